/*
 * Renders one choice question row. The title shows the answer name of a
 * QuestionResultNoPicCheckListBean, and each entry of its options list becomes a tag in a flow
 * layout. A tag is drawn with the selected icon and red text when its check flag is set, and with
 * a plain icon and dark text otherwise. A tap paints the tapped tag's icon as selected and reports
 * it to the listener. This class does not change any check flag, so how a tag looks after a redraw
 * depends on what the listener stores.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.ImageFactory;
import app.mvp.view.ItemListView;

/**
 * 选择数据
 */
public class Massage2TextType extends ItemType<Massage2TextType.ViewHolder> {
    public final ItemListView listener;
    public Context context;
    private Map<String,String> linkedHashMap=new HashMap<>();

    public Massage2TextType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.massage2_text_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder h = (ViewHolder) holder;
        // The list must hand this type QuestionResultNoPicCheckListBean items; any other type
        // fails this cast.
        Message2ListBean.QuestionResultNoPicCheckListBean massageText2Bean = (Message2ListBean.QuestionResultNoPicCheckListBean) item;
        h.txtSelecetTitle.setText(massageText2Bean.getAnswerName());

        if (massageText2Bean.getOptionsVoList() != null && massageText2Bean.getOptionsVoList().size() > 0) {
            h.idFlowlayout.setAdapter(new TagAdapter<Message2ListBean.QuestionResultNoPicCheckListBean.OptionsVoListBeanXX>(massageText2Bean.getOptionsVoList()) {
                @Override
                public View getView(FlowLayout parent, int position, Message2ListBean.QuestionResultNoPicCheckListBean.OptionsVoListBeanXX option) {
                    TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_massage_text2, h.idFlowlayout, false);
                    // Text colour and left icon are both set in each branch, so a reused tag view
                    // never keeps the look of another option.
                    if (option.isCheck()) {
                        Drawable nav_up = ImageFactory.getResources().getDrawable(R.mipmap.select_02_select);
                        view.setTextColor(Color.parseColor("#D44229"));
                        view.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    } else {
                        Drawable nav_up = ImageFactory.getResources().getDrawable(R.mipmap.select_02);
                        view.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                        view.setTextColor(Color.parseColor("#313131"));
                    }
                    view.setTag(false);
                    view.setText(option.getName());
                    return view;
                }
            });

            // A tap sets only the tapped tag's icon and always reports true, even for a tag that
            // is already selected. Other tags keep their look until the adapter redraws them from
            // their flags.
            h.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    Drawable nav_up = ImageFactory.getResources().getDrawable(R.mipmap.select_02_select);
                    TextView txtClick = (TextView) view.findViewById(R.id.txtSelect);
                    txtClick.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    listener.onItemClick(item, holder.getAdapterPosition(), position, true);

                    return true;
                }
            });
        } else {
            // An empty adapter is set instead of keeping the previous one, which drops the tags of
            // the row this recycled holder showed before. With no entries, getView is not asked
            // for any view.
            h.idFlowlayout.setAdapter(new TagAdapter<Message2ListBean.QuestionResultNoPicCheckListBean.OptionsVoListBeanXX>(new ArrayList<Message2ListBean.QuestionResultNoPicCheckListBean.OptionsVoListBeanXX>()) {
                @Override
                public View getView(FlowLayout parent, int position, Message2ListBean.QuestionResultNoPicCheckListBean.OptionsVoListBeanXX option) {
                    return null;
                }
            });
            // Removing the listener keeps taps from reaching the bean of an earlier row.
            h.idFlowlayout.setOnTagClickListener(null);
        }

    }
    /**
     * ButterKnife.bind fills the three annotated fields from the row view when the holder is
     * built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSelecetTitle)
        public TextView txtSelecetTitle;
        @BindView(R.id.id_flowlayout)
        public TagFlowLayout idFlowlayout;
        @BindView(R.id.linBack)
        public LinearLayout linBack;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
