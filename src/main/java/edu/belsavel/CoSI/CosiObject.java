package edu.belsavel.CoSI;

import java.util.Objects;

/**
 * A value whose reads inside a constraint are dependencies, and whose changes re-run them.
 */
public class CosiObject<T> {

  private final Propagator.Cell fCell = new Propagator.Cell();
  private volatile T fValue;

  public CosiObject(T aValue) {
    fValue = aValue;
  }

  public T get() {
    fCell.read();
    return fValue;
  }

  public T getWithoutDependencies() {
    return fValue;
  }

  public void set(T aValue) {
    synchronized (Propagator.LOCK) {
      if (Objects.equals(fValue, aValue)) return;
      fValue = aValue;
      Propagator.changed(fCell);
    }
  }

  @Override public String toString() {
    return String.valueOf(fValue);
  }
}
