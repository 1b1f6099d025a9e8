package dev.chrisbanes.snapper;

/**
 * Style resource id. This is the only style exposed here.
 */
public final class R$style {
    public static final int DialogWindowTheme = 2132017492;
}
