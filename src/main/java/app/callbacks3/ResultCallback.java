/*
 * Nests a ResultListener whose onResult receives a Provider2 of T.
 */
package app.callbacks3;

public interface ResultCallback<T> {

    interface ResultListener<T> {

        public void onResult(Provider2<T> result);

    }

}
