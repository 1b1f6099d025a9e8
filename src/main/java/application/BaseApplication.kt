package application

/** The app's Application base under the name MainApp imports: the same class as [app.base.BaseApplication]. */
typealias BaseApplication = app.base.BaseApplication
