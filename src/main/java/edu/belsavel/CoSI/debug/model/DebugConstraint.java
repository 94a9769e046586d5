package edu.belsavel.CoSI.debug.model;

import edu.belsavel.CoSI.Constraint;

/**
 * A constraint of the debugging views; its parent is not listed as an uninitialized object.
 */
public abstract class DebugConstraint extends Constraint {

  public DebugConstraint(Object aParent, String aName) {
    super(aParent, aName);
  }
}
