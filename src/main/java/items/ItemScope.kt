package items

/** The scope androidx/compose/foundation/z1_2 kind 2 receives (an item's content scope); it calls no member on it. */
interface ItemScope
