package app.block

import com.landaza.data.beans.Symbol
import io.reactivex.Observable

/** Kotlin form of [SymbolsZip.zipWithSymbols]: pairs every emission with the current symbol map. */
fun <T : Any> Observable<T>.zipWithSymbols(function: (T, Map<String, Symbol>) -> Unit): Observable<T> =
    SymbolsZip.zipWithSymbols(this, function)
