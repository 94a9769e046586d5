package com.sun.javafx.runtime.async;

import java.awt.EventQueue;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Loads a resource from a URL on a background thread and turns its stream into a value
 * (processStream); the listener hears the outcome on the event thread.
 */
public abstract class AbstractRemoteResource<V> {

    protected final String url;
    protected final AsyncOperationListener<V> listener;
    private volatile boolean cancelled;

    protected AbstractRemoteResource(String url, AsyncOperationListener<V> listener) {
        this.url = url;
        this.listener = listener;
    }

    /** Reads the resource's stream; called on the background thread. */
    protected abstract V processStream(InputStream stream) throws IOException;

    public void start() {
        Thread thread = new Thread("load " + url) {
            @Override
            public void run() {
                try {
                    URLConnection connection = new URL(url).openConnection();
                    final int length = connection.getContentLength();
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            listener.onProgress(0, length);
                        }
                    });
                    final V value;
                    try (InputStream stream = connection.getInputStream()) {
                        value = processStream(stream);
                    }
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            if (!cancelled) {
                                listener.onCompletion(value);
                            }
                        }
                    });
                } catch (final Exception e) {
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            if (!cancelled) {
                                listener.onException(e);
                            }
                        }
                    });
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    /** Drops the outcome of the load; the listener hears onCancel instead. */
    public void cancel() {
        cancelled = true;
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                listener.onCancel();
            }
        });
    }
}
