/** Stand-in name for navigation's NavDestination, as com.landaza.hybrid.plugins.CallbackLambda's default kind names it: the served class. */
package graph

typealias GridNode = androidx.navigation.NavDestination
