// Stand-in for RxJava's Predicate under its R8 name `j80.q_2`, handing on to the served
// io.reactivex.functions.Predicate.
package j80;

public interface q_2 extends io.reactivex.functions.Predicate<Object> {
}
