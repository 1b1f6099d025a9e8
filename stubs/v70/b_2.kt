// Stand-in for an outside library's class under its R8 name (not rebuilt): only its nested serializable
// type `e_2`, whose serializer SdkCallbackDispatcher kind 24 hands out for any class name (the fallback
// of a polymorphic decode); it carries no fields.
package v70

import kotlinx.serialization.Serializable

class b_2 {
    @Serializable
    class e_2
}
