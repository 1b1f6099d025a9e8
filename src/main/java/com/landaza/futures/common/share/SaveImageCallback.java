package com.landaza.futures.common.share;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.landaza.launcher.activities.share.ScreenShotActivity;

/**
 * Runs once the media scanner has indexed a saved share image; {@code kind} selects the screen that
 * saved it. Kind 1 is ScreenShotActivity's "more" option: the image goes to the system share sheet.
 */
public final class SaveImageCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final Object target;

    public SaveImageCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (kind) {
            case 1: {
                ScreenShotActivity activity = (ScreenShotActivity) target;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                // Lets the receiving app read the scanned content uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The scan callback comes on a binder thread, so the chooser starts on the main thread.
                activity.runOnUiThread(() -> activity.startActivity(Intent.createChooser(intent, "")));
                return;
            }
            default:
                return;
        }
    }
}
