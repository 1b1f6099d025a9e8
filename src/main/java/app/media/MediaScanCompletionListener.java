/*
 * Relays media scan completion. When a scan finishes, it broadcasts the scanned file's Uri with
 * the scan-file action, then forwards the same path and Uri to an optional delegate.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final MediaScannerConnection.OnScanCompletedListener delegate;

    public MediaScanCompletionListener(Context context, MediaScannerConnection.OnScanCompletedListener delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                uri);
        context.sendBroadcast(intent);

        // The delegate may be null, in which case only the broadcast happens.
        if (delegate != null) {
            delegate.onScanCompleted(path, uri);
        }
    }
}
