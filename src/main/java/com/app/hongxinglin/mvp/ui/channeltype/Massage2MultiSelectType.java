/*
 * Renders one multi-select question row in a list. The answer options of a Message2ListBean become
 * tags in a flow layout. Each tap flips that option's check flag on the bean, repaints the tag and
 * reports the new state to the listener. The flags stored on the bean are the state this row
 * shares with the rest of the list, and getView reads them back whenever tags are drawn again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

/**
 * 多选
 */
public class Massage2MultiSelectType extends ItemType<Massage2MultiSelectType.ViewHolder> {
    /**
     * Called on every tag tap with the row object, the row's adapter position, the option index
     * and the option's new check state.
     */
    public final ItemListView listener;
    /**
     * Used to inflate each tag view.
     */
    public Context context;

    public Massage2MultiSelectType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.massage2_multi_select_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder h = (ViewHolder) holder;
        Message2ListBean massage2ListBean = (Message2ListBean) item;


        // A null or empty option list skips this whole block, and the flow layout is cleared
        // instead.
        if (massage2ListBean.getQuestionResultNoPic() != null && massage2ListBean.getQuestionResultNoPic().size() > 0) {
            // A new TagAdapter over the bean's own option list is set on each bind, so a recycled
            // holder replaces the tags of the row it showed before.
            h.idFlowlayout.setAdapter(new TagAdapter<Message2ListBean.QuestionResultNoPicBean>(massage2ListBean.getQuestionResultNoPic()) {
                @Override
                public View getView(FlowLayout parent, int position, Message2ListBean.QuestionResultNoPicBean option) {
                    TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_new_days3, h.idFlowlayout, false);
                    // The background follows the stored flag, so a row scrolled away and back
                    // redraws the choices made earlier.
                    if (option.isCheck()) {
                        view.setBackgroundResource(R.drawable.select_04_select);
                    } else {
                        view.setBackgroundResource(R.drawable.select_02);
                    }
                    view.setTag(false);
                    view.setText(option.getAnswerName());
                    return view;
                }
            });

            h.idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                }
            });
            // Toggle trace: tapping option 2 while it is checked paints select_02, clears its flag
            // and sends (item, row, 2, false); tapping it while unchecked paints select_04_select,
            // sets the flag and sends true.
            h.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    View v = view.findViewById(R.id.txtSelect);
                    if (massage2ListBean.getQuestionResultNoPic().get(position).isCheck()) {
                        v.setBackgroundResource(R.drawable.select_02);
                        massage2ListBean.getQuestionResultNoPic().get(position).setCheck(false);
                        // getAdapterPosition is read at tap time, not at bind time, so the
                        // reported row index reflects inserts or removals made after binding.
                        listener.onItemClick(item, holder.getAdapterPosition(), position,false);
                    } else {
                        v.setBackgroundResource(R.drawable.select_04_select);
                        massage2ListBean.getQuestionResultNoPic().get(position).setCheck(true);
                        listener.onItemClick(item, holder.getAdapterPosition(), position,true);
                    }

                    return true;
                }
            });
        } else {
            // Clearing the click listener as well stops a recycled holder from sending taps for
            // the bean it showed before.
            h.idFlowlayout.removeAllViews();
            h.idFlowlayout.setOnTagClickListener(null);
        }

    }

    /**
     * ButterKnife.bind fills both annotated fields from the row view when the holder is built,
     * before any onBindViewHolder call uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtSelecetTitle)
        public TextView txtSelecetTitle;
        @BindView(R.id.id_flowlayout)
        public TagFlowLayout idFlowlayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
