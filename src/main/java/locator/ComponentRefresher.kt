package locator

/** The data-block refresher under the name its caller imports: the same object as [ServiceLocator] (refresh(type)). */
typealias ComponentRefresher = ServiceLocator
