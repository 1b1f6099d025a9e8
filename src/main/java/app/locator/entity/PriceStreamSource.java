/*
 * Declares three nullable reactive streams a price source can expose: ticker updates for one
 * symbol, plus status and symbol text.
 */
package app.locator.entity;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

public interface PriceStreamSource {

    @Nullable
    Observable<ResponseWrapper<String>> streamTicker(@NotNull String symbol);

    @Nullable
    Observable<String> streamStatus();

    @Nullable
    Observable<String> streamSymbols();
}
