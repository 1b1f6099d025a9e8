// Stand-in: Sentry's LazyEvaluator.Evaluator under the short name m_2.a_2 that the app implements,
// with its method under the short name h; Sentry's evaluate hands on to it. Unlike the served
// interface, the value may be null (the device-family evaluator yields null on failure).
package io.sentry.util;

public final class m_2 {
    private m_2() {
    }

    public interface a_2<T> extends LazyEvaluator.Evaluator<T> {
        T h();

        @Override
        default T evaluate() {
            return h();
        }
    }
}
