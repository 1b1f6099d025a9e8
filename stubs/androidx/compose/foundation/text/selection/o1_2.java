// Stand-in for Compose foundation text: TextSelectionColors under its short name (packed colours: a the
// selection handles, b the selected text's background).
package androidx.compose.foundation.text.selection;

public final class o1_2 {
    public final long a;
    public final long b;

    public o1_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}
