package app.di4

import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref
import registry.NullValue as NullMarker
import registry.SingletonRegistry

/**
 * Acts as a no-argument factory whose result depends on selector: each invoke either fetches the
 * shared InternalAuthManager entry from scope.lazyCache, builds a new object, or asks
 * lazyCache.getOrCreate for a repository under a class-name key.
 */
class MfaServiceFactory2(
  val scope: ServiceContainer,
  val managerRef: Ref.ObjectRef<*>,
  val selector: Int,
) : Function0<Any?> {
  /**
   * Double-checked lookup: an unlocked read serves the common case, and only a miss takes the lock
   * and reads again, so two threads that miss together still put one value. managerRef.element is
   * read only on that first miss; changing it later does not affect what is returned.
   */
  private fun getInternalAuthManager(): InternalAuthManager? {
    val registry = scope.lazyCache
    // The key contains literal backticks around internal, so any other reader of this entry must
    // use exactly this string.
    val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
    val instance = if (cached == null) {
      // Locks the instances map itself, so the re-read, the put and the unwrap happen as one step
      // against other code that locks the same map.
      synchronized(registry.instances) {
        var stored = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
        if (stored == null) {
          // A missing manager is cached as NullMarker so it is not looked up again
          stored = managerRef.element ?: NullMarker
          registry.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", stored)
        }
        // Both the locked path and the fast path pass the stored value through
        // SingletonRegistry.unwrap, so callers get the same form either way.
        SingletonRegistry.unwrap(stored)
      }
    } else {
      SingletonRegistry.unwrap(cached)
    }
    // A null result passes the cast, but an entry of another type under this key would throw
    // ClassCastException here.
    return instance as InternalAuthManager?
  }

  /**
   * Repeats getInternalAuthManager step for step on the same key, so whichever of the three
   * helpers runs first fills the entry for all of them.
   */
  private fun getInternalAuthManagerFallback(): InternalAuthManager? {
    val registry = scope.lazyCache
    val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
    val instance = if (cached == null) {
      synchronized(registry.instances) {
        var stored = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
        if (stored == null) {
          stored = managerRef.element ?: NullMarker
          registry.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", stored)
        }
        SingletonRegistry.unwrap(stored)
      }
    } else {
      SingletonRegistry.unwrap(cached)
    }
    return instance as InternalAuthManager?
  }

  private fun getInternalAuthManagerCached(): InternalAuthManager? {
    val registry = scope.lazyCache
    val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
    val instance = if (cached == null) {
      synchronized(registry.instances) {
        var stored = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
        if (stored == null) {
          stored = managerRef.element ?: NullMarker
          registry.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", stored)
        }
        SingletonRegistry.unwrap(stored)
      }
    } else {
      SingletonRegistry.unwrap(cached)
    }
    return instance as InternalAuthManager?
  }

  /**
   * Selectors 0, 1, 2 and 6 to 9 all return the same cached InternalAuthManager; 3 and 10 build a
   * new object on every call; any value outside 0 to 10, such as -1 or 11, reaches the else
   * branch.
   */
  override fun invoke(): Any? = when (this.selector) {
    0 -> {
      val registry = scope.lazyCache
      val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
      val instance = if (cached == null) {
        synchronized(registry.instances) {
          var stored = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
          if (stored == null) {
            stored = managerRef.element ?: NullMarker
            registry.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", stored)
          }
          SingletonRegistry.unwrap(stored)
        }
      } else {
        SingletonRegistry.unwrap(cached)
      }
      instance as InternalAuthManager?
    }

    1 -> {
      val registry = scope.lazyCache
      val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
      val instance = if (cached == null) {
        synchronized(registry.instances) {
          var stored = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
          if (stored == null) {
            stored = managerRef.element ?: NullMarker
            registry.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", stored)
          }
          SingletonRegistry.unwrap(stored)
        }
      } else {
        SingletonRegistry.unwrap(cached)
      }
      instance as InternalAuthManager?
    }

    2 -> {
      val registry = scope.lazyCache
      val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
      val instance = if (cached == null) {
        synchronized(registry.instances) {
          var stored = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
          if (stored == null) {
            stored = managerRef.element ?: NullMarker
            registry.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", stored)
          }
          SingletonRegistry.unwrap(stored)
        }
      } else {
        SingletonRegistry.unwrap(cached)
      }
      instance as InternalAuthManager?
    }

    // Not cached here: each call with selector 3 constructs a fresh RealMfaTokenRepository, and
    // its third argument wraps ServiceFactory2 with selector 2 through typedLazy.
    3 -> RealMfaTokenRepository(scope.createAuthSessionHolder(), scope.createWalletWebViewLazy(), typedLazy(ServiceFactory2(scope,
        managerRef, 2)))
    // The result is cast to MfaTokenRepository?, so an entry of another type under this key throws
    // ClassCastException.
    4 -> scope.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            ServiceFactory3(scope, this.managerRef, 20)
    ) as MfaTokenRepository?

    5 -> scope.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            WalletCreationLambda(scope, this.managerRef, 10)
    ) as RealMfaTokenRepository?

    6 -> {
      // Same double-checked lookup as the private helpers, written inline.
      val registry = scope.lazyCache
      val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
      val instance = if (cached == null) {
        synchronized(registry.instances) {
          var stored = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
          if (stored == null) {
            stored = managerRef.element ?: NullMarker
            registry.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", stored)
          }
          SingletonRegistry.unwrap(stored)
        }
      } else {
        SingletonRegistry.unwrap(cached)
      }
      instance as InternalAuthManager?
    }

    // These three selectors reach the same entry through the private helpers rather than inline
    // code.
    7 -> this.getInternalAuthManager()
    8 -> this.getInternalAuthManagerFallback()
    9 -> this.getInternalAuthManagerCached()
    // A new RealMfaManager is built on every call, with null as its first argument, a request
    // factory from scope, and ServiceFactory3 and MfaServiceFactory, both with selector 8, each
    // wrapped by typedLazy. Selector 5 and the else branch pass the same RealMfaTokenRepository
    // key with different creators, WalletCreationLambda 10 and ServiceFactory3 7.
    10 -> RealMfaManager(null, scope.createRequestFactory(), typedLazy(ServiceFactory3(scope, this.managerRef, 8)),
        typedLazy(MfaServiceFactory(scope, this.managerRef, 8))
    )
    else -> scope.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            ServiceFactory3(scope, this.managerRef, 7)
    ) as RealMfaTokenRepository?
  }
}
