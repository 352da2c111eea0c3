/*
 * Renders one category tile in a RecyclerView list and decides where a tap leads. A
 * TypeRecommentDataBean with show type -1 becomes the fixed "all courses" tile, with the more
 * icon, and opens ClassifyActivity without extras. Any other item shows its source name and image;
 * on tap, it opens ClassifyActivity, opens WebActivity or shows a toast, depending on its source.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.TypeRecommentDataBean;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivity;
import com.app.hongxinglin.mvp.ui.main.activity.WebActivity;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import com.jess.arms.utils.ArmsUtils;

public class ClassifyItemType extends ItemType<ClassifyItemType.ViewHolder> {

    public Context context;

    public ClassifyItemType(Context context){
        this.context=context;
    }
    @Override
    public ClassifyItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_class_calssify, parent, false);
        return new ClassifyItemType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object itemData) {
        ClassifyItemType.ViewHolder viewHolder = (ClassifyItemType.ViewHolder) holder;
        TypeRecommentDataBean bean = (TypeRecommentDataBean) itemData;
        // The "all courses" tile is handled first and returns, so the background icon it sets must
        // be cleared by the normal path below when the holder is reused.
        if (bean.getShowType()==-1){
            viewHolder.txtClassifyName.setText("全部课程");
            ImageLoader2.loadImage(context, "", viewHolder.imgClassify);
            viewHolder.imgClassify.setBackgroundResource(R.drawable.ic_more);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdapterFactory.isFastClick()) return;
                    ArmsUtils.startActivity(new Intent(context, ClassifyActivity.class));
                }
            });
            return;

        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdapterFactory.isFastClick()) return;

                // Source 1 passes sourceId and sourceName to ClassifyActivity, source 3 passes the
                // jump link as url to WebActivity, and any other value only shows a toast.
                if (bean.getSource()==1){
                    Intent intent = new Intent(context, ClassifyActivity.class);
                    intent.putExtra("sourceId",bean.getSourceId());
                    intent.putExtra("sourceName",bean.getSourceName());
                    // The activity is started from the stored context with no new-task flag, so
                    // that context needs to be an Activity.
                    context.startActivity(intent);
                }else if (bean.getSource()==3){
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url",bean.getJumpLink());
                    context.startActivity(intent);
                }else{
                    ArmsUtils.showToast(context,"老师模块待开发");
                }
            }
        });
        // A null name or image path becomes an empty string before use.
        viewHolder.txtClassifyName.setText(bean.getSourceName()==null?"":bean.getSourceName().toString());
        // Clears the more icon that a recycled "all courses" holder may still carry.
        viewHolder.imgClassify.setBackgroundResource(0);
        ImageLoader2.loadImage(context,bean.getTypeImg()==null?"":bean.getTypeImg().toString() ,viewHolder.imgClassify);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_classify)
        public ImageView imgClassify;
        @BindView(R.id.txt_classify_name)
        public TextView txtClassifyName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
