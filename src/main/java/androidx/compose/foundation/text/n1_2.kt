/*
 * A one-argument function object that picks a body by the tag a and reads its four captured values
 * from b through e. The bodies cover starting a text input session, choosing a navigation
 * transition, and registering two authenticator-removal routes on a navigation graph builder.
 */
package androidx.compose.foundation.text

import androidx.navigation.NavDestination.Companion.hierarchy

class n1_2(val b: Any?, val c: Any?, val d: Any?, val e: Any?, val a: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any tag other than 0 or 1 falls to the route-registration body.
        when (a) {
            // Does nothing unless state.b() is true. The edit handler is built around an empty ref
            // because the session does not exist yet. The ref is filled once the platform service
            // has started input, and the same session is stored in textInputService.b and state.e.
            0 -> { val state = b as o2_2; val textInputService = c as androidx.compose.ui.text.input.g0_2; val value = d as androidx.compose.ui.text.input.e0_2; val imeOptions = e as androidx.compose.ui.text.input.ImeOptions; run { if (!state.b()) return@run; val processor = state.d; val onValueChange = state.v; val onImeAction = state.w; val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>(); val editCommandHandler = f3_2(processor, 0, onValueChange, ref); val platformService = textInputService.a; platformService.h(value, imeOptions, editCommandHandler, onImeAction); val session = androidx.compose.ui.text.input.k0_2(textInputService, platformService); textInputService.b.set(session); ref.element = session; state.e = session }; return x1() }
            // Walks the destination and then its parents, taking the first non-null result from a
            // transition factory. It uses factory i with the plain fallback while neither
            // navigator.c nor the state flag is set, and otherwise uses factory k with
            // popFallback.
            1 -> { val navigator = b as androidx.navigation.compose.e_2; val popFallback = c as kotlin.jvm.functions.Function1<Any?, Any?>; val fallback = d as kotlin.jvm.functions.Function1<Any?, Any?>; val stateFlag = e as androidx.compose.runtime.n1_2<*>; val scope = p1 as androidx.compose.animation.e_2<androidx.navigation.NavBackStackEntry>; val destination = scope.e().destination as androidx.navigation.compose.e_2.a_2; var transition: androidx.compose.animation.t_2? = null; if (!navigator.c.value && !(stateFlag.value as Boolean)) { for (entry in destination.hierarchy) { val factory = if (entry is androidx.navigation.compose.e_2.a_2) entry.i else null; val candidate = factory?.invoke(scope) as androidx.compose.animation.t_2?; if (candidate != null) { transition = candidate ; break } }; return transition ?: fallback.invoke(scope) as androidx.compose.animation.t_2? }; for (entry in destination.hierarchy) { val factory = if (entry is androidx.navigation.compose.e_2.a_2) entry.k else null; val candidate = factory?.invoke(scope) as androidx.compose.animation.t_2?; if (candidate != null) { transition = candidate ; break } }; return transition ?: popFallback.invoke(scope) as androidx.compose.animation.t_2? }
            else -> { val introCallback = b as () -> kotlin.Unit; val navState = c as androidx.navigation.NavHostController; val viewModel = d as com.landaza.dexaccount.mfa.VerifyCodeViewModel; val codeCallback = e as () -> kotlin.Unit; val builder = p1 as androidx.navigation.NavGraphBuilder; val introEnter = androidx.compose.foundation.layout.u0_2(10); val introExit = androidx.compose.animation.core.a2_2(13); val introContent = com.landaza.dexaccount.mfa.MfaCallbackLambda(introCallback, navState); androidx.navigation.compose.q_2.a(builder, "intro_remove_authenticator", null, null, introEnter, introExit, androidx.compose.runtime.internal.ComposableLambdaImpl(-1262664950, introContent, true), 158); val codeEnter = androidx.compose.animation.core.j1_2(16); val codeExit = androidx.compose.foundation.g0_2(10); val codePopExit = androidx.compose.foundation.gestures.k_2(9); val codeContent = com.landaza.dexaccount.mfa.MfaVerifyLambda(viewModel, navState, codeCallback); androidx.navigation.compose.q_2.a(builder, "input_code_remove_authenticator", codeEnter, codeExit, null, codePopExit, androidx.compose.runtime.internal.ComposableLambdaImpl(-754402367, codeContent, true), 166); return kotlin.Unit }
        }
    }
}
