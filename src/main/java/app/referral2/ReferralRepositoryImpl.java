/*
 * Implements the three referral calls of app.locator2.ReferralApi. checkReferralBound assembles a
 * request by hand through NetworkClient, while fetchAgentRate and fetchBoundReferral return the
 * Observables of static futures.provider.ReferralApi methods.
 */
package app.referral2;

import com.landaza.growth.api.bean.ReferralAgentRate;
import com.landaza.network.NetworkClient;

import futures.provider.ReferralApi;
import futures.provider.ReferralBooleanType;
import futures.provider.ServiceHolder;

import app.domain.UrlBuilder;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

// The referral host the app component hands out (createHost); futures.provider.ReferralApi is the request object.
public final class ReferralRepositoryImpl implements app.locator2.ReferralApi {
   @Override
   @Nullable
   public final Observable<ResponseWrapper<Boolean>> checkReferralBound(@NotNull String address) {
      // Each method begins with this; getClass() on a null service throws NullPointerException,
      // and the result is otherwise unused.
      ServiceHolder.getService().getClass();
      NetworkClient client;
      // The null branch only re-reads instance under lock and creates nothing.
      if (NetworkClient.instance == null) {
         synchronized(NetworkClient.lock) {
            client = NetworkClient.instance;
         }
      } else {
         client = NetworkClient.instance;
      }

      String url = UrlBuilder.buildUrl("/bapi/futures/v1/private/future/ae/invited/check");
      Pair pair = new Pair("address", address);
      // The address is the only parameter and goes into an immutable single-entry map, while the
      // empty headers map is copied into a new LinkedHashMap before being handed over.
      Map params = Collections.singletonMap(pair.getFirst(), pair.getSecond());
      Map headers = MapsKt.emptyMap();
      // The response is typed by ReferralBooleanType, matching the ResponseWrapper<Boolean> this
      // method returns.
      return NetworkClient.request(client, url, new LinkedHashMap(headers), params, new ReferralBooleanType().getType(), 16);
   }

   @Override
   @Nullable
   public final Observable<ResponseWrapper<ReferralAgentRate>> fetchAgentRate() {
      ServiceHolder.getService().getClass();
      // The static call's result is cast to Observable and returned unchanged; no parameters are
      // sent.
      return (Observable) ReferralApi.fetchUserAgentRatio();
   }

   @Override
   @Nullable
   public final Observable<ResponseWrapper<String>> fetchBoundReferral(@NotNull String address) {
      ServiceHolder.getService().getClass();
      // address passes straight through, and nothing is added here.
      return (Observable) ReferralApi.fetchAgentCode(address);
   }
}
