/*
 * Shows a frameless popup beside an anchor view that lists drawing options: either the two wave
 * types or the eight line types, picked by the type string given to newInstance. newInstance
 * measures the anchor once and stores the window offsets, the type and the caller's source in the
 * arguments. onCreateView builds a CardView around a RecyclerView, onViewCreated fills its
 * OptionAdapter and pads the card's container, and onActivityCreated places the window using the
 * stored offsets. On dismissal, the activity-scoped DrawLineViewModel either gets a null option
 * and a hide event, or has its current option set again.
 */
package com.landaza.marketdetail.kline.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.IndicatorImageTextBinding
import com.velnenor.android.uikit.R as UikitR
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import com.landaza.launcher.activities.language.ClickActionListener
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.landaza.util.ext.dipToPx

class KlineDrawLineTypesSelectFragmentDialog : AppCompatDialogFragment(), MarketDetailTrackMixin {

    companion object Factory {

        private const val EXTRA_X = "com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.EXTRA_X"
        private const val EXTRA_Y = "com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.EXTRA_Y"

        const val TYPE_WAVE = "com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.TYPE_WAVE"

        private const val DIALOG_TYPE = "com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.DIALOG_TYPE"

        /**
         * Reads the anchor's position when called, so the anchor has to be laid out by then; the
         * offsets are stored once and are not recomputed if the anchor moves.
         */
        fun newInstance(anchorView: View, type: String, from: String): KlineDrawLineTypesSelectFragmentDialog {

            val rect = Rect()
            anchorView.getWindowVisibleDisplayFrame(rect)

            val location = Rect()
            anchorView.getGlobalVisibleRect(location)

            val context = anchorView.context

            val args = Bundle().apply {

                // With END gravity, x is the gap from the right edge. For example, frame right
                // 1080, anchor left 900 and dipToPx(16) giving 48 yield 228, which puts the card's
                // right edge 48 px left of the anchor.
                putInt(EXTRA_X, rect.right - location.left + context.dipToPx(16).toInt())

                // Starts the window just above the anchor's top: an anchor top of 300 with
                // dipToPx(1) giving 3 yields 297.
                putInt(EXTRA_Y, location.top - context.dipToPx(1).toInt())

                putString(DIALOG_TYPE, type)
                // Plain key, read back in onViewCreated with "exchange" as its default.
                putString("bundle_from", from)
            }

            val dialog = KlineDrawLineTypesSelectFragmentDialog()

            dialog.arguments = args

            return dialog
        }
    }

    private val dialogType by lazy {
        arguments?.getString(DIALOG_TYPE)
    }

    /**
     * Scoped to the hosting activity, so the option state that onDismiss reads is shared across
     * that activity.
     */
    private val viewModel: DrawLineViewModel by activityViewModels()

    private var recyclerView: RecyclerView? = null

    /**
     * Both offsets fall back to 0 when there are no arguments, which puts the window in the
     * top-right corner.
     */
    private val xOffset by lazy {
        arguments?.getInt(EXTRA_X, 0) ?: 0
    }

    private val yOffset by lazy {
        arguments?.getInt(EXTRA_Y, 0) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before the dialog is built, which happens after onCreate; a theme of 0 leaves
        // the theme choice to the style.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        dialog?.apply {

            setCanceledOnTouchOutside(true)

            window?.apply {

                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE

                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                // The window applies changed parameters only when attributes is assigned back.
                attributes = attributes.apply {

                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

                    x = xOffset

                    y = yOffset

                    // TOP or END makes x count from the right edge and y from the top, matching
                    // how newInstance computed them.
                    gravity = Gravity.TOP or Gravity.END

                    // Adds system bar background drawing so the transparent bar colors below take
                    // effect, and clears FLAG_DIM_BEHIND so whatever lies behind the popup is not
                    // darkened.
                    flags = (flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) and
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()

                }

                statusBarColor = Color.TRANSPARENT

                navigationBarColor = Color.TRANSPARENT

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val context = inflater.context

        val v = CardView(context, null)

        v.apply {

            val padding = context.dipToPx(12).toInt()

            // Vertical padding is half the horizontal: if dipToPx(12) gives 36, the sides get 36
            // px and the top and bottom get 18 px.
            setContentPadding(padding, padding / 2, padding, padding / 2)

            radius = context.dipToPx(4)

            setCardBackgroundColor(context.getColor(UikitR.color.color_interactive01))

        }


        val recyclerView = RecyclerView(context, null)

        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.adapter = OptionAdapter()

        recyclerView.isNestedScrollingEnabled = false

        // Kept in a field so onViewCreated can reach the adapter and fill it.
        this.recyclerView = recyclerView

        v.addView(
            recyclerView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Copied to a local because the field is a mutable var and cannot be smart-cast.
        val recyclerView = recyclerView

        val adapter = recyclerView?.adapter as? OptionAdapter

        if (adapter != null) {

            // Only an exact TYPE_WAVE match gives the waves; a null or any other type gives the
            // eight line types, so Rect and Fibonacci are never offered here.
            val options = if (dialogType == TYPE_WAVE) {

                arrayListOf(
                    DrawTypeOption.TripleWaves,
                    DrawTypeOption.PentaWaves
                )

            } else {

                arrayListOf(
                    DrawTypeOption.Trend,
                    DrawTypeOption.Extended,
                    DrawTypeOption.Ray,
                    DrawTypeOption.HorizontalLine,
                    DrawTypeOption.HorizontalExtended,
                    DrawTypeOption.VerticalExtended,
                    DrawTypeOption.ParallelLine,
                    DrawTypeOption.PriceLine,
                )

            }

            adapter.options = options

            // options is a plain field with no change notification, so the adapter has to be told
            // to rebind.
            adapter.notifyDataSetChanged()

            // The source falls back to "exchange" when the key is absent, and to an empty string
            // when there are no arguments.
            adapter.listener = TwapCallbackDispatcher(this, arguments?.getString("bundle_from", "exchange") ?: "")
        }


        // The card's parent is set only once the card is attached, so until then the padding is
        // left to AttachStateListener.
        if (view.isAttachedToWindow) {

            val parent = view.parent as? ViewGroup ?: return

            val padding = view.context.dipToPx(12).toInt()

            // If dipToPx(12) gives 36, the container gets 36 px above the card and 108 px below
            // it; turning clipToPadding off lets the card draw into that space.
            parent.setPadding(0, padding, 0, padding * 3)

            parent.clipToPadding = false

        } else {

            view.addOnAttachStateChangeListener(

                AttachStateListener(view)

            )
        }
    }

    /**
     * Triggered when the dialog is dismissed.
     **/
    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)

        // When the model holds no option, it is set to null and emits a hide event; otherwise the
        // held option is passed back through setDrawTypeOption.
        if (getDrawLineViewModel().drawTypeOptionData.value == null) {

            getDrawLineViewModel().setDrawTypeOption(null)

            getDrawLineViewModel().emitHideEvent()

        } else {

            getDrawLineViewModel().setDrawTypeOption(

                getDrawLineViewModel().drawTypeOptionData.value

            )

        }
    }

    fun getDrawLineViewModel(): DrawLineViewModel {
        return viewModel
    }

    /**
     * Both tracking methods forward their arguments unchanged to MarketDetailTracker.
     */
    override fun trackClick(pageName: String, location: String, extra: String?) {
        MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick(pageName, location, extra)
    }

    override fun buildDetailUrl(symbol: String, contractMarket: String, tradeMode: Boolean): String {
        return MarketDetailTrackMixin.MarketDetailTracker.buildMarketUrl(symbol, contractMarket, tradeMode)
    }
    /**
     * Has no rows until onViewCreated assigns options, because a null list counts as zero.
     */
    class OptionAdapter : RecyclerView.Adapter<OptionViewHolder>() {

        var options: ArrayList<DrawTypeOption>? = null

        var listener:TwapCallbackDispatcher? = null

        override fun getItemCount(): Int {
            return options?.size ?: 0
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {

            // A position past the end of the list leaves the row unbound instead of throwing.
            val option = options?.getOrNull(position) ?: return

            holder.itemView.apply {

                holder.binding.apply {

                    val iconDrawable = option.getDrawable(context)

                    icon.setImageDrawable(iconDrawable)

                    val name = option.getName(context)

                    label.text = name

                    // A new listener is set on every bind, built from 2, the option at the
                    // holder's layout position and this adapter, so a recycled row does not keep
                    // an earlier option.
                    root.setOnClickListener(
                        ClickActionListener(2, options?.getOrNull(holder.layoutPosition), this@OptionAdapter)
                    )

                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            return OptionViewHolder(parent)
        }
    }

    /**
     * Inflates the row without attaching it, because RecyclerView adds item views itself.
     */
    class OptionViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(

            LayoutInflater.from(parent.context)
                .inflate(R.layout.market_kline_drawing_line_types, parent, false)

        ) {

        val binding: IndicatorImageTextBinding

        init {
            // Each required child is looked up in turn; the id of the first missing one is reported
            var missingId = R.id.appCompatImageViewIcon
            val icon = t1_2.u(missingId, itemView) as AppCompatImageView?
            var label: AppCompatTextView? = null
            var guideline: Guideline? = null
            if (icon != null) {
                missingId = R.id.appCompatTextViewName
                label = t1_2.u(missingId, itemView) as AppCompatTextView?
                if (label != null) {
                    missingId = R.id.guideline4
                    guideline = t1_2.u(missingId, itemView) as Guideline?
                }
            }
            // A layout that drops any of the three children fails here when the holder is created;
            // a child of another class fails earlier, at its cast, with a ClassCastException.
            if (icon == null || label == null || guideline == null) {
                val resourceName = itemView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The guideline is checked but not kept, and the root must be a ConstraintLayout or
            // the cast throws.
            binding = IndicatorImageTextBinding(icon, label, itemView as ConstraintLayout)
        }

    }

    private class AttachStateListener(private val anchorView: View) :
        View.OnAttachStateChangeListener {

        override fun onViewDetachedFromWindow(v: View) = Unit

        override fun onViewAttachedToWindow(view: View) {

            // Removes itself on the first attach, so the padding is applied only once even if the
            // view is attached again.
            anchorView.removeOnAttachStateChangeListener(this)

            val parent = view.parent as? ViewGroup ?: return

            val padding = view.context.dipToPx(12).toInt()

            parent.setPadding(0, padding, 0, padding * 3)

            parent.clipToPadding = false
        }

    }
}
