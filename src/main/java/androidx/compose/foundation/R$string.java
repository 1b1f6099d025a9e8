package androidx.compose.foundation;

/**
 * Compile-time constants, so callers inline these values and must be recompiled if one changes.
 */
public final class R$string {
    public static final int androidx_compose_foundation_autofill = 2131951751;
    public static final int tooltip_description = 2131954748;
    public static final int tooltip_label = 2131954749;
}
