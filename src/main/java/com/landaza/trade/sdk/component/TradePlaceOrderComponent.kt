/*
 * Base place-order panel that shows a minimum-order-value tip above the soft keyboard. Two
 * keyboard signals drive the popup. One is a shared flow whose values are debounced with mapLatest
 * and acted on only while the keyboard is visible. The other is a callback flow from a global
 * layout listener that shows the tip when the focused view is the spot panel's total field and
 * dismisses it when the keyboard hides. Both are collected from onViewCreated only while RESUMED,
 * and both work through the single minInputPopup reference.
 */
package com.landaza.trade.sdk.component

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.core2.AppStyle
import locator.ServiceLocator
import app.keyboard.KeyboardVisibilityDetector
import app.keyboard.KeyboardVisibilityListener
import app.keyboard.MinValueTipsPopup
import app.blocks.ItemListBlock
import com.landaza.base.ext.ViewExt
import com.landaza.finance.bean.TradeKlineSwitchBean
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.trade.sdk.R
import com.landaza.util.KeyboardUtils
import finance.trade.panels.KlineSwitchPanel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import text.emoji.TextUtils2

abstract class TradePlaceOrderComponent : KlineSwitchPanel(1) {
    /**
     * 最小金额输入的提示弹窗
     */
    var minInputPopup: MinValueTipsPopup? = null

    /**
     * Keeps no replay and one buffered slot, dropping the oldest value, so tryEmit always succeeds
     * and only the newest visibility waits to be processed.
     */
    val keyboardVisibility = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Cold flow: each collection registers its own layout listener on the fragment view, and when
     * collection stops it removes the listener and dismisses the popup; sends are launched because
     * the listener callbacks are not suspending.
     */
    val keyboardGlobalChangeFlow: Flow<Boolean> = callbackFlow {
        val keyboardOnGlobalChangeListener = KeyboardVisibilityDetector(fragment, object : KeyboardVisibilityListener {
            override fun onKeyboardHidden() {
                launch {
                    send(false)
                }
            }

            override fun onKeyboardShown() {
                launch {
                    send(true)
                }
            }
        })
        fragment?.view?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardOnGlobalChangeListener)
        awaitClose {
            dismissPopup()
            fragment?.view?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardOnGlobalChangeListener)
        }
    }

    var appStyle = AppStyle()

    /**
     * Variant 1 never observes the kline switch (as the futures trade components' base), so the
     * place-order panel takes no part in it and has no pager to report.
     */
    override fun onKlineSwitch(tradeKlineSwitchBean: TradeKlineSwitchBean): Boolean = false

    override fun getViewPager(): ViewPager2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        appStyle.loadFrom(context)

        // mapLatest cancels a pending delay when a newer value arrives, so for true then false
        // within 100 ms only false is handled, and nothing happens unless the keyboard is still
        // showing after the delay.
        keyboardVisibility.mapLatest {
            delay(100)
            activity?.let { activity ->
                if (KeyboardUtils.isKeyboardShowing(activity)) {
                    if (it) {
                        showMinInputPopup()
                    } else {
                        dismissPopup()
                    }
                }
            }
        }.flowWithLifecycle(getLifecycleHelper().lifecycle, Lifecycle.State.RESUMED)
            .launchIn(getLifecycleHelper().lifecycle.coroutineScope)

        keyboardGlobalChangeFlow.onEach { isKeyboardShown ->
            if (isKeyboardShown) {
                val views = listOf(
                    (this as SpotPlaceOrderComponent).verticalView?.currentTotalView,
                )
                // The tip appears only when the focused view is the total field of the vertical
                // view.
                activity?.window?.currentFocus.let { currentFocusView ->
                    if (views.contains(currentFocusView)) {
                        showMinInputPopup()
                    }
                }
            } else {
                dismissPopup()
            }
        }.flowWithLifecycle(getLifecycleHelper().lifecycle, Lifecycle.State.RESUMED)
            .launchIn(getLifecycleHelper().lifecycle.coroutineScope)

    }

    /**
     * Clearing the reference makes the next showMinInputPopup build a new popup.
     */
    fun dismissPopup() {
        minInputPopup?.dismiss()
        minInputPopup = null
    }

    /**
     * 在键盘上方显示最小金额提示
     */
    fun showMinInputPopup() {
        val tipStr =
            ServiceLocator.get(ItemListBlock::class.java)?.value?.firstOrNull()?.let {
                // With a min value of 10 and quote asset USDT the tip is the formatted hint
                // holding both; a value of "0", a blank quote asset or no first item gives an
                // empty tip.
                if (it.getMinOrderValue() == "0" || it.getQuoteAsset().isNullOrBlank()) {
                    ""
                } else ViewExt.getFormattedString(
                    R.string.trade_common_min_input_hint,
                    it.getMinOrderValue(),
                    it.getQuoteAsset(),
                )
            } ?: ""
        if (tipStr.isEmpty()) {
            // The popup is dismissed but kept, and nothing is shown while the tip is empty.
            minInputPopup?.dismiss()
            return
        }
        fragment?.let { fragment ->
            fragment.view?.let { view ->
                if (minInputPopup == null) {
                    minInputPopup = MinValueTipsPopup(
                        context,
                        fragment,
                        tipStr,
                        {
                            // Closing the popup discards it and moves focus back to the fragment
                            // view.
                            dismissPopup()
                            view.requestFocus()
                        },
                    )
                } else {
                    minInputPopup?.binding?.descriptionText?.text = tipStr
                }
                // A null popup compares as not false and is skipped; the text is set again here so
                // a reused popup never shows an older tip.
                if (minInputPopup?.isShowing == false) {
                    minInputPopup?.run {
                        binding.descriptionText.text = tipStr
                        val rect = Rect()
                        view.getWindowVisibleDisplayFrame(rect)
                        // Placed at the left edge with its y at the visible frame's bottom minus
                        // 40 dp, which puts it just above the keyboard.
                        this.showAtLocation(
                            view,
                            Gravity.NO_GRAVITY,
                            0,
                            rect.bottom - TextUtils2.dpToPx(40)
                        )
                    }
                }
            }
        }
    }
}
