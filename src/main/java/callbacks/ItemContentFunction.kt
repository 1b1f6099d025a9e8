package callbacks

/** The content of a list item: scope, index, composer and changed flags. */
interface ItemContentFunction<in P1, in P2, in P3, in P4, out R> : functions.ItemContentFunction<P1, P2, P3, P4, R>
