package moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import s40.d_2
import s40.e_2

/**
 * A [e_2] which uses Moshi for JSON.
 */
class MoshiConverter<T>(
  private val adapter: JsonAdapter<T?>,
) : e_2<T> {

  /**
   * Text bodies go straight to Moshi; only binary bodies are checked for a BOM.
   */
  override fun a(body: d_2): T? {
    // unwrap the body before passing to Moshi
    val json = when (body) {
      is d_2.b_2 -> body.a()
      is d_2.a_2 -> {
        // remove any BOM from the UTF8 encoded JSON
        val stringBody = body.a().toByteString().run {
          // A leading UTF-8 byte order mark is dropped so decoding starts at the JSON.
          if (startsWith(utf8Bom)) {
            substring(utf8Bom.size)
          } else {
            this
          }
        }.utf8()
        stringBody
      }
    }

    // May return null, since the adapter accepts a nullable T.
    return adapter.fromJson(json)
  }

  /**
   * Always produces a text body, never binary.
   */
  override fun b(value: T): d_2 {
    val string = adapter.toJson(value)
    val text = d_2.b_2(string)
    return text
  }

  class Factory(private val moshi: Moshi = defaultMoshi) : e_2.a_2 {

    private val config: Config = Config()

    override fun a(type: Type, annotations: Array<Annotation>): e_2<*> {
      val adapter = moshi.adapter<Any>(
        type,
        annotations.filter { annotation ->
          annotation.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java)
        }.toSet(),
      )
      return MoshiConverter(adapter)
    }

    /**
     * @param lenient Relax the strictness of the parser. Default [false].
     *
     * @param serializeNull Whether to add serialize fields when null. Default [false].
     *
     * @param failOnUnknown Fail when encountering unknown properties. Default [false].
     */
    data class Config(
      val lenient: Boolean = false,
      val serializeNull: Boolean = false,
      val failOnUnknown: Boolean = false,
    )
  }

  companion object {

    val defaultMoshi = Moshi.Builder().build()
    val utf8Bom = "EFBBBF".decodeHex()
  }
}
