/*
 * Adds one image-upload row to the form layout and binds it to a single item. The constructor
 * fills the title and the required marker, then shows either a sample picture with the default tip
 * or the image already submitted. A tap asks for storage and camera permission, opens the
 * single-image picker and uploads the chosen file through the presenter. UploadSubscriber then
 * writes the returned path back into item and updates this row's binding.
 */
package com.app.hongxinglin.mvp.ui.adapter

import android.Manifest
import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.util.ImageLoader2
import app.util.hide
import app.util.preventRepeatClick
import app.util.show
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoImgUploadBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import com.app.hongxinglin.mvp.presenter.PayPresenter
import com.app.hongxinglin.util.IntentRequest
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class ImgUploadHolder(rootView: LinearLayout, val item: CollectionDetail.Item, presenter: PayPresenter) {

    val viewBinding : ItemCollectInfoImgUploadBinding

    init {
        // Inflating against rootView without attaching gives the view layout params from that
        // parent, and addView then reuses those params.
        val itemRootView = LayoutInflater.from(rootView.context).inflate(R.layout.item_collect_info_img_upload, rootView, false)
        rootView.addView(itemRootView, itemRootView.layoutParams)
        viewBinding = ItemCollectInfoImgUploadBinding.bind(itemRootView)

        if(item.isRequired){
            viewBinding.layTitle.txtRequire.show()
        }else{
            viewBinding.layTitle.txtRequire.hide()
        }
        viewBinding.layTitle.txtTitle.text = item.title
        if(item.submitValue.isNullOrEmpty()){
            // With no submitted value, the sample picture depends on whether the title contains
            // the marker string, and the upload icon stays visible.
            viewBinding.ivImg.setImageResource(if(item.title.contains("正面照")) R.mipmap.icon_demo_id_card_front else R.mipmap.icon_demo_id_card_bg)
            viewBinding.tvTip.text = item.config.defaultTips
            viewBinding.ivUpload.show()
        }else{
            viewBinding.ivUpload.hide()
            ImageLoader2.loadImage(rootView.context, item.submitValue, viewBinding.ivImg)
            viewBinding.tvTip.text = ""
        }

        viewBinding.layImg.setOnClickListener {
            it.preventRepeatClick()
            // The current activity must be a FragmentActivity, or this cast throws. RxPermissions
            // emits true only when every requested permission is granted.
            RxPermissions(AppManager.getAppManager().currentActivity as FragmentActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA).subscribe { success ->
                if (success) {
                    val intent  = IntentRequest(AppManager.getAppManager().currentActivity as FragmentActivity)
                    // 是否显示调用相机拍照
                    intent.putExtra("show_camera", true)
                    // 最大可选择图片数量
                    intent.putExtra("max_select_count", 1)
                    // 选择模式
                    intent.putExtra("select_count_mode", 1)
                    intent.setClass(intent.context, MultiImageSelectorActivity::class.java)
                    // An upload starts only for an OK result that carries select_result with at
                    // least one path, and only the first path is used. A cancelled pick leaves the
                    // row as it was.
                    intent.startForResult { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("select_result")) {
                            val path = data.getStringArrayListExtra("select_result")
                            if(path != null && path.isNotEmpty()){
                                presenter.uploadImage(path[0]).subscribe(UploadSubscriber(this@ImgUploadHolder, rootView, viewBinding, ArmsUtils.obtainAppComponentFromContext(rootView.context).rxErrorHandler()))
                            }
                        }
                    }
                } else {
                    ArmsUtils.makeText(rootView.context, "无法获取到相机权限,无法获取图片")
                }
            }
        }
    }
}
