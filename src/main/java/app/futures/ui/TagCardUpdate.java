/*
 * Holds every argument of one tagCard call so the call can be repeated: invoke re-runs
 * TagComposables.tagCard with the stored values in the same order. The field names differ from
 * tagCard's parameters: label is the title, subtitle the icon URL, value the detail text, caption
 * the status label, count the rating level and onShare the click action.
 */
package app.futures.ui;

import com.landaza.ui.components.AsterTagType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TagCardUpdate implements Function2 {
	public final ArrayList tags;
	public final String subtitle;
	public final int changed;
	public final AsterTagType tagType;
	public final String caption;
	public final androidx.compose.ui.j_2 modifier;
	public final Function0 onShare;
	public final String value;
	public final Integer count;
	public final String label;

	public TagCardUpdate(String label, String subtitle, ArrayList tags, String value, String caption, AsterTagType tagType, androidx.compose.ui.j_2 modifier, Integer count, Function0 onShare, int changed) {
		super();
		this.label = label;
		this.subtitle = subtitle;
		this.tags = tags;
		this.value = value;
		this.caption = caption;
		this.tagType = tagType;
		this.modifier = modifier;
		this.count = count;
		this.onShare = onShare;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object objA, Object objB) {
		androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) objA;
		((Integer) objB).getClass();
		// Bit 0 is set on the stored flags before they pass through b_2.p.
		int p = com.google.firebase.b_2.p(this.changed | 1);
		TagComposables.tagCard(this.label, this.subtitle, this.tags, this.value, this.caption, this.tagType, this.modifier, this.count, this.onShare, composer, p);
		return Unit.INSTANCE;
	}
}
