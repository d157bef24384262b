/*
 * A Handler whose type picks one of five message handlers, each using the single target object.
 * Type 0 forwards dialog button clicks and dismiss requests, and type 1 pushes input buffers and
 * parameters into a MediaCodec on its own looper, keeping the first failure. Type 2 runs an image
 * dispatcher's request life cycle: submit, cancel, complete, retry, batching, network changes, and
 * pause and resume by tag. Type 3 accumulates image statistics, and any other type passes a
 * platform reply to a login client. The constructors fix type and target.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskHandler extends Handler {

    /**
     * Chooses the branch in handleMessage; every value outside 0 to 3 reaches the login-client
     * branch, which the client constructor selects with 4.
     */
    public final int type;
    /**
     * Cast differently per type: a WeakReference to the dialog for 0, a CodecBufferEnqueuer for 1,
     * an ImageDispatcher for 2, ImageStats for 3, the login client otherwise.
     */
    public Object target;

    public TaskHandler() {
        this.type = 0;
    }

    /**
     * The looper decides which thread runs handleMessage for this handler.
     */
    public TaskHandler(Looper looper, Object target, int i) {
        super(looper);
        this.type = i;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0: {
                int what = message.what;
                // -1, -2 and -3 are the platform's positive, negative and neutral button codes,
                // sent with the click listener in obj. The listener gets the dialog from the weak
                // reference, which is null once the dialog has been collected. what 1 carries a
                // dialog to dismiss, and other codes are ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                }
                return;
            }
            case 1: {
                CodecBufferEnqueuer enqueuer = (CodecBufferEnqueuer) this.target;
                // what 1 queues a plain input buffer, 2 a secure one with crypto info, and 3 opens
                // the sync condition so a waiting caller can continue. 4 applies a parameter
                // bundle, and any other code is recorded as an IllegalStateException holding that
                // code.
                int what = message.what;
                CodecInputParams params = null;
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            if (what != 4) {
                                AtomicReference pendingException = enqueuer.pendingException;
                                IllegalStateException exception = new IllegalStateException(String.valueOf(message.what));
                                // Keeps only the first reported exception.
                                while (!pendingException.compareAndSet(null, exception) && pendingException.get() == null) {
                                }
                            } else {
                                Bundle bundle = (Bundle) message.obj;
                                try {
                                    enqueuer.codec.setParameters(bundle);
                                } catch (RuntimeException e) {
                                    AtomicReference pendingException = enqueuer.pendingException;
                                    // The loop retries compareAndSet only while the slot still
                                    // reads null, so it ends once any exception, this one or an
                                    // earlier one, is stored.
                                    while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {
                                    }
                                }
                            }
                        } else {
                            enqueuer.syncCondition.open();
                        }
                    } else {
                        CodecInputParams secureParams = (CodecInputParams) message.obj;
                        int index = secureParams.index;
                        MediaCodec.CryptoInfo cryptoInfo = secureParams.cryptoInfo;
                        long presentationTimeUs = secureParams.presentationTimeUs;
                        int flags = secureParams.flags;
                        try {
                            // From API level 31 the secure queue call is made directly; on older
                            // levels every enqueuer serializes it on the static codecLock.
                            if (Build.VERSION.SDK_INT >= 31) {
                                enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            } else {
                                synchronized (CodecBufferEnqueuer.codecLock) {
                                    enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                                }
                            }
                        } catch (RuntimeException e) {
                            AtomicReference pendingException = enqueuer.pendingException;
                            while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {
                            }
                        }
                        params = secureParams;
                    }
                } else {
                    CodecInputParams plainParams = (CodecInputParams) message.obj;
                    int index = plainParams.index;
                    int size = plainParams.size;
                    long presentationTimeUs = plainParams.presentationTimeUs;
                    int flags = plainParams.flags;
                    try {
                        enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        AtomicReference pendingException = enqueuer.pendingException;
                        while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {
                        }
                    }
                    params = plainParams;
                }
                // Only the two buffer messages set params, so only their parameter objects return
                // to the pool, even when the codec call failed. Bundle, sync and unknown messages
                // return nothing.
                if (params != null) {
                    // The pool is static and shared by all enqueuers, hence the lock around add.
                    ArrayDeque pool = CodecBufferEnqueuer.paramsPool;
                    synchronized (pool) {
                        pool.add(params);
                    }
                }
                return;
            }
            case 2: {
                ImageDispatcher dispatcher = (ImageDispatcher) this.target;
                // what 1 submits, 2 cancels, 4 completes, 5 retries or fails, and 6 fails without
                // replay. 7 flushes the batch, 9 reacts to a network change, 10 is ignored, and 11
                // and 12 pause and resume a tag. Other codes are posted to the main thread as
                // unknown.
                switch (message.what) {
                    case 1:
                        // Passes true here, whereas failed actions replayed in the what 9 branch
                        // pass false.
                        dispatcher.performSubmit((ImageAction) message.obj, true);
                        break;
                    case 2: {
                        ImageAction action = (ImageAction) message.obj;
                        LinkedHashMap hunterMap = (LinkedHashMap) dispatcher.hunterMap;
                        String key = action.key;
                        ImageLoader loader = action.loader;
                        ImageHunter hunter = (ImageHunter) hunterMap.get(key);
                        if (hunter != null) {
                            hunter.detach(action);
                            // The hunter leaves hunterMap only if cancel succeeds; otherwise it
                            // stays mapped under the key.
                            if (hunter.cancel()) {
                                hunterMap.remove(key);
                                loader.getClass();
                            }
                        }
                        // The cancelled action is also dropped from the paused and failed-action
                        // maps, so a later resume or network replay cannot resubmit it.
                        if (((LinkedHashSet) dispatcher.pausedTags).contains(action.tag)) {
                            ((WeakHashMap) dispatcher.pausedActions).remove(action.getTarget());
                            loader.getClass();
                        }
                        ImageAction failedAction = (ImageAction) ((WeakHashMap) dispatcher.failedActions).remove(action.getTarget());
                        if (failedAction != null) {
                            failedAction.loader.getClass();
                        }
                        break;
                    }
                    case 4: {
                        ImageHunter hunter = (ImageHunter) message.obj;
                        hunter.getClass();
                        String key = hunter.key;
                        ImageCacheHolder cacheHolder = (ImageCacheHolder) dispatcher.cache;
                        Bitmap bitmap = hunter.result;
                        BitmapLruCache lruCache = (BitmapLruCache) cacheHolder.lruCache;
                        // A null key or bitmap goes to invalidState, and a negative allocation
                        // size to invalidValue. In those cases the cache and hunterMap are left
                        // unchanged.
                        if (key != null && bitmap != null) {
                            StringBuilder keyBuilder = ImageUtils.KEY_BUILDER;
                            int allocationByteCount = bitmap.getAllocationByteCount();
                            if (allocationByteCount >= 0) {
                                // A bitmap larger than the whole cache capacity is not stored, and
                                // any older entry under that key is removed. For example, a 6 MB
                                // bitmap against a 4 MB maximum leaves the key uncached.
                                if (allocationByteCount > lruCache.maxSize()) {
                                    lruCache.remove(key);
                                } else {
                                    lruCache.put(key, new BitmapCacheEntry(bitmap, allocationByteCount));
                                }
                                ((LinkedHashMap) dispatcher.hunterMap).remove(key);
                                dispatcher.queueBatch(hunter);
                                hunter.loader.getClass();
                                break;
                            }
                            ValueErrors.invalidValue(bitmap, "Negative size: ");
                            break;
                        }
                        StateErrors.invalidState("key == null || bitmap == null");
                        break;
                    }
                    case 5: {
                        ImageHunter hunter = (ImageHunter) message.obj;
                        WeakHashMap failedActions = (WeakHashMap) dispatcher.failedActions;
                        boolean scansNetworkChanges = dispatcher.scansNetworkChanges;
                        ExecutorService executorService = (ExecutorService) dispatcher.service;
                        Future future = hunter.future;
                        ImageRequestHandler requestHandler = hunter.requestHandler;
                        // A cancelled future ends handling with no retry and no error. A shut-down
                        // executor cannot accept a resubmission, so the hunter fails without
                        // replay.
                        if (future != null && future.isCancelled()) {
                            break;
                        } else if (executorService.isShutdown()) {
                            dispatcher.performError(hunter, false);
                            break;
                        } else {
                            NetworkInfo activeNetworkInfo = null;
                            // Network info is queried only when network changes are watched;
                            // otherwise shouldRetry receives null.
                            if (scansNetworkChanges) {
                                Context context = (Context) dispatcher.context;
                                StringBuilder keyBuilder = ImageUtils.KEY_BUILDER;
                                activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                            }
                            int retryCount = hunter.retryCount;
                            boolean shouldRetry;
                            // Each retry spends one from retryCount, and at zero no retry is
                            // tried. For example, a count of 2 allows two resubmissions, and a
                            // third failure goes to performError.
                            if (retryCount > 0) {
                                hunter.retryCount = retryCount - 1;
                                shouldRetry = requestHandler.shouldRetry(activeNetworkInfo);
                            } else {
                                shouldRetry = false;
                            }
                            if (shouldRetry) {
                                hunter.loader.getClass();
                                // After a ContentLengthFailure, bit 1 is set in networkPolicy
                                // before the hunter is resubmitted.
                                if (hunter.failure instanceof ContentLengthFailure) {
                                    hunter.networkPolicy |= 1;
                                }
                                hunter.future = executorService.submit(hunter);
                                break;
                            } else {
                                boolean willReplay;
                                // Replay is planned only when network changes are watched and the
                                // handler is a NetworkImageRequestHandler. The primary and joined
                                // actions with live targets are then marked and stored in
                                // failedActions for the what 9 branch to resubmit.
                                if (scansNetworkChanges) {
                                    requestHandler.getClass();
                                    willReplay = requestHandler instanceof NetworkImageRequestHandler;
                                } else {
                                    willReplay = false;
                                }
                                dispatcher.performError(hunter, willReplay);
                                if (willReplay) {
                                    ImageAction action = hunter.action;
                                    if (action != null) {
                                        Object actionTarget = action.getTarget();
                                        if (actionTarget != null) {
                                            action.willReplay = true;
                                            failedActions.put(actionTarget, action);
                                        }
                                    }
                                    ArrayList actions = hunter.actions;
                                    if (actions != null) {
                                        int size = actions.size();
                                        for (int index = 0; index < size; index++) {
                                            ImageAction joinedAction = (ImageAction) actions.get(index);
                                            Object joinedTarget = joinedAction.getTarget();
                                            if (joinedTarget != null) {
                                                joinedAction.willReplay = true;
                                                failedActions.put(joinedTarget, joinedAction);
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // An error reported directly never schedules a replay.
                    case 6:
                        dispatcher.performError((ImageHunter) message.obj, false);
                        break;
                    case 7: {
                        // The batch is copied and cleared before the copy goes to the main thread
                        // as what 8, so later hunters start a fresh batch.
                        ArrayList batch = (ArrayList) dispatcher.batch;
                        ArrayList copy = new ArrayList(batch);
                        batch.clear();
                        Handler handler = (Handler) dispatcher.mainThreadHandler;
                        handler.sendMessage(handler.obtainMessage(8, copy));
                        if (copy.isEmpty()) {
                            break;
                        } else {
                            ((ImageHunter) copy.get(0)).loader.getClass();
                            break;
                        }
                    }
                    case 9: {
                        NetworkInfo networkInfo = (NetworkInfo) message.obj;
                        WeakHashMap failedActions = (WeakHashMap) dispatcher.failedActions;
                        Object service = (ExecutorService) dispatcher.service;
                        // Only an ImageExecutorService has its thread count tuned. Wi-Fi, WiMAX
                        // and Ethernet get 4 threads. On mobile, GPRS or EDGE get 1, UMTS, CDMA,
                        // EVDO and EVDO rev B get 2, and other subtypes get 3. Any other type, or
                        // no connection, gets 3.
                        if (service instanceof ImageExecutorService) {
                            ImageExecutorService executor = (ImageExecutorService) service;
                            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                                switch (networkInfo.getType()) {
                                    case 0:
                                        switch (networkInfo.getSubtype()) {
                                            case 1:
                                            case 2:
                                                executor.adjustThreadCount(1);
                                                break;
                                            case 3:
                                            case 5:
                                            case 6:
                                                executor.adjustThreadCount(2);
                                                break;
                                            case 4:
                                                executor.adjustThreadCount(2);
                                                break;
                                            default:
                                                switch (networkInfo.getSubtype()) {
                                                    case 12:
                                                        executor.adjustThreadCount(2);
                                                        break;
                                                    case 13:
                                                    case 14:
                                                    case 15:
                                                        executor.adjustThreadCount(3);
                                                        break;
                                                    default:
                                                        executor.adjustThreadCount(3);
                                                        break;
                                                }
                                        }
                                        break;
                                    case 1:
                                    case 6:
                                    case 9:
                                        executor.adjustThreadCount(4);
                                        break;
                                    case 7:
                                    case 8:
                                    default:
                                        executor.adjustThreadCount(3);
                                        break;
                                }
                            } else {
                                executor.adjustThreadCount(3);
                            }
                        }
                        // Failed actions are replayed only on a fully connected network. Each one
                        // is removed through the iterator before performSubmit is called with
                        // false.
                        if (networkInfo != null && networkInfo.isConnected() && !failedActions.isEmpty()) {
                            Iterator iterator = failedActions.values().iterator();
                            while (iterator.hasNext()) {
                                ImageAction action = (ImageAction) iterator.next();
                                iterator.remove();
                                action.loader.getClass();
                                dispatcher.performSubmit(action, false);
                            }
                            break;
                        }
                        break;
                    }
                    case 10:
                        break;
                    case 11: {
                        Object tag = message.obj;
                        WeakHashMap pausedActions = (WeakHashMap) dispatcher.pausedActions;
                        // add returns false for a tag that is already paused, so pausing it again
                        // does nothing.
                        if (!((LinkedHashSet) dispatcher.pausedTags).add(tag)) {
                            break;
                        } else {
                            Iterator iterator = ((LinkedHashMap) dispatcher.hunterMap).values().iterator();
                            while (iterator.hasNext()) {
                                ImageHunter hunter = (ImageHunter) iterator.next();
                                hunter.loader.getClass();
                                ImageAction action = hunter.action;
                                ArrayList actions = hunter.actions;
                                boolean hasActions = actions != null && !actions.isEmpty();
                                if (action == null && !hasActions) {
                                    continue;
                                } else {
                                    if (action != null && action.tag.equals(tag)) {
                                        hunter.detach(action);
                                        pausedActions.put(action.getTarget(), action);
                                    }
                                    if (hasActions) {
                                        // Walking from the end keeps the indices valid if detach
                                        // removes entries from this list.
                                        for (int index = actions.size() - 1; index >= 0; index--) {
                                            ImageAction joinedAction = (ImageAction) actions.get(index);
                                            if (joinedAction.tag.equals(tag)) {
                                                hunter.detach(joinedAction);
                                                pausedActions.put(joinedAction.getTarget(), joinedAction);
                                            }
                                        }
                                    }
                                    // A hunter leaves hunterMap only when cancel succeeds after
                                    // its matching actions were detached.
                                    if (hunter.cancel()) {
                                        iterator.remove();
                                    }
                                }
                            }
                            break;
                        }
                    }
                    case 12: {
                        Object tag = message.obj;
                        // A tag that was not paused is ignored. Otherwise its paused actions are
                        // removed and sent together to the main thread as what 13, and nothing is
                        // sent if none match.
                        if (!((LinkedHashSet) dispatcher.pausedTags).remove(tag)) {
                            break;
                        } else {
                            ArrayList resumed = null;
                            Iterator iterator = ((WeakHashMap) dispatcher.pausedActions).values().iterator();
                            while (iterator.hasNext()) {
                                ImageAction action = (ImageAction) iterator.next();
                                if (action.tag.equals(tag)) {
                                    if (resumed == null) {
                                        resumed = new ArrayList();
                                    }
                                    resumed.add(action);
                                    iterator.remove();
                                }
                            }
                            if (resumed != null) {
                                Handler handler = (Handler) dispatcher.mainThreadHandler;
                                handler.sendMessage(handler.obtainMessage(13, resumed));
                                break;
                            }
                        }
                        break;
                    }
                    default:
                        ImageLoader.MAIN_HANDLER.post(new UnknownMessageTask(message, 0));
                        break;
                }
                return;
            }
            case 3: {
                ImageStats stats = (ImageStats) this.target;
                int what = message.what;
                // what 0 counts a cache hit and 1 a miss. 2 and 3 add an original or transformed
                // bitmap size from arg1, and 4 adds a download size carried as a Long in obj.
                // Other codes are posted to the main thread.
                if (what == 0) {
                    stats.cacheHits++;
                } else if (what == 1) {
                    stats.cacheMisses++;
                } else if (what == 2) {
                    long size = message.arg1;
                    stats.originalBitmapCount++;
                    // Total and average are updated together with integer division. For example,
                    // sizes 100 and 300 give a total of 400, a count of 2 and an average of 200.
                    stats.averageOriginalBitmapSize = (stats.totalOriginalBitmapSize += size) / stats.originalBitmapCount;
                } else if (what == 3) {
                    long size = message.arg1;
                    stats.transformedBitmapCount++;
                    stats.averageTransformedBitmapSize = (stats.totalTransformedBitmapSize += size) / stats.transformedBitmapCount;
                } else if (what != 4) {
                    ImageLoader.MAIN_HANDLER.post(new UnknownMessageTask(message, 1));
                } else {
                    Long size = (Long) message.obj;
                    stats.downloadCount++;
                    stats.averageDownloadSize = (stats.totalDownloadSize += size.longValue()) / stats.downloadCount;
                }
                return;
            }
            default: {
                // Nothing runs if CrashGuard already lists this handler. Any throwable is passed
                // to CrashGuard.handleThrowable instead of propagating.
                Set set = CrashGuard.crashingObjects;
                if (!set.contains(this)) {
                    try {
                        if (!set.contains(this)) {
                            try {
                                message.getClass();
                                com.facebook.login.l client = (com.facebook.login.l) this.target;
                                // Only a message whose what equals client.i is handled. An
                                // ERROR_TYPE string in its data makes the client receive null
                                // instead of the bundle, and the binding is released afterwards.
                                if (message.what == client.i) {
                                    Bundle data = message.getData();
                                    if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                        client.a(null);
                                    } else {
                                        client.a(data);
                                    }
                                    // unbindService throws IllegalArgumentException for a
                                    // connection that is not bound, and that case is ignored here.
                                    try {
                                        client.a.unbindService(client);
                                        return;
                                    } catch (IllegalArgumentException ignored) {
                                        return;
                                    }
                                }
                                return;
                            } catch (Throwable th) {
                                CrashGuard.handleThrowable(this, th);
                                return;
                            }
                        }
                        return;
                    } catch (Throwable th2) {
                        CrashGuard.handleThrowable(this, th2);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Type 4 routes every message to the login-client branch; with no looper given, the handler
     * uses the current thread's looper.
     */
    public TaskHandler(com.facebook.login.l client) {
        this.type = 4;
        this.target = client;
    }

    /**
     * Type 1 binds to the codec enqueuer, so every codec call runs on the given looper's thread.
     */
    public TaskHandler(CodecBufferEnqueuer enqueuer, Looper looper) {
        super(looper);
        this.type = 1;
        this.target = enqueuer;
    }
}
