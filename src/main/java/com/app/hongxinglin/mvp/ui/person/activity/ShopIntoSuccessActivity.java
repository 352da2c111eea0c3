/*
 * Shows the result of a merchant application from an AuditBean.DataBean passed in the launching
 * intent under "auditBean". initData chooses an image and two texts from the audit status, or
 * shows a submitted message when no bean was passed. Status 3 also reveals txtUpdate, and clicking
 * it reopens ShopIntoActivity with the bean's store id and closes this screen.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class ShopIntoSuccessActivity extends BaseActivity {

  @BindView(R.id.img)
  public ImageView img;
  @BindView(R.id.txt_status)
  public TextView txtStatus;
  @BindView(R.id.txt_content)
  public TextView txtContent;
  @BindView(R.id.txt_update)
  public TextView txtUpdate;

  /**
   * Null when the intent has no "auditBean" extra; onClick checks this to decide whether a store
   * id can be passed on.
   */
  public AuditBean.DataBean auditBean;

  /**
   * Empty because this screen injects nothing.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {}

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.shop_into_success_layout;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("商户入驻");
    // getSerializableExtra returns null when the extra is absent, the cast keeps that null, and
    // the else branch below then shows the submitted state.
    auditBean = (AuditBean.DataBean) getIntent().getSerializableExtra("auditBean");
    if (auditBean != null) {
      // Statuses other than 1, 2 and 3 match no branch and leave the image and texts as the layout
      // defines them.
      if (auditBean.getAuditStatus() == 1) {
        img.setBackgroundResource(R.mipmap.shop_into_success_shenheing);
        txtStatus.setText("入驻申请审核中");
        txtContent.setText("敬请留意短信通知");
      } else if (auditBean.getAuditStatus() == 2) {
        img.setBackgroundResource(R.mipmap.shop_into_success_cg);
        txtStatus.setText("入驻申请审核通过");
        txtContent.setText("欢迎您加入绿枫坊");
      } else if (auditBean.getAuditStatus() == 3) {
        img.setBackgroundResource(R.mipmap.shop_into_success_ty);
        txtStatus.setText("入驻申请审核拒绝");
        txtContent.setText(auditBean.getAuditComments());
        txtUpdate.setVisibility(View.VISIBLE);
      }
    } else {
      img.setBackgroundResource(R.mipmap.shop_into_success_tgz);
      txtStatus.setText("提交成功");
      txtContent.setText("商户资料提交成功，我们会在48小时\n内进行审核，审核通过后短信通知您");
    }
  }

  @OnClick({R.id.txt_update})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.txt_update:
        // Without a bean there is no store id to pass, so the click only closes the screen.
        if (auditBean != null) {
          Intent intent = new Intent(this, ShopIntoActivity.class);
          intent.putExtra("storeId", auditBean.getStoreId());
          startActivity(intent);
        }
        // finish runs in both cases, so leaving ShopIntoActivity does not return to this result
        // screen.
        finish();
        break;
    }
  }
}
