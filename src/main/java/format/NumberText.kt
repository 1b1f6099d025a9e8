package format

/** Number text helpers; see [NumberFormatter]. */
object NumberText {
    /** Drops the grouping commas: "1,234.5" gives "1234.5"; null gives "". */
    @JvmStatic
    fun stripThousands(value: String?): String = NumberFormatter.stripThousands(value)
}
