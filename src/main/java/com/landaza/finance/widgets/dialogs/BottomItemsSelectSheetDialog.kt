/*
 * A reusable bottom sheet that lists string options, with optional descriptions and icons, in a
 * RecyclerView and reports the tapped position. Configuration comes from the arguments Bundle,
 * which onCreate parses into the public properties; onCreateView then builds the list through
 * createAdapter. createAdapter and selectItem are open so subclasses can swap the row layout and
 * the tap handling. A tap flows from the adapter to selectItem, then to onItemSelected, then to
 * dismiss(). onDismiss runs onDismissCallback once and then drops both callbacks.
 */
package com.landaza.finance.widgets.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.finance.R
import selectlist.SelectItemsAdapter

open class BottomItemsSelectSheetDialog : BaseSwipeBottomSheetDialogFragment() {

    var options: List<String> = emptyList()

    var descriptions: List<String> = emptyList()

    var icons: List<Int> = emptyList()

    /**
     * Null means no row is preselected; the Bundle stores that as -1.
     */
    var selectedIndex: Int? = null

    /**
     * Set on the instance directly rather than through the Bundle, so it is held only by this
     * object.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    var onDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            options = it.getStringArrayList(KEY_OPTIONS) ?: emptyList()
            // Options are read first so the range check uses the new list. For example, a stored 5
            // with three options, or the stored -1, both give null.
            selectedIndex = it.getInt(KEY_SELECTED_INDEX, -1).takeIf { idx -> idx in options.indices }
            // title is not declared in this class; it is filled from the arguments here.
            title = it.getString(KEY_TITLE)
            descriptions = it.getStringArrayList(KEY_DESCRIPTIONS) ?: emptyList()
            // The IntArray is copied into a List so it matches the icons property type.
            icons = it.getIntArray(KEY_ICONS)?.toList() ?: emptyList()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val recyclerView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_bottom_select_items, container, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = createAdapter()
        // The list is assigned to contentView before delegating. The View returned is whatever the
        // base implementation builds.
        contentView = recyclerView
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Receives the parsed lists and routes each row tap to selectItem, so subclasses overriding
     * one usually override the other.
     */
    open fun createAdapter(): RecyclerView.Adapter<*> {
        return SelectItemsAdapter(options, selectedIndex, descriptions, icons) { position ->
            selectItem(position)
        }
    }

    open fun selectItem(position: Int) {
        selectedIndex = position
        // Runs before dismiss() because onDismiss nulls onItemSelected.
        onItemSelected?.invoke(position)
        dismiss()
    }

    final override fun onDestroy() {
        super.onDestroy()
        onItemSelected = null
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
        // Nulled after it runs, so a second dismissal does not invoke it again.
        onDismissCallback = null
        onItemSelected = null
    }

    object BottomItemsSelectSheetDialogFactory {
        fun create(
            options: ArrayList<String>,
            title: String?,
            selectedIndex: Int?,
            descriptions: ArrayList<String> = arrayListOf(),
            onItemSelected: ((Int) -> Unit)?,
            icons: IntArray = intArrayOf()
        ): BottomItemsSelectSheetDialog {
            val bundle = Bundle().apply {
                putStringArrayList(KEY_OPTIONS, options)
                putString(KEY_TITLE, title)
                // A null index is stored as -1, which onCreate turns back into null.
                putInt(KEY_SELECTED_INDEX, selectedIndex ?: -1)
                putStringArrayList(KEY_DESCRIPTIONS, descriptions)
                putIntArray(KEY_ICONS, icons)
            }
            return BottomItemsSelectSheetDialog().apply {
                arguments = bundle
                // The callback is set on the new instance; it is not written into the Bundle.
                this.onItemSelected = onItemSelected
            }
        }
    }

    companion object {
        private const val KEY_OPTIONS = "key_options"
        private const val KEY_SELECTED_INDEX = "key_selected_index"
        private const val KEY_TITLE = "key_title"
        private const val KEY_DESCRIPTIONS = "key_descriptions"
        private const val KEY_ICONS = "key_icons"
    }
}
