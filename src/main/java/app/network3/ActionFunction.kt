package app.network3

/** An Rx action: run(). */
interface ActionFunction : io.reactivex.functions.Action
