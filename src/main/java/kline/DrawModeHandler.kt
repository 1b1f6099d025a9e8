/*
 * Reacts to drawing-progress updates and position-close requests from the chart plugin, choosing
 * the branch by kind. Kind 0 reads a JSON status with a drawing type and anchor-point counts.
 * While the drawing is unfinished, it drives the host activity's title, subtitle and visibility
 * through KlineControllerListener. Once the drawing is finished, it clears the selected option,
 * leaves edit mode and shows a completion toast. Other kinds log the symbol and open a page,
 * through the shield navigator when the fragment came from "shield", and both branches reply
 * success(null) whether or not the delegate, view model or fragment still exist.
 */
package kline

import android.util.Log
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.finance.skylinef.plugin.plugins.DrawingType
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.controller.KlineControllerListener
import com.landaza.marketdetail.kline.dialog.DrawTypeOption
import com.landaza.marketdetail.kline.vm.KlineDisplayFlags
import com.landaza.util.AppConfig
import io.flutter.plugin.common.MethodChannel
import futures.navigation.SessionProvider
import org.json.JSONObject
import app.shield.ShieldNavigatorProvider
import app.version2.CryptoSerializer

class DrawModeHandler(
    private val plugin: SkylinefKlinePlugin,
    private val kind: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(param1: Any?, param2: Any?): Any {
        param1 as MethodChannel.Result
        when (kind) {
            0 -> {
                val json = param2 as? String
                // Unlike first, find returns null for an unknown type name, so that case and any
                // JSON error both end as null and are handled as no drawing.
                val data: DrawingStatus? = try {
                    val jsonObj = JSONObject(json ?: "")
                    DrawingType.values().find { it.name == jsonObj.getString("type") }?.let { drawingType ->
                        val needPoint = jsonObj.getInt("needPoint")
                        val alreadyAddedPoint = jsonObj.getInt("alreadyAddedPoint")
                        DrawingStatus().apply {
                            type = drawingType
                            this.needPoint = needPoint
                            this.alreadyAddedPoint = alreadyAddedPoint
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                val delegate = plugin.methodsDelegate
                if (delegate != null) {
                    val vm = delegate.viewModelRef.get()
                    if (vm != null) {
                        val optionLiveData = vm.drawTypeOption
                        val editableData = vm.editable
                        val klineControllerListener = (delegate.hostActivity as? KlineControllerListener)
                        // Nothing on screen changes unless the host activity implements
                        // KlineControllerListener; the reply is still sent.
                        if (klineControllerListener != null) {
                            if (data == null) {
                                optionLiveData.setValue(null)
                                klineControllerListener.onVisibilityChanged(false)
                            } else {
                                val alreadyAddedPoint = data.alreadyAddedPoint
                                val needPoint = data.needPoint
                                // Only exact equality counts as finished: 1 of 3 points shows
                                // "(1/3)" and keeps the bar visible, while 3 of 3 takes the
                                // completion path.
                                if (alreadyAddedPoint != needPoint) {
                                    klineControllerListener.onVisibilityChanged(true)
                                    val progress = "($alreadyAddedPoint/$needPoint)"
                                    val hostActivity = delegate.hostActivity
                                    klineControllerListener.onSubtitleChanged(if (hostActivity != null) {
                                        CryptoSerializer.concat(hostActivity.getString(R.string.marketdetail_click_n_anchor_points_to_finish_drawing, needPoint), progress)
                                    } else progress)
                                    val type = data.type
                                    val sb = StringBuilder()
                                    val item = DrawTypeOption.values().find { it.type == type }
                                    val hostActivity1 = delegate.hostActivity
                                    // With no host activity or no DrawTypeOption for the type, the
                                    // name part stays empty and the title begins with the space
                                    // appended next.
                                    val name = if (hostActivity1 != null) item?.getName(hostActivity1) else null
                                    sb.append(name ?: "")
                                    sb.append(" ${delegate.hostActivity?.getString(R.string.marketdetail_selected)}")
                                    klineControllerListener.onTitleChanged(sb.toString())
                                } else {
                                    // The selected option is kept only when the line state is a
                                    // KlineDisplayFlags marked visible; any other state, including
                                    // null, clears it.
                                    val currentLineState = vm.lineStateData.value
                                    val visible = currentLineState is KlineDisplayFlags && currentLineState.visible
                                    if (!visible) {
                                        optionLiveData.setValue(null)
                                    }
                                    if (editableData.value == true) {
                                        // postValue applies false later on the main thread, so
                                        // code reading editable right after this line still sees
                                        // true.
                                        editableData.postValue(false)
                                        androidx.appcompat.widget.j_2.b = false
                                    }
                                    klineControllerListener.onVisibilityChanged(false)
                                    delegate.showToast(R.string.marketdetail_completed)
                                }
                            }
                        }
                    }
                }
                param1.success(null)
                return kotlin.Unit
            }
            else -> {
                val delegate = plugin.methodsDelegate
                if (delegate != null) {
                    val json = param2 as? String
                    val symbol = json.orEmpty()
                    val message = "onClosePosition: ".plus(symbol)
                    if (AppConfig.debugEnabled) {
                        Log.d("SkylineKlinePluginMethodsDelegate", message)
                    }
                    val fragment = delegate.fragmentRef.get()
                    if (fragment != null && fragment.isAdded) {
                        // A missing bundle_from key reads as "exchange", and null arguments give
                        // null; only "shield" selects the shield navigator, and every other value
                        // goes to showPage.
                        val bundleFrom = fragment.arguments?.getString("bundle_from", "exchange")
                        if (bundleFrom == "shield") {
                            ShieldNavigatorProvider.getNavigator().launch(fragment.requireActivity(), symbol)
                        } else {
                            SessionProvider.get()?.showPage(fragment.requireActivity(), symbol)
                        }
                    }
                }
                param1.success(null)
                return kotlin.Unit
            }
        }
    }
}
