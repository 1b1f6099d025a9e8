package app.network3

/** An Rx consumer: accept(value). */
interface ConsumerFunction<T> : io.reactivex.functions.Consumer<T>
