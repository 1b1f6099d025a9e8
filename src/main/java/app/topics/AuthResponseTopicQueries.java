/*
 * Looks up the response topic stored for a pairing topic in the AuthenticateResponseTopicDao table
 * through a SQLDelight SqlDriver. The inner GetByPairingTopicQuery reaches this transacter's
 * driver to run the select. It registers and unregisters listeners on that same table, so changes
 * to the table can prompt listeners to re-run the query.
 */
package app.topics;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlDriver;

import app.trade.order.CallbackDispatcher;

import com.valtatix.android.sdk.storage.data.dao.s_2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AuthResponseTopicQueries extends TransacterImpl {

    public AuthResponseTopicQueries(SqlDriver driver) {
        super(driver);
    }

    /**
     * Holds the pairing topic to match. The mapper is handed to the Query base class, which
     * applies it to the rows that execute returns.
     */
    public final class GetByPairingTopicQuery<T> extends Query<T> {
        @NotNull
        public final String pairingTopic;

        public GetByPairingTopicQuery(@NotNull String pairingTopic, s_2 mapper) {
            super(mapper);
            this.pairingTopic = pairingTopic;
        }

        @Override
        public final void addListener(@NotNull Query.Listener listener) {
            // Listeners are keyed by the table name the select reads, and removeListener must pass
            // the identical name to detach them.
            AuthResponseTopicQueries.this.getDriver().addListener(new String[]{"AuthenticateResponseTopicDao"}, listener);
        }

        /**
         * The driver runs the select and passes the cursor to the caller's mapper. The
         * CallbackDispatcher built from this query is passed as the binder for the single
         * parameter.
         */
        @Override
        @NotNull
        public final <R> QueryResult<R> execute(@NotNull Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // 419393480 identifies the statement; the query takes one parameter.
            return AuthResponseTopicQueries.this.getDriver().executeQuery(419393480, "SELECT responseTopic FROM AuthenticateResponseTopicDao WHERE pairingTopic = ?", mapper, 1, (Function1) new CallbackDispatcher(this, 5));
        }

        @Override
        public final void removeListener(@NotNull Query.Listener listener) {
            AuthResponseTopicQueries.this.getDriver().removeListener(new String[]{"AuthenticateResponseTopicDao"}, listener);
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns a fixed label made of the .sq file name and the query name.
            return "AuthenticateResponseTopicDao.sq:getByPairingTopic";
        }
    }
}
