/*
 * Supplies an output stream for a response body, plus its content type.
 */
package http;

import java.io.IOException;
import java.io.OutputStream;

public interface ResponseWriter {
    OutputStream openOutputStream() throws IOException;

    String getContentType();
}
