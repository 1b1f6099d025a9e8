package app.ui.list

/** Something that holds a list of items, such as a list adapter. */
interface ItemListSource<T> {
    /** The items, or null while none are set. */
    fun itemList(): ArrayList<T>?
}
