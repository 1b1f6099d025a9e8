package sizing

/** The size bounds an item list is laid out in; serves androidx/navigation/compose/h_2.kt's else kind. */
interface SizeConstraints
