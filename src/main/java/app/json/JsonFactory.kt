/*
 * Builds a JSON codec from the defaults of JsonCodec.DEFAULT. A fresh JsonBuilder copies the
 * default configuration and serializers module, then the caller's action edits the builder. The
 * checked result becomes a JsonConfiguration paired with the builder's module.
 */
package app.json

import kotlinx.serialization.json.internal.n0_2
import kotlinx.serialization.modules.EmptySerializersModule

object JsonFactory {

    fun buildJson(builderAction: (JsonBuilder) -> Unit): ConfiguredJsonCodec {
        val defaultCodec = JsonCodec.DEFAULT
        val jsonBuilder = JsonBuilder()
        val configuration = defaultCodec.configuration
        // Builder fields and configuration fields do not pair up by letter, and the
        // JsonConfiguration call below reads them back in its own order, so change both mappings
        // together.
        jsonBuilder.a = configuration.a
        jsonBuilder.b = configuration.f
        jsonBuilder.c = configuration.b
        jsonBuilder.d = configuration.c
        jsonBuilder.prettyPrint = configuration.prettyPrint
        jsonBuilder.prettyPrintIndent = configuration.prettyPrintIndent
        jsonBuilder.g = configuration.h
        jsonBuilder.h = configuration.k
        jsonBuilder.i = configuration.j
        jsonBuilder.j = configuration.i
        jsonBuilder.k = configuration.d
        jsonBuilder.serializersModule = defaultCodec.serializersModule
        builderAction(jsonBuilder)
        // With pretty printing on, the indent may hold only spaces, tabs, CR and LF, so "\t" or ""
        // pass and "--" throws at its first '-'. With it off, any indent other than the four-space
        // default throws.
        if (jsonBuilder.prettyPrint) {
            val prettyPrintIndent = jsonBuilder.prettyPrintIndent
            val length = prettyPrintIndent.length
            for (i in 0 until length) {
                val symbol = prettyPrintIndent[i]
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    throw IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + jsonBuilder.prettyPrintIndent)
                }
            }
        } else if (jsonBuilder.prettyPrintIndent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
        val jsonConfiguration = JsonConfiguration(jsonBuilder.a, jsonBuilder.c, jsonBuilder.d, jsonBuilder.k, jsonBuilder.prettyPrint, jsonBuilder.b, jsonBuilder.prettyPrintIndent, jsonBuilder.g, jsonBuilder.j, jsonBuilder.i, jsonBuilder.h)
        val serializersModule = jsonBuilder.serializersModule
        val configuredJsonCodec = ConfiguredJsonCodec(jsonConfiguration, serializersModule)
        // An empty module is skipped, and any other module is walked by dumpTo before the codec is
        // returned.
        if (serializersModule != EmptySerializersModule()) {
            serializersModule.dumpTo(n0_2(jsonBuilder.g))
        }
        return configuredJsonCodec
    }
}
