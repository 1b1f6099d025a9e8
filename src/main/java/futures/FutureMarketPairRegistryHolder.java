/*
 * Keeps one FutureMarketPairRegistry for shared use, created when the class initializes.
 */
package futures;

public final class FutureMarketPairRegistryHolder {

    public static final FutureMarketPairRegistry registry = new FutureMarketPairRegistry();
}
