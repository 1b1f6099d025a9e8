// Stand-in: coil's ImageRequest.Builder members under the R8 short names the app calls (m, its placeholder resource; b, the builder's
// reset of its resolved lifecycle, size and scale). The served builder resets them itself in the setters
// that change them (size, target) and a builder fresh from a context holds none, so the builder is handed back.
@file:JvmName("ImageRequestBuilders")

package coil.request

fun ImageRequest.Builder.b(): ImageRequest.Builder = this

/** m: the builder's placeholder drawable resource (0 for none); setting it hands on to placeholder(). */
var ImageRequest.Builder.m: Int?
    get() = ImageRequest.Builder::class.java.getDeclaredField("placeholderResId")
        .apply { isAccessible = true }.get(this) as Int?
    set(value) { placeholder(value ?: 0) }
