package javax.swing.plaf.synth;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * A Synth PasswordFieldUI
 */
class SynthPasswordFieldUI
    extends SynthTextFieldUI
{

    /**
     * Constructs the UI delegate for the JPasswordField
     * 
     * @param c the JPasswordField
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
     * Constructs a View for the given element
     * 
     * @param elem the element
     * @return the View
     */
    public View create(Element elem) {return null;}

    /**
     * Paints the background of the password field
     * 
     * @param context the SynthContext of the password field
     * @param g the graphics context
     * @param c the JComponent associated with the UI delegate
     */
    @Override
    void paintBackground(SynthContext context, Graphics g,
                         JComponent c) {}

    /**
     * Paints the border of the password field
     * 
     * @param context the SynthContext of the password field
     * @param g the graphics context
     * @param x the x-coordinate of the border
     * @param y the y-coordinate of the border
     * @param width the width of the border
     * @param height the height of the border
     */
    @Override
    public void paintBorder(SynthContext context, Graphics g, int x, int y, 
                            int width, int height) {}

    /**
     * Installs the keyboard actions for the JPasswordField
     */
    @Override
    protected void installKeyboardActions() {}
}
