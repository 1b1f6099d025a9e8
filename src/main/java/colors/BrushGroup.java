package colors;

import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.z_2;

/**
 * The scheme's brushes (fills that the screens read as {@code scheme.brush.accent}): each is a
 * solid brush of the role's colour from {@link ColorRoles}, the accent in the brand blue.
 */
public final class BrushGroup {
    public final z_2 accent;

    public BrushGroup(boolean dark) {
        accent = new s1_2(ColorRoles.resolve("primary", "accent", dark));
    }
}
