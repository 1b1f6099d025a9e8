package app.scheduler

/** An Rx action: run(). */
interface TaskAction : io.reactivex.functions.Action
