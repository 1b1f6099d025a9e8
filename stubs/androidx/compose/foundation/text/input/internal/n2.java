// Stand-in for a Compose foundation text-input internal under its R8 name (androidx.compose.foundation.text.input.internal):
// the field's state as BasicTextField's decoration lambda (text/z_2) hands it on to the inner field (text/o_2).
// Nothing constructs z_2 and no member of it is called, so it declares none.
package androidx.compose.foundation.text.input.internal;

public final class n2 {
}
