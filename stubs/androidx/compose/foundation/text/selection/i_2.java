// Stand-in for a Compose text class under its R8 name (androidx.compose.foundation.text.selection), as
// androidx.compose.foundation.z1_2 kind 4 reads it (no caller constructs that kind): b is an offset, or null
// when none is available, and f a text range packed as two ints (start in the high half, end in the low one).
package androidx.compose.foundation.text.selection;

public abstract class i_2 {
    public long f;

    public abstract Integer b();
}
