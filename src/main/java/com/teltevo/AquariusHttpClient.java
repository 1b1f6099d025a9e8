package com.teltevo;

import androidx.compose.ui.graphics.colorspace.n_2;

import com.teltevo.ssl.RealCertificatePinnerProxy;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import kotlin.Pair;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public final class AquariusHttpClient extends HttpClient2 {
   public com.landaza.launcher.startup.init.net.NewNetInitializer.Delegate initializer;

   public AquariusHttpClient(HttpClientConfig config, RealCertificatePinnerProxy certificatePinner) {
      super(config, certificatePinner);
   }

   public final Observable analyzeResult(Observable $this$concatMap, final Type responseType){
      final boolean until = false;
      AquariusHttpClient$analyzeResult$1 func = new AquariusHttpClient$analyzeResult$1(until, this, responseType);
      return $this$concatMap.concatMap(new n_2(func, 4));
   }

   public static Pair parseErrorBody(Response response) {
      if (response == null) {
         return new Pair("", "");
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
      return new Pair(error, errorCode);
    }
}
