/*
 * Renders a single-selection list of activities. Each row shows the activity title, a selection
 * mark when its adapter position equals selectedPosition, and a second image that is hidden for
 * the entry whose id is -1. A tap shows the mark, tells the ItemListView the previous and new
 * positions, and then records the new position in selectedPosition, which all rows of this type
 * share.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

public class MedicalActivityItemType extends ItemType<MedicalActivityItemType.ViewHolder> {
    public ItemListView itemClickListener;

    /**
     * -1 means no row is selected; no adapter position equals it, so every row starts without the
     * mark.
     */
    public int selectedPosition=-1;

    public MedicalActivityItemType(Context context, ItemListView itemListView) {

        this.itemClickListener=itemListView;

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view=inflater.inflate(R.layout.item_medical_activity_type,parent,false);
        return new ViewHolder (view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object t) {

        final MedicalActivityItemType.ViewHolder viewHolder=(MedicalActivityItemType.ViewHolder)holder;
        final MedicalActiviteBean bean = (MedicalActiviteBean)t;



        viewHolder.txtName.setText(bean.getActivityTitle());

        if (holder.getAdapterPosition()==selectedPosition){
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
        }else {
            viewHolder.imgSelect.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the image's layout space, so this row is laid out like
        // rows that show the image.
        if (bean.getActivityId()==-1){
            viewHolder.img.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.img.setVisibility(View.VISIBLE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdapterFactory.isFastClick()){
                    return;
                }
                viewHolder.imgSelect.setVisibility(View.VISIBLE);

                // The listener gets the old selection first. For example, moving from row 2 to row
                // 5 reports (2, 5), and only then stores 5; swapping these two lines would report
                // (5, 5).
                itemClickListener.onItemClick(null,selectedPosition,holder.getAdapterPosition(),true);
                selectedPosition=holder.getAdapterPosition();
            }
        });




    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        public TextView txtName;

        @BindView(R.id.img_select)
        public ImageView imgSelect;

        @BindView(R.id.img)
        public ImageView img;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
