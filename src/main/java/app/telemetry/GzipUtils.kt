/*
 * Decompression reads the stream through a 256-byte buffer into memory. When it fails with an
 * IOException, the error is logged and the raw bytes are decoded as UTF-8 instead, so plain text
 * passes through.
 */
@file:JvmName("GzipUtils")

package app.telemetry

import checks.Logger2 as LogHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream

/** Try to decompress GZIP bytes to UTF-8 String. Falls back to UTF-8 if not GZIP. */
@Throws(IOException::class)
fun gunzipToString(bytes: ByteArray?): String? {
    // Null or empty input returns null before any stream is opened.
    if (bytes == null || bytes.isEmpty()) return null
    return try {
        ByteArrayInputStream(bytes).use { bais ->
            GZIPInputStream(bais).use { gis ->
                val out = ByteArrayOutputStream()
                val buf = ByteArray(256)
                var r: Int
                // read returns -1 at end of stream. Only the r bytes actually read are copied each
                // pass, so a short read adds no stale buffer data.
                while (gis.read(buf).also { r = it } >= 0) {
                    out.write(buf, 0, r)
                }
                out.toString("UTF-8")
            }
        }
    } catch (e: IOException) {
        LogHolder.error("gzip uncompress error ${e.message}, bytes=$bytes")
        try {
            String(bytes, Charsets.UTF_8)
        } catch (io: IOException) {
            LogHolder.error("byteArray to string error ${io.message}, bytes=$bytes")
            null
        }
    }
}
