// Stand-in for a merged lambda class under sqldelight's R8 package (`app.cash.sqldelight.g_2`): foundation/gestures/
// q2_2 kind 23 builds kind 29 and drops it, so only the kind is kept; nothing runs it.
package app.cash.sqldelight

class g_2(@JvmField val a: Int)
