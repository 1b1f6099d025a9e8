// Stand-in for the WalletConnect sign SDK's peer errors (not rebuilt): the errors a wallet sends back
// to its peer, with the message that engine/EngineMappersKt.toWalletRequest carries over from a
// SessionError.
package peer

sealed class PeerError(val message: String) {
    sealed class Namespaces(message: String) : PeerError(message) {
        class InvalidNamespaceId(message: String) : Namespaces(message)
        class UnsupportedNamespace(message: String) : Namespaces(message)
        class NotApprovedNamespaces(message: String) : Namespaces(message)
        class NotApprovedEvents(message: String) : Namespaces(message)
        class NotApprovedMethods(message: String) : Namespaces(message)
        class UnsupportedEvent(message: String) : Namespaces(message)
        class InvalidProperties(message: String) : Namespaces(message)
        class EmptyNamespaces(message: String) : Namespaces(message)
    }

    sealed class Invalid(message: String) : PeerError(message) {
        class Event(message: String) : Invalid(message)
        class ExtendTime(message: String) : Invalid(message)
        class Request(message: String) : Invalid(message)
    }

    sealed class Unauthorized(message: String) : PeerError(message) {
        class Event(message: String) : Unauthorized(message)
        class Method(message: String) : Unauthorized(message)
    }
}
