package navgraph

/** The flows' navigation controller under the name these screens use: the NavHostController the host makes. */
typealias AuthenticatorState = androidx.navigation.NavHostController
