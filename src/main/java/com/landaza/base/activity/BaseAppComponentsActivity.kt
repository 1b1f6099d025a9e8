/*
 * Drives a screen from component definitions supplied by the subclass. BaseActivity's setup hooks
 * are sealed here as empty, and the screen has no toolbar. The lifecycle listener of each
 * definition is collected once into a set. Activity results go to listeners that implement
 * ActivityResultListener, new intents to NewIntentListener and registerActions broadcasts to
 * IntentHandler. Debug builds log each forwarded call.
 */
package com.landaza.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.landaza.base.uicomponents.ComponentsConfig
import com.landaza.util.LogConfig
import uicallbacks.ActivityResultListener
import app.receivers.IntentHandler
import app.receivers.LifecycleListener
import uicallbacks.NewIntentListener

abstract class BaseAppComponentsActivity : BaseAppActivity() {

    /**
     * Lazy; built from this activity and the definitions on first access in setContentView.
     */
    private val componentManager = lazy {
        ComponentsConfig(this, getComponentDefinitions())
    }
    /**
     * Duplicate listeners collapse in the set, so a listener shared by two definitions gets each
     * event once. This lazy calls getComponentDefinitions separately from componentManager.
     */
    val components = lazy {
        getComponentDefinitions().mapTo(mutableSetOf<LifecycleListener>()) {
            it.lifecycleListener
        }
    }
    /**
     * Get the tag for this class.
     */
    private val tag: String = javaClass.simpleName
    private val contentLayoutRes: Int = -1

    /**
     * Called when each lazy is first accessed, not directly by onCreate.
     */
    abstract fun getComponentDefinitions(): Set<ComponentsConfig.Component>

    final override fun initViews(savedInstanceState: Bundle?) {
    }

    final override fun onPreSetup() {
    }

    final override fun initData(savedInstanceState: Bundle?) {
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each ActivityResultListener is notified without requestCode, resultCode or data; those
        // values reach only the debug log.
        components.value.forEach {
            if (it is ActivityResultListener) {
                if (LogConfig.debug) {
                    Log.d(
                        "\u3010COMPONENTS\u3011",
                        "${it.javaClass.simpleName} onActivityResult requestCode: $requestCode, resultCode: $resultCode, data: $data"
                    )
                }
                it.onActivityResult()
            }
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only NewIntentListener components are notified, and the intent itself is not passed on.
        components.value.forEach {
            if (it is NewIntentListener) {
                if (LogConfig.debug) {
                    Log.d(
                        "\u3010COMPONENTS\u3011",
                        "${it.javaClass.simpleName} onReceiveBroadCast Intent($intent)"
                    )
                }
                it.onNewIntent()
            }
        }
    }
    final override fun hasToolbar2(): Boolean {
        return false
    }

    /**
     * Get the layoutID.
     *
     * @return layoutID
     */
    final override fun getLayoutId(): Int {
        return contentLayoutRes
    }

    final override fun setContentView(layoutResID: Int) {
        componentManager.value
        throw NullPointerException()
    }

    final override fun getTag2(): String {
        return tag
    }

    final override fun onBroadcastReceived(context: Context?, intent: Intent?) {
        super.onBroadcastReceived(context, intent)
        // Runs after the base debug log; IntentHandler components receive the original context and
        // intent.
        components.value.forEach {
            if (it is IntentHandler) {
                if (LogConfig.debug) {
                    Log.d(
                        "\u3010COMPONENTS\u3011",
                        "${it.javaClass.simpleName} onReceiveBroadCast Intent($intent)"
                    )
                }
                it.onReceive(context, intent)
            }
        }
    }

    final override fun onPreInit(){}
}
