/*
 * Builds the chat page address by appending a path with a {lang} placeholder to the default web
 * domain.
 */
package app.chat;

import app.core2.WebDomainResolver;
import app.version2.CryptoSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChatUrls {
    @NotNull
    public static final String chatUrl() {
        return CryptoSerializer.concat(WebDomainResolver.getDefaultUrl(), "/{lang}/chat");
    }
}
