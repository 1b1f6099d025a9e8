/*
 * Hosts a ChooseCurrencyFragment in a themed bottom sheet and hands it a preset CurrencyRate, so
 * the fragment shows those rates without fetching. onCreate applies the dialog style and
 * onCreateView clears the window background. onActivityCreated reuses or creates the child
 * fragment and passes it rate, rate.currency and the selection callback. onStart sizes the sheet
 * to the display height minus 48dp. Callers must assign rate before onActivityCreated runs,
 * because this class does not save it in any Bundle.
 */
package com.landaza.marketdetail.currency

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.sidesheet.h_2
import androidx.fragment.app.a_2

import app.click.ActionClickListener

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landaza.data.beans.CurrencyRate
import com.landaza.marketdetail.R
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.util.ScreenUtils

class CurrencyBottomDialog : BottomSheetDialogFragment() {
    var rate: CurrencyRate? = null
    val fragmentTag = "ChooseCurrencyFragment"
    /**
     * Created once with the dialog. Every currency the fragment reports is forwarded through it.
     */
    val selectionListener = ShieldDialogLambda(this, 24)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment applies its style when it creates
        // the dialog, which happens after onCreate.
        setStyle(
            STYLE_NORMAL, R.style.CurrencyBottomDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists by onCreateView, and clearing its window background leaves
        // only the inflated layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(
            R.layout.dialog_currency_list_layout, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        childFragmentManager?.let { fm ->
            val ft = a_2(fm)
            var fragment = (childFragmentManager.findFragmentById(
                R.id.fragment_container
            ) as? ChooseCurrencyFragment)
            if (fragment == null) {
                fragment = ChooseCurrencyFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("SHOW_COLLAPSE", false)
                    }
                }
            }
            // A null rate gives a null selectedCurrency and makes the fragment's initData observe
            // the view model instead.
            fragment.selectedCurrency = rate?.currency
            fragment.rate = rate
            fragment.onCurrencySelected = { selectionListener.invoke(it) }
            // An attached fragment goes through ft.s. A new one goes through ft.e with the
            // container id and fragmentTag.
            if (fragment.isAdded) {
                ft.s(fragment)
            } else {
                ft.e(
                    R.id.fragment_container, fragment, fragmentTag, 1
                )
            }
            ft.l()

        }
        view?.findViewById<View?>(R.id.iv_back)?.setOnClickListener(
            ActionClickListener(this, 19)
        )
    }

    override fun onStart() {
        super.onStart()

        val bottomSheet = dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            // Opens the sheet fully once laid out (the expand step ChooseCurrencyDialog posts too).
            view?.post(h_2(behavior, 10))

            val layoutParams = it.layoutParams

            if (layoutParams != null) {
                val displayMetrics = DisplayMetrics()

                activity?.windowManager?.defaultDisplay?.getMetrics(
                    displayMetrics
                )

                // This uses the same calculation as ChooseCurrencyDialog: the display height in
                // pixels minus dpToPx of 48.
                val height = displayMetrics.heightPixels - ScreenUtils.dpToPx(context, 48f)

                layoutParams.height = height
            }

            it.layoutParams = layoutParams
        }
    }
}
