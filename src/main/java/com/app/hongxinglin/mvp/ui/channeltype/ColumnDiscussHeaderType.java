/*
 * Builds the review header in code: a vertical root with a bold "课程评价" title and one horizontal
 * line per entry of LABELS. Each line holds a grey label, a read-only five-star AndRatingBar and a
 * red score text. onCreateViewHolder keeps the bars and score texts in two arrays indexed like
 * LABELS. onBindViewHolder writes the three averages into them at the same indices, so LABELS,
 * both arrays and the averages must keep the same order.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.view.ratingbar.AndRatingBar;

import java.util.Locale;

import app.collect.holder.ItemType;

/**
 * Head of a course's reviews: the average of each rated aspect (课程满意, 课程内容, 服务态度) as
 * stars and as a score with one decimal, for example 4.5 shows four and a half stars and "4.5".
 * When the item is not an EvalAverageVoBean the row keeps its layout as inflated.
 */
public class ColumnDiscussHeaderType extends ItemType<ColumnDiscussHeaderType.ViewHolder> {

    /**
     * Its length sizes both view arrays, while the bind loop runs over its own three averages; a
     * LABELS shorter than three makes the bind index past the arrays' end.
     */
    public static final String[] LABELS = {"课程满意", "课程内容", "服务态度"};

    public Context context;

    public ColumnDiscussHeaderType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        // 12dp in pixels, truncated; half of it is the top gap above each rating line, e.g. 36 px
        // padding gives an 18 px gap.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setText("课程评价");
        title.setTextColor(Color.parseColor("#313131"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);

        RatingBar[] bars = new RatingBar[LABELS.length];
        TextView[] scores = new TextView[LABELS.length];
        for (int i = 0; i < LABELS.length; i++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setPadding(0, padding / 2, 0, 0);

            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            label.setTextColor(Color.parseColor("#7B7B7B"));
            line.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // ratingBarStyleSmall is the default style attribute, giving small stars, and
            // setIsIndicator(true) makes the bar display-only, so a touch cannot change a score.
            bars[i] = new AndRatingBar(context, null, android.R.attr.ratingBarStyleSmall);
            bars[i].setIsIndicator(true);
            bars[i].setNumStars(5);
            // A step of 0.1 keeps one-decimal averages such as 3.7 from being snapped to a coarser
            // step like RatingBar's default of 0.5.
            bars[i].setStepSize(0.1f);
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins set the gaps between the label, the stars and the score on the same
            // line.
            barParams.leftMargin = padding;
            barParams.rightMargin = padding;
            line.addView(bars[i], barParams);

            scores[i] = new TextView(context);
            scores[i].setTextColor(Color.parseColor("#D44229"));
            line.addView(scores[i], new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(line);
        }
        return new ViewHolder(root, bars, scores);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        if (!(item instanceof EvalAverageVoBean)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        EvalAverageVoBean bean = (EvalAverageVoBean) item;
        // This order must match LABELS: satisfaction, content, service.
        double[] averages = {bean.getKcmsAverage(), bean.getKcnrAverage(), bean.getFwtdAverage()};
        for (int i = 0; i < averages.length; i++) {
            viewHolder.ratingBars[i].setRating((float) averages[i]);
            // Locale.CHINA fixes the dot as the decimal separator on any device locale, and %.1f
            // rounds, e.g. 4.46 shows "4.5".
            viewHolder.txtScores[i].setText(String.format(Locale.CHINA, "%.1f", averages[i]));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * In the order of LABELS.
         */
        public RatingBar[] ratingBars;
        public TextView[] txtScores;

        public ViewHolder(View view, RatingBar[] ratingBars, TextView[] txtScores) {
            super(view);
            this.ratingBars = ratingBars;
            this.txtScores = txtScores;
        }
    }
}
