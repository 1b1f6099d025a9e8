package callbacks

/** An Rx action: run(), used for doFinally. */
interface RunCallback : io.reactivex.functions.Action
