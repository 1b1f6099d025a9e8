/*
 * Shows a swipeable bottom sheet for choosing a feedback topic from ids and names supplied in the
 * arguments. onCreate sets the title and inflates the content view. onViewCreated then pairs the
 * two lists into (id, name) rows and gives them to TopicAdapter2 along with the preselected id.
 */
package com.landaza.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.autolock.TopicAdapter2
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.base.ext.ViewExt
import com.landaza.settings.R

class SelectTopicBottomSheetDialog : BaseSwipeBottomSheetDialogFragment() {
    @JvmField var onTopicSelected: ((Pair<String, String>) -> Unit)? = null
    var viewAlive = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ViewExt.getStringOrEmpty(com.landaza.common.R.string.feedback_select_topic)
        // Inflated with no parent, so it exists before onViewCreated searches it for the list.
        contentView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_select_topic, null, false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewAlive = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView?.findViewById<RecyclerView>(R.id.selectTopicRecycleView)?.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            val ids = arguments?.getStringArrayList(ARG_TOPIC_IDS) ?: arrayListOf()
            val names = arguments?.getStringArrayList(ARG_TOPIC_NAMES) ?: arrayListOf()
            // Missing lists fall back to empty, which gives no rows. zip stops at the shorter
            // list, so ids [a, b, c] with names [x, y] yield only (a, x) and (b, y), and c is
            // dropped.
            val system = ids.zip(names)
            // Null when no topic is preselected; it is passed to the adapter unchanged.
            val selected = arguments?.getString(ARG_SELECTED_ID)
            // The callback is read at tap time, so one assigned after the sheet opens still
            // receives taps. The first tap is delivered once and closes the sheet
            // (DispatchFunction kind 1).
            val onItemClick: (Pair<String, String>) -> Unit = { item ->
                app.callbacks2.DispatchFunction(this, 1).invoke(item)
            }
            it.adapter = TopicAdapter2(ArrayList(system), selected, onItemClick)
        }



    }

    /**
     * Bundle keys a caller must use when filling the arguments for the ids, the names and the
     * selected id.
     */
    companion object {
        private const val ARG_TOPIC_IDS = "arg_topic_ids"
        private const val ARG_TOPIC_NAMES = "arg_topic_names"
        private const val ARG_SELECTED_ID = "arg_selected_id"
    }
}
