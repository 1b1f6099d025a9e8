// Stand-in for Compose's TextAlign (as Java code boxes it) under the name `style.TextAlignment`: the
// alignment's int code, as app.text.TextAlignment (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
package style

class TextAlignment(@JvmField val value: Int)
