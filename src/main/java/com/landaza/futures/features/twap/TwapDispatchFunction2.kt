/*
 * Packs many unrelated two-argument callbacks into one Function2: kind picks the branch that
 * invoke runs, and receiver holds the object that branch acts on. Each branch casts receiver,
 * first and second to the types it expects, so a caller must pair a kind with matching arguments
 * or the cast throws ClassCastException. The branches bind list rows (positions, k-line settings,
 * currencies, line widths), apply sort or favorite changes, save a confirmation toggle, render two
 * composable routes and mark a socket listener disconnected. The class keeps no state besides its
 * two fields, so one instance can be invoked any number of times.
 */
package com.landaza.futures.features.twap

import android.view.View
import androidx.appcompat.widget.w_2
import androidx.lifecycle.coroutineScope
import androidx.appcompat.widget.x_2
import androidx.compose.animation.core.s1_2
import androidx.compose.animation.core.u1_2
import androidx.compose.foundation.text.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.r_2
import app.binding.ImageFrameBinding
import app.binding.InfoRowBinding
import app.binding.ItemTagBinding
import app.binding.KlineSetBinding
import click.ClickBinder
import com.cloud.imageloader.ImageLoaderOptions
import com.google.firebase.b_2
import com.landaza.data.beans.Currency
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.data.beans.MarketItemViewData
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.futures.common.position.PositionItemViewBinder
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.marketdetail.currency.ChooseCurrencyFragment
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity
import com.landaza.marketdetail.kline.setting.SecondListCheckedListener
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationFragment
import com.valtatix.appkit.ui.routes.account.AccountViewModel
import com.valtatix.appkit.ui.routes.account.change_network.ChangeNetworkRouteKt
import com.valtatix.appkit.ui.routes.connect.get_wallet.GetAWalletRouteKt
import images.ImageLoader
import app.kline3.KLineIndicators
import app.kline2.KLineSetModel
import app.dalnolin.KLineWidthPopup
import app.recycler2.ItemViewHolder
import app.ui.DispatchClickListener
import app.ui.binding.PositionDetailBinding
import futures.position.FuturePositionItemVO
import app.websocket.WsListener
import app.settings2.StorageManager

class TwapDispatchFunction2(@JvmField val receiver: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Unit> {

    constructor(flags: Int, kind: Int, receiver: Any?) : this(receiver, kind)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(first: Any?, second: Any?) {
        // Kinds 0 to 10 have their own branches; any other value falls to the else branch, which
        // treats receiver as a KLineWidthPopup.
        when (kind) {
            0 -> {
                // Binds a position row; both the settings binding and the root click handler run
                // only when the fragment still has a host context, so a fragment without one
                // leaves the row unbound.
                val fragment = receiver as TwapDetailAndPositionFragment
                val item = first as FuturePositionItemVO
                val binding = second as PositionDetailBinding
                val context = fragment.hostContext
                if (context != null) {
                    fragment.positionSettings.bindV2(
                        context, fragment.lifecycle.coroutineScope,
                        binding, item, s1_2(item, 22), fragmentManager = fragment.parentFragmentManager, onFutureAction = i0_2(3, fragment, item)
                    )
                    ClickBinder.bind(binding.root, u1_2(item, 29))
                }
            }

            1 -> {
                // The drag callback gets second's Float amount unchanged, after a() is called on
                // the change passed as first.
                val onDrag = receiver as Function1<Float, Unit>
                val change = first as r_2
                val dragAmount = second as Float
                change.a()
                onDrag(dragAmount)
            }

            2 -> {
                // The first argument is not read. The favorite is built from baseAsset, "/" and
                // quoteAsset with type "spot". contains and remove match by MarketFavoriteItem's
                // equals, so invoking twice for the same pair undoes the first call.
                val viewModel = receiver as MarketFavoritesViewModel
                val symbol = second as MarketItemViewData
                val favorite = MarketFavoriteItem(x_2.p(symbol.baseAsset, "/", symbol.quoteAsset), "spot")
                // Toggles the pair in the checked spot recommendations (spotCache), as toggleSpot does
                if (viewModel.spotCache.contains(favorite)) {
                    viewModel.spotCache.remove(favorite)
                } else {
                    viewModel.spotCache.add(favorite)
                }
            }

            3 -> {
                // Binds a k-line indicator setting row; nothing is bound unless viewState is a
                // KlineSetBinding and both item and itemView are non-null.
                val activity = receiver as KLineIndicatorEditActivity
                val holder = second as ItemViewHolder<*>
                val itemView: View? = holder.itemView
                val item = holder.item as KLineSetModel?
                val binding = holder.viewState as? KlineSetBinding
                if (binding != null) {
                    val actionView = binding.colorLayout
                    val rowView = binding.lineWidthLayout
                    val checkbox = binding.checkButton
                    if (item != null && itemView != null) {
                        val views = arrayOf(rowView, actionView)
                        // The holder itself is the click listener for both the width and colour
                        // rows, so their clicks are routed through the ItemViewHolder.
                        for (view in views) {
                            view.setOnClickListener(holder)
                        }
                        rowView.tag = true
                        actionView.tag = true

                        // The checkbox is disabled while the main indicator is "BOLL".
                        checkbox.isEnabled = activity.mainIndicatorKey != "BOLL"

                        val tvTitle = binding.indicatorText
                        tvTitle.text = item.indicatorName
                        activity.bindEditText(binding, item, true)
                        activity.bindItem(item, binding)
                        // A main indicator with period rows hides the checkbox and edit field after
                        // their state is set. The listener below is still attached to the hidden checkbox.
                        if (activity.periodLabelsFor(activity.mainIndicatorKey) != null) {
                            checkbox.visibility = View.GONE
                            binding.editText.visibility = View.GONE
                        }
                        // Attached only after bindEditText and bindItem, so checked-state changes
                        // made while binding this row do not reach this new listener.
                        checkbox.setOnCheckedChangeListener(SecondListCheckedListener(binding, activity, item))
                    }
                }
            }

            4 -> {
                // Forwards the tag's image view and the tag string to the toolbar fragment's
                // selection handler.
                val fragment = receiver as FuturesToolBarFragment<*, *>
                val binding = first as ItemTagBinding
                val str = second as String
                fragment.onTagSelected(binding.imgToolbarLabel, str)
            }

            5 -> {
                val fragment = receiver as ShieldPositionFragment
                // If either the type or the order is null, both reset to DEFAULT and HIGH_TO_LOW,
                // so a non-null type with a null order is discarded too. Both paths refresh the
                // sort icon first.
                val sortType: PositionSortType? = first as PositionSortType?
                val sortOrder: PositionSortOrder? = second as PositionSortOrder?
                if (sortType != null && sortOrder != null) {
                    fragment.sortType = sortType
                    fragment.sortOrder = sortOrder
                    fragment.updateSortIcon()
                    // Positions are re-shown only when the list is non-empty, so an empty screen
                    // is not redrawn.
                    if (!fragment.positions.isEmpty()) {
                        fragment.showPositions(fragment.positions)
                    }
                } else {
                    fragment.sortType = PositionSortType.DEFAULT
                    fragment.sortOrder = PositionSortOrder.HIGH_TO_LOW
                    fragment.updateSortIcon()
                    if (!fragment.positions.isEmpty()) {
                        fragment.showPositions(fragment.positions)
                    }
                }
            }

            6 -> {
                // Saves the option's checkbox only when the stored value, read with a default of
                // false, differs from checked. Example: stored false, checked true writes true and
                // copies it to the shared instance; a repeated true writes nothing.
                val option = receiver as OrderConfirmationFragment.Option
                val checked = second as Boolean
                val storageManager = option.storageManager
                val key = option.key
                if (storageManager.store.getBoolean(key, false) != checked) {
                    storageManager.store.putBoolean(key, checked)
                    // Mirrors the stored value into the shared storage instance
                    val shared = StorageManager.getInstance()
                    val stored = storageManager.store.getBoolean(key, false)
                    shared.store.putBoolean(key, stored)
                }
            }

            7 -> {
                // Kinds 7 and 8 render a composable route with the Composer passed as first;
                // second is not read.
                val accountViewModel = receiver as AccountViewModel
                val composer = first as Composer
                ChangeNetworkRouteKt.b(accountViewModel, composer, b_2.p(1))
            }

            8 -> {
                val list = receiver as ArrayList<Any?>
                val composer = first as Composer
                GetAWalletRouteKt.b(list, composer, b_2.p(1))
            }

            9 -> {
                // Binds a currency row; only rows whose viewState is an InfoRowBinding are filled.
                val fragment = receiver as ChooseCurrencyFragment
                val holder = second as ItemViewHolder<*>
                val currency = holder.item as Currency
                // Built again for every row that is bound.
                val imageLoaderOption = ImageLoaderOptions(null, null, null, null, 1023)
                val itemBinding = holder.viewState as? InfoRowBinding
                if (itemBinding != null) {
                    ImageLoader.load(itemBinding.iconView, currency.imageUrl, imageLoaderOption)
                    itemBinding.textViewSecond.text = currency.pair
                    // A null, empty or blank fullName leaves label null, so textViewFirst is
                    // cleared. Any other name gives the label returned by w_2.p with the name
                    // between two fixed strings.
                    var name: String? = currency.fullName
                    var label: String? = null
                    if (name != null) {
                        if (name.isBlank() || name.length <= 0) {
                            name = null
                        }
                        if (name != null) {
                            label = w_2.p("\uff08", name, "\uff09")
                        }
                    }
                    itemBinding.textViewFirst.text = label
                    // The row click goes through DispatchClickListener's variant 5 with the
                    // fragment and this currency.
                    itemBinding.root.setOnClickListener(DispatchClickListener(5, fragment, currency))
                    // Only the row whose pair equals selectedCurrency shows the mark. Both
                    // visibilities are set each time, so a reused row loses a stale mark.
                    itemBinding.imageView.visibility =
                        if (fragment.selectedCurrency == currency.pair) View.VISIBLE else View.GONE
                }
            }

            10 -> {
                // Only marks the listener disconnected; both arguments are ignored.
                val wsListener = receiver as WsListener
                wsListener.setConnected(false)
            }

            else -> {
                // Binds a line-width row in the width popup, and only when itemView, a non-null
                // width and an ImageFrameBinding are all present.
                val selectedWidth = (receiver as KLineWidthPopup).title
                val position = first as Int
                val holder = second as ItemViewHolder<*>
                val itemView: View? = holder.itemView
                val width = holder.item as String?
                if (itemView != null && width != null) {
                    val binding = holder.viewState as? ImageFrameBinding
                    if (binding != null) {
                        val preview = binding.icon
                        val container = binding.container
                        // The row whose width equals the popup title is selected and drawn yellow
                        // at that width.
                        if (width == selectedWidth) {
                            container.isSelected = true
                            preview.setBackgroundResource(KLineIndicators.lineDrawable("yellow", selectedWidth))
                        } else {
                            container.isSelected = false
                            // Unselected rows take their gray size from position: 1 gives "mid", 2
                            // gives "big", any other, 0 included, gives "small". Example: position
                            // 2 unselected draws lineDrawable("gray", "big").
                            val size = when (position) {
                                1 -> "mid"
                                2 -> "big"
                                else -> "small"
                            }
                            preview.setBackgroundResource(KLineIndicators.lineDrawable("gray", size))
                        }
                        // The container click goes to the holder whether or not the row is
                        // selected.
                        container.setOnClickListener(holder)
                    }
                }
            }
        }
    }
}
