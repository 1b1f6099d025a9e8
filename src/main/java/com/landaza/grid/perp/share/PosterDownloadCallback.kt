/*
 * Shows a short toast with the download success or failure message when PictureSaver reports the
 * poster save result, posting each toast to the main thread whichever thread the saver reports
 * from.
 */
package com.landaza.grid.perp.share

import android.content.Context
import android.view.View
import android.widget.Toast
import com.landaza.common.R.string
import com.landaza.util.MainThreadHandler
import app.media.PictureSaver

/**
 * Reports the result of saving the poster on the main thread.
 */
internal class PosterDownloadCallback(
    private val context: Context,
    private val view: View,
) : PictureSaver.SaveCallback {
    override fun onSuccess() {
        MainThreadHandler.post {
            Toast.makeText(context, string.common_download_success, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure() {
        MainThreadHandler.post {
            Toast.makeText(context, string.common_download_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
