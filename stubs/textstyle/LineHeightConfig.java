// Stand-in for Compose's LineHeightStyle (where a line's extra height goes, and which trims apply) under the name
// deposit/DepositComposablesKt uses; the stand-in TextStyle keeps it as given and draws nothing.
package textstyle;

public final class LineHeightConfig {
    public final Alignment alignment;
    public final int trim;
    public final int mode;

    public LineHeightConfig(Alignment alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    /** Where the text sits in its line: topRatio is the share of the extra height above it. */
    public static final class Alignment {
        public static final Alignment center = new Alignment(0.5F);

        public final float topRatio;

        public Alignment(float topRatio) {
            this.topRatio = topRatio;
        }
    }
}
