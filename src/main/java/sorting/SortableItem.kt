package sorting

/** The element type that SortComparator (com.landaza.grid.repo.net) kind 6 casts both items to; no member is read. */
interface SortableItem
