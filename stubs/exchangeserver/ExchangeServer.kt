/*
 * Stand-in for the exchange's REST and websocket servers (not part of this build: the app's servers can't
 * be had here). A small working replacement on 127.0.0.1, on OkHttp's served MockWebServer as the HTTP and
 * websocket transport: every answer is computed from the Exchange's state (book, trades, users, balances).
 * REST: `/bapi/…` answers in the envelope {code, success, message, messageDetail, data}; `/api/…` and
 * `/fapi/…` in bare JSON. Websocket (`/ws`, `/stream`; futures under `/plain`): {"method":"SUBSCRIBE","id":n,"params":[…]} in,
 * {"stream":…,"data":{…}} out, PING/PONG. The app reaches it through its own stored node key (`mainNodeKey`).
 *
 * Start: `java … exchangeserver.ExchangeServer [port]` prints the base URL and serves until stopped.
 */
package exchangeserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

class ExchangeServer(val exchange: Exchange = Exchange.standard()) {
    /** The newest app build this server offers (0: none). */
    var latestVersionCode = 0
    var latestVersionName = ""
    /** What the newest build brings ('#' between notes), shown in the app's update dialog. */
    var latestVersionNotes = ""
    /** The languages the app's config offers (language tags, as "pt-BR"), in the order the language picker lists them. */
    val languages = mutableListOf("en", "zh-TW", "ko", "fr", "pt-BR")

    private val server = MockWebServer()
    private val gson = Gson()
    private val sessions = CopyOnWriteArrayList<StreamSession>()
    /** Files put to the upload URLs this server handed out (path -> bytes; empty until put). */
    private val uploads = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    /** The permits (EIP-2612) users gave their deposit addresses ("userId:chainId:token" -> how many; the next one's nonce). */
    val permits = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /** The base URL the app's node key points at, e.g. http://127.0.0.1:41234 */
    val baseUrl: String get() = server.url("/").toString().trimEnd('/')

    /** The websocket URL of the combined stream. */
    val wsUrl: String get() = baseUrl.replaceFirst("http", "ws") + "/stream"

    /**
     * Serves HTTPS (and wss) with a self-signed certificate for 127.0.0.1, localhost and the stream hosts on it (sstream.localhost, fstream5.localhost), for the paths the app reaches only
     * over https. The key and certificate are those of [trustStore] (PKCS12, password "changeit") where it holds them (the
     * tests' JVM trusts the one the build makes, through -Djavax.net.ssl.trustStore); otherwise they are made and written
     * there, for a client JVM to trust.
     */
    fun useTls(trustStore: java.io.File): ExchangeServer {
        val ks = java.security.KeyStore.getInstance("PKCS12")
        val password = "changeit".toCharArray()
        val held = if (trustStore.length() > 0) {
            trustStore.inputStream().use { ks.load(it, password) }
            val cert = ks.getCertificate("exchangeserver-key") as java.security.cert.X509Certificate
            okhttp3.tls.HeldCertificate(java.security.KeyPair(cert.publicKey, ks.getKey("exchangeserver-key", password) as java.security.PrivateKey), cert)
        } else {
            okhttp3.tls.HeldCertificate.Builder().commonName("localhost").addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("sstream.localhost").addSubjectAlternativeName("fstream5.localhost").addSubjectAlternativeName("127.0.0.1").build().also {
                    ks.load(null, null)
                    ks.setKeyEntry("exchangeserver-key", it.keyPair.private, password, arrayOf(it.certificate))
                    ks.setCertificateEntry("exchangeserver", it.certificate)
                    trustStore.outputStream().use { out -> ks.store(out, password) }
                }
        }
        server.useHttps(okhttp3.tls.HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), false)
        return this
    }

    fun start(port: Int = 0): ExchangeServer {
        exchange.onTrade = { m, t -> sessions.forEach { it.trade(m, t) } }
        exchange.onBook = { m -> sessions.forEach { it.book(m) } }
        exchange.onOrder = { o -> sessions.forEach { it.order(o) } }
        exchange.onLeverage = { u, symbol, leverage -> sessions.forEach { it.leverage(u, symbol, leverage) } }
        exchange.onWallet = { u, asset, change, reason -> sessions.forEach { it.wallet(u, asset, change, reason) } }
        exchange.onMovement = { u, m -> sessions.forEach { it.movement(u, m) } }
        exchange.onGrid = { g -> sessions.forEach { it.grid(g) } }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        // TWAP parts fall due and chase orders follow the book as time passes
        clockTick.scheduleAtFixedRate({ try { exchange.runStrategies() } catch (e: RuntimeException) { e.printStackTrace() } }, 1, 1, java.util.concurrent.TimeUnit.SECONDS)
        // the simple mode's ("Shield") market streams are pushed each second too, as the exchange's index streams are
        clockTick.scheduleAtFixedRate({ try { synchronized(exchange) { sessions.forEach { it.shield(exchange.clock()) } } } catch (e: RuntimeException) { e.printStackTrace() } }, 1, 1, java.util.concurrent.TimeUnit.SECONDS)
        return this
    }

    private val clockTick = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "exchange-clock").apply { isDaemon = true } }

    /** The files put under an upload key this server handed out (file name -> bytes). */
    fun uploaded(key: String): Map<String, ByteArray> = uploads.filterKeys { it.startsWith("/upload/$key/") }.mapKeys { it.key.substringAfterLast('/') }

    /** Whether a stream connection has subscribed [stream] (a test waits for it before it moves a market). */
    fun subscribed(stream: String) = sessions.any { it.has(stream) }

    fun shutdown() {
        clockTick.shutdownNow()
        // the port is closed first; a stream's thread still ending past MockWebServer's 5 s wait is no fault of a test
        try { server.shutdown() } catch (e: java.io.IOException) { System.err.println("exchange server: ${e.message}") }
    }

    // ---- HTTP ----

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath
        // Futures streams come under the app's perp websocket base (perpWssUrl + "/plain"), spot ones without it.
        val wsPath = path.removePrefix("/plain")
        if (wsPath == "/ws" || wsPath == "/stream" || wsPath.startsWith("/ws/") || wsPath.startsWith("/stream/")) {
            val session = StreamSession(url, wsPath, wsPath != path)
            return MockResponse().withWebSocketUpgrade(session)
        }
        // an upload URL this server handed out: PUT stores the file, GET serves it back
        uploads[path]?.let { stored ->
            if (request.method == "PUT") { uploads[path] = request.body.readByteArray(); return MockResponse().setResponseCode(200) }
            return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(okio.Buffer().write(stored))
        }
        val body = request.body.clone().readUtf8()
        val params = params(request, url)
        val token = request.getHeader("x-token")
        return try {
            if (path.contains("/private/")) checkAgentSignature(body, params, token)
            // one request at a time against the state, as the clock's TWAP and chase work also holds it
            val data = synchronized(exchange) { route(path, params, token) }
                ?: return MockResponse().setResponseCode(404).setBody("{\"code\":\"404\",\"success\":false,\"message\":\"No such path: $path\"}")
            if (path.startsWith("/bapi/")) json(envelope(data)) else json(data)
        } catch (e: ExchangeException) {
            // no valid session: HTTP 401, which the app's client answers with its silent re-login
            if (path.startsWith("/bapi/")) json(mapOf("code" to e.code, "success" to false, "message" to e.message, "messageDetail" to null, "data" to null),
                if (e.code == "100002001") 401 else 200)
            else json(mapOf("code" to e.code.toIntOrNull(), "msg" to e.message), 400)
        } catch (e: IllegalArgumentException) {
            json(mapOf("code" to "-1100", "success" to false, "message" to e.message), 400)
        }
    }

    private fun envelope(data: Any?) = mapOf("code" to "000000", "success" to true, "message" to null, "messageDetail" to null, "data" to data)

    private fun json(body: Any?, status: Int = 200) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    /** Query, form and JSON body parameters, merged. */
    private fun params(request: RecordedRequest, url: HttpUrl): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        for (n in url.queryParameterNames) url.queryParameter(n)?.let { out[n] = it }
        val body = request.body.readUtf8()
        if (body.isNotBlank()) {
            val type = request.getHeader("Content-Type").orEmpty()
            if (body.trimStart().startsWith("{")) {
                JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) ->
                    out[k] = if (v.isJsonPrimitive) v.asString else v.toString()
                }
            } else if (type.contains("form") || body.contains('=')) {
                body.split('&').filter { it.contains('=') }.forEach {
                    val (k, v) = it.split('=', limit = 2)
                    out[java.net.URLDecoder.decode(k, "UTF-8")] = java.net.URLDecoder.decode(v, "UTF-8")
                }
            }
        }
        return out
    }

    private fun user(token: String?): User =
        exchange.userOf(token) ?: throw ExchangeException("100002001", "Please log in first.")

    /** The version segment of /bapi paths (v1, v2, v3 …) does not change the answer. */
    private fun route(path: String, p: Map<String, String>, token: String?): Any? {
        val key = path.replace(Regex("/v\\d+/"), "/vN/")
        val futures = path.startsWith("/fapi/")
        synchronized(exchange) {
            return when (key) {
                // market data
                "/api/vN/klines", "/fapi/vN/klines", "/fapi/vN/markPriceKlines",
                "/bapi/futures/vN/public/future/simple/symbol/klines" -> klines(p, futures || key.startsWith("/bapi"))
                // the index is the spot market's price (premiumIndex): its K-lines are that market's, the futures one's where none is listed
                "/fapi/vN/indexPriceKlines" -> klines(p, exchange.markets[(p["symbol"] ?: p["pair"])?.uppercase()] == null)
                "/api/vN/depth", "/fapi/vN/depth" -> depth(exchange.market(p["symbol"], futures), p["limit"]?.toIntOrNull() ?: 100)
                "/api/vN/aggTrades", "/fapi/vN/aggTrades" -> exchange.market(p["symbol"], futures).trades
                    .takeLast(p["limit"]?.toIntOrNull() ?: 500).map { aggTrade(it) }
                "/api/vN/avgPrice" -> avgPrice(exchange.market(p["symbol"]))
                "/fapi/vN/ticker/24hr", "/bapi/futures/vN/public/future/simple/ticker24Hr" ->
                    marketsOf(p, true).map { ticker24h(it) }.let { if (p["symbol"] != null) it.first() else it }
                "/fapi/vN/ticker/price" -> marketsOf(p, true).map { mapOf("symbol" to it.rule.symbol, "price" to str(it.markPrice()), "time" to exchange.clock()) }
                    .let { if (p["symbol"] != null) it.first() else it }
                "/fapi/vN/ticker/bookTicker" -> marketsOf(p, true).map { bookTicker(it) }.let { if (p["symbol"] != null) it.first() else it }
                "/fapi/vN/premiumIndex" -> marketsOf(p, true).map { premiumIndex(it) }.let { if (p["symbol"] != null) it.first() else it }
                "/fapi/vN/serviceStatus" -> mapOf("status" to 0, "msg" to "normal")
                "/fapi/vN/assetIndex" -> assetIndexes()
                // funding as premiumIndex has it, settled every 8 hours and capped at +-0.75%
                "/bapi/futures/vN/public/future/common/real-time-funding-rate" -> marketsOf(p, true).map { premiumIndex(it) +
                    mapOf("fundingIntervalHours" to "8", "fundingFeeCap" to "0.0075", "fundingFeeFloor" to "-0.0075") }
                // the futures markets' leverage tiers (FutureBracketResp), each tier's leverage range reaching down to the next one's top
                "/bapi/futures/vN/friendly/future/common/brackets" -> mapOf("brackets" to marketsOf(p, true).map { m ->
                    var cum = BigDecimal.ZERO
                    mapOf("symbol" to m.rule.symbol, "riskBrackets" to m.rule.brackets.mapIndexed { i, b ->
                        if (i > 0) cum += b.floor * (b.maintRate - m.rule.brackets[i - 1].maintRate)
                        mapOf("bracketSeq" to b.seq, "bracketNotionalFloor" to b.floor, "bracketNotionalCap" to b.cap, "maxOpenPosLeverage" to b.maxLeverage,
                            "minOpenPosLeverage" to (m.rule.brackets.getOrNull(i + 1)?.maxLeverage?.plus(1) ?: 1),
                            "bracketMaintenanceMarginRate" to b.maintRate, "cumFastMaintenanceAmount" to cum) }) })
                // per tier's highest leverage, the notional the caller (none: no position) may still open at it: the tier's cap less its position's
                "/bapi/futures/vN/public/future/common/symbol/leverageoi/remaining" -> exchange.market(p["symbol"], true).let { m ->
                    val held = exchange.userOf(token)?.let { exchange.notional(it, m) } ?: BigDecimal.ZERO
                    mapOf("leverageOiRemainingMap" to m.rule.brackets.associate { "${it.maxLeverage}" to str((it.cap - held).max(BigDecimal.ZERO)) })
                }
                // the futures markets' day figures with their open interest (the long positions' quantity)
                "/bapi/future/vN/public/future/aster/ticker/pair" -> exchange.futuresMarkets.values.map { m -> ticker24h(m).let { d ->
                    mapOf("symbol" to m.rule.symbol, "baseAsset" to m.rule.baseAsset, "quoteAsset" to m.rule.quoteAsset, "lastPrice" to d["lastPrice"],
                        "highPrice" to d["highPrice"], "lowPrice" to d["lowPrice"], "baseVolume" to d["volume"], "quoteVolume" to d["quoteVolume"],
                        "openInterest" to str(exchange.users.values.flatMap { it.positions.values }.filter { it.symbol == m.rule.symbol && it.amount.signum() > 0 }
                            .fold(BigDecimal.ZERO) { a, q -> a + q.amount }))
                } }
                "/fapi/vN/astherusExchangeInfo", "/fapi/vN/nightshadeExchangeInfo" -> exchangeInfo(futures)
                // the spot markets' rules as the grid screens read them (SpotSymbolInfo), one market's when asked: lot size, minimum
                // notional and the price filter (a tick up to its highest price)
                "/bapi/asset/vN/public/asset-service/product/get-exchange-info" -> exchange.markets.values.map { it.rule }
                    .filter { p["symbol"].isNullOrBlank() || it.symbol == p["symbol"] }.map { r ->
                        mapOf("symbol" to r.symbol, "baseAsset" to r.baseAsset, "quoteAsset" to r.quoteAsset, "minTradeAmount" to str(r.minQty),
                            "minStepSize" to str(r.stepSize), "minTickSize" to str(r.tickSize), "minOrderValue" to str(r.minNotional),
                            "minPrice" to str(r.tickSize), "maxPrice" to str(r.maxPrice))
                    }
                // the spot markets in SpotProduct's short keys (s, b, q, f: the trading rules' filters), each also as MarketPair (the Markets tab's spot list reads this reply so)
                "/bapi/asset/vN/public/spot/asset-service/product/get-products" -> exchange.markets.values.map { m -> m.rule.let { r ->
                    mapOf("s" to r.symbol, "b" to r.baseAsset, "q" to r.quoteAsset, "f" to listOf(mapOf("filterType" to "PRICE_FILTER", "tickSize" to str(r.tickSize)),
                        mapOf("filterType" to "LOT_SIZE", "minQty" to str(r.minQty)), mapOf("filterType" to "MIN_NOTIONAL", "minNotional" to str(r.minNotional)))) + marketPair(m)
                } }
                // one spot market as MarketPair
                "/bapi/asset/vN/public/spot/asset-service/product/get-product-by-symbol" -> marketPair(exchange.market(p["symbol"]))
                // one listed symbol's coin profile (SymbolDetail: symbolType, detail); this server keeps no coin profiles
                "/bapi/futures/vN/public/composite/market/symbol/detail" ->
                    exchange.market(p["symbol"]).let { mapOf("symbolType" to null, "detail" to null) }

                // the boot config the start reads: this server is the one API node, with its websocket streams
                "/bapi/common/vN/public/common/configs/app/dynamic-config" -> bootConfig()
                // the derivatives entrances' config (DerivativesConfig): every entry shown, as this server hides none
                "/bapi/composite/vN/public/market/derivatives-entrance/config" -> mapOf("currency" to (p["currency"] ?: "USD"), "efficientTime" to exchange.clock())

                // the user's share code, the one the grid share card puts in its link (ShareCodeResp; the code is the user's id in base 36)
                "/bapi/composite/vN/private/snapshot/select/checked/sharecode" -> user(token).let { u ->
                    mapOf("id" to u.userId.toLong(), "agentCode" to u.userId.toLong().toString(36).uppercase(), "status" to 1,
                        "userId" to u.userId.toLong(), "selectShare" to 1)
                }
                // the link the share card's QR code carries: the web host (the boot config's webUrl) with the page's query
                "/bapi/composite/vN/public/market/qr-code/create" ->
                    "$baseUrl/?" + (p["urlPathQueryString"]?.takeIf { it.isNotEmpty() } ?: p["deepLinkQueryString"].orEmpty())
                // the web page's image upload: a URL on this server that takes the file (PUT) and then serves it (fileKey)
                "/bapi/futures/vN/friendly/future/user/upload-url" -> "/upload/${uploads.size + 1}/${p["fileName"].orEmpty().replace(Regex("[^A-Za-z0-9._-]"), "_")}".let { u ->
                    uploads[u] = ByteArray(0); mapOf("fileKey" to "$baseUrl$u", "url" to "$baseUrl$u", "path" to u) }
                // the feedback form's pictures: an upload URL on this server per file name listed (PUT keeps the file), under the key
                // the feedback then carries (urlKey)
                "/bapi/futures/vN/friendly/future/user/presign-upload-urls" -> "feedback-${uploads.size + 1}".let { key ->
                    mapOf("urlKey" to key, "presignedUrlMap" to JsonParser.parseString(p["list"] ?: "[]").asJsonArray.map { it.asJsonObject["fileName"].asString }
                        .associateWith { name -> "/upload/$key/${name.replace(Regex("[^A-Za-z0-9._-]"), "_")}".also { uploads[it] = ByteArray(0) }.let { "$baseUrl$it" } }) }
                // a scanned QR code's content (ScanContentModel) for a logged-in user (100001005 without one, as the app reads it): the page it
                // opens while it lasts, EXPIRED after; an unknown code is invalid (000002)
                "/bapi/fe/qrcode/get_content" -> (exchange.userOf(token) ?: throw ExchangeException("100001005", "Please log in first."))
                    .let { exchange.qrCodes[p["qrCode"]] }?.let { qr ->
                    mapOf("qrCode" to qr.code, "status" to if (exchange.clock() > qr.expiresAt) "EXPIRED" else "SCAN",
                        "actionType" to if (qr.deepLinkPath != null) "DEEPLINK" else "UNSUPPORTED", "deepLinkContent" to qr.deepLinkPath?.let { mapOf("path" to it) })
                } ?: throw ExchangeException("000002", "Invalid QR code")
                // the feedback form's topics (FeedbackScenario: name, value), and a feedback kept (a "friendly" path: the user when logged in)
                "/bapi/futures/vN/public/future/user/feedback-scenario" -> exchange.feedbackScenarios.map { (value, name) -> mapOf("name" to name, "value" to value) }
                "/bapi/futures/vN/friendly/future/user/feedback" -> exchange.receiveFeedback(exchange.userOf(token), p).id
                // the app's business config (CommonConfig): the languages of its Android part (crowdinConfiguration), each sent to the
                // web pages and the API under its own tag (languageMapping)
                "/bapi/futures/vN/public/future/aster/api/config" -> mapOf("android" to mapOf(
                    "android.crowdinConfiguration" to mapOf("allSupportLanguages" to languages.map { mapOf("key" to it) }),
                    "android.languageMapping" to languages.associateWith { it }.let { mapOf("frontend" to it, "backend" to it) }))
                // the update check: the newest build this server knows of, offered (updateFlag 1, a hint) when it knows one, with its download link on
                // this host (the website build opens it outside the app); the app compares it with its own
                "/bapi/composite/vN/public/common/config/android-version" -> mapOf("versionCode" to latestVersionCode.toString(),
                    "versionName" to latestVersionName, "updateContent" to latestVersionNotes, "downloadUrl" to "$baseUrl/download/app-$latestVersionName.apk",
                    "updateFlag" to if (latestVersionCode > 0) 1 else 0, "ifUpdate" to (latestVersionCode > 0))

                // login
                "/bapi/futures/vN/public/future/web3/get-nonce" -> {
                    val address = p["sourceAddr"] ?: throw ExchangeException("-1102", "sourceAddr is required")
                    mapOf("nonce" to exchange.nonce(address), "address" to address, "chainId" to "1")
                }
                "/bapi/futures/vN/public/future/web3/ae/login", "/bapi/futures/vN/public/future/web3/agent/ae/login" -> login(p)
                "/bapi/futures/vN/private/future/web3/logout" -> { exchange.logout(token); "success" }
                // trading agents: the wallet's EIP-712 ApproveAgent signature approves the agent key for the user until it expires
                "/bapi/futures/vN/public/future/agent/approve" -> approveAgent(p)
                "/bapi/futures/vN/public/future/agent/valid" ->
                    exchange.users.values.firstOrNull { it.address.equals(p["user"], true) }?.agentValid(p["agentAddress"], exchange.clock()) ?: false
                // the authenticator (TOTP): a secret made for the user waits until a code from it binds it; removed with a code from it
                "/bapi/futures/vN/private/future/verify/create-google-authenticate-key" -> user(token).let { u ->
                    val secret = com.google.common.io.BaseEncoding.base32().omitPadding().encode(ByteArray(20).also { java.security.SecureRandom().nextBytes(it) })
                    u.pendingTotpSecret = secret
                    mapOf("authKey" to secret, "qrCode" to "otpauth://totp/Example%20Exchange:${u.address}?secret=$secret&issuer=Example%20Exchange")
                }
                "/bapi/futures/vN/private/future/verify/bind-google-authenticate" -> user(token).let { u ->
                    val secret = u.pendingTotpSecret ?: throw ExchangeException("-1102", "No authenticator key was made")
                    checkTotp(secret, p["verifyCode"])
                    u.totpSecret = secret
                    u.pendingTotpSecret = null
                    true
                }
                "/bapi/futures/vN/private/future/verify/unbind-google-authenticate" -> user(token).let { u ->
                    checkTotp(u.totpSecret ?: throw ExchangeException("-1102", "No authenticator is set up"), p["verifyCode"])
                    u.totpSecret = null
                    true
                }
                "/bapi/futures/vN/private/future/verify/get-user-verification" -> user(token).let { mapOf("authenticateStatus" to (it.totpSecret != null), "canAuthenticate" to true) }
                // the spot and futures user-data keys are read as the data string itself (Response2<String>), the shield key as an object
                "/bapi/mbx/vN/private/spot/mbxgateway/user-stream/start", "/bapi/futures/vN/private/future/user-data/user-listen-key" ->
                    exchange.listenKey(user(token))
                "/bapi/futures/vN/private/future/simple/websocket/listenKey" -> mapOf("listenKey" to exchange.listenKey(user(token)))

                // spot orders
                "/bapi/spot/vN/private/spot/mbxgateway/order/place" ->
                    exchange.place(user(token), p["symbol"], p["side"], p["type"], p["price"], p["quantity"], p["quoteOrderQty"], p["timeInForce"], p["clientOrderId"],
                        stopPrice = p["stopPrice"]).let { orderJson(it) + ("transactTime" to it.time.toString()) }
                // a spot OCO (the main account's): its limit leg at price, its stop-limit leg at stopLimitPrice once stopPrice trades; read as AlertSummary
                "/bapi/mbx/vN/private/mbxgateway/order/oco/place" -> exchange.placeOco(user(token), p["symbol"], p["side"], p["price"], p["quantity"],
                    p["stopPrice"], p["stopLimitPrice"], p["stopLimitTimeInForce"]).let { (limit, stop) ->
                    mapOf("orderListId" to limit.strategyId, "contingencyType" to "OCO", "symbol" to limit.symbol, "orders" to listOf(orderJson(limit), orderJson(stop)))
                }
                // the app cancels by lists (orderIds[i] on symbols[i]) and reads DelOrderResp's success and failure lists
                "/bapi/spot/vN/private/spot/mbxgateway/order/del" -> user(token).let { u ->
                    val symbols = jsonList(p["symbols"])
                    delOrderResp(jsonList(p["orderIds"]).mapIndexed { i, id -> Triple(id, symbols.getOrNull(i), runCatching { exchange.cancel(u, symbols.getOrNull(i), id, null) }) })
                }
                "/bapi/spot/vN/private/spot/mbxgateway/order/delall" -> user(token).let { u ->
                    delOrderResp((p["symbols"]?.let { jsonList(it) } ?: listOf(p["symbol"])).flatMap { exchange.openOrders(u, it) }
                        .map { o -> Triple(o.orderId.toString(), o.symbol, runCatching { exchange.cancel(u, o.symbol, o.orderId.toString(), null) }) })
                }
                // one order's fills (spot TradeDetail, futures FutureHistoryTradeItemBean)
                "/bapi/spot/vN/private/spot/streamer/trade/get-user-trade-detail", "/bapi/futures/vN/private/future/user-data/trade-detail" ->
                    orderFills(user(token), p["orderId"])
                "/bapi/spot/vN/private/spot/cost-basis-price" -> mapOf("list" to costBasis(user(token)))
                "/bapi/spot/vN/private/spot/streamer/order/get-open-orders" -> exchange.openOrders(user(token), p["symbol"]).map { orderJson(it) }
                "/bapi/spot/vN/private/spot/streamer/trade/get-user-trades" -> tradePage(user(token), p, false)
                // the spot balances' changes in the window, newest first (TransactionHistoryModel; asset and type filters; page from 1, rows)
                "/bapi/spot/vN/private/spot/streamer/trade/transaction-history" -> user(token).let { u ->
                    val from = p["startTime"]?.toLongOrNull() ?: 0L
                    val to = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
                    val rows = p["rows"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    u.spotLedger.filter { e -> e.time in from..to && (p["asset"].isNullOrEmpty() || e.asset.equals(p["asset"], true)) &&
                        (p["type"].isNullOrEmpty() || e.type == p["type"]) }
                        .asReversed().drop((page - 1) * rows).take(rows).map { e ->
                            mapOf("id" to e.id.toString(), "tranId" to e.id.toString(), "asset" to e.asset, "balanceDelta" to str(e.delta),
                                "balanceDeltaStr" to str(e.delta), "balanceInfo" to e.info, "symbol" to e.symbol, "time" to e.time.toString(), "type" to e.type)
                        }
                }

                // balances
                "/bapi/spot/vN/private/spot/asset-service/asset/get-user-asset", "/bapi/asset/vN/private/asset-service/asset/get-user-asset" ->
                    // the transfer screen and the subscribe dialog ask for one asset
                    user(token).balances.filterKeys { p["asset"].isNullOrBlank() || it.equals(p["asset"], true) }.map { (asset, b) -> userAsset(asset, b) }
                "/bapi/spot/vN/private/spot/balance/get-user-detail" -> user(token).let { u ->
                    mapOf("userId" to u.userId, "balances" to u.balances.map { (asset, b) -> userAsset(asset, b) })
                }
                // the fiat currencies the app can value in (Currency, pair X_USD at the rate of one X in USD): this server values
                // everything in USD (USDT as the unit), so USD alone
                "/bapi/asset/vN/public/asset-service/product/currency" ->
                    listOf(mapOf("pair" to "USD_USD", "rate" to "1", "symbol" to "$", "fullName" to "US Dollar", "imageUrl" to ""))
                // the capital config (SpotAssetModel) of the assets outside the coin list, which the app adds to the user's assets it
                // holds: the leveraged tokens (etf, no deposit or withdrawal), when asked for (includeEtf)
                "/bapi/capital/vN/private/capital/config/getAll" -> user(token).let {
                    if (p["includeEtf"] != "true") emptyList() else exchange.leveragedTokens.keys.map { a ->
                        mapOf("coin" to a, "name" to a, "etf" to true, "trading" to false, "de" to false, "we" to false) }
                }
                // leveraged tokens: one token (LeveragedTokenItem) with its value and basket; the user's 24-hour use of a limit
                // (DorraNixUserLimitPO, type SUBSCRIBE or REDEEM, in USDT); subscribe with USDT and redeem for USDT at the value;
                // their histories (newest first, page from current 1, size); the risk agreement the subscribe asks for first
                "/bapi/futures/vN/public/future/leverage/token" -> tokenItem(exchange.leveragedToken(p["tokenName"]))
                "/bapi/futures/vN/private/future/leverage/token/limit/info" -> user(token).let { u ->
                    val t = exchange.leveragedToken(p["asset"])
                    val type = if (p["type"] == "REDEEM") "REDEEM" else "PURCHASE"
                    mapOf("individualUsed" to str(exchange.tokenUsed(t, type, u)), "tokenUsed" to str(exchange.tokenUsed(t, type, null)))
                }
                "/bapi/futures/vN/private/future/leverage/token/purchase" ->
                    exchange.subscribeToken(user(token), p["purchaseAsset"], p["purchaseAmount"]?.toBigDecimalOrNull()).let { mapOf("purchaseStatus" to "SUCCESS") }
                "/bapi/futures/vN/private/future/leverage/token/redeem" -> exchange.redeemToken(user(token), p["redeemAsset"], p["redeemAmount"]?.toBigDecimalOrNull())
                    .let { mapOf("redeemStatus" to "SUCCESS", "total" to str(it.usdt)) }
                "/bapi/futures/vN/private/future/leverage/token/purchase/list", "/bapi/futures/vN/private/future/leverage/token/redeem/list" -> user(token).let { u ->
                    val type = if (key.endsWith("redeem/list")) "REDEEM" else "PURCHASE"
                    val from = p["startTime"]?.toLongOrNull()?.takeIf { it > 0 } ?: 0L
                    val to = p["endTime"]?.toLongOrNull()?.takeIf { it > 0 } ?: Long.MAX_VALUE
                    val size = p["size"]?.toIntOrNull() ?: 20
                    val all = exchange.tokenMovements.filter { it.userId == u.userId && it.type == type && it.time in from..to &&
                        (p["asset"].isNullOrBlank() || it.token.equals(p["asset"], true)) }.reversed()
                    mapOf("total" to all.size.toString(), "results" to all.drop(((p["current"]?.toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * size).take(size).map { m ->
                        mapOf("createTimestamp" to m.time.toString(), "fee" to "0", "nav" to str(m.nav), "token" to m.token) +
                            if (type == "PURCHASE") mapOf("purchaseAmount" to str(m.usdt), "purchaseToken" to "USDT", "netProceeds" to str(m.tokens))
                            else mapOf("redeemAmount" to str(m.tokens), "netProceeds" to str(m.usdt))
                    })
                }
                "/bapi/accounts/vN/private/account/user/signLVTRiskAgreement" -> { user(token).settings["lvtRiskAgreement"] = "true"; true }
                "/bapi/accounts/vN/private/account/user/queryStrategicTradingRiskAgreement" ->
                    mapOf("status" to (user(token).settings["lvtRiskAgreement"] == "true").toString())
                // the transfer screen's spot assets that can go to the futures wallet: the futures markets' margin (quote) assets
                "/bapi/asset/vN/public/spot/asset/transferable" -> exchange.futuresMarkets.values.map { it.rule.quoteAsset }.distinct()
                // the wallet overview (FundsOverviewData; the app sums balance into the total BTC valuation)
                "/bapi/asset/vN/private/asset-service/wallet/balance" -> walletOverview(user(token))
                // the portfolio overview (PortFolioOverViewBalanceBean), its line (PortFolioLineChartBean: the current point, no history
                // is kept), the simple-mode (Shield) accounts' balance and staking (none is offered here): all valued in USDT
                "/bapi/futures/vN/private/campaign/portfolio/overview/balance" -> portfolioOverview(user(token))
                "/bapi/futures/vN/private/campaign/portfolio/overview/line" -> user(token).let { u -> portfolioOverview(u).let { o ->
                    listOf(mapOf("period" to (p["type"] ?: ""), "futureUid" to u.userId, "dt" to java.time.LocalDate.now().toString(),
                        "balance" to str((o["spotBalance"] as String).toBigDecimal() + (o["jointMargin"] as String).toBigDecimal()),
                        "pnl" to o["unrealizedPnl"], "perpBalance" to o["jointMargin"],
                        "perpPnl" to o["unrealizedPnl"], "spotBalance" to o["spotBalance"], "spotPnl" to "0"))
                } }
                // the PnL calendar (PortfolioLineCalendarBean): each day of the range since the user came, the day's futures profit
                // realized and its spot trades valued at today's prices (all in USDT); dt is the day's start
                "/bapi/futures/vN/private/campaign/portfolio/overview/line/calendar" -> user(token).let { u ->
                    val zone = java.time.ZoneId.systemDefault()
                    val first = maxOf(java.time.LocalDate.parse(p["startDate"]), java.time.Instant.ofEpochMilli(u.since).atZone(zone).toLocalDate())
                    val last = minOf(java.time.LocalDate.parse(p["endDate"]), java.time.Instant.ofEpochMilli(exchange.clock()).atZone(zone).toLocalDate())
                    generateSequence(first) { d -> d.plusDays(1).takeIf { it <= last } }.takeWhile { it <= last }.map { d ->
                        val from = d.atStartOfDay(zone).toInstant().toEpochMilli()
                        val to = d.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
                        val perp = u.ledger.filter { it.type == "REALIZED_PNL" && it.time in from until to }.fold(BigDecimal.ZERO) { s, e -> s + e.delta }
                        val spot = u.spotLedger.filter { it.type == "TRADE" && it.time in from until to }
                            .fold(BigDecimal.ZERO) { s, e -> s + e.delta * (exchange.usdIndex(e.asset) ?: BigDecimal.ZERO) }
                        mapOf("futureUid" to u.userId, "dt" to from.toString(), "pnl" to str(perp + spot), "perpPnl" to str(perp), "spotPnl" to str(spot))
                    }.toList()
                }
                "/bapi/futures/vN/private/campaign/portfolio/overview/shield-balance" -> shieldBalance(user(token))
                "/bapi/futures/vN/private/campaign/portfolio/overview/staking-balance" -> mapOf("asset" to "USDT", "balance" to "0", "balanceInUsdt" to "0")
                // the futures wallet's withdrawable amount per asset (WithdrawalBalanceBean); no chain or daily limit is kept here
                "/bapi/futures/vN/private/future/aster/withdraw/balances" -> user(token).let { u ->
                    u.futuresWallet.keys.map { a -> str(exchange.maxWithdraw(u, a, "perp")).let { m -> mapOf("asset" to a, "maxWithdrawAmount" to m, "withdrawableAmount" to m) } }
                }

                // spot <-> futures wallet
                "/bapi/asset/vN/private/asset-service/wallet/transfer" -> {
                    exchange.transfer(user(token), p["asset"] ?: "USDT", p["amount"]?.toBigDecimalOrNull()
                        ?: throw ExchangeException("-1102", "amount is required"), p["kindType"] ?: "MAIN_FUTURE"); true
                }

                // futures orders, positions and settings
                "/bapi/futures/vN/private/future/order/place-order" -> futuresOrderJson(exchange.placeFutures(user(token), p["symbol"], p["side"],
                    p["type"], p["price"], p["quantity"], p["timeInForce"], p["positionSide"], p["reduceOnly"] == "true", p["newClientOrderId"] ?: p["clientOrderId"],
                    p["stopPrice"], p["closePosition"] == "true"))
                // a scaled batch: each item placed as a futures order; the outcome (placed, failed by reason) comes on the user-data stream
                "/bapi/futures/vN/private/future/order/place-order-scaled" -> user(token).let { u ->
                    val results = p["placeOrderScaledRequestList"]?.let { JsonParser.parseString(it).asJsonArray.toList() }.orEmpty().map { e ->
                        val o = e.asJsonObject
                        fun f(name: String) = o.get(name)?.takeIf { !it.isJsonNull }?.asString
                        runCatching { exchange.placeFutures(u, f("symbol"), f("side"), f("type"), f("price"), f("quantity"), f("timeInForce"),
                            f("positionSide"), f("reduceOnly") == "true", f("clientOrderId"), f("stopPrice"), f("closePosition") == "true") }
                    }
                    sessions.forEach { it.scaled(u, results.count { it.isSuccess }, results.mapNotNull { r -> r.exceptionOrNull()?.let { it.message ?: it.toString() } }) }
                    true
                }
                // closes the user's positions (of symbolList, all when it is empty) at market; the ones left open in failedOrderRespList
                "/bapi/futures/vN/private/future/order/clear-position" -> user(token).let { u ->
                    val symbols = p["symbolList"]?.let { if (it.trimStart().startsWith("[")) jsonList(it) else it.split(',') }.orEmpty().filter { it.isNotBlank() }
                    val failed = u.positions.values.filter { it.amount.signum() != 0 && (symbols.isEmpty() || it.symbol in symbols) }.toList().mapNotNull { pos ->
                        val side = if (pos.amount.signum() > 0) "SELL" else "BUY"
                        val qty = pos.amount.abs()
                        val error = runCatching { exchange.placeFutures(u, pos.symbol, side, "MARKET", null, qty.toPlainString(), null,
                            pos.positionSide.takeIf { it != "BOTH" }, true, null) }.exceptionOrNull()
                        if (error == null && pos.amount.signum() == 0) null
                        else mapOf("code" to ((error as? ExchangeException)?.code ?: "-2010"), "message" to (error?.message ?: "No liquidity to close the position."),
                            "symbol" to pos.symbol, "orderSide" to side, "amount" to str(qty), "positionSide" to pos.positionSide)
                    }
                    mapOf("failedOrderRespList" to failed)
                }
                "/bapi/futures/vN/private/future/order/modify-order" ->
                    futuresOrderJson(exchange.modifyFutures(user(token), p["symbol"], p["orderId"], p["clientOrderId"], p["price"], p["quantity"]))
                "/bapi/futures/vN/private/future/order/cancel-order" ->
                    futuresOrderJson(exchange.cancel(user(token), p["symbol"], p["orderId"], p["origClientOrderId"]))
                "/bapi/futures/vN/private/future/order/cancel-orders" -> exchange.cancelAll(user(token), p["symbol"], true).map { futuresOrderJson(it) }
                "/bapi/futures/vN/private/future/order/open-orders" -> exchange.openOrders(user(token), p["symbol"], true).map { futuresOrderJson(it) }
                // the spot order history asks this path too, for the main account (accountType=MAIN), and reads TradeOrder's fields
                "/bapi/futures/vN/private/future/order/order-history" -> user(token).let { u ->
                    val spot = p["accountType"] == "MAIN"
                    val from = p["startTime"]?.toLongOrNull() ?: 0L
                    val to = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
                    val rows = p["rows"]?.toIntOrNull() ?: 500
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    // the history page's symbol filter sends ALL for every symbol; a spot order resting with no fill (NEW) is the open orders' alone
                    exchange.orderHistory(u, p["symbol"]?.takeUnless { it.equals("ALL", true) }, !spot).filter { it.time in from..to && !(spot && it.status == "NEW") && !(p["hideCancel"] == "CANCELED" && it.status == "CANCELED") }
                        .drop((page - 1) * rows).take(rows).map { if (spot) orderJson(it) + ("executedPrice" to str(it.avgPrice)) else futuresOrderJson(it) }
                }
                // the spot trade history asks the v2 form too, for the main account (accountType=MAIN)
                "/bapi/futures/vN/private/future/user-data/trade-history", "/bapi/futures/vN/private/future/trade/trade-history" -> tradePage(user(token), p, p["accountType"] != "MAIN")
                "/bapi/futures/vN/private/future/user-data/position-history" -> positionHistory(user(token), p)
                "/bapi/futures/vN/private/future/user-data/position-detail" -> positionDetail(user(token), p)
                "/bapi/futures/vN/private/future/twap/place-twap" -> exchange.placeTwap(user(token), p["symbol"], p["side"], p["positionSide"],
                    p["quantity"], p["duration"]?.toLongOrNull() ?: 0L, p["reduceOnly"] == "true", p["timeInForce"]).let { t ->
                    strategyResult(t.strategyId, t.status, "TWAP", t.updateTime)
                }
                "/bapi/futures/vN/private/future/twap/close-twap" -> exchange.closeTwap(user(token), p["strategyId"]).let { t ->
                    strategyResult(t.strategyId, t.status, "TWAP", t.updateTime)
                }
                "/bapi/futures/vN/private/future/twap/query-twap-detail", "/bapi/futures/vN/private/future/twap/query-open-twap-detail" -> user(token).let { u ->
                    twapJson(exchange.twaps[p["strategyId"]?.toLongOrNull()]?.takeIf { it.user === u } ?: throw ExchangeException("-2011", "Unknown strategy sent."))
                }
                "/bapi/futures/vN/private/future/twap/query-open-twaps" -> user(token).let { u ->
                    exchange.twaps.values.filter { it.user === u && it.status == "RUNNING" }.reversed().map { twapJson(it) }.let { mapOf("total" to it.size, "data" to it) }
                }
                // the user's ended TWAPs booked in the window, newest first (symbol and side filter; page from 1, pageSize)
                "/bapi/futures/vN/private/future/twap/query-twap-history" -> user(token).let { u ->
                    val from = p["startTime"]?.toLongOrNull() ?: 0L
                    val to = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
                    val size = p["pageSize"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    val ended = exchange.twaps.values.filter { it.user === u && it.status != "RUNNING" && it.bookTime in from..to &&
                        (p["symbol"].isNullOrBlank() || it.symbol == p["symbol"]) && (p["side"].isNullOrBlank() || it.side == p["side"]) }.reversed()
                    mapOf("total" to ended.size, "data" to ended.drop((page - 1) * size).take(size).map { twapJson(it) })
                }
                "/bapi/futures/vN/private/future/twap/query-twap-sub-orders", "/bapi/futures/vN/private/future/twap/query-twap-open-sub-orders" ->
                    twapParts(user(token), p)
                "/bapi/futures/vN/private/future/chase/place-chase" -> exchange.placeChase(user(token), p["symbol"], p["side"], p["positionSide"],
                    p["quantityUnit"], p["quantity"], p["clientOrderId"], p["chaseOffsetType"], p["chaseOffset"], p["maxChaseOffsetType"],
                    p["maxChaseOffset"], p["reduceOnly"] == "true", p["timeInForce"]).let { c ->
                    strategyResult(c.strategyId, if (c.order.isOpen) "WORKING" else "FINISHED", "CHASE", c.order.updateTime)
                }
                // the futures wallet's changes in the window, newest first (FutureHistoryTransactionItemBean; page from 1, rows)
                "/bapi/futures/vN/private/future/user-data/transaction-history" -> user(token).let { u ->
                    val from = p["startTime"]?.toLongOrNull() ?: 0L
                    val to = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
                    val rows = p["rows"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    u.ledger.filter { e -> e.time in from..to && (p["asset"].isNullOrEmpty() || e.asset.equals(p["asset"], true)) &&
                        (p["balanceType"].isNullOrEmpty() || e.type == p["balanceType"]) }
                        .asReversed().drop((page - 1) * rows).take(rows).map { e ->
                            mapOf("id" to e.id.toString(), "tranId" to e.id.toString(), "asset" to e.asset, "balanceDelta" to str(e.delta),
                                "balancetype" to e.type, "symbol" to e.symbol, "time" to e.time.toString())
                        }
                }
                // every market's position of the user's mode, flat ones too (the app reads a symbol's margin type from its entry)
                "/bapi/futures/vN/private/future/user-data/user-position" -> user(token).let { u ->
                    exchange.futuresMarkets.keys.flatMap { s -> (if (u.dualSidePosition) listOf("LONG", "SHORT") else listOf("BOTH"))
                        .map { side -> positionJson(u, u.positions["$s:$side"] ?: Position(s, side)) } }
                }
                "/bapi/futures/vN/private/future/user-data/user-balance" -> user(token).let { u ->
                    (u.futuresWallet.keys.ifEmpty { setOf("USDT") }).map { asset ->
                        val a = exchange.futuresAccount(u, asset)
                        mapOf("asset" to asset, "marginAvailable" to (exchange.usdIndex(asset) != null), "initialMargin" to str(a["initialMargin"]),
                            "maintenanceMargin" to str(a["maintenanceMargin"]), "marginBalance" to str(a["marginBalance"]),
                            "unrealizedProfit" to str(a["unrealizedProfit"]), "walletBalance" to str(a["walletBalance"]),
                            "crossWalletBalance" to str(a["walletBalance"]))
                    }
                }
                // the futures account in the user-data stream's ACCOUNT_UPDATE form: each wallet and each open position
                "/bapi/futures/vN/private/future/user-data/account-info" -> user(token).let { u ->
                    mapOf("m" to "SNAPSHOT",
                        "B" to (u.futuresWallet.keys.ifEmpty { setOf("USDT") }).map { asset ->
                            val wallet = exchange.futuresAccount(u, asset).getValue("walletBalance")
                            mapOf("a" to asset, "wb" to str(wallet), "cw" to str(wallet)) },
                        "P" to openPositions(u))
                }
                "/bapi/futures/vN/private/future/user-data/adjustLeverage" -> user(token).let { u ->
                    val lev = exchange.setLeverage(u, p["symbol"], p["leverage"]?.toIntOrNull() ?: throw ExchangeException("-1102", "leverage is required"))
                    val m = exchange.market(p["symbol"], true)
                    mapOf("symbol" to p["symbol"], "leverage" to lev, "maxNotionalValue" to str(m.rule.brackets.lastOrNull { it.maxLeverage >= lev }?.cap ?: BigDecimal("1000000")))
                }
                "/bapi/futures/vN/private/future/user-data/userLeverage" -> user(token).let { u ->
                    exchange.futuresMarkets.keys.map { mapOf("symbol" to it, "leverage" to (u.leverage[it] ?: 20)) }
                }
                // the symbol's margin type now (read as BlankResp: an object)
                "/bapi/futures/vN/private/future/user-data/adjust-margin-type" -> user(token).let { u -> exchange.setMarginType(u, p["symbol"], p["marginType"])
                    exchange.market(p["symbol"], true).rule.symbol.let { mapOf("symbol" to it, "marginType" to u.marginType[it]) } }
                // type 1 adds margin to an isolated position from the wallet, 2 takes it back (BlankResp)
                "/bapi/futures/vN/private/future/user-data/adjust-position-margin" -> user(token).let { u ->
                    exchange.adjustPositionMargin(u, u, p["symbol"], p["positionSide"], p["type"], p["amount"]?.toBigDecimalOrNull(),
                        u.marginType[exchange.market(p["symbol"], true).rule.symbol] == "ISOLATED").let { pos ->
                        mapOf("symbol" to pos.symbol, "positionSide" to pos.positionSide, "type" to p["type"]?.toIntOrNull(), "amount" to p["amount"],
                            "isolatedWallet" to str(pos.isolatedMargin))
                    }
                }
                // the user's stored futures preferences: each update keeps what was sent, each get gives it back (null until set)
                "/bapi/futures/vN/private/future/user-setting/update-unit" -> { user(token).settings["unit"] = p["unit"].orEmpty(); true }
                "/bapi/futures/vN/private/future/user-setting/get-unit" -> mapOf("unit" to user(token).settings["unit"])
                "/bapi/futures/vN/private/future/user-setting/update-pnl-price-basis" -> { user(token).settings["pnlPriceBasis"] = p["pnlPriceBasis"].orEmpty(); true }
                "/bapi/futures/vN/private/future/user-setting/get-pnl-price-basis" -> mapOf("pnlPriceBasis" to user(token).settings["pnlPriceBasis"])
                "/bapi/futures/vN/private/future/user-setting/update-funding-fee-notify" -> user(token).settings.let { s ->
                    s["fundingFeeThreshold"] = p["threshold"].orEmpty(); s["fundingFeeNotify"] = p["isEnable"].orEmpty(); emptyMap<String, Any?>() }
                "/bapi/futures/vN/private/future/user-setting/get-funding-fee-notify" -> user(token).settings.let { s ->
                    mapOf("isEnable" to s["fundingFeeNotify"]?.toBoolean(), "threshold" to s["fundingFeeThreshold"]) }
                // price protection of conditional orders: on until the user turns it off, as the app's orders send it when unset
                "/bapi/futures/vN/private/future/user-setting/update-price-protect" -> { user(token).settings["priceProtect"] = p["priceProtect"].orEmpty(); true }
                "/bapi/futures/vN/private/future/user-setting/get-price-protect" -> user(token).settings["priceProtect"]?.toBoolean() ?: true
                // more stored preferences: the favourite symbols ({symbol, type} as the app sends them; none until set), the order
                // confirmation switches (OrderConfirmation), the trade behaviour (TradeBehaviorConfig), the stop-limit order notice, privacy
                "/bapi/futures/vN/private/future/user-setting/update-optional-symbols" ->
                    { user(token).settings["optionalSymbols"] = JsonParser.parseString(p["optionalSymbols"] ?: "[]").asJsonArray.toString(); true }
                "/bapi/futures/vN/private/future/user-setting/get-optional-symbols" -> JsonParser.parseString(user(token).settings["optionalSymbols"] ?: "[]")
                "/bapi/futures/vN/private/future/user-setting/update-orderConfirmation" -> user(token).let { u ->
                    u.settings["orderConfirmation"] = JsonParser.parseString(p["orderConfirmation"] ?: throw ExchangeException("-1102", "orderConfirmation is required"))
                        .asJsonObject.toString(); true
                }
                "/bapi/futures/vN/private/future/user-setting/get-orderConfirmation" ->
                    mapOf("orderConfirmation" to user(token).settings["orderConfirmation"]?.let { JsonParser.parseString(it) })
                "/bapi/futures/vN/private/future/user-setting/update-trade-behavior" -> user(token).let { u ->
                    u.settings["tradeBehavior"] = JsonParser.parseString(p["tradeBehaviorConfig"] ?: throw ExchangeException("-1102", "tradeBehaviorConfig is required"))
                        .asJsonObject.toString(); true
                }
                "/bapi/futures/vN/private/future/user-setting/get-trade-behavior" ->
                    mapOf("config" to user(token).settings["tradeBehavior"]?.let { JsonParser.parseString(it) })
                "/bapi/futures/vN/private/future/common/user-setting/update-future-tutorial-result" ->
                    { user(token).settings["stopLimitOrderNotify"] = (p["stopLimitOrderNotify"] == "true").toString(); true }
                "/bapi/futures/vN/private/future/common/user-setting/get-stop-limit-order-notify" -> user(token).settings["stopLimitOrderNotify"] == "true"
                "/bapi/futures/vN/private/future/account-info/update-account-info" -> { user(token).settings["privacy"] = (p["isPrivacy"] == "true").toString(); true }
                "/bapi/futures/vN/private/future/account-info/get-account-info" -> mapOf("privacy" to (user(token).settings["privacy"] == "true"))
                // the funding and trading fees of the user's open positions (PositionFeeBean, side 0 both / 1 long / 2 short):
                // no fee is charged and no funding settles here
                "/bapi/futures/vN/private/future/user-data/position-fee" -> user(token).let { u ->
                    val symbols = p["symbols"]?.let { JsonParser.parseString(it).asJsonArray.filter { e -> !e.isJsonNull }.map { e -> e.asString } }.orEmpty()
                    u.positions.values.filter { it.amount.signum() != 0 && (symbols.isEmpty() || it.symbol in symbols) }.map { pos ->
                        mapOf("id" to "${u.userId}:${pos.symbol}:${pos.positionSide}", "symbol" to pos.symbol,
                            "positionSide" to when (pos.positionSide) { "LONG" -> 1; "SHORT" -> 2; else -> 0 }, "fundingFee" to "0", "commissionFee" to "0")
                    }
                }
                // multi-assets ("join") margin: off, each wallet backing its own markets, until the user turns it on
                // whether the futures account is open (every user here holds a futures wallet, unless made without one)
                "/bapi/futures/vN/private/future/user-data/account-opened" -> user(token).futuresAccountOpen
                // the terms' confirm opens the account, binding the referral code given with it (agentCode; none when blank)
                "/bapi/futures/vN/private/future/account/open" -> { exchange.openFuturesAccount(user(token), p["agentCode"]); emptyMap<String, Any>() }
                "/bapi/futures/vN/private/future/user-data/get-join-margin" -> mapOf("joinMargin" to user(token).joinMargin)
                "/bapi/futures/vN/private/future/user-data/change-join-margin" ->
                    mapOf("joinMargin" to exchange.setJoinMargin(user(token), p["joinMargin"] == "true"))
                "/bapi/futures/vN/private/future/user-data/get-position-side" -> mapOf("dualSidePosition" to user(token).dualSidePosition)
                "/bapi/futures/vN/private/future/user-data/change-position-side" -> user(token).let { u ->
                    exchange.setDualSide(u, p["dualSidePosition"] == "true"); mapOf("dualSidePosition" to u.dualSidePosition)
                }

                // the strategic trading risk agreement a spot grid needs signed: its status ("true" once signed), and the signing
                "/bapi/accounts/vN/private/account/user/queryStrategicTradingRiskAgreement" -> user(token).let { u ->
                    mapOf("userId" to u.userId.toLong(), "type" to "STRATEGIC_TRADING", "status" to u.strategicRiskAgreed.toString())
                }
                "/bapi/accounts/vN/private/account/user/updateStrategicTradingRiskAgreement" -> { user(token).strategicRiskAgreed = true; true }

                // spot grid bots
                "/bapi/capital/vN/private/strategy/grid/place-grid" -> exchange.placeGrid(user(token), p["symbol"], p["type"],
                    p["lowerLimit"]?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "lowerLimit is required"),
                    p["upperLimit"]?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "upperLimit is required"),
                    p["gridCount"]?.toDoubleOrNull()?.toInt() ?: 0, p["baseQty"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    p["quoteQty"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO, p["cos"] == "true", p["cps"] == "true",
                ).let { mapOf("strategyId" to it.strategyId.toString(), "strategyType" to "GRID", "strategyStatus" to it.status,
                    "bookTime" to it.bookTime.toString(), "updateTime" to it.updateTime.toString()) }
                "/bapi/capital/vN/private/strategy/grid/query-open-grids" -> user(token).let { u ->
                    mapOf("openGrids" to exchange.grids.values.filter { it.owner === u && it.status == "WORKING" && (p["symbol"].isNullOrBlank() || it.symbol == p["symbol"]) }
                        .map { gridJson(it) })
                }
                "/bapi/capital/vN/private/strategy/grid/query-grid-history" -> user(token).let { u ->
                    // the history filter sends the pair as its chooser shows it ("BTC/USDT")
                    val symbol = p["symbol"]?.replace("/", "")?.uppercase()
                    val all = exchange.grids.values.filter { it.owner === u && it.status != "WORKING" && (symbol.isNullOrBlank() || it.symbol == symbol) &&
                        (p["strategyStatus"].isNullOrBlank() || it.status == p["strategyStatus"]) }.reversed()
                    val size = p["pageSize"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    mapOf("total" to all.size, "grids" to all.drop((page - 1) * size).take(size).map { gridJson(it) })
                }
                // also a futures grid's (the v3 grid-bot and v1 grid forms, GridBotOpenItemsPo / GridBotMatchedInfoPo)
                "/bapi/capital/vN/private/strategy/grid/query-grid-open-items", "/bapi/futures/vN/private/future/grid-bot/query-grid-open-items",
                "/bapi/futures/vN/private/future/grid/query-grid-open-items" -> grid(token, p).let { g ->
                    val open = exchange.openOrders(g.account, g.symbol, g.futures)
                    mapOf("perGridQty" to str(g.perGridQty), "bids" to open.filter { it.side == "BUY" }.map { str(it.price) },
                        "asks" to open.filter { it.side == "SELL" }.map { str(it.price) })
                }
                "/bapi/capital/vN/private/strategy/grid/query-matched-info", "/bapi/futures/vN/private/future/grid-bot/query-matched-info",
                "/bapi/futures/vN/private/future/grid/query-matched-info" -> grid(token, p).let { g ->
                    mapOf("matchedCount" to g.matchedCount, "latestMatchedCount" to g.matched.count { it.time >= exchange.clock() - 86_400_000L }) +
                        (if (g.futures) mapOf("direction" to g.direction, "initPrice" to str(g.startPrice)) else emptyMap())
                }
                "/bapi/capital/vN/private/strategy/grid/query-grid-matched-items" -> grid(token, p).let { g ->
                    val size = p["pageSize"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    // the rounds completed by endTime (the list's first load), newest first; each with its opening and closing fill
                    val end = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
                    val items = g.matched.mapIndexed { i, t -> i to t }.filter { it.second.time <= end }.reversed()
                    mapOf("total" to items.size, "items" to items.drop((page - 1) * size).take(size).map { (i, t) ->
                        mapOf("matchedSeq" to i + 1, "completionTime" to t.time,
                            "details" to listOfNotNull(g.roundOpen[t.id], t).map { gridFill(it, g.account) })
                    })
                }
                // the grid rules this server applies: no trading fee is charged, and a level's order needs the market's minimum notional (ratio 1);
                // the buffer rates have nothing here to follow and are left to the app's own defaults
                "/bapi/capital/vN/private/strategy/grid/config" -> mapOf("baseTradingFeeRate" to "0", "minNotionalRatio" to "1")
                // the bot's fills, newest first, each with its fee by asset (none is charged here)
                "/bapi/capital/vN/private/strategy/grid/query-grid-commissions" -> grid(token, p).let { g ->
                    val size = p["pageSize"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    val quote = exchange.markets.getValue(g.symbol).rule.quoteAsset
                    val fills = exchange.userTrades(g.account, g.symbol).sortedByDescending { it.id }
                    mapOf("total" to fills.size, "items" to fills.drop((page - 1) * size).take(size).map { t ->
                        mapOf("side" to if (t.buyOrder.userId == g.account.userId) "BUY" else "SELL", "avgPrice" to str(t.price),
                            "executedQty" to str(t.qty), "totalAmount" to str(t.quoteQty), "dealTime" to t.time, "feeMap" to mapOf(quote to "0", "total" to "0"))
                    })
                }
                "/bapi/capital/vN/private/strategy/grid/update-grid" -> exchange.updateSpotGrid(user(token), p["strategyId"], p["triggerPrice"],
                    p["stopUpperLimit"], p["stopLowerLimit"], p["cos"]?.toBoolean(), p["cps"]?.toBoolean()).let { emptyMap<String, Any?>() }
                "/bapi/capital/vN/private/strategy/grid/cancel-grid" ->
                    gridJson(exchange.cancelGrid(user(token), p["strategyId"], p["cos"] == "true"))

                // withdrawals and the deposit/withdrawal history
                "/bapi/futures/vN/private/future/user-data/getMaxWithdrawAmount", "/bapi/spot/vN/private/spot/user-data/getMaxWithdrawAmount",
                "/bapi/asset/vN/private/future/user-data/getMaxWithdrawAmount" ->
                    str(exchange.maxWithdraw(user(token), p["assetName"] ?: p["asset"] ?: "USDT", if (path.contains("/spot/")) "spot" else p["accountType"] ?: "perp"))
                "/bapi/futures/vN/private/future/zephyr/user-withdraw", "/bapi/futures/vN/private/future/zephyr/user-withdraw-v3",
                "/bapi/futures/vN/private/future/zephyr/user-solana-withdraw" -> {
                    val m = exchange.withdrawTo(user(token), p["currency"] ?: throw ExchangeException("-1102", "currency is required"),
                        p["amount"]?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "amount is required"),
                        p["fee"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO, p["receiver"] ?: p["toAddress"] ?: "",
                        p["chainId"]?.toLongOrNull() ?: 0L, p["accountType"] ?: "perp")
                    mapOf("txHash" to m.txHash, "state" to m.state)
                }
                // deposits and withdrawals: the assets the markets hold as tokens on the chains this exchange takes (DexDepositAsset; to
                // withdraw, each with what the account may take out now), the user's deposit address on a chain, the daily withdrawal
                // limit (valued in USDT) and what is left of it, the last day's realized futures profit (none is locked here) and the
                // withdrawal fee (none is charged here); the address check flags no address, as this server keeps no risk list
                "/bapi/futures/vN/public/future/aster/deposit/assets", "/bapi/futures/vN/public/future/nightshade/deposit/assets" ->
                    chainAssets(p["chainIds"] ?: p["chainId"], null, "")
                "/bapi/futures/vN/public/future/aster/withdraw/assets" -> chainAssets(p["chainId"], exchange.userOf(token), p["accountType"] ?: "perp")
                "/bapi/futures/vN/public/future/web3/ae/deposit-address" ->
                    exchange.depositAddress(user(token), p["chainId"]?.toLongOrNull() ?: throw ExchangeException("-1102", "chainId is required"))
                // the same on a chain named by its network (its native coin, as "SUI"), for the chains the wallet sends no deposit on
                "/bapi/futures/vN/private/depositwithdraw/deposit/user-address" -> user(token).let { u ->
                    val chain = exchange.chains.firstOrNull { it.nativeAsset.equals(p["network"], true) } ?: throw ExchangeException("-1102", "Unknown network: ${p["network"]}")
                    mapOf("network" to chain.nativeAsset, "address" to exchange.depositAddress(u, chain.chainId))
                }
                "/bapi/futures/vN/private/future/risk/address-check" -> user(token).let { false }
                // the e-mail wallet's deposit permit: the tokens on a chain that take one (the futures markets' margin assets;
                // the path is this project's choice, as no file names it), and the user's permit of one to its deposit address
                "/bapi/futures/vN/private/future/web3/ae/permit-tokens" -> user(token).let { permitTokens(p["chainId"]) }
                "/bapi/futures/vN/private/future/aster/deposit/token-permit" -> tokenPermit(user(token), p)
                "/bapi/futures/vN/private/future/web3/ae-withdraw-limit" -> user(token).let { u ->
                    val all = exchange.dailyWithdrawLimit * BigDecimal(exchange.users.size)
                    mapOf("userLimit" to exchange.dailyWithdrawLimit.toDouble(), "userRemainingLimit" to (exchange.dailyWithdrawLimit - exchange.withdrawnToday(u)).toDouble(),
                        "totalLimit" to all.toDouble(), "totalRemainingLimit" to (all - exchange.users.values.fold(BigDecimal.ZERO) { s, x -> s + exchange.withdrawnToday(x) }).toDouble())
                }
                "/bapi/futures/vN/private/future/web3/ae/chain-withdraw-limit" -> user(token).let { u ->
                    val price = exchange.usdIndex(p["currency"]?.uppercase() ?: "USDT")?.takeIf { it.signum() > 0 } ?: BigDecimal.ONE
                    mapOf("chainWithdrawLimit" to str((exchange.dailyWithdrawLimit - exchange.withdrawnToday(u)).divide(price, 8, java.math.RoundingMode.DOWN)))
                }
                // with the futures account of the asked currency: its equity (margin balance) and unrealized PnL
                "/bapi/futures/vN/private/future/aster/limit/profit" -> user(token).let { u ->
                    val account = exchange.futuresAccount(u, p["currency"]?.uppercase() ?: "USDT")
                    mapOf("lockedProfit" to "0", "dailyLimit" to str(exchange.dailyWithdrawLimit), "totalProfitIn24h" to str(u.ledger
                        .filter { it.type == "REALIZED_PNL" && it.time > exchange.clock() - 86_400_000L }.fold(BigDecimal.ZERO) { s, e -> s + e.delta }),
                        "accountEquity" to str(account["marginBalance"]), "unrealizedPnl" to str(account["unrealizedProfit"]))
                }
                "/bapi/futures/vN/public/future/zephyr/estimate-withdraw-fee" -> mapOf("gasPrice" to (p["gasPrice"]?.toLongOrNull() ?: 0L), "gasLimit" to 0,
                    "nativePrice" to str(exchange.chains.firstOrNull { it.chainId.toString() == p["chainId"] }?.let { exchange.usdIndex(it.nativeAsset) }),
                    "tokenPrice" to str(exchange.usdIndex(p["currency"]?.uppercase() ?: "USDT")), "gasCost" to "0", "gasUsdValue" to "0")
                // the assets with their decimals (the finest step their spot markets take; USDF as USDT, asBNB as BNB), and with their
                // logos (this server keeps none)
                "/bapi/futures/vN/public/future/asset/p-m-asset" -> (exchange.assets() + swapPegs.keys).map { a -> mapOf("assetCode" to a,
                    "assetDecimal" to (swapPegs[a] ?: a).let { b -> exchange.markets.values.filter { it.rule.baseAsset == b }.maxOfOrNull { it.rule.stepSize.scale() }
                        ?: exchange.markets.values.filter { it.rule.quoteAsset == b }.maxOfOrNull { it.rule.tickSize.scale() } ?: 8 }.toString()) }
                // the spot coins (Coin): the assets the markets hold
                "/bapi/asset/vN/public/spot/asset/asset/get-all-asset" -> exchange.assets().mapIndexed { i, a ->
                    mapOf("id" to (i + 1).toString(), "assetCode" to a, "assetName" to a, "status" to "1", "isLegalMoney" to false, "logoUrl" to "") }
                "/bapi/futures/vN/public/future/asset/ae/all-asset-logo" -> (exchange.assets() + swapPegs.keys).map { mapOf("assetCode" to it, "logoUrl" to "") }
                // the asset swap in the futures wallet (SwapAssetData): USDT for USDF, BNB or slisBNB for asBNB, one for one
                "/bapi/futures/vN/private/future/swap/swapAsset" -> user(token).let { u ->
                    val kind = p["assetTransferEnum"].orEmpty()
                    val (from, to) = kind.split('_').takeIf { it.size == 2 && kind in swapKinds } ?: throw ExchangeException("-1102", "Unknown assetTransferEnum: $kind")
                    val given = exchange.swap(u, from, to, p["amount"]?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "amount is required"))
                    mapOf("fromAmount" to given, "toAmount" to given, "rate" to "1", "assetTransferEnum" to kind)
                }
                // the coin swap among the stablecoins in the futures wallet, one for one with no fee (SwapCurrencyPairBean; the least
                // amount is the least order value the markets take), the user's limit (what is left of the day's, valued in USDT)
                "/bapi/futures/vN/public/future/coins-swap/search-currency-pairs" -> exchange.stables.flatMap { a -> exchange.stables.filter { it != a }.map { b ->
                    mapOf("fromCurrency" to a, "toCurrency" to b, "exchangeRate" to 1, "feeRate" to 0, "netFeeRate" to 0, "minAmount" to exchange.minDeposit("USDT")) } }
                "/bapi/futures/vN/private/future/coins-swap/can-swap" -> user(token).let { mapOf("canSwap" to true) }
                "/bapi/futures/vN/private/future/coins-swap/search-user-limit" -> user(token).let { u ->
                    mapOf("limitAmount" to swapLeft(u), "platformLimit" to exchange.dailyWithdrawLimit, "minUserLimit" to exchange.minDeposit("USDT"))
                }
                "/bapi/futures/vN/private/future/coins-swap/swap-order" -> user(token).let { u ->
                    val from = p["fromCurrency"].orEmpty(); val to = p["toCurrency"].orEmpty()
                    val amount = p["requestAmount"]?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "requestAmount is required")
                    if (from !in exchange.stables || to !in exchange.stables || from == to) throw ExchangeException("-1121", "Invalid currency pair.")
                    if (amount < exchange.minDeposit("USDT")) throw ExchangeException("-1013", "Amount below the least swap.")
                    if (amount > swapLeft(u)) throw ExchangeException("-4026", "Exceeded the daily swap limit.")
                    mapOf("fromCurrency" to from, "toCurrency" to to, "amount" to str(exchange.swap(u, from, to, amount)))
                }
                // referral: the user's invite code, a code's check and its binding (once, not one's own), the users bound to the
                // caller in the asked window with what they traded (in USDT; no fee is charged here, so no reward is earned), and
                // the split of rewards between inviter and invitee, as fractions of the whole (the user's own setting; all to the inviter until it is set)
                "/bapi/futures/vN/private/future/dex/ae/agent-code" -> exchange.inviteCode(user(token))
                "/bapi/futures/vN/public/future/ae/agentCode/check" -> exchange.userOfInviteCode(p["agentCode"]) != null
                "/bapi/futures/vN/private/future/ae/agentCode/bind" -> { exchange.bindReferral(user(token), p["agentCode"]); true }
                "/bapi/futures/vN/private/future/refer/ae/referral-summary" -> user(token).let { u ->
                    val zone = java.time.ZoneId.systemDefault()
                    val from = p["startDate"]?.let { java.time.LocalDate.parse(it).atStartOfDay(zone).toInstant().toEpochMilli() } ?: 0L
                    val to = p["endDate"]?.let { java.time.LocalDate.parse(it).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() } ?: Long.MAX_VALUE
                    val invited = exchange.users.values.filter { it.referrer === u && it.referredAt in from until to }
                    mapOf("referralFriends" to invited.size, "tradedFriends" to invited.count { exchange.tradedVolume(it, it.referredAt, to).signum() > 0 },
                        "referralRewards" to 0, "referralTotalVolume" to invited.fold(BigDecimal.ZERO) { s, x -> s + exchange.tradedVolume(x, x.referredAt, to) })
                }
                "/bapi/futures/vN/private/future/dex/ae/invited/history" -> user(token).let { u ->
                    val from = p["startTime"]?.toLongOrNull() ?: 0L
                    val to = p["endTime"]?.toLongOrNull()?.takeIf { it > 0 } ?: Long.MAX_VALUE
                    val rows = p["rows"]?.toIntOrNull() ?: 20
                    exchange.users.values.filter { it.referrer === u && it.referredAt in from..to }.sortedByDescending { it.referredAt }
                        .drop(((p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * rows).take(rows).map { x ->
                            mapOf("futureUid" to x.userId.toLong(), "address" to x.address, "agentUid" to u.userId.toLong(), "joinDate" to x.referredAt,
                                "volumeUsdt" to exchange.tradedVolume(x, x.referredAt, to).toDouble(), "feesPaid" to 0.0, "rewards" to 0.0)
                        }
                }
                "/bapi/futures/vN/private/future/dex/broker/userAgent/ratio" -> user(token).settings.let { s ->
                    mapOf("agentRatio" to (s["agentRatio"]?.toDouble() ?: 1.0), "futureRatio" to (s["futureRatio"]?.toDouble() ?: 0.0))
                }
                "/bapi/futures/vN/private/future/refer/ae/referral/ratio/update" -> user(token).let { u ->
                    val agent = p["agentRatio"]?.toBigDecimalOrNull(); val invitee = p["futureRatio"]?.toBigDecimalOrNull()
                    if (agent == null || invitee == null || agent.signum() < 0 || invitee.signum() < 0 || (agent + invitee).compareTo(BigDecimal.ONE) != 0)
                        throw ExchangeException("-1013", "The ratios must be fractions of the whole.")
                    u.settings["agentRatio"] = agent.toPlainString(); u.settings["futureRatio"] = invitee.toPlainString(); true
                }
                // the points campaign: its one stage (3, the one the app builds in; the stage list adds none), its epochs, and a user's
                // points in an epoch (what it traded, whole USDT), its share of all users' points and its rank by them, each epoch so far
                "/bapi/futures/vN/public/campaign/ae/rh/stage/config" -> mapOf("currentStage" to 3, "currentStageEpoch" to exchange.currentEpoch(),
                    "stages" to emptyMap<String, Any>())
                "/bapi/futures/vN/public/campaign/ae/rh/phase3/epoch/config" -> mapOf("currentEpoch" to exchange.currentEpoch(),
                    "lastEpoch" to exchange.currentEpoch(), "phase3End" to false, "epochs" to (1..exchange.currentEpoch()).associate { e ->
                        e.toString() to exchange.epochRange(e).let { (from, to) -> mapOf("startTime" to from, "endTime" to to) } })
                "/bapi/futures/vN/private/campaign/ae/rh/phase3/history" -> user(token).let { u -> (1..exchange.currentEpoch()).map { e ->
                    val total = exchange.users.values.sumOf { exchange.points(it, e) }
                    mapOf("epochId" to e, "userRh" to exchange.points(u, e), "totalRh" to total, "share" to share(exchange.points(u, e), total))
                } }
                "/bapi/futures/vN/private/campaign/ae/rh/phase3/get-rh" -> user(token).let { u ->
                    val e = p["epoch"]?.toIntOrNull() ?: exchange.currentEpoch()
                    val all = exchange.users.values.map { exchange.points(it, e) }.filter { it > 0 }.sortedDescending()
                    val mine = exchange.points(u, e)
                    mapOf("epochId" to e, "totalRh" to mine, "tvRh" to mine, "positionRh" to 0, "share" to share(mine, all.sum()),
                        "rank" to (if (mine > 0) all.indexOf(mine) + 1 else null), "tradingVolume" to str(exchange.epochRange(e).let { (f, t) -> exchange.tradedVolume(u, f, t) }))
                }
                // the airdrops of the address's user (AirdropRewardData): its part of each ended epoch's airdrop, each with its leaf,
                // the epoch's Merkle root and the leaf's proof (keccak over address, amount in wei and epoch; pairs hashed sorted)
                "/bapi/futures/vN/public/future/web3/airdropRewardList" -> exchange.users.values.firstOrNull { it.address.equals(p["address"], true) }.let { u ->
                    val rows = if (u == null) emptyList() else (1 until exchange.currentEpoch()).mapNotNull { e ->
                        val all = exchange.airdrop(e)
                        val leaves = all.map { (x, amount) -> airdropLeaf(x, amount, e) }
                        val i = all.indexOfFirst { it.first === u }.takeIf { it >= 0 } ?: return@mapNotNull null
                        val (root, proof) = merkle(leaves, i)
                        mapOf("id" to e * 1_000_000L + u.userId.toLong(), "epochId" to e, "amount" to all[i].second.toDouble(), "type" to "POINTS",
                            "airdropToken" to "USDT", "rewardToken" to "USDT", "isClaimed" to 0, "merkleLeafHash" to leaves[i],
                            "merkleRoot" to root, "proof" to proof.joinToString(","))
                    }
                    mapOf("contractAddress" to "0x" + org.web3j.crypto.Hash.sha3String("airdrop").takeLast(40),
                        "searchResult" to mapOf("rows" to rows.take(p["rows"]?.toIntOrNull() ?: rows.size), "total" to rows.size))
                }
                // USDF (UsdfData): all that its holders hold, and each of the last days' yield (none is paid here)
                "/bapi/futures/vN/public/future/aster/usdf/info" -> mapOf("tvl" to str(exchange.users.values.fold(BigDecimal.ZERO) { s, u ->
                    s + (u.balances["USDF"]?.let { it.free + it.locked } ?: BigDecimal.ZERO) + (u.futuresWallet["USDF"] ?: BigDecimal.ZERO) }),
                    "baseApyList" to (1..(p["day"]?.toIntOrNull() ?: 7)).map { d -> mapOf("day" to java.time.LocalDate.now().minusDays(d.toLong()).toString(), "apy" to "0") },
                    "tradeApyList" to emptyList<Any>())
                "/bapi/futures/vN/private/future/web3/ae/depositAndWithdraw/history" -> user(token).movements.asReversed().map {
                    mapOf("type" to it.type, "asset" to it.asset, "amount" to str(it.amount), "state" to it.state, "txHash" to it.txHash,
                        "time" to it.time, "chainId" to it.chainId, "accountType" to it.accountType)
                }

                // futures grid bots
                // the coefficient the grid form sizes a level with (margin x leverage x coef / the levels' prices): 1, as placeFuturesGrid sizes it
                "/bapi/futures/vN/public/future/common/grid/adjust_coef" -> "1"
                // without marginMode or leverage the grid takes the symbol's grid setting (symbol-setting/get-effective)
                "/bapi/futures/vN/private/future/grid-bot/place-grid" -> user(token).let { u ->
                    val set = exchange.gridSymbolSetting(u, p["symbol"])
                    exchange.placeFuturesGrid(u, p["symbol"], p["direction"],
                    p["marginMode"] ?: set.second, p["leverage"]?.toDoubleOrNull()?.toInt() ?: set.first, p["gridType"], p["gridCount"]?.toDoubleOrNull()?.toInt() ?: 0,
                    p["gridLowerLimit"]?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "gridLowerLimit is required"),
                    p["gridUpperLimit"]?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "gridUpperLimit is required"),
                    p["gridInitialValue"]?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "gridInitialValue is required"),
                    p["settleAsset"], p["cps"] == "true",
                ).let { mapOf("strategyId" to it.strategyId, "strategyType" to "GRID", "strategyStatus" to it.status, "updateTime" to it.updateTime) } }
                // the v1 "future/grid" form too (the futures trade screen's open grids of one symbol, GridTradeOpenDataBean)
                "/bapi/futures/vN/private/future/grid-bot/query-open-grids", "/bapi/futures/vN/private/future/grid/query-open-grids" -> user(token).let { u ->
                    exchange.grids.values.filter { it.owner === u && it.futures && it.status == "WORKING" && (p["symbol"].isNullOrBlank() || it.symbol == p["symbol"]) }
                        .map { futuresGridJson(it) }
                }
                "/bapi/futures/vN/private/future/grid-bot/query-grid-history" -> user(token).let { u ->
                    val rows = p["rows"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    exchange.grids.values.filter { it.owner === u && it.futures && it.status != "WORKING" &&
                        (p["symbol"].isNullOrBlank() || it.symbol == p["symbol"]) && (p["direction"].isNullOrBlank() || it.direction == p["direction"]) }
                        .reversed().drop((page - 1) * rows).take(rows).map { futuresGridJson(it) }
                }
                // the marketplace: every user's running futures grids (MarketplaceListPo), their profit as the account list counts it, and their symbols
                "/bapi/futures/vN/public/future/marketplace/list" -> exchange.grids.values.filter { it.futures && it.status == "WORKING" &&
                    (p["symbol"].isNullOrBlank() || it.symbol == p["symbol"]) }.map { g -> g to futuresGridProfit(g) }.let { all ->
                    val sorted = when (p["sortBy"]) { "LOWEST_PNL" -> all.sortedBy { it.second }; "HIGHEST_ROI" -> all.sortedByDescending { it.second / it.first.investedMargin }
                        "LOWEST_ROI" -> all.sortedBy { it.second / it.first.investedMargin }; else -> all.sortedByDescending { it.second } }
                    val size = p["pageSize"]?.toIntOrNull() ?: 20
                    mapOf("total" to all.size, "snapshotTime" to exchange.clock(), "grids" to sorted.drop(((p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * size).take(size).map { (g, pnl) ->
                        mapOf("strategyId" to g.strategyId, "symbol" to g.symbol, "direction" to g.direction, "leverage" to g.leverage, "gridType" to g.gridType,
                            "gridCount" to g.levels.size - 1, "gridQty" to str(g.perGridQty), "lowerLimit" to str(g.levels.first()), "upperLimit" to str(g.levels.last()),
                            "pnl" to str(pnl), "roi" to str(pnl.divide(g.investedMargin, 8, java.math.RoundingMode.HALF_UP)), "bookTime" to g.bookTime,
                            "matchedCount" to g.matchedCount, "matchedCount24h" to g.matched.count { it.time >= exchange.clock() - 86_400_000L },
                            "isolated" to (g.marginMode == "ISOLATED"))
                    })
                }
                "/bapi/futures/vN/public/future/marketplace/symbol/list" -> mapOf("snapshotTime" to exchange.clock(),
                    "symbols" to exchange.grids.values.filter { it.futures && it.status == "WORKING" }.map { it.symbol }.distinct())
                "/bapi/futures/vN/private/future/grid-bot/query-grid-detail", "/bapi/futures/vN/private/future/grid/query-grid-detail" -> futuresGrid(token, p).let { g ->
                    mapOf("strategyId" to g.strategyId, "symbol" to g.symbol, "direction" to g.direction, "marginMode" to g.marginMode,
                        "initialLeverage" to g.leverage, "gridType" to g.gridType, "gridCount" to g.levels.size - 1,
                        "gridUpperLimit" to str(g.levels.last()), "gridLowerLimit" to str(g.levels.first()), "gridInitialValue" to str(g.initialQuote),
                        "perGridQty" to str(g.perGridQty), "triggerPrice" to g.triggerPrice, "triggerType" to g.triggerType, "stopUpperLimit" to g.stopUpperLimit,
                        "stopLowerLimit" to g.stopLowerLimit, "stopTriggerType" to g.stopTriggerType, "cos" to g.cos, "cps" to g.cps, "settleAsset" to "USDT",
                        "isolated" to (g.marginMode == "ISOLATED"), "bookTime" to g.bookTime, "endTime" to g.endTime, "triggerTime" to g.bookTime)
                }
                "/bapi/futures/vN/private/future/grid-bot/query-grid-balance" -> futuresGrid(token, p).let { g ->
                    val a = exchange.futuresAccount(g.account)
                    val pos = g.account.position(g.symbol, "BOTH")
                    val mark = exchange.futuresMarkets.getValue(g.symbol).markPrice() ?: pos.entryPrice
                    mapOf("strategyId" to g.strategyId, "symbol" to g.symbol, "marginMode" to g.marginMode,
                        "balances" to listOf(mapOf("asset" to "USDT", "walletBalance" to str(a["walletBalance"]), "marginBalance" to str(a["marginBalance"]),
                            "unrealizedProfit" to str(a["unrealizedProfit"]), "maintenanceMargin" to str(a["maintenanceMargin"]),
                            "openOrderInitialMargin" to str(a.getValue("initialMargin") - a.getValue("positionInitialMargin")),
                            "maxWithdrawAmount" to str(a["marginAvailable"]), "maxReducibleMargin" to str(a["marginAvailable"]))),
                        "positions" to listOf(mapOf("symbol" to g.symbol, "positionAmount" to str(pos.amount), "entryPrice" to str(pos.entryPrice),
                            "markPrice" to str(mark), "unrealizedProfit" to str(pos.unrealized(mark)), "isolatedWallet" to str(pos.isolatedMargin), "marginAsset" to "USDT")))
                }
                "/bapi/futures/vN/private/future/grid-bot/query-grid-open-orders" -> futuresGrid(token, p).let { g ->
                    exchange.openOrders(g.account, g.symbol, true).map { mapOf("orderId" to it.orderId, "symbol" to it.symbol, "side" to it.side,
                        "type" to it.type, "price" to str(it.price), "origQty" to str(it.origQty), "executedQty" to str(it.executedQty),
                        "reduceOnly" to it.reduceOnly, "insertTime" to it.time) }
                }
                "/bapi/futures/vN/private/future/grid-bot/query-grid-position" -> futuresGrid(token, p).let { g ->
                    g.account.positions.values.filter { it.amount.signum() != 0 }.map { positionJson(g.account, it) }
                }
                "/bapi/futures/vN/private/future/grid-bot/query-grid-matched-items", "/bapi/futures/vN/private/future/grid/query-grid-matched-items" ->
                    futuresGrid(token, p).let { g ->
                    val rows = p["rows"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    g.matched.mapIndexed { i, t -> i to t }.reversed().drop((page - 1) * rows).take(rows).map { (i, t) ->
                        mapOf("matchedSeq" to i + 1, "completionTime" to t.time, "profit" to str(g.levels.zipWithNext { a, b -> b - a }.firstOrNull()?.times(t.qty)),
                            "profitAsset" to "USDT", "details" to listOfNotNull(g.roundOpen[t.id], t).map { gridFill(it, g.account) })
                    }
                }
                // without cps (the v1 form) the grid ends as its own cps says (update-grid sets it first)
                "/bapi/futures/vN/private/future/grid-bot/close-grid", "/bapi/futures/vN/private/future/grid/close-grid" ->
                    exchange.closeFuturesGrid(user(token), p["strategyId"], p["cps"]?.toBoolean()).let { futuresGridJson(it) + ("updateStatus" to "SUCCESS") }
                // a running grid's trigger, stop limits and end settings (GridBotUpdateRet)
                "/bapi/futures/vN/private/future/grid-bot/update-grid", "/bapi/futures/vN/private/future/grid/update-grid" ->
                    exchange.updateFuturesGrid(user(token), p["strategyId"], p["triggerPrice"], p["triggerType"], p["stopUpperLimit"], p["stopLowerLimit"],
                        p["stopTriggerType"], p["cos"]?.toBoolean(), p["cps"]?.toBoolean()).let { g ->
                        mapOf("strategyId" to g.strategyId, "strategyStatus" to g.status, "updateStatus" to "SUCCESS", "updateTime" to g.updateTime)
                    }
                "/bapi/futures/vN/private/future/grid-bot/cancel-order" ->
                    futuresOrderJson(exchange.cancelFuturesGridOrder(user(token), p["strategyId"], p["orderId"]))
                // an order on the grid's position (FuturePlaceOrder)
                "/bapi/futures/vN/private/future/grid-bot/close-position" -> futuresOrderJson(exchange.futuresGridPositionOrder(user(token),
                    p["strategyId"], p["side"], p["type"], p["price"], p["quantity"], p["timeInForce"], p["reduceOnly"] != "false"))
                // a symbol's grid leverage and margin mode (GridBotSymbolSettingPo: source ACCOUNT until saved for grids); the saves answer the same
                "/bapi/futures/vN/private/future/grid-bot/symbol-setting/get-effective" -> gridSettingJson(user(token), p["symbol"])
                "/bapi/futures/vN/private/future/grid-bot/symbol-setting/save-leverage" -> user(token).let { u ->
                    exchange.saveGridLeverage(u, p["symbol"], p["leverage"]?.toDoubleOrNull()?.toInt() ?: throw ExchangeException("-1102", "leverage is required"))
                    gridSettingJson(u, p["symbol"])
                }
                "/bapi/futures/vN/private/future/grid-bot/symbol-setting/save-margin-mode" -> user(token).let { u ->
                    exchange.saveGridMarginMode(u, p["symbol"], p["marginMode"])
                    gridSettingJson(u, p["symbol"])
                }
                // type 1 adds margin to an isolated grid's position (a cross grid's sub-account wallet) from the owner's wallet, 2 takes it back
                "/bapi/futures/vN/private/future/grid-bot/adjust-position-margin" -> exchange.adjustFuturesGridMargin(user(token), p["strategyId"]?.substringBefore('.'),
                    p["type"]?.substringBefore('.'), p["amount"]?.toBigDecimalOrNull()).let { g ->
                    mapOf("strategyId" to g.strategyId, "symbol" to g.symbol, "isolatedWallet" to str(g.account.position(g.symbol, "BOTH").isolatedMargin))
                }
                // the grid sub-accounts of the user's running futures grids, one per margin mode and asset (GridBotAssetPo), each grid a symbol row
                "/bapi/futures/vN/private/future/grid-bot/asset/list" -> user(token).let { u ->
                    exchange.grids.values.filter { it.owner === u && it.futures && it.status == "WORKING" }
                        .groupBy { (if (it.marginMode == "ISOLATED") "ISOLATED_GRID_BOT" else "CROSS_GRID_BOT") to exchange.futuresMarkets.getValue(it.symbol).rule.quoteAsset }
                        .map { (key, bots) -> gridAssetJson(key.first, key.second, bots) }
                }

                // order strategies: an order with its take-profit and stop-loss (OTOCO), OCO; subOrderList is SubOrder.convertToMap's list as JSON
                "/bapi/futures/vN/private/future/strategy/place-order" -> exchange.placeStrategy(user(token), p["strategyType"], p["clientStrategyId"],
                    p["subOrderList"]?.let { JsonParser.parseString(it).asJsonArray.map { e -> e.asJsonObject.entrySet().associate { (k, v) -> k to v.asString } } }.orEmpty()
                ).let { strategyResult(it.strategyId, it.status, it.strategyType, it.updateTime) + ("clientStrategyId" to it.clientStrategyId) }
                "/bapi/futures/vN/private/future/strategy/query-open-strategy" -> user(token).let { u ->
                    strategyJson(exchange.strategies.values.firstOrNull { it.user === u &&
                        (if (!p["strategyId"].isNullOrEmpty()) it.strategyId.toString() == p["strategyId"] else it.clientStrategyId == p["clientStrategyId"]) }
                        ?: throw ExchangeException("-2011", "Unknown strategy sent."))
                }
                "/bapi/futures/vN/private/future/strategy/update-sub-order" -> exchange.updateStrategySub(user(token), p["strategyId"],
                    p["strategySubId"]?.toIntOrNull(), p).let { (s, sub) ->
                    mapOf("strategyId" to s.strategyId.toString(), "clientStrategyId" to s.clientStrategyId, "strategyType" to s.strategyType,
                        "strategyStatus" to s.status, "updatedSubOrder" to sub.subId, "updateStatus" to "SUCCESS", "updateTime" to s.updateTime)
                }

                // simple mode ("Shield")
                "/bapi/future/vN/public/future/simple/symbols" -> exchange.futuresMarkets.values.map { shieldSymbolJson(it) }
                "/bapi/futures/vN/private/future/simple/place-order" -> exchange.openShield(user(token), p["symbol"], p["isLong"] == "true",
                    p["marginAsset"], p["marginAmount"]?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "marginAmount is required"),
                    p["leverage"]?.toDoubleOrNull()?.toInt() ?: 1, p["tp"]?.toBigDecimalOrNull(), p["sl"]?.toBigDecimalOrNull()).let { shieldJson(it) }
                "/bapi/futures/vN/private/future/simple/positions" -> user(token).let { u ->
                    exchange.shieldPositions.values.filter { it.owner === u && !it.closed }.map { shieldJson(it) }
                }
                "/bapi/futures/vN/private/future/simple/set-tp-sl" -> {
                    exchange.setShieldTpSl(user(token), p["positionId"], p["tp"]?.toBigDecimalOrNull(), p["sl"]?.toBigDecimalOrNull()); true
                }
                "/bapi/futures/vN/private/future/simple/close-order" -> { exchange.closeShield(user(token), p["positionId"]); true }
                // the user's closed simple-mode positions in the window, newest first (page from 1, rows)
                "/bapi/futures/vN/private/future/simple/position-history" -> user(token).let { u ->
                    val from = p["startTime"]?.toLongOrNull() ?: 0L
                    val to = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
                    val rows = p["rows"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    exchange.shieldPositions.values.filter { it.owner === u && it.closed && it.closeTime in from..to && (p["symbol"].isNullOrBlank() || it.symbol == p["symbol"]) }
                        .reversed().drop((page - 1) * rows).take(rows).map { shieldHistoryJson(it) }
                }
                // the wallet changes of the user's simple-mode positions' accounts (margin in, realized profit), newest first
                "/bapi/futures/vN/private/future/simple/transaction-history" -> user(token).let { u ->
                    val from = p["startTime"]?.toLongOrNull() ?: 0L
                    val to = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
                    val rows = p["rows"]?.toIntOrNull() ?: 20
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    exchange.shieldPositions.values.filter { it.owner === u }.flatMap { it.account.ledger }.filter { it.time in from..to }
                        .sortedByDescending { it.id }.drop((page - 1) * rows).take(rows).map { e ->
                            mapOf("amount" to str(e.delta), "asset" to e.asset, "symbol" to e.symbol, "time" to e.time.toString(), "type" to e.type)
                        }
                }
                "/bapi/futures/vN/public/future/simple/24h-quote-change" -> mapOf("qc24Infos" to exchange.futuresMarkets.values.map { quoteChange(it) })
                // each market's funding rate and next settlement (ShieldLatestFundingFee)
                "/bapi/futures/vN/public/future/simple/funding-fee" -> marketsOf(p, true).map { m -> premiumIndex(m).let { f ->
                    mapOf("symbol" to m.rule.symbol, "fundingRate" to f["lastFundingRate"], "nextFundingTime" to f["nextFundingTime"].toString()) } }
                "/bapi/futures/vN/public/future/simple/symbol/oi" -> exchange.market(p["symbol"], true).let { m ->
                    val mark = m.markPrice() ?: BigDecimal.ZERO
                    val all = exchange.users.values.flatMap { it.positions.values }.filter { it.symbol == m.rule.symbol }
                    mapOf("longOi" to str(all.filter { it.amount.signum() > 0 }.fold(BigDecimal.ZERO) { a, q -> a + q.amount } * mark),
                        "shortOi" to str(all.filter { it.amount.signum() < 0 }.fold(BigDecimal.ZERO) { a, q -> a - q.amount } * mark))
                }

                // the exchange's announcements (AnnouncementResponse: total, rows), a page of a category, newest first; the user's
                // direct messages the same way; one announcement (AnnouncementData), or one direct message of the user
                "/bapi/composite/vN/public/composite/ae/announcement/search", "/bapi/composite/vN/private/composite/ae/announcement/search-direct" ->
                    exchange.announcements(p["category"], p["page"]?.toIntOrNull() ?: 1, p["size"]?.toIntOrNull() ?: 20,
                        if (key.endsWith("-direct")) user(token).directMessages else exchange.announcements).let { (rows, total) ->
                        mapOf("total" to total, "rows" to rows.map { announcementJson(it) })
                    }
                "/bapi/composite/vN/public/composite/ae/announcement/get", "/bapi/composite/vN/private/composite/ae/announcement/get-direct" ->
                    (if (key.endsWith("-direct")) user(token).directMessages else exchange.announcements).firstOrNull { it.id.toString() == p["id"] }
                        ?.let { announcementJson(it) } ?: throw ExchangeException("-1", "No such announcement")
                // the home screen's banners from the content API (Strapi's list: one entry holding them, each image populated)
                "/content-api/app-home-banners" -> mapOf("data" to listOf(mapOf("id" to 1, "documentId" to "app-home", "banners" to
                    exchange.homeBanners.map { mapOf("id" to it.id, "Link" to it.link, "description" to it.description,
                        "image" to it.image?.let { url -> mapOf("id" to it.id, "url" to url) }) })),
                    "meta" to mapOf("pagination" to mapOf("page" to 1, "pageSize" to 1, "pageCount" to 1, "total" to 1)))

                // notification centre
                "/bapi/futures/vN/private/notification/push/notification/list" -> {
                    val size = p["size"]?.toIntOrNull() ?: 20
                    val page = exchange.notifications(user(token), p["category"], p["lastId"]?.toLongOrNull(), size + 1)
                    val items = page.take(size)
                    mapOf("list" to items.map { notificationJson(it) }, "hasMore" to (page.size > size), "lastId" to items.lastOrNull()?.id)
                }
                "/bapi/futures/vN/private/notification/push/notification/get-by-id" ->
                    user(token).notifications.firstOrNull { it.id.toString() == p["messageId"] }?.let { notificationJson(it) }
                        ?: throw ExchangeException("-1", "No such message")
                "/bapi/futures/vN/private/notification/push/notification/mark-read" -> { exchange.markRead(user(token), p["messageId"]?.toLongOrNull(), p["category"]); true }
                "/bapi/futures/vN/private/notification/push/notification/unread-count" -> user(token).notifications.filter { !it.read }.let { unread ->
                    mapOf("total" to unread.size, "categoryCounts" to unread.groupingBy { it.category }.eachCount())
                }
                // push: the device token ({"token"}) kept under the session that registered it, unregister (no body) drops that
                // session's; the categories the user switched on or off, answered as SubscribedTopic (category, notifyEnable)
                "/bapi/futures/vN/private/notification/push/token/register" -> user(token).let { u ->
                    u.pushTokens[token!!] = p["token"]?.takeIf { it.isNotBlank() } ?: throw ExchangeException("-1102", "token is required"); true
                }
                "/bapi/futures/vN/private/notification/push/token/unregister" -> { user(token).pushTokens.remove(token); true }
                "/bapi/futures/vN/private/notification/push/topic/subscribe-category", "/bapi/futures/vN/private/notification/push/topic/unsubscribe-category" ->
                    user(token).let { u -> jsonList(p["categories"]).forEach { u.pushTopics[it] = !key.endsWith("/unsubscribe-category") }; true }
                "/bapi/futures/vN/private/notification/push/topic/subscribed-category" ->
                    user(token).pushTopics.map { (category, on) -> mapOf("category" to category, "notifyEnable" to on) }

                // price alerts (the JSON bodies of PriceAlertRuleQueryRequest, UpdateStatusRequest, PriceAlertRuleIdsRequest,
                // CreatePriceAlertRequest, UpdatePriceAlertRequest); a firing goes to the notification centre. The create and
                // update paths are this project's choice: no file names them.
                "/bapi/futures/vN/private/composite/pricealert/list" -> user(token).let { u ->
                    val all = u.priceAlerts.values.filter { (p["marketType"].isNullOrEmpty() || it.marketType == p["marketType"]) &&
                        (p["status"].isNullOrEmpty() || it.status == p["status"]) }.reversed()
                    val size = p["size"]?.toIntOrNull() ?: 200
                    val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    mapOf("items" to all.drop((page - 1) * size).take(size).map { alertJson(it) }, "accountQuota" to alertQuota(u, null, p["marketType"]),
                        "page" to page, "size" to size, "total" to all.size.toLong())
                }
                "/bapi/futures/vN/private/composite/pricealert/create" -> alertJson(exchange.createAlert(user(token), p["symbol"], p["marketType"],
                    p["alertType"], p["direction"], p["recurrence"], p["targetPrice"]?.toBigDecimalOrNull(), p["thresholdPercent"]?.toBigDecimalOrNull(), p["windowMinutes"]?.toIntOrNull()))
                "/bapi/futures/vN/private/composite/pricealert/update" -> alertJson(exchange.updateAlert(user(token), p["id"]?.toLongOrNull(), p["direction"],
                    p["recurrence"], p["targetPrice"]?.toBigDecimalOrNull(), p["thresholdPercent"]?.toBigDecimalOrNull(), p["windowMinutes"]?.toIntOrNull()))
                // both answer AlertSummary, which reads nothing
                "/bapi/futures/vN/private/composite/pricealert/updateStatus" -> {
                    exchange.setAlertStatus(user(token), p["id"]?.toLongOrNull(), p["enabled"] == "true"); emptyMap<String, Any?>()
                }
                "/bapi/futures/vN/private/composite/pricealert/delete" -> {
                    exchange.deleteAlerts(user(token), jsonList(p["ids"]).mapNotNull { it.toLongOrNull() }); emptyMap<String, Any?>()
                }
                // the older alert list (NewAlertResult): the same rules with their market's assets, target and last price, and whether each has fired
                "/bapi/composite/vN/private/notification/alertprice/load" -> user(token).let { u ->
                    u.priceAlerts.values.reversed().map { r -> exchange.market(r.symbol, r.marketType != "SPOT").let { m ->
                        mapOf("id" to r.id, "userId" to u.userId, "baseAsset" to m.rule.baseAsset, "quoteAsset" to m.rule.quoteAsset,
                            "price" to str(r.targetPrice), "lastPrice" to str(m.markPrice()), "isRemided" to if (r.triggerTime > 0) 1 else 0)
                    } }
                }
                else -> null
            }
        }
    }

    private fun announcementJson(a: Announcement) = mapOf("id" to a.id.toString(), "category" to a.category, "title" to a.title,
        "publishTime" to a.publishTime, "subtitle" to a.subtitle, "content" to a.content, "jumpLink" to a.jumpLink)

    private fun bootConfig(): Map<String, Any?> {
        val host = server.hostName + ":" + server.port
        val node = mapOf("domain" to host, "name" to "local", "key" to baseUrl, "webUrl" to baseUrl,
            "spotWssUrl" to host, "perpWssUrl" to host, "wssUrl" to wsUrl)
        // the verified hosts as the app compares a URL's host (no port), beside the node's host:port; the node's web host is
        // also the app's own web pages' host, whose bridge calls the app serves
        return mapOf("apiDomainList" to listOf(node), "apiVerifiedDomains.extra" to listOf(host, server.hostName),
            "webviewThridPartWhitelist" to listOf(server.hostName),
            "domainWhitelist.suffix" to listOf(server.hostName), "sslPinningEnabled" to false,
            "networkPolicy" to emptyList<Any>(), "routePathWhitelist" to emptyList<Any>())
    }

    private fun marketsOf(p: Map<String, String>, futures: Boolean): List<Market> =
        p["symbol"]?.let { listOf(exchange.market(it, futures)) }
            ?: (if (futures) exchange.futuresMarkets.values else exchange.markets.values).toList()

    /** A code of the authenticator [secret] for this 30 s step or the one before or after (clock drift). */
    private fun checkTotp(secret: String, code: String?) {
        val now = System.currentTimeMillis()
        if ((-1..1).none { totpCode(secret, now + it * 30_000L) == code }) throw ExchangeException("40000115", "The authenticator code is not valid")
    }

    /**
     * Verifies the personal_sign of "<address>_You are signing into Example Exchange <nonce>": the wallet's, or with
     * `signer` (the agent login) that of an agent the address approved.
     */
    private fun login(p: Map<String, String>): Map<String, String> {
        val address = p["sourceAddr"] ?: throw ExchangeException("-1102", "sourceAddr is required")
        val signature = p["signature"] ?: throw ExchangeException("-1102", "signature is required")
        val nonce = exchange.pendingNonce(address) ?: throw ExchangeException("40000114", "No nonce for this address")
        val message = "${address}_You are signing into Example Exchange $nonce"
        val recovered = recoverSigner(signature) { Sign.signedPrefixedMessageToKey(message.toByteArray(), it) }
        val signer = p["signer"]?.takeIf { it.isNotEmpty() }
        if (signer != null && !(recovered.equals(signer, true) &&
                exchange.users.values.any { it.address.equals(address, true) && it.agentValid(signer, exchange.clock()) }))
            throw ExchangeException("40000113", "Signature is not by an approved agent of the address")
        if (recovered == null || !recovered.equals(signer ?: address, true)) throw ExchangeException("40000113", "Signature does not match the address")
        val (token, user) = exchange.login(address)
        return mapOf("token" to token, "userId" to user.userId)
    }

    /** The address whose key made [signature] (r, s, v hex), as [key] recovers it; null for a malformed signature. */
    private fun recoverSigner(signature: String, key: (Sign.SignatureData) -> java.math.BigInteger): String? = runCatching {
        val sig = Numeric.hexStringToByteArray(signature)
        val v = sig[64].let { if (it < 27) (it + 27).toByte() else it }
        "0x" + Keys.getAddress(key(Sign.SignatureData(v, sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))))
    }.getOrNull()

    /** The permit tokens on [chainId] (PermitTokenPo): the futures markets' margin assets that are tokens there. */
    private fun permitTokens(chainId: String?): List<Map<String, Any>> = exchange.chains.filter { it.chainId.toString() == chainId }.flatMap { c ->
        exchange.futuresMarkets.values.map { it.rule.quoteAsset }.distinct().filter { it != c.nativeAsset }.map { a ->
            mapOf("chainId" to c.chainId, "name" to a, "version" to "1", "tokenName" to a, "tokenAddress" to exchange.tokenContract(c, a), "available" to true)
        }
    }

    /**
     * Checks [u]'s EIP-712 signature of the Permit (the token's domain) that lets its deposit address on the token's chain
     * take the approved value until the deadline, and keeps it; the answer (TokenPermitPo) holds the next permit's nonce.
     */
    private fun tokenPermit(u: User, p: Map<String, String>): Map<String, Any> {
        fun arg(name: String) = p[name]?.takeIf { it.isNotEmpty() } ?: throw ExchangeException("-1102", "$name is required")
        val chainId = arg("chainId")
        val t = permitTokens(chainId).firstOrNull { it["tokenName"] == arg("token") } ?: throw ExchangeException("-1102", "No permit for ${p["token"]} on chain $chainId")
        if ((arg("deadline").toLongOrNull() ?: 0L) * 1000 <= exchange.clock()) throw ExchangeException("-1102", "The permit's deadline has passed")
        fun fields(vararg f: String) = f.toList().chunked(2).map { (n, type) -> mapOf("name" to n, "type" to type) }
        val typed = gson.toJson(mapOf(
            "types" to mapOf("EIP712Domain" to fields("name", "string", "version", "string", "chainId", "uint256"),
                "Permit" to fields("owner", "address", "spender", "address", "value", "uint256", "nonce", "uint256", "deadline", "uint256")),
            "primaryType" to "Permit", "domain" to mapOf("name" to t["name"], "version" to t["version"], "chainId" to chainId.toBigInteger()),
            "message" to mapOf("owner" to u.address, "spender" to exchange.depositAddress(u, chainId.toLong()), "value" to arg("approveValue"),
                "nonce" to arg("nonce"), "deadline" to arg("deadline"))))
        val hash = org.web3j.crypto.StructuredDataEncoder(typed).hashStructuredData()
        if (!recoverSigner(arg("signature")) { Sign.signedMessageHashToKey(hash, it) }.equals(u.address, true))
            throw ExchangeException("40000113", "Signature does not match the user")
        return mapOf("nonce" to permits.merge("${u.userId}:$chainId:${t["tokenName"]}", 1, Int::plus)!!)
    }

    /** Checks the user's EIP-712 signature of the ApproveAgent message (domain Nightshade 1 on the signing chain) and keeps the agent. */
    private fun approveAgent(p: Map<String, String>): Boolean {
        fun arg(name: String) = p[name]?.takeIf { it.isNotEmpty() } ?: throw ExchangeException("-1102", "$name is required")
        val expired = arg("expired").toLongOrNull() ?: throw ExchangeException("-1102", "expired is not a number")
        if (expired <= exchange.clock()) throw ExchangeException("9000000007", "The agent's approval has expired")
        fun fields(vararg f: String) = f.toList().chunked(2).map { (n, t) -> mapOf("name" to n, "type" to t) }
        val typed = gson.toJson(mapOf(
            "types" to mapOf("EIP712Domain" to fields("name", "string", "version", "string", "chainId", "uint256", "verifyingContract", "address"),
                "ApproveAgent" to fields("AsterChain", "string", "AgentAddress", "address", "AgentName", "string", "Nonce", "uint256", "Expired", "uint256")),
            "primaryType" to "ApproveAgent",
            "domain" to mapOf("name" to "Nightshade", "version" to "1", "chainId" to arg("signatureChainId").toBigInteger(),
                "verifyingContract" to "0x0000000000000000000000000000000000000000"),
            "message" to mapOf("AsterChain" to "Mainnet", "AgentAddress" to arg("agentAddress"), "AgentName" to p["agentName"].orEmpty(),
                "Nonce" to arg("nonce").toBigInteger(), "Expired" to expired)))
        val hash = org.web3j.crypto.StructuredDataEncoder(typed).hashStructuredData()
        val user = arg("user")
        if (!recoverSigner(arg("signature")) { Sign.signedMessageHashToKey(hash, it) }.equals(user, true))
            throw ExchangeException("40000113", "Signature does not match the user")
        exchange.userByAddress(user).agents[arg("agentAddress").lowercase()] = expired
        return true
    }

    /**
     * A request the app's trading agent signed (DeriveKeySignInterceptor: the body less signer, signature, nonce and user, its
     * keys sorted and values quoted, ABI-encoded with the user, the agent and the nonce, Keccak-hashed and signed as a personal
     * message) is taken only from an agent that the session's user approved, with its own signature.
     */
    private fun checkAgentSignature(body: String, p: Map<String, String>, token: String?) {
        val signer = p["signer"] ?: return
        val signature = p["signature"]
        if (signature == null || !body.trimStart().startsWith("{")) return
        val u = user(token)
        val json = JsonParser.parseString(body).asJsonObject.apply { listOf("signer", "signature", "nonce", "user").forEach { remove(it) } }
        val encoded = org.web3j.abi.DefaultFunctionEncoder().encodeParameters(listOf(
            org.web3j.abi.datatypes.Utf8String(canonical(json).replace("'", "\"").replace(" ", "")), org.web3j.abi.datatypes.Utf8String(p["user"].orEmpty()),
            org.web3j.abi.datatypes.Address(signer), org.web3j.abi.datatypes.generated.Uint256(p["nonce"]?.toBigIntegerOrNull() ?: java.math.BigInteger.ZERO)))
        val hash = org.web3j.crypto.Hash.sha3(Numeric.hexStringToByteArray(encoded))
        if (!u.address.equals(p["user"], true) || !u.agentValid(signer, exchange.clock()) ||
            !recoverSigner(signature) { Sign.signedPrefixedMessageToKey(hash, it) }.equals(signer, true))
            throw ExchangeException("9000000002", "The request is not signed by an approved agent of the user")
    }

    /** A JSON value as the app's JsonUtils.toJsonString writes it: keys sorted, strings and numbers quoted, no spaces. */
    private fun canonical(e: com.google.gson.JsonElement): String = when {
        e.isJsonObject -> e.asJsonObject.entrySet().sortedBy { it.key }.joinToString(",", "{", "}") { "\"${it.key}\":" + canonical(it.value) }
        e.isJsonArray -> e.asJsonArray.joinToString(",", "[", "]") { canonical(it) }
        e.isJsonNull -> "null"
        e.asJsonPrimitive.isBoolean -> e.asString
        e.asJsonPrimitive.isNumber -> e.asDouble.let { d -> "\"" + (if (d == d.toLong().toDouble()) d.toLong().toString() else d.toString()) + "\"" }
        else -> "\"${e.asString}\""
    }

    // ---- JSON shapes (the app's model classes) ----

    private fun str(v: BigDecimal?): String = v?.stripTrailingZeros()?.toPlainString() ?: "0"

    /** [u]'s open futures positions in the user-data stream's ACCOUNT_UPDATE form, valued at their markets' mark price. */
    private fun openPositions(u: User): List<Map<String, Any?>> = u.positions.values.filter { it.amount.signum() != 0 }.map { p ->
        val mark = exchange.futuresMarkets[p.symbol]?.markPrice() ?: p.entryPrice
        mapOf("s" to p.symbol, "ps" to p.positionSide, "pa" to str(p.amount), "ep" to str(p.entryPrice),
            "cr" to str(p.unrealized(mark)), "up" to str(p.unrealized(mark)),
            "mt" to if (u.marginType[p.symbol] == "ISOLATED") "isolated" else "cross", "iw" to str(p.isolatedMargin))
    }

    private fun intervalMs(interval: String): Long {
        val n = interval.dropLast(1).toLongOrNull() ?: throw IllegalArgumentException("Invalid interval: $interval")
        return n * when (interval.last()) {
            's' -> 1_000L; 'm' -> 60_000L; 'h' -> 3_600_000L; 'd' -> 86_400_000L; 'w' -> 7 * 86_400_000L
            'M' -> 30 * 86_400_000L
            else -> throw IllegalArgumentException("Invalid interval: $interval")
        }
    }

    /**
     * The newest `limit` K-lines up to endTime, newest first: the app's reader (app.kline4.KlineViewModel) takes the
     * list's last row as the earliest one (load more asks for endTime = its openTime - 1) and the first row's close as
     * the latest price (IndexPriceKlineViewModel.parseKlines).
     */
    private fun klines(p: Map<String, String>, futures: Boolean): List<List<Any>> {
        val m = exchange.market(p["symbol"] ?: p["pair"], futures)
        return m.klines(intervalMs(p["interval"] ?: "1m"), p["startTime"]?.toLongOrNull(), p["endTime"]?.toLongOrNull(),
            p["limit"]?.toIntOrNull() ?: 500).asReversed().map { klineRow(it) }
    }

    private fun klineRow(k: Kline): List<Any> = listOf(k.openTime, str(k.open), str(k.high), str(k.low), str(k.close), str(k.volume),
        k.closeTime, str(k.quoteVolume), k.count, str(k.takerBuyVolume), str(k.takerBuyQuoteVolume), "0")

    private fun depth(m: Market, limit: Int) = mapOf(
        "lastUpdateId" to m.updateId, "E" to exchange.clock(), "T" to exchange.clock(),
        "bids" to m.levels(m.bids, limit).map { listOf(str(it.first), str(it.second)) },
        "asks" to m.levels(m.asks, limit).map { listOf(str(it.first), str(it.second)) },
    )

    private fun aggTrade(t: Trade) = mapOf("a" to t.id, "p" to str(t.price), "q" to str(t.qty), "f" to t.id, "l" to t.id, "T" to t.time, "m" to t.buyerMaker)

    private fun avgPrice(m: Market): Map<String, Any> {
        val since = exchange.clock() - 5 * 60_000
        val recent = m.trades.filter { it.time >= since }
        val qty = recent.fold(BigDecimal.ZERO) { s, t -> s + t.qty }
        val price = if (qty.signum() == 0) m.markPrice() else recent.fold(BigDecimal.ZERO) { s, t -> s + t.quoteQty }
            .divide(qty, m.rule.pricePrecision, java.math.RoundingMode.HALF_UP)
        return mapOf("mins" to 5, "price" to str(price))
    }

    /** One spot market as MarketPair: its rules, its 24 h figures and its best bid and ask (changePercent left out: the app does not say in what unit). */
    private fun marketPair(m: Market): Map<String, Any?> = ticker24h(m).let { t ->
        mapOf("symbol" to m.rule.symbol, "baseAsset" to m.rule.baseAsset, "quoteAsset" to m.rule.quoteAsset, "open" to t["openPrice"],
            "high" to t["highPrice"], "low" to t["lowPrice"], "close" to t["lastPrice"], "lastPrice" to t["lastPrice"], "volume" to t["volume"],
            "quoteVolume" to t["quoteVolume"], "tickSize" to str(m.rule.tickSize), "limitStepSize" to str(m.rule.stepSize),
            "minTrade" to str(m.rule.minQty), "status" to "TRADING") +
            // the book's best bid and ask, as the trade header's depth figures read them
            bookTicker(m).let { b -> mapOf("buyPrice" to b["bidPrice"], "buyAmount" to b["bidQty"], "sellPrice" to b["askPrice"], "sellAmount" to b["askQty"]) }
    }

    private fun ticker24h(m: Market): Map<String, Any?> {
        val now = exchange.clock()
        val day = m.trades.filter { it.time >= now - 86_400_000L }
        val open = day.firstOrNull()?.price ?: m.markPrice()
        val last = m.markPrice()
        val change = if (open != null && last != null) last - open else BigDecimal.ZERO
        val pct = if (open != null && open.signum() != 0) change.multiply(BigDecimal(100)).divide(open, 3, java.math.RoundingMode.HALF_UP) else BigDecimal.ZERO
        return mapOf(
            "symbol" to m.rule.symbol, "priceChange" to str(change), "priceChangePercent" to str(pct),
            "lastPrice" to str(last), "openPrice" to str(open),
            "highPrice" to str(day.maxOfOrNull { it.price } ?: last), "lowPrice" to str(day.minOfOrNull { it.price } ?: last),
            "volume" to str(day.fold(BigDecimal.ZERO) { s, t -> s + t.qty }),
            "quoteVolume" to str(day.fold(BigDecimal.ZERO) { s, t -> s + t.quoteQty }),
            "openTime" to (day.firstOrNull()?.time ?: now), "closeTime" to now, "count" to day.size,
        )
    }

    /** A market's day change as the simple mode has it: a fraction of the open ("qc", the app shows it x100) and an amount ("qa"). */
    private fun quoteChange(m: Market): Map<String, Any?> = ticker24h(m).let { d ->
        mapOf("symbol" to m.rule.symbol, "qc" to str(BigDecimal(d["priceChangePercent"] as String).movePointLeft(2)), "qa" to d["priceChange"])
    }

    private fun bookTicker(m: Market): Map<String, Any?> {
        val bid = m.levels(m.bids, 1).firstOrNull(); val ask = m.levels(m.asks, 1).firstOrNull()
        return mapOf("symbol" to m.rule.symbol, "bidPrice" to str(bid?.first), "bidQty" to str(bid?.second),
            "askPrice" to str(ask?.first), "askQty" to str(ask?.second), "time" to exchange.clock())
    }

    /** Mark = the futures book's reference price; index = the spot market's; funding from their gap. */
    private fun premiumIndex(m: Market): Map<String, Any?> {
        val mark = m.markPrice()
        val index = exchange.markets[m.rule.symbol]?.markPrice() ?: mark
        val rate = if (mark != null && index != null && index.signum() != 0)
            (mark - index).divide(index, 8, java.math.RoundingMode.HALF_UP).max(BigDecimal("-0.0075")).min(BigDecimal("0.0075")) else BigDecimal.ZERO
        val now = exchange.clock()
        return mapOf("symbol" to m.rule.symbol, "markPrice" to str(mark), "indexPrice" to str(index),
            "estimatedSettlePrice" to str(index), "lastFundingRate" to str(rate), "interestRate" to "0.0001",
            "nextFundingTime" to (now - Math.floorMod(now, 8 * 3_600_000L) + 8 * 3_600_000L), "time" to now)
    }

    /**
     * The USD index of each asset a futures wallet may hold (AssetIndexBean): USDT is the unit this exchange prices in,
     * any other asset its spot market's price against USDT; no haircut is taken here (buffers 0, both rates the index).
     */
    private fun assetIndexes(): List<Map<String, Any?>> {
        val now = exchange.clock()
        val prices = listOf("USDT" to BigDecimal.ONE) + exchange.markets.values.filter { it.rule.quoteAsset == "USDT" }
            .mapNotNull { m -> m.markPrice()?.let { m.rule.baseAsset to it } }
        return prices.map { (asset, index) -> mapOf("symbol" to asset + "USD", "time" to now, "index" to str(index),
            "bidBuffer" to "0", "askBuffer" to "0", "bidRate" to str(index), "askRate" to str(index)) }
    }

    private fun exchangeInfo(futures: Boolean) = mapOf(
        "timezone" to "UTC", "serverTime" to exchange.clock(),
        "symbols" to (if (futures) exchange.futuresMarkets else exchange.markets).values.map { m ->
            val r = m.rule
            mapOf(
                "symbol" to r.symbol, "status" to "TRADING", "baseAsset" to r.baseAsset, "quoteAsset" to r.quoteAsset,
                "pricePrecision" to r.pricePrecision, "quantityPrecision" to r.quantityPrecision,
                "contractType" to if (r.futures) "PERPETUAL" else null, "pair" to if (r.futures) r.symbol else null,
                "filters" to listOf(
                    mapOf("filterType" to "PRICE_FILTER", "tickSize" to str(r.tickSize)),
                    mapOf("filterType" to "LOT_SIZE", "stepSize" to str(r.stepSize), "minQty" to str(r.minQty)),
                    mapOf("filterType" to "MIN_NOTIONAL", "minNotional" to str(r.minNotional), "notional" to str(r.minNotional)),
                ) + (if (r.futures) listOf(mapOf("filterType" to "MARKET_LOT_SIZE", "stepSize" to str(r.stepSize), "minQty" to str(r.minQty))) else emptyList()),
                "orderTypes" to listOf("LIMIT", "LIMIT_MAKER", "MARKET") + (if (r.futures) emptyList() else listOf("STOP_LOSS_LIMIT", "TAKE_PROFIT_LIMIT")),
            )
        },
    )

    private fun orderJson(o: Order): Map<String, Any?> {
        val rule = (if (o.futures) exchange.futuresMarkets else exchange.markets).getValue(o.symbol).rule
        return mapOf(
            "orderId" to o.orderId.toString(), "clientOrderId" to o.clientOrderId, "symbol" to o.symbol, "side" to o.side,
            "type" to o.type, "timeInForce" to o.timeInForce, "status" to o.status, "price" to str(o.price),
            "stopPrice" to str(o.stopPrice), "origQty" to str(o.origQty), "executedQty" to str(o.executedQty),
            "cummulativeQuoteQty" to str(o.cumQuote), "avgPrice" to str(o.avgPrice), "time" to o.time.toString(),
            "updateTime" to o.updateTime, "baseAsset" to rule.baseAsset, "quoteAsset" to rule.quoteAsset,
        )
    }

    private fun grid(token: String?, p: Map<String, String>): GridBot =
        exchange.grids[p["strategyId"]?.toLongOrNull()]?.takeIf { it.owner === user(token) } ?: throw ExchangeException("-1", "No such grid.")

    /** A grid bot in OpenGrid's fields: its funds now and at the start, profit from matched rounds and from the price. */
    private fun gridJson(g: GridBot): Map<String, Any?> {
        val m = exchange.markets.getValue(g.symbol)
        val r = m.rule
        val base = g.endBase ?: g.account.balance(r.baseAsset).let { it.free + it.locked }
        val quote = g.endQuote ?: g.account.balance(r.quoteAsset).let { it.free + it.locked }
        val last = m.markPrice() ?: g.startPrice
        val initialValue = g.initialQuote + g.initialBase * g.startPrice
        val floatProfit = base * last + quote - initialValue - g.gridProfit
        // the resting orders (buys' prices, sells' base) and what the bot holds beside them and its profit taken, as the app revalues them
        val open = if (g.status == "WORKING") exchange.openOrders(g.account, g.symbol) else emptyList()
        val buyPriceSum = open.filter { it.side == "BUY" }.fold(BigDecimal.ZERO) { s, o -> s + o.price!! }
        val sellQtySum = open.filter { it.side == "SELL" }.fold(BigDecimal.ZERO) { s, o -> s + o.origQty - o.executedQty }
        return mapOf(
            "strategyId" to g.strategyId.toString(), "symbol" to g.symbol, "baseAsset" to r.baseAsset, "quoteAsset" to r.quoteAsset,
            "gridCount" to g.levels.size - 1, "gridType" to g.gridType, "gridQty" to str(g.perGridQty),
            "gridUpperLimit" to str(g.levels.last()), "gridLowerLimit" to str(g.levels.first()),
            "gridProfit" to str(g.gridProfit), "floatProfit" to str(floatProfit), "strategyStatus" to g.status,
            "bookTime" to g.bookTime.toString(), "endTime" to g.endTime.toString(), "updateTime" to g.updateTime.toString(),
            "baseQty" to str(base), "quoteQty" to str(quote), "initialBase" to str(g.initialBase), "initialQuote" to str(g.initialQuote),
            "startPrice" to str(g.startPrice), "initialPrice" to str(g.startPrice), "initialValue" to str(initialValue),
            "matchedCount" to g.matchedCount.toString(), "triggerPrice" to g.triggerPrice, "stopLowerLimit" to g.stopLowerLimit,
            "stopUpperLimit" to g.stopUpperLimit, "cos" to g.cos, "cps" to g.cps, "lastPrice" to str(last),
            "triggerTime" to g.bookTime, "buyPriceSum" to str(buyPriceSum), "sellQtySum" to str(sellQtySum),
            "baseReversedFee" to str(base - sellQtySum), "quoteReversedFee" to str(quote - buyPriceSum * g.perGridQty - g.gridProfit),
            // an ended bot: what it held at its end, and the market's last price then
            "stopBase" to g.endBase?.let { str(it) }, "stopQuote" to g.endQuote?.let { str(it) },
            "stopPrice" to g.endQuote?.let { str(m.trades.lastOrNull { t -> t.time <= g.endTime }?.price ?: g.startPrice) },
        )
    }

    private fun futuresGrid(token: String?, p: Map<String, String>): GridBot =
        exchange.grids[p["strategyId"]?.toLongOrNull()]?.takeIf { it.owner === user(token) && it.futures }
            ?: throw ExchangeException("-1", "No such grid.")

    /** A futures grid in GridBotStrategyPo's fields. */
    private fun futuresGridJson(g: GridBot): Map<String, Any?> {
        val a = exchange.futuresAccount(g.account)
        val pos = g.account.position(g.symbol, "BOTH")
        val mark = exchange.futuresMarkets.getValue(g.symbol).markPrice() ?: pos.entryPrice
        return mapOf("strategyId" to g.strategyId, "symbol" to g.symbol, "direction" to g.direction, "marginMode" to g.marginMode,
            "initialLeverage" to g.leverage, "strategyStatus" to g.status, "bookTime" to g.bookTime, "endTime" to g.endTime,
            "gridInitialValue" to str(g.initialQuote), "investedMargin" to str(g.investedMargin), "gridProfit" to str(g.gridProfit),
            "matchedPnl" to str(g.gridProfit), "gridEntryPrice" to str(g.startPrice), "gridPosition" to str(pos.amount),
            "entryPrice" to str(pos.entryPrice), "positionSize" to str(pos.amount.abs()), "unrealizedPnl" to str(pos.unrealized(mark)),
            "walletBalance" to str(g.endQuote ?: a["walletBalance"]), "settleAsset" to "USDT", "isolated" to (g.marginMode == "ISOLATED"),
            "cps" to g.cps, "matchedCount" to g.matchedCount, "updateTime" to g.updateTime, "triggerTime" to g.bookTime,
            // the position is what the grid's rounds have not matched, priced at its entry (no fee is charged here)
            "unmatchedQty" to str(pos.amount), "unmatchedAvgPrice" to str(pos.entryPrice), "unmatchedFee" to "0",
            // 1: the grid trades in a sub-account of its own (its margin can be adjusted from the owner's wallet)
            "accountModelVersion" to if (g.account !== g.owner) 1 else 0)
    }

    /** A futures grid's total profit: its matched rounds' profit and its position's at the mark price. */
    private fun futuresGridProfit(g: GridBot): BigDecimal = g.account.position(g.symbol, "BOTH").let { pos ->
        g.gridProfit + pos.unrealized(exchange.futuresMarkets.getValue(g.symbol).markPrice() ?: pos.entryPrice) }

    private fun shieldSymbolJson(m: Market): Map<String, Any?> {
        val t = ticker24h(m)
        val r = m.rule
        return mapOf("symbol" to r.symbol, "priceChange" to t["priceChange"], "priceChangePercent" to t["priceChangePercent"],
            "lowPrice" to t["lowPrice"], "highPrice" to t["highPrice"], "minLeverage" to 1, "maxLeverage" to 125, "defaultLeverage" to 20,
            "tradingFeeRate" to "0", "status" to "AVAILABLE", "tradeStatus" to "ON", "baseAsset" to r.baseAsset, "marginAsset" to r.quoteAsset,
            "quoteAsset" to r.quoteAsset, "pricePrecision" to r.pricePrecision, "priceDecimalPlaces" to r.pricePrecision,
            "contractType" to "PERPETUAL", "tickSize" to str(r.tickSize), "stepSize" to str(r.stepSize), "minMarginAmount" to "1",
            "minNotionalUsdt" to str(r.minNotional), "fundingRate" to premiumIndex(m)["lastFundingRate"],
            "fundingTime" to premiumIndex(m)["nextFundingTime"])
    }

    /** A simple-mode position in ShieldPosition's fields; its profit from the futures position at the last price. */
    private fun shieldJson(s: ShieldPosition): Map<String, Any?> {
        val p = s.account.position(s.symbol, "BOTH")
        val mark = exchange.futuresMarkets.getValue(s.symbol).markPrice() ?: p.entryPrice
        val wallet = s.account.futuresWallet.values.fold(BigDecimal.ZERO) { a, b -> a + b }
        val pnl = wallet - s.margin + p.unrealized(mark)
        // the price where the loss eats the margin
        val liq = if (p.amount.signum() == 0) BigDecimal.ZERO
            else p.entryPrice - wallet.divide(p.amount, 8, java.math.RoundingMode.HALF_UP)
        return mapOf("positionId" to s.positionId, "symbol" to s.symbol, "isLong" to s.isLong, "margin" to str(s.margin),
            "marginAsset" to "USDT", "entryPrice" to str(p.entryPrice), "liqPrice" to str(liq.max(BigDecimal.ZERO)), "leverage" to s.leverage,
            "cumFundingFee" to "0", "cumfundingFee" to "0", "pnl2usdt" to str(pnl),
            "pnlPercentage" to str(pnl.multiply(BigDecimal(100)).divide(s.margin, 2, java.math.RoundingMode.HALF_UP)),
            "pnlPercent" to str(pnl.multiply(BigDecimal(100)).divide(s.margin, 2, java.math.RoundingMode.HALF_UP)),
            "tp" to s.tp?.let { str(it) }, "sl" to s.sl?.let { str(it) }, "createTime" to s.createTime, "qty" to str(p.amount.abs()),
            "initialMarginMarkPrice" to str(p.entryPrice))
    }

    /** A closed simple-mode position in SimpleFutureHistoryOrder's fields (profit as a fraction of the margin; no funding charged here). */
    private fun shieldHistoryJson(s: ShieldPosition): Map<String, Any?> = mapOf("positionId" to s.positionId.toString(), "symbol" to s.symbol,
        "isLong" to s.isLong, "margin" to str(s.margin), "marginAsset" to "USDT", "entryPrice" to str(s.entryPrice), "closePrice" to str(s.closePrice),
        "leverage" to s.leverage, "cumfundingFee" to "0", "pnl2usdt" to str(s.pnl),
        "pnlPercentage" to str(s.pnl.divide(s.margin, 6, java.math.RoundingMode.HALF_UP)), "qty" to s.qty, "openTime" to s.createTime,
        "createTime" to s.closeTime, "closeType" to s.closeType)

    private fun futuresOrderJson(o: Order): Map<String, Any?> = orderJson(o) + mapOf(
        "cumQty" to str(o.executedQty), "cumQuote" to str(o.cumQuote), "executedQuoteQty" to str(o.cumQuote), "insertTime" to o.time, "positionSide" to o.positionSide,
        "reduceOnly" to o.reduceOnly, "closePosition" to o.closePosition, "workingType" to "CONTRACT_PRICE", "origType" to o.type,
        "strategyType" to o.strategyType, "strategyId" to o.strategyId)

    /** A TWAP order in TwapTradeOpenDataPo's and TwapDetailDataPo's fields. */
    /** One grid sub-account (GridBotAssetPo): the grids' wallets and margins added up, each grid's position a symbol row. */
    private fun gridAssetJson(type: String, asset: String, bots: List<GridBot>): Map<String, Any?> {
        val accounts = bots.map { it to exchange.futuresAccount(it.account, asset) }
        fun sum(key: String) = str(accounts.fold(BigDecimal.ZERO) { a, (_, acc) -> a + acc.getValue(key) })
        return mapOf("asset" to asset, "subAccountType" to type, "availableBalance" to sum("marginAvailable"), "walletBalance" to sum("walletBalance"),
            "marginBalance" to sum("marginBalance"), "unrealizedProfit" to sum("unrealizedProfit"), "initialMargin" to sum("initialMargin"),
            "maintenanceMargin" to sum("maintenanceMargin"), "maxWithdrawAmount" to sum("marginAvailable"),
            "cumRealized" to str(bots.fold(BigDecimal.ZERO) { a, g -> a + g.account.position(g.symbol, "BOTH").cumRealized }),
            "updateTime" to bots.maxOf { it.updateTime },
            "symbolAssets" to accounts.map { (g, acc) ->
                val pos = g.account.position(g.symbol, "BOTH")
                val mark = exchange.futuresMarkets.getValue(g.symbol).markPrice() ?: pos.entryPrice
                mapOf("symbol" to g.symbol, "strategyId" to g.strategyId, "positionAmount" to str(pos.amount), "entryPrice" to str(pos.entryPrice),
                    "markPrice" to str(mark), "unrealizedProfit" to str(pos.unrealized(mark)),
                    "isolatedWallet" to str(if (type == "ISOLATED_GRID_BOT") acc.getValue("walletBalance") else BigDecimal.ZERO),
                    "initialMargin" to str(acc["initialMargin"]), "positionInitialMargin" to str(acc["positionInitialMargin"]),
                    "settleCurrency" to asset, "updateTime" to g.updateTime)
            })
    }

    /** A strategy and its sub-orders (OrderStrategyDetailBean): each sub-order as sent, with its order once placed (PENDING until then). */
    private fun strategyJson(s: OrderStrategy): Map<String, Any?> = mapOf("strategyId" to s.strategyId.toString(), "clientStrategyId" to s.clientStrategyId,
        "strategyType" to s.strategyType, "strategyStatus" to s.status, "bookTime" to s.bookTime, "updateTime" to s.updateTime,
        "subOrders" to s.subOrders.map { sub ->
            val f = sub.spec
            val o = exchange.liveOrder(sub)
            mapOf("strategyId" to s.strategyId.toString(), "strategySubId" to sub.subId, "orderId" to (o?.orderId?.toString() ?: ""),
                "status" to (sub.order?.status?.takeIf { it != "TRIGGERED" } ?: o?.status ?: sub.status), "clientOrderId" to (o?.clientOrderId ?: ""),
                "firstDrivenId" to (f["firstDrivenId"] ?: "0"), "firstDrivenOn" to f["firstDrivenOn"].orEmpty(), "firstTrigger" to f["firstTrigger"].orEmpty(),
                "secondDrivenId" to (f["secondDrivenId"] ?: "0"), "secondDrivenOn" to f["secondDrivenOn"].orEmpty(), "secondTrigger" to f["secondTrigger"].orEmpty(),
                "securityType" to f["securityType"].orEmpty(), "symbol" to f["symbol"].orEmpty(), "side" to f["side"].orEmpty(),
                "positionSide" to f["positionSide"].orEmpty(), "type" to f["type"].orEmpty(), "timeInForce" to f["timeInForce"].orEmpty(),
                "quantity" to f["quantity"].orEmpty(), "reduceOnly" to (f["reduceOnly"] == "true"), "closePosition" to (f["closePosition"] == "true"),
                "price" to (f["price"]?.takeIf { it.isNotBlank() } ?: "0"), "stopPrice" to (f["stopPrice"]?.takeIf { it.isNotBlank() } ?: "0"),
                "activationPrice" to (f["activationPrice"] ?: "0"), "callbackRate" to (f["callbackRate"] ?: "0"), "workingType" to f["workingType"].orEmpty(),
                "triggerTime" to sub.triggerTime)
        })

    private fun twapJson(t: Twap): Map<String, Any?> = mapOf("strategyId" to t.strategyId.toString(), "symbol" to t.symbol, "side" to t.side,
        "positionSide" to t.positionSide, "origQty" to str(t.origQty), "executedQty" to str(t.executedQty), "executedQuoteQty" to str(t.executedQuote),
        "avgPrice" to str(if (t.executedQty.signum() == 0) BigDecimal.ZERO else t.executedQuote.divide(t.executedQty, 8, java.math.RoundingMode.HALF_UP)),
        "reduceOnly" to t.reduceOnly, "clientStrategyId" to t.strategyId.toString(), "duration" to t.duration, "bookTime" to t.bookTime,
        "startTime" to t.bookTime, "endTime" to t.endTime, "strategyStatus" to t.status, "timeInForce" to t.timeInForce, "interval" to t.interval,
        "opCode" to t.opCode, "opMessage" to t.opMessage)

    /** A TWAP's placed parts, page from 1 (TwapSubOrdersResponse). */
    private fun twapParts(u: User, p: Map<String, String>): Map<String, Any?> {
        val t = exchange.twaps[p["strategyId"]?.toLongOrNull()]?.takeIf { it.user === u } ?: throw ExchangeException("-2011", "Unknown strategy sent.")
        val size = p["pageSize"]?.toIntOrNull() ?: 20
        val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return mapOf("total" to t.subOrders.size, "data" to t.subOrders.withIndex().reversed().drop((page - 1) * size).take(size).map { (i, part) ->
            val o = part.second
            mapOf("strategyId" to t.strategyId.toString(), "subId" to (i + 1).toString(), "orderId" to o.orderId.toString(), "symbol" to o.symbol,
                "side" to o.side, "positionSide" to o.positionSide, "status" to o.status, "orderQty" to str(o.origQty), "executedQty" to str(o.executedQty),
                "executedQuoteQty" to str(o.cumQuote), "executedAmt" to str(o.cumQuote), "avgPrice" to str(o.avgPrice),
                // the part's fees by asset, as a JSON object in a string (the app's FeeMapType): none charged here
                "fee" to "{\"${exchange.futuresMarkets.getValue(t.symbol).rule.quoteAsset}\":\"0\"}",
                "bookTime" to o.time, "dbCreateTime" to o.time, "triggerTime" to part.first)
        })
    }

    private fun strategyResult(id: Long, status: String, type: String, time: Long) =
        mapOf("strategyId" to id.toString(), "clientStrategyId" to id.toString(), "strategyStatus" to status, "strategyType" to type, "updateTime" to time)

    private fun gridSettingJson(u: User, symbol: String?): Map<String, Any?> = exchange.gridSymbolSetting(u, symbol).let { (leverage, mode, source) ->
        mapOf("leverage" to leverage, "marginMode" to mode, "source" to source)
    }

    private fun positionJson(u: User, p: Position): Map<String, Any?> {
        val m = exchange.futuresMarkets.getValue(p.symbol)
        val mark = m.markPrice() ?: p.entryPrice
        val lev = u.leverage[p.symbol] ?: 20
        val notional = p.amount * mark
        val margin = notional.abs().divide(BigDecimal(lev), 8, java.math.RoundingMode.HALF_UP)
        val pnl = p.unrealized(mark)
        return mapOf("id" to "${u.userId}:${p.symbol}:${p.positionSide}", "symbol" to p.symbol, "positionSide" to p.positionSide,
            "positionAmount" to p.amount.toDouble(), "entryPrice" to p.entryPrice.toDouble(), "markPrice" to str(mark),
            "leverage" to lev, "isolated" to (u.marginType[p.symbol] == "ISOLATED"), "isolatedWallet" to str(p.isolatedMargin),
            "notionalValue" to notional.toDouble(), "unrealizedProfit" to pnl.toDouble(), "cumRealized" to p.cumRealized.toDouble(),
            "roe" to if (margin.signum() == 0) 0.0 else pnl.divide(margin, 6, java.math.RoundingMode.HALF_UP).toDouble(),
            "collateral" to m.rule.quoteAsset, "lastPrice" to str(m.lastPrice() ?: mark), "adl" to 0)
    }

    private fun notificationJson(n: Notification) = mapOf("id" to n.id, "msgType" to n.msgType, "category" to n.category,
        "title" to n.title, "body" to n.body, "read" to n.read, "dbCreateTime" to n.time, "params" to n.params, "navigation" to n.navigation)

    /** A price alert in PriceAlertRuleResponse's fields. */
    private fun alertJson(r: PriceAlertRule) = mapOf("id" to r.id, "alertType" to r.alertType, "direction" to r.direction,
        "marketType" to r.marketType, "recurrence" to r.recurrence, "status" to r.status, "symbol" to r.symbol,
        "targetPrice" to r.targetPrice?.let { str(it) }, "thresholdPercent" to r.thresholdPercent?.toDouble(), "windowMinutes" to r.windowMinutes)

    /** PriceAlertQuotaResponse: the user's alerts, and those on [symbol] (of [marketType] when given); this server sets no limit (0). */
    private fun alertQuota(u: User, symbol: String?, marketType: String?) = mapOf("accountLimit" to 0, "accountUsed" to u.priceAlerts.size,
        "marketLimit" to 0, "marketUsed" to u.priceAlerts.values.count { it.symbol == symbol?.uppercase() && (marketType.isNullOrEmpty() || it.marketType == marketType) })

    private fun jsonList(s: String?): List<String> = s?.let { JsonParser.parseString(it).asJsonArray.map { e -> e.asString } } ?: emptyList()

    /** Cancel outcomes (order id, symbol, result) as DelOrderResp: successList and failureList of {orderId, symbol, msg}. */
    private fun delOrderResp(results: List<Triple<String, String?, Result<Order>>>): Map<String, Any?> {
        val (ok, failed) = results.partition { it.third.isSuccess }
        return mapOf("successList" to ok.map { (id, symbol, r) -> mapOf("orderId" to id, "symbol" to (r.getOrNull()?.symbol ?: symbol)) },
            "failureList" to failed.map { (id, symbol, r) -> mapOf("orderId" to id, "symbol" to symbol, "msg" to r.exceptionOrNull()?.message) })
    }

    /** The order behind one fill of a grid's matched round, in WeldaNiaCompletedModel's / GridBotMatchedSubOrderPo's fields (no commission is charged here). */
    private fun gridFill(t: Trade, u: User): Map<String, Any?> {
        val mine = if (t.buyOrder.userId == u.userId) t.buyOrder else t.sellOrder
        return mapOf("side" to mine.side, "orderType" to mine.type, "avgPrice" to str(mine.avgPrice), "executedQty" to str(mine.executedQty),
            "totalAmount" to str(mine.cumQuote), "dealTime" to t.time)
    }

    /** One of the user's trades in the fields the app reads (spot TradeHistory, futures FutureHistoryTradeItemBean); no fee is charged here. */
    private fun userTrade(t: Trade, u: User): Map<String, Any?> {
        val buyer = t.buyOrder.userId == u.userId
        val mine = if (buyer) t.buyOrder else t.sellOrder
        val rule = (if (mine.futures) exchange.futuresMarkets else exchange.markets).getValue(t.symbol).rule
        return mapOf("id" to t.id, "tradeId" to t.id, "symbol" to t.symbol, "orderId" to mine.orderId.toString(), "price" to str(t.price),
            "qty" to str(t.qty), "totalQuota" to str(t.quoteQty), "fee" to "0", "feeAsset" to rule.quoteAsset, "commissionAsset" to rule.quoteAsset,
            "baseAsset" to rule.baseAsset, "quoteAsset" to rule.quoteAsset, "marginAsset" to rule.quoteAsset, "time" to t.time, "insertTime" to t.time,
            "activeBuy" to !t.buyerMaker, "side" to if (buyer) "BUY" else "SELL", "positionSide" to mine.positionSide, "realizedProfit" to str(t.realized[mine.orderId] ?: BigDecimal.ZERO))
    }

    /** The fills of one order of the user, or of one of its grid bots' accounts, oldest first, in userTrade's fields. */
    private fun orderFills(u: User, orderId: String?): List<Map<String, Any?>> {
        val o = exchange.orders[orderId?.toLongOrNull()] ?: throw ExchangeException("-2013", "Order does not exist.")
        val account = exchange.users.getValue(o.userId)
        if (account !== u && exchange.grids.values.none { it.owner === u && it.account === account }) throw ExchangeException("-2013", "Order does not exist.")
        val market = (if (o.futures) exchange.futuresMarkets else exchange.markets).getValue(o.symbol)
        return market.trades.filter { it.buyOrder === o || it.sellOrder === o }.map { userTrade(it, account) + ("userId" to u.userId) }
    }

    /** The user's trades in the app's filter (the pair as base and quote asset, a time window) and page (page from 1, rows). */
    private fun tradePage(u: User, p: Map<String, String>, futures: Boolean): List<Map<String, Any?>> {
        val base = p["baseAsset"].orEmpty().uppercase()
        val quote = p["quoteAsset"].orEmpty().uppercase()
        val from = p["startTime"]?.toLongOrNull() ?: 0L
        val to = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
        val rows = p["rows"]?.toIntOrNull() ?: 500
        val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val markets = if (futures) exchange.futuresMarkets else exchange.markets
        return exchange.userTrades(u, p["symbol"], futures).filter { t ->
            val r = markets.getValue(t.symbol).rule
            t.time in from..to && (base.isEmpty() || r.baseAsset == base) && (quote.isEmpty() || r.quoteAsset == quote)
        }.drop((page - 1) * rows).take(rows).map { userTrade(it, u) }
    }

    /**
     * The user's futures positions, each from its first fill out of flat to its return to flat (PositionHistoryItemBean):
     * its fills replayed oldest first, per symbol and position side; one still open that has closed a part is listed as
     * partially closed (status flags 0x4 closed, 0x1 partially closed). Newest close first, in the window, page from 1.
     */
    private fun positionHistory(u: User, p: Map<String, String>): List<Map<String, Any?>> {
        val from = p["startTime"]?.toLongOrNull() ?: 0L
        val to = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
        val rows = p["rows"]?.toIntOrNull() ?: 20
        val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return positionLives(u, p["symbol"]).filter { it.closedQty.signum() > 0 && it.closeTime in from..to }.sortedByDescending { it.closeTime }
            .drop((page - 1) * rows).take(rows).map { l ->
                val leverage = u.leverage[l.symbol] ?: 20
                val entry = l.entryCost.divide(l.entryQty, 8, java.math.RoundingMode.HALF_UP)
                val margin = (entry * l.maxHeld).divide(BigDecimal(leverage), 8, java.math.RoundingMode.HALF_UP)
                mapOf("id" to l.id, "symbol" to l.symbol, "isolated" to if (u.marginType[l.symbol] == "ISOLATED") 1 else 0,
                    "leverage" to leverage, "status" to if (l.amount.signum() == 0) 0x4 else 0x1, "pnl" to l.pnl.toDouble(),
                    "roe" to (if (margin.signum() == 0) 0.0 else l.pnl.toDouble() / margin.toDouble()), "entryPrice" to entry.toDouble(),
                    "closePrice" to l.closeCost.divide(l.closedQty, 8, java.math.RoundingMode.HALF_UP).toDouble(),
                    "maxHeld" to l.maxHeld.toDouble(), "closedQty" to l.closedQty.toDouble(), "insertTime" to l.open.toString(),
                    "closeTime" to l.closeTime.toString(), "tradePnl" to l.pnl.toDouble(), "fundingFee" to 0.0, "commissionFee" to 0.0)
            }
    }

    /**
     * One position's orders (PositionHistoryDetailItemBean), the position named by its history id (positionId): each order's
     * part of it, filled first within the window, oldest first, with the profit it realized; no fee is charged here. Page from 1, rows.
     */
    private fun positionDetail(u: User, p: Map<String, String>): List<Map<String, Any?>> {
        val life = positionLives(u, null).firstOrNull { it.id == p["positionId"]?.toLongOrNull() } ?: return emptyList()
        val from = p["startTime"]?.toLongOrNull() ?: 0L
        val to = p["endTime"]?.toLongOrNull() ?: Long.MAX_VALUE
        val rows = p["rows"]?.toIntOrNull() ?: 20
        val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val quote = exchange.futuresMarkets.getValue(life.symbol).rule.quoteAsset
        return life.parts.values.filter { it.time in from..to }.drop((page - 1) * rows).take(rows).map { part ->
            mapOf("orderId" to part.order.orderId, "side" to part.order.side, "positionSide" to part.order.positionSide, "type" to part.order.type,
                "insertTime" to part.order.time, "tradePnl" to part.pnl.toDouble(), "executedQty" to str(part.qty),
                "avgPrice" to str(part.quote.divide(part.qty, 8, java.math.RoundingMode.HALF_UP)), "commissionFee" to 0.0, "commissionAsset" to quote)
        }
    }

    /** One order's share of a position: the quantity it added or took off, at what cost, the profit realized, its first fill's time. */
    private class PositionPart(val order: Order, val time: Long) {
        var qty = BigDecimal.ZERO; var quote = BigDecimal.ZERO; var pnl = BigDecimal.ZERO
    }

    /** One position from its first fill out of flat (id: that trade's id) to its return to flat, and the orders that made it. */
    private class Life(val id: Long, val symbol: String, val open: Long) {
        var amount = BigDecimal.ZERO; var maxHeld = BigDecimal.ZERO; var entryQty = BigDecimal.ZERO; var entryCost = BigDecimal.ZERO
        var closedQty = BigDecimal.ZERO; var closeCost = BigDecimal.ZERO; var pnl = BigDecimal.ZERO; var closeTime = 0L
        val parts = LinkedHashMap<Long, PositionPart>()
        fun part(o: Order, t: Trade, qty: BigDecimal, pnl: BigDecimal) = parts.getOrPut(o.orderId) { PositionPart(o, t.time) }
            .let { it.qty += qty; it.quote += qty * t.price; it.pnl += pnl }
    }

    /** The user's futures positions, replayed from its fills oldest first, per symbol and position side: the closed ones, then the open ones. */
    private fun positionLives(u: User, symbol: String?): List<Life> {
        val open = HashMap<String, Life>()
        val done = ArrayList<Life>()
        for (t in exchange.userTrades(u, symbol, true).sortedBy { it.id }) {
            for (o in listOf(t.buyOrder, t.sellOrder)) {
                if (o.userId != u.userId) continue
                val key = t.symbol + ":" + o.positionSide
                var signed = if (o === t.buyOrder) t.qty else t.qty.negate()
                val life = open[key]
                if (life != null && life.amount.signum() != signed.signum()) {
                    val closed = signed.abs().min(life.amount.abs())
                    life.closedQty += closed; life.closeCost += closed * t.price; life.closeTime = t.time
                    life.pnl += t.realized[o.orderId] ?: BigDecimal.ZERO
                    life.part(o, t, closed, t.realized[o.orderId] ?: BigDecimal.ZERO)
                    life.amount += if (signed.signum() > 0) closed else closed.negate()
                    signed = if (signed.signum() > 0) signed - closed else signed + closed
                    if (life.amount.signum() == 0) { done.add(life); open.remove(key) }
                }
                if (signed.signum() == 0) continue
                val l = open.getOrPut(key) { Life(t.id, t.symbol, t.time) }
                l.amount += signed; l.entryQty += signed.abs(); l.entryCost += signed.abs() * t.price
                l.maxHeld = l.maxHeld.max(l.amount.abs())
                l.part(o, t, signed.abs(), BigDecimal.ZERO)
            }
        }
        return done + open.values
    }

    /**
     * What the user's spot trades on USDT markets left it holding, per asset, at the average price paid (SpotCostBasisItem):
     * its trades replayed oldest first, a buy adding its cost, a sell taking out at the average.
     */
    private fun costBasis(u: User): List<Map<String, Any?>> {
        val held = LinkedHashMap<String, Pair<BigDecimal, BigDecimal>>()   // asset -> quantity, cost
        for (t in exchange.userTrades(u, null).sortedBy { it.id }) {
            val rule = exchange.markets.getValue(t.symbol).rule
            val buys = t.buyOrder.userId == u.userId
            if (rule.quoteAsset != "USDT" || (buys && t.sellOrder.userId == u.userId)) continue
            val (qty, cost) = held[rule.baseAsset] ?: (BigDecimal.ZERO to BigDecimal.ZERO)
            held[rule.baseAsset] = when {
                buys -> (qty + t.qty) to (cost + t.quoteQty)
                qty.signum() == 0 -> qty to cost
                else -> t.qty.min(qty).let { out -> (qty - out) to (cost - (cost * out).divide(qty, 8, java.math.RoundingMode.HALF_UP)) }
            }
        }
        return held.filter { it.value.first.signum() > 0 }.map { (asset, v) ->
            mapOf("asset" to asset, "averageCost" to str(v.second.divide(v.first, 8, java.math.RoundingMode.HALF_UP)), "amount" to str(v.first))
        }
    }

    private fun userAsset(asset: String, b: Balance): Map<String, Any?> {
        val usdt = exchange.markets[asset + "USDT"]?.markPrice()?.let { (b.free + b.locked) * it }
            ?: exchange.leveragedTokens[asset]?.let { (b.free + b.locked) * exchange.nav(it) }
            ?: if (asset == "USDT") b.free + b.locked else BigDecimal.ZERO
        val btc = exchange.markets["BTCUSDT"]?.markPrice()?.let { usdt.divide(it, 8, java.math.RoundingMode.HALF_UP) } ?: BigDecimal.ZERO
        return mapOf("asset" to asset, "free" to str(b.free), "locked" to str(b.locked), "freeze" to "0", "withdrawing" to "0",
            "btcValuation" to str(btc), "usdValuation" to str(usdt)) +
            // a leveraged token is no coin of the coin list: its entry is of the DEX plate, which has the app take it from the capital config
            (if (exchange.leveragedTokens.containsKey(asset)) mapOf("plateType" to "DEX", "test" to 1) else emptyMap())
    }

    /** A leveraged token as LeveragedTokenItem: its value now, its basket (its futures position) and the leverage that gives. */
    private fun tokenItem(t: LeveragedToken): Map<String, Any?> {
        val nav = exchange.nav(t)
        val market = exchange.futuresMarkets.getValue(t.symbol)
        val price = market.markPrice() ?: t.basePrice
        // a LONG token holds leverage x base value / base price of the underlying per token, a SHORT one owes as much
        val perToken = (t.leverage * t.baseNav).divide(t.basePrice, 12, java.math.RoundingMode.HALF_UP)
        val amount = (t.issued * perToken).setScale(8, java.math.RoundingMode.HALF_UP).let { if (t.side == "SHORT") it.negate() else it }
        val current = if (nav.signum() == 0) BigDecimal.ZERO else (perToken * price).divide(nav, 4, java.math.RoundingMode.HALF_UP)
        return mapOf("nav" to str(nav), "dorraNixName" to t.name, "underlying" to t.underlying, "side" to t.side, "managementFeePct" to "0",
            "currentBaskets" to listOf(mapOf("symbol" to t.symbol, "amount" to str(amount), "national" to str(amount.abs() * price))),
            "issuedAmount" to str(t.issued), "currentLeverage" to str(current), "fundingRate" to premiumIndex(market)["lastFundingRate"],
            "referenceSymbol" to t.symbol, "purchasePreMin" to str(t.purchaseMin), "leverageInfo" to "${str(t.leverage)}X ${t.side}",
            "initLeverage" to str(t.leverage), "placeOrderAlertThreshold" to "0",
            "userDailyRedeemLimit" to str(t.userDailyLimit), "userDailyPurchaseLimit" to str(t.userDailyLimit),
            "dailyRedeemLimit" to str(t.dailyLimit), "dailyPurchaseLimit" to str(t.dailyLimit))
    }

    private fun airdropLeaf(user: User, amount: BigDecimal, epoch: Int): String = org.web3j.crypto.Hash.sha3(
        Numeric.toHexStringNoPrefix(Numeric.toBytesPadded(Numeric.toBigInt(user.address), 32)) +
            Numeric.toHexStringNoPrefix(Numeric.toBytesPadded(amount.movePointRight(18).toBigInteger(), 32)) +
            Numeric.toHexStringNoPrefix(Numeric.toBytesPadded(java.math.BigInteger.valueOf(epoch.toLong()), 32)))

    /** The Merkle root over [leaves] and the proof of the one at [index] (each pair hashed in sorted order, an odd one carried up). */
    private fun merkle(leaves: List<String>, index: Int): Pair<String, List<String>> {
        var level = leaves; var i = index
        val proof = ArrayList<String>()
        while (level.size > 1) {
            if (i xor 1 < level.size) proof.add(level[i xor 1])
            level = level.chunked(2).map { pair -> if (pair.size == 1) pair[0] else pair.sorted().let { (a, b) -> org.web3j.crypto.Hash.sha3(a + b.removePrefix("0x")) } }
            i /= 2
        }
        return level.single() to proof
    }

    /** [part] of [whole] as a fraction (0 when there is no whole). */
    private fun share(part: Long, whole: Long): Double = if (whole == 0L) 0.0 else part.toDouble() / whole

    /** The asset swap's products, each with the asset it is worth one of, and its kinds (from_to). */
    private val swapPegs = mapOf("USDF" to "USDT", "ASBNB" to "BNB")
    private val swapKinds = setOf("USDT_USDF", "BNB_ASBNB", "SLISBNB_ASBNB")

    /** What is left of [user]'s day of coin swaps: the daily limit less what it swapped in the last day (each one USDT). */
    private fun swapLeft(user: User): BigDecimal = exchange.dailyWithdrawLimit + user.ledger
        .filter { it.type == "COIN_SWAP_WITHDRAW" && it.time > exchange.clock() - 86_400_000L }.fold(BigDecimal.ZERO) { s, e -> s + e.delta }

    /**
     * The assets the markets hold as tokens on the chains named in [chainIds] (comma-separated; none or 0: every chain), as the
     * deposit and withdraw screens read them (DexDepositAsset); for
     * [user], each with what its [accountType] ("spot", "perp") may take out now.
     */
    private fun chainAssets(chainIds: String?, user: User?, accountType: String): List<Map<String, Any?>> {
        val ids = chainIds.orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
        return exchange.chains.filter { it.chainId in ids || ids.isEmpty() || 0L in ids }.flatMap { c -> exchange.assets().map { a ->
            mapOf("chainId" to c.chainId, "name" to a, "contractAddress" to exchange.tokenContract(c, a), "decimals" to 18,
                "isNative" to (a == c.nativeAsset), "depositState" to true, "withdrawState" to true, "withdrawType" to "autoWithdraw",
                "minDeposit" to str(exchange.minDeposit(a)), "balance" to user?.let { str(exchange.maxWithdraw(it, a, accountType)) })
        } }
    }

    /** The user's spot (MAIN) and futures (FUTURE) wallets as the overview lists them: each one's value in BTC at the spot prices. */
    private fun walletOverview(u: User): List<Map<String, Any?>> {
        fun btc(asset: String, amount: BigDecimal): BigDecimal {
            val usdt = exchange.markets[asset + "USDT"]?.markPrice()?.let { amount * it } ?: if (asset == "USDT") amount else BigDecimal.ZERO
            return exchange.markets["BTCUSDT"]?.markPrice()?.let { usdt.divide(it, 8, java.math.RoundingMode.HALF_UP) } ?: BigDecimal.ZERO
        }
        val spot = u.balances.entries.fold(BigDecimal.ZERO) { s, e -> s + btc(e.key, e.value.free + e.value.locked) }
        val futures = u.futuresWallet.keys.fold(BigDecimal.ZERO) { s, a -> s + btc(a, exchange.futuresAccount(u, a).getValue("marginBalance")) }
        return listOf("MAIN" to spot, "FUTURE" to futures).map { (type, v) -> mapOf("accountType" to type, "balance" to str(v), "time" to exchange.clock()) }
    }

    /** The user's spot and futures wallets in USDT, as the portfolio overview reads them. */
    private fun portfolioOverview(u: User): Map<String, Any?> {
        fun usd(asset: String, amount: BigDecimal) = exchange.usdIndex(asset)?.let { amount * it } ?: BigDecimal.ZERO
        val free = u.balances.entries.fold(BigDecimal.ZERO) { s, e -> s + usd(e.key, e.value.free) }
        val locked = u.balances.entries.fold(BigDecimal.ZERO) { s, e -> s + usd(e.key, e.value.locked) }
        val accounts = u.futuresWallet.keys.associateWith { exchange.futuresAccount(u, it) }
        val margin = accounts.entries.fold(BigDecimal.ZERO) { s, e -> s + usd(e.key, e.value.getValue("marginBalance")) }
        val pnl = accounts.entries.fold(BigDecimal.ZERO) { s, e -> s + usd(e.key, e.value.getValue("unrealizedProfit")) }
        return mapOf("unrealizedPnl" to str(pnl), "jointMargin" to str(margin), "spotBalance" to str(free + locked),
            "spotFreeBalance" to str(free), "spotLockedBalance" to str(locked),
            "balances" to accounts.map { (a, acct) -> mapOf("balanceInUsd" to str(usd(a, acct.getValue("marginBalance")))) })
    }

    /** The user's open simple-mode positions' accounts (ShieldBalanceInfo): their USDT wallets and the positions' profit at the mark. */
    private fun shieldBalance(u: User): Map<String, Any?> {
        val open = exchange.shieldPositions.values.filter { it.owner === u && !it.closed }
        val wallet = open.fold(BigDecimal.ZERO) { s, p -> s + p.account.futuresWallet.values.fold(BigDecimal.ZERO) { a, b -> a + b } }
        val pnl = open.fold(BigDecimal.ZERO) { s, p -> s + p.account.position(p.symbol, "BOTH").let { pos ->
            pos.unrealized(exchange.futuresMarkets.getValue(p.symbol).markPrice() ?: pos.entryPrice) } }
        return mapOf("shieldBalance" to str(wallet + pnl), "unrealizedPnlUsd" to str(pnl),
            "balances" to listOf(mapOf("asset" to "USDT", "balance" to str(wallet + pnl), "balanceInUsd" to str(wallet + pnl))))
    }

    // ---- websocket streams ----

    /** One websocket connection on [path] (the futures base's "/plain" taken off) and the streams it subscribed to: the futures markets' when [futures], else the spot ones'. */
    private inner class StreamSession(url: HttpUrl, path: String, private val futures: Boolean) : WebSocketListener() {
        private var socket: WebSocket? = null
        private val streams = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
        fun has(stream: String) = stream in streams
        /** The user-data stream's listen key (/ws/<key>). */
        private val listenKey: String? = path.split('/').getOrNull(2)?.takeIf { it.isNotBlank() }
        /** The user-data streams of this connection: the path's listen key, and each subscribed stream that is one (as the app's futures client subscribes it). */
        private fun listenKeys(): List<String> = (listOfNotNull(listenKey) + streams.filter { exchange.userOfListenKey(it) != null }).distinct()
        /** Diff-depth streams ("futures:stream"): the update id and the bid and ask levels last pushed. */
        private val sentDepth = java.util.concurrent.ConcurrentHashMap<String, Triple<Long, Map<BigDecimal, BigDecimal>, Map<BigDecimal, BigDecimal>>>()

        init {
            url.queryParameter("streams")?.split('/')?.forEach { streams.add(it) }
            watchDepth(streams)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket; sessions.add(this)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text == "PING" || text == "ping") { webSocket.send("PONG"); return }
            val msg: JsonObject = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val id = msg.get("id")
            val params = msg.getAsJsonArray("params")?.map { it.asString }.orEmpty()
            when (msg.get("method")?.asString?.uppercase()) {
                "SUBSCRIBE" -> { streams.addAll(params); watchDepth(params) }
                "UNSUBSCRIBE" -> { streams.removeAll(params.toSet()); sentDepth.keys.removeIf { it.substringAfter(':') in params } }
                "LIST_SUBSCRIPTIONS" -> { webSocket.send(gson.toJson(mapOf("result" to streams.toList(), "id" to id))); return }
                else -> return
            }
            webSocket.send(gson.toJson(mapOf("result" to null, "id" to id)))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { sessions.remove(this); webSocket.close(code, null) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sessions.remove(this) }

        private fun push(stream: String, data: Any) {
            socket?.send(gson.toJson(mapOf("stream" to stream, "data" to data)))
        }

        private fun prefix(m: Market) = m.rule.symbol.lowercase()

        /** A diff-depth stream ("<symbol>@depth", "<symbol>@depth@500ms"); "@depth<levels>" is a partial book. */
        private fun isDiffDepth(stream: String) = stream.contains("@depth") && !stream.substringAfter("@depth").let { it.isNotEmpty() && it[0].isDigit() }

        private fun bookOf(m: Market) = synchronized(exchange) {
            Triple(m.updateId, m.levels(m.bids, Int.MAX_VALUE).toMap(java.util.TreeMap()), m.levels(m.asks, Int.MAX_VALUE).toMap(java.util.TreeMap()))
        }

        /** Takes the book of the session's market a new diff-depth stream names: its first push carries the changes since. */
        private fun watchDepth(subscribed: Collection<String>) = subscribed.filter { isDiffDepth(it) }.forEach { st ->
            val symbol = st.substringBefore("@").uppercase()
            markets()[symbol]?.let { sentDepth["${it.rule.futures}:$st"] = bookOf(it) }
        }

        /** Levels whose quantity changed from [old] to [now], with "0" for a level that is gone. */
        private fun changes(old: Map<BigDecimal, BigDecimal>, now: Map<BigDecimal, BigDecimal>): List<List<String>> =
            now.filter { (p, q) -> old[p]?.compareTo(q) != 0 }.map { (p, q) -> listOf(str(p), str(q)) } +
                old.keys.filter { it !in now }.map { listOf(str(it), "0") }

        private fun markets() = if (futures) exchange.futuresMarkets else exchange.markets

        fun trade(m: Market, t: Trade) {
            if (m.rule.futures != futures) { if (futures) index(m, t); return }
            val s = prefix(m)
            if ("$s@aggTrade" in streams) push("$s@aggTrade", aggTrade(t) + mapOf("e" to "aggTrade", "E" to t.time, "s" to m.rule.symbol))
            // MarketTradeSnap: the quantity signed, positive when the buyer's order was the resting one
            if ("$s@aggSnap" in streams) push("$s@aggSnap", mapOf("e" to "aggSnap", "E" to t.time, "s" to m.rule.symbol, "p" to str(t.price),
                "cq" to str(if (t.buyerMaker) t.qty else t.qty.negate()), "T" to t.time))
            // the last price's K-lines; the simple mode's ("!sf") and the mark price's ("m") are the futures market's own here
            klines(m, t, "$s@kline_", "!sf$s@kline_", "m${m.rule.symbol}@kline_")
            if (m.rule.futures && exchange.markets[m.rule.symbol] == null) klines(m, t, "i${m.rule.symbol}@kline_")
            if ("$s@miniTicker" in streams) push("$s@miniTicker", miniTicker(m))
            if ("!miniTicker@arr" in streams) push("!miniTicker@arr", markets().values.map { miniTicker(it) })
            if ("$s@markPrice" in streams && m.rule.futures) push("$s@markPrice", markPriceUpdate(m))
            if ("!markPrice@arr" in streams && m.rule.futures) push("!markPrice@arr", exchange.futuresMarkets.values.map { markPriceUpdate(it) })
            if (m.rule.futures) shield(t.time)
        }

        /** A push on each stream "<prefix><interval>" of one of [prefixes]: the K-line of [m] that [t] went into. */
        private fun klines(m: Market, t: Trade, vararg prefixes: String) = streams.forEach { st ->
            val prefix = prefixes.firstOrNull { st.startsWith(it) } ?: return@forEach
            val interval = st.removePrefix(prefix)
            val k = m.klines(intervalMs(interval), null, null, 1).last()
            push(st, mapOf("e" to "kline", "E" to t.time, "s" to m.rule.symbol, "k" to mapOf(
                "t" to k.openTime, "T" to k.closeTime, "s" to m.rule.symbol, "i" to interval, "o" to str(k.open),
                "c" to str(k.close), "h" to str(k.high), "l" to str(k.low), "v" to str(k.volume), "n" to k.count,
                "x" to false, "q" to str(k.quoteVolume), "V" to str(k.takerBuyVolume), "Q" to str(k.takerBuyQuoteVolume))))
        }

        /** A spot trade on a futures connection: the index K-lines ("i") of the futures market it is the index of, and the asset indexes. */
        private fun index(m: Market, t: Trade) {
            if (exchange.futuresMarkets.containsKey(m.rule.symbol)) klines(m, t, "i${m.rule.symbol}@kline_")
            if ("!assetIndex@arr" in streams && m.rule.quoteAsset == "USDT") push("!assetIndex@arr", assetIndexes().map {
                mapOf("e" to "assetIndexUpdate", "E" to it["time"], "s" to it["symbol"], "i" to it["index"], "b" to it["bidBuffer"],
                    "a" to it["askBuffer"], "B" to it["bidRate"], "A" to it["askRate"])
            })
        }

        /** The simple mode's ("Shield") market streams: every futures market's price, day change, day volume and funding. */
        fun shield(time: Long) {
            if (!futures) return
            val all = exchange.futuresMarkets.values
            if ("!sfpriceIndex@arr" in streams) push("!sfpriceIndex@arr", all.map { m ->
                mapOf("e" to "IndexUpdate", "E" to time, "s" to m.rule.symbol, "p" to premiumIndex(m)["markPrice"]) })
            if ("!sf24hQuoteChangex@arr" in streams) push("!sf24hQuoteChangex@arr", all.map { m -> quoteChange(m).let { q ->
                mapOf("e" to "24hQuoteChange", "E" to time, "s" to m.rule.symbol, "qc" to q["qc"], "qa" to q["qa"]) } })
            if ("!sf24hrMiniTicker@arr" in streams) push("!sf24hrMiniTicker@arr", all.map { m -> ticker24h(m).let { d ->
                mapOf("e" to "24hrMiniTicker", "E" to time, "s" to m.rule.symbol, "v" to BigDecimal(d["volume"] as String),
                    "q" to BigDecimal(d["quoteVolume"] as String)) } })
            if ("!sfFundingRate@arr" in streams) push("!sfFundingRate@arr", all.map { m -> premiumIndex(m).let { f ->
                mapOf("s" to m.rule.symbol, "f" to f["lastFundingRate"], "n" to f["nextFundingTime"], "E" to time) } })
        }

        private fun markPriceUpdate(m: Market): Map<String, Any?> = premiumIndex(m).let {
            mapOf("e" to "markPriceUpdate", "E" to exchange.clock(), "s" to m.rule.symbol, "p" to it["markPrice"],
                "i" to it["indexPrice"], "P" to it["estimatedSettlePrice"], "r" to it["lastFundingRate"], "T" to it["nextFundingTime"])
        }

        private fun miniTicker(m: Market): Map<String, Any?> = ticker24h(m).let {
            mapOf("e" to "24hrMiniTicker", "E" to exchange.clock(), "s" to m.rule.symbol, "c" to it["lastPrice"], "o" to it["openPrice"],
                "h" to it["highPrice"], "l" to it["lowPrice"], "v" to it["volume"], "q" to it["quoteVolume"])
        }

        fun book(m: Market) {
            if (m.rule.futures != futures) return
            val s = prefix(m)
            streams.filter { it == "$s@depth" || it.startsWith("$s@depth") }.forEach { st ->
                if (!isDiffDepth(st)) {
                    val levels = st.substringAfter("@depth").takeWhile { it.isDigit() }.toInt()
                    push(st, depth(m, levels) + mapOf("e" to "depthUpdate", "s" to m.rule.symbol, "u" to m.updateId))
                    return@forEach
                }
                // The levels that changed since the last push (or the subscription): U..u, pu the last push's u.
                val now = bookOf(m)
                val last = sentDepth.put("${m.rule.futures}:$st", now) ?: Triple(now.first - 1, emptyMap<BigDecimal, BigDecimal>(), emptyMap<BigDecimal, BigDecimal>())
                push(st, mapOf("e" to "depthUpdate", "E" to exchange.clock(), "T" to exchange.clock(), "s" to m.rule.symbol,
                    "U" to last.first + 1, "u" to now.first, "pu" to last.first,
                    "b" to changes(last.second, now.second), "a" to changes(last.third, now.third)))
            }
        }

        /** The listen key of this connection when it is [u]'s futures user-data stream. */
        private fun futuresKeyOf(u: User): String? = listenKeys().firstOrNull { futures && exchange.userOfListenKey(it)?.userId == u.userId }

        /** ACCOUNT_CONFIG_UPDATE: the symbol's new leverage ("ac"). */
        fun leverage(u: User, symbol: String, leverage: Int) {
            val key = futuresKeyOf(u) ?: return
            val now = exchange.clock()
            push(key, mapOf("e" to "ACCOUNT_CONFIG_UPDATE", "E" to now, "T" to now, "ac" to mapOf("s" to symbol, "l" to leverage.toString())))
        }

        /** PLACE_ORDER_SCALED: how many orders of a scaled batch were placed ("sa") and the others' reasons with their counts ("fd"). */
        fun scaled(u: User, placed: Int, failures: List<String>) {
            val key = futuresKeyOf(u) ?: return
            val now = exchange.clock()
            push(key, mapOf("e" to "PLACE_ORDER_SCALED", "E" to now, "T" to now, "sa" to placed.toString(),
                "fd" to failures.groupingBy { it }.eachCount().map { (reason, n) -> mapOf("reason" to reason, "failedAmount" to n.toString()) }))
        }

        /**
         * ACCOUNT_UPDATE for money moved into or out of the futures wallet: the wallet of [asset] and its change ("bc"); for margin
         * moved to or from a position, the user's open positions with their isolated margin ("iw").
         */
        fun wallet(u: User, asset: String, change: BigDecimal, reason: String) {
            val key = futuresKeyOf(u) ?: return
            val wallet = exchange.futuresAccount(u, asset).getValue("walletBalance")
            val now = exchange.clock()
            push(key, mapOf("e" to "ACCOUNT_UPDATE", "E" to now, "T" to now, "a" to mapOf<String, Any?>("m" to reason,
                "B" to listOf(mapOf("a" to asset, "wb" to str(wallet), "cw" to str(wallet), "bc" to str(change))),
                "P" to if (reason == "MARGIN_TRANSFER") openPositions(u) else emptyList())))
        }

        /** FUND_CHANGE_WS: a deposit or withdrawal of the user's spot or futures ("perp") account, done ("fc"). */
        fun movement(u: User, m: Movement) {
            val key = futuresKeyOf(u) ?: return
            push(key, mapOf("e" to "FUND_CHANGE_WS", "E" to m.time, "fc" to mapOf("asset" to m.asset, "amount" to str(m.amount),
                "status" to m.state, "accountType" to m.accountType, "eventType" to (if (m.accountType == "perp") "FUTURE_" else "SPOT_") + m.type,
                "txId" to m.txHash, "chainId" to m.chainId, "chainName" to exchange.chains.firstOrNull { it.chainId == m.chainId }?.name)))
        }

        /** STRATEGY_UPDATE when a futures grid of the user starts or ends ("su"; no status code: grids end here only when asked), then its GRID_UPDATE. */
        fun grid(g: GridBot) {
            val key = futuresKeyOf(g.owner) ?: return
            push(key, mapOf("e" to "STRATEGY_UPDATE", "E" to g.updateTime, "T" to g.updateTime, "su" to mapOf("si" to g.strategyId.toString(),
                "s" to g.symbol, "st" to "GRID", "ss" to g.status, "ut" to g.updateTime, "c" to "")))
            gridUpdate(key, g)
        }

        /** GRID_UPDATE: a futures grid's figures ("gu": position, profit, wallet, rounds, open orders), as GridUpdateWsBean has them. */
        private fun gridUpdate(key: String, g: GridBot) {
            val pos = g.account.position(g.symbol, "BOTH")
            val mark = exchange.futuresMarkets.getValue(g.symbol).markPrice() ?: pos.entryPrice
            push(key, mapOf("e" to "GRID_UPDATE", "E" to g.updateTime, "T" to g.updateTime, "gu" to mapOf(
                "si" to g.strategyId, "st" to "GRID", "ss" to g.status, "s" to g.symbol, "r" to str(pos.cumRealized), "mp" to str(g.gridProfit),
                "ut" to g.updateTime, "mm" to g.marginMode, "pa" to str(pos.amount), "ep" to str(pos.entryPrice), "upnl" to str(pos.unrealized(mark)),
                "wb" to str(g.endQuote ?: exchange.futuresAccount(g.account)["walletBalance"]), "tf" to "0", "mc" to g.matchedCount,
                "oi" to exchange.openOrders(g.account, g.symbol, true).map { mapOf("p" to str(it.price), "q" to str(it.remaining), "S" to it.side, "i" to it.orderId) })))
        }

        fun order(o: Order) {
            // a fill of a futures grid's own order: the grid's figures to its owner
            if (o.futures && o.userId.startsWith("grid:") && o.executedQty.signum() > 0) exchange.grids[o.userId.removePrefix("grid:").toLongOrNull()]
                ?.let { g -> futuresKeyOf(g.owner)?.let { gridUpdate(it, g) } }
            listenKeys().forEach { order(it, o) }
        }

        private fun order(key: String, o: Order) {
            val user = exchange.userOfListenKey(key) ?: return
            if (o.userId != user.userId || o.futures != futures) return
            if (o.futures) { futuresOrder(key, user, o); return }
            val rule = exchange.markets.getValue(o.symbol).rule
            push(key, mapOf("e" to "executionReport", "E" to o.updateTime, "s" to o.symbol, "c" to o.clientOrderId,
                "S" to o.side, "o" to o.type, "f" to o.timeInForce, "q" to str(o.origQty), "p" to str(o.price), "X" to o.status,
                "i" to o.orderId, "z" to str(o.executedQty), "Z" to str(o.cumQuote), "O" to o.time, "P" to str(o.stopPrice),
                // under the app's order bean's own names, which have no short alternate
                "avgPrice" to str(o.avgPrice), "baseAsset" to rule.baseAsset, "quoteAsset" to rule.quoteAsset))
            push(key, mapOf("e" to "outboundAccountPosition", "E" to o.updateTime, "u" to o.updateTime,
                "B" to user.balances.map { (a, b) -> mapOf("a" to a, "f" to str(b.free), "l" to str(b.locked)) }))
        }

        /**
         * A futures order on the user-data stream: ORDER_TRADE_UPDATE with the order ("o", the short names the app's
         * order bean takes; clientOrderId and timeInForce under their own names), and the open buy ("b") and sell ("a")
         * notional of its symbol and side; once it has fills, ACCOUNT_UPDATE with the wallet of its margin asset and
         * its position.
         */
        private fun futuresOrder(key: String, user: User, o: Order) {
            val m = exchange.futuresMarkets[o.symbol] ?: return
            val mark = m.markPrice()
            val open = exchange.openOrders(user, o.symbol, true).filter { it.positionSide == o.positionSide }
            fun notional(side: String) = open.filter { it.side == side }
                .fold(BigDecimal.ZERO) { sum, x -> sum + x.remaining * (x.price ?: mark ?: BigDecimal.ZERO) }
            push(key, mapOf("e" to "ORDER_TRADE_UPDATE", "E" to o.updateTime, "T" to o.updateTime, "o" to mapOf(
                "s" to o.symbol, "clientOrderId" to o.clientOrderId, "S" to o.side, "o" to o.type, "ot" to o.type,
                "timeInForce" to o.timeInForce, "q" to str(o.origQty), "p" to str(o.price), "sp" to str(o.stopPrice),
                "avgPrice" to str(o.avgPrice), "X" to o.status, "i" to o.orderId.toString(), "z" to str(o.executedQty),
                "executedQuoteQty" to str(o.cumQuote), "T" to o.time, "R" to o.reduceOnly, "cp" to o.closePosition,
                "ps" to o.positionSide, "wt" to "CONTRACT_PRICE", "b" to str(notional("BUY")), "a" to str(notional("SELL")))))
            if (o.executedQty.signum() == 0) return
            val asset = m.rule.quoteAsset
            val wallet = exchange.futuresAccount(user, asset).getValue("walletBalance")
            val p = user.positions["${o.symbol}:${o.positionSide}"] ?: return
            push(key, mapOf("e" to "ACCOUNT_UPDATE", "E" to o.updateTime, "T" to o.updateTime, "a" to mapOf(
                "m" to "ORDER",
                "B" to listOf(mapOf("a" to asset, "wb" to str(wallet), "cw" to str(wallet))),
                "P" to listOf(mapOf("s" to p.symbol, "ps" to p.positionSide, "pa" to str(p.amount), "ep" to str(p.entryPrice),
                    // the app's account-update handler reads "cr" as the position's unrealized profit
                    "cr" to str(p.unrealized(mark ?: p.entryPrice)), "up" to str(p.unrealized(mark ?: p.entryPrice)),
                    "mt" to if (user.marginType[p.symbol] == "ISOLATED") "isolated" else "cross", "iw" to str(p.isolatedMargin))))))
        }
    }

    companion object {
        /** The authenticator's code for base32 [secret] at [timeMillis] (RFC 6238: 30 s steps, HMAC-SHA1, 6 digits). */
        @JvmStatic
        fun totpCode(secret: String, timeMillis: Long): String {
            val mac = javax.crypto.Mac.getInstance("HmacSHA1")
            mac.init(javax.crypto.spec.SecretKeySpec(com.google.common.io.BaseEncoding.base32().omitPadding().decode(secret), "HmacSHA1"))
            val h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(timeMillis / 30_000L).array())
            val o = h[19].toInt() and 0xf
            val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
            return (bin % 1_000_000).toString().padStart(6, '0')
        }

        /**
         * Serves until the process is stopped; prints the base URL the app's node key is set to.
         * Arguments: [port] [--tls TRUSTSTORE_FILE] (https with a self-signed certificate written to that trust store).
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val tls = args.indexOf("--tls").takeIf { it >= 0 }?.let { java.io.File(args[it + 1]) }
            val server = ExchangeServer().apply { if (tls != null) useTls(tls) }
                .start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("exchange server: ${server.baseUrl}  (websocket: ${server.wsUrl})")
            if (tls != null) println("trust store: ${tls.absolutePath} (password changeit)")
            Thread.currentThread().join()
        }
    }
}
