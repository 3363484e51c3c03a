package com.peldebex.sec.util;

import java.util.ArrayDeque;

/**
 * A queue of actions run later, in order, by whoever calls consume. Safe to use across threads.
 */
public class SimpleQueueHelper {
    private final ArrayDeque<Runnable> mQueue = new ArrayDeque<>();

    public synchronized void offer(Runnable runnable) {
        mQueue.offer(runnable);
    }

    public synchronized boolean isEmpty() {
        return mQueue.isEmpty();
    }

    /**
     * Runs every queued action, including ones that running actions add.
     */
    public void consume() {
        Runnable runnable;
        while ((runnable = poll()) != null) {
            runnable.run();
        }
    }

    private synchronized Runnable poll() {
        return mQueue.poll();
    }
}
