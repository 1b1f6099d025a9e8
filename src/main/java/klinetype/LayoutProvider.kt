package klinetype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.marketdetail.R

/**
 * Puts the K-line type bar's views into a KLineTypeControllerView and tells them apart: the option
 * slots bound to the chosen intervals, "More", "Depth" and the settings icon. The two arrangements
 * differ only in their layout.
 */
abstract class LayoutProvider(@LayoutRes private val layoutRes: Int) {

    private var root: View? = null

    /** Inflates the arrangement into [parent]; the views are looked up in it from then on. */
    fun attachTo(parent: ViewGroup) {
        root = LayoutInflater.from(parent.context).inflate(layoutRes, parent, true)
    }

    /** The option slots, in the order of the bound interval list. */
    fun getTextViews(): List<AppCompatTextView?> = OPTION_IDS.map { root?.findViewById(it) }

    /** Every text view that can show a selection: the slots, then "More" and "Depth". */
    fun getOptionViews(): List<AppCompatTextView?> = getTextViews() + listOf(getMoreView(), getDepthView())

    /** The views that take a click: the text views and the settings icon. */
    fun getClickableViews(): List<View?> = getOptionViews() + root?.findViewById<View>(R.id.imageViewOptions)

    fun getMoreView(): AppCompatTextView? = root?.findViewById(R.id.textViewMore)

    fun getDepthView(): AppCompatTextView? = root?.findViewById(R.id.textViewDepth)

    /**
     * The item a click on [viewId] stands for: a slot gives its bound interval (null beyond the
     * list), "More" and "Depth" their items. The settings icon runs [onOptionClick] and gives null.
     */
    fun findOptionItem(
        viewId: Int,
        bindTypes: List<TypeOptionItem>?,
        onOptionClick: (() -> Unit)?,
    ): TypeOptionItem? = when (viewId) {
        R.id.textViewMore -> TypeOptionItem.TypeMore
        R.id.textViewDepth -> TypeOptionItem.TypeDepth
        R.id.imageViewOptions -> {
            onOptionClick?.invoke()
            null
        }
        else -> OPTION_IDS.indexOf(viewId).takeIf { it >= 0 }?.let { bindTypes?.getOrNull(it) }
    }

    private companion object {
        /** One slot per default interval (KLineController.DEFAULT_OPTIONS has five). */
        val OPTION_IDS = listOf(
            R.id.textViewFirst,
            R.id.textViewSecond,
            R.id.textViewThird,
            R.id.textViewFourth,
            R.id.textViewFifth,
        )
    }
}

/** The slots, "More", "Depth" and the settings icon in one row. */
class ListLayoutProvider : LayoutProvider(R.layout.layout_skyline_controller)

/** The same views in two rows: the slots above, "More", "Depth" and the settings icon below. */
class GridLayoutProvider : LayoutProvider(R.layout.layout_skyline_extension_controller)
