/*
 * Renders one live-course row from a RecommenLiveBean: cover, title, start time, price, study
 * count, a status area picked by the status code, and a sign-up label that can replace the price.
 * onBindViewHolder sets the visibility of every optional view on each bind, because a recycled
 * holder keeps the state from its previous bean. Clicks pass AdapterFactory.isFastClick filtering,
 * then hand the content code, course code and course category to the MessageView listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;

import app.collect.holder.ItemType;
import app.mvp.view.MessageView;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

public class LiveListItemType extends ItemType<LiveListItemType.ViewHolder> {
    /**
     * Used only to load the cover through ImageLoader2.
     */
    public Context context;
    /**
     * May be null; clicks are then ignored.
     */
    public MessageView listener;

    public LiveListItemType(Context context, MessageView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_live_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder holder1 = (ViewHolder) holder;
        final RecommenLiveBean bean = (RecommenLiveBean) item;

        ImageLoader2.loadImage(LiveListItemType.this.context, bean.getCurriculumCover(), holder1.img);
        holder1.txtLiveTitle.setText(bean.getContentTitle());
        holder1.txtTime.setText("直播时间:" + bean.getStartDate());
        // A sellMethod of 2 shows the free label. Any other value shows sellPrice after the
        // currency sign, so a price of 99 gives ￥99.
        holder1.txtPrice.setText(bean.getSellMethod()==2?"免费":"￥"+bean.getSellPrice());
        holder1.txtCount.setText(Integer.toString(bean.getStudyNum()));

        // The count is visible only when peopleNumIsHide equals 2. Every other value hides it.
        if (bean.getPeopleNumIsHide() == 2){
            holder1.txtCount.setVisibility(View.VISIBLE);
        } else {
            holder1.txtCount.setVisibility(View.GONE);
        }

        // Hides all four status views before the status check, so a reused holder never keeps a
        // view from another status.
        holder1.txtStatus.setVisibility(View.GONE);
        holder1.linLiving.setVisibility(View.GONE);
        holder1.txtTime.setVisibility(View.GONE);
        holder1.linLiveBack.setVisibility(View.GONE);

        // Status 0 shows the status label and the start time, 1 the living container, 2 the status
        // label, and 3 the replay container. Any other value leaves all four hidden, and the time
        // is visible only for 0.
        if (bean.getStatus() == 0){
            holder1.txtStatus.setText("未开始");
            holder1.txtStatus.setVisibility(View.VISIBLE);
            holder1.txtTime.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 1){
            holder1.linLiving.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 2){
            holder1.txtStatus.setText("已结束");
            holder1.txtStatus.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 3){
            holder1.linLiveBack.setVisibility(View.VISIBLE);
        }

        // signUpStatus 1 swaps the price for the sign-up label. Both views are set in each branch
        // for the same recycling reason.
        if (bean.getSignUpStatus() == 1){
            holder1.txtPrice.setVisibility(View.GONE);
            holder1.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            holder1.txtPrice.setVisibility(View.VISIBLE);
            holder1.txtSignUp.setVisibility(View.GONE);
        }


        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdapterFactory.isFastClick()) {
                    return;
                }
                if(listener != null){
                    listener.showMessage(bean.getContentCode(),bean.getCurriculumCode(),bean.getCurriculumCategory());
                }

            }

        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtStatus)
        public TextView  txtStatus;
        @BindView(R.id.linLiving)
        public LinearLayout linLiving;
        @BindView(R.id.linLiveBack)
        public LinearLayout linLiveBack;
        @BindView(R.id.txtTime)
        public TextView  txtTime;
        @BindView(R.id.txtLiveTitle)
        public TextView  txtLiveTitle;
        @BindView(R.id.txtPrice)
        public TextView  txtPrice;
        @BindView(R.id.txtCount)
        public TextView  txtCount;
        @BindView(R.id.rlBottom)
        public RelativeLayout  rlBottom;
        @BindView(R.id.txtSignUp)
        public TextView txtSignUp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
