/*
 * Shows a horizontally scrolling row of radio buttons, one per pair zone type, plus a tips icon
 * that opens a dialog listing those types. setTypes rebuilds the buttons and the types list
 * together and checks one button. Checking a button records selectedType and passes the type to
 * the listener set with setOnTypeChangedListener. The view stays gone instead of becoming visible
 * while it has no types.
 */
package com.landaza.futures.common.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.layout.t1_2

import app.ui.binding.RadioGroupBinding

import com.landaza.futures.common.R
import com.landaza.util.ext.ResourceExt
import com.landaza.util.ext.findFragmentActivity

import java.util.Locale

@Keep
class FuturePairZoneTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private val types = ArrayList<String>()
    private var selectedType = ""
    private var onTypeChangedListener: (String) -> Unit = { }
    private var layoutSelectFuturePairTypeBinding: RadioGroupBinding? = null
    private var tipsView: View? = null


    init {
        // The layout is inflated unattached and then added by hand, and its root is used as a
        // RadioGroup. A missing ivTips aborts construction.
        LayoutInflater.from(context)
            .inflate(R.layout.futures_layout_select_pair_type, this, false)
            .also { addView(it) }
            .apply {
                val ivTips = t1_2.u(R.id.ivTips, this) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.ivTips)
                    )
                val radioGroup = this as RadioGroup
                layoutSelectFuturePairTypeBinding = RadioGroupBinding(radioGroup, ivTips, radioGroup)
                tipsView = ivTips
                tipsView?.setOnClickListener { onTipsClick(it) }
            }
    }

    /**
     * Opens the dialog only when there are types and the context leads to a FragmentActivity; the
     * dialog receives a copy of the list under "types".
     */
    fun onTipsClick(view: View) {
        if (types.size > 0) {
            val activity = context?.findFragmentActivity()
            if (activity != null) {
                val dialog = FutureZoneTypesTipsDialog()
                dialog.arguments = Bundle().apply {
                    putStringArrayList("types", ArrayList(types))
                }
                dialog.show(activity.supportFragmentManager, null)
            }
        }
    }

    private fun addItem(type: String, insertOnFirst: Boolean = false) {
        val radioButton =
            LayoutInflater.from(context).inflate(R.layout.item_select_future_pair_type, this, false)
                .let {
                    it as RadioButton
                }
        // Only the checked side fires, so unchecking the previous button does not notify the
        // listener.
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedType = type
                onTypeChangedListener.invoke(type)
            }
        }
        // The label falls back to the raw type when no string is found.
        getTextByType(type).let {
            radioButton.text = it ?: type
        }
        // Inserting at index 0 in both the list and the group keeps each list position equal to
        // its button position.
        if (insertOnFirst) {
            types.add(0, type)
            layoutSelectFuturePairTypeBinding?.secondRadioGroup?.addView(radioButton, 0)
        } else {
            types.add(type)
            layoutSelectFuturePairTypeBinding?.secondRadioGroup?.addView(radioButton)
        }
    }

    /**
     * Also removes the tips icon, which setTypes puts back only when types remain; selectedType is
     * not reset.
     */
    private fun clear() {
        types.clear()
        layoutSelectFuturePairTypeBinding?.secondRadioGroup?.removeAllViews()
    }

    /**
     * The empty type is labelled with the "all" string. Any other type, for example "usdt", is
     * looked up by the name futures_trade_market_text_USDT. Locale.ENGLISH keeps the upper-casing
     * free of locale rules such as the Turkish dotted i.
     */
    private fun getTextByType(type: String): String? = if (type == "") {
        context.getString(com.landaza.common.R.string._all)
    } else {
        ResourceExt.getStringByName(
            context, "futures_trade_market_text_${
                type.uppercase(Locale.ENGLISH)
            }"
        )
    }

    /**
     * Resets only the stored value; whichever button is checked stays checked.
     */
    fun clearSelectedType() {
        selectedType = ""
    }

    fun getSelectedType(): String {
        return selectedType
    }

    /**
     * Returns the live backing list, so callers see any later changes.
     */
    fun getTypes(): List<String> {
        return types
    }

    fun setOnTypeChangedListener(onTypeChangedListener: (String) -> Unit) {
        this.onTypeChangedListener = onTypeChangedListener
    }

    fun setTypes(types: List<String>, defaultType: String? = null) {
        clear()
        for (type in types) {
            addItem(type)
        }
        if (this.types.isNotEmpty()) {
            // With nothing stored and no default, checking the first button sets selectedType
            // through its listener. A default is searched for in the new list; for ["", "usdt"]
            // with default "coin" the index is -1, so the first button and type are used.
            if (selectedType.isEmpty() && defaultType.isNullOrEmpty()) {
                (layoutSelectFuturePairTypeBinding?.secondRadioGroup?.getChildAt(0) as RadioButton?)?.isChecked =
                    true
            } else {
                if (!defaultType.isNullOrEmpty()) {
                    val selectedIndex = types.indexOf(defaultType)
                    (layoutSelectFuturePairTypeBinding?.secondRadioGroup?.getChildAt(if (selectedIndex < 0) 0 else selectedIndex) as RadioButton?)?.isChecked =
                        true
                    selectedType = types[if (selectedIndex < 0) 0 else selectedIndex]
                }
            }
            // The icon is added only after the checks, so child indices matched type indices while
            // the buttons were being looked up.
            layoutSelectFuturePairTypeBinding?.secondRadioGroup?.addView(tipsView, 0)
        }
    }

    override fun setVisibility(visibility: Int) {
        // Asking for VISIBLE while there are no types makes the view GONE instead.
        if (visibility == View.VISIBLE) {
            if (types.isEmpty()) {
                super.setVisibility(View.GONE)
            } else {
                super.setVisibility(visibility)
            }
        } else {
            super.setVisibility(visibility)
        }
    }
}
