/*
 * Renders one picture question option: its name, and a three-column grid of MassageMoreItemType
 * cells when the option has image paths. The cell listener links the two levels. A tap on cell n
 * is reported to this row's listener with the option and its row position. A long press on cell n
 * opens an ImageBrowser over the image URLs, starting at entry n.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.app.hongxinglin.mvp.model.entity.MessageSelectBean;
import com.app.hongxinglin.view.MyItemDecortion;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.mvp.view.ItemListView;

/**
 * 选择图片
 */

public class MassageMoreType extends ItemType<MassageMoreType.ViewHolder> {
    public final ItemListView listener;
    public Context context;

    public MassageMoreType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.massage_more_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {

        ViewHolder h = (ViewHolder) holder;

        Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX optionsVoListBeanX = (Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX) item;
        h.txtTitle1.setText(optionsVoListBeanX.getName());

        // The grid is hidden first, so a recycled holder whose new option has no images shows no
        // grid left over from an earlier row.
        h.recyclerView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(optionsVoListBeanX.getImgUrl())) {
            // Paths are separated by colons, and each gets BASE_URL prepended. For example,
            // "a.png:b.png" yields two URLs, BASE_URL+"a.png" and BASE_URL+"b.png".
            String[] imgAttr = optionsVoListBeanX.getImgUrl().split(":");
            List<String> imageUrls = new ArrayList<String>();
            for (int i = 0; i < imgAttr.length; i++) {
                imageUrls.add(ImageLoader2.BASE_URL + imgAttr[i]);
            }

            // The list can be empty even though the string was not, because split drops trailing
            // empty pieces; ":" yields no paths, and the grid stays hidden.
            if (imageUrls.size() > 0) {
                h.recyclerView.setVisibility(View.VISIBLE);
                Map<Class, ItemType> map = new HashMap<>();
                map.put(MessageSelectBean.class, new MassageMoreItemType(context, new ItemListView() {
                    @Override
                    public void onItemClick(int position) {
                        // The three-argument call carries the option, this row's position and the
                        // tapped cell index.
                        listener.onItemClick(item, holder.getAdapterPosition(), position);
                    }

                    @Override
                    public void scrollToPosition(final int position) {
                        //单个图片大图
                        ImageBrowser browser = new ImageBrowser(context);
                        browser.setImageList(imageUrls, position);
                        browser.show();
                    }
                }));

                // The decoration is added only when none is present, because the holder's
                // RecyclerView is reused across binds and each extra add would stack more spacing.
                if (h.recyclerView.getItemDecorationCount() == 0) {
                    h.recyclerView.addItemDecoration(new MyItemDecortion(10, 10, 10,
                            10));
                }

                // The cells come from the option's MessageSelectBean list, while the viewer
                // indexes imageUrls with the long-pressed cell position. The adapter is built on
                // every bind with a fresh three-column GridLayoutManager.
                AdapterFactory.createAdapter(h.recyclerView, optionsVoListBeanX.getMessageSelectBeanList(), map, new GridLayoutManager(context, 3));

            }
        }


    }

    /**
     * ButterKnife.bind fills the title and nested list fields when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle1)
        public TextView txtTitle1;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
