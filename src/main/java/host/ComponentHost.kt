package host

/** The screen's data-block holder under the name these callers use (Java callers need a class): see [component.ComponentHost]. */
open class ComponentHost : component.ComponentHost()
