package colors

/** The colour of buys and rises (ARGB): green, as in res/values/colors.xml. */
fun buyColor(): Int = ColorRoles.GREEN

/** The colour of sells and falls (ARGB): red, as in res/values/colors.xml. */
fun sellColor(): Int = ColorRoles.RED
