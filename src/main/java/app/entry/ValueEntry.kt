package app.entry

/** A query's argument that app/callbacks2/DispatchFunction.kt (kind 11) binds to a statement's first parameter. */
class ValueEntry(val value: String)
