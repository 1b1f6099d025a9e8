// Stand-in for the wallet app a user connects over WalletConnect (a host, not rebuilt): a plain wallet holding one key,
// made with the served web3j the first time and kept in its own file. It approves the session it is asked for with that
// key's account on each requested EVM chain, and answers the sign requests the app sends (personal_sign,
// eth_signTypedData, eth_signTypedData_v4) with that key's signature, and eth_sendTransaction by signing the
// transaction (the next nonce and the gas price its chain's node gives) and sending it through that node, the one the
// setting chain.rpc.url names (no other node is known here), with its hash; other methods get the wallet's
// "unsupported method" error. As no relay is part of this build, it answers as a wallet in WalletConnect's link mode:
// it returns to the app through the app's redirect link with the response in `wc_ev` (base64url of the JSON-RPC
// response, not encrypted here), which the app's redirect activity hands to the sign client.
package walletapp

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.valtatix.android.CoreClient
import com.valtatix.appkit.client.Modal
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredData
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import java.io.File

object StandInWallet {
    /** The methods this wallet answers. */
    private val signMethods = setOf("personal_sign", "eth_signTypedData", "eth_signTypedData_v4")

    private var keyFile: File? = null
    private var held: ECKeyPair? = null

    /** The wallet's key: read from its file, or made and written there the first time. */
    @Synchronized
    fun key(application: Application): ECKeyPair {
        val file = File(application.noBackupFilesDir, "standin-wallet.key")
        if (file != keyFile || held == null) {
            held = if (file.length() > 0) ECKeyPair.create(Numeric.toBigInt(file.readText().trim()))
            else Keys.createEcKeyPair().also { file.parentFile?.mkdirs(); file.writeText(Numeric.toHexStringWithPrefix(it.privateKey)) }
            keyFile = file
        }
        return held!!
    }

    fun address(application: Application): String = "0x" + Keys.getAddress(key(application))

    /**
     * The wallet's answer to a session proposal for [chains]: approved with its account on each EVM chain, under the
     * methods and events asked for; null (rejected) when no EVM chain is asked for.
     */
    fun approve(application: Application, topic: String, chains: List<Modal.Model.c>): Modal.Model.a_2.b_2? {
        val evm = chains.filter { it.b == "eip155" }.ifEmpty { return null }
        val accounts = evm.map { "${it.j}:${address(application)}" }
        val namespace = Modal.Model.l_2.b_2(evm.map { it.j }, accounts, evm.flatMap { it.d + it.e }.distinct(), evm.flatMap { it.f }.distinct())
        return Modal.Model.a_2.b_2(topic, Modal.Model.AppMetaData("Stand-in wallet", "A wallet holding one key", "https://wallet.invalid", emptyList()),
            mapOf("eip155" to namespace), accounts)
    }

    /** The JSON-RPC response to request [id] ([method] with its [params] as the app sends them, on [chain], eip155:<id>). */
    fun answer(application: Application, id: Long, method: String, params: String, chain: String = ""): JSONObject {
        val response = JSONObject().put("id", id).put("jsonrpc", "2.0")
        fun error(code: Int, message: String) = response.put("error", JSONObject().put("code", code).put("message", message))
        if (method == "eth_sendTransaction") {
            val tx = JSONArray(params).getJSONObject(0)
            if (!tx.optString("from").equals(address(application), true)) return error(4100, "Unknown account: ${tx.optString("from")}")
            return chain.substringAfter(':').toLongOrNull()?.let { send(application, it, tx) }?.let { response.put("result", it) }
                ?: error(-32000, "The transaction was not sent")
        }
        if (method !in signMethods) return error(4200, "Unsupported method: $method")
        val args = JSONArray(params)
        // personal_sign takes (message, account), the typed-data methods (account, typed data)
        val account = if (method == "personal_sign") args.getString(1) else args.getString(0)
        if (!account.equals(address(application), true)) return error(4100, "Unknown account: $account")
        val sig = if (method == "personal_sign") {
            val message = args.getString(0)
            Sign.signPrefixedMessage(if (message.startsWith("0x")) Numeric.hexStringToByteArray(message) else message.toByteArray(), key(application))
        } else {
            // hashed as a wallet's signer does, without web3j's own check that each field's name is an identifier (the
            // withdraw's "destination Chain" has a space)
            val typedData = object : StructuredDataEncoder(args.get(1).toString()) {
                override fun validateStructuredData(message: StructuredData.EIP712Message) {}
            }
            Sign.signMessage(typedData.hashStructuredData(), key(application), false)
        }
        return response.put("result", Numeric.toHexString(sig.r + sig.s + sig.v))
    }

    /** [tx] signed with the wallet's key and sent through chain [chainId]'s node: its hash, or null when the node refused it. */
    private fun send(application: Application, chainId: Long, tx: JSONObject): String? {
        val node = System.getProperty("chain.rpc.url") ?: return null
        val web3 = org.web3j.protocol.Web3j.build(org.web3j.protocol.http.HttpService(node + chainId))
        try {
            val nonce = web3.ethGetTransactionCount(address(application), org.web3j.protocol.core.DefaultBlockParameterName.PENDING).send().transactionCount
            // the gas the app asked for, else as much as a token call takes
            val gas = tx.optString("gas").takeIf { it.startsWith("0x") }?.let(Numeric::toBigInt) ?: java.math.BigInteger.valueOf(300_000)
            val raw = org.web3j.crypto.RawTransaction.createTransaction(nonce, web3.ethGasPrice().send().gasPrice, gas, tx.getString("to"),
                Numeric.toBigInt(tx.optString("value").ifEmpty { "0x0" }), tx.optString("data"))
            val signed = org.web3j.crypto.TransactionEncoder.signMessage(raw, chainId, org.web3j.crypto.Credentials.create(key(application)))
            return web3.ethSendRawTransaction(Numeric.toHexString(signed)).send().takeIf { !it.hasError() }?.transactionHash
        } finally {
            web3.shutdown()
        }
    }

    /** Request [id] of session [topic] opened in the wallet: it answers and returns to the app through the app's redirect. */
    fun request(application: Application, topic: String, id: Long, method: String, params: String, chain: String = "") {
        val envelope = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(answer(application, id, method, params, chain).toString().toByteArray())
        val redirect = CoreClient.metaData?.redirect ?: return
        application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$redirect?wc_ev=$envelope&topic=$topic")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
