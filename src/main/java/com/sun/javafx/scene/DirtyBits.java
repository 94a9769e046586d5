package com.sun.javafx.scene;

/**
 * The parts of a node that changed since its peer was last brought up to date. A node keeps
 * them in a BitSet indexed by ordinal; MAX_DIRTY stays last, as the end of the range that
 * marks everything dirty.
 */
public enum DirtyBits {
    NODE_CACHE,
    NODE_CLIP,
    NODE_EFFECT,
    NODE_OPACITY,
    NODE_TRANSFORM,
    NODE_VISIBLE,
    NODE_GEOMETRY,
    PARENT_CHILDREN,
    PARENT_CHILDREN_REMOVE,
    SHAPE_FILL,
    SHAPE_STROKE,
    SHAPE_SHAPE,
    TEXT_ATTRS,
    TEXT_FONT,
    IMAGEVIEW_IMAGE,
    MAX_DIRTY
}
