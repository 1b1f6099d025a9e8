package com.landaza.settings.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.text.contextmenu.internal.d_2
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import app.trade.binding.TradeOrderBinding

class BiometricEnrollGuideDialog : BaseBottomDialogFragment() {
    @JvmField
    var contextMenuHandler: d_2<*>? = null

    @JvmField
    var componentValueProvider: ComponentValueProvider? = null

    @JvmField
    var skylineHelper: SkylineDispatchFunction0? = null

    /** The action that the dialog's option tap runs after dismissing (ClickDispatcher kind 21). */
    @JvmField
    var optionPicker: (() -> Unit)? = null

    override fun getLogTag(): String = "BiometricEnrollGuideDialog"

    /**
     * Lazy so that inflation waits until requireContext() is valid. Its first use is in initViews
     * or createContentView.
     */
    private val binding: TradeOrderBinding by lazy {
        // SkylineDispatchFunction0's kind 23 inflates dialog_biometric_enroll_guide into the binding.
        SkylineDispatchFunction0(this, 23).invoke() as TradeOrderBinding
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // A missing argument becomes empty text. With no arguments at all, the texts from the
        // binding's layout stay as they are.
        if (args != null){
            val displayName = args.getString(KEY_TITLE)?:""
            val amountText = args.getString(KEY_CONTENT)?:""
            val okButton = args.getString(KEY_OK_TEXT)?:""
            val cancelButton = args.getString(KEY_CANCEL_TEXT)?:""

            binding.subtitleText.text = displayName
            binding.titleText.text = amountText
            binding.buttonRight.text = okButton
            binding.buttonLeft.text = cancelButton
        }
        // OK, cancel and the close icon run the caller's action for each (go to the settings,
        // turn biometrics off, close), then dismiss. dismissAllowingStateLoss lets a tap close the
        // dialog even after its state has been saved.
        binding.buttonRight.setOnClickListener{
            contextMenuHandler?.invoke()
            dismissAllowingStateLoss()
        }
        binding.buttonLeft.setOnClickListener{
            componentValueProvider?.invoke()
            dismissAllowingStateLoss()
        }
        binding.statusIcon.setOnClickListener {
            skylineHelper?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return 0
    }
    /**
     * The view comes from the binding, which is why getLayoutId returns 0.
     */
    override fun createContentView(): View {
        return binding.rootView
    }
    /**
     * Keys under which the texts are read from arguments.
     */
    companion object {
        private const val KEY_TITLE = "extra_title"
        private const val KEY_CONTENT = "extra_content"
        private const val KEY_OK_TEXT = "extra_ok_text"
        private const val KEY_CANCEL_TEXT = "extra_cancel_text"
    }
}
