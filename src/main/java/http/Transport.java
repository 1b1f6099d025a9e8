package http;

/** The sender type app/http/HttpTransport.kt implements; its uses call no member. */
public interface Transport {
}
