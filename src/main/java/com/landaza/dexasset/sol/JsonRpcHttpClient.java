/*
 * Sends a JSON body by HTTP POST and returns the status code with the response text as an
 * RpcHttpResponse. For statuses of 400 and above it reads the error stream. The connection is
 * disconnected in the finally block whether the call succeeds or throws. Each stream is closed
 * after use, and closeFinally closes it if writing or reading throws.
 */
package com.landaza.dexasset.sol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class JsonRpcHttpClient {
    @NotNull
    public final RpcHttpResponse postJson(@NotNull URL endpoint, @NotNull String jsonBody) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) endpoint.openConnection();
        try {
            httpURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            // The connect timeout is 10 seconds and the read timeout 30 seconds; going over either
            // ends in an IOException out of postJson.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(30000);
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                outputStream.write(jsonBody.getBytes(Charsets.UTF_8));
            } catch (Throwable e) {
                CloseableKt.closeFinally(outputStream, e);
                throw e;
            }
            outputStream.close();
            int responseCode = httpURLConnection.getResponseCode();
            // Error responses carry their body on the error stream
            InputStream inputStream = responseCode >= 400 ? httpURLConnection.getErrorStream() : httpURLConnection.getInputStream();
            String text = null;
            // The stream can be null, for example when an error response has no body. Then the
            // text falls back to an empty string, so a bodiless 500 gives RpcHttpResponse(500,
            // "").
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                try {
                    text = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                reader.close();
            }
            if (text == null) {
                text = "";
            }
            return new RpcHttpResponse(responseCode, text);
        } finally {
            httpURLConnection.disconnect();
        }
    }
}
