// Stand-in for OkHttp's Http2Connection (okhttp3.internal.http2) under the R8 name the merged
// lambdas use: the push observer, the frame writer, the ids of streams whose push requests are in
// flight, and close(). Frames go out through OkHttp's own Http2Writer.
package http2;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

public class Http2Session {
    public final PushObserver pushObserver;
    /** The same push observer. */
    public final PushObserver observer;
    public final Writer writer;
    /** Stream ids whose push requests are in flight; guarded by this session. */
    public final Set<Integer> pushRequests = new LinkedHashSet<>();
    /** The same set. */
    public final Set<Integer> pendingRequests = pushRequests;

    public Http2Session(PushObserver pushObserver, Http2Writer frames) {
        this.pushObserver = pushObserver;
        this.observer = pushObserver;
        this.writer = new Writer(frames);
    }

    /** Sends GOAWAY with the connection's error code and closes the writer. */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        try {
            writer.frames.goAway(0, connectionCode, new byte[0]);
        } catch (IOException ignored) {
            // The peer may already be gone.
        } finally {
            try {
                writer.frames.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The session's frame writer. */
    public static final class Writer {
        final Http2Writer frames;

        Writer(Http2Writer frames) {
            this.frames = frames;
        }

        public void resetStream(int streamId, ErrorCode errorCode) throws IOException {
            frames.rstStream(streamId, errorCode);
        }

        public void ping(int payload1, int payload2, boolean ack) throws IOException {
            frames.ping(ack, payload1, payload2);
        }
    }
}
