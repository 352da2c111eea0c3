// Stand-in for the Baijiayun player SDK's video definitions (com.baijiayun.constant).
package com.baijiayun.constant;

public enum VideoDefinition { Audio, SD, HD, SHD, _720P, _1080P }
