package app.route

/** RouteBuilder under the name these callers import: the same class as [router.RouteBuilder]. */
typealias RouteBuilder = router.RouteBuilder
