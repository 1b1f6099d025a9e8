/*
 * Hosts a ChooseCurrencyFragment inside a bottom sheet dialog. onCreateView inflates the container
 * layout. onActivityCreated reuses the fragment already in R.id.fragment_container or creates one
 * with collapsing turned off, seeds its selectedCurrency from stored key-value settings, and sets
 * its selection callback before the transaction commits. onStart then makes the sheet nearly
 * full-screen. No rate is handed over here, so the fragment's initData fetches rates from its view
 * model.
 */
package com.landaza.marketdetail.currency

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.a_2

import app.prefs.types.UserPrefs
import app.settings2.StorageManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.sidesheet.h_2
import com.google.android.material.textfield.l_2
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.util.ScreenUtils

class ChooseCurrencyDialog : BottomSheetDialogFragment() {

    val layoutId: Int get() = R.layout.dialog_currency_list_layout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        childFragmentManager?.let { fm ->
            val ft = a_2(fm)
            // Looking the fragment up by container id first means a fragment restored by the child
            // fragment manager is reconfigured rather than duplicated.
            val fragment = (childFragmentManager.findFragmentById(R.id.fragment_container) as? ChooseCurrencyFragment)
                ?: ChooseCurrencyFragment().apply {
                    arguments = Bundle().apply {
                        // With SHOW_COLLAPSE false, the fragment's initViews shrinks its app bar
                        // to zero height and gives the search bar a top margin instead.
                        putBoolean("SHOW_COLLAPSE", false)
                    }
                }
            UserPrefs.lock

            // Prefers the stored "recommendCurrency" and falls back to "defaultFiatCurrency" only
            // when the first is empty. For example, "" and "EUR" yields "EUR". If both are empty,
            // selectedCurrency becomes empty too.
            fragment.selectedCurrency = StorageManager.getInstance()
                .kvStore
                .getString("recommendCurrency","")
                .takeIf { it.isNotEmpty() }
                ?: StorageManager.getInstance()
                    .kvStore
                    .getString("defaultFiatCurrency","")
                    .toString()
            fragment.onCurrencySelected = { UiActionHandler(this, 29).invoke(it) }
            // A fragment that is already attached goes through ft.s. A new one goes through ft.e
            // with the container id and the tag "ChooseCurrencyFragment".
            if (fragment.isAdded) {
                ft.s(fragment)
            } else {
                ft.e(R.id.fragment_container, fragment, "ChooseCurrencyFragment", 1)
            }

            ft.l()
        }

        view?.findViewById<View>(R.id.iv_back)?.setOnClickListener(l_2(this, 26))
    }

    override fun onStart() {
        super.onStart()
        // This is the Material bottom sheet's own container view, so the height is set on the
        // sheet and not on this fragment's inflated view.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            view?.post(h_2(behavior, 10))

            val layoutParams = it.layoutParams

            if (layoutParams != null) {
                val displayMetrics = DisplayMetrics()

                // getMetrics fills displayMetrics in place. Without an activity it keeps its
                // default zero height.
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

                // For example, if dpToPx returns 144 for 48f, a 2400px-tall display gives the
                // sheet 2256px.
                val height = displayMetrics.heightPixels - ScreenUtils.dpToPx(context, 48f)

                layoutParams.height = height
            }

            // Reassigning layoutParams makes the view lay itself out again with the new height.
            it.layoutParams = layoutParams
        }
    }
}
