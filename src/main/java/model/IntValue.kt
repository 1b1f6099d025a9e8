package model

/** The boxed int that converters/TypeConverter (selector 2) builds from its input. */
class IntValue(val value: Int)
