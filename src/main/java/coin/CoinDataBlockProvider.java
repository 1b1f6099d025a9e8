/*
 * Returns the CoinListBlock class when ServiceLocator finds a service for the app context, and
 * null otherwise, so callers must handle a null result.
 */
package coin;

import app.bridge3.ServiceLocator;

import app.config7.CoinListBlock;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.data.beans.Coin;
import com.landaza.util.ApplicationHolder;

import java.util.List;

public final class CoinDataBlockProvider {

    public static final Class<? extends SimpleDataBlock<List<Coin>>> getCoinDataBlockClass() {
        if (ServiceLocator.findService(ApplicationHolder.getAppContext()) != null) {
            return (Class) CoinListBlock.class;
        }
        return null;
    }
}
