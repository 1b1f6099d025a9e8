/*
 * Shows a cooling-off indicator only while the account is in a cooling-off period, and hides it
 * otherwise or when logged out. viewStatus drives visibility. On attach, when the context is a
 * LifecycleOwner, the view observes a shared data block and maps each FutureCoolingPeriodBean to a
 * status. Observation stops on detach.
 */
package com.landaza.futures.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.block.FutureCoolingPeriodDataBlock
import app.futures.bean.FutureCoolingPeriodBean
import app.futures.helpers.CoolingOffClickListener
import app.prefs.types.LoginState
import app.settings2.StorageManager
import com.landaza.futures.common.R
import locator.ServiceLocator

class CoolingOffPeriodWrapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * 1001退出冷静期
     * 1002进入冷静期
     * 1003未登录
     */
    var viewStatus = 1001
        set(value) {
            field = value
            when (value) {
                1001, 1003 -> {
                    visibility = View.GONE
                }

                1002 -> {
                    visibility = View.VISIBLE
                }
            }
        }

    init {
        // When logged out the status starts at 1003; a later bean from the observer can still
        // replace it with 1001 or 1002.
        if (!LoginState.isLoggedIn(StorageManager.Initializer.getInstance())) {
            viewStatus = 1003
        }
        LayoutInflater.from(context).inflate(R.layout.futures_widget_cooling_off_period_button, this, true)
        // The setter does not run for the initial 1001, so visibility is applied here as well.
        when (viewStatus) {
            1001, 1003 -> {
                visibility = View.GONE
            }

            1002 -> {
                visibility = View.VISIBLE
            }
        }
        setOnClickListener(CoolingOffClickListener())
    }

    private val coolingObserver = Observer<Any?> { value ->
        if (value !is FutureCoolingPeriodBean) {
            // Reassigning the same value reruns the setter to reapply the current visibility.
            viewStatus = viewStatus
            return@Observer
        }
        // Inside the cooling duration shows the cooling state, otherwise the normal one.
        viewStatus = if (value.inCoolingDuration) 1002 else 1001
    }

    /**
     * Without a LifecycleOwner context nothing is observed and the view stays in its initial
     * state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.let {
            ServiceLocator.get(FutureCoolingPeriodDataBlock::class.java)?.observe(it,
                coolingObserver
            )
        }
    }

    override fun onDetachedFromWindow() {
        ServiceLocator.get(FutureCoolingPeriodDataBlock::class.java)?.removeObserver(coolingObserver)
        super.onDetachedFromWindow()
    }
}
