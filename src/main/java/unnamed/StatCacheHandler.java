/*
 * Buffers statistics records in a local database and uploads them in batches, doing all database
 * work on one handler thread. Callers post messages through sendInit, enqueueUpload, enqueueStat
 * and requestFlush, and handleMessage routes each one to dispatch. A flush reads and deletes the
 * stored rows inside one database transaction, by running this object as its Callable, and then
 * hands them to the reporter. If the database is locked, the message is copied, wrapped in an
 * Envelope and posted again after a delay. Before each message, a reflective hook wraps a Room
 * internal runnable so that its exceptions are only logged.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.StringObjectBuilder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.statistics.cache.repository.Stat;
import com.telmeno.core.statistics.cache.repository.StatRepository;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Serves both as the handler's callback and as the Callable that runInTransaction runs, so call()
 * always runs inside a flush transaction on the handler thread.
 */
final class StatCacheHandler implements Handler.Callback, Callable {
    private static final int MSG_INIT = 101;
    private static final int MSG_UPLOAD = 102;
    private static final int MSG_FLUSH = 103;
    private static final int MSG_INSERT = 104;
    /**
     * Every message is posted here, so inserts, flushes and retries on this handler run one at a
     * time and in order.
     */
    private final Handler handler;
    /**
     * Set only after the runnable swap succeeds, so a failed attempt is tried again on the next
     * message.
     */
    private volatile boolean hooked = false;
    /**
     * Receives each batch collected by a flush.
     */
    private final StatReporter cacheSink;
    /**
     * May be null; when it is null, the flush step skips the state notification.
     */
    private final BatchSink listener;

    StatCacheHandler(EventConfig config, BatchSink listener) {
        this.cacheSink = new StatReporter(config);
        this.listener = listener;
        handler = StatUtils.newHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    // Wraps a message payload so a retried message remembers it was already retried.
    private static class Envelope {
        /**
         * Set to 1 when a payload is first wrapped; retryMessage uses it to pick the second delay.
         */
        int retryCount;
        Object payload;
    }

    /**
     * Runs one message; the four cases unwrap msg.obj from an Envelope first, because a retried
     * message carries its payload inside one.
     */
    private void dispatch(Message msg) {

        long startTime = System.currentTimeMillis();
        Object data = msg.obj;
        switch (msg.what) {
            case MSG_INIT:
                StatRepository.getInstance().sendInit();
                StatRepository.getInstance().deleteExpired();
                StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case MSG_UPLOAD:
                // The cast assumes an upload payload is always a JSONObject; an empty or null
                // parsed list stores nothing.
                List list = StatUtils.parseStringList((JSONObject) (data instanceof Envelope ? ((Envelope) data).payload : data));
                if(list != null && !list.isEmpty()) {
                    StatRepository.getInstance().insertAll(list);
                    StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                }
                break;
            case MSG_FLUSH:
                StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The threshold arrives as a boxed Integer from requestFlush.
                int threshold = (data instanceof Envelope ? ((Integer) (((Envelope) data).payload)) : ((Integer) (data)));
                int count = 0;
                try {
                    // If counting fails, count stays 0, which ends the flush below without
                    // uploading.
                    count = StatRepository.getInstance().count();
                } catch (Exception e) {
                    LogUtils2.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                }
                BatchSink currentListener = listener;
                // The listener gets state 2 whenever rows exist, even when the threshold then
                // stops the upload.
                if (currentListener != null && count != 0) {
                    currentListener.notifyState(2);
                }
                // With threshold 10 and 7 stored rows, the flush stops here; with threshold 0 any
                // nonzero count goes on, and a count of 0 stops for every threshold.
                if (count == 0 || count < threshold) {
                    break;
                }
                // When the scene-ad service reports isDisableAndroidId, the stored rows are left
                // in place and nothing is sent.
                if (ServiceLocator.get(IModuleSceneAdService.class).isDisableAndroidId()) {
                    StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                try {
                    // runInTransaction calls call(), which calls collectStats, so the rows are
                    // loaded and deleted as one unit before reportStats sees them.
                    List<Stat> sending = (List<Stat>) StatRepository.getDatabase().runInTransaction(this);
                    cacheSink.reportStats(sending);
                    StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + sending);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                break;
            case MSG_INSERT:
                // A null payload would reach insert unchanged.
                Stat stat = (data instanceof Envelope ? ((Stat) ((Envelope) data).payload) : ((Stat) data));
                try {
                    StatRepository.getInstance().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + stat);
                break;
            default:
                break;
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * msg is a copy made by handleMessage. A payload that is not yet wrapped is put in an Envelope
     * with count 1 and resent after 3000 ms. An Envelope with count 1 ends the database's
     * transaction and is resent after 5000 ms. Any other count rethrows the lock exception to
     * handleMessage.
     */
    private void retryMessage(Message msg, SQLiteDatabaseLockedException e) {

        long startTime = System.currentTimeMillis();
        Object payload = msg.obj;
        if (payload instanceof Envelope) {
            Envelope envelope = ((Envelope) payload);
            if (envelope.retryCount == 1) {
                // Closes the transaction before the message is posted again.
                StatRepository.getDatabase().endTransaction();
                LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                handler.sendMessageDelayed(msg, 5000);
            } else {
                long time = System.currentTimeMillis() - startTime;
                if (time > 1697798495917L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        } else {
            Envelope envelope = new Envelope();
            envelope.retryCount = 1;
            envelope.payload = payload;
            // Only the copy is changed; the next dispatch unwraps the payload through the Envelope
            // checks.
            msg.obj = envelope;
            LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(msg, 3000);
        }

        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Replaces a runnable inside Room's InvalidationTracker with one that swallows its exceptions.
    private void hookTracker() {
        // Runs before every message, but once hooked is true it returns at once.
        long startTime = System.currentTimeMillis();
        if (hooked) {
            long time = System.currentTimeMillis() - startTime;
            if (time > 1697798495917L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            InvalidationTracker tracker = StatRepository.getDatabase().getInvalidationTracker();
            // Reads a private field by name, so a Room version without that field throws here, and
            // the catch below only logs it.
            Field field = tracker.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            Runnable originalRunnable = (Runnable) field.get(tracker);
            // A null runnable leaves hooked false, so the next message tries again.
            if (originalRunnable == null) {
                long time = System.currentTimeMillis() - startTime;
                if (time > 1697798495917L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // The wrapper keeps the original runnable and only adds a catch, so the tracker's work
            // still runs.
            field.set(tracker, new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    try {
                        originalRunnable.run();
                    } catch (Exception e) {
                        LogUtils2.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    }
                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1697798495917L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            hooked = true;
        } catch (Exception e) {
            LogUtils2.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }

        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Initialisation runs on the handler thread: sendInit on the repository, then removal of
     * expired rows.
     */
    void sendInit() {
        long startTime = System.currentTimeMillis();
        Message msg = handler.obtainMessage(MSG_INIT);
        handler.sendMessage(msg);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Common parameters are added on the caller's thread; only the parsing and insertion wait for
     * the handler.
     */
    void enqueueUpload(JSONObject data) {

        long startTime = System.currentTimeMillis();
        JSONObject payload = StringObjectBuilder.appendCommonParams(data);
        Message msg = handler.obtainMessage(MSG_UPLOAD, payload);
        handler.sendMessage(msg);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The Stat is built on the caller's thread; its insertion is queued behind any earlier
     * messages.
     */
    void enqueueStat(String key, JSONObject data) {
        long startTime = System.currentTimeMillis();
        Stat statCache = StatUtils.createStat(key, data);
        Message msg = handler.obtainMessage(MSG_INSERT, statCache);
        handler.sendMessage(msg);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stored rows are uploaded only when their count is at least threshold; for example, threshold
     * 50 with 49 rows uploads nothing.
     */
    void requestFlush(int threshold) {

        long startTime = System.currentTimeMillis();
        Message msg = handler.obtainMessage(MSG_FLUSH, threshold);
        handler.sendMessage(msg);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Threshold 0 makes any nonzero row count flush.
     */
    void requestFlushAll() {
        long startTime = System.currentTimeMillis();
        requestFlush(0);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Meant to be called by runInTransaction in the flush step; calling it directly deletes rows
     * outside that transaction.
     */
    @Override
    public Object call() throws Exception {
        long startTime = System.currentTimeMillis();
        List<Stat> data = collectStats();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * A null message is ignored. The SQLite full and disk I/O errors are printed and dropped, a
     * locked database triggers a retry, and any other exception propagates to the looper.
     */
    @Override
    public boolean handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        if (msg == null) {
            long time = System.currentTimeMillis() - startTime;
            if (time > 1697798495917L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        hookTracker();
        try {
            dispatch(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // The looper recycles the original message once this callback returns, so a copy is
            // what gets resent.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    /**
     * Removes expired rows, loads the rest and deletes those same rows by sessionId, returning
     * what was deleted. A failed load gives an empty list, so nothing is deleted.
     */
    public List<Stat> collectStats() throws Exception {
        long startTime = System.currentTimeMillis();
        StatRepository.getInstance().deleteExpired();
        List<Stat> data = null;
        try {
            data = StatRepository.getInstance().loadAll();
        } catch (Exception e) {
            data = new ArrayList<Stat>();
            LogUtils2.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        List<String> idList = new ArrayList<String>();
        if (data.isEmpty()) {
            long time = System.currentTimeMillis() - startTime;
            if (time > 1697798495917L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return data;
        }
        for (Stat bean : data) {
            // Rows are deleted by session id, so any other row sharing a returned id is deleted
            // with it.
            idList.add(bean.sessionId);
        }
        StatRepository.getInstance().deleteBySessionIds(idList);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1697798495917L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }
}
