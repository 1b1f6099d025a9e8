package network

/** ApiFactory under the name these callers import: the same create(Context, Class) lookup as [serviceloader.ServiceLoader2]. */
typealias ApiFactory = serviceloader.ServiceLoader2
