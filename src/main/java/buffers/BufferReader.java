package buffers;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.io.a_2;
import kotlinx.io.h_2;
import kotlinx.io.k_2;

import org.jetbrains.annotations.NotNull;

public final class BufferReader {

  /**
   * Hands the readable bytes of the head segment to {@code sink} as a {@link ByteBuffer} and
   * skips as many bytes as the callback consumed.
   */
  public static final void readBuffer(
      @NotNull k_2 source, @NotNull Function1<? super ByteBuffer, Unit> sink) {
    // Bytes are handed over straight from the source's buffer.
    a_2 buffer = source.f();
    // An empty buffer is rejected before any segment is read.
    if (buffer.A()) {
      throw new IllegalArgumentException("Buffer is empty");
    } else {
      h_2 segment = buffer.a;
      int start = segment.b;
      // The view shares the segment's array without copying, and its position starts at start.
      ByteBuffer byteBuffer = ByteBuffer.wrap(segment.a, start, segment.c - start);
      ((Function1)sink).invoke(byteBuffer);
      // For example, start 10 and a callback that consumes 5 bytes leaves position 15, so 5 bytes
      // are skipped.
      int readCount = byteBuffer.position() - start;
      if (readCount != 0) {
        // Negative only if the callback moved the position backwards.
        if (readCount < 0) {
          throw new IllegalStateException("Returned negative read bytes count");
        } else if (readCount > segment.b()) {
          throw new IllegalStateException("Returned too many bytes");
        } else {
          buffer.skip(readCount);
        }
      }
    }
  }
}
