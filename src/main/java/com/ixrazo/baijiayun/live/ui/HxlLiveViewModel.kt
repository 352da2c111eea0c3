/*
 * Holds the live-room screen state as LiveData fields that screens observe: orientation, CDN
 * resolution, current and available video definitions, PPT and Q&A visibility flags, video layout
 * and a purchase flag. Only orientation has helpers here. switchLandScape stores 0 and
 * switchPortrait stores 1, both through switchScreen, and isLandScape reads the value back.
 */
package com.ixrazo.baijiayun.live.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.utils.LogUtil

class HxlLiveViewModel : ViewModel() {
    // 0：横屏，1：竖屏
    var screenOrientation = MutableLiveData<Int>()

    var curCdnResolution = MutableLiveData<LPConstants.LPCDNResolution>()

    var curVideoDefinition = MutableLiveData<LPConstants.VideoDefinition>()

    var videoDefinitionList = MutableLiveData<MutableList<LPConstants.VideoDefinition>>()

    var pptVisible = MutableLiveData<Boolean>()

    var qaVisible = MutableLiveData<Boolean>()

    var customHxl = MutableLiveData<Boolean>()
    // 视频的布局
    var mainVideoType = MutableLiveData<Int>()

    val showLiveBuyCurriculum = MutableLiveData<Boolean>()

    fun storeValue() {

    }

    private fun switchScreen(orientation: Int) {
        screenOrientation.value = orientation
    }

    fun switchLandScape() {
        switchScreen(0)
    }

    fun switchPortrait() {
        switchScreen(1)
    }

    fun isLandScape(): Boolean {
        // Returns false until an orientation has been set, because the value is null before then
        // and null is not 0.
        return screenOrientation.value == 0
    }

    override fun onCleared() {
        super.onCleared()
        LogUtil.d("HxlLiveViewModel", "onCleared====>")
    }
}
