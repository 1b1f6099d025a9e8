/*
 * Builds a linear gradient shader for a Compose ShaderBrush, with its direction set by an angle in
 * degrees. Each time b is asked for a shader at a given size, it fits the gradient line through
 * the centre of that area so the line spans the whole box. It then passes the two end points, plus
 * the colors and stop positions split out of the stored pairs, to p1_2.a.
 */
package app.theme3;

import android.graphics.Shader;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.p1_2;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Creates a custom Brush that renders a linear gradient along a specified angle.
 */
public final class AngleGradientShader extends ShaderBrush {
@Override
public final Shader b(final long n) {
final double theta = Math.toRadians(this.angle);
// gradient direction: 0 degrees points up, increasing clockwise
final float dirX = (float)Math.sin(theta);
final float dirY = -(float)Math.cos(theta);
// The size arrives packed in one long: the high 32 bits hold the width's float bits and the low 32
// bits hold the height's.
final float width = Float.intBitsToFloat((int)(n >> 32));
final float height = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
// Projects the box onto the direction so the line covers it fully. Example at 90 degrees: dirX=1
// and dirY≈0, so a 200x100 box gives 200, and the line runs from (0,50) to (200,50).
final float totalWidth = Math.abs(height * dirY) + Math.abs(width * dirX);
final float halfLength = totalWidth / 2.0f;
final float centerX = width / 2.0f;
final float centerY = height / 2.0f;
final float x1 = centerX - dirX * halfLength;
final float y1 = centerY - dirY * halfLength;
final float x2 = centerX + dirX * halfLength;
final float y2 = centerY + dirY * halfLength;
final Pair<Float, androidx.compose.ui.graphics.h0_2>[] colorStops = this.colorStops;
// Colors and stop offsets become two parallel lists, both in colorStops order, so the index of
// each color matches the index of its stop.
final ArrayList<androidx.compose.ui.graphics.h0_2> colors = new ArrayList<>(colorStops.length);
for (final Pair<Float, androidx.compose.ui.graphics.h0_2> next : colorStops) {
    colors.add(new androidx.compose.ui.graphics.h0_2(next.getSecond().a));
}
final ArrayList<Float> stops = new ArrayList<>(colorStops.length);
for (final Pair<Float, androidx.compose.ui.graphics.h0_2> next : colorStops) {
    stops.add(next.getFirst().floatValue());
}
// The end points are packed the same way the size was unpacked, with x in the high bits and y in
// the low bits.
final long start = (long)Float.floatToRawIntBits(x1) << 32 | (Float.floatToRawIntBits(y1) & 0xFFFFFFFFL);
final long end = (long)Float.floatToRawIntBits(x2) << 32 | (Float.floatToRawIntBits(y2) & 0xFFFFFFFFL);
return p1_2.a(start, end, colors, stops);
}
    public final float angle;
    /**
     * Each pair holds a stop position first and its color second.
     */
    public final Pair<Float, androidx.compose.ui.graphics.h0_2>[] colorStops;
public AngleGradientShader(final float angle, final Pair<Float, androidx.compose.ui.graphics.h0_2>[] colorStops) {
    super();
    this.angle = angle;
    this.colorStops = colorStops;
}
}
