/*
 * LazyAuthProvider is a Function0 whose invoke dispatches on id to build one auth or MFA object
 * from the ServiceContainer, handing the same container and managerRef to every nested provider it
 * creates. Ids 5, 8 and 9 resolve the shared InternalAuthManager from
 * container.lazyCache.instances under a double-checked lock, seeding it from managerRef or
 * DefaultAuthManager.instance. Ids 0, 3, 4 and 10 build a RealMfaTokenRepository; 6, 7 and every
 * unmatched id build a RealMfaManager; 2 fetches the MfaTokenRepository through
 * lazyCache.getOrCreate. Id 1 assembles the top-level object from many sub-flows, each given the
 * id-5 manager.
 */
package app.di4

import bb0.DefaultAuthManager
import bb0.SingletonRegistry
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref

/** Builds auth and MFA dependencies from [container]; [id] selects which one is built. */
class LazyAuthProvider(
    val `container`: ServiceContainer,
    val `managerRef`: Ref.ObjectRef<*>,
    val id: Int
) : Function0<Any?> {
  override fun invoke(): Any? = when (id) {
    // Id 0 does not invoke the id-9 provider here; it hands the provider to typedLazy and passes
    // the result to the repository.
    0 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(LazyAuthProvider(container, managerRef, 9)))
    // Every InternalAuthManager argument comes from a fresh id-5 provider invoked on the spot, and
    // all of them read and seed the same cache key. The two getOrCreate calls also share one key,
    // though they pass different factories.
    1 -> io.lanvira.auth.k_2(container.createInternalAuthState(),
        LazyAuthProvider(container, managerRef, 5).invoke() as InternalAuthManager, container.createAnalyticsIdRepository(),
        container.createRequestFactory(),
        container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ProviderFunction(container, managerRef, 7)) as MfaTokenRepository,
        io.lanvira.auth.sms.a_2(container.createAuthService(), LazyAuthProvider(container, managerRef, 5).invoke() as InternalAuthManager, container.createRequestFactory()),
        io.lanvira.auth.email.b_2(container.createAuthService(), LazyAuthProvider(container, managerRef, 5).invoke() as InternalAuthManager, container.createRequestFactory()),
        io.lanvira.auth.customAuth.a_2(LazyAuthProvider(container, managerRef, 5).invoke() as InternalAuthManager),
        io.lanvira.auth.siwe.RealLoginWithSiwe(container.createAuthService(), LazyAuthProvider(container, managerRef, 5).invoke() as InternalAuthManager),
        io.lanvira.auth.siws.SiwsSession(container.createAuthService(), LazyAuthProvider(container, managerRef, 5).invoke() as InternalAuthManager),
        io.lanvira.auth.oAuth.RealLoginWithOAuth(container.storageFactory, container.telemetry, container.createAuthService(), LazyAuthProvider(container, managerRef, 5).invoke() as InternalAuthManager, container.createRequestFactory()),
        io.lanvira.auth.passkey.b0_2(container.createAuthService(), LazyAuthProvider(container, managerRef, 5).invoke() as InternalAuthManager, container.passkeyProvider, container.createRequestFactory(), typedLazy(ServiceFactory(container, managerRef, 7)), container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceFactory2(container, managerRef, 6)) as MfaTokenRepository),
        container.createNativeSigner())
    // Id 2 uses the same MfaTokenRepository key as id 1, with DependencyProvider id 15 as the
    // factory given to getOrCreate.
    2 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", DependencyProvider(container, managerRef, 15)) as MfaTokenRepository
    3 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceFactory3(container, managerRef, 12)))
    // Ids 0, 3, 4 and 10 differ only in the provider wrapped by typedLazy for the repository's
    // third argument.
    4 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(LazyAuthProvider(container, managerRef, 8)))
    5 -> {
      // Shared InternalAuthManager: registered on first use from the ref, or the default when the ref is empty
      val key: String = "io.lanvira.auth.`internal`.InternalAuthManager"
      // Unlocked fast path: a non-null hit skips synchronization entirely.
      var instance: Any? = container.lazyCache.instances.get(key)
      if (instance == null) {
        synchronized(container.lazyCache.instances) {
          // Re-reading under the lock stops two threads that both missed from each storing a
          // value.
          var stored: Any? = container.lazyCache.instances.get(key)
          if (stored == null) {
            // A null element falls back to DefaultAuthManager.instance; a non-null element that is
            // not an InternalAuthManager throws ClassCastException.
            stored = managerRef.element as InternalAuthManager? ?: DefaultAuthManager.instance
            container.lazyCache.instances.put(key, stored)
          }
          // Both paths pass the stored value through SingletonRegistry.unwrap, so a hit and a
          // miss return the same form.
          instance = SingletonRegistry.unwrap(stored)
        }
      } else {
        instance = SingletonRegistry.unwrap(instance)
      }
      // The nullable cast lets a null result from unwrap pass through instead of throwing.
      instance as InternalAuthManager?
    }
    // Ids 6, 7 and the else branch all pass null as RealMfaManager's first argument and differ
    // only in the two lazily wrapped providers.
    6 -> RealMfaManager(null, container.createRequestFactory(), typedLazy(ComponentFactory(container, managerRef, 0)), typedLazy(ComponentProvider(container, managerRef, 0)))
    7 -> RealMfaManager(null, container.createRequestFactory(), typedLazy(ProviderFunction(container, managerRef, 10)), typedLazy(ServiceFactory(container, managerRef, 10)))
    // Ids 8 and 9 repeat id 5's lookup on the same key, so all three return the manager stored
    // there.
    8 -> {
      val key: String = "io.lanvira.auth.`internal`.InternalAuthManager"
      var instance: Any? = container.lazyCache.instances.get(key)
      if (instance == null) {
        synchronized(container.lazyCache.instances) {
          var stored: Any? = container.lazyCache.instances.get(key)
          if (stored == null) {
            stored = managerRef.element as InternalAuthManager? ?: DefaultAuthManager.instance
            container.lazyCache.instances.put(key, stored)
          }
          instance = SingletonRegistry.unwrap(stored)
        }
      } else {
        instance = SingletonRegistry.unwrap(instance)
      }
      instance as InternalAuthManager?
    }
    9 -> {
      val key: String = "io.lanvira.auth.`internal`.InternalAuthManager"
      var instance: Any? = container.lazyCache.instances.get(key)
      if (instance == null) {
        synchronized(container.lazyCache.instances) {
          var stored: Any? = container.lazyCache.instances.get(key)
          if (stored == null) {
            stored = managerRef.element as InternalAuthManager? ?: DefaultAuthManager.instance
            container.lazyCache.instances.put(key, stored)
          }
          instance = SingletonRegistry.unwrap(stored)
        }
      } else {
        instance = SingletonRegistry.unwrap(instance)
      }
      instance as InternalAuthManager?
    }
    // Id 10 wraps a ServiceProvider with id 5.
    10 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceProvider(container, managerRef, 5)))
    else -> RealMfaManager(null, container.createRequestFactory(), typedLazy(ComponentProvider(container, managerRef, 4)), typedLazy(DependencyProvider(container, managerRef, 5)))
  }
}
