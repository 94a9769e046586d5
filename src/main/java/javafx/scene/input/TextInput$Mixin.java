package javafx.scene.input;

import com.sun.javafx.runtime.FXObject;

/**
 * A node that takes text from an input method: it is told where the input method's window goes.
 */
public interface TextInput$Mixin extends FXObject {
    public float set$impl_popupPositionX(float value);

    public float set$impl_popupPositionY(float value);
}
