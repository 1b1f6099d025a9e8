package com.landaza.ui.components.button;

/**
 * Button sizes passed where a button takes its style. SMALL has the tonal style's 32 dp geometry
 * and its text (AsterButtonStyle#textStyle).
 */
public final class ButtonStyles {

    private ButtonStyles() {
    }

    public static final class Size extends AsterButtonStyle {
        public static final Size SMALL = new Size(AsterButtonStyle.TonalStyle.defaults);

        private Size(AsterButtonStyle geometry) {
            super(geometry.shape, geometry.color, geometry.height);
        }
    }
}
