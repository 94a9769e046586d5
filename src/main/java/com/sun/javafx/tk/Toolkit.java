/*
 * Abstract platform layer beneath the scene graph. getToolkit makes the single instance by
 * reflection from the class named in DEFAULT_TOOLKIT and calls init on it before handing it out.
 * Scenes register pulse listeners; the first registration starts a repeating Swing timer whose
 * ticks copy the listener list under its lock and call each listener outside it.
 * createPaint(Paint) sends each paint kind to its own abstract overload, and every other
 * operation, from windows and peers to events, images, fonts and drag and drop, is left to the
 * concrete toolkit.
 */
package com.sun.javafx.tk;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.async.AbstractRemoteResource;
import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.paint.ImagePattern;
import com.sun.javafx.scene.text.HitInfo;
import com.sun.javafx.scene.transfer.Clipboard;
import com.sun.javafx.scene.transfer.DragEvent;
import com.sun.javafx.scene.transfer.Dragboard;
import com.sun.javafx.scene.transfer.TransferMode;
import com.sun.javafx.sg.PGArc;
import com.sun.javafx.sg.PGCircle;
import com.sun.javafx.sg.PGCubicCurve;
import com.sun.javafx.sg.PGDelegateShape;
import com.sun.javafx.sg.PGEllipse;
import com.sun.javafx.sg.PGGroup;
import com.sun.javafx.sg.PGImageView;
import com.sun.javafx.sg.PGLine;
import com.sun.javafx.sg.PGMediaView;
import com.sun.javafx.sg.PGPath;
import com.sun.javafx.sg.PGPolygon;
import com.sun.javafx.sg.PGPolyline;
import com.sun.javafx.sg.PGQuadCurve;
import com.sun.javafx.sg.PGRectangle;
import com.sun.javafx.sg.PGRegion;
import com.sun.javafx.sg.PGSVGPath;
import com.sun.javafx.sg.PGShapeIntersect;
import com.sun.javafx.sg.PGShapeSubtract;
import com.sun.javafx.sg.PGText;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.Filterable;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javafx.geometry.Dimension2D;
import javafx.runtime.ConditionalFeature;
import javafx.scene.Cursor;
import javafx.scene.image.Image;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.RadialGradient;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.SVGPath;
import javafx.scene.text.Text;
import javafx.stage.StageStyle;

/**
 * The platform under the scene graph: it starts the program, makes the windows, scenes and
 * node peers, converts paints, cursors and input events, and gives the pulse at which scenes
 * bring their peers up to date. There is one, the Swing toolkit, made on first use. It declares
 * no variables, so a subclass numbers its own from 0.
 */
@Public
public abstract class Toolkit extends FXBase implements FXObject {
    /**
     * Loaded by name in getToolkit; the class must exist and have an accessible no-argument
     * constructor, or getToolkit throws IllegalStateException.
     */
    private static final String DEFAULT_TOOLKIT = "com.sun.javafx.tk.swing.SwingToolkit";

    /** Pulses per second. */
    private static final int PULSE_RATE = 60;

    /**
     * Written only inside the synchronized getToolkit, and kept from then on.
     */
    private static Toolkit toolkit;

    /**
     * Guarded by its own monitor; additions and the copy taken at each pulse both lock it.
     */
    private final List<TKPulseListener> pulseListeners = new ArrayList<TKPulseListener>();

    /**
     * Null until the first listener is added; a Swing timer fires on the event dispatch thread.
     */
    private javax.swing.Timer pulseTimer;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * The toolkit, made and initialized on the first call.
     */
    @Static @Public
    public static synchronized Toolkit getToolkit() {
        // The instance is stored before init runs, so a getToolkit call made from inside init on
        // the same thread re-enters the lock and gets it back; if init throws, later calls return
        // the instance without calling init again.
        if (toolkit == null) {
            try {
                // Any failure to load or build the class, including an exception thrown by its
                // constructor, becomes the cause of the IllegalStateException below.
                toolkit = (Toolkit) Class.forName(DEFAULT_TOOLKIT).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create the toolkit " + DEFAULT_TOOLKIT, e);
            }
            toolkit.init();
        }
        return toolkit;
    }

    /**
     * listener is told at every pulse from now on. The pulses start with the first listener.
     */
    @Public
    public void addSceneTkPulseListener(TKPulseListener listener) {
        synchronized (pulseListeners) {
            // Nothing stops a listener from being added twice; it is then called twice per pulse.
            pulseListeners.add(listener);
        }
        // Only the first addition creates and starts the timer; later ones just join the list.
        if (pulseTimer == null) {
            // The delay is 1000 / 60 = 16 ms by integer division, so ticks come about 62.5 times a
            // second, and the timer repeats until stopped.
            pulseTimer = new javax.swing.Timer(1000 / PULSE_RATE, e -> firePulse());
            pulseTimer.start();
        }
    }

    /**
     * Tells every pulse listener; the timer calls it on the event thread.
     */
    private void firePulse() {
        List<TKPulseListener> listeners;
        synchronized (pulseListeners) {
            // Working from a copy lets a listener add others during a pulse without
            // ConcurrentModificationException and without the lock being held while it runs; a
            // listener added mid-pulse first runs at the next one.
            listeners = new ArrayList<TKPulseListener>(pulseListeners);
        }
        for (TKPulseListener listener : listeners) {
            // An exception from a listener ends the current pulse, and the listeners after it are
            // skipped for that pulse.
            listener.pulse();
        }
    }

    /**
     * The platform paint of an FX paint; null for a paint of another kind.
     */
    @Public
    public Object createPaint(Paint paint) {
        // A null paint, or one that is none of the four kinds, fails every instanceof and falls
        // through to null.
        if (paint instanceof Color) {
            return createPaint((Color) paint);
        } else if (paint instanceof LinearGradient) {
            return createPaint((LinearGradient) paint);
        } else if (paint instanceof RadialGradient) {
            return createPaint((RadialGradient) paint);
        } else if (paint instanceof ImagePattern) {
            return createPaint((ImagePattern) paint);
        }
        return null;
    }

    /**
     * Lifecycle and threading operations of the concrete toolkit; getToolkit calls init right
     * after constructing it.
     */
    @Public public abstract boolean init();
    @Public public abstract void startup(Runnable runnable);
    @Public public abstract void defer(Runnable runnable);
    @Public public abstract void exit();
    @Public public abstract void waitFor(Function0<? extends Boolean> condition);
    @Public public abstract Map getContextMap();
    @Public public abstract int getRefreshRate();
    @Public public abstract boolean isAppletDragSupported();
    @Public public abstract void showDocument(String url, String target) throws MalformedURLException;
    @Public public abstract Object eval(String script);
    @Public public abstract boolean isSupported(ConditionalFeature feature);
    @Public public abstract void setAnimationRunnable(DelayedRunnable runnable);

    /**
     * Peers for windows and scenes, which report back through the TKStageListener or
     * TKSceneListener they are given.
     */
    @Public public abstract TKStage createTKStage(StageStyle style);
    @Public public abstract TKStage createTKPopupStage(StageStyle style, Object owner);
    @Public public abstract TKScene createTKScene();
    @Public public abstract void registerAndUpdateScreenConfigurationListener(TKScreenConfigurationListener listener);

    /**
     * Image loading from a URL, a stream or a platform image, or asynchronously with a listener;
     * each request carries the size, ratio and smoothing arguments.
     */
    @Public public abstract ImageLoader loadImage(String url, int width, int height, boolean preserveRatio, boolean smooth);
    @Public public abstract ImageLoader loadImage(InputStream stream, int width, int height, boolean preserveRatio, boolean smooth);
    @Public public abstract AbstractRemoteResource loadImageAsync(AsyncOperationListener listener, String url, int width, int height, boolean preserveRatio, boolean smooth);
    @Public public abstract ImageLoader loadPlatformImage(Object platformImage, int width, int height, boolean preserveRatio, boolean smooth);
    @Public public abstract boolean getDefaultImageSmooth();
    @Public public abstract boolean imageContains(Object image, float x, float y);
    @Public public abstract Filterable toFilterable(Image image);
    @Public public abstract FilterContext getFilterContext(Object config);

    /**
     * The overloads that createPaint(Paint) dispatches to.
     */
    @Public public abstract Object createPaint(Color color);
    @Public public abstract Object createPaint(LinearGradient gradient);
    @Public public abstract Object createPaint(RadialGradient gradient);
    @Public public abstract Object createPaint(ImagePattern pattern);
    @Public public abstract Object convertCursorFromFX(Cursor cursor);
    @Public public abstract Dimension2D getBestCursorSize(int preferredWidth, int preferredHeight);
    @Public public abstract int getMaximumCursorColors();

    @Public public abstract FontLoader getFontLoader();
    @Public public abstract TextHelper createTextHelper(Text text);
    @Public public abstract HitInfo convertHitInfoToFX(Object hit);
    @Public public abstract Object createSVGPathObject(SVGPath path);
    @Public public abstract Path2D createSVGPath2D(SVGPath path);
    @Public public abstract Sequence<? extends PathElement> convertShapeToFXPath(Object shape);

    /**
     * Turn toolkit event objects, the kind the listener interfaces carry untyped, into FX events.
     */
    @Public public abstract MouseEvent convertMouseEventToFX(Object event);
    @Public public abstract KeyEvent convertKeyEventToFX(Object event);
    @Public public abstract InputMethodEvent convertInputMethodEventToFX(Object event);
    @Public public abstract AttributedString convertInputMethodTextFromFX(Sequence<? extends InputMethodTextRun> text);
    @Public public abstract boolean isForwardTraversalKey(KeyEvent event);
    @Public public abstract boolean isBackwardTraversalKey(KeyEvent event);

    @Public public abstract Clipboard getSystemClipboard();
    @Public public abstract Dragboard createDragboard();
    /**
     * The drag listener interfaces are registered here, and the three convert methods turn the
     * toolkit events those listeners carry into drag events tied to a dragboard.
     */
    @Public public abstract void registerDragGestureListener(TKScene scene, TransferMode mode, TKDragGestureListener listener);
    @Public public abstract void startDrag(Object source, TransferMode mode, TKDragSourceListener listener, Dragboard dragboard);
    @Public public abstract void stopDrag(Dragboard dragboard);
    @Public public abstract void enableDrop(TKScene scene, TKDropTargetListener listener);
    @Public public abstract DragEvent convertDragRecognizedEventToFX(Object event, Dragboard dragboard);
    @Public public abstract DragEvent convertDragSourceEventToFX(Object event, Dragboard dragboard);
    @Public public abstract DragEvent convertDropTargetEventToFX(Object event, Dragboard dragboard);

    /**
     * One factory per kind of scene graph node peer.
     */
    @Public public abstract PGArc createPGArc();
    @Public public abstract PGCircle createPGCircle();
    @Public public abstract PGCubicCurve createPGCubicCurve();
    @Public public abstract PGEllipse createPGEllipse();
    @Public public abstract PGLine createPGLine();
    @Public public abstract PGPath createPGPath();
    @Public public abstract PGSVGPath createPGSVGPath();
    @Public public abstract PGPolygon createPGPolygon();
    @Public public abstract PGPolyline createPGPolyline();
    @Public public abstract PGQuadCurve createPGQuadCurve();
    @Public public abstract PGRectangle createPGRectangle();
    @Public public abstract PGImageView createPGImageView();
    @Public public abstract PGMediaView createPGMediaView();
    @Public public abstract PGGroup createPGGroup();
    @Public public abstract PGText createPGText();
    @Public public abstract PGDelegateShape createPGDelegateShape();
    @Public public abstract PGShapeSubtract createPGShapeSubtract();
    @Public public abstract PGShapeIntersect createPGShapeIntersect();
    @Public public abstract PGRegion createPGRegion();

    /**
     * Runs the full runtime initialization; the boolean constructor leaves initialize$ to the
     * caller.
     */
    public Toolkit() {
        this(false);
        initialize$(true);
    }

    public Toolkit(boolean dummy) {
        super(dummy);
    }
}
