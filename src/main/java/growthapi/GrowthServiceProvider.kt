package growthapi

/**
 * Entry point that hands out the growth service; found through ServiceLoader2.create like the
 * app's other entry points.
 */
interface GrowthServiceProvider {
    fun growthApi(): GrowthApi
}
