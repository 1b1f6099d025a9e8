/*
 * Wraps an XML resource parser while vector attributes are read. readNamedFloat takes the float
 * from the typed array only when the parser's current tag names the attribute, and otherwise
 * returns the default. In both cases it ORs the array's changing configurations into config, so
 * config only ever gains bits. equals, hashCode and toString cover parser and config but not
 * builder.
 */
package vector.parser

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.f_2
import org.xmlpull.v1.XmlPullParser
import androidx.core.content.res.TypedArrayUtils as XmlAttributes

/**
 * Reads attributes of a vector resource and collects the changing configurations of the typed arrays used.
 */
class AndroidVectorParser(parser: XmlResourceParser) {

    val parser: XmlPullParser = parser

    /**
     * Accumulated bit mask; for example, arrays reporting 0x4 and then 0x200 leave it at 0x204.
     */
    var config: Int = 0

    fun readNamedFloat(
        typedArray: TypedArray,
        name: String,
        index: Int,
        defaultValue: Float
    ): Float {
        // The presence check goes by attribute name on the parser, so index is read only when the
        // XML actually sets that attribute.
        val value = if (XmlAttributes.hasAttribute(parser, name)) {
            typedArray.getFloat(index, defaultValue)
        } else {
            defaultValue
        }
        // Runs even when the default was returned, so every typed array passed in counts toward
        // config.
        addConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun addConfigurations(config: Int) {
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (parser != other.parser) return false
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(" +
                "xmlParser=$parser, " +
                "config=$config" +
                ")"
    }

    val builder = f_2().apply {
        // preallocated buffer of 64 floats
        a = FloatArray(64)
    }


}
