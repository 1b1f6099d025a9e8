package http;

/** The listener app/http/HttpTransport.kt takes and hands to its interceptor; its uses call no member. */
public interface CallListener {
}
