/*
 * Hosts a JavaFX stage inside a browser applet and moves it between three presentations: embedded
 * in the applet, detached into a separate SwizzledStage window after a drag, or shown in a
 * full-screen frame. init() records the instance and publishes the applet parameters, then defers
 * launchStage(). launchStage() builds the toolkit startup routines and starts the toolkit with
 * this applet as the stage; a rejected EULA swaps in an error panel whose retry button relaunches.
 * The TKDesktopStage setters cache stage properties in fields and forward them to the swizzled
 * stage or full-screen frame when one exists, so initializeSwizzledStage can replay the cache onto
 * a stage created later. The style, swizzle and swizzled vars follow the runtime's flag-word
 * protocol (VFLG$ fields, get, set and invalidate methods), and script-wide static state is driven
 * by the nested Applet$Script.
 */
package com.sun.javafx.runtime.adapter;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXExit;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.NamedArgumentProvider;
import com.sun.javafx.runtime.NonLocalReturnException;
import com.sun.javafx.runtime.SystemProperties;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKStageListener;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.desktop.TKDesktopStage;
import com.sun.javafx.tk.desktop.TKDesktopStageListener;
import com.sun.javafx.tk.swing.FullScreenFrame;
import com.sun.javafx.tk.swing.FullScreenManager;
import com.sun.javafx.tk.swing.SwingScene;
import com.sun.javafx.tk.swing.SwingToolkit;
import com.sun.javafx.tk.swing.WindowImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsDevice;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;

import javafx.lang.Builtins;
import javafx.lang.FX;
import javafx.stage.StageStyle;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

/**
 * Because it extends JApplet it cannot inherit FXBase, so each FXObject method it does not
 * implement itself is forwarded to a static FXBase helper with this applet as target. Vars are
 * addressed by number: the instance vars take offsets 0 to 3 fixed by VCNT$(), and the dispatch
 * methods subtract VCNT$ from the number, so offset 0 becomes case -4.
 */
@Public
public class Applet extends JApplet implements FXObject, TKDesktopStage, NamedArgumentProvider, FocusListener,
        WindowFocusListener {
    /**
     * Holds -1 until VCNT$() first runs; the VOFF$ offsets below are filled in by that same call
     * and read 0 before it.
     */
    private static int VCNT$ = -1;
    public static int VOFF$Applet$appletCloseListener;
    public static int VOFF$style;
    public static int VOFF$swizzle;
    public static int VOFF$swizzled;
    /**
     * One flag word per var; setters, getters and invalidators rewrite its bits, and every
     * accepted invalidation replaces the low three bits.
     */
    public short VFLG$Applet$appletCloseListener = 1;
    public short VFLG$style = 1;
    private short VFLG$swizzle = 1;
    /**
     * Starts at 769, which is 0x301: bits 0x200 and 0x100 set with low bits 1, the bits
     * get$swizzled and applyDefaults$ test before recomputing.
     */
    private short VFLG$swizzled = 769;
    /**
     * Gates the diagnostic println calls in isAppletDragStart and appletDragFinished.
     */
    @ScriptPrivate
    @SourceName("adebug")
    private boolean $adebug = false;
    /**
     * Listener fired by close() while swizzled; appletRestored() clears it.
     */
    @ScriptPrivate
    @SourceName("appletCloseListener")
    public ActionListener $Applet$appletCloseListener;
    /**
     * While this is true, setAppletCloseListener throws, so callers must call
     * setUseDefaultClose(false) before installing a close listener.
     */
    @ScriptPrivate
    @SourceName("useDefaultClose")
    private boolean $useDefaultClose = true;
    /**
     * Receives the drag and restore callbacks, and isAppletDragStart asks it whether a drag may
     * begin.
     */
    @ScriptPrivate
    @SourceName("desktopListener")
    private TKDesktopStageListener $desktopListener = null;
    /**
     * Passed to the SwizzledStage at drag start and compared with TRANSPARENT by close(); reads
     * and writes go through get$style and set$style.
     */
    @Public
    @SourceName("style")
    public StageStyle $style;
    /**
     * Current scene, kept even while shown in the swizzled stage or full-screen frame so
     * setFullScreen can move it back into the applet.
     */
    @ScriptPrivate
    @SourceName("scene")
    private TKScene $scene;
    /**
     * Embedded-mode focus, size and full-screen changes are reported to this listener, and
     * setTKStageListener hands it on to whichever separate window is active.
     */
    @ScriptPrivate
    @SourceName("stageListener")
    private TKStageListener $stageListener;
    /**
     * $icons, $title, $opacity and $resizable cache the last values set, so
     * initializeSwizzledStage can apply them to a stage created later.
     */
    @ScriptPrivate
    @SourceName("icons")
    private List $icons;
    @ScriptPrivate
    @SourceName("title")
    private String $title = "";
    @ScriptPrivate
    @SourceName("opacity")
    private float $opacity;
    @ScriptPrivate
    @SourceName("resizable")
    private boolean $resizable;
    /**
     * Detached window created by appletDragStarted and disposed by appletRestored; null while the
     * stage is embedded.
     */
    @ScriptPrivate
    @SourceName("swizzle")
    private SwizzledStage $swizzle;
    /**
     * Derived as swizzle != null by get$swizzled and marked stale through invalidate$swizzle,
     * which cascades into invalidate$swizzled.
     */
    @Def
    @ScriptPrivate
    @SourceName("swizzled")
    private boolean $swizzled;
    /**
     * Set only on the entering branch of setFullScreen and cleared on its leaving branch, so it is
     * non-null only while the non-swizzled stage is in full screen; the focus handlers, setScene
     * and setVisible route work to it then.
     */
    @ScriptPrivate
    @SourceName("fswin")
    private FullScreenFrame $fswin;
    /**
     * Requested full-screen state, recorded even when setFullScreen returns early, so a later
     * setVisible(true) can still enter full screen.
     */
    @ScriptPrivate
    @SourceName("stageFullScreen")
    private boolean $stageFullScreen = false;
    /**
     * Last visibility passed to setVisible; setFullScreen will not enter full screen while it is
     * false.
     */
    @ScriptPrivate
    @SourceName("stageVisible")
    private boolean $stageVisible = false;
    private static int DCNT$ = -1;
    /**
     * Base number for this class's invoke$ slots; FCNT$() sets it to 0, and the Function0 built in
     * init() adds it to slot 0.
     */
    private static int FCNT$ = -1;
    /**
     * Name of the applet parameter whose value init() hands to LiveConnectBridge.install;
     * Applet$Script.applyDefaults$ sets it to "MainJavaFXScript" during static initialization.
     */
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("STAGE_CLASS_PARAM")
    public static String $STAGE_CLASS_PARAM = "";
    /**
     * Set by init() and cleared by destroy(); the retry button and close() reach the applet
     * through this field rather than through a captured reference.
     */
    @Static
    @ScriptPrivate
    @SourceName("currentInstance")
    public static Applet $currentInstance;
    /**
     * Copied from SwingToolkit.get$initializedLAF() when the script defaults are applied.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("lafInitialized")
    public static boolean $lafInitialized;
    /**
     * Script object that dispatches the static vars; it is created before the static block runs,
     * so that block can initialize it.
     */
    public static Applet$Script $script$com$sun$javafx$runtime$adapter$Applet$ = new Applet$Script(false);
    /**
     * Backing fields for the DepChain and WeakBinderRef accessors near the end of the class.
     */
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    static {
        // Initializes the script object without defaults and then applies them, which sets
        // STAGE_CLASS_PARAM and lafInitialized before any applet instance exists.
        $script$com$sun$javafx$runtime$adapter$Applet$.initialize$(false);
        $script$com$sun$javafx$runtime$adapter$Applet$.applyDefaults$();
    }

    /**
     * Assigns the offsets once: appletCloseListener 0, style 1, swizzle 2, swizzled 3. The
     * dispatch switches subtract VCNT$ (4), so style's offset 1 becomes case -3.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 4;
            int count = 4;
            VOFF$Applet$appletCloseListener = count - 4;
            VOFF$style = count - 3;
            VOFF$swizzle = count - 2;
            VOFF$swizzled = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public StageStyle get$style() {
        return $style;
    }

    /**
     * If bit 0x200 is set, the write is first passed to restrictSet$. Bits 0x18 are then set. The
     * value counts as changed when the reference differs or when bit 0x10 was clear beforehand (as
     * in the initial value 1), and only then does invalidation run with 97 and 94 around the
     * assignment, followed by onReplace$style. Example from low bits 1: 97 moves them to 6, 94
     * moves them to 5, and the last line puts them back to 1.
     */
    public StageStyle set$style(StageStyle value) {
        if ((VFLG$style & 0x200) != 0) {
            restrictSet$(VFLG$style);
        }
        StageStyle oldValue = $style;
        short oldFlags = VFLG$style;
        VFLG$style |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$style(97);
            $style = value;
            invalidate$style(94);
            onReplace$style(oldValue, value);
        }
        VFLG$style = (short) (VFLG$style & ~7 | 1);
        return $style;
    }

    /**
     * Acts only when the current low three bits are a subset of mask: low bits 1 pass with 97
     * (0x61), and 6 pass with 94 (0x5E). It stores mask >> 4 as the new low bits and notifies
     * dependents with bits 0x22 removed, so 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$style(int mask) {
        int flags = VFLG$style & 7;
        if ((flags & mask) == flags) {
            VFLG$style = (short) (VFLG$style & ~7 | mask >> 4);
            notifyDependents$(VOFF$style, mask & ~0x22);
        }
    }

    /**
     * Hook run after each effective set$style; it does nothing here.
     */
    public void onReplace$style(StageStyle oldValue, StageStyle newValue) {}

    private SwizzledStage get$swizzle() {
        return $swizzle;
    }

    /**
     * Same protocol as set$style but without the restrictSet$ check. Because invalidate$swizzle
     * cascades to swizzled, every effective write also marks the derived value stale.
     */
    private SwizzledStage set$swizzle(SwizzledStage value) {
        SwizzledStage oldValue = $swizzle;
        short oldFlags = VFLG$swizzle;
        VFLG$swizzle |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$swizzle(97);
            $swizzle = value;
            invalidate$swizzle(94);
        }
        VFLG$swizzle = (short) (VFLG$swizzle & ~7 | 1);
        return $swizzle;
    }

    /**
     * Besides notifying its own dependents, passes the reduced mask to invalidate$swizzled,
     * because swizzled is computed from swizzle.
     */
    private void invalidate$swizzle(int mask) {
        int flags = VFLG$swizzle & 7;
        if ((flags & mask) == flags) {
            VFLG$swizzle = (short) (VFLG$swizzle & ~7 | mask >> 4);
            int depMask = mask & ~0x22;
            notifyDependents$(VOFF$swizzle, depMask);
            invalidate$swizzled(depMask);
        }
    }

    // swizzled is bound to (swizzle != null) and is recomputed lazily when invalid
    private boolean get$swizzled() {
        // When bits 0x18 are both clear, bit 0x400 is set and the stored value is returned without
        // recomputing; applyDefaults$ later tests that bit to decide whether to read the value.
        if ((VFLG$swizzled & 0x18) == 0) {
            VFLG$swizzled |= 0x400;
        } else if ((VFLG$swizzled & 0x104) == 260) {
            short savedFlags = VFLG$swizzled;
            VFLG$swizzled = (short) (VFLG$swizzled & ~0x18 | 0);
            boolean newValue = get$swizzle() != null;
            VFLG$swizzled |= 0x200;
            // If the low bits now show 4 without 1, the saved flags are restored and the fresh
            // value is returned without being stored. Otherwise the value is stored and the low
            // bits are set to 1 together with 0x18.
            if ((VFLG$swizzled & 5) == 4) {
                VFLG$swizzled = savedFlags;
                return newValue;
            }
            VFLG$swizzled = (short) (VFLG$swizzled & ~7 | 0x19);
            $swizzled = newValue;
        }
        return $swizzled;
    }

    /**
     * Uses the same subset test as the other invalidators but never notifies dependents. It skips
     * the update when mask has bit 8 and swizzle's own low bits show 4 without 1.
     */
    private void invalidate$swizzled(int mask) {
        int flags = VFLG$swizzled & 7;
        if ((flags & mask) == flags) {
            if ((mask & 8) == 8 && (VFLG$swizzle & 5) == 4) {
                return;
            }
            VFLG$swizzled = (short) (VFLG$swizzled & ~7 | mask >> 4);
        }
    }

    /**
     * Acts only when varTestBits$ accepts the var for mask 56 and bits 8. appletCloseListener gets
     * no value; only its 0x18 bits are replaced by 0x10. style and swizzle have no default here
     * and fall through.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -4:
                    VFLG$Applet$appletCloseListener = (short) (VFLG$Applet$appletCloseListener & ~0x18 | 0x10);
                    return;
                case -1:
                    // 65 and 92 are exactly the masks invalidate$swizzle derives from 97 and 94,
                    // so defaulting swizzled replays the invalidation a swizzle write would cause.
                    // The value is then read at once if bit 0x400 or 0x40 is set.
                    invalidate$swizzled(65);
                    invalidate$swizzled(92);
                    if ((VFLG$swizzled & 0x440) != 0) {
                        get$swizzled();
                    }
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * FCNT$ is 0 after construction, so the Function0 built in init() with number FCNT$ + 0 lands
     * in case 0 and runs launchStage. Any other number does nothing and returns null.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        switch (number - FCNT$) {
            case 0:
                launchStage();
                break;
            default:
                break;
        }
        return null;
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = 0;
        }
        return DCNT$;
    }

    /**
     * Reports FCNT$ + 1, that is one function slot, the launchStage entry used by invoke$.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = 0;
        }
        return FCNT$ + 1;
    }

    /**
     * Example: offset 2 minus VCNT$ 4 gives -2, so the swizzle getter answers. swizzled is read
     * through its getter, so a read by number can trigger recomputation.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return $Applet$appletCloseListener;
            case -3:
                return get$style();
            case -2:
                return get$swizzle();
            case -1:
                return get$swizzled();
            default:
                while (true) {}
        }
    }

    /**
     * Only style and swizzle are writable by number; writes to the appletCloseListener and
     * swizzled offsets are ignored.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                {
                    set$style((StageStyle) value);
                    return;
                }
            case -2:
                {
                    set$swizzle((SwizzledStage) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Routes an invalidation phase to the matching invalidator; appletCloseListener has none and
     * is ignored.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$style(phase);
                return;
            case -2:
                invalidate$swizzle(phase);
                return;
            case -1:
                invalidate$swizzled(phase);
                return;
            default:
                return;
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the new flag word. For example, clearBits
     * -1 with setBits 8 leaves exactly 8, which launchStage does for the vars it supplies itself.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$Applet$appletCloseListener = (short) (VFLG$Applet$appletCloseListener & ~clearBits
                        | setBits);
            case -3:
                return VFLG$style = (short) (VFLG$style & ~clearBits | setBits);
            case -2:
                return VFLG$swizzle = (short) (VFLG$swizzle & ~clearBits | setBits);
            case -1:
                return VFLG$swizzled = (short) (VFLG$swizzled & ~clearBits | setBits);
            default:
                while (true) {}
        }
    }

    /**
     * Full construction: the boolean constructor fixes the static counts, then initialize$ runs
     * the runtime's init sequence with applyDefaults true.
     */
    public Applet() {
        this(false);
        initialize$(true);
    }

    /**
     * Only fixes the static counts and offsets. A caller using this form must drive initialization
     * itself, as this file does with initVars$, applyDefaults$ and complete$ for its
     * object-literal classes.
     */
    public Applet(boolean dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * Runs as a deferred action queued by init() or by the retry button. It logs start and end
     * events, marks SwingToolkit as loading an applet, builds two startup routines and hands the
     * applet one to the toolkit.
     */
    @ScriptPrivate
    public void launchStage() {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$1 extends FXBase implements FXObject {
            private static int FCNT$ = 0;

            // Called when the EULA is rejected: shows the error panel with a retry button
            @Override
            public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
                switch (number) {
                    case 0:
                        {
                            Applet.this.setBackground(Color.WHITE);
                            Container contentPane = Applet.this.getContentPane();
                            BorderLayout layout = new BorderLayout();
                            // The layout, background and error panel are applied only when
                            // getContentPane returns a container.
                            if (contentPane != null) {
                                contentPane.setLayout(layout);
                                contentPane.setBackground(Color.WHITE);
                            }
                            ErrorPanel panel = new ErrorPanel();
                            @ScriptPrivate
                            final class ActionListener$ObjLit$1 extends FXBase implements FXObject, ActionListener {
                                private static int FCNT$ = 0;

                                @Override
                                public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
                                    switch (number) {
                                        case 0:
                                            if (Applet.$currentInstance != null) {
                                                Applet.$currentInstance.launchStage();
                                            }
                                            return null;
                                        default:
                                            return super.invoke$(number, arg1, arg2, args);
                                    }
                                }

                                public static int FCNT$() {
                                    return 1;
                                }

                                public ActionListener$ObjLit$1() {
                                    this(false);
                                    initialize$(false);
                                }

                                public ActionListener$ObjLit$1(boolean dummy) {
                                    super(dummy);
                                }

                                @Public
                                public void actionPerformed(ActionEvent event) {
                                    // The relaunch is queued through FX.deferAction instead of
                                    // running inside the button's event handling.
                                    FX.deferAction(new Function0<>(this, FCNT$ + 0));
                                }
                            }
                            // Object literals are built with the boolean constructor and then
                            // taken through initVars$, applyDefaults$ and complete$, in that
                            // order, before use.
                            ActionListener$ObjLit$1 retryListener = new ActionListener$ObjLit$1(true);
                            retryListener.initVars$();
                            retryListener.applyDefaults$();
                            retryListener.complete$();
                            panel.addActionListener(retryListener);
                            if (contentPane != null) {
                                contentPane.add(panel, "Center");
                                contentPane.validate();
                            }
                            // Even on this error path the page is told through hideOverlay that
                            // the applet started.
                            Applet.this.hideOverlay();
                            return null;
                        }
                    default:
                        return super.invoke$(number, arg1, arg2, args);
                }
            }

            public static int FCNT$() {
                return 1;
            }

            public Local$1() {
                this(false);
                initialize$(false);
            }

            public Local$1(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$0() {
                PerformanceTracker.logEvent("Applet.launchStage started");
                SwingToolkit.set$appletLoading(true);
                // The routine is built var by var. The var at VOFF$onEulaRejected has its flags
                // reset to exactly 8 beforehand. The loop then sets bit 8 on every var, assigns
                // the rejection callback to that one var and applies defaults to the rest, and
                // complete$ finishes the object.
                SwingToolkit.StartupRoutine routine = new SwingToolkit.StartupRoutine(true);
                routine.initVars$();
                routine.varChangeBits$(SwingToolkit.StartupRoutine.VOFF$onEulaRejected, -1, 8);
                int routineVarCount = routine.count$();
                int eulaRejectedOffset = SwingToolkit.StartupRoutine.VOFF$onEulaRejected;
                for (int varNum = 0; varNum < routineVarCount; varNum++) {
                    routine.varChangeBits$(varNum, 0, 8);
                    if (varNum == eulaRejectedOffset) {
                        routine.set$onEulaRejected(new Function0<>(this, FCNT$ + 0));
                    } else {
                        routine.applyDefaults$(varNum);
                    }
                }
                routine.complete$();
                // The routine is registered on SwingToolkit before the toolkit is obtained and
                // started.
                SwingToolkit.set$startupRoutine(routine);
                Toolkit toolkit = Toolkit.getToolkit();
                // Same var-by-var pattern as above, with this applet supplied as self.
                AppletStartupRoutine appletRoutine = new AppletStartupRoutine(true);
                appletRoutine.initVars$();
                appletRoutine.varChangeBits$(AppletStartupRoutine.VOFF$self, -1, 8);
                int appletVarCount = appletRoutine.count$();
                int selfOffset = AppletStartupRoutine.VOFF$self;
                for (int varNum = 0; varNum < appletVarCount; varNum++) {
                    appletRoutine.varChangeBits$(varNum, 0, 8);
                    if (varNum == selfOffset) {
                        appletRoutine.set$self(Applet.this);
                    } else {
                        appletRoutine.applyDefaults$(varNum);
                    }
                }
                appletRoutine.complete$();
                // If getToolkit returns null, startup is skipped and only the end event is logged.
                if (toolkit != null) {
                    toolkit.startup(appletRoutine);
                }
                PerformanceTracker.logEvent("Applet.launchStage finished");
            }
        }
        // Each call builds a fresh helper, so a retry after a EULA rejection gets a new callback
        // and new routines.
        new Local$1().doit$$0();
    }

    /**
     * Tries hideOverlayImpl on the calling thread. A JSException is printed and handed to a daemon
     * retry thread, so the caller never sees it; other exceptions propagate.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void hideOverlay() {
        try {
            hideOverlayImpl();
            return;
        } catch (JSException e) {
            e.printStackTrace();
            // Retry hiding the overlay from a background thread
            @ScriptPrivate
            final class Thread$ObjLit$3 extends Thread implements FXObject {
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

                public Thread$ObjLit$3() {
                    this(false);
                    initialize$(false);
                }

                public Thread$ObjLit$3(boolean dummy) {
                    VCNT$();
                    DCNT$();
                    FCNT$();
                }

                /**
                 * Delegates the retry loop to a local object that holds the attempt counter as its
                 * var 0.
                 */
                @Override
                @Public
                public void run() {
                    @com.sun.javafx.runtime.annotation.Package
                    final class Local$6 extends FXBase implements FXObject {
                        /**
                         * The counter is an ordinary field that the nested classes read through
                         * Local$6.this; its flag word starts at 25.
                         */
                        private static int VCNT$ = 1;
                        public static final int VOFF$Local$6$retry = 0;
                        public short VFLG$Local$6$retry = 25;
                        @ScriptPrivate
                        @SourceName("retry")
                        public int $Local$6$retry = 1;

                        public static int VCNT$() {
                            return 1;
                        }

                        @Override
                        public int count$() {
                            return 1;
                        }

                        @Override
                        public Object get$(int varNum) {
                            switch (varNum) {
                                case 0:
                                    return $Local$6$retry;
                                default:
                                    return super.get$(varNum);
                            }
                        }

                        @Override
                        public int varChangeBits$(int varNum, int clearBits, int setBits) {
                            switch (varNum) {
                                case 0:
                                    return VFLG$Local$6$retry = (short) (VFLG$Local$6$retry & ~clearBits | setBits);
                                default:
                                    return super.varChangeBits$(varNum, clearBits, setBits);
                            }
                        }

                        public Local$6() {
                            this(false);
                            initialize$(false);
                        }

                        public Local$6(boolean dummy) {
                            super(dummy);
                        }

                        /**
                         * The counter starts at 1 and the loop runs only while it is below 11, so
                         * there are at most ten passes. A pass either ends the thread when a
                         * NonLocalReturnException reaches the outer catch, or increments the
                         * counter in the inner catch. Once the counter reaches 11, the
                         * "done_err_overlay" ping is sent.
                         */
                        @ScriptPrivate
                        public void doit$$5() {
                            while (true) {
                                if ($Local$6$retry < 11) {
                                    try {
                                        @com.sun.javafx.runtime.annotation.Package
                                        final class Local$3 extends FXBase implements FXObject {
                                            public Local$3() {
                                                this(false);
                                                initialize$(false);
                                            }

                                            public Local$3(boolean dummy) {
                                                super(dummy);
                                            }

                                            @ScriptPrivate
                                            public void doit$$2() throws NonLocalReturnException {
                                                try {
                                                    // The 100 ms wait sits inside the try, so an
                                                    // interrupt counts as a failed attempt.
                                                    Thread.sleep(100L);
                                                    @ScriptPrivate
                                                    final class Runnable$ObjLit$2 extends FXBase implements FXObject,
                                                            Runnable {
                                                        public Runnable$ObjLit$2() {
                                                            this(false);
                                                            initialize$(false);
                                                        }

                                                        public Runnable$ObjLit$2(boolean dummy) {
                                                            super(dummy);
                                                        }

                                                        @Public
                                                        public void run() {
                                                            Applet.this.hideOverlayImpl();
                                                            StartupPing.send(String.format("info_overlayretry_%s",
                                                                    Integer.valueOf(Local$6.this.$Local$6$retry)));
                                                        }
                                                    }
                                                    Runnable$ObjLit$2 hideTask = new Runnable$ObjLit$2(true);
                                                    hideTask.initVars$();
                                                    hideTask.applyDefaults$();
                                                    hideTask.complete$();
                                                    // invokeAndWait blocks until the event thread has
                                                    // run the task; an exception thrown by the task
                                                    // arrives wrapped in InvocationTargetException and
                                                    // lands in the catch below.
                                                    EventQueue.invokeAndWait(hideTask);
                                                    throw new NonLocalReturnException();
                                                } catch (Exception retryError) {
                                                    retryError.printStackTrace();
                                                    // Advances the counter read by both the loop
                                                    // condition and the ping text.
                                                    int retry = Local$6.this.$Local$6$retry;
                                                    Local$6.this.$Local$6$retry = retry + 1;
                                                    return;
                                                }
                                            }
                                        }
                                        new Local$3().doit$$2();
                                        continue;
                                    } catch (NonLocalReturnException done) {
                                        return;
                                    }
                                }
                                StartupPing.send("done_err_overlay");
                                return;
                            }
                        }
                    }
                    new Local$6().doit$$5();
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

                public void switchDependence$(FXObject oldBindee, int oldNum, FXObject newBindee, int newNum,
                        int depNum) {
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

                public boolean varTestBits$(int varNum, int mask, int bits) {
                    return FXBase.varTestBits$(this, varNum, mask, bits);
                }

                public void setFlags$(int varNum, int flags) {
                    FXBase.setFlags$(this, varNum, flags);
                }

                public int getFlags$(int varNum) {
                    return FXBase.getFlags$(this, varNum);
                }
            }
            // Built like the other object literals, then named and marked daemon so it does not
            // keep the JVM alive.
            Thread$ObjLit$3 retryThread = new Thread$ObjLit$3(true);
            retryThread.initVars$();
            retryThread.applyDefaults$();
            retryThread.complete$();
            Thread thread = retryThread;
            thread.setName("HideOverlay re-try Thread start!");
            thread.setDaemon(true);
            thread.start();
            return;
        }
    }

    /**
     * Reads deployJavaAppletID and uses an empty string when the parameter is absent. If
     * Checks.isNull rejects the id, a "done_ok2" ping is sent instead. Otherwise the page window
     * is obtained through LiveConnectBridge and its fxAppletStarted function is called with the
     * id; when there is no window object, nothing is called.
     */
    @ScriptPrivate
    public void hideOverlayImpl() {
        String parameter = getParameter("deployJavaAppletID");
        String appletID = parameter != null ? parameter : "";
        if (!Checks.isNull(appletID)) {
            JSObject window = LiveConnectBridge.getWindow(this);
            Sequence args = Sequences.insert(Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence), appletID);
            if (window != null) {
                // JSObject.call takes an Object array, so the sequence is copied out; it holds one
                // element, since the id was inserted into an empty sequence.
                int size = args.size();
                Object[] argArray = new Object[size];
                args.toArray(0, size, argArray, 0);
                window.call("fxAppletStarted", argArray);
            }
        } else {
            StartupPing.send("done_ok2");
        }
    }

    /**
     * The steps run in order inside one try. Any Throwable is printed and the remaining steps are
     * skipped, so a failure before deferAction means launchStage is never queued.
     */
    @Override
    @Public
    public void init() {
        try {
            $currentInstance = this;
            // The applet parameter named by STAGE_CLASS_PARAM (default "MainJavaFXScript") is
            // passed to LiveConnectBridge; getParameter yields null when the page does not define
            // it.
            LiveConnectBridge.install(this, getParameter(get$STAGE_CLASS_PARAM()));
            URL codeBase = getCodeBase();
            // The codebase is published as a string, or as an empty string when the applet has
            // none.
            SystemProperties.setFXProperty("javafx.application.codebase", codeBase != null ? codeBase.toString() : "");
            SystemProperties.setFXProperty("javafx.runtime.isApplet", "true");
            // Named-argument lookups now reach get(String) in this class.
            Entry.setNamedArgumentProvider(this);
            // Queues launchStage through invoke$ slot 0 instead of calling it during init.
            FX.deferAction(new Function0<>(this, FCNT$ + 0));
            // Window focus changes drive windowGainedFocus and windowLostFocus; focus on the
            // applet itself drives focusGained.
            Window windowAncestor = SwingUtilities.getWindowAncestor(this);
            if (windowAncestor != null) {
                windowAncestor.addWindowFocusListener(this);
            }
            addFocusListener(this);
            StartupPing.setup(getParameter("pingAppletID"), getParameter("pingTS"), getParameter("fxbuild"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards focus only in embedded mode; the swizzled stage and the full-screen frame receive
     * the stage listener themselves through setTKStageListener.
     */
    @Public
    public void windowGainedFocus(WindowEvent event) {
        if ($stageListener != null && !get$swizzled() && $fswin == null) {
            $stageListener.changedContainsFocus(true);
        }
    }

    @Public
    public void windowLostFocus(WindowEvent event) {
        if ($stageListener != null && !get$swizzled() && $fswin == null) {
            $stageListener.changedContainsFocus(false);
        }
    }

    /**
     * Passes focus on to the scene panel whenever the applet itself gains it.
     */
    @Public
    public void focusGained(FocusEvent event) {
        requestFocusOnScene();
    }

    @Public
    public void focusLost(FocusEvent event) {
    }

    /**
     * Only a SwingScene can take focus here; a null scene or any other scene type is ignored.
     */
    @ScriptPrivate
    public void requestFocusOnScene() {
        if ($scene instanceof SwingScene) {
            ((SwingScene) $scene).requestFocus();
        }
    }

    /**
     * Shutdown runs on the AWT event thread and destroy waits for it: the bridge is uninstalled
     * before FX.exit, and an FXExit or IllegalStateException from those calls is swallowed. The
     * focus listeners are removed and $currentInstance is cleared afterwards. Any throwable,
     * including the checked exceptions of invokeAndWait, is rethrown unchecked through rethrow$.
     */
    @Override
    @Public
    public void destroy() {
        try {
            @ScriptPrivate
            final class Runnable$ObjLit$4 extends FXBase implements FXObject, Runnable {
                public Runnable$ObjLit$4() {
                    this(false);
                    initialize$(false);
                }

                public Runnable$ObjLit$4(boolean dummy) {
                    super(dummy);
                }

                @Public
                public void run() {
                    try {
                        LiveConnectBridge.uninstall(Applet.this);
                        FX.exit();
                        return;
                    } catch (FXExit exit) {
                        return;
                    } catch (IllegalStateException e) {
                        return;
                    }
                }
            }
            Runnable$ObjLit$4 shutdownTask = new Runnable$ObjLit$4(true);
            shutdownTask.initVars$();
            shutdownTask.applyDefaults$();
            shutdownTask.complete$();
            EventQueue.invokeAndWait(shutdownTask);
            Window windowAncestor = SwingUtilities.getWindowAncestor(this);
            if (windowAncestor != null) {
                windowAncestor.removeWindowFocusListener(this);
            }
            removeFocusListener(this);
            $currentInstance = null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A full-screen stage never starts a drag; otherwise the desktop listener decides from the
     * mouse event.
     */
    @Public
    public boolean isAppletDragStart(MouseEvent event) {
        if ($stageFullScreen) {
            return false;
        }
        if ($desktopListener == null) {
            if ($adebug) {
                Builtins.println("isAppletDragStart: default");
            }
            throw new RuntimeException();
        }
        return $desktopListener.shouldDragStart(event);
    }

    /**
     * Wraps the applet's window ancestor, cast to JFrame, in a new SwizzledStage with the current
     * scene and style. set$swizzle invalidates swizzled, so later calls route to the new stage.
     * initializeSwizzledStage copies the cached properties before the listener hears that the drag
     * started.
     */
    @Public
    public void appletDragStarted() {
        Window windowAncestor = SwingUtilities.getWindowAncestor(this);
        set$swizzle(new SwizzledStage((JFrame) windowAncestor, $scene, get$style()));
        initializeSwizzledStage();
        if ($desktopListener != null) {
            $desktopListener.onDragStarted();
        }
    }

    @Public
    public void appletDragFinished() {
        if ($adebug) {
            Builtins.println("appletDragFinished");
        }
        if ($desktopListener != null) {
            $desktopListener.onDragFinished();
        }
    }

    /**
     * Disposes the detached stage, repaints the embedded applet, notifies the listener, drops the
     * close listener and clears swizzle; the result is set$swizzle(null), so the method always
     * returns null.
     */
    @Public
    public SwizzledStage appletRestored() {
        if (get$swizzle() != null) {
            get$swizzle().dispose();
        }
        repaint();
        if ($desktopListener != null) {
            $desktopListener.onAppletRestored();
        }
        $Applet$appletCloseListener = null;
        return set$swizzle(null);
    }

    /**
     * Throws a RuntimeException while $useDefaultClose is true; otherwise stores the listener and
     * returns it.
     */
    @Public
    public ActionListener setAppletCloseListener(ActionListener listener) {
        if ($useDefaultClose) {
            throw new RuntimeException();
        }
        $Applet$appletCloseListener = listener;
        return listener;
    }

    @Public
    public void setUseDefaultClose(boolean useDefaultClose) {
        $useDefaultClose = useDefaultClose;
    }

    @Public
    public void setTKDesktopStageListener(TKDesktopStageListener listener) {
        $desktopListener = listener;
    }

    /**
     * Replays icons, title, opacity, resizable, the stage listener and visibility onto the
     * swizzled stage in that order, skipping each step when no stage exists. The scene's fill
     * paint is reapplied whenever a scene is set, swizzled or not.
     */
    @ScriptPrivate
    public void initializeSwizzledStage() {
        if (get$swizzle() != null) {
            get$swizzle().setIcons($icons);
        }
        if (get$swizzle() != null) {
            get$swizzle().setTitle($title);
        }
        if (get$swizzle() != null) {
            get$swizzle().setOpacity($opacity);
        }
        if (get$swizzle() != null) {
            get$swizzle().setResizable($resizable);
        }
        if (get$swizzle() != null) {
            get$swizzle().setTKStageListener($stageListener);
        }
        if (get$swizzle() != null) {
            get$swizzle().setVisible($stageVisible);
        }
        if ((SwingScene) $scene != null) {
            ((SwingScene) $scene).reapplyFillPaint();
        }
    }

    /**
     * target must be a RootPaneContainer, meaning this applet or the full-screen frame. A scene's
     * panel becomes the content pane, is revalidated and gets focus. A null scene installs an
     * empty JPanel, which is how setFullScreen vacates the side it leaves.
     */
    @ScriptPrivate
    public void setScene(TKScene scene, Object target) {
        if (scene != null) {
            RootPaneContainer container = (RootPaneContainer) target;
            SwingScene.SwingScenePanel panel = (SwingScene) scene != null ? ((SwingScene) scene).scenePanel : null;
            if (container != null) {
                container.setContentPane(panel);
            }
            SwingScene.SwingScenePanel scenePanel = (SwingScene) scene != null ? ((SwingScene) scene).scenePanel : null;
            if (scenePanel != null) {
                scenePanel.revalidate();
            }
            requestFocusOnScene();
        } else {
            RootPaneContainer container = (RootPaneContainer) target;
            JPanel panel = new JPanel();
            if (container != null) {
                container.setContentPane(panel);
            }
            panel.revalidate();
        }
    }

    /**
     * Stores the listener and hands it to the active separate window, with the swizzled stage
     * taking precedence over the full-screen frame.
     */
    @Public
    public void setTKStageListener(TKStageListener listener) {
        $stageListener = listener;
        if (get$swizzle() != null) {
            get$swizzle().setTKStageListener(listener);
        } else if ($fswin != null) {
            $fswin.setTKStageListener(listener);
        }
    }

    /**
     * Routes the new scene to the swizzled stage, the full-screen frame or the applet, in that
     * priority. In embedded mode the old scene panel first has this applet removed as its focus
     * listener.
     */
    @Public
    public void setScene(TKScene scene) {
        if (!get$swizzled() && $fswin == null && $scene != null) {
            SwingScene.SwingScenePanel panel = (SwingScene) $scene != null ? ((SwingScene) $scene).scenePanel : null;
            if (panel != null) {
                panel.removeFocusListener(this);
            }
        }
        $scene = scene;
        if (get$swizzled()) {
            if (get$swizzle() != null) {
                get$swizzle().setScene(scene);
            }
        } else if ($fswin != null) {
            setScene(scene, $fswin);
        } else {
            // Embedded mode: the scene goes into the applet's content pane and the applet is
            // repainted.
            setScene(scene, this);
            repaint();
        }
    }

    /**
     * Only a swizzled stage honours the requested bounds. Otherwise the arguments are ignored, and
     * the listener is told the applet's current location and size.
     */
    @Public
    public void setSizeAndLocation(float x, float y, float width, float height) {
        if (get$swizzled()) {
            if (get$swizzle() != null) {
                get$swizzle().setSizeAndLocation(x, y, width, height);
            }
        } else if ($stageListener != null) {
            float currentX = getX();
            float currentY = getY();
            $stageListener.changedLocation(currentX, currentY);
            float currentWidth = getWidth();
            float currentHeight = getHeight();
            $stageListener.changedSize(currentWidth, currentHeight);
        }
    }

    /**
     * Cached first, so a stage created later receives the icons; the value is forwarded at once
     * only while swizzled.
     */
    @Public
    public void setIcons(List icons) {
        $icons = icons;
        if (get$swizzled() && get$swizzle() != null) {
            get$swizzle().setIcons(icons);
        }
    }

    /**
     * The cache stores an empty string for null, while the swizzled stage receives the argument
     * unchanged.
     */
    @Public
    public void setTitle(String title) {
        $title = title != null ? title : "";
        if (get$swizzled() && get$swizzle() != null) {
            get$swizzle().setTitle(title);
        }
    }

    /**
     * Visibility goes to the swizzled stage or the full-screen frame when one exists. When neither
     * exists and full screen was requested earlier, showing the applet now enters full screen,
     * because setFullScreen(true) returns early while $stageVisible is false. The applet itself is
     * shown or hidden in every case.
     */
    @Override
    @Public
    public void setVisible(boolean visible) {
        $stageVisible = visible;
        if (get$swizzled()) {
            if (get$swizzle() != null) {
                get$swizzle().setVisible(visible);
            }
        } else if ($fswin != null) {
            $fswin.setVisible(visible);
        } else if (visible && $stageFullScreen) {
            setFullScreen(true);
        }
        super.setVisible(visible);
    }

    @Public
    public void setOpacity(float opacity) {
        $opacity = opacity;
        if (get$swizzled() && get$swizzle() != null) {
            get$swizzle().setOpacity(opacity);
        }
    }

    /**
     * Takes effect only while swizzled and is not cached, so a stage created later starts without
     * it.
     */
    @Public
    public void setIconified(boolean iconified) {
        if (get$swizzled() && get$swizzle() != null) {
            get$swizzle().setIconified(iconified);
        }
    }

    @Public
    public void setResizable(boolean resizable) {
        $resizable = resizable;
        if (get$swizzled() && get$swizzle() != null) {
            get$swizzle().setResizable(resizable);
        }
    }

    @Public
    public void initSecurityContext() {
        FullScreenManager.init();
    }

    /**
     * A swizzled stage handles full screen itself. Otherwise entering needs a visible stage and no
     * frame, and leaving needs a frame; any other call returns after recording the flag. Entering
     * creates a frame on the graphics device of the applet's window, gives it the listener and
     * title, moves the scene from the applet into the frame and enters full screen. Leaving
     * reverses this and reports the applet's size. The listener hears changedFullscreen only when
     * a transition ran.
     */
    @Public
    public void setFullScreen(boolean fullScreen) {
        $stageFullScreen = fullScreen;
        if (get$swizzle() != null) {
            get$swizzle().setFullScreen(fullScreen);
            return;
        }
        if (fullScreen) {
            if (!$stageVisible || $fswin != null) {
                return;
            }
        } else if ($fswin == null) {
            return;
        }
        if (fullScreen) {
            // When no device is found, createFSFrame receives a null configuration.
            GraphicsDevice graphicsDevice = WindowImpl.getGraphicsDevice(SwingUtilities.getWindowAncestor(this));
            $fswin = FullScreenManager.createFSFrame(graphicsDevice != null ? graphicsDevice.getDefaultConfiguration()
                    : null);
            if ($fswin != null) {
                $fswin.setTKStageListener($stageListener);
            }
            if ($fswin != null) {
                $fswin.setTitle($title);
            }
            setScene(null, this);
            setScene($scene, $fswin);
            if ($fswin != null) {
                $fswin.enterFS();
            }
        } else {
            if ($fswin != null) {
                // The frame leaves full screen before its content is emptied, and $fswin is
                // cleared last, because both setScene calls above still need the frame.
                $fswin.exitFS();
            }
            setScene(null, $fswin);
            setScene($scene, this);
            if ($stageListener != null) {
                float currentWidth = getWidth();
                float currentHeight = getHeight();
                $stageListener.changedSize(currentWidth, currentHeight);
            }
            $fswin = null;
        }
        if ($stageListener != null) {
            $stageListener.changedFullscreen(fullScreen);
        }
    }

    /**
     * sizeToScene, centerOnScreen, toBack and toFront act only on the detached window and are
     * ignored while embedded or in full screen.
     */
    @Public
    public void sizeToScene() {
        if (get$swizzled() && get$swizzle() != null) {
            get$swizzle().sizeToScene();
        }
    }

    @Public
    public void centerOnScreen() {
        if (get$swizzled() && get$swizzle() != null) {
            get$swizzle().centerOnScreen();
        }
    }

    /**
     * Focus goes to the active window: the swizzled stage first, then the full-screen frame,
     * otherwise the applet through JApplet's requestFocus.
     */
    @Override
    @Public
    public void requestFocus() {
        if (get$swizzled()) {
            if (get$swizzle() != null) {
                get$swizzle().requestFocus();
            }
        } else if ($fswin != null) {
            $fswin.requestFocus();
        } else {
            super.requestFocus();
        }
    }

    @Public
    public void toBack() {
        if (get$swizzled() && get$swizzle() != null) {
            get$swizzle().toBack();
        }
    }

    @Public
    public void toFront() {
        if (get$swizzled() && get$swizzle() != null) {
            get$swizzle().toFront();
        }
    }

    /**
     * Acts only while swizzled. For a TRANSPARENT stage the ancestor window's transparency is
     * switched off first. If a close listener is set, it is invoked with a null event inside
     * AccessController.doPrivileged, and the action fetches the listener from $currentInstance,
     * not from this applet.
     */
    @Public
    public void close() {
        if (get$swizzled()) {
            if (Checks.equals(get$style(), StageStyle.TRANSPARENT)) {
                Window windowAncestor = SwingUtilities.getWindowAncestor(this);
                if (windowAncestor != null) {
                    WindowImpl.setWindowTransparency(windowAncestor, false);
                }
            }
            if ($Applet$appletCloseListener != null) {
                @ScriptPrivate
                final class PrivilegedAction$ObjLit$5 extends FXBase implements FXObject, PrivilegedAction {
                    public PrivilegedAction$ObjLit$5() {
                        this(false);
                        initialize$(false);
                    }

                    public PrivilegedAction$ObjLit$5(boolean dummy) {
                        super(dummy);
                    }

                    @Public
                    public Object run() {
                        ActionListener listener = Applet.$currentInstance != null
                                ? Applet.$currentInstance.$Applet$appletCloseListener : null;
                        if (listener != null) {
                            listener.actionPerformed(null);
                        }
                        return null;
                    }
                }
                PrivilegedAction$ObjLit$5 closeAction = new PrivilegedAction$ObjLit$5(true);
                closeAction.initVars$();
                closeAction.applyDefaults$();
                closeAction.complete$();
                AccessController.doPrivileged(closeAction);
            }
        }
    }

    /**
     * Lookup used by the named-argument provider registered in init(): "javafx.applet" yields this
     * applet, and any other name yields the applet parameter of that name.
     */
    @Public
    public Object get(String name) {
        if (Checks.equals(name, "javafx.applet")) {
            return this;
        }
        return getParameter(name);
    }

    public static String get$STAGE_CLASS_PARAM() {
        return $STAGE_CLASS_PARAM;
    }

    /**
     * Static counterpart of set$style, with its flags kept on Applet$Script. Every write first
     * passes the current flags to restrictSet$ and then sets bit 0x200. Change is judged with
     * Checks.equals instead of by reference, so an equal string is skipped once bit 0x10 is set.
     */
    public static String set$STAGE_CLASS_PARAM(String value) {
        Applet$Script script = $script$com$sun$javafx$runtime$adapter$Applet$;
        script.restrictSet$(Applet$Script.VFLG$STAGE_CLASS_PARAM);
        Applet$Script.VFLG$STAGE_CLASS_PARAM |= 0x200;
        String oldValue = $STAGE_CLASS_PARAM;
        short oldFlags = Applet$Script.VFLG$STAGE_CLASS_PARAM;
        Applet$Script.VFLG$STAGE_CLASS_PARAM |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$STAGE_CLASS_PARAM(97);
            $STAGE_CLASS_PARAM = value;
            invalidate$STAGE_CLASS_PARAM(94);
        }
        Applet$Script.VFLG$STAGE_CLASS_PARAM = (short) (Applet$Script.VFLG$STAGE_CLASS_PARAM & ~7 | 1);
        return $STAGE_CLASS_PARAM;
    }

    /**
     * Updates only the low three bits and notifies no dependents: from low bits 1, mask 97 leaves
     * 6 and mask 94 then leaves 5.
     */
    public static void invalidate$STAGE_CLASS_PARAM(int mask) {
        int flags = Applet$Script.VFLG$STAGE_CLASS_PARAM & 7;
        if ((flags & mask) == flags) {
            Applet$Script.VFLG$STAGE_CLASS_PARAM = (short) (Applet$Script.VFLG$STAGE_CLASS_PARAM & ~7 | mask >> 4);
        }
    }

    public static boolean get$lafInitialized() {
        return $lafInitialized;
    }

    /**
     * The FXObject methods from here on forward to FXBase's static helpers with this applet as
     * target, because JApplet occupies the superclass slot.
     */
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

    public void applyDefaults$() {
        FXBase.applyDefaults$(this);
    }

    public void initVars$() {
        FXBase.initVars$(this);
    }

    public void initialize$(boolean applyDefaults) {
        FXBase.initialize$(this, applyDefaults);
    }

    public void seq$(int varNum, Object value) {
        FXBase.seq$(this, varNum, value);
    }

    public Class getType$(int varNum) {
        return FXBase.getType$(this, varNum);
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

    public boolean varTestBits$(int varNum, int mask, int bits) {
        return FXBase.varTestBits$(this, varNum, mask, bits);
    }

    public void setFlags$(int varNum, int flags) {
        FXBase.setFlags$(this, varNum, flags);
    }

    public int getFlags$(int varNum) {
        return FXBase.getFlags$(this, varNum);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(...) to end a
        // branch.
        throw (T) thrown;
    }

    /**
     * Flag words and dispatch for the script-level vars, which are statics of Applet. Their
     * offsets are STAGE_CLASS_PARAM 0, currentInstance 1 and lafInitialized 2; the switches
     * subtract VCNT$ (3), so offset 0 becomes case -3.
     */
    @Static
    @Public
    public static class Applet$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$STAGE_CLASS_PARAM;
        public static int VOFF$currentInstance;
        public static int VOFF$lafInitialized;
        public static short VFLG$STAGE_CLASS_PARAM = 1;
        public static short VFLG$currentInstance = 1;
        public static short VFLG$lafInitialized = 513;
        private static int DCNT$ = -1;
        private static int FCNT$ = -1;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = 3;
                int count = 3;
                VOFF$STAGE_CLASS_PARAM = count - 3;
                VOFF$currentInstance = count - 2;
                VOFF$lafInitialized = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Defaults apply only when varTestBits$ accepts the var for mask 56 and bits 8.
         * STAGE_CLASS_PARAM is written through its setter, so restrictSet$ and the invalidation
         * run as for any write. currentInstance only has its flag bits changed, which leaves the
         * field null until init().
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -3:
                        {
                            Applet.set$STAGE_CLASS_PARAM("MainJavaFXScript");
                            return;
                        }
                    case -2:
                        {
                            VFLG$currentInstance = (short) (VFLG$currentInstance & ~0x18 | 0x10);
                            return;
                        }
                    case -1:
                        Applet.$lafInitialized = SwingToolkit.get$initializedLAF();
                        return;
                    default:
                        break;
                }
            }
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

        /**
         * Values come from Applet's static fields rather than from fields of this script object.
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -3:
                    return Applet.get$STAGE_CLASS_PARAM();
                case -2:
                    return Applet.$currentInstance;
                case -1:
                    return Applet.get$lafInitialized();
                default:
                    while (true) {}
            }
        }

        /**
         * Only STAGE_CLASS_PARAM has an invalidator; invalidations of the other script vars are
         * ignored.
         */
        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -3:
                    Applet.invalidate$STAGE_CLASS_PARAM(phase);
                    return;
                default:
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -3:
                    return VFLG$STAGE_CLASS_PARAM = (short) (VFLG$STAGE_CLASS_PARAM & ~clearBits | setBits);
                case -2:
                    return VFLG$currentInstance = (short) (VFLG$currentInstance & ~clearBits | setBits);
                case -1:
                    return VFLG$lafInitialized = (short) (VFLG$lafInitialized & ~clearBits | setBits);
                default:
                    while (true) {}
            }
        }

        /**
         * Fixes the static counts and offsets; Applet's static block then initializes this
         * instance and applies its defaults.
         */
        public Applet$Script(boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
            FCNT$();
        }
    }
}
