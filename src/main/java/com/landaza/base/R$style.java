package com.landaza.base;

/**
 * Style and theme IDs for setTheme, dialog constructors and window animations. A theme passed to
 * setTheme must be set before setContentView to apply to the inflated views. Declaration order
 * means nothing here: AssetSwitchDialog (2132017168) is below AsterAppTheme (2132017169) in value
 * but is declared after it.
 */
public final class R$style {
  public static final int AccountListItem = 2132017152;

  public static final int Animation_No = 2132017165;

  public static final int AsterAppTheme = 2132017169;

  public static final int AsterBottomDialog = 2132017170;

  public static final int AsterBottomLeftDialog = 2132017171;

  public static final int AsterDialog = 2132017172;

  public static final int AsterFullScreenDialog = 2132017173;

  public static final int AssetSwitchDialog = 2132017168;

  public static final int BSDialog = 2132017175;

  public static final int BaseTheme = 2132017456;

  public static final int BottomDialog = 2132017461;

  public static final int BottomPopupWindow = 2132017462;

  public static final int CEX_DEX_TabLayout_Style = 2132017467;

  public static final int ColorCardBgTheme = 2132017472;

  public static final int ContentTitleText = 2132017473;

  public static final int CountDownTimer = 2132017474;

  public static final int CountDownTimer_TextView = 2132017475;

  public static final int CountDownTimer_TextView_Timer = 2132017476;

  public static final int CustomToolbarNavigationButtonStyle = 2132017480;

  public static final int EditTextStyle_Alignment = 2132017496;

  public static final int FullScreen = 2132017501;

  public static final int GlobalDivider = 2132017502;

  public static final int HeaderNav_Collapsed_Style = 2132017504;

  public static final int HeaderNav_Expanded_Style = 2132017505;

  public static final int LeftInAnimation = 2132017564;

  public static final int MainActivityTheme = 2132017565;

  public static final int OptionsActivity = 2132017624;

  public static final int ParallaxAnimation = 2132017625;

  public static final int PrimaryText = 2132017674;

  public static final int RightInAnimation = 2132017675;

  public static final int SupportRTLText = 2132017811;

  public static final int TextViewStyle_TextDirection = 2132017968;

  public static final int Title2Text = 2132018251;

  public static final int TopPopupWindow = 2132018253;

  public static final int TransparentTheme = 2132018256;

  public static final int TransparentThemeForO = 2132018257;

  public static final int TrueTransparentDialog = 2132018258;

  public static final int Wallet = 2132018264;

  public static final int Wallet_Divider = 2132018267;

  public static final int Wallet_Divider_Item = 2132018268;

  public static final int Wallet_Future = 2132018269;

  public static final int Wallet_Future_Position = 2132018270;

  public static final int Wallet_Future_Position_USDT = 2132018271;

  public static final int Wallet_Future_Position_USDT_Level = 2132018272;

  public static final int Wallet_Future_Position_USDT_SYMBOL = 2132018273;

  public static final int Wallet_Future_Position_USDT_Title = 2132018274;

  public static final int Wallet_Future_Position_USDT_Value = 2132018275;

  public static final int WindowAnimationAssetSwitchDialog = 2132018709;

  public static final int WindowAnimationAssetSwitchDialogBottomToTop = 2132018710;

  public static final int WindowAnimationAssetSwitchDialogRTL = 2132018711;

  public static final int edit_text_view_optimized_style = 2132018714;

  public static final int errorAppearance = 2132018715;

  public static final int transparentAlert = 2132018722;
}
