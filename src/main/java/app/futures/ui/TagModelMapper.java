/*
 * Resolves a PerpGridChipSpec into a PerpGridChip during composition, with explicit text taking
 * priority over a label resource.
 */
package app.futures.ui;

import com.landaza.ui.components.AsterTagType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagModelMapper {

	/** Maps a [PerpGridChipSpec] to a [PerpGridChip], resolving its label resource when no text is given. */
	@NotNull
	public static final PerpGridChip toTagModel(@NotNull PerpGridChipSpec spec, @Nullable androidx.compose.runtime.k_2 composer) {
		composer.L(-185883532);
		// Explicit text is used even when it is empty. Only a null text falls back to labelRes,
		// and when both are missing the chip gets an empty string.
		String resolvedText = spec.text;
		if (resolvedText == null) {
			Number labelRes = spec.labelRes;
			if (labelRes == null) {
				resolvedText = null;
			} else {
				resolvedText = z0.f_2.b(composer, labelRes.intValue());
			}
			if (resolvedText == null) {
				resolvedText = "";
			}
		}
		AsterTagType type = spec.type;
		PerpGridChip result = new PerpGridChip(resolvedText, type);
		composer.F();
		return result;
	}
}
