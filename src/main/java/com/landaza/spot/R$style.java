package com.landaza.spot;

/**
 * An underscore in a field name stands for a dot in the style name.
 * SpotDialogFragmentAssetOptions_Item is the style SpotDialogFragmentAssetOptions.Item, which
 * inherits from SpotDialogFragmentAssetOptions by naming unless it declares another parent.
 */
public final class R$style {
	public static final int ColorBgTheme = 2132017471;
	public static final int SpotDialogFragmentAssetOptions = 2132017789;
	public static final int SpotDialogFragmentAssetOptionsStyle = 2132017793;
	public static final int SpotDialogFragmentAssetOptionsWindowAnimation = 2132017794;
	public static final int SpotDialogFragmentAssetOptions_Item = 2132017790;
	public static final int SpotDialogFragmentAssetOptions_Item_Cancel = 2132017791;
	public static final int SpotDialogFragmentAssetOptions_Item_Top = 2132017792;
	public static final int WeldaNia = 2132017795;
	public static final int WeldaNia_CheckBox = 2132017796;
	public static final int WeldaNia_Input = 2132017797;
	public static final int SpotTokenBalanceActivity = 2132017798;
	public static final int SpotTokenBalanceActivity_TextView = 2132017799;
	public static final int SpotTokenBalanceActivity_TextView_Button = 2132017800;
	public static final int SpotTokenBalanceActivity_TextView_SubTitle = 2132017801;
	public static final int SpotTokenBalanceActivity_TextView_SubValue = 2132017802;
	public static final int Title3Text = 2132018252;
}
