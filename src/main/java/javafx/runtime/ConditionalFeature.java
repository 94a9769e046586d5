package javafx.runtime;

/** Features that not every platform supports; the toolkit says which it has. */
public enum ConditionalFeature {
    EFFECT, INPUT_METHOD, SCENE3D, SHAPE_CLIP
}
