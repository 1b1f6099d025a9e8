package com.landaza.market;

/**
 * The markets screen's fragment provider that the application component hands out (binding 17 of
 * its switching provider). Its users call no member on it.
 */
public final class MarketFragmentProvider {
}
