// Stand-in for navigation-common's NamedNavArgument under its R8 name (androidx/compose/foundation/n0_2.kt
// kind 21 builds the chain-switch route's argument with it): the served class itself.
package w2

typealias m_2 = androidx.navigation.NamedNavArgument
