package selection

/**
 * Picks an option by the number typed for it (the digit input of the text field lambdas, f3_2): the
 * number itself when [options] holds it, else [fallback].
 */
object OptionPicker {
    @JvmStatic
    fun pick(number: Int, options: List<*>, fallback: Int?): Int? = if (options.contains(number)) number else fallback
}
