package actions

/** An Rx action: run(). */
interface RunnableAction : io.reactivex.functions.Action
