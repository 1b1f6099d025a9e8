/*
 * Stand-in for the EVM chains' RPC nodes (outside hosts, not rebuilt): a plain JSON-RPC node over HTTP on OkHttp's
 * MockWebServer, one chain under each path `/<chainId>`. It keeps, per chain, the time its first block was made, its block
 * time and its fees; the latest block is the one the clock has reached, its base fee the chain's. It answers only the calls
 * the app makes of a node: for a withdraw's fee estimate eth_getBlockByNumber ("latest"), eth_gasPrice (base fee plus
 * priority fee) and eth_maxPriorityFeePerGas; for the swap screen's rates eth_call of BNB Chain's staking contracts'
 * conversions ([conversions]); for the deposit screen eth_getBalance and the tokens' balanceOf and allowance, from what
 * each address holds on the chain ([Chain.native], [Chain.tokens], [Chain.allowances]); and, for the wallet that sends
 * the deposit, eth_getTransactionCount and eth_sendRawTransaction: a signed transaction (its sender's next nonce, on the
 * chain it names) moves its value, and a token's approve or transfer, or a deposit(token, amount, …) call to a contract
 * that pulls the approved tokens from the sender, changes the holdings (no gas is charged); the exchange watching the chain
 * is told of what reaches an address ([onArrival]). The app reaches it through
 * the setting `chain.rpc.url` (app.blockchain.network.Web3Provider), pointed at [baseUrl]; the stand-in wallet too.
 */
package chainnode

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigInteger
import java.net.InetAddress

class ChainNode(val clock: () -> Long = System::currentTimeMillis) {
    /** One chain: blocks every [blockTimeMs] from [genesis], each with [baseFee]; wallets tip [priorityFee] (both in wei). */
    class Chain(val blockTimeMs: Long, var baseFee: BigInteger, var priorityFee: BigInteger, val genesis: Long) {
        /** What each address (lower case) holds of the native coin, and of each token contract, in its smallest unit. */
        val native = java.util.concurrent.ConcurrentHashMap<String, BigInteger>()
        val tokens = java.util.concurrent.ConcurrentHashMap<String, MutableMap<String, BigInteger>>()
        /** What each spender may take of an owner's token, under "token:owner:spender"; and each sender's next nonce. */
        val allowances = java.util.concurrent.ConcurrentHashMap<String, BigInteger>()
        val nonces = java.util.concurrent.ConcurrentHashMap<String, BigInteger>()

        fun token(contract: String): MutableMap<String, BigInteger> = tokens.getOrPut(contract.lowercase()) { java.util.concurrent.ConcurrentHashMap() }

        /** Moves [amount] of [holdings] from [from] to [to]; false when [from] holds less. */
        fun move(holdings: MutableMap<String, BigInteger>, from: String, to: String, amount: BigInteger): Boolean {
            val had = holdings[from] ?: BigInteger.ZERO
            if (had < amount) return false
            holdings[from] = had - amount
            holdings[to] = (holdings[to] ?: BigInteger.ZERO) + amount
            return true
        }
    }

    /** BNB Chain, Ethereum and Arbitrum One, the chains the exchange takes. */
    val chains = mutableMapOf(
        56L to Chain(3_000, BigInteger.valueOf(1_000_000_000), BigInteger.valueOf(100_000_000), clock() - 86_400_000),
        1L to Chain(12_000, BigInteger.valueOf(20_000_000_000), BigInteger.valueOf(1_000_000_000), clock() - 86_400_000),
        42161L to Chain(250, BigInteger.valueOf(10_000_000), BigInteger.ZERO, clock() - 86_400_000),
    )

    /**
     * BNB Chain's staking contracts the swap screen reads (by address): the function each answers and what it gives for one
     * whole token (1e18 wei) in, in wei; one for one, as the exchange swaps BNB and slisBNB for asBNB.
     */
    val conversions = mutableMapOf(
        "0x1adb950d8bb3da4be104211d5ab038628e477fe6" to Pair("convertBnbToSnBnb", BigInteger.TEN.pow(18)),
        "0x2f31ab8950c50080e77999fa456372f276952fd8" to Pair("convertToAsBnb", BigInteger.TEN.pow(18)),
    )

    /**
     * Told of what each transaction the node applies brings to an address, as an exchange watching the chain sees it: the chain,
     * the token's contract ("" for the chain's coin), the address, the amount and the account a deposit contract's call names
     * (its last argument; null for a plain transfer).
     */
    var onArrival: ((chainId: Long, token: String, to: String, amount: BigInteger, account: BigInteger?) -> Unit)? = null

    private val server = MockWebServer()
    private val gson = Gson()

    /** The setting's value: each chain's node is this plus its chain id. */
    val baseUrl: String get() = server.url("/").toString()

    fun start(): ChainNode {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val answer = JsonObject().apply { addProperty("jsonrpc", "2.0"); add("id", call.get("id")) }
                val chain = request.requestUrl?.pathSegments?.firstOrNull()?.toLongOrNull()?.let { chains[it] }
                val result = chain?.let { answer(it, call.get("method").asString, call.getAsJsonArray("params")) }
                if (result != null) answer.add("result", gson.toJsonTree(result))
                else answer.add("error", gson.toJsonTree(mapOf("code" to -32601, "message" to "the method does not exist/is not available")))
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString())
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    private fun hex(n: BigInteger) = "0x" + n.toString(16)

    private fun answer(c: Chain, method: String, params: com.google.gson.JsonArray?): Any? = when (method) {
        "eth_getBlockByNumber" -> {
            val number = (clock() - c.genesis) / c.blockTimeMs
            mapOf("number" to hex(BigInteger.valueOf(number)), "hash" to org.web3j.crypto.Hash.sha3String("$number"),
                "timestamp" to hex(BigInteger.valueOf((c.genesis + number * c.blockTimeMs) / 1000)),
                "baseFeePerGas" to hex(c.baseFee), "transactions" to emptyList<Any>())
        }
        "eth_gasPrice" -> hex(c.baseFee + c.priorityFee)
        "eth_maxPriorityFeePerGas" -> hex(c.priorityFee)
        "eth_getBalance" -> hex(c.native[params!!.get(0).asString.lowercase()] ?: BigInteger.ZERO)
        "eth_getTransactionCount" -> hex(c.nonces[params!!.get(0).asString.lowercase()] ?: BigInteger.ZERO)
        "eth_sendRawTransaction" -> send(c, params!!.get(0).asString)
        // a view call of a staking contract: its function's selector and one uint256 argument, answered with one uint256; or
        // a token's balanceOf(holder) or allowance(owner, spender)
        "eth_call" -> params?.get(0)?.asJsonObject?.let { tx ->
            val data = tx.get("data")?.asString ?: tx.get("input")?.asString ?: ""
            val word = { i: Int -> data.drop(10 + 64 * i).take(64) }
            val address = { i: Int -> "0x" + word(i).takeLast(40) }
            val to = tx.get("to")?.asString.orEmpty()
            when (data.take(10)) {
                selector("balanceOf(address)") -> return@let word256(c.token(to)[address(0)] ?: BigInteger.ZERO)
                selector("allowance(address,address)") -> return@let word256(c.allowances["${to.lowercase()}:${address(0)}:${address(1)}"] ?: BigInteger.ZERO)
            }
            conversions[tx.get("to")?.asString?.lowercase()]?.takeIf { (name, _) ->
                c == chains[56L] && data.startsWith(org.web3j.crypto.Hash.sha3String("$name(uint256)").take(10))
            }?.let { (_, perToken) ->
                val amount = BigInteger(data.drop(10).ifEmpty { "0" }, 16)
                "0x" + (amount * perToken / BigInteger.TEN.pow(18)).toString(16).padStart(64, '0')
            }
        }
        else -> null
    }

    private fun selector(signature: String) = org.web3j.crypto.Hash.sha3String(signature).take(10)

    private fun word256(n: BigInteger) = "0x" + n.toString(16).padStart(64, '0')

    /**
     * A signed transaction [raw] sent to chain [c]: applied when it is its sender's next nonce on this chain and what it moves is
     * held; its hash, or null (the node's error) when it is refused.
     */
    private fun send(c: Chain, raw: String): String? = synchronized(c) {
        val tx = org.web3j.crypto.TransactionDecoder.decode(raw) as? org.web3j.crypto.SignedRawTransaction ?: return null
        val from = tx.from.lowercase()
        val to = tx.to.orEmpty().lowercase()
        val nonce = c.nonces[from] ?: BigInteger.ZERO
        if (chains[tx.chainId] !== c || tx.nonce != nonce) return null
        val data = tx.data.orEmpty().removePrefix("0x")
        val word = { i: Int -> data.drop(8 + 64 * i).take(64) }
        val address = { i: Int -> "0x" + word(i).takeLast(40) }
        val amount = { i: Int -> BigInteger(word(i).ifEmpty { "0" }, 16) }
        if ((c.native[from] ?: BigInteger.ZERO) < tx.value) return null
        val call = "0x" + data.take(8)
        when (call) {
            selector("approve(address,uint256)") -> c.allowances["$to:$from:${address(0)}"] = amount(1)
            selector("transfer(address,uint256)") -> if (!c.move(c.token(to), from, address(0), amount(1))) return null
            // a deposit contract's deposit(token, amount, …): it takes the approved tokens from the sender
            selector("deposit(address,uint256,uint256)") -> {
                val key = "${address(0)}:$from:$to"
                val allowed = c.allowances[key] ?: BigInteger.ZERO
                if (allowed < amount(1) || !c.move(c.token(address(0)), from, to, amount(1))) return null
                c.allowances[key] = allowed - amount(1)
            }
        }
        c.move(c.native, from, to, tx.value)
        c.nonces[from] = nonce + BigInteger.ONE
        when (call) {
            selector("transfer(address,uint256)") -> onArrival?.invoke(tx.chainId, to, address(0), amount(1), null)
            selector("deposit(address,uint256,uint256)") -> onArrival?.invoke(tx.chainId, address(0), to, amount(1), amount(2))
            // the coin sent as it is, or to a deposit contract's depositNative(account)
            "0x", selector("depositNative(uint256)") -> if (tx.value.signum() > 0) onArrival?.invoke(tx.chainId, "", to, tx.value, amount(0).takeIf { data.isNotEmpty() })
        }
        org.web3j.crypto.Hash.sha3(raw)
    }
}
