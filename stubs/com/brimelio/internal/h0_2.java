// Stand-in for the product-analytics SDK's queue-file helpers under its R8 name (not rebuilt).
package com.brimelio.internal;

import b10.b_2;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class h0_2 {
    private h0_2() {
    }

    /** A queue file that can no longer be read is deleted. */
    public static void a(File file, b_2 config) {
        if (!file.delete()) {
            config.r.log("Error deleting file: " + file + '.');
        }
    }

    /** Whether there is a legacy queue file to read. */
    public static boolean b(File file, b_2 config) {
        return file.isFile();
    }

    /** Whether an upload error is a network failure, so the events are kept for a retry. */
    public static boolean c(IOException e) {
        return e instanceof SocketException || e instanceof SocketTimeoutException || e instanceof UnknownHostException;
    }
}
