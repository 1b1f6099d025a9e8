/*
 * Hosts a Compose screen for the feature hub and handles its two actions, going back and
 * disconnecting the wallet. initViews runs the matching router field injectors, colours the system
 * bars, and installs a ComposeView that gets the view model and two callbacks, handleBack and
 * disconnectWallet. initData logs a navigation-menu event with the stored shortcut ids, or with
 * the default ids when none are stored. disconnectWallet runs in lifecycleScope, calls
 * requestAccounts, ends the session according to the connect type, and then closes the screen.
 */
package com.landaza.launcher.dex.feature.featurehub

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.track.AppEventTracker
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dex.datablock.DexConnectType
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.valtatix.appkit.client.AppKit
import com.therouter.TheRouter
import com.therouter.inject.c
import dispatch.ConnectionService
import locator.ServiceLocator
import app.grid.api.WalletLookup
import app.settings2.StorageManager
import app.prefs.types.StorageHelper
import app.ui.window.WindowStyle
import kotlinx.coroutines.launch
import a.TheRouterServiceProvideInjecter

/**
 * Feature Hub Activity
 * 
 * Activity for the Feature Hub screen
 */
class FeatureHubActivity : BaseAppActivity() {

    /**
     * Created through viewModels(), so the view model belongs to this activity and outlives
     * configuration changes.
     */
    private val viewModel: FeatureHubViewModel by viewModels()

    /**
     * No layout resource is used; the view is built in code in initViews.
     */
    override fun getLayoutId(): Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        TheRouter.a_7
        // Run the registered field injectors that match this activity
        if (!TheRouterServiceProvideInjecter.asm) {
            // Injectors run only when TheRouterServiceProvideInjecter.asm is false, and each
            // matching injector gets a null receiver and this activity.
            for ((type, injector) in c) {
                if (type.isInstance(this)) {
                    injector.invoke(null, this)
                }
            }
        }
        // Both system bars get the same interactive background colour, which the edge-to-edge
        // drawing below shows through.
        WindowStyle.setStatusBarColor(window, getColor(R.color.color_interactiveBg), null)
        WindowStyle.setNavigationBarColor(window, getColor(R.color.color_interactiveBg), null)
        // Draw the content behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val composeView = ComposeView(this).apply {
            setContent {
                // Method references let the Compose UI trigger back navigation and disconnection
                // in this activity.
                FeatureHubDialogsKt.FeatureHubContent(viewModel, ::handleBack, ::disconnectWallet, currentComposer as androidx.compose.runtime.k_2, 0)
            }
        }
        setContentView(composeView)
    }

    override fun getTag2(): String = "FeatureHubActivity"

    override fun initData(savedInstanceState: Bundle?) {
        // Logging only on first creation keeps a recreated activity from sending the event again.
        if (savedInstanceState == null) {
            val storageManager = StorageManager.getInstance()
            // When getBean finds nothing stored it returns null, and the default ids are used; the
            // list is untyped, so its ids are logged as they are.
            val shortcutIds: List<*> = StorageHelper.getBean(
                storageManager.kvStore,
                "feature_hub_shortcuts",
                ShortcutIdsTypeToken().type
            ) ?: FeatureItem.DEFAULT_SHORTCUT_IDS
            AppEventTracker.logEvent(
                "feature_hub", "navigation_menu_viewed"
            ) {
                // For example, three stored ids are logged as that list with an
                // available_menu_count of 3.
                mapOf(
                    "available_menu_items" to shortcutIds,
                    "available_menu_count" to shortcutIds.size
                )
            }

        }


    }

    override fun getScreenName(): String = "feature_hub_screen"

    override fun hasToolbar2(): Boolean {
        return false
    }

    private fun handleBack() {
        finishView()
    }


    private fun disconnectWallet() {
        lifecycleScope.launch {
            hideLoading()
            // The connection is read before requestAccounts runs, so the branch below uses the
            // connect type as it was before that call.
            val po = ServiceLocator.get(ConnectionService::class.java)?.value
            // This call is made for every connect type, ahead of the type-specific steps.
            WalletLookup.find()?.requestAccounts()
            if (po?.dexConnectType == DexConnectType.WALLETCONNECT) {
                // AppKit is disconnected only when WalletConnectV2 is initialized and
                // isAppKitReady returns false.
                if (WalletConnectV2.initializedState.value && !WalletConnectV2.isAppKitReady()) {
                    kotlin.runCatching {
                        // Both callbacks set connectedSocketState to false, so the socket is
                        // marked closed whichever one runs; runCatching stops an exception from
                        // ending the coroutine before the screen closes.
                        AppKit.disconnect(
                            {
                                DappDelegate.connectedSocketState.value = false
                            },
                            {
                                DappDelegate.connectedSocketState.value = false
                            },
                        )
                    }.onFailure {
                        it.stackTraceToString()
                    }
                }
            } else if (po?.dexConnectType?.isLanviraWallet() == true) {
                // Lanvira sessions are logged out instead. Other connect types only get the account
                // request above.
                LanviraWalletManager.logout()
            }
            // These closing calls run whatever the connect type, after the disconnect steps above.
            finishView()
            finish()
        }
    }

}
