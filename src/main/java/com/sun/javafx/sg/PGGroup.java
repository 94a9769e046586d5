package com.sun.javafx.sg;

/**
 * Peer of a node with children, painted in order.
 */
public interface PGGroup extends PGNode {
    /** Inserts child at index; -1 appends. */
    public void add(int index, PGNode child);

    public void remove(PGNode child);

    /** Removes the children from index on. */
    public void clearFrom(int index);
}
