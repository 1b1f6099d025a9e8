/*
 * Bridges two plugin method calls to the chart screen, choosing the branch by kind. Kind 0 parses
 * a JSON drawing style and either applies it to the view model or hides the drawing UI. Any other
 * kind logs the payload and opens a page from the attached fragment. Both branches reach the host
 * only through plugin.methodsDelegate and its weak view-model and fragment references, so a step
 * does nothing once its reference is gone. Each branch answers the call with success(null).
 */
package kline

import android.util.Log
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.finance.skylinef.plugin.plugins.DrawingType
import com.landaza.finance.base.support.livedata.Event
import com.landaza.util.AppConfig
import io.flutter.plugin.common.MethodChannel
import futures.navigation.SessionProvider
import org.json.JSONObject

class DrawLineHandler(
    private val plugin: SkylinefKlinePlugin,
    private val kind: Int
) : Function2<Any?, Any?, Any> {
    /**
     * result must be a MethodChannel.Result and args a JSON string or null; the returned value is
     * always Unit.
     */
    override fun invoke(result: Any?, args: Any?): Any {
        when (kind) {
            0 -> {
                result as MethodChannel.Result
                val json = args as? String
                // Any parse failure yields null: a null or non-JSON argument, a missing key, or a
                // type name that matches no DrawingType (first throws, and the catch turns that
                // into null).
                val drawingData: DrawingData? = try {
                    val jsonObject = JSONObject(json ?: "")
                    DrawingType.values().first { it.name == jsonObject.getString("type") }.let { type ->
                        val isSelected = jsonObject.getBoolean("isSelected")
                        val isLocked = jsonObject.getBoolean("isLocked")
                        val width = jsonObject.getInt("width")
                        val color = jsonObject.getInt("color")
                        val fillColor = jsonObject.getInt("fillColor")
                        val dashGap = jsonObject.getDouble("dashGap")
                        val dashWidth = jsonObject.getDouble("dashWidth")
                        DrawingData(
                            type,
                            isSelected,
                            isLocked,
                            color,
                            width,
                            fillColor,
                            dashGap,
                            dashWidth
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                val delegate = plugin.methodsDelegate
                if (delegate != null) {
                    val vm = delegate.viewModelRef.get()
                    if (vm != null) {
                        if (drawingData != null) {
                            // The config is stored before the event is posted, so a boolEvent
                            // observer that reads the config sees the new one.
                            vm.setDrawConfig(drawingData)
                            vm.boolEvent.setValue(Event(true))
                        } else {
                            // Without valid drawing data, the hide event fires unless draw mode
                            // (editable) is on. A null flag counts as not true.
                            val refreshFlag = vm.editable.value
                            if (refreshFlag != true) {
                                vm.emitHideEvent()
                            }
                        }
                    }
                }
                // The reply is sent even when the delegate or view model is gone, so the Dart
                // caller always gets an answer.
                result.success(null)
                return Unit
            }
            else -> {
                result as MethodChannel.Result
                val delegate = plugin.methodsDelegate
                if (delegate != null) {
                    val json = args as? String
                    // A null argument becomes an empty payload, which is still passed to showPage.
                    val payload = json ?: ""
                    val message = "setPositionTpSl: $payload"
                    if (AppConfig.debugEnabled) {
                        Log.d("SkylineKlinePluginMethodsDelegate", message)
                    }
                    val fragment = delegate.fragmentRef.get()
                    // The page opens only while the fragment is added, because requireActivity
                    // throws for a fragment with no host.
                    if (fragment != null && fragment.isAdded) {
                        SessionProvider.get()?.showPage(fragment.requireActivity(), payload)
                    }
                }
                result.success(null)
                return Unit
            }
        }
    }
}
