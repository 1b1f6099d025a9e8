package app.launcher

/**
 * Whether the launchers' factory has been set up in this process; the network initializer sets it
 * once and only warns when it is asked again.
 */
object LaunchersFactory {
    @Volatile
    var initialized: Boolean = false
}
