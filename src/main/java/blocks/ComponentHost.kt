package blocks

/** A screen's data blocks under the name these callers use; see [component.ComponentHost]. */
class ComponentHost : component.ComponentHost()
