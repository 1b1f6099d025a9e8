/*
 * A fragment that shows one action button. During view setup it builds a navigation graph with
 * this fragment as the DEEPLINK start route and the AppKit sheet as a dialog destination. That
 * dialog takes a boolean chooseNetwork argument. Clicking the button navigates by route through
 * the fragment's nav controller.
 */
package com.landaza.dexaccount.conncet.step2

import android.os.Bundle
import android.view.View
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.fragment
import ui.binding.ActionButtonBinding
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.dexaccount.R
import com.valtatix.appkit.ui.AppKitKt
import com.valtatix.appkit.ui.AppKitSheet
import app.wallet.connect.ConnectStatusListener
import clicks.click

class DexWalletConnectStep2DeepLink : BaseAppFragment(), ConnectStatusListener {

    override fun getLogName(): String = DexWalletConnectStep2DeepLink::class.java.name
    override fun getLayoutId(): Int = R.layout.dex_fragment_wallet_connect_step2_deeplink
    /**
     * Inflated once, on first access, with no parent view; createContentView hands its root to the
     * base fragment.
     */
    private val binding: ActionButtonBinding by lazy {
        ActionButtonBinding.inflate(
            layoutInflater, null, false
        )
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(
        view: View, savedInstanceState: Bundle?,
    ) {
        // Deep-link graph: this fragment as start destination, the AppKit sheet as a dialog
        findNavController().createGraph(
            startDestination = "DEEPLINK"
        ) {
            fragment<DexWalletConnectStep2DeepLink>("DEEPLINK")
            // The dialog's route comes from AppKitKt.a; chooseNetwork is declared as a boolean
            // navigation argument.
            dialog<AppKitSheet>(AppKitKt.a) {
                argument("chooseNetwork") {
                    type = NavType.BoolType
                }
            }
        }

        binding.button.click {
            // DEEPLINK is the route registered for this same fragment class.
            findNavController().navigate("DEEPLINK")
        }
    }

    override fun initData(
        savedInstanceState: Bundle?,
    ) {
    }
}
