package wallet

import android.app.Activity
import android.os.Looper
import androidx.compose.foundation.h2_2
import androidx.compose.runtime.m2_2
import androidx.lifecycle.Lifecycle
import app.callbacks2.DispatchFunction
import com.landaza.dex.common.AccountType
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.DexDepositLanviraActivity
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.widget.DepositWithdrawAccountSelectBottomListDialog
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.notification.NotificationCenterActivity
import com.landaza.portal.MainApp
import com.landaza.portfolio.asset.DexFutureAssetActivity
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.portfolio.dashboard.OnDepositClickAction
import com.landaza.settings.DexSettingActivity
import com.landaza.settings.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule
import testsupport.connectStandInWallet
import walletapp.StandInWallet
import java.time.Duration

/**
 * Screens off the wallet side, opened as the app opens them: the Assets tab's deposit, the Home header's settings and
 * notification icons, the USDF earn screen, the futures assets (their funds page) and the wallet deposit (its view
 * model built by its factory). Last in the run's order: after the deposit and earn screens the process's
 * holders could still hand their Application (its component's agent signer) to the spot order test's clients, which
 * approve no agent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class WalletSideScreensTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun theAssetsTabsDepositOpensTheDepositScreen() {
        val main = startMain()
        main.binding!!.asset.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        OnDepositClickAction(main.supportFragmentManager.fragments.filterIsInstance<DexPortfolioFragment>().single()).invoke()
        assertEquals(Lifecycle.State.RESUMED, (next(main) as DexDepositActivity).lifecycle.currentState)
    }

    @Test
    fun theHomeHeadersSettingsIconOpensSettingsWithTheAboutRow() {
        val main = startMain()
        h2_2(main, 7).invoke() // the Home header's settings icon (HomeHeader)
        val settings = next(main) as DexSettingActivity
        settings.findViewById<android.view.View>(R.id.settingAboutTv).performClick()
        assertEquals(SettingAboutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomeHeadersNotificationIconOpensTheNotificationCenter() {
        val main = startMain()
        m2_2(main, 4).invoke() // the Home header's notification icon (HomeHeader)
        assertEquals(Lifecycle.State.RESUMED, (next(main) as NotificationCenterActivity).lifecycle.currentState)
    }

    @Test
    fun theEarnScreenComesUp() {
        val earn = Robolectric.buildActivity(ElleZoActivity::class.java).setup()
        assertEquals(Lifecycle.State.RESUMED, earn.get().lifecycle.currentState)
        earn.pause().stop().destroy()
    }

    @Test
    fun theFuturesAssetsComeUp() { node.open(DexFutureAssetActivity::class.java) }

    @Test
    fun theWalletDepositComesUp() { node.open(DexDepositLanviraActivity::class.java) }

    @Test
    fun theWalletDepositKeepsThePerpetualAddressWhenTheSuiAnswerComesLate() {
        connectStandInWallet(startMain(), node::settle)
        val deposit = node.open(DexDepositLanviraActivity::class.java)
        val arbitrum = deposit.getUiState().chainName
        // the account row (DepositScreen's account selector: onAccountClicked), then the sheet's row (the lambda its
        // picker is given: DispatchFunction(sheet, 24)); the main looper is not run between, so Spot's Sui answer comes later
        fun pick(type: AccountType) {
            deposit.onAccountClicked()
            deposit.supportFragmentManager.executePendingTransactions()
            DispatchFunction(deposit.supportFragmentManager.fragments.filterIsInstance<DepositWithdrawAccountSelectBottomListDialog>().single(), 24).invoke(type)
        }
        pick(AccountType.Spot)
        pick(AccountType.Perpetual)
        node.settle { deposit.getViewModel().loading.value == false }
        // the Perpetual account's deposit address is the connected wallet's, on Arbitrum, not the Sui one
        assertEquals(arbitrum to StandInWallet.address(deposit.application), deposit.getUiState().let { it.chainName to it.depositAddress })
    }

    private fun startMain(): DexMainActivity {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** The activity [from] started, built as the class its intent names. */
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }
}
