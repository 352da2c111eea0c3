// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): labels of the video definitions.
package com.baijiayun.live.ui.utils;

import com.baijiayun.livecore.context.LPConstants;

public class VideoDefinitionUtil {
    private static final String[] LABELS = {"流畅", "标清", "高清", "超清"};

    public static String getVideoDefinitionLabelFromType(LPConstants.VideoDefinition definition) {
        return definition == null ? "" : LABELS[definition.ordinal()];
    }

    public static LPConstants.VideoDefinition getVideoDefinitionTypeFromLabel(String label) {
        for (LPConstants.VideoDefinition definition : LPConstants.VideoDefinition.values()) {
            if (LABELS[definition.ordinal()].equals(label)) {
                return definition;
            }
        }
        return LPConstants.VideoDefinition.STD;
    }
}
