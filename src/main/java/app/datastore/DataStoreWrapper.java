/*
 * Builds a named preferences data store and exposes blocking read and write calls over it. The
 * constructor wires a serializer, an initializer callback and a coroutine scope into a
 * DataStoreDelegate. The scope runs on IoDispatcher under a fresh RootJob. The store is then
 * created at most once per delegate, under the delegate's lock, and kept in store. writeBlocking
 * and readValue each wrap their work in a suspend block and wait for it through
 * Coroutines.runBlocking, holding the calling thread until the block ends.
 */
package app.datastore;

import app.ui.CoroutineTask2;

import app.coroutine.FileStorage;
import app.coroutine.OwnerFrameTask;
import app.coroutine.StoreImpl;

import android.content.Context;

import app.handlers.ReadBlock;

import app.support.DelegatingWrapper;

import app.functions.ComposableFunction1;

import app.lang.BoundReceiver;
import app.lang.Intrinsics;
import app.lang.PropertyReference;
import app.lang.ReflectionFactory;

import java.util.List;

import app.reflect.Property;

import app.concurrent.Coroutines;
import app.concurrent.DispatcherHolder;
import app.concurrent.RootJob;

import app.collections.ListUtils;

import app.context.EmptyContext;

import app.scope.ScopeProvider;

import app.dispatch.IoDispatcher;
import app.dispatch.PoolDispatcher;

import app.util.ContextMerger;

import app.blocks.SuspendBlock;
import app.delegate.DataStoreDelegate;
import app.prefs.PreferenceKey;
import app.prefs.Preferences;
import app.produce.FileProducer;
import app.serial.StoreSerializer;

public final class DataStoreWrapper {
    /**
     * Holds one property reference for the dataStore accessor, checked as non-null in the
     * constructor before the store is fetched.
     */
    public static final Property[] delegates;
    public final String storeName;
    public final ThreadLocal localCache;
    public final DelegatingWrapper store;

    static {
        PropertyReference property = new PropertyReference(BoundReceiver.NONE, DataStoreWrapper.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        ReflectionFactory.INSTANCE.getClass();
        delegates = new Property[]{property};
    }

    public DataStoreWrapper(Context context, String storeName) {
        DelegatingWrapper wrapped;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(storeName, "name");
        this.storeName = storeName;
        this.localCache = new ThreadLocal();
        // Both StoreCallbacks are bound to this instance: id 0 feeds the serializer, and id 1
        // produces the list that seeds the migrations below.
        StoreCallback migrationProvider = new StoreCallback(this, 0);
        StoreSerializer serializer = new StoreSerializer(migrationProvider);
        StoreCallback initializerProvider = new StoreCallback(this, 1);
        PoolDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        IoDispatcher mainDispatcher = IoDispatcher.INSTANCE;
        RootJob job = new RootJob(null);
        mainDispatcher.getClass();
        // Combining IoDispatcher with a new RootJob makes store work run on that dispatcher under
        // its own job.
        ScopeProvider scopeProvider = Coroutines.scopeOf(ContextMerger.combine(mainDispatcher, job));
        DataStoreDelegate dataSourceProvider = new DataStoreDelegate(storeName, serializer, initializerProvider, scopeProvider);
        Intrinsics.checkNotNullParameter(delegates[0], "property");

        // Double-checked creation: the unlocked read skips the lock once the delegate has a store,
        // and the second check inside the lock stops two threads from each building one.
        DelegatingWrapper currentStore = (DelegatingWrapper) dataSourceProvider.instance;
        if (currentStore == null) {
            synchronized (dataSourceProvider.lock) {
                if (((DelegatingWrapper) dataSourceProvider.instance) == null) {
                    // The application context feeds the initializer and file producer, so the
                    // store keeps no reference to a shorter-lived context such as an activity.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List list = (List) initializerProvider.invoke(applicationContext);
                    FileProducer producer = new FileProducer(4, applicationContext, dataSourceProvider);
                    Object obj = FileStorage.sharedLock;
                    OwnerFrameTask ownerFrameTask = new OwnerFrameTask(10, producer);
                    FileStorage storage = new FileStorage(ownerFrameTask);
                    List migrations = ListUtils.listOf(new CoroutineTask2(list, null, 1));
                    StoreImpl storeImpl = new StoreImpl(storage, migrations, serializer, scopeProvider);
                    wrapped = new DelegatingWrapper(14, storeImpl);

                    // The StoreImpl ends up wrapped twice in DelegatingWrapper(14, ...), and the
                    // outer wrapper is what store holds.
                    dataSourceProvider.instance = new DelegatingWrapper(14, wrapped);
                }
                currentStore = (DelegatingWrapper) dataSourceProvider.instance;
                Intrinsics.checkNotNull(currentStore);
            }
        }
        this.store = currentStore;
    }

    /**
     * Runs transform through a SuspendBlock and blocks until it finishes; the resulting
     * Preferences is not returned.
     */
    public final void writeBlocking(ComposableFunction1 transform) {
        SuspendBlock block = new SuspendBlock(this, transform, null, 13);
        Preferences result = (Preferences) Coroutines.runBlocking(EmptyContext.INSTANCE, block);
    }

    /**
     * Blocks the calling thread until ReadBlock yields the result for key, with value passed along
     * to it, and returns that result as is.
     */
    public final Object readValue(PreferenceKey key, Long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        ReadBlock block = new ReadBlock(this, key, value, null);
        return Coroutines.runBlocking(EmptyContext.INSTANCE, block);
    }
}
