/*
 * Gate that holds back tasks while initialization keys are outstanding, and also keeps an enabled
 * flag with change listeners. beginKey registers a key, runAfter runs a task at once or queues it,
 * and completeKey removes a key and, once none remain, runs and clears the queued tasks. The three
 * key operations are handed to TaskRunner, and the lists are copy-on-write, so iterating them is
 * not broken by concurrent adds.
 */
package unnamed;

import com.syvetor.basis.utils.LogUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InitGate {
    private boolean enabled;
    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();
    private final List<BooleanCallback<Boolean>> listeners = new CopyOnWriteArrayList<>();

    private static class InstanceHolder {
        private static final InitGate INSTANCE = new InitGate();
    }

    public static InitGate getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void onKeyCompleted(String cid) {
        this.pendingKeys.remove(cid);
        // Queued tasks run only when the last key finishes; completing an unknown cid leaves the
        // list as it is.
        if (!this.pendingKeys.isEmpty()) {
            return;
        }
        for (Runnable task : this.pendingTasks) {
            LogUtils.log(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            task.run();
        }
        this.pendingTasks.clear();
    }

    private void addPendingKey(String cid) {
        // Null and duplicate keys are ignored, so a key counts once however often it is begun.
        if (cid == null || this.pendingKeys.contains(cid)) {
            return;
        }
        this.pendingKeys.add(cid);
    }

    private void runOrDefer(String key, Runnable task) {
        // A task is queued only while other keys are pending; if none are pending, or its own key
        // is still pending, it runs at once. Example: with pending [a, b], runAfter(c) queues the
        // task, while runAfter(a) runs it now.
        if (!this.pendingKeys.isEmpty() && !this.pendingKeys.contains(key)) {
            LogUtils.log(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            this.pendingTasks.add(task);
            return;
        }
        task.run();
    }

    private InitGate() {
    }

    /**
     * Every listener is told the new value, even when it did not change.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Iterator<BooleanCallback<Boolean>> it = this.listeners.iterator();
        while (it.hasNext()) {
            BooleanCallback<Boolean> listener = it.next();
            listener.onResult(this.enabled);
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void addListener(BooleanCallback<Boolean> listener) {
        if (listener == null) {
            return;
        }
        this.listeners.add(listener);
    }

    public void removeListener(BooleanCallback<Boolean> listener) {
        if (listener == null) {
            return;
        }
        this.listeners.remove(listener);
    }

    public void beginKey(String key) {
        TaskRunner.execute(() -> {
            InitGate.this.addPendingKey(key);
        }, false);
    }

    public void completeKey(String key) {
        TaskRunner.execute(() -> {
            InitGate.this.onKeyCompleted(key);
        }, false);
    }

    public void runAfter(String key, Runnable task) {
        TaskRunner.execute(() -> {
            InitGate.this.runOrDefer(key, task);
        }, false);
    }
}
