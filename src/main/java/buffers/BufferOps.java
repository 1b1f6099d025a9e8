package buffers;

import kotlinx.io.a_2;
import kotlinx.io.h_2;
import kotlinx.io.k_2;

import org.jetbrains.annotations.NotNull;

public final class BufferOps {
   public static final int ZERO;

   static {
      ZERO = 0;
      new a_2();
   }

   /** Returns a new buffer built from copies of every segment of the source's buffer. */
   @NotNull
   public static final a_2 copyBuffer(@NotNull k_2 input) {
      // The source itself is left untouched.
      a_2 source = input.f();
      a_2 buffer = new a_2();
      // An empty source yields an empty buffer with no segments.
      if (source.c == 0L) {
         return buffer;
      } else {
         h_2 head = source.a;
         // Head and tail both start as the head's copy.
         buffer.b = buffer.a = head.e();

         for(h_2 s = head.f; s != null; s = s.f) {
            h_2 tail = buffer.b;
            h_2 copy = s.e();
            tail.d(copy);
            // The tail moves to each new copy so that the chain keeps source order.
            buffer.b = copy;
         }

         // The size is set once, after every segment is linked.
         buffer.c = source.c;
         return buffer;
      }
   }

   /** Requests {@code skip} bytes and skips as many as are buffered, returning that count. */
   public static final long requestAndSkip(@NotNull k_2 input, long skip) {
      input.request(skip);
      // The request may buffer less than asked. For example, skip 100 with 40 buffered skips and
      // returns 40.
      long size = Math.min(skip, input.f().c);
      a_2 buffer = input.f();
      buffer.skip(size);
      return size;
   }
}
