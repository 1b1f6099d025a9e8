/*
 * Futures account opening screen, where the user may enter an optional referral code before
 * confirming. It slides up on entry and slides down on finish. The confirm button is enabled only
 * while the code is empty or 3 to 16 characters long. The guide text is hidden when the
 * multi-asset margin query returns true. Launcher starts the screen from any context and swallows
 * launch failures.
 */
package com.landaza.futures.common.activity

import app.click.ClickDispatcher
import app.ui.binding.ReferralTermBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.track.CommonTracer
import com.landaza.futures.common.R
import com.therouter.TheRouter
import mainthread.MainScheduler
import futures.navigation.SessionProvider
import app.observer2.ResultObserver
import schedulers.IoScheduler

class FutureTermActivity : BaseAppActivity() {

    override fun getTag2(): String = "FutureTermActivity"

    /**
     * The exit animation is applied after super.finish. Exceptions from either call are caught and
     * printed instead of propagating.
     */
    override fun finish() {
        try {
            super.finish()
            overridePendingTransition(
                com.landaza.common.R.anim.alpha_in_60,
                com.landaza.widget.R.anim.slid_out_down
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports a front-end failure with reason user_leave to the open-account tracer, after the
        // normal back handling.
        CommonTracer.OPEN_ACCOUNT.reportFrontFailed(CommonTracer.CommonInterceptedType.user_leave)
    }

    override fun hasToolbar2(): Boolean =true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The entry animation is set before super.onCreate.
        overridePendingTransition(
            com.landaza.widget.R.anim.slide_in_up,
            com.landaza.common.R.anim.alpha_out_60
        )
        super.onCreate(savedInstanceState)
    }

    var binding: ReferralTermBinding?=null
    override fun getCustomContentView(): View {
        binding = ReferralTermBinding.inflate(layoutInflater)
        // Every later access to binding is a safe call, so views are touched only after this
        // inflation.
        return binding!!.rootLayout
    }
    override fun getLayoutId(): Int = R.layout.futures_activity_term

    override fun initViews(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        setTitle(getString(com.landaza.common.R.string.title_open_future_term))
        // The button starts enabled because an empty referral code is accepted.
        updateButtonState(true)
        // Confirm opens the account with the referral code (ClickDispatcher kind 2); only its success sets
        // RESULT_OK and closes the screen. Back and the guide text close without a result.
        binding?.confirmButton?.setOnClickListener(ClickDispatcher(this, 2))

        binding?.referralInput?.let {
            val maxLength = 16
            // The filter caps input at 16 characters, the same upper bound the watcher checks.
            it.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    // Empty input counts as valid. For example, lengths 0, 3 and 16 enable the
                    // button, while 1, 2 and 17 disable it.
                    if (length != 0 && (length < 3 || length > 16)) {
                        updateButtonState(false)
                    } else {
                        updateButtonState(true)
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }

        binding?.guideText?.setOnClickListener {
            // Closing through finish() gives the slide-down exit animation.
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no navigator, balance provider or margin source, the safe calls skip the query
        // entirely. Otherwise the query runs on the IO scheduler and is observed on the main
        // thread.
        SessionProvider.getNavigator()?.balanceProvider?.multiAssetsMargin
            ?.subscribeOn(IoScheduler.io())?.observeOn(MainScheduler.mainThread())
            ?.subscribeWith(object : ResultObserver<Boolean>() {
                override fun onSuccess(t: Boolean?) {
                    // Only true hides the guide; false or null shows it.
                    binding?.guideText?.visibility = if (t == true) View.GONE else View.VISIBLE
                }

                // A failed query leaves the guide as inflated.
                override fun onFailure(e: Throwable) {}
            })

    }

    private fun updateButtonState(isEnabled: Boolean) {
        // The background drawable and the enabled flag are always updated together, so the look
        // matches clickability.
        if (isEnabled) {
            binding?.confirmButton?.setBackgroundResource(com.landaza.base.R.drawable.button_yellow_left)
        } else {
            binding?.confirmButton?.setBackgroundResource(R.drawable.futures_bg_btn_radius_gray)
        }
        binding?.apply {
            confirmButton.isEnabled = isEnabled
        }
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, FutureTermActivity::class.java)
            try {
                // A null context fails at the !! assertion and, like a failing startActivity, is
                // caught and printed, so the call simply does nothing.
                context!!.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


}
