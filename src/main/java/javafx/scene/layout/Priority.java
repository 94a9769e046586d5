package javafx.scene.layout;

/**
 * How eagerly a node takes a share of its container's extra space (grow) or gives up space when
 * there is too little (shrink). ALWAYS nodes are served first, then SOMETIMES nodes; NEVER nodes
 * keep their preferred size.
 */
public enum Priority {
    ALWAYS, SOMETIMES, NEVER
}
