// Stand-ins for Compose's unit types under the names these Kotlin callers import: the density that LocalDensity
// holds (j1.d_2) and the boxed IntSize (j1.n_2).
package units

typealias ScreenDensity = j1.d_2

typealias PackedSize = j1.n_2
