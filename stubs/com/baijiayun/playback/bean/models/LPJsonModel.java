// Stand-in for the Baijiayun playback SDK (com.baijiayun.playback): a quiz shown during playback.
package com.baijiayun.playback.bean.models;

public class LPJsonModel {
}
