package symbol

/** The value the no-argument t_2 (com.google.android.gms.auth.api.signin.internal) holds: a slider-fraction callback that ignores the fraction. */
object DefaultSymbolProvider {
    @JvmField
    val DEFAULT: (Double?) -> Unit = {}
}
