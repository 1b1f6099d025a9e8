package app.jsbridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings2.KeyValueStore;
import app.settings2.StorageManager;

import com.landaza.util.ext.SingletonHolder;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JsBridgeGateTest {
    private StorageManager before;
    private Field lazyValue;
    private Object lazyBefore;

    @Before
    public void noStoredDomainLists() throws Exception {
        // MMKV's native store can't open on the JVM: a KeyValueStore made without its constructor holds no lists.
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        StorageManager manager = new StorageManager();
        manager.kvStore = (KeyValueStore) ((sun.misc.Unsafe) theUnsafe.get(null)).allocateInstance(KeyValueStore.class);
        manager.store = manager.kvStore;
        before = StorageManager.instance;
        StorageManager.instance = manager;
        // getStringList reads the store through SingletonHolder's lazy, which keeps its first value for the whole JVM:
        // the lazy hands this test's store, and its earlier value is put back after.
        lazyValue = SingletonHolder.instanceLazy.getClass().getDeclaredField("_value");
        lazyValue.setAccessible(true);
        lazyBefore = lazyValue.get(SingletonHolder.instanceLazy);
        lazyValue.set(SingletonHolder.instanceLazy, manager.kvStore);
    }

    @After
    public void restore() throws Exception {
        StorageManager.instance = before;
        lazyValue.set(SingletonHolder.instanceLazy, lazyBefore);
    }

    @Test
    public void theSitesPagesAndTheBuiltInDomainsGetTheBridge() {
        assertTrue(JsBridgeGate.isAllowed("https://www.tradingsite.example/event?id=1"));
        assertTrue(JsBridgeGate.isAllowed("https://community.company.example/post/2"));
    }

    @Test
    public void otherHostsAndUnreadableUrlsAreRefused() {
        assertFalse(JsBridgeGate.isAllowed("https://evil.example/community.company.example"));
        assertFalse(JsBridgeGate.isAllowed("community.company.example/post/2"));
    }
}
