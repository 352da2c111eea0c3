/*
 * Holds typed references to the views of an item whose root is a ConstraintLayout, including a
 * nested title row. The static bind method looks up each child under the given root in a fixed
 * order and returns a filled instance. Any missing child stops it with a NullPointerException
 * naming that child.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoImgUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ConstraintLayout layImg;

  /**
   * Built by ItemCollectInfoInnerTitleBinding.bind, so its two text views are already resolved
   * when this object is constructed.
   */
  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  @NonNull
  public final TextView tvTip;

  public ItemCollectInfoImgUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivUpload, @NonNull ConstraintLayout layImg,
      @NonNull ItemCollectInfoInnerTitleBinding layTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivUpload = ivUpload;
    this.layImg = layImg;
    this.layTitle = layTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoImgUploadBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break out of this labelled block leaves the name
    // of the first view not found. If ivImg and tvTip are both absent, the message ends with
    // ivImg.
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "ivUpload";
      ImageView ivUpload = rootView.findViewById(R.id.iv_upload);
      if (ivUpload == null) {
        break missingId;
      }

      missingId = "layImg";
      ConstraintLayout layImg = rootView.findViewById(R.id.lay_img);
      if (layImg == null) {
        break missingId;
      }

      missingId = "layTitle";
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        break missingId;
      }
      // Runs only after lay_title is found, and it can throw on its own, naming txtRequire or
      // txtTitle instead of a field of this class.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other view type fails here
      // with a ClassCastException.
      return new ItemCollectInfoImgUploadBinding((ConstraintLayout) rootView, ivImg, ivUpload,
          layImg, binding_layTitle, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
