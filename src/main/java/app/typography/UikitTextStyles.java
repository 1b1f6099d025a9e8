/*
 * Defines one shared font family from four uikit font resources and a fixed set of text styles
 * built on it. Each resource is paired with a v_2 weight value. createTextStyle attaches the same
 * family to every style, so every style draws on these four resources. The family and the style
 * set are built once, at class initialization.
 */
package app.typography;

import typography.AppTypography;

import androidx.compose.ui.text.font.i_2;
import androidx.compose.ui.text.font.n_2;
import androidx.compose.ui.text.font.o_2;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.v0_2;

import com.velnenor.android.uikit.R;

import java.util.Arrays;

public final class UikitTextStyles {

    public static final o_2 fontFamily = new o_2(Arrays.<i_2>asList(
            n_2.a(R.font.uikit_plex_light, v_2.e),
            n_2.a(R.font.uikit_plex_regular, v_2.f),
            n_2.a(R.font.uikit_plex_medium, v_2.g),
            n_2.a(R.font.uikit_plex_semi_bold, v_2.h)
    ));

    /**
     * The 24 styles are positional constructor arguments, so their order decides which slot
     * receives each one. fontFamily is declared above this field because static fields initialize
     * in textual order and createTextStyle reads it.
     */
    public static final AsterTypography textStyles = new AsterTypography(
            createTextStyle(v_2.f, AppTypography.sp(64), AppTypography.sp(77)),
            createTextStyle(v_2.h, AppTypography.sp(32), AppTypography.sp(40)),
            createTextStyle(v_2.h, AppTypography.sp(28), AppTypography.sp(36)),
            createTextStyle(v_2.h, AppTypography.sp(24), AppTypography.sp(32)),
            createTextStyle(v_2.h, AppTypography.sp(20), AppTypography.sp(28)),
            createTextStyle(v_2.h, AppTypography.sp(18), AppTypography.sp(26)),
            createTextStyle(v_2.e, AppTypography.sp(18), AppTypography.sp(26)),
            createTextStyle(v_2.g, AppTypography.sp(24), AppTypography.sp(32)),
            createTextStyle(v_2.g, AppTypography.sp(20), AppTypography.sp(28)),
            createTextStyle(v_2.f, AppTypography.sp(20), AppTypography.sp(28)),
            createTextStyle(v_2.g, AppTypography.sp(18), AppTypography.sp(26)),
            createTextStyle(v_2.g, AppTypography.sp(16), AppTypography.sp(24)),
            createTextStyle(v_2.g, AppTypography.sp(14), AppTypography.sp(21)),
            createTextStyle(v_2.g, AppTypography.sp(12), AppTypography.sp(18)),
            createTextStyle(v_2.f, AppTypography.sp(16), AppTypography.sp(24)),
            createTextStyle(v_2.f, AppTypography.sp(14), AppTypography.sp(21)),
            createTextStyle(v_2.g, AppTypography.sp(20), AppTypography.sp(20)),
            createTextStyle(v_2.g, AppTypography.sp(16), AppTypography.sp(16)),
            createTextStyle(v_2.g, AppTypography.sp(14), AppTypography.sp(14)),
            createTextStyle(v_2.g, AppTypography.sp(12), AppTypography.sp(12)),
            createTextStyle(v_2.f, AppTypography.sp(12), AppTypography.sp(18)),
            createTextStyle(v_2.f, AppTypography.sp(11), AppTypography.sp(17)),
            createTextStyle(v_2.f, AppTypography.sp(10), AppTypography.sp(16)),
            createTextStyle(v_2.g, AppTypography.sp(11), AppTypography.sp(17))
    );

    /**
     * Sizes and line heights arrive already converted by AppTypography.sp. For example, sp(14)
     * with sp(21) gives a line height 1.5 times the font size, while a few styles use equal values
     * for both.
     */
    public static v0_2 createTextStyle(v_2 weight,
                                       long fontSize,
                                       long lineHeight) {
        // All other arguments are fixed zeros, nulls and one constant, so styles differ only in
        // weight, size and line height.
        return new v0_2(
                0L,
                fontSize,
                weight,
                fontFamily,
                0L,
                0,
                0,
                lineHeight,
                null,
                null,
                16646041
        );
    }
}
