/*
 * Asks for a reason before closing, and passes a non-empty reason to the caller's onClick lambda.
 * The close icon and cancel button only dismiss the dialog.
 */
package app.ui.usercreate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.AppDialogUserCreateCloseBinding

import com.jess.arms.utils.ArmsUtils
class UserCreateCloseDialog(context: Context, private val onClick: (reason: String?) -> Unit) : Dialog(context, R.style.app_Dialog) {

  private lateinit var binding: AppDialogUserCreateCloseBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The back key cancels the dialog, but touches outside it do not.
    setCancelable(true)
    setCanceledOnTouchOutside(false)
    binding = AppDialogUserCreateCloseBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.ivClose.setOnClickListener {
      dismiss()
    }
    binding.tvCancel.setOnClickListener {
      dismiss()
    }
    binding.tvClose.setOnClickListener {
      // With empty text, the dialog shows a tip and stays open, and onClick is not called. So
      // onClick only ever receives a non-empty string, even though its parameter is nullable.
      if (TextUtils.isEmpty(binding.etReason.text.toString())) {
        ArmsUtils.show(context, context.getString(R.string.app_close_create_sure_tip))
        return@setOnClickListener
      }
      dismiss()
      onClick.invoke(binding.etReason.text.toString())
    }
  }
}
