package actions

/** An Rx action: run(). */
interface Action : io.reactivex.functions.Action
