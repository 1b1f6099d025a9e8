/*
 * Places a popup next to an anchor. The anchor bounds are offset by a point from
 * anchorBoundsProvider, and TextUtils2.alignCoordinate then fits each axis against the popup and
 * window sizes. The horizontal axis follows the layout direction; the vertical axis always passes
 * true.
 */
package app.ui.contextmenu;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.n_2;

import j1.k_2;
import j1.l_2;

import kotlin.jvm.functions.Function0;

import text.emoji.TextUtils2;

import org.jetbrains.annotations.NotNull;

public final class ContextMenuPositionProvider implements n_2 {

    // Position the context menu at the anchor point (e.g. the position the text was selected, in the viewport)
    @NotNull
    public final Function0<k_2> anchorBoundsProvider;

    public ContextMenuPositionProvider(@NotNull Function0<k_2> anchorBoundsProvider) {
        this.anchorBoundsProvider = anchorBoundsProvider;
    }

    @Override
    public final long a(@NotNull l_2 anchorBounds, long windowSize, @NotNull LayoutDirection layoutDirection, long popupContentSize) {
        k_2 anchorRect = this.anchorBoundsProvider.invoke();
        // anchorRect.a packs two ints into one long, with x in the high 32 bits and y in the low
        // 32 bits; for example, 0x0000000A00000014 gives x 10 and y 20.
        int anchorX = (int) (anchorRect.a >> 32);
        int anchorY = (int) (anchorRect.a & 0xffffffffL);
        int anchorEndX = anchorBounds.a + anchorX;
        int anchorEndY = anchorBounds.b + anchorY;
        int x = TextUtils2.alignCoordinate(layoutDirection == LayoutDirection.Ltr, anchorEndX, (int) (popupContentSize >> 32), (int) (windowSize >> 32));
        int y = TextUtils2.alignCoordinate(true, anchorEndY, (int) (popupContentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL));
        // The result is packed the same way; y is masked so that a negative value cannot overwrite
        // the x bits.
        return (long) x << 32 | y & 0xffffffffL;
    }
}
