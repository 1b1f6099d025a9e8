/*
 * A full-screen dialog that fills a list with one FinanceDropDownDialogItem per entry in items. It
 * plays a 100 ms entrance that slides the root up while the backdrop fades in. items must be
 * assigned before initViews runs, because that is the only place they are read. onCreate sets the
 * style and the slide distance. onActivityCreated styles the window: status bar colour and icon
 * contrast, no cutout area, edge-to-edge, bottom gravity and full size. If the view binding fails,
 * the failure is reported and binding stays null, so clicks, items and the animation are all
 * skipped.
 */
package com.landaza.finance.widgets.dialogs

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.compose.animation.g0_2
import app.ui.binding2.FunctionListBinding
import app.ui.binding2.WidgetsBinding
import com.landaza.base.R as BaseR
import com.landaza.base.fragment.BaseAppDialogFragment
import com.landaza.base.track.JsonTracker
import com.landaza.common.R as CommonR
import com.landaza.finance.R
import com.landaza.finance.widgets.FinanceDropDownDialogItem
import com.landaza.util.ScreenUtils
import app.market3.DropDownItemBean
import app.ui.window.EdgeToEdge

open class FinanceDropDownDialog: BaseAppDialogFragment() {

    final override fun getLogTag(): String = javaClass.simpleName

    final override fun getLayoutId(): Int = R.layout.finance_dialog_drop_down

    final override fun getBackgroundRes(): Int = CommonR.color.transparent


    var binding: FunctionListBinding?=null

    @JvmField
    var slideDistance = 500f

    var items:List<DropDownItemBean> = emptyList()

    final override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A bind failure is reported under "key_lib_viewbinding_bind_fail" and yields null instead
        // of throwing.
        this.binding = kotlin.runCatching {  FunctionListBinding.bind(view) }.getOrElse {
            g0_2.m(
                FunctionListBinding::class.java.canonicalName, " : ", it.message,
                JsonTracker.instance, "key_lib_viewbinding_bind_fail"
            )
            null
        }
        this.binding?.constraintRoot?.let { EdgeToEdge.applyBottomInsetPadding(it) }
        binding?.apply {
             // Tapping the backdrop area or the icon closes the dialog.
             listOf(
                frameContent,iconView
            ).forEach { view ->
                view.setOnClickListener {
                    dismiss()
                }
            }

        }

        // An item is added only when both hostContext and listLayout exist; otherwise it is
        // skipped without notice.
        items.forEach { item->
            hostContext?.let { mContext->
                binding?.listLayout?.let{listLayout->
                    val dialogItem = FinanceDropDownDialogItem(mContext, null, 0).apply {
                        // One quarter of the width left after 30dp is removed. For example, at
                        // 1080 px wide and density 3, (1080 − 90) / 4 is about 247 px.
                        itemWidth = ((mContext.resources.displayMetrics.widthPixels - ScreenUtils.dpToPx(mContext, 30f)) / 4)
                    }
                    // Inflating with dialogItem as the root attaches the layout to it and returns
                    // dialogItem itself, so the binding below is made on dialogItem.
                    val itemView = LayoutInflater.from(mContext).inflate(R.layout.finance_dialog_drop_down_item,dialogItem)
                    dialogItem.binding = runCatching {
                        itemView?.let { WidgetsBinding.bind(it) }
                    }.getOrElse {
                        g0_2.m(
                            WidgetsBinding::class.java.canonicalName, " : ", it.message,
                            JsonTracker.instance, "key_lib_viewbinding_bind_fail"
                        )
                        null
                    }
                    dialogItem.setWidgets(item)
                    // A tap on any widget also closes the whole dialog.
                    dialogItem.onWidgetClickAction = {
                        dismiss()
                    }
                    listLayout.addView(dialogItem)
                }
            }
        }
        binding?.apply{
            // Started after all items are added, so the list slides in already filled.
            playEnterAnimation(
                constraintRoot,frameContent
            )
        }

    }

    private fun playEnterAnimation(view : View,backgroundView : View) {
        // Start values are set before starting so the first frame shows the hidden, lowered state.
        backgroundView.alpha = 0f
        view.translationY = slideDistance
        val animatorSet = AnimatorSet()
        val fadeAnimator = ObjectAnimator.ofFloat(backgroundView, "alpha", 0f, 1f)
        val slideAnimator = ObjectAnimator.ofFloat(view, "translationY", slideDistance, 0f)
        animatorSet.playTogether(fadeAnimator, slideAnimator)
        animatorSet.duration = 100
        animatorSet.start()
    }

    final override fun initData(savedInstanceState: Bundle?) {

    }

    final override val isNoTitle: Boolean
        get() = false

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            val cardBgColor = this@apply.context.getColor(BaseR.color.Color_CardBg)
            this@apply.statusBarColor = cardBgColor
            val view = this@apply.decorView
            var visible = view.systemUiVisibility
            // Light backgrounds (luminance ≥ 0.5) set the light-status-bar flag for dark icons;
            // darker ones clear only that bit.
            val isLightBackground = Color.luminance(cardBgColor) >= 0.5f
            if (isLightBackground) {
                visible = visible or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                visible = visible and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            view.systemUiVisibility = visible
            val attributes = this.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
            // Assigned back because changes to the attributes object take effect on the window
            // only when it is set again.
            this.attributes = attributes
            EdgeToEdge.applyEdgeToEdge(this)
            this.setGravity(Gravity.BOTTOM)
            this.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(STYLE_NORMAL, R.style.FinanceDropDownDialog)
        // Computed here, before initViews, where the animation reads it.
        slideDistance = hostContext?.resources?.displayMetrics?.heightPixels?.toFloat()?:500f
    }


}
