package registry

import entry.Entry

/** Registered entries by their spec's id; CallbackDispatcher (trade.sdk) kind 26 passes an entry only while its id is not registered yet. */
class EntryRegistry {
    val entries: MutableMap<String, Entry> = LinkedHashMap()
}
