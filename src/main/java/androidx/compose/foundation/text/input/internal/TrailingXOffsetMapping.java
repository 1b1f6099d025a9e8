package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.input.x_2;

/**
 * The app's offset mappings over an original text {@link #a}, merged under one class: kind picks the
 * mapping. Kind 2 is TrailingXTransformation's: a suffix added after a non-empty text, so offsets in
 * the text map to themselves and an offset in the suffix maps back to the end of the text.
 */
public final class TrailingXOffsetMapping implements x_2 {
    public final String a;
    public final int kind;

    public TrailingXOffsetMapping(String a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public int originalToTransformed(int offset) {
        switch (kind) {
            case 2:
                return offset;
            default:
                throw new IllegalArgumentException("TrailingXOffsetMapping: no offset mapping of kind " + kind);
        }
    }

    @Override
    public int transformedToOriginal(int offset) {
        switch (kind) {
            case 2:
                return Math.min(offset, a.length());
            default:
                throw new IllegalArgumentException("TrailingXOffsetMapping: no offset mapping of kind " + kind);
        }
    }
}
