// Stand-in for an OpenTelemetry SDK internal class under the short name the code uses. The code only
// casts a value to its nested a_2 before printing it, so neither carries members.
package io.opentelemetry.sdk.common.internal;

public final class o_2 {
    private o_2() {
    }

    public abstract static class a_2 {
    }
}
