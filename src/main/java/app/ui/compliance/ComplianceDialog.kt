/*
 * Shows a consent dialog that the user can only leave by agreeing or declining. Tapping marked
 * text in the content opens WebActivity on a page under ApiConfig's base URL. Tapping marked text
 * in the protocol line opens AgreementActivity with type 0 or 1. Agreeing stores "agreeProtocol"
 * as true, calls initComplianceSdk, starts MainActivity and finishes SplashActivity. Declining
 * closes this dialog and opens ComplianceTipDialog instead.
 */
package app.ui.compliance

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.app.hongxinglin.R
import com.app.hongxinglin.app.bugly.HxlApplicationDelegate
import com.app.hongxinglin.databinding.AppDialogComplianceBinding
import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity
import com.app.hongxinglin.mvp.ui.login.activity.SplashActivity
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity
import com.app.hongxinglin.mvp.ui.main.activity.WebActivity
import com.tencent.bugly.crashreport.CrashReport

import app.core.ApiConfig
import app.util.PrefsManager
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
class ComplianceDialog(context: Context) : Dialog(context, R.style.app_Dialog) {

  private lateinit var binding: AppDialogComplianceBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With these two calls, the back key and touches outside the dialog do nothing, so tvAgree and
    // tvNoAgree are the only ways to close it.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    binding = AppDialogComplianceBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod set. The highlight
    // color sets the background shown while a span is pressed.
    binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    binding.tvContent.highlightColor = ContextCompat.getColor(context, com.tencent.qcloud.logutils.R.color.translucent_background)
    // 111 and 127 are character offsets into the string resource. With SPAN_INCLUSIVE_EXCLUSIVE
    // the span covers indices 111 to 126, which is 16 characters. The resource text must be at
    // least 127 characters long, or setSpan throws IndexOutOfBoundsException.
    val builder1 = SpannableString(context.getString(R.string.app_dialog_compliance_content))
    builder1.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_text_color_primary)),
      111,
      127,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // Uses the same range as the color span above, so the colored text is exactly the tappable
    // text.
    builder1.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          val intent = Intent(this@ComplianceDialog.context, WebActivity::class.java)
          // The URL is built from the base URL at tap time, as that base plus
          // "/system/authorityList".
          intent.putExtra("url", ApiConfig.instance.getBaseUrl() + "/system/authorityList")
          intent.putExtra("title", widget.context.getString(R.string.app_setting_about_standard))
          ArmsUtils.startActivity(intent)
        }
      },
      111,
      127,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    binding.tvContent.text = builder1

    // The same four steps as the agree button in ComplianceTipDialog. The flag is written before
    // initComplianceSdk runs and before the splash screen is finished.
    binding.tvAgree.setOnClickListener {
      dismiss()
      PrefsManager.getInstance().writeBoolean("agreeProtocol", true)
      HxlApplicationDelegate.get().initComplianceSdk()
      ArmsUtils.startActivity(MainActivity::class.java)
      AppManager.getInstance().finishActivity(SplashActivity::class.java)
    }
    // Declining stores nothing here. ComplianceTipDialog gives a second chance to agree, or exits
    // the app.
    binding.tvNoAgree.setOnClickListener {
      dismiss()
      ComplianceTipDialog(context).show()
    }

    // Uses the same resource and ranges as ComplianceTipDialog. 8 to 12 covers indices 8 to 11 and
    // 13 to 17 covers 13 to 16, so index 12 between them stays unstyled.
    val builder2 = SpannableString(context.getString(R.string.app_compliance_tip_content))
    builder2.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_text_color_primary)),
      8,
      12,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder2.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_text_color_primary)),
      13,
      17,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder2.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          val intent = Intent(this@ComplianceDialog.context, AgreementActivity::class.java)
          // Type 0 goes with the first range and type 1 with the second. The title is a fixed
          // literal, not a resource.
          intent.putExtra("type", 0)
          intent.putExtra("title", "用户使用协议")
          ArmsUtils.startActivity(intent)
        }
      },
      8,
      12,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder2.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          val intent = Intent(this@ComplianceDialog.context, AgreementActivity::class.java)
          intent.putExtra("type", 1)
          intent.putExtra("title", "用户隐私政策")
          ArmsUtils.startActivity(intent)
        }
      },
      13,
      17,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    binding.tvProtocol.text = builder2
    binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
    binding.tvProtocol.highlightColor = ContextCompat.getColor(context, com.tencent.qcloud.logutils.R.color.translucent_background)
  }

  /**
   * Android throws from show when the owning window is no longer valid. Any Exception here is
   * reported through CrashReport instead of crashing the app.
   */
  override fun show() {
    try {
      super.show()
    } catch (e: Exception) {
      CrashReport.postCatchedException(e)
    }
  }

}
