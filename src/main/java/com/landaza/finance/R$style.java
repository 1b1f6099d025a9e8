package com.landaza.finance;

/**
 * Style IDs share the 0x7F14 prefix. AddInputBtn, 2132017153, is 0x7F140001.
 */
public final class R$style {
    public static final int AddInputBtn = 2132017153;
    public static final int FinanceDropDownDialog = 2132017497;
    public static final int FinanceGrid_Input = 2132017498;
    public static final int InstructionDialogFragment = 2132017515;
    public static final int InstructionDialogFragmentWindowAnimation = 2132017516;
    public static final int SubInputBtn = 2132017803;
    public static final int TradeEditText = 2132018254;
    /**
     * Underscores in these field names stand for the dots in the XML style names.
     * Wallet_Button_Main is the style Wallet.Button.Main, which by Android's dot-naming rule
     * inherits from Wallet.Button unless it names a parent explicitly.
     */
    public static final int Wallet_Button = 2132018265;
    public static final int Wallet_Button_Main = 2132018266;
    public static final int Wallet_Swicher = 2132018276;
    public static final int Wallet_Swicher_Default = 2132018277;
    public static final int Wallet_Swicher_Selected = 2132018278;
    public static final int Wallet_Text = 2132018279;
    public static final int Wallet_Text_FlowDetail = 2132018280;
    public static final int Wallet_Text_FlowDetail_Label1 = 2132018281;
    public static final int Wallet_Text_FlowDetail_Label2 = 2132018282;
    public static final int Wallet_Text_FlowDetail_Title = 2132018283;
    public static final int Wallet_Text_MainValue = 2132018284;
    public static final int Wallet_Text_MainValueTitle = 2132018285;
    public static final int Wallet_Text_SubValue = 2132018286;
    public static final int Widget = 2132018291;
    public static final int Widget_App = 2132018292;
    public static final int Widget_App_HintText = 2132018293;
    public static final int Widget_App_TradeInputEditText = 2132018294;
    public static final int Widget_App_TradeInputLayout = 2132018295;
}
