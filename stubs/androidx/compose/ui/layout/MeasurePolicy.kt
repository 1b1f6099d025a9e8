// Stand-in for Compose (androidx.compose.ui.layout): layout policies are handed to nodes and never run.
package androidx.compose.ui.layout

/** Measures children; the stand-in never measures. */
interface MeasurePolicy

/** `n0_2`: the R8 name of MeasurePolicy. */
interface n0_2 : MeasurePolicy
