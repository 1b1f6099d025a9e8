/*
 * Pairs a mutable DrawingType with two mutable int counters, needPoint and alreadyAddedPoint, and
 * gives value equality over all three.
 */
package kline;

import androidx.compose.animation.core.u0_2;

import com.finance.skylinef.plugin.plugins.DrawingType;

import org.jetbrains.annotations.NotNull;

public final class DrawingStatus {

    @NotNull
    public DrawingType type;
    public int needPoint;
    public int alreadyAddedPoint;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingStatus)) {
            return false;
        }
        DrawingStatus drawingStatus = (DrawingStatus) obj;
        if (this.type != drawingStatus.type) {
            return false;
        }
        if (this.needPoint != drawingStatus.needPoint) {
            return false;
        }
        return this.alreadyAddedPoint == drawingStatus.alreadyAddedPoint;
    }

    public final int hashCode() {
        int hashCode;
        int hashCode2;
        hashCode = this.type.hashCode();
        hashCode2 = u0_2.b(this.needPoint, hashCode * 31, 31);
        return Integer.hashCode(this.alreadyAddedPoint) + hashCode2;
    }

    /**
     * The output starts with "DrawingStatusData(", not the class name, which matters when
     * searching logs.
     */
    @NotNull
    public final String toString() {
        DrawingType drawingType = this.type;
        int needPoint = this.needPoint;
        int alreadyAddedPoint = this.alreadyAddedPoint;
        StringBuilder sb = new StringBuilder("DrawingStatusData(type=");
        sb.append(drawingType);
        sb.append(", needPoint=");
        sb.append(needPoint);
        sb.append(", alreadyAddedPoint=");
        return androidx.appcompat.widget.a_2.r(sb, alreadyAddedPoint, ")");
    }
}
