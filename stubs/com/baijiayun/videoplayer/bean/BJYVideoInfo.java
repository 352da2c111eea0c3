// Stand-in for the Baijiayun video player SDK (com.baijiayun.videoplayer): what is known of the video being played.
package com.baijiayun.videoplayer.bean;

import com.baijiayun.constant.VideoDefinition;

import java.util.ArrayList;
import java.util.List;

public class BJYVideoInfo {
    private String videoTitle;
    private VideoDefinition definition = VideoDefinition.SD;
    private final List<VideoDefinition> supportedDefinitionList = new ArrayList<>();
    private final List<Object> subtitleItemList = new ArrayList<>();

    public String getVideoTitle() {
        return videoTitle;
    }

    public VideoDefinition getDefinition() {
        return definition;
    }

    public List<VideoDefinition> getSupportedDefinitionList() {
        return supportedDefinitionList;
    }

    public List<Object> getSubtitleItemList() {
        return subtitleItemList;
    }
}
