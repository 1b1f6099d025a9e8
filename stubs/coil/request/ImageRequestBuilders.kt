// Stand-in: coil's ImageRequest.Builder member under the R8 short name the app calls (b, the builder's
// reset of its resolved lifecycle, size and scale). The served builder resets them itself in the setters
// that change them (size, target) and a builder fresh from a context holds none, so the builder is handed back.
@file:JvmName("ImageRequestBuilders")

package coil.request

fun ImageRequest.Builder.b(): ImageRequest.Builder = this
