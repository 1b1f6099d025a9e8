/*
 * Reacts to foreground, background and activity-attach callbacks from BaseMainPresenter by
 * preparing, registering or releasing data blocks. The first foreground call prepares the
 * multi-asset margin block and starts price updates on the market block taken from DataCentral.
 * The last background call registers account, bracket, position-mode, refresh and trade blocks
 * with the ServiceLocator singleton, some as persistent. It then hands the activity-scoped
 * FutureAccountViewModel to PanelController. Any other background call releases the provider's
 * favorite-list block and clears the account-opened preference.
 */
package app.deferred

import app.block.FutureBracketDataBlock
import app.block.FuturesAccountBlock
import app.block.FuturesAccountOpenDataBlock
import app.block.MultiAssetMarginDataBlock
import app.currency.FutureMarketDataBlock
import app.futures.data.FutureTradeEnabledDataBlock
import app.futures.data.FuturePositionModeDataBlock
import app.futures.data.HideCcDataBlock
import app.futures.data.PeriodicRefreshBlock
import app.futures.trade.FutureAccountViewModel
import app.garmeto.ProviderLocator
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import base.presenter.BaseMainPresenter
import callback3.FavoriteListBlock
import com.data.datacentral.DataCentral
import com.google.firebase.messaging.MiniTickerSubscribeTask
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.landaza.base.ext.AppContextHolder
import com.landaza.launcher.dex.feature.main.DexMainActivity
import locator.ServiceLocator
import ui.callback.PanelController

class MainTabLifecycle : BaseMainPresenter() {

    /** Holds the data blocks the main tabs read; they are looked up in [ServiceLocator]. */
    val scheduler = ServiceLocator

    override fun onForeground(isFirst: Boolean) {
        if (isFirst) {
            ServiceLocator.prepare(MultiAssetMarginDataBlock::class.java)
            // Passing true to DataCentral.get may still yield null, and the safe call below then
            // skips the subscription.
            val block = DataCentral.get(FutureMarketDataBlock::class.java, true)
            (block as FutureMarketDataBlock?)?.subscribePriceUpdates()
        }
    }

    override fun onBackground(isLast: Boolean) {
        if (isLast) {
            val s = scheduler
            // Blocks added with register and with registerPersistent go to the same
            // ServiceLocator; changing the method changes how the block is kept.
            s.register(FuturesAccountOpenDataBlock::class.java)
            s.register(FutureBracketDataBlock::class.java)
            s.registerPersistent(FuturePositionModeDataBlock::class.java)
            val p = ProviderLocator.findProvider(AppContextHolder.getApplication())
            // The provider's fragment class is registered only when a provider is found and it
            // exposes a class.
            p?.fragmentClass?.let { s.registerPersistent(it) }
            s.registerPersistent(PeriodicRefreshBlock::class.java)
            s.register(FuturesAccountBlock::class.java)
            s.register(FutureTradeEnabledDataBlock::class.java)
            s.register(HideCcDataBlock::class.java)

            // Every registration above runs even without an activity; only the view-model step
            // needs one, so a detached presenter stops here.
            val act = activity ?: return
            val factory = act.defaultViewModelProviderFactory
            val extras = act.defaultViewModelCreationExtras
            // Building the provider from the activity's own store, factory and extras yields the
            // same activity-scoped FutureAccountViewModel that other users of this activity get.
            val vm = androidx.lifecycle.ViewModelProvider(
                act.viewModelStore,
                factory,
                extras,
            ).get(FutureAccountViewModel::class.java)
            PanelController.Defaults.hideDefault(vm)
        } else {
            val p = ProviderLocator.findProvider(AppContextHolder.getApplication())
            // The block is looked up by the same provider fragment class that the last background
            // call registered.
            p?.fragmentClass?.let {
                (DataCentral.get(it, true) as FavoriteListBlock?)?.release()
            }
            // This runs on every background call that is not the last one.
            UserPrefs.setFutureAccountOpened(StorageManager.Initializer.getInstance(), false)
        }
    }

    override fun onActivityAttached(activity: DexMainActivity) {
        // The subscription task runs off the main thread.
        runOnWorkThread(MiniTickerSubscribeTask(activity, 3))
    }
}
