package com.veltera.im.image;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Android's AsyncTask with a second executor of two threads (DUAL_THREAD_EXECUTOR) for the
 * picker's thumbnails.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {

    public static final Executor DUAL_THREAD_EXECUTOR = Executors.newFixedThreadPool(2);
}
