/*
 * Keeps a capacity-limited set of ad loaders that several threads share. addLoader admits a loader
 * only while the count is below maxSize. It schedules the loader's load through
 * ThreadUtils2.postToMain and then stores it. removeLoader drops a loader by equality, or else by
 * matching session and position ids. rwLock guards getSize and every change to the set, each
 * admission or rejection is logged under a scene key taken from the first loader logged, and
 * maxSize starts at 0, so nothing is admitted until it is raised.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 抽象AdLoaderPool：不同实现的泳池除了维护容量外处理不同，可以在这儿抽象实现
 */

abstract class AbstractAdLoaderPool implements AdLoaderPool {
    /**
     * Membership uses AdLoader equals and hashCode, so a loader equal to one already stored is not
     * added a second time, yet addLoader still schedules its load and returns true.
     */
    protected Set<AdLoader> loaders = new HashSet<>();
    protected final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    //最大加载数
    protected int maxSize;
    /**
     * Stays empty until logEvent first runs, then holds the log tag built from that loader's scene
     * ad id.
     */
    protected String sceneKey;

    public AbstractAdLoaderPool() {}

    //使用读写锁来同步池的访问，以避免并发问题。

    @Override
    public int getSize() {
        // The read lock keeps a writer holding the write lock from changing the set while its size
        // is read.
        long currentTimeMillis = System.currentTimeMillis();
        rwLock.readLock().lock();
        try {
            return loaders.size();
        } finally {
            rwLock.readLock().unlock();
            long concurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (concurrentTimeMillis > 1697798495642L) {
                System.out.println(concurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Lowering the value evicts nothing already pooled; it only makes later addLoader calls fail
     * sooner.
     */
    @Override
    public void setMaxSize(int maxSize) {
        long currentTimeMillis = System.currentTimeMillis();
        this.maxSize = maxSize;
        long concurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (concurrentTimeMillis > 1697798495642L) {
            System.out.println(concurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean addLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The count is read without the lock, before the write lock is taken, and it is the value
        // logged, so an admission reports the size before this loader was added, e.g. size 2 with
        // maxSize 3.
        int size = countLoaders();
        // With maxSize 3, a count of 3 logs a rejection and returns false without scheduling the
        // load.
        if (size >= maxSize) {
            logEvent(loader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long concurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (concurrentTimeMillis > 1697798495642L) {
                System.out.println(concurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The load is posted before the loader is stored, so it stays queued even if the add below
        // throws.
        ThreadUtils2.postToMain(loader::load);
        rwLock.writeLock().lock();
        try {
            loaders.add(loader);
        } catch (Throwable e) {
            rwLock.writeLock().unlock();
            long concurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (concurrentTimeMillis > 1697798495642L) {
                System.out.println(concurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        rwLock.writeLock().unlock();
        logEvent(loader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long concurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (concurrentTimeMillis > 1697798495642L) {
            System.out.println(concurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void removeLoader(AdLoader adLoader, boolean completely) {
        long currentTimeMillis = System.currentTimeMillis();
        rwLock.writeLock().lock();
        try {
            // Only when no equal loader is stored does removeMatching fall back to id matching,
            // still inside the write lock it relies on.
            if (!loaders.remove(adLoader)) {
                removeMatching(adLoader);
            }
        } finally {
            rwLock.writeLock().unlock();
            long concurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (concurrentTimeMillis > 1697798495642L) {
                System.out.println(concurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * sceneKey is derived only once, so events from loaders with other scene ad ids still log
     * under the first key.
     */
    protected void logEvent(AdLoader loader, String event) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(sceneKey)) {
            sceneKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneAdId();
        }
        LogUtils2.logDebug(sceneKey, event);
        long concurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (concurrentTimeMillis > 1697798495642L) {
            System.out.println(concurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the set size without taking rwLock, unlike getSize.
     */
    protected int countLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        int size = loaders.size();
        long concurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (concurrentTimeMillis > 1697798495642L) {
            System.out.println(concurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    // 按 sessionId 与 positionId 匹配移除第一个相同的 loader
    private void removeMatching(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Removes at most one loader; with several matches, which one goes depends on HashSet
        // iteration order. Every pooled loader visited has its session id dereferenced, so it must
        // be non-null.
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader next = iterator.next();
            if (next.getSessionId().equals(adLoader.getSessionId()) && next.getPositionId().equals(adLoader.getPositionId())) {
                iterator.remove();
                break;
            }
        }
        long concurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (concurrentTimeMillis > 1697798495642L) {
            System.out.println(concurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
