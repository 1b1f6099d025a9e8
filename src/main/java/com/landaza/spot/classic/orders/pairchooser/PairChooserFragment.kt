/*
 * Shows a searchable list of trading pairs. Typing into the search field writes the view model's
 * filter, which drives FilterPairsObserver, and the filtered items return through the observed
 * items LiveData. The views are looked up by hand in onCreateView and wrapped in a
 * SearchListBinding, which onViewCreated needs to wire the list, text watcher and click handler,
 * and which onDestroyView clears.
 */
package com.landaza.spot.classic.orders.pairchooser

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import spot.binding.SearchListBinding
import com.google.android.material.datepicker.t_2
import com.landaza.growth.referral.ThunkDispatcher
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.spot.R
import app.click.ObserverDispatcher

class PairChooserFragment : Fragment() {

    companion object {
        const val ARGS_FROM = "com.landaza.spot.classic.orders.pairchooser.PairChooserFragment.ARGS_FROM"

        enum class From : Parcelable {
            OrderHistory, TradeHistory, GridHistory;

            override fun describeContents(): Int = 0

            /**
             * Only the constant's name is parceled; createFromParcel maps it back with valueOf,
             * which throws IllegalArgumentException for an unknown name, and the !! throws if the
             * string read is null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<From> {
                override fun createFromParcel(parcel: Parcel): From {
                    return From.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<From?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    var binding: SearchListBinding? = null
    /**
     * Scoped to this fragment, so the same view model, with its filter and filtered list, survives
     * configuration changes.
     */
    private val viewModel: PairChooserViewModel by viewModels()
    val from by lazy(ThunkDispatcher(this, 21))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.spot_fragment_order_pair_chooser, container, false)
        val titleText = view.findViewById<AppCompatTextView?>(R.id.appCompatTextView12)
        val cancelText = view.findViewById<AppCompatTextView?>(R.id.appCompatTextViewCancel)
        val searchInput = view.findViewById<AppCompatEditText?>(R.id.editTextInput)
        val list = view.findViewById<RecyclerView?>(R.id.recyclerView)
        // The first required view that is missing gets reported.
        val missingId = when {
            view.findViewById<View?>(R.id.appCompatImageView3) == null -> R.id.appCompatImageView3
            titleText == null -> R.id.appCompatTextView12
            cancelText == null -> R.id.appCompatTextViewCancel
            searchInput == null -> R.id.editTextInput
            list == null -> R.id.recyclerView
            view.findViewById<View?>(R.id.view9) == null -> R.id.view9
            else -> {
                // Reached only when every looked-up view exists, so non-null views go into the
                // binding; the root cast throws ClassCastException if the layout root is not a
                // ConstraintLayout.
                binding = SearchListBinding(
                    view as ConstraintLayout,
                    titleText,
                    cancelText,
                    searchInput,
                    list
                )
                return view
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.list.layoutManager = LinearLayoutManager(it.list.context)
            it.list.adapter = PairChooserAdapter(FilterDiffCallback()).apply {
                onPairClick = UiActionHandler(this@PairChooserFragment, 11)
            }
        }

        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.let {
                    // The title shows the search-results string while the field has text and
                    // returns to the pair-list string once it is emptied.
                    it.titleText.text = context?.getString(
                        if (!s.isNullOrEmpty()) {
                            com.landaza.common.R.string.search_results
                        } else {
                            com.landaza.spot.R.string.spot_orders_pair_list
                        }
                    )
                }
                // filter and query are the same LiveData, so this write makes FilterPairsObserver
                // refilter on every keystroke.
                viewModel.filter.value = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding?.subtitleText?.setOnClickListener(t_2(this, 18))
        // Tied to the view lifecycle, so the observer goes away with the view and is added again
        // when the view is recreated.
        viewModel.items.observe(viewLifecycleOwner, ObserverDispatcher(this, 16))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on; any code reading binding after this sees null.
        binding = null
    }
}
