package com.data.datacentral;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import c7.DataCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A shared, observable piece of app data held by {@link DataCentral}. When it gains its first
 * active observer while it has no data ({@link #isEmpty()}), it loads itself through
 * {@link #load()}, which shows a stored value and hands on to {@link #loadData()}, whose default
 * steps end in {@link #refresh()}: a block overrides the step that fetches its data. Tags mark groups of blocks, such as the ones
 * to clear on logout.
 */
public abstract class SimpleDataBlock<T> extends MutableLiveData<T> implements ServiceHandle {

    private final Set<String> tags = new HashSet<>();
    private String name;
    private DataCache<T> cache;
    private boolean cacheCreated;
    private final Map<Observer<? super T>, ValuesOnly<T>> valuesOnlyObservers = new HashMap<>();

    public SimpleDataBlock() {
    }

    /** Names the block (for example in logs). */
    public final void setName(String name) {
        this.name = name;
    }

    /** Frees what the block holds beyond its value; by default there is nothing. */
    public void release() {
    }

    public final void addTag(String tag) {
        tags.add(tag);
    }

    public final boolean hasTag(String tag) {
        return tags.contains(tag);
    }

    /** True while the block holds no data. */
    public boolean isEmpty() {
        return getValue() == null;
    }

    public void load() {
        // A block with a cache shows the value it kept until its fetch brings a new one (set at
        // once on the main thread, so a value the fetch sets there is not overwritten by it later).
        ensureDataLoaded();
        loadData();
    }

    /** Where the block keeps its value across restarts; none unless the block gives one. */
    public DataCache<T> createCache() {
        return createStorage();
    }

    /** The block's storage under the name other blocks give it. */
    public DataCache<T> createStorage() {
        return createDefaults();
    }

    /** The storage that also holds the block's defaults; none unless the block gives one. */
    public DataCache<T> createDefaults() {
        return null;
    }

    /** Sets the value kept in the block's storage, if it keeps one; nothing is fetched. */
    public void restoreFromStorage() {
        DataCache<T> cache = cache();
        if (cache == null) {
            return;
        }
        T stored = cache.read();
        if (stored != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(stored);
            } else {
                postValue(stored);
            }
        }
    }

    /** Gives a block that holds no value the one in its storage. */
    public void ensureDataLoaded() {
        if (getValue() == null) {
            restoreFromStorage();
        }
    }

    private DataCache<T> cache() {
        if (!cacheCreated) {
            cache = createCache();
            cacheCreated = true;
        }
        if (cache != null) {
            // Read on every use: the account may have changed since the last read or write.
            cache.setScope(getScopeKey());
        }
        return cache;
    }

    /**
     * The key of the user whose data the block holds (their user id); null for a block that every
     * user shares.
     */
    public String userKey() {
        return null;
    }

    /** Keeps the block's stored value apart per account: its user's key, empty when shared. */
    public String getScopeKey() {
        String key = userKey();
        return key == null ? "" : key;
    }

    /**
     * Gives the block the value it holds before any load (for example the one a signed-out user
     * sees); {@link DataCentral} calls it when it creates the block and after a logout. None by
     * default.
     */
    public void initDefault() {
    }

    /**
     * The user logged out: {@link DataCentral#onLogout()} calls it on the blocks tagged
     * "needClearWhenLogout". The held value is dropped and the block's default put in its place.
     */
    public void onLogout() {
        clear();
        initDefault();
    }

    public void loadData() {
        d();
    }

    /** The fetch step that {@link #loadData()} runs; by default it hands on to {@link #fetchData()}. */
    public void d() {
        fetchData();
    }

    /** The fetch step under the name other blocks override; by default it hands on to {@link #fetch()}. */
    public void fetchData() {
        fetch();
    }

    /** The fetch step under another name blocks override; by default it hands on to {@link #initialize()}. */
    public void fetch() {
        initialize();
    }

    /** The first-load step under the name other blocks override; by default it refreshes. */
    public void initialize() {
        refresh();
    }

    /** Loads the data again. */
    public void reload() {
        c();
    }

    /** The reload step; by default it loads again. */
    public void c() {
        load();
    }

    /** Sets the data the block fetched. */
    public void y(T value) {
        update(value);
    }

    /** Drops the held data. */
    public void clear() {
        a();
    }

    /** The clearing step; by default it resets the block. */
    public void a() {
        reset();
    }

    /** Puts the block back to its empty state; by default null. Blocks override it to publish their own. */
    public void reset() {
        update(null);
    }

    /** Publishes a value the block produced itself. */
    public void emit(T value) {
        update(value);
    }

    public void updateData(T value) {
        update(value);
    }

    public void refresh() {
    }

    /**
     * Stores a new value given by the app (for example a setting the user changed): at once on the main thread, so an
     * observer that reads the block right after its refresh gets it, else posted there.
     */
    public void update(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
        DataCache<T> cache = cache();
        if (cache != null) {
            cache.write(value);
        }
    }

    public void updateValue(T value) {
        update(value);
    }

    /**
     * Sets the value and also writes it to the block's storage, as {@link #update} does; from another thread (a block
     * loading on a worker, as the futures brackets do) it is posted to the main thread, where it is set and written.
     */
    @Override
    public void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postValue(value);
            return;
        }
        super.setValue(value);
        DataCache<T> cache = cache();
        if (cache != null) {
            cache.write(value);
        }
    }

    public T currentValue() {
        return getValue();
    }

    public T currentData() {
        return getValue();
    }

    /**
     * Sets the value and notifies the observers even when it equals the current one; from another thread (a block
     * loading on a worker) it is posted to the main thread.
     */
    public void setValueAndForceNotify(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public void observeValue(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** Observes with the owner's lifecycle; null values are not handed on. */
    public void observeNotNull(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, value -> {
            if (value != null) {
                observer.onChanged(value);
            }
        });
    }

    /**
     * Observes with the owner's lifecycle. A block hands its observers values only: the blocks post their current value
     * as it is, null before their first load (UserAssetsDataBlock.onMarketPairsUpdated, ShieldMarketDataBlock's price
     * batches) and after a reset, and their observers take it as non-null (ConnectResultObserver).
     */
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        ValuesOnly<T> valuesOnly = new ValuesOnly<>(observer);
        valuesOnlyObservers.put(observer, valuesOnly);
        super.observe(owner, valuesOnly);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        if (observer instanceof ValuesOnly) {
            valuesOnlyObservers.remove(((ValuesOnly<?>) observer).observer);
            super.removeObserver(observer);
            return;
        }
        ValuesOnly<T> valuesOnly = valuesOnlyObservers.remove(observer);
        super.removeObserver(valuesOnly != null ? valuesOnly : observer);
    }

    private static final class ValuesOnly<T> implements Observer<T> {
        final Observer<? super T> observer;

        ValuesOnly(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (value != null) {
                observer.onChanged(value);
            }
        }
    }

    /**
     * Observes without a lifecycle. LiveData attaches observers on the main thread only; a caller on another thread
     * (the websocket URL fetchers look the block up on the IO scheduler) has the attaching posted there.
     */
    @Override
    public void observeForever(Observer<? super T> observer) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.observeForever(observer);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> super.observeForever(observer));
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (isEmpty()) {
            load();
        }
    }
}
