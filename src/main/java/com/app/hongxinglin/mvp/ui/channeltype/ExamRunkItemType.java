/*
 * Renders one row of a ranking list from a ClockRankBean.SortVoListBean.DataBean.
 * onCreateViewHolder inflates item_exam_runk, and ButterKnife fills the holder's four view fields.
 * Each bind then writes the name, avatar, the metric text with the 分 suffix, and the position.
 * Positions 1 to 3 get coloured badges, and every other position gets a white badge with grey
 * text. The signed-in user's row is found by comparing the stored profile id with the entry's user
 * id.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;
import app.util.PrefsManager;

public class ExamRunkItemType extends ItemType<ExamRunkItemType.ViewHolder> {

    /**
     * Used to load the avatar and to resolve colour resources during binding.
     */
    public Context context;

    public ExamRunkItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_exam_runk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The adapter must route only DataBean items to this type; any other object fails this
        // cast.
        ClockRankBean.SortVoListBean.DataBean bean = (ClockRankBean.SortVoListBean.DataBean) data;


        // The current user's own entry is marked with a highlighted suffix. With no stored
        // profile, no row is marked.
        PersonInfo me = PrefsManager.getInstance().getUserInfo();
        if (me != null && me.getId() == bean.getUserId()) {
            // The nickname is HTML-escaped before it goes into markup, so characters such as < or
            // & in it show as text instead of being read as tags.
            String name = "<font color='#585858'>" + TextUtils.htmlEncode(String.valueOf(bean.getNickName())) + "</font>" + " " + "<font color='#E34905'>" + " (我)" + "</font>";
            viewHolder.txtName.setText(Html.fromHtml(name));
        } else {
            viewHolder.txtName.setText(bean.getNickName());
        }
        ImageLoader2.loadAvatar(context, bean.getHeadUrl(), viewHolder.img);
        viewHolder.txtTime.setText(bean.getMateData() + "分");
        viewHolder.txtSort.setText(bean.getSort() + "");
        // White is set on every bind because holders are reused: a row that showed rank 5 in grey
        // must not keep that colour when it is rebound to rank 1.
        viewHolder.txtSort.setTextColor(context.getResources().getColor(R.color.white));
        if (bean.getSort() == 1){
            viewHolder.txtSort.setBackgroundColor(Color.parseColor("#FFD44229"));
        }else if (bean.getSort() == 2){
            viewHolder.txtSort.setBackgroundColor(Color.parseColor("#FFFF6600"));
        }else if (bean.getSort() == 3){
            viewHolder.txtSort.setBackgroundColor(Color.parseColor("#FFFFB000"));
        }else {
            viewHolder.txtSort.setBackgroundColor(Color.WHITE);
            viewHolder.txtSort.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_sort)
        public TextView txtSort;
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_time)
        public TextView txtTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
