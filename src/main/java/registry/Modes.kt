package registry

/** The modes a key is registered and bound with; serves com/landaza/growth/airdrop/AirdropFunction1.kt's uses. */
enum class Modes {
    FIRST,
    SECOND,
    THIRD,
}
