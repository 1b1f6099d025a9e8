/*
 * Reads chain fee data and runs token contract calls through the Web3j instance that Web3Provider
 * gives for a chain ID. getBalance, getTotalSupply and getNonce return the latest block's base
 * fee, the legacy gas price and the max priority fee; each blocks on its request and lets
 * exceptions propagate. getBalanceOf and getTokenBalance pass an inline one-function ABI and 10^18
 * to callUint256Function, which parses the ABI with Gson, encodes it, sends an eth_call and
 * decodes the first uint256, returning zero on any failure. getAllowance also returns zero on
 * failure, encodeCall builds approve calldata, and estimateGas falls back to a fixed limit.
 */
package com.landaza.blockchain.datasource.transaction

import androidx.annotation.Keep
import app.blockchain.network.Web3Provider
import com.google.gson.Gson
import com.landaza.blockchain.po.ServiceException
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.math.BigInteger
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executors
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Keys
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import sc.c
import ixrotix.AllowanceCall
import ixrotix.TokenContract
import com.google.gson.reflect.TypeToken

class TransactionDataSourceImpl() :
    TokenContract {
    /**
     * Named subclasses keep the type argument available at runtime, which web3j needs to know what
     * to decode.
     */
    class Uint256TypeReference : TypeReference<Uint256>()
    class BoolTypeReference : TypeReference<Bool>()

    /**
     * Get base fee per gas for EIP-1559 transactions
     *
     * @param currentChainId Current chain ID
     * @return Base fee per gas of the latest block
     * @throws ServiceException if the base fee is not available
     */
    override fun getBalance(currentChainId: Long?): BigInteger {
        val web3j = Web3Provider.INSTANCE.getWeb3jForChain(currentChainId)

        // Base fee per gas of the latest block (EIP-1559)
        val block = web3j.ethGetBlockByNumber(
            org.web3j.protocol.core.DefaultBlockParameterName.LATEST,
            false
        ).sendAsync().get().block

        /**
         * A null block, or a block without baseFeePerGas as on chains before EIP-1559, ends in
         * ServiceException instead of a null result.
         */
        return block?.baseFeePerGas
            ?: throw ServiceException("Base fee is not available")
    }

    /**
     * Get legacy gas price
     */
    override fun getTotalSupply(currentChainId: Long?): BigInteger {
        // Any failure surfaces from get() as an exception; no fallback value is used.
        return Web3Provider.INSTANCE.getWeb3jForChain(currentChainId).ethGasPrice().sendAsync().get().gasPrice
    }

    /**
     * Check current allowance for spender
     * @param spender Spender address
     * @param currentChainId Current chain ID
     * @return Current allowance amount
     */
    override fun getAllowance(tokenAddress: String, address: String, spender: String, currentChainId: Long?): BigInteger {
        // An empty owner address returns zero without any network call.
        if (address.isEmpty()) return BigInteger.ZERO

        return try {
            val web3j = Web3Provider.INSTANCE.getWeb3jForChain(currentChainId)

            // Checksummed addresses
            val fromAddress = Keys.toChecksumAddress(address)

            // This local shadows the spender parameter, so the checksummed form is what reaches
            // AllowanceCall.
            val spender = Keys.toChecksumAddress(spender)

            val currentTokenAddress = Keys.toChecksumAddress(tokenAddress)
            val message = "Checking allowance: token=$currentTokenAddress, from=$fromAddress, spender=$spender"
            if (AppConfig.debugEnabled) b1_2.c("getAllowance", message)
            // A new single-thread executor runs each AllowanceCall; get() blocks until the result
            // arrives, and the finally block shuts the executor down even when the call or the
            // cast throws.
            val executor = Executors.newSingleThreadExecutor()
            try {
                executor.submit(
                    AllowanceCall(
                        fromAddress,
                        spender,
                        currentTokenAddress,
                        web3j
                    )
                ).get() as BigInteger
            } finally {
                executor.shutdown()
            }
        } catch (e: Exception) {
            // Every exception, from checksumming, the call or the cast, lands here, so a zero
            // return covers both a real zero allowance and a failure.
            val message = e.toString()
            if (AppConfig.debugEnabled) b1_2.c("Kai#getAllowance failed()", message)
            BigInteger.ZERO
        }
    }

    override fun getBalanceOf(
        contractAddress: String,
        currentChainId: Long?,
    ): BigInteger {
        val web3j = Web3Provider.INSTANCE.getWeb3jForChain(currentChainId)
        // The fixed input is 10^18; the result is the contract's convertToAsBnb output for that
        // amount, or zero if anything fails.
        val tokensANb = BigInteger.TEN.pow(18)
        val abiJson = """[
    {
        "inputs": [{"internalType": "uint256","name": "tokens","type": "uint256"}],
        "name": "convertToAsBnb",
        "outputs": [{"internalType": "uint256","name": "","type": "uint256"}],
        "stateMutability": "view",
        "type": "function"
    }
]""".trimIndent()
        return callUint256Function(
            web3j,
            contractAddress,
            abiJson,
            listOf(tokensANb)
        )
    }

    override fun getNonce(currentChainId: Long?): BigInteger {
        // Returns eth_maxPriorityFeePerGas for the chain; exceptions from the request propagate.
        val maxPriorityFeePerGas =
            Web3Provider.INSTANCE.getWeb3jForChain(currentChainId).ethMaxPriorityFeePerGas().sendAsync().get()
                .maxPriorityFeePerGas
        return maxPriorityFeePerGas
    }

    override fun getTokenBalance(
        contractAddress: String,
        currentChainId: Long?,
    ): BigInteger {
        val web3j = Web3Provider.INSTANCE.getWeb3jForChain(currentChainId)
        // Same flow as getBalanceOf, but calling convertBnbToSnBnb with 10^18 as its _amount
        // input.
        val tokensANb = BigInteger.TEN.pow(18)
        val abiJson = """[
    {
        "inputs": [{"internalType": "uint256","name": "_amount","type": "uint256"}],
        "name": "convertBnbToSnBnb",
        "outputs": [{"internalType": "uint256","name": "","type": "uint256"}],
        "stateMutability": "view",
        "type": "function"
    }
]""".trimIndent()
        return callUint256Function(
            web3j,
            contractAddress,
            abiJson,
            listOf(tokensANb)
        )
    }

    override fun encodeCall(spender: String, amount: BigInteger): String {
        // Encodes approve(address,uint256); the Bool output reference does not affect the
        // calldata, which is a 0x-prefixed 4-byte selector followed by two 32-byte words.
        val function = Function(
            "approve",
            Arrays.asList<Type<*>>(
                Address(spender),
                Uint256(amount)
            ),
            Collections.singletonList<TypeReference<*>>(BoolTypeReference())
        )
        return FunctionEncoder.encode(function)
    }

    override fun estimateGas(
        from: String,
        to: String,
        data: String,
        currentChainId: Long?,
        value: BigInteger?,
    ): BigInteger {
        // Nonce, gas price and gas limit are passed as null, so the node estimates from only from,
        // to, value and data.
        val ethEstimateGas = Web3Provider.INSTANCE.getWeb3jForChain(currentChainId)
            .ethEstimateGas(
                Transaction.createFunctionCallTransaction(from, null, null, null, to, value, data)
            ).sendAsync().get()

        // A node error leaves result empty and the fixed 900000 limit is used; otherwise
        // amountUsed decodes the hex result, for example 0x5208 gives 21000.
        val gasLimit = if (!ethEstimateGas.result.isNullOrBlank()) {
            ethEstimateGas.amountUsed
        } else {
            // 使用默认的 gas limit
            BigInteger("900000")
        }

        return gasLimit
    }

    @Keep
    data class AbiInput(
        @c("name") val name: String,
        @c("type") val type: String,
    )

    @Keep
    data class AbiOutput(@c("type") val type: String)

    @Keep
    data class AbiFunction(
        @c("name") val name: String,
        @c("inputs") val inputs: List<AbiInput>,
        @c("outputs") val outputs: List<AbiOutput>,
    )

    /**
     * Calls the first view function of [abiJson] with uint256 arguments and returns its first
     * uint256 result, or zero if the call fails.
     */
    fun callUint256Function(
        web3j: Web3j,
        contractAddress: String,
        abiJson: String,
        values: List<BigInteger>,
    ): BigInteger {
        return try {
            // Only the first entry of the ABI array is used; an empty array makes first() throw,
            // which the catch turns into zero.
            val abiList = Gson().fromJson<Array<AbiFunction>>(abiJson, TypeToken.get(Array<AbiFunction>::class.java).type)
            val meta = abiList.first()

            // Arguments are matched to inputs by index, so values needs at least as many entries
            // as inputs; any type other than uint256 throws and ends in zero.
            val inputs: List<Type<*>> = meta.inputs.mapIndexed { i, p ->
                when (p.type) {
                    "uint256" -> Uint256(values[i])
                    else -> throw IllegalArgumentException("Unsupported input type: ${p.type}")
                }
            }

            val outputs: List<TypeReference<*>> = meta.outputs.map { o ->
                when (o.type) {
                    "uint256" -> object : TypeReference<Uint256>() {}
                    else -> throw IllegalArgumentException("Unsupported output type: ${o.type}")
                }
            }

            val function = Function(meta.name, inputs, outputs)
            val txData = FunctionEncoder.encode(function)

            // The eth_call has no sender and runs against the latest block using the blocking
            // send().
            val response = web3j.ethCall(
                Transaction.createEthCallTransaction(
                    null,
                    contractAddress,
                    txData
                ),
                DefaultBlockParameterName.LATEST
            ).send()
            if (response.hasError()) return BigInteger.ZERO

            // A null result decodes from an empty string to an empty list, which yields zero.
            val decoded: List<Type<*>> =
                FunctionReturnDecoder.decode(response.value ?: "", function.outputParameters)

            // Only the first decoded output is returned; for the one-function ABIs above, that is
            // the single uint256 result.
            if (decoded.isNotEmpty()) (decoded[0] as Type<*>).value as BigInteger else BigInteger.ZERO
        } catch (e: Exception) {
            BigInteger.ZERO
        }
    }
}
