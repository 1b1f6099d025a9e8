/*
 * Shows preference options as a vertical column of buttons inside a parent action-bar fragment,
 * and opens the order confirmation screen when the single listed option is tapped. A view model,
 * built by a nested factory that resolves string resources through the fragment's context, holds
 * the option list and a navigation event stream. The option's click listener posts an event
 * instead of navigating itself. The fragment observes both streams on its view lifecycle, turning
 * options into buttons and each event into a fragment replacement in the parent's container.
 */
package com.landaza.trade.sdk.preferences.optionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.landaza.finance.R
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.base.support.livedata.EventObserver
import com.landaza.trade.sdk.preferences.ActionBarChildFragment
import com.landaza.trade.sdk.preferences.ActionBarFragment
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationFragment

class PreferencesOptionListFragment : ActionBarChildFragment() {

    lateinit var optionListView: LinearLayoutCompat
    /**
     * The factory is needed because the view model takes a string-lookup lambda in its
     * constructor.
     */
    private val viewModel by viewModels<OptionListViewModel> { ViewModelFactory(this@PreferencesOptionListFragment) }

    class ViewModelFactory(private val fragment: PreferencesOptionListFragment) :
            ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == OptionListViewModel::class.java) {
                @Suppress("UNCHECKED_CAST")
                return OptionListViewModel { fragment.context?.getString(it) } as T
            }

            // Any view model class other than OptionListViewModel is rejected.
            throw IllegalArgumentException()
        }

    }

    /**
     * Names are nullable because getString yields null when the fragment has no context at
     * creation time.
     */
    class OptionListViewModel(getString: (Int) -> String?) : ViewModel() {

        /**
         * The click lambda reads mutableNavigationEvents only when tapped, after that property is
         * initialized, even though it is declared below.
         */
        val options =
                MutableLiveData<List<Option>>(
                        listOf(
                                Option(getString(R.string.order_confirmation)) { mutableNavigationEvents.value = Event(Unit) }
                        )
                ).distinctUntilChanged()

        val mutableNavigationEvents = MutableLiveData<Event<Unit>>()
        val navigationEvents: LiveData<Event<Unit>> = mutableNavigationEvents
    }

    data class Option(
            val name: String?,
            val onClickListener: View.OnClickListener
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        /**
         * The layout is built in code, so this view is the whole content.
         */
        optionListView = LinearLayoutCompat(inflater.context).apply {
            orientation = LinearLayoutCompat.VERTICAL
        }

        return optionListView
    }

    override fun onStart() {
        super.onStart()

        val fragment = parentFragment

        // A null parent or a parent of another type fails the is check, leaving the title
        // unchanged.
        fragment.let {
            if (fragment is ActionBarFragment) {
                fragment.title3.value = getString(R.string.future_preference)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing on viewLifecycleOwner drops these observers when the view is destroyed and
        // re-registers them when the view is recreated.
        viewModel.options.observe(
                viewLifecycleOwner,
                ::options
        )

        viewModel.navigationEvents.observe(viewLifecycleOwner, object : EventObserver<Event<Unit>>() {
            // A parent that is not an ActionBarFragment ignores the event; otherwise the new
            // screen replaces this one, and back navigation returns here.
            override fun handleEvent(value: Event<Unit>) {
                (parentFragment as? ActionBarFragment)?.let { actionBarFragment ->
                    parentFragmentManager
                            .beginTransaction()
                            .replace(
                                    actionBarFragment.fragmentContainerId,
                                    OrderConfirmationFragment(),
                                    null
                            )
                            .addToBackStack(null)
                            .commit()
                }
            }
        })
    }

    // Keeps one button per option in the list, reusing existing buttons where possible.
    private fun options(value: Any?) {

        // A null or non-list value becomes an empty list, which removes every button.
        val options = value as? List<Option> ?: emptyList()
        val optionViews = optionListView.children.toList()

        // With 3 buttons and 1 option, indices 1 and 2 are removed and index 0 is reused;
        // optionViews is a snapshot, so removing while iterating is fine.
        if (options.size < optionViews.size) {
            val lessSize = options.size
            val moreSize = optionViews.size
            optionViews.forEachIndexed { index, view ->
                if (index >= lessSize && index < moreSize) {
                    optionListView.removeView(view)
                }
            }
        }

        options.forEachIndexed { index, option ->

            val optionView = optionViews.getOrNull(index) as? Button

            optionView.let { optionView ->

                if (optionView == null) {

                    // No button exists at this index yet, so a new one is appended.
                    optionListView.addView(
                            Button(context).apply {
                                text = option.name
                                setOnClickListener(option.onClickListener)
                            }
                    )

                    return@forEachIndexed
                }

                // Text is rewritten only when it differs, but the listener is always replaced,
                // since each option carries its own lambda.
                if (optionView.text != option.name) {
                    optionView.text = option.name
                }

                optionView.setOnClickListener(option.onClickListener)
            }
        }
    }
}
