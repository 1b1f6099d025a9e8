// Stand-in for RxJava's BiFunction under its R8 name `j80.c`, handing on to the served
// io.reactivex.functions.BiFunction.
package j80;

public interface c extends io.reactivex.functions.BiFunction<Object, Object, Object> {
}
