package com.landaza.trade.sdk;

public final class R$style {
    /**
     * Style IDs go wherever a style or theme resource is expected. The dialog style and its window
     * animation style are separate entries.
     */
    public static final int InstructionDialogFragment = 2132017515;
    public static final int InstructionDialogFragmentWindowAnimation = 2132017516;
    public static final int TranslateActivityTheme = 2132018255;
}
