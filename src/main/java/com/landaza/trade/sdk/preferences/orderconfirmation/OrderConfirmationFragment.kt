/*
 * Shows a list of order confirmation options in a RecyclerView inside a parent action-bar
 * fragment. The view model builds five Option entries once, each pairing a localized label with a
 * key and the shared StorageManager instance, and publishes them through LiveData. initViews wraps
 * the inflated layout in a binding, onViewCreated attaches the adapter and observes the options,
 * and onStart sets the parent's title. The factory hands the view model a Context without the
 * model keeping it.
 */
package com.landaza.trade.sdk.preferences.orderconfirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.landaza.trade.sdk.R
import databinding.FragmentOrderConfirmationBinding
import com.landaza.trade.sdk.preferences.ActionBarChildFragment
import com.landaza.trade.sdk.preferences.ActionBarFragment
import app.settings2.StorageManager

class OrderConfirmationFragment : ActionBarChildFragment() {

    /**
     * Set by initViews and null until then, so later accesses go through safe calls.
     */
    private var binding: FragmentOrderConfirmationBinding? = null

    /**
     * Scoped to this fragment, so the option list survives configuration changes and is built only
     * once per scope.
     */
    private val viewModel: OrderConfirmationViewModel by viewModels {
        ViewModelFactory(this)
    }

    // Binds the inflated layout; the recycler view is required.
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val id = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        binding = FragmentOrderConfirmationBinding(view as ConstraintLayout, recyclerView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.trade_fragment_preferences_order_confirmation, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Only a parent that is an ActionBarFragment with a non-null title3 receives the title;
        // otherwise the text is dropped.
        val titleText = getString(com.landaza.finance.R.string.order_confirmation)
        (parentFragment as? ActionBarFragment)?.title3?.value = titleText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = OrderConfirmationAdapter().apply {
            items = listOf()
            // Must be set before the adapter is attached, because RecyclerView rejects this change
            // once the adapter has observers.
            setHasStableIds(true)
        }
        // The adapter and layout manager are attached only if initViews has already set binding.
        binding?.recyclerView?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed; the
        // value set in the view model's init is delivered once started, replacing the empty list.
        viewModel.options.observe(viewLifecycleOwner) { adapter.items = it }

    }

    class ViewModelFactory(
        private val fragment: OrderConfirmationFragment,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only OrderConfirmationViewModel is supported; requireContext throws if the fragment
            // is not attached when the model is first created.
            return when (modelClass) {
                OrderConfirmationViewModel::class.java -> OrderConfirmationViewModel(fragment.requireContext()) as T
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * The context is a plain constructor parameter, used only for string lookups in init and not
     * kept as a property.
     */
    class OrderConfirmationViewModel(context: Context) : ViewModel() {

        val options = MutableLiveData<List<Option>>()

        init {
            val settings = StorageManager.Initializer.getInstance()
            // Keys run in display order from limit_order to post_only_order, and every Option
            // shares the same settings instance.
            options.value = arrayOf(
                Option(
                    context.getString(R.string.spot_double_confirm_limit_order),
                    "limit_order",
                    settings
                ),
                Option(
                    context.getString(R.string.spot_double_confirm_market_order),
                    "market_order",
                    settings
                ),
                Option(
                    context.getString(R.string.spot_double_confirm_stop_limit_order),
                    "stop_limit_order",
                    settings
                ),
                Option(
                    context.getString(R.string.spot_double_confirm_stop_market_order),
                    "stop_market_order",
                    settings
                ),
                Option(
                    context.getString(R.string.spot_double_confirm_post_only_order),
                    "post_only_order",
                    settings
                ),
            ).asList()
        }

    }

    data class Option(
        @JvmField val label: String,
        @JvmField val key: String,
        val storageManager: StorageManager
    )


}
