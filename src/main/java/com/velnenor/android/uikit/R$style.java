package com.velnenor.android.uikit;

/**
 * Style IDs, type 0x14; AppBottomSheetDialogTheme, 2132017166, is 0x7F14000E. They are passed as a
 * theme to a Dialog constructor, to setWindowAnimations or to TextView.setTextAppearance. The int
 * is an ID, not a style object.
 */
public final class R$style {
    public static final int AppBottomSheetDialogTheme = 2132017166;
    public static final int Body1 = 2132017459;
    public static final int Body2 = 2132017460;
    /**
     * BtnLink1 and Text_BtnLink1, Body1 and Text_Body1, and Headline1 and Text_Headline1 are
     * distinct styles with distinct IDs. Applying one never applies the other.
     */
    public static final int BtnLink1 = 2132017463;
    public static final int BtnLink2 = 2132017464;
    public static final int BtnLink3 = 2132017465;
    public static final int BtnLink4 = 2132017466;
    public static final int DialogScaleStyle = 2132017491;
    public static final int Headline1 = 2132017506;
    public static final int Headline2 = 2132017507;
    public static final int Headline3 = 2132017508;
    public static final int Headline4 = 2132017509;
    public static final int Headline5 = 2132017510;
    public static final int Headline6 = 2132017511;
    public static final int KitDropDownCenterStyle = 2132017518;
    public static final int KitDropDownLeftStyle = 2132017519;
    public static final int KitDropDownRightStyle = 2132017520;
    public static final int KitLoadingDialog = 2132017521;
    public static final int KitPickerViewDialog = 2132017522;
    public static final int KitTranspareLoadingDialog = 2132017523;
    public static final int Num_PrimaryNum1 = 2132017601;
    public static final int Num_PrimaryNum1_H44 = 2132017602;
    public static final int Num_PrimaryNum2 = 2132017603;
    public static final int Num_PrimaryNum2_H40 = 2132017604;
    public static final int Num_PrimaryNum3 = 2132017605;
    public static final int Num_PrimaryNum3_H30 = 2132017606;
    public static final int Num_SecondaryNum1 = 2132017607;
    /**
     * Num_SecondaryNum1Bold (2132017609) is listed before Num_SecondaryNum1_H28 (2132017608). The
     * same swap repeats for the other Num and Text_ Bold and height pairs, so listing order is not
     * ID order.
     */
    public static final int Num_SecondaryNum1Bold = 2132017609;
    public static final int Num_SecondaryNum1_H28 = 2132017608;
    public static final int Num_SecondaryNum2 = 2132017610;
    public static final int Num_SecondaryNum2Bold = 2132017612;
    public static final int Num_SecondaryNum2_H26 = 2132017611;
    public static final int Num_SecondaryNum3 = 2132017613;
    public static final int Num_SecondaryNum3Bold = 2132017615;
    public static final int Num_SecondaryNum3_H24 = 2132017614;
    public static final int Num_TertiaryNum1 = 2132017616;
    public static final int Num_TertiaryNum1Bold = 2132017618;
    public static final int Num_TertiaryNum1_H22 = 2132017617;
    public static final int Num_TertiaryNum2 = 2132017619;
    public static final int Num_TertiaryNum2Bold = 2132017621;
    public static final int Num_TertiaryNum2_H20 = 2132017620;
    public static final int Num_TertiaryNum3 = 2132017622;
    public static final int Num_TertiaryNum3_H20 = 2132017623;
    public static final int Subtitle1 = 2132017804;
    public static final int Subtitle2 = 2132017805;
    public static final int Subtitle3 = 2132017806;
    public static final int Subtitle4 = 2132017807;
    public static final int Subtitle5 = 2132017808;
    public static final int Subtitle6 = 2132017809;
    public static final int Subtitle7 = 2132017810;
    public static final int Text_Body1 = 2132017969;
    public static final int Text_Body1_H24 = 2132017970;
    public static final int Text_Body2 = 2132017971;
    public static final int Text_Body2_H22 = 2132017972;
    public static final int Text_BtnLink1 = 2132017973;
    public static final int Text_BtnLink1Bold = 2132017975;
    public static final int Text_BtnLink1_H24 = 2132017974;
    public static final int Text_BtnLink2 = 2132017976;
    public static final int Text_BtnLink2Bold = 2132017978;
    public static final int Text_BtnLink2_H22 = 2132017977;
    public static final int Text_BtnLink3 = 2132017979;
    public static final int Text_BtnLink3Bold = 2132017981;
    public static final int Text_BtnLink3_H18 = 2132017980;
    public static final int Text_BtnLink4 = 2132017982;
    public static final int Text_Caption1 = 2132017983;
    public static final int Text_Caption1_H16 = 2132017984;
    public static final int Text_Caption2 = 2132017985;
    public static final int Text_Caption2_H16 = 2132017986;
    public static final int Text_Caption3 = 2132017987;
    public static final int Text_Caption4 = 2132017988;
    public static final int Text_Headline1 = 2132017989;
    public static final int Text_Headline1_H40 = 2132017990;
    public static final int Text_Headline2 = 2132017991;
    public static final int Text_Headline2_H34 = 2132017992;
    public static final int Text_Headline3 = 2132017993;
    public static final int Text_Headline3_H28 = 2132017994;
    public static final int Text_Headline4 = 2132017995;
    public static final int Text_Headline4Bold = 2132017997;
    public static final int Text_Headline4_H28 = 2132017996;
    public static final int Text_Headline5 = 2132017998;
    public static final int Text_Headline5_H26 = 2132017999;
    public static final int Text_Headline6 = 2132018000;
    public static final int Text_Headline6_H26 = 2132018001;
    public static final int Text_Subtitle = 2132018002;
    public static final int Text_Subtitle1 = 2132018003;
    public static final int Text_Subtitle1Bold = 2132018006;
    public static final int Text_Subtitle1_H24 = 2132018004;
    public static final int Text_Subtitle1_H32 = 2132018005;
    public static final int Text_Subtitle2 = 2132018007;
    public static final int Text_Subtitle2Bold = 2132018010;
    public static final int Text_Subtitle2_H22 = 2132018008;
    public static final int Text_Subtitle2_H28 = 2132018009;
    public static final int Text_Subtitle3 = 2132018011;
    public static final int Text_Subtitle3Bold = 2132018013;
    public static final int Text_Subtitle3_H18 = 2132018012;
    public static final int Text_Subtitle4 = 2132018014;
    public static final int Text_Subtitle5 = 2132018015;
    public static final int Text_Subtitle6 = 2132018016;
    public static final int Text_Subtitle7 = 2132018017;
    public static final int Text_SubtitleBold = 2132018018;
    public static final int Text_Tab_Default = 2132018019;
    public static final int Text_Tab_Selected = 2132018020;
    public static final int Text_Title1 = 2132018021;
    public static final int Title1 = 2132018250;
    public static final int UIKitBottomDialog = 2132018259;
    public static final int UIKitBottomSheetDialog = 2132018260;
    /**
     * UIKitBottomSheetDialog_Anim has its own ID (2132018261), one above UIKitBottomSheetDialog.
     * Passing one of the two IDs never passes the other.
     */
    public static final int UIKitBottomSheetDialog_Anim = 2132018261;
    public static final int UIKitDialog = 2132018262;
    public static final int UIKitTransparentAlert = 2132018263;
}
