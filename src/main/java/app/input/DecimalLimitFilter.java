/*
 * Input filter that drops an edit ending after the decimal separator once the existing text runs
 * more than eight characters from the separator on. A dot is looked for first, and a comma only
 * when there is no dot.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.s_2;
import kotlin.text.StringsKt;

public final class DecimalLimitFilter implements InputFilter {
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		int destLength = dest.length();
		int separatorIndex = -1;
		if (StringsKt.contains(dest, ".", false)) {
			separatorIndex = s_2.D(dest, ".", 0, false, 6);
		} else if (StringsKt.contains(dest, ",", false))
			separatorIndex = s_2.D(dest, ",", 0, false, 6);
		// Example: "1.12345678" has length 10 and separator index 1; 10-1=9>8, so "" drops the
		// edit and null would keep it. A separator at index 0 never limits.
		if (separatorIndex > 0 && dend > separatorIndex && destLength - separatorIndex > 8)
			return "";
		return null;
	}

}
