package scene

/** Where a TP/SL screen is opened from; the UM position screen names itself with it. */
enum class TpslScene {
    UM_POSITION,
}
