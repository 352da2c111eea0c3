/*
 * Shows one medical record in a RecyclerView. The holder inflates item_medica_record_type, and
 * binding reads a MeddicalMyBean and fills the disease name, complaint and creation time. Tapping
 * the row sends the bean to the ItemListView from the constructor; the context argument is not
 * stored.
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
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

public class MedicaRecordItemType extends ItemType<MedicaRecordItemType.ViewHolder> {


    public ItemListView itemClickListener;

    public MedicaRecordItemType(Context context, ItemListView itemListView) {

        this.itemClickListener=itemListView;

    }

    @Override
    public  MedicaRecordItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view=inflater.inflate(R.layout.item_medica_record_type,parent,false);
      return new  MedicaRecordItemType.ViewHolder (view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object t) {

        final  MedicaRecordItemType.ViewHolder viewHolder=( MedicaRecordItemType.ViewHolder)holder;
        // The item object must be a MeddicalMyBean; the cast throws for anything else.
        final MeddicalMyBean data=(MeddicalMyBean)t;

        viewHolder.txtIllnessName.setText(data.getWmDiseaseName());
        viewHolder.txtIllnessContent.setText(data.getComplaint());
        viewHolder.txtTime.setText(data.getCreateTime());

        // The listener is set anew on each bind, so a recycled holder's listener refers to the
        // bean now displayed, not the one from its previous position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdapterFactory.isFastClick()){
                    return;
                }
                // This is reached only when isFastClick() returned false; the bean is passed with
                // 0 for both numeric arguments.
                itemClickListener.onItemClick(data,0,0);
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_illness_name)
        public TextView txtIllnessName;

        @BindView(R.id.txt_illness_content)
        public TextView txtIllnessContent;

        @BindView(R.id.txt_time)
        public TextView txtTime;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Runs the MedicaRecordItemType$ViewHolder_ViewBinding constructor, which fills the
            // three public TextView fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
