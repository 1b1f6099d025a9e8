/*
 * Receives the stages of a scan: its start, each scanned content result, a cancellation, errors
 * and the finish.
 */
package app.provider2;

import com.brivadex.qrscan.api.pojo.ScanContentModel;

import org.jetbrains.annotations.NotNull;

public interface ScanCallback {
    void onCancel();

    void onContentScanned(@NotNull ScanContentModel result);

    void onError(@NotNull Throwable t);

    void onFinish();

    void onStart();
}
