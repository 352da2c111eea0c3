/*
 * Shows one acupoint bean's name in a row and starts XueWeiDetailActivity for that acupoint on
 * tap. Each bind sets the name and a new click listener whose closure holds this bean, so a
 * recycled row opens the acupoint it currently shows.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.FindJLXWBean;
import com.app.hongxinglin.mvp.ui.find.activity.XueWeiDetailActivity;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

/**
 * 经络二级: one acupoint of a meridian, by name. A tap opens the acupoint's detail.
 */
public class JingLuoItemType extends ItemType<JingLuoItemType.ViewHolder> {

    /**
     * The context that starts the detail activity.
     */
    public Context context;

    public JingLuoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_jl_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FindJLXWBean.IdxStudyAcupointDetailsBean bean = (FindJLXWBean.IdxStudyAcupointDetailsBean) item;

        viewHolder.txtName.setText(bean.getAcupointName());
        viewHolder.itemView.setOnClickListener(v -> {
            // When AdapterFactory.isFastClick() reports true, the tap is dropped and no activity
            // is started.
            if (AdapterFactory.isFastClick()) return;
            Intent intent = new Intent(context, XueWeiDetailActivity.class);
            // The detail screen receives the bean's pulse id, and the acupoint name under the
            // "title" key.
            intent.putExtra("pulseId", bean.getPulseId());
            intent.putExtra("title", bean.getAcupointName());
            context.startActivity(intent);
        });
    }

    /**
     * Finds the name view once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_name);
        }
    }
}
