// Stand-in for Compose (androidx.compose.runtime): `k_2` is the R8 name of Composer that the decompiled Java uses.
package androidx.compose.runtime;

public interface k_2 extends Composer {
}
