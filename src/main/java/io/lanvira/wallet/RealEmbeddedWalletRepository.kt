/*
 * Sends Ethereum JSON-RPC calls over HTTP and chooses which endpoint each chain uses.
 * handleJsonRpc first gets a URL from resolveRpcUrl. It then checks the shared connectivity
 * monitor and posts the call through the shared client and header logic. Every outcome becomes an
 * ApiResult, which is converted to a Kotlin Result, and the decoded body's error and result fields
 * then decide success or failure. resolveRpcUrl builds a fixed chain description for the network
 * and picks a lanvira endpoint tagged with appId, then an infura endpoint, then the chain default.
 * No state is kept between calls, so calls need no order.
 */
package io.lanvira.wallet

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.NetworkResultUtils
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import io.lanvira.wallet.ethereum.BlockExplorer
import io.lanvira.wallet.ethereum.BlockExplorers
import io.lanvira.wallet.ethereum.Contracts
import io.lanvira.wallet.ethereum.EthereumChainInfo
import io.lanvira.wallet.ethereum.EthereumNetwork
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.ethereum.EthereumRpcResponse
import io.lanvira.wallet.ethereum.Multicall3
import io.lanvira.wallet.ethereum.NativeCurrency
import io.lanvira.wallet.ethereum.RpcUrl
import io.lanvira.wallet.ethereum.RpcUrls
import kotlinx.serialization.SerializationException
import renrarex.LanviraLoggerImpl

/**
 * Implements JsonRpcHandler by sending each Ethereum JSON-RPC call as an HTTP POST. It reuses the
 * HTTP client, header logic and connectivity monitor held by apiClient. appId is used only to
 * build the query string for Lanvira RPC endpoints in resolveRpcUrl.
 */
internal class RealEmbeddedWalletRepository(private val apiClient: LanviraHeaderInterceptor, private val appId: String, private val logger: LanviraLoggerImpl) : JsonRpcHandler {

    /**
     * Returns a failure at four points: no usable URL, a failed HTTP exchange, an RPC error in the
     * body, or a body with neither error nor result. Each exit uses return inside an inline
     * lambda, so the rest of the chain runs only on the success path. On the success path it
     * returns an EthereumRpcResponse that pairs the original method name with the raw result
     * value.
     */
    override suspend fun handleJsonRpc(request: EthereumRpcRequest, network: EthereumNetwork): Result<EthereumRpcResponse> {
        // Only the method name is logged here. The full request body is logged separately at debug
        // level once it has been built.
        logger.internalError("Handling JSON-RPC request: ${request.method}")

        // onFailure is inline, so the return inside it leaves handleJsonRpc itself. A
        // resolveRpcUrl failure, such as an unlisted network, is passed back unchanged before any
        // network work happens. getOrThrow then cannot throw, because only the success case
        // reaches it.
        return resolveRpcUrl(network).onFailure { throwable ->
            return Result.failure(throwable)
        }.getOrThrow().let { rpcUrl ->
            val requestBody = JsonRpcRequest(request.method, request.params)
            // requestBody is built only from request.method and request.params, so nothing else
            // from the incoming request is sent.
            logger.debug("Request body: $requestBody")

            // Each path below, including every caught exception, produces an ApiResult value
            // rather than throwing. The later toKotlinResult step therefore sees one uniform type
            // whether the call was skipped, failed or succeeded.
            val networkResult: ApiResult<RpcResponseData> =
                if (apiClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                    // When the monitor reports Disconnected, no HTTP request is attempted and the
                    // caller gets NoNetworkError at once. Any other state goes on to the network,
                    // even if connectivity is still unknown.
                    ApiResult.ApiError.NoNetworkError
                } else {
                    // Uses the client owned by the shared provider rather than creating one. It is
                    // not closed here, so its lifetime stays with apiClient.
                    val client = apiClient.clientProvider.httpClient
                    // The catch clauses run from most specific to least. ClientRequestException
                    // and HttpExceptions are tried before the broad Exception clause so that their
                    // status code and error body are kept. Moving the Exception clause up would
                    // turn every HTTP failure into a GenericError.
                    try {
                        // The shared header logic and the JSON-RPC body are both applied inside
                        // the same request builder, so every call carries the same headers.
                        val response = client.post {
                            url(rpcUrl!!)
                            // Passes AuthCredential.None, so the shared header logic is asked for
                            // headers without any credential attached to the RPC call.
                            apiClient.addAdditionalHeaders(this, AuthCredential.None)
                            // The body is posted as built on the earlier line. How it is encoded
                            // depends on the shared client's configuration.
                            setBody(requestBody)
                        }
                        // The decode is wrapped in runCatching, so a body that does not match
                        // RpcResponseData becomes a GenericError here instead of reaching the
                        // SerializationException clause below. A successful decode does not yet
                        // mean the call worked, because the RPC error field is checked later.
                        runCatching { response.call.body<RpcResponseData>() }.fold(
                            onSuccess = { ApiResult.Success(it) },
                            onFailure = {
                                ApiResult.ApiError.GenericError(it, "The was an issue decoding the network response.")
                            }
                        )
                    } catch (e: ClientRequestException) {
                        // A 4xx error body may not match LanviraHttpErrorResponse, and decoding it
                        // can throw. runCatching with getOrNull turns that into a null errorBody,
                        // so the original HTTP failure is still reported.
                        val errorBody = runCatching { e.response.call.body<LanviraHttpErrorResponse?>() }.getOrNull()
                        // Keeps the numeric status code, the decoded body (possibly null), the
                        // exception and a message. The message is taken from the server's body
                        // when one decoded; otherwise the generic text is used.
                        ApiResult.ApiError.HttpError(
                            e.response.status.value,
                            errorBody,
                            e,
                            errorBody?.message ?: "Something went wrong"
                        )
                    } catch (e: HttpExceptions) {
                        // Handled exactly like ClientRequestException: the response body is
                        // decoded if possible and the status code is kept.
                        val errorBody = runCatching { e.response.call.body<LanviraHttpErrorResponse?>() }.getOrNull()
                        // Same field layout as the ClientRequestException case, so callers can
                        // read any HTTP failure the same way whichever exception type raised it.
                        ApiResult.ApiError.HttpError(
                            e.response.status.value,
                            errorBody,
                            e,
                            errorBody?.message ?: "Something went wrong"
                        )
                    } catch (e: SerializationException) {
                        // Because the response decode above is already wrapped in runCatching,
                        // this clause only sees a SerializationException raised by the post call
                        // itself.
                        ApiResult.ApiError.SerializationError(e, "Something went wrong while serializing the response")
                    } catch (e: Exception) {
                        // Catches any remaining exception from the request and reports it as
                        // GenericError, so handleJsonRpc returns a failure Result instead of
                        // throwing.
                        ApiResult.ApiError.GenericError(e, "Something went wrong")
                    }
                }
            // This ApiResult is the value of the first let. The next let converts it with
            // NetworkResultUtils.toKotlinResult, and a failure there returns from handleJsonRpc
            // through the following onFailure.
            networkResult

        }.let { networkResult ->
            NetworkResultUtils.toKotlinResult(networkResult)
        }.onFailure { throwable ->
           return Result.failure(throwable)
        }.getOrThrow().let { response ->
            response.error?.let { error ->
                return Result.failure(EmbeddedWalletException("RPC error: ${error.message}"))
            }

            // The error field is checked first, so a body carrying both error and result is
            // reported as a failure. For example, an error with message "execution reverted" gives
            // a failure whose message is RPC error: execution reverted.
            response.result?.let { result ->
                return Result.success(EthereumRpcResponse(request.method, result))
            }

            // Reached when the decoded body has a null error and a null result, which is treated
            // as a failure rather than as a success with no value.
            return Result.failure(EmbeddedWalletException("RPC response missing result"))
        }
    }

    /**
     * Returns success(null) for CustomNetwork, success(url) for listed chains that have at least
     * one candidate URL, and failure otherwise. It reads only appId and the logger from the
     * instance, so it gives the same answer for the same network on every call.
     */
    fun resolveRpcUrl(network: EthereumNetwork): Result<String?> {
        // CustomNetwork returns success(null) straight out of the method before any table is
        // built. Each listed network maps to a fixed EthereumChainInfo rebuilt on every call, and
        // any other network returns a failure naming the network object. Both early exits use
        // return, so chainInfo always holds a real EthereumChainInfo once the when finishes. Only
        // its rpcUrls and name are read below.
        val chainInfo = when (network) {
            is EthereumNetwork.CustomNetwork -> logger.debug("Using custom RPC URL: null").let { return Result.success(null) }
            else ->
                when (network) {
                    is EthereumNetwork.Mainnet -> EthereumChainInfo(
                        id = 1,
                        name = "Ethereum",
                        network = "homestead",
                        nativeCurrency = NativeCurrency("Ether", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://cloudflare-eth.com"), webSocket = null),
                            public = RpcUrl(http = listOf("https://cloudflare-eth.com"), webSocket = null),
                            alchemy = RpcUrl(
                                http = listOf("https://eth-mainnet.g.alchemy.com/v2"),
                                webSocket = listOf("wss://eth-mainnet.g.alchemy.com/v2")
                            ),
                            infura = RpcUrl(
                                http = listOf("https://mainnet.infura.io/v3"),
                                webSocket = listOf("wss://mainnet.infura.io/ws/v3")
                            ),
                            lanvira = RpcUrl(http = listOf("https://mainnet.rpc.lanvira.systems"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Etherscan",
                                url = "https://etherscan.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "Etherscan",
                                url = "https://etherscan.io"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                14353601
                            )
                        )
                    )

                    is EthereumNetwork.Sepolia -> EthereumChainInfo(
                        id = 11155111,
                        name = "Sepolia",
                        network = "sepolia",
                        nativeCurrency = NativeCurrency("Sepolia Ether", "SEP"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://rpc.sepolia.org"), webSocket = null),
                            public = RpcUrl(http = listOf("https://rpc.sepolia.org"), webSocket = null),
                            alchemy = RpcUrl(
                                http = listOf("https://eth-sepolia.g.alchemy.com/v2"),
                                webSocket = listOf("wss://eth-sepolia.g.alchemy.com/v2")
                            ),
                            infura = RpcUrl(
                                http = listOf("https://sepolia.infura.io/v3"),
                                webSocket = listOf("wss://sepolia.infura.io/ws/v3")
                            ),
                            lanvira = RpcUrl(http = listOf("https://sepolia.rpc.lanvira.systems"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Etherscan",
                                url = "https://sepolia.etherscan.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "Etherscan",
                                url = "https://sepolia.etherscan.io"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                6507670
                            )
                        ),
                        testnet = true
                    )

                    is EthereumNetwork.Goerli -> EthereumChainInfo(
                        id = 5,
                        name = "Goerli",
                        network = "goerli",
                        nativeCurrency = NativeCurrency("Goerli Ether", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://rpc.ankr.com/eth_goerli"), webSocket = null),
                            public = RpcUrl(http = listOf("https://rpc.ankr.com/eth_goerli"), webSocket = null),
                            alchemy = RpcUrl(
                                http = listOf("https://eth-goerli.g.alchemy.com/v2"),
                                webSocket = listOf("wss://eth-goerli.g.alchemy.com/v2")
                            ),
                            infura = RpcUrl(
                                http = listOf("https://goerli.infura.io/v3"),
                                webSocket = listOf("wss://goerli.infura.io/ws/v3")
                            )
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Etherscan",
                                url = "https://goerli.etherscan.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "Etherscan",
                                url = "https://goerli.etherscan.io"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                6507670
                            )
                        )
                    )

                    // Base has a lanviraUrl and no Infura entry. It resolves to the base-mainnet
                    // Lanvira host with the appId query.
                    is EthereumNetwork.Base -> EthereumChainInfo(
                        id = 8453,
                        name = "Base",
                        network = "base",
                        nativeCurrency = NativeCurrency("Base", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://mainnet.base.org"), webSocket = null),
                            public = RpcUrl(http = listOf("https://mainnet.base.org"), webSocket = null),
                            lanvira = RpcUrl(http = listOf("https://base-mainnet.rpc.lanvira.systems"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Basescout",
                                url = "https://base.blockscout.com"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                5022
                            )
                        )
                    )

                    is EthereumNetwork.BaseGoerli -> EthereumChainInfo(
                        id = 84531,
                        name = "Base Goerli",
                        network = "base-goerli",
                        nativeCurrency = NativeCurrency("Base Goerli", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://goerli.base.org"), webSocket = null),
                            public = RpcUrl(http = listOf("https://goerli.base.org"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Basescan",
                                url = "https://goerli.basescan.org"
                            ),
                            etherscan = BlockExplorer(
                                name = "Basescan",
                                url = "https://goerli.basescan.org"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                1376988
                            )
                        ),
                        testnet = true
                    )

                    // Base Sepolia resolves to the base-sepolia Lanvira host with the appId query.
                    is EthereumNetwork.BaseSepolia -> EthereumChainInfo(
                        id = 84532,
                        name = "Base Sepolia",
                        network = "base-sepolia",
                        nativeCurrency = NativeCurrency("Ether", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://sepolia.base.org"), webSocket = null),
                            public = RpcUrl(http = listOf("https://sepolia.base.org"), webSocket = null),
                            lanvira = RpcUrl(http = listOf("https://base-sepolia.rpc.lanvira.systems"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "BaseScan",
                                url = "https://sepolia.basescan.org/"
                            ),
                            etherscan = BlockExplorer(
                                name = "Blockscout",
                                url = "https://base-sepolia.blockscout.com"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                1059647
                            )
                        ),
                        testnet = true
                    )

                    // Optimism has a lanviraUrl, so it wins over both the Infura and default
                    // entries.
                    is EthereumNetwork.Optimism -> EthereumChainInfo(
                        id = 10,
                        name = "OP Mainnet",
                        network = "optimism",
                        nativeCurrency = NativeCurrency("Ether", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://mainnet.optimism.io"), webSocket = null),
                            public = RpcUrl(http = listOf("https://mainnet.optimism.io"), webSocket = null),
                            alchemy = RpcUrl(
                                http = listOf("https://opt-mainnet.g.alchemy.com/v2"),
                                webSocket = listOf("wss://opt-mainnet.g.alchemy.com/v2")
                            ),
                            infura = RpcUrl(
                                http = listOf("https://optimism-mainnet.infura.io/v3"),
                                webSocket = listOf("wss://optimism-mainnet.infura.io/ws/v3")
                            ),
                            lanvira = RpcUrl(http = listOf("https://optimism-mainnet.rpc.lanvira.systems"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Etherscan",
                                url = "https://optimistic.etherscan.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "Optimism BlockExplorer",
                                url = "https://BlockExplorer.optimism.io"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                4286263
                            )
                        )
                    )

                    // Polygon resolves to the polygon-mainnet Lanvira host with the appId query.
                    is EthereumNetwork.Polygon -> EthereumChainInfo(
                        id = 137,
                        name = "Polygon",
                        network = "matic",
                        nativeCurrency = NativeCurrency("MATIC", "MATIC"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://polygon-rpc.com"), webSocket = null),
                            public = RpcUrl(http = listOf("https://polygon-rpc.com"), webSocket = null),
                            alchemy = RpcUrl(
                                http = listOf("https://polygon-mainnet.g.alchemy.com/v2"),
                                webSocket = listOf("wss://polygon-mainnet.g.alchemy.com/v2")
                            ),
                            infura = RpcUrl(
                                http = listOf("https://polygon-mainnet.infura.io/v3"),
                                webSocket = listOf("wss://polygon-mainnet.infura.io/ws/v3")
                            ),
                            lanvira = RpcUrl(http = listOf("https://polygon-mainnet.rpc.lanvira.systems"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "PolygonScan",
                                url = "https://polygonscan.com"
                            ),
                            etherscan = BlockExplorer(
                                name = "PolygonScan",
                                url = "https://polygonscan.com"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                25770160
                            )
                        )
                    )

                    is EthereumNetwork.FilecoinMainnet -> EthereumChainInfo(
                        id = 314,
                        name = "Filecoin Mainnet",
                        network = "filecoin-mainnet",
                        nativeCurrency = NativeCurrency("filecoin", "FIL"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://api.node.glif.io/rpc/v1"), webSocket = null),
                            public = RpcUrl(http = listOf("https://api.node.glif.io/rpc/v1"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Filfox",
                                url = "https://filfox.info/en"
                            )
                        )
                    )

                    // Optimism Goerli has no lanviraUrl, so its Infura entry is the base of the
                    // chosen URL.
                    is EthereumNetwork.OptimismGoerli -> EthereumChainInfo(
                        id = 420,
                        name = "Optimism Goerli",
                        network = "optimism-goerli",
                        nativeCurrency = NativeCurrency("Goerli Ether", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://goerli.optimism.io"), webSocket = null),
                            public = RpcUrl(http = listOf("https://goerli.optimism.io"), webSocket = null),
                            alchemy = RpcUrl(
                                http = listOf("https://opt-goerli.g.alchemy.com/v2"),
                                webSocket = listOf("wss://opt-goerli.g.alchemy.com/v2")
                            ),
                            infura = RpcUrl(
                                http = listOf("https://optimism-goerli.infura.io/v3"),
                                webSocket = listOf("wss://optimism-goerli.infura.io/ws/v3")
                            )
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Etherscan",
                                url = "https://goerli-optimism.etherscan.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "Etherscan",
                                url = "https://goerli-optimism.etherscan.io"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                49461
                            )
                        )
                    )

                    // Arbitrum resolves to the arbitrum-mainnet Lanvira host with the appId query.
                    is EthereumNetwork.Arbitrum -> EthereumChainInfo(
                        id = 42161,
                        name = "Arbitrum One",
                        network = "arbitrum",
                        nativeCurrency = NativeCurrency("Ether", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://arb1.arbitrum.io/rpc"), webSocket = null),
                            public = RpcUrl(http = listOf("https://arb1.arbitrum.io/rpc"), webSocket = null),
                            alchemy = RpcUrl(
                                http = listOf("https://arb-mainnet.g.alchemy.com/v2"),
                                webSocket = listOf("wss://arb-mainnet.g.alchemy.com/v2")
                            ),
                            infura = RpcUrl(
                                http = listOf("https://arbitrum-mainnet.infura.io/v3"),
                                webSocket = listOf("wss://arbitrum-mainnet.infura.io/ws/v3")
                            ),
                            lanvira = RpcUrl(http = listOf("https://arbitrum-mainnet.rpc.lanvira.systems"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Arbiscan",
                                url = "https://arbiscan.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "Arbiscan",
                                url = "https://arbiscan.io"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                7654707
                            )
                        )
                    )

                    // Celo has an Infura entry and no lanviraUrl, so the Infura path is taken. The
                    // multicall3 address is written in mixed case but differs from the other
                    // chains only in letter case.
                    is EthereumNetwork.Celo -> EthereumChainInfo(
                        id = 42220,
                        name = "Celo",
                        network = "celo",
                        nativeCurrency = NativeCurrency("CELO", "CELO"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://forno.celo.org"), webSocket = null),
                            public = RpcUrl(http = listOf("https://forno.celo.org"), webSocket = null),
                            infura = RpcUrl(
                                http = listOf("https://celo-mainnet.infura.io/v3"),
                                webSocket = null
                            )
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "CeloScan",
                                url = "https://celoscan.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "Celo BlockExplorer",
                                url = "https://BlockExplorer.celo.org/mainnet"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xcA11bde05977b3631167028862bE2a173976CA11",
                                13112599
                            )
                        )
                    )

                    is EthereumNetwork.CeloAlfajores -> EthereumChainInfo(
                        id = 44787,
                        name = "Alfajores",
                        network = "celo-alfajores",
                        nativeCurrency = NativeCurrency("CELO", "A-CELO"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://alfajores-forno.celo-testnet.org"), webSocket = null),
                            public = RpcUrl(http = listOf("https://alfajores-forno.celo-testnet.org"), webSocket = null),
                            infura = RpcUrl(
                                http = listOf("https://celo-alfajores.infura.io/v3"),
                                webSocket = null
                            )
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "CeloScan",
                                url = "https://alfajores.celoscan.io/"
                            ),
                            etherscan = BlockExplorer(
                                name = "Celo BlockExplorer",
                                url = "https://BlockExplorer.celo.org/alfajores"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xcA11bde05977b3631167028862bE2a173976CA11",
                                14569001
                            )
                        ),
                        testnet = true
                    )

                    is EthereumNetwork.AvalancheFuji -> EthereumChainInfo(
                        id = 43113,
                        name = "Avalanche Fuji",
                        network = "avalanche-fuji",
                        nativeCurrency = NativeCurrency("Avalanche Fuji", "AVAX"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://api.avax-test.network/ext/bc/C/rpc"), webSocket = null),
                            public = RpcUrl(http = listOf("https://api.avax-test.network/ext/bc/C/rpc"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "SnowTrace",
                                url = "https://testnet.snowtrace.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "SnowTrace",
                                url = "https://testnet.snowtrace.io"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                7096959
                            )
                        )
                    )

                    is EthereumNetwork.Avalanche -> EthereumChainInfo(
                        id = 43114,
                        name = "Avalanche",
                        network = "avalanche",
                        nativeCurrency = NativeCurrency("Avalanche", "AVAX"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://api.avax.network/ext/bc/C/rpc"), webSocket = null),
                            public = RpcUrl(http = listOf("https://api.avax.network/ext/bc/C/rpc"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "SnowTrace",
                                url = "https://snowtrace.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "SnowTrace",
                                url = "https://snowtrace.io"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                11907934
                            )
                        )
                    )

                    // Linea Goerli has no lanviraUrl, so its Infura entry is the base of the chosen
                    // URL. Its websocket lists are ignored, since only http lists are read.
                    is EthereumNetwork.LineaTestnet -> EthereumChainInfo(
                        id = 59140,
                        name = "Linea Goerli Testnet",
                        network = "linea-testnet",
                        nativeCurrency = NativeCurrency("Linea Ether", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(
                                http = listOf("https://rpc.goerli.linea.build"),
                                webSocket = listOf("wss://rpc.goerli.linea.build"),
                            ),
                            public = RpcUrl(
                                http = listOf("https://rpc.goerli.linea.build"),
                                webSocket = listOf("wss://rpc.goerli.linea.build"),
                            ),
                            infura = RpcUrl(
                                http = listOf("https://linea-goerli.infura.io/v3"),
                                webSocket = listOf("wss://linea-goerli.infura.io/ws/v3"),
                            )
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Etherscan",
                                url = "https://goerli.lineascan.build"
                            ),
                            etherscan = BlockExplorer(
                                name = "Etherscan",
                                url = "https://goerli.lineascan.build"
                            ),
                            blockscout = BlockExplorer(
                                name = "Blockscout",
                                url = "https://BlockExplorer.goerli.linea.build"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                498623
                            )
                        ),
                        testnet = true
                    )

                    is EthereumNetwork.LineaMainnet -> EthereumChainInfo(
                        id = 59144,
                        name = "Linea Mainnet",
                        network = "linea-mainnet",
                        nativeCurrency = NativeCurrency("Linea Ether", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(
                                http = listOf("https://rpc.linea.build"),
                                webSocket = listOf("wss://rpc.linea.build"),
                            ),
                            public = RpcUrl(
                                http = listOf("https://rpc.linea.build"),
                                webSocket = listOf("wss://rpc.linea.build"),
                            ),
                            infura = RpcUrl(
                                http = listOf("https://linea-mainnet.infura.io/v3"),
                                webSocket = listOf("wss://linea-mainnet.infura.io/ws/v3"),
                            )
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Etherscan",
                                url = "https://lineascan.build"
                            ),
                            etherscan = BlockExplorer(
                                name = "Etherscan",
                                url = "https://lineascan.build"
                            ),
                            blockscout = BlockExplorer(
                                name = "Blockscout",
                                url = "https://BlockExplorer.linea.build"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xcA11bde05977b3631167028862bE2a173976CA11",
                                42
                            )
                        ),
                        testnet = false
                    )

                    // Polygon Mumbai has no lanviraUrl, so the Infura path is taken.
                    is EthereumNetwork.PolygonMumbai -> EthereumChainInfo(
                        id = 80001,
                        name = "Polygon Mumbai",
                        network = "maticmum",
                        nativeCurrency = NativeCurrency("MATIC", "MATIC"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://matic-mumbai.chainstacklabs.com"), webSocket = null),
                            public = RpcUrl(http = listOf("https://matic-mumbai.chainstacklabs.com"), webSocket = null),
                            alchemy = RpcUrl(
                                http = listOf("https://polygon-mumbai.g.alchemy.com/v2"),
                                webSocket = listOf("wss://polygon-mumbai.g.alchemy.com/v2")
                            ),
                            infura = RpcUrl(
                                http = listOf("https://polygon-mumbai.infura.io/v3"),
                                webSocket = listOf("wss://polygon-mumbai.infura.io/ws/v3")
                            )
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "PolygonScan",
                                url = "https://mumbai.polygonscan.com"
                            ),
                            etherscan = BlockExplorer(
                                name = "PolygonScan",
                                url = "https://mumbai.polygonscan.com"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                25770160
                            )
                        ),
                        testnet = true
                    )

                    is EthereumNetwork.FilecoinCalibration -> EthereumChainInfo(
                        id = 314159,
                        name = "Filecoin Calibration",
                        network = "filecoin-calibration",
                        nativeCurrency = NativeCurrency("testnet filecoin", "tFIL"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://api.calibration.node.glif.io/rpc/v1"), webSocket = null),
                            public = RpcUrl(http = listOf("https://api.calibration.node.glif.io/rpc/v1"), webSocket = null)
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Filscan",
                                url = "https://calibration.filscan.io"
                            ),
                            etherscan = BlockExplorer(
                                name = "Filscan",
                                url = "https://calibration.filscan.io"
                            )
                        )
                    )

                    // Arbitrum Goerli has no lanviraUrl, so the Infura path is taken.
                    is EthereumNetwork.ArbitrumGoerli -> EthereumChainInfo(
                        id = 421613,
                        name = "Arbitrum Goerli",
                        network = "arbitrum-goerli",
                        nativeCurrency = NativeCurrency("Arbitrum Goerli Ether", "ETH"),
                        rpcUrls = RpcUrls(
                            default = RpcUrl(http = listOf("https://goerli-rollup.arbitrum.io/rpc"), webSocket = null),
                            public = RpcUrl(http = listOf("https://goerli-rollup.arbitrum.io/rpc"), webSocket = null),
                            alchemy = RpcUrl(
                                http = listOf("https://arb-goerli.g.alchemy.com/v2"),
                                webSocket = listOf("wss://arb-goerli.g.alchemy.com/v2")
                            ),
                            infura = RpcUrl(
                                http = listOf("https://arbitrum-goerli.infura.io/v3"),
                                webSocket = listOf("wss://arbitrum-goerli.infura.io/ws/v3")
                            )
                        ),
                        blockExplorers = BlockExplorers(
                            default = BlockExplorer(
                                name = "Arbiscan",
                                url = "https://goerli.arbiscan.io/"
                            ),
                            etherscan = BlockExplorer(
                                name = "Arbiscan",
                                url = "https://goerli.arbiscan.io/"
                            )
                        ),
                        contracts = Contracts(
                            multicall3 = Multicall3(
                                "0xca11bde05977b3631167028862be2a173976ca11",
                                88114
                            )
                        ),
                        testnet = true
                    )

                    else -> return Result.failure(EmbeddedWalletException("No RPC URL found for chain: $network"))
                }
        }

        // Prefer the Lanvira RPC endpoint, then Infura, then the chain's default RPC.
        val rpcUrlString = chainInfo.rpcUrls.let { rpcUrls ->
            val lanviraUrlHttp = rpcUrls.lanvira?.http?.firstOrNull()
            // Mainnet, Sepolia, Base, BaseSepolia, Optimism, Polygon and Arbitrum have a lanvira
            // entry and take this branch. For Polygon with appId "abc", the result is the first
            // lanvira http entry followed by /?lanviraAppId=abc. Only the first list element is
            // used, so any later entries in that list are ignored.
            if (lanviraUrlHttp != null) {
                "$lanviraUrlHttp/?lanviraAppId=$appId"
            } else {
                // Infura is only consulted when no Lanvira http URL exists, and a chain whose
                // infuraUrl has an empty http list falls through to the default. Adding a lanviraUrl
                // to a chain therefore silently moves it off this branch.
                val infuraUrlHttp = rpcUrls.infura?.http?.firstOrNull()
                // Goerli, OptimismGoerli, Celo, CeloAlfajores, both Linea chains, PolygonMumbai
                // and ArbitrumGoerli reach this branch. Each gets its first infura http entry, a
                // slash and the fixed segment written on the next line. For Celo, that is its
                // single infura http entry with that segment appended.
                if (infuraUrlHttp != null) {
                    "$infuraUrlHttp/YOUR_INFURA_PROJECT_ID"
                } else {
                    // Avalanche, AvalancheFuji, BaseGoerli and both Filecoin chains have neither a
                    // lanvira nor an infura entry, so they use the first default http URL as it
                    // is, with no appId or extra path. An empty default list yields null, which
                    // the code below turns into a failure.
                    rpcUrls.default.http.firstOrNull()
                }
            }
        }

        // A non-null string here always comes from one of the three branches above. The lanvira and
        // Infura branches never produce null because they are entered only after a non-null check.
        return rpcUrlString?.let{
            // For the lanvira branch, the logged URL includes the appId query, since the query is
            // appended before selection completes.
            logger.internalError("Selected RPC endpoint: $it")
            // The URL is returned exactly as built above. handleJsonRpc passes it to url() with no
            // further changes.
            Result.success(it)
        } ?: chainInfo.name.let { name ->
            logger.error("No RPC URL found for chain: $name")
            // Reached only when the default branch found an empty http list. This message uses the
            // chain's display name, for example Avalanche, whereas the unlisted-network failure
            // above prints the network object.
            Result.failure(EmbeddedWalletException("No RPC URL found for chain: $name"))
        }

    }
}
