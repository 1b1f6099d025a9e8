package entries

/** Eight entries read in order; serves androidx/compose/animation/core/k1_2.kt's kind 9. */
class EntryGroup(
    val firstEntry: Any?,
    val secondEntry: Any?,
    val thirdEntry: Any?,
    val fourthEntry: Any?,
    val fifthEntry: Any?,
    val sixthEntry: Any?,
    val seventhEntry: Any?,
    val eighthEntry: Any?,
)
