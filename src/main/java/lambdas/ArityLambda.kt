package lambdas

/** The two-argument function ReactiveAdapter.apply(first, second) calls, its result read as a Pair (app/adapters/ReactiveAdapter.java). */
interface ArityLambda {
    fun invoke(first: Any?, second: Any?): Any?
}
