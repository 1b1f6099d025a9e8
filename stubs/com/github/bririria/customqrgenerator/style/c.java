// Stand-in for the QR generator library's neighbour flags under the short name the code uses: which of
// the eight cells around a QR element are dark, for shapes that join their neighbours.
package com.github.bririria.customqrgenerator.style;

public final class c {
    public final boolean topLeft;
    public final boolean top;
    public final boolean topRight;
    public final boolean left;
    public final boolean right;
    public final boolean bottomLeft;
    public final boolean bottom;
    public final boolean bottomRight;

    public c(boolean topLeft, boolean top, boolean topRight, boolean left, boolean right,
            boolean bottomLeft, boolean bottom, boolean bottomRight) {
        this.topLeft = topLeft;
        this.top = top;
        this.topRight = topRight;
        this.left = left;
        this.right = right;
        this.bottomLeft = bottomLeft;
        this.bottom = bottom;
        this.bottomRight = bottomRight;
    }
}
