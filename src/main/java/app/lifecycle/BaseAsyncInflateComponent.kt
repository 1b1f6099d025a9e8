/*
 * When asyncInflate is on, this component restores the saved view state onto the new content view
 * before the normal attach runs. The state is read from the fragment's or the activity's saved
 * bundle. On attaching, it also swaps the default inflater for a ViewInflaterImpl bound to the
 * host's lifecycle owner.
 */
package app.lifecycle

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.compose.runtime.r3_2
import app.core2.DeviceInfoUtil
import app.inflate.AsyncLayoutInflaterManager
import app.renvovo.ViewInflaterImpl
import app.renvovo.ViewInflaters
import com.landaza.util.AppConfig
import component.host.ComponentHost

abstract class BaseAsyncInflateComponent : BaseComponent(0) {

    init {
        // Only forces class initialisation of these holders
        DeviceInfoUtil.cache
        AsyncLayoutInflaterManager.viewCache
    }

    /** Inflates off the main thread (ViewInflaterImpl) and restores the saved view state itself; the host may turn it off. */
    @JvmField
    var asyncInflate = true
    final override fun attachView(contentView: View, savedInstanceState: Bundle?) {
        if (asyncInflate) {
            val view_state: SparseArray<Parcelable>?
            val source: String
            // A fragment keeps view state directly under "android:view_state". An activity nests
            // it under "android:viewHierarchyState" and then "android:views".
            if (fragment != null) {
                source = "Fragment"
                view_state =
                    savedInstanceState?.getSparseParcelableArray<Parcelable>("android:view_state")
            } else {
                val viewHierarchyState =
                    savedInstanceState?.getBundle("android:viewHierarchyState")

                view_state = viewHierarchyState?.getSparseParcelableArray<Parcelable>("android:views")

                source = "Activity"
            }

            // With no bundle, or no state under those keys, nothing is restored.
            view_state?.let {
                if (AppConfig.debugEnabled) {
                    Log.d(
                        "BaseAsyncInflateComponent",
                        "restoreViewHierarchyState $source"
                    )
                }

                contentView.restoreHierarchyState(it)
            }
        }
        // Restoring first means the views already hold their saved state when onViewCreated runs.
        super.attachView(contentView, savedInstanceState)
    }

    final override fun attachTo(panel: ComponentHost<r3_2>) {
        super.attachTo(panel)
        // Only the shared default inflater is replaced, so a subclass's own inflater stays. This
        // needs super.attachTo first, because owner comes from the panel it sets. With no
        // lifecycle owner, the method returns and the default stays.
        if (viewInflater == ViewInflaters.INFLATER && asyncInflate) {
            viewInflater = ViewInflaterImpl(owner ?: return)
        }
    }
}
