/*
 * Dispatches a popup click by kind: 0 runs a line-style callback with the row position and closes
 * the popup, 1 passes the position and a TypeOptionItem to an optional callback, and any other
 * kind cancels an open futures order. target and data are untyped, so each branch casts them to
 * what it expects, and a mismatched pair fails with a ClassCastException only at click time. The
 * cancel path finds the enclosing UmBaseOpenOrderFragment from the clicked view, records tracking
 * data about the row and the device, logs a cancel event, and then asks the fragment's view model
 * to update the trigger for the order id and symbol.
 */
package com.landaza.marketdetail.kline.dialog

import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import analytics.TrackingProvider
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.JsonTracker
import com.landaza.base.track.NetworkUtils
import com.landaza.base.track.TrackDataUtil
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import kotlin.jvm.internal.Ref
import app.futures.positionhistory.FutureOpenOrderAdapter
import org.json.JSONException
import org.json.JSONObject
import app.prefs.types.UserPrefs
import app.report2.FutureTradeReportModel
import app.settings2.StorageManager

/**
 * 弹窗操作点击适配区。
 */
class PopupActionClickListener(
    private val position: Int,
    private val kind: Int,
    private val target: Any?,
    private val data: Any?
) : View.OnClickListener {

    /**
     * 处理样式选择、类型选项或撤单点击。
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val callback = target as DrawLineStyleAction
                // The reference is read at click time, so the popup can be stored into it after
                // this listener is created.
                val popupRef = data as Ref.ObjectRef<PopupWindow?>
                callback.invoke(position)
                popupRef.element?.dismiss()
            }

            1 -> {
                // A null callback turns the click into a no-op.
                val action = target as ((Int, TypeOptionItem) -> Unit)?
                val item = data as TypeOptionItem
                action?.invoke(position, item)
            }

            else -> {
                val adapter = target as FutureOpenOrderAdapter
                val itemBean = data as FutureHistoryOpenOrderItemBean
                val listener = adapter.cancelListener
                // Without a cancelListener nothing happens at all, including the view model update
                // at the end.
                if (listener != null) {
                    val orderId = itemBean.orderId.toLong()
                    val symbol = itemBean.symbol
                    // The listener is the list fragment's anonymous object, so the fragment is the
                    // one whose view holds the clicked row.
                    val fragment: UmBaseOpenOrderFragment = FragmentManager.findFragment(v!!)
                    // Tracking runs only when the fragment's adapter has items and position
                    // indexes one of them; otherwise it is skipped, yet the update after this
                    // block still runs.
                    fragment.adapter?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                        if (position !in items.indices) {
                            return@let
                        }
                        // Event data comes from the fragment's current list at position, not from
                        // the itemBean bound at construction.
                        val item = items[position] as FutureHistoryOpenOrderItemBean
                        val title = fragment.displayTitle
                        // Sends an event tied to the clicked view, carrying the "oop" property and
                        // the fragment's display title.
                        TrackingProvider.create(AppContextHolder.getApplication())
                            .cache
                            .apply {
                                setViewId(v)
                                addProperty("oop", "module")
                                addProperty(title, "\$url")
                            }
                            .send()
                        val tracker = JsonTracker.instance
                        val futureTrack = FutureTradeReportModel(
                            symbol = item.symbol,
                            side = item.side,
                            position_side = item.positionSide,
                            type = item.type
                        )
                        // Device fields below are read through the JsonTracker context, not the
                        // clicked view's context.
                        val context = tracker.context
                        futureTrack.time = TrackDataUtil.DATE_FORMAT.format(System.currentTimeMillis())
                        futureTrack.uid = UserPrefs.getUserId(StorageManager.getInstance())
                        var appVersion: String? = ""
                        futureTrack.setAndroidOs()
                        futureTrack.osVersion = Build.VERSION.RELEASE ?: "UNKNOWN"
                        futureTrack.sdk = Build.VERSION.SDK ?: "UNKNOWN"
                        futureTrack.brand = Build.BRAND ?: "UNKNOWN"
                        // A failed lookup prints the stack trace and records an empty device id.
                        val androidId = try {
                            Settings.Secure.getString(context.contentResolver, "android_id")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        futureTrack.deviceId = androidId
                        futureTrack.osVersion = Build.VERSION.RELEASE ?: "UNKNOWN"
                        // 去除首尾空白与控制字符
                        var manufacturer: String? = Build.MANUFACTURER?.trim { it <= ' ' } ?: "UNKNOWN"
                        // 按已知厂商列表统一写法
                        try {
                            if (!TextUtils.isEmpty(manufacturer)) {
                                // A value that differs from a listed name only in letter case is
                                // stored with the list's spelling; names not in the list keep
                                // their trimmed form.
                                for (name in TrackDataUtil.KNOWN_MANUFACTURERS) {
                                    if (name.equals(manufacturer, ignoreCase = true)) {
                                        manufacturer = name
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        futureTrack.manufacturer = manufacturer ?: "UNKNOWN"
                        var deviceModel = "UNKNOWN"
                        val buildModel = Build.MODEL
                        // A null or empty MODEL leaves deviceModel as UNKNOWN.
                        if (!TextUtils.isEmpty(buildModel)) {
                            deviceModel = buildModel.trim { it <= ' ' }
                        }
                        futureTrack.model = deviceModel
                        try {
                            // A failed package lookup is swallowed and appVersion stays an empty
                            // string.
                            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                        } catch (e: Exception) {
                        }
                        futureTrack.appVersion = appVersion
                        val displayMetrics = context.resources.displayMetrics
                        futureTrack.screenHeight = displayMetrics.heightPixels.toString()
                        futureTrack.screenWidth = displayMetrics.widthPixels.toString()
                        // 根据网络能力与移动网络制式判断网络类型
                        var networkType = "NULL"
                        run network@{
                            try {
                                val connectivityManager =
                                    context.getSystemService("connectivity") as ConnectivityManager?
                                if (connectivityManager != null) {
                                    val activeNetwork = connectivityManager.activeNetwork ?: return@network
                                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                                    if (capabilities != null) {
                                        if (capabilities.hasTransport(1)) {
                                            networkType = "WIFI"
                                            return@network
                                        }
                                        if (!capabilities.hasTransport(0)) {
                                            return@network
                                        }
                                    }
                                }
                                val telephonyManager = context.getSystemService("phone") as TelephonyManager?
                                if (telephonyManager != null) {
                                    // Codes map by the table below; for example 13 gives 4G and 20
                                    // gives 5G, while an unlisted code leaves NULL.
                                    when (telephonyManager.networkType) {
                                        1, 2, 4, 7, 11 -> networkType = "2G"
                                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> networkType = "3G"
                                        13, 18, 19 -> networkType = "4G"
                                        20 -> networkType = "5G"
                                        else -> {}
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        futureTrack.networkType = networkType
                        futureTrack.setStatusOperating()
                        val trackMap = futureTrack.toMap()
                        if (!trackMap.isEmpty()) {
                            val trackJson = JSONObject()
                            for (entry in trackMap.entries) {
                                try {
                                    trackJson.put(entry.key as String, entry.value)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // The cancel event is logged for each click whose row passed the bounds
                        // check, before updateTrigger below runs.
                        AppEventTracker.logEvent(
                            "perpetual_trade",
                            "perpetual_order_canceled",
                            androidx.compose.foundation.text.d_2(item, 24)
                        )
                    }
                    // Runs whenever cancelListener is non-null, even when tracking was skipped; a
                    // null openOrderViewModel skips it silently.
                    fragment.openOrderViewModel?.updateTrigger(orderId, symbol, null)
                }
            }
        }
    }
}
