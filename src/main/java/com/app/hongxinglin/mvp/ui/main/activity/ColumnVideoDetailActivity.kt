/*
 * Plays one course video and shows its exam entry, share action and comment list. `initData` needs
 * two serializable extras and leaves at once if they are unusable; otherwise it builds the view
 * and asks the presenter for a play signature. `showVideoSign` turns that signature into a
 * `SuperPlayerModel`. A trial plays straight away, and any other video goes to the presenter's
 * play-auth check first. `onSuperStart` stamps a play token, and `onSuperStop` saves a study
 * record with that token and the player position, then clears both. The lifecycle and back methods
 * pass pause, resume and release on to the player.
 */
package com.app.hongxinglin.mvp.ui.main.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.AppActivityCurriculumVideoDetailBinding
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean
import com.app.hongxinglin.mvp.model.entity.FragParamData
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment
import com.app.hongxinglin.view.MyDialog
import com.app.hongxinglin.view.MyPopuWindow
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId
import com.tencent.liteav.demo.play.SuperPlayerView
import app.core.ApiConfig
import app.contract.CourseView
import app.di.component.DaggerDiscussComponent
import app.mvp.view.ConfirmDialogView
import app.util.DateUtils
import app.util.ImageLoader2
import app.util.ShareUtils
import app.util.StudyRecordHelper
import com.jess.arms.utils.ArmsUtils
/**
 * 课程详情
 */
class ColumnVideoDetailActivity : BaseActivity<ColumnSuggestPresenter>(), CourseView,
    SuperPlayerView.OnSuperPlayerViewCallback,
    SuperPlayerView.OnSuperPlayerStatuChangeCallBack, View.OnClickListener {
    /**
     * Assigned only after the extras pass validation in `initData`, which is why `onDestroy`
     * checks `isInitialized`.
     */
    lateinit var binding: AppActivityCurriculumVideoDetailBinding
    private var contentBean: CurriculumContentsBean? = null
    private var infoBean: CurriculumInfosBean? = null
    private var discussFragment: DiscussListFragment? = null
    /**
     * Set to the current time when playback starts and cleared by the study-record callback.
     */
    private var playToken: String? = null
    private var playPosition = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDiscussComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Returns 0 and no layout; the content view is set later in `initData` through view binding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            infoBean = bundle.getSerializable("columnDetail") as CurriculumInfosBean?
            contentBean = bundle.getSerializable("curriculumContent") as CurriculumContentsBean?
        }
        // A null `contentBean` also fails here, because the safe call yields null. The activity
        // then finishes before `binding` is inflated.
        if (infoBean == null || contentBean?.contentCode == null) {
            showMessage("播放数据错误")
            finish()
            return
        }

        title = "课程详情"
        binding = AppActivityCurriculumVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //点击事件
        binding.llTitle.btnBack.setOnClickListener(this)
        binding.llTitle.txtShare.setOnClickListener(this)
        binding.llTitle.txtLike.visibility = View.GONE

        // Non-null because of the check above.
        val curriculumContent = contentBean!!
        binding.tvCurriculumContent.text = curriculumContent.contentName
        binding.tvExam.text = curriculumContent.examInfoList?.firstOrNull()?.examName
        ImageLoader2.loadImage(
            binding.ivExam.context,
            contentBean?.examInfoList?.firstOrNull()?.examImg,
            binding.ivExam
        );
        // 判断是否报名了课程,收费课程且并没有报名，本课程没有做题或者没有新增已做题，都不显示做题
        val examInfoList = curriculumContent.examInfoList
        // The exam shows only if `isSign` is 1 and the list is non-empty; for example, `isSign` 0
        // with two exams hides it.
        val showExam = if (infoBean?.isSign == 1) examInfoList != null && examInfoList.isNotEmpty() else false
        binding.llExam.visibility = if (showExam) View.VISIBLE else View.GONE
        binding.tvLinkExam.visibility = if (showExam) View.VISIBLE else View.GONE

        binding.superPlayerView.setPlayerViewCallback(this)
        binding.superPlayerView.setPlayerViewStatuChangeCallBack(this)

        binding.tvAddMessage.setOnClickListener(this)
        mPresenter?.also {
            // The result arrives in `showVideoSign`.
            it.getVideoPSign(contentBean!!.contentFile)
        }
    }

    override fun onBackPressed() {
        // In play mode 2, back only switches the player's mode and keeps the activity open.
        if (binding.superPlayerView.playMode == 2) {
            binding.superPlayerView.changePlayMode()
            return
        }
        // Runs before `release()` so the position is read from the player while it is still
        // active.
        onSuperStop()
        binding.superPlayerView.release()
        if (binding.superPlayerView.playMode != 3) {
            binding.superPlayerView.resetPlayer()
        }
        super.onBackPressed()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun onDestroy() {
        super.onDestroy()
        contentBean = null
        infoBean = null
        // `finish()` in `initData` can lead here before `binding` was ever assigned.
        if (!::binding.isInitialized) return
        binding.superPlayerView.release()
        if (binding.superPlayerView.playMode != 3) {
            binding.superPlayerView.resetPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.superPlayerView.onActivityResume()
    }

    override fun onStop() {
        // Pauses the player before the superclass stops the activity.
        binding.superPlayerView.onPause()
        super.onStop()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> onBackPressed()
            R.id.txt_share -> MyPopuWindow.getInstance().showSharePopu(this, binding.llTitle.txtShare,object : ConfirmDialogView {
                override fun bindView(view: View) {
                    when (view.id) {
                        // Scene 0 is sent for the WeChat button and 1 for the moments button;
                        // `ShareUtils` receives the value unchanged.
                        R.id.rb_wechat -> shareCourse(0)
                        R.id.rb_wechat_circle -> shareCourse(1)
                    }
                }
            })
            // 发表评论按钮
            R.id.tv_add_message -> discussFragment?.also {
                // Only opens the dialog when the comment fragment is attached.
                if (it.isAdded) it.showEvaluateDialog()
            }
        }
    }

    /**
     * 分享
     */
    private fun shareCourse(scene: Int) {
        infoBean?.also {
            val title = contentBean?.contentName
            val url =
                "${ApiConfig.getInstance().getBaseUrl()}/specialDetails?code=${it.curriculumCode}&content=${contentBean?.contentCode}&isExternal=1"
            ShareUtils.shareWebpageUrl(
                this,
                title,
                url,
                it.curriculumCover,
                getString(R.string.share_title),
                scene
            )

        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the comment fragment receives the integer key 2, the content
        // code and `infoBean` again each time.
        discussFragment =
            supportFragmentManager.findFragmentById(R.id.commentFragment) as DiscussListFragment?
        discussFragment?.also {
            it.setData(FragParamData("key_integer", 2))
            if (contentBean!!.contentCode != null) {
                it.setData(FragParamData("key_string", contentBean!!.contentCode))
            }
            it.setData(infoBean)
        }
    }

    override fun onStartFullScreenPlay() {
        // Full screen hides the title bar and the content below; `onStopFullScreenPlay` restores
        // both.
        binding.llTitle.root.visibility = View.GONE
        binding.coordinatorLayout.visibility = View.GONE
    }

    override fun onStopFullScreenPlay() {
        binding.llTitle.root.visibility = View.VISIBLE
        binding.coordinatorLayout.visibility = View.VISIBLE
    }

    override fun onClickSmallReturnBtn() {
    }

    override fun onClickFloatCloseBtn() {
    }

    override fun onPlayEnd() {}
    override fun onStartFloatWindowPlay() {}
    override fun showVideoSign(psignBean: VideoPSignBean?) {
        // Drops the result if any data is missing or the activity is already finishing.
        if (psignBean == null || contentBean == null || infoBean == null || isFinishing) return
        // `isTry` 1 marks a trial clip.
        psignBean.isTry = contentBean!!.isTry == 1
        psignBean.contentCode = contentBean!!.contentCode
        val model = SuperPlayerModel()
        model.appId = psignBean.appID.toInt()
        model.videoId = SuperPlayerVideoId()
        model.videoId.fileId = psignBean.fileID
        model.videoId.pSign = psignBean.psign
        // A trial plays straight away; any other video is passed, with its curriculum code, to the
        // presenter's play-auth check.
        if (psignBean.isTry) {//试听
            playVideo(model)
        } else {
            mPresenter!!.checkPlayAuth(psignBean.contentCode, model, infoBean!!.curriculumCode)
        }
    }

    override fun playVideo(model: SuperPlayerModel?) {
        model?.also {
            binding.superPlayerView.playWithModel(it)
            // Playback start stamps a new token for the next study record.
            onSuperStart()
        }
    }

    override fun showLoading() {
        MyDialog.showLoading(this)
    }

    override fun hideLoading() {
        MyDialog.stopLoading()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onSuperStart() {
        playToken = DateUtils.getCurrentTime()
    }

    override fun onSuperStop() {
        // Reads the position and saves it together with the token. The callback then resets both,
        // so a later stop without a new start saves an empty token and position 0.
        playPosition = binding.superPlayerView.nowTime
        StudyRecordHelper.saveStudyRecord(
            contentBean,
            infoBean,
            playToken,
            playPosition
        ) {
            this.playToken = ""
            playPosition = 0
            Unit
        }
    }
}
