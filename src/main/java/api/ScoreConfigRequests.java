/*
 * Builds a one-shot request for the score configuration and maps its response. It reads the shared
 * NetworkClient instance and builds the full URL from a relative path. It sends one query
 * parameter, timestamp=0, takes the stream's single emission with singleOrError, and wraps that
 * Single in a SingleMap whose mapper is a ReactiveAdapter.
 */
package api;

import androidx.compose.animation.core.a2_2;

import app.adapters.ReactiveAdapter;
import app.domain.UrlBuilder;

import com.landaza.network.NetworkClient;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.Collections;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ScoreConfigRequests {

    @NotNull
    public static SingleMap fetchScoreConfig() {
        NetworkClient client;
        // A null instance is read again under NetworkClient.lock, so any value another thread
        // stored under that lock is seen; if it is still null, a null client is passed on to
        // request.
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }

        String str = UrlBuilder.build("/bapi/composite/v2/public/common/config/stub/score");

        Pair<String, String> timestamp = new Pair<>("timestamp", "0");

        // singleOrError makes the Single fail if the stream completes with no item or emits more
        // than one.
        Single singleOrError = NetworkClient.request(client, str, null,
                Collections.singletonMap(timestamp.getFirst(), timestamp.getSecond()), new ResponseHolder().getType(), 18)
                .singleOrError();

        a2_2 spec = new a2_2(29);
        ReactiveAdapter mapper = new ReactiveAdapter(spec, 18);

        return new SingleMap<>(singleOrError, mapper);
    }
}
