/*
 * Draws a horizontal bar chart of MassageBean rows. Each row shows its name on the left, a gray
 * full-width track, a red bar whose length is proportional to getCount, and the count printed
 * after the bar; a numbered x axis runs below the rows. setData must come first: it stores the
 * list, derives the axis scale (maxCount, eveyCount) and requests layout. onMeasure then sets the
 * width from the parent's spec and the height from the row count, and onDraw places every row and
 * tick from those shared fields. While list is null, neither measuring nor drawing uses it.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.model.entity.MassageBean;

import java.util.List;

public class HistogramView extends View {
    public String TAG = HistogramView.class.getSimpleName();

    public Context context;
    public Paint xyPaint;//坐标轴画笔

    public Paint arcPaint;

    public TextPaint textPaint;//提示文字画笔

    public List<MassageBean> list;
    public int width;
    public int height;

    public int massageHeight;//柱状图高度
    public int massageSpaceHeight;//柱状图间距

    public int textMaxLength;//标题文字占用宽度
    public int textSpaceLine;//间隔线占用宽度

    /**
     * Count value at the right end of the axis; setData leaves it a multiple of 7, so 7 ticks of
     * eveyCount each cover it exactly.
     */
    public int maxCount = 7;//数值数
    public int eveyCount = 1;//每格子所占数值

    public HistogramView(Context context) {
        this(context, null);

    }

    public HistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel by adding 0.5 before truncating: at
     * density 2.75, 5dp gives 13.75 + 0.5 = 14.25, which becomes 14.
     */
    private int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void init() {

        //提示文案
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setStrokeWidth(30f);
        textPaint.setTextSize(this.dip2px(12));

        //坐标轴
        xyPaint = new Paint();
        xyPaint.setAntiAlias(true);//抗锯齿
        xyPaint.setStrokeWidth(this.dip2px(1));
        xyPaint.setColor(Color.parseColor("#F5F5F5"));

        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setAntiAlias(true);
        arcPaint.setAlpha(255);

        // Each row takes an 8dp bar plus a 28dp gap, 36dp in total, which matches the per-row
        // height that onMeasure reserves.
        massageHeight = this.dip2px(8);
        massageSpaceHeight = this.dip2px(28);

        // The left 48dp hold the row names; onDraw wraps any name that is wider inside this width.
        textMaxLength = this.dip2px(48);
        textSpaceLine = this.dip2px(5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (list == null) {
            return;
        }

        if (list != null && list.size() > 0) {

            // Pixel width of one axis step, taken from the width left after the name column, the
            // 5dp gap and a 20dp right margin. At width 1080 and density 3: (1080 - 144 - 15 - 60)
            // / 7 = 861 / 7 = 123.
            int spaceWidth = (width - textMaxLength - textSpaceLine - this.dip2px(20)) / 7;//横坐标单位占用宽度

            // Bars, tracks and the vertical axis all start at this x, just right of the name
            // column.
            int lineBegim = textMaxLength + textSpaceLine;//横坐标开始

            // Y of the x axis, one gap below the last row's bar: at density 3 with 3 rows, 84 +
            // 108 * 3 = 408.
            int lineEnd = massageSpaceHeight + (massageHeight + massageSpaceHeight) * list.size();//竖坐标结束

            //绘制柱状图
            Log.d(TAG, "maxCount:" + maxCount);
            // Pixels per unit of count, so a bar is spacing * count long. With maxCount 14 and the
            // width above, 861 / 14 = 61, so a count of 10 gives a 610 px bar.
            int spacing = (width - lineBegim - this.dip2px(20)) / maxCount;
            Log.d(TAG, "spacing:" + spacing);
            // i is 1-based so the row-bottom formulas can multiply by i directly; the row's bean
            // is at i - 1.
            for (int i = 1; i <= list.size(); i++) {
                //标题
                String text = list.get(i - 1).getName();
                Rect bounds = new Rect();
                //文案宽高
                textPaint.getTextBounds(text, 0, text.length(), bounds);
                // Reset on every row because the count label below switches this shared paint to
                // red.
                textPaint.setColor(Color.parseColor("#7B7B7B"));

                int textHeight = bounds.height();

                int textWidth = bounds.width();

                // Each row extends the vertical axis down to its own bar's bottom; the last row's
                // segment ends at lineEnd, where the x axis is drawn.
                canvas.drawLine(lineBegim, massageSpaceHeight, lineBegim, massageSpaceHeight + (massageHeight + massageSpaceHeight) * (i), xyPaint);
                // A name wider than the column is wrapped with StaticLayout at textMaxLength. The
                // translate puts the block's top at (s + h) * i - 2h, two bar heights above the
                // baseline used for short names.
                if (textWidth > textMaxLength) {
                    StaticLayout layout = new StaticLayout(text, textPaint, textMaxLength,
                            Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                    canvas.save();
                    //字符开始的坐标
                    canvas.translate(0, (massageSpaceHeight + massageHeight) * i - massageHeight * 2);
                    layout.draw(canvas);
                    canvas.restore();
                } else {
                    // (massageSpaceHeight + massageHeight) * i equals the row's itemBottom, so a
                    // short name shares its baseline with the bar's bottom edge; for row 1 at
                    // density 3 that is 84 + 24 = 108.
                    canvas.drawText(text, 0, text.length(),
                            0, (massageSpaceHeight + massageHeight) * i, textPaint);
                }

                //绘制背景
                int itemTop = massageSpaceHeight + (massageHeight + massageSpaceHeight) * (i - 1);
                int itemBottom = itemTop + massageHeight;
                // The gray track reaches the view's right edge and is drawn first, so the red bar
                // paints over it.
                RectF rectF = new RectF(lineBegim, itemTop, width, itemBottom);

                arcPaint.setColor(Color.parseColor("#F5F5F5"));
                canvas.drawRect(rectF, arcPaint);
                Log.d(TAG, "" + list.get(i - 1).getCount());

                RectF rectFMassage = new RectF(lineBegim, itemTop, lineBegim + spacing * list.get(i - 1).getCount(), itemBottom);

                arcPaint.setColor(Color.parseColor("#D44229"));
                canvas.drawRect(rectFMassage, arcPaint);

                String countText = "" + list.get(i - 1).getCount();
                textPaint.setColor(Color.parseColor("#D44229"));
                // The count label starts 5dp past the end of the bar, with its baseline on the
                // bar's bottom edge.
                canvas.drawText(countText, 0, countText.length(),
                        lineBegim + spacing * list.get(i - 1).getCount() + this.dip2px(5), itemTop + massageHeight, textPaint);
            }


            // 绘制x坐标轴
            canvas.drawLine(lineBegim, lineEnd, width, lineEnd, xyPaint);


            // Eight labels, 0 to 7 * eveyCount, one at each step boundary; with eveyCount 2 they
            // read 0, 2, ..., 14.
            int count = 7;
            //绘制x轴坐标顶点和文字
            for (int i = 0; i < count + 1; i++) {
                // 坐标点的值
                String text = eveyCount * i + "";
                Rect bounds2 = new Rect();
                //文案宽高
                textPaint.getTextBounds(text, 0, text.length(), bounds2);
                int textHeight2 = bounds2.height();
                int textWidth2 = bounds2.width();
                canvas.drawText(text, 0, text.length(),
                        lineBegim + i * spaceWidth, lineEnd + textHeight2 + this.dip2px(5), textPaint);
            }

        }
    }


    //适配wrap_content
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure has already set a size, and that size stays in effect while list is
        // null.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minimumWidth = getSuggestedMinimumWidth();
        int minimumHeight = getSuggestedMinimumHeight();
        Log.e(TAG, "---minimumWidth = " + minimumWidth);
        Log.e(TAG, "---minimumHeight = " + minimumHeight);
        if (list == null)
            return;
        width = measureWidth(minimumWidth, widthMeasureSpec);
        // Height is 36dp per row (one bar plus one gap), plus the 28dp top gap and 17dp below the
        // x axis for its labels. Three rows at density 3 give 324 + 84 + 51 = 459, which leaves 51
        // px under the axis at 408.
        height = list.size() * this.dip2px(24 + 12) + this.dip2px(17) + massageSpaceHeight;
        Log.e(TAG, "---Width = " + width);
        Log.e(TAG, "--Height = " + height);
        setMeasuredDimension(width, height);//如果对View的宽高进行修改了，需要调用此方法对View重新设置
    }

    //确定自己的宽度
    private int measureWidth(int defaultWidth, int measureSpec) {
        int result = defaultWidth;
        //获取宽度测量规格中的 mode
        int specMode = MeasureSpec.getMode(measureSpec);
        //获取宽度测量规格中的 size
        int specSize = MeasureSpec.getSize(measureSpec);
        Log.e(TAG, "---speSize = " + specSize);
        // Unknown modes keep defaultWidth, the suggested minimum.
        switch (specMode) {
            case MeasureSpec.AT_MOST: //wrap_content 时使用可用的最大宽度
                Log.e(TAG, "---speMode = AT_MOST");
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED: //如果没有指定大小，就设置为默认大小
                Log.e(TAG, "---speMode = UNSPECIFIED");
                // Takes the larger of the suggested minimum and the spec's size hint.
                result = Math.max(defaultWidth, specSize);
                break;
            case MeasureSpec.EXACTLY: //如果是固定的大小，那就不要去改变它
                Log.e(TAG, "---speMode = EXACTLY");
                result = specSize;
                break;
        }
        return result;
    }

    /**
     * Precondition: list must not be null, since it is iterated at once. maxCount and eveyCount
     * are reset to 7 and 1 on each call. The axis always has 7 steps of eveyCount
     * each. For a largest count of 10: maxCount = (10/7+1)*7 = 14 and eveyCount = 2. For 14: 21
     * and 3. When every count is 7 or less, maxCount stays 7 and eveyCount stays 1.
     */
    public void setData(List<MassageBean> list) {
        this.list = list;
        maxCount = 7;
        eveyCount = 1;
        for (MassageBean bean : list) {
            if (bean.getCount() > maxCount) {
                maxCount = bean.getCount();
            }
        }
        if (maxCount != 7) {
            maxCount = (maxCount / 7 + 1) * 7;
            eveyCount = maxCount / 7;
        }
        // requestLayout leads to onMeasure, which recomputes the height for the new row count.
        requestLayout();
    }
}
