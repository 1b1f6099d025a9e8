package app.network4;

import static org.junit.Assert.assertEquals;

import app.domain.Domain;
import app.domain.DomainList;
import app.domain.RefererConfig;

import java.util.Collections;

import org.junit.Test;

/** The web router's check (DispatchWebRouterActivity): only a URL on one of the app's API hosts opens. */
public class UrlHostCheckerTest {

    @Test
    public void onlyTheExactApiHostOfABuiltInDomainIsAllowed() {
        Domain domain = new Domain("main", "api.trade.example", "www.trade.example", "cdn", "cdnpub", "wss", null);
        // The application hands its domain sets in through RefererConfig; DomainList copies them when first read.
        // In a JVM where another test read DomainList first, the set is added the same way.
        RefererConfig.provider = () -> Collections.singletonList(domain);
        if (!DomainList.domains.contains(domain)) DomainList.domains.add(domain);
        try {
            UrlHostChecker checker = UrlHostChecker.instance;
            assertEquals(UrlHostChecker.RESULT_ALLOWED, checker.match("https://api.trade.example/en/event?id=7"));
            // another host, a subdomain, the host in the path only, the web host, a malformed URL
            assertEquals(UrlHostChecker.RESULT_DEFAULT, checker.match("https://evil.example/api.trade.example"));
            assertEquals(UrlHostChecker.RESULT_DEFAULT, checker.match("https://x.api.trade.example/"));
            assertEquals(UrlHostChecker.RESULT_DEFAULT, checker.match("https://www.trade.example/"));
            assertEquals(UrlHostChecker.RESULT_DEFAULT, checker.match("api.trade.example/en"));
        } finally {
            DomainList.domains.remove(domain);
            RefererConfig.provider = null;
        }
    }
}
