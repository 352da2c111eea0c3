/*
 * Course detail screen whose list is built from fixed sample data, with pull-to-refresh and
 * load-more turned off. setupRecyclerView maps item classes to view types, fills items with
 * instances of those classes and hands both to AdapterFactory, so each entry's class decides how
 * it is drawn. A tap on the sign-up button shows a confirm popup whose OK action opens
 * PayActivity.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.User;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnClassType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnCourseType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnTeacherType;
import com.app.hongxinglin.mvp.ui.channeltype.FindAllDiscussType;
import com.app.hongxinglin.mvp.ui.channeltype.SingleDetailHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassWebType;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.PriceView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.ConfirmDialogView;

public class FaceClassDetailActivity extends BaseActivity {


  /**
   * Raw list whose entries are routed to view types by their runtime class; the order in which
   * they are added is the display order.
   */
  public List items = new ArrayList();

  @BindView(R.id.btn_back)
  public FrameLayout btnBack;
  @BindView(R.id.swipe_target)
  public RecyclerView recyclerView;
  @BindView(R.id.swipe_refresh_layout)
  public SmartRefreshLayout swipeRefreshLayout;

  @BindView(R.id.lin_free_end)
  public LinearLayout linFreeEnd;
  @BindView(R.id.lin_zhujiao)
  public LinearLayout linZhujiao;
  @BindView(R.id.txt_now_price)
  public TextView txtNowPrice;
  @BindView(R.id.txt_old_price)
  public PriceView txtOldPrice;
  @BindView(R.id.txt_free)
  public TextView txtFree;
  @BindView(R.id.txt_sign_up)
  public TextView txtSignUp;
  @BindView(R.id.lin_fufei)
  public LinearLayout linFufei;
  @BindView(R.id.txt_like)
  public TextView txtLike;
  @BindView(R.id.txt_share)
  public TextView txtShare;
  @BindView(R.id.txt_title)
  public TextView txtTitle;
  @BindView(R.id.view_line)
  public View viewLine;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("单课详情");
    swipeRefreshLayout.setEnableRefresh(false);
    swipeRefreshLayout.setEnableLoadMore(false);

    setupRecyclerView();
  }

  public final void setupRecyclerView() {
    // Keys are matched against each item's class, so each class maps to one type and every item of
    // that class uses it. Putting a second type under, say, String would replace columnClassType.
    Map<Class, ItemType> typeMap = new HashMap<>();

    //SystemClassWebType extends ItemType<Boolean> 表示type是boolean
    //在最终的adapter中的source集合中，存在多个Boolean 类型的item 那么都会响应对应的bind方法

    SingleDetailHeaderType singleDetailHeaderType = new SingleDetailHeaderType(this);
    typeMap.put(BaseResponse.class, singleDetailHeaderType);

    ColumnTeacherType columnTeacherType = new ColumnTeacherType(this);
    typeMap.put(Integer.class, columnTeacherType);

    ColumnClassType columnClassType = new ColumnClassType(this);
    typeMap.put(String.class, columnClassType);

    SystemClassWebType systemClassWebType = new SystemClassWebType(this);
    typeMap.put(Boolean.class, systemClassWebType);

    ColumnCourseType columnCourseType = new ColumnCourseType(this);
    typeMap.put(Double.class, columnCourseType);

    ColumnDiscussHeaderType columnDiscussHeaderType = new ColumnDiscussHeaderType(this);
    typeMap.put(Float.class, columnDiscussHeaderType);

    ColumnDiscussType columnDiscussType = new ColumnDiscussType(this);
    typeMap.put(User.class, columnDiscussType);

    FindAllDiscussType recommendType = new FindAllDiscussType(this);
    typeMap.put(AdvertBean.class, recommendType);


    // Each value below is an instance of a key class. The three Double entries produce three
    // ColumnCourseType rows, and the three User entries produce three ColumnDiscussType rows.
    BaseResponse baseResponse = new BaseResponse();
    Integer i = 1;
    String s = "2";
    // The primitive true is boxed to Boolean when added to items, which is how it reaches the type
    // registered under Boolean.class.
    boolean isBoolean = true;
    Double dou = 1.2;
    Float aFloat = 2.5F;

    items.add(baseResponse);
    items.add(i);
    items.add(s);
    items.add(isBoolean);
    items.add(dou);
    items.add(dou);
    items.add(dou);
    items.add(aFloat);
    items.add(new User(0, "", ""));
    items.add(new User(0, "", ""));
    items.add(new User(0, "", ""));
    items.add(new AdvertBean());
    AdapterFactory.createAdapter(recyclerView, items,
            typeMap, new LinearLayoutManager(this));
  }

  @Override
  public void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    // Fills the @BindView fields and attaches onClick to txt_sign_up and lin_zhujiao after the
    // base onCreate has run.
    ButterKnife.bind(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_face_class_detail;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }


  @OnClick({R.id.txt_sign_up, R.id.lin_zhujiao})
  public void onClick(View view) {
    // Rapid repeat clicks reported by AdapterFactory.isFastClick are ignored.
    if (AdapterFactory.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.txt_sign_up:
        // The popup is anchored to txtSignUp. OK starts PayActivity through ArmsUtils, and the
        // cancel callback has no action of its own.
        MyPopuWindow.getInstance().showDialog(this, txtSignUp,
                "该课程是高级课程，请先报名中级课程再学习。",
                new ConfirmDialogView() {
                  @Override
                  public void onOkClickListener() {
                    ArmsUtils.startActivity(PayActivity.class);
                  }

                  @Override
                  public void onCancelClickListener(View view) {

                  }
                });
        break;
    }
  }
}
