/*
 * Bridges kline plugin callbacks to the host screen. It parses floating-window info JSON off the
 * main thread, rebroadcasts it locally as a FloatingViewInfo, and shows toasts. The fragment and
 * view model are held weakly, so the calls return early once the host activity is gone.
 */
package com.landaza.marketdetail.kline.skyline

import android.content.Intent
import androidx.lifecycle.coroutineScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.marketdetail.kline.controller.FloatingViewInfo
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SkylineKlinePluginMethodsDelegate(
    fragment: BaseSkylineFragment, model: DrawLineViewModel
) {
    /**
     * Last toast shown; it is dismissed before a new one is made, so toasts do not stack.
     */
    private var toast: KitToast? = null
    /**
     * Latest parse-and-broadcast job; cancelling it when new info arrives keeps an older string
     * from being broadcast after a newer one.
     */
    private var pendingJob: Job? = null

    @JvmField
    val fragmentRef = WeakReference(fragment)
    @JvmField
    val viewModelRef = WeakReference(model)

    @JvmField
    val pendingItems = ArrayList<(Boolean) -> Unit>()

    val hostActivity get() = fragmentRef.get()?.activity

    fun onReceiveWindowDisplayedInfo(info: String) {
        val activity = hostActivity ?: return
        pendingJob?.cancel()
        // Runs in the fragment's lifecycle scope, so the job is cancelled when that lifecycle is
        // destroyed. If the fragment is already gone, pendingJob becomes null.
        pendingJob = fragmentRef.get()?.lifecycle?.coroutineScope?.launch(Dispatchers.Main.immediate) {
            val parsed = withContext(Dispatchers.Default) {
                // Malformed JSON yields null and the job ends without broadcasting; absent keys
                // become empty strings through optString.
                info.runCatching(::JSONObject).getOrNull()?.let {
                    FloatingViewInfo(
                        it.optString("time"),
                        it.optString("open"),
                        it.optString("high"),
                        it.optString("chg"),
                        it.optString("close"),
                        it.optString("low"),
                        it.optString("chgp"),
                        it.optString("vol"),
                        it.optString("txn"),
                        it.optString("ampl"),
                        it.optString("buy"),
                        it.optString("sell")
                    )
                }
            } ?: return@launch
            // Sent through LocalBroadcastManager, so the broadcast reaches only receivers
            // registered in this app process.
            Intent("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_FLOATING_VIEW_INFO_CHANGED").apply {
                putExtra("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.EXTRA_FLOATING_VIEW_INFO_CHANGED", parsed)
            }.also { LocalBroadcastManager.getInstance(activity).sendBroadcast(it) }
        }
    }

    fun showToast(resId: Int) {
        this.toast?.dismiss()
        val activity = hostActivity ?: return
        // The new toast is stored so that the next call can dismiss it.
        this.toast = KitToast.Builder.make(activity, activity.getString(resId))
    }
}
