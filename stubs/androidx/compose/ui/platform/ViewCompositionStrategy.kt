// Stand-in for Compose (androidx.compose.ui.platform): when a ComposeView disposes its composition.
package androidx.compose.ui.platform

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

fun interface ViewCompositionStrategy {
    /** Installs the strategy on [view]; the returned function uninstalls it. */
    fun installFor(view: ComposeView): () -> Unit

    companion object {
        val Default: ViewCompositionStrategy get() = DisposeOnDetachedFromWindowOrReleasedFromPool
    }

    object DisposeOnDetachedFromWindow : ViewCompositionStrategy {
        override fun installFor(view: ComposeView): () -> Unit = disposeOnDetach(view)
    }

    /** The stand-in has no pooling containers: disposes on detach. */
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy {
        override fun installFor(view: ComposeView): () -> Unit = disposeOnDetach(view)
    }

    /** Disposes when the view tree's lifecycle owner (found once attached) is destroyed. Java: `.a`. */
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy {
        @JvmField
        val a: DisposeOnViewTreeLifecycleDestroyed = this

        override fun installFor(view: ComposeView): () -> Unit {
            var lifecycle: Lifecycle? = null
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition()
            }
            fun observe() {
                lifecycle = view.findViewTreeLifecycleOwner()?.lifecycle
                lifecycle?.addObserver(observer)
            }
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    observe()
                }
                override fun onViewDetachedFromWindow(v: View) {}
            }
            if (view.isAttachedToWindow) observe() else view.addOnAttachStateChangeListener(listener)
            return {
                view.removeOnAttachStateChangeListener(listener)
                lifecycle?.removeObserver(observer)
            }
        }
    }
}

private fun disposeOnDetach(view: ComposeView): () -> Unit {
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) = view.disposeComposition()
    }
    view.addOnAttachStateChangeListener(listener)
    return { view.removeOnAttachStateChangeListener(listener) }
}
