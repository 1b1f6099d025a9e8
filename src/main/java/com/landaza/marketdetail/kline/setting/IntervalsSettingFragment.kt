/*
 * Shows a four-column grid of chart intervals that the user toggles on and off, with a header
 * counting how many are selected out of all options. The ChartTypeSettingViewModel owns the state:
 * its allItems list feeds the adapter, and taps send a new selection through updateSelection. Its
 * selectedItems, displayItems and errorMessage streams drive the save button, closing the host
 * activity and showing error toasts. Binding happens once in initViews; if it fails, the failure
 * is tracked and every binding-dependent step is skipped, while all observers are still
 * registered.
 */
package com.landaza.marketdetail.kline.setting

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.IntervalSettingsBinding
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.activity.BaseActivity
import com.landaza.base.ext.getLocalizedContext
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.JsonTracker
import com.landaza.common.R as CommonR
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.setting.vm.ChartTypeSettingViewModel
import com.landaza.finance.highrisk.OpenOrderClickListener
import app.recycler.SpacingItemDecoration
import app.kline2.IntervalItem
import androidx.lifecycle.map
import app.click.ObserverDispatcher2
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler

class IntervalsSettingFragment : BaseAppFragment() {
    override fun getLogName(): String =
        "IntervalsSettingFragment"

    val viewModel: ChartTypeSettingViewModel by viewModels()

    var binding: IntervalSettingsBinding? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_kline_setting_intervals

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // A failed bind is recorded under the key_lib_viewbinding_bind_fail key with the class
        // name and message, and leaves binding null instead of throwing.
        binding = runCatching {
            IntervalSettingsBinding.bind(view.findViewById<View>(R.id.fragment_kline_setting_intervals))
        }.onFailure { e ->
            JsonTracker.putJsonSafely(
                "key_lib_viewbinding_bind_fail",
                "${IntervalSettingsBinding::class.java.canonicalName} : ${e.message}"
            )
        }.getOrNull()

        binding?.apply {
            // The first commit's intervals dispatcher (kind 2): save stores a full selection and
            // closes the screen, reset stores and selects every option.
            val clickListener = OpenOrderClickListener(2, this, this@IntervalsSettingFragment)
            for (button in listOf(
                textViewSave,
                textViewReset
            )) {
                button.setOnClickListener(clickListener)
            }
        }

        // Span count 4 is passed to both GridLayoutManager and SpacingItemDecoration, so the two
        // must change together; dp_8 is the spacing passed to the decoration.
        val divider: Int = resources.getDimensionPixelSize(CommonR.dimen.dp_8)
        binding?.recyclerViewChoose?.layoutManager =
            GridLayoutManager(requireContext(), 4)
        binding?.recyclerViewChoose?.adapter = adapter
        // With no item animator, rebinding a cell after a toggle redraws it in place without a
        // change animation.
        binding?.recyclerViewChoose?.itemAnimator = null
        binding?.recyclerViewChoose?.addItemDecoration(
            SpacingItemDecoration(4, divider)
        )
        viewModel.allItems.observe(this@IntervalsSettingFragment) {
            // A null list is submitted as empty, which clears the grid.
            adapter.submitList(it.orEmpty())
        }

        viewModel.displayItems.observe(this@IntervalsSettingFragment) {
            // Any non-empty displayItems value closes the host activity; a null or empty value
            // keeps the screen open.
            if (!it.isNullOrEmpty()) {
                (activity as? BaseActivity)?.finish()
            }
        }
        viewModel.errorMessage.observe(this@IntervalsSettingFragment) {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
        // Save is enabled once the selection fills every slot of the bar (UiActionHandler kind 1),
        // the only selection it stores (ObserverDispatcher2 kind 11 sets the button).
        viewModel.selectedItems.map(UiActionHandler(viewModel, 1))
            .observe(this@IntervalsSettingFragment, ObserverDispatcher2(this@IntervalsSettingFragment, 11))

        // The button's bottom margin is the navigation-bar inset plus this gap; for a 63 px inset
        // and a gap resolving to 36 px, bottomMargin becomes 99 px.
        val divider2: Int = resources.getDimensionPixelSize(CommonR.dimen.dp_12)
        listOf(
            binding?.textViewReset,
            binding?.textViewSave
        ).forEach {
            it?.let { button ->
                // Keeps the button clear of the navigation bar.
                ViewCompat.setOnApplyWindowInsetsListener(button) { v, insets ->
                    v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin =
                            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + divider2
                    }
                    // Returning the insets unchanged leaves them available to the other button and
                    // the rest of the view hierarchy.
                    insets
                }
            }
        }

        (activity as BaseActivity).setTitle(
            getStringOrEmpty(CommonR.string.kline_setting_interval_setting_interval)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    val adapter = IntervalsAdapter()

    /**
     * Two items count as the same only when equals holds, and their contents are then compared by
     * typeOption alone; every row uses one layout, so onCreateViewHolder is final.
     */
    abstract inner class DiffAdapter : ListAdapter<IntervalItem, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<IntervalItem>() {
        override fun areItemsTheSame(oldItem: IntervalItem, newItem: IntervalItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: IntervalItem, newItem: IntervalItem) =
            oldItem.typeOption == newItem.typeOption
    }) {
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_intervals_setting, parent, false)
            )
        }
    }

    inner class IntervalsAdapter : DiffAdapter() {

        /**
         * Each bind also rewrites the shared header by counting selected items in allItems against
         * viewModel.options.size. With 3 of 12 selected it reads title2 followed by (3/12) with
         * the 3 highlighted, or (12/3) in the other branch. That other branch is also taken when
         * the fragment has no context.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ItemViewHolder
            val item: IntervalItem = getItem(position)
            (holder.itemView as? AppCompatTextView)?.text = item.typeOption.toDisplayName(
                context = getLocalizedContext()
            )
            holder.itemView.isSelected = item.isLabelSelected
            val selectedCount = viewModel.allItems.value.orEmpty().count {
                it.isLabelSelected
            }
            val totalCount = viewModel.options.size
            val selectedText = selectedCount.toString()
            val highlightColor = requireContext().getColor(UikitR.color.color_t_primary)
            binding?.textViewAllIntervals?.let { titleView ->
                val ctx = context
                // In RTL layouts the total comes before the highlighted selected count.
                titleView.text = if (ctx != null &&
                    ctx.resources.configuration.layoutDirection != View.LAYOUT_DIRECTION_RTL
                ) {
                    SpannableStringBuilder(title2).append(" (")
                        .append(selectedText, ForegroundColorSpan(highlightColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append("/$totalCount)")
                } else {
                    SpannableStringBuilder(title2).append(" ($totalCount/")
                        .append(selectedText, ForegroundColorSpan(highlightColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(")")
                }
            }
            // The item is captured at bind time, so a tap acts on the interval the cell showed
            // when it was last bound.
            val clickedItem: IntervalItem = getItem(position)
            holder.itemView.setOnClickListener {
                // A tap adds the item's interval to the selection, or takes it out if it is in.
                val current = viewModel.selectedItems.value.orEmpty().map { it.typeOption }
                val option = clickedItem.typeOption
                // Removal drops the first matching entry and addition appends, so the list keeps
                // tap order: with [A, B], tapping A gives [B], then tapping C gives [B, C].
                viewModel.updateSelection(if (option in current) current - option else current + option)
            }
        }
    }

    /**
     * Resolved on the first bind, then reused for every later header rewrite.
     */
    private val title2 by lazy {
        getStringOrEmpty(CommonR.string.common_candlestick_chart_menu_item_interval)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
