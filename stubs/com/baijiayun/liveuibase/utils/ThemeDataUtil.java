// Stand-in for the Baijiayun live UI base library (com.baijiayun.liveuibase): reads a colour attribute of the current theme.
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.util.TypedValue;

public class ThemeDataUtil {

    /** the colour the theme gives the attribute, or 0 when it gives none */
    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrId, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }
}
