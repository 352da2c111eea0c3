/*
 * Looks up the ten views a CollectInfoSelectType row holder uses and writes each into the holder:
 * the title and sex labels, a select container, a large and a normal text field, a tag flow
 * layout, an image, and the upload frames and label. unbind nulls every one of those fields and
 * refuses a second call.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CollectInfoSelectType$ViewHolder_ViewBinding implements Unbinder {
  public CollectInfoSelectType.ViewHolder target;

  @UiThread
  public CollectInfoSelectType$ViewHolder_ViewBinding(CollectInfoSelectType.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the inflated row layout must hold all ten ids with matching
    // widget classes, or construction fails at the first mismatch.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txtSex, "field 'txtSex'", TextView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    target.txtEditBigContent = Utils.findRequiredViewAsType(source, R.id.txtEditBigContent, "field 'txtEditBigContent'", EditText.class);
    target.txtEditContent = Utils.findRequiredViewAsType(source, R.id.txtEditContent, "field 'txtEditContent'", EditText.class);
    // TagFlowLayout comes from the com.zhy flow layout library, so the layout must declare that
    // class or a subclass for the type check to pass.
    target.idFlowLayout = Utils.findRequiredViewAsType(source, R.id.idFlowLayout, "field 'idFlowLayout'", TagFlowLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.frameUploadImg = Utils.findRequiredViewAsType(source, R.id.frameUploadImg, "field 'frameUploadImg'", FrameLayout.class);
    target.txtUploadImg = Utils.findRequiredViewAsType(source, R.id.txtUploadImg, "field 'txtUploadImg'", TextView.class);
    target.frameUploadImgParent = Utils.findRequiredViewAsType(source, R.id.frameUploadImgParent, "field 'frameUploadImgParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectInfoSelectType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled in the same order as bound, so the holder no longer keeps these views reachable.
    target.txtTitle = null;
    target.txtSex = null;
    target.rlSelect = null;
    target.txtEditBigContent = null;
    target.txtEditContent = null;
    target.idFlowLayout = null;
    target.img = null;
    target.frameUploadImg = null;
    target.txtUploadImg = null;
    target.frameUploadImgParent = null;
  }
}
