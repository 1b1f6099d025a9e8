// Stand-in for Compose foundation (androidx.compose.foundation.text): `r2_2` is the measure policy of a text with
// links (TextMeasurePolicy), holding [a], whether its links are measured now (animation/core/v1_2 kind 3 hands it
// to q0_2.d). The stand-in measures nothing; the policy only holds what it is made with.
package androidx.compose.foundation.text

class r2_2(@JvmField val a: () -> Boolean)
