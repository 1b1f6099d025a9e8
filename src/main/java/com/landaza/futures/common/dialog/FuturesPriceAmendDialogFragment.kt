/*
 * Abstract bottom dialog built around one open order. beforeCreate reads a
 * FutureHistoryOpenOrderItemBean from the arguments and wraps it in a FuturesPriceAmendBean.
 * initViews then binds the price amend layout, passes the binding to a LambdaDispatcher and calls
 * onPriceAmendShow. Subclasses supply price formatting and the show and hide hooks.
 */
package com.landaza.futures.common.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.animation.g0_2
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.base.track.JsonTracker
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturesPriceAmendBean
import com.landaza.futures.common.R
import app.ui.binding.PriceAmendBinding
import dispatch.LambdaDispatcher

/**
 * 用于修改委托单的调价弹窗
 *
 */
abstract class FuturesPriceAmendDialogFragment : BaseBottomDialogFragment() {

    /**
     * Null when the argument is absent, and priceAmendBean then stays null too.
     */
    var openOrderItem: FutureHistoryOpenOrderItemBean? = null
    var priceAmendBean: FuturesPriceAmendBean? = null
    override fun getLogTag() = javaClass.simpleName
    val layoutRes = R.layout.futures_dialog_price_amend

    val backgroundResId = com.landaza.finance.R.drawable.finance_bg_round_bottom_dialog_fragment

    val priceAmendLock: Lazy<Any> = lazy { Any() }

    /** The tracking element id of each percent choice the price field offers (its 25/50/75/100% items). */
    val elementIds: Map<Double, String> =
        mapOf(0.25 to "price_amend_25", 0.5 to "price_amend_50", 0.75 to "price_amend_75", 1.0 to "price_amend_100")

    @DrawableRes
    override fun getBackgroundRes(): Int = backgroundResId

    override fun getLayoutId(): Int = layoutRes

    /**
     * Runs before the views exist, so priceAmendBean is ready by the time initViews dispatches the
     * binding.
     */
    override fun beforeCreate() {
        openOrderItem =
            arguments?.getParcelable<FutureHistoryOpenOrderItemBean>("key_futures_history_open_order_item_bean")

        // No bean is built when the argument is missing, so code after this point must cope with a
        // null priceAmendBean.
        openOrderItem?.let {
            priceAmendBean = FuturesPriceAmendBean(
                orderItemBean = it,
            )
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A failed bind is tracked instead of crashing the dialog
        val binding = runCatching {
            // The binding is made from the child with id futures_dialog_price_amend, not from the
            // root view itself.
            PriceAmendBinding.bind(view.findViewById(R.id.futures_dialog_price_amend))
        }.onFailure {
            g0_2.m(
                PriceAmendBinding::class.java.canonicalName, " : ", it.message,
                JsonTracker.instance, "key_lib_viewbinding_bind_fail"
            )
        }.getOrNull()
        // With a null binding neither the dispatcher nor onPriceAmendShow runs, so a failed bind
        // leaves the dialog without its setup and skips the show hook.
        binding?.also {
            LambdaDispatcher(this, 22).invoke(it)
            onPriceAmendShow()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * 价格格式化
     */
    abstract fun formatPrice(price: String?): String
    abstract fun onPriceAmendShow()
    abstract fun onPriceAmendHide()
}
