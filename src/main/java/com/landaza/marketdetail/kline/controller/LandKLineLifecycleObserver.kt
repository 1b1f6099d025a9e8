/*
 * Drives the landscape chart through the activity's lifecycle. On create it forwards drawing-type
 * changes from the controller's draw-line view model, observed with the activity as owner. On each
 * resume it selects the interval stored under "kLineCycle" and registers the landscape
 * interval-dialog listener. On pause it cancels the controller's load job.
 */
package com.landaza.marketdetail.kline.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.marketdetail.activityland.BaseMarketDetailLandActivity
import app.settings2.StorageManager

/**
 * 只负责处理横屏下的k线逻辑,
 */
class LandKLineLifecycleObserver(
    @JvmField val controller: KLineTypeOptionManager,
    @JvmField val activity: BaseMarketDetailLandActivity,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        //画线改变事件监听
        controller.drawLineViewModel.drawTypeOptionData.observe(activity) {
            controller.onDrawTypeOptionChanged(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        //切换页面后需要重新检查是否改变了横屏k线周期
        controller.selectType(
            TypeOptionItem.fromKlineParam(
                StorageManager.getInstance().kvStore.getString("kLineCycle", "")
            ) ?: controller.typeOptions.firstOrNull() ?: TypeOptionItem.TypeTimeLine
        )

        controller.registerKlineIntervalSettingLandDialogEventListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        controller.loadJob?.cancel()
    }
}
