/*
 * Implements the desktop toolkit on AWT and Swing: it creates stages, scenes and scene-graph
 * peers, and converts paints, cursors, input events, shapes and drag-and-drop data between JavaFX
 * types and their AWT counterparts. Instance state is held in numbered slots: VCNT$() places
 * thirteen slots after those of DesktopToolkit, and the get$, set$, invalidate$ and varChangeBits$
 * dispatchers turn a slot number back into a field, its lazy getter or its flag word. Those slots
 * form one dependency chain from the default AWT toolkit, through the best cursor size and a
 * transparent image, to the cached blank cursor, and the invalidate$ methods push phases down that
 * chain. Static script state (startup routine, applet, loading flag, look-and-feel flag) lives in
 * static fields reached through the SwingToolkit$Script holder, which is built during class
 * loading. startup() queues the shared StartupRoutine on the event queue, and that routine runs
 * the caller's runnable only after the EULA is accepted.
 */
package com.sun.javafx.tk.swing;

import com.sun.embeddedswing.SwingGlueLayer;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.robot.FXRobotImage;
import com.sun.javafx.robot.impl.FXRobotHelper;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DefaultSystemProperties;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.NonLocalReturnException;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.adapter.Applet;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.async.AbstractRemoteResource;
import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.runtime.eula.Eula;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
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
import com.sun.javafx.sg.PGNode;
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
import com.sun.javafx.svgpath.parser.AWTPathProducer;
import com.sun.javafx.svgpath.parser.Path2DProducer;
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.ImageLoader;
import com.sun.javafx.tk.TKDragGestureListener;
import com.sun.javafx.tk.TKDragSourceListener;
import com.sun.javafx.tk.TKDropTargetListener;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKScreenConfigurationListener;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TextHelper;
import com.sun.javafx.tk.desktop.AWTImageLoader;
import com.sun.javafx.tk.desktop.DesktopToolkit;
import com.sun.javafx.tk.desktop.PerformanceTrackerHelper;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.Filterable;
import com.sun.scenario.effect.impl.j2d.J2DFilterContext;
import com.sun.scenario.effect.impl.j2d.J2DImage;
import com.sun.scenario.scenegraph.PGComponent;
import com.sun.scenario.scenegraph.PGComponentPicker;
import com.sun.scenario.scenegraph.SGArc;
import com.sun.scenario.scenegraph.SGCircle;
import com.sun.scenario.scenegraph.SGComponent;
import com.sun.scenario.scenegraph.SGCubicCurve;
import com.sun.scenario.scenegraph.SGDelegateShape;
import com.sun.scenario.scenegraph.SGEllipse;
import com.sun.scenario.scenegraph.SGGroup;
import com.sun.scenario.scenegraph.SGImage;
import com.sun.scenario.scenegraph.SGLine;
import com.sun.scenario.scenegraph.SGMediaView;
import com.sun.scenario.scenegraph.SGPath;
import com.sun.scenario.scenegraph.SGPolygon;
import com.sun.scenario.scenegraph.SGPolyline;
import com.sun.scenario.scenegraph.SGQuadCurve;
import com.sun.scenario.scenegraph.SGRectangle;
import com.sun.scenario.scenegraph.SGRegion;
import com.sun.scenario.scenegraph.SGSVGPath;
import com.sun.scenario.scenegraph.SGShapeIntersect;
import com.sun.scenario.scenegraph.SGShapeSubtract;
import com.sun.scenario.scenegraph.SGText;

import java.applet.AppletContext;
import java.awt.AlphaComposite;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.Transparency;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.awt.font.TextHitInfo;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.im.InputMethodHighlight;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferInt;
import java.awt.image.VolatileImage;
import java.awt.image.WritableRaster;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.AttributedString;
import java.util.Map;

import javafx.geometry.Dimension2D;
import javafx.lang.Builtins;
import javafx.lang.FX;
import javafx.reflect.FXLocal;
import javafx.runtime.ConditionalFeature;
import javafx.scene.ImageCursor;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.CubicCurveTo;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.QuadCurveTo;
import javafx.scene.shape.SVGPath;
import javafx.scene.text.Text;
import javafx.stage.StageStyle;

import javax.swing.Timer;
import javax.swing.UIManager;

import netscape.javascript.JSObject;

/**
 * Each instance variable is addressed by a slot number: VOFF$x is the slot of x, VFLG$x is its
 * flag word and the $x field holds the cached value; the dispatch methods further down translate a
 * slot number into these three.
 */
@Public
public class SwingToolkit extends DesktopToolkit implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; afterwards it holds the total slot count, superclass
     * slots included.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the cursor-related variables, assigned by VCNT$(); they are only valid after
     * VCNT$() has run, which both constructors ensure.
     */
    public static int VOFF$cursorSizeValid;
    public static int VOFF$awtToolkit;
    public static int VOFF$cursorImage;
    public static int VOFF$hotSpot;
    public static int VOFF$cursorName;
    public static int VOFF$cursorType;
    public static int VOFF$CURSOR_NONE;
    public static int VOFF$SwingToolkit$toolkit;
    public static int VOFF$cursorToolkit;
    public static int VOFF$cursorWidth;
    public static int VOFF$cursorHeight;
    public static int VOFF$SwingToolkit$d;
    public static int VOFF$SwingToolkit$image;
    /**
     * Flag words start at 781 (0x30D), except 769 (0x301) for CURSOR_NONE and 801 (0x321) for
     * toolkit, d and image. With 781 the 0x18 test in the getters is non-zero and 781 & 0x104 is
     * 260, so the first read computes the value; with 769 or 801 the 0x18 bits are clear, so a
     * read returns the stored field until those bits are changed.
     */
    private short VFLG$cursorSizeValid = 781;
    private short VFLG$awtToolkit = 781;
    private short VFLG$cursorImage = 781;
    private short VFLG$hotSpot = 781;
    private short VFLG$cursorName = 781;
    private short VFLG$cursorType = 781;
    private short VFLG$CURSOR_NONE = 769;
    public short VFLG$SwingToolkit$toolkit = 801;
    private short VFLG$cursorToolkit = 781;
    private short VFLG$cursorWidth = 781;
    private short VFLG$cursorHeight = 781;
    public short VFLG$SwingToolkit$d = 801;
    public short VFLG$SwingToolkit$image = 801;

    @Def @ScriptPrivate @SourceName("METAL_LAF_CLASSNAME")
    private String $METAL_LAF_CLASSNAME
    = "javax.swing.plaf.metal.MetalLookAndFeel";

    /**
     * Cached test d.height > 0; a null d counts as height 0, so the test is false.
     */
    @ScriptPrivate @SourceName("cursorSizeValid")
    private boolean $cursorSizeValid;

    /**
     * Follows SwingToolkit$toolkit and is the toolkit CURSOR_NONE asks to build its custom cursor.
     */
    @ScriptPrivate @SourceName("awtToolkit")
    private Toolkit $awtToolkit;

    /**
     * Follows SwingToolkit$image; it becomes the picture of the blank cursor.
     */
    @ScriptPrivate @SourceName("cursorImage")
    private BufferedImage $cursorImage;

    /**
     * Computed as (0,0), the hot spot of the blank cursor.
     */
    @ScriptPrivate @SourceName("hotSpot")
    private Point $hotSpot;

    /**
     * Replaced by "NONE" on the first computing read; passed as the custom cursor's name.
     */
    @ScriptPrivate @SourceName("cursorName")
    private String $cursorName = "";

    /**
     * Computed as Cursor.DEFAULT_CURSOR, the predefined cursor CURSOR_NONE falls back to when no
     * usable custom size exists.
     */
    @ScriptPrivate @SourceName("cursorType")
    private int $cursorType;

    // Blank cursor used for javafx.scene.Cursor.NONE
    @Def @ScriptPrivate @SourceName("CURSOR_NONE")
    private Cursor $CURSOR_NONE;

    /**
     * Last AWT mouse event handed to convertMouseEventToFX; startDrag passes it to the drag
     * recognizer as the triggering event, so a mouse conversion must have happened before a
     * scene-started drag.
     */
    @ScriptPrivate @SourceName("previousMouseEvent")
    private MouseEvent $previousMouseEvent;

    /**
     * Created on the first getSystemClipboard call and reused afterwards, one per toolkit
     * instance.
     */
    @ScriptPrivate @SourceName("clipboard")
    private SwingClipboard $clipboard;

    /**
     * Holds only the DropTarget from the most recent enableDrop call; each call replaces the
     * previous reference.
     */
    @ScriptPrivate @SourceName("dropTarget")
    private DropTarget $dropTarget;

    /**
     * Root of the cursor chain: computed as Toolkit.getDefaultToolkit(), and both awtToolkit and
     * cursorToolkit read it.
     */
    @ScriptPrivate @SourceName("toolkit")
    public Toolkit $SwingToolkit$toolkit;

    /**
     * Follows SwingToolkit$toolkit; get$SwingToolkit$d asks it for the best cursor size.
     */
    @ScriptPrivate @SourceName("cursorToolkit")
    private Toolkit $cursorToolkit;

    /**
     * Requested cursor width, computed as 1; with cursorHeight it forms the 1x1 request passed to
     * getBestCursorSize.
     */
    @ScriptPrivate @SourceName("cursorWidth")
    private int $cursorWidth;

    /**
     * Requested cursor height, computed as 1.
     */
    @ScriptPrivate @SourceName("cursorHeight")
    private int $cursorHeight;

    /**
     * Best cursor size the platform offers for the 1x1 request; null when the toolkit is null or
     * the call throws.
     */
    @ScriptPrivate @SourceName("d")
    public Dimension $SwingToolkit$d;

    /**
     * TYPE_INT_ARGB image sized to d; a new image of this type starts with every pixel zero, that
     * is fully transparent, which is what makes the resulting cursor blank.
     */
    @ScriptPrivate @SourceName("image")
    public BufferedImage $SwingToolkit$image;

    /**
     * Init maps for objects built in this class, filled lazily by the GETMAP$ methods on first use
     * and shared afterwards.
     */
    static short[] MAP$javafx$geometry$Dimension2D;
    static short[] MAP$javafx$scene$shape$MoveTo;
    static short[] MAP$javafx$scene$shape$LineTo;
    static short[] MAP$javafx$scene$shape$QuadCurveTo;
    static short[] MAP$javafx$scene$shape$CubicCurveTo;
    static short[] MAP$com$sun$javafx$scene$text$HitInfo;

    /**
     * Single routine shared by all startup calls; created on the first call, after which only its
     * runnable is replaced.
     */
    @Static @Public @SourceName("startupRoutine")
    public static StartupRoutine $startupRoutine;

    /**
     * Applet that hosts the application, or null outside a browser; stage creation, document
     * display, script evaluation and exit all branch on it.
     */
    @Static @Public @SourceName("applet")
    public static Applet $applet;

    /**
     * Set once the applet has been handed out as the first stage, so every later createTKStage
     * call makes a frame instead.
     */
    @Static @ScriptPrivate @SourceName("appletHasStage")
    public static boolean $appletHasStage = false;

    /**
     * True while an applet is still loading; exit() then skips System.exit.
     */
    @Static @Public @SourceName("appletLoading")
    public static boolean $appletLoading;

    // 1x1 scratch image used within imageContains
    @Static @ScriptPrivate @SourceName("hitBI")
    public static BufferedImage $hitBI;

    /**
     * Set true by the script defaults after the look-and-feel attempt, whether or not
     * setLookAndFeel succeeded.
     */
    @Static @Def @Public @SourceName("initializedLAF")
    public static boolean $initializedLAF;

    /**
     * Holder for the static script variables; it is created during class loading, before any
     * toolkit instance exists.
     */
    public static SwingToolkit$Script $script$com$sun$javafx$tk$swing$SwingToolkit$ = new SwingToolkit$Script(false);

    static {
        // initialize$(false) sets the holder up and applyDefaults$() then applies its defaults;
        // the per-slot defaults live in SwingToolkit$Script.applyDefaults$(int).
        $script$com$sun$javafx$tk$swing$SwingToolkit$.initialize$(false);
        $script$com$sun$javafx$tk$swing$SwingToolkit$.applyDefaults$();
    }

    /**
     * Lays out the slots lazily: this class takes the thirteen numbers right after
     * DesktopToolkit's. If DesktopToolkit.VCNT$() returned 40, the count becomes 53,
     * cursorSizeValid gets 40 and SwingToolkit$image gets 52, so varNum - VCNT$ runs from -13 to
     * -1 in the dispatch switches.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = DesktopToolkit.VCNT$() + 13;
            VOFF$cursorSizeValid = count - 13;
            VOFF$awtToolkit = count - 12;
            VOFF$cursorImage = count - 11;
            VOFF$hotSpot = count - 10;
            VOFF$cursorName = count - 9;
            VOFF$cursorType = count - 8;
            VOFF$CURSOR_NONE = count - 7;
            VOFF$SwingToolkit$toolkit = count - 6;
            VOFF$cursorToolkit = count - 5;
            VOFF$cursorWidth = count - 4;
            VOFF$cursorHeight = count - 3;
            VOFF$SwingToolkit$d = count - 2;
            VOFF$SwingToolkit$image = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Every getter of the thirteen cursor slots follows this form. With the 0x18 bits clear it
     * only sets bit 0x400 and returns the stored field. With 0x100 and 0x04 both set (flags &
     * 0x104 equal to 260) it recomputes: it clears 0x18 during the work, then sets 0x200; if
     * (flags & 5) is then 4 it restores the saved flags and returns the value uncached, else it
     * caches it, clears the low three bits and ORs in 0x19. Example: from 781 (0x30D) the word
     * becomes 0x319, whose 0x104 bits read 0x100, so later reads return the cache.
     */
    private boolean get$cursorSizeValid() {
        if ((VFLG$cursorSizeValid & 0x18) == 0) {
            VFLG$cursorSizeValid |= 0x400;
        } else if ((VFLG$cursorSizeValid & 0x104) == 260) {
            short savedFlags = VFLG$cursorSizeValid;
            VFLG$cursorSizeValid = (short) (VFLG$cursorSizeValid & ~0x18);
            // A null d yields 0 here, so the result is false rather than an exception.
            boolean value = (get$SwingToolkit$d() != null ? get$SwingToolkit$d().height : 0) > 0;
            VFLG$cursorSizeValid |= 0x200;
            if ((VFLG$cursorSizeValid & 5) == 4) {
                VFLG$cursorSizeValid = savedFlags;
                return value;
            }
            VFLG$cursorSizeValid = (short) (VFLG$cursorSizeValid & ~7 | 0x19);
            $cursorSizeValid = value;
        }
        return $cursorSizeValid;
    }

    /**
     * Every invalidate method of these slots follows this form. It acts only when the low bits
     * (mask 7) already set are also set in phase. A phase with bit 8 stops early while input d has
     * (flags & 5) equal to 4. Otherwise the low bits become phase >> 4, and the phase with bits
     * 0x22 removed goes to dependents and to CURSOR_NONE. Example: phase 97 (0x61) leaves low bits
     * 6 and passes 65 on; phase 94 (0x5E) leaves 5 and passes 92 on.
     */
    private void invalidate$cursorSizeValid(int phase) {
        int cleanBits = VFLG$cursorSizeValid & 7;
        if ((cleanBits & phase) == cleanBits) {
            if ((phase & 8) == 8 && (VFLG$SwingToolkit$d & 5) == 4) {
                return;
            }
            VFLG$cursorSizeValid = (short) (VFLG$cursorSizeValid & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$cursorSizeValid, nextPhase);
            invalidate$CURSOR_NONE(nextPhase);
        }
    }

    /**
     * Same lazy form as get$cursorSizeValid; the computed value is whatever
     * get$SwingToolkit$toolkit returns, so the two stay in step.
     */
    private Toolkit get$awtToolkit() {
        if ((VFLG$awtToolkit & 0x18) == 0) {
            VFLG$awtToolkit |= 0x400;
        } else if ((VFLG$awtToolkit & 0x104) == 260) {
            short savedFlags = VFLG$awtToolkit;
            VFLG$awtToolkit = (short) (VFLG$awtToolkit & ~0x18);
            Toolkit value = get$SwingToolkit$toolkit();
            VFLG$awtToolkit |= 0x200;
            if ((VFLG$awtToolkit & 5) == 4) {
                VFLG$awtToolkit = savedFlags;
                return value;
            }
            VFLG$awtToolkit = (short) (VFLG$awtToolkit & ~7 | 0x19);
            $awtToolkit = value;
        }
        return $awtToolkit;
    }

    /**
     * Skips a bit-8 phase while toolkit's flags give (flags & 5) equal to 4, then updates
     * CURSOR_NONE, which reads this value.
     */
    private void invalidate$awtToolkit(int phase) {
        int cleanBits = VFLG$awtToolkit & 7;
        if ((cleanBits & phase) == cleanBits) {
            if ((phase & 8) == 8 && (VFLG$SwingToolkit$toolkit & 5) == 4) {
                return;
            }
            VFLG$awtToolkit = (short) (VFLG$awtToolkit & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$awtToolkit, nextPhase);
            invalidate$CURSOR_NONE(nextPhase);
        }
    }

    /**
     * Mirrors get$SwingToolkit$image through the same lazy form.
     */
    private BufferedImage get$cursorImage() {
        if ((VFLG$cursorImage & 0x18) == 0) {
            VFLG$cursorImage |= 0x400;
        } else if ((VFLG$cursorImage & 0x104) == 260) {
            short savedFlags = VFLG$cursorImage;
            VFLG$cursorImage = (short) (VFLG$cursorImage & ~0x18);
            BufferedImage value = get$SwingToolkit$image();
            VFLG$cursorImage |= 0x200;
            if ((VFLG$cursorImage & 5) == 4) {
                VFLG$cursorImage = savedFlags;
                return value;
            }
            VFLG$cursorImage = (short) (VFLG$cursorImage & ~7 | 0x19);
            $cursorImage = value;
        }
        return $cursorImage;
    }

    /**
     * Carries image invalidations on to CURSOR_NONE, after the same bit-8 check against image's
     * flags.
     */
    private void invalidate$cursorImage(int phase) {
        int cleanBits = VFLG$cursorImage & 7;
        if ((cleanBits & phase) == cleanBits) {
            if ((phase & 8) == 8 && (VFLG$SwingToolkit$image & 5) == 4) {
                return;
            }
            VFLG$cursorImage = (short) (VFLG$cursorImage & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$cursorImage, nextPhase);
            invalidate$CURSOR_NONE(nextPhase);
        }
    }

    /**
     * Builds a new Point(0,0) on each recomputation; a RuntimeException is handed to
     * ErrorHandler.bindException and leaves null.
     */
    private Point get$hotSpot() {
        if ((VFLG$hotSpot & 0x18) == 0) {
            VFLG$hotSpot |= 0x400;
        } else if ((VFLG$hotSpot & 0x104) == 260) {
            short savedFlags = VFLG$hotSpot;
            VFLG$hotSpot = (short) (VFLG$hotSpot & ~0x18);
            Point value;
            try {
                value = new Point(0,0);
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                value = null;
            }
            VFLG$hotSpot |= 0x200;
            if ((VFLG$hotSpot & 5) == 4) {
                VFLG$hotSpot = savedFlags;
                return value;
            }
            VFLG$hotSpot = (short) (VFLG$hotSpot & ~7 | 0x19);
            $hotSpot = value;
        }
        return $hotSpot;
    }

    /**
     * hotSpot has no inputs, so unlike the derived slots it needs no early return for a bit-8
     * phase.
     */
    private void invalidate$hotSpot(int phase) {
        int cleanBits = VFLG$hotSpot & 7;
        if ((cleanBits & phase) == cleanBits) {
            VFLG$hotSpot = (short) (VFLG$hotSpot & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$hotSpot, nextPhase);
            invalidate$CURSOR_NONE(nextPhase);
        }
    }

    /**
     * Yields the constant name "NONE" used when the blank custom cursor is created.
     */
    private String get$cursorName() {
        if ((VFLG$cursorName & 0x18) == 0) {
            VFLG$cursorName |= 0x400;
        } else if ((VFLG$cursorName & 0x104) == 260) {
            short savedFlags = VFLG$cursorName;
            VFLG$cursorName = (short) (VFLG$cursorName & ~0x18);
            String value = "NONE";
            VFLG$cursorName |= 0x200;
            if ((VFLG$cursorName & 5) == 4) {
                VFLG$cursorName = savedFlags;
                return value;
            }
            VFLG$cursorName = (short) (VFLG$cursorName & ~7 | 0x19);
            $cursorName = value;
        }
        return $cursorName;
    }

    /**
     * Also input-free; it only forwards the phase to its dependents and to CURSOR_NONE.
     */
    private void invalidate$cursorName(int phase) {
        int cleanBits = VFLG$cursorName & 7;
        if ((cleanBits & phase) == cleanBits) {
            VFLG$cursorName = (short) (VFLG$cursorName & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$cursorName, nextPhase);
            invalidate$CURSOR_NONE(nextPhase);
        }
    }

    /**
     * Yields Cursor.DEFAULT_CURSOR, the fallback constant for CURSOR_NONE.
     */
    private int get$cursorType() {
        if ((VFLG$cursorType & 0x18) == 0) {
            VFLG$cursorType |= 0x400;
        } else if ((VFLG$cursorType & 0x104) == 260) {
            short savedFlags = VFLG$cursorType;
            VFLG$cursorType = (short) (VFLG$cursorType & ~0x18);
            int value = Cursor.DEFAULT_CURSOR;
            VFLG$cursorType |= 0x200;
            if ((VFLG$cursorType & 5) == 4) {
                VFLG$cursorType = savedFlags;
                return value;
            }
            VFLG$cursorType = (short) (VFLG$cursorType & ~7 | 0x19);
            $cursorType = value;
        }
        return $cursorType;
    }

    private void invalidate$cursorType(int phase) {
        int cleanBits = VFLG$cursorType & 7;
        if ((cleanBits & phase) == cleanBits) {
            VFLG$cursorType = (short) (VFLG$cursorType & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$cursorType, nextPhase);
            invalidate$CURSOR_NONE(nextPhase);
        }
    }

    /**
     * Computes the blank cursor. It first forces toolkit and d to their defaults, then, if the
     * best size is positive in both directions, creates a custom cursor from the transparent image
     * with hot spot (0,0) and name "NONE"; otherwise it returns the predefined DEFAULT_CURSOR.
     * Example: getBestCursorSize(1,1) giving 32x32 yields a 32x32 blank custom cursor, while 0x0,
     * which AWT reports when custom cursors are not supported, yields the default cursor.
     */
    private Cursor get$CURSOR_NONE() {
        if ((VFLG$CURSOR_NONE & 0x18) == 0) {
            VFLG$CURSOR_NONE |= 0x400;
        } else if ((VFLG$CURSOR_NONE & 0x104) == 260) {
            short savedFlags = VFLG$CURSOR_NONE;
            VFLG$CURSOR_NONE = (short) (VFLG$CURSOR_NONE & ~0x18);
            Cursor cursor;
            try {
                // Rewrites the 0x38 bits of toolkit's flags to 8 before applyDefaults$, matching
                // the mask 56 (0x38) and value 8 that applyDefaults$ gives varTestBits$. From the
                // initial 801 (0x321) this gives 0x309; when that check passes, the two
                // invalidations there leave 0x30D, whose 0x104 bits equal 260, so the next
                // get$SwingToolkit$toolkit computes Toolkit.getDefaultToolkit() instead of
                // returning the null field.
                VFLG$SwingToolkit$toolkit = (short) (VFLG$SwingToolkit$toolkit & ~0x38 | 8);
                applyDefaults$(VOFF$SwingToolkit$toolkit);
                // Same for d, which get$cursorSizeValid and get$SwingToolkit$image both read, so
                // it has to be defaulted before either is used.
                VFLG$SwingToolkit$d = (short) (VFLG$SwingToolkit$d & ~0x38 | 8);
                applyDefaults$(VOFF$SwingToolkit$d);
                // Width is tested here and height through cursorSizeValid; both must be positive
                // for a custom cursor.
                if ((get$SwingToolkit$d() != null ? get$SwingToolkit$d().width : 0) > 0 && get$cursorSizeValid()) {
                    // image is defaulted only on this branch, so no image is built when the size
                    // is unusable.
                    VFLG$SwingToolkit$image = (short) (VFLG$SwingToolkit$image & ~0x38 | 8);
                    applyDefaults$(VOFF$SwingToolkit$image);
                    cursor = get$awtToolkit() != null
                            ? get$awtToolkit().createCustomCursor(get$cursorImage(), get$hotSpot(), get$cursorName()) : null;
                } else {
                    cursor = Cursor.getPredefinedCursor(get$cursorType());
                }
            } catch (RuntimeException e) {
                // A RuntimeException from either branch is handed to ErrorHandler.bindException
                // and the cursor becomes null.
                ErrorHandler.bindException(e);
                cursor = null;
            }
            VFLG$CURSOR_NONE |= 0x200;
            if ((VFLG$CURSOR_NONE & 5) == 4) {
                VFLG$CURSOR_NONE = savedFlags;
                return cursor;
            }
            VFLG$CURSOR_NONE = (short) (VFLG$CURSOR_NONE & ~7 | 0x19);
            $CURSOR_NONE = cursor;
        }
        return $CURSOR_NONE;
    }

    /**
     * End of the chain: it records the phase in its own low bits but notifies no dependents. A
     * bit-8 phase returns early while any of its seven inputs has (flags & 5) equal to 4.
     */
    private void invalidate$CURSOR_NONE(int phase) {
        int cleanBits = VFLG$CURSOR_NONE & 7;
        if ((cleanBits & phase) == cleanBits) {
            if ((phase & 8) == 8 && ((VFLG$cursorImage & 5) == 4 || (VFLG$cursorType & 5) == 4 || (VFLG$hotSpot & 5) == 4
                    || (VFLG$cursorSizeValid & 5) == 4 || (VFLG$awtToolkit & 5) == 4 || (VFLG$SwingToolkit$d & 5) == 4
                    || (VFLG$cursorName & 5) == 4)) {
                return;
            }
            VFLG$CURSOR_NONE = (short) (VFLG$CURSOR_NONE & ~7 | phase >> 4);
        }
    }

    /**
     * Caches Toolkit.getDefaultToolkit(); a RuntimeException is handed to
     * ErrorHandler.bindException and null is cached, which sends the dependent cursor code down
     * its null branches and ends at the predefined default cursor.
     */
    public Toolkit get$SwingToolkit$toolkit() {
        if ((VFLG$SwingToolkit$toolkit & 0x18) == 0) {
            VFLG$SwingToolkit$toolkit |= 0x400;
        } else if ((VFLG$SwingToolkit$toolkit & 0x104) == 260) {
            short savedFlags = VFLG$SwingToolkit$toolkit;
            VFLG$SwingToolkit$toolkit = (short) (VFLG$SwingToolkit$toolkit & ~0x18);
            Toolkit defaultToolkit;
            try {
                defaultToolkit = Toolkit.getDefaultToolkit();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                defaultToolkit = null;
            }
            VFLG$SwingToolkit$toolkit |= 0x200;
            if ((VFLG$SwingToolkit$toolkit & 5) == 4) {
                VFLG$SwingToolkit$toolkit = savedFlags;
                return defaultToolkit;
            }
            VFLG$SwingToolkit$toolkit = (short) (VFLG$SwingToolkit$toolkit & ~7 | 0x19);
            $SwingToolkit$toolkit = defaultToolkit;
        }
        return $SwingToolkit$toolkit;
    }

    /**
     * Root invalidation: forwards to awtToolkit and cursorToolkit, which in turn reach d, image
     * and CURSOR_NONE.
     */
    public void invalidate$SwingToolkit$toolkit(int phase) {
        int cleanBits = VFLG$SwingToolkit$toolkit & 7;
        if ((cleanBits & phase) == cleanBits) {
            VFLG$SwingToolkit$toolkit = (short) (VFLG$SwingToolkit$toolkit & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$SwingToolkit$toolkit, nextPhase);
            invalidate$awtToolkit(nextPhase);
            invalidate$cursorToolkit(nextPhase);
        }
    }

    /**
     * Mirrors toolkit; it is the toolkit get$SwingToolkit$d queries for a cursor size.
     */
    private Toolkit get$cursorToolkit() {
        if ((VFLG$cursorToolkit & 0x18) == 0) {
            VFLG$cursorToolkit |= 0x400;
        } else if ((VFLG$cursorToolkit & 0x104) == 260) {
            short savedFlags = VFLG$cursorToolkit;
            VFLG$cursorToolkit = (short) (VFLG$cursorToolkit & ~0x18);
            Toolkit value = get$SwingToolkit$toolkit();
            VFLG$cursorToolkit |= 0x200;
            if ((VFLG$cursorToolkit & 5) == 4) {
                VFLG$cursorToolkit = savedFlags;
                return value;
            }
            VFLG$cursorToolkit = (short) (VFLG$cursorToolkit & ~7 | 0x19);
            $cursorToolkit = value;
        }
        return $cursorToolkit;
    }

    /**
     * Forwards to d after the bit-8 check on toolkit's flags.
     */
    private void invalidate$cursorToolkit(int phase) {
        int cleanBits = VFLG$cursorToolkit & 7;
        if ((cleanBits & phase) == cleanBits) {
            if ((phase & 8) == 8 && (VFLG$SwingToolkit$toolkit & 5) == 4) {
                return;
            }
            VFLG$cursorToolkit = (short) (VFLG$cursorToolkit & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$cursorToolkit, nextPhase);
            invalidate$SwingToolkit$d(nextPhase);
        }
    }

    /**
     * Yields 1, the preferred cursor width passed to getBestCursorSize.
     */
    private int get$cursorWidth() {
        if ((VFLG$cursorWidth & 0x18) == 0) {
            VFLG$cursorWidth |= 0x400;
        } else if ((VFLG$cursorWidth & 0x104) == 260) {
            short savedFlags = VFLG$cursorWidth;
            VFLG$cursorWidth = (short) (VFLG$cursorWidth & ~0x18);
            int value = 1;
            VFLG$cursorWidth |= 0x200;
            if ((VFLG$cursorWidth & 5) == 4) {
                VFLG$cursorWidth = savedFlags;
                return value;
            }
            VFLG$cursorWidth = (short) (VFLG$cursorWidth & ~7 | 0x19);
            $cursorWidth = value;
        }
        return $cursorWidth;
    }

    private void invalidate$cursorWidth(int phase) {
        int cleanBits = VFLG$cursorWidth & 7;
        if ((cleanBits & phase) == cleanBits) {
            VFLG$cursorWidth = (short) (VFLG$cursorWidth & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$cursorWidth, nextPhase);
            invalidate$SwingToolkit$d(nextPhase);
        }
    }

    /**
     * Yields 1, the preferred cursor height passed to getBestCursorSize.
     */
    private int get$cursorHeight() {
        if ((VFLG$cursorHeight & 0x18) == 0) {
            VFLG$cursorHeight |= 0x400;
        } else if ((VFLG$cursorHeight & 0x104) == 260) {
            short savedFlags = VFLG$cursorHeight;
            VFLG$cursorHeight = (short) (VFLG$cursorHeight & ~0x18);
            int value = 1;
            VFLG$cursorHeight |= 0x200;
            if ((VFLG$cursorHeight & 5) == 4) {
                VFLG$cursorHeight = savedFlags;
                return value;
            }
            VFLG$cursorHeight = (short) (VFLG$cursorHeight & ~7 | 0x19);
            $cursorHeight = value;
        }
        return $cursorHeight;
    }

    private void invalidate$cursorHeight(int phase) {
        int cleanBits = VFLG$cursorHeight & 7;
        if ((cleanBits & phase) == cleanBits) {
            VFLG$cursorHeight = (short) (VFLG$cursorHeight & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$cursorHeight, nextPhase);
            invalidate$SwingToolkit$d(nextPhase);
        }
    }

    /**
     * Asks cursorToolkit for the best size for a cursorWidth x cursorHeight (1x1) request, so the
     * platform answers with the nearest size it supports. A null toolkit or a RuntimeException
     * gives null.
     */
    public Dimension get$SwingToolkit$d() {
        if ((VFLG$SwingToolkit$d & 0x18) == 0) {
            VFLG$SwingToolkit$d |= 0x400;
        } else if ((VFLG$SwingToolkit$d & 0x104) == 260) {
            short savedFlags = VFLG$SwingToolkit$d;
            VFLG$SwingToolkit$d = (short) (VFLG$SwingToolkit$d & ~0x18);
            Dimension dimension;
            try {
                dimension = get$cursorToolkit() != null
                        ? get$cursorToolkit().getBestCursorSize(get$cursorWidth(), get$cursorHeight()) : null;
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                dimension = null;
            }
            VFLG$SwingToolkit$d |= 0x200;
            if ((VFLG$SwingToolkit$d & 5) == 4) {
                VFLG$SwingToolkit$d = savedFlags;
                return dimension;
            }
            VFLG$SwingToolkit$d = (short) (VFLG$SwingToolkit$d & ~7 | 0x19);
            $SwingToolkit$d = dimension;
        }
        return $SwingToolkit$d;
    }

    /**
     * Skips a bit-8 phase while any of its three inputs has (flags & 5) equal to 4; otherwise
     * invalidates the three values derived from d: cursorSizeValid, CURSOR_NONE and image.
     */
    public void invalidate$SwingToolkit$d(int phase) {
        int cleanBits = VFLG$SwingToolkit$d & 7;
        if ((cleanBits & phase) == cleanBits) {
            if ((phase & 8) == 8 && ((VFLG$cursorHeight & 5) == 4 || (VFLG$cursorToolkit & 5) == 4 || (VFLG$cursorWidth & 5) == 4)) {
                return;
            }
            VFLG$SwingToolkit$d = (short) (VFLG$SwingToolkit$d & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$SwingToolkit$d, nextPhase);
            invalidate$cursorSizeValid(nextPhase);
            invalidate$CURSOR_NONE(nextPhase);
            invalidate$SwingToolkit$image(nextPhase);
        }
    }

    /**
     * Builds a fresh transparent ARGB image of d's size. A null d gives 0x0, for which the
     * BufferedImage constructor throws; that RuntimeException goes to ErrorHandler.bindException
     * and null is cached.
     */
    public BufferedImage get$SwingToolkit$image() {
        if ((VFLG$SwingToolkit$image & 0x18) == 0) {
            VFLG$SwingToolkit$image |= 0x400;
        } else if ((VFLG$SwingToolkit$image & 0x104) == 260) {
            short savedFlags = VFLG$SwingToolkit$image;
            VFLG$SwingToolkit$image = (short) (VFLG$SwingToolkit$image & ~0x18);
            BufferedImage image;
            try {
                image = new BufferedImage(get$SwingToolkit$d() != null ? get$SwingToolkit$d().width : 0, get$SwingToolkit$d() != null ? get$SwingToolkit$d().height : 0, BufferedImage.TYPE_INT_ARGB);
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                image = null;
            }
            VFLG$SwingToolkit$image |= 0x200;
            if ((VFLG$SwingToolkit$image & 5) == 4) {
                VFLG$SwingToolkit$image = savedFlags;
                return image;
            }
            VFLG$SwingToolkit$image = (short) (VFLG$SwingToolkit$image & ~7 | 0x19);
            $SwingToolkit$image = image;
        }
        return $SwingToolkit$image;
    }

    /**
     * Forwards to cursorImage after the usual bit-8 check on d's flags.
     */
    public void invalidate$SwingToolkit$image(int phase) {
        int cleanBits = VFLG$SwingToolkit$image & 7;
        if ((cleanBits & phase) == cleanBits) {
            if ((phase & 8) == 8 && (VFLG$SwingToolkit$d & 5) == 4) {
                return;
            }
            VFLG$SwingToolkit$image = (short) (VFLG$SwingToolkit$image & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$SwingToolkit$image, nextPhase);
            invalidate$cursorImage(nextPhase);
        }
    }

    /**
     * Only four slots have their own defaults here: CURSOR_NONE, toolkit, d and image. For each it
     * runs phase 65 and then 92 and reads the value at once if the flags carry bit 0x400 or 0x40;
     * the other nine slots fall through to DesktopToolkit.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                // Slot -7 is CURSOR_NONE; 65 then 92 is the same pair a setter's 97 and 94 turn
                // into once bits 0x22 are stripped.
                case -7:
                    invalidate$CURSOR_NONE(65);
                    invalidate$CURSOR_NONE(92);
                    if ((VFLG$CURSOR_NONE & 0x440) != 0) {
                        get$CURSOR_NONE();
                    }
                    return;
                case -6:
                    invalidate$SwingToolkit$toolkit(65);
                    invalidate$SwingToolkit$toolkit(92);
                    if ((VFLG$SwingToolkit$toolkit & 0x440) != 0) {
                        get$SwingToolkit$toolkit();
                    }
                    return;
                case -2:
                    invalidate$SwingToolkit$d(65);
                    invalidate$SwingToolkit$d(92);
                    if ((VFLG$SwingToolkit$d & 0x440) != 0) {
                        get$SwingToolkit$d();
                    }
                    return;
                case -1:
                    invalidate$SwingToolkit$image(65);
                    invalidate$SwingToolkit$image(92);
                    if ((VFLG$SwingToolkit$image & 0x440) != 0) {
                        get$SwingToolkit$image();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Boxes a slot's value for generic access; each case goes through the lazy getter, so a read
     * here can trigger computation.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -13:
                return get$cursorSizeValid();
            case -12:
                return get$awtToolkit();
            case -11:
                return get$cursorImage();
            case -10:
                return get$hotSpot();
            case -9:
                return get$cursorName();
            case -8:
                return get$cursorType();
            case -7:
                return get$CURSOR_NONE();
            case -6:
                return get$SwingToolkit$toolkit();
            case -5:
                return get$cursorToolkit();
            case -4:
                return get$cursorWidth();
            case -3:
                return get$cursorHeight();
            case -2:
                return get$SwingToolkit$d();
            case -1:
                return get$SwingToolkit$image();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Writes the raw field only: flags and dependents are left unchanged, and booleans and ints
     * are unboxed through Util.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -13:
                $cursorSizeValid = Util.objectToBoolean(value);
                return;
            case -12:
                $awtToolkit = (Toolkit) value;
                return;
            case -11:
                $cursorImage = (BufferedImage) value;
                return;
            case -10:
                $hotSpot = (Point) value;
                return;
            case -9:
                $cursorName = (String) value;
                return;
            case -8:
                $cursorType = Util.objectToInt(value);
                return;
            case -6:
                $SwingToolkit$toolkit = (Toolkit) value;
                return;
            case -5:
                $cursorToolkit = (Toolkit) value;
                return;
            case -4:
                $cursorWidth = Util.objectToInt(value);
                return;
            case -3:
                $cursorHeight = Util.objectToInt(value);
                return;
            case -2:
                $SwingToolkit$d = (Dimension) value;
                return;
            case -1:
                $SwingToolkit$image = (BufferedImage) value;
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Routes a phase to the slot's own invalidate method; the position and length arguments are
     * not used for these non-sequence slots.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -13:
                invalidate$cursorSizeValid(phase);
                return;
            case -12:
                invalidate$awtToolkit(phase);
                return;
            case -11:
                invalidate$cursorImage(phase);
                return;
            case -10:
                invalidate$hotSpot(phase);
                return;
            case -9:
                invalidate$cursorName(phase);
                return;
            case -8:
                invalidate$cursorType(phase);
                return;
            case -7:
                invalidate$CURSOR_NONE(phase);
                return;
            case -6:
                invalidate$SwingToolkit$toolkit(phase);
                return;
            case -5:
                invalidate$cursorToolkit(phase);
                return;
            case -4:
                invalidate$cursorWidth(phase);
                return;
            case -3:
                invalidate$cursorHeight(phase);
                return;
            case -2:
                invalidate$SwingToolkit$d(phase);
                return;
            case -1:
                invalidate$SwingToolkit$image(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Replaces bits in a slot's flag word and returns the new word: clearBits are removed first,
     * then setBits added. Example: clearBits -1 and setBits 8 leave exactly 8, whatever the word
     * held before.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -13:
                return VFLG$cursorSizeValid = (short) (VFLG$cursorSizeValid & ~clearBits | setBits);
            case -12:
                return VFLG$awtToolkit = (short) (VFLG$awtToolkit & ~clearBits | setBits);
            case -11:
                return VFLG$cursorImage = (short) (VFLG$cursorImage & ~clearBits | setBits);
            case -10:
                return VFLG$hotSpot = (short) (VFLG$hotSpot & ~clearBits | setBits);
            case -9:
                return VFLG$cursorName = (short) (VFLG$cursorName & ~clearBits | setBits);
            case -8:
                return VFLG$cursorType = (short) (VFLG$cursorType & ~clearBits | setBits);
            case -7:
                return VFLG$CURSOR_NONE = (short) (VFLG$CURSOR_NONE & ~clearBits | setBits);
            case -6:
                return VFLG$SwingToolkit$toolkit = (short) (VFLG$SwingToolkit$toolkit & ~clearBits | setBits);
            case -5:
                return VFLG$cursorToolkit = (short) (VFLG$cursorToolkit & ~clearBits | setBits);
            case -4:
                return VFLG$cursorWidth = (short) (VFLG$cursorWidth & ~clearBits | setBits);
            case -3:
                return VFLG$cursorHeight = (short) (VFLG$cursorHeight & ~clearBits | setBits);
            case -2:
                return VFLG$SwingToolkit$d = (short) (VFLG$SwingToolkit$d & ~clearBits | setBits);
            case -1:
                return VFLG$SwingToolkit$image = (short) (VFLG$SwingToolkit$image & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: the dummy constructor lays out the slots, then initialize$(true) runs the
     * standard initialization with defaults applied.
     */
    public SwingToolkit() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the VOFF$ numbers exist before any slot is touched; callers using this
     * constructor run the init steps themselves.
     */
    public SwingToolkit(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * After the superclass's user init, registers a ScenePicker as the global PGComponentPicker
     * instance, so component picking goes through the JavaFX scene's own hit testing.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        // picks the topmost PGComponent under a scene point
        @ScriptPrivate
        final class ScenePicker extends PGComponentPicker implements FXObject {
            /**
             * The picker keeps no slots or functions, so all three counters resolve to 0.
             */
            private static int VCNT$ = -1;
            private static int DCNT$ = -1;
            private static int FCNT$ = -1;
            public DepChain DepChain$internal$;
            public WeakBinderRef ThisRef$internal$;

            public static int VCNT$() {
                if (VCNT$ == -1) {
                    VCNT$ = 0;
                }
                return VCNT$;
            }

            public int count$() {
                return VCNT$();
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    DCNT$ = 0;
                }
                return DCNT$;
            }

            public static int FCNT$() {
                if (FCNT$ == -1) {
                    FCNT$ = 0;
                }
                return FCNT$ + 0;
            }

            public ScenePicker() {
                this(false);
                initialize$(false);
            }

            public ScenePicker(boolean dummy) {
                VCNT$();
                DCNT$();
                FCNT$();
            }

            /**
             * Returns the first picked node whose peer is a PGComponent, in the order
             * Scene.impl_pick lists them; nodes with other peers are skipped, and null means no
             * component was hit.
             */
            @Override
            @Public
            public PGComponent pick(Object scene, double x, double y) {
                for (Object picked : scene != null ? ((Scene) scene).impl_pick((float) x, (float) y) : null) {
                    Scene.impl_setAllowPGAccess(true);
                    PGNode node = picked != null ? ((Node) picked).impl_getPGNode() : null;
                    Scene.impl_setAllowPGAccess(false);
                    if (node instanceof PGComponent) {
                        return (PGComponent) node;
                    }
                }
                return null;
            }

            public DepChain getDepChain$internal$() {
                return DepChain$internal$;
            }

            public void setDepChain$internal$(DepChain chain) {
                DepChain$internal$ = chain;
            }

            public WeakBinderRef getThisRef$internal$() {
                return ThisRef$internal$;
            }

            public void setThisRef$internal$(WeakBinderRef ref) {
                ThisRef$internal$ = ref;
            }

            /**
             * The FXObject methods from here on hand each call to the matching static FXBase
             * helper, because this class extends PGComponentPicker and so cannot inherit them from
             * FXBase.
             */
            public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
                return FXBase.invoke$(this, number, arg1, arg2, args);
            }

            public double getAsDouble$(int varNum, int position) {
                return FXBase.getAsDouble$(this, varNum, position);
            }

            public float getAsFloat$(int varNum, int position) {
                return FXBase.getAsFloat$(this, varNum, position);
            }

            public long getAsLong$(int varNum, int position) {
                return FXBase.getAsLong$(this, varNum, position);
            }

            public int getAsInt$(int varNum, int position) {
                return FXBase.getAsInt$(this, varNum, position);
            }

            public short getAsShort$(int varNum, int position) {
                return FXBase.getAsShort$(this, varNum, position);
            }

            public byte getAsByte$(int varNum, int position) {
                return FXBase.getAsByte$(this, varNum, position);
            }

            public char getAsChar$(int varNum, int position) {
                return FXBase.getAsChar$(this, varNum, position);
            }

            public boolean getAsBoolean$(int varNum, int position) {
                return FXBase.getAsBoolean$(this, varNum, position);
            }

            public Object elem$(int varNum, int position) {
                return FXBase.elem$(this, varNum, position);
            }

            public int size$(int varNum) {
                return FXBase.size$(this, varNum);
            }

            public void complete$() {
                FXBase.complete$(this);
            }

            public void postInit$() {
                FXBase.postInit$(this);
            }

            public void userInit$() {
                FXBase.userInit$(this);
            }

            public void applyDefaults$(int varNum) {
                FXBase.applyDefaults$(this, varNum);
            }

            public void applyDefaults$() {
                FXBase.applyDefaults$(this);
            }

            public void initVars$() {
                FXBase.initVars$(this);
            }

            public void initialize$(boolean applyDefaults) {
                FXBase.initialize$(this, applyDefaults);
            }

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                FXBase.invalidate$(this, varNum, startPos, endPos, newLength, phase);
            }

            public void seq$(int varNum, Object value) {
                FXBase.seq$(this, varNum, value);
            }

            public Class getType$(int varNum) {
                return FXBase.getType$(this, varNum);
            }

            public void set$(int varNum, Object value) {
                FXBase.set$(this, varNum, value);
            }

            public Object get$(int varNum) {
                return FXBase.get$(this, varNum);
            }

            public int getListenerCount$() {
                return FXBase.getListenerCount$(this);
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return FXBase.update$(this, src, depNum, startPos, endPos, newLength, phase);
            }

            public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
                FXBase.notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
            }

            public void notifyDependents$(int varNum, int phase) {
                FXBase.notifyDependents$(this, varNum, phase);
            }

            public void switchDependence$(FXObject oldBindee, int oldNum, FXObject newBindee, int newNum, int depNum) {
                FXBase.switchDependence$(this, oldBindee, oldNum, newBindee, newNum, depNum);
            }

            public void removeDependent$(int varNum, FXObject dep) {
                FXBase.removeDependent$(this, varNum, dep);
            }

            public void addDependent$(int varNum, FXObject dep, int depNum) {
                FXBase.addDependent$(this, varNum, dep, depNum);
            }

            public void restrictSet$(int flags) {
                FXBase.restrictSet$(this, flags);
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return FXBase.varChangeBits$(this, varNum, clearBits, setBits);
            }

            public boolean varTestBits$(int varNum, int maskBits, int testBits) {
                return FXBase.varTestBits$(this, varNum, maskBits, testBits);
            }

            public void setFlags$(int varNum, int flags) {
                FXBase.setFlags$(this, varNum, flags);
            }

            public int getFlags$(int varNum) {
                return FXBase.getFlags$(this, varNum);
            }
        }
        // Same three-step setup used for every locally built object in this class: initVars$,
        // applyDefaults$, then complete$, before the object is handed out.
        ScenePicker picker = new ScenePicker(true);
        picker.initVars$();
        picker.applyDefaults$();
        picker.complete$();
        PGComponentPicker.setInstance(picker);
    }

    /**
     * Logs the step and installs the robot image converter; it returns true on every path.
     */
    @Override
    @Public
    public boolean init() {
        PerformanceTrackerHelper.logEvent("Toolkit.init");

        // install the FXRobotImageConvertor
        @ScriptPrivate
        final class RobotImageConvertor extends FXRobotHelper.FXRobotImageConvertor implements FXObject {
            public RobotImageConvertor() {
                this(false);
                initialize$(false);
            }

            public RobotImageConvertor(boolean dummy) {
                super(dummy);
            }

            /**
             * Converts an AWT image whose raster is backed by a DataBufferInt: the int pixel array
             * is wrapped without copying, and the last argument is width * 4, four bytes per int
             * pixel, so a 100-pixel-wide image gives 400. An image with another buffer type fails
             * the cast with ClassCastException.
             */
            @Override
            @Public
            public FXRobotImage convertToFXRobotImage(Object platformImage) {
                BufferedImage bi = (BufferedImage) platformImage;
                WritableRaster raster = bi != null ? bi.getRaster() : null;
                DataBufferInt dbi = (DataBufferInt) (raster != null ? raster.getDataBuffer() : null);
                return FXRobotImage.create(IntBuffer.wrap(dbi != null ? dbi.getData() : null),
                        bi != null ? bi.getWidth() : 0, bi != null ? bi.getHeight() : 0,
                        (bi != null ? bi.getWidth() : 0) * 4);
            }
        }
        // The converter is registered globally with FXRobotHelper once the usual init steps are
        // done.
        RobotImageConvertor convertor = new RobotImageConvertor(true);
        convertor.initVars$();
        convertor.applyDefaults$();
        convertor.complete$();
        FXRobotHelper.setImageConvertor(convertor);
        return true;
    }

    /**
     * Finds javafx.stage.AppletStageExtension through the FX reflection context and reports true
     * only if the class name of its class loader contains "plugin2". A missing class gives an
     * empty name and false, and any Throwable on the way also yields false.
     */
    @Override
    @Public
    public boolean isAppletDragSupported() {
        try {
            FXLocal.Context context = FXLocal.getContext();
            Class stageExtension = FXLocal.Context.asClass(
                    context != null ? context.findClass("javafx.stage.AppletStageExtension") : null);
            ClassLoader cl = stageExtension == null ? null : stageExtension.getClassLoader();
            Class cl_Class = cl == null ? null : cl.getClass();
            String cl_Class_name = cl_Class == null ? "" : cl_Class.getName();
            return (cl_Class_name == null ? 0 : cl_Class_name.indexOf("plugin2")) >= 0;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Acts only inside an applet. A null or empty target loads the URL the applet context's
     * default way, otherwise into the named target; a badly formed fileName throws
     * MalformedURLException, and a null context makes the call do nothing.
     */
    @Override
    @Public
    public void showDocument(String fileName, String target)
        throws MalformedURLException {
        if (get$applet() != null) {
            AppletContext appContext = (get$applet() == null ? null : get$applet().getAppletContext());
            if (Checks.isNull(target) || Checks.equals(target, "")) {
                URL docToLoad = new URL(fileName);
                if (appContext != null)  {
                    appContext.showDocument(docToLoad);
                }
            } else {
                URL docToLoad = new URL(fileName);
                if (appContext != null)  {
                    appContext.showDocument(docToLoad, target);
                }
            }
        }
    }

    /**
     * Evaluates script in the page's window only when running as an applet and the window can be
     * obtained; otherwise returns null without evaluating anything.
     */
    @Override
    @Public
    public Object eval(String script) {
        JSObject window = null;
        if (get$applet() != null) {
            // The browser's JSObject supplies getWindow; without a browser it is absent and the
            // window stays null.
            try {
                window = (JSObject) JSObject.class.getMethod("getWindow", java.applet.Applet.class).invoke(null, get$applet());
            } catch (ReflectiveOperationException e) {
                window = null;
            }
            if (window != null) {
                return window.eval(script);
            }
        }
        return null;
    }

    /**
     * In an applet the first request reuses the applet itself as the stage, after giving it the
     * requested style; every later request, and every request outside an applet, gets a new
     * FrameStage around a fresh JFrame.
     */
    @Override
    @Public
    public TKStage createTKStage(StageStyle stageStyle) {
        PerformanceTrackerHelper.logEvent("Toolkit.createTKStage - creating a stage");
        TKStage stage = null;
        if ((get$applet() != null) && ($appletHasStage != true)) {
            if (get$applet() != null) {
                get$applet().set$style(stageStyle);
            }
            stage = get$applet();
            // Marks the applet as taken; no code in this class sets the flag back to false.
            $appletHasStage = true;
        } else {
            stage = new FrameStage(WindowImpl.createJFrame(stageStyle), stageStyle);
        }
        PerformanceTrackerHelper.logEvent("Toolkit.createTKStage - stage created");
        return stage;
    }

    /**
     * Both branches build the same WindowStage from a JWindow with the given owner; the applet
     * branch also applies the style to the applet and records the applet in the static
     * WindowStage.applet.
     */
    @Override
    @Public
    public TKStage createTKPopupStage(StageStyle stageStyle, Object owner) {
        PerformanceTrackerHelper.logEvent("Toolkit.createTKPopupStage - creating a window");
        WindowStage wStage = null;
        if (get$applet() != null) {
            if (get$applet() != null) {
                get$applet().set$style(stageStyle);
            }
            wStage = new WindowStage(WindowImpl.createJWindow(owner), stageStyle, true);
            WindowStage.applet = get$applet();
        } else {
            wStage = new WindowStage(WindowImpl.createJWindow(owner), stageStyle, true);
        }
        PerformanceTrackerHelper.logEvent("Toolkit.createTKPopupStage - stage window");
        return wStage;
    }

    @Override
    @Public
    public TKScene createTKScene() {
        return new SwingScene();
    }

    @Override
    @Public
    public ImageLoader loadImage(final String url, int width, int height,
            boolean preserveRatio, boolean smooth) {
        return new AWTImageLoader(url, width, height, preserveRatio, smooth);
    }

    @Override
    @Public
    public ImageLoader loadImage(final InputStream is, int width, int height,
            boolean preserveRatio, boolean smooth) {
        return new AWTImageLoader(is, width, height, preserveRatio, smooth);
    }

    @Override
    @Public
    public AbstractRemoteResource loadImageAsync(AsyncOperationListener listener,
            String url, int width, int height, boolean preserveRatio, boolean smooth) {
        return new AWTImageLoader.AsyncImageLoader(listener, url, width, height, preserveRatio, smooth);
    }

    /**
     * platformImage must be a BufferedImage; any other type throws ClassCastException.
     */
    @Override
    @Public
    public ImageLoader loadPlatformImage(Object platformImage, int width,
            int height, boolean preserveRatio, boolean smooth) {
        return new AWTImageLoader((BufferedImage) platformImage, width, height,
                preserveRatio, smooth);
    }

    /**
     * Creates the shared StartupRoutine on the first call and only swaps its runnable on later
     * calls, then loads the default system properties and queues the routine with
     * EventQueue.invokeLater, so the runnable runs later on the event dispatch thread and never
     * inside this call.
     */
    @Override
    @Public
    public void startup(final Runnable runnable) {
        PerformanceTrackerHelper.logEvent("Toolkit.startup");
        if (get$startupRoutine() == null) {
            StartupRoutine sr = new StartupRoutine(true);
            sr.initVars$();
            // Clearing with -1 and setting 8 leaves the runnable slot's flags at exactly 8, so bit
            // 0x10 is clear and set$runnable below runs its invalidation and onReplace even for an
            // unchanged value.
            sr.varChangeBits$(StartupRoutine.VOFF$runnable, -1, 8);
            final int cnt$ = sr.count$();
            final int runnableOffset = StartupRoutine.VOFF$runnable;
            // Walks every slot: the runnable slot gets the caller's value, the others their
            // defaults. onEulaRejected starts at 1, becomes 9 after OR-ing in 8, and 9 & 56 is 8,
            // matching the varTestBits$ check in applyDefaults$ that installs the exit function.
            for (int i$ = 0; i$ < cnt$; i$++) {
                sr.varChangeBits$(i$, 0, 8);
                if (i$ == runnableOffset) {
                    sr.set$runnable(runnable);
                } else {
                    sr.applyDefaults$(i$);
                }
            }
            sr.complete$();
            set$startupRoutine(sr);
        } else if (get$startupRoutine() != null) {
            get$startupRoutine().set$runnable(runnable);
        }
        PerformanceTrackerHelper.logEvent("SwingToolkit.startup - initializing default system properties");
        // Properties are loaded before the routine is queued, so they are in place by the time the
        // runnable runs.
        DefaultSystemProperties.initialize();
        PerformanceTrackerHelper.logEvent("SwingToolkit.startup - default system properties initialized");

        PerformanceTrackerHelper.logEvent("SwingToolkit.startup - placing startup routine on event queue");
        EventQueue.invokeLater(get$startupRoutine());
        PerformanceTrackerHelper.logEvent("SwingToolkit.startup - startupRoutine placed on event queue");
    }

    /**
     * Queues r on the AWT event queue; it runs later on the event dispatch thread, never within
     * this call.
     */
    @Override
    @Public
    public void defer(final Runnable r) {
        EventQueue.invokeLater(r);
    }

    /**
     * Ends the JVM only when no applet is present and none is loading; a Throwable from
     * System.exit, such as a SecurityException, is swallowed. WindowImpl.disposeAll() is reached
     * only when the JVM did not exit, which covers the applet case and a refused exit.
     */
    @Override
    @Public
    public void exit() {
        try {
            if (get$appletLoading() == false && get$applet() == null ) {
                System.exit(0);
            }
        } catch (Throwable t) {
        }

        WindowImpl.disposeAll();
    }

    @Override
    @Public
    public Map getContextMap() {
        return SwingGlueLayer.getContextMap();
    }

    /**
     * Returns the default screen's refresh rate only when it is known and at least 50 Hz; headless
     * mode, a missing device or mode, 0 (unknown) and slower rates all give -1. Example: 60 gives
     * 60, 30 gives -1.
     */
    @Override
    @Public
    public int getRefreshRate() {
        int result = -1;
        if (!GraphicsEnvironment.isHeadless()) {
            GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
            GraphicsDevice defaultDev = (env == null ? null : env.getDefaultScreenDevice());
            DisplayMode mode = (defaultDev == null ? null : defaultDev.getDisplayMode());
            if (mode != null) {
                int res = (mode == null ? 0 : mode.getRefreshRate());
                if (res != 0) {
                    if (res >= 50) {
                        result = res;
                    }
                }
            }
        }
        return result;
    }

    @Override
    @Public
    public boolean getDefaultImageSmooth() {
        return SGImage.getDefaultImageSmooth();
    }

    /**
     * Without a SwingGlueLayer the runnable is dropped silently.
     */
    @Override
    @Public
    public void setAnimationRunnable(DelayedRunnable delayedRunnable) {
        SwingGlueLayer layer = SwingGlueLayer.getSwingGlueLayer();
        if (layer != null) {
            layer.setAnimationRunnable(delayedRunnable);
        }
    }

    /**
     * Blocks the caller in a modal dialog until f returns true while the event queue keeps
     * running; if f is already true it returns at once. The nested helper builds the dialog, and
     * its Swing timer polls f and disposes the dialog and frame once f turns true, which ends the
     * modal setVisible call.
     */
    @Override
    @Public
    public void waitFor(final Function0<? extends Boolean> f) {
        try {
            // shows an invisible modal dialog until f returns true
            @com.sun.javafx.runtime.annotation.Package
            final class DialogModalityHelper extends FXBase implements FXObject {
                /**
                 * Seven fixed slots, 0 to 6, in the order doit fills them; later slots read
                 * earlier ones, so that order matters.
                 */
                private static int VCNT$ = 7;
                public static final int VOFF$frame = 0;
                public static final int VOFF$dialog = 1;
                public static final int VOFF$dialogModalityTypeClass = 2;
                public static final int VOFF$documentModalField = 3;
                public static final int VOFF$documentModalValue = 4;
                public static final int VOFF$dialogSetModalityTypeMethod = 5;
                public static final int VOFF$timer = 6;
                /**
                 * Flag words start at 33 (0x21), whose 0x38 bits read 0x20; doit rewrites them to
                 * 8 before each applyDefaults$ call.
                 */
                public short VFLG$frame = 33;
                public short VFLG$dialog = 33;
                public short VFLG$dialogModalityTypeClass = 33;
                public short VFLG$documentModalField = 33;
                public short VFLG$documentModalValue = 33;
                public short VFLG$dialogSetModalityTypeMethod = 33;
                public short VFLG$timer = 33;

                @ScriptPrivate
                 @SourceName("frame")
                public Frame $frame;

                @ScriptPrivate
                 @SourceName("dialog")
                public Dialog $dialog;

                @ScriptPrivate
                 @SourceName("dialogModalityTypeClass")
                public Class $dialogModalityTypeClass;

                @ScriptPrivate
                 @SourceName("documentModalField")
                public Field $documentModalField;

                @ScriptPrivate
                 @SourceName("documentModalValue")
                public Object $documentModalValue;

                @ScriptPrivate
                 @SourceName("dialogSetModalityTypeMethod")
                public Method $dialogSetModalityTypeMethod;

                @ScriptPrivate
                 @SourceName("timer")
                public Timer $timer;

                public static int VCNT$() {
                    return 7;
                }

                @Override
                public int count$() {
                    return 7;
                }

                /**
                 * Plain field reads; unlike the toolkit's own getters they never compute, so a
                 * slot stays null until applyDefaults$ fills it.
                 */
                public Frame get$frame() {
                    return $frame;
                }

                public Dialog get$dialog() {
                    return $dialog;
                }

                public Class get$dialogModalityTypeClass() {
                    return $dialogModalityTypeClass;
                }

                public Field get$documentModalField() {
                    return $documentModalField;
                }

                public Object get$documentModalValue() {
                    return $documentModalValue;
                }

                public Method get$dialogSetModalityTypeMethod() {
                    return $dialogSetModalityTypeMethod;
                }

                public Timer get$timer() {
                    return $timer;
                }

                /**
                 * Builds one slot's value when varTestBits$(varNum, 56, 8) holds. Slots read each
                 * other through their getters, so doit defaults them in index order: the dialog
                 * needs the frame as owner, the field needs the ModalityType class, the value
                 * needs the field, and the method lookup needs the dialog and the class. Checked
                 * reflection exceptions are rethrown unchanged through rethrow$.
                 */
                @Override
                public void applyDefaults$(int varNum) {
                    try {
                        if (varTestBits$(varNum, 56, 8)) {
                            switch (varNum) {
                                case 0:
                                    $frame = new Frame();
                                    return;
                                case 1:
                                    // true makes the dialog modal; in AWT a modal dialog's
                                    // setVisible(true) does not return until the dialog is hidden
                                    // or disposed.
                                    $dialog = new Dialog(get$frame(), true);
                                    return;
                                case 2:
                                    // Loads Dialog.ModalityType by name; if loading throws, the
                                    // exception escapes applyDefaults$ into doit, whose catch
                                    // leaves the dialog plainly modal.
                                    $dialogModalityTypeClass = com.sun.scenario.utils.Utils.platformClassForName("java.awt.Dialog$ModalityType", true);
                                    return;
                                case 3:
                                    $documentModalField = (get$dialogModalityTypeClass() == null ? null : get$dialogModalityTypeClass().getField("DOCUMENT_MODAL"));
                                    return;
                                case 4:
                                    // DOCUMENT_MODAL is a static field, and Field.get ignores its
                                    // argument for static fields, so the class object passed here
                                    // is not used.
                                    $documentModalValue = (get$documentModalField() == null ? null : get$documentModalField().get(get$dialogModalityTypeClass()));
                                    return;
                                case 5:
                                    {
                                        // Looks up setModalityType(ModalityType) on the dialog's
                                        // runtime class; the one-element type sequence is copied
                                        // into a Class array for getMethod.
                                        Class dialogClass = get$dialog() != null ? get$dialog().getClass() : null;
                                        ObjectArraySequence parameterTypes = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                                        parameterTypes.add(get$dialogModalityTypeClass());
                                        Method method;
                                        if (dialogClass != null) {
                                            Sequence typeSequence = parameterTypes;
                                            int size = typeSequence.size();
                                            Class[] types = new Class[size];
                                            typeSequence.toArray(0, size, types, 0);
                                            method = dialogClass.getMethod("setModalityType", types);
                                        } else {
                                            method = null;
                                        }
                                        $dialogSetModalityTypeMethod = method;
                                        return;
                                    }
                                // Creates the polling listener and a Swing timer whose ticks
                                // arrive on the event dispatch thread; doit starts it only after
                                // the dialog is packed.
                                case 6:
                                    {
                                        @ScriptPrivate
                                        final class TimerListener extends FXBase implements FXObject, ActionListener {
                                            public TimerListener() {
                                                this(false);
                                                initialize$(false);
                                            }

                                            public TimerListener(boolean dummy) {
                                                super(dummy);
                                            }

                                            /**
                                             * Checks f only while the dialog is showing. Once f
                                             * returns true it stops the timer first, so no further
                                             * ticks call f, then disposes the dialog, which
                                             * releases the blocked setVisible call, and finally
                                             * the owning frame.
                                             */
                                            @Public
                                            public void actionPerformed(ActionEvent evt) {
                                                if (DialogModalityHelper.this.get$dialog() != null
                                                        && DialogModalityHelper.this.get$dialog().isVisible()) {
                                                    if (f != null && Util.objectToBoolean(f.invoke$(null, null, null))) {
                                                        if (DialogModalityHelper.this.get$timer() != null) {
                                                            DialogModalityHelper.this.get$timer().stop();
                                                        }
                                                        if (DialogModalityHelper.this.get$dialog() != null) {
                                                            DialogModalityHelper.this.get$dialog().dispose();
                                                        }
                                                        if (DialogModalityHelper.this.get$frame() != null) {
                                                            DialogModalityHelper.this.get$frame().dispose();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        TimerListener listener = new TimerListener(true);
                                        listener.initVars$();
                                        listener.applyDefaults$();
                                        listener.complete$();
                                        // 16 ms between ticks, about 60 polls of f per second.
                                        $timer = new Timer(16, listener);
                                        return;
                                    }
                                default:
                                    super.applyDefaults$(varNum);
                                    break;
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                @Override
                public Object get$(int varNum) {
                    switch (varNum) {
                        case 0:
                            return get$frame();
                        case 1:
                            return get$dialog();
                        case 2:
                            return get$dialogModalityTypeClass();
                        case 3:
                            return get$documentModalField();
                        case 4:
                            return get$documentModalValue();
                        case 5:
                            return get$dialogSetModalityTypeMethod();
                        case 6:
                            return get$timer();
                        default:
                            return super.get$(varNum);
                    }
                }

                @Override
                public int varChangeBits$(int varNum, int clearBits, int setBits) {
                    switch (varNum) {
                        case 0:
                            return VFLG$frame = (short) (VFLG$frame & ~clearBits | setBits);
                        case 1:
                            return VFLG$dialog = (short) (VFLG$dialog & ~clearBits | setBits);
                        case 2:
                            return VFLG$dialogModalityTypeClass = (short) (VFLG$dialogModalityTypeClass & ~clearBits | setBits);
                        case 3:
                            return VFLG$documentModalField = (short) (VFLG$documentModalField & ~clearBits | setBits);
                        case 4:
                            return VFLG$documentModalValue = (short) (VFLG$documentModalValue & ~clearBits | setBits);
                        case 5:
                            return VFLG$dialogSetModalityTypeMethod = (short) (VFLG$dialogSetModalityTypeMethod & ~clearBits | setBits);
                        case 6:
                            return VFLG$timer = (short) (VFLG$timer & ~clearBits | setBits);
                        default:
                            return super.varChangeBits$(varNum, clearBits, setBits);
                    }
                }

                public DialogModalityHelper() {
                    this(false);
                    initialize$(false);
                }

                public DialogModalityHelper(boolean dummy) {
                    super(dummy);
                }

                /**
                 * Runs the wait. f is checked first so no window is created when the condition
                 * already holds; the NonLocalReturnException thrown then is caught in waitFor and
                 * becomes a plain return.
                 */
                @ScriptPrivate
                public void doit() throws NonLocalReturnException {
                    if (f != null && (Util.objectToBoolean(f.invoke$(null, null, null)) == true)) {
                        throw new NonLocalReturnException();
                    }
                    // Frame and dialog are defaulted outside the try, so a failure there reaches
                    // the caller; only the modality setup is guarded.
                    VFLG$frame = (short) (VFLG$frame & ~0x38 | 8);
                    applyDefaults$(VOFF$frame);
                    VFLG$dialog = (short) (VFLG$dialog & ~0x38 | 8);
                    applyDefaults$(VOFF$dialog);
                    try {
                        VFLG$dialogModalityTypeClass = (short) (VFLG$dialogModalityTypeClass & ~0x38 | 8);
                        applyDefaults$(VOFF$dialogModalityTypeClass);
                        VFLG$documentModalField = (short) (VFLG$documentModalField & ~0x38 | 8);
                        applyDefaults$(VOFF$documentModalField);
                        VFLG$documentModalValue = (short) (VFLG$documentModalValue & ~0x38 | 8);
                        applyDefaults$(VOFF$documentModalValue);
                        VFLG$dialogSetModalityTypeMethod = (short) (VFLG$dialogSetModalityTypeMethod & ~0x38 | 8);
                        applyDefaults$(VOFF$dialogSetModalityTypeMethod);
                        // Applies DOCUMENT_MODAL when the method was found; any Exception here
                        // leaves the default modality.
                        if (get$dialogSetModalityTypeMethod() != null) {
                            get$dialogSetModalityTypeMethod().invoke(get$dialog(), get$documentModalValue());
                        }
                    } catch (Exception e) {
                        // modality types are optional; the dialog stays plain modal
                    }
                    // The timer must exist before the dialog is shown, because nothing after
                    // setVisible runs until the dialog closes.
                    VFLG$timer = (short) (VFLG$timer & ~0x38 | 8);
                    applyDefaults$(VOFF$timer);
                    if (get$timer() != null) {
                        get$timer().setRepeats(true);
                    }
                    if (get$dialog() != null) {
                        // setUndecorated is allowed only while the dialog is not displayable, so
                        // it has to come before pack, which makes it displayable.
                        get$dialog().setUndecorated(true);
                    }
                    if (get$dialog() != null) {
                        get$dialog().pack();
                    }
                    // Started before setVisible: the timer's ticks, delivered while the modal
                    // dialog is up, are the only thing here that can close it.
                    if (get$timer() != null) {
                        get$timer().start();
                    }
                    if (get$dialog() != null) {
                        get$dialog().setVisible(true);
                    }
                }

                /**
                 * Throws any Throwable, checked or not, without declaring it; the RuntimeException
                 * return type only lets callers write throw rethrow$(e).
                 */
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            new DialogModalityHelper().doit();
            return;
        } catch (NonLocalReturnException nonLocalReturnEx) {
            return;
        }
    }

    /**
     * A forward traversal key is TAB pressed without Shift; released events and other keys do not
     * count.
     */
    @Override
    @Public
    public boolean isForwardTraversalKey(KeyEvent e) {
        if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_TAB)
                && Checks.equals(e != null ? e.get$impl_EventID() : null, KeyEventID.PRESSED)) {
            return e == null || !e.get$shiftDown();
        }
        return false;
    }

    /**
     * The same TAB press with Shift held moves focus backward.
     */
    @Override
    @Public
    public boolean isBackwardTraversalKey(KeyEvent e) {
        if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_TAB)
                && Checks.equals(e != null ? e.get$impl_EventID() : null, KeyEventID.PRESSED)) {
            if (e != null) {
                return e.get$shiftDown();
            }
            return false;
        }
        return false;
    }

    /**
     * Returns AWT's best cursor size as a Dimension2D; a null toolkit gives 0x0. The init map
     * numbers width 1 and height 2, the order given to makeInitMap$, so the loop sets those two
     * from dim and defaults every other slot.
     */
    @Override
    @Public
    public Dimension2D getBestCursorSize(int preferredWidth, int preferredHeight) {
        Toolkit awtToolkit = Toolkit.getDefaultToolkit();
        Dimension dim = (awtToolkit != null ? awtToolkit.getBestCursorSize(preferredWidth, preferredHeight) : null);
        Dimension2D size = new Dimension2D(true);
        size.initVars$();
        size.varChangeBits$(Dimension2D.VOFF$width, -1, 8);
        size.varChangeBits$(Dimension2D.VOFF$height, -1, 8);
        int count = size.count$();
        short[] initMap = GETMAP$javafx$geometry$Dimension2D();
        for (int varNum = 0; varNum < count; varNum++) {
            size.varChangeBits$(varNum, 0, 8);
            switch (initMap[varNum]) {
                case 1:
                    size.set$width(dim != null ? dim.width : 0.0F);
                    break;
                case 2:
                    size.set$height(dim != null ? dim.height : 0.0F);
                    break;
                default:
                    size.applyDefaults$(varNum);
                    break;
            }
        }
        size.complete$();
        return size;
    }

    /**
     * 0 when no toolkit is available; otherwise AWT's count, where 0 also means custom cursors are
     * not supported.
     */
    @Override
    @Public
    public int getMaximumCursorColors() {
        return (Toolkit.getDefaultToolkit() != null ? Toolkit.getDefaultToolkit().getMaximumCursorColors() : 0);
    }

    /**
     * Maps a JavaFX cursor to an AWT one: NONE gives the cached blank cursor, an ImageCursor a
     * custom one, and the named cursors their predefined AWT constants. V_RESIZE shares N_RESIZE
     * and H_RESIZE shares W_RESIZE; anything unmatched falls back to DEFAULT_CURSOR.
     */
    @Override
    @Public
    public Object convertCursorFromFX(javafx.scene.Cursor c) {
        // None always has precedence
        if (Checks.equals(c, javafx.scene.Cursor.get$NONE())) {
            return get$CURSOR_NONE();
        } else if (c instanceof ImageCursor) {
            return convertImageCursorFromFX((ImageCursor) c);
        } else {
            // The Default fallback
            int cnst = java.awt.Cursor.DEFAULT_CURSOR;
            if (Checks.equals(c, javafx.scene.Cursor.get$CROSSHAIR())) cnst = java.awt.Cursor.CROSSHAIR_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$TEXT())) cnst = java.awt.Cursor.TEXT_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$WAIT())) cnst = java.awt.Cursor.WAIT_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$SW_RESIZE())) cnst = java.awt.Cursor.SW_RESIZE_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$SE_RESIZE())) cnst = java.awt.Cursor.SE_RESIZE_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$NW_RESIZE())) cnst = java.awt.Cursor.NW_RESIZE_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$NE_RESIZE())) cnst = java.awt.Cursor.NE_RESIZE_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$N_RESIZE()) || Checks.equals(c, javafx.scene.Cursor.get$V_RESIZE())) cnst = java.awt.Cursor.N_RESIZE_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$S_RESIZE())) cnst = java.awt.Cursor.S_RESIZE_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$W_RESIZE()) || Checks.equals(c, javafx.scene.Cursor.get$H_RESIZE())) cnst = java.awt.Cursor.W_RESIZE_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$E_RESIZE())) cnst = java.awt.Cursor.E_RESIZE_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$HAND())) cnst = java.awt.Cursor.HAND_CURSOR;
            else if (Checks.equals(c, javafx.scene.Cursor.get$MOVE())) cnst = java.awt.Cursor.MOVE_CURSOR;
            return java.awt.Cursor.getPredefinedCursor(cnst);
        }
    }

    /**
     * Builds a custom cursor from an ImageCursor whose platform image is a BufferedImage. AWT
     * picks the best size near the image size and the hot spot is scaled per axis by bestSize /
     * imageSize. Example: a 32x32 image with hot spot (5,7) and best size 64x64 gives scale 2 and
     * hot spot (10,14). Other image types, or a best size of 0 in either axis, return the default
     * cursor.
     */
    @ScriptPrivate
    public Object convertImageCursorFromFX(ImageCursor c) {
        Toolkit awtToolkit = Toolkit.getDefaultToolkit();

        // Find the best Cursor size
        BufferedImage srcImg = null;
        Dimension bestSize = null;
        Image cursorImage = (c == null ? null : c.get$image());
        if ((cursorImage == null ? null : cursorImage.get$platformImage()) instanceof BufferedImage) {
            Image platformSource = (c == null ? null : c.get$image());
            srcImg = (BufferedImage) (platformSource == null ? null : platformSource.get$platformImage());
            final int preferredWidth = (srcImg == null ? 0 : srcImg.getWidth());
            final int preferredHeight = (srcImg == null ? 0 : srcImg.getHeight());
            bestSize = (awtToolkit != null ? awtToolkit.getBestCursorSize(preferredWidth, preferredHeight) : null);
        }

        // Create and return the Custom Cursor if possible
        if (srcImg != null && (bestSize != null ? bestSize.width : 0) > 0 && (bestSize != null ? bestSize.height : 0) > 0) {
            float xScale = (bestSize != null ? bestSize.width : 0.0F) / (srcImg == null ? 0.0F : srcImg.getWidth());
            float yScale = (bestSize != null ? bestSize.height : 0.0F) / (srcImg == null ? 0.0F : srcImg.getHeight());
            // The int cast truncates, so hot spot 5 with scale 1.5 lands on 7.
            Point hotSpot = new Point((int) ((c == null ? 0.0F : c.get$hotspotX()) * xScale), (int) ((c == null ? 0.0F : c.get$hotspotY()) * yScale));
            return (awtToolkit != null ? awtToolkit.createCustomCursor(srcImg, hotSpot, "USER-DEFINED") : null);
        }

        // The best Cursor size was of 0 in at least one dimension or Useful info cannot be determined
        // so return the default constant
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR);
    }

    /**
     * AWT's float constructor takes components in 0..1, the same range the JavaFX color uses, and
     * opacity becomes alpha; a null color gives transparent black.
     */
    @Override
    @Public
    public Object createPaint(Color fxColor) {
        return new java.awt.Color(fxColor == null ? 0.0F : fxColor.get$red(), fxColor == null ? 0.0F : fxColor.get$green(), fxColor == null ? 0.0F : fxColor.get$blue(), fxColor == null ? 0.0F : fxColor.get$opacity());
    }

    /**
     * Returns the AWT color the JavaFX color carries as its platform paint, or null for a null
     * color.
     */
    @ScriptPrivate
    public java.awt.Color toAWTColor(Color color) {
        return (java.awt.Color) (color == null ? null : color.impl_getPlatformPaint());
    }

    /**
     * Converts a linear gradient. Equal start and end points give no direction, so the first
     * stop's color is used as a solid paint. Otherwise stops are filtered so no two neighbouring
     * fractions are equal, and the arrays go to SwingPaints with the cycle method's ordinal and
     * the proportional flag.
     */
    @Override
    @Public
    public Object createPaint(LinearGradient lg) {
        Point2D.Float p0 = new Point2D.Float(lg == null ? 0.0F : lg.get$startX(), lg == null ? 0.0F : lg.get$startY());
        Point2D.Float p1 = new Point2D.Float(lg == null ? 0.0F : lg.get$endX(), lg == null ? 0.0F : lg.get$endY());

        if (p0 != null && p0.equals(p1)) {
            // Pattern is invalid, a solid color may be convenient
            // use JavaFX Color converted to AWT Color
            Stop stop = (lg == null ? null : lg.elem$stops(0));
            return toAWTColor(stop == null ? null : stop.get$color());
        }
        // general case
        Sequence realColors = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
        Sequence realFractions = Sequences.incrementSharing(TypeInfo.Float_2.emptySequence);
        int smax = Sequences.size(lg != null ? lg.get$stops() : TypeInfo.getTypeInfo().emptySequence) - 1;
        for (int offset = 0; offset <= smax; offset++) {
            Stop stop = (lg == null ? null : lg.elem$stops(offset));
            // skip a stop whose offset equals the next one
            if (offset < Sequences.size(lg != null ? lg.get$stops() : TypeInfo.getTypeInfo().emptySequence) - 1) {
                Stop nextStop = (lg == null ? null : lg.elem$stops(offset + 1));
                if ((stop == null ? 0.0F : stop.get$offset()) == (nextStop == null ? 0.0F : nextStop.get$offset())) {
                    continue;
                }
            }
            realColors = Sequences.insert(realColors, toAWTColor(stop == null ? null : stop.get$color()));
            realFractions = Sequences.insert(realFractions, stop == null ? 0.0F : stop.get$offset());
        }
        // AWT requires that we have more than one color
        if (Sequences.size(realColors) == 1) {
            return realColors.get(0);
        }
        // General case for AWT Paints
        CycleMethod cycleMethod = (lg == null ? null : lg.get$cycleMethod());
        // The cycle method is passed as its enum ordinal, 0 when absent.
        int awtCycleMethod = cycleMethod != null ? cycleMethod.ordinal() : 0;
        float[] floats = Sequences.toFloatArray(realFractions);
        int colorCount = realColors.size();
        java.awt.Color[] colors = new java.awt.Color[colorCount];
        realColors.toArray(0, colorCount, colors, 0);
        return SwingPaints.createLinearGradientPaint(p0, p1, floats, colors, awtCycleMethod, (lg == null ? false : lg.get$proportional()));
    }

    /**
     * A radius of 0 or below has no extent, so the first stop's color is used as a solid paint.
     */
    @Override
    @Public
    public Object createPaint(RadialGradient rg) {
        if ((rg == null ? 0.0F : rg.get$radius()) <= 0.0F) {
            // a solid color may be convenient
            // use JavaFX Color converted to AWT Color
            Stop stop = (rg == null ? null : rg.elem$stops(0));
            return toAWTColor(stop == null ? null : stop.get$color());
        }
        // general case
        Point2D.Float center = new Point2D.Float(rg == null ? 0.0F : rg.get$centerX(), rg == null ? 0.0F : rg.get$centerY());
        // A focus coordinate of negative infinity is replaced by the matching center coordinate,
        // one axis at a time.
        float focusX = (rg == null ? 0.0F : rg.get$focusX()) == Float.NEGATIVE_INFINITY ? (rg == null ? 0.0F : rg.get$centerX()) : (rg == null ? 0.0F : rg.get$focusX());
        float focusY = (rg == null ? 0.0F : rg.get$focusY()) == Float.NEGATIVE_INFINITY ? (rg == null ? 0.0F : rg.get$centerY()) : (rg == null ? 0.0F : rg.get$focusY());
        Point2D.Float focus = new Point2D.Float(focusX, focusY);

        Sequence realColors = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
        Sequence realFractions = Sequences.incrementSharing(TypeInfo.Float_2.emptySequence);
        // Same stop filtering as for linear gradients: of equal neighbouring offsets only the
        // later stop is kept.
        int smax = Sequences.size(rg != null ? rg.get$stops() : TypeInfo.getTypeInfo().emptySequence) - 1;
        for (int i = 0; i <= smax; i++) {
            Stop stop = (rg == null ? null : rg.elem$stops(i));
            // skip a stop whose offset equals the next one
            if (i < Sequences.size(rg != null ? rg.get$stops() : TypeInfo.getTypeInfo().emptySequence) - 1) {
                Stop nextStop = (rg == null ? null : rg.elem$stops(i + 1));
                if ((stop == null ? 0.0F : stop.get$offset()) == (nextStop == null ? 0.0F : nextStop.get$offset())) {
                    continue;
                }
            }
            realColors = Sequences.insert(realColors, toAWTColor(stop == null ? null : stop.get$color()));
            realFractions = Sequences.insert(realFractions, stop == null ? 0.0F : stop.get$offset());
        }
        // AWT requires at least 2 colors
        if (Sequences.size(realColors) == 1) {
            return realColors.get(0);
        }
        // General case for SWING
        CycleMethod cycleMethod = (rg == null ? null : rg.get$cycleMethod());
        int awtCycleMethod = cycleMethod != null ? cycleMethod.ordinal() : 0;

        float r = (rg == null ? 0.0F : rg.get$radius());

        float[] floats = Sequences.toFloatArray(realFractions);
        int colorCount = realColors.size();
        java.awt.Color[] colors = new java.awt.Color[colorCount];
        realColors.toArray(0, colorCount, colors, 0);
        return SwingPaints.createRadialGradientPaint(center, r, focus, floats, colors, awtCycleMethod, (rg == null ? false : rg.get$proportional()));
    }

    /**
     * Without an image the pattern paints nothing: the color 0x00000000 with hasAlpha true is
     * fully transparent. Otherwise the platform image, which must be a BufferedImage, goes to
     * SwingPaints with the anchor x, y, width, height and the proportional flag.
     */
    @Override
    @Public
    public Object createPaint(ImagePattern imgPattern) {
        if ((imgPattern == null ? null : imgPattern.get$image()) == null) {
            return new java.awt.Color(0x00000000, true);
        } else {
            Image image = (imgPattern == null ? null : imgPattern.get$image());
            return SwingPaints.createTexturePaint((BufferedImage) (image == null ? null : image.get$platformImage()),
                    imgPattern == null ? 0.0F : imgPattern.get$x(), imgPattern == null ? 0.0F : imgPattern.get$y(),
                    imgPattern == null ? 0.0F : imgPattern.get$width(), imgPattern == null ? 0.0F : imgPattern.get$height(),
                    (imgPattern == null ? false : imgPattern.get$proportional()));
        }
    }

    /**
     * Stores the raw AWT event before converting it, so startDrag can later use it as the trigger
     * of a drag; event must be an AWT MouseEvent.
     */
    @Override
    @Public
    public javafx.scene.input.MouseEvent convertMouseEventToFX(Object event) {
        $previousMouseEvent = (MouseEvent) event;
        return AWTUtils.awtMouseEventToFX(((MouseEvent) event));
    }

    @Override
    @Public
    public KeyEvent convertKeyEventToFX(Object event) {
        return AWTUtils.awtKeyEventToFX(((java.awt.event.KeyEvent) event));
    }

    @Override
    @Public
    public InputMethodEvent convertInputMethodEventToFX(Object event) {
        return AWTUtils.awtInputMethodEventToFX(((java.awt.event.InputMethodEvent) event));
    }

    /**
     * Joins the runs' text into one string, then marks each run's span with its AWT input method
     * highlight. Example: runs "ab" (SELECTED_RAW) and "cde" (UNSELECTED_CONVERTED) give "abcde"
     * with [0,2) selected raw and [2,5) unselected converted.
     */
    @Override
    @Public
    public AttributedString convertInputMethodTextFromFX(Sequence<? extends InputMethodTextRun> composedText) {
        composedText.incrementSharing();
        String text = "";
        int runCount = Sequences.size(composedText);
        for (int i = 0; i < runCount; i++) {
            InputMethodTextRun run = (InputMethodTextRun) composedText.get(i);
            // A null run adds nothing to the joined text.
            text = String.format("%s%s", text, (run == null ? "" : run.get$text()));
        }
        AttributedString as = new AttributedString(text);

        int start = 0;
        int highlightRunCount = Sequences.size(composedText);
        for (int i = 0; i < highlightRunCount; i++) {
            InputMethodTextRun run = (InputMethodTextRun) composedText.get(i);
            InputMethodHighlight highlight = null;

            // A highlight outside these four leaves the attribute value null.
            if (Checks.equals((run == null ? null : run.get$highlight()), javafx.scene.input.InputMethodHighlight.UNSELECTED_RAW)) highlight = InputMethodHighlight.UNSELECTED_RAW_TEXT_HIGHLIGHT;
            else if (Checks.equals((run == null ? null : run.get$highlight()), javafx.scene.input.InputMethodHighlight.UNSELECTED_CONVERTED)) highlight = InputMethodHighlight.UNSELECTED_CONVERTED_TEXT_HIGHLIGHT;
            else if (Checks.equals((run == null ? null : run.get$highlight()), javafx.scene.input.InputMethodHighlight.SELECTED_RAW)) highlight = InputMethodHighlight.SELECTED_RAW_TEXT_HIGHLIGHT;
            else if (Checks.equals((run == null ? null : run.get$highlight()), javafx.scene.input.InputMethodHighlight.SELECTED_CONVERTED)) highlight = InputMethodHighlight.SELECTED_CONVERTED_TEXT_HIGHLIGHT;

            // end is start plus the run's length; a null text counts as length 0, and start then
            // advances by the same amount.
            int end = start + ((run == null ? "" : run.get$text()) == null ? 0 : (run == null ? "" : run.get$text()).length());

            if (as != null) {
                as.addAttribute(TextAttribute.INPUT_METHOD_HIGHLIGHT, highlight, start, end);
            }
            start += ((run == null ? "" : run.get$text()) == null ? 0 : (run == null ? "" : run.get$text()).length());
        }

        return as;
    }

    /**
     * Walks the AWT shape's path with no transform and turns each segment into the matching JavaFX
     * path element; a null shape gives an empty sequence.
     */
    @Override
    @Public
    public Sequence<? extends PathElement> convertShapeToFXPath(Object shape) {
        Sequence elements = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
        if (shape == null) {
            return elements;
        }

        Shape awtShape = (Shape) shape;
        PathIterator pi = (awtShape == null ? null : awtShape.getPathIterator(null));
        PathIteratorHelper pih = new PathIteratorHelper(pi);
        // One coordinate holder is reused for every segment; each element copies the values it
        // needs before the next segment overwrites them.
        PathIteratorHelper.Struct coords = new PathIteratorHelper.Struct();

        while (!(pih == null ? false : pih.isDone())) {
            int type = (pih == null ? 0 : pih.currentSegment(coords));
            PathElement pe = null;

            // MOVETO and LINETO take their point from f0 and f1.
            if (type == PathIterator.SEG_MOVETO) {
                MoveTo moveTo = new MoveTo(true);
                moveTo.initVars$();
                moveTo.varChangeBits$(MoveTo.VOFF$x, -1, 8);
                moveTo.varChangeBits$(MoveTo.VOFF$y, -1, 8);
                int count = moveTo.count$();
                short[] initMap = GETMAP$javafx$scene$shape$MoveTo();
                for (int varNum = 0; varNum < count; varNum++) {
                    moveTo.varChangeBits$(varNum, 0, 8);
                    // The init map gives x the number 1 and y the number 2, following the order
                    // passed to makeInitMap$; all other slots take their defaults.
                    switch (initMap[varNum]) {
                        case 1:
                            moveTo.set$x(coords == null ? 0.0F : coords.f0);
                            break;
                        case 2:
                            moveTo.set$y(coords == null ? 0.0F : coords.f1);
                            break;
                        default:
                            moveTo.applyDefaults$(varNum);
                            break;
                    }
                }
                moveTo.complete$();
                pe = moveTo;
            } else if (type == PathIterator.SEG_LINETO) {
                LineTo lineTo = new LineTo(true);
                lineTo.initVars$();
                lineTo.varChangeBits$(LineTo.VOFF$x, -1, 8);
                lineTo.varChangeBits$(LineTo.VOFF$y, -1, 8);
                int count = lineTo.count$();
                short[] initMap = GETMAP$javafx$scene$shape$LineTo();
                for (int varNum = 0; varNum < count; varNum++) {
                    lineTo.varChangeBits$(varNum, 0, 8);
                    switch (initMap[varNum]) {
                        case 1:
                            lineTo.set$x(coords == null ? 0.0F : coords.f0);
                            break;
                        case 2:
                            lineTo.set$y(coords == null ? 0.0F : coords.f1);
                            break;
                        default:
                            lineTo.applyDefaults$(varNum);
                            break;
                    }
                }
                lineTo.complete$();
                pe = lineTo;
            } else if (type == PathIterator.SEG_QUADTO) {
                QuadCurveTo quadTo = new QuadCurveTo(true);
                quadTo.initVars$();
                quadTo.varChangeBits$(QuadCurveTo.VOFF$controlX, -1, 8);
                quadTo.varChangeBits$(QuadCurveTo.VOFF$controlY, -1, 8);
                quadTo.varChangeBits$(QuadCurveTo.VOFF$x, -1, 8);
                quadTo.varChangeBits$(QuadCurveTo.VOFF$y, -1, 8);
                int count = quadTo.count$();
                short[] initMap = GETMAP$javafx$scene$shape$QuadCurveTo();
                for (int varNum = 0; varNum < count; varNum++) {
                    quadTo.varChangeBits$(varNum, 0, 8);
                    switch (initMap[varNum]) {
                        case 1:
                            quadTo.set$controlX(coords == null ? 0.0F : coords.f0);
                            break;
                        case 2:
                            quadTo.set$controlY(coords == null ? 0.0F : coords.f1);
                            break;
                        case 3:
                            quadTo.set$x(coords == null ? 0.0F : coords.f2);
                            break;
                        case 4:
                            quadTo.set$y(coords == null ? 0.0F : coords.f3);
                            break;
                        default:
                            quadTo.applyDefaults$(varNum);
                            break;
                    }
                }
                quadTo.complete$();
                pe = quadTo;
            } else if (type == PathIterator.SEG_CUBICTO) {
                CubicCurveTo cubicTo = new CubicCurveTo(true);
                cubicTo.initVars$();
                cubicTo.varChangeBits$(CubicCurveTo.VOFF$controlX1, -1, 8);
                cubicTo.varChangeBits$(CubicCurveTo.VOFF$controlY1, -1, 8);
                cubicTo.varChangeBits$(CubicCurveTo.VOFF$controlX2, -1, 8);
                cubicTo.varChangeBits$(CubicCurveTo.VOFF$controlY2, -1, 8);
                cubicTo.varChangeBits$(CubicCurveTo.VOFF$x, -1, 8);
                cubicTo.varChangeBits$(CubicCurveTo.VOFF$y, -1, 8);
                int count = cubicTo.count$();
                short[] initMap = GETMAP$javafx$scene$shape$CubicCurveTo();
                for (int varNum = 0; varNum < count; varNum++) {
                    cubicTo.varChangeBits$(varNum, 0, 8);
                    switch (initMap[varNum]) {
                        case 1:
                            cubicTo.set$controlX1(coords == null ? 0.0F : coords.f0);
                            break;
                        case 2:
                            cubicTo.set$controlY1(coords == null ? 0.0F : coords.f1);
                            break;
                        case 3:
                            cubicTo.set$controlX2(coords == null ? 0.0F : coords.f2);
                            break;
                        case 4:
                            cubicTo.set$controlY2(coords == null ? 0.0F : coords.f3);
                            break;
                        case 5:
                            cubicTo.set$x(coords == null ? 0.0F : coords.f4);
                            break;
                        case 6:
                            cubicTo.set$y(coords == null ? 0.0F : coords.f5);
                            break;
                        default:
                            cubicTo.applyDefaults$(varNum);
                            break;
                    }
                }
                cubicTo.complete$();
                pe = cubicTo;
            } else if (type == PathIterator.SEG_CLOSE) {
                pe = new ClosePath();
            }

            if (pih != null) {
                pih.next();
            }
            elements = Sequences.insert(elements, pe);
        }
        return elements;
    }

    /**
     * Copies the character index and leading-edge flag of an AWT TextHitInfo into a HitInfo; a
     * null hit gives index 0 on the trailing edge.
     */
    @Override
    @Public
    public HitInfo convertHitInfoToFX(Object hit) {
        TextHitInfo textHit = (TextHitInfo) hit;
        HitInfo hitInfo = new HitInfo(true);
        hitInfo.initVars$();
        hitInfo.varChangeBits$(HitInfo.VOFF$charIndex, -1, 8);
        hitInfo.varChangeBits$(HitInfo.VOFF$isLeading, -1, 8);
        int count = hitInfo.count$();
        short[] initMap = GETMAP$com$sun$javafx$scene$text$HitInfo();
        for (int varNum = 0; varNum < count; varNum++) {
            hitInfo.varChangeBits$(varNum, 0, 8);
            switch (initMap[varNum]) {
                case 1:
                    hitInfo.set$charIndex(textHit == null ? 0 : textHit.getCharIndex());
                    break;
                case 2:
                    hitInfo.set$isLeading(textHit == null ? false : textHit.isLeadingEdge());
                    break;
                default:
                    hitInfo.applyDefaults$(varNum);
                    break;
            }
        }
        hitInfo.complete$();
        return hitInfo;
    }

    /**
     * The image's platform image must be a BufferedImage.
     */
    @Override
    @Public
    public Filterable toFilterable(Image img) {
        return J2DImage.create(((BufferedImage) (img == null ? null : img.get$platformImage())));
    }

    /**
     * A GraphicsConfiguration selects its own filter context; anything else, null included, gets
     * the default one.
     */
    @Override
    @Public
    public FilterContext getFilterContext(Object config) {
        if (config != null && (config instanceof GraphicsConfiguration)) {
            return J2DFilterContext.getInstance((GraphicsConfiguration) config);
        }
        return J2DFilterContext.getDefaultInstance();
    }

    @Override
    @Public
    public FontLoader getFontLoader() {
        return AWTFontLoader.getInstance();
    }

    /**
     * Factory methods for scene-graph peers: each JavaFX PG interface is backed by the matching SG
     * class, and each call returns a new instance.
     */
    @Override
    @Public
    public PGArc createPGArc() { return new SGArc(); }
    @Override
    @Public
    public PGCircle createPGCircle() { return new SGCircle(); }
    @Override
    @Public
    public PGCubicCurve createPGCubicCurve() { return new SGCubicCurve(); }
    @Override
    @Public
    public PGEllipse createPGEllipse() { return new SGEllipse(); }
    @Override
    @Public
    public PGLine createPGLine() { return new SGLine(); }
    @Override
    @Public
    public PGPath createPGPath() { return new SGPath(); }
    @Override
    @Public
    public PGSVGPath createPGSVGPath() { return new SGSVGPath(); }
    @Override
    @Public
    public PGPolygon createPGPolygon() { return new SGPolygon(); }
    @Override
    @Public
    public PGPolyline createPGPolyline() { return new SGPolyline(); }
    @Override
    @Public
    public PGQuadCurve createPGQuadCurve() { return new SGQuadCurve(); }
    @Override
    @Public
    public PGRectangle createPGRectangle() { return new SGRectangle(); }
    @Override
    @Public
    public PGImageView createPGImageView() { return new SGImage(); }
    @Override
    @Public
    public PGMediaView createPGMediaView() { return new SGMediaView(); }
    @Override
    @Public
    public PGGroup createPGGroup() { return new SGGroup(); }
    @Override
    @Public
    public PGText createPGText() { return new SGText(); }
    @Override
    @Public
    public PGDelegateShape createPGDelegateShape() { return new SGDelegateShape(); }
    @Override
    @Public
    public PGShapeSubtract createPGShapeSubtract() { return new SGShapeSubtract(); }
    @Override
    @Public
    public PGShapeIntersect createPGShapeIntersect() { return new SGShapeIntersect(); }
    @Override
    @Public
    public PGRegion createPGRegion() { return new SGRegion(); }
    @Public
    public PGComponent createPGComponent() { return new SGComponent(); }

    /**
     * Parses the SVG path text into an AWT shape with the path's fill rule; a null SVGPath parses
     * an empty string. Parser exceptions, checked ones included, propagate unchanged through
     * rethrow$.
     */
    @Override
    @Public
    public Object createSVGPathObject(SVGPath svgpath) {
        try {
            return AWTPathProducer.createPath(
                new StringReader(svgpath != null ? svgpath.get$content() : ""),
                (svgpath == null ? null : svgpath.get$fillRule()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same parse, but producing the toolkit's own Path2D geometry.
     */
    @Override
    @Public
    public Path2D createSVGPath2D(SVGPath svgpath) {
        try {
            return Path2DProducer.createPath(
                new StringReader(svgpath != null ? svgpath.get$content() : ""),
                (svgpath == null ? null : svgpath.get$fillRule()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a SwingTextHelper bound to text with the same slot walk as startup: the text slot is
     * set directly and every other slot takes its default.
     */
    @Override
    @Public
    public TextHelper createTextHelper(Text text) {
        SwingTextHelper helper = new SwingTextHelper(true);
        helper.initVars$();
        helper.varChangeBits$(SwingTextHelper.VOFF$text, -1, 8);
        int count = helper.count$();
        int textOffset = SwingTextHelper.VOFF$text;
        for (int varNum = 0; varNum < count; varNum++) {
            helper.varChangeBits$(varNum, 0, 8);
            if (varNum == textOffset) {
                helper.set$text(text);
            } else {
                helper.applyDefaults$(varNum);
            }
        }
        helper.complete$();
        return helper;
    }

    /**
     * Tells whether the pixel at (x, y) is not fully transparent. Images without alpha count as
     * hit everywhere. A BufferedImage with alpha is read in place; any other image is first drawn
     * into a shared 1x1 ARGB scratch image and read at (0,0). Example: x = 10.7, y = 3.2 reads
     * pixel (10, 3).
     */
    @Override
    @Public
    public boolean imageContains(Object image, float x, float y) {
        int ix = (int) x;
        int iy = (int) y;
        BufferedImage bufImg;
        if (image instanceof BufferedImage) {
            bufImg = ((BufferedImage) image);
            ColorModel cm = (bufImg == null ? null : bufImg.getColorModel());
            if (cm == null || !cm.hasAlpha()) {
                return true;
            }
            // we go down to the pixel reading code
        } else {
            VolatileImage vImg = null;
            if (image instanceof VolatileImage) {
                vImg = ((VolatileImage) image);
                if ((vImg == null ? 0 : vImg.getTransparency()) == Transparency.OPAQUE) {
                    // this has no alpha...
                    return true;
                }
            }
            // copy the pixel at (x, y) into a 1x1 BufferedImage and read it there
            if ($hitBI == null) {
                $hitBI = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
            }
            bufImg = $hitBI;
            Graphics2D big = (bufImg == null ? null : bufImg.createGraphics());
            // The Src rule replaces the scratch pixel instead of blending, so a value left by an
            // earlier call cannot show through a transparent pixel.
            if (big != null){ big.setComposite(AlphaComposite.Src);}
            // Drawing at (-ix, -iy) puts the wanted pixel at (0,0), the only pixel of the scratch
            // image; the rest falls outside and is clipped.
            int tx = -ix;
            int ty = -iy;
            if (big != null){big.drawImage(((java.awt.Image) image), tx, ty, null);}
            if (big != null){big.dispose();}
            // A VolatileImage can lose its contents during the copy; the pixel read is then
            // meaningless and the point is reported outside.
            if (vImg != null && vImg.contentsLost()) {
                // If the image is not valid then it means the read was
                // incorrect, so we'll say it is outside the hit area
                return false;
            }
            ix = 0;
            iy = 0;
        }
        int argb = (bufImg == null ? 0 : bufImg.getRGB(ix, iy));
        // Any non-zero alpha counts as a hit: argb 0x01FFFFFF is inside, 0x00FFFFFF is not.
        return (argb & 0xff000000) != 0;
    }

    /**
     * 3D scenes are reported as unsupported; effects, shape clipping and input methods as
     * supported, and every other feature as unsupported.
     */
    @Override
    @Public
    public boolean isSupported(ConditionalFeature feature) {
        if (Checks.equals(feature, ConditionalFeature.SCENE3D)) {
            return false;
        } else if (Checks.equals(feature, ConditionalFeature.EFFECT)) {
            return true;
        } else if (Checks.equals(feature, ConditionalFeature.SHAPE_CLIP)) {
            return true;
        } else if (Checks.equals(feature, ConditionalFeature.INPUT_METHOD)) {
            return true;
        }
        return false;
    }

    /**
     * One SwingClipboard per toolkit instance, made on the first request.
     */
    @Override
    @Public
    public Clipboard getSystemClipboard() {
        if ($clipboard == null) {
            $clipboard = new SwingClipboard();
        }
        return $clipboard;
    }

    @Override
    @Public
    public Dragboard createDragboard() {
        return new SwingDragboard(null);
    }

    /**
     * Makes the scene panel a drag source for the given transfer modes; the default recognizer,
     * created with a component and a listener, attaches itself to that panel, so the local
     * reference is not needed afterwards. s must be a SwingScene.
     */
    @Override
    @Public
    public void registerDragGestureListener(TKScene s, TransferMode tm, TKDragGestureListener l) {
        SwingScene.SwingScenePanel swingScenePanel = s != null ? ((SwingScene) s).scenePanel : null;
        DragSource dragSource = new DragSource();
        int actions = AWTUtils.convertFromTransferMode(tm);
        SwingDragGestureListener dgl = new SwingDragGestureListener(l);
        DragGestureRecognizer dgr = (dragSource != null ? dragSource.createDefaultDragGestureRecognizer(swingScenePanel, actions, dgl) : null);
    }

    /**
     * Starts a drag either from a SwingScene, through a SwingDragGestureRecognizer, or from an AWT
     * DragGestureEvent. Both use the hand cursor and a transferable built from the dragboard;
     * exceptions and unknown sources are only printed.
     */
    @Override
    @Public
    public void startDrag(Object arg1, TransferMode tm, final TKDragSourceListener l, Dragboard dragboard) {
        Transferable transferable = SwingTransferableUtils.createDefaultTransferable(dragboard);

        if (arg1 instanceof SwingScene) {
            try {
                SwingScene scene = ((SwingScene) arg1);
                SwingDragGestureRecognizer dgr = new SwingDragGestureRecognizer(new DragSource(), (scene == null ? null : scene.scenePanel), AWTUtils.convertFromTransferMode(tm), l);
                java.awt.Cursor cursor = java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR);
                if (dgr != null) {
                    // The drag is started as if triggered by the last mouse event recorded in
                    // convertMouseEventToFX.
                    dgr.startDrag(cursor, transferable, $previousMouseEvent);
                }
                startDragView(dragboard);
            } catch (Exception ex) {
                Builtins.println(String.format("Exiting SwingToolkit.startDrag(TKScene, TransferMode, TKDragSourceListener): encounterd Exception: %s", ex));
            }
        } else if (arg1 instanceof DragGestureEvent) {
            try {
                DragGestureEvent dge = ((DragGestureEvent) arg1);
                java.awt.Cursor cursor = java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR);
                SwingDragSourceListener dsl = new SwingDragSourceListener(l);
                if (dge != null) {
                    dge.startDrag(cursor, null, null, transferable, dsl);
                }
                startDragView(dragboard);
            } catch (Exception ex) {
                Builtins.println(String.format("Exiting SwingToolkit.startDrag(DragGestureEvent, TransferMode, TKDragSourceListener): encounterd Exception: %s", ex));
            }
        } else {
            Builtins.println("Exiting SwingToolkit.startDrag(Object, TransferMode, TKDragSourceListener): Object not an instance of java.awt.dnd.DragGestureEvent or SwingScene");
        }
    }

    @ScriptPrivate
    public void startDragView(Dragboard dragboard) {
    }

    @Override
    @Public
    public void stopDrag(Dragboard dragboard) {
    }

    /**
     * Creating the DropTarget with the scene panel makes it that panel's drop target, with events
     * going to a SwingDropTargetListener wrapping l. Non-Swing scenes are only reported on
     * standard output.
     */
    @Override
    @Public
    public void enableDrop(TKScene s, TKDropTargetListener l) {
        if (s instanceof SwingScene) {
            SwingScene ss = ((SwingScene) s);
            $dropTarget = new DropTarget((ss == null ? null : ss.scenePanel), new SwingDropTargetListener(l));
        } else {
            Builtins.println("Exiting SwingToolkit.enableDrop(TKScene): s not an instance of SwingScene");
        }
    }

    /**
     * These three converters cast the event to the AWT drag type they expect; another type throws
     * ClassCastException.
     */
    @Override
    @Public
    public DragEvent convertDragRecognizedEventToFX(Object event, Dragboard dragboard) {
        return (AWTUtils.awtDragGestureEventToFX(((DragGestureEvent) event), dragboard));
    }

    @Override
    @Public
    public DragEvent convertDragSourceEventToFX(Object event, Dragboard dragboard) {
        return (AWTUtils.awtDragSourceEventToFX(((DragSourceEvent) event), dragboard));
    }

    @Override
    @Public
    public DragEvent convertDropTargetEventToFX(Object event, Dragboard dragboard) {
        return (AWTUtils.awtDropTargetEventToFX(((DropTargetEvent) event), dragboard));
    }

    /**
     * Does nothing when no SwingGlueLayer is present.
     */
    @Override
    @Public
    public void registerAndUpdateScreenConfigurationListener(TKScreenConfigurationListener listener) {
        SwingGlueLayer layer = SwingGlueLayer.getSwingGlueLayer();
        if (layer != null) {
            layer.registerAndUpdateScreenConfigurationListener(listener);
        }
    }

    /**
     * The GETMAP$ methods build each init map once and reuse it; the order of the VOFF$ arguments
     * fixes the numbers 1, 2, and so on that the init loops switch on.
     */
    public static short[] GETMAP$javafx$geometry$Dimension2D() {
        return MAP$javafx$geometry$Dimension2D == null
                ? (MAP$javafx$geometry$Dimension2D = FXBase.makeInitMap$(Dimension2D.VCNT$(), Dimension2D.VOFF$width,
                Dimension2D.VOFF$height)) : MAP$javafx$geometry$Dimension2D;
    }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        return MAP$javafx$scene$shape$MoveTo == null
                ? (MAP$javafx$scene$shape$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(), MoveTo.VOFF$x, MoveTo.VOFF$y))
                : MAP$javafx$scene$shape$MoveTo;
    }

    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        return MAP$javafx$scene$shape$LineTo == null
                ? (MAP$javafx$scene$shape$LineTo = FXBase.makeInitMap$(LineTo.VCNT$(), LineTo.VOFF$x, LineTo.VOFF$y))
                : MAP$javafx$scene$shape$LineTo;
    }

    public static short[] GETMAP$javafx$scene$shape$QuadCurveTo() {
        return MAP$javafx$scene$shape$QuadCurveTo == null
                ? (MAP$javafx$scene$shape$QuadCurveTo = FXBase.makeInitMap$(QuadCurveTo.VCNT$(),
                QuadCurveTo.VOFF$controlX, QuadCurveTo.VOFF$controlY, QuadCurveTo.VOFF$x, QuadCurveTo.VOFF$y))
                : MAP$javafx$scene$shape$QuadCurveTo;
    }

    public static short[] GETMAP$javafx$scene$shape$CubicCurveTo() {
        return MAP$javafx$scene$shape$CubicCurveTo == null
                ? (MAP$javafx$scene$shape$CubicCurveTo = FXBase.makeInitMap$(CubicCurveTo.VCNT$(),
                CubicCurveTo.VOFF$controlX1, CubicCurveTo.VOFF$controlY1, CubicCurveTo.VOFF$controlX2,
                CubicCurveTo.VOFF$controlY2, CubicCurveTo.VOFF$x, CubicCurveTo.VOFF$y))
                : MAP$javafx$scene$shape$CubicCurveTo;
    }

    public static short[] GETMAP$com$sun$javafx$scene$text$HitInfo() {
        return MAP$com$sun$javafx$scene$text$HitInfo == null
                ? (MAP$com$sun$javafx$scene$text$HitInfo = FXBase.makeInitMap$(HitInfo.VCNT$(), HitInfo.VOFF$charIndex,
                HitInfo.VOFF$isLeading)) : MAP$com$sun$javafx$scene$text$HitInfo;
    }

    public static StartupRoutine get$startupRoutine() {
        return $startupRoutine;
    }

    /**
     * Setter form for script variables: it calls restrictSet$ when bit 0x200 is set and marks
     * 0x18; when the value changes, or on the first set (bit 0x10 was clear), it sends phase 97,
     * stores, sends phase 94 and calls onReplace. The low bits end as 1. Dependents receive 65 and
     * 92, since 0x22 is stripped from each phase.
     */
    public static StartupRoutine set$startupRoutine(StartupRoutine ov) {
        if ((SwingToolkit$Script.VFLG$startupRoutine & 0x200) != 0) {
            $script$com$sun$javafx$tk$swing$SwingToolkit$.restrictSet$(SwingToolkit$Script.VFLG$startupRoutine);
        }
        StartupRoutine old$ = $startupRoutine;
        short flags$ = SwingToolkit$Script.VFLG$startupRoutine;
        SwingToolkit$Script.VFLG$startupRoutine |= 0x18;
        if (old$ != ov || (flags$ & 0x10) == 0) {
            invalidate$startupRoutine(97);
            $startupRoutine = ov;
            invalidate$startupRoutine(94);
            onReplace$startupRoutine(old$, ov);
        }
        SwingToolkit$Script.VFLG$startupRoutine = (short) (SwingToolkit$Script.VFLG$startupRoutine & ~7 | 1);
        return $startupRoutine;
    }

    /**
     * Acts only when the current low bits are also set in phase; it then records phase >> 4 and
     * notifies the script holder's dependents.
     */
    public static void invalidate$startupRoutine(int phase$) {
        int fl$ = SwingToolkit$Script.VFLG$startupRoutine & 7;
        if ((fl$ & phase$) == fl$) {
            SwingToolkit$Script.VFLG$startupRoutine = (short) (SwingToolkit$Script.VFLG$startupRoutine & ~7 | phase$ >> 4);
            $script$com$sun$javafx$tk$swing$SwingToolkit$.notifyDependents$(SwingToolkit$Script.VOFF$startupRoutine, phase$ & ~0x22);
        }
    }

    public static void onReplace$startupRoutine(StartupRoutine oldV, StartupRoutine newV) {
    }

    public static Applet get$applet() {
        return $applet;
    }

    /**
     * Same setter form; its onReplace keeps WindowImpl.isApplet in step with the applet.
     */
    public static Applet set$applet(Applet ov) {
        if ((SwingToolkit$Script.VFLG$applet & 0x200) != 0) {
            $script$com$sun$javafx$tk$swing$SwingToolkit$.restrictSet$(SwingToolkit$Script.VFLG$applet);
        }
        Applet old$ = $applet;
        short flags$ = SwingToolkit$Script.VFLG$applet;
        SwingToolkit$Script.VFLG$applet |= 0x18;
        if (old$ != ov || (flags$ & 0x10) == 0) {
            invalidate$applet(97);
            $applet = ov;
            invalidate$applet(94);
            onReplace$applet(old$, ov);
        }
        SwingToolkit$Script.VFLG$applet = (short) (SwingToolkit$Script.VFLG$applet & ~7 | 1);
        return $applet;
    }

    /**
     * After notifying, a bit-8 phase also reads the applet when flag bit 0x40 is set; VFLG$applet
     * starts at 65 (0x41), which has that bit.
     */
    public static void invalidate$applet(int phase$) {
        int fl$ = SwingToolkit$Script.VFLG$applet & 7;
        if ((fl$ & phase$) == fl$) {
            SwingToolkit$Script.VFLG$applet = (short) (SwingToolkit$Script.VFLG$applet & ~7 | phase$ >> 4);
            int nextPhase = phase$ & ~0x22;
            $script$com$sun$javafx$tk$swing$SwingToolkit$.notifyDependents$(SwingToolkit$Script.VOFF$applet, nextPhase);
            if ((nextPhase & 8) == 8) {
                if ((SwingToolkit$Script.VFLG$applet & 0x40) == 64) {
                    get$applet();
                }
            }
        }
    }

    /**
     * Reads the stored field rather than newV, so it reflects whatever applet is stored; the
     * script defaults call it with an unchanged applet to set the flag initially.
     */
    public static void onReplace$applet(Applet oldV, Applet newV) {
        WindowImpl.isApplet = get$applet() != null;
    }

    public static boolean get$appletLoading() {
        return $appletLoading;
    }

    /**
     * Same setter form; the first call always fires, since the flags start at 1 with bit 0x10
     * clear.
     */
    public static boolean set$appletLoading(boolean ov) {
        if ((SwingToolkit$Script.VFLG$appletLoading & 0x200) != 0) {
            $script$com$sun$javafx$tk$swing$SwingToolkit$.restrictSet$(SwingToolkit$Script.VFLG$appletLoading);
        }
        boolean old$ = $appletLoading;
        short flags$ = SwingToolkit$Script.VFLG$appletLoading;
        SwingToolkit$Script.VFLG$appletLoading |= 0x18;
        if (old$ != ov || (flags$ & 0x10) == 0) {
            invalidate$appletLoading(97);
            $appletLoading = ov;
            invalidate$appletLoading(94);
            onReplace$appletLoading(old$, ov);
        }
        SwingToolkit$Script.VFLG$appletLoading = (short) (SwingToolkit$Script.VFLG$appletLoading & ~7 | 1);
        return $appletLoading;
    }

    public static void invalidate$appletLoading(int phase$) {
        int fl$ = SwingToolkit$Script.VFLG$appletLoading & 7;
        if ((fl$ & phase$) == fl$) {
            SwingToolkit$Script.VFLG$appletLoading = (short) (SwingToolkit$Script.VFLG$appletLoading & ~7 | phase$ >> 4);
            $script$com$sun$javafx$tk$swing$SwingToolkit$.notifyDependents$(SwingToolkit$Script.VOFF$appletLoading, phase$ & ~0x22);
        }
    }

    public static void onReplace$appletLoading(boolean oldV, boolean newV) {
    }

    public static boolean get$initializedLAF() {
        return $initializedLAF;
    }

    /**
     * Unlike the other setters this one calls restrictSet$ on every call and then sets bit 0x200;
     * it has no onReplace.
     */
    public static boolean set$initializedLAF(boolean ov) {
        $script$com$sun$javafx$tk$swing$SwingToolkit$.restrictSet$(SwingToolkit$Script.VFLG$initializedLAF);
        SwingToolkit$Script.VFLG$initializedLAF |= 0x200;
        boolean old$ = $initializedLAF;
        short flags$ = SwingToolkit$Script.VFLG$initializedLAF;
        SwingToolkit$Script.VFLG$initializedLAF |= 0x18;
        if (old$ != ov || (flags$ & 0x10) == 0) {
            invalidate$initializedLAF(97);
            $initializedLAF = ov;
            invalidate$initializedLAF(94);
        }
        SwingToolkit$Script.VFLG$initializedLAF = (short) (SwingToolkit$Script.VFLG$initializedLAF & ~7 | 1);
        return $initializedLAF;
    }

    /**
     * Only records the phase in its low bits; it does not notify dependents.
     */
    public static void invalidate$initializedLAF(int phase$) {
        int fl$ = SwingToolkit$Script.VFLG$initializedLAF & 7;
        if ((fl$ & phase$) == fl$) {
            SwingToolkit$Script.VFLG$initializedLAF = (short) (SwingToolkit$Script.VFLG$initializedLAF & ~7 | phase$ >> 4);
        }
    }

    /**
     * Throws any Throwable unchanged without declaring it; the return type only lets callers write
     * throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder object for the static script variables, giving them slot numbers, flag words and
     * dependency handling like instance variables.
     */
    @Static
    @Public
    public static class SwingToolkit$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$startupRoutine;
        public static int VOFF$applet;
        public static int VOFF$appletLoading;
        public static int VOFF$initializedLAF;
        /**
         * Initial flags: 65 (0x41) for applet and 1 for the rest; none has bit 0x10, so the first
         * set of each always fires.
         */
        public static short VFLG$startupRoutine = 1;
        public static short VFLG$applet = 65;
        public static short VFLG$appletLoading = 1;
        public static short VFLG$initializedLAF = 1;

        /**
         * Four script slots follow DesktopToolkit's, so varNum - VCNT$ runs from -4
         * (startupRoutine) to -1 (initializedLAF).
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = DesktopToolkit.VCNT$() + 4;
                VOFF$startupRoutine = count - 4;
                VOFF$applet = count - 3;
                VOFF$appletLoading = count - 2;
                VOFF$initializedLAF = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Defaults for three script slots; startupRoutine has none here and is created by
         * startup() instead.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -3:
                        {
                            // Marks the applet slot by setting its 0x18 bits to 0x10 without
                            // changing the value, then runs onReplace so WindowImpl.isApplet
                            // matches the current applet.
                            VFLG$applet = (short) (VFLG$applet & ~0x18 | 0x10);
                            SwingToolkit.onReplace$applet(SwingToolkit.$applet, SwingToolkit.$applet);
                            return;
                        }
                    case -2:
                        {
                            // No applet is loading by default.
                            SwingToolkit.set$appletLoading(false);
                            return;
                        }
                    case -1:
                        {
                            // Tries the system look and feel; any failure is swallowed and Swing
                            // keeps its current one, and initializedLAF is set true either way.
                            PerformanceTrackerHelper.logEvent("SwingToolkit - initializing Look and Feel");
                            try {
                                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                            } catch (Throwable th) {
                            }
                            PerformanceTrackerHelper.logEvent("SwingToolkit - initialized Look and Feel");
                            SwingToolkit.set$initializedLAF(true);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -4:
                    return SwingToolkit.get$startupRoutine();
                case -3:
                    return SwingToolkit.get$applet();
                case -2:
                    return SwingToolkit.get$appletLoading();
                case -1:
                    return SwingToolkit.get$initializedLAF();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -4:
                    SwingToolkit.set$startupRoutine((StartupRoutine) value);
                    return;
                case -3:
                    SwingToolkit.set$applet((Applet) value);
                    return;
                case -2:
                    SwingToolkit.set$appletLoading(Util.objectToBoolean(value));
                    return;
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -4:
                    SwingToolkit.invalidate$startupRoutine(phase);
                    return;
                case -3:
                    SwingToolkit.invalidate$applet(phase);
                    return;
                case -2:
                    SwingToolkit.invalidate$appletLoading(phase);
                    return;
                case -1:
                    SwingToolkit.invalidate$initializedLAF(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -4:
                    return VFLG$startupRoutine = (short) (VFLG$startupRoutine & ~clearBits | setBits);
                case -3:
                    return VFLG$applet = (short) (VFLG$applet & ~clearBits | setBits);
                case -2:
                    return VFLG$appletLoading = (short) (VFLG$appletLoading & ~clearBits | setBits);
                case -1:
                    return VFLG$initializedLAF = (short) (VFLG$initializedLAF & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Computes the script slot layout when the holder is created.
         */
        public SwingToolkit$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * Runnable queued by startup(): it shows the EULA, runs onEulaRejected if the EULA is
     * declined, and otherwise sets up the codebase when needed and runs the caller's runnable.
     */
    @Static
    @Public
    public static class StartupRoutine extends FXBase implements FXObject, Runnable {
        /**
         * Two fixed slots: 0 for runnable, 1 for onEulaRejected.
         */
        private static int VCNT$ = 2;
        public static int VOFF$runnable = 0;
        public static int VOFF$onEulaRejected = 1;
        public short VFLG$runnable = 1;
        public short VFLG$onEulaRejected = 1;

        @PublicInitable @ScriptPrivate @SourceName("runnable")
        public Runnable $runnable;

        @PublicInitable @ScriptPrivate @SourceName("onEulaRejected")
        public Function0<Void> $onEulaRejected;

        /**
         * Base number for this class's functions; the exit function is number FCNT$ + 0, handled
         * in invoke$.
         */
        private static int FCNT$ = 0;

        public static int VCNT$() {
            return 2;
        }

        @Override
        public int count$() {
            return 2;
        }

        public Runnable get$runnable() {
            return this.$runnable;
        }

        /**
         * Same setter form as the script setters; startup() uses it to install the runnable before
         * queuing the routine.
         */
        public Runnable set$runnable(Runnable ov) {
            if ((VFLG$runnable & 0x200) != 0) {
                restrictSet$(VFLG$runnable);
            }
            Runnable old$ = this.$runnable;
            short flags$ = VFLG$runnable;
            VFLG$runnable |= 0x18;
            if (old$ != ov || (flags$ & 0x10) == 0) {
                invalidate$runnable(97);
                this.$runnable = ov;
                invalidate$runnable(94);
                onReplace$runnable(old$, ov);
            }
            VFLG$runnable = (short) (VFLG$runnable & ~7 | 1);
            return this.$runnable;
        }

        public void invalidate$runnable(int phase$) {
            int fl$ = VFLG$runnable & 7;
            if ((fl$ & phase$) == fl$) {
                VFLG$runnable = (short) (VFLG$runnable & ~7 | phase$ >> 4);
                notifyDependents$(VOFF$runnable, phase$ & ~0x22);
            }
        }

        public void onReplace$runnable(Runnable oldV, Runnable newV) {
        }

        public Function0<Void> get$onEulaRejected() {
            return this.$onEulaRejected;
        }

        public Function0<Void> set$onEulaRejected(Function0<Void> ov) {
            if ((VFLG$onEulaRejected & 0x200) != 0) {
                restrictSet$(VFLG$onEulaRejected);
            }
            Function0 old$ = this.$onEulaRejected;
            short flags$ = VFLG$onEulaRejected;
            VFLG$onEulaRejected |= 0x18;
            if (old$ != ov || (flags$ & 0x10) == 0) {
                invalidate$onEulaRejected(97);
                this.$onEulaRejected = ov;
                invalidate$onEulaRejected(94);
                onReplace$onEulaRejected(old$, ov);
            }
            VFLG$onEulaRejected = (short) (VFLG$onEulaRejected & ~7 | 1);
            return this.$onEulaRejected;
        }

        public void invalidate$onEulaRejected(int phase$) {
            int fl$ = VFLG$onEulaRejected & 7;
            if ((fl$ & phase$) == fl$) {
                VFLG$onEulaRejected = (short) (VFLG$onEulaRejected & ~7 | phase$ >> 4);
                notifyDependents$(VOFF$onEulaRejected, phase$ & ~0x22);
            }
        }

        public void onReplace$onEulaRejected(Function0<Void> oldV, Function0<Void> newV) {
        }

        /**
         * The only default: onEulaRejected becomes a function bound to this object with number 0,
         * which invoke$ maps to FX.exit(). Example: a declined EULA leads to invoke$(0), so the
         * application exits.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 1:
                        // function 0 of this class: exits the application
                        set$onEulaRejected(new Function0<>(this, FCNT$ + 0));
                        return;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * Function number 0 exits the application and returns null; other numbers go to FXBase.
         */
        @Override
        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            switch (number) {
                case 0:
                    FX.exit();
                    return null;
                default:
                    return super.invoke$(number, arg1, arg2, args);
            }
        }

        /**
         * This class defines exactly one function.
         */
        public static int FCNT$() {
            return 1;
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum) {
                case 0:
                    return get$runnable();
                case 1:
                    return get$onEulaRejected();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public void set$(int varNum, Object value) {
            switch (varNum) {
                case 0:
                    set$runnable((Runnable) value);
                    return;
                case 1:
                    set$onEulaRejected((Function0) value);
                    return;
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum) {
                case 0:
                    invalidate$runnable(phase);
                    return;
                case 1:
                    invalidate$onEulaRejected(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0:
                    return VFLG$runnable = (short) (VFLG$runnable & ~clearBits | setBits);
                case 1:
                    return VFLG$onEulaRejected = (short) (VFLG$onEulaRejected & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public StartupRoutine() {
            this(false);
            initialize$(true);
        }

        public StartupRoutine(boolean dummy) {
            super(dummy);
        }

        /**
         * Loads the EULA implementation by name; a missing class or a failure creating it leaves
         * run unchanged through rethrow$. show() returning false, or a null eula, counts as
         * declined, and the caller's runnable is then not run.
         */
        @Public
        public void run() {
            try {
                PerformanceTrackerHelper.logEvent("SwingToolkit.StartupRoutine.run started");
                // dynamically load EULA
                Class cl = Class.forName("com.sun.javafx.eula.EulaImpl");
                // newInstance requires an accessible no-argument constructor on the loaded class.
                Eula eula = (Eula) (cl == null ? null : cl.newInstance());
                if ((eula != null ? eula.show() : false) == false) {
                    if (get$onEulaRejected() != null) {
                        get$onEulaRejected().invoke$(null, null, null);
                    }
                } else {
                    // reads the Web Start version inside a privileged block
                    @ScriptPrivate
                    final class JnlpVersionReader extends FXBase implements FXObject, PrivilegedAction {
                        public JnlpVersionReader() {
                            this(false);
                            initialize$(false);
                        }

                        public JnlpVersionReader(boolean dummy) {
                            super(dummy);
                        }

                        @Public
                        public Object run() {
                            return (java.lang.System.getProperty("javawebstart.version"));
                        }
                    }
                    JnlpVersionReader reader = new JnlpVersionReader(true);
                    reader.initVars$();
                    reader.applyDefaults$();
                    reader.complete$();
                    // doPrivileged runs reader.run() and returns its result, the property value or
                    // null.
                    String jnlpversion = (String) (AccessController.doPrivileged(reader));

                    final String jnlpVersion = jnlpversion != null ? jnlpversion : "";
                    // Only a set, non-empty version leads to Utils.setCodebase().
                    if (!Checks.isNull(jnlpVersion) && !Checks.equals(jnlpVersion, ""))
                    {
                        Utils.setCodebase();
                    }
                    PerformanceTrackerHelper.logEvent("SwingToolkit.StartupRoutine.run - finished");
                    // The caller's runnable runs last, on the thread running this routine, which
                    // is the event dispatch thread when queued by startup.
                    if (get$runnable() != null) {
                        get$runnable().run();
                    }
                    PerformanceTrackerHelper.logEvent("Toolkit.startup - finished");
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
