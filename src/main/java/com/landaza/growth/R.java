package com.landaza.growth;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int bg_points_page = 2131231002;
        public static final int dex_calendar = 2131231149;
        public static final int dex_referral_detail_bg = 2131231171;
    }
    public static final class id {
        public static final int barrier1 = 2131362037;
        public static final int btnInviteFriends = 2131362179;
        public static final int clear_button = 2131362365;
        public static final int codeLayout = 2131362380;
        public static final int confirm = 2131362401;
        public static final int etSearch = 2131362606;
        public static final int ivBg = 2131363035;
        public static final int ivCopy = 2131363045;
        public static final int ivCopyLink = 2131363046;
        public static final int ivEditRate = 2131363053;
        public static final int line = 2131363348;
        public static final int linkLayout = 2131363368;
        public static final int rateLayout = 2131363780;
        public static final int recyclerView = 2131363793;
        /**
         * refreshLayout and refresh_layout are separate IDs, so looking a view up with the wrong one
         * finds a different view or nothing.
         */
        public static final int refreshLayout = 2131363804;
        public static final int refresh_layout = 2131363805;
        public static final int searchLayout = 2131363921;
        public static final int search_icon = 2131363929;
        public static final int seekbar = 2131363949;
        public static final int toolbar = 2131364423;
        public static final int toolbar_nav_icon = 2131364425;
        public static final int toolbar_right_icon = 2131364427;
        public static final int toolbar_right_text_view = 2131364428;
        public static final int toolbar_second_right_icon = 2131364430;
        public static final int toolbar_title = 2131364431;
        public static final int toolbar_title_container = 2131364432;
        public static final int tvBaseRate = 2131364535;
        public static final int tvCancel = 2131364542;
        public static final int tvCode = 2131364576;
        public static final int tvCodeValue = 2131364577;
        public static final int tvDateJoined = 2131364618;
        public static final int tvDateJoinedValue = 2131364619;
        /**
         * tvEmpty and tv_empty are also distinct IDs and are not interchangeable.
         */
        public static final int tvEmpty = 2131364649;
        public static final int tvFeesPaid = 2131364668;
        public static final int tvFeesPaidValue = 2131364669;
        public static final int tvFriendsAddress = 2131364684;
        public static final int tvFriendsAddressValue = 2131364685;
        public static final int tvHistoryTips = 2131364714;
        public static final int tvInviteFriends2Earn = 2131364723;
        public static final int tvInviteNow = 2131364724;
        public static final int tvInvitee = 2131364725;
        public static final int tvInviteeRate = 2131364726;
        public static final int tvLink = 2131364747;
        public static final int tvLinkValue = 2131364748;
        public static final int tvReferralFriendsValue = 2131364874;
        public static final int tvReferralRate = 2131364875;
        public static final int tvReferralRateTips = 2131364876;
        public static final int tvReferralRewardsTips = 2131364877;
        public static final int tvReferralRewardsValue = 2131364878;
        public static final int tvSummaryTitle = 2131364939;
        public static final int tvTabHolderAirdrop = 2131364949;
        public static final int tvTabMegadrop = 2131364950;
        public static final int tvTitle = 2131364970;
        public static final int tvTitleActions = 2131364974;
        public static final int tvTitleAirdrop = 2131364975;
        public static final int tvTitleReward = 2131364980;
        public static final int tvTotalReferralFriendsTitle = 2131364992;
        public static final int tvTotalReferralRewardsTitle = 2131364993;
        public static final int tvTotalTradedFriendsTitle = 2131364999;
        public static final int tvTotalVolume = 2131365001;
        public static final int tvTotalVolumeTitle = 2131365002;
        public static final int tvTotalVolumeValue = 2131365003;
        public static final int tvTradedFriendsValue = 2131365012;
        public static final int tvYou = 2131365055;
        public static final int tvYouRate = 2131365056;
        public static final int tvYourRewards = 2131365057;
        public static final int tvYourRewardsValue = 2131365058;
        public static final int tv_empty = 2131365242;
    }
    public static final class layout {
        public static final int dex_activity_airdrop_rewards = 2131558485;
        public static final int dex_activity_referral = 2131558490;
        public static final int dex_activity_referral_history = 2131558491;
        public static final int dex_dialog_referral_adjust_rate = 2131558497;
        public static final int dex_item_referral_history = 2131558511;
    }
    public static final class style {
        public static final int GrowthTheme = 2132017503;
    }
}
