// Stand-in: Crashlytics' report queue under its R8 name (`wb.c`; Firebase is not rebuilt), holding only the
// transport `h` that TradeRunnable's last kind flushes through ForcedSender (`datatransport/runtime/p_2`).
package wb;

import com.google.android.datatransport.Transport;

public final class c {
    public final Transport<?> h;

    public c(Transport<?> h) {
        this.h = h;
    }
}
