/*
 * GuideData subclass whose usable constructor forwards a dialog, highlight area and drawable, with
 * no index, adding no state.
 */
package app.ui.variants;

import app.ui3.GuideData;

public class SimpleVariant extends GuideData {
    // Stub constructor; always throws.
    public SimpleVariant() {
        super(null,null,null);
        throw null;
    }

    public SimpleVariant(DialogData dialogData, HighlightArea highlightArea, DrawableObject drawableObject) {
        super(dialogData, highlightArea, drawableObject);
    }
}
