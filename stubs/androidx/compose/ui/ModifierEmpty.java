// Stand-in for Compose (androidx.compose.ui): holds the empty modifier so that Java reads it as
// `Modifier.Companion.a`, `Modifier.a_2.a` and `j_2.a_2.a` (an interface, so no class-init cycle).
package androidx.compose.ui;

public interface ModifierEmpty {
    Modifier.Companion a = Modifier.Companion;
}
