/*
 * A frameless dialog, pinned to the bottom of the screen, that offers date presets, All/Buy/Sell
 * type chips and a pair row for filtering orders. `onCreateView` inflates the layout, checks every
 * required child and builds `binding`. `onViewCreated` then wires the chips: a tapped view's
 * position in `dateViews` or `typeViews` picks the option at the same index in `dateOptions` or
 * `typeOptions`. That option goes to the open hooks `onDateSelected` and `onTypeSelected`, which
 * do nothing here. The `setup*` methods restyle chips or the pair text from values their callers
 * pass in. Because they read `binding`, they only reach views after `onCreateView` has set it.
 */
package com.landaza.spot.classic.orders.filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.e_2
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.common.R as CommonR
import com.landaza.spot.R
import com.landaza.spot.classic.orders.SpotOrderActivity
import com.landaza.spot.classic.orders.pairchooser.PairChooserFragment
import com.landaza.spot.classic.orders.pairchooser.PairChooserFragment.Companion.From
import spot.binding.FilterDialogBinding
import app.ui.window.EdgeToEdge

open class FilterDialogFragment: AppCompatDialogFragment() {

    companion object {

        @JvmField
        val activeTextColor = CommonR.color.color_202630_EAECEF

        @JvmField
        val inactiveTextColor = CommonR.color.color_848E9C_848E9C

        @JvmField
        val activeTintColor = CommonR.color.bnc_ms_EAECEF_434C5A

        @JvmField
        val inactiveTintColor = CommonR.color.color_FAFAFA_29313D

        /**
         * Example: `selected = true` sets the text color from `activeTextColor` and the tint from
         * `activeTintColor`. The ids are resolved through the view's own context, so they follow
         * that context's configuration.
         */
        @JvmStatic
        fun applySelectedStyle(view: AppCompatTextView, selected: Boolean) {
            val (textColorRes, backgroundTintRes) =
                if (selected) (activeTextColor to activeTintColor)
                else           (inactiveTextColor to inactiveTintColor)

            val ctx = view.context
            val textColor  = ctx.getColor(textColorRes)
            val backgroundColor   = ctx.getColor(backgroundTintRes)

            view.setTextColor(textColor)
            // `ColorStateList.valueOf` holds one color for every state, so pressed or disabled
            // chips keep the same tint.
            view.setBackgroundTintList(ColorStateList.valueOf(backgroundColor))
        }

    }

    /**
     * This hook is called from the date chip click handler with the tapped preset; subclasses
     * override it to act on the choice.
     */
    open fun onDateSelected(date: Filter.Dates) = Unit

    open fun onTypeSelected(type: Filter.Type) = Unit

    /** Marks the type chip of [type] selected and the others not. */
    fun setupTypeBarForType(type: Filter.Type?) {
        // The position in `typeViews` must line up with `typeOptions`. For example, `type = Buy`
        // styles index 1 as selected and indexes 0 and 2 as unselected. A null type leaves every
        // chip unselected, and views that are null because there is no binding are skipped.
        typeViews.forEachIndexed { index, view ->
            view?.let { applySelectedStyle(it, typeOptions[index] == type) }
        }
    }

    /** Marks the date chip of [dates] selected and the others not; none for a custom range. */
    fun setupDatesPresetBar(dates: Filter.Dates?) {
        // This matches by position against `dateOptions` in the same way as the type bar. Before
        // binding exists every entry is null, so nothing changes.
        dateViews.forEachIndexed { index, view ->
            view?.let { applySelectedStyle(it, dateOptions[index] == dates) }
        }
    }

    /** Shows the chosen pair as "BASE/QUOTE", or "All" for every pair. */
    fun setupSymbolBar(pair: Filter.FilterBuilder?) {
        binding?.appCompatTextViewPair?.text = when (pair) {
            is Filter.FilterBuilder.AssetPairFilter -> "${pair.baseAsset}/${pair.quoteAsset}"
            else -> getString(CommonR.string._all)
        }
    }

    /** The pair row was tapped: the pair chooser opens for the order history's filter. */
    open fun onSymbolLayoutClick() {
        showPairChooser(From.OrderHistory)
    }

    /**
     * This returns without doing anything if the host is not a `SpotOrderActivity` or if it has no
     * fragment container view. `from` reaches the chooser only through its arguments, under
     * `ARGS_FROM`.
     */
    fun showPairChooser(from: From) {

        val activity  = activity as? SpotOrderActivity ?: return
        val container = activity.fragmentContainerView ?: return

        val supportFragmentManager = activity.supportFragmentManager
        val transaction = e_2.k(supportFragmentManager, supportFragmentManager)
        val fragment = PairChooserFragment().apply {
            arguments = bundleOf(
                PairChooserFragment.ARGS_FROM to from
            )
        }
        // The tag is the same whichever `from` is passed.
        val tag = "com.landaza.spot.classic.orders.SpotOrderRootFragment"
        transaction.g(container.id, tag, fragment)
        transaction.c(null)
        transaction.l()

    }

    /**
     * The array is rebuilt from `binding` on every read, and its order (1D, 1W, 1M, 3M) must match
     * `dateOptions`. When `binding` is null it holds four nulls.
     */
    val dateViews: Array<AppCompatTextView?>
        get() = binding.let {
            arrayOf(it?.appCompatTextView1D, it?.appCompatTextView1W, it?.appCompatTextView1M, it?.appCompatTextView3M)
        }

    /**
     * The order All, Buy, Sell must match `typeOptions`.
     */
    val typeViews: Array<AppCompatTextView?>
        get() = binding.let {
            arrayOf(it?.appCompatTextViewTypeAll, it?.appCompatTextViewTypeBuy, it?.appCompatTextViewTypeSell)
        }

    /**
     * These arrays are looked up by the same index as the view arrays, so reordering one side
     * without the other maps taps to the wrong option.
     */
    val dateOptions = arrayOf(Filter.Dates.OneDay, Filter.Dates.OneWeak, Filter.Dates.OneMonth, Filter.Dates.ThreeMonths)

    val typeOptions = arrayOf(Filter.Type.All, Filter.Type.Buy, Filter.Type.Sell)

    /**
     * This is assigned only in `onCreateView`, after every required child has been found, and is
     * null before that.
     */
    var binding: FilterDialogBinding? = null

    /**
     * This is final, so subclasses cannot change the window setup.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With this set, a tap outside the dialog cancels it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let { window ->
            val params = WindowManager.LayoutParams().apply {
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                width  = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            window.apply {
                attributes = params
                // A transparent window background leaves only the inflated layout visible over the
                // 0.5 dim.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0.5f)
                EdgeToEdge.applyEdgeToEdge(this)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With theme 0, `DialogFragment` chooses its default theme for `STYLE_NO_FRAME`.
        setStyle(STYLE_NO_FRAME, 0)

    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is inflated without being attached, because the dialog attaches the view this
        // method returns.
        val view = inflater.inflate(R.layout.spot_dialog_fragment_order_condition_filter, container, false)

        // Each required child is looked up in turn; the first missing one is reported by its id.
        var viewId = R.id.KitButtonConfirm
        // The labelled `do … while (false)` runs once. Any `break@bind` jumps to the throw below
        // while `viewId` still holds the id that failed; for example, a missing close icon leaves
        // `viewId` at `R.id.imageViewClose`.
        bind@ do {
            val kitButtonConfirm = t1_2.u(viewId, view) as AsterButton? ?: break@bind
            viewId = R.id.KitButtonReset
            val kitButtonReset = t1_2.u(viewId, view) as AsterButton? ?: break@bind
            viewId = R.id.appCompatTextView15
            // Some children, like this one, are checked for presence but not kept, because
            // `binding` does not take them.
            t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.appCompatTextView1D
            val appCompatTextView1D = t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.appCompatTextView1M
            val appCompatTextView1M = t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.appCompatTextView1W
            val appCompatTextView1W = t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.appCompatTextView3M
            val appCompatTextView3M = t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.appCompatTextViewPair
            val appCompatTextViewPair = t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.appCompatTextViewType
            t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.appCompatTextViewTypeAll
            val appCompatTextViewTypeAll = t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.appCompatTextViewTypeBuy
            val appCompatTextViewTypeBuy = t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.appCompatTextViewTypeSell
            val appCompatTextViewTypeSell = t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.flowDates
            t1_2.u(viewId, view) as Flow? ?: break@bind
            viewId = R.id.flowType
            t1_2.u(viewId, view) as Flow? ?: break@bind
            viewId = R.id.imageViewClose
            val imageViewClose = t1_2.u(viewId, view) as AppCompatImageView? ?: break@bind
            viewId = R.id.textViewDate
            t1_2.u(viewId, view) as AppCompatTextView? ?: break@bind
            viewId = R.id.textViewFilter
            t1_2.u(viewId, view) as TextView? ?: break@bind
            viewId = R.id.view0
            t1_2.u(viewId, view) as View? ?: break@bind
            viewId = R.id.view01
            t1_2.u(viewId, view) as View? ?: break@bind
            viewId = R.id.view8
            t1_2.u(viewId, view) as View? ?: break@bind

            // The layout's root must be a `ConstraintLayout`; any other root type throws
            // `ClassCastException` here.
            val root = view as ConstraintLayout
            binding = FilterDialogBinding(
                root, kitButtonConfirm, kitButtonReset, appCompatTextView1D, appCompatTextView1M,
                appCompatTextView1W, appCompatTextView3M, appCompatTextViewPair, appCompatTextViewTypeAll,
                appCompatTextViewTypeBuy, appCompatTextViewTypeSell, imageViewClose
            )
            // Returning from inside the loop is the only way to skip the throw below.
            return root
        } while (false)

        // `getResourceName` gives the full "package:type/entry" name, so the message identifies
        // the exact missing view.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge.applyBottomInsetPadding(view)

        // The listeners are method references. Each one resolves the tapped chip's option by id
        // when the tap happens, not when the listener is wired.
        dateViews.forEach { it?.setOnClickListener(::onDateItemClick) }
        typeViews.forEach { it?.setOnClickListener(::onTypeItemClick) }

        binding?.imageViewClose?.setOnClickListener { dismiss() }

    }

    /**
     * Matching is by view id. A view whose id belongs to no chip, or any tap while `binding` is
     * null (every entry is null), yields -1 and is ignored. Example: tapping the 1W chip gives
     * index 1, which passes `OneWeak`.
     */
    private fun onDateItemClick(v: View) {
        val index = dateViews.indexOfFirst { it?.id == v.id }
        if (index == -1) return
        onDateSelected(dateOptions[index])
    }

    /**
     * This works the same way as the date handler. For example, tapping the Sell chip gives index
     * 2, which passes `Filter.Type.Sell`.
     */
    private fun onTypeItemClick(v: View) {
        val index = typeViews.indexOfFirst { it?.id == v.id }
        if (index == -1) return
        onTypeSelected(typeOptions[index])
    }

}
