package com.sun.javafx.runtime.async;

/** Hears how a background operation goes; called on the event thread. */
public interface AsyncOperationListener<V> {

    /** progress of max done so far (max is -1 when unknown). */
    void onProgress(int progress, int max);

    void onCompletion(V value);

    void onCancel();

    void onException(Exception e);
}
