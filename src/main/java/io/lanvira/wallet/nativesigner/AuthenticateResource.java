/*
 * Describes the Ktor typed resource for the wallets/authenticate path as a singleton with no
 * parameters. Its kotlinx serializer is built lazily on the first call to Companion.serializer().
 */
package io.lanvira.wallet.nativesigner;

import app.wallet.types.SwitchFactory;

import io.ktor.resources.Resource;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
@Resource(path = "wallets/authenticate")
public final class AuthenticateResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    public static final class Companion { public kotlinx.serialization.KSerializer<AuthenticateResource> serializer() { return (kotlinx.serialization.KSerializer<AuthenticateResource>) ((kotlin.Lazy<?>) serializerDelegate).getValue(); } }
    @NotNull
    public static final AuthenticateResource INSTANCE = new AuthenticateResource();
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but every caller then
     * sees the first value stored.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchFactory(7));
}
