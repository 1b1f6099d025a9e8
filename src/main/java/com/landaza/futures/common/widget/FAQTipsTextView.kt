/*
 * Help-tips text view that, before its swipe sheet opens, wires the sheet's buttons to links
 * chosen by an XML FAQ type code. showSwipeSheet maps the code to a FAQ link and a guide link. It
 * sets the navigation button for the guide and the submit button for the FAQ, then lets the parent
 * show the sheet.
 */
package com.landaza.futures.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.compose.animation.core.q0_2
import androidx.navigation.compose.g_2
import app.urls.UrlConstants
import com.landaza.finance.R
import com.landaza.finance.widgets.NavigationTipsTextView
import com.landaza.futures.position.FuturePositionAction

class FAQTipsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NavigationTipsTextView(context, attrs, 0) {

    var selfDefinedSubmitAction: ((String) -> Unit)? = null

    var selfDefinedCancelAction: ((String) -> Unit)? = null

    /**
     * 跳转faq地址
     */
    private var faqType = -1
    /**
     * Defaults to -2 both here and when the attribute is absent.
     */
    var dialogConfirmType = DEFAULT_TWO_MINUS
    val actionHandler = q0_2(23, context, this)

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FAQTipsTextView)
            /**
             * 具体 FAQ 对应关系diff, see R.styleable.FAQTipsTextView
             */
            faqType = typedArray.getInt(R.styleable.FAQTipsTextView_dialogActionFAQType, -1)

            /**
             * 设置确认弹窗类型, 默认 -2
             */
            dialogConfirmType = typedArray.getInt(R.styleable.FAQTipsTextView_dialogConfirmType, -2)
            typedArray.recycle()
        }
    }

    companion object {
        private const val DEFAULT_TWO_MINUS = -2
    }

    override fun showSwipeSheet() {
        var faqUrl: String? = ""
        var gettingStartUrl: String? = ""
        // Codes 2001 to 2005 set both links; 2006 sets only the guide link; any other code,
        // including the default -1, sets neither.
        when (faqType) {
            2001 -> {
                faqUrl = UrlConstants.faqUrl
                gettingStartUrl = "https://docs.exchange.example/product/exchange-pro/funding-rate"
            }

            2002 -> {
                faqUrl = UrlConstants.faqUrl
                gettingStartUrl = "https://docs.exchange.example/product/exchange-pro/order-types#tp-sl-take-profit-stop-loss"
            }

            2003 -> {
                faqUrl = UrlConstants.faqUrl
                gettingStartUrl = "/{lang}/support/faq/360033525271"
            }

            2004 -> {
                faqUrl = UrlConstants.faqUrl
                gettingStartUrl = "https://docs.exchange.example/product/exchange-pro/open-cost-calculation"
            }

            2005 -> {
                faqUrl = UrlConstants.faqUrl
                gettingStartUrl = "/{lang}/support/articles/360037809471"
            }
            2006 -> {
                gettingStartUrl = UrlConstants.hiddenOrderUrl
            }
        }
        // Empty links become null so a button listener is assigned only for a real link; otherwise
        // the listener is left as it was, which may be one from an earlier call.
        if (TextUtils.isEmpty(gettingStartUrl)) {
            gettingStartUrl = null
        }
        gettingStartUrl?.let {
            navigationBtnClickListener = { FuturePositionAction(11, this, it).invoke() }
        }
        if (TextUtils.isEmpty(faqUrl)) {
            faqUrl = null
        }
        faqUrl?.let {
            submitBtnClickListener = { g_2(17, this, it).invoke() }
        }
        // Listeners are set before the parent shows the sheet.
        super.showSwipeSheet()
    }
}
