/*
 * Renders one record row in a RecyclerView list. onCreateViewHolder inflates
 * item_massage_record_type, and onBindViewHolder casts the item to MassageRecordBean.DataBean and
 * writes its question name and creation time. A tap on the row hands that same bean to the
 * ItemListView given at construction.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MassageRecordBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

public class MassageRecordItemType  extends ItemType<MassageRecordItemType.ViewHolder> {
    public ItemListView itemClickListener;


    public MassageRecordItemType(Context context, ItemListView itemListView) {

        this.itemClickListener=itemListView;

    }

    @Override
    public MassageRecordItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view=inflater.inflate(R.layout.item_massage_record_type,parent,false);
        return new MassageRecordItemType.ViewHolder (view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object t) {
        final MassageRecordItemType.ViewHolder viewHolder=(MassageRecordItemType.ViewHolder)holder;

        // The adapter must pass a MassageRecordBean.DataBean here; any other item type throws
        // ClassCastException.
        final MassageRecordBean.DataBean data=(MassageRecordBean.DataBean)t;

        viewHolder.txtIllnessName.setText(data.getQuestionName());
        viewHolder.txtTime.setText(data.getCreateTime());


        // The listener is replaced on every bind, so a recycled row reports the bean it currently
        // shows. data is final so that the anonymous class can capture it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick() returns true, the tap is dropped and the listener is not
                // called.
                if (AdapterFactory.isFastClick()){
                    return;
                }
                itemClickListener.onItemClick(data,0,0);
            }
        });




    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_illness_name)
        public TextView txtIllnessName;

        @BindView(R.id.txt_time)
        public TextView txtTime;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
