/*
 * Shows a bottom dialog with a horizontal list of share options and a cancel button that dismisses
 * it. setSelectListener has to be called before initViews, because initViews copies the listener
 * into the adapter once and later calls only update the stored field.
 */
package com.landaza.launcher.activities.share

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.launcher.R

/**
 * items, allowCopy and allowDownload are read only in initViews, where they are passed to
 * ShareAdapter as given, including a null items list.
 */
class ShareBottomDialog(
    val items: List<String>? = null,
    val allowCopy: Boolean = true,
    val allowDownload: Boolean = false,
): BaseBottomDialogFragment() {
    override fun getLogTag(): String = "ShareBottomDialog"
    override fun getLayoutId(): Int = R.layout.launcher_dialog_share_bottom
    var recyclerView: RecyclerView? = null
    var cancelView: TextView? = null
    var layoutManager: LinearLayoutManager? = null
    var adapter: ShareAdapter? = null
    private var selectListener: ShareAdapter.ActionListener? = null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Outside touches and the back key do not close the dialog, and a zero dim amount leaves
        // the screen behind it undarkened.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setDimAmount(0f)
        recyclerView = view.findViewById(R.id.recyclerView)
        cancelView = view.findViewById(R.id.tv_cancel)
        layoutManager = LinearLayoutManager(activity)
        layoutManager?.orientation = RecyclerView.HORIZONTAL
        recyclerView?.layoutManager = layoutManager
        adapter = ShareAdapter(requireContext(), allowCopy, allowDownload, items)
        recyclerView?.adapter = adapter
        cancelView?.setOnClickListener {
            dismiss()
        }
        adapter?.actionListener = selectListener
    }

    fun setSelectListener(actionListener: ShareAdapter.ActionListener){
        this.selectListener = actionListener
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
