/*
 * Exposes an HTTP response's status code and its body as bytes or text.
 */
package http;

public interface HttpResult {
    int getStatusCode();
    byte[] getBody();
    String getBodyText();
}
