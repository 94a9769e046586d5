package edu.belsavel.CoSI;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;

/**
 * Property change support whose listeners' reads don't become dependencies of the constraint that
 * fires the event.
 */
public class CosiPropertyChangeSupport extends PropertyChangeSupport {

  private static final long serialVersionUID = 1L;

  public CosiPropertyChangeSupport(Object aSource) {
    super(aSource);
  }

  @Override public void firePropertyChange(PropertyChangeEvent aEvent) {
    Propagator.suspendTracking();
    try {
      super.firePropertyChange(aEvent);
    } finally {
      Propagator.resumeTracking();
    }
  }
}
