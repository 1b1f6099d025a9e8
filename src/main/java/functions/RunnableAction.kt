package functions

/** An Rx action: run(), used for doFinally and doOnTerminate. */
interface RunnableAction : io.reactivex.functions.Action
