package primaryquery

/** The query whose Args app/trade/ui3/DispatchLambda.kt (kind 4) binds to a statement's first parameter. */
class PrimaryQuery {

    class Args(val value: String)
}
