// Stand-in for the wallet kit's (AppKit) minimal-UI switch under its R8 name (not rebuilt): the value
// androidx/compose/foundation/n0_2.kt kind 21 hands to the account route (routes.account.b_2), which reads
// nothing of it; a type only.
package w2

interface d0_2
