package com.landaza.portfolio;

public final class R {
    private R() {}

    public static final class color {
      public static final int dexwallet_tab_text_color = 2131100441;
    }
    public static final class id {
      public static final int appbar = 2131361996;
    
      public static final int assetDepositTv = 2131362002;
    
      public static final int assetTransferv = 2131362007;
    
      public static final int assetWithdrawTv = 2131362008;
    
      public static final int bncRefreshLayout = 2131362125;
    
      public static final int composeHeader = 2131362394;
    
      public static final int dexFutureAssetLayout = 2131362485;
    
      public static final int dexFutureMarginBalanceLayout = 2131362486;
    
      public static final int dexFutureMarginBalanceLineTwo = 2131362487;
    
      public static final int dexFutureMarginBalanceTv = 2131362488;
    
      public static final int dexFutureMarginBalanceValueTv = 2131362489;
    
      public static final int dexSpotAssetLayout = 2131362491;
    
      public static final int futureChartIv = 2131362765;
    
      public static final int futureChartLayout = 2131362766;
    
      public static final int futureDepositLayout = 2131362767;
    
      public static final int futureVipIv = 2131362782;
    
      public static final int futureVipLayout = 2131362783;
    
      public static final int futureVipTv = 2131362784;
    
      public static final int future_funds_root_container = 2131362786;
    
      public static final int imageViewHistory = 2131362950;
    
      public static final int iv_funds_eye = 2131363135;
    
      public static final int perpShieldTabLayout = 2131363689;
    
      public static final int perp_tabs_card = 2131363691;
    
      public static final int relativeLayout = 2131363808;
    
      public static final int tabPerp = 2131364220;
    
      public static final int tabShield = 2131364221;
    
      public static final int tab_divider = 2131364226;
    
      public static final int toolbar = 2131364423;
    
      public static final int total_balance_title = 2131364445;
    
      public static final int total_balance_tv = 2131364446;
    
      public static final int tv_tab_asset = 2131365540;
    
      public static final int tv_tab_positions = 2131365541;
    
      /**
       * These two ids back the pager views. Their constant names follow the resource names exactly as
       * spelled, so renaming one means renaming the resource too.
       */
      public static final int vp_perp_shield = 2131365874;
    
      public static final int vp_positon_asset = 2131365875;
    }
    public static final class layout {
      public static final int dex_fragment_funds_future = 2131558501;
    
      public static final int dex_header_funds_future_fragment = 2131558509;
    
      public static final int protfolio_perp_tabs_fragment = 2131559046;
    
      public static final int wallet_activity_future_asset_layout = 2131559258;
    
      public static final int wallet_activity_spot_asset_layout = 2131559259;
    }
    public static final class style {
      public static final int PortfolioTheme = 2132017640;
    }
}
