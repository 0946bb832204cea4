// Stand-in for Realm's io.realm.Realm, with the Realm API the app calls. Realm's own library needs
// its native core; this one keeps the objects in process (RealmCache) and in a JSON file in the app's
// files folder. As in Realm, a thread gets one instance per configuration, counted by
// getDefaultInstance and close; objects handed out by queries are the stored ones, so edits made
// to them inside a transaction are kept at its commit.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every call that reads or writes checks first that the instance is open, and writes also check
 * for an open transaction. A transaction holds the shared cache's write lock from beginTransaction
 * until commitTransaction or cancelTransaction, so there is one writer per configuration at a
 * time.
 */
public class Realm implements Closeable {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService asyncTransactions = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });

    final RealmCache cache;
    int references;
    private boolean inTransaction;
    private boolean closed;

    Realm(RealmCache cache) {
        this.cache = cache;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return RealmCache.getInstance(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        if (!cache.configuration.allowQueriesOnUiThread && isUiThread()) {
            throw new IllegalStateException("Queries on the UI thread have been disabled.");
        }
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + cache.configuration.getPath());
        }
        cache.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            cache.save();
        } finally {
            inTransaction = false;
            cache.writeLock.unlock();
        }
    }

    /** Drops what the transaction changed by reading back the last commit. */
    public void cancelTransaction() {
        checkInTransaction();
        try {
            cache.load();
        } finally {
            inTransaction = false;
            cache.writeLock.unlock();
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (!cache.configuration.allowWritesOnUiThread && isUiThread()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /** Runs the transaction on a worker thread with its own instance; the callbacks run on this thread's looper. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        // Returns nothing, while Realm's method returns a RealmAsyncTask that can cancel the
        // transaction.
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration configuration = cache.configuration;
        // Without a looper on the calling thread, the callbacks run on the worker thread; Realm
        // instead throws IllegalStateException when callbacks are given on such a thread.
        final Handler handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
        asyncTransactions.execute(() -> {
            Throwable failure = null;
            Realm realm = RealmCache.getInstance(configuration);
            try {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                realm.close();
            }
            final Throwable error = failure;
            Runnable callback;
            if (error == null) {
                callback = onSuccess == null ? null : onSuccess::onSuccess;
            } else if (onError != null) {
                callback = () -> onError.onError(error);
            } else {
                callback = () -> {
                    throw new IllegalStateException("Async transaction failed", error);
                };
            }
            if (callback == null) {
                return;
            }
            if (handler != null) {
                handler.post(callback);
            } else {
                callback.run();
            }
        });
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return cache.store(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(cache.store(object, false));
        }
        return stored;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return cache.store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(cache.store(object, true));
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkValidObject(realmObject);
        return RealmCache.copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void close() {
        if (!closed && RealmCache.release(this)) {
            closed = true;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void checkValidObject(Object object) {
        checkOpen();
        if (object == null || !cache.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private static boolean isUiThread() {
        return Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
