package edu.belsavel.CoSI.debug.model;

import edu.belsavel.CoSI.collections.CosiList;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the objects whose constraints wait for Cosi.completeInitialization. The list is a Cosi
 * list, so constraints that show it follow its changes.
 */
public class CosiDebugListener {

  public static final CosiDebugListener INSTANCE = new CosiDebugListener();

  private final List<Object> fUnitializedObjects = CosiList.vector();

  private CosiDebugListener() {}

  public Iterable<Object> getUnitializedObjects() {
    return Collections.unmodifiableList(fUnitializedObjects);
  }

  public void objectDelayed(Object aObject) {
    if (fUnitializedObjects.stream().noneMatch(lObject -> lObject == aObject)) fUnitializedObjects.add(aObject);
  }

  public void objectInitialized(Object aObject) {
    fUnitializedObjects.removeIf(lObject -> lObject == aObject);
  }
}
