/*
 * Shows a searchable list of fiat currencies grouped under letter sections, with a side scroller
 * for jumping between letters. Rates come either from a rate preset by the host, used directly in
 * initData, or from a view-model LiveData that is observed when no rate is set. populateCurrencies
 * turns the rate maps into sorted Currency objects in allCurrencies and calls showEmptyState.
 * showEmptyState is the one refresh path: it filters by the search text, toggles the list and
 * empty views, refills the shared adapter, and rebuilds the sections. Both scroll listeners read
 * those sections, so the sections must match the adapter's current items.
 */
package com.landaza.marketdetail.currency

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.g0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.SearchResultsBinding
import app.click.ObserverDispatcher
import app.currency2.AppBarOffsetListener
import app.currency2.ChooseCurrencyOffsetHandler
import app.currency2.CurrencyPairComparator
import app.ui.click.ClickHandler
import app.recycler2.LoadMoreAdapter
import app.selector.StringItemAdapter
import app.settings2.StorageManager
import app.viewmodel.obtainViewModel

import com.google.android.material.appbar.AppBarLayout
import com.velnenor.android.uikit.search.KitSearchBar
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.JsonTracker
import com.landaza.data.beans.Currency
import com.landaza.data.beans.CurrencyRate
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.marketdetail.R
import com.landaza.util.ScreenUtils
import com.landaza.widget.Section

import java.util.ArrayList

import sectionscroll.SectionScrollListener

class ChooseCurrencyFragment : BaseAppFragment() {
    /**
     * Returns pageName "ChooseCoinFragment", not the class name.
     */
    override fun getLogName(): String =
        pageName
    var binding: SearchResultsBinding? = null
    /**
     * Assigned by the hosting dialog before the fragment is committed. This class only stores it.
     */
    var onCurrencySelected: ((Currency) -> Unit)? = null

    init {
        StorageManager.getInstance()
    }

    var layoutManager: LinearLayoutManager? = null
    var toolbar: Toolbar? = null
    var searchBar: KitSearchBar? = null
    var appBar: AppBarLayout? = null
    /**
     * Stays "USD" until a host overwrites it. CurrencyBottomDialog sets it to null when its rate
     * is null.
     */
    var selectedCurrency: String? = "USD"
    val layoutRes: Int = R.layout.fragment_choose_currency

    /**
     * Holds every converted currency in sorted order. Filtering starts from this list, so clearing
     * the search restores every entry.
     */
    val allCurrencies = ArrayList<Currency>()
    var rate: CurrencyRate? = null
    /**
     * Each Section pairs a title letter with the adapter position of that letter's first row.
     */
    var sections: ArrayList<com.landaza.widget.Section> = arrayListOf()

    val pageName = "ChooseCoinFragment"
    /**
     * The adapter is built on the first getAdapter call. initViews, the scroll listener and
     * showEmptyState then all share that one instance.
     */
    val adapterLazy = lazy(DispatchingFunction0(this, 26))
    val scrollListener = object : SectionScrollListener {
        // Touching or dragging the scroller moves the list so the chosen section's first row sits
        // at the top. Indexes past the end of sections are ignored.
        override fun onSectionDown(index: Int, offsetY: Int, deltaY: Int) {
            if (index < sections.size) {
                layoutManager?.scrollToPositionWithOffset(sections[index].index, 0)
            }
        }

        override fun onSectionMove(index: Int, offsetY: Int, deltaY: Int) {
            if (index < sections.size) {
                layoutManager?.scrollToPositionWithOffset(sections[index].index, 0)
            }
        }

        override fun onUp() {
        }
    }

    override fun getLayoutId(): Int = layoutRes

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        // If binding fails, the error message is tracked under "key_lib_viewbinding_bind_fail" and
        // binding stays null. Every later binding?. call then does nothing, so the list and
        // scroller are never shown.
        binding = runCatching {
            SearchResultsBinding.bind(view.findViewById(R.id.fragment_choose_currency))
        }.onFailure {
            g0_2.m(
                SearchResultsBinding::class.java.canonicalName,
                " : ",
                it.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
        }.getOrNull()

        toolbar = view.findViewById(R.id.main_toolbar)
        appBar = view.findViewById(R.id.main_appbar)
        searchBar = view.findViewById<KitSearchBar?>(R.id.et_search)
        if (toolbar != null) {
            toolbar?.setNavigationIcon(
                requireContext().getDrawable(
                    com.landaza.common.R.drawable.ic_nav_security_new
                )
            )
            toolbar?.setNavigationOnClickListener(
                ClickHandler(this, 18)
            )
        }
        if (searchBar != null) {
            searchBar?.searchInputEditView?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(seq: CharSequence?, s: Int, c: Int, a: Int) {}

                    override fun onTextChanged(seq: CharSequence?, s: Int, b: Int, c: Int) {}

                    // Every edit reruns the whole filter, adapter refill and section rebuild.
                    override fun afterTextChanged(s: Editable?) {
                        showEmptyState()
                    }
                }
            )
        }

        var recyclerView: RecyclerView? = null
        binding?.let {
            recyclerView = it.recyclerView
        }
        layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = getAdapter()
        binding?.scroller?.setScrollerListener(scrollListener)
        // When the scroll state changes, the first letter of the top visible row's pair picks the
        // scroller section to highlight.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(data: RecyclerView, pos: Int) {
                val adapter = getAdapter()
                val items = adapter.items
                val firstVisiblePos = layoutManager?.findFirstVisibleItemPosition() ?: 0
                // If there is no visible row, or the pair is empty or whitespace-only, the
                // fallback title "#" is used. For example, a top row "JPY" gives "J".
                val currentName = if (
                    firstVisiblePos > -1 && items.size > firstVisiblePos
                    && items[firstVisiblePos].pair.isNotEmpty()
                    && !items[firstVisiblePos].pair.isBlank()
                ) items[firstVisiblePos].pair.first().toString().uppercase() else "#"
                // Stays -1 when no section title matches, and that value is passed to
                // selectSection as-is.
                var selectedIndex = -1
                sections.forEachIndexed { index, section ->
                    if (selectedIndex == -1 && section.title == currentName) {
                        selectedIndex = index
                    }
                }
                binding?.scroller?.selectSection(selectedIndex)
            }
        })

        // requireArguments throws if the host supplied no arguments.
        if (requireArguments().getBoolean("SHOW_COLLAPSE")) {
            val startHeight = requireContext().resources.getDimension(com.landaza.common.R.dimen.dp_110)
            val endHeight = requireContext().resources.getDimension(com.landaza.common.R.dimen.dp_55)
            // The difference between the two dimensions is the range the offset handler works
            // across, along with endHeight.
            val diffSize = (startHeight - endHeight)
            appBar?.addOnOffsetChangedListener(
                CollapseOffsetListener(
                    ChooseCurrencyOffsetHandler(
                        diffSize,
                        this,
                        endHeight
                    )
                )
            )
        } else {
            // Zero height plus INVISIBLE removes the app bar's space. The cast requires the app
            // bar's parent to be a CoordinatorLayout.
            if (appBar != null) {
                val appBarViewLayoutParams = appBar?.layoutParams as CoordinatorLayout.LayoutParams
                appBarViewLayoutParams.height = 0
                appBar?.visibility = View.INVISIBLE
                appBar?.layoutParams = appBarViewLayoutParams
            }
            if (searchBar != null) {
                val searchBarLayoutParams = searchBar?.layoutParams as CoordinatorLayout.LayoutParams
                // Gives the search bar a 10dp top margin in place of the hidden app bar.
                searchBarLayoutParams.topMargin = ScreenUtils.dpToPx(requireContext(), 10f)
                searchBar?.layoutParams = searchBarLayoutParams
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a preset rate, the fragment observes the view model's rates with itself as
        // lifecycle owner. A preset rate is shown at once with no fetch.
        if (rate == null) {
            this.obtainViewModel().getCurrencyRates().observe(
                this, ObserverDispatcher(this, 20)
            )
        } else {
            populateCurrencies(rate)
        }
    }

    class CollapseOffsetListener(handler: ChooseCurrencyOffsetHandler) : AppBarOffsetListener(handler)

    /**
     * Despite its name, this method does the full refresh, not just the empty-state views.
     */
    fun showEmptyState() {
        /**
         * Without a search bar the method returns before anything happens, so the adapter is not
         * filled either.
         */
        val searchBar = this.searchBar ?: return
        val searchText = searchBar
            .searchInputEditView
            .text
            .toString()
            .trim()

        // 1️⃣ Filter data from the MASTER list (never from adapter)
        val filteredList = if (searchText.isEmpty()) {
            allCurrencies
        } else {
            allCurrencies.filter {
                // Case-insensitive substring match, so "sd" matches "USD".
                it.pair.contains(searchText, ignoreCase = true)
            }
        }

        // 2️⃣ Update RecyclerView + Scroller visibility
        if (view != null) {
            binding?.recyclerView?.setVisibility(
                if (filteredList.isEmpty()) View.GONE else View.VISIBLE
            )
            binding?.scroller?.setVisibility(
                if (filteredList.isEmpty()) View.GONE else View.VISIBLE
            )

            // 3️⃣ Update empty state using separate views
            binding?.noResultIcon?.setVisibility(
                if (filteredList.isEmpty()) View.VISIBLE else View.GONE
            )

            binding?.noResultText?.setVisibility(
                if (filteredList.isEmpty()) View.VISIBLE else View.GONE
            )
        }

        // 4️⃣ Update adapter with filtered list
        val adapter = getAdapter()
        /**
         * The adapter's items are replaced wholesale, and notifyDataSetChanged redraws every row.
         */
        adapter.items.clear()
        adapter.items.addAll(filteredList)
        adapter.notifyDataSetChanged()

        // 5️⃣ Recreate section headers for scroller, each starting at its first item's position
        var sectionStart = 0
        /**
         * groupBy keeps letters in first-seen order, and each section index is the running count
         * of earlier items. For example, AED, AUD, CAD, CHF, EUR gives A at 0, C at 2 and E at 4.
         * These starts are correct only when rows with the same letter are adjacent, which relies
         * on the earlier sort.
         */
        val sections = filteredList
            .groupBy {
                it.pair.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.uppercase() ?: "#"
            }
            .map { (letter, currencies) ->
                val section = com.landaza.widget.Section(letter, index = sectionStart)
                sectionStart += currencies.size
                section
            }

        /**
         * Replaces the field that both scroll listeners read.
         */
        this.sections = ArrayList(sections)

        // 6️⃣ Update scroller with new sections
        binding?.scroller?.setSectionScrollAdapter(
            StringItemAdapter(this.sections)
        )

        // 7️⃣ Reset scroll position to top
        binding?.scroller?.selectSection(0)
    }


    @Suppress("UNCHECKED_CAST")
    fun getAdapter(): LoadMoreAdapter<Currency> {
        // Returns the single lazily created adapter typed for Currency rows.
        return adapterLazy.value as LoadMoreAdapter<Currency>
    }

    fun populateCurrencies(rate: CurrencyRate?) {
        // A null or empty rate leaves the current list and views untouched.
        if (rate == null || rate.isEmpty()) {
            return
        }

        // Clearing first keeps repeated LiveData emissions from adding duplicate currencies.
        allCurrencies.clear()

        rate?.let {
            // Each rates entry becomes a Currency built from its key, its value turned into a
            // double string (1 becomes "1.0"), and its symbol, icon and content. Any missing
            // lookup becomes "". Null rates produce no entries.
            val fiatCurrencies = it.getRates()?.entries?.map { entry ->
                Currency(
                    entry.key,
                    entry.value.toDouble().toString(),
                    it.getSymbols()[entry.key] ?: "",
                    it.getIcons()[entry.key] ?: "",
                    it.getContents()[entry.key] ?: ""
                )
            } ?: emptyList()
            allCurrencies.addAll(fiatCurrencies)
        }

        // Sorting must happen before showEmptyState, whose section indexes depend on same-letter
        // rows being grouped together.
        allCurrencies.sortWith(CurrencyPairComparator())

        showEmptyState()
    }
}
