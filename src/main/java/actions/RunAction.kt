package actions

/** An Rx action: run(). */
interface RunAction : io.reactivex.functions.Action
