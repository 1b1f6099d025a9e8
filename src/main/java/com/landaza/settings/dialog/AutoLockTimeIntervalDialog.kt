/*
 * Shows a swipeable bottom sheet listing auto-lock options, handing the adapter both the options
 * and the currently selected value. onCreate sets the title and builds the content view first, and
 * onViewCreated then finds the list inside it and wires it. Each row tap passes its option to
 * ShieldDialogLambda together with this dialog.
 */
package com.landaza.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.base.ext.ViewExt
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.settings.R
import com.landaza.shield.dialog.ShieldDialogLambda
import app.settings.autolock.AutoLockAdapter
import app.settings.autolock.AutoLockOption

class AutoLockTimeIntervalDialog(
    private val items: List<AutoLockOption>,
    private val selectedValue: Int?,
    val itemListener: UiActionHandler
) : BaseSwipeBottomSheetDialogFragment() {
    private var viewAlive = false
    /** Set once an option has been picked, so a second tap forwards nothing (ShieldDialogLambda kind 26). */
    var optionSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ViewExt.getStringOrEmpty(com.landaza.blockchain.R.string.dexwallet_settings_auto_lock)
        // Inflated with no parent. onViewCreated looks the list up in this view rather than in its
        // view argument, so this must run first.
        contentView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_auto_lock_time_interval, null, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewAlive = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView?.findViewById<RecyclerView>(R.id.autoLockRecycleView)?.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            // The adapter's callback gives two values, and only the tapped option is forwarded;
            // the second is ignored.
            it.adapter = AutoLockAdapter(items, selectedValue) { item, _ ->
                ShieldDialogLambda(this@AutoLockTimeIntervalDialog, 26).invoke(item)
            }
        }

    }
}
