package interceptor

/** BalanceInterceptor under the name these callers import: the same type as [app.spot.intercept.BalanceInterceptor]. */
typealias BalanceInterceptor = app.spot.intercept.BalanceInterceptor
