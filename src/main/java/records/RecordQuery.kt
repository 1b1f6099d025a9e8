package records

/** The query whose Params app/callbacks2/DispatchFunction2.java (kind 9) binds to a statement's first parameter. */
class RecordQuery {

    class Params(@JvmField val value: String)
}
