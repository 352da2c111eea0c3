/*
 * Shows a second, non-cancelable consent prompt with the same protocol text and spans as
 * ComplianceDialog's tvProtocol. Agreeing runs the same steps as ComplianceDialog: it stores
 * "agreeProtocol", calls initComplianceSdk, starts MainActivity and finishes SplashActivity.
 * Declining finishes every activity tracked by AppManager and then exits the app. No path back to
 * ComplianceDialog exists here.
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
import com.app.hongxinglin.databinding.AppDialogComplianceTipBinding
import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity
import com.app.hongxinglin.mvp.ui.login.activity.SplashActivity
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity

import app.util.PrefsManager
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
class ComplianceTipDialog(context: Context, theme: Int) : Dialog(context, theme) {

  /**
   * Uses the app_Dialog style, the same style ComplianceDialog uses. The primary constructor lets
   * callers pass another theme.
   */
  constructor(context: Context) : this(context, R.style.app_Dialog)

  private lateinit var binding: AppDialogComplianceTipBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The dialog cannot be dismissed by back or an outside touch, so the user must pick one of the
    // two buttons.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    binding = AppDialogComplianceTipBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.tvAgree.setOnClickListener {
      // The dialog is dismissed before the activities change. The steps then run in this order:
      // store the flag, initialize the SDK, open MainActivity, close SplashActivity.
      dismiss()
      PrefsManager.getInstance().writeBoolean("agreeProtocol", true)
      HxlApplicationDelegate.get().initComplianceSdk()
      ArmsUtils.startActivity(MainActivity::class.java)
      AppManager.getInstance().finishActivity(SplashActivity::class.java)
    }
    binding.tvNoAgree.setOnClickListener {
      dismiss()
      // All tracked activities are finished first, then exitApp is called.
      AppManager.getInstance().finishAllActivity()
      AppManager.getInstance().exitApp()
    }
    // Offsets 8–12 and 13–17 are end-exclusive, giving two four-character runs at indices 8–11 and
    // 13–16. The resource text must reach index 17, or setSpan throws.
    val builder = SpannableString(context.getString(R.string.app_compliance_tip_content))
    builder.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_text_color_primary)),
      8,
      12,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_text_color_primary)),
      13,
      17,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // Each clickable span shares its range with one of the two color spans above. Type 0 goes with
    // the first run and type 1 with the second.
    builder.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          val intent = Intent(this@ComplianceTipDialog.context, AgreementActivity::class.java)
          intent.putExtra("type", 0)
          intent.putExtra("title", "用户使用协议")
          ArmsUtils.startActivity(intent)
        }
      },
      8,
      12,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          val intent = Intent(this@ComplianceTipDialog.context, AgreementActivity::class.java)
          intent.putExtra("type", 1)
          intent.putExtra("title", "用户隐私政策")
          ArmsUtils.startActivity(intent)
        }
      },
      13,
      17,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    binding.tvProtocol.text = builder
    // Without LinkMovementMethod the two clickable spans would render but ignore taps.
    binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
    binding.tvProtocol.highlightColor = ContextCompat.getColor(context, com.tencent.qcloud.logutils.R.color.translucent_background)
  }

  override fun show() {
    try {
      super.show()
    } catch (e: Exception) {
      // failures to show the dialog are ignored
    }
  }

}
