package com.valtatix.appkit;

/**
 * Generated style and theme resource IDs.
 */
public final class R$style {
    public static final int Web3ModalBottomSheetDialogTheme = 2132018287;
    public static final int Web3ModalStyle = 2132018288;
    public static final int Web3ModalTheme = 2132018289;
    public static final int Web3ModalTheme_DialogTheme = 2132018290;
}
