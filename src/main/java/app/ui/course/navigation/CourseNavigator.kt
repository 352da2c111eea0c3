/*
 * Routes the app to course screens. Three public wrappers funnel into openCourseDetail, which
 * picks a detail activity by course type. openContentByStatus checks a content item's sign-up,
 * start and lock state and then sends it to an image-text page, the video player, a live room, a
 * playback or a web page. All live and playback entries, whether they start from a content item or
 * from a LiveInfoStatusBean, go through launchBjyLive, which packs the room parameters into one
 * map and stores an exit listener in BJYWebActivity's static exitListener. That listener is how
 * the study callback learns the room has closed, so each launch replaces the listener set by the
 * one before it.
 */
package app.ui.course.navigation

import android.content.Context
import android.content.Intent
import app.util.PrefsManager
import app.util.StudyRecordHelper
import com.app.hongxinglin.R
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity
import com.app.hongxinglin.mvp.ui.main.activity.ColumnImageTextDetailActivity
import com.app.hongxinglin.mvp.ui.main.activity.ColumnIntroduceActivity
import com.app.hongxinglin.mvp.ui.main.activity.ColumnVideoDetailActivity
import com.app.hongxinglin.mvp.ui.main.activity.SystemClassDetailActivity
import com.app.hongxinglin.mvp.ui.main.activity.WebActivity
import com.app.hongxinglin.mvp.ui.webview.BJYWebActivity
import com.app.hongxinglin.view.MyPopuWindow
import com.baijiayun.live.ui.LiveSDKWithUI
import com.gensee.fastsdk.core.GSFastConfig
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
/**
 * 课程导航调度器
 *
 * 包含：课程详情跳转、内容查看（图文/视频/直播/回放/网页）、
 * 直播间进入（带学习记录回调）、课程内容状态校验。
 */
object CourseNavigator {

    /**
     * 打开课程详情
     */
    fun openColumn(context: Context, curriculumType: Int, currCode: String) {
        // Passes type 0 and keeps existing detail pages open; openColumnWithFlag and
        // openColumnByType differ only in which of these two values the caller sets.
        openCourseDetail(context, curriculumType, currCode, 0, false)
    }

    /**
     * 打开课程详情，可先关闭已打开的同类页面
     */
    fun openColumnWithFlag(context: Context, curriculumType: Int, currCode: String, isFinish: Boolean) {
        openCourseDetail(context, curriculumType, currCode, 0, isFinish)
    }

    /**
     * 打开课程详情（带 type 参数）
     */
    fun openColumnByType(context: Context, curriculumType: Int, currCode: String, type: Int) {
        openCourseDetail(context, curriculumType, currCode, type, false)
    }

    /**
     * 从课程内容进入直播间
     */
    private fun enterCurriculumContent(
        context: Context,
        data: CurriculumContentsBean,
        columnDetail: CurriculumInfosBean?,
        itemCallBack: StudyRecordHelper.StudyRecordCallback?
    ) {
        // A null LiveInfoStatusBean makes launchBjyLive take the room id, sign and names from the
        // content item and the course code from columnDetail.
        launchBjyLive(context, null, itemCallBack, isLive = true, data, columnDetail)
    }

    /**
     * 进入直播间（带学习记录回调）
     */
    fun enterLiveRoom(
        context: Context,
        liveInfoStatusBean: LiveInfoStatusBean,
        itemCallBack: StudyRecordHelper.StudyRecordCallback?
    ) {
        // Only the bean is passed, so every parameter comes from it and falls back to an empty
        // string where its field is null.
        launchBjyLive(context, liveInfoStatusBean, itemCallBack, isLive = true, null, null)
    }

    /**
     * 打开课程详情，根据课程类型选择 Activity
     *
     * @param curriculumType 课程类型，小于 1 时不跳转
     * @param type     传给详情页的 type 参数
     * @param isFinish 是否先关闭已打开的同类页面
     */
    fun openCourseDetail(
        context: Context,
        curriculumType: Int,
        currCode: String,
        type: Int,
        isFinish: Boolean
    ) {
        // Types 0 and below are ignored without a message. Every positive type opens a page, since
        // unknown types fall back to ColumnDetailActivity.
        if (curriculumType < 1) {
            return
        }
        val intent = Intent()
        intent.putExtra("id", currCode)
        intent.putExtra("type", type)

        // 根据课程类型选择 Activity
        val clazz = when (curriculumType) {
            1, 2 -> ColumnDetailActivity::class.java
            3 -> SystemClassDetailActivity::class.java
            else -> ColumnDetailActivity::class.java
        }

        if (isFinish) {
            // 关闭旧 Activity 实例
            AppManager.getInstance().finishActivity(clazz)
        }
        intent.setClass(context, clazz)
        // Started through ArmsUtils, not the passed context; here the context only supplies the
        // component for setClass.
        ArmsUtils.startActivity(intent)
    }

    /**
     * 打开课程简介页
     */
    fun openColumnIntroduce(context: Context, currCode: String, index: Int) {
        val intent = Intent(context, ColumnIntroduceActivity::class.java)
        intent.putExtra("code", currCode)
        intent.putExtra("vpSelectIndex", index)
        context.startActivity(intent)
    }

    /**
     * 校验课程内容状态后按内容类型分发
     *
     * @return true 成功，false 校验失败
     */
    fun openContentByStatus(
        context: Context,
        curriculumData: CurriculumInfosBean,
        contentData: CurriculumContentsBean,
        itemCallBack: StudyRecordHelper.StudyRecordCallback?
    ): Boolean {
        // These three gates run before the content type is looked at. The messages show that
        // isSign 1 means signed up and 2 means not, and that isTry 1 marks a trial item. Example:
        // isSign 2 with isTry 2 stops here, while isSign 2 with isTry 1 goes on to dispatch.
        if (curriculumData.isSign == 2 && contentData.isTry == 2) {
            ArmsUtils.show(context, "请先报名课程")
            return false
        } else if (curriculumData.isSign == 1 && curriculumData.showStatus == 3 && contentData.isTry == 2) {
            ArmsUtils.show(context, "课程还未开始")
            return false
        } else if (contentData.isLock == 1 && curriculumData.isSign == 1) {
            ArmsUtils.show(context, "未到解锁时间")
            return false
        } else when (contentData.contentType) {
            1 -> {
                // 图文
                val intent = Intent(context, ColumnImageTextDetailActivity::class.java)
                intent.putExtra("columnDetail", curriculumData)
                intent.putExtra("curriculumContent", contentData)
                context.startActivity(intent)
            }
            2 -> {
                // Content type 2 returns false with no message and no navigation.
                return false
            }
            3 -> {
                // 视频
                if (curriculumData.isSign == 1) {
                    when {
                        curriculumData.showStatus == 4 -> {
                            openVideoDetail(context, contentData, curriculumData)
                        }
                        curriculumData.showStatus == 3 && contentData.isTry == 1 -> {
                            // 试听视频
                            openVideoDetail(context, contentData, curriculumData)
                        }
                        else -> {
                            ArmsUtils.show(context, "课程未开始")
                            return false
                        }
                    }
                } else {
                    // For unsigned users, only an item whose isTry is not 2 opens the video.
                    if (contentData.isTry == 2) {
                        ArmsUtils.show(context, "请先报名课程")
                        return false
                    } else {
                        openVideoDetail(context, contentData, curriculumData)
                    }
                }
            }
            4 -> {
                // 直播
                if (curriculumData.isSign == 1) {
                    when {
                        curriculumData.showStatus != 4 -> {
                            ArmsUtils.show(context, "课程还没有开课")
                            return false
                        }
                        curriculumData.showStatus == 4 -> {
                            when {
                                contentData.showStatus == 5 -> {
                                    ArmsUtils.show(context, "直播未开始")
                                    return false
                                }
                                contentData.showStatus == 6 -> {
                                    // 直播中
                                    if (contentData.liveType == 2) {
                                        // Gensee：仅创建配置，不跳转
                                        GSFastConfig().setShowDanmuBtn(false)
                                    } else if (contentData.liveType == 3) {
                                        // BJY
                                        enterCurriculumContent(context, contentData, curriculumData, itemCallBack)
                                    } else {
                                        // Live types other than 2 and 3 open the content's xetLink
                                        // in WebActivity, both while the session is live and
                                        // afterwards.
                                        openWebContent(context, contentData)
                                    }
                                }
                                contentData.showStatus == 7 || contentData.showStatus == 10 -> {
                                    if (contentData.liveType == 2) {
                                        // Gensee：不处理
                                    } else if (contentData.liveType == 3) {
                                        // For this live type, status 10 shows a notice dialog and
                                        // returns false instead of opening playback; status 7
                                        // opens playback.
                                        if (contentData.showStatus == 10) {
                                            MyPopuWindow.getInstance().showIssueDialog(
                                                context, null,
                                                context.resources.getString(R.string.content_confirm),
                                                context.resources.getString(R.string.content_message), null
                                            )
                                            return false
                                        } else {
                                            enterPlayback(context, contentData, curriculumData, itemCallBack)
                                        }
                                    } else {
                                        openWebContent(context, contentData)
                                    }
                                }
                                else -> {
                                    ArmsUtils.show(context, "已结束")
                                    return false
                                }
                            }
                        }
                    }
                } else {
                    ArmsUtils.show(context, "您还没有报名课程")
                    return false
                }
            }
        }
        return true
    }

    /**
     * 外链内容 → WebActivity 打开
     */
    private fun openWebContent(context: Context, data: CurriculumContentsBean) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", data.xetLink)
        context.startActivity(intent)
    }

    /**
     * 视频 → 视频播放页
     */
    private fun openVideoDetail(
        context: Context,
        data: CurriculumContentsBean,
        columnDetail: CurriculumInfosBean,
        isTry: Boolean = false
    ) {
        // The player receives a new course bean with only the name, code, cover, sign state and
        // evaluation average copied, not the caller's full curriculumData.
        val columnContent = CurriculumInfosBean()
        columnContent.curriculumName = columnDetail.curriculumName
        columnContent.curriculumCode = columnDetail.curriculumCode
        columnContent.curriculumCover = columnDetail.curriculumCover
        columnContent.isSign = columnDetail.isSign
        columnContent.evalAverageVo = columnDetail.evalAverageVo
        try {
            val intent = Intent(context, ColumnVideoDetailActivity::class.java)
                .putExtra("curriculumContent", data)
                .putExtra("columnDetail", columnContent)
                .putExtra("isTry", isTry)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 从课程内容进入回放
     */
    private fun enterPlayback(
        context: Context,
        data: CurriculumContentsBean,
        columnDetail: CurriculumInfosBean,
        itemCallBack: StudyRecordHelper.StudyRecordCallback?
    ) {
        launchBjyLive(context, null, itemCallBack, isLive = false, data, columnDetail)
    }

    /**
     * 进入直播回放（带学习记录回调）
     */
    fun enterLivePlayback(
        context: Context,
        liveInfoStatusBean: LiveInfoStatusBean,
        itemCallBack: StudyRecordHelper.StudyRecordCallback?
    ) {
        launchBjyLive(context, liveInfoStatusBean, itemCallBack, isLive = false, null, null)
    }

    /**
     * 进入百家云直播间/回放
     *
     * @param data_live    直播信息实体（优先取值）
     * @param itemCallBack 学习记录回调
     * @param isLive       true=直播模式，false=回放模式
     * @param contentData  课程内容实体
     * @param columnDetail 课程详情（补充课程编码）
     */
    private fun launchBjyLive(
        context: Context,
        data_live: LiveInfoStatusBean?,
        itemCallBack: StudyRecordHelper.StudyRecordCallback?,
        isLive: Boolean,
        contentData: CurriculumContentsBean?,
        columnDetail: CurriculumInfosBean?
    ) {
        // Each launch calls onStudyStart before the room opens; onComplete follows only when the room
        // exits.
        itemCallBack?.onStudyStart()
        val map = HashMap<String, Any>()
        // Each value comes from data_live first, then from the content item (or from columnDetail
        // for the course code), and otherwise falls back to an empty string.
        val parmRoomId = data_live?.liveId ?: contentData?.liveId ?: ""
        map["room_id"] = parmRoomId
        // sign goes only into live launches; playback launches carry the review token under the
        // key token instead.
        if (isLive) {
            val parmLiveToken = data_live?.sign ?: contentData?.sign ?: ""
            map["sign"] = parmLiveToken
        }
        map["userOrigin"] = "app"
        map["isLive"] = isLive
        val contentName = data_live?.contentName ?: contentData?.contentName ?: ""
        map["contentName"] = contentName
        val curriculumCode = data_live?.curriculumCode ?: columnDetail?.curriculumCode ?: ""
        map["curriculumCode"] = curriculumCode
        val contentCode = data_live?.contentCode ?: contentData?.contentCode ?: ""
        map["contentCode"] = contentCode
        // The token is read from PrefsManager at the moment of launch, not when this object was
        // set up.
        map["userToken"] = PrefsManager.getInstance().token
        if (!isLive) {
            // 回放场景传递 reviewToken
            val reviewToken = data_live?.reviewToken ?: contentData?.reviewToken ?: ""
            map["token"] = reviewToken
        }
        val intent = Intent(context, BJYWebActivity::class.java)
        // exitListener is a static field, so it must be set before startActivity. It keeps this
        // launch's itemCallBack until the next launch overwrites it.
        BJYWebActivity.exitListener = LiveSDKWithUI.LPRoomExitListener { ctx, exitListener ->
            onLiveExit(itemCallBack, ctx, exitListener)
        }
        intent.putExtra("param", map)
        context.startActivity(intent)
    }

    /**
     * 直播退出回调 — 通知学习记录回调
     */
    private fun onLiveExit(
        itemCallBack: StudyRecordHelper.StudyRecordCallback?,
        context: Context,
        exitListener: LiveSDKWithUI.LPRoomExitCallback?
    ) {
        // Completes the pair begun by onStudyStart in launchBjyLive; with a null callback nothing
        // is reported.
        itemCallBack?.onComplete()
    }
}
