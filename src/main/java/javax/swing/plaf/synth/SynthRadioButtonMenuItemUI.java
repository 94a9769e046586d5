package javax.swing.plaf.synth;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.plaf.ComponentUI;

/**
 * A Synth RadioButtonMenuItemUI
 */
class SynthRadioButtonMenuItemUI 
    extends SynthMenuItemUI 
{

    /**
     * Constructs the UI delegate for the JRadioButtonMenuItem
     * 
     * @param c the JRadioButtonMenuItem
     * @return the UI delegate
     */
    public static ComponentUI createUI(JComponent c) { return null;}

    /**
     * returns the UI defaults prefix 
     * 
     * @return  the prefix
     */
    @Override
    protected String getPropertyPrefix() { return null; }

    /**
     * Processes a mouse event on the JRadioButtonMenuItem
     * 
     * @param c the JMenuItem associated with the UI delegate
     * @param mouseEvent the MouseEvent of the JRadioButtonMenuItem
     * @param path the menu path of the item
     * @param manager the MenuSelectionManager of the UI
     */
    public void processMouseEvent(JMenuItem c,MouseEvent mouseEvent,
                                  MenuElement path[],MenuSelectionManager manager){}

    /**
     * Paints the background of the JRadioButtonMenuItem
     * 
     * @param context the SynthContext of the JRadioButtonMenuItem
     * @param g the graphics context
     * @param c the JComponent associated with the UI delegate
     */
    @Override
    void paintBackground(SynthContext context, Graphics g,
                         JComponent c) {}

    /**
     * Paints the border of the JRadioButtonMenuItem
     * 
     * @param context the SynthContext of the JRadioButtonMenuItem
     * @param g the graphics context
     * @param x the x-coordinate of the JRadioButtonMenuItem's border
     * @param y the y-coordinate of the JRadioButtonMenuItem's border
     * @param width the width of the JRadioButtonMenuItem's border
     * @param height the height of the JRadioButtonMenuItem's border
     */
    @Override
    public void paintBorder(SynthContext context, Graphics g, int x, int y, 
                            int width, int height) {}
}
