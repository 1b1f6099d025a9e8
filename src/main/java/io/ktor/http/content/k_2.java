/*
 * Abstract class with only a public no-argument constructor.
 */
package io.ktor.http.content;

public abstract class k_2 {
    public k_2() {
    }
}
