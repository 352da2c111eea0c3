// Stand-in for the Baijiayun live UI base library (com.baijiayun.liveuibase): a message dialog with a title, subtitle and two buttons, on AlertDialog.
package com.baijiayun.liveuibase.widgets.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a plain AlertDialog whose title is the main text and message the subtitle; the mode and
 * subtitle color have no effect.
 */
public class CommonDialog {

    public enum ChoiceMode { Double_Blue }

    private final AlertDialog.Builder builder;
    private String mainText = "";
    private String subtitleText;
    private int subtitleColor;

    public CommonDialog(Context context, ChoiceMode mode) {
        builder = new AlertDialog.Builder(context);
    }

    public CommonDialog setMainDisplayText(String text) {
        mainText = text;
        return this;
    }

    public CommonDialog setSubtitleDisplayText(String text) {
        subtitleText = text;
        return this;
    }

    public CommonDialog setSubtitleTextColor(int color) {
        subtitleColor = color;
        return this;
    }

    public CommonDialog setPositive(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public CommonDialog setNegative(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog show() {
        builder.setTitle(mainText);
        if (subtitleText != null) {
            builder.setMessage(subtitleText);
        }
        return builder.show();
    }
}
