/*
 * Empty marker interface that the UM dialog's generated component is cast to.
 */
package com.landaza.marketdetail.kline.dialog;

public interface UmDialogComponent {
}
