package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Small "on air" sign for a live row: a few vertical bars that rise and fall like an audio level
 * meter while the view is shown.
 */
public class AudioWaveView extends View {

    public static final int BAR_COUNT = 4;
    public static final long FRAME_DELAY = 80;

    public Paint mPaint;
    public RectF mBarRect = new RectF();
    /**
     * Advances by one each frame; every bar is the same wave at its own phase.
     */
    public int mFrame = 0;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#D44229"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars and gaps share the width equally.
        float barWidth = width / (BAR_COUNT * 2f - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            double phase = mFrame * Math.PI / 6 + i * Math.PI / BAR_COUNT;
            float level = (float) (0.3 + 0.7 * Math.abs(Math.sin(phase)));
            float left = getPaddingLeft() + i * barWidth * 2;
            float bottom = getPaddingTop() + height;
            mBarRect.set(left, bottom - height * level, left + barWidth, bottom);
            canvas.drawRoundRect(mBarRect, barWidth / 2, barWidth / 2, mPaint);
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            mFrame++;
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
