package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

/**
 * A patient to choose, one at a time: name, sex, age and occupation, with a mark on the chosen
 * row. A tap reports onItemClick(patient, position chosen before, tapped position, true), then
 * marks the tapped row; the screen refreshes the row chosen before.
 */
public class MedicalPatientItemType extends ItemType<MedicalPatientItemType.ViewHolder> {

    public Context context;
    public final ItemListView listener;
    /**
     * Position of the chosen row; -1 while none is chosen.
     */
    public int selectedPosition;

    public MedicalPatientItemType(Context context, ItemListView listener) {
        this(context, listener, -1);
    }

    public MedicalPatientItemType(Context context, ItemListView listener, int selectedPosition) {
        this.context = context;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The name-and-mark row layout of ClockThemeSelectItemType.
        View view = inflater.inflate(R.layout.item_type_clock_theme_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicalPatientBean bean = (MedicalPatientBean) item;

        viewHolder.txtName.setText(MedicalPatientItemType1.describe(bean));
        viewHolder.imgSelect.setVisibility(holder.getAdapterPosition() == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        viewHolder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            listener.onItemClick(bean, selectedPosition, position, true);
            selectedPosition = position;
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public ImageView imgSelect;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            imgSelect = view.findViewById(R.id.imgSelect);
        }
    }
}
