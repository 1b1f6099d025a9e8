/*
 * Delivers capture results on the handler's looper. Each message carries a
 * TakePictureManager.TaskCallback in obj; the callback is notified and then removed from the
 * manager's pendingTasks.
 */
package app.media;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;

public final class TakePictureHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        // The list is read before dispatch. Any exception from the cast, the callback or the list
        // is caught and printed below, so it never reaches the looper.
        ArrayList tasks = this.manager.pendingTasks;
        super.handleMessage(msg);
        try {
            switch (msg.what) {
                // what 1 means failure and what 2 means success, and the callback runs before it
                // is removed. Other what values are ignored.
                case 1:
                    Bundle data = msg.getData();
                    TakePictureManager.TaskCallback callback = (TakePictureManager.TaskCallback) msg.obj;
                    new File(data.getString("outFile"));
                    callback.onFailure();
                    int errIndex = tasks.indexOf(callback);
                    if (errIndex > -1) {
                        tasks.remove(errIndex);
                    }
                    break;
                case 2:
                    TakePictureManager.TaskCallback callback2 = (TakePictureManager.TaskCallback) msg.obj;
                    callback2.onSuccess();
                    // indexOf returns -1 when the callback was never added or was already removed,
                    // which skips the removal.
                    int okindex = tasks.indexOf(callback2);
                    if (okindex > -1) {
                        tasks.remove(okindex);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TakePictureHandler(TakePictureManager manager) {
        super();
        this.manager = manager;
    }

    public final TakePictureManager manager;
}
