/*
 * Reads one Android system property by running getprop and returning the first line of its output,
 * or null when starting the command or reading fails; the reader is closed on every path, in the
 * finally block and before each return.
 */
package app.rom;

import io.sentry.android.core.b1_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RomUtils {
    @Nullable
    public static final String getSystemProperty(@NotNull String propName) {
        BufferedReader bufferedReader = null;
        try {
            try {
                // Runtime.exec splits this string on whitespace, so a name containing spaces
                // becomes several arguments.
                bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop ".concat(propName)).getInputStream()), 1024);
                try {
                    // readLine gives null if the output ends before any line, and that null is
                    // returned as is.
                    String readLine = bufferedReader.readLine();
                    // The finally block closes again; a second close of a BufferedReader does
                    // nothing.
                    bufferedReader.close();
                    return readLine;
                } catch (Exception e) {
                    b1_2.d("RomUtils--->", "Unable to read sysprop ".concat(propName), e);
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                            return null;
                        } catch (IOException e2) {
                            b1_2.d("RomUtils--->", "Exception while closing InputStream", e2);
                            return null;
                        }
                    }
                    return null;
                }
            } catch (Exception e3) {
                // A failure from exec or from building the reader lands here with bufferedReader
                // still null, so only the log runs.
                b1_2.d("RomUtils--->", "Unable to read sysprop ".concat(propName), e3);
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e4) {
                        b1_2.d("RomUtils--->", "Exception while closing InputStream", e4);
                        return null;
                    }
                }
                return null;
            }
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e5) {
                    b1_2.d("RomUtils--->", "Exception while closing InputStream", e5);
                }
            }
        }
    }
}
