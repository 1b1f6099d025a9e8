// Stand-in for RxJava's Consumer under its R8 name `j80.g_2`, handing on to the served
// io.reactivex.functions.Consumer.
package j80;

public interface g_2 extends io.reactivex.functions.Consumer<Object> {
}
