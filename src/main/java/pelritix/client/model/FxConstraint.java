package pelritix.client.model;

import edu.belsavel.CoSI.Constraint;

/**
 * Base class for all Fx constraints.
 */
public abstract class FxConstraint extends Constraint {

    /**
     * Every subclass registers under the FxConstraint class with the same label.
     */
    public FxConstraint() {
        super(FxConstraint.class, "JavaFx Constraint");
    }
    
}
