/*
 * Loads one symbol's detail from the market repository and turns it into a single view state for
 * the token info block. It picks a Hong Kong stock, US stock or crypto layout from the symbol type
 * string. load resets all held data, cancels earlier queries, posts Loading and subscribes to the
 * detail query. Its result handler parses the typed detail, stores it, starts follow-up queries
 * and calls buildState, which reads only the stored fields and can be called again whenever they
 * change. A futures trade info source, observed for the whole ViewModel life, supplies the index
 * price used for the Hong Kong EPS figure.
 */
package com.landaza.marketdetail.tokeninfo

import androidx.appcompat.widget.x_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.market2.MarketRepositoryProvider
import com.landaza.base.ext.applyIoToMain
import com.landaza.common.R
import com.landaza.dexasset.deposit.ScreenObserver
import com.landaza.util.ext.BigDecimalExt
import com.landaza.util.model.BaseViewModel
import locator.ServiceLocator
import app.futures.FuturePriceConverter
import io.reactivex.disposables.Disposable
import logging.AppLogger
import app.market.model.CryptoAthl as AthAtlInfo
import app.market.model.CryptoTokenDetail
import app.market.model.HkStockTokenDetail
import app.market.model.StockTokenDetail
import app.market.model.SymbolDetail
import app.observer2.ResultObserver
import app.version2.CryptoSerializer
import app.currency.FutureTradeInfoBlock
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * ViewModel for the token info block on the market detail screen.
 * Holds the loaded detail data, runs its RxJava queries in its own disposables
 * (disposed in [onCleared]) and exposes the result through [state].
 */
class TokenInfoViewModel : BaseViewModel() {

    /**
     * In this class, Idle is posted for a blank id, a missing or non-detail result, a failed
     * parse, or a detail without a usable info block. Error is posted only when the first detail
     * query fails.
     */
    sealed interface ViewState {
        object Idle : ViewState
        object Loading : ViewState
        data class Success(val vm: TokenInfoVM) : ViewState
        data class Error(val e: Throwable) : ViewState
    }

    /**
     * Chosen in load from the symbol type: "hkstock" and "usstock" match exactly, and every other
     * type string falls to CRYPTO.
     */
    enum class DetailType { CRYPTO, US_STOCK, HK_STOCK }

    /**
     * Each query handle is kept so disposeSubscriptions can cancel it on a new load or on clear.
     * hkStreamDisposable holds the settings query for both stock types, and cryptoStreamDisposable
     * holds the trade rules query.
     */
    var detailDisposable: Disposable? = null
    var updateDisposable: Disposable? = null
    var hkStreamDisposable: Disposable? = null
    var cryptoStreamDisposable: Disposable? = null

    /**
     * Inputs of the last load call. tokenName is matched against futures entries for the Hong Kong
     * EPS, and hideRelated swaps the crypto contracts list for fallbackText.
     */
    var tokenId: String = ""
    var tokenName: String = ""
    var hideRelated = false
    var detailType: DetailType? = null
    /**
     * After a successful parse, only the field matching detailType is set; buildState returns
     * without posting if that field is null.
     */
    var cryptoInfo: CryptoTokenDetail? = null
    var usStockInfo: StockTokenDetail? = null
    var hkStockInfo: HkStockTokenDetail? = null
    /**
     * load clears these and buildState reads them. marketStatus feeds both stock states,
     * companyLinks supplies the high and low price points for US stocks and crypto, and
     * fallbackText is shown only when hideRelated is set.
     */
    @JvmField var marketStatus: String? = null
    @JvmField var companyLinks: AthAtlInfo? = null
    @JvmField var fallbackText: String? = null
    /**
     * futureMissing records whether the last EPS attempt lacked a futures symbol or a positive
     * price. futureRefreshed limits hasFutureSymbol to one snapshot refresh per load.
     */
    var futureMissing = false
    var futureRefreshed = false

    /**
     * Loading and the blank-id Idle are set synchronously with value, while results from query
     * callbacks go through postValue.
     */
    private val _state = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> get() = _state

    /**
     * May be null; in that case hasFutureSymbol returns false and the Hong Kong EPS stat is left
     * out.
     */
    val futureSource: FutureTradeInfoBlock? = ServiceLocator.get(FutureTradeInfoBlock::class.java)
    val futureObserver = ScreenObserver(this, 13)

    /**
     * Registered once for the ViewModel life, not per load; onCleared removes this same observer
     * instance.
     */
    init {
        futureSource?.observeForever(futureObserver)
    }

    /**
     * Starts loading the detail for the given symbol. A blank id only sets
     * [ViewState.Idle]; otherwise in-flight requests are cancelled and all
     * loaded data is reset first.
     */
    fun load(id: String, name: String, hide: Boolean) {
        tokenId = id
        tokenName = name
        hideRelated = hide
        if (id.isBlank()) {
            _state.value = ViewState.Idle
            return
        }
        // Cancelling first keeps a slower reply for an earlier id from writing into the fields
        // that are reset below.
        disposeSubscriptions()
        detailType = null
        cryptoInfo = null
        usStockInfo = null
        hkStockInfo = null
        marketStatus = null
        companyLinks = null
        fallbackText = null
        futureMissing = false
        futureRefreshed = false
        _state.value = ViewState.Loading
        detailDisposable = MarketRepositoryProvider.getRepository()
            .getCoinInfo(id)
            .applyIoToMain()
            .subscribeWith(object : ResultObserver<SymbolDetail?>() {
                override fun onFailure(e: Throwable) { _state.postValue(ViewState.Error(e)) }
                // Each return inside the run blocks leaves this handler. A failed parse therefore
                // posts Idle and skips both buildState and the follow-up queries.
                override fun onResult(result: SymbolDetail?) {
                    val symbolDetail = result
                    if (symbolDetail == null || !symbolDetail.isDetailObject()) {
                        _state.postValue(ViewState.Idle)
                        return
                    }
                    if (symbolDetail.getSymbolType() == "hkstock") {
                        hkStockInfo = symbolDetail.parseDetail(HkStockTokenDetail::class.java)
                            ?: run { _state.postValue(ViewState.Idle); return }
                        detailType = DetailType.HK_STOCK
                        // Called only for its side effect. If the HKD futures symbol is absent
                        // from the snapshot, this triggers the one-time refresh early, so the
                        // price may be ready when EPS is built.
                        FuturePriceConverter.currencySymbols["HKD"]?.let(::hasFutureSymbol)
                        subscribeStream("hkstock")
                    } else if (symbolDetail.getSymbolType() == "usstock") {
                        usStockInfo = symbolDetail.parseDetail(StockTokenDetail::class.java)
                            ?: run { _state.postValue(ViewState.Idle); return }
                        detailType = DetailType.US_STOCK
                        subscribeStream("usstock")
                    } else {
                        cryptoInfo = symbolDetail.parseDetail(CryptoTokenDetail::class.java)
                            ?: run { _state.postValue(ViewState.Idle); return }
                        detailType = DetailType.CRYPTO
                        // Only crypto issues a second detail query; its observer receives this
                        // ViewModel.
                        updateDisposable = MarketRepositoryProvider.getRepository()
                            .getCoinDetail(id)
                            .applyIoToMain()
                            .subscribeWith(TokenInfoObserver(this@TokenInfoViewModel))
                        // Uses the hide argument, which equals hideRelated as set above; the trade
                        // rules lookup runs only when related contracts are hidden.
                        if (hide) {
                            cryptoStreamDisposable = MarketRepositoryProvider.getRepository()
                                .getTradeRules()
                                .applyIoToMain()
                                .subscribeWith(TokenSymbolLookupObserver(this@TokenInfoViewModel, id))
                        }
                    }
                    // With force false the state is always posted, so the first state comes from
                    // the parsed detail alone, before any follow-up query answers.
                    buildState(false)
                }
            })
    }

    /**
     * Rebuilds the view state from the loaded data. With [force] set, a state
     * equal to the current one is not posted again.
     */
    fun buildState(force: Boolean) {
        // Before load has parsed a detail, nothing is posted and the current state stays.
        val type = detailType ?: return
        val newState: ViewState = when (type) {
            DetailType.HK_STOCK -> {
                val detail = hkStockInfo ?: return
                val status = marketStatus
                val token = tokenId
                val info = detail.info
                if (info == null) {
                    ViewState.Idle
                } else {
                    // A null or blank currency becomes HKD, shown with the HK$ prefix. Any other
                    // code, for example USD, is shown as "USD " with a trailing space.
                    val unit = info.currency?.ifBlank { "HKD" } ?: "HKD"
                    val moneyPrefix = (if (unit == "HKD") "HK$" else unit + " ")
                    // displayName falls back to tokenId when the name is missing or blank, while
                    // the name field below stays null in that case.
                    val displayName = info.name?.takeIf { it.isNotBlank() } ?: token
                    val description = info.description?.takeIf { it.isNotBlank() }
                    val stats: MutableList<TokenStat> = mutableListOf()
                    TokenNumberFormatter.formatWithSuffix(
                        4, info.marketCap, moneyPrefix, ""
                    )?.let { stats.add(TokenStat(R.string.token_info_market_cap, it)) }
                    TokenNumberFormatter.formatWithSuffix(
                        6, info.sharesOutstanding, "", ""
                    )?.let { stats.add(TokenStat(R.string.token_info_shares_outstanding, it)) }
                    TokenNumberFormatter.formatTwoDecimals(info.priceToEarnings)
                        ?.let { stats.add(TokenStat(R.string.token_info_pe_ratio, it)) }
                    // EPS is derived from the futures index price divided by the P/E ratio.
                    (if (tokenName.isBlank()) null else {
                        // Any of these drops the EPS stat: a blank tokenName, a P/E that is
                        // missing, only a separator or unparseable, a P/E at or below zero, no
                        // futures symbol for the currency, or no positive price.
                        val rawPe = info.priceToEarnings
                        var eps = BigDecimal(0)
                        if (rawPe != null && rawPe.isNotBlank() && rawPe != "." && rawPe != ",") {
                            // A decimal comma is accepted, so "12,5" becomes "12.5". A parse
                            // failure is logged and leaves zero, which the signum check below then
                            // rejects.
                            val normalized = if (rawPe.contains(",")) rawPe.replace(",", ".") else rawPe
                            try {
                                eps = BigDecimal(normalized)
                            } catch (e: Exception) {
                                AppLogger.error("NumberParser", e)
                            }
                        }
                        if (eps.signum() <= 0) null else {
                            val symbol = FuturePriceConverter.currencySymbols[unit]
                            when {
                                symbol == null -> null
                                // hasFutureSymbol may request a refresh here; the stat stays out
                                // until a later buildState call finds the symbol.
                                !hasFutureSymbol(symbol) -> { futureMissing = true; null }
                                else -> {
                                    // The price entry is matched by tokenName, ignoring case, not
                                    // by the currency symbol checked above. It is then passed with
                                    // the currency to FuturePriceConverter.convertToUsdt.
                                    val rawIndexPrice = futureSource?.value
                                        ?.firstOrNull { it.symbol.equals(tokenName, ignoreCase = true) }
                                        ?.indexPrice
                                    val converted = FuturePriceConverter.convertToUsdt(rawIndexPrice, unit)
                                    var price = BigDecimal(0)
                                    if (converted != null && converted.isNotBlank() && converted != "." && converted != ",") {
                                        val normalized = if (converted.contains(",")) converted.replace(",", ".") else converted
                                        try {
                                            price = BigDecimal(normalized)
                                        } catch (e: Exception) {
                                            AppLogger.error("NumberParser", e)
                                        }
                                    }
                                    if (price.signum() <= 0) { futureMissing = true; null }
                                    else {
                                        futureMissing = false
                                        // Worked example: a converted price "100" and a P/E "12.5"
                                        // give 100 / 12.5 = 8. That is formatted with exactly two
                                        // fraction digits as "8.00" and passed with the HK$ prefix
                                        // to CryptoSerializer.concat; a zero quotient is dropped.
                                        BigDecimalExt
                                            .divideOrZero(price, eps, RoundingMode.HALF_UP)
                                            ?.takeIf { it.signum() != 0 }
                                            ?.let {
                                                // Locale.US fixes the dot as the decimal separator
                                                // and comma grouping regardless of the device
                                                // locale.
                                                val df = NumberFormat.getNumberInstance(Locale.US).apply {
                                                    maximumFractionDigits = 2
                                                    minimumFractionDigits = 2
                                                }
                                                CryptoSerializer.concat(moneyPrefix, df.format(it))
                                            }
                                    }
                                }
                            }
                        }
                    })?.let { stats.add(TokenStat(R.string.token_info_eps, it)) }
                    // Stats keep the order in which they were added, and each one is added only
                    // when its formatter returns non-null.
                    ViewState.Success(
                        TokenInfoVM(
                            name = info.name?.takeIf { it.isNotBlank() },
                            symbol = displayName,
                            logo = null, rank = null,
                            subtitle = description?.let { x_2.p(displayName, " · ", it) } ?: displayName,
                            // The HK info block carries no listing date.
                            description = null,
                            ath = TokenNumberFormatter.formatDecimal(detail.getWeek52High(), moneyPrefix)
                                ?.let { TokenPricePoint(value = it, date = null) },
                            atl = TokenNumberFormatter.formatDecimal(detail.getWeek52Low(), moneyPrefix)
                                ?.let { TokenPricePoint(value = it, date = null) },
                            athLabelRes = R.string.token_info_52_week_high,
                            atlLabelRes = R.string.token_info_52_week_low,
                            stats = stats.toList(),
                            links = TokenLinks(
                                website = info.websiteUrl?.trim()?.takeIf { it.isNotBlank() }
                            ),
                            dataSource = "iTick",
                            marketStatus = parseMarketStatus(status)
                        )
                    )
                }
            }
            DetailType.US_STOCK -> {
                val detail = usStockInfo ?: return
                val status = marketStatus
                val links = companyLinks
                // token starts as tokenId and is replaced by the company ticker when that ticker
                // is non-blank.
                var token = tokenId
                val company = detail.getTickerResults()
                val financials = detail.getRatio()
                // Idle only when both the ticker results and the ratios are missing. With either
                // one present, the stats from the missing side are skipped.
                if (company == null && financials == null) {
                    ViewState.Idle
                } else {
                    (company?.ticker?.takeIf { it.isNotBlank() })?.let { token = it }
                    val stats: MutableList<TokenStat> = mutableListOf()
                    TokenNumberFormatter.formatWithSuffix(
                        4, financials?.marketCap, "$", ""
                    )?.let { stats.add(TokenStat(R.string.token_info_market_cap, it)) }
                    TokenNumberFormatter.formatWithSuffix(
                        6, company?.weightedSharesOutstanding, "", ""
                    )?.let { stats.add(TokenStat(R.string.token_info_shares_outstanding, it)) }
                    TokenNumberFormatter.formatTwoDecimals(financials?.priceToEarnings)
                        ?.let { stats.add(TokenStat(R.string.token_info_pe_ratio, it)) }
                    TokenNumberFormatter.formatDecimal(financials?.eps, "$")
                        ?.let { stats.add(TokenStat(R.string.token_info_eps, it)) }
                    TokenNumberFormatter.formatTwoDecimals(financials?.priceToBook)
                        ?.let { stats.add(TokenStat(R.string.token_info_pb_ratio, it)) }
                    TokenNumberFormatter.formatPercent(financials?.dividendYield, false)
                        ?.let { stats.add(TokenStat(R.string.token_info_dividend_yield, it)) }
                    TokenNumberFormatter.formatPercent(financials?.returnOnEquity, false)
                        ?.let { stats.add(TokenStat(R.string.token_info_roe, it)) }
                    TokenNumberFormatter.formatTwoDecimals(financials?.debtToEquity)
                        ?.let { stats.add(TokenStat(R.string.token_info_debt_to_equity, it)) }
                    val description = company?.description?.takeIf { it.isNotBlank() }
                    ViewState.Success(
                        TokenInfoVM(
                            name = company?.name,
                            symbol = token,
                            logo = company?.branding?.let {
                                // The icon URL wins over the logo URL, and blank values count as
                                // missing. No branding gives no logo.
                                it.iconUrl?.takeIf { u -> u.isNotBlank() }
                                    ?: it.logoUrl?.takeIf { u -> u.isNotBlank() }
                            },
                            rank = null,
                            subtitle = description?.let { x_2.p(token, " · ", it) } ?: token,
                            description = company?.listDate,
                            ath = TokenNumberFormatter.formatDecimal(links?.ath, "$")
                                ?.let { TokenPricePoint(value = it, date = TokenNumberFormatter.normalizeDate(links?.athDate)) },
                            atl = TokenNumberFormatter.formatDecimal(links?.atl, "$")
                                ?.let { TokenPricePoint(value = it, date = TokenNumberFormatter.normalizeDate(links?.atlDate)) },
                            stats = stats.toList(),
                            links = TokenLinks(
                                website = company?.homepageUrl?.takeIf { it.isNotBlank() }
                            ),
                            dataSource = "Massive",
                            marketStatus = parseMarketStatus(status)
                        )
                    )
                }
            }
            DetailType.CRYPTO -> {
                val crypto = cryptoInfo ?: return
                val links = companyLinks
                val token = tokenId
                // Idle only when both the token info and the quotes are missing. With one of them
                // present, the fields from the other become null or are skipped.
                val info = crypto.getInfoForToken()
                val quotes = crypto.getQuoteForToken()
                if (info == null && quotes == null) {
                    ViewState.Idle
                } else {
                    val usdQuote = quotes?.quote?.usd
                    val urls = info?.urls
                    val stats: MutableList<TokenStat> = mutableListOf()
                    TokenNumberFormatter.formatWithSuffix(
                        4, usdQuote?.marketCap, "$", ""
                    )?.let { stats.add(TokenStat(R.string.token_info_market_cap, it)) }
                    TokenNumberFormatter.formatWithSuffix(
                        4, usdQuote?.fullyDilutedMarketCap, "$", ""
                    )?.let { stats.add(TokenStat(R.string.token_info_fully_diluted_market_cap, it)) }
                    TokenNumberFormatter.formatWithSuffix(
                        4, usdQuote?.volume24h, "$", ""
                    )?.let { stats.add(TokenStat(R.string.token_info_24h_volume, it)) }
                    // The second argument is true here, while the stock percent stats pass false.
                    TokenNumberFormatter.formatPercent(usdQuote?.marketCapDominance, true)
                        ?.let { stats.add(TokenStat(R.string.token_info_market_dominance, it)) }
                    // Supply stats pass the token id as their last argument, where the price stats
                    // pass the $ prefix as the third.
                    TokenNumberFormatter.formatWithSuffix(2, quotes?.circulatingSupply, "", token)
                        ?.let { stats.add(TokenStat(R.string.token_info_circulating_supply, it)) }
                    TokenNumberFormatter.formatWithSuffix(2, quotes?.maxSupply, "", token)
                        ?.let { stats.add(TokenStat(R.string.token_info_max_supply, it)) }
                    TokenNumberFormatter.formatWithSuffix(2, quotes?.totalSupply, "", token)
                        ?.let { stats.add(TokenStat(R.string.token_info_total_supply, it)) }
                    // Circulating supply over max supply, divided to six places, multiplied by 100
                    // and rounded to two. For example, 19,000,000 of 21,000,000 gives 0.904762,
                    // then 90.48 before trimming and the % sign. A missing or non-positive max
                    // supply leaves the stat out.
                    val circulatingRate: String? = run {
                        val numerator = TokenNumberFormatter.parseDecimal(quotes?.circulatingSupply)
                        val denominator = TokenNumberFormatter.parseDecimal(quotes?.maxSupply)
                        if (numerator == null || denominator == null || denominator <= BigDecimal.ZERO) null
                        else CryptoSerializer.concat(
                            TokenNumberFormatter.toPlainStringTrimmed(
                                numerator.divide(denominator, 6, RoundingMode.HALF_UP)
                                    .multiply(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
                            ), "%"
                        )
                    }
                    circulatingRate?.let { stats.add(TokenStat(R.string.token_info_circulating_rate, it)) }
                    val infoUrls = urls
                    // Crypto prefers dateAdded over dateLaunched for the launch date, uses the
                    // plain tokenId as subtitle and sets no market status. Telegram and Discord
                    // each take the first chat URL containing their host marker, ignoring case.
                    ViewState.Success(
                        TokenInfoVM(
                            name = info?.name,
                            symbol = info?.symbol ?: token,
                            logo = info?.logo,
                            rank = quotes?.cmcRank,
                            subtitle = token,
                            launchedDate = TokenNumberFormatter.normalizeDate(
                                info?.dateAdded ?: info?.dateLaunched
                            ),
                            description = info?.description,
                            ath = TokenNumberFormatter.formatDecimal(links?.ath, "$")
                                ?.let { TokenPricePoint(value = it, date = TokenNumberFormatter.normalizeDate(links?.athDate)) },
                            atl = TokenNumberFormatter.formatDecimal(links?.atl, "$")
                                ?.let { TokenPricePoint(value = it, date = TokenNumberFormatter.normalizeDate(links?.atlDate)) },
                            stats = stats.toList(),
                            contracts = if (hideRelated) emptyList()
                                else crypto.getContractPairs().map { TokenContract(it.first, it.second) },
                            asterChainAddress = if (hideRelated) fallbackText else null,
                            links = TokenLinks(
                                website = infoUrls?.website.firstNotBlank(),
                                whitepaper = infoUrls?.technicalDoc.firstNotBlank(),
                                explorer = infoUrls?.explorer.firstNotBlank(),
                                github = infoUrls?.sourceCode.firstNotBlank(),
                                twitter = infoUrls?.twitter.firstNotBlank(),
                                telegram = infoUrls?.chat?.firstOrNull { it.contains("t.me", ignoreCase = true) },
                                discord = infoUrls?.chat?.firstOrNull { it.contains("discord", ignoreCase = true) }
                            ),
                            dataSource = "CoinMarketCap"
                        )
                    )
                }
            }
        }
        // previous is read from value, which may not yet include a state posted just before with
        // postValue. So force only skips a repost when the equal state has already landed.
        val previous = _state.value
        if (!force || newState != previous) {
            _state.postValue(newState)
        }
    }

    /**
     * Both stock types share hkStreamDisposable, and streamName is passed to the observer.
     */
    private fun subscribeStream(streamName: String) {
        hkStreamDisposable = MarketRepositoryProvider.getRepository()
            .getSettings()
            .applyIoToMain()
            .subscribeWith(TokenMapObserver(this, streamName))
    }

    /**
     * Whether the future symbol exists in the current trade info snapshot.
     * Requests a one-time refresh of the snapshot if it does not.
     */
    private fun hasFutureSymbol(symbol: String): Boolean {
        // With no source the result is false and no refresh happens; a null snapshot counts as not
        // found.
        val source = futureSource ?: return false
        val found = source.value?.any { it.symbol.equals(symbol, ignoreCase = true) } ?: false
        // futureRefreshed is cleared only by load, so repeated misses within one load trigger at
        // most one refresh.
        if (!found && !futureRefreshed) {
            futureRefreshed = true
            source.refresh()
        }
        return found
    }

    private fun disposeSubscriptions() {
        // Handles that are already disposed are skipped, and the fields keep their old references
        // after disposal.
        detailDisposable?.takeIf { !it.isDisposed }?.dispose()
        updateDisposable?.takeIf { !it.isDisposed }?.dispose()
        hkStreamDisposable?.takeIf { !it.isDisposed }?.dispose()
        cryptoStreamDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    /**
     * Removing the observer registered in init stops the futures source from holding this
     * ViewModel after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        futureSource?.removeObserver(futureObserver)
        disposeSubscriptions()
    }

    /**
     * A null list, or one whose entries are all blank, gives null.
     */
    private fun List<String>?.firstNotBlank(): String? =
        this?.firstOrNull { it.isNotBlank() }

    /**
     * Matching is exact and case-sensitive; any other text, including null, gives no status.
     */
    private fun parseMarketStatus(status: String?): TokenMarketStatus? = when (status) {
        "open" -> TokenMarketStatus.OPEN
        "closed" -> TokenMarketStatus.CLOSED
        "preMarket" -> TokenMarketStatus.PRE_MARKET
        "afterHours" -> TokenMarketStatus.AFTER_HOURS
        else -> null
    }
}
