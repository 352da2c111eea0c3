/*
 * Fills the item_recorded_class row for one UserNearCurrInfoBean: the cover through ImageLoader2,
 * the course name, a fixed 最近学习 label, the last lesson's name and a 继续学习 button. The status and
 * type labels are hidden and the lin_live block is shown on every bind. Both taps are dropped when
 * AdapterFactory.isFastClick() reports a rapid repeat. Otherwise the card tap calls liveListener
 * and the button passes the tapped view to studyListener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;

import app.collect.holder.ItemType;
import app.mvp.view.MessageView;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

/**
 * The home feed's "recently studied" card: the course's cover and name and the lesson studied
 * last. A tap on the card reopens that lesson through liveListener (content code, course code,
 * course category), the way live rows open theirs; the "继续学习" button goes to studyListener,
 * which switches to the study tab.
 */
public class StudyRecentlyType extends ItemType<StudyRecentlyType.ViewHolder> {

    public Context context;
    /**
     * Called on each button tap that passes the fast-click check, with the button as the view.
     */
    public final View.OnClickListener studyListener;
    /**
     * May be null: the card tap checks it and then does nothing.
     */
    public final MessageView liveListener;

    public StudyRecentlyType(Context context, View.OnClickListener studyListener, MessageView liveListener) {
        this.context = context;
        this.studyListener = studyListener;
        this.liveListener = liveListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The studied-course row layout of ClassRecorderItemType.
        View view = inflater.inflate(R.layout.item_recorded_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        UserNearCurrInfoBean bean = (UserNearCurrInfoBean) item;

        ImageLoader2.loadImage(context, bean.getCurriculumCover(), viewHolder.img);
        viewHolder.txtName.setText(bean.getCurriculumName());
        // A fixed label, whatever the bean holds; the lesson's own name goes into txtTitle below.
        viewHolder.txtStudyStatus.setText("最近学习");
        viewHolder.txtTitle.setText(bean.getContentName());
        // These visibilities are set on every bind instead of being left to the layout, so the
        // card always shows the lin_live block and neither label.
        viewHolder.txtStatus.setVisibility(View.GONE);
        viewHolder.txtType.setVisibility(View.GONE);
        viewHolder.linLive.setVisibility(View.VISIBLE);
        viewHolder.txtToStudy.setText("继续学习");
        // Giving the button its own listener makes it consume its taps, so they reach
        // studyListener and not the card's listener below.
        viewHolder.txtToStudy.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            studyListener.onClick(v);
        });
        // The bean captured here is replaced on each rebind, so a recycled card reopens its
        // current lesson.
        viewHolder.itemView.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            if (liveListener != null) {
                liveListener.showMessage(bean.getContentCode(), bean.getCurriculumCode(), bean.getCurriculumCategory());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txtName;
        public TextView txtStudyStatus;
        public TextView txtStatus;
        public TextView txtType;
        public TextView txtTitle;
        public TextView txtToStudy;
        public LinearLayout linLive;
        public LinearLayout linZhuanlan;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txtName = view.findViewById(R.id.txt_name);
            txtStudyStatus = view.findViewById(R.id.txt_study_status);
            txtStatus = view.findViewById(R.id.txt_status);
            txtType = view.findViewById(R.id.txt_type);
            txtTitle = view.findViewById(R.id.txt_title);
            txtToStudy = view.findViewById(R.id.txt_to_study);
            linLive = view.findViewById(R.id.lin_live);
            linZhuanlan = view.findViewById(R.id.lin_zhuanlan);
        }
    }
}
