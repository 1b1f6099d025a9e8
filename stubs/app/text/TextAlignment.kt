// Stand-in for Compose's TextAlign (as Java code boxes it) under the name these callers use: the
// alignment's int code (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
package app.text

class TextAlignment(@JvmField val value: Int)
