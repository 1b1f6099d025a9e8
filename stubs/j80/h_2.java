// Stand-in for RxJava's three-argument function (Function3) under its R8 name `j80.h_2`, with the
// R8 method name its implementers give: e(first, second, third).
package j80;

public interface h_2 {
    Object e(Object first, Object second, Object third) throws Exception;
}
