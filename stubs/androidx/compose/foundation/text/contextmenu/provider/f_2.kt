// Stand-in for Compose foundation (text.contextmenu.provider): `f_2`, what a text context menu's provider
// ([b_2]) is wrapped in when it is remembered (text/t1_2 kind 2). The stand-in shows no menu, so it only
// keeps the provider.
package androidx.compose.foundation.text.contextmenu.provider

class f_2(@JvmField val a: b_2)
