/*
 * Renders one initial-letter row in a side index list and reports taps to an ItemListView. Each
 * bind colors the letter from the bean's isCheck flag. It also installs a click listener that
 * highlights the tapped row, then passes the bean, the previously tapped position and the current
 * position to the listener. This type recolors only the tapped row itself.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LetterBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

/**
 * 右侧首字母列表项
 */
public class JingLuoRightItemType extends ItemType<JingLuoRightItemType.ViewHolder> {

    public ItemListView itemClickListener;
    /**
     * Adapter position of the last tapped row, starting at 0. It is one field shared by every row
     * this type binds, so it follows taps across the whole list.
     */
    public int selectedPosition = 0;

    public JingLuoRightItemType(Context context, ItemListView itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View v = inflater.inflate(R.layout.item_leftscoll_jl, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, Object item) {
        final ViewHolder holder = (ViewHolder) h;
        LetterBean letterBean = (LetterBean) item;
        if (letterBean.isCheck) {
            holder.txtName.setTextColor(Color.parseColor("#FFD44229"));
        } else {
            holder.txtName.setTextColor(Color.parseColor("#ff000000"));
        }
        holder.txtName.setText(letterBean.firstChar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdapterFactory.isFastClick()) return;
                holder.txtName.setTextColor(Color.parseColor("#FFD44229"));
                // selectedPosition is read before it is updated, so the listener gets the old
                // position as the second argument and the new one as the third. For example,
                // tapping row 5 after row 2 passes 2 and then 5.
                itemClickListener.onItemClick(letterBean, selectedPosition, h.getAdapterPosition(), true);
                selectedPosition = h.getAdapterPosition();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
