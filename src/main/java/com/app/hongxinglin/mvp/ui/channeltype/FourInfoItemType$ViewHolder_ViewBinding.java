/*
 * Fills the public view fields of a FourInfoItemType.ViewHolder from its item view and empties
 * them again on unbind. The constructor is marked for the UI thread and stores the holder as
 * target, and every lookup after that is by resource id. unbind reads target once and nulls it so
 * that a second call throws. It then sets each of the fifteen fields back to null.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class FourInfoItemType$ViewHolder_ViewBinding implements Unbinder {
  public FourInfoItemType.ViewHolder target;

  @UiThread
  public FourInfoItemType$ViewHolder_ViewBinding(FourInfoItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // id is absent from source or the view is not of the requested class. A layout missing any of
    // these fifteen ids therefore fails at bind time.
    target.txtZhusu = Utils.findRequiredViewAsType(source, R.id.txt_zhusu, "field 'txtZhusu'", TextView.class);
    target.txtXianbingshi = Utils.findRequiredViewAsType(source, R.id.txt_xianbingshi, "field 'txtXianbingshi'", TextView.class);
    target.txtJiwangshi = Utils.findRequiredViewAsType(source, R.id.txt_jiwangshi, "field 'txtJiwangshi'", TextView.class);
    // Sections that can be hidden come as a TextView plus its LinearLayout container, which
    // FourInfoItemType toggles with setVisibility; txtZhusu and txtXianbingshi have no container
    // field.
    target.linJiwangshi = Utils.findRequiredViewAsType(source, R.id.lin_jiwangshi, "field 'linJiwangshi'", LinearLayout.class);
    target.txtJgerenshi = Utils.findRequiredViewAsType(source, R.id.txt_jgerenshi, "field 'txtJgerenshi'", TextView.class);
    target.linGerenshi = Utils.findRequiredViewAsType(source, R.id.lin_gerenshi, "field 'linGerenshi'", LinearLayout.class);
    target.txtHunyushi = Utils.findRequiredViewAsType(source, R.id.txt_hunyushi, "field 'txtHunyushi'", TextView.class);
    target.linHunyushi = Utils.findRequiredViewAsType(source, R.id.lin_hunyushi, "field 'linHunyushi'", LinearLayout.class);
    target.txtHome = Utils.findRequiredViewAsType(source, R.id.txt_home, "field 'txtHome'", TextView.class);
    target.linHome = Utils.findRequiredViewAsType(source, R.id.lin_home, "field 'linHome'", LinearLayout.class);
    target.txtTige = Utils.findRequiredViewAsType(source, R.id.txt_tige, "field 'txtTige'", TextView.class);
    target.linTige = Utils.findRequiredViewAsType(source, R.id.lin_tige, "field 'linTige'", LinearLayout.class);
    target.txtFuzhu = Utils.findRequiredViewAsType(source, R.id.txt_fuzhu, "field 'txtFuzhu'", TextView.class);
    // This nested RecyclerView receives the image grid adapter built in FourInfoItemType.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linFuzhu = Utils.findRequiredViewAsType(source, R.id.lin_fuzhu, "field 'linFuzhu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourInfoItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views even while the holder object
    // itself is still referenced.
    target.txtZhusu = null;
    target.txtXianbingshi = null;
    target.txtJiwangshi = null;
    target.linJiwangshi = null;
    target.txtJgerenshi = null;
    target.linGerenshi = null;
    target.txtHunyushi = null;
    target.linHunyushi = null;
    target.txtHome = null;
    target.linHome = null;
    target.txtTige = null;
    target.linTige = null;
    target.txtFuzhu = null;
    target.recyclerView = null;
    target.linFuzhu = null;
  }
}
