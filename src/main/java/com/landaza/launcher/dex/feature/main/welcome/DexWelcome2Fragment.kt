/*
 * Builds the second welcome page, whose text carries one tappable link. setUpViews puts the
 * learn-more label into the placeholder of the content string. It then colours that label and
 * makes it clickable before handing the spannable to the TextView.
 */
package com.landaza.launcher.dex.feature.main.welcome

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.landaza.base.ext.applySpan
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.futures.common.position.dialog.DialogTextClickAction
import com.landaza.launcher.R
import app.span.ClickableColorSpan

class DexWelcome2Fragment : BaseAppFragment() {
    override fun getLayoutId(): Int = R.layout.dex_fragment_welcome2

    override fun setUpViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val content = view.findViewById<TextView>(R.id.tvWelcomeContent2)
        val plainLabel = getStringOrEmpty(com.landaza.common.R.string.dex_welcome_content2)
        val learnMore = getStringOrEmpty(com.landaza.common.R.string.ms_learn_more)
        // String.replace swaps every "%@"; for example "See %@" with "Learn more" gives "See Learn
        // more", and applySpan then targets that inserted label.
        val plainResult = plainLabel.replace("%@", learnMore)

        // Without a link movement method the clickable span is drawn but ignores taps.
        content.movementMethod = LinkMovementMethod.getInstance()

        val spannable = SpannableString(plainResult)
        val style = ClickableColorSpan(
            content.context.getColor(com.landaza.common.R.color.Color_TextLink),
            DialogTextClickAction(content, 1),
            true
        )
        applySpan(spannable, learnMore, style)

        content.text = spannable
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
