package entry

/** An entry of a [registry.EntryRegistry], described by its [spec]; the spec's id is its key there. */
class Entry(val spec: Spec) {
    class Spec(val id: String)
}
