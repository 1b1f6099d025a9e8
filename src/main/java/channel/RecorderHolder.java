package channel;

import android.media.MediaRecorder;

import io.flutter.plugin.common.MethodChannel;

import org.jetbrains.annotations.Nullable;

public final class RecorderHolder {
    @Nullable
    public MediaRecorder recorder;
    @Nullable
    public MethodChannel channel;
    @Nullable
    public String outputPath;

    /**
     * If stop throws, reset and release still run. The error is printed, and the field is still
     * cleared so the recorder is not used again.
     */
    public final void release() {
        try {
            MediaRecorder localRecorder = recorder;
            if (localRecorder != null) {
                try {
                    localRecorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                localRecorder.reset();
                localRecorder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            recorder = null;
        }
    }
}
