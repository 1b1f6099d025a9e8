package core

/** Marks an iterator of a read-only collection: the collection can't be changed through it. */
interface IteratorMarker
