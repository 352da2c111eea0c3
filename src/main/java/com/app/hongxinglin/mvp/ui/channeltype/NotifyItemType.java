/*
 * Shows one notification per list row. The bind hook casts the item to NotifyBean and sets a
 * category label from its news type. It writes the title, the prefixed content and the send time,
 * and picks one of two colour sets from the status. On a tap it asks CourseNavigator to open the
 * notification's target, passing the Context kept from the constructor.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.NotifyBean;

import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;

public class NotifyItemType extends ItemType<NotifyItemType.ViewHolder> {

    public Context context ;

    public NotifyItemType(Context context) {
        this.context = context ;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_notify,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        ViewHolder vh = (ViewHolder)holder;
        NotifyBean notify = (NotifyBean) item ;
        // Only news types 1, 2 and 3 set the category label; any other value leaves the label text
        // unchanged.
        switch (notify.getNewsType()){
            case 1://系统消息
                vh.txtNotifyClass.setText("系统消息");
                break;
            case 2://业务消息
                vh.txtNotifyClass.setText("业务消息");
                break;
            case 3://上课提醒
                vh.txtNotifyClass.setText("上课提醒");
                break;
        }
        vh.txtNotifyTitle.setText(notify.getTitle());
        // String concatenation turns a null content into the text null, so the row would show the
        // prefix followed by null.
        vh.txtNotifyContent.setText("学习内容:"+notify.getContent());
        vh.txtTime.setText(notify.getSendTime());
        // Status 0 gets a palette with separate colours for the class, title, content, time and
        // detail link; any other status gives all five one shared colour. Both branches set every
        // view, so a reused holder keeps none of the other state's colours.
        if (notify.getStatus() == 0){
            vh.txtNotifyClass.setTextColor(Color.parseColor("#FF7B7B7B"));
            vh.txtNotifyTitle.setTextColor(Color.parseColor("#FF313131"));
            vh.txtNotifyContent.setTextColor(Color.parseColor("#FF7B7B7B"));
            vh.txtTime.setTextColor(Color.parseColor("#FF7B7B7B"));
            vh.txtFindDetail.setTextColor(Color.parseColor("#FFD44229"));
        } else {
            vh.txtNotifyClass.setTextColor(Color.parseColor("#FFB8B8B8"));
            vh.txtNotifyTitle.setTextColor(Color.parseColor("#FFB8B8B8"));
            vh.txtNotifyContent.setTextColor(Color.parseColor("#FFB8B8B8"));
            vh.txtTime.setTextColor(Color.parseColor("#FFB8B8B8"));
            vh.txtFindDetail.setTextColor(Color.parseColor("#FFB8B8B8"));
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notify != null){
                    try {
                        // targetTypes arrives as a string and must parse as an int; for example
                        // "3" yields 3. A null or non-numeric value throws, and the empty catch
                        // swallows it, as it does any exception from openColumn, so the tap then
                        // does nothing.
                        int targetCode = Integer.parseInt(notify.getTargetTypes()) ;
                        CourseNavigator.INSTANCE.openColumn(context,targetCode,notify.getSourceCode());
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFindDetail)
        public TextView txtFindDetail ;
        @BindView(R.id.txtNotifyClass)
        public TextView txtNotifyClass ;
        @BindView(R.id.txtNotifyContent)
        public TextView txtNotifyContent ;
        @BindView(R.id.txtNotifyTitle)
        public TextView txtNotifyTitle ;
        @BindView(R.id.txtTime)
        public TextView txtTime ;
        @BindView(R.id.viewLine)
        public View viewLine;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills all six annotated fields here, before onBindViewHolder writes
            // to them.
            ButterKnife.bind(this,itemView);
        }
    }
}
