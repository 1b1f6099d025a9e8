/*
 * Bundles the sixteen views of the referral screen: a FrameLayout root, one AsterButton, four
 * ImageViews and ten AppCompatTextViews. Construction only stores the references it is given.
 * Nothing here fills text or sets listeners, so any such work is done on the fields after
 * construction.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

/**
 * Holds the views of the referral screen (dex_activity_referral) that ReferralActivity binds; each
 * field is set once in the constructor, in the constructor's order.
 */
public final class ReferralActivityBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, unlike the ConstraintLayout roots of the other bindings, and
     * getRoot returns it as View.
     */
    @NonNull public final FrameLayout rootView;
    @NonNull public final AsterButton btnInviteFriends;
    @NonNull public final ImageView ivBg;
    @NonNull public final ImageView ivCopy;
    @NonNull public final ImageView ivCopyLink;
    /**
     * ivCopy, ivCopyLink and ivEditRate are plain ImageViews; this class sets no click behaviour
     * on them.
     */
    @NonNull public final ImageView ivEditRate;
    @NonNull public final AppCompatTextView tvCodeValue;
    @NonNull public final AppCompatTextView tvInviteFriends2Earn;
    @NonNull public final AppCompatTextView tvInviteeRate;
    @NonNull public final AppCompatTextView tvLinkValue;
    @NonNull public final AppCompatTextView tvReferralFriendsValue;
    @NonNull public final AppCompatTextView tvReferralRewardsTips;
    @NonNull public final AppCompatTextView tvReferralRewardsValue;
    @NonNull public final AppCompatTextView tvTotalVolumeValue;
    @NonNull public final AppCompatTextView tvTradedFriendsValue;
    @NonNull public final AppCompatTextView tvYouRate;

    /**
     * Sixteen arguments are stored in order without checks. Because the ten AppCompatTextView
     * parameters share one type, swapping two of them compiles and puts their text in the wrong
     * place.
     */
    public ReferralActivityBinding(@NonNull FrameLayout rootView, @NonNull AsterButton btnInviteFriends,
            @NonNull ImageView ivBg, @NonNull ImageView ivCopy, @NonNull ImageView ivCopyLink,
            @NonNull ImageView ivEditRate, @NonNull AppCompatTextView tvCodeValue,
            @NonNull AppCompatTextView tvInviteFriends2Earn, @NonNull AppCompatTextView tvInviteeRate,
            @NonNull AppCompatTextView tvLinkValue, @NonNull AppCompatTextView tvReferralFriendsValue,
            @NonNull AppCompatTextView tvReferralRewardsTips, @NonNull AppCompatTextView tvReferralRewardsValue,
            @NonNull AppCompatTextView tvTotalVolumeValue, @NonNull AppCompatTextView tvTradedFriendsValue,
            @NonNull AppCompatTextView tvYouRate) {
        this.rootView = rootView;
        this.btnInviteFriends = btnInviteFriends;
        this.ivBg = ivBg;
        this.ivCopy = ivCopy;
        this.ivCopyLink = ivCopyLink;
        this.ivEditRate = ivEditRate;
        this.tvCodeValue = tvCodeValue;
        this.tvInviteFriends2Earn = tvInviteFriends2Earn;
        this.tvInviteeRate = tvInviteeRate;
        this.tvLinkValue = tvLinkValue;
        this.tvReferralFriendsValue = tvReferralFriendsValue;
        this.tvReferralRewardsTips = tvReferralRewardsTips;
        this.tvReferralRewardsValue = tvReferralRewardsValue;
        this.tvTotalVolumeValue = tvTotalVolumeValue;
        this.tvTradedFriendsValue = tvTradedFriendsValue;
        this.tvYouRate = tvYouRate;
    }

    /**
     * Returns the FrameLayout as View; FrameLayout methods are reached through rootView without a
     * cast.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
