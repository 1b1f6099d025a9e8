// Stand-in: Compose's ColorSpace under the short name l_2. The stand-in's colours are plain sRGB
// (androidx.compose.ui.graphics.Color), so a colour space here is only a name: converting a colour to
// one changes nothing.
package androidx.compose.ui.graphics.colorspace;

public final class l_2 {
    public final String name;

    public l_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
