/*
 * An ImageSpan whose getSize stretches the line metrics to fit the drawable around the text's
 * vertical centre, and whose draw centres the drawable between the line's top and bottom.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line (for emoji and gift pictures in chat text).
 */
class CenterImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            // E.g. ascent -20 and descent 5 give height 25 and centre -8; a 30 px high drawable
            // then gives ascent -23 and descent 7.
            val center = fontFm.ascent + fontHeight / 2
            fm.ascent = center - bounds.height() / 2
            fm.top = fm.ascent
            fm.descent = center + bounds.height() / 2
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        // Top 0, bottom 40 and a drawable 30 high give a 5 px shift.
        val transY = top + (bottom - top - d.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
