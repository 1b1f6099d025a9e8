/*
 * Supplies a MarketDataSource through a single source() call, for injection.
 */
package app.di

import app.market2.MarketDataSource

interface SourceProvider {
 fun source(): MarketDataSource

}
