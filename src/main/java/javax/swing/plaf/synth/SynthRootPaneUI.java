package javax.swing.plaf.synth;

import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRootPaneUI;

/**
 * A Synth RootPaneUI
 */
class SynthRootPaneUI extends BasicRootPaneUI 
    implements sun.swing.plaf.synth.SynthUI 
{
    
    /**
     * Constructs the UI delegate for the JRootPane
     * 
     * @param c the JRootPane
     * @return the UI delegate
     */
    public static ComponentUI createUI(JComponent c) { return null; }

    /**
     * Installs the defaults for the JRootPane UI
     * 
     * @param c the JRootPane
     */
    @Override
    protected void installDefaults(JRootPane c) {}

    /**
     * Uninstalls the defaults for the JRootPane UI
     * 
     * @param c the JRootPane
     */
    @Override
    protected void uninstallDefaults(JRootPane c) {}

    /**
     * Returns the SynthContext for the JRootPane
     * 
     * @param c the JComponent associated with the UI delegate
     * @return the SynthContext of the JComponent given
     */
    public SynthContext getContext(JComponent c) { return null; }

    /**
     * Returns the SynthContext for the JRootPane with the given state
     * 
     * @param c the JComponent associated with the UI delegate
     * @param state the state of the context
     * @return the SynthContext of the JComponent given
     */
    private SynthContext getContext(JComponent c, int state) { return null; }

    /**
     * Returns the Region for the JRootPane 
     * 
     * @param c the JComponent
     * @return  the RootPane region as a Region object
     */
    private Region getRegion(JComponent c) { return null; }

    /**
     * Returns the current state of the component
     * 
     * @param c the JComponent
     * @return  the int representation of the current RootPane state
     */
    private int getComponentState(JComponent c) { return 0; }

    /**
     * Updates the SynthStyle used by the JRootPane
     * 
     * @param c the JComponent
     */
    private void updateStyle(JComponent c) {}

    /**
     * Updates and paints the JRootPane with the provided Graphics
     * 
     * @param g the Graphics context to paint with
     * @param c the JComponent
     */
    @Override
    public void update(Graphics g, JComponent c) {}

    /**
     * Paints the JRootPane with the provided Graphics
     * 
     * @param g the Graphics context to paint with
     * @param c the JComponent to repaint
     */
    @Override
    public void paint(Graphics g, JComponent c) {}

    /**
     * Paints the JRootPane with the given SynthContext
     * 
     * @param context the SynthContext of the JRootPane
     * @param g the Graphics context
     */
    protected void paint(SynthContext context, Graphics g) {}

    /**
     * Paints the border of the JRootPane
     * 
     * @param context the SynthContext of the JRootPane
     * @param g the Graphics context
     * @param x the x-coordinate of the JRootPane's border
     * @param y the y-coordinate of the JRootPane's border
     * @param w the width of the JRootPane's border
     * @param h the height of the JRootPane's border
     */
    public void paintBorder(SynthContext context, Graphics g, int x,
                            int y, int w, int h) {}
    
    /**
     * Handles a PropertyChangeEvent of the JRootPane
     * 
     * @param ev the PropertyChangeEvent
     */
    @Override
    public void propertyChange(PropertyChangeEvent ev) {}


    /**
     * The SynthStyle of the root pane, which updateStyle is documented to refresh. Like any object
     * field it is null until assigned, so code that reads it must not assume a style is present
     * before the defaults are installed.
     */
    private SynthStyle style;
    
}
