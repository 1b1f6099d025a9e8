package com.landaza.marketdetail;

/**
 * Style resource IDs, all starting with 0x7f14, for example 2132017478 = 0x7f140146. Underscores
 * stand for the dots of dotted style names, so KlineFloatingView_Item_Date maps to
 * KlineFloatingView.Item.Date.
 */
public final class R$style {
  public static final int CurrencyBottomDialogStyle = 2132017478;

  /**
   * Blank final assigned in the static block (2132017479), one above CurrencyBottomDialogStyle. It
   * is read at run time and never inlined into callers.
   */
  public static final int CurrencyBottomDialogTheme;

  public static final int DrawlineGuideDialogFragment;

  public static final int KLineSettingActivity = 2132017517;

  public static final int KlineBottomOption = 2132017524;

  public static final int KlineBottomOption_Horizontal = 2132017525;

  public static final int KlineBottomOption_Vertical = 2132017526;

  public static final int KlineExtraSetting = 2132017527;

  public static final int KlineExtraSetting_Icon = 2132017528;

  public static final int KlineExtraSetting_Item = 2132017529;

  public static final int KlineExtraSetting_Label = 2132017530;

  public static final int KlineFloatingView = 2132017531;

  public static final int KlineFloatingView_Item = 2132017532;

  public static final int KlineFloatingView_Item_Date = 2132017533;

  public static final int KlineFloatingView_Item_Key = 2132017534;

  public static final int KlineFloatingView_Item_Value = 2132017535;

  public static final int KlineHeaderInfoView = 2132017536;

  public static final int KlineHeaderInfoView_ChangePercentage = 2132017537;

  public static final int KlineHeaderInfoView_CurrencyPrice = 2132017538;

  public static final int KlineHeaderInfoView_InfoSubTitle = 2132017539;

  public static final int KlineHeaderInfoView_InfoSubValue = 2132017540;

  public static final int KlineHeaderInfoView_PriceView = 2132017541;

  public static final int KlineInfoView = 2132017542;

  public static final int KlineInfoView_Item = 2132017543;

  public static final int KlineInfoView_Item_Date = 2132017544;

  public static final int KlineInfoView_Item_Key = 2132017545;

  public static final int KlineInfoView_Item_Value = 2132017546;

  public static final int KlineLandScreen = 2132017547;

  public static final int KlineLandScreen_TextView = 2132017548;

  public static final int KlineLandScreen_TextView_Date = 2132017549;

  public static final int KlineLandScreen_TextView_Label = 2132017550;

  public static final int KlineLandScreen_TextView_Symbol = 2132017551;

  public static final int KlineTopEmbedView = 2132017552;

  public static final int KlineTopEmbedView_Item = 2132017553;

  public static final int KlineTopEmbedView_Item_Container = 2132017554;

  public static final int KlineTopEmbedView_Item_Date = 2132017555;

  public static final int KlineTopEmbedView_Item_Key = 2132017556;

  public static final int KlineTopEmbedView_Item_Value = 2132017557;

  public static final int MarginDataTimeRangeText = 2132017566;

  public static final int MarginData_Text_Caption1_DisableText = 2132017567;

  public static final int MarginData_Text_Caption1_SecondaryText = 2132017568;

  public static final int MarginData_Text_DIN = 2132017569;

  public static final int MarketdetailCircleImage = 2132017572;

  public static final int MoneyFlowTimeRangeText = 2132017593;

  public static final int PriceAlertTheme = 2132017672;

  public static final int PriceAlertTransparentTheme = 2132017673;

  public static final int layout_skyline_controller_image_option_style = 2132018718;

  public static final int layout_skyline_controller_item_style = 2132018719;
  static {
    CurrencyBottomDialogTheme = 2132017479;
    DrawlineGuideDialogFragment = 2132017493;
  }
}
