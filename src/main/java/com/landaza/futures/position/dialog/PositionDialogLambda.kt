/*
 * PositionDialogLambda packs many unrelated one-argument callbacks into a single Function1, and
 * the integer selector chosen at construction decides which body runs. Each branch casts the
 * stored target to the one type it expects, casts the invocation argument p1 to that branch's
 * payload type, and then updates views, view models, stored preferences or navigation on that
 * target. The branches share no state with each other. Everything they touch lives on the target
 * or on process-wide singletons such as StorageManager, ServiceLocator and ActivityStackManager. A
 * wrong pairing of selector and target fails with a ClassCastException when the callback is
 * invoked, not when it is built.
 */
package com.landaza.futures.position.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.icu.text.ListFormatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.c
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.ViewModelProvider
import app.callbacks5.AssetLogoDataBlock
import app.ui.DispatchClickListener2
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.R as BaseR
import com.landaza.base.dialog.BottomOkDialog
import com.landaza.base.ext.JsonUtils
import com.landaza.base.ext.ToastHelper
import com.landaza.base.ext.ToastStyle
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.EventParams
import com.landaza.common.R as CommonR
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.PortFolioOverViewBalanceBean
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.futures.common.KlineChartTracking
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.futures.preference.FutureOrderConfirmationActivity
import com.landaza.futures.preference.FuturePreferenceActivity
import com.landaza.futures.trade.component.UmTradeKlineComponent
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import com.landaza.futures.widgets.FutureAdjustLeverageDialogFragment
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.share.ShareActionRunnable
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.growth.referral.ReferralBindResult
import com.landaza.growth.referral.ReferralCodeBindActivity
import com.landaza.launcher.dex.feature.featurehub.FeatureHubViewModel
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.landaza.launcher.startup.init.net.CertVerifyHandler
import com.landaza.launcher.startup.init.net.CertificateNoticeDialog
import com.landaza.launcher.startup.init.net.HappyWssInitializer
import com.landaza.launcher.startup.init.net.PairCallbackAction
import com.landaza.market.activities.spot.exchange.item.AsterSpotMarketFragment
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.R
import com.landaza.marketdetail.activity.MarketDetailActivity
import com.landaza.marketdetail.activity.content.MarketDetailTopTabController
import com.landaza.marketdetail.component.bottominfo.component.SpotAndMarginMDTradeInfoComponentFragment
import com.landaza.marketdetail.kline.dialog.DrawLineFloatToolDialog
import com.landaza.marketdetail.kline.dialog.DrawTypeOption
import com.landaza.marketdetail.kline.dialog.KlineSettingLiqPriceDialog
import com.landaza.marketdetail.kline.dialog.KlineSettingPositionsDialog
import com.landaza.marketdetail.tokeninfo.TokenInfoFragment
import com.landaza.marketdetail.tokeninfo.TokenInfoViewModel
import com.landaza.marketdetail.tokeninfo.TokenMarketStatus
import com.landaza.portfolio.asset.AssetViewModel
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.landaza.settings.FeedbackActivity
import com.landaza.settings.SettingFragment
import com.landaza.util.ActivityStackManager
import com.landaza.widget.TipsTextView
import app.binding2.PositionShareBinding
import images.ImageLoader
import app.binding.CheckboxTipsBinding
import locator.ServiceLocator
import app.locator2.ReferralPrefs
import router.RouteBuilder
import app.settings2.StorageManager
import java.util.Locale

// Shared Function1 whose body is picked by [selector] and applied to [target].
class PositionDialogLambda(
    val target: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch except 13 returns Unit. Branch 13 passes back whatever
     * HappyWssInitializer.reportDebugHeaders returns, and branch 12 may return Unit early.
     */
    override fun invoke(p1: Any?): Any? {
        // The selector is fixed per instance, so one instance always runs the same branch. Both
        // target and p1 are cast without checks, so each branch relies on its creator passing
        // matching types.
        when (selector) {
            0 -> {
                val fragment = target as ReverseConfirmDialogFragment
                val isChecked = p1 as Boolean

                // The confirmed flag is set first, before the confirm callback and the dismissal
                // run.
                fragment.confirmed = true

                // If the lazily resolved position is null, onConfirm is skipped, but the dialog is
                // still marked confirmed and still dismissed.
                val position = fragment.positionLazy.value
                if (position != null) {
                    fragment.onConfirm?.invoke(isChecked, position)
                }

                fragment.dismissDialog()
            }

            1 -> {
                val fragment = target as PositionShareFragment
                // A null p1 is allowed here and simply clears the referral code text.
                fragment.binding.txtReferralCodeValue.text = p1 as String?
            }

            2 -> (target as PositionShareBinding).let {
                // p1 is ignored: each invocation flips the checkbox, so two calls leave it where
                // it started.
                it.checkBox.isChecked = !it.checkBox.isChecked
            }

            3 -> (target as FutureOrderConfirmationActivity).let {
                val isLimitConfirm = p1 as Boolean
                // copy keeps every other confirmation setting and only replaces LIMIT with the new
                // toggle value.
                it.orderConfirmation = it.orderConfirmation.copy(LIMIT = isLimitConfirm)
            }

            4 -> (target as FuturePreferenceActivity).let {
                // The Boolean is nullable, so a null argument stores a null priceProtection rather
                // than false.
                val priceProtection = p1 as Boolean?
                it.viewModelState.value = it.viewModel.copy(priceProtection = priceProtection)
            }

            5 -> (target as UmTradeKlineComponent).let {
                // p1 is ignored. The chart is always collapsed, and the collapse is tagged as
                // coming from the header button.
                it.tradeViewModel.setExpanded(false, KlineChartTracking.Method.HEADER_BUTTON)
            }

            6 -> (target as ReverseOrderViewModel).let {
                // The in-progress flag is raised before the loading indicator is shown.
                it.reverseInProgress = true
                it.showLoading()
            }

            7 -> (target as FutureAdjustLeverageDialogFragment).let {
                // The remaining open interest per leverage arrived: recount the max position.
                it.refreshMaxPosition()
            }

            8 -> (target as PerpGridAdjustMarginViewModel).let {
                // The four fields of the margin target are unpacked and handed to open in a fixed
                // order: strategy id, symbol, margin mode, settle asset.
                val target = p1 as PerpGridAdjustMarginTarget
                it.open(target.strategyId, target.symbol, target.marginMode, target.settleAsset)
            }

            9 -> (target as ReferralCodeBindActivity).let {
                val result = p1 as ReferralBindResult
                // There are three outcomes: success, one specific error code that gets a dialog,
                // and every other failure, which gets an error toast.
                if (result.isSuccess) {
                    // The pending-referral-bind preference is cleared before any UI work, so it is
                    // cleared even if navigation later fails.
                    ReferralPrefs.clearBindReferralNeeded(StorageManager.Initializer.getInstance())
                    ToastHelper.showStyledToast(
                        it.window.decorView,
                        result.message,
                        ToastStyle.SUCCESS,
                        BaseR.drawable.icon_info_small
                    )
                    // The app navigates back to "/dex/main" with RESULT_OK under the
                    // "dex_referral_bind_result" key. FLAG_ACTIVITY_CLEAR_TOP lets an existing
                    // instance of that screen be reused instead of stacking a new one.
                    RouteBuilder().apply {
                        setPath("/dex/main")
                        withResult(Activity.RESULT_OK, "dex_referral_bind_result")
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        navigate(it)
                    }
                    // The activity finishes only after navigate has used it as the launching
                    // context.
                    it.finish()
                } else if (result.errorCode == "099024") {
                    // For this error code a blocking bottom dialog is shown, not a toast. Its
                    // click and close listeners are set before show, and it is shown with the tag
                    // "alreadyBindError".
                    BottomOkDialog.newInstance(
                        it.getString(CommonR.string.dex_referral_already_bind_error_title),
                        it.getString(CommonR.string.dex_referral_already_bind_error_desc),
                        it.getString(CommonR.string.ok)
                    ).apply {
                        clickListener = { androidx.compose.foundation.text.p_2(it, 19).invoke() }
                        closeListener = { DispatchingFunction0(it, 0).invoke() }
                    }.show(it.supportFragmentManager, "alreadyBindError")
                } else {
                    // Any other failure shows result.message as an error-styled toast on the decor
                    // view.
                    ToastHelper.showStyledToast(
                        it.window.decorView,
                        result.message,
                        ToastStyle.ERROR,
                        BaseR.drawable.icon_info_small
                    )
                }
            }

            10 -> (target as FeatureHubViewModel).let {
                val item = p1 as FeatureItem
                // The editing list is copied into a mutable list of nullable items, so a null
                // placeholder can be added.
                val isHideFeature = (it.mutableEditingItems.value as List<FeatureItem?>).toMutableList()
                // indexOf finds the first entry equal to item. If the item is not present, nothing
                // is changed or posted.
                val index = isHideFeature.indexOf(item)
                if (index >= 0) {
                    isHideFeature.removeAt(index)
                    // Removing one entry and appending null keeps the list length constant. For
                    // example, [A, B, C] with B removed becomes [A, C, null].
                    isHideFeature.add(null)
                    it.mutableEditingItems.value = isHideFeature as List<FeatureItem>
                }
            }

            11 -> {
                // The target only needs to be a Context, so any activity or context holder works
                // for this toast.
                val activity = target as Context
                val isOn = p1 as Boolean
                // The toggle state picks one of two string resources: on maps to the "on" toast
                // and off to the "off" toast.
                val message = if (isOn) {
                    CommonR.string.feature_center_privacy_toast_on
                } else {
                    CommonR.string.feature_center_privacy_toast_off
                }
                KitToast.showToast(activity, activity.getString(message))

            }

            12 -> {
                // The dialog needs a live activity. When no non-finishing activity is on the
                // stack, the branch returns without showing anything or touching the handler.
                val activity = ActivityStackManager.INSTANCE.getTopNonFinishingActivity() ?: return Unit
                val handler = target as CertVerifyHandler
                // The same nullable pair is captured by both dialog callbacks. PairCallbackAction
                // is built with selector 1 for one button and selector 0 for the other.
                val pair = p1 as Pair<*, *>?
                val dialog = CertificateNoticeDialog(
                    activity,
                    CommonR.string.security_certificate_secure_tips,
                    CommonR.string.security_certificate_trust,
                    CommonR.string.security_certificate_distrust,
                    { PairCallbackAction(handler, pair, 1).invoke() },
                    { PairCallbackAction(handler, pair, 0).invoke() },
                    false,
                    true
                )
                // The dialog is stored on the handler before show, so the handler holds a
                // reference to it while it is visible.
                handler.pendingCertificate = dialog
                dialog.show()
            }

            13 -> {
                val params = target as Map<String, Any>
                // This is the only branch whose result is returned to the caller instead of Unit.
                return HappyWssInitializer.reportDebugHeaders(
                    params,
                    p1 as EventParams,
                )
            }

            // The safe call makes a null keyboard controller a no-op.
            14 -> (target as SoftwareKeyboardController?)?.hide()

            15 -> (target as AsterSpotMarketFragment).let {
                // Only the static postCachedMarketData call runs. The fragment is cast but not
                // used further.
                MarketViewModel2.postCachedMarketData()
            }

            16 -> (target as MarketDetailActivity).let {
                // A null pair ends the branch before any state changes.
                val pair = p1 as MarketPair?
                if (pair == null) return@let
                it.getPairViewModel().selectedPair.value = pair
                // A pair with a null symbol leaves the activity symbol as an empty string, not
                // null.
                it.symbol = pair.symbol ?: ""
                it.applyMarketPair(pair)

                // postValue hands the pair to the root component's LiveData, which delivers it
                // later on the main thread. Absent components or LiveData are skipped through the
                // safe calls.
                it.getComponentManager().rootComponent?.marketPairData?.postValue(pair)

                val marketViewModel = ViewModelProvider(
                    it.viewModelStore,
                    it.defaultViewModelProviderFactory,
                    it.defaultViewModelCreationExtras
                )[MarketViewModel2::class.java]
                // Cached market data is re-posted after the new pair has been applied.
                MarketViewModel2.postCachedMarketData()
            }

            17 -> {
                val controller = target as MarketDetailTopTabController
                val tabIndex = p1 as Int
                // The tab index comes straight from p1. The second argument is passed as true.
                controller.tabLayout.selectTab(tabIndex, true)
            }

            18 -> {
                val fragment = target as SpotAndMarginMDTradeInfoComponentFragment
                val shouldShowTimer = p1 as CountdownViewModel.CountdownState

                // While the countdown runs (RemainingTime) the child tabs are cleared. Every other countdown
                // state resets the tabs.
                if (shouldShowTimer is CountdownViewModel.CountdownState.RemainingTime) {
                    // Clearing the child fragments while time remains leaves only the countdown
                    // view in place of the tabs.
                    fragment.clearChildFragments()
                } else {
                    fragment.resetTabs()
                }
            }

            19 -> (target as DrawLineFloatToolDialog).let { dialog ->
                val typeOption = p1 as DrawTypeOption?
                if (typeOption == null) {
                    // With no draw type selected, both the top arrow and the close icon become
                    // usable again.
                    dialog.binding.topArrow.isEnabled = true
                    dialog.binding.closeIcon.isEnabled = true
                } else {
                    // While a drawing tool is selected, both controls are disabled, so the tool
                    // stays open until the selection is cleared.
                    dialog.binding.topArrow.isEnabled = false
                    dialog.binding.closeIcon.isEnabled = false
                }
            }

            20 -> {
                val dialog = target as CheckboxTipsBinding
                dialog.checkbox.isChecked = !dialog.checkbox.isChecked
            }

            21 -> (target as KlineSettingLiqPriceDialog).let { dialog ->
                if (!dialog.alignRight) {
                    // The guard makes repeated calls no-ops: the layout is updated only on the
                    // transition to right alignment.
                    dialog.alignRight = true
                    dialog.updateLiqPriceLayout()
                }
            }

            22 -> {
                val dialog = target as KlineSettingPositionsDialog

                // The dialog's own activity-scoped view model.
                val viewModel = dialog.viewModel

                // Each setting is written twice: once to the view model so open views update, and
                // once to kvStore under a fixed key so it is kept in storage.
                viewModel._positionAlignRight.value = dialog.alignRight
                StorageManager.Initializer.getInstance().kvStore.putBoolean(
                    "kline_position_align_right",
                    dialog.alignRight
                )

                // The PnL/ROE mode follows the same pattern as alignment, with its own storage
                // key.
                viewModel._positionPnlRoeMode.value = dialog.roeMode
                StorageManager.Initializer.getInstance().kvStore.putBoolean(
                    "kline_position_pnl_roe_mode",
                    dialog.roeMode
                )

                // The dialog is dismissed only after both values have been published and stored.
                dialog.dismissDialog()
            }

            23 -> {
                val fragment = target as TokenInfoFragment
                val state = p1 as TokenInfoViewModel.ViewState

                // The when covers Loading, Success, Idle and Error. Idle and Error share one
                // branch.
                when (state) {
                    is TokenInfoViewModel.ViewState.Loading -> {
                        // Loading hides only the empty view and leaves svContent as it was, so
                        // previously shown content stays visible during a reload.
                        fragment.tvEmpty?.visibility = View.GONE
                    }

                    is TokenInfoViewModel.ViewState.Success -> {
                        // Success hides the empty view and shows the content scroll view before
                        // filling it.
                        fragment.tvEmpty?.visibility = View.GONE
                        fragment.svContent?.visibility = View.VISIBLE

                        val info = state.vm
                        // If the logo view is absent, the whole logo lookup is skipped.
                        fragment.ivLogo?.let { logo ->
                            val logoUrl = info.logo?.takeIf { url -> url.isNotBlank() }
                            // A blank logo URL counts as missing, so the fallback lookup runs.
                            if (logoUrl != null) {
                                ImageLoader.loadImage(logo, logoUrl)
                            } else {
                                // The fallback takes the first entry in the shared asset logo list
                                // whose assetCode matches the fragment symbol case-insensitively.
                                // For example, "btc" matches "BTC". A missing service, list or URL
                                // ends in the placeholder image.
                                val resolvedLogoUrl =
                                    ServiceLocator.getService(AssetLogoDataBlock::class.java)
                                        ?.value
                                        ?.firstOrNull { asset ->
                                            asset.assetCode.equals(fragment.symbol, ignoreCase = true)
                                        }
                                        ?.logoUrl
                                if (!resolvedLogoUrl.isNullOrBlank()) {
                                    ImageLoader.loadImage(logo, resolvedLogoUrl)
                                } else {
                                    logo.setImageResource(BaseR.drawable.coin_logo_placeholder)
                                }
                            }
                        }

                        // The name falls back to the symbol when it is null.
                        fragment.tvName?.text = info.name ?: info.symbol


                        // Rank wins over market status. Rank 5 shows "#5". Without a rank, the
                        // market status string is shown. With neither, the view is hidden.
                        fragment.tvRank?.let { rankView ->
                            val rankText = info.rank?.let { rank -> "#$rank" }
                                ?: info.marketStatus?.let { status ->
                                    fragment.getString(
                                        when (status) {
                                            // Each TokenMarketStatus value maps to its own label
                                            // resource, and the when covers all four.
                                            TokenMarketStatus.OPEN -> CommonR.string.token_info_market_status_open
                                            TokenMarketStatus.PRE_MARKET -> CommonR.string.token_info_market_status_pre_market
                                            TokenMarketStatus.AFTER_HOURS -> CommonR.string.token_info_market_status_after_hours
                                            TokenMarketStatus.CLOSED -> CommonR.string.token_info_market_status_closed
                                        }
                                    )
                                }

                            if (rankText != null) {
                                rankView.visibility = View.VISIBLE
                                rankView.text = rankText
                            } else {
                                rankView.visibility = View.GONE
                            }
                        }

                        // When a launch date exists, it is appended after a middle dot separator.
                        // Otherwise only the subtitle is shown.
                        fragment.tvSubtitle?.let { subtitleView ->
                            subtitleView.text = info.launchedDate?.let { launchedDate ->
                                "${info.subtitle} · ${fragment.getString(CommonR.string.token_info_launched, launchedDate)}"
                            } ?: info.subtitle
                        }

                        // Each social icon is bound from its link with a display label. Discord,
                        // Telegram and X are bound in the same way.
                        fragment.bindSocialIcon(
                            fragment.ivDiscord,
                            info.links.discord,
                            "Discord"
                        )

                        fragment.bindSocialIcon(
                            fragment.ivTelegram,
                            info.links.telegram,
                            "Telegram"
                        )

                        fragment.bindSocialIcon(
                            fragment.ivTwitter,
                            info.links.twitter,
                            "X"
                        )

                        val description = info.description
                        // hasLoaded is reset whenever the description view exists, so the posted
                        // runnable works from a fresh state on each Success.
                        fragment.tvDescription?.let { view ->
                            fragment.hasLoaded = false
                            if (!description.isNullOrBlank()) {
                                view.visibility = View.VISIBLE
                                view.text = description
                                // The description starts clamped to three lines. The runnable is
                                // posted so it runs after the view has been laid out with this
                                // text.
                                view.maxLines = 3
                                view.post(ShareActionRunnable(1, view, fragment))
                            } else {
                                // With no description, the "show more" control is hidden as well.
                                view.visibility = View.GONE
                                fragment.tvShowMore?.visibility = View.GONE
                            }
                        }

                        // The ATH/ATL block is shown when at least one of the two values exists.
                        val hasStatsSection =
                            info.ath != null ||
                                    info.atl != null

                        fragment.layoutAthAtl?.visibility =
                            if (hasStatsSection) View.VISIBLE else View.GONE

                        if (hasStatsSection) {
                            fragment.tvAthLabel?.setText(info.athLabelRes)
                            fragment.tvAtlLabel?.setText(info.atlLabelRes)

                            // A missing ATH shows "--" while ATL may still show a real value, and
                            // the reverse also holds.
                            fragment.tvAthValue?.text =
                                info.ath.let { ath -> if (ath != null) ath.value else "--" }

                            // A blank or missing date hides its view instead of leaving an empty
                            // line.
                            fragment.tvAthDate?.let { view ->
                                view.text = info.ath?.date ?: ""
                                view.visibility =
                                    if (info.ath?.date.isNullOrBlank()) View.GONE else View.VISIBLE
                            }

                            fragment.tvAtlValue?.text =
                                info.atl.let { atl -> if (atl != null) atl.value else "--" }

                            fragment.tvAtlDate?.let { view ->
                                view.text = info.atl?.date ?: ""
                                view.visibility =
                                    if (info.atl?.date.isNullOrBlank()) View.GONE else View.VISIBLE
                            }
                        }



                        // The container is emptied first, so repeated Success states rebuild it
                        // instead of appending duplicate rows.
                        fragment.statsContainer?.let { statsContainer ->
                            statsContainer.removeAllViews()
                            val inflater = LayoutInflater.from(statsContainer.context)
                            // Each stat becomes one inflated row with a label resource and a
                            // value, in the order of info.stats.
                            info.stats.forEach { stat ->
                                val itemView = inflater.inflate(
                                    R.layout.marketdetail_item_token_stat,
                                    statsContainer,
                                    false
                                )
                                itemView.findViewById<TextView>(R.id.tvStatLabel)?.setText(stat.labelRes)
                                itemView.findViewById<TextView>(R.id.tvStatValue)?.text = stat.value
                                statsContainer.addView(itemView)
                            }

                            // All contracts share one card, with one inner row per contract. No
                            // contracts means no card.
                            if (info.contracts.isNotEmpty()) {
                                val itemView = inflater.inflate(
                                    R.layout.marketdetail_item_token_contract,
                                    statsContainer,
                                    false
                                )
                                val contractRows =
                                    itemView.findViewById<ViewGroup>(R.id.contractRows)
                                // If the card layout has no contractRows group, the card is
                                // dropped entirely, because addView is inside this check.
                                if (contractRows != null) {
                                    info.contracts.forEach { contract ->
                                        val rowView = inflater.inflate(
                                            R.layout.marketdetail_item_token_contract_address,
                                            contractRows,
                                            false
                                        )
                                        rowView.findViewById<TextView>(R.id.tvContractChain)
                                            ?.apply {
                                                // A contract without a chain hides the chain label
                                                // but still shows its address.
                                                visibility =
                                                    if (contract.chain.isNullOrBlank()) View.GONE
                                                    else View.VISIBLE
                                                text = contract.chain
                                            }
                                        rowView.findViewById<TextView>(R.id.tvContractAddress)?.text =
                                            contract.address
                                        contractRows.addView(rowView)
                                    }
                                    // The tip counts distinct non-blank chains. For example,
                                    // chains [ETH, ETH, null, BSC] give [ETH, BSC], so the plural
                                    // string is used.
                                    itemView.findViewById<TipsTextView>(R.id.tvContractLabel)
                                        ?.let { labelView ->
                                            val contractChains =
                                                info.contracts.map { it.chain }.filter { !it.isNullOrBlank() }
                                                    .distinct()
                                            if (contractChains.isEmpty()) {
                                                // When no contract names a chain, the label tip is
                                                // disabled instead of showing an empty list.
                                                labelView.setEnable(false)
                                            } else {
                                                labelView.setEnable(true)
                                                labelView.tipText = (
                                                    fragment.getString(
                                                        if (contractChains.size == 1) {
                                                            CommonR.string.token_info_contract_address_tip_one
                                                        } else {
                                                            CommonR.string.token_info_contract_address_tip_other
                                                        },
                                                        if (contractChains.size == 1) {
                                                            // With exactly one chain, the singular string is
                                                            // used with that chain name.
                                                            contractChains.single()
                                                        } else {
                                                            // ListFormatter builds a locale-aware list using the
                                                            // first configuration locale. If formatting throws,
                                                            // the chains are joined with ", ". For example,
                                                            // [ETH, BSC] becomes "ETH, BSC".
                                                            runCatching {
                                                                ListFormatter.getInstance(
                                                                    fragment.resources.configuration.locales[0]
                                                                        ?: Locale.getDefault()
                                                                )
                                                                    .format(contractChains)
                                                            }.getOrElse {
                                                                contractChains.joinToString(", ")
                                                            }
                                                        }
                                                    )
                                                )
                                            }
                                        }
                                    statsContainer.addView(itemView)
                                }
                            }

                            // The address is trimmed first, so a whitespace-only address adds no
                            // card.
                            info.asterChainAddress
                                ?.trim()
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { asterAddress ->
                                    val itemView = inflater.inflate(
                                        R.layout.marketdetail_item_token_contract_aster,
                                        statsContainer,
                                        false
                                    )
                                    itemView.findViewById<TextView>(R.id.tvAsterContractAddress)
                                        ?.text =
                                        JsonUtils.ellipsize(6, 4, asterAddress)
                                    // The click listener receives the full trimmed address, not
                                    // the shortened text shown.
                                    itemView.findViewById<View>(R.id.layoutAsterContractValue)
                                        ?.setOnClickListener(DispatchClickListener2(5, fragment, asterAddress))
                                    statsContainer.addView(itemView)
                                }
                            // The container is visible only if at least one stat, contract card or
                            // Aster card was added.
                            statsContainer.visibility =
                                if (statsContainer.childCount > 0) View.VISIBLE else View.GONE
                        }

                        fragment.linksContainer?.let { linksContainer ->
                            linksContainer.removeAllViews()
                            // Each link button gets an icon, a label and a URL. The container's
                            // visibility below depends only on how many children these four calls
                            // leave.
                            fragment.addLinkButton(
                                linksContainer,
                                R.drawable.marketdetail_ic_link_website,
                                fragment.getString(CommonR.string.token_info_website),
                                info.links.website
                            )
                            fragment.addLinkButton(
                                linksContainer,
                                R.drawable.marketdetail_ic_link_whitepaper,
                                fragment.getString(CommonR.string.token_info_whitepaper),
                                info.links.whitepaper
                            )
                            fragment.addLinkButton(
                                linksContainer,
                                R.drawable.marketdetail_ic_link_explorer,
                                fragment.getString(CommonR.string.token_info_explorer),
                                info.links.explorer
                            )
                            fragment.addLinkButton(
                                linksContainer,
                                R.drawable.marketdetail_ic_link_github,
                                fragment.getString(CommonR.string.token_info_github),
                                info.links.github
                            )
                            linksContainer.visibility =
                                if (linksContainer.childCount > 0) View.VISIBLE else View.GONE
                        }

                        // This must run after the three sections above have set their visibility,
                        // because the divider is shown only when at least one of them is visible.
                        fragment.headerDivider?.visibility =
                            if (
                                (fragment.layoutAthAtl?.visibility == View.VISIBLE) ||
                                (fragment.statsContainer?.visibility == View.VISIBLE) ||
                                (fragment.linksContainer?.visibility == View.VISIBLE)
                            ) View.VISIBLE else View.GONE

                        // A blank data source is treated as missing and selects the generic
                        // disclaimer.
                        val sourceLabel = info.dataSource?.takeIf { it.isNotBlank() }

                        fragment.tvDisclaimer?.text =
                            if (sourceLabel != null) {
                                fragment.getString(
                                    CommonR.string.token_info_disclaimer,
                                    sourceLabel
                                )
                            } else {
                                fragment.getString(CommonR.string.token_info_disclaimer_generic)
                            }

                        // Success reports true to the refresh layout. Idle and Error below report
                        // false.
                        fragment.refreshLayout?.refreshWithThrottle(true)
                    }

                    is TokenInfoViewModel.ViewState.Idle,
                    is TokenInfoViewModel.ViewState.Error -> {
                        // Idle and Error are handled alike: the content is hidden and the empty
                        // view is shown.
                        fragment.svContent?.visibility = View.GONE
                        // The empty view is shown and the refresh layout is told the load did not
                        // succeed.
                        fragment.tvEmpty?.visibility = View.VISIBLE
                        fragment.refreshLayout?.refreshWithThrottle(false)
                    }
                }
            }

            24 -> target as DexFutureFundsAssetsFragment

            // p1 is ignored. Each invocation only shows the loading state on the asset view model.
            25 -> (target as AssetViewModel).showLoading()

            26 -> (target as PortfolioPerpFundsFragment).let {
                // A null bean is forwarded as is, so the flow can be cleared as well as set.
                val bundle = p1 as PortFolioOverViewBalanceBean?
                it.overviewBalanceFlow.value = bundle
            }

            27 -> (target as DexSpotFundsFragment).let {
                // p1 is ignored. Each invocation reloads the spot asset list.
                it.updateAssetList()
            }

            28 -> {
                val activity = target as FeedbackActivity
                val result = p1 as Result<*>
                // Loading is hidden first, whatever the outcome.
                activity.hideLoading()
                // On success the thank-you toast is shown, and every form field is reset: text to
                // empty, extra selection to null, and images to an empty list.
                if (result.isSuccess) {
                    KitToast.showToast(
                        activity,
                        ViewExt.getStringOrEmpty(CommonR.string.give_feedback_thank_you)
                    )
                    activity.viewModel.content.value = ""
                    activity.viewModel.contactText.value = ""
                    activity.viewModel.selectedExtra.value = null
                    activity.viewModel.imageUris.value = emptyList()

                }
                // A Result is either success or failure, so exactly one of the two toasts appears.
                // An exception without a message falls back to the generic network error string.
                result.exceptionOrNull()?.let {
                    KitToast.showErrorToast(
                        activity,
                        it.message ?: ViewExt.getStringOrEmpty(CommonR.string.network_request_failed)
                    )
                }
            }

            else -> {
                (target as SettingFragment).let {
                    // Every selector outside 0 to 28 lands here and opens "/dex/feedback".
                    // requireContext throws if the fragment is no longer attached.
                    c.l("/dex/feedback").navigate(it.requireContext())
                }
            }
        }
        // Every branch except 13, and the early exit in 12, ends here.
        return Unit
    }
}
