package edu.belsavel.CoSI;

/**
 * A value computed by a {@link Calculator} and recomputed when what it reads changes, unless a
 * value is pinned with {@link #overrideValue}.
 */
public class CosiOverridableProperty<T> {

  private final CosiObject<T> fValue;
  private final Calculator<T> fCalculator;
  private volatile boolean fOverriding;
  private final Constraint fConstraint;

  private CosiOverridableProperty(Object aParent, T aInitial, Calculator<T> aCalculator) {
    fValue = new CosiObject<T>(aInitial);
    fCalculator = aCalculator;
    fConstraint = new Constraint(aParent, "Overridable property") {
      @Override public void run() {
        if (!fOverriding) fValue.set(fCalculator.calculate());
      }
    };
  }

  public static <T> CosiOverridableProperty<T> createProperty(T aInitial, Calculator<T> aCalculator) {
    CosiOverridableProperty<T> lProperty = new CosiOverridableProperty<T>(null, aInitial, aCalculator);
    Propagator.addConstraint(lProperty.fConstraint);
    return lProperty;
  }

  /** The calculation starts when aParent's initialization is completed through {@link Cosi}. */
  public static <T> CosiOverridableProperty<T> createUninitializedProperty(Object aParent, T aInitial, Calculator<T> aCalculator) {
    CosiOverridableProperty<T> lProperty = new CosiOverridableProperty<T>(aParent, aInitial, aCalculator);
    Cosi.delayInitialization(lProperty.fConstraint);
    return lProperty;
  }

  public T get() {
    return fValue.get();
  }

  public void overrideValue(T aValue) {
    synchronized (Propagator.LOCK) {
      fOverriding = true;
      fValue.set(aValue);
    }
  }

  public void stopOverriding() {
    synchronized (Propagator.LOCK) {
      fOverriding = false;
      Propagator.addConstraint(fConstraint);
    }
  }
}
