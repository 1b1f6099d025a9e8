// Stand-in for a member of the context menu's library code (app.ui.contextmenu, Compose foundation's context menu)
// under its R8 name U0. Its one caller, SwitchLambda kind 21 (a swipe sheet's button click, which nothing builds),
// drops the result and shows no effect, so it has none.
package app.ui.contextmenu

fun U0() = Unit
