// Stand-in: RxJava's MaybeOnSubscribe under the short name the app implements, with its method
// under the short name a; RxJava's subscribe hands the real emitter to it.
package io.reactivex;

public interface m_2<T> extends MaybeOnSubscribe<T> {
    void a(MaybeEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(MaybeEmitter<T> emitter) throws Exception {
        a(emitter);
    }
}
