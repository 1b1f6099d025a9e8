package com.landaza.util;

import android.content.Context;

import com.velnenor.android.uikit.dialogs.BtnOrientation;
import com.velnenor.android.uikit.dialogs.TIPSize;

import app.ui.dialog.OkDialog;

import kotlin.jvm.functions.Function1;

public final class DialogHelper {

	// Bits in i2 select default values for the icon, header text and button orientation.
	public static void showDialog(
			Context context, String tips, String str, String str2, Function1 function1, Function1 function12, int i, String str3,
			BtnOrientation btnOrientation, int i2) {
		String str4;
		int i3 = i;
		// Bit 64 drops the icon, 128 the header, and 256 forces horizontal buttons. For example,
		// i2 = 192 keeps only the orientation argument.
		if ((i2 & 64) != 0) {
			i3 = -1;
		}
		if ((i2 & 128) != 0) {
			str4 = null;
		} else {
			str4 = str3;
		}
		BtnOrientation btnOrientation2 = (i2 & 256) != 0 ? BtnOrientation.HORIZONTAL : btnOrientation;
		OkDialog okDialog = new OkDialog(context, tips, -1, TIPSize.NONE);
		if (str4 != null) {
			okDialog.setHeaderText(str4);
		}
		// function12 becomes the cancel callback and function1 the OK callback, matching the
		// listener's argument order.
		okDialog.setListener(new DialogButtonListener(function12, okDialog, function1));
		if (i3 != -1) {
			okDialog.setIcon(i3, TIPSize.MEDIUM);
		}
		okDialog.setCloseButtonVisible(false);
		okDialog.setButtonOrientation(btnOrientation2);
		if (str2 == null) {
			str2 = "";
		}
		okDialog.setButtonTexts(str, str2);
		okDialog.setCancelable(false);
		boolean z = true;
		// After the null replacement above, an empty second text shows the cancel button and any
		// text hides it.
		if (str2 != null) {
			if (str2.length() != 0) {
				z = false;
			}
		}
		if (z) {
			okDialog.setCancelButtonVisible(true);
		} else {
			okDialog.setCancelButtonVisible(false);
		}
		okDialog.show();
	}
}
