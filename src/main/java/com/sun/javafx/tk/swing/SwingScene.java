/*
 * Adapts a Swing panel to the toolkit scene interface. The inner SwingScenePanel is its own
 * listener for AWT mouse, wheel, key, focus and input-method events, and it forwards each one to
 * the TKSceneListener. Resizes and moves of the panel are reported to that listener as size and
 * location changes. renderToImage paints the background paint and the panel's scene group into an
 * ARGB image, and it skips the work while the panel stays clean. A custom focus traversal policy
 * records which way focus is leaving the panel, and the next focusGained event reports that
 * direction. Until setTKSceneListener is called, all events and size or location reports are
 * dropped.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.PickRay;
import com.sun.javafx.geom.transform.Affine2D;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKSceneListener;
import com.sun.javafx.tk.desktop.PerformanceTrackerHelper;
import com.sun.scenario.paint.ProportionalPaint;
import com.sun.scenario.scenegraph.JSGPanel;
import com.sun.scenario.scenegraph.PGComponentPicker;
import com.sun.scenario.scenegraph.SGNode;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.DefaultFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.font.TextHitInfo;
import java.awt.im.InputMethodRequests;
import java.awt.image.BufferedImage;
import java.text.AttributedCharacterIterator;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

public class SwingScene implements TKScene {

    /**
     * Every forwarded event and every size or location report checks this for null first, so
     * nothing reaches the toolkit before a listener is set.
     */
    protected TKSceneListener listener;
    /**
     * Opaque to this class; it is only handed to PGComponentPicker when the panel's own picking
     * finds nothing.
     */
    protected Object scene;

    public SwingScenePanel scenePanel;

    /**
     * Holds only null or a Paint, because setFillPaint ignores other values. reapplyFillPaint
     * pushes it to the panel again.
     */
    private Object fillPaint;
    /**
     * lastImage and lastScaleFactor form the cache key for renderToImage. markDirty clears
     * lastImage through invalidateLastImage.
     */
    private Object lastImage;
    private float lastScaleFactor;

    enum FocusTraversalDirection { FORWARD, BACKWARD, UNDEFINED };

    /**
     * When non-null, any Color background set on the panel is also pushed here as the window
     * background.
     */
    WindowStage windowStage = null;
    Color bgColor = null;
    public SwingScene() {
        PerformanceTrackerHelper.logEvent("SwingScene constructor");
        scenePanel = new SwingScenePanel();
        // A resize reports the new size and then the location. A move reports only the location,
        // and only if a listener is set.
        scenePanel.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent ev) {
                if (listener != null) {
                    Dimension size = scenePanel.getSize();
                    listener.changedSize(size.width, size.height);
                    updateSceneLocation();
                }
            }
            public void componentMoved(ComponentEvent ev) {
                updateSceneLocation();
            }
        });
	PerformanceTrackerHelper.logEvent("SwingScene constructor: (Swing panel created) - finished");
    }

    public void setTKSceneListener(TKSceneListener listener) {
        this.listener = listener;
    }

    public void setScene(Object scene) {
        this.scene = scene;
    }

    /**
     * Fractions are truncated, so 99.7 by 50.2 becomes 99 by 50. A zero or negative value on
     * either axis clears the explicit preferred size instead.
     */
    public void setContentSize(float width, float height) {
        if (width <= 0 || height <= 0) {
            // Invalid dimensions.
            scenePanel.setPreferredSize(null);
        } else {
            scenePanel.setPreferredSize(new Dimension((int)width, (int)height));
        }
    }

    /**
     * Any object that is not an AWT Cursor is ignored, and the current cursor stays.
     */
    public void setCursor(Object cursor) {
        if (cursor instanceof Cursor) {
            this.scenePanel.setCursor((Cursor) cursor);
        }
    }

    /**
     * The root must be an SGNode, or the cast throws ClassCastException.
     */
    public void setRoot(PGNode root) {
        scenePanel.setScene((SGNode) root);
    }

    public void markDirty() {
        scenePanel.markDirty();
    }

    /**
     * Any other object type is silently ignored, and the previous paint and panel background stay
     * in place.
     */
    public void setFillPaint(Object fillPaint) {
        if (fillPaint == null || fillPaint instanceof Paint) {
            this.fillPaint = fillPaint;
            scenePanel.setBackgroundPaint((Paint)fillPaint);
        }
    }

    public void setCamera(boolean is2D) {
    }

   public PickRay computePickRay(float x, float y, PickRay pickRay) {
        return null;
    }

    /**
     * The panel's origin is converted into its window ancestor's coordinates. For example, a panel
     * placed 10 px right of and 30 px below the window origin reports (10, 30).
     */
    void updateSceneLocation() {
        if (listener != null && scenePanel != null) {
            Point location = SwingUtilities.convertPoint(scenePanel, 0, 0,
                SwingUtilities.getWindowAncestor(scenePanel));
            listener.changedLocation(location.x, location.y);
        }
    }

    /**
     * Re-runs setFillPaint with the stored paint. This resets the panel background and pushes a
     * Color to windowStage again, so a windowStage assigned later picks up the current colour.
     */
    public void reapplyFillPaint() {
        setFillPaint(fillPaint);
    }

    public void requestFocus() {
        scenePanel.requestFocus();
    }

    private void invalidateLastImage() {
        lastImage = null;
    }

    /**
     * Returns null when the cached render is still valid; otherwise it returns the image it drew
     * into. A non-null image must be a BufferedImage, or the cast fails. Passing the returned
     * image back with the same scale gives null until markDirty runs. Passing null always
     * allocates a new image, because null never matches lastImage.
     */
    public Object renderToImage(Object image, float scaleFactor) {
        // Rendering is skipped only when asked to render into the same image
        // as last time with the same scale factor and nothing was marked dirty
        // since then.
        if (lastImage != null && image == lastImage && scaleFactor == lastScaleFactor)
            return null;

        // The preferred size, in unscaled units, drives both the size of any new image and the
        // clip.
        Dimension size = scenePanel.getPreferredSize();
        if (image == null) {
            // size * scaleFactor must be an integer, with rounding up
            int w = (int)Math.ceil(size.width*scaleFactor);
            int h = (int)Math.ceil(size.height*scaleFactor);
            image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB_PRE);
        }

        BufferedImage bi = (BufferedImage)image;

        // Clear with a transparent color to start with a clean slate.
        Graphics2D g2d = bi.createGraphics();
        // With Src, the transparent fill replaces every pixel, including alpha. Switching back to
        // SrcOver lets the background and scene blend normally afterwards.
        g2d.setComposite(AlphaComposite.Src);
        g2d.setPaint(new Color(0, 0, 0, 0));
        g2d.fillRect(0, 0, bi.getWidth(), bi.getHeight());
        g2d.setComposite(AlphaComposite.SrcOver);
        Affine2D xform = new Affine2D();
        // The Graphics2D and the Affine2D get the same scale, so the scene group's transform
        // agrees with the device scaling.
        if (scaleFactor != 1) {
            g2d.scale(scaleFactor, scaleFactor);
            xform.scale(scaleFactor, scaleFactor);
        }

        // The clip is in unscaled coordinates, because the scale on g2d already maps it to the
        // image.
        Bounds2D clip = new Bounds2D(0, 0, size.width, size.height);
        g2d.setClip(0, 0, size.width, size.height);
        Paint paint = scenePanel.getBackgroundPaint();
        // A ProportionalPaint is resolved against the panel bounds here, so gradients span exactly
        // the rendered area.
        if (paint instanceof ProportionalPaint) {
            paint = ((ProportionalPaint) paint).getPaint(0,0,
                    size.width, size.height);
        }
        g2d.setPaint(paint);
        g2d.fillRect(0, 0, size.width, size.height);
        scenePanel.getSceneGroup().render(g2d, clip, xform);
        g2d.dispose();

        // Recorded only after a full render, so a call that throws part way leaves the previous
        // cache key unchanged.
        lastImage = image;
        lastScaleFactor = scaleFactor;
        return image;
    }

    public void inputMethodStateChange(boolean enableInputMethodEvents, Number x, Number y) {
        scenePanel.inputMethodStateChange(enableInputMethodEvents, x, y);
    }

    /**
     * The panel registers itself for every listener interface it implements, so all of its input
     * goes through the do*Event methods to the outer listener.
     */
    public class SwingScenePanel
        extends JSGPanel
        implements BackgroundSupport.BackgroundSupportable,
                   MouseListener, MouseMotionListener, MouseWheelListener,
                   KeyListener, FocusListener, InputMethodListener
    {
        @Override
        public void requestFocus() {
            super.requestFocus();
        }

        /**
         * Written by the traversal policy when focus leaves the panel. It is read and reset to
         * UNDEFINED in focusGained.
         */
        private FocusTraversalDirection focusTraversalDirection = FocusTraversalDirection.UNDEFINED;

        private BackgroundSupport bgs = new BackgroundSupport(this);

        public SwingScenePanel() {
            super();
            setOpaque(true);

            // This layout never moves or sizes children, and it reports 0x0 as both preferred and
            // minimum size. The panel's size therefore comes only from an explicit preferred size
            // or from its container.
            setLayout(
                new java.awt.LayoutManager() {
                    public Dimension preferredLayoutSize(Container target) {
                        return new Dimension();
                    }
                    public Dimension minimumLayoutSize(Container target) {
                        return preferredLayoutSize(target);
                    }
                    public void layoutContainer(Container target) {}
                    public void addLayoutComponent(String name, Component comp) {}
                    public void removeLayoutComponent(Component comp) {}
                }
            );

            // When transferFocus is called, we notify the listener about what
            // happens next, which we will know by the time the next focusGained
            // event is sent.
            setFocusTraversalKeysEnabled(false);
            // The panel supplies its own traversal policy. For traversal that starts from the
            // panel itself, this policy picks no component and only records the direction.
            setFocusTraversalPolicyProvider(true);
            setFocusTraversalPolicy(new FocusTraversalPolicy() {
                private final FocusTraversalPolicy policy = new DefaultFocusTraversalPolicy();

                @Override public Component getComponentAfter(Container container, Component aComponent) {
                    // Returning null leaves AWT with no successor inside the panel, and
                    // focusGained later reports FORWARD to the listener.
                    if (container == SwingScenePanel.this) {
                        focusTraversalDirection = FocusTraversalDirection.FORWARD;
                        return null;
                    }
                    return policy.getComponentAfter(container, aComponent);
                }

                @Override public Component getComponentBefore(Container container, Component aComponent) {
                    // The backward case mirrors the forward one and records BACKWARD for
                    // focusGained.
                    if (container == SwingScenePanel.this) {
                        focusTraversalDirection = FocusTraversalDirection.BACKWARD;
                        return null;
                    }
                    return policy.getComponentBefore(container, aComponent);

                }

                @Override public Component getFirstComponent(Container container) {
                    return policy.getFirstComponent(container);
                }

                @Override public Component getLastComponent(Container container) {
                    return policy.getLastComponent(container);
                }

                // Searches depth-first in pre-order, starting with the component itself. It
                // returns the first JComponent whose client property for the key is non-null, or
                // null if none has it.
                private Component getChildWithClientProperity(final Component container, final Object properityKey) {
                    if (container instanceof JComponent && ((JComponent) container).getClientProperty(properityKey) != null) {
                        return container;
                    }
                    if (container instanceof Container) {
                        Container cont = (Container) container;
                        for (int i = 0; i < cont.getComponentCount(); i++) {
                            final Component child = getChildWithClientProperity(cont.getComponent(i), properityKey);
                            if (child != null) return child;
                        }
                    }
                    return null; // not found
                }

                // This flag belongs to the policy instance and is never set back to true, so the
                // special lookup happens once per panel.
                private boolean isFirstGetDefaultComponentInvocation = true;
                @Override public Component getDefaultComponent(Container container) {
                    if (container == SwingScenePanel.this) {
                        // On the first request, focus goes to the descendant marked
                        // "fx_focus_requested", or to nothing if none is marked. Later requests
                        // return the panel itself.
                        if (isFirstGetDefaultComponentInvocation) {
                            isFirstGetDefaultComponentInvocation = false;
                            return getChildWithClientProperity(container, "fx_focus_requested");
                        } else {
                            return container;
                        }
                    } else {
                        return policy.getDefaultComponent(container);
                    }
                }
            });

            addMouseListener(this);
            addMouseMotionListener(this);
            addMouseWheelListener(this);
            addKeyListener(this);
            addFocusListener(this);
            addInputMethodListener(this);
        }

        /**
         * A Color is also stored in bgColor and pushed to windowStage. Gradients and other
         * non-Color paints reach only BackgroundSupport and leave bgColor unchanged.
         */
        public void setBackgroundPaint(Paint paint) {
            bgs.setBackgroundPaint(paint);
            if (paint instanceof java.awt.Color) {
                SwingScene.this.bgColor = (Color) paint;
                if (SwingScene.this.windowStage != null) {
                    SwingScene.this.windowStage.setBackground(SwingScene.this.bgColor);
                }
            }
        }

        public Paint getBackgroundPaint() {
            return bgs.getBackgroundPaint();
        }

        private boolean inputMethodEventEnabled = false;
        private Number popupX = 0;
        private Number popupY = 0;
        /**
         * When the flag changes, input-method support is turned off and back on around the update.
         * The popup position is stored on every call, even when the flag is unchanged.
         */
        public void inputMethodStateChange(boolean enableInputMethodEvents, Number x, Number y) {
            if (enableInputMethodEvents != inputMethodEventEnabled) {
                enableInputMethods(false);
                inputMethodEventEnabled = enableInputMethodEvents;
                enableInputMethods(true);
            }
            popupX = x;
            popupY = y;
        }

        /**
         * Builds a fresh IMRequests each time from the latest popup position. It returns null
         * while input-method events are disabled.
         */
        public InputMethodRequests getInputMethodRequests () {
            if (inputMethodEventEnabled) {
                return new IMRequests(popupX, popupY);
            } else {
                return null;
            }
        }

        protected void paintBackground(Graphics g) {
            bgs.paintBackground(g);
        }
        public void fireBackgroundPaintChange(Paint oldBackgroundPaint, Paint backgroundPaint) {
            firePropertyChange("backgroundPaint", oldBackgroundPaint, backgroundPaint);
        }

        /**
         * Also drops the cached image, so the next renderToImage call draws again, even into the
         * same image.
         */
        protected void markDirty() {
            super.markDirty();
            invalidateLastImage();
        }

        /**
         * The panel is opaque when it is in a FullScreenFrame, or when its window ancestor is not
         * a JFrame, JWindow or JDialog. For example, inside an ordinary JFrame it reports false.
         */
        @Override public boolean isOpaque() {
            Window window = SwingUtilities.getWindowAncestor(scenePanel);
            return (window instanceof FullScreenFrame ||
                    !(window instanceof JFrame || window instanceof JWindow || window instanceof JDialog));
        }

        @Override
        public com.sun.scenario.scenegraph.SGComponent pickSGComponent(java.awt.geom.Point2D p) {
            // Swing components in the scene graph get first chance. Only on a miss does the picker
            // search the toolkit scene at the same x and y.
            com.sun.scenario.scenegraph.SGComponent sgpick = super.pickSGComponent(p);
            if (sgpick == null) {
                PGComponentPicker pgpicker = PGComponentPicker.getInstance();
                sgpick = (com.sun.scenario.scenegraph.SGComponent) pgpicker.pick(SwingScene.this.scene, p.getX(), p.getY());
            }
            return sgpick;
        }

        @Override
        public void doMouseEvent(MouseEvent ev) {
            if (listener != null) listener.mouseEvent(ev);
        }

        public void mouseClicked(MouseEvent ev) {
            // In an applet, a click on an unfocused panel first takes focus and then forwards the
            // event.
            if (WindowImpl.isApplet && !hasFocus()) {
                requestFocus();
            }
            doMouseEvent(ev);
        }
        public void mouseEntered(MouseEvent ev) { doMouseEvent(ev); }
        public void mouseExited(MouseEvent ev) { doMouseEvent(ev); }
        public void mousePressed(MouseEvent ev) {
            // Popup bookkeeping runs before the press is forwarded, so the listener sees the press
            // after showPopup has been cleared.
            WindowStage.checkPopupStack();
            WindowStage.showPopup = false;
            doMouseEvent(ev);
        }

        public void mouseReleased(MouseEvent ev) { doMouseEvent(ev); }
        public void mouseDragged(MouseEvent ev) { doMouseEvent(ev); }
        public void mouseMoved(MouseEvent ev) { doMouseEvent(ev); }
        public void mouseWheelMoved(MouseWheelEvent ev) { doMouseEvent(ev); }

        void doKeyEvent(KeyEvent ev) {
            // Key events are dropped while no listener is set, like mouse and input-method events.
            if (listener != null) listener.keyEvent(ev);
        }

        public void keyPressed(KeyEvent ev) { doKeyEvent(ev); }
        public void keyReleased(KeyEvent ev) { doKeyEvent(ev); }
        public void keyTyped(KeyEvent ev) { doKeyEvent(ev); }

        void doInputMethodEvent(InputMethodEvent ev) {
            if (listener != null) listener.inputMethodEvent(ev);
        }

        public void inputMethodTextChanged(InputMethodEvent ev) {
            doInputMethodEvent(ev);
        }

        public void caretPositionChanged(InputMethodEvent ev) {
            doInputMethodEvent(ev);
        }

        public void focusGained(FocusEvent ev) {
            if (listener == null) {
                return;
            }
            // Only focus that arrives through the traversal policy carries a direction. Any other
            // focus gain, such as from a mouse click, leaves UNDEFINED and triggers no transfer
            // call.
            switch (focusTraversalDirection) {
                case FORWARD:  listener.transferFocusForward();  break;
                case BACKWARD: listener.transferFocusBackward(); break;
            }
            // The reset makes sure each recorded direction is reported at most once.
            focusTraversalDirection = FocusTraversalDirection.UNDEFINED;
        }

        public void focusLost(FocusEvent ev) {
        }
    }

    /**
     * Answers input-method queries without exposing any text. It reports no committed or selected
     * text and an insert offset of 0. Only getTextLocation carries real information: the popup
     * anchor.
     */
    class IMRequests implements InputMethodRequests {
        int x = 0;
        int y = 0;

        /**
         * Numbers are truncated by intValue, so a popup position of 12.8, 40.3 becomes 12, 40.
         */
        public IMRequests(Number newX, Number newY) {
            x = newX.intValue();
            y = newY.intValue();
        }

        public AttributedCharacterIterator cancelLatestCommittedText(AttributedCharacterIterator.Attribute[] attributes) {
            return null;
        }

        public AttributedCharacterIterator getCommittedText(int beginIndex, int endIndex, AttributedCharacterIterator.Attribute[] attributes) {
            return null;
        }

        public int getCommittedTextLength() {
            return 0;
        }

        public int getInsertPositionOffset() {
            return 0;
        }

        /**
         * The x and y parameters hide the fields, and the hit is always before offset 0, whatever
         * point is given.
         */
        public TextHitInfo getLocationOffset(int x, int y) {
            return TextHitInfo.beforeOffset(0);
        }

        public AttributedCharacterIterator getSelectedText(AttributedCharacterIterator.Attribute[] attributes) {
            return null;
        }

        /**
         * A zero-size rectangle at the stored popup point is enough for the input method to place
         * its candidate window there.
         */
        public Rectangle getTextLocation(TextHitInfo offset) {
            return new Rectangle(x, y, 0,
                    0);
        }
    }
}
