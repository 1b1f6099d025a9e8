/*
 * GuideData subclass whose usable constructor forwards a dialog, highlight area, drawable and
 * index unchanged, adding no state.
 */
package app.ui.variants;

import app.ui3.GuideData;

public class HeaderVariant extends GuideData {
    // Stub constructor; always throws.
    public HeaderVariant() {
        super(null,null,null);
        throw null;
    }

    public HeaderVariant(DialogData dialogData, HighlightArea highlightArea, DrawableObject drawableObject, int index) {
        super(dialogData, highlightArea, drawableObject, index);
    }
}
