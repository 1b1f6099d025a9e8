package app.decimal2

/** Powers of ten that fit an Int, indexed by exponent: powersOfTen[3] == 1000. */
internal object AccountState {
    @JvmField
    val powersOfTen: IntArray = IntArray(10).also {
        it[0] = 1
        for (i in 1 until it.size) it[i] = it[i - 1] * 10
    }
}
