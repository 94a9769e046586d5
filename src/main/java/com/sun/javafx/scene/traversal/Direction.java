package com.sun.javafx.scene.traversal;

/**
 * Where focus moves: to a neighbour on screen, or to the next or previous node in reading order.
 */
public enum Direction {
    UP, DOWN, LEFT, RIGHT, NEXT, PREVIOUS
}
