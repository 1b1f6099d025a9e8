/*
 * Mutable per-request metrics record: URL, page, sizes, phase timings, protocol, connection and
 * business error details. toString renders it as one line and leaves out some unset values.
 */
package app.network.metrics;

public final class OkHttpData {

    public String url;
    public String pageName;

    public long startTime;
    public int status;
    public long requestSize;
    public long responseSize;
    public long costTime;
    /**
     * Timing fields starting at -1 mean not measured; dnsTime starts at 0 instead, and toString
     * prints DNS, connect and TLS times only when above 0.
     */
    public long dnsTime = 0;
    public long connectTime = -1;
    public long tlsTime = -1;
    public String tlsVersion;
    public long requestHeadersTime;
    public long requestBodyTime = -1;
    public long responseHeadersTime;
    public long responseBodyTime = -1;
    public long httpLatencyTime;

    public String protocol;
    public String connectIp;

    public String traceId;
    /**
     * Filled by MetricsInterceptor from the response JSON code and message, or with prefixed
     * exception details when the call fails.
     */
    public String businessCode;
    public String businessMsg;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OkHttpData: {");
        // startTime always comes first; url, pageName, protocol, connectIp and traceId appear only
        // when non-null, and traceId is labelled x-trace-id.
        sb.append("startTime=").append(startTime);
        if (url != null) {
            sb.append(", ").append("url=").append(url);
        }
        if (pageName != null) {
            sb.append(", ").append("pageName=").append(pageName);
        }
        sb.append(", ").append("code=").append(0);
        sb.append(", ").append("status=").append(status);
        sb.append(", ").append("requestSize=").append(requestSize);
        sb.append(", ").append("responseSize=").append(responseSize);
        sb.append(", ").append("costTime=").append(costTime);
        if (dnsTime > 0) {
            sb.append(", ").append("dnsTime=").append(dnsTime);
        }
        if (connectTime > 0) {
            sb.append(", ").append("connectTime=").append(connectTime);
        }
        if (tlsTime > 0) {
            sb.append(", ").append("tlsTime=").append(tlsTime);
        }
        // These are printed even when unset, so a missing body phase shows as -1 and a missing
        // string as null.
        sb.append(", ").append("requestHeadersTime=").append(requestHeadersTime);
        sb.append(", ").append("requestBodyTime=").append(requestBodyTime);
        sb.append(", ").append("responseHeadersTime=").append(responseHeadersTime);
        sb.append(", ").append("responseBodyTime=").append(responseBodyTime);
        sb.append(", ").append("httpLatencyTime=").append(httpLatencyTime);
        sb.append(", ").append("tlsVersion=").append(tlsVersion);
        sb.append(", ").append("businessCode=").append(businessCode);
        sb.append(", ").append("businessMsg=").append(businessMsg);
        if (protocol != null) {
            sb.append(", ").append("protocol=").append(protocol);
        }
        if (connectIp != null) {
            sb.append(", ").append("connectIp=").append(connectIp);
        }
        if (traceId != null) {
            sb.append(", ").append("x-trace-id=").append(traceId);
        }
        sb.append("}");
        return sb.toString();
    }
}
