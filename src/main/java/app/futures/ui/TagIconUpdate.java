/*
 * Stores the arguments of one remoteIcon call and replays them from invoke. text is the icon URL,
 * and changedFlags is the defaults mask passed back unchanged, so a defaulted call keeps using
 * defaultIconSize.
 */
package app.futures.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagIconUpdate implements Function2 {
	public final int changed;
	public final androidx.compose.ui.j_2 modifier;
	public final String text;
	public final float iconSize;
	public final int changedFlags;

	public TagIconUpdate(String text, androidx.compose.ui.j_2 modifier, float iconSize, int changed, int changedFlags) {
		super();
		this.text = text;
		this.modifier = modifier;
		this.iconSize = iconSize;
		this.changed = changed;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object objA, Object objB) {
		androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) objA;
		((Integer) objB).getClass();
		// Bit 0 is set on the saved flags before they go through b_2.p.
		int p = com.google.firebase.b_2.p(this.changed | 1);
		TagComposables.remoteIcon(this.text, this.modifier, this.iconSize, composer, p, this.changedFlags);
		return Unit.INSTANCE;
	}
}
