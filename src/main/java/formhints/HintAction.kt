package formhints

/** The order input's cost hint, under the name AirdropSwitchAction kind 26 uses for the range case. */
typealias HintAction = orderinput.OrderInputAction
