package secondaryquery

/** The query whose Args app/trade/ui3/DispatchLambda.kt (kind 5) binds to a statement's first parameter. */
class SecondaryQuery {

    class Args(val value: String)
}
