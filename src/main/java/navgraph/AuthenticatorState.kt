package navgraph

/** The flows' navigation controller under the name these screens use: the same class as [auth.AuthenticatorState]. */
typealias AuthenticatorState = auth.AuthenticatorState
