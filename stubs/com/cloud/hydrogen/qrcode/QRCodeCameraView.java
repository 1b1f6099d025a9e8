// Stand-in: the QR scanner's camera preview view (a camera device is not rebuilt). It keeps its
// settings; there is no camera, so it never reads a code.
package com.cloud.hydrogen.qrcode;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeCameraView extends FrameLayout {

    /** Told the text of each code the camera reads. */
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text);
    }

    private long autofocusInterval;
    private int previewCameraId;
    private boolean qrDecodingEnabled;
    private OnQRCodeReadListener listener;

    public QRCodeCameraView(Context context) {
        super(context);
    }

    public QRCodeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The open camera; null, as no camera device is opened here. */
    public Camera getCamera() {
        return null;
    }

    public void setAutofocusInterval(long intervalMillis) {
        this.autofocusInterval = intervalMillis;
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setPreviewCameraId(int cameraId) {
        this.previewCameraId = cameraId;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        this.qrDecodingEnabled = enabled;
    }
}
