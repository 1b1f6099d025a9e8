/*
 * Mutable holder pairing two open-order history items, a primary and a secondary, with no behavior
 * of its own.
 */
package com.landaza.futures.position;

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;

public final class OpenOrderItemPair {
    public FutureHistoryOpenOrderItemBean primaryItem;
    public FutureHistoryOpenOrderItemBean secondaryItem;
}
