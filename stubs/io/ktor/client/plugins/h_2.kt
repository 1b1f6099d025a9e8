/** Stand-in for ktor client's R8-named class `io.ktor.client.plugins.h_2` (no served ktor has it under this name): a no-argument callback, which com.landaza.shield.dialog.DialogCallbackDispatcher's default kind invokes. */
package io.ktor.client.plugins

fun interface h_2 {
    operator fun invoke()
}
