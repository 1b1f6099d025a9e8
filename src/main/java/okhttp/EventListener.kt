package okhttp

/** OkHttp's call-event listener under the name these callers import: the same type as [okhttp3.EventListener]. */
typealias EventListener = okhttp3.EventListener
