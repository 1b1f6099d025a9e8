// Stand-in for RxJava's Function under its R8 name `j80.o_2`, handing on to the served
// io.reactivex.functions.Function.
package j80;

public interface o_2 extends io.reactivex.functions.Function<Object, Object> {
}
