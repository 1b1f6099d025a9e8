/*
 * Shows a card dialog with a single confirm button that dismisses it. onCreateView inflates the
 * layout and builds the binding by hand, and it fails loudly if a required child is absent. The
 * dialog ignores taps outside it. onStart sets a scale animation and a width of the screen width
 * minus 76 dp. initViews can attach the click only if the binding is already set.
 */
package com.landaza.spot.grid.trade.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.layout.t1_2
import spot.binding.CardButtonBinding2
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.R as BaseR
import com.landaza.base.fragment.BaseAppDialogFragment
import com.landaza.spot.R
import com.landaza.util.ScreenUtils
import viewclick.setSingleClickListener

class WeldaNiaArithmeticGeometricHintDialog : BaseAppDialogFragment() {

    private val dialogTag = this::class.java.name
    private var binding : CardButtonBinding2? = null
    private val layoutId =   R.layout.spot_view_grid_arithmetic_geometric_hint_dialog
    private val cancelable = true
    private val backgroundColor =   BaseR.color.Color_CardBg

    /**
     * Taps outside the dialog do not close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        return Dialog(mContext, BaseR.style.AsterDialog).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun getLogTag(): String = dialogTag

    override fun getBackgroundRes(): Int = backgroundColor

    override fun getLayoutId(): Int = layoutId

    override val isNoTitle: Boolean get() = cancelable

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // If the binding is still null, no click listener is attached.
        binding?.button?.apply {
            setSingleClickListener {
                 dismiss()
            }
        }
    }



    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        // Bind the required child views, reporting the first one that is missing
        var id = R.id.btn_ok
        val button = t1_2.u(id, view) as AsterButton?
        if (button != null) {
            // Throws ClassCastException if the layout root is not a CardView.
            val root = view as CardView
            id = R.id.tv_one_click_liquidation_debt1
            if ((t1_2.u(id, view) as TextView?) != null) {
                binding = CardButtonBinding2(root, button)
                return root
            }
        }
        // Reached only when one of the two checks failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Skips the window setup when the fragment is not attached to a context.
        val context = context ?: return

        // setLayout acts on the window that apply returns. For example, a 1080 px screen where 76
        // dp is 228 px gives an 852 px wide dialog with wrapped height.
        dialog?.window?.apply {
            setWindowAnimations(com.velnenor.android.uikit.R.style.DialogScaleStyle)
        }?.setLayout(context.resources.displayMetrics.widthPixels - ScreenUtils.dpToPx(mContext, 76f),ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
