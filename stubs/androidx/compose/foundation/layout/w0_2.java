// Stand-in for Compose foundation-layout: FlowRowOverflow under its short name; b is FlowRowOverflow.Clip,
// FlowRow's default, which FlowLayoutKt passes when no overflow is given.
package androidx.compose.foundation.layout;

public final class w0_2 extends FlowLayoutOverflow {
    public static final w0_2 b = new w0_2(OverflowType.Clip);

    public w0_2(OverflowType type) {
        super(type);
    }
}
