package com.landaza.marketdetail;

/**
 * Dimension resource IDs; the real size comes from resources at runtime and follows screen
 * density.
 */
public final class R$dimen {
    /**
     * Read with getDimensionPixelSize or getDimension; using the ID itself as pixels gives a wrong
     * size.
     */
    public static final int card_margin = 2131165294;

    /**
     * Height of the embedding K-line view.
     */
    public static final int kline_embedding_height = 2131165595;

    /**
     * Text size for the indicator chooser.
     */
    public static final int kv_indicator_chooser_text_size = 2131165599;

    /**
     * Width of the indicator chooser view.
     */
    public static final int kv_indicator_chooser_width = 2131165600;
    public static final int land_kline_header_height = 2131165602;

    /**
     * Market Cap item small text size.
     */
    public static final int market_cap_item_small_text_size = 2131166223;

    /**
     * Market Cap item text size.
     */
    public static final int market_cap_item_text_size = 2131166224;

    /**
     * Top space of the market detail tab.
     */
    public static final int marketdetail_tab_top_space = 2131166237;

    /**
     * Height of the triangle in the K-line type popup.
     */
    public static final int popup_kline_type_triangle_height = 2131166506;

    /**
     * Width of the triangle in the K-line type popup.
     */
    public static final int popup_kline_type_triangle_width = 2131166507;
    /**
     * The digits are part of the name only; the field holds an ID, never the size itself.
     */
    public static final int text_size_20 = 2131166579;
    public static final int text_size_28 = 2131166586;

    /**
     * Text size for date in landscape K-line.
     */
    public static final int text_size_land_kline_date = 2131166598;

    /**
     * Text size for label in landscape K-line.
     */
    public static final int text_size_land_kline_label = 2131166599;

    /**
     * Text size for symbol in landscape K-line.
     */
    public static final int text_size_land_kline_symbol = 2131166600;
}
