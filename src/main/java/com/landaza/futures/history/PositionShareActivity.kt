/*
 * Shows the share card for one position-history order. start() puts a PositionShareBean in the
 * intent, and onCreate reads it back, finishing at once if it is missing. Otherwise onCreate fills
 * the share view model and shows PositionShareFragment. The activity finishes when that fragment
 * is destroyed, except during a configuration change.
 */
package com.landaza.futures.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.futures.trade.PositionShareViewModel
import com.landaza.futures.common.share.PositionShareData
import com.landaza.futures.position.share.PositionShareFragment

/**
 * Hosts PositionShareFragment for one order of the position-history detail screen; the card's
 * data goes on this screen's share view model, as the other openers of the fragment do, and the
 * screen closes with the fragment.
 */
class PositionShareActivity : AppCompatActivity() {

    val viewModel: PositionShareViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bean = intent.getSerializableExtra(EXTRA_BEAN) as? PositionShareBean
        if (bean == null) {
            finish()
            return
        }
        viewModel.shareTemplate = null
        // A roe string that does not parse as a number becomes 0.0.
        viewModel.shareData = PositionShareData(
            bean.symbol,
            true,
            bean.leverage,
            bean.pnl,
            bean.roe.toDoubleOrNull() ?: 0.0,
            bean.openPrice.toString(),
            bean.symbolPrice,
            8,
            true
        )
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // On a configuration change the fragment is destroyed and then recreated, so the
                // activity must stay open.
                if (f is PositionShareFragment && !isChangingConfigurations) finish()
            }
        }, false)
        // This runs only on first creation. After a recreation the fragment manager restores the
        // shown fragment itself, and showing it again would stack a second copy.
        if (savedInstanceState == null) {
            PositionShareFragment().show(supportFragmentManager, "PositionShareFragment")
        }
    }

    companion object {
        const val EXTRA_BEAN = "position_share_bean"

        @JvmStatic
        fun start(context: Context, bean: PositionShareBean) {
            context.startActivity(Intent(context, PositionShareActivity::class.java).putExtra(EXTRA_BEAN, bean))
        }
    }
}
