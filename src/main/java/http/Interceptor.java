package http;

public interface Interceptor {

    /**
     * Single hook that takes a chain argument and returns the intercepted result.
     */
    u60.e_2 intercept(o60.a_2 chain);
}
