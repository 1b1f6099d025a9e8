/*
 * Subscribes a screen to a per-language emergency announcement channel and drives a sliding
 * message bar from the resulting view model. bind passes the owner to bindLifecycle, which creates
 * the view model through the subclass's createViewModel, registers a subscriber tied to the
 * owner's lifecycle, starts and stops flipping on resume and pause, stores the view model and
 * calls refresh. The nested helpers choose the view model class and how off-shelf text is worded
 * for spot and margin pairs. BaseHelper keeps the current market, builds the off-shelf text into
 * updateMessage and pushes the pair symbol in refresh; all of these act through viewModel, so they
 * have no effect before bind.
 */
package com.landaza.finance.widgets.slide

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout

import androidx.compose.foundation.gestures.q2_2
import androidx.compose.foundation.h0_2
import androidx.compose.material.n2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import app.selector.AnnouncementKeys
import observers.ActivityLifecycleObserver
import observers.FragmentLifecycleObserver
import wsmessage.WsMsgCallback
import com.finance.happywss.exception.RequestIdNullException
import com.landaza.data.beans.MarketPair
import com.landaza.finance.R
import com.landaza.finance.bean.EmergencyAnnouncement
import requests.RequestIdGenerator as RequestCounter
import app.market3.DateFormatter
import telemetry.WsSettings as SocketConfig
import app.telemetry.TelemetryUtils as SubscriptionDispatcher
import formatting.AnyFormat
import app.core3.LanguageResolver
import logging.DebugLog
import app.telemetry.TelemetryUtils as SocketClients
import app.lifecycle2.LifecycleObservers
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

abstract class SlideMessageViewHelper(
    val contextProvider: () -> Context?
) {

    /**
     * Null until bindLifecycle finishes, so updateMessage and refresh do nothing through it before
     * then.
     */
    var viewModel: SlideMessageViewModel? = null

    /**
     * Flipping is started on ON_RESUME and stopped on ON_PAUSE only if this is non-null at that
     * moment.
     */
    var announcementView: AnnouncementView? = null
    var announcementContainer: FrameLayout? = null

    open fun bind(
        owner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ) {
        bindLifecycle(owner, viewModelStoreOwner)
    }

    abstract fun createViewModel(viewModelStoreOwner: ViewModelStoreOwner): SlideMessageViewModel

    abstract fun refresh()

    fun bindLifecycle(
        owner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ) {
        val vm = createViewModel(viewModelStoreOwner)
        // require throws IllegalArgumentException off the main thread, after createViewModel has
        // already run.
        require(Thread.currentThread() == Looper.getMainLooper().thread) {
            "Must call from main thread"
        }

        // Use the channel of the current language, falling back to English when it is not supported
        val channel = "emergency_announcement2_${LanguageResolver.resolveFrontendLanguage()}"
            .takeIf { AnnouncementKeys.keys.contains(it) }
            ?: "emergency_announcement2_en"
        // A cached announcement of another channel is dropped
        if (channel != SlideMessageViewModel.cachedAnnouncement?.key) {
            // Example: if the language resolves to xx and emergency_announcement2_xx is not in
            // AnnouncementKeys.keys, the channel becomes emergency_announcement2_en, and only a
            // cache with that key is kept.
            SlideMessageViewModel.cachedAnnouncement = null
        }

        // SocketClients and SubscriptionDispatcher are both aliases of TelemetryUtils, so the
        // client and the registration calls come from the same object.
        val client = SocketClients.getClient()
        val onError = n2(6)
        val onEvent = q2_2(2, channel, vm)
        // The channel pushes WsMsg (q2_2 kind 2 reads it).
        val dataType = WsMsgCallback().type
        val ownerTag = owner.toString()
        val requestId = channel.ifEmpty { null } ?: throw RequestIdNullException()
        // The key pairs channel and owner, e.g. emergency_announcement2_en_ followed by
        // owner.toString(), so binding the same owner twice hits the debug warning below.
        val subscriberKey = "${requestId}_$ownerTag"
        val subscriber = Subscriber(subscriberKey, "scheduler_io", onEvent, onError, null, null)
        subscriber.lifecycleOwner = owner
        // A duplicate key is only reported, and only in debug mode; the subscription still goes
        // ahead.
        if (client.hasSubscriber(subscriberKey) && SocketConfig.getInstance().getOptions().debug) {
            DebugLog.warn(subscriberKey, " subscriber same event in same lifecycleOwner")
        }

        val options = EventOptions()
        // Pre-increments the shared counter, so each bind gets a fresh id: a count of 4 gives
        // sequenceId 5 and leaves 5 stored.
        options.sequenceId = ++RequestCounter.count
        options.dataType = dataType
        options.requestId = requestId
        if (options.topic.isNullOrEmpty()) {
            options.topic = requestId
        }
        val subscriptionKey = SubscriptionKey(requestId, options)

        // Activities and fragments unsubscribe automatically with their lifecycle
        when (owner) {
            is FragmentActivity -> {
                // The observer is kept on the subscriber and added to the lifecycle on the main
                // thread; FragmentActivity is matched first, so activities never reach the
                // Fragment branch.
                subscriber.autoBind = true
                val observer = ActivityLifecycleObserver(client, subscriptionKey, subscriber, null, null)
                subscriber.lifecycleObserver = observer
                SubscriptionDispatcher.runOnMainThread { owner.lifecycle.addObserver(observer) }
            }

            is Fragment -> {
                subscriber.autoBind = true
                val observer = FragmentLifecycleObserver(client, subscriptionKey, subscriber, null, null)
                subscriber.lifecycleObserver = observer
                SubscriptionDispatcher.runOnMainThread { owner.lifecycle.addObserver(observer) }
            }

            else -> {
                val message = "requestId = $channel" +
                    " Although it is a Lifecycle Owner\uff0cif lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                // Debug builds reject any other owner; otherwise the subscription is registered
                // without autoBind, so nothing removes it with the lifecycle.
                if (SocketConfig.getInstance().getOptions().debug) {
                    throw IllegalArgumentException(message)
                }
                subscriber.autoBind = false
                SubscriptionDispatcher.register(client, subscriptionKey, subscriber)
            }
        }

        // This observer is separate from the subscription: it toggles vm.enabled together with
        // flipping, so enabled stays false while paused.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                val enabled = vm.enabled
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        announcementView?.startFlipping()
                        enabled.value = true
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        announcementView?.stopFlipping()
                        enabled.value = false
                    }

                    else -> {}
                }
            }
        })

        LifecycleObservers.observe(owner, vm.messages, h0_2(this, 15))

        // Stored before refresh, because BaseHelper.refresh reads viewModel to push the pair
        // symbol.
        this.viewModel = vm
        this.refresh()
    }

    open fun getSuffix(): String {
        return ""
    }

    /**
     * extraMessage is replaced on every call: it gets an offline message when
     * shouldUseOfflineMessage is true and is null otherwise. Example: tradeType X, link BTCUSDT
     * and an empty suffix give messageType XMESSAGE_TYPE_OFFLINEBTCUSDT.
     */
    fun updateMessage(background: CharSequence, link: String) {
        viewModel?.apply {
            val scopeSymbol = scope.tradeType
            extraMessage =
                if (shouldUseOfflineMessage()) {
                    EmergencyAnnouncement.Message(
                        tradeType = scopeSymbol,
                        raw = background,
                        messageType = "${scopeSymbol}MESSAGE_TYPE_OFFLINE$link${getSuffix()}",
                    )
                } else null
        }
    }

    abstract fun shouldUseOfflineMessage(): Boolean

    enum class MarginTradeType {
        Cross,
        Isolated
    }

    /** The two view providers a component hands over for its message bar: the anchor view and the view giving the context. */
    class Callbacks(val viewProvider: () -> Any?, val contextViewProvider: () -> Any?)

    /**
     * ViewModelProvider returns one instance per store owner and class, so helpers that pick
     * different classes on the same owner get separate view models.
     */
    internal class ActivityViewModelHelper(
        marketProvider: () -> MarketPair?,
        contextProvider: () -> Context?
    ) : SpotHelper(marketProvider, contextProvider) {

        override fun createViewModel(viewModelStoreOwner: ViewModelStoreOwner): SlideMessageViewModel {
            return generateSpotMessageViewModel(viewModelStoreOwner)
        }

        private fun generateSpotMessageViewModel(
            viewModelStoreOwner: ViewModelStoreOwner
        ): SlideMessageViewModel {
            return ViewModelProvider(viewModelStoreOwner)[SlideMessageViewModel.ActivitySpotMessageViewModel::class.java]
        }

    }

    internal class FragmentViewModelHelper(
        marketProvider: () -> MarketPair?,
        contextProvider: () -> Context?
    ) : SpotHelper(marketProvider, contextProvider) {

        override fun createViewModel(viewModelStoreOwner: ViewModelStoreOwner): SlideMessageViewModel {
            return generateSpotMessageViewModel(viewModelStoreOwner)
        }

        private fun generateSpotMessageViewModel(
            viewModelStoreOwner: ViewModelStoreOwner
        ): SlideMessageViewModel {
            return ViewModelProvider(viewModelStoreOwner)[SlideMessageViewModel.GridSpotMessageViewModel::class.java]
        }
    }

    internal open class SpotHelper(
        marketProvider: () -> MarketPair?,
        contextProvider: () -> Context?
    ) : BaseHelper(marketProvider, contextProvider) {

        protected open val showPomHint: Boolean
            get() = true

        override fun createViewModel(viewModelStoreOwner: ViewModelStoreOwner): SlideMessageViewModel {
            return generateSpotMessageViewModel(viewModelStoreOwner)
        }

        private fun generateSpotMessageViewModel(
            viewModelStoreOwner: ViewModelStoreOwner
        ): SlideMessageViewModel {
            return ViewModelProvider(viewModelStoreOwner)[SlideMessageViewModel.BaseSpotMessageViewModel::class.java]
        }

        override fun shouldUseOfflineMessage(): Boolean {
            // True only when market is set, isPom is true and showPomHint allows it; a null market
            // yields null, which the == true check turns into false.
            return market?.let { it.isPom && showPomHint } == true
        }

        /**
         * Without pomt only the symbol is shown; otherwise pomt is parsed to a Long, formatted by
         * DateFormatter and used in the time variant of the string.
         */
        override fun buildOffShelfText(context: Context, pair: MarketPair): String {
            val pomt = pair.pomt
            val symbol = pair.symbol
            return if (
                pomt.isNullOrEmpty()
            ) {
                context.getString(R.string.spot_trade_off_shelf, symbol)
            } else {
                val dateTime = DateFormatter.formatDateTime(
                    AnyFormat.parseLongOrZero(
                        pomt
                    )
                )
                context.getString(R.string.spot_trade_off_shelf_time, symbol, dateTime)
            }
        }
    }

    /**
     * marginTypeProvider is invoked on every call, so a type switch affects the next suffix or
     * text that is built.
     */
    internal class MarginHelper(
        marketProvider: () -> MarketPair?,
        contextProvider: () -> Context?,
        private val marginTypeProvider: () -> MarginTradeType
    ) : BaseHelper(marketProvider, contextProvider) {

        override fun createViewModel(viewModelStoreOwner: ViewModelStoreOwner): SlideMessageViewModel {
            return ViewModelProvider(viewModelStoreOwner)[SlideMessageViewModel.MarginMessageViewModel::class.java]
        }

        override fun getSuffix(): String {
            return when (marginTypeProvider.invoke()) {
                MarginTradeType.Cross -> "_marginCrossSuffix"
                MarginTradeType.Isolated -> "_marginIsolatedSuffix"
            }
        }

        /**
         * With this false, updateMessage always sets extraMessage to null for margin pairs.
         */
        override fun shouldUseOfflineMessage(): Boolean {
            return false
        }

        override fun buildOffShelfText(
            context: Context,
            pair: MarketPair
        ): String {
            // Cross reads fullMargin's delistTime and Isolated reads isolatedMargin's; either can
            // be null through the optional marginInfo chain.
            val (resource, delistTime) =
                when (marginTypeProvider.invoke()) {
                    MarginTradeType.Cross -> {
                        R.string.margin_cross_off_shelf to pair.marginInfo?.fullMargin?.delistTime
                    }

                    MarginTradeType.Isolated -> {
                        R.string.margin_isolated_off_shelf to pair.marginInfo?.isolatedMargin?.delistTime
                    }
                }
            val pairName = "${pair.baseAsset} / ${pair.quoteAsset}"
            // delistTime is taken as epoch milliseconds and formatted in GMT+8; a null time or a
            // formatting failure gives an empty string, and the text is still built with pairName,
            // e.g. BTC / USDT.
            val displayTime = delistTime?.let {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm ")
                sdf.timeZone = TimeZone.getTimeZone("GMT+8")
                return@let try {
                    sdf.format(Date(it))
                } catch (e: Exception) {
                    ""
                }
            }.orEmpty()
            return context.getString(resource, pairName, displayTime)
        }
    }

    internal abstract class BaseHelper(
        marketProvider: () -> MarketPair?,
        contextProvider: () -> Context?
    ) : SlideMessageViewHelper(contextProvider) {

        var market: MarketPair? = marketProvider()
        private var state: PairMessageViewModel? = null

        abstract fun buildOffShelfText(context: Context, pair: MarketPair): String

        /**
         * messageTemplate is filled once from resources. A null context returns from refresh
         * itself, because return inside the inline apply exits the function, so the symbol push is
         * skipped too.
         */
        override fun refresh() {
            getMessageState()?.apply {
                if (messageTemplate == null) {
                    val context = contextProvider() ?: return
                    messageTemplate = context.getString(R.string.trade_low_circulating_tips)
                }
            }

            market?.let {
                viewModel?.pairInput?.value = it.symbol
            }
        }

        /**
         * Null input is ignored. market is assigned before updateMessage so that
         * shouldUseOfflineMessage sees the new pair, and refresh runs last to push its symbol.
         */
        fun updateMarket(value: MarketPair?) {
            if (value == null) return
            // Only a change of symbol clears pairSymbol.
            if (value.symbol != market?.symbol) {
                getMessageState()?.pairSymbol = null
            }
            market = value
            contextProvider()?.let {
                updateMessage(
                    background = buildOffShelfText(
                        context = it,
                        pair = value
                    ),
                    link = value.symbol
                )
            }
            refresh()
        }

        /**
         * Caches the first successful cast of viewModel in state; while viewModel is null or of
         * another type, it returns null and tries again on the next call.
         */
        fun getMessageState(): PairMessageViewModel? {
            return state ?: (viewModel as? PairMessageViewModel)?.also {
                state = it
            }
        }
    }

}
