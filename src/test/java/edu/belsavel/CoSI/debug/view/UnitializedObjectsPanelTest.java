/*
 * Tests that the debug panel and the debug listener keep track of objects whose overridable
 * property was created uninitialized, until Cosi.completeInitialization is called for them. The
 * panel's list shows each object as its class's simple name, a colon and its toString. Reading 7
 * from the property shows that completion took effect.
 */
package edu.belsavel.CoSI.debug.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiOverridableProperty;
import edu.belsavel.CoSI.debug.model.CosiDebugListener;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.ListModel;

import org.junit.Test;

public class UnitializedObjectsPanelTest {

  static class Pending {
    /**
     * Created with this object as owner, a value of 0 and a supplier of 7; the tests expect get()
     * to return 7 once initialization completes.
     */
    final CosiOverridableProperty<Integer> fValue = CosiOverridableProperty.createUninitializedProperty(this, 0, () -> 7);
    @Override public String toString() { return "pending"; }
  }

  /** The panel lists a delayed object until its initialization is completed. */
  @Test
  public void listsDelayedObjects() {
    Pending lPending = new Pending();
    // The JList is found by walking the main panel's component tree.
    JList<?> lList = find(new UnitializedObjectsPanel().getMainPanel(), JList.class);
    assertTrue(listed(lList.getModel()).contains("Pending: pending"));

    Cosi.completeInitialization(lPending, Pending.class);
    assertEquals(Integer.valueOf(7), lPending.fValue.get());
    assertTrue(!listed(lList.getModel()).contains("Pending: pending"));
  }

  static class EqualPending extends Pending {
    /**
     * All EqualPending objects are equal and share one hash code, so any tracking based on equals
     * would merge the two.
     */
    @Override public boolean equals(Object aOther) { return aOther instanceof EqualPending; }
    @Override public int hashCode() { return 0; }
  }

  /** Objects equal to each other are each listed until each is completed. */
  @Test
  public void equalObjectsAreListedEach() {
    EqualPending lFirst = new EqualPending();
    EqualPending lSecond = new EqualPending();
    Cosi.completeInitialization(lSecond, EqualPending.class);
    boolean lListed = false;
    // The check is by identity: completing lSecond must not drop lFirst, even though the two are
    // equal.
    for (Object lObject : CosiDebugListener.INSTANCE.getUnitializedObjects()) lListed |= lObject == lFirst;
    assertTrue(lListed);
    Cosi.completeInitialization(lFirst, EqualPending.class);
    assertEquals(Integer.valueOf(7), lFirst.fValue.get());
  }

  private static List<String> listed(ListModel<?> aModel) {
    List<String> lNames = new ArrayList<String>();
    for (int i = 0; i < aModel.getSize(); i++) lNames.add(aModel.getElementAt(i).toString());
    return lNames;
  }

  /**
   * Depth-first search that returns the first component of the given type, or null if there is
   * none.
   */
  private static <T> T find(Component aComponent, Class<T> aClass) {
    if (aClass.isInstance(aComponent)) return aClass.cast(aComponent);
    if (aComponent instanceof Container) {
      for (Component lChild : ((Container) aComponent).getComponents()) {
        T lFound = find(lChild, aClass);
        if (lFound != null) return lFound;
      }
    }
    return null;
  }
}
