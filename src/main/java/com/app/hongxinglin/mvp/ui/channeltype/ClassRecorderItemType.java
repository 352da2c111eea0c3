/*
 * Renders one course row in a RecyclerView list and routes its two tap targets. onCreateViewHolder
 * inflates item_recorded_class, and the ViewHolder binds its views. onBindViewHolder then picks
 * what to show from the curriculum category (1 or 2), the study status, and the default content's
 * type and show status, setting status text, type label, colours and the action button. A tap on
 * the row opens the column through CourseNavigator; a tap on the action button hands a freshly
 * built CurriculumInfosBean to the ItemListView listener. Holders are recycled, so each branch
 * must set every view it relies on.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;
import app.util.DateUtils;
import app.util.ImageLoader2;

public class ClassRecorderItemType extends ItemType<ClassRecorderItemType.ViewHolder> {
    public Context context;
    /**
     * May be null; the action-button tap then builds its bean and does nothing with it.
     */
    public ItemListView listener;

    /**
     * The type argument is accepted but not stored.
     */
    public ClassRecorderItemType(Context context,int type,ItemListView listener){
        this.context=context;
        this.listener = listener;
    }
    @Override
    public ClassRecorderItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself; attaching here
        // would give the view a parent before RecyclerView adds it.
        View view = inflater.inflate(R.layout.item_recorded_class, parent, false);
        return new ClassRecorderItemType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object itemData) {
        ClassRecorderItemType.ViewHolder viewHolder = (ClassRecorderItemType.ViewHolder) holder;
        ClassRecorderBean bean = (ClassRecorderBean) itemData;
        // Marks the caller's bean itself as signed on every bind.
        bean.setIsSign(1);
        // Listeners are replaced on each bind, so a recycled holder never keeps the previous
        // item's handler. Taps are ignored while AdapterFactory.isFastClick() returns true.
        viewHolder.itemView.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            // Only the curriculum code comes from the item; the other arguments are fixed.
            CourseNavigator.INSTANCE.openColumnByType(context,1,bean.getCurriculumCode(),1);
        });

        viewHolder.txtToStudy.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            // The bean passed on is a new object, not the list item; only the sign flag, code,
            // name, cover, show status and default content are copied into it.
            CurriculumInfosBean bean1 = new CurriculumInfosBean();
            bean1.setIsSign(1);
            bean1.setCurriculumCode(bean.getCurriculumCode());
            bean1.setCurriculumName(bean.getCurriculumName());
            bean1.setCurriculumCover(bean.getCurriculumCover());
            // A null show status is replaced by 4; for example, null gives 4 and 6 stays 6.
            bean1.setShowStatus(bean.getShowStatus()==null?4:bean.getShowStatus());
            if (bean.getDefaultContent()!=null)  bean1.setContentData(bean.getDefaultContent());
            // The position is read at tap time rather than captured at bind time, so it follows
            // later moves of the row and can be RecyclerView.NO_POSITION (-1) once the row leaves
            // the adapter.
            if (listener!=null){listener.bindItem(viewHolder.txtToStudy,bean1,holder.getAdapterPosition());}
        });
        // Categories other than 1 and 2 only receive the click listeners; their text and
        // visibility stay as the holder last had them.
        if (bean.getCurriculumCategory()==1){

            ImageLoader2.loadImage(context,bean.getCurriculumCover() ,viewHolder.img);
            viewHolder.txtName.setText(bean.getCurriculumName());
            // These resets run first so that a recycled holder shows no stale status or title when
            // a later branch does not overwrite them.
            viewHolder.txtStatus.setText("");
            viewHolder.txtStudyStatus.setText("");
            viewHolder.linLive.setVisibility(View.VISIBLE);
            viewHolder.txtStatus.setVisibility(View.VISIBLE);
            viewHolder.txtTitle.setText("");
            // Without default content, the status line and type label are hidden and nothing else
            // in this branch runs, leaving the button as it was.
            if (bean.getDefaultContent()==null){
                viewHolder.txtStatus.setVisibility(View.GONE);
                viewHolder.txtType.setVisibility(View.GONE);

            }else{
                viewHolder.txtType.setVisibility(View.VISIBLE);
                // Content types 4, 1, 2 and 3 map to the live, text, audio and video labels; any
                // other value leaves the label text from the previous binding.
                if (bean.getDefaultContent().getContentType()==4){
                    viewHolder.txtType.setText("直播");
                }else if(bean.getDefaultContent().getContentType()==1){
                    viewHolder.txtType.setText("图文");
                }else if(bean.getDefaultContent().getContentType()==2){
                    viewHolder.txtType.setText("音频");
                }else if(bean.getDefaultContent().getContentType()==3){
                    viewHolder.txtType.setText("视频");
                }

                // Grey is the default status colour; the live-status branches below override it
                // where they need to.
                viewHolder.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
                // Study status 1 styles the button according to the content. Statuses 2 to 4 all
                // get the outlined detail button and differ only in status text. Any other value
                // changes no button.
                if (bean.getStudyStatus() == 1) {//学习中
                    if (bean.getDefaultContent()==null){
                        viewHolder.linLive.setVisibility(View.VISIBLE);
                        return;
                    }
                    // For live content, the show status picks both the status text and the button.
                    // Status 5 shows a red countdown with the outlined button; 6 and 7 use red
                    // text with the filled study button; 8 and 10 use grey text with the outlined
                    // button. Any other value leaves the status empty and the button unchanged.
                    if(bean.getDefaultContent().getContentType()==4){

                        if (bean.getDefaultContent().getShowStatus()==5){//未开始
                            // The remaining live time is formatted by DateUtils.formatCountdown
                            // and followed by the "starts after" suffix.
                            viewHolder.txtStatus.setText(DateUtils.formatCountdown(bean.getDefaultContent().getLiveSurplusTime())+"后开始");
                            viewHolder.txtStatus.setTextColor(Color.parseColor("#D44229"));
                            viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_no_fill);
                            viewHolder.txtToStudy.setTextColor(Color.parseColor("#313131"));
                            viewHolder.txtToStudy.setText("查看详情");
                        }else if (bean.getDefaultContent().getShowStatus()==6){//直播中
                            viewHolder.txtStatus.setText("直播中");
                            viewHolder.txtStatus.setTextColor(Color.parseColor("#D44229"));
                            viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_fill);
                            viewHolder.txtToStudy.setTextColor(Color.parseColor("#D44229"));
                            viewHolder.txtToStudy.setText("去学习");
                        }else if (bean.getDefaultContent().getShowStatus()==7) {//回看
                            viewHolder.txtStatus.setText("回看");
                            viewHolder.txtStatus.setTextColor(Color.parseColor("#D44229"));
                            viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_fill);
                            viewHolder.txtToStudy.setTextColor(Color.parseColor("#D44229"));
                            viewHolder.txtToStudy.setText("去学习");
                        }else if (bean.getDefaultContent().getShowStatus()==8) {//直播已结束
                            viewHolder.txtStatus.setText("直播已结束");
                            viewHolder.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
                            viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_no_fill);
                            viewHolder.txtToStudy.setTextColor(Color.parseColor("#313131"));
                            viewHolder.txtToStudy.setText("查看详情");
                        }else if (bean.getDefaultContent().getShowStatus()==10) {
                            viewHolder.txtStatus.setText("回看生成中");
                            viewHolder.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
                            viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_no_fill);
                            viewHolder.txtToStudy.setTextColor(Color.parseColor("#313131"));
                            viewHolder.txtToStudy.setText("查看详情");
                        }
                    }else {

                        // Non-live content always gets the filled study button below; only text
                        // (1) and video (3) fill the status line, and other types keep the empty
                        // text set earlier.
                        if (bean.getDefaultContent().getContentType()==1) {
                            if (bean.getEnrollStartDate() == null) {
                                viewHolder.txtStatus.setText("");
                            } else {
                                viewHolder.txtStatus.setText("开课时间：" + bean.getEnrollStartDate());
                            }
                        } else if (bean.getDefaultContent().getContentType() == 3) {//视频
                            // Integer division truncates. A file time of 150 gives 2 and shows
                            // "2分钟", dropping 30 seconds; 45 gives 0 and falls back to "45秒".
                            int time = bean.getDefaultContent().getFileTime() / 60;
                            viewHolder.txtStatus.setVisibility(View.VISIBLE);
                            viewHolder.txtStatus.setTextColor(Color.parseColor("#313131"));
                            if (time <= 0) {
                                viewHolder.txtStatus.setText(bean.getDefaultContent().getFileTime() + "秒");
                            } else {
                                viewHolder.txtStatus.setText(time + "分钟");
                            }
                        }
                        viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_fill);
                        viewHolder.txtToStudy.setTextColor(Color.parseColor("#D44229"));
                        viewHolder.txtToStudy.setText("去学习");
                    }


                } else if (bean.getStudyStatus() == 2) {//已学完
                    // Finished, expired and refunded items share the outlined button with dark
                    // text; the status colour stays the grey set above.
                    viewHolder.txtStatus.setText("已学完");
                    viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_no_fill);
                    viewHolder.txtToStudy.setTextColor(Color.parseColor("#313131"));
                    viewHolder.txtToStudy.setText("查看详情");
                } else if (bean.getStudyStatus() == 3) {//已到期
                    viewHolder.txtStatus.setText("已到期");
                    viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_no_fill);
                    viewHolder.txtToStudy.setTextColor(Color.parseColor("#313131"));
                    viewHolder.txtToStudy.setText("查看详情");
                } else if (bean.getStudyStatus() == 4) {//已退款
                    viewHolder.txtStatus.setText("已退款");
                    viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_no_fill);
                    viewHolder.txtToStudy.setTextColor(Color.parseColor("#313131"));
                    viewHolder.txtToStudy.setText("查看详情");
                }
            }


        }else if (bean.getCurriculumCategory()==2) {
            // Category 2 hides txtStatus and txtStudyStatus and writes its state into txtTitle
            // instead.
            ImageLoader2.loadImage(context,bean.getCurriculumCover() ,viewHolder.img);
            viewHolder.txtName.setText(bean.getCurriculumName());
            viewHolder.linLive.setVisibility(View.VISIBLE);
            viewHolder.txtStatus.setText("");
            viewHolder.txtStudyStatus.setVisibility(View.GONE);
            viewHolder.txtStatus.setVisibility(View.GONE);
            if (bean.getStudyStatus() == 1) {//学习中
                // Without default content, an in-progress item gets an empty title, a hidden type
                // label and the filled "go study" button.
                if (bean.getDefaultContent()==null){
                    viewHolder.txtTitle.setText("");
                    viewHolder.txtType.setVisibility(View.GONE);
                    viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_fill);
                    viewHolder.txtToStudy.setTextColor(Color.parseColor("#D44229"));
                    viewHolder.txtToStudy.setText("去学习");
                    return;
                }
                // The type mapping mirrors category 1, and the content's own name becomes the
                // title.
                viewHolder.linLive.setVisibility(View.VISIBLE);
                viewHolder.txtStudyStatus.setVisibility(View.GONE);
                viewHolder.txtType.setVisibility(View.VISIBLE);
                viewHolder.txtTitle.setText(bean.getDefaultContent().getContentName());
                if (bean.getDefaultContent().getContentType()==1){//图文
                    viewHolder.txtType.setText("图文");
                }else if (bean.getDefaultContent().getContentType()==2){//语音
                    viewHolder.txtType.setText("音频");
                }else if (bean.getDefaultContent().getContentType()==3){//视频
                    viewHolder.txtType.setText("视频");
                }else if (bean.getDefaultContent().getContentType()==4){//直播
                    viewHolder.txtType.setText("直播");
                }
                viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_fill);
                viewHolder.txtToStudy.setTextColor(Color.parseColor("#D44229"));
                viewHolder.txtToStudy.setText("去学习");
            } else if (bean.getStudyStatus() == 2) {//已学完
                viewHolder.txtStatus.setVisibility(View.GONE);
                // Statuses 2 to 4 leave txtType as the previous binding had it and show the
                // outlined detail button.
                viewHolder.txtTitle.setText("已学完");
                viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_no_fill);
                viewHolder.txtToStudy.setTextColor(Color.parseColor("#313131"));
                viewHolder.txtToStudy.setText("查看详情");
            } else if (bean.getStudyStatus() == 3) {//已到期
                viewHolder.txtTitle.setText("已到期");
                viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_no_fill);
                viewHolder.txtToStudy.setTextColor(Color.parseColor("#313131"));
                viewHolder.txtToStudy.setText("查看详情");
            } else if (bean.getStudyStatus() == 4) {//已退款
                viewHolder.txtTitle.setText("已退款");
                viewHolder.txtToStudy.setBackgroundResource(R.drawable.bg_recorded_study_no_fill);
                viewHolder.txtToStudy.setTextColor(Color.parseColor("#313131"));
                viewHolder.txtToStudy.setText("查看详情");
            }

        }

    }


    /**
     * This is an inner class, so each holder keeps a reference to its ClassRecorderItemType.
     * ButterKnife fills the fields through the matching _ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_study_status)
        public TextView txtStudyStatus;
        @BindView(R.id.txt_status)
        public TextView txtStatus;
        @BindView(R.id.txt_type)
        public TextView txtType;
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.txt_to_study)
        public TextView txtToStudy;
        @BindView(R.id.lin_live)
        public LinearLayout linLive;
        @BindView(R.id.lin_zhuanlan)
        public LinearLayout linZhuanlan;

        public ViewHolder(View view) {
            super(view);
            // The returned Unbinder is not kept here, so nothing in this holder calls unbind.
            ButterKnife.bind(this, view);
        }
    }
}
