/*
 * Bottom sheet that lists string options from its fragment arguments, together with labels, an int
 * list and a preselected option, passes the tapped option to onItemSelected and then closes.
 * dismissCallback runs on every dismissal, including the one that follows a pick.
 */
package com.landaza.finance.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.finance.R
import app.selector.OptionAdapter

class UmPlaceOrderSelectedBottomSheetDialog : BaseSwipeBottomSheetDialogFragment() {
    var onItemSelected: ((String) -> Unit) = {}
    var dismissCallback: (() -> Unit)? = null

    var selectedType: String? = null

    /**
     * Each value is read once on first access; requireArguments throws if the sheet has no
     * arguments, while a missing key yields an empty string or list.
     */
    private val titleText by lazy {
        requireArguments().getString(KEY_TITLE).orEmpty()
    }
    private val items by lazy {
        requireArguments().getStringArrayList(KEY_ITEMS).orEmpty()
    }
    private val labels by lazy {
        requireArguments().getStringArrayList(KEY_LABELS).orEmpty()
    }
    private val footerItems by lazy {
        requireArguments().getIntArray(KEY_FOOTER_ITEMS)?.toList().orEmpty()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        title = titleText

        // Overwrites any selectedType set earlier, leaving null when the argument is absent.
        selectedType = arguments?.getString(KEY_SELECTED_TYPE)
        val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_um_place_order_select_layout, container, false) as RecyclerView

        view.layoutManager = LinearLayoutManager(requireContext())
        view.adapter = OptionAdapter(
                items, selectedType, labels, footerItems
        ) {
            // The pick is reported before dismiss, so onItemSelected runs ahead of
            // dismissCallback.
            onItemSelected(it)
            dismiss()
        }
        contentView = view
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        // The keys the callers fill: options, their descriptions and their icons.
        private const val KEY_TITLE = "key_title"
        private const val KEY_ITEMS = "key_options"
        private const val KEY_LABELS = "key_descriptions"
        private const val KEY_FOOTER_ITEMS = "key_icons"
        private const val KEY_SELECTED_TYPE = "key_selected_type"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, for any way the sheet is closed.
        dismissCallback?.invoke()
    }
}
