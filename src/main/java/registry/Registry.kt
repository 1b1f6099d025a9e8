package registry

/** The registry that MarketServices.pairsLazy builds (DependencyFactory 24); its Builder.Scope serves AirdropFunction1.kt's uses. */
class Registry {

    class Builder {

        /** The scope a registration lambda receives: keys registered with their modes, and a key bound to one. */
        interface Scope {
            fun register(key: String, modes: Array<Modes>)

            fun bind(key: String, mode: Modes)
        }
    }
}
