/*
 * Stand-in for the exchange's backend (not part of this build: the app's servers can't be had here).
 * The exchange's own state: symbols and their trading rules, one order book per market with price-time
 * matching, trades and the K-lines built from them, users with their login tokens, balances and orders.
 * ExchangeServer answers the app's REST paths and websocket streams from this state.
 */
package exchangeserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicLong

/** A market's trading rules: what the exchange-info and symbol-detail answers give. */
class SymbolRule(
    val symbol: String,
    val baseAsset: String,
    val quoteAsset: String,
    val tickSize: BigDecimal,
    val stepSize: BigDecimal,
    val minQty: BigDecimal,
    val minNotional: BigDecimal,
    val futures: Boolean,
    /** the price filter's highest price a spot order may carry */
    val maxPrice: BigDecimal = BigDecimal(1_000_000),
    /** a futures market's leverage tiers by position notional, smallest first (the leverage brackets' answer) */
    val brackets: List<LeverageBracket> = emptyList(),
) {
    val pricePrecision: Int get() = tickSize.stripTrailingZeros().scale().coerceAtLeast(0)
    val quantityPrecision: Int get() = stepSize.stripTrailingZeros().scale().coerceAtLeast(0)
}

/** One leverage tier of a futures market: a position's notional up to [cap] (from [floor]) may take up to [maxLeverage], held at [maintRate]. */
class LeverageBracket(val seq: Int, val floor: BigDecimal, val cap: BigDecimal, val maxLeverage: Int, val maintRate: BigDecimal)

class Order(
    val orderId: Long,
    val clientOrderId: String,
    val userId: String,
    val symbol: String,
    val side: String,
    val type: String,
    val timeInForce: String,
    /** a resting limit order's price can be modified (modifyFutures) */
    var price: BigDecimal?,
    val stopPrice: BigDecimal?,
    var origQty: BigDecimal,
    val time: Long,
    val positionSide: String = "BOTH",
    val reduceOnly: Boolean = false,
    val leverage: Int = 1,
    val futures: Boolean = false,
    val closePosition: Boolean = false,
) {
    /** the TWAP or chase strategy ("TWAP", "CHASE") or the spot OCO ("OCO") that placed this order, and its id */
    var strategyType: String? = null
    var strategyId: Long? = null
    /** for a triggered stop or take-profit order: the market order it became */
    var triggeredOrderId: Long? = null
    var executedQty: BigDecimal = BigDecimal.ZERO
    var cumQuote: BigDecimal = BigDecimal.ZERO
    var status: String = "NEW"
    var updateTime: Long = time
    /** Quote (buy) or base (sell) still locked for the open rest of this order. */
    var locked: BigDecimal = BigDecimal.ZERO

    val remaining: BigDecimal get() = origQty - executedQty
    val avgPrice: BigDecimal
        get() = if (executedQty.signum() == 0) BigDecimal.ZERO else cumQuote.divide(executedQty, 8, RoundingMode.HALF_UP)
    val isOpen: Boolean get() = status == "NEW" || status == "PARTIALLY_FILLED"
}

class Trade(
    val id: Long,
    val symbol: String,
    val price: BigDecimal,
    val qty: BigDecimal,
    val time: Long,
    /** true when the buyer's order was the resting one. */
    val buyerMaker: Boolean,
    val buyOrder: Order,
    val sellOrder: Order,
) {
    val quoteQty: BigDecimal get() = price * qty
    /** the profit each side's futures order realized on this fill, by order id (none when it only opened) */
    val realized = HashMap<Long, BigDecimal>()
}

class Kline(val openTime: Long, val closeTime: Long, val open: BigDecimal) {
    var high = open
    var low = open
    var close = open
    var volume: BigDecimal = BigDecimal.ZERO
    var quoteVolume: BigDecimal = BigDecimal.ZERO
    var count = 0
    var takerBuyVolume: BigDecimal = BigDecimal.ZERO
    var takerBuyQuoteVolume: BigDecimal = BigDecimal.ZERO

    fun add(t: Trade) {
        high = high.max(t.price); low = low.min(t.price); close = t.price
        volume += t.qty; quoteVolume += t.quoteQty; count++
        if (!t.buyerMaker) { takerBuyVolume += t.qty; takerBuyQuoteVolume += t.quoteQty }
    }
}

class Balance {
    var free: BigDecimal = BigDecimal.ZERO
    var locked: BigDecimal = BigDecimal.ZERO
}

class User(val userId: String, val address: String) {
    /** when the user first came (its first login or deposit) */
    var since = 0L
    /** the user whose invite code this user bound, and when */
    var referrer: User? = null
    var referredAt = 0L
    val balances = TreeMap<String, Balance>()
    val notifications = ArrayList<Notification>()
    /** the announcements sent to this user alone (the notification centre's direct messages), oldest first */
    val directMessages = ArrayList<Announcement>()
    /** the user's price alerts by id, oldest first */
    val priceAlerts = LinkedHashMap<Long, PriceAlertRule>()
    val movements = ArrayList<Movement>()
    /** the futures wallet's changes, oldest first */
    val ledger = ArrayList<LedgerEntry>()
    /** the spot balances' changes, oldest first */
    val spotLedger = ArrayList<LedgerEntry>()
    /** The futures preferences the app stores on the server (unit, pnlPriceBasis, funding-fee notice threshold and switch). */
    val settings = HashMap<String, String>()
    fun balance(asset: String): Balance = balances.getOrPut(asset) { Balance() }
    /** the trading agents the wallet approved (lower-case address -> expiry, ms): each signs the user's trading requests until it expires */
    val agents = HashMap<String, Long>()
    fun agentValid(agent: String?, now: Long): Boolean = (agents[agent?.lowercase()] ?: 0L) > now

    /** The futures wallet: balance per margin asset, positions by symbol and side, per-symbol settings. */
    val futuresWallet = TreeMap<String, BigDecimal>()
    val positions = LinkedHashMap<String, Position>()
    val leverage = HashMap<String, Int>()
    val marginType = HashMap<String, String>()
    var dualSidePosition = false
    /** whether the futures account is open: every user here holds one, unless made without (then the terms' confirm opens it) */
    var futuresAccountOpen = true
    /** multi-assets ("join") margin: the wallet's other assets back the USDT markets too, at their index */
    var joinMargin = false
    /** the futures grid's own per-symbol leverage and margin mode ("CROSS" / "ISOLATED"), once saved */
    val gridLeverage = HashMap<String, Int>()
    val gridMarginMode = HashMap<String, String>()
    /** the strategic trading (spot grid) risk agreement, once the user has signed it */
    var strategicRiskAgreed = false
    /** the device push tokens registered, by the login token of the session that registered each */
    val pushTokens = HashMap<String, String>()
    /** the push categories the user switched on (true) or off (false), by category */
    val pushTopics = LinkedHashMap<String, Boolean>()
    /** the authenticator's (TOTP) base32 secret once bound; one made at setup waits in [pendingTotpSecret] until a code binds it */
    var totpSecret: String? = null
    var pendingTotpSecret: String? = null

    fun position(symbol: String, side: String): Position = positions.getOrPut("$symbol:$side") { Position(symbol, side) }
}

/** A futures position: signed amount (long > 0), average entry, realized profit so far, the margin put on it on its own (isolated). */
class Position(val symbol: String, val positionSide: String) {
    var amount: BigDecimal = BigDecimal.ZERO
    var isolatedMargin: BigDecimal = BigDecimal.ZERO
    var entryPrice: BigDecimal = BigDecimal.ZERO
    var cumRealized: BigDecimal = BigDecimal.ZERO
    var updateTime = 0L

    fun unrealized(mark: BigDecimal): BigDecimal = (mark - entryPrice) * amount
}

/** A message in a user's notification centre (NotificationMessagePo's fields): the tab's [category], the message's own kind [msgType]. */
class Notification(
    val id: Long, val category: String, val title: String, val body: String, val time: Long,
    val params: Map<String, String>, val msgType: String = category,
    /** the app page a tap on the message opens (a route path) */
    val navigation: String? = null,
) {
    var read = false
}

/** An announcement the exchange publishes (AnnouncementData's fields); [category] one of the app's AnnouncementCategory names. */
class Announcement(val id: Long, val category: String, val title: String, val subtitle: String?, val content: String, val publishTime: Long,
    val jumpLink: String? = null)

/** A feedback a user sent from the app (the feedback form's fields; [userId] empty when sent logged out). */
class Feedback(val id: Long, val userId: String, val comment: String, val email: String?, val scenario: String?, val title: String?,
    val urlKey: String?, val walletAddress: String?, val time: Long)

/** A QR code the exchange issued: the app page it opens ([deepLinkPath]; none for a kind the app does not handle), until [expiresAt]. */
class QrCode(val code: String, val deepLinkPath: String?, val expiresAt: Long)

/** A banner of the app's home screen, as the content API holds it: its image's URL, the link a tap opens, its text. */
class HomeBanner(val id: Int, val image: String?, val link: String?, val description: String?)

/**
 * A user's price alert (PriceAlertRuleResponse's fields) on a symbol of the spot ("SPOT") or the futures market (any other
 * market type, as the app reads it): a target price reached from either side (PRICE_REACH, direction BOTH) or rising or
 * falling to it (DIRECTIONAL_TARGET, UP or DOWN), or a rise or fall of thresholdPercent within windowMinutes (WINDOW_PERCENT,
 * UP or DOWN). Status ENABLED or DISABLED; a ONCE rule that fired is TRIGGERED, a REPEAT one stays on.
 */
class PriceAlertRule(val id: Long, val symbol: String, val marketType: String, val alertType: String, val createTime: Long) {
    var direction = "BOTH"
    var recurrence = "REPEAT"
    var targetPrice: BigDecimal? = null
    var thresholdPercent: BigDecimal? = null
    var windowMinutes: Int? = null
    var status = "ENABLED"
    /** the last price it saw (a target counts as reached when a trade passes it from there), and whether its window move already holds */
    var lastPrice: BigDecimal? = null
    var met = false
    /** when it last fired (0: never) */
    var triggerTime = 0L
}

/**
 * A spot grid bot: its own account (funds moved in from the owner), a ladder of price levels between the
 * limits, a resting order on each level but the one nearest the price; a filled buy puts a sell one level
 * up, a filled sell a buy one level down, and each filled sell is one matched round with its profit.
 */
class GridBot(
    val strategyId: Long, val owner: User, val account: User, val symbol: String, val gridType: String,
    val levels: List<BigDecimal>, val perGridQty: BigDecimal, val initialBase: BigDecimal, val initialQuote: BigDecimal,
    val startPrice: BigDecimal, val bookTime: Long, var cos: Boolean, var cps: Boolean,
    /** a futures grid: its direction, leverage, margin mode and the margin it was given */
    val futures: Boolean = false, val direction: String = "LONG", val leverage: Int = 1, val marginMode: String = "CROSS",
    val investedMargin: BigDecimal = BigDecimal.ZERO,
) {
    var status = "WORKING"
    var endTime = 0L
    var updateTime = bookTime
    var matchedCount = 0
    var gridProfit: BigDecimal = BigDecimal.ZERO
    var triggerPrice = ""
    var triggerType = ""
    /** a futures grid ends (its position closed when [cps]) once a trade reaches either stop limit */
    var stopUpperLimit = ""
    var stopLowerLimit = ""
    var stopTriggerType = ""
    /** level index of each resting order */
    val levelOf = HashMap<Long, Int>()
    val matched = ArrayList<Trade>()
    /** the fill that opened each matched round, by the closing trade's id (none for a round closed on the start holding) */
    val roundOpen = HashMap<Long, Trade>()
    /** the last opening fill resting on each level, until its closing order fills */
    val openFills = HashMap<Int, Trade>()
    /** what the bot held when it stopped (null while it runs) */
    var endBase: BigDecimal? = null
    var endQuote: BigDecimal? = null
}

/** A simple-mode ("Shield") position: its own account holding the margin, one futures position, optional TP/SL. */
class ShieldPosition(val positionId: Long, val owner: User, val account: User, val symbol: String, val isLong: Boolean,
    val margin: BigDecimal, val leverage: Int, val createTime: Long) {
    var tp: BigDecimal? = null
    var sl: BigDecimal? = null
    var closed = false
    /** what it opened with, and once closed: how (CLOSE, TAKE_PROFIT, STOP_LOSS), when, at what price, with what profit */
    var qty: BigDecimal = BigDecimal.ZERO
    var entryPrice: BigDecimal = BigDecimal.ZERO
    var closeType: String? = null
    var closeTime = 0L
    var closePrice: BigDecimal? = null
    var pnl: BigDecimal = BigDecimal.ZERO
}

/**
 * A TWAP order of [user]: [origQty] placed at market in [slices] equal parts, one each [interval] ms from [bookTime] on
 * (the last part takes what rounding left). It ends FINISHED after its last part, CANCELED when closed, EXPIRED when
 * a part is refused (opCode and opMessage say why).
 */
class Twap(
    val strategyId: Long, val user: User, val symbol: String, val side: String, val positionSide: String, val origQty: BigDecimal,
    val duration: Long, val reduceOnly: Boolean, val timeInForce: String, val bookTime: Long, val interval: Long, val slices: Int,
) {
    var status = "RUNNING"
    var endTime = 0L
    var updateTime = bookTime
    var opCode = 0
    var opMessage = ""
    /** each placed part: the time it was due and its market order */
    val subOrders = ArrayList<Pair<Long, Order>>()
    val executedQty: BigDecimal get() = subOrders.fold(BigDecimal.ZERO) { s, p -> s + p.second.executedQty }
    val executedQuote: BigDecimal get() = subOrders.fold(BigDecimal.ZERO) { s, p -> s + p.second.cumQuote }
}

/**
 * A chase order: a limit order kept at the best bid (a buy) or ask (a sell), less or plus the offset (ABSOLUTE in price,
 * PERCENTAGE of it), re-priced as the book moves, but never past [maxChasePrice]. It ends with its order.
 */
class Chase(
    val strategyId: Long, val user: User, val order: Order, val quantityUnit: String, val offsetType: String?, val offset: BigDecimal?,
    val maxOffsetType: String?, val maxOffset: BigDecimal?, val maxChasePrice: BigDecimal?,
) {
    var chaseCount = 0
}

/**
 * A futures order strategy (OTO, OCO, OTOCO: an order with its take-profit and stop-loss) of [user]. Each sub-order is placed
 * at once (firstDrivenId 0) or once the sub-order it is driven by reaches firstDrivenOn (PARTIALLY_FILLED_OR_FILLED, FILLED),
 * and canceled once its second driver reaches secondDrivenOn; in an OCO the first leg that fills cancels the others.
 */
class OrderStrategy(val strategyId: Long, val clientStrategyId: String, val user: User, val strategyType: String, val bookTime: Long) {
    var status = "WORKING"
    var updateTime = bookTime
    val subOrders = ArrayList<StrategySubOrder>()
}

/** One sub-order of a strategy: the fields the app sent (SubOrder.convertToMap), and once placed its order (PENDING until then). */
class StrategySubOrder(val subId: Int, val spec: MutableMap<String, String>) {
    var order: Order? = null
    var status = "PENDING"
    var triggerTime = 0L
}

/** A deposit to or a withdrawal from one of a user's accounts ("spot" or "perp"). */
class Movement(
    val type: String, val asset: String, val amount: BigDecimal, val state: String, val txHash: String, val time: Long,
    val chainId: Long, val accountType: String, val toAddress: String = "",
)

/**
 * One change of a futures wallet, as the transaction history lists it (balance type as FutureTextUtil names them), or of a
 * spot balance (type as the spot history's filter names them: DEPOSIT, WITHDRAW, TRANSFER; a fill is TRADE; [info] the
 * futures ledger's name of a transfer's kind).
 */
class LedgerEntry(val id: Long, val asset: String, val delta: BigDecimal, val type: String, val symbol: String, val time: Long, val info: String = "")

/**
 * A leveraged token: [leverage] times the move of its futures market [symbol] since [basePrice] (a LONG one up with it, a SHORT
 * one against it), from a net asset value of [baseNav] USDT; subscribed with USDT at that value and redeemed for USDT at it (no
 * fee is charged). Daily limits in USDT, of one user and of all, over the last 24 hours.
 */
class LeveragedToken(
    val name: String, val symbol: String, val underlying: String, val side: String, val leverage: BigDecimal, val baseNav: BigDecimal,
    val basePrice: BigDecimal, val purchaseMin: BigDecimal, val userDailyLimit: BigDecimal, val dailyLimit: BigDecimal,
) {
    var issued: BigDecimal = BigDecimal.ZERO
}

/** A subscription (PURCHASE: [usdt] paid for [tokens]) or a redemption (REDEEM: [tokens] for [usdt]) of a leveraged token at [nav]. */
class TokenMovement(val userId: String, val token: String, val type: String, val usdt: BigDecimal, val tokens: BigDecimal, val nav: BigDecimal, val time: Long)

class ExchangeException(val code: String, message: String) : RuntimeException(message)

/** One market: its book, its trades. */
class Market(val rule: SymbolRule) {
    /** price -> resting orders in time order; bids best (highest) first, asks best (lowest) first. */
    val bids = TreeMap<BigDecimal, ArrayDeque<Order>>(reverseOrder())
    val asks = TreeMap<BigDecimal, ArrayDeque<Order>>()
    val trades = ArrayList<Trade>()
    var updateId = 1L

    fun bestBid(): BigDecimal? = bids.keys.firstOrNull()
    fun bestAsk(): BigDecimal? = asks.keys.firstOrNull()
    fun lastPrice(): BigDecimal? = trades.lastOrNull()?.price

    /** The reference price: last trade, else the middle of the book, else one side of it. */
    fun markPrice(): BigDecimal? {
        lastPrice()?.let { return it }
        val b = bestBid(); val a = bestAsk()
        return if (b != null && a != null) (b + a).divide(BigDecimal(2), rule.pricePrecision, RoundingMode.HALF_UP) else b ?: a
    }

    /** Depth levels [price, qty], best first. */
    fun levels(side: TreeMap<BigDecimal, ArrayDeque<Order>>, limit: Int): List<Pair<BigDecimal, BigDecimal>> =
        side.entries.take(limit).map { (p, q) -> p to q.fold(BigDecimal.ZERO) { s, o -> s + o.remaining } }

    /** K-lines of [intervalMs] built from the trades, oldest first. */
    fun klines(intervalMs: Long, startTime: Long?, endTime: Long?, limit: Int): List<Kline> {
        val out = ArrayList<Kline>()
        for (t in trades) {
            if (startTime != null && t.time < startTime) continue
            if (endTime != null && t.time > endTime) continue
            val open = t.time - Math.floorMod(t.time, intervalMs)
            val k = out.lastOrNull()?.takeIf { it.openTime == open }
                ?: Kline(open, open + intervalMs - 1, t.price).also { out.add(it) }
            k.add(t)
        }
        return out.takeLast(limit)
    }
}

class Exchange {
    val markets = LinkedHashMap<String, Market>()
    val futuresMarkets = LinkedHashMap<String, Market>()
    val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    private val nonces = HashMap<String, String>()
    val orders = LinkedHashMap<Long, Order>()
    private val orderIds = AtomicLong(1000)
    private val tradeIds = AtomicLong(1)
    private val userIds = AtomicLong(100000)
    private val notificationIds = AtomicLong(1)
    private val alertIds = AtomicLong(1)
    private val ledgerIds = AtomicLong(1)
    val grids = LinkedHashMap<Long, GridBot>()
    val shieldPositions = LinkedHashMap<Long, ShieldPosition>()
    /** futures stop and take-profit orders waiting for their trigger price */
    private val conditionals = ArrayList<Order>()
    /** spot stop-limit orders waiting for their stop price, and each spot OCO leg's other leg by order id */
    private val spotStops = ArrayList<Order>()
    private val ocoPartner = HashMap<Long, Order>()
    private val gridIds = AtomicLong(5000)
    val twaps = LinkedHashMap<Long, Twap>()
    val chases = LinkedHashMap<Long, Chase>()
    val strategies = LinkedHashMap<Long, OrderStrategy>()
    /** The announcements published (oldest first) and the home screen's banners, in their order. */
    val announcements = ArrayList<Announcement>()
    val homeBanners = ArrayList<HomeBanner>()
    /** The feedback form's topics (value to name, in their order) and the feedback received, oldest first. */
    val feedbackScenarios = LinkedHashMap<String, String>()
    val feedback = ArrayList<Feedback>()
    /** The QR codes issued, by code. */
    val qrCodes = LinkedHashMap<String, QrCode>()
    /** the leveraged tokens by name, and every subscription and redemption, oldest first */
    val leveragedTokens = LinkedHashMap<String, LeveragedToken>()
    val tokenMovements = ArrayList<TokenMovement>()
    private var steppingStrategies = false
    /** filled orders of grid bots, answered after the matching that filled them */
    private val gridFills = ArrayDeque<Order>()
    private val random = SecureRandom()
    var clock: () -> Long = System::currentTimeMillis

    /** Told of every trade and every book change (the websocket streams push from here). */
    var onTrade: (Market, Trade) -> Unit = { _, _ -> }
    var onBook: (Market) -> Unit = { }
    var onOrder: (Order) -> Unit = { }
    /** Told of a user's new leverage on a symbol, a change of a futures wallet (asset, change, reason), a deposit or
     *  withdrawal, and a futures grid's start or end (the user-data stream pushes from here). */
    var onLeverage: (User, String, Int) -> Unit = { _, _, _ -> }
    var onWallet: (User, String, BigDecimal, String) -> Unit = { _, _, _, _ -> }
    var onMovement: (User, Movement) -> Unit = { _, _ -> }
    var onGrid: (GridBot) -> Unit = { }

    fun addMarket(rule: SymbolRule) {
        (if (rule.futures) futuresMarkets else markets)[rule.symbol] = Market(rule)
    }

    fun market(symbol: String?, futures: Boolean = false): Market =
        (if (futures) futuresMarkets else markets)[symbol?.uppercase()]
            ?: throw ExchangeException("-1121", "Invalid symbol.")

    // ---- users and login ----

    @Synchronized
    fun nonce(address: String): String {
        val n = java.lang.Long.toHexString(random.nextLong()) + java.lang.Long.toHexString(random.nextLong())
        nonces[address.lowercase()] = n
        return n
    }

    @Synchronized
    fun pendingNonce(address: String): String? = nonces[address.lowercase()]

    /** Opens a session for [address] once its nonce was used; the nonce is spent. */
    @Synchronized
    fun login(address: String): Pair<String, User> {
        nonces.remove(address.lowercase()) ?: throw ExchangeException("40000114", "No nonce for this address")
        val user = userByAddress(address)
        val token = java.lang.Long.toHexString(random.nextLong()) + java.lang.Long.toHexString(random.nextLong())
        tokens[token] = user.userId
        return token to user
    }

    @Synchronized
    fun userByAddress(address: String): User =
        users.values.firstOrNull { it.address.equals(address, true) }
            ?: User(userIds.incrementAndGet().toString(), address).also { it.since = clock(); users[it.userId] = it }

    @Synchronized
    fun logout(token: String?) { if (token != null) tokens.remove(token) }

    private val listenKeys = HashMap<String, String>()

    /** A key for the user-data stream of [user]: the stream at /ws/<key> carries its orders and balances. */
    @Synchronized
    fun listenKey(user: User): String =
        listenKeys.entries.firstOrNull { it.value == user.userId }?.key
            ?: (java.lang.Long.toHexString(random.nextLong()) + java.lang.Long.toHexString(random.nextLong())).also { listenKeys[it] = user.userId }

    @Synchronized
    fun userOfListenKey(key: String?): User? = key?.let { listenKeys[it] }?.let { users[it] }

    @Synchronized
    fun userOf(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }

    /** Credits a deposit that arrived for [user] into its spot balance or, for "perp", its futures wallet. */
    @Synchronized
    fun deposit(user: User, asset: String, amount: BigDecimal, chainId: Long = 0, accountType: String = "spot") {
        require(amount.signum() > 0) { "amount must be positive" }
        val a = asset.uppercase()
        if (accountType == "perp") book(user, a, amount, "DEPOSIT")
        else { user.balance(a).free += amount; bookSpot(user, a, amount, "DEPOSIT") }
        val m = Movement("DEPOSIT", a, amount, "SUCCESS", txHash(user, a, amount), clock(), chainId, accountType)
        user.movements.add(m)
        if (accountType == "perp") onWallet(user, a, amount, "DEPOSIT")
        onMovement(user, m)
    }

    /** Changes [user]'s futures wallet by [delta] and books it in the user's transaction history. */
    private fun book(user: User, asset: String, delta: BigDecimal, type: String, symbol: String = "") {
        user.futuresWallet[asset] = (user.futuresWallet[asset] ?: BigDecimal.ZERO) + delta
        user.ledger.add(LedgerEntry(ledgerIds.getAndIncrement(), asset, delta, type, symbol, clock()))
    }

    /** Books a change of [user]'s spot balance of [asset] (moved by the caller) in its spot transaction history. */
    private fun bookSpot(user: User, asset: String, delta: BigDecimal, type: String, symbol: String = "", info: String = "") {
        if (delta.signum() != 0) user.spotLedger.add(LedgerEntry(ledgerIds.getAndIncrement(), asset, delta, type, symbol, clock(), info))
    }

    /** What [user] may take out of [accountType] now: the spot balance, or the futures margin that is free. */
    @Synchronized
    fun maxWithdraw(user: User, asset: String, accountType: String): BigDecimal {
        val a = asset.uppercase()
        return if (accountType == "perp") futuresAccount(user, a).getValue("marginAvailable").min(user.futuresWallet[a] ?: BigDecimal.ZERO)
        else user.balance(a).free
    }

    // ---- chains: deposits come in on them ([arrived]) and withdrawals leave by them ----

    /** A chain as the wallet names it, with its native asset. */
    class Chain(val chainId: Long, val name: String, val nativeAsset: String)

    val chains = listOf(Chain(56, "BNB Chain", "BNB"), Chain(1, "Ethereum", "ETH"), Chain(42161, "Arbitrum One", "ETH"), Chain(131, "SUI Chain", "SUI"))

    /** What one user may withdraw in a day, valued in USDT. */
    var dailyWithdrawLimit = BigDecimal("1000000")

    /** The assets the markets hold: each market's base and quote asset. */
    fun assets(): List<String> = (markets.values + futuresMarkets.values).flatMap { listOf(it.rule.baseAsset, it.rule.quoteAsset) }.distinct()

    /** The token contract of [asset] on [chain]: none for the chain's native asset, else an address made of both. */
    fun tokenContract(chain: Chain, asset: String): String =
        if (asset == chain.nativeAsset) "" else "0x" + org.web3j.crypto.Hash.sha3String("token:${chain.chainId}:$asset").takeLast(40)

    /** The least deposit of [asset]: the least quantity its spot markets trade (the least order value where it is the quote). */
    fun minDeposit(asset: String): BigDecimal = markets.values.filter { it.rule.baseAsset == asset }.minOfOrNull { it.rule.minQty }
        ?: markets.values.filter { it.rule.quoteAsset == asset }.minOfOrNull { it.rule.minNotional } ?: BigDecimal.ZERO

    /** [user]'s deposit address on [chainId], made of both: the same each time. */
    fun depositAddress(user: User, chainId: Long): String = "0x" + org.web3j.crypto.Hash.sha3String("deposit:${user.userId}:$chainId").takeLast(40)

    /**
     * What a watched chain moved: [amount] (18 decimals, as the deposit assets name them) of [token]'s asset ("" for the
     * chain's coin) reached [to] on [chainId]. At a user's deposit address it is credited to the user: to the futures wallet when
     * the deposit contract's call names another account than spot's (1000, as the app sends for Spot), else to spot.
     */
    @Synchronized
    fun arrived(chainId: Long, token: String, to: String, amount: java.math.BigInteger, account: java.math.BigInteger?) {
        val chain = chains.singleOrNull { it.chainId == chainId } ?: return
        val user = users.values.firstOrNull { depositAddress(it, chainId).equals(to, true) } ?: return
        val asset = if (token.isEmpty()) chain.nativeAsset else assets().firstOrNull { tokenContract(chain, it).equals(token, true) } ?: return
        if (amount.signum() > 0) deposit(user, asset, BigDecimal(amount, 18).stripTrailingZeros(), chainId,
            if (account == null || account == java.math.BigInteger.valueOf(1000)) "spot" else "perp")
    }

    /** What [user] withdrew in the last day, valued in USDT at today's prices. */
    @Synchronized
    fun withdrawnToday(user: User): BigDecimal = user.movements.filter { it.type == "WITHDRAW" && it.time > clock() - 86_400_000L }
        .fold(BigDecimal.ZERO) { s, m -> s + m.amount * (usdIndex(m.asset) ?: BigDecimal.ZERO) }

    /** Sends [amount] (plus [fee]) of [asset] out of [accountType] to [toAddress]; the transfer is recorded with its id. */
    @Synchronized
    fun withdrawTo(user: User, asset: String, amount: BigDecimal, fee: BigDecimal, toAddress: String, chainId: Long, accountType: String): Movement {
        val a = asset.uppercase()
        if (amount.signum() <= 0 || fee.signum() < 0) throw ExchangeException("-1013", "Invalid amount.")
        if (toAddress.isBlank()) throw ExchangeException("-1102", "Mandatory parameter 'receiver' was not sent.")
        val total = amount + fee
        if (maxWithdraw(user, a, accountType) < total) throw ExchangeException("-2010", "Account has insufficient balance for requested action.")
        if (withdrawnToday(user) + amount * (usdIndex(a) ?: BigDecimal.ZERO) > dailyWithdrawLimit) throw ExchangeException("-4026", "Exceeded the daily withdrawal limit.")
        if (accountType == "perp") book(user, a, total.negate(), "WITHDRAW")
        else { user.balance(a).free -= total; bookSpot(user, a, total.negate(), "WITHDRAW") }
        return Movement("WITHDRAW", a, amount, "SUCCESS", txHash(user, a, amount), clock(), chainId, accountType, toAddress)
            .also { user.movements.add(it); if (accountType == "perp") onWallet(user, a, total.negate(), "WITHDRAW"); onMovement(user, it) }
    }

    private fun txHash(user: User, asset: String, amount: BigDecimal): String =
        org.web3j.crypto.Hash.sha3String("${user.userId}:$asset:${amount.toPlainString()}:${clock()}:${random.nextLong()}")

    /** Takes [amount] out of the spot balance (what a transfer or a grid bot moves elsewhere). */
    @Synchronized
    fun withdraw(user: User, asset: String, amount: BigDecimal) {
        val b = user.balance(asset.uppercase())
        if (amount.signum() <= 0 || b.free < amount) throw ExchangeException("-2010", "Account has insufficient balance for requested action.")
        b.free -= amount
    }

    // ---- leveraged tokens ----

    fun leveragedToken(name: String?): LeveragedToken =
        leveragedTokens[name?.uppercase()] ?: throw ExchangeException("-1121", "Invalid leveraged token.")

    /** The token's net asset value at its market's mark price: its leverage times the move since its base price, never below 0. */
    @Synchronized
    fun nav(t: LeveragedToken): BigDecimal {
        val price = futuresMarkets[t.symbol]?.markPrice() ?: t.basePrice
        val move = (price - t.basePrice).divide(t.basePrice, 12, RoundingMode.HALF_UP) * t.leverage
        return (t.baseNav * (BigDecimal.ONE + if (t.side == "SHORT") move.negate() else move)).max(BigDecimal.ZERO).setScale(8, RoundingMode.HALF_UP)
    }

    /** The USDT of [t]'s [type] movements in the last 24 hours, of [user] or, when null, of all users. */
    @Synchronized
    fun tokenUsed(t: LeveragedToken, type: String, user: User?): BigDecimal = tokenMovements
        .filter { it.token == t.name && it.type == type && (user == null || it.userId == user.userId) && it.time > clock() - 86_400_000L }
        .fold(BigDecimal.ZERO) { s, m -> s + m.usdt }

    private fun checkTokenLimits(t: LeveragedToken, type: String, user: User, usdt: BigDecimal) {
        if (tokenUsed(t, type, user) + usdt > t.userDailyLimit || tokenUsed(t, type, null) + usdt > t.dailyLimit)
            throw ExchangeException("-2010", "Exceeds the 24-hour limit.")
    }

    /** [user] pays [usdt] USDT for leveraged token [name] at its value now. */
    @Synchronized
    fun subscribeToken(user: User, name: String?, usdt: BigDecimal?): TokenMovement {
        val t = leveragedToken(name)
        if (usdt == null || usdt.signum() <= 0) throw ExchangeException("-1013", "Invalid amount.")
        if (usdt < t.purchaseMin) throw ExchangeException("-1013", "Below the minimum subscription of ${t.purchaseMin.toPlainString()} USDT.")
        checkTokenLimits(t, "PURCHASE", user, usdt)
        val nav = nav(t).takeIf { it.signum() > 0 } ?: throw ExchangeException("-2010", "The token has no value.")
        withdraw(user, "USDT", usdt)
        val tokens = usdt.divide(nav, 8, RoundingMode.DOWN)
        user.balance(t.name).free += tokens
        t.issued += tokens
        bookSpot(user, "USDT", usdt.negate(), "PURCHASE", t.name); bookSpot(user, t.name, tokens, "PURCHASE", t.name)
        return TokenMovement(user.userId, t.name, "PURCHASE", usdt, tokens, nav, clock()).also { tokenMovements.add(it) }
    }

    /** [user] redeems [tokens] of leveraged token [name] for USDT at its value now. */
    @Synchronized
    fun redeemToken(user: User, name: String?, tokens: BigDecimal?): TokenMovement {
        val t = leveragedToken(name)
        if (tokens == null || tokens.signum() <= 0) throw ExchangeException("-1013", "Invalid amount.")
        val nav = nav(t)
        val usdt = (tokens * nav).setScale(8, RoundingMode.DOWN)
        checkTokenLimits(t, "REDEEM", user, usdt)
        withdraw(user, t.name, tokens)
        user.balance("USDT").free += usdt
        t.issued -= tokens
        bookSpot(user, t.name, tokens.negate(), "REDEEM", t.name); bookSpot(user, "USDT", usdt, "REDEEM", t.name)
        return TokenMovement(user.userId, t.name, "REDEEM", usdt, tokens, nav, clock()).also { tokenMovements.add(it) }
    }

    // ---- orders ----

    /**
     * Places an order of [user] on the spot market [symbol]: checks the market's rules, locks the funds,
     * matches it against the book at the resting orders' prices, rests what is left of a limit order.
     * A stop-limit order (STOP_LOSS_LIMIT, TAKE_PROFIT_LIMIT) locks its funds and waits outside the book for [stopPrice].
     */
    @Synchronized
    fun place(
        user: User, symbol: String?, side: String?, type: String?, price: String?, quantity: String?,
        quoteOrderQty: String?, timeInForce: String?, clientOrderId: String?, futures: Boolean = false, stopPrice: String? = null,
    ): Order {
        if (futures) return placeFutures(user, symbol, side, type, price, quantity, timeInForce, null, false, clientOrderId)
        val market = market(symbol, futures)
        val rule = market.rule
        val s = side?.uppercase() ?: throw ExchangeException("-1102", "Mandatory parameter 'side' was not sent.")
        if (s != "BUY" && s != "SELL") throw ExchangeException("-1117", "Invalid side.")
        val t = type?.uppercase() ?: throw ExchangeException("-1102", "Mandatory parameter 'type' was not sent.")
        val isMarket = t == "MARKET"
        val isStop = t == "STOP_LOSS_LIMIT" || t == "TAKE_PROFIT_LIMIT"
        if (!isMarket && !isStop && t != "LIMIT" && t != "LIMIT_MAKER") throw ExchangeException("-1116", "Invalid orderType.")
        val p = if (isMarket) null else price?.toBigDecimalOrNull()
            ?: throw ExchangeException("-1102", "Mandatory parameter 'price' was not sent.")
        if (p != null && (p.signum() <= 0 || p > rule.maxPrice || p.remainder(rule.tickSize).signum() != 0))
            throw ExchangeException("-1013", "Filter failure: PRICE_FILTER")
        val stop = if (!isStop) null else stopPrice?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            ?: throw ExchangeException("-1102", "Mandatory parameter 'stopPrice' was not sent.")
        if (stop != null && stop.remainder(rule.tickSize).signum() != 0) throw ExchangeException("-1013", "Filter failure: PRICE_FILTER")
        // one that would trigger at once is refused, as for futures stop orders
        if (stop != null && market.markPrice()?.let { triggers(t, s, stop, it) } == true) throw ExchangeException("-2021", "Order would immediately trigger.")
        var qty = quantity?.takeIf { it.isNotBlank() }?.toBigDecimalOrNull()
        val quoteQty = quoteOrderQty?.takeIf { it.isNotBlank() }?.toBigDecimalOrNull()
        if (qty == null && isMarket && quoteQty != null && s == "BUY") {
            qty = null
        } else if (qty == null) {
            throw ExchangeException("-1102", "Mandatory parameter 'quantity' was not sent.")
        }
        if (qty != null && (qty < rule.minQty || qty.remainder(rule.stepSize).signum() != 0))
            throw ExchangeException("-1013", "Filter failure: LOT_SIZE")
        val ref = p ?: market.markPrice() ?: throw ExchangeException("-2010", "No liquidity.")
        if (qty != null && qty * ref < rule.minNotional) throw ExchangeException("-1013", "Filter failure: MIN_NOTIONAL")

        // funds: a limit buy locks price*qty of the quote, a sell locks qty of the base
        val lockAsset = if (s == "BUY") rule.quoteAsset else rule.baseAsset
        val lockAmount = when {
            s == "SELL" -> qty!!
            p != null -> p * qty!!
            quoteQty != null -> quoteQty
            else -> user.balance(lockAsset).free // market buy by quantity: whatever the fill costs, up to all
        }
        val bal = user.balance(lockAsset)
        if (bal.free < lockAmount || lockAmount.signum() <= 0)
            throw ExchangeException("-2010", "Account has insufficient balance for requested action.")

        val now = clock()
        val order = Order(
            orderIds.incrementAndGet(), clientOrderId?.takeIf { it.isNotBlank() } ?: "app_" + orderIds.get(),
            user.userId, rule.symbol, s, t, if (isMarket) "" else (timeInForce?.takeIf { it.isNotBlank() } ?: "GTC"),
            p, stop, qty ?: BigDecimal.ZERO, now,
        )
        if (t == "LIMIT_MAKER" && crosses(market, order)) throw ExchangeException("-2010", "Order would immediately match and take.")
        bal.free -= lockAmount; bal.locked += lockAmount
        order.locked = lockAmount
        orders[order.orderId] = order
        if (isStop) { spotStops.add(order); onOrder(order); return order }

        match(market, order, quoteQty)
        if (order.isOpen && (isMarket || order.timeInForce == "IOC" || order.timeInForce == "FOK")) {
            order.status = "EXPIRED"
            release(order)
        } else if (order.isOpen) {
            val side0 = if (s == "BUY") market.bids else market.asks
            side0.getOrPut(p!!) { ArrayDeque() }.addLast(order)
            market.updateId++
            onBook(market)
        }
        if (order.status == "FILLED") {
            release(order); notifyOrder(order)
            if (order.userId.startsWith("grid:")) gridFills.addLast(order)
        }
        onOrder(order)
        while (gridFills.isNotEmpty()) gridFilled(gridFills.removeFirst())
        if (order.executedQty.signum() > 0) { stepOco(); runSpotStops(market); stopGrids(market) }
        return order
    }

    /**
     * A spot OCO of [user]: a LIMIT_MAKER leg at [price] and a STOP_LOSS_LIMIT leg (limit [stopLimitPrice] once a trade reaches
     * [stopPrice]), both for [quantity]; the leg that fills or triggers first cancels the other. The legs share one lock, held by
     * the limit leg (a buy's at the higher of the two prices); the stop leg locks its own when it triggers.
     */
    @Synchronized
    fun placeOco(user: User, symbol: String?, side: String?, price: String?, quantity: String?, stopPrice: String?,
                 stopLimitPrice: String?, stopLimitTimeInForce: String?): Pair<Order, Order> {
        val market = market(symbol)
        val p = price?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "Mandatory parameter 'price' was not sent.")
        if (if (side?.uppercase() == "BUY") market.bestAsk()?.let { it <= p } == true else market.bestBid()?.let { it >= p } == true)
            throw ExchangeException("-2010", "Order would immediately match and take.")
        val stop = place(user, symbol, side, "STOP_LOSS_LIMIT", stopLimitPrice, quantity, null, stopLimitTimeInForce, null, stopPrice = stopPrice)
        release(stop)
        val limit = try {
            place(user, symbol, side, "LIMIT_MAKER", price, quantity, null, "GTC", null).also { l ->
                val extra = if (l.side == "BUY") stop.price!! * stop.origQty - l.locked else BigDecimal.ZERO
                val b = user.balance(market.rule.quoteAsset)
                if (extra.signum() > 0) {
                    if (b.free < extra) { cancel(user, l.symbol, l.orderId.toString(), null); throw ExchangeException("-2010", "Account has insufficient balance for requested action.") }
                    b.free -= extra; b.locked += extra; l.locked += extra
                }
            }
        } catch (e: ExchangeException) {
            cancel(user, stop.symbol, stop.orderId.toString(), null)
            throw e
        }
        val id = gridIds.incrementAndGet()
        for (o in listOf(limit, stop)) { o.strategyType = "OCO"; o.strategyId = id }
        ocoPartner[limit.orderId] = stop; ocoPartner[stop.orderId] = limit
        return limit to stop
    }

    /** An OCO leg that got a fill cancels the other leg. */
    private fun stepOco() {
        for ((id, other) in ocoPartner.entries.toList()) {
            if ((orders[id]?.executedQty?.signum() ?: 0) == 0 || !ocoPartner.containsKey(id)) continue
            ocoPartner.remove(id); ocoPartner.remove(other.orderId)
            if (other.isOpen) cancel(users.getValue(other.userId), other.symbol, other.orderId.toString(), null)
        }
    }

    /**
     * Rests the spot stop-limit orders of [market] that its last trade has triggered (the futures STOP rule): each goes into the
     * book under its own id, matching first where it crosses; an OCO's other leg is canceled and its lock taken over.
     */
    private fun runSpotStops(market: Market) {
        while (true) {
            val price = market.lastPrice() ?: return
            val o = spotStops.firstOrNull { it.symbol == market.rule.symbol && triggers(it.type, it.side, it.stopPrice!!, price) } ?: return
            spotStops.remove(o)
            ocoPartner.remove(o.orderId)?.let { other ->
                ocoPartner.remove(other.orderId)
                if (other.isOpen) cancel(users.getValue(other.userId), other.symbol, other.orderId.toString(), null)
            }
            val b = users.getValue(o.userId).balance(if (o.side == "BUY") market.rule.quoteAsset else market.rule.baseAsset)
            val need = (if (o.side == "BUY") o.price!! * o.origQty else o.origQty) - o.locked
            o.updateTime = clock()
            if (need.signum() > 0 && b.free < need) { o.status = "EXPIRED"; release(o); onOrder(o); continue }
            if (need.signum() > 0) { b.free -= need; b.locked += need; o.locked += need }
            match(market, o, null)
            if (o.isOpen && (o.timeInForce == "IOC" || o.timeInForce == "FOK")) { o.status = "EXPIRED"; release(o) }
            else if (o.isOpen) {
                (if (o.side == "BUY") market.bids else market.asks).getOrPut(o.price!!) { ArrayDeque() }.addLast(o)
                market.updateId++; onBook(market)
            }
            if (o.status == "FILLED") { release(o); notifyOrder(o) }
            onOrder(o)
            while (gridFills.isNotEmpty()) gridFilled(gridFills.removeFirst())
            stepOco()
        }
    }

    private fun crosses(market: Market, o: Order): Boolean {
        val p = o.price ?: return true
        return if (o.side == "BUY") market.bestAsk()?.let { it <= p } ?: false else market.bestBid()?.let { it >= p } ?: false
    }

    private fun match(market: Market, taker: Order, quoteBudget: BigDecimal?) {
        val book = if (taker.side == "BUY") market.asks else market.bids
        var budget = quoteBudget
        var changed = false
        while (book.isNotEmpty()) {
            val (levelPrice, queue) = book.firstEntry().let { it.key to it.value }
            if (taker.price != null && (if (taker.side == "BUY") levelPrice > taker.price else levelPrice < taker.price)) break
            val maker = queue.first()
            var qty = if (taker.origQty.signum() == 0 && budget != null) {
                budget.divide(levelPrice, market.rule.quantityPrecision, RoundingMode.DOWN).min(maker.remaining)
            } else taker.remaining.min(maker.remaining)
            if (!taker.futures && taker.side == "BUY" && taker.price == null && budget == null) {
                // market buy by quantity: no more than the locked quote pays for
                qty = qty.min(taker.locked.divide(levelPrice, market.rule.quantityPrecision, RoundingMode.DOWN))
            }
            if (qty.signum() <= 0) break
            val trade = if (taker.side == "BUY") Trade(tradeIds.getAndIncrement(), market.rule.symbol, levelPrice, qty, clock(), false, taker, maker)
            else Trade(tradeIds.getAndIncrement(), market.rule.symbol, levelPrice, qty, clock(), true, maker, taker)
            settle(market.rule, trade)
            if (budget != null) budget -= trade.quoteQty
            if (maker.remaining.signum() == 0) {
                maker.status = "FILLED"; queue.removeFirst(); release(maker); notifyOrder(maker)
                if (maker.userId.startsWith("grid:")) gridFills.addLast(maker)
                if (queue.isEmpty()) book.remove(levelPrice)
            } else maker.status = "PARTIALLY_FILLED"
            changed = true
            market.trades.add(trade)
            checkAlerts(market, trade)
            onOrder(maker)
            onTrade(market, trade)
            if (taker.origQty.signum() != 0 && taker.remaining.signum() == 0) break
            if (budget != null && budget.signum() <= 0) break
        }
        if (taker.origQty.signum() == 0) {
            // a market buy by quote amount: its quantity is what it got
            taker.origQty = taker.executedQty
        }
        if (taker.executedQty.signum() > 0) taker.status = if (taker.remaining.signum() == 0) "FILLED" else "PARTIALLY_FILLED"
        if (changed) { market.updateId++; onBook(market) }
    }

    /** Moves the funds of one trade between buyer and seller and marks both orders. */
    private fun settle(rule: SymbolRule, t: Trade) {
        if (rule.futures) return settleFutures(rule, t)
        val now = t.time
        val quote = t.quoteQty
        val buyer = users.getValue(t.buyOrder.userId)
        val seller = users.getValue(t.sellOrder.userId)
        // buyer pays quote out of the lock, gets base
        val bq = buyer.balance(rule.quoteAsset)
        bq.locked -= quote; t.buyOrder.locked -= quote
        buyer.balance(rule.baseAsset).free += t.qty
        // seller gives base out of the lock, gets quote
        val sb = seller.balance(rule.baseAsset)
        sb.locked -= t.qty; t.sellOrder.locked -= t.qty
        seller.balance(rule.quoteAsset).free += quote
        bookSpot(buyer, rule.quoteAsset, quote.negate(), "TRADE", rule.symbol); bookSpot(buyer, rule.baseAsset, t.qty, "TRADE", rule.symbol)
        bookSpot(seller, rule.baseAsset, t.qty.negate(), "TRADE", rule.symbol); bookSpot(seller, rule.quoteAsset, quote, "TRADE", rule.symbol)
        for (o in listOf(t.buyOrder, t.sellOrder)) {
            o.executedQty += t.qty; o.cumQuote += quote; o.updateTime = now
        }
    }

    /** Tells the order's owner, in the "OrderUpdate" category, that it was filled or canceled. */
    private fun notifyOrder(o: Order) {
        val user = users.getValue(o.userId)
        val verb = if (o.status == "FILLED") "filled" else if (o.status == "CANCELED") "canceled" else return
        user.notifications.add(Notification(notificationIds.getAndIncrement(), "OrderUpdate",
            "Order $verb", "${o.side} ${o.origQty.stripTrailingZeros().toPlainString()} ${o.symbol} $verb", clock(),
            mapOf("symbol" to o.symbol, "orderId" to o.orderId.toString(), "status" to o.status),
            navigation = if (o.futures) "/future/history" else "/orders/orderHistory"))
    }

    @Synchronized
    fun notifications(user: User, category: String?, lastId: Long?, size: Int): List<Notification> =
        user.notifications.asReversed().filter { (category.isNullOrEmpty() || it.category == category) && (lastId == null || it.id < lastId) }
            .take(size)

    /** Publishes an announcement now. */
    @Synchronized
    fun announce(category: String, title: String, subtitle: String?, content: String): Announcement =
        Announcement(announcements.size + 1L, category, title, subtitle, content, clock()).also { announcements.add(it) }

    /** Sends [user] alone an announcement now (a direct message). */
    @Synchronized
    fun sendDirect(user: User, title: String, subtitle: String?, content: String): Announcement =
        Announcement(user.directMessages.size + 1L, "DIRECT_MESSAGE", title, subtitle, content, clock()).also { user.directMessages.add(it) }

    /**
     * The announcements of [category] (every one for "" or All), newest first, page [page] (from 1) of [size]; and their count.
     * Of [from]: the public ones, or a user's direct messages.
     */
    @Synchronized
    fun announcements(category: String?, page: Int, size: Int, from: List<Announcement> = announcements): Pair<List<Announcement>, Int> =
        from.asReversed().filter { category.isNullOrEmpty() || category == "All" || it.category == category }
            .let { all -> all.drop((page - 1).coerceAtLeast(0) * size).take(size) to all.size }

    /** Issues a QR code that opens [deepLinkPath] for [ttlMs]. */
    @Synchronized
    fun issueQrCode(deepLinkPath: String?, ttlMs: Long): QrCode =
        QrCode("QR" + (qrCodes.size + 1) + random.nextInt(1_000_000), deepLinkPath, clock() + ttlMs).also { qrCodes[it.code] = it }

    /** Keeps a feedback; one without a comment is refused. */
    @Synchronized
    fun receiveFeedback(user: User?, p: Map<String, String>): Feedback {
        val comment = p["comment"]?.trim().orEmpty()
        if (comment.isEmpty()) throw ExchangeException("-1102", "comment is required")
        return Feedback(feedback.size + 1L, user?.userId.orEmpty(), comment, p["email"], p["scenario"], p["title"], p["urlKey"],
            p["walletAddress"], clock()).also { feedback.add(it) }
    }

    /** Marks one message read, or all of them (of [category] when one is given) when [messageId] is null. */
    @Synchronized
    fun markRead(user: User, messageId: Long?, category: String? = null) {
        user.notifications.filter { (messageId == null || it.id == messageId) && (category.isNullOrEmpty() || it.category == category) }.forEach { it.read = true }
    }

    // ---- price alerts ----

    /** A new price alert of [user] on a listed market, on from the market's price now (see [PriceAlertRule]). */
    @Synchronized
    fun createAlert(user: User, symbol: String?, marketType: String?, alertType: String?, direction: String?, recurrence: String?,
                    targetPrice: BigDecimal?, thresholdPercent: BigDecimal?, windowMinutes: Int?): PriceAlertRule {
        val kind = marketType ?: throw ExchangeException("-1102", "marketType is required")
        val market = market(symbol, kind != "SPOT")
        val type = alertType?.takeIf { it == "PRICE_REACH" || it == "DIRECTIONAL_TARGET" || it == "WINDOW_PERCENT" }
            ?: throw ExchangeException("-1102", "Invalid alertType.")
        val rule = PriceAlertRule(alertIds.getAndIncrement(), market.rule.symbol, kind, type, clock())
        rule.recurrence = recurrence ?: throw ExchangeException("-1102", "recurrence is required")
        setAlert(rule, market, direction, targetPrice, thresholdPercent, windowMinutes)
        user.priceAlerts[rule.id] = rule
        return rule
    }

    /** A rule's new direction, target or window move and (when given) recurrence; its type, market and status stay, and it is on from the market's price now. */
    @Synchronized
    fun updateAlert(user: User, id: Long?, direction: String?, recurrence: String?, targetPrice: BigDecimal?,
                    thresholdPercent: BigDecimal?, windowMinutes: Int?): PriceAlertRule {
        val rule = alert(user, id)
        recurrence?.let { rule.recurrence = it }
        setAlert(rule, market(rule.symbol, rule.marketType != "SPOT"), direction, targetPrice, thresholdPercent, windowMinutes)
        return rule
    }

    /** Turns a rule on (ENABLED, from the market's price now) or off (DISABLED). */
    @Synchronized
    fun setAlertStatus(user: User, id: Long?, enabled: Boolean): PriceAlertRule {
        val rule = alert(user, id)
        rule.status = if (enabled) "ENABLED" else "DISABLED"
        if (enabled) arm(rule, market(rule.symbol, rule.marketType != "SPOT"))
        return rule
    }

    @Synchronized
    fun deleteAlerts(user: User, ids: List<Long>) {
        ids.forEach { user.priceAlerts.remove(it) }
    }

    private fun alert(user: User, id: Long?): PriceAlertRule =
        id?.let { user.priceAlerts[it] } ?: throw ExchangeException("-1", "No such price alert.")

    private fun setAlert(rule: PriceAlertRule, market: Market, direction: String?, targetPrice: BigDecimal?,
                         thresholdPercent: BigDecimal?, windowMinutes: Int?) {
        rule.direction = if (rule.alertType == "PRICE_REACH") "BOTH"
            else direction?.takeIf { it == "UP" || it == "DOWN" } ?: throw ExchangeException("-1102", "direction must be UP or DOWN")
        if (rule.alertType == "WINDOW_PERCENT") {
            if (thresholdPercent == null || thresholdPercent.signum() <= 0 || windowMinutes == null || windowMinutes <= 0)
                throw ExchangeException("-1102", "thresholdPercent and windowMinutes are required")
        } else if (targetPrice == null || targetPrice.signum() <= 0) throw ExchangeException("-1102", "targetPrice is required")
        rule.targetPrice = targetPrice; rule.thresholdPercent = thresholdPercent; rule.windowMinutes = windowMinutes
        arm(rule, market)
    }

    /** Takes the market's price now as where the rule starts from: only a move from here sets it off. */
    private fun arm(rule: PriceAlertRule, market: Market) {
        rule.lastPrice = market.markPrice()
        rule.met = rule.alertType == "WINDOW_PERCENT" && rule.lastPrice?.let { windowMet(market, rule, it) } == true
    }

    /**
     * Each enabled alert on [market] that the price of [t] sets off: a target passed (or touched) since the last trade, in
     * the rule's direction, or a window move that now holds and did not before. Its owner gets a notification.
     */
    private fun checkAlerts(market: Market, t: Trade) {
        for (u in users.values) for (r in u.priceAlerts.values) {
            if (r.status != "ENABLED" || r.symbol != market.rule.symbol || (r.marketType != "SPOT") != market.rule.futures) continue
            val prev = r.lastPrice
            r.lastPrice = t.price
            val target = r.targetPrice
            val fired = if (r.alertType == "WINDOW_PERCENT") {
                val was = r.met
                r.met = windowMet(market, r, t.price)
                r.met && !was
            } else prev != null && target != null && when (r.direction) {
                "UP" -> prev < target && t.price >= target
                "DOWN" -> prev > target && t.price <= target
                else -> prev.compareTo(target) != 0 && (prev - target).signum() != (t.price - target).signum()
            }
            if (fired) alertFired(u, r, t)
        }
    }

    /** Whether [price] is thresholdPercent (in percent) or more above (UP) or below (DOWN) the market's price windowMinutes ago (its first trade since, when none is older). */
    private fun windowMet(market: Market, r: PriceAlertRule, price: BigDecimal): Boolean {
        val threshold = r.thresholdPercent ?: return false
        val since = clock() - (r.windowMinutes ?: 0) * 60_000L
        val ref = (market.trades.lastOrNull { it.time <= since } ?: market.trades.firstOrNull { it.time > since })?.price ?: return false
        if (ref.signum() == 0) return false
        val move = (price - ref).multiply(BigDecimal(100)).divide(ref, 8, RoundingMode.HALF_UP)
        return if (r.direction == "DOWN") move <= threshold.negate() else move >= threshold
    }

    /** Files the firing in the owner's notification centre: in the price alert tab ("PriceAlert"), as the user's own alert ("CustomPriceAlert"). */
    private fun alertFired(u: User, r: PriceAlertRule, t: Trade) {
        r.triggerTime = t.time
        if (r.recurrence == "ONCE") r.status = "TRIGGERED"
        val price = t.price.stripTrailingZeros().toPlainString()
        val what = when {
            r.alertType == "WINDOW_PERCENT" -> (if (r.direction == "DOWN") "fell " else "rose ") +
                "${r.thresholdPercent?.stripTrailingZeros()?.toPlainString()}% within ${r.windowMinutes} min, to $price"
            r.direction == "UP" -> "rose to $price"
            r.direction == "DOWN" -> "fell to $price"
            else -> "reached $price"
        }
        u.notifications.add(Notification(notificationIds.getAndIncrement(), "PriceAlert", "Price alert", "${r.symbol} $what", t.time,
            mapOf("symbol" to r.symbol, "marketType" to r.marketType, "alertId" to r.id.toString(), "price" to price), "CustomPriceAlert",
            "/notification/price-alerts"))
    }

    /** A futures fill changes both sides' positions; reducing one realizes its profit into the wallet. */
    private fun settleFutures(rule: SymbolRule, t: Trade) {
        for (o in listOf(t.buyOrder, t.sellOrder)) {
            val user = users.getValue(o.userId)
            val pos = user.position(rule.symbol, o.positionSide)
            val signed = if (o === t.buyOrder) t.qty else t.qty.negate()
            val amt = pos.amount
            if (amt.signum() == 0 || amt.signum() == signed.signum()) {
                val total = amt.abs() + t.qty
                pos.entryPrice = (amt.abs() * pos.entryPrice + t.qty * t.price).divide(total, 8, RoundingMode.HALF_UP)
            } else {
                val closed = t.qty.min(amt.abs())
                val realized = (t.price - pos.entryPrice) * closed * BigDecimal(amt.signum())
                pos.cumRealized += realized
                t.realized[o.orderId] = realized
                book(user, rule.quoteAsset, realized, "REALIZED_PNL", rule.symbol)
                if (t.qty > amt.abs()) pos.entryPrice = t.price   // the position turned over
                else if (amt.abs() == closed) pos.entryPrice = BigDecimal.ZERO
            }
            pos.amount = amt + signed
            pos.updateTime = t.time
            // a closed position's own margin goes back to the wallet
            if (pos.amount.signum() == 0 && pos.isolatedMargin.signum() != 0) {
                user.futuresWallet[rule.quoteAsset] = (user.futuresWallet[rule.quoteAsset] ?: BigDecimal.ZERO) + pos.isolatedMargin
                pos.isolatedMargin = BigDecimal.ZERO
            }
            o.executedQty += t.qty; o.cumQuote += t.quoteQty; o.updateTime = t.time
            // the order's open margin shrinks with what is left of it
            o.locked = if (o.reduceOnly) BigDecimal.ZERO
                else (o.remaining * (o.price ?: t.price)).divide(BigDecimal(o.leverage), 8, RoundingMode.HALF_UP)
        }
    }

    /** Initial margin of [user]'s positions and open futures orders, and the margin still free. */
    @Synchronized
    fun futuresAccount(user: User, asset: String = "USDT"): Map<String, BigDecimal> {
        val wallet = user.futuresWallet[asset] ?: BigDecimal.ZERO
        // joined margin: an asset no market settles in is free only as far as the USDT markets' margin spares it
        if (user.joinMargin && asset != "USDT" && futuresMarkets.values.none { it.rule.quoteAsset == asset }) {
            val free = usdIndex(asset)?.takeIf { it.signum() > 0 }?.let { futuresAccount(user).getValue("marginAvailable").divide(it, 8, RoundingMode.DOWN) }
            return mapOf("walletBalance" to wallet, "unrealizedProfit" to BigDecimal.ZERO, "marginBalance" to wallet, "initialMargin" to BigDecimal.ZERO,
                "positionInitialMargin" to BigDecimal.ZERO, "maintenanceMargin" to BigDecimal.ZERO,
                "marginAvailable" to (free ?: BigDecimal.ZERO).min(wallet).max(BigDecimal.ZERO))
        }
        var positionMargin = BigDecimal.ZERO
        var unrealized = BigDecimal.ZERO
        for (p in user.positions.values) {
            val m = futuresMarkets[p.symbol] ?: continue
            if (m.rule.quoteAsset != asset || p.amount.signum() == 0) continue
            val mark = m.markPrice() ?: p.entryPrice
            // what the position's own (isolated) margin does not cover is held from the wallet
            positionMargin += ((p.amount.abs() * mark).divide(BigDecimal(user.leverage[p.symbol] ?: 20), 8, RoundingMode.HALF_UP) - p.isolatedMargin)
                .max(BigDecimal.ZERO)
            unrealized += p.unrealized(mark)
        }
        val orderMargin = orders.values.filter { it.userId == user.userId && it.isOpen && it.futures && futuresMarkets[it.symbol]?.rule?.quoteAsset == asset }
            .fold(BigDecimal.ZERO) { s, o -> s + o.locked }
        // joined margin: the USDT markets count the wallet's other assets at their USD index (assetIndex, no haircut)
        val collateral = if (!user.joinMargin || asset != "USDT") BigDecimal.ZERO
            else user.futuresWallet.entries.filter { it.key != asset }.fold(BigDecimal.ZERO) { s, (a, v) -> s + v * (usdIndex(a) ?: BigDecimal.ZERO) }
        val marginBalance = wallet + unrealized + collateral
        return mapOf("walletBalance" to wallet, "unrealizedProfit" to unrealized, "marginBalance" to marginBalance,
            "initialMargin" to positionMargin + orderMargin, "positionInitialMargin" to positionMargin,
            "maintenanceMargin" to positionMargin.multiply(BigDecimal("0.1")),
            "marginAvailable" to (marginBalance - positionMargin - orderMargin).max(BigDecimal.ZERO))
    }

    // ---- the points campaign: its one stage, 3, in week-long epochs from this exchange's start; a user's points in an epoch are what
    // it traded in it, in whole USDT ----

    var campaignStart = clock()
    private val epochMs = 7 * 86_400_000L

    /** What each ended epoch gives those who earned points in it, shared by their points (in USDT). */
    var airdropPerEpoch = BigDecimal("10000")

    /** The airdrop of each ended epoch: every wallet user (the market maker is none) who earned points in it with its part. */
    @Synchronized
    fun airdrop(epoch: Int): List<Pair<User, BigDecimal>> {
        if (epoch >= currentEpoch()) return emptyList()
        val earned = users.values.filter { org.web3j.crypto.WalletUtils.isValidAddress(it.address) }.map { it to points(it, epoch) }.filter { it.second > 0 }
        val total = BigDecimal(earned.sumOf { it.second })
        return earned.map { (u, p) -> u to airdropPerEpoch.multiply(BigDecimal(p)).divide(total, 8, RoundingMode.DOWN) }
    }

    fun currentEpoch(): Int = ((clock() - campaignStart) / epochMs + 1).toInt()

    /** The start and end of [epoch] (from 1). */
    fun epochRange(epoch: Int): Pair<Long, Long> = (campaignStart + (epoch - 1) * epochMs).let { it to it + epochMs - 1 }

    fun points(user: User, epoch: Int): Long = epochRange(epoch).let { (from, to) -> tradedVolume(user, from, to).toLong() }

    // ---- referral: a user's invite code is its id in base 36 (as its share code); a user binds one other user's code once ----

    fun inviteCode(user: User): String = user.userId.toLong().toString(36).uppercase()

    fun userOfInviteCode(code: String?): User? = users.values.firstOrNull { code != null && inviteCode(it) == code.uppercase() }

    @Synchronized
    fun bindReferral(user: User, code: String?) {
        val referrer = userOfInviteCode(code) ?: throw ExchangeException("-1121", "Invalid referral code.")
        if (referrer === user) throw ExchangeException("-1121", "Your own referral code cannot be bound.")
        if (user.referrer != null) throw ExchangeException("-4099", "A referral code is already bound.")
        user.referrer = referrer
        user.referredAt = clock()
    }

    /** Opens the user's futures account, binding the referral code given with it first (an invalid one refuses both). */
    fun openFuturesAccount(user: User, code: String?) {
        if (!code.isNullOrBlank()) bindReferral(user, code)
        user.futuresAccountOpen = true
    }

    /** What [user]'s orders filled between [from] and [to], valued in USDT (the quote of every market here). */
    @Synchronized
    fun tradedVolume(user: User, from: Long, to: Long): BigDecimal =
        orders.values.filter { it.userId == user.userId && it.updateTime in from..to }.fold(BigDecimal.ZERO) { s, o -> s + o.cumQuote }

    // ---- swaps in the futures wallet: USDF for USDT and asBNB for BNB or slisBNB, one for one (no staking reward accrues here) ----

    /** The coin swap's assets, each worth one USDT: it swaps any of them for another. */
    val stables = listOf("USDT", "USDF")

    /** Swaps [amount] of [from] in [user]'s futures wallet for as much [to] (the coin swap and the asset swap's kinds); what it gave. */
    @Synchronized
    fun swap(user: User, from: String, to: String, amount: BigDecimal): BigDecimal {
        if (amount.signum() <= 0) throw ExchangeException("-1013", "Invalid amount.")
        if (maxWithdraw(user, from, "perp") < amount) throw ExchangeException("-2010", "Account has insufficient balance for requested action.")
        book(user, from, amount.negate(), "COIN_SWAP_WITHDRAW")
        book(user, to, amount, "COIN_SWAP_DEPOSIT")
        onWallet(user, from, amount.negate(), "WITHDRAW")
        onWallet(user, to, amount, "DEPOSIT")
        return amount
    }

    /** Moves [amount] of [asset] between the spot balance and the futures wallet ("MAIN_FUTURE" / "FUTURE_MAIN"). */
    @Synchronized
    fun transfer(user: User, asset: String, amount: BigDecimal, kindType: String) {
        val a = asset.uppercase()
        if (amount.signum() <= 0) throw ExchangeException("-1013", "Invalid amount.")
        when (kindType) {
            "MAIN_FUTURE" -> {
                withdraw(user, a, amount)
                bookSpot(user, a, amount.negate(), "TRANSFER", info = "TRANSFER_SPOT_TO_FUTURE")
                book(user, a, amount, "TRANSFER_SPOT_TO_FUTURE")
                onWallet(user, a, amount, "DEPOSIT")
            }
            "FUTURE_MAIN" -> {
                val free = futuresAccount(user, a).getValue("marginAvailable").min(user.futuresWallet[a] ?: BigDecimal.ZERO)
                if (free < amount) throw ExchangeException("-2010", "Account has insufficient balance for requested action.")
                book(user, a, amount.negate(), "TRANSFER_FUTURE_TO_SPOT")
                user.balance(a).free += amount
                bookSpot(user, a, amount, "TRANSFER", info = "TRANSFER_FUTURE_TO_SPOT")
                onWallet(user, a, amount.negate(), "WITHDRAW")
            }
            else -> throw ExchangeException("-1102", "Unknown kindType: $kindType")
        }
    }

    /** [user]'s positions' notional on futures market [m] at its mark price. */
    fun notional(user: User, m: Market): BigDecimal = user.positions.values.filter { it.symbol == m.rule.symbol }
        .fold(BigDecimal.ZERO) { s, p -> s + p.amount.abs() * (m.markPrice() ?: p.entryPrice) }

    /** The tier of [m]'s brackets that a position of [notional] falls in (the last one past its cap). */
    fun bracketFor(m: Market, notional: BigDecimal): LeverageBracket? = m.rule.brackets.firstOrNull { notional <= it.cap } ?: m.rule.brackets.lastOrNull()

    @Synchronized
    fun setLeverage(user: User, symbol: String?, leverage: Int): Int {
        val m = market(symbol, true)
        if (leverage !in 1..(bracketFor(m, notional(user, m))?.maxLeverage ?: 125)) throw ExchangeException("-4028", "Leverage $leverage is not valid")
        user.leverage[m.rule.symbol] = leverage
        onLeverage(user, m.rule.symbol, leverage)
        return leverage
    }

    @Synchronized
    fun setMarginType(user: User, symbol: String?, type: String?) {
        val m = market(symbol, true)
        val t = type?.uppercase()
        if (t != "ISOLATED" && t != "CROSSED") throw ExchangeException("-4046", "Invalid margin type.")
        if (user.positions.values.any { it.symbol == m.rule.symbol && it.amount.signum() != 0 } || openOrders(user, m.rule.symbol, true).isNotEmpty())
            throw ExchangeException("-4048", "Margin type cannot be changed if there exists position or open orders.")
        user.marginType[m.rule.symbol] = t
    }

    /** An asset's USD index, as /fapi/v1/assetIndex gives it: USDT the unit, another asset at its spot USDT market's price. */
    fun usdIndex(asset: String): BigDecimal? = if (asset == "USDT") BigDecimal.ONE else markets[asset + "USDT"]?.markPrice()

    /**
     * Turns multi-assets ("join") margin on or off. Not on while an isolated position is open (the app checks for those
     * first); not off while the USDT wallet alone would not hold the margin in use.
     */
    @Synchronized
    fun setJoinMargin(user: User, on: Boolean): Boolean {
        if (on == user.joinMargin) return on
        if (on && user.positions.values.any { it.amount.signum() != 0 && user.marginType[it.symbol] == "ISOLATED" })
            throw ExchangeException("-4048", "Multi-assets mode cannot be used with isolated positions.")
        user.joinMargin = on
        val a = futuresAccount(user)
        if (!on && a.getValue("marginBalance") < a.getValue("initialMargin")) {
            user.joinMargin = true
            throw ExchangeException("-2019", "Margin is insufficient.")
        }
        return on
    }

    /**
     * Moves [amount] of the margin asset between [from]'s futures wallet and the isolated margin of [holder]'s position
     * (the same user, or a grid's account): type "1" adds (the margin must be free), "2" takes back no more than the
     * position holds. Only an isolated position has margin of its own.
     */
    @Synchronized
    fun adjustPositionMargin(from: User, holder: User, symbol: String?, positionSide: String?, type: String?, amount: BigDecimal?,
                             isolated: Boolean): Position {
        val rule = market(symbol, true).rule
        val asset = rule.quoteAsset
        if (!isolated) throw ExchangeException("-1013", "Margin can only be adjusted on an isolated position.")
        if (amount == null || amount.signum() <= 0) throw ExchangeException("-1013", "Invalid amount.")
        val pos = holder.positions["${rule.symbol}:${positionSide?.takeIf { it.isNotBlank() }?.uppercase() ?: "BOTH"}"]
            ?.takeIf { it.amount.signum() != 0 } ?: throw ExchangeException("-1013", "No position to adjust.")
        val wallet = from.futuresWallet[asset] ?: BigDecimal.ZERO
        when (type) {
            "1" -> {
                if (futuresAccount(from, asset).getValue("marginAvailable").min(wallet) < amount)
                    throw ExchangeException("-2019", "Margin is insufficient.")
                from.futuresWallet[asset] = wallet - amount
                pos.isolatedMargin += amount
            }
            "2" -> {
                if (pos.isolatedMargin < amount) throw ExchangeException("-4051", "Isolated balance insufficient.")
                pos.isolatedMargin -= amount
                from.futuresWallet[asset] = wallet + amount
            }
            else -> throw ExchangeException("-1102", "Unknown type: $type")
        }
        pos.updateTime = clock()
        onWallet(from, asset, if (type == "1") amount.negate() else amount, "MARGIN_TRANSFER")
        return pos
    }

    /** [user]'s futures grid setting on a symbol: leverage, margin mode and "USER" once saved for grids, else the account's and "ACCOUNT". */
    @Synchronized
    fun gridSymbolSetting(user: User, symbol: String?): Triple<Int, String, String> {
        val s = market(symbol, true).rule.symbol
        val saved = user.gridLeverage.containsKey(s) || user.gridMarginMode.containsKey(s)
        return Triple(user.gridLeverage[s] ?: user.leverage[s] ?: 20,
            user.gridMarginMode[s] ?: if (user.marginType[s] == "ISOLATED") "ISOLATED" else "CROSS", if (saved) "USER" else "ACCOUNT")
    }

    @Synchronized
    fun saveGridLeverage(user: User, symbol: String?, leverage: Int) {
        val s = market(symbol, true).rule.symbol
        if (leverage !in 1..125) throw ExchangeException("-4028", "Leverage $leverage is not valid")
        user.gridLeverage[s] = leverage
    }

    @Synchronized
    fun saveGridMarginMode(user: User, symbol: String?, marginMode: String?) {
        val s = market(symbol, true).rule.symbol
        val t = marginMode?.uppercase()
        if (t != "CROSS" && t != "ISOLATED") throw ExchangeException("-4046", "Invalid margin mode.")
        user.gridMarginMode[s] = t
    }

    @Synchronized
    fun setDualSide(user: User, dual: Boolean) {
        if (user.positions.values.any { it.amount.signum() != 0 }) throw ExchangeException("-4068", "Position side cannot be changed if there exists position.")
        user.dualSidePosition = dual
    }

    /**
     * Places a futures order: margin at the user's leverage must be free (a reduce-only order needs none and may
     * only shrink the position); it then matches like a spot order.
     */
    @Synchronized
    fun placeFutures(
        user: User, symbol: String?, side: String?, type: String?, price: String?, quantity: String?,
        timeInForce: String?, positionSide: String?, reduceOnly: Boolean, clientOrderId: String?,
        stopPrice: String? = null, closePosition: Boolean = false,
    ): Order {
        val market = market(symbol, true)
        val rule = market.rule
        val s = side?.uppercase() ?: throw ExchangeException("-1102", "Mandatory parameter 'side' was not sent.")
        val t = type?.uppercase() ?: throw ExchangeException("-1102", "Mandatory parameter 'type' was not sent.")
        if (t == "STOP_MARKET" || t == "TAKE_PROFIT_MARKET" || t == "STOP" || t == "TAKE_PROFIT")
            return placeConditional(user, market, s, t, stopPrice, quantity, positionSide, reduceOnly || closePosition, closePosition, clientOrderId,
                price.takeIf { t == "STOP" || t == "TAKE_PROFIT" })
        val isMarket = t == "MARKET"
        if (!isMarket && t != "LIMIT") throw ExchangeException("-1116", "Invalid orderType.")
        val p = if (isMarket) null else price?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "Mandatory parameter 'price' was not sent.")
        if (p != null && (p.signum() <= 0 || p.remainder(rule.tickSize).signum() != 0)) throw ExchangeException("-1013", "Filter failure: PRICE_FILTER")
        val qty = quantity?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "Mandatory parameter 'quantity' was not sent.")
        if (qty < rule.minQty || qty.remainder(rule.stepSize).signum() != 0) throw ExchangeException("-1013", "Filter failure: LOT_SIZE")
        val ps = positionSide?.uppercase()?.takeIf { it.isNotBlank() } ?: "BOTH"
        if (user.dualSidePosition == (ps == "BOTH")) throw ExchangeException("-4061", "Order's position side does not match user's setting.")
        val ref = p ?: market.markPrice() ?: throw ExchangeException("-2010", "No liquidity.")
        val lev = user.leverage[rule.symbol] ?: 20
        val pos = user.position(rule.symbol, ps)
        if (reduceOnly) {
            val reduces = if (s == "BUY") pos.amount.signum() < 0 else pos.amount.signum() > 0
            if (!reduces || qty > pos.amount.abs()) throw ExchangeException("-2022", "ReduceOnly Order is rejected.")
        } else {
            val margin = (qty * ref).divide(BigDecimal(lev), 8, RoundingMode.HALF_UP)
            if (futuresAccount(user, rule.quoteAsset).getValue("marginAvailable") < margin)
                throw ExchangeException("-2019", "Margin is insufficient.")
        }
        val order = Order(orderIds.incrementAndGet(), clientOrderId?.takeIf { it.isNotBlank() } ?: "app_" + orderIds.get(),
            user.userId, rule.symbol, s, t, if (isMarket) "" else (timeInForce?.takeIf { it.isNotBlank() } ?: "GTC"),
            p, null, qty, clock(), ps, reduceOnly, lev, true)
        order.locked = if (reduceOnly) BigDecimal.ZERO else (qty * ref).divide(BigDecimal(lev), 8, RoundingMode.HALF_UP)
        orders[order.orderId] = order
        match(market, order, null)
        if (order.isOpen && (isMarket || order.timeInForce == "IOC")) { order.status = "EXPIRED"; order.locked = BigDecimal.ZERO }
        else if (order.isOpen) {
            (if (s == "BUY") market.bids else market.asks).getOrPut(p!!) { ArrayDeque() }.addLast(order)
            market.updateId++; onBook(market)
        }
        if (order.status == "FILLED") {
            order.locked = BigDecimal.ZERO; notifyOrder(order)
            if (order.userId.startsWith("grid:")) gridFills.addLast(order)
        }
        onOrder(order)
        if (order.executedQty.signum() > 0) runTriggers(market)
        while (gridFills.isNotEmpty()) gridFilled(gridFills.removeFirst())
        stepStrategies()
        return order
    }

    /**
     * Changes a resting futures limit order's price and quantity (what is filled stays filled): it leaves its place in the
     * book and goes back at the new price behind the orders there, matching first when it now crosses.
     */
    @Synchronized
    fun modifyFutures(user: User, symbol: String?, orderId: String?, clientOrderId: String?, price: String?, quantity: String?): Order {
        val o = orders.values.firstOrNull {
            it.userId == user.userId && it.futures && (it.orderId.toString() == orderId || (!clientOrderId.isNullOrBlank() && it.clientOrderId == clientOrderId))
        } ?: throw ExchangeException("-2011", "Unknown order sent.")
        if (!symbol.isNullOrBlank() && !o.symbol.equals(symbol, true)) throw ExchangeException("-2011", "Unknown order sent.")
        val old = o.price
        if (!o.isOpen || old == null || o.stopPrice != null) throw ExchangeException("-2011", "Order is not open.")
        val market = futuresMarkets.getValue(o.symbol)
        val rule = market.rule
        val p = price?.toBigDecimalOrNull() ?: old
        val q = quantity?.toBigDecimalOrNull() ?: o.origQty
        if (p.signum() <= 0 || p.remainder(rule.tickSize).signum() != 0) throw ExchangeException("-1013", "Filter failure: PRICE_FILTER")
        if (q <= o.executedQty || q.remainder(rule.stepSize).signum() != 0) throw ExchangeException("-1013", "Filter failure: LOT_SIZE")
        val margin = if (o.reduceOnly) BigDecimal.ZERO else ((q - o.executedQty) * p).divide(BigDecimal(o.leverage), 8, RoundingMode.HALF_UP)
        if (futuresAccount(user, rule.quoteAsset).getValue("marginAvailable") + o.locked < margin) throw ExchangeException("-2019", "Margin is insufficient.")
        val side = if (o.side == "BUY") market.bids else market.asks
        side[old]?.let { level -> level.remove(o); if (level.isEmpty()) side.remove(old) }
        o.price = p; o.origQty = q; o.updateTime = clock(); o.locked = margin
        match(market, o, null)
        if (o.isOpen) side.getOrPut(p) { ArrayDeque() }.addLast(o)
        else {
            o.locked = BigDecimal.ZERO; notifyOrder(o)
            if (o.userId.startsWith("grid:")) gridFills.addLast(o)
        }
        market.updateId++; onBook(market); onOrder(o)
        if (o.executedQty.signum() > 0) runTriggers(market)
        while (gridFills.isNotEmpty()) gridFilled(gridFills.removeFirst())
        stepStrategies()
        return o
    }

    // ---- TWAP and chase orders ----

    /** Starts a TWAP order of [user]: one part each 30 s over [duration] ms (fewer when the quantity allows fewer). */
    @Synchronized
    fun placeTwap(user: User, symbol: String?, side: String?, positionSide: String?, quantity: String?, duration: Long,
                  reduceOnly: Boolean, timeInForce: String?): Twap {
        val rule = market(symbol, true).rule
        val s = side?.uppercase()?.takeIf { it == "BUY" || it == "SELL" } ?: throw ExchangeException("-1102", "Mandatory parameter 'side' was not sent.")
        val qty = quantity?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "Mandatory parameter 'quantity' was not sent.")
        if (qty < rule.minQty || qty.remainder(rule.stepSize).signum() != 0) throw ExchangeException("-1013", "Filter failure: LOT_SIZE")
        if (duration <= 0) throw ExchangeException("-1102", "Invalid duration.")
        val ps = positionSide?.uppercase()?.takeIf { it.isNotBlank() } ?: "BOTH"
        if (user.dualSidePosition == (ps == "BOTH")) throw ExchangeException("-4061", "Order's position side does not match user's setting.")
        val slices = (duration / 30_000L).coerceAtLeast(1L).coerceAtMost(qty.divide(rule.minQty, 0, RoundingMode.DOWN).toLong()).toInt()
        val twap = Twap(gridIds.incrementAndGet(), user, rule.symbol, s, ps, qty, duration, reduceOnly, timeInForce?.takeIf { it.isNotBlank() } ?: "GTC",
            clock(), duration / slices, slices)
        twaps[twap.strategyId] = twap
        runStrategies()
        return twap
    }

    @Synchronized
    fun closeTwap(user: User, strategyId: String?): Twap {
        val twap = twaps[strategyId?.toLongOrNull()]?.takeIf { it.user === user } ?: throw ExchangeException("-2011", "Unknown strategy sent.")
        if (twap.status != "RUNNING") throw ExchangeException("-2011", "Strategy is not running.")
        twap.status = "CANCELED"; twap.endTime = clock(); twap.updateTime = twap.endTime
        return twap
    }

    /** Starts a chase order of [user]: a limit order at the chase price for [quantity] (in the base asset, or in the quote one for QUOTE). */
    @Synchronized
    fun placeChase(user: User, symbol: String?, side: String?, positionSide: String?, quantityUnit: String?, quantity: String?, clientOrderId: String?,
                   offsetType: String?, offset: String?, maxOffsetType: String?, maxOffset: String?, reduceOnly: Boolean, timeInForce: String?): Chase {
        val market = market(symbol, true)
        val rule = market.rule
        val s = side?.uppercase() ?: throw ExchangeException("-1102", "Mandatory parameter 'side' was not sent.")
        val best = (if (s == "BUY") market.bestBid() else market.bestAsk()) ?: throw ExchangeException("-2010", "No liquidity.")
        val off = offset?.toBigDecimalOrNull()
        val maxOff = maxOffset?.toBigDecimalOrNull()
        val price = chasePrice(rule, s, best, offsetType, off)
        val maxPrice = maxOff?.let { m ->
            val d = if (maxOffsetType == "PERCENTAGE") best * m / BigDecimal(100) else m
            val edge = if (s == "BUY") best + d else best - d
            edge.divide(rule.tickSize, 0, if (s == "BUY") RoundingMode.FLOOR else RoundingMode.CEILING) * rule.tickSize
        }
        val unit = if (quantityUnit == "QUOTE") "QUOTE" else "BASE"
        val q = quantity?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "Mandatory parameter 'quantity' was not sent.")
        val qty = if (unit == "QUOTE") q.divide(price, rule.quantityPrecision, RoundingMode.DOWN) else q
        val order = placeFutures(user, rule.symbol, s, "LIMIT", price.toPlainString(), qty.toPlainString(), timeInForce, positionSide, reduceOnly, clientOrderId)
        val chase = Chase(gridIds.incrementAndGet(), user, order, unit, offsetType, off, maxOffsetType, maxOff, maxPrice)
        order.strategyType = "CHASE"; order.strategyId = chase.strategyId
        chases[chase.strategyId] = chase
        return chase
    }

    /** The best price [best] less (a buy) or plus (a sell) the offset, on the tick: a buy rounded down, a sell up. */
    private fun chasePrice(rule: SymbolRule, side: String, best: BigDecimal, offsetType: String?, offset: BigDecimal?): BigDecimal {
        val d = offset?.let { if (offsetType == "PERCENTAGE") best * it / BigDecimal(100) else it } ?: BigDecimal.ZERO
        val p = if (side == "BUY") best - d else best + d
        return p.divide(rule.tickSize, 0, if (side == "BUY") RoundingMode.FLOOR else RoundingMode.CEILING) * rule.tickSize
    }

    /** Places the TWAP parts that are due and moves each open chase order to its chase price (the server's clock calls this each second). */
    @Synchronized
    fun runStrategies() {
        stepStrategies()
        val now = clock()
        for (t in twaps.values.filter { it.status == "RUNNING" }) {
            while (t.status == "RUNNING" && t.subOrders.size < t.slices && t.bookTime + t.subOrders.size * t.interval <= now) {
                val rule = futuresMarkets.getValue(t.symbol).rule
                val part = if (t.subOrders.size == t.slices - 1) t.origQty - t.subOrders.fold(BigDecimal.ZERO) { s, p -> s + p.second.origQty }
                    else t.origQty.divide(BigDecimal(t.slices) * rule.stepSize, 0, RoundingMode.DOWN) * rule.stepSize
                val due = t.bookTime + t.subOrders.size * t.interval
                try {
                    val o = placeFutures(t.user, t.symbol, t.side, "MARKET", null, part.toPlainString(), null, t.positionSide, t.reduceOnly, null)
                    o.strategyType = "TWAP"; o.strategyId = t.strategyId
                    t.subOrders.add(due to o)
                    t.updateTime = now
                    if (t.subOrders.size == t.slices) { t.status = "FINISHED"; t.endTime = now }
                } catch (e: ExchangeException) {
                    t.status = "EXPIRED"; t.endTime = now; t.updateTime = now
                    t.opCode = e.code.toIntOrNull() ?: 0; t.opMessage = e.message.orEmpty()
                }
            }
        }
        for (c in chases.values.filter { it.order.isOpen }) {
            val market = futuresMarkets.getValue(c.order.symbol)
            val best = (if (c.order.side == "BUY") market.bestBid() else market.bestAsk()) ?: continue
            // the order's own price may be the best one: it chases the best price of the others
            val others = (if (c.order.side == "BUY") market.bids else market.asks).entries
                .firstOrNull { (p, q) -> q.any { it !== c.order } }?.key ?: best
            var p = chasePrice(market.rule, c.order.side, others, c.offsetType, c.offset)
            c.maxChasePrice?.let { m -> p = if (c.order.side == "BUY") p.min(m) else p.max(m) }
            if (c.order.price?.compareTo(p) != 0) {
                try {
                    modifyFutures(c.user, c.order.symbol, c.order.orderId.toString(), null, p.toPlainString(), null)
                    c.chaseCount++
                } catch (_: ExchangeException) { }   // not enough margin at the new price: it stays where it was
            }
        }
    }

    // ---- order strategies (an order with its take-profit and stop-loss, OCO) ----

    /** Books a strategy of [user]: the sub-orders driven by none are placed at once (one refused refuses it all), the rest wait. */
    @Synchronized
    fun placeStrategy(user: User, strategyType: String?, clientStrategyId: String?, subOrders: List<Map<String, String>>): OrderStrategy {
        if (subOrders.isEmpty()) throw ExchangeException("-1102", "Mandatory parameter 'subOrderList' was not sent.")
        val id = gridIds.incrementAndGet()
        val s = OrderStrategy(id, clientStrategyId?.takeIf { it.isNotBlank() } ?: id.toString(), user,
            strategyType?.takeIf { it.isNotBlank() } ?: "OTOCO", clock())
        subOrders.forEach { s.subOrders.add(StrategySubOrder(it["strategySubId"]?.toIntOrNull() ?: (s.subOrders.size + 1), it.toMutableMap())) }
        try {
            for (sub in s.subOrders.filter { (it.spec["firstDrivenId"]?.toIntOrNull() ?: 0) == 0 }) placeSub(s, sub)
        } catch (e: ExchangeException) {
            s.subOrders.mapNotNull { it.order }.filter { it.isOpen }.forEach { cancel(user, it.symbol, it.orderId.toString(), null) }
            throw e
        }
        strategies[id] = s
        stepStrategies()
        return s
    }

    /** Changes a sub-order of [user]'s strategy that still waits for its driver (PENDING). */
    @Synchronized
    fun updateStrategySub(user: User, strategyId: String?, subId: Int?, fields: Map<String, String>): Pair<OrderStrategy, StrategySubOrder> {
        val s = strategies[strategyId?.toLongOrNull()]?.takeIf { it.user === user } ?: throw ExchangeException("-2011", "Unknown strategy sent.")
        val sub = s.subOrders.firstOrNull { it.subId == subId } ?: throw ExchangeException("-2011", "Unknown sub-order sent.")
        if (s.status != "WORKING" || sub.order != null || sub.status != "PENDING") throw ExchangeException("-2011", "Only a pending sub-order can be changed.")
        for (k in listOf("side", "type", "positionSide", "timeInForce", "quantity", "price", "stopPrice", "workingType", "closePosition"))
            fields[k]?.let { sub.spec[k] = it }
        s.updateTime = clock()
        return s to sub
    }

    private fun placeSub(s: OrderStrategy, sub: StrategySubOrder) {
        val f = sub.spec
        // "GTE_GTC": good till the position it closes ends, here plain GTC; a price of "0" (a BBO peg) is none
        val o = placeFutures(s.user, f["symbol"], f["side"], f["type"], f["price"]?.takeIf { (it.toBigDecimalOrNull()?.signum() ?: 0) > 0 },
            f["quantity"]?.takeIf { it.isNotBlank() }, f["timeInForce"]?.removePrefix("GTE_"), f["positionSide"], f["reduceOnly"] == "true",
            null, f["stopPrice"], f["closePosition"] == "true")
        o.strategyType = s.strategyType; o.strategyId = s.strategyId
        sub.order = o; sub.triggerTime = clock(); s.updateTime = sub.triggerTime
    }

    /** A sub-order's order as it stands now: the order a triggered stop became, else its own. */
    fun liveOrder(sub: StrategySubOrder): Order? = sub.order?.let { o -> o.triggeredOrderId?.let { orders[it] } ?: o }

    private fun reached(sub: StrategySubOrder, on: String?): Boolean {
        val o = liveOrder(sub) ?: return false
        return if (on == "FILLED") o.status == "FILLED" else o.executedQty.signum() > 0
    }

    private fun ended(sub: StrategySubOrder): Boolean = liveOrder(sub)?.let { !it.isOpen } ?: (sub.status != "PENDING")

    private fun cancelSub(s: OrderStrategy, sub: StrategySubOrder) {
        val o = liveOrder(sub)
        if (o == null) sub.status = "CANCELED"
        else if (o.isOpen) cancel(s.user, o.symbol, o.orderId.toString(), null)
    }

    /** Moves each working strategy on: waiting sub-orders whose driver got there are placed, driven cancels are made, a done strategy FINISHES. */
    private fun stepStrategies() {
        if (steppingStrategies) return
        steppingStrategies = true
        try {
            var changed = true
            while (changed) {
                changed = false
                for (s in strategies.values.filter { it.status == "WORKING" }) {
                    fun driver(id: String?) = id?.toIntOrNull()?.takeIf { it != 0 }?.let { d -> s.subOrders.firstOrNull { it.subId == d } }
                    for (sub in s.subOrders) {
                        val f = sub.spec
                        val second = driver(f["secondDrivenId"])
                        if (!ended(sub) && second != null && f["secondTrigger"] != "PLACE_ORDER" && reached(second, f["secondDrivenOn"])) {
                            cancelSub(s, sub); changed = true; continue
                        }
                        if (s.strategyType == "OCO" && !ended(sub) && s.subOrders.any { it !== sub && reached(it, "PARTIALLY_FILLED_OR_FILLED") }) {
                            cancelSub(s, sub); changed = true; continue
                        }
                        if (sub.order != null || sub.status != "PENDING") continue
                        val first = driver(f["firstDrivenId"]) ?: continue
                        if (reached(first, f["firstDrivenOn"])) {
                            try { placeSub(s, sub) } catch (e: ExchangeException) { sub.status = "REJECTED" }
                            changed = true
                        } else if (ended(first)) { sub.status = "CANCELED"; changed = true }   // its driver ended without getting there
                    }
                    if (s.subOrders.all { ended(it) }) { s.status = "FINISHED"; s.updateTime = clock(); changed = true }
                }
            }
        } finally {
            steppingStrategies = false
        }
    }

    // ---- spot grid bots ----

    /**
     * Starts a grid bot of [user] on [symbol]: moves [quoteQty] (and [baseQty]) of the owner's funds into the
     * bot, buys at market what the sell levels above the price need, then rests one order per level.
     */
    @Synchronized
    fun placeGrid(
        user: User, symbol: String?, type: String?, lower: BigDecimal, upper: BigDecimal, gridCount: Int,
        baseQty: BigDecimal, quoteQty: BigDecimal, cos: Boolean, cps: Boolean,
    ): GridBot {
        val market = market(symbol)
        val rule = market.rule
        if (gridCount < 2 || gridCount > 300) throw ExchangeException("-1013", "Grid count must be between 2 and 300.")
        if (lower.signum() <= 0 || upper <= lower) throw ExchangeException("-1013", "The upper limit must be above the lower limit.")
        val price = market.markPrice() ?: throw ExchangeException("-2010", "No liquidity.")
        val geometric = type?.uppercase()?.startsWith("GEO") == true
        val levels = (0..gridCount).map { i ->
            val v = if (geometric) lower.toDouble() * Math.pow(upper.toDouble() / lower.toDouble(), i / gridCount.toDouble())
            else (lower + (upper - lower) * BigDecimal(i) / BigDecimal(gridCount)).toDouble()
            BigDecimal(v).divide(rule.tickSize, 0, RoundingMode.HALF_UP) * rule.tickSize
        }
        val invest = quoteQty + baseQty * price
        val perGridQty = invest.divide(levels.drop(1).fold(BigDecimal.ZERO) { s, l -> s + l }, rule.quantityPrecision, RoundingMode.DOWN)
        if (perGridQty < rule.minQty || perGridQty * lower < rule.minNotional)
            throw ExchangeException("-1013", "The investment is too small for this many grids.")
        // the owner's funds move into the bot's own account
        if (quoteQty.signum() < 0 || baseQty.signum() < 0) throw ExchangeException("-1013", "Invalid investment.")
        if (user.balance(rule.baseAsset).free < baseQty) throw ExchangeException("-2010", "Account has insufficient balance for requested action.")
        if (quoteQty.signum() > 0) withdraw(user, rule.quoteAsset, quoteQty)
        if (baseQty.signum() > 0) withdraw(user, rule.baseAsset, baseQty)
        bookSpot(user, rule.quoteAsset, quoteQty.negate(), "TRANSFER", rule.symbol, "SUBUSER_ASSET_TRANSFER")
        bookSpot(user, rule.baseAsset, baseQty.negate(), "TRANSFER", rule.symbol, "SUBUSER_ASSET_TRANSFER")
        val id = gridIds.incrementAndGet()
        val account = User("grid:$id", "grid:$id").also { users[it.userId] = it }
        account.balance(rule.quoteAsset).free += quoteQty
        account.balance(rule.baseAsset).free += baseQty
        val bot = GridBot(id, user, account, rule.symbol, if (geometric) "GEO" else "ARITH", levels, perGridQty,
            baseQty, quoteQty, price, clock(), cos, cps)
        grids[id] = bot
        val nearest = levels.indices.minByOrNull { (levels[it] - price).abs() }!!
        val sells = levels.indices.filter { it > nearest }
        val needBase = perGridQty * BigDecimal(sells.size) - account.balance(rule.baseAsset).free
        if (needBase.signum() > 0) place(account, rule.symbol, "BUY", "MARKET", null, needBase.setScale(rule.quantityPrecision, RoundingMode.UP).toPlainString(), null, null, null)
        for (i in levels.indices) {
            if (i == nearest) continue
            gridOrder(bot, i, if (i < nearest) "BUY" else "SELL")
        }
        return bot
    }

    private fun gridOrder(bot: GridBot, level: Int, side: String) {
        if (bot.status != "WORKING" || level !in bot.levels.indices) return
        val o = runCatching {
            if (bot.futures) {
                // an order that shrinks the bot's position needs no margin
                val amount = bot.account.position(bot.symbol, "BOTH").amount
                val reduces = if (side == "SELL") amount >= bot.perGridQty else amount.negate() >= bot.perGridQty
                placeFutures(bot.account, bot.symbol, side, "LIMIT", bot.levels[level].toPlainString(),
                    bot.perGridQty.toPlainString(), "GTC", null, reduces, null)
            }
            else place(bot.account, bot.symbol, side, "LIMIT", bot.levels[level].toPlainString(), bot.perGridQty.toPlainString(), null, "GTC", null)
        }.getOrNull() ?: return   // not enough left in the bot for this level
        if (o.isOpen) bot.levelOf[o.orderId] = level
        else if (o.status == "FILLED") { bot.levelOf[o.orderId] = level; gridFills.addLast(o) }
    }

    /**
     * A bot's order filled: the opposite order one level over. The closing side (a sell, or a buy for a short grid)
     * completes one round, worth one level's step on the quantity.
     */
    private fun gridFilled(o: Order) {
        val bot = grids[o.userId.removePrefix("grid:").toLongOrNull()] ?: return
        val level = bot.levelOf.remove(o.orderId) ?: return
        bot.updateTime = clock()
        val closing = if (bot.direction == "SHORT") "BUY" else "SELL"
        val trade = market(bot.symbol, bot.futures).trades.lastOrNull { it.sellOrder === o || it.buyOrder === o }
        if (o.side == closing) {
            val other = if (o.side == "SELL") level - 1 else level + 1
            if (other in bot.levels.indices) {
                bot.matchedCount++
                bot.gridProfit += (bot.levels[level] - bot.levels[other]).abs() * o.executedQty
                trade?.let { t -> bot.matched.add(t); bot.openFills.remove(other)?.let { bot.roundOpen[t.id] = it } }
            }
        } else trade?.let { bot.openFills[level] = it }
        if (o.side == "BUY") gridOrder(bot, level + 1, "SELL") else gridOrder(bot, level - 1, "BUY")
    }

    /**
     * Starts a futures grid bot: the margin ([gridInitialValue] / [leverage]) moves from the owner's futures wallet into the
     * bot's; a long grid opens at market the position its sell levels will close, a short one the position of its buy
     * levels; then one order rests on each level but the one nearest the price.
     */
    @Synchronized
    fun placeFuturesGrid(
        user: User, symbol: String?, direction: String?, marginMode: String?, leverage: Int, gridType: String?, gridCount: Int,
        lower: BigDecimal, upper: BigDecimal, gridInitialValue: BigDecimal, settleAsset: String?, cps: Boolean,
    ): GridBot {
        val market = market(symbol, true)
        val rule = market.rule
        val dir = direction?.uppercase() ?: "LONG"
        if (dir !in setOf("LONG", "SHORT", "NEUTRAL")) throw ExchangeException("-1013", "Invalid direction.")
        if (gridCount < 2 || gridCount > 300) throw ExchangeException("-1013", "Grid count must be between 2 and 300.")
        if (lower.signum() <= 0 || upper <= lower) throw ExchangeException("-1013", "The upper limit must be above the lower limit.")
        if (leverage !in 1..125) throw ExchangeException("-4028", "Leverage $leverage is not valid")
        val asset = settleAsset?.takeIf { it.isNotBlank() } ?: rule.quoteAsset
        val margin = gridInitialValue.divide(BigDecimal(leverage), 8, RoundingMode.HALF_UP)
        if (margin.signum() <= 0) throw ExchangeException("-1013", "Invalid investment.")
        val free = futuresAccount(user, asset).getValue("marginAvailable").min(user.futuresWallet[asset] ?: BigDecimal.ZERO)
        if (free < margin) throw ExchangeException("-2019", "Margin is insufficient.")
        val price = market.markPrice() ?: throw ExchangeException("-2010", "No liquidity.")
        val geometric = gridType?.uppercase()?.startsWith("GEO") == true
        val levels = (0..gridCount).map { i ->
            val v = if (geometric) lower.toDouble() * Math.pow(upper.toDouble() / lower.toDouble(), i / gridCount.toDouble())
            else (lower + (upper - lower) * BigDecimal(i) / BigDecimal(gridCount)).toDouble()
            BigDecimal(v).divide(rule.tickSize, 0, RoundingMode.HALF_UP) * rule.tickSize
        }
        val perGridQty = gridInitialValue.divide(levels.drop(1).fold(BigDecimal.ZERO) { s, l -> s + l }, rule.quantityPrecision, RoundingMode.DOWN)
        if (perGridQty < rule.minQty || perGridQty * lower < rule.minNotional)
            throw ExchangeException("-1013", "The investment is too small for this many grids.")
        book(user, asset, margin.negate(), "SUBUSER_ASSET_TRANSFER", rule.symbol)
        val id = gridIds.incrementAndGet()
        val account = User("grid:$id", "grid:$id").also { users[it.userId] = it }
        book(account, asset, margin, "SUBUSER_ASSET_TRANSFER", rule.symbol)
        account.leverage[rule.symbol] = leverage
        val bot = GridBot(id, user, account, rule.symbol, if (geometric) "GEO" else "ARITH", levels, perGridQty, BigDecimal.ZERO,
            gridInitialValue, price, clock(), true, cps, true, dir, leverage, marginMode?.uppercase() ?: "CROSS", margin)
        grids[id] = bot
        val nearest = levels.indices.minByOrNull { (levels[it] - price).abs() }!!
        val opening = when (dir) {
            "LONG" -> "BUY" to levels.indices.count { it > nearest }
            "SHORT" -> "SELL" to levels.indices.count { it < nearest }
            else -> null
        }
        if (opening != null && opening.second > 0) runCatching {
            placeFutures(account, rule.symbol, opening.first, "MARKET", null, (perGridQty * BigDecimal(opening.second)).toPlainString(),
                null, null, false, null)
        }
        for (i in levels.indices) if (i != nearest) gridOrder(bot, i, if (i < nearest) "BUY" else "SELL")
        onGrid(bot)
        return bot
    }

    /**
     * Ends a futures grid: its orders are canceled; with [closePosition] (the grid's own cps when null) its position is closed
     * at market, else it passes to the owner; the bot's wallet (margin and realized profit) goes back to the owner's futures wallet.
     */
    @Synchronized
    fun closeFuturesGrid(user: User, strategyId: String?, closePosition: Boolean?): GridBot {
        val bot = grids[strategyId?.toLongOrNull()]?.takeIf { it.owner === user && it.futures } ?: throw ExchangeException("-1", "No such grid.")
        if (bot.status != "WORKING") throw ExchangeException("-1", "The grid is not running.")
        bot.status = "TERMINATED"
        cancelAll(bot.account, bot.symbol, true)
        val pos = bot.account.position(bot.symbol, "BOTH")
        if ((closePosition ?: bot.cps) && pos.amount.signum() != 0) runCatching {
            placeFutures(bot.account, bot.symbol, if (pos.amount.signum() > 0) "SELL" else "BUY", "MARKET", null,
                pos.amount.abs().toPlainString(), null, null, true, null)
        }
        // the position's own margin goes back with the bot's wallet
        val quote = futuresMarkets.getValue(bot.symbol).rule.quoteAsset
        bot.account.futuresWallet[quote] = (bot.account.futuresWallet[quote] ?: BigDecimal.ZERO) + pos.isolatedMargin
        pos.isolatedMargin = BigDecimal.ZERO
        if (pos.amount.signum() != 0) {
            val mine = user.position(bot.symbol, "BOTH")
            val total = mine.amount + pos.amount
            if (mine.amount.signum() == 0 || mine.amount.signum() == pos.amount.signum())
                mine.entryPrice = (mine.amount.abs() * mine.entryPrice + pos.amount.abs() * pos.entryPrice).divide(total.abs(), 8, RoundingMode.HALF_UP)
            mine.amount = total
            pos.amount = BigDecimal.ZERO
        }
        for ((asset, v) in bot.account.futuresWallet) book(user, asset, v, "SUBUSER_ASSET_TRANSFER", bot.symbol)
        bot.endQuote = bot.account.futuresWallet.values.fold(BigDecimal.ZERO) { a, b -> a + b }
        bot.account.futuresWallet.clear()
        bot.endTime = clock(); bot.updateTime = bot.endTime
        onGrid(bot)
        return bot
    }

    /** A running futures grid of [user]. */
    private fun workingFuturesGrid(user: User, strategyId: String?): GridBot {
        val bot = grids[strategyId?.toLongOrNull()]?.takeIf { it.owner === user && it.futures } ?: throw ExchangeException("-1", "No such grid.")
        if (bot.status != "WORKING") throw ExchangeException("-1", "The grid is not running.")
        return bot
    }

    /** Changes a running futures grid's trigger, stop limits (blank: none) and what its end does (cos, cps). */
    @Synchronized
    fun updateFuturesGrid(user: User, strategyId: String?, triggerPrice: String?, triggerType: String?, stopUpperLimit: String?,
                          stopLowerLimit: String?, stopTriggerType: String?, cos: Boolean?, cps: Boolean?): GridBot =
        updateGrid(workingFuturesGrid(user, strategyId), triggerPrice, triggerType, stopUpperLimit, stopLowerLimit, stopTriggerType, cos, cps)

    /** Changes a running spot grid's trigger price, stop limits (blank: none; reaching one ends the grid) and cos, cps, as for a futures grid. */
    @Synchronized
    fun updateSpotGrid(user: User, strategyId: String?, triggerPrice: String?, stopUpperLimit: String?, stopLowerLimit: String?,
                       cos: Boolean?, cps: Boolean?): GridBot {
        val bot = grids[strategyId?.toLongOrNull()]?.takeIf { it.owner === user && !it.futures } ?: throw ExchangeException("-1", "No such grid.")
        if (bot.status != "WORKING") throw ExchangeException("-1", "The grid is not running.")
        return updateGrid(bot, triggerPrice, null, stopUpperLimit, stopLowerLimit, null, cos, cps)
    }

    private fun updateGrid(bot: GridBot, triggerPrice: String?, triggerType: String?, stopUpperLimit: String?,
                           stopLowerLimit: String?, stopTriggerType: String?, cos: Boolean?, cps: Boolean?): GridBot {
        val upper = stopUpperLimit?.takeIf { it.isNotBlank() }?.let { it.toBigDecimalOrNull() ?: throw ExchangeException("-1013", "Invalid stopUpperLimit.") }
        val lower = stopLowerLimit?.takeIf { it.isNotBlank() }?.let { it.toBigDecimalOrNull() ?: throw ExchangeException("-1013", "Invalid stopLowerLimit.") }
        if (upper != null && lower != null && upper <= lower) throw ExchangeException("-1013", "The stop upper limit must be above the stop lower limit.")
        bot.triggerPrice = triggerPrice.orEmpty(); bot.triggerType = triggerType.orEmpty()
        bot.stopUpperLimit = upper?.toPlainString().orEmpty(); bot.stopLowerLimit = lower?.toPlainString().orEmpty()
        bot.stopTriggerType = stopTriggerType.orEmpty()
        cos?.let { bot.cos = it }
        cps?.let { bot.cps = it }
        bot.updateTime = clock()
        if (bot.futures) onGrid(bot)
        return bot
    }

    /** Cancels one resting order of a running futures grid; its level stays empty until the grid places on it again. */
    @Synchronized
    fun cancelFuturesGridOrder(user: User, strategyId: String?, orderId: String?): Order {
        val bot = workingFuturesGrid(user, strategyId)
        return cancel(bot.account, bot.symbol, orderId, null).also { bot.levelOf.remove(it.orderId); bot.updateTime = clock() }
    }

    /** An order on a running futures grid's position (a market or limit close of part or all of it; reduce-only unless told not). */
    @Synchronized
    fun futuresGridPositionOrder(user: User, strategyId: String?, side: String?, type: String?, price: String?, quantity: String?,
                                 timeInForce: String?, reduceOnly: Boolean): Order {
        val bot = workingFuturesGrid(user, strategyId)
        return placeFutures(bot.account, bot.symbol, side, type, price, quantity, timeInForce, null, reduceOnly, null)
            .also { bot.updateTime = clock() }
    }

    /** Adds to (type "1") or takes back ("2") a futures grid's margin (an isolated grid's position margin, a cross grid's sub-account wallet), from and to the owner's futures wallet. */
    @Synchronized
    fun adjustFuturesGridMargin(user: User, strategyId: String?, type: String?, amount: BigDecimal?): GridBot {
        val bot = workingFuturesGrid(user, strategyId)
        if (bot.marginMode == "ISOLATED") adjustPositionMargin(user, bot.account, bot.symbol, "BOTH", type, amount, true)
        else {
            // a cross grid's margin is its sub-account's wallet: moved in from the owner's free margin, or back out of the grid's
            val asset = market(bot.symbol, true).rule.quoteAsset
            if (amount == null || amount.signum() <= 0) throw ExchangeException("-1013", "Invalid amount.")
            val (from, to) = when (type) { "1" -> user to bot.account; "2" -> bot.account to user; else -> throw ExchangeException("-1102", "Unknown type: $type") }
            if (futuresAccount(from, asset).getValue("marginAvailable").min(from.futuresWallet[asset] ?: BigDecimal.ZERO) < amount)
                throw ExchangeException("-2019", "Margin is insufficient.")
            book(from, asset, amount.negate(), "SUBUSER_ASSET_TRANSFER", bot.symbol)
            book(to, asset, amount, "SUBUSER_ASSET_TRANSFER", bot.symbol)
            onWallet(user, asset, if (from === user) amount.negate() else amount, "MARGIN_TRANSFER")
        }
        bot.updateTime = clock()
        return bot
    }

    /** A spot grid whose stop limit the last trade of [market] reached ends, its base sold at market as its cos says. */
    private fun stopGrids(market: Market) {
        val price = market.lastPrice() ?: return
        for (g in grids.values.filter { !it.futures && it.status == "WORKING" && it.symbol == market.rule.symbol }) {
            val upper = g.stopUpperLimit.toBigDecimalOrNull()
            val lower = g.stopLowerLimit.toBigDecimalOrNull()
            if (g.status == "WORKING" && ((upper != null && price >= upper) || (lower != null && price <= lower)))
                cancelGrid(g.owner, g.strategyId.toString(), g.cos)
        }
    }

    /** Stops a bot: its orders are canceled, its base sold at market when [sellBase], its funds go back to the owner. */
    @Synchronized
    fun cancelGrid(user: User, strategyId: String?, sellBase: Boolean): GridBot {
        val bot = grids[strategyId?.toLongOrNull()]?.takeIf { it.owner === user } ?: throw ExchangeException("-1", "No such grid.")
        if (bot.status != "WORKING") throw ExchangeException("-1", "The grid is not running.")
        bot.status = "CANCELLED"
        cancelAll(bot.account, bot.symbol)
        val rule = market(bot.symbol).rule
        val base = bot.account.balance(rule.baseAsset).free.setScale(rule.quantityPrecision, RoundingMode.DOWN)
        if (sellBase && base >= rule.minQty) runCatching { place(bot.account, bot.symbol, "SELL", "MARKET", null, base.toPlainString(), null, null, null) }
        bot.endBase = bot.account.balance(rule.baseAsset).free
        bot.endQuote = bot.account.balance(rule.quoteAsset).free
        for ((asset, b) in bot.account.balances) {
            user.balance(asset).free += b.free; bookSpot(user, asset, b.free, "TRANSFER", bot.symbol, "SUBUSER_ASSET_TRANSFER"); b.free = BigDecimal.ZERO
        }
        bot.endTime = clock(); bot.updateTime = bot.endTime
        return bot
    }

    /**
     * A stop or take-profit order: it waits, outside the book, until a trade crosses its stop price, then becomes a
     * market order (closing the whole position when [closePosition]), or for STOP and TAKE_PROFIT a limit order at [price].
     */
    private fun placeConditional(
        user: User, market: Market, side: String, type: String, stopPrice: String?, quantity: String?,
        positionSide: String?, reduceOnly: Boolean, closePosition: Boolean, clientOrderId: String?, price: String? = null,
    ): Order {
        val rule = market.rule
        val stop = stopPrice?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            ?: throw ExchangeException("-1102", "Mandatory parameter 'stopPrice' was not sent.")
        if (stop.remainder(rule.tickSize).signum() != 0) throw ExchangeException("-1013", "Filter failure: PRICE_FILTER")
        val qty = if (closePosition) BigDecimal.ZERO
            else quantity?.toBigDecimalOrNull() ?: throw ExchangeException("-1102", "Mandatory parameter 'quantity' was not sent.")
        val last = market.markPrice()
        // one that would trigger at once is refused, as the exchange does
        if (last != null && triggers(type, side, stop, last)) throw ExchangeException("-2021", "Order would immediately trigger.")
        val limit = price?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
        if (limit != null && limit.remainder(rule.tickSize).signum() != 0) throw ExchangeException("-1013", "Filter failure: PRICE_FILTER")
        val ps = positionSide?.uppercase()?.takeIf { it.isNotBlank() } ?: "BOTH"
        val o = Order(orderIds.incrementAndGet(), clientOrderId?.takeIf { it.isNotBlank() } ?: "app_" + orderIds.get(), user.userId,
            rule.symbol, side, type, "GTC", limit, stop, qty, clock(), ps, reduceOnly, user.leverage[rule.symbol] ?: 20, true, closePosition)
        orders[o.orderId] = o
        conditionals.add(o)
        onOrder(o)
        return o
    }

    private fun triggers(type: String, side: String, stop: BigDecimal, price: BigDecimal): Boolean =
        if ((type == "STOP_MARKET" || type == "STOP" || type == "STOP_LOSS_LIMIT") == (side == "BUY")) price >= stop else price <= stop

    /** Runs the stop and take-profit orders of [market] that its last trade has triggered. */
    private fun runTriggers(market: Market) {
        val price = market.lastPrice() ?: return
        val due = conditionals.filter { it.symbol == market.rule.symbol && it.isOpen && triggers(it.type, it.side, it.stopPrice!!, price) }
        for (o in due) {
            if (!o.isOpen) continue   // canceled by an earlier one (a simple-mode position's other trigger)
            conditionals.remove(o)
            val user = users.getValue(o.userId)
            val pos = user.position(o.symbol, o.positionSide)
            val qty = if (o.closePosition) pos.amount.abs() else o.origQty
            val m = if (qty.signum() == 0) null else runCatching {
                placeFutures(user, o.symbol, o.side, if (o.price != null) "LIMIT" else "MARKET", o.price?.toPlainString(), qty.toPlainString(),
                    if (o.price != null) "GTC" else null, o.positionSide.takeIf { it != "BOTH" }, o.reduceOnly, null)
            }.getOrNull()
            o.triggeredOrderId = m?.orderId
            o.executedQty = m?.executedQty ?: BigDecimal.ZERO
            o.cumQuote = m?.cumQuote ?: BigDecimal.ZERO
            // a stop-limit or take-profit-limit whose limit order rests in the book is TRIGGERED: that order (triggeredOrderId) carries on
            o.status = if (m?.status == "FILLED") "FILLED" else if (m != null && m.isOpen) "TRIGGERED" else "EXPIRED"
            o.updateTime = clock()
            notifyOrder(o); onOrder(o)
            // a simple-mode position's take-profit or stop-loss that closed it ends the position
            if (m?.status == "FILLED" && pos.amount.signum() == 0) shieldPositions.values.firstOrNull { it.account === user && !it.closed }
                ?.let { finishShield(it, m.avgPrice, if (o.type == "TAKE_PROFIT_MARKET") "TAKE_PROFIT" else "STOP_LOSS") }
        }
        // a futures grid whose stop limit the price reached ends, closing its position as its cps says
        for (g in grids.values.filter { it.futures && it.status == "WORKING" && it.symbol == market.rule.symbol }) {
            val upper = g.stopUpperLimit.toBigDecimalOrNull()
            val lower = g.stopLowerLimit.toBigDecimalOrNull()
            if (g.status == "WORKING" && ((upper != null && price >= upper) || (lower != null && price <= lower)))
                closeFuturesGrid(g.owner, g.strategyId.toString(), null)
        }
    }

    // ---- simple mode ("Shield") ----

    /**
     * Opens a simple-mode position: [margin] of the owner's futures wallet goes into the position's own account, which
     * buys (long) or sells (short) at market the quantity that margin x leverage buys at the current price.
     */
    @Synchronized
    fun openShield(user: User, symbol: String?, isLong: Boolean, marginAsset: String?, margin: BigDecimal, leverage: Int,
                   tp: BigDecimal?, sl: BigDecimal?): ShieldPosition {
        val market = market(symbol, true)
        val rule = market.rule
        val asset = marginAsset?.takeIf { it.isNotBlank() } ?: rule.quoteAsset
        if (leverage !in 1..125) throw ExchangeException("-4028", "Leverage $leverage is not valid")
        if (margin.signum() <= 0) throw ExchangeException("-1013", "Invalid margin.")
        val free = futuresAccount(user, asset).getValue("marginAvailable").min(user.futuresWallet[asset] ?: BigDecimal.ZERO)
        if (free < margin) throw ExchangeException("-2019", "Margin is insufficient.")
        val price = market.markPrice() ?: throw ExchangeException("-2010", "No liquidity.")
        val qty = (margin * BigDecimal(leverage)).divide(price, rule.quantityPrecision, RoundingMode.DOWN)
        if (qty < rule.minQty) throw ExchangeException("-1013", "The margin is too small.")
        book(user, asset, margin.negate(), "SUBUSER_ASSET_TRANSFER", rule.symbol)
        val id = gridIds.incrementAndGet()
        val account = User("shield:$id", "shield:$id").also { users[it.userId] = it }
        book(account, asset, margin, "SUBUSER_ASSET_TRANSFER", rule.symbol)
        account.leverage[rule.symbol] = leverage
        val pos = ShieldPosition(id, user, account, rule.symbol, isLong, margin, leverage, clock())
        shieldPositions[id] = pos
        placeFutures(account, rule.symbol, if (isLong) "BUY" else "SELL", "MARKET", null, qty.toPlainString(), null, null, false, null)
        account.position(rule.symbol, "BOTH").let { pos.qty = it.amount.abs(); pos.entryPrice = it.entryPrice }
        setShieldTpSl(user, id.toString(), tp, sl)
        return pos
    }

    /** Sets the take-profit and stop-loss prices of a simple-mode position (as close-position trigger orders). */
    @Synchronized
    fun setShieldTpSl(user: User, positionId: String?, tp: BigDecimal?, sl: BigDecimal?): ShieldPosition {
        val pos = shieldPositions[positionId?.toLongOrNull()]?.takeIf { it.owner === user && !it.closed }
            ?: throw ExchangeException("-1", "No such position.")
        openOrders(pos.account, pos.symbol, true).forEach { cancel(pos.account, it.symbol, it.orderId.toString(), null) }
        val close = if (pos.isLong) "SELL" else "BUY"
        tp?.let { placeConditional(pos.account, market(pos.symbol, true), close, "TAKE_PROFIT_MARKET", it.toPlainString(), null, null, true, true, null) }
        sl?.let { placeConditional(pos.account, market(pos.symbol, true), close, "STOP_MARKET", it.toPlainString(), null, null, true, true, null) }
        pos.tp = tp; pos.sl = sl
        return pos
    }

    /** Closes a simple-mode position at market; its account's wallet (margin and profit) goes back to the owner. */
    @Synchronized
    fun closeShield(user: User, positionId: String?): ShieldPosition {
        val pos = shieldPositions[positionId?.toLongOrNull()]?.takeIf { it.owner === user && !it.closed }
            ?: throw ExchangeException("-1", "No such position.")
        openOrders(pos.account, pos.symbol, true).forEach { cancel(pos.account, it.symbol, it.orderId.toString(), null) }
        val p = pos.account.position(pos.symbol, "BOTH")
        val close = if (p.amount.signum() != 0)
            placeFutures(pos.account, pos.symbol, if (p.amount.signum() > 0) "SELL" else "BUY", "MARKET", null, p.amount.abs().toPlainString(), null, null, true, null)
            else null
        if (p.amount.signum() != 0) throw ExchangeException("-2010", "No liquidity to close the position.")
        finishShield(pos, close?.avgPrice, "CLOSE")
        return pos
    }

    /** Ends a simple-mode position whose futures position is flat: its orders go, its account's wallet (margin and profit) goes back to the owner. */
    private fun finishShield(pos: ShieldPosition, closePrice: BigDecimal?, closeType: String) {
        openOrders(pos.account, pos.symbol, true).forEach { cancel(pos.account, it.symbol, it.orderId.toString(), null) }
        val back = pos.account.futuresWallet.values.fold(BigDecimal.ZERO) { a, b -> a + b }
        for ((asset, v) in pos.account.futuresWallet) book(pos.owner, asset, v, "SUBUSER_ASSET_TRANSFER", pos.symbol)
        pos.account.futuresWallet.clear()
        pos.closed = true
        pos.closeType = closeType; pos.closeTime = clock(); pos.closePrice = closePrice; pos.pnl = back - pos.margin
    }

    /** Gives back what an order no longer needs locked. */
    private fun release(o: Order) {
        if (o.locked.signum() == 0) return
        if (o.futures) { o.locked = BigDecimal.ZERO; return }   // futures margin is counted, not moved
        val rule = markets.getValue(o.symbol).rule
        val b = users.getValue(o.userId).balance(if (o.side == "BUY") rule.quoteAsset else rule.baseAsset)
        b.locked -= o.locked; b.free += o.locked
        o.locked = BigDecimal.ZERO
    }

    @Synchronized
    fun cancel(user: User, symbol: String?, orderId: String?, clientOrderId: String?): Order {
        val o = orders.values.firstOrNull {
            it.userId == user.userId && (it.orderId.toString() == orderId || (clientOrderId != null && it.clientOrderId == clientOrderId))
        } ?: throw ExchangeException("-2011", "Unknown order sent.")
        if (symbol != null && symbol.isNotBlank() && !o.symbol.equals(symbol, true)) throw ExchangeException("-2011", "Unknown order sent.")
        if (!o.isOpen) throw ExchangeException("-2011", "Order is not open.")
        val market = (if (o.futures) futuresMarkets else markets).getValue(o.symbol)
        val side = if (o.side == "BUY") market.bids else market.asks
        o.price?.let { p -> side[p]?.let { q -> q.remove(o); if (q.isEmpty()) side.remove(p) } }
        conditionals.remove(o); spotStops.remove(o)
        o.status = "CANCELED"; o.updateTime = clock()
        release(o); notifyOrder(o)
        market.updateId++
        onBook(market); onOrder(o)
        return o
    }

    @Synchronized
    fun cancelAll(user: User, symbol: String?, futures: Boolean = false): List<Order> =
        openOrders(user, symbol, futures).map { cancel(user, it.symbol, it.orderId.toString(), null) }

    @Synchronized
    fun openOrders(user: User, symbol: String?, futures: Boolean = false): List<Order> =
        orders.values.filter { it.userId == user.userId && it.isOpen && it.futures == futures && (symbol.isNullOrBlank() || it.symbol.equals(symbol, true)) }

    @Synchronized
    fun orderHistory(user: User, symbol: String?, futures: Boolean = false): List<Order> =
        orders.values.filter { it.userId == user.userId && it.futures == futures && (symbol.isNullOrBlank() || it.symbol.equals(symbol, true)) }.reversed()

    @Synchronized
    fun userTrades(user: User, symbol: String?, futures: Boolean = false): List<Trade> =
        (if (futures) futuresMarkets else markets).values.flatMap { it.trades }
            .filter { (it.buyOrder.userId == user.userId || it.sellOrder.userId == user.userId) && (symbol.isNullOrBlank() || it.symbol.equals(symbol, true)) }
            .sortedByDescending { it.time }

    companion object {
        /** The markets this replacement runs, with a market maker's resting orders around a start price. */
        @JvmStatic
        fun standard(): Exchange {
            val ex = Exchange()
            fun bd(s: String) = BigDecimal(s)
            ex.addMarket(SymbolRule("BTCUSDT", "BTC", "USDT", bd("0.01"), bd("0.00001"), bd("0.00001"), bd("5"), false))
            ex.addMarket(SymbolRule("ETHUSDT", "ETH", "USDT", bd("0.01"), bd("0.0001"), bd("0.0001"), bd("5"), false))
            ex.addMarket(SymbolRule("BNBUSDT", "BNB", "USDT", bd("0.01"), bd("0.001"), bd("0.001"), bd("5"), false))
            // the futures markets' leverage tiers: notional cap, highest leverage, maintenance margin rate
            val tiers = listOf(Triple("50000", 125, "0.004"), Triple("250000", 100, "0.005"), Triple("1000000", 50, "0.01"),
                Triple("10000000", 20, "0.025"), Triple("50000000", 10, "0.05"))
            val brackets = tiers.mapIndexed { i, (cap, lev, rate) -> LeverageBracket(i + 1, if (i == 0) BigDecimal.ZERO else bd(tiers[i - 1].first), bd(cap), lev, bd(rate)) }
            ex.addMarket(SymbolRule("BTCUSDT", "BTC", "USDT", bd("0.1"), bd("0.001"), bd("0.001"), bd("5"), true, brackets = brackets))
            ex.addMarket(SymbolRule("ETHUSDT", "ETH", "USDT", bd("0.01"), bd("0.001"), bd("0.001"), bd("5"), true, brackets = brackets))
            ex.leveragedTokens["BTC3L"] = LeveragedToken("BTC3L", "BTCUSDT", "BTC", "LONG", bd("3"), bd("10"), bd("60000"), bd("10"), bd("5000"), bd("100000"))
            val maker = ex.userByAddress("market-maker")
            val mid = mapOf("BTCUSDT" to bd("60000"), "ETHUSDT" to bd("3000"), "BNBUSDT" to bd("600"))
            for (market in ex.markets.values + ex.futuresMarkets.values) {
                val rule = market.rule
                val m = mid.getValue(rule.symbol)
                if (rule.futures) maker.futuresWallet[rule.quoteAsset] = (maker.futuresWallet[rule.quoteAsset] ?: BigDecimal.ZERO) + m * bd("1000")
                else { ex.deposit(maker, rule.baseAsset, bd("1000")); ex.deposit(maker, rule.quoteAsset, m * bd("1000")) }
                for (i in 1..10) {
                    val step = m.multiply(bd("0.0005")).multiply(BigDecimal(i)).setScale(rule.pricePrecision, RoundingMode.HALF_UP)
                    val qty = rule.stepSize.multiply(BigDecimal(100 * i))
                    for (side in listOf("BUY", "SELL")) {
                        val price = if (side == "BUY") m - step else m + step
                        ex.place(maker, rule.symbol, side, "LIMIT", price.toPlainString(), qty.toPlainString(), null, "GTC", null, rule.futures)
                    }
                }
            }
            return ex
        }
    }
}
