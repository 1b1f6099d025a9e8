package functions

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * An RxJava mapper that hands each item to its captured Kotlin function and gives on the Completable that
 * returns; [kind] names the call site. Kind 11 is FutureTradeFragment.reloadComponents's flatMapCompletable
 * (the market pair held to FutureMarketViewModel.loadMarketPair).
 */
class CompletableMapper(private val function: (Any?) -> Any?, private val kind: Int) : Function<Any, CompletableSource> {

    override fun apply(value: Any): CompletableSource = function(value) as CompletableSource
}
