/*
 * Styles each row of a category list as selected or not, and turns a tap into a selection change.
 * onBindViewHolder compares the row's adapter position with selectedPosition, which starts at 0,
 * so the first row is highlighted until another is chosen. A tap restyles the tapped row at once,
 * tells the OnPositionSelectListener the old and new positions, and only then stores the new
 * position.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;

import app.collect.holder.ItemType;

public class ClassifyLeftType extends ItemType<ClassifyLeftType.ViewHolder>{

    /**
     * Adapter position of the highlighted row, shared by every row this instance binds.
     */
    public int selectedPosition=0;

    public Context context;

    public final OnPositionSelectListener positionListener;

    public ClassifyLeftType(Context context,OnPositionSelectListener positionListener){

        this.context=context;

        this.positionListener=positionListener;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.layout_item_classifyleft, root, false);
        return new ViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Receives oldPosition before selectedPosition changes: with row 0 selected, a tap on row 3
     * calls onPositionSelected(0, 3), and selectedPosition becomes 3 afterwards.
     */
    public interface OnPositionSelectListener{

        void onPositionSelected(int oldPosition, int position);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ClassifyDataBean item = (ClassifyDataBean) data;

        holder.txtName.setText(item.getTypeName());
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.txtName.setTextColor(context.getResources().getColor(R.color.main_theme));
            holder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.viewLine.setBackgroundColor(Color.parseColor("#D44229"));

        } else {
            holder.txtName.setTextColor(context.getResources().getColor(R.color.issuc_blue));
            holder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.xlline));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row is restyled here; other rows, including the old selection,
                // change their look when they are next bound against selectedPosition.
                holder.txtName.setTextColor(context.getResources().getColor(R.color.main_theme));
                holder.txtName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.viewLine.setBackgroundColor(Color.parseColor("#D44229"));
                // The position is read at tap time, not at bind time, so it stays correct after
                // rows move.
                positionListener.onPositionSelected(selectedPosition,holder.getAdapterPosition());
                setSelectedPosition(holder.getAdapterPosition());

            }
        });

    }



    public class ViewHolder extends  RecyclerView.ViewHolder{

         @BindView(R.id.txt_name)
         public TextView txtName;

         @BindView(R.id.view_line)
         public View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

}
