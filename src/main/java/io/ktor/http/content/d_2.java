package io.ktor.http.content;

import com.landaza.futures.trade.component.ComponentValueProvider;

import io.ktor.http.Headers;
import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps a delegate. Type and status come from the delegate. Length comes from source, but only
 * when the delegate reports a length too.
 */
public final class d_2 extends i_2.d_2 {
    @NotNull
    public final Function0<io.ktor.utils.io.a_2> b;
    @NotNull
    public final CoroutineContext d;
    @NotNull
    public final i_2 a;
    /**
     * Headers are built once, on first read, with no locking, so this must only be read from one
     * thread.
     */
    @NotNull
    public final Object e = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentValueProvider(this, 29));
    @NotNull
    public final io.ktor.util.h_2 c;

    public d_2(@NotNull i_2 delegate, @NotNull Function0<? extends io.ktor.utils.io.a_2> channelFactory, @NotNull io.ktor.util.h_2 source, @NotNull CoroutineContext coroutineContext) {
        this.a = delegate;
        this.b = (Function0<io.ktor.utils.io.a_2>) channelFactory;
        this.c = source;
        this.d = coroutineContext;
    }

    @Override
    @NotNull
    public final io.ktor.utils.io.a_2 e() {
        // The factory is run, but its result is dropped. The channel returned always comes from
        // source.
        this.b.invoke();
        return this.c.a();
    }

    @Override
    @Nullable
    public Long a() {
        Long length;
        // A negative length from source counts as unknown, so -1 gives null rather than -1.
        if (this.a.a() == null || (length = this.c.b()) == null || length.longValue() < 0) {
            return null;
        }
        return length;
    }

    @Override
    @Nullable
    public ContentType b() {
        return this.a.b();
    }

    @Override
    @NotNull
    public Headers c() {
        return (Headers) ((Lazy) this.e).getValue();
    }

    @Override
    @Nullable
    public HttpStatusCode d() {
        return this.a.d();
    }
}
