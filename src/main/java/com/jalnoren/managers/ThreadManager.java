package com.jalnoren.managers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs submitted tasks on a cached pool, which starts new threads as needed and reuses idle ones,
 * so tasks may run at the same time in any order.
 */
public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadManager getInstance() {
        return instance;
    }

    public void run(Runnable task) {
        executor.execute(task);
    }
}
