package callbacks

/** An Rx action: run(). */
interface RunAction : io.reactivex.functions.Action
