/*
 * Holds the style and state of one drawing: its DrawingType, selection and lock flags, stroke
 * color and width, fill color, and dash gap and width. type, isSelected and dashWidth are fixed at
 * construction, while the lock flag, colors, width and dashGap can change in place. equals,
 * hashCode and toString all cover the same eight fields.
 */
package kline;

import androidx.compose.animation.core.u0_2;
import androidx.compose.animation.y0_2;

import app.bridge.BuilderUtils;

import com.finance.skylinef.plugin.plugins.DrawingType;

import org.jetbrains.annotations.NotNull;

public final class DrawingData {

    @NotNull
    public final DrawingType type;

    public final boolean isSelected;

    public boolean isLocked;

    public int color;

    public int width;

    public int fillColor;

    public double dashGap;

    public final double dashWidth;

    public DrawingData(@NotNull DrawingType type, boolean isSelected, boolean isLocked, int color, int width, int fillColor, double dashGap, double dashWidth) {
        this.type = type;
        this.isSelected = isSelected;
        this.isLocked = isLocked;
        this.color = color;
        this.width = width;
        this.fillColor = fillColor;
        this.dashGap = dashGap;
        this.dashWidth = dashWidth;
    }

    /**
     * type is compared by reference and the two doubles through Double.compare, so NaN equals NaN
     * but 0.0 differs from -0.0.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingData)) {
            return false;
        }
        DrawingData drawingData = (DrawingData) obj;
        if (this.type != drawingData.type) {
            return false;
        }
        if (this.isSelected != drawingData.isSelected) {
            return false;
        }
        if (this.isLocked != drawingData.isLocked) {
            return false;
        }
        if (this.color != drawingData.color) {
            return false;
        }
        if (this.width != drawingData.width) {
            return false;
        }
        if (this.fillColor != drawingData.fillColor) {
            return false;
        }
        if (Double.compare(this.dashGap, drawingData.dashGap) != 0) {
            return false;
        }
        return Double.compare(this.dashWidth, drawingData.dashWidth) == 0;
    }

    /**
     * Seeded from type.hashCode(), so type must not be null here. Every other field that equals
     * checks is fed in through the u0_2.b, y0_2.a and w_2.c calls, ending with the hash of
     * dashWidth. Keep this list in step with equals.
     */
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        hashCode = this.type.hashCode();
        hashCode2 = u0_2.b(this.width, u0_2.b(this.color, y0_2.a(y0_2.a(hashCode * 31, 31, this.isSelected), 31, this.isLocked), 31), 31);
        return Double.hashCode(this.dashWidth) + androidx.compose.animation.w_2.c(this.dashGap, u0_2.b(this.fillColor, hashCode2, 31), 31);
    }

    /**
     * Copies the fields into locals, then appends each one with its label in declaration order.
     * BuilderUtils.appendInts receives width, the fillColor label, fillColor and the dashGap label
     * together, so the label order there must match.
     */
    @NotNull
    public final String toString() {
        DrawingType type = this.type;
        boolean isSelected = this.isSelected;
        boolean isLocked = this.isLocked;
        int color = this.color;
        int width = this.width;
        int fillColor = this.fillColor;
        double dashGap = this.dashGap;
        double dashWidth = this.dashWidth;
        StringBuilder sb = new StringBuilder("DrawingData(type=");
        sb.append(type);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(", isLocked=");
        sb.append(isLocked);
        sb.append(", color=");
        sb.append(color);
        sb.append(", width=");
        BuilderUtils.appendInts(sb, width, ", fillColor=", fillColor, ", dashGap=");
        sb.append(dashGap);
        sb.append(", dashWidth=");
        sb.append(dashWidth);
        sb.append(")");
        return sb.toString();
    }
}
