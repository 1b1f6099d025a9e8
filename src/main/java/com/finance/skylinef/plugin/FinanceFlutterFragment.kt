/*
 * Hosts a Flutter UI in a FlutterFragment and adds the given plugins to its engine when the engine
 * is configured. It removes them again at cleanup. Before the view is torn down, it uses
 * reflection to reach the FlutterView through the fragment's private delegate. It then puts a
 * no-op AccessibilityChannel into that view's AccessibilityBridge, so accessibility calls made
 * during teardown do nothing. Callers set plugins, logger and lifecycleListener. The fragment
 * reports the first UI display to the listener and marks itself with isReleased once its view is
 * destroyed.
 */
package com.finance.skylinef.plugin

import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.systemchannels.AccessibilityChannel
import io.flutter.view.AccessibilityBridge

class FinanceFlutterFragment : FlutterFragment() {

    private val tag: String = "FinanceFlutterFragment"

    /**
     * Read at configure time and again at cleanup, so it should stay the same list between the two
     * calls, or cleanup will remove different plugin classes than were added.
     */
    var plugins: List<FlutterPlugin> = emptyList()

    /**
     * Receives every log line, already prefixed with the tag; the default drops everything.
     */
    var logger: (String, Exception?) -> Unit = { _, _ -> }

    /** Told when the Flutter UI is first displayed. */
    var lifecycleListener: UiDisplayListener? = null

    /** Set once the view is destroyed: a released fragment is not reused for a new chart. */
    var isReleased: Boolean = false

    /**
     * 通过反射把 FlutterView 中 AccessibilityBridge 持有的 AccessibilityChannel
     * 替换为空实现，之后的无障碍调用都不再执行任何操作。
     */
    fun fixAccessibilityCrash(view: FlutterView) {
        try {
            // A fresh FlutterJNI is used only to build the replacement channel, and it is never
            // attached to native code here.
            val jni = FlutterJNI()
            // Uses the running engine's executor when there is one; otherwise it builds one from
            // the context's assets, and context!! throws if the fragment is detached, which the
            // catch below logs.
            val dartExecutor = flutterEngine?.dartExecutor ?: DartExecutor(jni, context!!.assets)
            val channel = NoOpAccessibilityChannel(dartExecutor, jni)
            // Reads the private Flutter fields by name; if a field is missing or has another type,
            // the exception is logged and the bridge keeps its original channel.
            val bridgeField = view.javaClass.getDeclaredField("accessibilityBridge")
            bridgeField.isAccessible = true
            val bridge = bridgeField.get(view) as AccessibilityBridge
            val channelField = bridge.javaClass.getDeclaredField("accessibilityChannel")
            channelField.isAccessible = true
            channelField.set(bridge, channel)
        } catch (e: Exception) {
            log("Error in accessibilityCrashFix", e)
        }
    }

    fun log(message: String, e: Exception?) {
        logger("$tag $message", e)
    }

    override fun cleanUpFlutterEngine(engine: FlutterEngine) {
        super.cleanUpFlutterEngine(engine)
        log("cleanUpFlutterEngine", null)
        for (plugin in plugins) {
            // Removal goes by plugin class, so two list entries of the same class lead to the same
            // removal.
            engine.plugins.remove(plugin.javaClass)
        }
    }

    override fun configureFlutterEngine(engine: FlutterEngine) {
        super.configureFlutterEngine(engine)
        log("configureFlutterEngine", null)
        // The engine is configured during the fragment's engine setup, so plugins must be assigned
        // before that point for any of them to be registered.
        for (plugin in plugins) {
            engine.plugins.add(plugin)
        }
    }

    override fun onDestroyView() {
        log("onDestroyView", null)
        // Set before any teardown step, so the flag is true even if the steps below throw.
        isReleased = true
        // 通过反射取出父类 delegate 持有的 FlutterView
        val delegateField = FlutterFragment::class.java.getDeclaredField("delegate")
        delegateField.isAccessible = true
        // This reflection lies outside the try, so a missing delegate or flutterView field throws
        // out of onDestroyView instead of being logged.
        val delegate = delegateField.get(this)
        val view = if (delegate == null) {
            null
        } else {
            val viewField = delegate.javaClass.getDeclaredField("flutterView")
            viewField.isAccessible = true
            viewField.get(delegate) as FlutterView?
        }
        try {
            if (view != null) {
                // Swapped in before super.onDestroyView so that accessibility calls made while the
                // view detaches reach the no-op channel.
                fixAccessibilityCrash(view)
            }
            super.onDestroyView()
        } catch (e: Exception) {
            log("Error in onDestroyView", e)
            // 销毁失败时断开 FlutterView 对引擎的引用
            val engineField = view?.javaClass?.getDeclaredField("flutterEngine")
            engineField?.isAccessible = true
            engineField?.set(view, null)
        }
    }

    override fun onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed()
        log("onFlutterUiDisplayed", null)
        // Called after the superclass handling and the log line, on every display callback the
        // superclass forwards.
        lifecycleListener?.onFlutterUiDisplayed()
    }

    interface UiDisplayListener {
        fun onFlutterUiDisplayed()
    }

    /** 所有方法均为空实现的 AccessibilityChannel。 */
    class NoOpAccessibilityChannel(executor: DartExecutor, jni: FlutterJNI) :
        AccessibilityChannel(executor, jni) {

        /**
         * Every override has an empty body, so semantics actions, enable/disable notices, feature
         * flags and the message handler are all discarded.
         */
        override fun dispatchSemanticsAction(virtualViewId: Int, action: AccessibilityBridge.Action) {}

        override fun dispatchSemanticsAction(
            virtualViewId: Int,
            action: AccessibilityBridge.Action,
            args: Any?
        ) {}

        override fun onAndroidAccessibilityDisabled() {}

        override fun onAndroidAccessibilityEnabled() {}

        override fun setAccessibilityFeatures(flags: Int) {}

        override fun setAccessibilityMessageHandler(handler: AccessibilityChannel.AccessibilityMessageHandler?) {}
    }
}
