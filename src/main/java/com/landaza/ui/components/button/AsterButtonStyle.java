/*
 * Defines four button styles that share shape, color and height fields, each with a preset
 * defaults instance. textStyle picks a typography entry from AsterThemeProviders.typographyLocal
 * by subclass. AsterButtonScaffold passes the fields to SizeKt.a, its background calls and d2.e,
 * and calls textStyle for the label.
 */
package com.landaza.ui.components.button;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.graphics.r1_2;
import androidx.compose.ui.text.v0_2;

import app.compose.shape.ShapeDefaults;

import app.theme2.AsterThemeProviders;
import app.theme2.ShapeTokens;
import app.theme2.SpacingTokens;

import app.typography.AsterTypography;

public abstract class AsterButtonStyle {
    /**
     * Filled by each defaults instance from getContentPadding(), an i2_2 or d2.a.
     */
    public final g2_2 shape;
    /**
     * Filled by each defaults instance from a shape source such as getPillShape(),
     * ShapeDefaults.dpShape(20) or ShapeTokens.shapes.button.
     */
    public final r1_2 color;
    /**
     * Used as SizeKt.a's second dimension; it is 24, 36 and 32 for the Ghost, Outlined and Tonal
     * defaults.
     */
    public final float height;

    public static final class FilledStyle extends AsterButtonStyle {
        public static final FilledStyle defaults = new FilledStyle(AsterButtonFoundationKt.getContentPadding(), AsterButtonFoundationKt.getPillShape(), AsterButtonFoundationKt.getButtonHeight());

        public FilledStyle(g2_2 shape, r1_2 color, float height) {
            super(shape, color, height);
        }
    }

    public static final class GhostStyle extends AsterButtonStyle {
        public static final GhostStyle defaults = new GhostStyle(new i2_2(12, (float) 3.5, 12, (float) 3.5), ShapeDefaults.dpShape(20), (float) 24);

        public GhostStyle(g2_2 shape, r1_2 color, float height) {
            super(shape, color, height);
        }
    }

    public static final class OutlinedStyle extends AsterButtonStyle {
        public static final OutlinedStyle defaults = new OutlinedStyle(new i2_2(SpacingTokens.spacing.spaceXl, 11, SpacingTokens.spacing.spaceXl, 11), ShapeTokens.shapes.button, (float) 36);

        public OutlinedStyle(g2_2 shape, r1_2 color, float height) {
            super(shape, color, height);
        }
    }

    public static final class TonalStyle extends AsterButtonStyle {
        public static final TonalStyle defaults = new TonalStyle(d2.a(SpacingTokens.spacing.spaceBase, 0, 2), ShapeTokens.shapes.button, (float) 32);

        public TonalStyle(g2_2 shape, r1_2 color, float height) {
            super(shape, color, height);
        }
    }

    public AsterButtonStyle(g2_2 shape, r1_2 color, float height) {
        this.shape = shape;
        this.color = color;
        this.height = height;
    }

    public final v0_2 textStyle(k_2 composer) {
        v0_2 asterTypography;
        composer.L(-810783326);
        // Branches test in order: Filled, Outlined, Tonal or ButtonStyles.Size, then Ghost. Each
        // branch opens composer.L with its own key and closes it with composer.F(). The final
        // composer.F() closes the outer L(-810783326).
        if (this instanceof FilledStyle) {
            composer.L(-90457588);
            asterTypography = composer.M(AsterThemeProviders.typographyLocal).btnLink2;
            composer.F();
        } else if (this instanceof OutlinedStyle) {
            composer.L(-90455764);
            asterTypography = composer.M(AsterThemeProviders.typographyLocal).btnLink3;
            composer.F();
        } else if (this instanceof TonalStyle || this instanceof ButtonStyles.Size) {
            composer.L(-90454004);
            asterTypography = composer.M(AsterThemeProviders.typographyLocal).btnLink4;
            composer.F();
        } else if (this instanceof GhostStyle) {
            composer.L(-90452276);
            asterTypography = composer.M(AsterThemeProviders.typographyLocal).caption4;
            composer.F();
        } else {
            // Any other subclass throws the result of b_2.v before the outer composer.F() is
            // reached.
            throw android.support.v4.media.session.b_2.v(composer, -90459272);
        }
        composer.F();
        return asterTypography;
    }
}
