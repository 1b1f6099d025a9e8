/*
 * Declares two nullable Observable fetches keyed by an id: one also takes a data string and yields
 * a wrapped Object, the other yields a wrapped Boolean.
 */
package app.agent;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

public interface UserConfigRepository {
    @Nullable
    Observable<ResponseWrapper<Object>> fetchConfig(@NotNull String id, @NotNull String data);

    @Nullable
    Observable<ResponseWrapper<Boolean>> fetchFlag(@NotNull String id);
}
