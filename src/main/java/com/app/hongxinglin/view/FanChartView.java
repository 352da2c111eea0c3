package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.model.entity.PieChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart with a legend. Each PieChartBean is one slice: its angle is the slice's share in
 * percent (all shares together make about 100), its color fills the slice and its valuer is the
 * legend text beside a swatch of the same colour. The pie sits on the left, the legend on the right.
 */
public class FanChartView extends View {

    public Context context;
    public List<PieChartBean> list = new ArrayList<>();

    public Paint arcPaint;//扇形画笔
    public Paint textPaint;//图例文字画笔

    public RectF pieRect = new RectF();

    public FanChartView(Context context) {
        this(context, null);
    }

    public FanChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FanChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#313131"));
        textPaint.setTextSize(dip2px(12));
    }

    private int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Replaces the slices and redraws. A null list clears the chart.
     */
    public void setDate(List<PieChartBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (list.isEmpty()) {
            return;
        }
        int padding = dip2px(10);
        float diameter = Math.min(getHeight(), getWidth() / 2f) - padding * 2;
        if (diameter <= 0) {
            return;
        }
        float top = (getHeight() - diameter) / 2;
        pieRect.set(padding, top, padding + diameter, top + diameter);

        // Slices go clockwise from twelve o'clock; a share of 25 sweeps 90 degrees.
        float startAngle = -90;
        for (PieChartBean bean : list) {
            float sweep = (bean.getAngle() == null ? 0 : bean.getAngle()) * 3.6f;
            arcPaint.setColor(bean.getColor() == null ? Color.GRAY : context.getColor(bean.getColor()));
            canvas.drawArc(pieRect, startAngle, sweep, true, arcPaint);
            startAngle += sweep;
        }

        // Legend rows are centred as a block beside the pie.
        float swatch = dip2px(10);
        float rowHeight = dip2px(22);
        float legendLeft = pieRect.right + padding * 2;
        float legendTop = (getHeight() - rowHeight * list.size()) / 2;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < list.size(); i++) {
            PieChartBean bean = list.get(i);
            float centerY = legendTop + rowHeight * i + rowHeight / 2;
            arcPaint.setColor(bean.getColor() == null ? Color.GRAY : context.getColor(bean.getColor()));
            canvas.drawRect(legendLeft, centerY - swatch / 2, legendLeft + swatch, centerY + swatch / 2, arcPaint);
            String text = bean.getValuer() == null ? "" : bean.getValuer();
            canvas.drawText(text, legendLeft + swatch + padding / 2f, centerY - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }
}
