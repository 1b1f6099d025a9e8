// Stand-in: RxJava's ObservableOnSubscribe under the short name the app implements, with its
// method under the short name a; RxJava's subscribe hands the real emitter to it.
package io.reactivex;

public interface h_2 extends ObservableOnSubscribe<Object> {
    void a(ObservableEmitter<Object> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        a(emitter);
    }
}
