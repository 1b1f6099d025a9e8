// Stand-in for Compose (androidx.compose.ui.layout): `t0_2` is MultiContentMeasurePolicyImpl, the MeasurePolicy a
// layout node gets for a policy over several content lambdas (FlowLayoutKt wraps its flow policy `v0_2`). The
// stand-in lays nothing out, so the node never asks it to measure; it holds the policy it wraps.
package androidx.compose.ui.layout

/** A measure policy over several content lambdas' children. */
interface MultiContentMeasurePolicy

class t0_2(@JvmField val a: MultiContentMeasurePolicy) : n0_2
