// Stand-in for koin-android's ComponentCallbacksExt lambda bodies under their R8 names (the served
// koin-android 3.5.6 keeps them as private lambdas): `a` is newScope's body (a new scope for the
// component), `b` getOrCreateScope's (the component's scope, else a new one); both hand on to the
// served public createScope and getScopeOrNull.
package org.koin.android.scope

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope

fun a(callbacks: ComponentCallbacks): Scope = callbacks.createScope()

fun ComponentCallbacks.b(): Scope = getScopeOrNull() ?: createScope()
