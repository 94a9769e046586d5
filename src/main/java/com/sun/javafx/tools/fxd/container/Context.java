package com.sun.javafx.tools.fxd.container;

import com.sun.javafx.tools.fxd.pool.DelayedValuePool;

/**
 * What parsing and creation need to know about the load they belong to.
 */
public abstract class Context {
    protected final DelayedValuePool m_pool;

    public Context() {
        m_pool = DelayedValuePool.isEnabled() ? new DelayedValuePool() : null;
    }

    /**
     * The pool of the load's delayed values, or null when delayed values are off.
     */
    public DelayedValuePool getPool() {
        return m_pool;
    }

    public abstract boolean isCancelled();

    /**
     * True while the outermost content is loaded, false for content loaded from inside it.
     */
    public abstract boolean isRootLevel();
}
