/*
 * Read-channel content that compresses another content when read: readFrom calls the channel
 * factory and hands the channel to the ContentEncoder with the stored coroutine context. Content
 * type and status come straight from the delegate, the length is the encoder's prediction from the
 * delegate's length, and the headers come from the lazy value in e, built on first use.
 */
package io.ktor.http.content;

import com.landaza.futures.trade.component.ComponentValueProvider;

import io.ktor.http.Headers;
import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.ContentEncoder;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class d_2 extends OutgoingContent.ReadChannelContent {
    @NotNull
    public final Function0<ByteReadChannel> b;
    @NotNull
    public final CoroutineContext d;
    @NotNull
    public final OutgoingContent a;
    /**
     * LazyThreadSafetyMode.NONE takes no lock: the headers are built on first read, and two
     * threads reading first at the same time may both build them.
     */
    @NotNull
    public final Object e = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentValueProvider(this, 29));
    @NotNull
    public final ContentEncoder c;

    public d_2(@NotNull OutgoingContent delegate, @NotNull Function0<? extends ByteReadChannel> channelFactory, @NotNull ContentEncoder source, @NotNull CoroutineContext coroutineContext) {
        this.a = delegate;
        // Unchecked cast; the factory may be typed for a subtype of ByteReadChannel, and each of
        // those is a ByteReadChannel.
        this.b = (Function0<ByteReadChannel>) channelFactory;
        this.c = source;
        this.d = coroutineContext;
    }

    @Override
    @NotNull
    public final ByteReadChannel readFrom() {
        // The factory's channel is encoded by source in this content's coroutine context.
        return this.c.encode(this.b.invoke(), this.d);
    }

    @Override
    @Nullable
    public Long getContentLength() {
        Long length;
        // Null when the delegate's length is unknown, when the encoder gives no prediction, or
        // when the prediction is negative; a delegate of 1000 with a prediction of 400 gives 400,
        // and a prediction of -1 gives null.
        if (this.a.getContentLength() == null || (length = this.c.predictCompressedLength(this.a.getContentLength())) == null || length.longValue() < 0) {
            return null;
        }
        return length;
    }

    @Override
    @Nullable
    public ContentType getContentType() {
        return this.a.getContentType();
    }

    @Override
    @NotNull
    public Headers getHeaders() {
        // e is typed Object but holds a Lazy, so it is cast before getValue.
        return (Headers) ((Lazy) this.e).getValue();
    }

    @Override
    @Nullable
    public HttpStatusCode getStatus() {
        return this.a.getStatus();
    }
}
