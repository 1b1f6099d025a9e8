/*
 * Shows a referral history list for a time range, loaded by ReferralHistoryViewModel and filtered
 * on the device by address. initData sets a default seven-day range and wires up the toolbar,
 * list, pull-to-refresh and search box. Each onResume starts an auto refresh whose action calls
 * viewModel.refresh(), and the refreshEvent observer then stops the spinner and rebinds the
 * filtered list. setRange, part of RangeCursor, replaces the range and reloads only when it
 * changed.
 */
package com.landaza.growth.referral

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.velnenor.android.uikit.R.color
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.getResString
import com.landaza.common.R.string
import com.landaza.futures.common.history.RangeCursor
import app.click.OnClickDispatcher
import com.landaza.growth.R.drawable
import com.landaza.growth.R.layout
import com.landaza.growth.api.bean.ReferralHistoryItemPo
import com.landaza.growth.databinding.DexActivityReferralHistoryBinding
import java.util.Calendar
import statusbar.StatusBarUtils

/**
 * 下级加入记录
 */
class ReferralHistoryActivity : BaseAppActivity(), RangeCursor {

    override fun getTag2(): String = "ReferralHistoryActivity"
    override fun getLayoutId(): Int = layout.dex_activity_referral_history

    // The layout's toolbar carries the back button.
    override fun hasToolbar2(): Boolean = true

    /**
     * Holds startTime and endTime in epoch milliseconds plus the historyList LiveData that both
     * filter paths read.
     */
    val viewModel: ReferralHistoryViewModel by viewModels()

    /**
     * Assigned only in getCustomContentView, so that must run before initData or the observer
     * touch the views.
     */
    lateinit var binding: DexActivityReferralHistoryBinding

    /**
     * Only ReferralHistoryItemPo has a binder registered, so the list must hold nothing else.
     */
    val adapter = MultiTypeAdapter().apply {
        register(ReferralHistoryItemPo::class.java, ReferralHistoryViewBinder())
    }

    /**
     * RangeCursor's cursor is the end of the range, while getSize below returns the start.
     */
    override fun getCursor(): Long {
        return viewModel.endTime
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Default range: the last seven days up to now
        val start = Calendar.getInstance()
        // Calendar.add rolls across month and year ends, so January 3 becomes December 27 of the
        // prior year. The start keeps the current time of day, giving exactly seven days.
        start.add(Calendar.DAY_OF_YEAR, -7)
        viewModel.startTime = start.timeInMillis
        viewModel.endTime = Calendar.getInstance().timeInMillis

        setToolbarBackground(color.color_bg1)
        setTitle(getResString(string.dex_referral_history))
        setRightIcon(drawable.dex_calendar)
        setRightIconClickListener(OnClickDispatcher(this, 11))
        StatusBarUtils.setLightStatusBar(window)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        // The refresh action only asks for a reload; the list itself changes when refreshEvent
        // fires.
        binding.refreshLayout.setOnRefreshAction { viewModel.refresh() }
        // Filter the loaded history by address as the user types
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.clearButton.visibility = if (s != null && s.length != 0) View.VISIBLE else View.GONE
                val list: List<ReferralHistoryItemPo> = if (s != null && s.length != 0) {
                    // Matching ignores case. Before the first load historyList is null, so the
                    // list is empty and the empty view shows.
                    viewModel.historyList.value?.filter { it.address.contains(s, true) } ?: emptyList()
                } else {
                    viewModel.historyList.value ?: emptyList()
                }
                adapter.items = list
                adapter.notifyDataSetChanged()
                binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Clearing the text runs afterTextChanged, which hides this button and restores the full
        // list.
        binding.clearButton.setOnClickListener { binding.etSearch.setText("") }
    }

    override fun getScreenName(): String {
        return "referral_history_screen"
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun subscribeLiveData() {
        // Rebinds the loaded history through the current search text, and shows the empty view
        // when nothing matches.
        viewModel.refreshEvent.observe(this) {
            // Stopping the spinner first means it stops even when nothing matches.
            binding.refreshLayout.finishRefresh()
            val s = binding.etSearch.text
            // Uses the same filter as the text watcher, so a change to one should be made in both.
            val list: List<ReferralHistoryItemPo> = if (s != null && s.length != 0) {
                viewModel.historyList.value?.filter { it.address.contains(s, true) } ?: emptyList()
            } else {
                viewModel.historyList.value ?: emptyList()
            }
            adapter.items = list
            adapter.notifyDataSetChanged()
            binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun getSize(): Long {
        return viewModel.startTime
    }

    override fun getCustomContentView(): View {
        binding = DexActivityReferralHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen reloads the current range.
        binding.refreshLayout.autoRefresh()
    }

    override fun getDefaultBgColor(): Int {
        return color.color_bg1
    }

    override fun setRange(start: Long, end: Long) {
        // Choosing the range already shown does nothing, which avoids a needless reload.
        if (start == viewModel.startTime && end == viewModel.endTime) {
            return
        }
        viewModel.startTime = start
        viewModel.endTime = end
        viewModel.refresh()
    }

}
