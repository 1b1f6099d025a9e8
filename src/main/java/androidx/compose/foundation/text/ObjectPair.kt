package androidx.compose.foundation.text

import android.app.Activity
import com.landaza.futures.common.utils.TaskRunnable
import io.sentry.android.navigation.SentryNavigationListener
import java.lang.ref.WeakReference
import java.math.BigInteger
import org.web3j.utils.Flowables

/** Holds two values that each implemented callback casts to what it needs. */
class d4_2(val first: Any?, val second: Any?) :
    io.sentry.android.core.d1_2.a_2,
    io.sentry.Scope.IWithTransaction,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    io.reactivex.ObservableOnSubscribe<Any?> {

    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        Flowables.range(first as BigInteger, second as BigInteger).subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
    }

    override fun accept(destination: io.sentry.ITransaction?) {
        val listener = first as SentryNavigationListener
        val target = second as io.sentry.IScope
        // The scope's transaction is cleared only when the new destination equals the listener's
        // d, which a null destination can also match.
        if (destination == listener.d) {
            target.clearTransaction()
        }
    }

    fun c(density: v2_2?): g4_2 {
        val textLinkScope = first as TextLinkScope
        val link = second as androidx.compose.ui.text.b_2.c<*>
        // Without a layout result, the returned size is zero.
        val layoutResult = textLinkScope.a.value as androidx.compose.ui.text.n0_2?
            ?: return g4_2(0, 0, l_2(1))

        // When the link has no range in the layout, the size is also zero, but the third argument
        // differs from the case above.
        val linkRange = TextLinkScope.c(link, layoutResult)
            ?: return g4_2(0, 0, a4_2(0))

        // The first value is the bounds' c minus a, so bounds from 20 to 120 give 100.
        val rect = j1.m_2.a(layoutResult.m(linkRange.b, linkRange.c).getBounds())
        return g4_2(rect.c - rect.a, rect.a(), androidx.compose.foundation.j1_2(rect, 4))
    }

    override fun execute(): Any? {
        val scheduler = first as l8.j_2
        val context = second as com.google.android.datatransport.runtime.TransportContext
        return scheduler.c.loadBatch(context)
    }

    override fun f() {
        val target = first as io.sentry.android.core.g1_2?
        val activity = (second as WeakReference<*>).get() as Activity?
        // Only post to the UI thread while the activity is still alive
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.runOnUiThread(TaskRunnable(4, target, activity))
        }
    }
}
