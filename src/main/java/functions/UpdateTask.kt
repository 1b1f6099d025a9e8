package functions

/** An Rx action: run(). */
interface UpdateTask : io.reactivex.functions.Action
