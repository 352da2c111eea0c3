/*
 * Shows one order's logistics block in a RecyclerView list. A holder is inflated from the
 * logistics row layout, then each bind copies the carrier name, logo, phone and tracking number
 * from an OrderDetailData onto it. Binding also installs two click handlers: one hands the number
 * view to ContactCopier, and one opens the phone dialer. Both use the Context given at
 * construction, which must be able to start activities.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;

import app.collect.holder.ItemType;
import app.util.ContactCopier;
import app.util.ImageLoader2;

public class LogisticInfoType extends ItemType<LogisticInfoType.ViewHolder> {
  /**
   * Used for image loading, for the copier and for starting the dialer.
   */
  public Context context;

  public LogisticInfoType(Context context) {
    this.context = context;
  }

  @Override
  public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_channel_logistic, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
    final ViewHolder holder = (ViewHolder) viewHolder;
    final OrderDetailData newData = (OrderDetailData) data;
    // The number text is filled for a non-empty tracking number and cleared otherwise. For example,
    // express "SF" and number "123" show as "SF:123".
    if(!TextUtils.isEmpty(newData.getExpressNo())) {
      holder.txtNumber.setText(newData.getExpress() + ":" + newData.getExpressNo());
    } else {
      holder.txtNumber.setText("");
    }
    holder.txtNameLogistic.setText(newData.getExpress());
    ImageLoader2.loadImage(context, newData.getExpressImg(), holder.imgLogistic);
    holder.txtPhoneLogistic.setText(newData.getExpressTelephone());
    // Listeners are attached again on every bind and replace the previous ones, so a recycled
    // holder acts on the newData captured in this call.
    holder.txtCopy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new ContactCopier(context, holder.txtNumber).copy();
      }
    });
    holder.txtPhoneLogistic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; a null phone is
        // concatenated as text, giving "tel:null".
        Uri data = Uri.parse("tel:" + newData.getExpressTelephone());
        intent.setData(data);
        context.startActivity(intent);
      }
    });
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_logistic)
    public ImageView imgLogistic;
    @BindView(R.id.txt_name_logistic)
    public TextView txtNameLogistic;
    @BindView(R.id.txt_phone_logistic)
    public TextView txtPhoneLogistic;
    @BindView(R.id.txt_number)
    public TextView txtNumber;
    @BindView(R.id.txt_copy)
    public TextView txtCopy;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
