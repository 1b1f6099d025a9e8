// Stand-in for web3j's own polling step (outside code): the app's copy calls R8's static form of the
// served Filter.run lambda (`Filter.a(filter, ethFilter)`), whose body web3j 4.9.8 keeps private
// (lambda$run$0 -> pollFilter). This does that one poll with the members this package can reach.
package org.web3j.protocol.core.filters;

import java.io.IOException;

import org.web3j.protocol.core.methods.response.EthFilter;
import org.web3j.protocol.core.methods.response.EthLog;

public final class FilterPoll {
    private FilterPoll() {
    }

    /** Fetches the filter's changes once and hands them to the filter; failures go to throwException. */
    public static void a(Filter<?> filter, EthFilter ethFilter) {
        EthLog ethLog;
        try {
            ethLog = filter.web3j.ethGetFilterChanges(ethFilter.getFilterId()).send();
        } catch (IOException e) {
            filter.throwException(e);
            return;
        }
        if (ethLog.hasError()) {
            filter.throwException(ethLog.getError());
        } else {
            filter.process(ethLog.getLogs());
        }
    }
}
