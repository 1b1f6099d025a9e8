/*
 * Keeps a K-line chart's drawing-tool state as LiveData: whether drawing mode is on, the chosen
 * tool option, the selected line's DrawingData and one-shot events. Several public values are
 * built on drawConfigData or drawTypeOptionData, so writes to drawConfig and drawTypeOption reach
 * them. bindPlugin subscribes to the plugin's drawing handler and holds that subscription until
 * the next bind or onCleared disposes it. A coroutine started at construction rebuilds lineState
 * each time setSymbol stores a new symbol.
 */
package com.landaza.marketdetail.kline.vm

import app.adapters.ReactiveAdapter
import android.graphics.Color
import androidx.appcompat.widget.j_2
import androidx.compose.animation.core.j1_2
import androidx.compose.animation.core.x1
import androidx.compose.animation.w_2
import androidx.compose.foundation.g0_2
import androidx.compose.foundation.gestures.e_2
import androidx.compose.foundation.gestures.k_2
import androidx.compose.foundation.layout.u0_2
import androidx.compose.foundation.z1_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w0_2
import app.block.CallbackAdapter
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.finance.skylinef.plugin.plugins.DrawingType
import com.landaza.finance.base.support.livedata.Event
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.marketdetail.kline.dialog.DrawTypeOption
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.internal.operators.maybe.MaybeCreate
import app.json.SwitchFunction1
import kline.DrawingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DrawLineViewModel : ViewModel() {
    @JvmField val errorColor = Color.parseColor("#ED3333")

    /**
     * visibleData is the same object as visible, not a read-only view, and isDrawing returns it
     * too, so a write through any of the three is seen by all.
     */
    val visible = MutableLiveData(false)
    val visibleData = visible

    val lineState = MutableLiveData<KlineDisplayFlags>()
    val lineStateData = lineState

    val editable = MutableLiveData(false)
    val drawTypeOption = MutableLiveData<DrawTypeOption?>()
    @JvmField
    val drawTypeOptionData = drawTypeOption
    val optionName = w0_2.b(drawTypeOptionData, u0_2(23))

    @JvmField val drawConfig = MutableLiveData<DrawingData?>()
    val drawConfigData = drawConfig
    val lineWidth = w0_2.b(drawConfigData, g0_2(17))
    val lineColor = w0_2.b(drawConfigData, k_2(15))
    val lineStyle = w0_2.b(drawConfigData, z1_2(18))
    val lineOpacity = w0_2.b(drawConfigData, x1(25))
    val lineExtend = w0_2.b(drawConfigData, SwitchFunction1(19))

    val unitEvent = MutableLiveData<Event<Unit>>()
    val unitEventData = unitEvent

    val resetEvent = MutableLiveData<Event<Unit>>()
    val resetEventData = resetEvent

    val boolEvent = MutableLiveData<Event<Boolean>>()
    val boolEventData = boolEvent

    val lineVisibility = w0_2.b(drawConfigData, e_2(20))

    val clearEvent = MutableLiveData<Event<Unit>>()
    val clearEventData = clearEvent

    val symbolName = MutableLiveData<String>()

    /** Fired when the drawing panel is closed (ActionClickListener kind 11). */
    val closeEvent = MutableLiveData<Event<Unit>>()

    /** Whether the chart is in drawing mode: the drawing-mode flag itself (visible). */
    val isDrawing: MutableLiveData<Boolean> get() = visible

    /** Whether saved draw lines wait to be restored on the chart (BaseSkylineFragment); false until set. */
    val hasDrawLines = MutableLiveData(false)

    /**
     * Restores the saved draw lines once the chart is attached (BaseSkylineFragment): nothing waits any more, and
     * the drawing held in drawConfig goes to its observers again.
     */
    fun restoreDrawLines() {
        hasDrawLines.value = false
        // Assigning drawConfig its own value still dispatches to every active observer, because
        // LiveData does not compare values; this resends the current drawing, or null when none is
        // held.
        drawConfig.value = drawConfig.value
    }

    fun emitHideEvent() {
        boolEvent.value = Event(false)
    }

    fun resetEditable() {
        editable.value = j_2.b
    }

    fun setDrawTypeOption(option: DrawTypeOption?) {
        drawTypeOption.value = option
    }

    /** Clears the drawing tool in use (ActionClickListener kind 11, before the panel closes). */
    fun resetDrawing() {
        setDrawTypeOption(null)
    }

    /** Sets or drops (null) the selected line: its drawing is what drawConfig holds (TwapCallbackHandler kind 22). */
    fun selectLine(line: DrawingData?) {
        drawConfig.value = line
    }

    /**
     * Kept so that a later bindPlugin call or onCleared can dispose the previous subscription.
     */
    private var disposable: MaybeCallbackObserver<Any?>? = null
    fun bindPlugin(plugin: SkylinefKlinePlugin) {
        // Disposing first leaves at most one live subscription; without it, rebinding would leave
        // the old observer still receiving the earlier plugin's result.
        disposable?.dispose()
        val source = MaybeCreate(ReactiveAdapter(plugin.drawingHandler, 11))
        // A Maybe emits at most one item, so the success callback runs at most once per bind;
        // errors go to the second argument and plain completion to an empty action.
        val observer = MaybeCallbackObserver<Any?>(
            CallbackAdapter(TwapCallbackHandler(this, 22), 19),
            io.reactivex.functions.Consumer<Throwable> { error -> j1_2(21).invoke(error) },
            Functions.EMPTY_ACTION
        )
        source.subscribe(observer)
        disposable = observer
    }

    fun setDrawConfig(config: DrawingData) {
        drawConfig.value = config
    }

    fun setLineFlag(flag: Boolean) {
        // With no current drawing, a trend-type DrawingData is created with errorColor in both
        // colour slots, so the lock flag always has an object to land on.
        val args = drawConfig.value ?: DrawingData(
            DrawingType.trend,
            false,
            false,
            errorColor,
            1,
            errorColor,
            0.0,
            5.0
        )
        // An existing drawing is changed in place, so anything already holding this DrawingData
        // sees isLocked change before observers are notified.
        args.isLocked = flag
        setDrawConfig(args)
    }

    fun setSymbol(symbol: String) {
        // Skipping an equal symbol avoids another emission to the collector in init and a needless
        // rebuild of lineState.
        if (symbolName.value == symbol) return
        symbolName.value = symbol
    }

    init {
        resetEditable()
        viewModelScope.launch {
            // asFlow emits only once symbolName has a value, then once per change. Each emission
            // sets lineState's first flag to the registry entry for that symbol if it is a
            // Boolean, else false; the second flag is always false.
            symbolName.asFlow().flowOn(Dispatchers.Main).collect { symbol ->
                lineState.value = KlineDisplayFlags(
                    KlineSettingsRegistry.entries[symbol] as? Boolean ?: false,
                    false
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Only the plugin subscription needs manual disposal; the init coroutine ends with
        // viewModelScope.
        disposable?.dispose()
    }

    /**
     * Lets a host hand over the chart plugin, or null when it has none.
     */
    interface PluginProvider {
        fun getPlugin(): SkylinefKlinePlugin?
    }

}
