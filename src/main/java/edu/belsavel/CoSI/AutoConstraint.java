package edu.belsavel.CoSI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The constraint {@link Cosi} makes for a method marked {@link CosiConstraint}: running it calls
 * that method on the parent.
 */
public class AutoConstraint extends Constraint {

  private Method fMethod;

  void init(Object aParent, Method aMethod) {
    setParent(aParent, aMethod.getName());
    aMethod.setAccessible(true);
    fMethod = aMethod;
  }

  @Override public void run() {
    try {
      fMethod.invoke(getParent());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    } catch (InvocationTargetException e) {
      Throwable lCause = e.getCause();
      if (lCause instanceof RuntimeException) throw (RuntimeException) lCause;
      if (lCause instanceof Error) throw (Error) lCause;
      throw new IllegalStateException(lCause);
    }
  }
}
