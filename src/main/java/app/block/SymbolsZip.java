/*
 * Combines an observable with the symbol stream of FutureExchangeInfoBlock when DataCentral has
 * that block, and passes each pair to a two-argument function.
 */
package app.block;

import app.actions.ForwardingHandler;

import com.data.datacentral.DataCentral;
import com.landaza.data.beans.Symbol;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class SymbolsZip {

    // Pairs every emission with the current symbol map, if the symbol block is available
    @NotNull
    public static final <T> io.reactivex.Observable<T> zipWithSymbols(@NotNull io.reactivex.Observable<T> source,
            @NotNull Function2<? super T, ? super Map<String, Symbol>, Unit> function) {
        FutureExchangeInfoBlock block = DataCentral.get(FutureExchangeInfoBlock.class, true);
        // Without the block, the source is returned unchanged and the function is never called.
        if (block == null) {
            return source;
        }
        // zip pairs the nth source item with the nth symbol emission, so output moves at the pace
        // of the slower stream and ends when either stream ends.
        return io.reactivex.Observable.zip(source, block.createSymbolObservable(), new ForwardingHandler(function, 2));
    }
}
