/*
 * Registers two method channels on the engine's messenger. One is "skylinef/platform", which uses
 * JSON. The other is "skylinef/candle", which uses SkylineMethodCodec. Each handler is attached to
 * a channel so it can send; candleHandler alone gets the candle channel. Incoming calls on both
 * channels go to onMethodCall, which finds the first entry in the handlers table with the same
 * method name. Work requested before the engine attaches is queued by runWhenAttached and replayed
 * in order once both channels are set up. Detaching unhooks the channels, gives null to every
 * handler and empties the queue.
 */
package com.finance.skylinef.plugin

import com.finance.skylinef.plugin.plugins.FlavorPlugin
import com.landaza.marketdetail.kline.skyline.SkylineKlinePluginMethodsDelegate

import handlers.CandleHandler
import handlers.ChartHandler
import handlers.DrawingHandler
import handlers.KlineHandler
import handlers.TouchHandler

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.concurrent.LinkedBlockingQueue

import kline.SkylineMethodCodec

/**
 * Skylinef K 线 Flutter 插件统一入口。
 */
class SkylinefKlinePlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    /** Skylinef 主通道，使用 JSONMethodCodec。 */
    private var platformChannel: MethodChannel? = null

    /** 蜡烛图通道，使用 SkylineMethodCodec。 */
    private var candleChannel: MethodChannel? = null

    /** 引擎附着完成标记。 */
    @Volatile
    private var attached: Boolean = false

    /**
     * Cleared to null on detach, so holders must set it again after each attach.
     */
    @JvmField
    var methodsDelegate: SkylineKlinePluginMethodsDelegate? = null

    /**
     * Also used as the lock that orders queueing against the replay in onAttachedToEngine.
     */
    private val pendingActions: LinkedBlockingQueue<() -> Unit> = LinkedBlockingQueue()

    /** 各业务处理器。 */
    @JvmField
    val chartHandler = ChartHandler()
    @JvmField
    val candleHandler = CandleHandler()
    @JvmField
    val flavorHandler = FlavorPlugin()
    /**
     * These three handlers take the plugin itself, so they can reach its members such as
     * runWhenAttached.
     */
    @JvmField
    val klineHandler = KlineHandler(this)
    @JvmField
    val drawingHandler = DrawingHandler(this)
    @JvmField
    val touchHandler = TouchHandler(this)

    /**
     * Calls with this name return before the lookup, and result is never called for them.
     */
    private val ignoredMethod = "showCandle"

    /**
     * 方法分发表。
     */
    private val handlers = listOf(
        MethodEntry("isShowCrossInfoByTap") { result, arguments ->
            touchHandler.handleIsShowCrossInfoByTap(result, arguments)
        },
        MethodEntry("sendWindowDisplayedInfo") { result, arguments ->
            touchHandler.handleSendWindowDisplayedInfo(result, arguments)
        },
        MethodEntry("delegateGestureEventToNative") { result, arguments ->
            touchHandler.handleDelegateGestureEvent(result, arguments)
        },
        MethodEntry("onCrossLineDismissed") { result, arguments ->
            touchHandler.handleCrossLineDismissed(result, arguments)
        },
        MethodEntry("reportDrawingStatusChanged") { result, arguments ->
            drawingHandler.handleDrawingStatusChanged(result, arguments)
        },
        MethodEntry("reportDrawingSelected") { result, arguments ->
            drawingHandler.handleDrawingSelected(result, arguments)
        },
        MethodEntry("reportTouchOutOfMainBoard") { result, arguments ->
            touchHandler.handleReportTouchOutOfMainBoard(result, arguments)
        },
        MethodEntry("reportScrollToLeftEnd") { result, arguments ->
            touchHandler.handleReportScrollToLeftEnd(result, arguments)
        },
        MethodEntry("onFullScreenClick") { result, arguments ->
            touchHandler.handleFullscreen(result, arguments)
        },
        MethodEntry("reportHasDrawingData") { result, arguments ->
            klineHandler.handleReportHasDrawingData(result, arguments)
        },
        MethodEntry("reportDoubleTap") { result, arguments ->
            touchHandler.handleReportDoubleTapResult(result, arguments)
        },
        MethodEntry("reportFloatingWindowOrderClick") { result, arguments ->
            touchHandler.handleReportFloatingWindowOrderClick(result, arguments)
        },
        MethodEntry("closeOpenOrder") { result, arguments ->
            touchHandler.handleCloseOpenOrder(result, arguments)
        },
        MethodEntry("closePosition") { result, arguments ->
            touchHandler.handleClosePosition(result, arguments)
        },
        MethodEntry("setPositionTpSl") { result, arguments ->
            touchHandler.handleSetPositionTpSl(result, arguments)
        },
        MethodEntry("reversePosition") { result, arguments ->
            touchHandler.handleReversePosition(result, arguments)
        },
        MethodEntry("placeOrder") { result, arguments ->
            touchHandler.handlePlaceOrder(result, arguments)
        },
        MethodEntry("updateOrderPrice") { result, arguments ->
            touchHandler.handleUpdateOrderPrice(result, arguments)
        },
        MethodEntry("updateOpenOrderPrice") { result, arguments ->
            touchHandler.handleUpdateOpenOrderPrice(result, arguments)
        },
        MethodEntry("editOpenOrder") { result, arguments ->
            touchHandler.handleEditOpenOrder(result, arguments)
        }
    )

    /** 若引擎尚未完成附着，则先缓存动作，附着后按顺序执行。 */
    fun runWhenAttached(action: () -> Unit) {
        // Queueing and reading the flag under one lock decide the outcome. Before attach, the
        // action is queued and not run here; after attach, it runs at once on the caller's thread.
        val runNow = synchronized(pendingActions) {
            if (!attached) {
                pendingActions.offer(action)
            }
            attached
        }
        if (runNow) {
            action()
        }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val messenger: BinaryMessenger = binding.binaryMessenger

        // 1. 先创建主通道并把各处理器挂上。
        platformChannel = MethodChannel(messenger, "skylinef/platform", JSONMethodCodec.INSTANCE)
        // The same handler serves both channels, so a name in the handlers table is dispatched
        // whichever channel delivers it.
        platformChannel?.setMethodCallHandler(this)
        platformChannel?.let { channel ->
            chartHandler.attach(channel)
            flavorHandler.attach(channel)
            klineHandler.attach(channel)
            touchHandler.attach(channel)
            drawingHandler.attach(channel)
        }

        // 2. 再创建蜡烛图通道并挂上处理器。
        val candle = MethodChannel(messenger, "skylinef/candle", SkylineMethodCodec())
        candleChannel = candle
        // Only the candle handler is bound to this channel; all the others were bound to the
        // platform channel above.
        candleHandler.attach(candle)
        candleChannel?.setMethodCallHandler(this)

        // 3. 最后翻转 attached，并把附着前缓存的动作按顺序回放。
        synchronized(pendingActions) {
            // Replay happens while holding the lock. A call from the same thread during replay is
            // queued, because the lock is reentrant and attached is still false, so this loop
            // picks it up. Other threads wait, and their actions then run after every queued one.
            while (true) {
                val action = pendingActions.poll() ?: break
                action()
            }
            // Flipped only after the queue is drained and both channels are ready, so no action
            // runs before its channels exist.
            attached = true
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // 清理 MethodChannel handler，防止插件生命周期结束后仍收到回调。
        platformChannel?.setMethodCallHandler(null)
        candleChannel?.setMethodCallHandler(null)
        platformChannel = null
        candleChannel = null
        // The parts send nothing once the engine is gone.
        for (part in listOf(chartHandler, candleHandler, flavorHandler, klineHandler, touchHandler, drawingHandler)) {
            // Passing null to each handler unbinds its channel, just as attach bound it.
            part.attach(null)
        }
        methodsDelegate = null
        // After this, runWhenAttached queues again until the next onAttachedToEngine. Actions
        // queued before detach are dropped by the clear below.
        attached = false
        pendingActions.clear()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // 忽略 showCandle 调用。
        if (call.method == ignoredMethod) {
            return
        }

        // Linear search in table order; the first entry with a matching name wins. A method with
        // no entry invokes nothing.
        val entry = handlers.firstOrNull { it.name == call.method }
        entry?.handler?.invoke(result, call.arguments)
    }

    enum class GestureEvent {
        PointerDown,
        Tap,
        ScaleX,
        LongPressDrag,
        LongPressUp
    }

    /**
     * Pairs a method name with a handler that receives the channel result and the raw call
     * arguments.
     */
    class MethodEntry(val name: String, val handler: (MethodChannel.Result, Any?) -> Unit)
}
