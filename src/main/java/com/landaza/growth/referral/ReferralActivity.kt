/*
 * Builds the referral screen: it inflates and binds its own layout, wires the copy, share, history
 * and rate-edit actions, and fills the invite code, link, summary and commission rates from a
 * ReferralViewModel. initData starts up to three requests (agent code, summary, agent ratio) and
 * hands their subscriptions to the view model. Their results land in LiveData, and the observers
 * registered in onPrepare push them into the views. The binding that every method uses is assigned
 * only in getCustomContentView, so that must have run before initViews, the onPrepare observers or
 * updateInviteText touch any view. updateInviteText runs from initViews and again on each agent
 * rate, re-rendering the highlighted rebate sentence.
 */
package com.landaza.growth.referral

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.g0_2
import androidx.compose.foundation.text.p_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import futures.provider.ServiceHolder
import click.bindClick
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.applySpan
import com.landaza.base.ext.copyToClipboard
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.growth.R
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import app.ui.binding3.ReferralActivityBinding
import app.core2.PriceFormatter
import app.span.ClickableColorSpan
import app.grid.api.WalletLookup
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.R as BaseR
import com.landaza.blockchain.R as BlockchainR
import com.landaza.common.R as CommonR
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class ReferralActivity : BaseAppActivity() {

    /**
     * Assigned only in getCustomContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReferralActivityBinding

    /**
     * Created lazily on first access and scoped to this activity, so the same instance, with its
     * LiveData and the subscriptions it holds, survives configuration changes.
     */
    val viewModel by viewModels<ReferralViewModel>()

    override fun getTag2(): String = "ReferralActivity"

    override fun getLayoutId(): Int = R.layout.dex_activity_referral

    // The layout carries the toolbar views that the base screen looks up.
    override fun hasToolbar2(): Boolean = true

    val useViewBinding: Boolean = true

    override fun getScreenName(): String = "referral_screen"

    override fun getDefaultBgColor(): Int = UikitR.color.color_bg1

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getStringOrEmpty(CommonR.string.referral))
        setToolbarBackground(BaseR.color.transparent)
        setRightIcon(BlockchainR.drawable.referral_history)
        // The history icon opens the referral history screen.
        setRightIconClickListener { startActivity(Intent(this, ReferralHistoryActivity::class.java)) }
        setRightIconVisible(true)

        updateInviteText()

        val rules = resources.getString(CommonR.string.dex_view_referral_rules)
        // LinkMovementMethod is what routes taps to clickable spans; without it the span over the
        // rules text would only be coloured. The rules string is both inserted into the tips
        // format and passed to applySpan to find the range to style.
        binding.tvReferralRewardsTips.run {
            movementMethod = LinkMovementMethod.getInstance()
            val tips = SpannableString(resources.getString(CommonR.string.dex_referral_rewards_tips, rules))
            tips.applySpan(rules,
                ClickableColorSpan(getColor(CommonR.color.Color_TextLink),
                    p_2(this@ReferralActivity, 18), false))
            text = tips
        }

        // The code is null until the code request succeeds, and a tap before then does nothing.
        binding.ivCopy.bindClick {
            copyInviteCodeToClipboard(viewModel.inviteCode.value)
        }
        binding.ivCopyLink.bindClick {
            // shareUrl holds only the shortened text shown in tvLinkValue; the full link is rewardRule.
            copyInviteCodeToClipboard(viewModel.rewardRule.value)
        }
        binding.btnInviteFriends.bindClick {
            viewModel.inviteCode.value?.let { shareAppWithInviteCode(it) }
        }
        binding.ivEditRate.bindClick {
            // The sheet reads the commission rate from this activity's view model.
            ReferralAdjustRateDialogFragment().showDialog(supportFragmentManager, ReferralAdjustRateDialogFragment::class.java.simpleName)
        }
        // The sheet's Confirm result, keyed as the sheet is tagged, sends the sheet's split (kind 3).
        supportFragmentManager.setFragmentResultListener(ReferralAdjustRateDialogFragment::class.java.simpleName, this) { key, _ ->
            TradeComponentCallback(supportFragmentManager.findFragmentByTag(key), 3).invoke(null)
        }
        // Posted so it runs after ivBg has been laid out and has a real width; read synchronously
        // during creation the width would still be 0. Example: a 1080 px wide screen and a 400 px
        // wide image give translationX 680, moving the image right by the gap between the two
        // widths.
        binding.ivBg.post {
            val mContext = this@ReferralActivity
            val displayMetrics = mContext.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val imageWidth = binding.ivBg.width
            binding.ivBg.translationX = (screenWidth - imageWidth).toFloat()
        }
    }

    /**
     * Suppressed because the rate labels are built by string concatenation rather than from string
     * resources.
     */
    @SuppressLint("SetTextI18n")
    override fun onPrepare() {
        // The code is shown as delivered; a null value makes the TextView show empty text.
        viewModel.inviteCode.observe(this) { code ->
            binding.tvCodeValue.text = code
        }
        observeLiveData(viewModel.shareUrl) { url ->
            binding.tvLinkValue.text = url
        }
        viewModel.summary.observe(this) { summary ->
            // A null summary leaves the four values as they were. Amounts show two decimals,
            // rounded up.
            if (summary == null) return@observe
            // Each amount is turned into a BigDecimal through its toString form, so the digits as
            // printed are what gets rounded; the friend counts are shown as plain integers.
            binding.tvTotalVolumeValue.text = PriceFormatter.formatDecimalRounded(BigDecimal(summary.referralTotalVolume.toString()), 2, RoundingMode.CEILING)
            binding.tvTradedFriendsValue.text = summary.tradedFriends.toString()
            binding.tvReferralFriendsValue.text = summary.referralFriends.toString()
            binding.tvReferralRewardsValue.text = PriceFormatter.formatDecimalRounded(BigDecimal(summary.referralRewards.toString()), 2, RoundingMode.CEILING)
        }
        // Each rate arrival also re-renders the invite sentence. Ratios are fractions scaled to
        // percent and rounded to the nearest whole number, with ties going up: agentRatio 0.125
        // gives 12.5, shown as 13%.
        viewModel.agentRate.observe(this) { rate ->
            updateInviteText()
            binding.tvYouRate.text = "${rate?.agentRatio?.times(100)?.roundToInt()}%"
            binding.tvInviteeRate.text = "${rate?.futureRatio?.times(100)?.roundToInt()}%"
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val referralViewModel = viewModel
        // With no current wallet the address is empty and the code request is skipped, so
        // inviteCode stays unset and the copy-code and invite buttons do nothing.
        val address = WalletLookup.currentWallet()?.address ?: ""
        val message = "getReferralCode address: $address"
        if (AppConfig.isDebug) {
            Log.d("ReferralViewModel", message)
        }
        if (address.isNotEmpty()) {
            // Each step is null-safe: if the service returns no stream, nothing is subscribed and
            // nothing is handed to the view model. Because the view model holds the subscription,
            // it lives as long as the view model rather than this activity instance.
            val codeObserver = ServiceHolder.getService().fetchAgentCode(address)
                ?.let { g0_2.j(it) }
                ?.subscribeWith(ReferralCodeObserver(referralViewModel))
            if (codeObserver != null) {
                referralViewModel.addDisposable(codeObserver)
            }
        }

        val model: BaseViewModel = viewModel
        // The referral summary request that the summary observer above waits for
        // (AirdropSwitchAction kind 2, the growth.airdrop lambda over this view model, built by
        // nothing else); the view model keeps its subscription.
        model.launchRequest(AirdropSwitchAction(viewModel, 2))

        val rateViewModel = viewModel
        // Same pattern for the agent ratio: ReferralRateCallback is subscribed for this view
        // model, whose agentRate feeds the rate labels and the invite sentence.
        val rateObserver = ServiceHolder.getService().fetchUserAgentRatio()
            ?.let { g0_2.j(it) }
            ?.subscribeWith(ReferralRateCallback(rateViewModel))
        if (rateObserver != null) {
            rateViewModel.addDisposable(rateObserver)
        }
    }

    override fun getCustomContentView(): View {
        // Inflates the same layout as getLayoutId, with no parent view.
        val view = layoutInflater.inflate(R.layout.dex_activity_referral, null, false)
        // Every required child is looked up in turn; the id of the first missing one is reported.
        var id = R.id.barrier1
        // The do-while(false) runs once and acts as a jump target. Any failed lookup breaks out
        // with id still naming that view, which skips the binding. Views kept in locals are the
        // ones the binding exposes; the rest are only checked for presence.
        bind@ do {
            if (t1_2.u(id, view) as Barrier? == null) break@bind
            id = R.id.btnInviteFriends
            val btnInviteFriends = t1_2.u(id, view) as AsterButton? ?: break@bind
            id = R.id.codeLayout
            if (t1_2.u(id, view) as ConstraintLayout? == null) break@bind
            id = R.id.ivBg
            val ivBg = t1_2.u(id, view) as ImageView? ?: break@bind
            id = R.id.ivCopy
            val ivCopy = t1_2.u(id, view) as ImageView? ?: break@bind
            id = R.id.ivCopyLink
            val ivCopyLink = t1_2.u(id, view) as ImageView? ?: break@bind
            id = R.id.ivEditRate
            val ivEditRate = t1_2.u(id, view) as ImageView? ?: break@bind
            id = R.id.line
            if (t1_2.u<View>(id, view) == null) break@bind
            id = R.id.linkLayout
            if (t1_2.u(id, view) as ConstraintLayout? == null) break@bind
            id = R.id.rateLayout
            if (t1_2.u(id, view) as ConstraintLayout? == null) break@bind
            id = R.id.toolbar
            if (t1_2.u(id, view) as Toolbar? == null) break@bind
            id = R.id.toolbar_nav_icon
            if (t1_2.u(id, view) as ImageView? == null) break@bind
            id = R.id.toolbar_right_icon
            if (t1_2.u(id, view) as ImageView? == null) break@bind
            id = R.id.toolbar_right_text_view
            if (t1_2.u(id, view) as TextView? == null) break@bind
            id = R.id.toolbar_second_right_icon
            if (t1_2.u(id, view) as ImageView? == null) break@bind
            id = R.id.toolbar_title
            if (t1_2.u(id, view) as TextView? == null) break@bind
            id = R.id.toolbar_title_container
            if (t1_2.u(id, view) as LinearLayout? == null) break@bind
            id = R.id.tvCode
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvCodeValue
            val tvCodeValue = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            id = R.id.tvInviteFriends2Earn
            val tvInviteFriends2Earn = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            id = R.id.tvInviteNow
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvInvitee
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvInviteeRate
            val tvInviteeRate = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            id = R.id.tvLink
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvLinkValue
            val tvLinkValue = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            id = R.id.tvReferralFriendsValue
            val tvReferralFriendsValue = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            id = R.id.tvReferralRate
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvReferralRewardsTips
            val tvReferralRewardsTips = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            id = R.id.tvReferralRewardsValue
            val tvReferralRewardsValue = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            id = R.id.tvSummaryTitle
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvTotalReferralFriendsTitle
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvTotalReferralRewardsTitle
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvTotalTradedFriendsTitle
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvTotalVolumeTitle
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvTotalVolumeValue
            val tvTotalVolumeValue = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            id = R.id.tvTradedFriendsValue
            val tvTradedFriendsValue = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            id = R.id.tvYou
            if (t1_2.u(id, view) as AppCompatTextView? == null) break@bind
            id = R.id.tvYouRate
            val tvYouRate = t1_2.u(id, view) as AppCompatTextView? ?: break@bind
            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            val root = view as FrameLayout
            binding = ReferralActivityBinding(root,
                btnInviteFriends, ivBg, ivCopy, ivCopyLink, ivEditRate,
                tvCodeValue, tvInviteFriends2Earn, tvInviteeRate, tvLinkValue, tvReferralFriendsValue,
                tvReferralRewardsTips, tvReferralRewardsValue, tvTotalVolumeValue, tvTradedFriendsValue, tvYouRate)
            return root
        } while (false)
        // Reached only through a break. For example, if tvLinkValue is absent, id still holds
        // R.id.tvLinkValue and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /** Copies [text] and shows the copied toast; nothing happens while it is not loaded yet. */
    fun copyInviteCodeToClipboard(text: String?) {
        text?.let { copyToClipboard(it) }
    }

    /**
     * Shares the referral link; ComponentDispatcher kind 9 builds the share text from the view
     * model's full link (rewardRule), so [code] itself is not used (the caller passes it once a code is loaded).
     */
    fun shareAppWithInviteCode(code: String) {
        ComponentDispatcher(this, 9).invoke(binding.btnInviteFriends)
    }

    fun updateInviteText() {
        // commissionRate is read at call time, so the sentence reflects whatever value the view
        // model holds when this runs.
        val value = viewModel.commissionRate.value
        val reward = "${value?.toInt()}% " + resources.getString(CommonR.string.dex_rebate)
        val content = resources.getString(CommonR.string.dex_invite_friends_to_earn, reward)
        binding.tvInviteFriends2Earn.run {
            val invitationSpan = SpannableString(content)
            // The reward is located by splitting on it, so split[0] is the text before its first
            // occurrence. Example: with reward "20% rebate" (10 chars) and content "Invite friends
            // to earn 20% rebate", start is 23 and stop is 33.
            val split = content.split(reward).toTypedArray()
            val start = split[0].length
            // When the reward does not appear, split[0] is the whole content and the method
            // returns without setting text, so the view keeps its previous text. An empty content
            // also takes this path.
            if (start == content.length) return@run
            val stop = start + reward.length
            // INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the span's start but not
            // to text inserted at its end.
            invitationSpan.setSpan(
                ForegroundColorSpan(getColor(UikitR.color.color_primary)),
                start,
                stop,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = invitationSpan
        }
    }

    companion object {
        const val NONE = 0
    }
}
