package app.tabs

/**
 * The bounds of one tab in its strip, in pixels: the view's left, top and right, and the bounds of
 * its content (the title), which centring and the indicator use. Java code reads the same values as
 * x1..x4 (left, right, content left, content right) and y1..y3 (top, content top, content bottom).
 */
class TabBounds {
    @JvmField var x1 = 0
    @JvmField var y1 = 0
    @JvmField var x2 = 0
    @JvmField var x3 = 0
    @JvmField var y2 = 0
    @JvmField var x4 = 0
    @JvmField var y3 = 0

    var left: Int
        get() = x1
        set(value) { x1 = value }
    var top: Int
        get() = y1
        set(value) { y1 = value }
    var right: Int
        get() = x2
        set(value) { x2 = value }
    var contentLeft: Int
        get() = x3
        set(value) { x3 = value }
    var contentTop: Int
        get() = y2
        set(value) { y2 = value }
    var contentRight: Int
        get() = x4
        set(value) { x4 = value }
    var contentBottom: Int
        get() = y3
        set(value) { y3 = value }

    /** The tab's width: the step by which a bound past either end of the strip is extrapolated. */
    fun width(): Int = x2 - x1

    /** The middle of the content, where the strip centres a tab. */
    fun center(): Int = x3 + (x4 - x3) / 2
}
