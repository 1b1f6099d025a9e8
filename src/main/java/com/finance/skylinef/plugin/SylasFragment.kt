/*
 * The engine lives from onCreate to onDestroy, so it outlasts view recreation. A single
 * FlutterView is moved into each new container and re-attached to the engine. Subclasses supply
 * the route and the container id. They are called back after attachment and before detachment.
 * Resume, pause and stop are sent to Dart as resumed, inactive and paused.
 */
package com.finance.skylinef.plugin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import io.flutter.embedding.android.FlutterTextureView
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * 在普通 Fragment 中承载 FlutterView：
 * 1. 在 onCreate 中创建并缓存 FlutterEngine。
 * 2. 首次创建视图时生成 FlutterView 并添加到容器中，再挂载到引擎。
 * 3. 将 Fragment 生命周期事件转发给 Dart 侧。
 */
abstract class SylasFragment : Fragment() {

    var flutterEngine: FlutterEngine? = null
    var flutterView: FlutterView? = null
    var container: ViewGroup? = null

    abstract fun getInitialRoute(): String

    abstract fun getContainerViewId(): Int

    /**
     * FlutterView 挂载到引擎后回调。
     */
    abstract fun onFlutterViewReady()

    /**
     * 视图销毁、FlutterView 与引擎分离前回调。
     */
    abstract fun releaseFlutterView()

    final override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null engine is kept, so the Dart entrypoint runs only once per engine.
        if (flutterEngine == null) {
            val context = requireContext()
            val route = getInitialRoute()
            val engine = FlutterEngine(context.applicationContext, null)
            // The route is set before the entrypoint runs, because Flutter reads the initial route
            // at start. A blank route is skipped, and the default route is used.
            if (route.isNotBlank()) {
                engine.navigationChannel.setInitialRoute(route)
            }
            engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            flutterEngine = engine
        }
        super.onCreate(savedInstanceState)
    }

    final override fun onDestroyView() {
        // Subclasses release their use of the view while it is still attached to the engine.
        releaseFlutterView()
        try {
            // Any failure here is swallowed, so super.onDestroyView still runs.
            flutterView?.detachFromFlutterEngine()
        } catch (e: Exception) {
            // 分离失败时忽略
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroyed after super, then set to null, so a later onCreate on this instance would
        // build a new engine.
        flutterEngine?.destroy()
        flutterEngine = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The FlutterView is created only on the first view creation and moved into each new
        // container afterwards.
        if (flutterView == null) {
            flutterView = FlutterView(requireContext(), FlutterTextureView(requireContext()))
            flutterView?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // If the id is not found, container is null and the view is not added, but it is still
        // attached to the engine below.
        container = view.findViewById(getContainerViewId())
        (flutterView?.parent as? ViewGroup)?.removeView(flutterView)
        // Index 0 puts the Flutter content behind the container's other children.
        container?.addView(flutterView, 0)
        // Re-attaches on every view creation, to match the detach in onDestroyView.
        flutterEngine?.let { flutterView?.attachToFlutterEngine(it) }
        onFlutterViewReady()
    }

    final override fun onStop() {
        super.onStop()
        // Stop maps to paused, unlike onPause below, which maps to inactive.
        flutterEngine?.lifecycleChannel?.appIsPaused()
    }

    override fun onPause() {
        super.onPause()
        flutterEngine?.lifecycleChannel?.appIsInactive()
    }

    override fun onResume() {
        super.onResume()
        flutterEngine?.lifecycleChannel?.appIsResumed()
    }
}
