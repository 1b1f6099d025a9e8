// A deferred-provider listener under the short name the code uses (Firebase components' chaining
// lambda, merged into this name): it tells the earlier listener first, then the newly added one.
package io.sentry;

import app.callbacks3.Provider2;
import app.callbacks3.ResultCallback;

public final class m1_2<T> implements ResultCallback.ResultListener<T> {
    public final ResultCallback.ResultListener<T> a;
    public final ResultCallback.ResultListener<T> b;

    public m1_2(ResultCallback.ResultListener<T> first, ResultCallback.ResultListener<T> second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public void onResult(Provider2<T> result) {
        a.onResult(result);
        b.onResult(result);
    }
}
