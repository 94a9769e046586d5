/*
 * Builds a Swing panel that lists the objects CosiDebugListener.INSTANCE reports as uninitialized
 * and lets the user finish initializing the selected ones. The list model holds wrappers whose
 * display text comes from objAsString, and the button action unwraps each selected entry and
 * passes it to Cosi.completeInitialization. The constructor lays out the components, registers two
 * DebugConstraint objects through Cosi.delayInitialization whose bodies refill the model and
 * rewrite the count label, and then calls Cosi.completeInitialization for the panel itself.
 */
package edu.belsavel.CoSI.debug.view;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.debug.model.CosiDebugListener;
import edu.belsavel.CoSI.debug.model.DebugConstraint;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class UnitializedObjectsPanel {
  
  private static CosiDebugListener SIMPLE_LISTENER = CosiDebugListener.INSTANCE;
  
  private JPanel fUnitializedObjectsPanel;
  private JList fUnitializedObjects;
  /**
   * Holds only UnitializedObjectWrapper entries, because the button action casts every selected
   * value back to that type.
   */
  private final DefaultListModel fUnitializedObjectModel = new DefaultListModel();
  private final JLabel fInitializedCount = new JLabel();
  
  private final JButton fCompleteButton = new JButton(new AbstractAction("Initialize Selected") {
    @Override public void actionPerformed(ActionEvent e) {
      Object[] lUnitializedSelectedObjs = fUnitializedObjects.getSelectedValues();
      if (lUnitializedSelectedObjs != null) {
        for (Object lO : lUnitializedSelectedObjs) {
          UnitializedObjectWrapper lWrapper = (UnitializedObjectWrapper) lO;
          // Each object is completed against its runtime class from getClass(), so a subclass
          // instance is completed as the subclass.
          Cosi.completeInitialization(lWrapper.fToWrap, lWrapper.fToWrap.getClass());
        }        
      }
    }
  });

  public UnitializedObjectsPanel() {
    configureUnitializedObjectsPanel();
    
    // There are objects in here, so delay initialization
    Cosi.delayInitialization(new DebugConstraint(this, "updateObjectModel") { @Override public void run() {updateObjectModel();} });
    Cosi.delayInitialization(new DebugConstraint(this, "updateInitializedCount") { @Override public void run() {updateInitializedCount();} });
    
    Cosi.completeInitialization(this, UnitializedObjectsPanel.class);
  }

  public Component getMainPanel() {
    return fUnitializedObjectsPanel;
  }

  /**
   * Stacks the 200 by 200 scroll pane above a horizontal row that holds the button and the count
   * label, and puts that box in the panel returned by getMainPanel.
   */
  private void configureUnitializedObjectsPanel() {
    fUnitializedObjectsPanel = new JPanel();
        
    fUnitializedObjects = new JList(fUnitializedObjectModel);
    // Multiple intervals may be selected, so one click can complete several objects.
    fUnitializedObjects.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    fUnitializedObjects.setLayoutOrientation(JList.VERTICAL);
    fUnitializedObjects.setVisibleRowCount(-1);

    JScrollPane lObjectListScrollPane = new JScrollPane(fUnitializedObjects);
    lObjectListScrollPane.setPreferredSize(new Dimension(200, 200));
    
    Box lLowerPanel = Box.createHorizontalBox();
    lLowerPanel.add(fCompleteButton);
    lLowerPanel.add(fInitializedCount);
    
    Box lMainBox = Box.createVerticalBox();
    lMainBox.add(lObjectListScrollPane);
    lMainBox.add(lLowerPanel);
    
    fUnitializedObjectsPanel.add(lMainBox);
  }
  
  private class UnitializedObjectWrapper {
    private final Object fToWrap;
    public UnitializedObjectWrapper(Object aToWrap) { 
      // Rejects null, so a null entry from the listener makes updateObjectModel throw while it
      // fills the model.
      if (aToWrap == null) throw new NullPointerException();
      fToWrap = aToWrap; 
    }
    
    @Override public String toString() {
      return objAsString(fToWrap);
    }
  }
  
  /**
   * Example: an object of class Foo whose toString() returns " bar " gives "Foo: bar". A null or
   * blank toString() gives "Foo: <No toString() Value>", and a null object gives "<null>".
   */
  protected String objAsString(Object aO) {
    if (aO == null) return "<null>";
    
    String lToString = aO.toString();
    if (lToString == null) lToString = "";
    lToString = lToString.trim();
    
    StringBuilder lToReturn = new StringBuilder();
    lToReturn.append(aO.getClass().getSimpleName());
    lToReturn.append(": ");
    lToReturn.append("".equals(lToString) ? "<No toString() Value>" : lToString);
    return lToReturn.toString();
  }
  
  private void updateInitializedCount() {
    StringBuilder lBuilder = new StringBuilder();
    // An empty model gives "No unitialized objects", and three entries give "3 unitialized
    // objects".
    lBuilder.append(fUnitializedObjectModel.isEmpty() ? "No" : fUnitializedObjectModel.size());
    lBuilder.append(" unitialized objects");
    fInitializedCount.setText(lBuilder.toString());
  }
  
  private void updateObjectModel() {
    // Clears first, so each run rebuilds the list from the listener's current set instead of
    // appending to it.
    fUnitializedObjectModel.removeAllElements();
    for (Object lO : SIMPLE_LISTENER.getUnitializedObjects()) {
      fUnitializedObjectModel.addElement(new UnitializedObjectWrapper(lO));      
    }
  }
  
  @Override public String toString() {
    return "Cosi Unitialized Objects Panel";
  }
}
