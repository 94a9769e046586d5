/*
 * Node peer type declaring nothing beyond PGNode's own methods.
 */
package com.sun.javafx.sg;

public interface PGMediaView extends PGNode {
}
