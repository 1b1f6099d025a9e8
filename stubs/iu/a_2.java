// Stand-in for an outside library's subscriber base under its R8 name `iu.a_2` (the library is not
// identified, so nothing is handed on): a subscriber receives an error through b and a value through c.
package iu;

public abstract class a_2<T> {

    /** Receives the error that ended the stream. */
    public abstract void b(Throwable error);

    /** Receives one value. */
    public abstract void c(T value);
}
