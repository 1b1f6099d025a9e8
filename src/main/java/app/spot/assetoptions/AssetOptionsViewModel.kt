/*
 * Holds the asset-options dialog's state and turns it into two outputs: a balance subscription and
 * summary-request events. The constructor copies base asset, quote asset, trade direction and ETF
 * flag from the arguments into LiveData. subscribeBalance and updateSummary read them back to pick
 * one asset: the first loads its detail off the main thread, and the second posts an Event on
 * summaryLiveData. The view model is also its own ViewModelStoreOwner, so child view models live
 * in its store and are cleared with it.
 */
package app.spot.assetoptions

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.CommonTracer
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.vm.MultiFunction
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment
import com.landaza.spot.classic.trade.transfer.SpotTransferHelper
import com.valtatix.android.sdk.storage.data.dao.g0_2
import app.actions.ForwardingHandler
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import mw.AssetOptionAction
import app.state.BaseState
import app.provider4.ProviderResolver
import app.callbacks2.TaggedCallback
import mainthread.MainScheduler
import schedulers.IoScheduler

class AssetOptionsViewModel(
    arguments: SpotAssetOptionsDialogFragment.Arguments
) : ViewModel(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    /**
     * Store for view models created with this object as owner. onCleared clears it before it
     * disposes the subscription.
     */
    private val store: ViewModelStore = ViewModelStore()
    private val defaultViewModelFactory: ViewModelProvider.Factory
    /**
     * The one live balance subscription. Each subscribeBalance call replaces it, and onCleared
     * disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * summaryLiveDataPublic and optionsLiveData return this same object, so an event posted here
     * reaches observers of all three.
     */
    val summaryLiveData = MutableLiveData<Event<out BaseState>>()
    val summaryLiveDataPublic: LiveData<Event<out BaseState>>
        get() = summaryLiveData

    /** The options dialog's effects: the summary events its option rows ask for. */
    val optionsLiveData: LiveData<Event<out BaseState>>
        get() = summaryLiveData

    private val baseAsset = MutableLiveData<String?>()
    private val quoteAsset = MutableLiveData<String?>()
    private val tradeDirection = MutableLiveData<SpotTransferHelper.TradeDirection?>()
    val isEtf = MutableLiveData<Boolean?>()

    init {
        baseAsset.value = arguments.baseAsset
        quoteAsset.value = arguments.quoteAsset
        tradeDirection.value = arguments.tradeDirection
        isEtf.value = arguments.isEtf
        // The default factory builds AndroidViewModel instances against the application taken from
        // AppContextHolder.
        defaultViewModelFactory = ViewModelProvider.AndroidViewModelFactory(AppContextHolder.getApplication())
    }

    fun subscribeBalance(context: Context) {
        val disposableBefore = disposable
        // Any earlier subscription is disposed first, so only the newest request can deliver a
        // balance. Both branches then read the same direction.
        val asset = if (disposableBefore != null) {
            disposableBefore.dispose()
            tradeDirection.value
        } else {
            tradeDirection.value
        }
        val baseAssetValue = baseAsset.value
        val quoteAssetValue = quoteAsset.value
        // Sell picks the base asset, while Buy or a null direction picks the quote. With base X
        // and quote Y, a sell loads X.
        val selectedAsset = if (asset == SpotTransferHelper.TradeDirection.Sell) {
            baseAssetValue
        } else {
            quoteAssetValue
        }
        // When navigateToLoginIfNeeded returns false or no asset is picked, a not_login failure is
        // reported. An empty observable is then used, which completes at once without items.
        val observable: Observable<*> = if (!LoginManager.navigateToLoginIfNeeded(context) || selectedAsset == null) {
            CommonTracer.TRANSFER.reportFrontFailed(
                CommonTracer.CommonInterceptedType.not_login
            )
            Observable.empty<Any>()
        } else {
            (ProviderResolver.resolveImplementation(
                AppContextHolder.getApplication()
            )
                ?.getAssetDetail(selectedAsset)
                ?.singleOrError()
                ?.map(TaggedCallback(g0_2(9), 3))
                ?: Single.error<Any>(
                    NullPointerException("Can not access to capitalRepo.")
                ))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .flatMapObservable(ForwardingHandler(MultiFunction(selectedAsset, 3), 25) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
        }
        // Keeping the Disposable lets the next subscribeBalance call or onCleared stop delivery.
        disposable = observable.subscribe(
            ForwardingHandler(ShieldHistoryLambda(this, 27), 26),
            TaggedCallback(g0_2(11), 4)
        )
    }

    fun updateSummary() {
        // With no direction set, no event is posted.
        val direction = tradeDirection.value ?: return
        val summary = AssetOptionAction.SummaryRequest(
            if (isEtf.value == true || direction == SpotTransferHelper.TradeDirection.Buy) {
                quoteAsset.value
            } else {
                baseAsset.value
            }
        )
        // Each request is wrapped in a new Event, so posting the same asset twice still gives two
        // events.
        summaryLiveData.value = Event(summary)
    }

    /** An option row was clicked: the summary of the chosen asset is asked for, as the transfer option does. */
    fun onOptionClick() = updateSummary()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory

    override val viewModelStore: ViewModelStore
        get() = store

    override fun onCleared() {
        store.clear()
        disposable?.dispose()
        super.onCleared()
    }
}
