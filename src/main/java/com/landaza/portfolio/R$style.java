package com.landaza.portfolio;

/**
 * Theme resource id; change the style resource, never this value.
 */
public final class R$style {
  public static final int PortfolioTheme = 2132017640;
}
