/*
 * Draws a filled circle behind the image. onDraw fits a circle to the view's height, centres it
 * horizontally, paints it with the fill paint, and only then calls super, so the image is drawn
 * over the circle. The paint gets its colour from a resource in init. setCircleBackgroundColor
 * swaps that colour on the same paint, and the next onDraw uses it.
 */
package com.ixrazo.baijiayun.live.ui.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.ixrazo.baijiayun.live.ui.base.R

/**
 * 自定义圆角ImageView
 * 可设置画笔颜色
 */
class HxlRoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Scales the sweep in onDraw: 1f gives 360 degrees, which is a whole circle.
     */
    private val ratio = 1f // 画笔转动的角度 0-1f

    private lateinit var oval: RectF
    private var width = 0f
    private var height = 0f
    private lateinit var mPaint: Paint

    init {
        init(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) { // 画笔
        mPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true // 设置画笔为抗锯齿
            strokeWidth = 4f // 设置画笔宽度
            color = ContextCompat.getColor(context, R.color.hxl_7b7b7b) // 设置画笔颜色
        }
        oval = RectF()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val width = getWidth().toFloat()
        val height = getHeight().toFloat()
        val radius: Float = height / 2
        val centerX: Float = width / 2
        // Sets left, top, right and bottom as centerX-radius, 0, centerX+radius and height. For a
        // 100x60 view, radius is 30, centerX is 50 and the box is (20, 0, 80, 60), a 60x60 square
        // in the middle.
        oval[centerX - radius, radius - radius, centerX + radius] = radius + radius
        // Starts at 12 o'clock (-90) and sweeps the full 360 degrees. With the FILL style this
        // paints a solid disc, even though useCenter is false.
        canvas.drawArc(oval, -90f, ratio * 360, false, mPaint)
        // Called after the arc so the image drawable is painted on top of the circle.
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = measuredWidth.toFloat()
        height = measuredWidth.toFloat()
    }

    fun setCircleBackgroundColor(@ColorInt color: Int) {
        mPaint.color = color
    }
}
