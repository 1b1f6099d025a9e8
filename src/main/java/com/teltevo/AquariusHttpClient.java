/*
 * Wraps the HttpClient2 base with Rx helpers for turning Retrofit results into typed values.
 * analyzeResult sends each emitted item through an AnalyzeResultFunction built with this client
 * and the target type. mapResponse skips that step and parses successful string bodies directly
 * with the client's Gson. parseErrorBody pulls the message and code fields out of a JSON error
 * body.
 */
package com.teltevo;

import androidx.compose.ui.graphics.colorspace.FunctionMapper;

import com.teltevo.exception.RequestFailedException;
import com.teltevo.ssl.RealCertificatePinnerProxy;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import kotlin.Pair;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

public final class AquariusHttpClient extends HttpClient2 {
   /** The network start-up that logs out on a rejected token (401); null until one is set. */
   public com.landaza.launcher.startup.init.net.NewNetInitializer initializer;

   public AquariusHttpClient(HttpClientConfig config, RealCertificatePinnerProxy certificatePinner) {
      super(config, certificatePinner);
   }

   public final Observable analyzeResult(Observable $this$concatMap, final Type responseType){
      final boolean until = false;
      AnalyzeResultFunction func = new AnalyzeResultFunction(until, this, responseType);
      // concatMap keeps upstream order. It subscribes to each item's inner stream only after the
      // previous one completes.
      return $this$concatMap.concatMap(new FunctionMapper(func, 4));
   }

   /**
    * The bodies parsed straight into responseType with this client's Gson, without the checks of
    * analyzeResult; a failed call or an unsuccessful or empty response ends the stream with an error.
    */
   public final <T> Observable<T> mapResponse(Observable<Result<String>> results, final Type responseType) {
      return results.map(result -> {
         Throwable error = result.error();
         if (error != null) {
            // An RxJava 2 mapper may only throw Exception, so a non-Exception Throwable is wrapped
            // in a RuntimeException first.
            throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
         }
         Response<String> response = result.response();
         if (response == null || !response.isSuccessful() || response.body() == null) {
            throw new RequestFailedException(response == null ? "no response" : "HTTP " + response.code());
         }
         T parsed = getGson().fromJson(response.body(), responseType);
         return parsed;
      });
   }

   /**
    * The error body stream is read once here, so a later errorBody().string() on the same response
    * gets nothing. A null response, an empty or non-JSON body, or a missing message all give ("",
    * ""). If message exists but code does not, the result is (message, ""), because the second
    * getString throws after error was set. Non-string values are coerced, so code 401 becomes
    * "401".
    */
   public static Pair<String, String> parseErrorBody(Response<?> response) {
      if (response == null) {
         return new Pair<>("", "");
      }

    String error = "";
    String errorCode = "";

     try {
        ResponseBody body = response.errorBody();
        String bodyText = body != null ? body.string() : null;
        JSONObject json = new JSONObject(bodyText == null ? "" : bodyText);
        error = json.getString("message");
        if (error == null) {
           error = "";
        }
        errorCode = json.getString("code");
        if (errorCode == null) {
           errorCode = "";
        }
     } catch (Throwable e) {
     }
      return new Pair<>(error, errorCode);
    }
}
