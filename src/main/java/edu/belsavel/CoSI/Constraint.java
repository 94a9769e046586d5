package edu.belsavel.CoSI;

import java.util.HashSet;
import java.util.Set;

/**
 * A unit of propagation: {@link #run()} is re-run whenever a value it read changes. The parent is
 * the object the constraint belongs to; the name is shown when debugging.
 */
public abstract class Constraint implements Runnable {

  final Set<Propagator.Cell> fDependencies = new HashSet<Propagator.Cell>();
  private Object fParent;
  private String fName;

  public Constraint(Object aParent, String aName) {
    fParent = aParent;
    fName = aName;
  }

  protected Constraint() {}

  void setParent(Object aParent, String aName) {
    fParent = aParent;
    fName = aName;
  }

  public Object getParent() {
    return fParent;
  }

  public String getName() {
    return fName;
  }

  public abstract void run();

  @Override public String toString() {
    return fName;
  }
}
