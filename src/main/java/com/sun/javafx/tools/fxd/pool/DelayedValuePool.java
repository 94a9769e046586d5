package com.sun.javafx.tools.fxd.pool;

import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Computes delayed values of one load on background threads, connects the properties that wait
 * for them, and closes the load's containers once no value reads from them any more.
 */
public final class DelayedValuePool {
    private static final Map<String, ObjectPostProcessor> s_postProcessors = new HashMap<String, ObjectPostProcessor>();
    private static final ExecutorService s_executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "FXD delayed value");
        t.setDaemon(true);
        return t;
    });

    private int m_pending = 0;
    private final List<CreationConnector> m_connections = new ArrayList<CreationConnector>();
    private final List<FXDContainer> m_toClose = new ArrayList<FXDContainer>();

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Registers the post-processor of the elements with the given type name.
     */
    public static void registerPostProcessor(String typeName, ObjectPostProcessor processor) {
        synchronized (s_postProcessors) {
            s_postProcessors.put(typeName, processor);
        }
    }

    /**
     * Hands a parsed element to the post-processor of its type, if there is one.
     */
    public void processElement(FXDContainer container, MutableFXDObjectElement element) {
        ObjectPostProcessor processor;
        synchronized (s_postProcessors) {
            processor = s_postProcessors.get(element.getTypeName());
        }
        if (processor != null) {
            processor.processValues(this, container, element);
        }
    }

    /**
     * Starts computing the value on a background thread.
     */
    public void start(final DelayedValueImpl value) {
        synchronized (this) {
            m_pending++;
        }
        s_executor.execute(() -> {
            value.compute();
            valueDone();
        });
    }

    public synchronized void addConnection(CreationConnector connector) {
        m_connections.add(connector);
    }

    /**
     * Waits until every started value is there, then connects the waiting properties.
     */
    public void waitFor() {
        List<CreationConnector> connections;
        synchronized (this) {
            while (m_pending > 0) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            connections = new ArrayList<CreationConnector>(m_connections);
            m_connections.clear();
        }
        for (CreationConnector connector : connections) {
            try {
                connector.connect();
            } catch (RuntimeException e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException("Could not connect a delayed value: " + e.getMessage(), e);
            }
        }
    }

    /**
     * Closes the container now, or when the last value still being computed is there.
     */
    public void closeContainer(FXDContainer container) {
        synchronized (this) {
            if (m_pending > 0) {
                m_toClose.add(container);
                return;
            }
        }
        close(container);
    }

    private void valueDone() {
        List<FXDContainer> toClose = null;
        synchronized (this) {
            if (--m_pending == 0) {
                toClose = new ArrayList<FXDContainer>(m_toClose);
                m_toClose.clear();
                notifyAll();
            }
        }
        if (toClose != null) {
            for (FXDContainer container : toClose) {
                close(container);
            }
        }
    }

    private static void close(FXDContainer container) {
        try {
            container.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A value computed by invoke() once the pool has started it.
     */
    public abstract static class DelayedValueImpl implements DelayedValue {
        private boolean m_ready = false;
        private Object m_value;
        private Throwable m_error;

        public abstract Object invoke() throws Exception;

        public Object getSource() {
            return null;
        }

        final void compute() {
            Object value = null;
            Throwable error = null;
            try {
                value = invoke();
            } catch (Throwable t) {
                error = t;
            }
            synchronized (this) {
                m_value = value;
                m_error = error;
                m_ready = true;
                notifyAll();
            }
        }

        public synchronized boolean isReady() {
            return m_ready;
        }

        public synchronized Object getValue() throws Throwable {
            while (!m_ready) {
                wait();
            }
            if (m_error != null) {
                throw m_error;
            }
            return m_value;
        }
    }
}
