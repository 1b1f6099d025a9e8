package rxfunctions

/** An Rx action run when a stream ends: run(). */
interface CompletionAction : io.reactivex.functions.Action
