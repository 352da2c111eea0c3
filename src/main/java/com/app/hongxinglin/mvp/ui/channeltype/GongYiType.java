/*
 * Renders one GongYiBean as its title above a wrapping row of tags, one tag per detail type, with
 * the tags built in code rather than inflated. onCreateViewHolder inflates the shared layout, and
 * the ViewHolder finds its views once. onBindViewHolder sets the title, gives the TagFlowLayout a
 * new adapter over the bean's detail list, and sets a tap listener that hands the tapped detail to
 * the ItemListView. The stored context serves both for resources and for creating each tag view.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

/**
 * One study of the public-welfare tools: its name over the tags of its detail types. A tap on a
 * tag reports onItemClick(detail type, row position, tag position).
 */
public class GongYiType extends ItemType<GongYiType.ViewHolder> {

    /**
     * Used to create every tag TextView and to turn dp into pixels; it is public and not final, so
     * it can be swapped after construction.
     */
    public Context context;
    /**
     * Receives every tag tap; it is not checked for null before use.
     */
    public final ItemListView listener;

    public GongYiType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The title-over-tags layout of Massage2TextType.
        View view = inflater.inflate(R.layout.massage2_text_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        GongYiBean bean = (GongYiBean) item;

        viewHolder.txtSelecetTitle.setText(bean.getStudyName());
        // 8dp in pixels for this display; at density 3 this is 24, so a tag gets 48px side
        // padding, 24px top and bottom padding, and 24px top and right margins.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        // A new adapter is set on each bind, so a recycled holder shows this bean's tags and not
        // those of the row it showed before.
        viewHolder.idFlowlayout.setAdapter(new TagAdapter<GongYiBean.DetailTypesBean>(bean.getDetailTypes()) {
            @Override
            public View getView(FlowLayout parent, int position, GongYiBean.DetailTypesBean detail) {
                TextView tag = new TextView(context);
                tag.setText(detail.getTypeName());
                tag.setTextColor(Color.parseColor("#313131"));
                tag.setPadding(padding * 2, padding, padding * 2, padding);
                tag.setBackgroundColor(Color.parseColor("#F5F5F5"));
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only top and right margins are set, so tags are spaced from each other without a
                // gap before the first tag of a line.
                params.setMargins(0, padding, padding, 0);
                tag.setLayoutParams(params);
                return tag;
            }
        });
        // The listener is also replaced on each bind, and its closure holds this bind's bean, so
        // the detail looked up matches what the row shows.
        viewHolder.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag position indexes the bean's detail list and is also passed on as the
                // third argument; the row position is read at tap time and is
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                listener.onItemClick(bean.getDetailTypes().get(position), holder.getAdapterPosition(), position);
                return true;
            }
        });
    }

    /**
     * Finds the three views once, when the row view is created, so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSelecetTitle;
        public TagFlowLayout idFlowlayout;
        public LinearLayout linBack;

        public ViewHolder(View view) {
            super(view);
            txtSelecetTitle = view.findViewById(R.id.txtSelecetTitle);
            idFlowlayout = view.findViewById(R.id.id_flowlayout);
            linBack = view.findViewById(R.id.linBack);
        }
    }
}
