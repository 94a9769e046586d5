package javafx.scene;

/**
 * What a node cached as a bitmap is expected to go through, so the cache can be kept.
 */
public enum CacheHint {
    DEFAULT,
    SPEED,
    QUALITY,
    SCALE,
    ROTATE,
    SCALE_AND_ROTATE
}
