package com.landaza.util;

import android.content.Context;

import com.velnenor.android.uikit.dialogs.BtnOrientation;
import com.velnenor.android.uikit.dialogs.TIPSize;

import app.ui.dialog.OkDialog;

import kotlin.jvm.functions.Function1;

public final class DialogHelper {

	// Bits in mask select default values for the icon, header text and button orientation.
	public static void showDialog(
			Context context, String tips, String okButtonText, String cancelButtonText, Function1 onOk, Function1 onCancel, int iconRes, String headerText,
			BtnOrientation btnOrientation, int mask) {
		String header;
		int icon = iconRes;
		// Bit 64 drops the icon, 128 the header, and 256 forces horizontal buttons. For example,
		// mask = 192 keeps only the orientation argument.
		if ((mask & 64) != 0) {
			icon = -1;
		}
		if ((mask & 128) != 0) {
			header = null;
		} else {
			header = headerText;
		}
		BtnOrientation orientation = (mask & 256) != 0 ? BtnOrientation.HORIZONTAL : btnOrientation;
		OkDialog okDialog = new OkDialog(context, tips, -1, TIPSize.NONE);
		if (header != null) {
			okDialog.setHeaderText(header);
		}
		// onCancel becomes the cancel callback and onOk the OK callback, matching the
		// listener's argument order.
		okDialog.setListener(new DialogButtonListener(onCancel, okDialog, onOk));
		if (icon != -1) {
			okDialog.setIcon(icon, TIPSize.MEDIUM);
		}
		okDialog.setCloseButtonVisible(false);
		okDialog.setButtonOrientation(orientation);
		if (cancelButtonText == null) {
			cancelButtonText = "";
		}
		okDialog.setButtonTexts(okButtonText, cancelButtonText);
		okDialog.setCancelable(false);
		boolean showCancelButton = true;
		// After the null replacement above, an empty second text shows the cancel button and any
		// text hides it.
		if (cancelButtonText != null) {
			if (cancelButtonText.length() != 0) {
				showCancelButton = false;
			}
		}
		if (showCancelButton) {
			okDialog.setCancelButtonVisible(true);
		} else {
			okDialog.setCancelButtonVisible(false);
		}
		okDialog.show();
	}
}
