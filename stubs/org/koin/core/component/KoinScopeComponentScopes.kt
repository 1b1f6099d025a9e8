// Stand-in for koin-core's getOrCreateScope lambda body under its R8 name `b` (the served koin-core
// 3.5.6 keeps it as a private lambda): the component's scope, else a new one, on the served public
// getScopeOrNull and createScope.
package org.koin.core.component

import org.koin.core.scope.Scope

fun KoinScopeComponent.b(): Scope = getScopeOrNull() ?: createScope()
