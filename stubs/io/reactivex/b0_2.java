// Stand-in: RxJava's SingleOnSubscribe under the short name the app implements, with its method
// under the short name f; RxJava's subscribe hands the real emitter to it.
package io.reactivex;

public interface b0_2<T> extends SingleOnSubscribe<T> {
    void f(SingleEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        f(emitter);
    }
}
