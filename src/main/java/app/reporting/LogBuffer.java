/*
 * Holds an untyped entry list with a fixed maxSize of 128.
 */
package app.reporting;

import java.util.ArrayList;

public final class LogBuffer {
    public final int maxSize;
    public final ArrayList entries = new ArrayList();

    public LogBuffer() {
        this.maxSize = 128;
    }
}
