package javafx.fxd;

/**
 * Content that is a node showing itself: LoadContext tells it when its loading has finished, so
 * it can put the loaded root in place.
 */
public interface FXDNode {
    void impl_contentLoaded();
}
