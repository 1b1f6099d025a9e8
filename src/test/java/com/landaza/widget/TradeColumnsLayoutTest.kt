package com.landaza.widget

import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The trade screens' two columns (ExchangeRootLayout, whose placeOrderLeft the spot/futures trade pages set from the chosen layout): the order form takes 60% of the width less the 8dp gap and sets the height, the order book the rest at that height; the form's side follows the setting, mirrored in a right-to-left locale; the order book's height is reported once per change. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class TradeColumnsLayoutTest {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun columns(): Triple<ExchangeRootLayout, View, View> {
        val context = RuntimeEnvironment.getApplication()
        val root = ExchangeRootLayout(context, null)
        val form = View(context)
        val book = View(context)
        root.addView(form, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 100))
        root.addView(book, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return Triple(root, form, book)
    }

    private fun ExchangeRootLayout.place() {
        measure(MeasureSpec.makeMeasureSpec(1008, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun theFormTakesSixTenthsOnItsChosenSide() {
        Locale.setDefault(Locale.US)
        val (root, form, book) = columns()
        val heights = mutableListOf<Int>()
        root.setOrderBookHeightChangedListener { heights += it }
        root.place()
        assertEquals(100, root.measuredHeight)
        assertEquals(listOf(0, 600, 608, 1008), listOf(form.left, form.right, book.left, book.right))
        assertEquals(100, book.measuredHeight)

        root.placeOrderLeft = false
        root.place()
        assertEquals(listOf(408, 1008, 0, 400), listOf(form.left, form.right, book.left, book.right))
        assertEquals(listOf(100), heights) // the same height is not reported again
        val late = mutableListOf<Int>()
        root.setOrderBookHeightChangedListener { late += it }
        assertEquals(listOf(100), late) // a listener set later gets the known height
    }

    @Test
    fun aRightToLeftLocaleMirrorsTheSides() {
        Locale.setDefault(Locale.forLanguageTag("ar"))
        val (root, form, book) = columns()
        root.place()
        assertEquals(listOf(408, 1008, 0, 400), listOf(form.left, form.right, book.left, book.right))
    }
}
