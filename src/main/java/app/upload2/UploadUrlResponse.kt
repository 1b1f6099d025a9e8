/*
 * Holds a file key, a URL and a private path. Each is nullable but defaults to an empty string.
 */
package app.upload2

data class UploadUrlResponse(
    @sc.a_2 @sc.c("fileKey")
    val fileKey : String? = "",

    @sc.a_2 @sc.c("url")
    val url : String? = "",

    @sc.a_2 @sc.c("path")
    private val path : String? = "",
){
    override fun toString(): String {
        return "UpLoadUrlResponse(fileKey=$fileKey, url=$url, path=$path)"
    }
}
