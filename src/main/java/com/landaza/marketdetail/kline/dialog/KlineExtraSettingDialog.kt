/*
 * Builds a bottom-sheet dialog of K-line chart preferences, with Trade and UM subclasses that
 * differ in their market-type string and a factory that picks one from a ForWhat value. onCreate
 * inflates the content layout. onViewCreated then resolves every view by ID, fails fast on any
 * missing one, assembles the binding objects and wires the listeners. It also seeds the view
 * model's countdown and candle-fill state from storage, then collects the view model's flows to
 * keep checkboxes, labels and candle images in step. The view model is scoped to the host
 * activity, so its state is shared with that activity's other fragments.
 */
package com.landaza.marketdetail.kline.dialog

import app.trade.ui.MultiActionClickListener
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import app.binding.CheckboxTipsBinding
import app.binding.CheckboxTipsFrameBinding
import app.binding.CheckboxTipsGridBinding
import app.binding.CheckboxTipsListBinding
import app.binding.CheckboxTipsRowBinding
import app.binding.LinearRowsBinding
import app.binding.ToolbarIconsBinding
import chase.CheckedChangeDispatcher
import click.ClickBinder
import app.core2.ColorStyleViewModel
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.common.R as CommonR
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.futures.common.features.tpsl.CheckedChangeListener
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import com.landaza.util.ApplicationHolder
import com.landaza.widget.TipsTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.prefs.types.KlineFillConfig
import app.prefs.types.LoginState
import app.settings2.StorageManager
import app.ui2.ToggleChangeListener

/**
 * Base for the two market variants: subclasses supply marketType and the view model, and
 * onViewCreated reads both.
 */
abstract class KlineExtraSettingDialog : BaseSwipeBottomSheetDialogFragment(), MarketDetailTrackMixin {
    /**
     * Assigned only near the end of onViewCreated, after every view resolves; reading it earlier
     * throws UninitializedPropertyAccessException. Every flow collector below reads it.
     */
    lateinit var binding: ToolbarIconsBinding

    val settingsCallback = object {}

    /**
     * Picks the storage key suffix for the countdown setting: "exchange" maps to spot, and any
     * other value maps to perpetual.
     */
    abstract val marketType: String

    abstract fun getViewModel(): KlineSettingsViewModel

    /**
     * Title and contentView are set here, before the view is built, so onViewCreated can read
     * contentView; inflating with a null root means the layout root's own layout params are not
     * applied by the inflater.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置标题
        title = getString(CommonR.string.kline_preference)

        // 创建内容视图
        contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.marketdetail_dialog_settings, null, false)
    }

    /**
     * The order matters: views are resolved, the binding is built, listeners are attached, stored
     * values are seeded, and only then are the flows collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取 contentView
        val contentView = contentView ?: return

        // Returning Nothing lets this sit on the right of ?: so each lookup below is typed
        // non-null. It throws with the full resource name, for example
        // "<package>:id/countDownLayout".
        fun missingView(parent: View, id: Int): Nothing {
            val resourceName = parent.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // 手动绑定视图
        val bearishHollowImageView = t1_2.u(R.id.bearishHollowImageView, contentView) as AppCompatImageView?
            ?: missingView(contentView, R.id.bearishHollowImageView)
        val bearishSolidImageView = t1_2.u(R.id.bearishSolidImageView, contentView) as AppCompatImageView?
            ?: missingView(contentView, R.id.bearishSolidImageView)
        val bullishHollowImageView = t1_2.u(R.id.bullishHollowImageView, contentView) as AppCompatImageView?
            ?: missingView(contentView, R.id.bullishHollowImageView)
        val bullishSolidImageView = t1_2.u(R.id.bullishSolidImageView, contentView) as AppCompatImageView?
            ?: missingView(contentView, R.id.bullishSolidImageView)

        // Child views are looked up with their section layout passed as the parent, and
        // missingView reports that section, so an ID moved into a different section fails here.
        val countDownLayout = t1_2.u(R.id.countDownLayout, contentView) as View?
            ?: missingView(contentView, R.id.countDownLayout)
        val countDownCheckbox = t1_2.u(R.id.bncCheckBoxCountDown, countDownLayout) as AsterCheckbox?
            ?: missingView(countDownLayout, R.id.bncCheckBoxCountDown)
        val countDownFrame = t1_2.u(R.id.frameLayoutCheckBoxCountDown, countDownLayout) as FrameLayout?
            ?: missingView(countDownLayout, R.id.frameLayoutCheckBoxCountDown)
        val countDownTips = t1_2.u(R.id.tipTextViewCountDown, countDownLayout) as TipsTextView?
            ?: missingView(countDownLayout, R.id.tipTextViewCountDown)
        // The section root is cast to LinearLayoutCompat, which throws ClassCastException if the
        // layout's root for this section becomes another type.
        val countDownBinding = CheckboxTipsBinding(
            countDownLayout as LinearLayoutCompat, countDownCheckbox, countDownFrame, countDownTips
        )

        val klineMainSettingsLayout = t1_2.u(R.id.klineMainSettingsLayout, contentView) as View?
            ?: missingView(contentView, R.id.klineMainSettingsLayout)
        val linearLayoutDrawing = t1_2.u(R.id.linearLayoutDrawing, klineMainSettingsLayout) as LinearLayoutCompat?
            ?: missingView(klineMainSettingsLayout, R.id.linearLayoutDrawing)
        val linearLayoutHeight = t1_2.u(R.id.linearLayoutHeight, klineMainSettingsLayout) as LinearLayoutCompat?
            ?: missingView(klineMainSettingsLayout, R.id.linearLayoutHeight)
        val linearLayoutIndicator = t1_2.u(R.id.linearLayoutIndicator, klineMainSettingsLayout) as LinearLayoutCompat?
            ?: missingView(klineMainSettingsLayout, R.id.linearLayoutIndicator)
        val linearLayoutMore = t1_2.u(R.id.linearLayoutMore, klineMainSettingsLayout) as LinearLayoutCompat?
            ?: missingView(klineMainSettingsLayout, R.id.linearLayoutMore)
        val klineMainSettingsBinding = LinearRowsBinding(
            klineMainSettingsLayout as LinearLayoutCompat,
            linearLayoutDrawing, linearLayoutHeight, linearLayoutIndicator, linearLayoutMore
        )

        // Only the presence of this view is checked and the view is not kept; removing it from the
        // layout makes the dialog throw here. The same holds for the edit icons and ordersLayout
        // below.
        if (t1_2.u(R.id.layoutCandleStyle, contentView) as LinearLayout? == null) {
            missingView(contentView, R.id.layoutCandleStyle)
        }

        val liqPriceLayout = t1_2.u(R.id.liqPriceLayout, contentView) as View?
            ?: missingView(contentView, R.id.liqPriceLayout)
        val liqPriceCheckbox = t1_2.u(R.id.bncCheckBoxLiqPrice, liqPriceLayout) as AsterCheckbox?
            ?: missingView(liqPriceLayout, R.id.bncCheckBoxLiqPrice)
        val liqPriceFrame = t1_2.u(R.id.frameLayoutCheckBoxLiqPrice, liqPriceLayout) as FrameLayout?
            ?: missingView(liqPriceLayout, R.id.frameLayoutCheckBoxLiqPrice)
        if (t1_2.u(R.id.ivLiqPriceSettingEdit, liqPriceLayout) as ImageView? == null) {
            missingView(liqPriceLayout, R.id.ivLiqPriceSettingEdit)
        }
        val liqPriceEntry = t1_2.u(R.id.layoutLiqPriceSettingEntry, liqPriceLayout) as LinearLayoutCompat?
            ?: missingView(liqPriceLayout, R.id.layoutLiqPriceSettingEntry)
        val liqPriceTips = t1_2.u(R.id.tipTextViewLiqPrice, liqPriceLayout) as TipsTextView?
            ?: missingView(liqPriceLayout, R.id.tipTextViewLiqPrice)
        val liqPriceValue = t1_2.u(R.id.tvLiqPriceSettingValue, liqPriceLayout) as TextView?
            ?: missingView(liqPriceLayout, R.id.tvLiqPriceSettingValue)
        val liqPriceBinding = CheckboxTipsListBinding(
            liqPriceLayout as LinearLayoutCompat,
            liqPriceCheckbox, liqPriceFrame, liqPriceEntry, liqPriceTips, liqPriceValue
        )

        val openOrdersLayout = t1_2.u(R.id.openOrdersLayout, contentView) as View?
            ?: missingView(contentView, R.id.openOrdersLayout)
        val openOrdersCheckbox = t1_2.u(R.id.bncCheckBoxOpenOrders, openOrdersLayout) as AsterCheckbox?
            ?: missingView(openOrdersLayout, R.id.bncCheckBoxOpenOrders)
        val openOrdersFrame = t1_2.u(R.id.frameLayoutCheckBoxOpenOrders, openOrdersLayout) as FrameLayout?
            ?: missingView(openOrdersLayout, R.id.frameLayoutCheckBoxOpenOrders)
        if (t1_2.u(R.id.ivOpenOrdersSettingEdit, openOrdersLayout) as ImageView? == null) {
            missingView(openOrdersLayout, R.id.ivOpenOrdersSettingEdit)
        }
        val openOrdersEntry = t1_2.u(R.id.layoutOpenOrdersSettingEntry, openOrdersLayout) as LinearLayoutCompat?
            ?: missingView(openOrdersLayout, R.id.layoutOpenOrdersSettingEntry)
        val openOrdersTips = t1_2.u(R.id.tipTextViewOpenOrders, openOrdersLayout) as TipsTextView?
            ?: missingView(openOrdersLayout, R.id.tipTextViewOpenOrders)
        val openOrdersValue = t1_2.u(R.id.tvOpenOrdersSettingValue, openOrdersLayout) as TextView?
            ?: missingView(openOrdersLayout, R.id.tvOpenOrdersSettingValue)
        val openOrdersBinding = CheckboxTipsGridBinding(
            openOrdersLayout as LinearLayoutCompat,
            openOrdersCheckbox, openOrdersFrame, openOrdersEntry, openOrdersTips, openOrdersValue
        )

        val orderHistoryLayout = t1_2.u(R.id.orderHistoryLayout, contentView) as View?
            ?: missingView(contentView, R.id.orderHistoryLayout)
        val orderHistoryCheckbox = t1_2.u(R.id.bncCheckBoxOrderHistory, orderHistoryLayout) as AsterCheckbox?
            ?: missingView(orderHistoryLayout, R.id.bncCheckBoxOrderHistory)
        val orderHistoryFrame = t1_2.u(R.id.frameLayoutCheckBoxOrderHistory, orderHistoryLayout) as FrameLayout?
            ?: missingView(orderHistoryLayout, R.id.frameLayoutCheckBoxOrderHistory)
        val orderHistoryTips = t1_2.u(R.id.tipTextViewOrderHistory, orderHistoryLayout) as TipsTextView?
            ?: missingView(orderHistoryLayout, R.id.tipTextViewOrderHistory)
        val orderHistoryBinding = CheckboxTipsRowBinding(
            orderHistoryLayout as LinearLayoutCompat, orderHistoryCheckbox, orderHistoryFrame, orderHistoryTips
        )

        if (t1_2.u(R.id.ordersLayout, contentView) as LinearLayout? == null) {
            missingView(contentView, R.id.ordersLayout)
        }

        val positionLayout = t1_2.u(R.id.positionLayout, contentView) as View?
            ?: missingView(contentView, R.id.positionLayout)
        val positionCheckbox = t1_2.u(R.id.bncCheckBoxPosition, positionLayout) as AsterCheckbox?
            ?: missingView(positionLayout, R.id.bncCheckBoxPosition)
        val positionFrame = t1_2.u(R.id.frameLayoutCheckBoxPosition, positionLayout) as FrameLayout?
            ?: missingView(positionLayout, R.id.frameLayoutCheckBoxPosition)
        if (t1_2.u(R.id.ivPositionSettingEdit, positionLayout) as ImageView? == null) {
            missingView(positionLayout, R.id.ivPositionSettingEdit)
        }
        val positionEntry = t1_2.u(R.id.layoutPositionSettingEntry, positionLayout) as LinearLayoutCompat?
            ?: missingView(positionLayout, R.id.layoutPositionSettingEntry)
        val positionTips = t1_2.u(R.id.tipTextViewPosition, positionLayout) as TipsTextView?
            ?: missingView(positionLayout, R.id.tipTextViewPosition)
        val positionValue = t1_2.u(R.id.tvPositionSettingValue, positionLayout) as TextView?
            ?: missingView(positionLayout, R.id.tvPositionSettingValue)
        val positionBinding = CheckboxTipsFrameBinding(
            positionLayout as LinearLayoutCompat,
            positionCheckbox, positionFrame, positionEntry, positionTips, positionValue
        )

        // The argument order must match the constructor. The code below reads the sections back as
        // header (countdown), timeframe (main settings), settings (order history), toolbar (open
        // orders), footer (position) and indicator (liquidation price).
        binding = ToolbarIconsBinding(
            contentView as LinearLayout,
            bearishHollowImageView, bearishSolidImageView, bullishHollowImageView, bullishSolidImageView,
            countDownBinding, klineMainSettingsBinding, liqPriceBinding, openOrdersBinding,
            orderHistoryBinding, positionBinding
        )

        val klineMainSettings = binding.timeframe
        // The rows get the listener in this order: third, second, first, fourth. Each row is also
        // registered for exposure tracking before its click listener is set.
        val mainSettingRows = arrayOf(
            klineMainSettings.third,
            klineMainSettings.second,
            klineMainSettings.first,
            klineMainSettings.fourth
        )
        // One listener instance is shared by all four rows and receives the whole main-settings
        // binding.
        val mainSettingClickListener = MultiActionClickListener(2, this, klineMainSettings)
        for (row in mainSettingRows) {
            MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(row)
            row.setOnClickListener(mainSettingClickListener)
        }

        // The selected state of these four images is set only by the bearish and bullish fill
        // collectors further down.
        ClickBinder.bind(binding.imageView2, KlineDecreaseFillAction(this, 0))
        ClickBinder.bind(binding.imageView1, KlineDialogActionHandler(this, 0))
        ClickBinder.bind(binding.imageView4, CallbackDispatcher(this, 18))
        ClickBinder.bind(binding.imageView3, KlineIncreaseFillAction(this, 0))

        // Order-history, open-order, position and liquidation rows get listeners only for a
        // logged-in user. When logged out, their checkboxes are still driven by the collectors
        // below.
        if (LoginState.isLoggedIn(StorageManager.getInstance())) {
            val orderHistory = binding.settings
            ClickBinder.bind(orderHistory.frame, OpenOrderActionDispatcher(orderHistory, 25))
            orderHistory.checkbox.setOnCheckedChangeListener(SettingCheckedChangeListener(this, 0))
            orderHistory.tipsText.tipClickListener = OrderHistoryTipClickListener(this)

            val openOrders = binding.toolbar
            ClickBinder.bind(openOrders.frame, TwapCallbackHandler(openOrders, 19))
            openOrders.checkbox.setOnCheckedChangeListener(ToggleChangeListener(this, 3))
            openOrders.tipsText.tipClickListener = OpenOrdersTipClickListener(this)
            ClickBinder.bind(openOrders.row, KlineDecreaseFillAction(this, 1))

            // 仓位与强平价设置仅在 UM 下显示
            val isUm = this is UM
            // GONE removes the position and liquidation rows from layout entirely in Trade instead
            // of leaving blank space.
            binding.footer.root.visibility = if (isUm) View.VISIBLE else View.GONE
            binding.indicator.root.visibility = if (isUm) View.VISIBLE else View.GONE
            // Runs only for UM with a logged-in user, passing "future"; Trade never calls
            // loadSettings in this method.
            if (this is UM) {
                getViewModel().loadSettings(marketType)
            }

            val position = binding.footer
            ClickBinder.bind(position.frame, KlineDialogActionHandler(position, 1))
            position.checkbox.setOnCheckedChangeListener(CheckedChangeListener(this, 3))
            position.tipsText.tipClickListener = PositionsTipClickListener(this)
            ClickBinder.bind(position.row, KlineIncreaseFillAction(this, 1))

            val liqPrice = binding.indicator
            ClickBinder.bind(liqPrice.frame, OpenOrderActionDispatcher(liqPrice, 26))
            liqPrice.checkbox.setOnCheckedChangeListener(SettingCheckedChangeListener(this, 1))
            liqPrice.tipsText.tipClickListener = LiqPriceTipClickListener(this)
            ClickBinder.bind(liqPrice.row, TwapCallbackHandler(this, 18))
        }

        // The countdown row is wired whatever the login state.
        val countDown = binding.header
        ClickBinder.bind(countDown.container, PositionDialogLambda(countDown, 20))
        countDown.checkbox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 2))
        countDown.tipsText.tipClickListener = CountdownTipClickListener(this)

        // viewModel
        val viewModel = getViewModel()
        val type = marketType
        val countdownEnabledState = viewModel.countdownEnabledState
        val storageManager = StorageManager.getInstance()
        // Example: Trade's "exchange" reads "kline_countdown_enabled_spot", and UM's "future"
        // reads "kline_countdown_enabled_perpetual"; a missing key gives false.
        val countdownSuffix = if (type == "exchange") "spot" else "perpetual"
        // Written before the collectors below are launched, so the countdown collector starts from
        // the stored value.
        countdownEnabledState.value = storageManager.store.getBoolean("kline_countdown_enabled_$countdownSuffix", false)

        StorageManager.getInstance()
        // The fill flags come from KlineFillConfig and are pushed into the view model's states,
        // which feed the bullish and bearish flows collected below.
        val bullishSolid = KlineFillConfig.isIncreaseCandleFilled()
        getViewModel().bullishSolidState.value = bullishSolid
        StorageManager.getInstance()
        val bearishSolid = KlineFillConfig.isDecreaseCandleFilled()
        getViewModel().bearishSolidState.value = bearishSolid

        // The collectors run in the fragment lifecycle's coroutine scope, which is cancelled when
        // that lifecycle is destroyed. A null from this nullable flow shows as unchecked.
        getViewModel().orderHistoryEnabledFlow.onEach {
            binding.settings.checkbox.isChecked = it ?: false
        }.launchIn(lifecycle.coroutineScope)
        getViewModel().openOrdersEnabledFlow.onEach {
            binding.toolbar.checkbox.isChecked = it ?: false
        }.launchIn(lifecycle.coroutineScope)
        getViewModel().openOrderAlignRightFlow.onEach {
            // True shows the right string and false the left; the same mapping is used for the
            // liquidation price label.
            val text = if (it) getString(CommonR.string.right) else getString(CommonR.string.left)
            binding.toolbar.label.text = text
        }.launchIn(lifecycle.coroutineScope)
        getViewModel().positionEnabledFlow.onEach {
            binding.footer.checkbox.isChecked = it ?: false
        }.launchIn(lifecycle.coroutineScope)
        // combine emits only after both flows have produced a value, then again on each change of
        // either. Example: pnlRoeMode false and alignRight true give "<PnL title> / <right>".
        combine(
            getViewModel().positionPnlRoeModeFlow,
            getViewModel().positionAlignRightFlow
        ) { positionPnlRoeMode, positionAlignRight ->
            "${if (positionPnlRoeMode) getString(R.string.market_detail_kline_setting_roe) else getString(CommonR.string.dex_over_view_pnl_title)} / ${if (positionAlignRight) getString(CommonR.string.right) else getString(CommonR.string.left)}"
        }.onEach {
            binding.footer.label.text = it
        }.launchIn(lifecycle.coroutineScope)

        // This flow and the countdown flow are non-null, so their values are assigned without a
        // fallback.
        getViewModel().liqPriceEnabledFlow.onEach {
            binding.indicator.checkbox.isChecked = it
        }.launchIn(lifecycle.coroutineScope)
        getViewModel().liqPriceAlignRightFlow.onEach {
            val text = if (it) getString(CommonR.string.right) else getString(CommonR.string.left)
            binding.indicator.label.text = text
        }.launchIn(lifecycle.coroutineScope)
        getViewModel().countdownEnabledFlow.onEach {
            binding.header.checkbox.isChecked = it
        }.launchIn(lifecycle.coroutineScope)

        // The images toggle as a pair: true selects imageView2 and clears imageView1, so exactly
        // one is selected. The shared ColorStyleViewModel is created from the application on first
        // need and refreshed on every emission.
        getViewModel().bearishSolidFlow.onEach {
            binding.imageView1.isSelected = !it
            binding.imageView2.isSelected = it
            val application = ApplicationHolder.getApplication()
            if (ColorStyleViewModel.instance == null) {
                ColorStyleViewModel.instance = x_2.b(application)
            }
            ColorStyleViewModel.instance.refreshColors()
        }.launchIn(lifecycle.coroutineScope)
        // Mirrors the bearish collector for imageView3 and imageView4, including the lazy creation
        // and refresh of the shared color instance.
        getViewModel().bullishSolidFlow.onEach {
            binding.imageView3.isSelected = !it
            binding.imageView4.isSelected = it
            val application = ApplicationHolder.getApplication()
            if (ColorStyleViewModel.instance == null) {
                ColorStyleViewModel.instance = x_2.b(application)
            }
            ColorStyleViewModel.instance.refreshColors()
        }.launchIn(lifecycle.coroutineScope)
    }

    companion object {
        /**
         * The key is built from the companion's JVM name, so it reads
         * "com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog$Companion.EXTRA_FOR_WHAT".
         * Renaming or moving the class changes the key.
         */
        @JvmField
        val EXTRA_FOR_WHAT = Companion::class.java.name + ".EXTRA_FOR_WHAT"

        @JvmStatic
        fun create(
            anchor: KLineTypeControllerView,
            factor: Float,
            forWhat: ForWhat,
        ): KlineExtraSettingDialog {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)

            // 使用 Arguments Bundle 传递参数
            val bundle = Bundle().apply {
                // The factor is stored under a literal key, unlike EXTRA_FOR_WHAT, so any reader
                // must use this exact string.
                putFloat("com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog.EXTRA_KEY_CURR_KLINE_FACTOR", factor)
                putParcelable(EXTRA_FOR_WHAT, forWhat)
            }

            // As an expression over an enum, this when must be exhaustive, so adding a ForWhat
            // constant will not compile until it gets a branch here.
            return when (forWhat) {
                ForWhat.Trade -> Trade()
                ForWhat.UM -> UM()
            }.apply {
                // Arguments are set on the fresh instance before it is added.
                // Fragment.setArguments throws once the fragment's state has been saved.
                arguments = bundle
            }
        }
    }

    /**
     * Parcels itself by constant name, so the value survives a Bundle round-trip as a string.
     */
    enum class ForWhat : Parcelable {
        Trade,
        UM;

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Example: UM writes the string "UM".
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

        companion object {
            // Android finds a Parcelable's creator through a static CREATOR field, which @JvmField
            // produces.
            @JvmField
            val CREATOR: Parcelable.Creator<ForWhat> = ForWhatCreator()
        }

        class ForWhatCreator : Parcelable.Creator<ForWhat> {
            /**
             * valueOf throws IllegalArgumentException for an unknown name, and !! throws on a null
             * string, so renaming a constant breaks restoring bundles saved under the old name.
             */
            override fun createFromParcel(parcel: Parcel) = ForWhat.valueOf(parcel.readString()!!)

            /**
             * The array's slots start as null, as Parcelable.Creator requires for newArray.
             */
            override fun newArray(size: Int) = arrayOfNulls<ForWhat>(size)
        }
    }

    interface SettingsListener {
        fun onEvent()
    }

    @AndroidEntryPoint
    class Trade : Hilt_KlineExtraSettingDialog_Trade() {
        /**
         * activityViewModels returns a Lazy bound to the host activity's store. Reading value
         * before the fragment is attached throws IllegalStateException.
         */
        private val viewModel = activityViewModels<KlineSettingsViewModel>()

        override fun getViewModel(): KlineSettingsViewModel {
            return viewModel.value
        }

        /**
         * With "exchange" the countdown key gets the spot suffix, and loadSettings is never
         * called.
         */
        override val marketType: String = "exchange"

        enum class MarginType {
            Cross,      // 全仓
            Isolated    // 逐仓
        }
    }

    @AndroidEntryPoint
    class UM : Hilt_KlineExtraSettingDialog_UM() {
        /**
         * This is the same activity-scoped view model as Trade's, so both variants in one activity
         * see the same state.
         */
        private val viewModel = activityViewModels<KlineSettingsViewModel>()

        override fun getViewModel(): KlineSettingsViewModel {
            return viewModel.value
        }

        /**
         * With "future" the countdown key gets the perpetual suffix, and this string is the
         * argument passed to loadSettings.
         */
        override val marketType: String = "future"
    }
}
