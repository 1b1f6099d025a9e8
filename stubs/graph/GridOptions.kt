/** Stand-in name for navigation's NavOptions, as com.landaza.hybrid.plugins.CallbackLambda's default kind names it: the served class. */
package graph

typealias GridOptions = androidx.navigation.NavOptions
