// Stand-in for Compose (androidx.compose.runtime): holds Composer's empty marker so that Java reads it as
// `Composer.Companion.a`, `Composer.a_2.a` and `k_2.a_2.a`.
package androidx.compose.runtime;

public interface ComposerEmpty {
    k_2$a_2$a a = k_2$a_2$a.INSTANCE;
}
