/*
 * Empty marker interface that the Trade dialog's generated component is cast to.
 */
package com.landaza.marketdetail.kline.dialog;

public interface TradeDialogComponent {
}
