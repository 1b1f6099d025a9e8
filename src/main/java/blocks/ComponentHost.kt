package blocks

/**
 * A screen's data blocks under the name these callers use: the same class as [component.ComponentHost], the one
 * BaseFragment.obtainViewModelIfAttached hands them.
 */
typealias ComponentHost = component.ComponentHost
