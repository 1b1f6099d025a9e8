/*
 * Builds or fetches the MFA-side auth objects for the auth container, one fixed shape per factory
 * object. A caller constructs a subclass with the container, the shared manager ref and a kind
 * number, then calls it as a plain function; invoke maps that kind through a when to one of the
 * base helpers. The repository and the MFA manager get the auth manager as a typedLazy, so
 * ServiceFactory3 runs only when that value is first read, not when the object is built. The
 * cached helpers go through the container's lazyCache under fixed class-name keys, while the new
 * helpers build a fresh object on every call. Kind numbers are local to each subclass: kind 0
 * gives the auth manager in ComponentFactory but the cached repository in ComponentProvider.
 */
package app.di4

import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref

/**
 * The base of the auth container's merged factories whose kinds build the MFA objects. Each kind
 * of a subclass is one of these shapes, picked by what its caller expects: the cached auth manager,
 * a new MFA token repository (which the caller caches under its key), the cached repository, a new
 * MFA manager, or the cached MFA manager (the passkey flow's MFA request executor).
 */
abstract class AuthKindFactory(
    val container: ServiceContainer,
    val managerRef: Ref.ObjectRef<*>,
    val kind: Int,
) : () -> Any? {

    /** The auth manager cached in the container (ServiceFactory3's lookup). */
    protected fun authManager(): Any? = ServiceFactory3(container, managerRef, 0)()

    /** A new repository; its auth manager resolves on first use. */
    protected fun newTokenRepository(): Any = RealMfaTokenRepository(
        container.createAuthSessionHolder(),
        container.createWalletWebViewLazy(),
        typedLazy(ServiceFactory3(container, managerRef, 0)),
    )

    /** The repository cached under the MfaTokenRepository key. */
    protected fun tokenRepository(): Any? =
        container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") { newTokenRepository() }

    /** A new MFA manager over the cached auth manager and the cached repository. */
    protected fun newMfaManager(): Any = RealMfaManager(
        null,
        container.createRequestFactory(),
        typedLazy(ServiceFactory3(container, managerRef, 0)),
        typedLazy { tokenRepository() },
    )

    /** The MFA manager cached under the RealMfaManager key. */
    protected fun mfaManager(): Any? =
        container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager") { newMfaManager() }

    /**
     * Every when below ends here for a kind it does not list. The kind is checked only when the
     * factory is called, not when it is constructed, so ComponentResolver(container, ref, 3)
     * builds without error and throws on its first call with the message "ComponentResolver has no
     * kind 3".
     */
    protected fun noKind(): Nothing = throw IllegalArgumentException("${javaClass.simpleName} has no kind $kind")
}

/**
 * Kinds 0 and 11 differ in caching: each call with kind 11 yields a separate repository, not the
 * one that tokenRepository keeps under its key.
 */
class ComponentFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        0 -> authManager()
        11 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 0 hands back the repository from the cache key, while kind 22 builds a new one on each
 * call. Kinds 4, 5 and 8 all resolve to the auth manager, so moving a caller among them changes
 * nothing.
 */
class ComponentProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        0 -> tokenRepository()
        4, 5, 8 -> authManager()
        22 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * The manager built here gets its repository through tokenRepository, the cached path, rather than
 * building a repository of its own.
 */
class ComponentResolver(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        2 -> newMfaManager()
        else -> noKind()
    }
}

/**
 * Nothing here stores the new repository; a caller that needs the shared one has to go through
 * tokenRepository's key instead.
 */
class DependencyFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        0 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Covers both repository shapes and both manager shapes but not the auth manager. Kind 23 returns
 * the manager kept under the RealMfaManager key, and kind 29 builds one outside that cache on
 * every call.
 */
class DependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        5 -> tokenRepository()
        6, 13, 15 -> newTokenRepository()
        23 -> mfaManager()
        29 -> newMfaManager()
        else -> noKind()
    }
}

class InstanceFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        0 -> authManager()
        else -> noKind()
    }
}

/**
 * Kind 9 and kind 24 both give a repository, but only kind 9 goes through the cache; kind 1 builds
 * a new MFA manager.
 */
class InstanceProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        1 -> newMfaManager()
        9 -> tokenRepository()
        24 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kinds 20 and 26 are interchangeable: both run the same ServiceFactory3 kind 0 lookup.
 */
class ObjectProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        20, 26 -> authManager()
        else -> noKind()
    }
}

/**
 * Kinds 23 and 28 both read the cached repository, so each returns whatever getOrCreate gives for
 * the MfaTokenRepository key.
 */
class ObjectFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        23, 28 -> tokenRepository()
        else -> noKind()
    }
}

class ServiceResolver(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        1 -> tokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 5 builds a new MFA manager, and kind 6 only looks up the auth manager that such a manager
 * would read lazily.
 */
class ServiceSupplier(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        5 -> newMfaManager()
        6 -> authManager()
        else -> noKind()
    }
}

/**
 * Only kind 27 yields the auth manager here; kinds 11, 25 and 26 all give repositories, and of
 * these only kind 26 uses the cache.
 */
class InternalAuthManagerProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        11, 25 -> newTokenRepository()
        26 -> tokenRepository()
        27 -> authManager()
        else -> noKind()
    }
}

/**
 * Eight kinds fold into three shapes. Kinds 21 and 28 build a new manager on each call, so two
 * calls give two managers, neither of them the one under the RealMfaManager key.
 */
class MfaManagerProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        0, 20, 27 -> newTokenRepository()
        10, 13, 25 -> authManager()
        21, 28 -> newMfaManager()
        else -> noKind()
    }
}

/**
 * A single kind, 4; any other kind throws through noKind.
 */
class MfaTokenRepositoryFactory2(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        4 -> newTokenRepository()
        else -> noKind()
    }
}

class MfaTokenRepositoryProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        11 -> newTokenRepository()
        else -> noKind()
    }
}

class RealMfaTokenRepositoryProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        7 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 7 looks up the auth manager, while kinds 18 and 24 build new repositories whose lazy runs
 * that same lookup on first read.
 */
class TokenStoreProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        7 -> authManager()
        18, 24 -> newTokenRepository()
        else -> noKind()
    }
}

class TokenRepositoryProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        5, 11 -> authManager()
        21 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * The passkey factories in this and the next two classes return only mfaManager(), the same cache
 * key that ServiceFactory2 kinds 21 and 25 read.
 */
class PasskeyLazyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        1 -> mfaManager()
        else -> noKind()
    }
}

class PasskeyDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        19, 24 -> mfaManager()
        else -> noKind()
    }
}

class PasskeyDependencyFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        5 -> mfaManager()
        else -> noKind()
    }
}

class RealTokenRepositoryProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        9 -> newTokenRepository()
        else -> noKind()
    }
}

class MfaManagerDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    // Kind 2 is ServiceFactory kind 21's auth-manager lazy (reached through the wallet creation);
    // LazyDependencyProvider kind 1, which nothing constructs, caches it under the MFA manager key.
    override fun invoke(): Any? = when (kind) {
        2 -> authManager()
        else -> noKind()
    }
}

/**
 * Kind 2 gives the cached token repository, the same one that newMfaManager's repository lazy
 * reads, and not a manager.
 */
class MfaManagerLazyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        2 -> tokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 0 runs newTokenRepository again on each call; the new repository's auth manager resolves
 * only on first read.
 */
class StoredTokenRepositoryProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        0 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 15 looks up the auth manager and kind 19 builds a repository, so these two kinds return
 * objects of different types.
 */
class TokenDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        15 -> authManager()
        19 -> newTokenRepository()
        else -> noKind()
    }
}

class WalletCreationDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        23 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 22 builds a new manager, and with it calls container.createRequestFactory on each build.
 */
class SignerDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        22 -> newMfaManager()
        else -> noKind()
    }
}

class TokenRepositoryDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        8 -> newTokenRepository()
        else -> noKind()
    }
}

class WalletRpcDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        7 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 6 reads the manager under the RealMfaManager key rather than building one.
 */
class RpcPasskeyDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        6 -> mfaManager()
        else -> noKind()
    }
}

class RpcDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        7 -> newMfaManager()
        else -> noKind()
    }
}

/**
 * Kind 3 builds a repository and kind 12 takes the one under the MfaTokenRepository key.
 */
class MfaStorageDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        3 -> newTokenRepository()
        12 -> tokenRepository()
        else -> noKind()
    }
}

/**
 * The same kind numbers mean other things in other classes: here kind 2 gives a new repository,
 * and kind 9 gives the auth manager.
 */
class TokenStorageDependencyProvider(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        2 -> newTokenRepository()
        9 -> authManager()
        else -> noKind()
    }
}

/**
 * Kinds 1 and 10 give new repositories, and kinds 24 and 28 give new managers; no kind here goes
 * through lazyCache.
 */
class ServiceFactory4(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        1, 10 -> newTokenRepository()
        24, 28 -> newMfaManager()
        else -> noKind()
    }
}

/**
 * Kind 1 looks up the auth manager and kind 3 builds a repository over a lazy running that same
 * lookup.
 */
class MfaServiceSupplier(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        1 -> authManager()
        3 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 2 reads the cached repository; MfaActionHandlerFactory kind 4 below returns from the same
 * key.
 */
class MfaActionHandlerSupplier(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        2 -> tokenRepository()
        else -> noKind()
    }
}

class MfaActionHandlerFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        4 -> tokenRepository()
        else -> noKind()
    }
}

/**
 * Kinds 23 and 29 both build a new repository on each call.
 */
class MfaRepositoryFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        23, 29 -> newTokenRepository()
        else -> noKind()
    }
}

class TokenRepositoryFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        8 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 6 looks up the auth manager and kind 10 builds a repository; AuthLazyFactory below maps
 * kind 10 the same way but gives the auth manager on kind 5 instead.
 */
class AuthDependencyFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        6 -> authManager()
        10 -> newTokenRepository()
        else -> noKind()
    }
}

class AuthInstanceFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        14 -> authManager()
        else -> noKind()
    }
}

class AuthObjectFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        13 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kinds 3 and 4 differ here, while AuthSupplierFactory below maps both of them to a new
 * repository.
 */
class AuthProviderFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        3 -> newTokenRepository()
        4 -> authManager()
        else -> noKind()
    }
}

class AuthSupplierFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        3, 4 -> newTokenRepository()
        else -> noKind()
    }
}

class AuthLazyFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        5 -> authManager()
        10 -> newTokenRepository()
        else -> noKind()
    }
}

/**
 * Kind 6 reads the repository under the MfaTokenRepository key, so it returns whatever getOrCreate
 * hands back for that key.
 */
class AuthBindingFactory(container: ServiceContainer, managerRef: Ref.ObjectRef<*>, kind: Int) :
    AuthKindFactory(container, managerRef, kind) {
    override fun invoke(): Any? = when (kind) {
        6 -> tokenRepository()
        else -> noKind()
    }
}
