/*
 * Turns the trade bottom list into a symbol search, with a search box, clear icon, cancel text and
 * result list inflated from finance_view_search_filter_content. createListView builds a
 * SearchListBinding from that layout. setupAdapter wires the input listeners and a
 * SymbolFilterAdapter, and setKeywordAndSymbols stores new results in state.symbols and pushes
 * them to the adapter. Because state keeps the latest results apart from the adapter, results set
 * before the view exists still appear once setupAdapter runs. onViewCreated stretches the root to
 * full height, and onDestroy disposes state.disposable.
 */
package com.landaza.finance.widgets.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SearchListBinding
import com.landaza.finance.R
import com.landaza.finance.bean.SymbolFilterBean
import app.ui.events.HideKeyboardOnDoneListener
import app.ui.events.SearchTextWatcher
import io.reactivex.disposables.Disposable
import finance.symbolpicker.SymbolListAdapter

/**
 * 说明：交易搜索结果列表弹窗，展示搜索及筛选结果。
 */
class TradeSearchBottomListDialog : TradeBottomListDialog() {
    /**
     * Holds data kept apart from the adapter: the latest filtered symbols, a subscription that
     * onDestroy disposes, and a reference back to the dialog that setupAdapter sets.
     */
    class SearchState {
        val symbols: ArrayList<SymbolFilterBean> =
            ArrayList()

        var disposable: Disposable? = null
        var dialog: TradeSearchBottomListDialog? = null
    }

    val state: SearchState = SearchState()

    var binding2: SearchListBinding? = null
    /**
     * Null until setupAdapter runs, and updateSymbols does nothing while it is null.
     */
    var adapter2: SymbolFilterAdapter? = null

    /**
     *  搜索结果列表适配器
     */
    inner class SymbolFilterAdapter(context: Context) : SymbolListAdapter<SymbolFilterBean>(
        context,
        R.layout.finances_item_trade_search_bottom_list,
        ArrayList()
    ) {
        /** The dialog whose results this adapter lists. */
        val dialog: TradeSearchBottomListDialog
            get() = this@TradeSearchBottomListDialog
    }

    /**
     * 创建列表视图，供子类在 onCreateView 阶段注入自定义内容。
     */
    override fun createListView(): View {
        // 使用自定义布局，而非 onCreateView 默认 RecyclerView
        val content = LayoutInflater.from(requireContext())
            .inflate(R.layout.finance_view_search_filter_content, null, false)
        // 逐个查找必需的子视图，缺失时抛出异常
        var missingId = R.id.et_search
        // missingId always names the view being looked up, so when a lookup returns null, the
        // exception below reports that view's resource name.
        val searchInput = t1_2.u<EditText>(missingId, content)
        if (searchInput != null) {
            missingId = R.id.iv_clear
            val clearIcon = t1_2.u<ImageView>(missingId, content)
            if (clearIcon != null) {
                missingId = R.id.iv_search
                if (t1_2.u<ImageView>(missingId, content) != null) {
                    missingId = R.id.ll_search_input
                    // iv_search and ll_search_input are only checked for presence and are not kept
                    // in the binding.
                    if (t1_2.u<LinearLayout>(missingId, content) != null) {
                        missingId = R.id.rvList
                        val listView = t1_2.u<RecyclerView>(missingId, content)
                        if (listView != null) {
                            // The tv_cancel view is stored as emptyText; setupAdapter uses it as
                            // the cancel button.
                            missingId = R.id.tv_cancel
                            val emptyText = t1_2.u<TextView>(missingId, content)
                            if (emptyText != null) {
                                // The cast assumes the inflated root is a LinearLayout.
                                val rootLayout = content as LinearLayout
                                this.binding2 = SearchListBinding(rootLayout, searchInput, clearIcon, listView, emptyText)
                                // Storing the list here lets the base onViewCreated skip its own
                                // lookup by id.
                                recyclerView = listView
                                return rootLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; for example, a layout without iv_clear throws with
        // that id's resource name.
        val resourceName = content.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * 完成列表适配器绑定，子类可覆写以定制数据或点击行为。
     */
    override fun setupAdapter() {
        // Without a binding from createListView, no adapter or listener is wired.
        val searchBinding: SearchListBinding = this.binding2 ?: return

        // 创建一个新的Adapter
        val adapter = SymbolFilterAdapter(requireContext())
        adapter2 = adapter
        searchBinding.listView.adapter = adapter
        searchBinding.listView.layoutManager = LinearLayoutManager(searchBinding.listView.context)


        // 设置搜索输入框和监听
        searchBinding.searchInput.addTextChangedListener(SearchTextWatcher(this@TradeSearchBottomListDialog, searchBinding));
        // 设置键盘回车事件监听
        searchBinding.searchInput.setOnEditorActionListener(HideKeyboardOnDoneListener(searchBinding.searchInput));
        // 设置EditText焦点变化监听
        searchBinding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            searchBinding.emptyText.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        // 设定清除按钮点击事件
        searchBinding.clearIcon.setOnClickListener { searchBinding.searchInput.setText("") }
        // 设定“取消”文本点击事件
        searchBinding.emptyText.setOnClickListener {
            // Clearing the text and then the focus hides the cancel text again through the focus
            // listener above.
            searchBinding.searchInput.setText("")
            searchBinding.searchInput.clearFocus()
        }

        // 初始化数据
        updateSymbols(state.symbols);

        // Set only after the adapter and listeners are in place.
        this.state.dialog = this
    }

    /**
     * 更新币种列表
     */
    fun updateSymbols(coins: List<SymbolFilterBean>?) {
        // Results that arrive before setupAdapter are kept in state.symbols and shown when
        // setupAdapter calls this method.
        val adapter: SymbolFilterAdapter = this.adapter2 ?: return
        val items = adapter.items
        // A null coins list leaves the items as they are but still refreshes the adapter; an empty
        // list clears them.
        if ((items != null) && (coins != null)) {
            items.clear()
            items.addAll(coins)
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * 保存关键词及过滤后的列表并刷新
     */
    fun setKeywordAndSymbols(keyword: String, symbols: ArrayList<SymbolFilterBean>) {
        this.keyword = keyword
        // Results are copied into state.symbols, so later changes to the caller's list do not
        // alter what is shown.
        state.symbols.clear()
        state.symbols.addAll(symbols)
        this.updateSymbols(this.state.symbols)
    }

    override fun onDestroy() {
        // Ends any subscription kept in state before the fragment is destroyed.
        state.disposable?.dispose()
        super.onDestroy()
    }

    // 强制高度铺满
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base onViewCreated has set the margins and the adapter; a missing root or
        // missing params leaves the height untouched.
        this.binding2?.rootLayout?.let { rootLayout ->
            val params = rootLayout.layoutParams
            if (params != null) {
                // MATCH_PARENT makes the search content fill the sheet's height instead of
                // wrapping the list.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                rootLayout.layoutParams = params
            }
        }
    }
}
