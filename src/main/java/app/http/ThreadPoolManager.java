/*
 * Process-wide holder of two executors. One is a pool sized from the CPU count for parallel work,
 * fed by a static shared queue. The other is a single-thread executor that runs tasks one at a
 * time in submission order. getInstance creates the holder lazily, and both shutdown methods clear
 * the singleton so the next getInstance builds new executors.
 */
package app.http;

import app.log.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public static final int CORE_POOL_SIZE;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int KEEP_ALIVE_SECONDS = 60;
    public static final int MAX_POOL_SIZE;
    public static final BlockingQueue<Runnable> TASK_QUEUE;
    public static volatile ThreadPoolManager instance = null;
    public ThreadPoolExecutor poolExecutor;
    public ExecutorService serialExecutor;

    static {
        // Worked values: with 8 CPUs, min(7,4)=4 and max(2,4)=4; with 1 CPU, min(0,4)=0, which is
        // raised to 2. The maximum is 17 and 3 respectively.
        int coreSize = Math.max(2, Math.min(CPU_COUNT - 1, 4));
        CORE_POOL_SIZE = coreSize;
        MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
        TASK_QUEUE = new LinkedBlockingQueue();
    }

    public ThreadPoolManager() {
        Logger.log("mira", "cpu核心数=" + CPU_COUNT);
        // The queue is unbounded, so offers never fail and the pool does not start threads beyond
        // CORE_POOL_SIZE; MAX_POOL_SIZE is not reached in practice.
        this.poolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 60L, TimeUnit.SECONDS, TASK_QUEUE);
        // Core threads also end after 60 seconds idle, so an unused pool holds no threads.
        this.poolExecutor.allowCoreThreadTimeOut(true);

        this.serialExecutor = Executors.newSingleThreadExecutor();
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        this.poolExecutor.submit(runnable);
    }

    public void executeSerial(Runnable runnable) {
        this.serialExecutor.submit(runnable);
    }

    public void shutdown() {
        this.poolExecutor.shutdown();
        this.serialExecutor.shutdown();
        instance = null;
    }

    public void shutdownNow() {
        this.poolExecutor.shutdownNow();
        this.serialExecutor.shutdownNow();
        // TASK_QUEUE is static and outlives this instance, so it is emptied here explicitly.
        TASK_QUEUE.clear();
        this.poolExecutor = null;
        this.serialExecutor = null;
        // After this call, this object's executors are gone; further work goes through a fresh
        // getInstance.
        instance = null;
    }
}
