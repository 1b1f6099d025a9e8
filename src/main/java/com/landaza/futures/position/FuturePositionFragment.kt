package com.landaza.futures.position

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.FuturesPositionViewModel
import app.futures.trade.PositionShareViewModel
import app.list.DelegatingAdapter
import app.ui.binding.EmergencyWarningBinding
import app.ui.binding2.HidePairsBinding
import com.landaza.base.R.drawable
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.futures.R
import com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel
import com.landaza.futures.common.utils.EmptyHolder
import positionlist.PositionListBinding
import positions.PositionController

/**
 * The futures position list under the trade screen: the positions of the account view model,
 * sorted and filtered by the hide-other-pairs checkbox, with the close-all action and an empty
 * view. The callbacks of this package (kind 0 of PositionFragmentCallback, PositionListObserver,
 * PositionEmptyStateHandler, ...) do the work; this class holds the state they share.
 */
class FuturePositionFragment : BaseAppFragment() {

    @JvmField
    val tagName: String = "FuturePositionFragment"

    /** The page name that click events carry as their url. */
    override val displayTitle: String
        get() = tagName

    private val viewModelLazy = viewModels<FuturePositionViewModel>()

    val viewModel: FuturePositionViewModel
        @JvmName("viewModelValue") get() = viewModelLazy.value

    /** The view model, for callers that call the getter by name (Java and Kotlin alike). */
    fun getViewModel(): FuturePositionViewModel = viewModelLazy.value

    /** The activity's account view model (PositionFragmentProvider kind 1), null before attach. */
    private val accountViewModelLazy = lazy(PositionFragmentProvider(this, 1))

    val accountViewModel: FutureAccountViewModel?
        get() = accountViewModelLazy.value as FutureAccountViewModel?

    val exchangeViewModel: FutureAccountViewModel?
        @JvmName("exchangeViewModelValue") get() = accountViewModel

    fun getExchangeViewModel(): FutureAccountViewModel? = accountViewModel

    fun getExchangeViewModel_FuturePosition(): FuturesPositionViewModel? = accountViewModel

    /** The handler the empty view's action refreshes through. */
    fun positionListHandler(): FutureAccountViewModel? = accountViewModel

    /** The parent's ReverseOrderViewModel (ExchangeViewModelProvider kind 0). */
    @JvmField
    val tradeStateDelegate: Lazy<Any?> = lazy(ExchangeViewModelProvider(this, 0))

    @JvmField
    val sharedViewModelDelegate: Lazy<PositionShareViewModel> = activityViewModels()

    /** The row delegate of the list (PositionFactoryLambda kind 1). */
    val adapterDelegate: FuturePositionItemDelegate by lazy {
        PositionFactoryLambda(this, 1).invoke() as FuturePositionItemDelegate
    }

    /** The list's adapter (FuturePositionSupplier kind 1). */
    @JvmField
    val positionAdapterDelegate: Lazy<Any?> = lazy(FuturePositionSupplier(this, 1))

    @JvmField
    val helper: Lazy<EmptyHolder> = lazy { EmptyHolder() }

    /** Set once the first position list arrived. */
    class TradeUtils {
        var enabled = false
    }

    val tradeUtils = TradeUtils()

    /** The header: hide-other-pairs checkbox, sort icon and close-all text. */
    @JvmField
    var binding: HidePairsBinding? = null

    @JvmField
    var positionListBinding: PositionListBinding? = null

    /** The inflated empty view; null until the empty stub is first shown. */
    @JvmField
    var emptyBinding: EmergencyWarningBinding? = null

    @JvmField
    var emptyVisible = false

    /** The newest position update time seen; older ones do not resubscribe. */
    @JvmField
    var updateTimestamp: Long = 0L

    override fun getLayoutId(): Int = R.layout.um_fragment_future_position

    override fun getScreenName(): String = tagName

    /** The account view model that loads the listed positions; null before attach. */
    fun getPositionController(): PositionController? = accountViewModel

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = HidePairsBinding.bind(view)
        positionListBinding = PositionListBinding.bind(view)
        positionListBinding?.recyclerView?.adapter = positionAdapterDelegate.value as DelegatingAdapter
        binding?.hidePairsCheckbox?.setOnCheckedChangeListener(PositionCheckedListener(this))
        binding?.hideOtherText?.setOnClickListener(PositionCheckToggleListener(this))
        binding?.sortIcon?.setOnClickListener(SortButtonClickListener(this))
        binding?.cancelAllText?.setOnClickListener { FuturePositionCallback(this, 1).invoke(it as TextView) }
        updateSortIcon()
    }

    override fun initData(savedInstanceState: Bundle?) {
        withComponentHost(PositionFragmentCallback(this, 0))
        viewModel.positionItems.observe(viewLifecycleOwner) { PositionListObserver(this, 0).invoke(it) }
        accountViewModel?.let { account ->
            account.positions.observe(viewLifecycleOwner) {
                PositionVisibilityCallback(this, 0).invoke(it)
                PositionWatchHandler(this, 0).invoke(it)
            }
            // the rows are valued with the balances, which may arrive after the positions
            account.accountData.observe(viewLifecycleOwner) { viewModel.postPositions(true) }
            // a leverage changed (the row's leverage dialog, the stream) goes to the listed positions, as the funds list's does
            account.leverages.observe(viewLifecycleOwner) {
                FutureFundsPositionViewModel.injectLeverageData(it, ArrayList(viewModel.positions))
                viewModel.postPositions(true)
            }
            account.positionsLoaded.observe(viewLifecycleOwner) { loaded ->
                val hasPositions = account.positions.value?.isNotEmpty() == true
                PositionEmptyStateHandler(this).invoke(hasPositions, loaded == true)
            }
        }
    }

    /** Hides the empty view and shows the list again. */
    fun hideEmptyView() {
        emptyVisible = false
        emptyBinding?.root?.visibility = View.GONE
        positionListBinding?.positionList?.visibility = View.VISIBLE
    }

    /** Drops a position that the server no longer lists; true when it was shown. */
    fun removePositionBoolean(position: FuturePosition?): Boolean = viewModel.positions.remove(position)

    /** The sort icon shows whether a sort other than the default is chosen. */
    fun updateSortIcon() {
        val res = if (viewModel.sortType == PositionSortType.DEFAULT) {
            drawable.position_sort_icon
        } else {
            drawable.position_sort_icon_select
        }
        binding?.sortIcon?.setImageResource(res)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        positionListBinding = null
        emptyBinding = null
        emptyVisible = false
    }
}
