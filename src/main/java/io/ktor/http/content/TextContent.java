package io.ktor.http.content;

import buffers.StringEncoder;

import http.CharsetSupport;
import http.ItemVisitor;
import http.ResponseStatus;

import java.nio.charset.Charset;

import kotlin.text.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextContent extends i_2.a_2 {
    @NotNull
    public final byte[] c_3;
    @NotNull
    public final ItemVisitor b;
    @NotNull
    public final String a;

    /**
     * The text is encoded once, here. The charset comes from the content type, or
     * kotlin.text.Charsets.UTF_8 when the type names none. The length reported later is the encoded byte
     * count, not the character count.
     */
    public TextContent(@NotNull String str, @NotNull ItemVisitor itemVisitor) {
        this.a = str;
        this.b = itemVisitor;
        Charset charset = CharsetSupport.charsetOf(itemVisitor);
        this.c_3 = StringEncoder.encode(str, charset == null ? kotlin.text.Charsets.UTF_8 : charset);
    }

    @Override
    @Nullable
    public ResponseStatus d() {
        return null;
    }

    @Override
    @NotNull
    public ItemVisitor b() {
        return this.b;
    }

    /**
     * The encoded array is returned as held, so changing its bytes changes the body for every
     * later caller.
     */
    @Override
    @NotNull
    public final byte[] e() {
        return this.c_3;
    }

    @Override
    @NotNull
    public Long a() {
        return Long.valueOf(this.c_3.length);
    }

    @Override
    @NotNull
    public String toString() {
        return "TextContent[" + this.b + "] \"" + u_2.m0(30, this.a) + '\"';
    }
}
