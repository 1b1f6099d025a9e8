package imageloader

/** The image loader under the name these callers import: the same object as [images.ImageLoader]. */
typealias ImageLoader = images.ImageLoader
