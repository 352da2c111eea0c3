/*
 * Receives the upload response for one image row. On a success code it stores the returned file
 * path in the holder's item as both value and label, then shows that image and clears the upload
 * icon and the tip.
 */
package com.app.hongxinglin.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import app.util.ImageLoader2
import com.app.hongxinglin.databinding.ItemCollectInfoImgUploadBinding
import com.app.hongxinglin.mvp.model.entity.BaseResponse
import com.app.hongxinglin.mvp.model.entity.UploadImageBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class UploadSubscriber(private val holder : ImgUploadHolder, private val rootView: LinearLayout, private val binding: ItemCollectInfoImgUploadBinding, rxHandle: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(rxHandle) {

    override fun onNext(resp: BaseResponse<UploadImageBean>) {
        // A non-success code changes nothing, and errors take the ErrorHandleSubscriber path
        // through rxHandle.
        if(resp.isCodeSuccess){
            holder.item.submitValue = resp.data.filePath
            holder.item.submitLable = holder.item.submitValue
            ImageLoader2.loadImage(rootView.context, holder.item.submitValue, binding.ivImg)
            binding.ivUpload.visibility = View.GONE
            binding.tvTip.text = ""
        }
    }
}
