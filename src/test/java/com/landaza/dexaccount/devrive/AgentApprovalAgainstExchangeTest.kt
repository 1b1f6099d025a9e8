/*
 * Runs agent approval against the exchange node. After the app reaches its main screen, a fixed
 * key logs in as the wallet and an agent key is derived. The agent's approval is posted first with
 * a signature from a different key, which is refused, then with the wallet's own, which makes the
 * agent valid. The agent then signs a login message, and an order placed through the network
 * client succeeds. Once a fresh, unapproved agent is bound, the server refuses the next order and
 * the book keeps one.
 */
package com.landaza.dexaccount.devrive

import android.os.Looper
import app.account.provider.AccountHolder
import com.data.datacentral.DataCentral
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.v2.dapp.EIP712Domain
import com.landaza.dex.walletconnect.v2.dapp.SignTypeData
import com.landaza.dexaccount.devrive.model.AgentPo
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.network.NetworkClient
import com.landaza.portal.MainApp
import com.landaza.util.JsonUtils
import app.domain.UrlBuilder
import dispatch.ConnectionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import com.teltevo.exception.RequestFailedException
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import java.math.BigDecimal
import java.math.BigInteger
import testsupport.settleRounds

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class AgentApprovalAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    /**
     * Each round idles the main looper, running its queued tasks, for at most 500 rounds.
     */
    private fun settle(done: () -> Boolean) = settleRounds(500, done) { shadowOf(Looper.getMainLooper()).idle() }

    private fun typedSignature(key: ECKeyPair, data: com.landaza.dex.walletconnect.v2.dapp.ApproveAgentTypeData): String {
        // Only the EIP712Domain and ApproveAgent types go in, under a domain for chain 56 with the
        // zero verifying contract.
        val json = JsonUtils.toJson(SignTypeData(mapOf("EIP712Domain" to SignTypeData.TYPE_DATAS["EIP712Domain"]!!,
            "ApproveAgent" to SignTypeData.TYPE_DATAS["ApproveAgent"]!!),
            EIP712Domain("Nightshade", "1", 56, "0x0000000000000000000000000000000000000000"), "ApproveAgent", data))
        // The struct hash is signed as is, with hashing turned off, and r, s and v are joined into
        // the 65-byte hex signature.
        val sig = Sign.signMessage(StructuredDataEncoder(json).hashStructuredData(), key, false)
        return Numeric.toHexString(sig.r + sig.s + sig.v)
    }

    private fun approve(data: com.landaza.dex.walletconnect.v2.dapp.ApproveAgentTypeData, address: String, signature: String): Result<Any?> {
        var result: Result<Any?>? = null
        // Unconfined runs the call on the test thread until it suspends. runCatching turns a
        // refusal into a failed Result instead of an exception.
        GlobalScope.launch(Dispatchers.Unconfined) { result = runCatching { AgentHelper.postApproveAgent(data, address, 56, signature) } }
        // Driving the looper lets the request complete; if the rounds run out with nothing set,
        // the next line's !! throws.
        settle { result != null }
        return result!!
    }

    @Test
    fun anApprovedAgentLogsInAndSignsAFuturesOrder() {
        val splash = org.robolectric.Robolectric.buildActivity(com.landaza.launcher.dex.splash.DexSplashActivity::class.java).setup().get()
        org.robolectric.Robolectric.buildActivity(com.landaza.launcher.dex.feature.main.DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // A fixed private key, so the wallet's address is the same on every run.
        val wallet = ECKeyPair.create(BigInteger.valueOf(0xa9e47L))
        val address = "0x" + Keys.getAddress(wallet)
        node.server.exchange.deposit(node.server.exchange.userByAddress(address), "USDT", BigDecimal("1000"), accountType = "spot")
        logInWallet(wallet, ::settle)
        val typeData = AgentHelper.createAgentKey(address)
        val agent = DerivedKeyManager.addressFor(address)
        // signed by another key: refused, the agent not valid
        assertTrue(approve(typeData, address, typedSignature(ECKeyPair.create(BigInteger.TEN), typeData)).isFailure)
        // The failed approval leaves the agent unknown to the server.
        assertEquals(false, AgentValidator.checkAgentValid(agent, address).blockingFirst().result)
        // the wallet's signature: approved
        assertTrue(approve(typeData, address, typedSignature(wallet, typeData)).isSuccess)
        assertEquals(true, AgentValidator.checkAgentValid(agent, address).blockingFirst().result)

        // The login message embeds the address and a fresh LOGIN nonce, and it is signed by the
        // derived agent key, not the wallet.
        val nonce = com.landaza.dexaccount.account.AccountApi.getNonce(address, com.landaza.dexaccount.account.NonceType.LOGIN, false).blockingFirst().result.nonce
        val login = AccountHolder.getAccount().login(address, DerivedKeyManager.signMessage(address, "${address}_You are signing into Example Exchange $nonce"),
            agent, "", "56", null, false).blockingFirst()
        assertTrue(login.result.token.isNotEmpty())

        (DataCentral.getService(ConnectionService::class.java, true) as ConnectionService).setValue(CurrentConnectPo(address, "56", DexConnectType.WALLETCONNECT, "eip155", null))
        // The approved agent is bound before ordering; the refused case below shows that the bound
        // agent is the one whose signature the server checks.
        AgentApproveManager.updateAgentBind(address, listOf(AgentPo(agentAddress = agent)))
        fun place() = runCatching { NetworkClient.instance.post<Any>(UrlBuilder.build("/bapi/spot/v1/private/spot/mbxgateway/order/place"), null,
            mapOf("symbol" to "BTCUSDT", "side" to "BUY", "type" to "LIMIT", "price" to "50000", "quantity" to "0.01", "timeInForce" to "GTC"),
            ObjectResultToken().type).blockingFirst() }
        assertTrue(place().isSuccess)
        // a new agent key the wallet has not approved signs the next one: refused
        AgentHelper.createAgentKey(address)
        AgentApproveManager.updateAgentBind(address, listOf(AgentPo(agentAddress = DerivedKeyManager.addressFor(address))))
        // The refusal surfaces as the cause of blockingFirst's exception and carries the server's
        // error code.
        assertEquals("9000000002", (place().exceptionOrNull()?.cause as RequestFailedException).errorCode)
        // Only the first order reached the book.
        assertEquals(1, node.server.exchange.openOrders(node.server.exchange.userByAddress(address), null).size)
    }
}
