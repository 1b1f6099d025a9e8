/*
 * Wires each entry row of the home settings layout to its own click handler, built from this
 * fragment and a number. Rows are found through the fragment's view property, so a missing row or
 * a null view leaves that entry without a handler. initData does nothing.
 */
package com.landaza.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import click.ClickBinder
import com.google.android.material.datepicker.s_2
import com.google.android.material.datepicker.t_2
import com.google.android.material.datepicker.u_2
import com.google.android.material.textfield.a_2
import com.google.android.material.textfield.l_2
import com.landaza.base.fragment.BaseAppV2Fragment
import com.landaza.futures.position.dialog.PositionDialogLambda
import app.click.ClickDispatcher
import app.click.OnClickDispatcher

open class SettingFragment : BaseAppV2Fragment() {
    /**
     * Taken from the runtime class, so a subclass of this open class logs under its own name.
     */
    private val tag = this::class.java.simpleName
    override fun getLogName(): String = tag
    override fun getLayoutId(): Int = R.layout.dexwallet_fragment_home_settings

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        view?.findViewById<TextView>(R.id.entranceSecurity)?.setOnClickListener(OnClickDispatcher(this, 16))

        view?.findViewById<TextView>(R.id.entrancePushSettings)?.setOnClickListener(ClickDispatcher(this, 15))

        view?.findViewById<TextView>(R.id.btn_entrance_language)?.setOnClickListener(s_2(this, 15))

        view?.findViewById<TextView>(R.id.btn_entrance_guide)?.setOnClickListener(t_2(this, 15))

        view?.findViewById<TextView>(R.id.settingAboutTv)?.setOnClickListener(u_2(this, 12))

        view?.findViewById<TextView>(R.id.btn_privacy)?.setOnClickListener(a_2(this, 13))

        view?.findViewById<TextView>(R.id.termsConditionsTv)?.setOnClickListener(l_2(this, 15))

        // The feedback row is looked up as a plain View and bound through ClickBinder instead of
        // setOnClickListener.
        view?.findViewById<View>(R.id.btn_entrance_feedback)?.let {
            ClickBinder.bind(it, PositionDialogLambda(this, 29))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
