/*
 * Holds one captured object and a branch number, and when invoked with two arguments picks the
 * branch by that number. It casts the captured object and both arguments to the types that branch
 * expects, performs one action and returns Unit, except branch 1, which returns the predicate's
 * result. The branches are unrelated: composing a selection state, comparing two rectangles,
 * toggling a favourite, opening a market detail, filling a funds asset row, updating a scaled
 * order, appending header values and binding a tab setting row. Arguments of the wrong type fail
 * at the cast.
 */
package androidx.compose.foundation.text

import android.graphics.RectF
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout

import app.response.AssetInfo
import app.ui.binding.PriceHintBinding
import click.ClickBinder
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.data.beans.MarketItemViewData
import com.landaza.dexcore.widget.TradeEarnApyTipDialogFragment
import com.landaza.futures.common.R.id
import com.landaza.futures.common.preference.PositionTabLayoutSettingActivity
import com.landaza.futures.common.widget.FAQTipsTextView
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment
import com.landaza.portfolio.asset.FundsClickHandler
import com.landaza.widget.UnicodeWrapTextView
import dispatch.ConnectionService
import app.settings.drag.DragStartTouchListener
import app.core2.PriceFormatter
import viewholder.BaseViewHolder
import locator.ServiceLocator
import app.market.view.MarketNavigator
import futures.navigation.SessionProvider

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * The branch number a is fixed at construction, so a given instance always runs the same branch,
 * with b as the object that branch acts on.
 */
class q_2 : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke: 0 to 6 pick their own branches, and any other value falls
     * through to the tab-row binding at the end.
     */
    @JvmField
    val a: Int

    /**
     * Captured receiver, typed Any? so one class serves every branch; each branch casts it back to
     * its own type.
     */
    @JvmField
    val b: Any?

    constructor(b: TextFieldSelectionState, i: Int) {
        // This constructor always selects branch 0, whatever its Int parameter holds.
        a = 0
        this.b = b
    }

    /**
     * General constructor: i becomes the branch number and o the receiver, so o must match the
     * type the chosen branch casts it to.
     */
    constructor(o: Any?, i: Int) {
        a = i
        b = o
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val b = this.b
        when (a) {
            0 -> {
                val state = b as TextFieldSelectionState
                val composer = o as Composer
                o1 as Int
                j0_2.e(state, composer, com.google.firebase.b_2.p(1))
                return Unit
            }
            1 -> {
                // Both RectF arguments go through the same graphics helper before the predicate
                // sees them, and the predicate's return value is handed back unchanged.
                val rectPredicate = b as androidx.compose.ui.text.k0_2
                val rect = o as RectF
                val rect1 = o1 as RectF
                return rectPredicate.a(
                    androidx.compose.ui.graphics.j0_2.m(rect),
                    androidx.compose.ui.graphics.j0_2.m(rect1)
                )
            }
            2 -> {
                val model = b as MarketFavoritesViewModel
                o as Int
                val data = o1 as MarketItemViewData
                // The key pairs the symbol with the fixed type "perp", so the toggle matches only
                // entries stored with that same type.
                val item = MarketFavoriteItem(data.symbol, "perp")
                // Toggle: a present entry is removed and an absent one is added, so two calls for
                // one symbol leave the cache as it was.
                if (model.spotCache.contains(item)) {
                    model.spotCache.remove(item)
                } else {
                    model.spotCache.add(item)
                }
                return Unit
            }
            3 -> {
                val fragment = b as AsterFuturesMarketFragment
                o as Int
                val data = o1 as MarketItemViewData
                // When the snapshot has no entry for the symbol, nothing happens.
                val pair = fragment.pricesSnapshot.get(data.symbol)
                if (pair != null) {
                    MarketNavigator.openFuturesDetail(fragment.requireContext(), pair)
                }
                return Unit
            }
            4 -> {
                val fragment = b as DexFutureFundsAssetsFragment
                val balance = o as FutureBalance
                val view = o1 as View
                // Every lookup must find its view or the row fails with a NullPointerException
                // naming the missing resource; the title views and view7 are only checked for
                // presence and not kept.
                if ((t1_2.u(id.asset_actions_row, view) as LinearLayout?) == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.asset_actions_row))
                }
                val apyView = t1_2.u(id.assetApy, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.assetApy))
                val iconView = t1_2.u(id.iv_icon, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.iv_icon))
                // The root itself must be a ConstraintLayout; the cast fails otherwise.
                view as ConstraintLayout
                val availableTitleView = t1_2.u(id.tv_avbl_title, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_avbl_title))
                val availableValueView = t1_2.u(id.tv_avbl_value, view) as UnicodeWrapTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_avbl_value))
                val claimView = t1_2.u(id.tvClaim, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tvClaim))
                val coinCategoryView = t1_2.u(id.tv_coin_category, view) as FAQTipsTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_coin_category))
                if ((t1_2.u(id.tv_margin_balance_title, view) as TextView?) == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_margin_balance_title))
                }
                val marginBalanceView = t1_2.u(id.tv_margin_balance_value, view) as UnicodeWrapTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_margin_balance_value))
                val rebalanceView = t1_2.u(id.tv_rebalance, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_rebalance))
                val swapView = t1_2.u(id.tvSwap, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tvSwap))
                if ((t1_2.u(id.tv_unrealized_pnl_title, view) as TextView?) == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_unrealized_pnl_title))
                }
                val unrealizedPnlView = t1_2.u(id.tv_unrealized_pnl_value, view) as UnicodeWrapTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_unrealized_pnl_value))
                if ((t1_2.u(id.tv_wallet_balance_title, view) as TextView?) == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_wallet_balance_title))
                }
                val walletBalanceView = t1_2.u(id.tv_wallet_balance_value, view) as UnicodeWrapTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tv_wallet_balance_value))
                if (t1_2.u<View>(id.view7, view) == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.view7))
                }
                // The APY text starts as the mask and keeps it unless the APY branch below
                // replaces it.
                var apyText: String? = "******"
                // Without margin both fields read 0.00 whatever hideSmall is; with margin the real
                // values appear only when hideSmall is true and the mask otherwise.
                // RoundingMode.DOWN drops extra digits toward zero instead of rounding them.
                if (balance.marginAvailable) {
                    unrealizedPnlView.setText(if (!fragment.hideSmall) "******" else PriceFormatter.formatWithScale(balance.unrealizedProfit, 8, RoundingMode.DOWN))
                    marginBalanceView.setText(if (!fragment.hideSmall) "******" else PriceFormatter.formatWithScale(balance.marginBalance, 8, RoundingMode.DOWN))
                } else {
                    unrealizedPnlView.setText("0.00")
                    marginBalanceView.setText("0.00")
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                availableValueView.setVisibility(0)
                availableTitleView.setVisibility(0)
                walletBalanceView.setText(if (!fragment.hideSmall) "******" else PriceFormatter.formatWithScale(balance.walletBalance, 8, RoundingMode.DOWN))
                val availableText: String?
                if (!fragment.hideSmall) {
                    availableText = "******"
                } else {
                    // Valuations are keyed by the asset upper-cased with Locale.ROOT; a null map
                    // or a missing key falls back to zero, formatted with 2 to 8 decimals.
                    val decimal = fragment.usdtValuations?.get(balance.asset.uppercase(Locale.ROOT)) ?: BigDecimal.ZERO
                    availableText = PriceFormatter.formatDecimalRange(decimal, 2, 8)
                }
                availableValueView.setText(availableText)
                // Rebalance shows only when the wallet balance is below zero: -3.5 shows it, 0 or
                // 12 hides it.
                rebalanceView.setVisibility(if (ViewExt.parseBigDecimal(balance.walletBalance).compareTo(BigDecimal.ZERO) < 0) 0 else 8)
                // The click handler is bound whether or not the button is visible.
                ClickBinder.bind(rebalanceView, androidx.compose.foundation.b_2(12, fragment, balance))
                // The first extra item whose asset code matches case-insensitively supplies the
                // logo; with no list or no match, assetInfo stays null.
                var assetInfo: AssetInfo? = null
                val extraItems = fragment.extraItems
                if (extraItems != null) {
                    for (item in extraItems) {
                        if (item.assetCode.equals(balance.asset, ignoreCase = true)) {
                            assetInfo = item
                            break
                        }
                    }
                }
                val navigator = SessionProvider.get()
                var content = ""
                // The icon is loaded only when a provider is available, and a missing logo URL is
                // passed as an empty string.
                if (navigator != null) {
                    val asset = balance.asset
                    val logoUrl = assetInfo?.logoUrl
                    navigator.loadIcon(asset, logoUrl ?: "", iconView)
                }
                coinCategoryView.setShowLine(false)
                // Same masking rule as the balances: the asset name shows only when hideSmall is
                // true.
                if (fragment.hideSmall) {
                    coinCategoryView.setText(balance.asset)
                } else {
                    coinCategoryView.setText("******")
                }
                val hideSmall = fragment.hideSmall
                // APY, swap and claim are hidden first and shown again only for the assets below,
                // so every other asset and Lanvira wallets end with all three gone.
                apyView.setVisibility(8)
                swapView.setVisibility(8)
                claimView.setVisibility(8)
                val connection = ServiceLocator.get(ConnectionService::class.java)
                val currentConnect = connection?.value
                val dexConnectType = currentConnect?.dexConnectType
                // Lanvira wallets get no APY, swap or claim actions
                if (dexConnectType == null || !dexConnectType.isLanviraWallet()) {
                    // Only ASBNB and USDF get an APY label; every other asset keeps it gone.
                    if (balance.asset.equals("ASBNB", ignoreCase = true) || balance.asset.equals("USDF", ignoreCase = true)) {
                        apyView.setVisibility(0)
                        // With hideSmall false the mask set above stays; otherwise the APY is put
                        // into the asset's localized template, and a null context leaves the text
                        // null.
                        if (hideSmall) {
                            apyText = when (balance.asset.uppercase(Locale.ROOT)) {
                                "ASBNB" -> fragment.context?.getString(R.string.dex_asset_asBNB_apy, balance.apy)
                                "USDF" -> fragment.context?.getString(R.string.dex_asset_usdf_apy, balance.apy)
                                else -> balance.apy
                            }
                        }
                        apyView.setText(apyText)
                        // The title falls back to an empty string when the fragment has no
                        // context, and content stays empty for any asset other than the two named.
                        val title = when (balance.asset.uppercase(Locale.ROOT)) {
                            "ASBNB" -> fragment.context?.getString(R.string.dex_asset_asBNB_apy_title) ?: ""
                            "USDF" -> fragment.context?.getString(R.string.dex_asset_usdf_apy_title) ?: ""
                            else -> ""
                        }
                        when (balance.asset.uppercase(Locale.ROOT)) {
                            "ASBNB" -> content = fragment.getString(R.string.dex_asset_asBNB_apy_content_str, balance.apy)
                            "USDF" -> content = fragment.getString(R.string.dex_asset_usdf_apy_content_str, balance.apy)
                        }
                        // The APY tip sheet: this title and text with the APY highlighted (as the deposit
                        // screen's AutoMintLearnMoreRef shows it), in this fragment's child manager.
                        ClickBinder.bind(apyView) { TradeEarnApyTipDialogFragment(title, content, balance.apy).show(fragment.childFragmentManager, "apy_tip") }
                    }
                    // ASBNB gets both swap and claim, USDF gets swap only, each with its own click
                    // handler; any other asset keeps both gone.
                    when (balance.asset.uppercase(Locale.ROOT)) {
                        "ASBNB" -> {
                            swapView.setVisibility(0)
                            claimView.setVisibility(0)
                            ClickBinder.bind(swapView, androidx.compose.foundation.layout.q0_2(12, balance, fragment))
                            ClickBinder.bind(claimView, FundsClickHandler(fragment, 0))
                        }
                        "USDF" -> {
                            swapView.setVisibility(0)
                            ClickBinder.bind(swapView, androidx.compose.foundation.gestures.q2_2(12, balance, fragment))
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val order = b as FutureScaledOrder
                val strategy = o as FutureScaledOrder.DistributionStrategy
                val mode = o1 as FutureScaledOrder.SubMode
                // Both fields are set before the label and hint refresh, so the label reads the
                // newly chosen strategy's name.
                order.distributionStrategy = strategy
                order.subMode = mode
                val distributionValueView = order.distributionValueView
                // With no value view the label is skipped, but the count hint is still updated.
                if (distributionValueView != null) {
                    distributionValueView.setText(order.rootView.context.getString(order.distributionStrategy.displayNameResId))
                }
                order.updateCountHint()
                return Unit
            }
            6 -> {
                (b as io.ktor.util.StringValuesBuilder).appendAll(o as String, o1 as List<String>)
                return Unit
            }
            else -> {
                // Any branch number other than 0 to 6 lands here.
                val activity = b as PositionTabLayoutSettingActivity
                val tag = o as String
                val holder = o1 as BaseViewHolder<*>
                val binding = holder.binding as PriceHintBinding
                val label = binding.label
                // Only the tags positions, history and openOrders are accepted, and any other tag
                // throws IllegalArgumentException; two titles come from the finance module's
                // resources and one from the common module.
                val textRes = when (tag) {
                    "positions" -> com.landaza.finance.R.string.futures_positions
                    "history" -> com.landaza.finance.R.string._history
                    "openOrders" -> R.string.open_orders
                    else -> throw IllegalArgumentException("unknown tag: $tag")
                }
                label.setText(activity.getString(textRes))
                // Touching the icon starts a drag for this holder through the activity.
                binding.icon.setOnTouchListener(DragStartTouchListener(activity, holder))
                return Unit
            }
        }
    }
}
