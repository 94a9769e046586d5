package edu.belsavel.CoSI;

import com.google.common.collect.MapMaker;

import edu.belsavel.CoSI.debug.model.CosiDebugListener;
import edu.belsavel.CoSI.debug.model.DebugConstraint;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Starts the constraints of an object once it is fully built.
 */
public final class Cosi {

  private static final Map<Object, List<Constraint>> DELAYED = new IdentityHashMap<Object, List<Constraint>>();
  /** Weakly held and compared by identity, so an object equal to a completed one still completes. */
  private static final Set<Object> COMPLETED = Collections.newSetFromMap(new MapMaker().weakKeys().<Object, Boolean>makeMap());

  private Cosi() {}

  /**
   * Registers and runs the {@link CosiConstraint} methods of aClass and its superclasses, and the
   * constraints delayed for aObject. Does nothing unless aClass is aObject's own class, so that a
   * superclass constructor's call waits for the subclass's.
   */
  public static void completeInitialization(Object aObject, Class<?> aClass) {
    if (aObject.getClass() != aClass) return;
    List<Constraint> lConstraints = new ArrayList<Constraint>();
    synchronized (Propagator.LOCK) {
      if (!COMPLETED.add(aObject)) return;
      List<Class<?>> lClasses = new ArrayList<Class<?>>();
      for (Class<?> lClass = aClass; lClass != null; lClass = lClass.getSuperclass()) lClasses.add(0, lClass);
      for (Class<?> lClass : lClasses) {
        for (Method lMethod : lClass.getDeclaredMethods()) {
          CosiConstraint lMark = lMethod.getAnnotation(CosiConstraint.class);
          if (lMark == null) continue;
          try {
            AutoConstraint lConstraint = lMark.constraintClass().getDeclaredConstructor().newInstance();
            lConstraint.init(aObject, lMethod);
            lConstraints.add(lConstraint);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create the constraint for " + lMethod, e);
          }
        }
      }
      List<Constraint> lDelayed = DELAYED.remove(aObject);
      if (lDelayed != null) lConstraints.addAll(lDelayed);
      CosiDebugListener.INSTANCE.objectInitialized(aObject);
      for (Constraint lConstraint : lConstraints) Propagator.addConstraint(lConstraint);
    }
  }

  /** Keeps aConstraint until its parent's initialization is completed. */
  public static void delayInitialization(Constraint aConstraint) {
    Object lParent = aConstraint.getParent();
    synchronized (Propagator.LOCK) {
      DELAYED.computeIfAbsent(lParent, k -> new ArrayList<Constraint>()).add(aConstraint);
      if (!(aConstraint instanceof DebugConstraint)) CosiDebugListener.INSTANCE.objectDelayed(lParent);
    }
  }
}
