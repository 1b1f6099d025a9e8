/*
 * Byte-array outgoing content that keeps the given bytes and optional content type as they are,
 * reports no status, and gives the array length as its content length.
 */
package io.ktor.http.content;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;

public final class a_2 extends OutgoingContent.ByteArrayContent {
    @Nullable
    public final ContentType b;
    @NotNull
    public final byte[] a;

    public a_2(@NotNull byte[] bytes, @Nullable ContentType contentType) {
        this.a = bytes;
        this.b = contentType;
    }

    @Override
    @Nullable
    public HttpStatusCode getStatus() {
        return null;
    }

    @Override
    @Nullable
    public ContentType getContentType() {
        return this.b;
    }

    @Override
    @NotNull
    public final byte[] bytes() {
        // Returns the stored array itself, so changes a caller makes to the array passed in show
        // up here.
        return this.a;
    }

    @Override
    @NotNull
    public Long getContentLength() {
        // Counted in bytes: a 5-byte array gives 5L.
        return Long.valueOf(this.a.length);
    }
}
