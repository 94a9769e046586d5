package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;

/**
 * Something added to a stage (its extensions), told whenever the stage changes. It declares no
 * variables, so a subclass numbers its own from 0.
 */
@Public
public abstract class StageExtension extends FXBase implements FXObject {
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    @Protected
    public abstract void impl_stageUpdated(Stage stage);

    public StageExtension() {
        this(false);
        initialize$(true);
    }

    public StageExtension(boolean dummy) {
        super(dummy);
    }
}
