// Stand-in for kotlinx-io's Source under the short name the code uses: f() is the buffer it reads
// through, request(n) asks for at least n buffered bytes and tells whether they are there.
package kotlinx.io;

public interface k_2 {
    a_2 f();

    boolean request(long byteCount);
}
