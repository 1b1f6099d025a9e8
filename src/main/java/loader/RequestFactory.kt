package loader

/** The function StateActionAdapter.apply(value) calls for its default kinds, its result read as a SingleSource (app/adapters/StateActionAdapter.java). */
interface RequestFactory {
    fun invoke(value: Any?): Any?
}
