/*
 * Keeps the feedback form's state and sends a submission, uploading any attached images first.
 * submitFeedback requests presigned upload URLs for the given file descriptions and suspends until
 * PresignedUrlObserver resumes it. It then copies each URI in imageUris into the cache directory
 * and PUTs it to the URL stored under that file's display name. Only when every upload succeeds is
 * the response's urlKey sent with the feedback. A missing presign response or any failed upload
 * posts a failure to result instead, and SubmitFeedbackObserver reports the outcome of the final
 * call.
 */
package com.landaza.settings.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.feedback.LazyHolder
import logging.AppLogger
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.upload.model.PresignedFile
import app.upload.model.PresignedUrlsResp
import app.upload.model.UploadResult
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class FeedbackViewModel : BaseViewModel() {

    /**
     * Compose state for the form. SubmitFeedbackObserver resets title and content to empty after a
     * successful submission.
     */
    val title: MutableState<String> = mutableStateOf("")
    val content: MutableState<String> = mutableStateOf("")
    /**
     * Written with postValue both here and by SubmitFeedbackObserver. A success carries a
     * placeholder Any, not server data.
     */
    val result: MutableLiveData<Result<Any>> = MutableLiveData()
    val extras: MutableState<List<Pair<String, String>>> = mutableStateOf(emptyList())
    val selectedExtra: MutableState<Pair<String, String>?> = mutableStateOf(null)
    /**
     * submitFeedback reads this list once, so images changed after a submission starts are not
     * uploaded by that submission.
     */
    val imageUris: MutableState<List<Uri>> = mutableStateOf(emptyList())
    /** The e-mail address the user leaves for a reply. */
    val contactText: MutableState<String> = mutableStateOf("")

    /**
     * The values returned by subscribeWith are not stored, so that lint check is suppressed.
     * Inside this method, content and title are the parameters, which shadow the state properties
     * of the same names.
     */
    @SuppressLint("CheckResult")
    fun submitFeedback(
        context: Context,
        content: String,
        email: String?,
        title: String?,
        walletAddress: String?,
        images: ArrayList<PresignedFile>
    ) {
        viewModelScope.launch {
            showLoading()
            try {
                var imageKey: String? = null
                if (images.isNotEmpty()) {
                    // Bridges the Rx presign request into this coroutine. The request runs on the
                    // IO scheduler, and the observer resumes on the main one with the response, or
                    // with null on failure.
                    val presignedUrlsResp = suspendCancellableCoroutine<PresignedUrlsResp?> { cont ->
                        LazyHolder.getInstance()
                            .presignUploadUrls(images)
                            ?.subscribeOn(IoScheduler.scheduler())
                            ?.observeOn(MainScheduler.scheduler())
                            ?.subscribeWith(PresignedUrlObserver(cont))
                    }
                    if (presignedUrlsResp == null) {
                        result.postValue(Result.failure(Throwable("Get presigned url failed")))
                        return@launch
                    }
                    val uris = imageUris.value
                    // Each image is copied to the cache dir and PUT to its presigned URL; stops at the first failure
                    var uploadsCompleted = false
                    // Runs on Dispatchers.IO because the resolver reads, the file copy and
                    // OkHttp's blocking execute would otherwise block the main thread that
                    // viewModelScope uses.
                    val uploadResults = async(Dispatchers.IO) {
                        val presignedUrlMap = presignedUrlsResp.presignedUrlMap
                        val results = mutableListOf<UploadResult>()
                        uris.forEach { uri ->
                            var name = "unknown"
                            // The name stays "unknown" if there is no cursor, no DISPLAY_NAME
                            // column or no row. use closes the cursor.
                            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                if (cursor.moveToFirst() && nameIndex >= 0) {
                                    name = cursor.getString(nameIndex)
                                }
                            }
                            if (AppConfig.debugEnabled) Log.d("FeedbackViewModel", "start Uploading file: $name")
                            // The map is keyed by display name, so a URI whose name is not among
                            // the keys ends the uploads at the else branch.
                            val uploadUrl = presignedUrlMap[name]
                            // Falls back to image/jpeg when the resolver reports no MIME type. The
                            // type becomes the media type of the PUT body.
                            val contentType = context.contentResolver.getType(uri) ?: "image/jpeg"
                            if (uploadUrl != null) {
                                try {
                                    // cacheFile throws for names that resolve outside the cache
                                    // directory. The catch below records that as a failed upload.
                                    val tempFile = cacheFile(context.cacheDir, name)
                                    val inputStream = context.contentResolver.openInputStream(uri)
                                    if (inputStream != null) {
                                        inputStream.use { input ->
                                            tempFile.outputStream().use { output ->
                                                input.copyTo(output)
                                            }
                                        }
                                        val requestBody = tempFile.asRequestBody(contentType.toMediaTypeOrNull())
                                        val request = Request.Builder()
                                            .url(uploadUrl)
                                            .put(requestBody)
                                            .build()
                                        val response = OkHttpClient().newCall(request).execute()
                                        val success = response.isSuccessful
                                        if (success) {
                                            results.add(UploadResult(name, true, null))
                                        } else {
                                            val e = "Upload failed for file: $name, HTTP ${response.code}: ${response.message}"
                                            if (AppConfig.debugEnabled) Log.d("FeedbackViewModel", e)
                                            results.add(UploadResult(name, false, "HTTP ${response.code}: ${response.message}"))
                                        }
                                        // The response and the temp file are released before the
                                        // success check, so this happens on HTTP errors too.
                                        response.close()
                                        tempFile.delete()
                                        if (!success) return@async results
                                    } else {
                                        val e = "Upload failed for file: $name, Cannot open input stream"
                                        if (AppConfig.debugEnabled) Log.d("FeedbackViewModel", e)
                                        results.add(UploadResult(name, false, "Cannot open input stream"))
                                        return@async results
                                    }
                                } catch (e: Exception) {
                                    if (AppConfig.debugEnabled) Log.d("FeedbackViewModel", "Upload failed for file: $name, error: ${e.message}")
                                    results.add(UploadResult(name, false, e.message))
                                    // Wrapped in runCatching because cacheFile throws again if the
                                    // name itself caused the exception.
                                    runCatching { cacheFile(context.cacheDir, name).delete() }
                                    return@async results
                                }
                            } else {
                                val e = "No presigned URL for file: $name"
                                if (AppConfig.debugEnabled) Log.d("FeedbackViewModel", e)
                                results.add(UploadResult(name, false, "No presigned URL found"))
                                return@async results
                            }
                        }
                        // Reached only when the loop finishes without an early return. An empty
                        // imageUris sets this at once with zero results, which passes the check
                        // below.
                        uploadsCompleted = true
                        results
                    }.await()
                    // Every early return leaves the flag false, so a single unmatched, unreadable
                    // or rejected file aborts the whole submission.
                    if(!uploadsCompleted || uploadResults.size < uris.size){
                        result.postValue(Result.failure(Throwable("Upload images failed")))
                        return@launch
                    }
                    // With no images, imageKey stays null.
                    imageKey = presignedUrlsResp.urlKey
                }

                // SubmitFeedbackObserver delivers the outcome later, and this coroutine does not
                // wait for it. The fixed string "FeedBack" is sent as the third argument.
                LazyHolder.getInstance()
                    .submitFeedback(
                        content,
                        email,
                        "FeedBack",
                        title,
                        imageKey,
                        walletAddress
                    )
                    ?.subscribeOn(IoScheduler.scheduler())
                    ?.observeOn(MainScheduler.scheduler())
                    ?.subscribeWith(SubmitFeedbackObserver(this@FeedbackViewModel))
            } catch (e: Exception) {
                // Catches exceptions that escape the per-file handling, such as those from the
                // resolver calls outside it, and posts them as a failed result.
                AppLogger.logErrorTagged("FeedbackViewModel", "submitFeedback error", e)
                result.postValue(Result.failure(e))
            }
        }
    }

    /**
     * Rejects the name unless File(dir, name) has the canonical dir as its canonical parent. For
     * example, "a.jpg" passes, while "../a.jpg" or "sub/a.jpg" throw IllegalArgumentException.
     */
    private fun cacheFile(dir: File, name: String): File {
        val file = File(dir, name)
        if (file.canonicalFile.parentFile != dir.canonicalFile) {
            throw IllegalArgumentException("Invalid file name: $name")
        }
        return file
    }
}
