/*
 * Holds a file name together with its content type string.
 */
package app.upload.model

data class PresignedFile(val fileName: String, val contentType: String)
