package entries

/** The query whose Params app/callbacks2/DispatchFunction2.java (kind 6) binds to a statement's first parameter. */
class EntryQuery {

    class Params(@JvmField val value: String)
}
