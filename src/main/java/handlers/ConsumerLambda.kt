package handlers

/** The consumer CallbackAdapter.accept hands a value to for the kinds it does not list. */
interface ConsumerLambda {
    fun invoke(value: Any?)
}
