/*
 * Fills a case-record row from a MeddicalMyBean with its western disease name, complaint and
 * creation time, and passes taps to the ItemListView. The holder finds the three text views once.
 * Each bind writes the texts and sets a new listener whose closure holds this bean, so a tap
 * reports the case the row shows at that moment.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

/**
 * One of my medical cases: the disease, the chief complaint and when it was written. A tap
 * reports onItemClick(case, position, 0).
 */
public class MedicalMyItemType extends ItemType<MedicalMyItemType.ViewHolder> {

    public Context context;
    /**
     * Receives every tap that passes the fast-click check; it is not null-checked.
     */
    public final ItemListView itemClickListener;

    public MedicalMyItemType(Context context, ItemListView itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_medica_record_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MeddicalMyBean data = (MeddicalMyBean) item;

        viewHolder.txtIllnessName.setText(data.getWmDiseaseName());
        viewHolder.txtIllnessContent.setText(data.getComplaint());
        // The creation time is shown exactly as the bean gives it; no formatting happens here.
        viewHolder.txtTime.setText(data.getCreateTime());
        viewHolder.itemView.setOnClickListener(v -> {
            // A tap is ignored when AdapterFactory.isFastClick() reports true.
            if (AdapterFactory.isFastClick()) return;
            // The position is read when the tap happens, not at bind, so it stays correct if rows
            // above shift; the third argument is always 0.
            itemClickListener.onItemClick(data, holder.getAdapterPosition(), 0);
        });
    }

    /**
     * Looks up the three text views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtIllnessName;
        public TextView txtIllnessContent;
        public TextView txtTime;

        public ViewHolder(View view) {
            super(view);
            txtIllnessName = view.findViewById(R.id.txt_illness_name);
            txtIllnessContent = view.findViewById(R.id.txt_illness_content);
            txtTime = view.findViewById(R.id.txt_time);
        }
    }
}
