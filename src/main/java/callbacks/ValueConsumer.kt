package callbacks

/** An Rx consumer: accept(value). */
interface ValueConsumer<T> : functions.ConsumerFunction<T>
