/*
 * Renders one image cell of a picture grid from a MessageSelectBean. The frame background and a
 * select mark follow the bean's isCheck flag, and the picture is loaded from its imgUrl. A tap
 * reports only the cell position. A long press hands the position to scrollToPosition, which
 * MassageMoreType uses to open a full-size viewer.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MessageSelectBean;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.mvp.view.ItemListView;

public class MassageMoreItemType extends ItemType<MassageMoreItemType.ViewHolder> {
    public final ItemListView listener;
    public Context context;

    public MassageMoreItemType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.message_more_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {

        ViewHolder h = (ViewHolder) holder;
        MessageSelectBean messageSelectBean = (MessageSelectBean) item;
        // Both branches set the background and the mark's visibility, so a recycled cell never
        // shows the previous bean's selected state.
        if (messageSelectBean.isCheck) {
            h.frameBack.setBackgroundResource(R.drawable.pic_06_);
            h.imgSelect.setVisibility(View.VISIBLE);
        } else {
            h.frameBack.setBackgroundResource(R.drawable.pic_06);
            h.imgSelect.setVisibility(View.GONE);
        }

        ImageLoader2.loadImage(context, messageSelectBean.imgUrl, h.img);

        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that AdapterFactory.isFastClick flags are dropped before reaching the
                // listener.
                if (AdapterFactory.isFastClick()) {
                    return;
                }
                // The position is read when the click happens, so it follows changes to the list
                // made after binding.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        h.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so Android does not also deliver it as a
                // plain click.
                listener.scrollToPosition(holder.getAdapterPosition());

                return true;
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.imgSelect)
        public ImageView imgSelect;
        @BindView(R.id.frameBack)
        public FrameLayout frameBack;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
