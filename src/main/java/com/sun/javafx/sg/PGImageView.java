/*
 * A PGNode subtype adding no methods to the node contract.
 */
package com.sun.javafx.sg;

public interface PGImageView extends PGNode {
}
