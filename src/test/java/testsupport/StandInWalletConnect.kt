package testsupport

import android.content.Intent
import android.os.Looper
import androidx.compose.animation.core.a1_2
import androidx.navigation.NavController
import app.chain.ChainMapper
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.dexaccount.conncet.DexConnectActivity
import com.landaza.dexaccount.conncet.DexConnectOtherActivity
import com.landaza.dexaccount.conncet.WcRedirectTrampolineActivity
import com.landaza.dexaccount.devrive.AgentApproveManager
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.main.home.OpenConnectPageAction
import com.valtatix.appkit.ui.c
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in wallet (walletapp.StandInWallet) connected and trading enabled through the app's own path, from the main
 * screen [main]: Home's "Connect wallet" (OpenConnectPageAction), the connect screen's other-wallet entry, the chain
 * step's Connect button on [chainId] (SelectChainScreen's list), the wallet step's opening of the kit (its effect), the
 * enable-trading step's signature request (its effect) answered by the wallet returning to the app
 * ([returnFromWallet]), and its agent login (its effect); [settle] runs the main looper until its condition holds.
 * Returns the main screen the login opens, once the app holds the approved agent.
 */
fun connectStandInWallet(main: DexMainActivity, settle: (() -> Boolean) -> Unit, chainId: String = "56"): DexMainActivity {
    OpenConnectPageAction(main).invoke()
    val entry = Robolectric.buildActivity(DexConnectActivity::class.java, nextStarted(DexConnectActivity::class.java)).setup().get()
    a1_2(entry, 7).invoke()
    val connect = Robolectric.buildActivity(DexConnectOtherActivity::class.java, nextStarted(DexConnectOtherActivity::class.java)).setup().get()
    val account = connect.accountViewModel
    fun step(expected: ConnectStep) { settle { account.stepState.value == expected }; assertEquals(expected, account.stepState.value) }
    // SelectChainScreen's list and its Connect button: a chain not on the list is refused, the step stays
    val chains = WalletConnectChains.chainsById.filter { it.enabled && !it.debugOnly }.map(ChainMapper::toSelectChainPo)
    account.onContinue(chains, "999999")
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(ConnectStep.SelectChain, account.stepState.value)
    account.onContinue(chains, chainId)
    step(ConnectStep.ConnectWallet)
    // StepConnectWithWalletScreen's effect on ConnectWallet opens the kit: the wallet approves the session
    NavController(connect).c { throw AssertionError("the kit did not open", it) }
    step(ConnectStep.EnableTradingSignature)
    // StepEnableTradeScreen's effect on EnableTradingSignature asks the wallet to approve the agent
    account.startEnableTradingSignature()
    step(ConnectStep.EnableTradingSigning)
    returnFromWallet()
    step(ConnectStep.AgentLogin)
    // StepEnableTradeScreen's effect on AgentLogin
    account.startAgentLogin(null)
    settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val next = Robolectric.buildActivity(DexMainActivity::class.java, nextStarted(DexMainActivity::class.java)).setup().get()
    settle { AgentApproveManager.agent != null }
    return next
}

/** The wallet's return to the app (its redirect link, started by the stand-in wallet) opened as on a device, over the app's task. */
fun returnFromWallet() {
    val intent = nextStarted(WcRedirectTrampolineActivity::class.java)
    val controller = Robolectric.buildActivity(WcRedirectTrampolineActivity::class.java, intent)
    shadowOf(controller.get()).setIsTaskRoot(false)
    controller.setup()
}

/** The next activity the app started, checked to be [cls] (the wallet's return: its redirect link to the trampoline). */
private fun nextStarted(cls: Class<*>): Intent {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertNotNull("nothing was started, ${cls.simpleName} expected", intent)
    if (cls == WcRedirectTrampolineActivity::class.java) assertEquals("dex-app", intent.data?.scheme)
    else assertEquals(cls.name, intent.component?.className)
    return intent
}
