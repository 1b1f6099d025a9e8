/*
 * Callback that writes the filter sheet it receives into the sheet state given at construction,
 * the same action as variant 0 of FilterSheetCallback.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.MutableState;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSheetSetter implements Function1 {
	public final MutableState sheetState;

	public FilterSheetSetter(MutableState sheetState) {
		this.sheetState = sheetState;
	}

	@Override
	public final Object invoke(Object obj) {
		// An argument that is not a sheet fails this cast with ClassCastException. A null argument
		// passes the cast and is stored as is.
		PerpGridFilterSheet sheet = (PerpGridFilterSheet) obj;
		SimpleDateFormat monthDayFormat = PerpGridBotsContentKt.monthDayFormat;
		this.sheetState.setValue(sheet);
		return Unit.INSTANCE;
	}
}
