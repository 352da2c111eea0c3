package com.app.hongxinglin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Index bar at the side of a list. The letters share the bar's height evenly, top to bottom; a
 * touch or drag picks the letter under the finger and reports it once per change of letter. While
 * the finger is down, the picked letter is highlighted and its neighbours bulge out toward the
 * finger like a wave.
 */
public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public String[] mIndexItems = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * -1 while no letter is picked.
     */
    public int mCurrentIndex = -1;
    public OnSelectIndexItemListener onSelectIndexItemListener;

    public Paint mPaint;
    public int mTextColor = Color.parseColor("#969696");
    public int mSelectTextColor = Color.parseColor("#D44229");
    /**
     * How far, in px, the picked letter moves away from the bar.
     */
    public float mMaxOffset;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mMaxOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    }

    /**
     * Replaces the letters, in display order, and clears the current pick.
     */
    public void setIndexItems(String... indexItems) {
        mIndexItems = indexItems == null ? new String[0] : indexItems;
        mCurrentIndex = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.onSelectIndexItemListener = listener;
    }

    public float getItemHeight() {
        int count = mIndexItems.length;
        return count == 0 ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count;
    }

    /**
     * Index of the letter at this y, clamped to the first and last letter; -1 without letters.
     */
    public int indexAt(float y) {
        float itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return -1;
        }
        int index = (int) ((y - getPaddingTop()) / itemHeight);
        return Math.max(0, Math.min(mIndexItems.length - 1, index));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(event.getY());
                if (index >= 0 && index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(mIndexItems[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return;
        }
        float centerX = getWidth() - getPaddingRight() - mPaint.getTextSize();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < mIndexItems.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            float offset = 0;
            if (mCurrentIndex >= 0) {
                // Letters within three rows of the pick move out, the nearer the further.
                int distance = Math.abs(i - mCurrentIndex);
                if (distance <= 3) {
                    offset = (float) (mMaxOffset * Math.cos(distance * Math.PI / 6));
                }
            }
            mPaint.setColor(i == mCurrentIndex ? mSelectTextColor : mTextColor);
            mPaint.setFakeBoldText(i == mCurrentIndex);
            canvas.drawText(mIndexItems[i], centerX - offset, centerY + baselineShift, mPaint);
        }
    }
}
