/*
 * Builds the shared AsterShapes by passing each RadiusTokens step through ShapeDefaults.dpShape,
 * then reuses steps for components: label 4, chip 6, input 12, content 16, dialog and bottomSheet
 * 24, and button dpShape(0). Reading RadiusTokens.radius here makes RadiusTokens initialize first,
 * and a radius changed there changes these shapes.
 */
package app.theme2;

import app.compose.shape.ShapeDefaults;

public final class ShapeTokens {
    public static final AsterShapes shapes;

    static {
        shapes = new AsterShapes(ShapeDefaults.dpShape(
                RadiusTokens.radius.radiusXs), ShapeDefaults.dpShape(RadiusTokens.radius.radiusSm), ShapeDefaults.dpShape(RadiusTokens.radius.radiusMd), ShapeDefaults.dpShape(RadiusTokens.radius.radiusBase), ShapeDefaults.dpShape(RadiusTokens.radius.radiusLg), ShapeDefaults.dpShape(RadiusTokens.radius.radiusXl), ShapeDefaults.dpShape(RadiusTokens.radius.radius2xl), ShapeDefaults.dpShape(RadiusTokens.radius.radius3xl), ShapeDefaults.dpShape(RadiusTokens.radius.radius4xl), ShapeDefaults.dpShape(RadiusTokens.radius.radiusSm), ShapeDefaults.dpShape(RadiusTokens.radius.radiusMd), ShapeDefaults.dpShape(RadiusTokens.radius.radiusLg), ShapeDefaults.dpShape(RadiusTokens.radius.radiusXl), ShapeDefaults.dpShape(RadiusTokens.radius.radius3xl), ShapeDefaults.dpShape(RadiusTokens.radius.radius3xl), ShapeDefaults.dpShape(0));
    }
}
