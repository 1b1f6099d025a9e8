package dev.chrisbanes.snapper;

/**
 * Color resource ids. Refer to them by name, not by number.
 */
public final class R$color {
    public static final int vector_tint_color = 2131101754;
    public static final int vector_tint_theme_color = 2131101755;
}
