package colors;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.s1_2;

import app.theme3.AngleGradientShader;

import kotlin.Pair;

/**
 * The scheme's gradient fills (read as {@code scheme.gradient.cardBrush}): a card's fill, from the
 * card background into a faint brand tint, and its border in the line colour, from {@link ColorRoles}.
 */
public final class GradientGroup {
    public final Brush cardBorder;
    public final AngleGradientShader cardBrush;

    @SuppressWarnings("unchecked")
    public GradientGroup(boolean dark) {
        cardBorder = new s1_2(ColorRoles.resolve("line", "border", dark));
        cardBrush = new AngleGradientShader(120.0f, new Pair[]{
                new Pair<>(0.0f, new h0_2(ColorRoles.resolve("background", "card", dark))),
                new Pair<>(1.0f, new h0_2(ColorRoles.pack(ColorRoles.withAlpha(ColorRoles.BLUE, 0.1f))))});
    }
}
