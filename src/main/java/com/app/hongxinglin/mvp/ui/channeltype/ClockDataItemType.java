package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.HashMap;
import java.util.Map;

import app.mvp.view.ItemListView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.util.PrefsManager;

/**
 * Item type with its own ViewHolder for this list.
 */
public class ClockDataItemType extends ItemType<ClockDataItemType.ViewHolder> {

    public int viewMode = -1;
    /**
     * Starts at -1, which no bound adapter position equals.
     */
    public int lastPosition = -1;

    public h_placeholder_removed_never_used_marker unusedMarker;
}
