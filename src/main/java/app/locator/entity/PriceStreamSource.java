package app.locator.entity;

import io.reactivex.p_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

/**
 * Every stream can be null, so callers must check before subscribing.
 */
public interface PriceStreamSource {

    @Nullable
    p_2<ResponseWrapper<String>> streamTicker(@NotNull String symbol);

    @Nullable
    p_2<String> streamStatus();

    @Nullable
    p_2<String> streamSymbols();
}
