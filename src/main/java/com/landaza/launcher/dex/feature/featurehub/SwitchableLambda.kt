package com.landaza.launcher.dex.feature.featurehub

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.n0_2
import androidx.compose.ui.text.v0_2
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref
import textsize.TextSizes
import textunit.Preconditions

/**
 * Function1 whose behaviour is selected by [kind]:
 *  - 0: while the text layout passed in overflows, shrinks the font size of the style held in
 *    [source] by 10% as long as it stays at or above [limit]; otherwise sets the flag in [target].
 *  - any other value: writes the [ByteBuffer] passed in to the channel in [target] without going
 *    past [limit] bytes in total, counting the written bytes in the [Ref.LongRef] in [source].
 */
class SwitchableLambda(
  val limit: kotlin.Long,
  val source: kotlin.Any?,
  val target: kotlin.Any?,
  val kind: kotlin.Int
) : kotlin.Function1<kotlin.Any?, kotlin.Any?> {

  override fun invoke(p0: kotlin.Any?): kotlin.Any? {
    when (kind) {
      0 -> {
        // Kind 0: each call shrinks the size at most once, so repeated calls step it down 10% at a
        // time until the floor is reached.
        val state = source as MutableState<v0_2>
        val isMaxValue = target as MutableState<Boolean>
        if ((p0 as n0_2).e()) {
          val fontSize = state.value.a.b
          Preconditions.checkUnit(fontSize)
          // The value part is multiplied by 0.9 and only the bits under the mask carry over from
          // fontSize; for example, 20 becomes 18 and keeps those bits.
          val newFontSizeSp = Preconditions.pack(TextSizes.value(fontSize) * 0.9f, 0xff00000000L and fontSize)
          // With a limit of 12, 13.3 shrinks to 11.97, which is below the floor, so the size stays
          // at 13.3 and the flag is set instead.
          if (TextSizes.value(newFontSizeSp) >= TextSizes.value(limit)) {
            state.value = androidx.compose.ui.text.TextStyle.a(state.value, 0L, newFontSizeSp, null, null, 0L, 0, 0L, null, null, 16777213)
          } else {
            isMaxValue.value = true
          }
        } else {
          isMaxValue.value = true
        }
      }
      else -> {
        val written = (source as Ref.LongRef).element
        // For example, with a limit of 100 and 80 already written, at most 20 more bytes are taken
        // from this buffer.
        val remainingLimit = limit - written
        (target as WritableByteChannel).let { dst ->
          (p0 as ByteBuffer).let { src ->
            if (remainingLimit < src.remaining().toLong()) {
              val originalLimit = src.limit()
              // The limit is lowered temporarily so the channel cannot read past the allowance.
              // The toInt is exact here because the value is below src.remaining(), which is an
              // Int.
              src.limit(src.position() + remainingLimit.toInt())
              // A single write may take only part of the bytes, so the loop repeats until the
              // buffer is drained.
              while (src.hasRemaining()) {
                dst.write(src)
              }
              // The caller's limit is restored, so bytes beyond the allowance stay unread in the
              // buffer: 50 bytes with 20 allowed leaves 30.
              src.limit(originalLimit)
              source.element += remainingLimit
            } else {
              // This path has enough allowance, so the counter is raised by the bytes actually
              // written.
              var written = 0L
              while (src.hasRemaining()) {
                written += dst.write(src).toLong()
              }
              source.element += written
            }
          }
        }
      }
    }
    return Unit
  }
}
