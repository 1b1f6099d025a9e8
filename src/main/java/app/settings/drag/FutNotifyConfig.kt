package app.settings.drag

/** FutNotifyConfig under the name these callers use: the same class as [app.settings.drag.FutNotifyConfigBean]. */
typealias FutNotifyConfig = FutNotifyConfigBean
