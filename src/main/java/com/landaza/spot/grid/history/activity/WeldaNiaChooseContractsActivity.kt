/*
 * Shows a searchable list of contract strings passed in through the intent, grouped by first
 * character, and returns the one the user taps. getCustomContentView builds the view binding,
 * initViews wires the search box, list, adapter and sidebar, and initData fills the list once. The
 * first fill and every text change run the same steps: filter and sort off the main thread, push
 * the result into the adapter, then rebuild sectionItems with one Section per distinct first
 * character. sectionItems is shared: sidebar touches scroll the list to a section's first row, and
 * list scrolling highlights the section of the top visible row.
 */
package com.landaza.spot.grid.history.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.hydrogen.widgets.sidebar.BubbleScroller
import com.velnenor.android.uikit.search.KitSearchBar
import com.landaza.base.activity.BaseAppActivity
import com.landaza.spot.R
import com.landaza.base.R as BaseR
import com.landaza.util.model.TextChangeWatcher
import com.landaza.widget.Section
import app.trade.ui.ContractChooseAdapter
import app.inflate.AsyncLayoutInflaterManager
import sectionscroll.SectionScrollListener
import app.selector.StringItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import spot.binding.ContactListBinding

class WeldaNiaChooseContractsActivity : BaseAppActivity() {

    private var layoutManager: LinearLayoutManager? = null
    private var contractAdapter: ContractChooseAdapter? = null
    /**
     * Stays null until getCustomContentView builds it, and every use goes through a safe call, so
     * any work that runs before then does nothing.
     */
    private var binding: ContactListBinding? = null

    override fun getTag2(): String{
        return logTag
    }
    override fun hasToolbar2() = false

    private val logTag: String = "WeldaNiaChooseContractsActivity"
    private val layoutId: Int = R.layout.spot_grid_activity_search_contracts

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Holds the contract handed to the adapter as selectedContract; it is overwritten from the
     * intent and may become null when that extra is absent.
     */
    private var contractType: String? = ""
    private var searchInputView: EditText? = null
    /**
     * Each Section pairs a first character with the adapter position of the first contract
     * starting with it; the scroll listeners read these positions, so they must be rebuilt
     * whenever the adapter's list changes.
     */
    private val sectionItems: ArrayList<Section> = ArrayList()
    var contractList: ArrayList<String> = ArrayList()
    private var searchKeyword: String? = null
    /**
     * Holds the latest filter run so the next keystroke can cancel it.
     */
    private var filterJob: Job? = null
    override fun getDefaultBgColor(): Int {
        return BaseR.color.Color_CardBg
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Skipped when the activity is restored from saved state.
        if (savedInstanceState == null) {
            // Pre-inflate list item views ahead of the first bind
            repeat(15) {
                AsyncLayoutInflaterManager.inflate(
                    layoutInflater.context,
                    BaseR.layout.base_viewholder_coin,
                    this,
                    binding?.list,
                    true
                )
            }
        }
        // A missing extra gives an empty list, so the empty text shows and the sidebar gets no
        // sections.
        contractList = intent.getStringArrayListExtra("bundle_contract_list") ?: ArrayList()
        contractType = intent.getStringExtra("bundle_contract_type")
        binding?.let { view ->
            val kitSearchBar = view.searchBar
            searchInputView = kitSearchBar.searchInputEditView
            searchInputView?.addTextChangedListener(object : TextChangeWatcher() {
                override fun onTextChangeValue(value: CharSequence?) {
                    searchKeyword = value.toString()
                    // Cancelling the older run means a slower filter for an older keyword cannot
                    // overwrite the results for newer text, because a cancelled coroutine does not
                    // resume after withContext.
                    filterJob?.cancel()
                    filterJob = lifecycle.coroutineScope.launch(Dispatchers.Main) {
                        val filteredList: ArrayList<String> = withContext(Dispatchers.Default) {
                            val result: ArrayList<String> = if (searchKeyword.isNullOrEmpty()) {
                                // Copied so the sort below never reorders contractList itself.
                                ArrayList(contractList)
                            } else{
                                // Slashes are removed on both sides and case is ignored, so the
                                // keyword "btc/u" becomes "btcu" and still matches "BTC/USDT",
                                // which becomes "BTCUSDT".
                                ArrayList(
                                    contractList.filter { contract ->
                                        contract.replace("/", "")
                                            .contains(
                                                (searchKeyword ?: "").replace("/", ""),
                                                true
                                            )
                                    }
                                )
                            }
                            if (result.size > 1) {
                                // Only the first character is compared, and the sort is stable, so
                                // ["ETH/USDT", "BTC/USDT", "BCH/USDT"] becomes ["BTC/USDT",
                                // "BCH/USDT", "ETH/USDT"], with rows that share a letter keeping
                                // their input order. Characters compare by code, so uppercase
                                // letters sort before lowercase ones.
                                result.sortWith { contract1, contract2 ->
                                    compareValues(contract1[0], contract2[0])
                                }
                            }
                            result
                        }
                        this@WeldaNiaChooseContractsActivity.contractAdapter?.let { adp ->
                            adp.contracts = filteredList
                            adp.notifyDataSetChanged()
                        }
                        this@WeldaNiaChooseContractsActivity.sectionItems.let { items ->
                            binding?.let { bg ->
                                if ((contractAdapter?.contracts?.size ?: 0) == 0){
                                    bg.emptyText.visibility = View.VISIBLE
                                }else{
                                    bg.emptyText.visibility = View.GONE
                                }
                                // Because the list is sorted by first character, each character
                                // forms one contiguous run, and recording only its first index
                                // yields the run's start. For example, ["BTC/USDT", "BCH/USDT",
                                // "ETH/USDT"] gives sections B at 0 and E at 2.
                                items.clear()
                                if (contractAdapter?.contracts?.isNotEmpty() == true) {
                                    val checkContracts: ArrayList<String> = arrayListOf()
                                    contractAdapter?.contracts?.forEachIndexed { index, str ->
                                        val firstChar :String = str[0].toString()
                                        if (!checkContracts.contains(firstChar)) {
                                            checkContracts.add(firstChar)
                                            items.add(Section(firstChar, index = index))
                                        }
                                    }
                                }
                                bg.sidebar.setSectionScrollAdapter(StringItemAdapter(items))
                            }
                        }

                    }
                }

            })
            // Runs once, 600 ms after setup. It reads searchInputView again when it fires, so it
            // acts on whatever view is set at that time.
            searchInputView?.postDelayed({
                searchInputView?.apply {
                    requestFocus()
                    // Show keyboard
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, 0)
                }
            },600)
            // Finishes without setResult, so the caller receives the default cancelled result and
            // no contract extra.
            kitSearchBar.searchCancelButton.setOnClickListener {
                finish()
            }
            val list = view.list
            layoutManager = LinearLayoutManager(this)
            layoutManager!!.setOrientation(RecyclerView.VERTICAL)
            list.layoutManager = layoutManager
            contractAdapter = ContractChooseAdapter(this).apply {
                selectedContract = contractType
                // Returns the tapped contract to the caller under "bundle_contract" with RESULT_OK
                // and closes the screen.
                onContractSelected = { selectedContract ->
                    val resultIntent = Intent().apply {
                        putExtra("bundle_contract", selectedContract)
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
            list.adapter = contractAdapter
            list.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    sectionItems.let { items ->
                        layoutManager?.apply {
                            // Takes the first character of the top visible row and finds the first
                            // section whose title matches it, ignoring case. When there is no
                            // visible row the lookup key is null, nothing matches, and the sidebar
                            // is left unchanged.
                            val section: Section? = items.find {
                                it.title.equals(
                                    contractAdapter?.let { adapter ->
                                        val position: Int = findFirstVisibleItemPosition()
                                        if (position in adapter.contracts.indices) {
                                            val str = adapter.contracts[position]
                                            return@let str[0].toString()
                                        }
                                        return@let null
                                    }, true) }

                            section?.let { sec ->
                                val index = items.indexOf(sec)
                                binding?.let { bg -> bg.sidebar.setCurrentSection(index) }
                            }
                        }
                    }
                }
            })

            view.sidebar.setScrollerListener(scrollListener)

        }
    }

    /**
     * Initialised when the activity is constructed, so it already exists when initViews passes it
     * to the sidebar. Both handlers read sectionItems and ignore an index past its end.
     */
    private val scrollListener: SectionScrollListener = object : SectionScrollListener {
        override fun onSectionDown(selectedIndex: Int, x: Int, y: Int) {
            if (selectedIndex < sectionItems.size) {
                // An offset of 0 puts the section's first contract at the top of the list.
                layoutManager?.scrollToPositionWithOffset(sectionItems[selectedIndex].index, 0)
                binding?.hintText?.let { hintText ->
                    hintText.x = (x - hintText.width).toFloat()
                    hintText.y = (y - hintText.height / 2).toFloat()
                    hintText.text = sectionItems[selectedIndex].title
                    hintText.visibility = View.VISIBLE
                }
            }
        }

        override fun onUp() {
            binding?.hintText?.visibility = View.GONE
        }

        // Follows the finger during a drag with the same scroll and hint placement as
        // onSectionDown.
        override fun onSectionMove(sectionIndex: Int, x: Int, y: Int) {
            if (sectionIndex < sectionItems.size) {
                layoutManager?.scrollToPositionWithOffset(sectionItems[sectionIndex].index, 0)
                binding?.hintText?.let { hintText: TextView ->
                    hintText.x = (x - hintText.width).toFloat()
                    hintText.y = (y - hintText.height / 2).toFloat()
                    hintText.text = sectionItems[sectionIndex].title
                    hintText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs the same filter, sort and section rebuild as the text watcher, using the current
     * searchKeyword. Before any typing that keyword is null, so the full contract list is shown.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            val filteredList: ArrayList<String> = withContext(Dispatchers.Default) {
                val result: ArrayList<String> = if (searchKeyword.isNullOrEmpty()) {
                    ArrayList(contractList)
                } else{
                    ArrayList(contractList.filter { contract ->
                        contract.replace("/", "").contains((searchKeyword ?: "").replace("/", ""), ignoreCase = true)
                    })
                }
                if (result.size > 1) {
                    result.sortWith { contract1, contract2 ->
                        compareValues(contract1[0], contract2[0])
                    }
                }
                result
            }
            this@WeldaNiaChooseContractsActivity.contractAdapter?.let { adp ->
                adp.contracts = filteredList
                adp.notifyDataSetChanged()
            }
            this@WeldaNiaChooseContractsActivity.sectionItems.let { items ->
                binding?.let { bg ->
                    if ((contractAdapter?.contracts?.size ?: 0) == 0){
                        bg.emptyText.visibility = View.VISIBLE
                    }else{
                        bg.emptyText.visibility = View.GONE
                    }
                    items.clear()
                    if (contractAdapter?.contracts?.isNotEmpty() == true) {
                        val checkContracts: ArrayList<String> = arrayListOf()
                        contractAdapter?.contracts?.forEachIndexed { index, str ->
                            val firstChar :String = str[0].toString()
                            if (!checkContracts.contains(firstChar)) {
                                checkContracts.add(firstChar)
                                items.add(Section(firstChar, index = index))
                            }
                        }
                    }
                    bg.sidebar.setSectionScrollAdapter(StringItemAdapter(items))
                }
            }
        }
    }

    override fun getCustomContentView(): View? {
        val view = layoutInflater.inflate(R.layout.spot_grid_activity_search_contracts, null, false)
        // Tracks the id currently being looked up, so that if any lookup returns null the
        // exception below names that view's resource.
        var missingId: Int = R.id.bubbleScroller
        val bubbleScroller: BubbleScroller? = view.findViewById(missingId)
        if (bubbleScroller != null) {
            missingId = R.id.llSearchBar
            val kitSearchBar: KitSearchBar? = view.findViewById(missingId)
            if (kitSearchBar != null) {
                // The inflated root is cast to LinearLayout and passed to the binding as its root.
                val root: LinearLayout = view as LinearLayout
                missingId = R.id.recyclerView
                val recyclerView: RecyclerView? = view.findViewById(missingId)
                if (recyclerView != null) {
                    missingId = R.id.tvEmpty
                    val emptyView: TextView? = view.findViewById(missingId)
                    if (emptyView != null) {
                        missingId = R.id.tvLetter
                        val tvLetter: TextView? = view.findViewById(missingId)
                        if (tvLetter != null) {
                            binding =
                                ContactListBinding(
                                    root,
                                    bubbleScroller,
                                    kitSearchBar,
                                    recyclerView,
                                    emptyView,
                                    tvLetter
                                )
                            return root
                        }
                    }
                }
            }
        }
        val missing: String = view.getResources().getResourceName(missingId)
        // Reached only when one of the five lookups above returned null. The message names that
        // view through getResourceName.
        throw NullPointerException("Missing required view with ID: ".plus(missing))
    }

    companion object{
        const val INVALID_POSITION = 0
    }
}
