// Stand-in for Compose Material: TextFieldColors under its short name, the packed colours of a text field.
package androidx.compose.material;

public final class m0_2 {
    public final long textColor;
    public final long backgroundColor;
    public final long cursorColor;
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long placeholderColor;

    public m0_2(long textColor, long backgroundColor, long cursorColor, long focusedIndicatorColor,
            long unfocusedIndicatorColor, long placeholderColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cursorColor = cursorColor;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.placeholderColor = placeholderColor;
    }
}
