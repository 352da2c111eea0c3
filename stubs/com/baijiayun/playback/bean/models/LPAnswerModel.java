// Stand-in for the Baijiayun playback SDK (com.baijiayun.playback): an answer sheet shown during playback.
package com.baijiayun.playback.bean.models;

public class LPAnswerModel {
}
