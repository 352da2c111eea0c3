/*
 * Declares a loading component that keeps all of the SDK LoadingComponent behaviour unchanged.
 */
package com.ixrazo.baijiayun.videoplayer.ui.component

import android.content.Context

import com.baijiayun.videoplayer.ui.component.LoadingComponent

class HxlLoadingComponent(context: Context?) : LoadingComponent(context) {
}
