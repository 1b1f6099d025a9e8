// Stand-in for a Compose text class under its R8 name (androidx.compose.foundation.text.selection): the kind of
// i_2 that androidx.compose.foundation.z1_2 kind 4 is handed. It adds nothing the app reads.
package androidx.compose.foundation.text.selection;

public abstract class z0_2 extends i_2 {
}
