/*
 * Provides a ViewportUI that paints nothing and reports nothing. Every size query and getUIs
 * return null, contains returns false, and the accessible child count is zero. Install, uninstall,
 * update and paint do nothing. The uis vector starts empty, and no method here reads or fills it.
 */
package javax.swing.plaf.multi;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ViewportUI;

public class MultiViewportUI extends ViewportUI {
    /**
     * A new empty vector is created for each instance; getUIs does not build its result from it.
     */
    protected Vector uis = new Vector();

    /**
     * Returns null instead of a UI, so callers must cope with a null delegate.
     */
    public static ComponentUI createUI(JComponent component) {
        return null;
    }

    @Override // javax.swing.plaf.ComponentUI
    public void installUI(JComponent component) {
    }

    @Override // javax.swing.plaf.ComponentUI
    public void uninstallUI(JComponent component) {
    }

    @Override // javax.swing.plaf.ComponentUI
    public void update(Graphics graphics, JComponent component) {
    }

    @Override // javax.swing.plaf.ComponentUI
    public void paint(Graphics graphics, JComponent component) {
    }

    @Override // javax.swing.plaf.ComponentUI
    public Dimension getPreferredSize(JComponent component) {
        return null;
    }

    @Override // javax.swing.plaf.ComponentUI
    public Dimension getMinimumSize(JComponent component) {
        return null;
    }

    @Override // javax.swing.plaf.ComponentUI
    public Dimension getMaximumSize(JComponent component) {
        return null;
    }

    /**
     * Reports no point as inside, whatever x and y are.
     */
    @Override // javax.swing.plaf.ComponentUI
    public boolean contains(JComponent component, int x, int y) {
        return false;
    }

    @Override // javax.swing.plaf.ComponentUI
    public int getAccessibleChildrenCount(JComponent component) {
        return 0;
    }

    @Override // javax.swing.plaf.ComponentUI
    public Accessible getAccessibleChild(JComponent component, int index) {
        return null;
    }

    public ComponentUI[] getUIs() {
        return null;
    }
}
