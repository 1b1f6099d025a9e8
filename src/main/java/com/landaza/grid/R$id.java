package com.landaza.grid;

/**
 * View id of the container hosting the grid kline fragment.
 */
public final class R$id {
    public static final int perp_grid_kline_fragment_container = 2131363690;
}
