package app.quote

import colors.buyColor
import colors.sellColor

/**
 * The colours of a rising and a falling quote: [rise] and [fall] as Compose's packed colour
 * values, and [riseColor] and [fallColor] as ARGB ints for views. Rises take the buy colour and
 * falls the sell colour.
 */
class QuoteColors(@JvmField val rise: Long, @JvmField val fall: Long) {
    companion object {
        @JvmStatic
        fun riseColor(): Int = buyColor()

        @JvmStatic
        fun fallColor(): Int = sellColor()
    }
}
