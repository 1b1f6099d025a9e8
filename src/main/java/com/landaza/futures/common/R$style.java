package com.landaza.futures.common;

public final class R$style {

    /**
     * Field order sets nothing: collateral_label, declared below, has the lower value.
     */
    public static final int collateral_values = 2132018713;
    public static final int collateral_label = 2132018712;

    public static final int BigDataTimeRangeText = 2132017457;
    public static final int HistoryItemTitleText = 2132017512;
    public static final int HistoryItemValueText = 2132017513;

    public static final int TPSLInputRightSelect = 2132017812;
}
