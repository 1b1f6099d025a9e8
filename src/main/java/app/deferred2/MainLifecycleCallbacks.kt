/*
 * Reacts to main-screen lifecycle hooks. Creation and the first foreground refresh the
 * ShieldMarketDataBlock if the service locator has one. Attaching the activity starts
 * SubscriptionRunnable on a worker thread, and backgrounding does nothing.
 */
package app.deferred2

import androidx.lifecycle.LifecycleOwner
import app.position.live.ShieldMarketDataBlock
import base.presenter.BaseMainPresenter
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.startup.init.SubscriptionRunnable
import locator.ServiceLocator

class MainLifecycleCallbacks : BaseMainPresenter() {
    override fun onForeground(isFirst: Boolean) {
        // Later foregrounds skip the refresh.
        if (isFirst) {
            ServiceLocator.get(ShieldMarketDataBlock::class.java)?.refresh()
        }
    }

    override fun onBackground(isLast: Boolean) {
    }

    override fun onActivityAttached(activity: DexMainActivity) {
        runOnWorkThread(SubscriptionRunnable(activity, 2))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ServiceLocator.get(ShieldMarketDataBlock::class.java)?.refresh()
    }
}
