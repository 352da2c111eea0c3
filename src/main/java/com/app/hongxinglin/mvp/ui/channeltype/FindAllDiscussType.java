/*
 * Supplies a fixed entry row, inflated from item_all_discuss, that opens AllDiscussActivity when
 * tapped. The constructor keeps nothing, the holder has no bound views, and binding only attaches
 * the click listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.ui.main.activity.AllDiscussActivity;

import app.collect.holder.ItemType;
import com.jess.arms.utils.ArmsUtils;

public class FindAllDiscussType extends ItemType<FindAllDiscussType.ViewHolder> {


    public FindAllDiscussType(Context context) {
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_all_discuss, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item must be an AdvertBean, or this cast throws ClassCastException.
        AdvertBean bean = (AdvertBean) data;

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ArmsUtils.startActivity is given only the class, so the activity opens with no
                // extras from the row.
                ArmsUtils.startActivity(AllDiscussActivity.class);
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
