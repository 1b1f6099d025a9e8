/*
 * Schedules lifecycle work on a worker thread and provides small actions that attach activity or
 * fragment lifecycle observers. The schedule method builds an a0_2 from the owner and 8 and hands
 * it to runOnWorkThread. Each action class casts its owner when invoked and adds its observer to
 * that owner's lifecycle.
 */
package app.utils

import androidx.core.view.a0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.rallevia.FutureMarketPairWssBean
import com.google.gson.reflect.TypeToken
import com.misanor.thread.elasticexecutor.runOnWorkThread
import observers.ActivityLifecycleObserver
import observers.FragmentLifecycleObserver

object LifecycleHelper {

    fun schedule(lifecycleOwner: LifecycleOwner) {
        runOnWorkThread(a0_2(lifecycleOwner, 8))
    }

    class LifecycleTypeToken : TypeToken<FutureMarketPairWssBean>()

    class AddActivityObserverAction(
        val owner: Any?,
        val observer: ActivityLifecycleObserver,
    ) : () -> Any? {
        /**
         * The owner must be a FragmentActivity, or the cast throws; addObserver on an androidx
         * lifecycle is expected to run on the main thread.
         */
        override fun invoke(): Any? {
            (owner as FragmentActivity).lifecycle.addObserver(observer)
            return Unit
        }
    }

    class AddFragmentObserverAction(
        val owner: Any?,
        val observer: FragmentLifecycleObserver,
    ) : () -> Any? {
        /**
         * The owner must be a Fragment; the observer is added to the fragment's own lifecycle, not
         * its view lifecycle.
         */
        override fun invoke(): Any? {
            (owner as Fragment).lifecycle.addObserver(observer)
            return Unit
        }
    }
}
