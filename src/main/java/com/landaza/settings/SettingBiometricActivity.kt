/*
 * Builds the security and privacy settings screen by looking up its views by hand, restoring the
 * switch and interval row from stored preferences and the wallet connection state, and reacting to
 * later changes. The binding is lateinit and assigned only in getCustomContentView, so that must
 * run before initViews, setSwitchChecked or dappUpdateBiometricState touch it. The stored flag
 * sp_biometric_enable and the interval sp_biometric_lock_time_interval decide what initViews
 * shows, and dappUpdateBiometricState rewrites the interval when the switch turns on. initData
 * observes the view model's status, and onResume subscribes to wallet user info, with the view
 * model collecting the subscription.
 */
package com.landaza.settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.grid.api.WalletLookup
import app.settings.autolock.AutoLockOption
import click.ClickBinder
import com.google.android.material.datepicker.s_2
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.selection.AsterSwitch
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.ContextUtils
import com.landaza.base.ext.ViewExt
import com.landaza.blockchain.R as BlockchainR
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.futures.common.features.tpsl.TpslSwitchListener
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.settings.viewmodel.FeedbackStatusViewModel
import com.landaza.settings.viewmodel.PostedValueObserver
import com.landaza.util.ext.SingletonHolder
import dispatch.ConnectionService
import kotlin.jvm.internal.FunctionAdapter
import service.ServiceLocator
import app.settings2.StorageManager
import app.binding3.ToolbarLayoutBinding
import app.trade.binding.SettingBiometricBinding

/**
 * Security and privacy settings: the wallet security switch and the biometric lock with its
 * auto-lock interval.
 */
class SettingBiometricActivity : BaseAppActivity() {

    override fun getScreenName() = "biometric_setting_screen"

    /**
     * Same layout that getCustomContentView inflates by hand; the two ids must stay in step.
     */
    override fun getLayoutId(): Int = R.layout.dexwallet_activity_settings_security_privacy

    override fun hasToolbar2(): Boolean = true

    override fun getDefaultBgColor(): Int = UikitR.color.color_bg1

    override fun getTag2(): String = "SettingBiometricActivity"

    /**
     * Created lazily on first access by the viewModels delegate and scoped to this activity.
     */
    val viewModel: FeedbackStatusViewModel by viewModels()

    lateinit var binding: SettingBiometricBinding

    /** Inflates the layout and binds its required views; throws when one of them is missing. */
    override fun getCustomContentView(): View {
        // Inflated with no parent and attachToRoot false, so the returned root is not attached
        // anywhere yet.
        val view = layoutInflater.inflate(R.layout.dexwallet_activity_settings_security_privacy, null, false)
        // id always holds the view being looked up, so if a lookup returns null the exception
        // names that view; for example a missing settingSecurityLockLayout leaves id at
        // R.id.settingSecurityLockLayout.
        var id = R.id.securitySubTitleTv
        // Several views, this one included, are only checked for presence and are not kept in the
        // binding.
        if ((t1_2.u(id, view) as TextView?) != null) {
            id = R.id.securityTitleTv
            val securityTitleTv = t1_2.u(id, view) as TextView?
            if (securityTitleTv != null) {
                id = R.id.settingSecurityLayout
                val settingSecurityLayout = t1_2.u(id, view) as ConstraintLayout?
                if (settingSecurityLayout != null) {
                    id = R.id.settingSecurityLockIv
                    if ((t1_2.u(id, view) as ImageView?) != null) {
                        id = R.id.settingSecurityLockLayout
                        val settingSecurityLockLayout = t1_2.u(id, view) as ConstraintLayout?
                        if (settingSecurityLockLayout != null) {
                            id = R.id.settingSecurityLockTipTv
                            val settingSecurityLockTipTv = t1_2.u(id, view) as TextView?
                            if (settingSecurityLockTipTv != null) {
                                id = R.id.settingSecurityLockTitleTv
                                val settingSecurityLockTitleTv = t1_2.u(id, view) as TextView?
                                if (settingSecurityLockTitleTv != null) {
                                    id = R.id.settingSecurityMfaIv
                                    if ((t1_2.u(id, view) as ImageView?) != null) {
                                        id = R.id.settingSecurityMfaIvIcon
                                        val settingSecurityMfaIvIcon = t1_2.u(id, view) as ImageView?
                                        if (settingSecurityMfaIvIcon != null) {
                                            id = R.id.settingSecurityMfaLayout
                                            val settingSecurityMfaLayout = t1_2.u(id, view) as ConstraintLayout?
                                            if (settingSecurityMfaLayout != null) {
                                                id = R.id.settingSecurityMfaTipTv
                                                val settingSecurityMfaTipTv = t1_2.u(id, view) as TextView?
                                                if (settingSecurityMfaTipTv != null) {
                                                    id = R.id.settingSecurityMfaTitleTv
                                                    if ((t1_2.u(id, view) as TextView?) != null) {
                                                        id = R.id.settingSecuritySwitch
                                                        val settingSecuritySwitch = t1_2.u(id, view) as AsterSwitch?
                                                        if (settingSecuritySwitch != null) {
                                                            id = R.id.toolbar
                                                            val toolbarView = t1_2.u(id, view) as View?
                                                            if (toolbarView != null) {
                                                                // The returned toolbar binding is not kept.
                                                                ToolbarLayoutBinding.bind(toolbarView)
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                val root = view as ConstraintLayout
                                                                binding = SettingBiometricBinding(
                                                                    root, securityTitleTv,
                                                                    settingSecurityLayout, settingSecurityLockLayout,
                                                                    settingSecurityLockTipTv, settingSecurityLockTitleTv,
                                                                    settingSecurityMfaIvIcon, settingSecurityMfaLayout,
                                                                    settingSecurityMfaTipTv, settingSecuritySwitch
                                                                )
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; getResourceName turns the id into its full
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Initializes the wallet security row from the connection state, and the biometric switch and
     * lock interval from the persisted values (interval defaults to 300 s).
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(ViewExt.getStringOrEmpty(BlockchainR.string.dexwallet_settings_security_privacy))
        setToolbarBackground(UikitR.color.color_bg1)

        // Disable the row only when no wallet is connected.
        val connectionService = ServiceLocator.get(ConnectionService::class.java) as ConnectionService?
        val currentConnectPo = connectionService?.value as CurrentConnectPo?
        if (currentConnectPo?.address != null) {
            binding.settingSecurityLayout.isEnabled = true
            binding.settingSecuritySwitch.isEnabled = true
            binding.securityTitleTv.setTextColor(getColor(UikitR.color.color_t_primary))
        } else {
            binding.settingSecurityLayout.isEnabled = false
            binding.settingSecuritySwitch.isEnabled = false
            binding.securityTitleTv.setTextColor(getColor(UikitR.color.color_t_third))
        }

        // The lock-interval row is shown while biometric lock is on and hidden while it is off.
        StorageManager.getInstance()
        // The StorageManager.getInstance() result above is not used; the flag is read through
        // SingletonHolder and defaults to false when never stored.
        if (SingletonHolder.getInstance().getBoolean("sp_biometric_enable", false)) {
            binding.settingSecurityLockLayout.visibility = View.VISIBLE
            binding.settingSecurityLockTitleTv.setTextColor(getColor(UikitR.color.color_t_primary))
        } else {
            binding.settingSecurityLockTitleTv.setTextColor(getColor(UikitR.color.color_t_third))
            binding.settingSecurityLockLayout.visibility = View.GONE
        }

        // Show the persisted lock interval, falling back to the first option.
        StorageManager.getInstance()
        // Keeps the stored interval in seconds, or 300 when none is stored.
        lockTimeInterval = SingletonHolder.getInstance().getInt("sp_biometric_lock_time_interval", 300)

        val defaultOption = getLockTimeOptions().first()
        // A stored value that matches no option falls back to the first label: 600 shows the
        // ten-minute label, while 900 shows the five-minute one and lockTimeInterval stays 900.
        val currentOption = getLockTimeOptions().firstOrNull { it.durationSeconds == lockTimeInterval }
        val displayLabel = currentOption?.label ?: defaultOption.label
        binding.settingSecurityLockTipTv.text = displayLabel

        StorageManager.getInstance()
        // Uses setSwitchChecked so that restoring the saved state does not fire the switch
        // listener.
        setSwitchChecked(SingletonHolder.getInstance().getBoolean("sp_biometric_enable", false))
        // The click handler is attached in both states, but while the flag is off the row is GONE
        // and receives no clicks.
        binding.settingSecurityLockLayout.setOnClickListener(s_2(this, 14))

        // The MFA row is hidden.
        binding.settingSecurityMfaLayout.visibility = View.GONE
        // Bound even though the row was just set to GONE, so this handler gets no clicks unless
        // the row is shown again.
        ClickBinder.bind(binding.settingSecurityMfaLayout, CallbackDispatcher(this, 29))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observing with this activity as owner delivers status only while it is at least STARTED,
        // and removes the observer when it is destroyed.
        viewModel.status.observe(this, LiveDataObserver(TradeComponentCallback(this, 21)))
    }

    companion object {
        /**
         * Applies a switch change: ON shows and enables the lock-interval row and resets the
         * interval to 5 minutes; OFF hides and disables the row.
         */
        @JvmStatic
        fun dappUpdateBiometricState(activity: SettingBiometricActivity, enabled: Boolean) {
            // Turning on always writes 300, so an earlier 600 choice is overwritten;
            // lockTimeInterval is not updated here.
            if (enabled) {
                activity.binding.settingSecurityLockLayout.visibility = View.VISIBLE
                activity.binding.settingSecurityLockLayout.isEnabled = true
                activity.binding.settingSecurityLockLayout.isClickable = true
                activity.binding.settingSecurityLockTitleTv.setTextColor(activity.getColor(UikitR.color.color_t_primary))
                StorageManager.getInstance()
                SingletonHolder.getInstance().putInt(300, "sp_biometric_lock_time_interval")
                activity.binding.settingSecurityLockTipTv.text =
                    activity.getString(BlockchainR.string.dexwallet_settings_five_min)
                return
            }
            // Turning off leaves the stored interval and isClickable as they are; only visibility,
            // enabled state and title color change.
            activity.binding.settingSecurityLockLayout.visibility = View.GONE
            activity.binding.settingSecurityLockLayout.isEnabled = false
            activity.binding.settingSecurityLockTitleTv.setTextColor(activity.getColor(UikitR.color.color_t_third))
        }
    }

    /** Auto-lock interval options, in seconds. */
    fun getLockTimeOptions(): List<AutoLockOption> = listOf(
        AutoLockOption(getString(BlockchainR.string.dexwallet_settings_five_min), 300),
        AutoLockOption(getString(BlockchainR.string.dexwallet_settings_ten_min), 600),
    )

    /**
     * Runs on every resume, so each resume adds a new subscription to the view model; with no
     * wallet, nothing is subscribed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.run {
            val observer = WalletLookup.getWallet()?.observeUserInfo()
                ?.let { ContextUtils.applyIoToMain(it) }
                ?.subscribeWith(PostedValueObserver(this))
            // subscribeWith returns the observer it was given, so this is the PostedValueObserver,
            // which must be a Disposable for the cast to pass.
            if (observer != null) {
                addDisposable(observer as io.reactivex.disposables.Disposable)
            }
        }
    }

    /**
     * Zero until initViews reads the stored interval; nothing else here writes it.
     */
    var lockTimeInterval = 0

    /** Sets the switch without triggering its listener, then attaches the listener again. */
    fun setSwitchChecked(enabled: Boolean) {
        binding.settingSecuritySwitch.run {
            // The listener is removed first so that setting isChecked does not call it, then a new
            // one is attached.
            setOnCheckedChangeListener(null)
            isChecked = enabled
            setOnCheckedChangeListener(TpslSwitchListener(this@SettingBiometricActivity, 3))
        }
    }

    /**
     * Adapts the callback to a LiveData Observer and forwards each value to it unchanged.
     */
    class LiveDataObserver(
        val function: TradeComponentCallback
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equal when the other object is any Observer that is also a FunctionAdapter with an equal
         * delegate, so two wrappers around equal callbacks count as one observer in equals-based
         * lookups.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Observer<*>) && (other is FunctionAdapter) &&
                getFunctionDelegate() == other.getFunctionDelegate()
        }

        /**
         * Hashes the delegate so that hashCode agrees with equals.
         */
        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

}
