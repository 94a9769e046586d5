/*
 * Keeps a window's settings in observable variables and mirrors them onto a toolkit TKStage, the
 * peer, which postInit$ creates once all variables have values. After that, the onReplace methods
 * push each change to the peer. StagePeerListener brings the peer's moves, resizes, focus and
 * close requests back into the variables, and $inPeerChange stops a reported move or resize from
 * being sent straight back. Showing and hiding pass through impl_stageUpdated, which maintains the
 * static list of open non-popup stages and informs the extensions. close consults that list to
 * decide on exit. Variable numbers map to typed methods by their distance from VCNT$.
 */
package javafx.stage;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;
import com.sun.javafx.tk.Toolkit;
import java.util.ArrayList;
import java.util.List;
import javafx.geometry.Bounds;
import javafx.lang.Builtins;
import javafx.scene.Scene;

/**
 * A top-level window showing a scene. The toolkit's window (the peer) is made when the stage is
 * complete and follows the stage's variables from then on; what the user does to the window
 * (move, resize, focus, close) comes back into them. x, y, width and height start as NaN, which
 * means placed in the middle of the screen and sized to the scene's content. Closing the last
 * window ends the program.
 */
@Public
public class Stage extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$title;
    public static int VOFF$resizable;
    public static int VOFF$visible;
    public static int VOFF$style;
    public static int VOFF$scene;
    public static int VOFF$isPopupStage;
    public static int VOFF$popupOwner;
    public static int VOFF$extensions;

    /**
     * Stage adds no superclass count. Its twelve variables take numbers 0 to 11 in declaration
     * order, from x at 0 to extensions at 11, so the dispatch methods find them at VCNT$ - 12
     * through VCNT$ - 1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 12;
            VOFF$x = VCNT$ - 12;
            VOFF$y = VCNT$ - 11;
            VOFF$width = VCNT$ - 10;
            VOFF$height = VCNT$ - 9;
            VOFF$title = VCNT$ - 8;
            VOFF$resizable = VCNT$ - 7;
            VOFF$visible = VCNT$ - 6;
            VOFF$style = VCNT$ - 5;
            VOFF$scene = VCNT$ - 4;
            VOFF$isPopupStage = VCNT$ - 3;
            VOFF$popupOwner = VCNT$ - 2;
            VOFF$extensions = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    /**
     * 0x41 is the initial state 1 plus bit 0x40, which the invalidator tests before fetching the
     * value. x, y, width, height and visible start with it; title, resizable, style, scene,
     * isPopupStage and popupOwner start with plain 1.
     */
    public short VFLG$x = 0x41;
    @Public @SourceName("x") public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = $x;
        short oldFlags = VFLG$x;
        VFLG$x |= 0x18;
        // NaN compares unequal to itself, so setting x to NaN runs the change path, and with it
        // impl_syncBounds, every time.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~34);
            // A bound value is fetched at once, so the window follows it.
            if ((phase & 8) == 8 && (VFLG$x & 0x40) == 0x40) {
                get$x();
            }
        }
    }

    public short VFLG$y = 0x41;
    @Public @SourceName("y") public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = $y;
        short oldFlags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~34);
            // A bound value is fetched at once, so the window follows it.
            if ((phase & 8) == 8 && (VFLG$y & 0x40) == 0x40) {
                get$y();
            }
        }
    }

    public short VFLG$width = 0x41;
    @Public @SourceName("width") public float $width;

    public float get$width() {
        return $width;
    }

    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldValue = $width;
        short oldFlags = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~34);
            // A bound value is fetched at once, so the window follows it.
            if ((phase & 8) == 8 && (VFLG$width & 0x40) == 0x40) {
                get$width();
            }
        }
    }

    public short VFLG$height = 0x41;
    @Public @SourceName("height") public float $height;

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldValue = $height;
        short oldFlags = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~34);
            // A bound value is fetched at once, so the window follows it.
            if ((phase & 8) == 8 && (VFLG$height & 0x40) == 0x40) {
                get$height();
            }
        }
    }

    public short VFLG$title = 1;
    @Public @SourceName("title") public String $title = "";

    public String get$title() {
        return $title;
    }

    public String set$title(String value) {
        if ((VFLG$title & 0x200) != 0) {
            restrictSet$(VFLG$title);
        }
        String oldValue = $title;
        short oldFlags = VFLG$title;
        VFLG$title |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$title(97);
            $title = value;
            invalidate$title(94);
            onReplace$title(oldValue, value);
        }
        VFLG$title = (short) (VFLG$title & ~7 | 1);
        return $title;
    }

    public void invalidate$title(int phase) {
        int state = VFLG$title & 7;
        if ((state & phase) == state) {
            VFLG$title = (short) (VFLG$title & ~7 | phase >> 4);
            notifyDependents$(VOFF$title, phase & ~34);
        }
    }

    public short VFLG$resizable = 1;
    @Public @SourceName("resizable") public boolean $resizable;

    public boolean get$resizable() {
        return $resizable;
    }

    public boolean set$resizable(boolean value) {
        if ((VFLG$resizable & 0x200) != 0) {
            restrictSet$(VFLG$resizable);
        }
        boolean oldValue = $resizable;
        short oldFlags = VFLG$resizable;
        VFLG$resizable |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$resizable(97);
            $resizable = value;
            invalidate$resizable(94);
            onReplace$resizable(oldValue, value);
        }
        VFLG$resizable = (short) (VFLG$resizable & ~7 | 1);
        return $resizable;
    }

    public void invalidate$resizable(int phase) {
        int state = VFLG$resizable & 7;
        if ((state & phase) == state) {
            VFLG$resizable = (short) (VFLG$resizable & ~7 | phase >> 4);
            notifyDependents$(VOFF$resizable, phase & ~34);
        }
    }

    public short VFLG$visible = 0x41;
    @Public @SourceName("visible") public boolean $visible;

    public boolean get$visible() {
        return $visible;
    }

    public boolean set$visible(boolean value) {
        if ((VFLG$visible & 0x200) != 0) {
            restrictSet$(VFLG$visible);
        }
        boolean oldValue = $visible;
        short oldFlags = VFLG$visible;
        VFLG$visible |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$visible(97);
            $visible = value;
            invalidate$visible(94);
            onReplace$visible(oldValue, value);
        }
        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
        return $visible;
    }

    public void invalidate$visible(int phase) {
        int state = VFLG$visible & 7;
        if ((state & phase) == state) {
            VFLG$visible = (short) (VFLG$visible & ~7 | phase >> 4);
            notifyDependents$(VOFF$visible, phase & ~34);
            // A bound value is fetched at once, so the window follows it.
            if ((phase & 8) == 8 && (VFLG$visible & 0x40) == 0x40) {
                get$visible();
            }
        }
    }

    public short VFLG$style = 1;
    @PublicInitable @SourceName("style") public StageStyle $style;

    public StageStyle get$style() {
        return $style;
    }

    public StageStyle set$style(StageStyle value) {
        if ((VFLG$style & 0x200) != 0) {
            restrictSet$(VFLG$style);
        }
        StageStyle oldValue = $style;
        short oldFlags = VFLG$style;
        VFLG$style |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$style(97);
            $style = value;
            invalidate$style(94);
            onReplace$style(oldValue, value);
        }
        VFLG$style = (short) (VFLG$style & ~7 | 1);
        return $style;
    }

    public void invalidate$style(int phase) {
        int state = VFLG$style & 7;
        if ((state & phase) == state) {
            VFLG$style = (short) (VFLG$style & ~7 | phase >> 4);
            notifyDependents$(VOFF$style, phase & ~34);
        }
    }

    public short VFLG$scene = 1;
    @Public @SourceName("scene") public Scene $scene;

    public Scene get$scene() {
        return $scene;
    }

    public Scene set$scene(Scene value) {
        if ((VFLG$scene & 0x200) != 0) {
            restrictSet$(VFLG$scene);
        }
        Scene oldValue = $scene;
        short oldFlags = VFLG$scene;
        VFLG$scene |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$scene(97);
            $scene = value;
            invalidate$scene(94);
            onReplace$scene(oldValue, value);
        }
        VFLG$scene = (short) (VFLG$scene & ~7 | 1);
        return $scene;
    }

    public void invalidate$scene(int phase) {
        int state = VFLG$scene & 7;
        if ((state & phase) == state) {
            VFLG$scene = (short) (VFLG$scene & ~7 | phase >> 4);
            notifyDependents$(VOFF$scene, phase & ~34);
        }
    }

    public short VFLG$isPopupStage = 1;
    @PublicInitable @SourceName("isPopupStage") public boolean $isPopupStage;

    public boolean get$isPopupStage() {
        return $isPopupStage;
    }

    public boolean set$isPopupStage(boolean value) {
        if ((VFLG$isPopupStage & 0x200) != 0) {
            restrictSet$(VFLG$isPopupStage);
        }
        boolean oldValue = $isPopupStage;
        short oldFlags = VFLG$isPopupStage;
        VFLG$isPopupStage |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$isPopupStage(97);
            $isPopupStage = value;
            invalidate$isPopupStage(94);
            onReplace$isPopupStage(oldValue, value);
        }
        VFLG$isPopupStage = (short) (VFLG$isPopupStage & ~7 | 1);
        return $isPopupStage;
    }

    public void invalidate$isPopupStage(int phase) {
        int state = VFLG$isPopupStage & 7;
        if ((state & phase) == state) {
            VFLG$isPopupStage = (short) (VFLG$isPopupStage & ~7 | phase >> 4);
            notifyDependents$(VOFF$isPopupStage, phase & ~34);
        }
    }

    public short VFLG$popupOwner = 1;
    @PublicInitable @SourceName("popupOwner") public Object $popupOwner;

    public Object get$popupOwner() {
        return $popupOwner;
    }

    public Object set$popupOwner(Object value) {
        if ((VFLG$popupOwner & 0x200) != 0) {
            restrictSet$(VFLG$popupOwner);
        }
        Object oldValue = $popupOwner;
        short oldFlags = VFLG$popupOwner;
        VFLG$popupOwner |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$popupOwner(97);
            $popupOwner = value;
            invalidate$popupOwner(94);
            onReplace$popupOwner(oldValue, value);
        }
        VFLG$popupOwner = (short) (VFLG$popupOwner & ~7 | 1);
        return $popupOwner;
    }

    public void invalidate$popupOwner(int phase) {
        int state = VFLG$popupOwner & 7;
        if ((state & phase) == state) {
            VFLG$popupOwner = (short) (VFLG$popupOwner & ~7 | phase >> 4);
            notifyDependents$(VOFF$popupOwner, phase & ~34);
        }
    }

    /**
     * Each of the four position and size setters ends here. impl_syncBounds does nothing before
     * the peer exists or while the peer is reporting a change.
     */
    public void onReplace$x(float oldValue, float newValue) {
        impl_syncBounds();
    }

    public void onReplace$y(float oldValue, float newValue) {
        impl_syncBounds();
    }

    public void onReplace$width(float oldValue, float newValue) {
        impl_syncBounds();
    }

    public void onReplace$height(float oldValue, float newValue) {
        impl_syncBounds();
    }

    public void onReplace$title(String oldValue, String newValue) {
        // Before postInit$ the peer is null; postInit$ then sends the current title itself, so no
        // value is lost.
        if ($peer != null) {
            $peer.setTitle(newValue);
        }
    }

    public void onReplace$resizable(boolean oldValue, boolean newValue) {
        if ($peer != null) {
            $peer.setResizable(newValue);
        }
    }

    /**
     * Only with a peer. Before it exists, postInit$ sends the visibility and updates the
     * open-stage list.
     */
    public void onReplace$visible(boolean oldValue, boolean newValue) {
        if ($peer != null) {
            $peer.setVisible(newValue);
            impl_stageUpdated();
        }
    }

    /**
     * Empty: the style reaches the toolkit only when postInit$ creates the peer, so a later change
     * does not affect the window.
     */
    public void onReplace$style(StageStyle oldValue, StageStyle newValue) {}

    /**
     * The scene learns its stage (which makes the scene's peer) and the window shows it.
     */
    public void onReplace$scene(Scene oldValue, Scene newValue) {
        if (newValue != null) {
            newValue.set$stage(this);
        }
        if ($peer != null) {
            // Runs after set$stage above, so impl_getPeer is read once the scene knows its stage;
            // a null scene leaves the window with none.
            $peer.setScene(newValue != null ? newValue.impl_getPeer() : null);
        }
    }

    public void onReplace$isPopupStage(boolean oldValue, boolean newValue) {}

    public void onReplace$popupOwner(Object oldValue, Object newValue) {}

    public short VFLG$extensions = 129;
    /**
     * Starts as the empty sequence from TypeInfo, so impl_stageUpdated calls no extension until a
     * sequence is assigned.
     */
    @Public @SourceName("extensions") public Sequence<? extends StageExtension> $extensions = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends StageExtension> get$extensions() {
        return $extensions;
    }

    public StageExtension elem$extensions(int index) {
        return $extensions.get(index);
    }

    public int size$extensions() {
        return $extensions.size();
    }

    public void invalidate$extensions(int startPos, int endPos, int newLength, int phase) {
        // Passes the changed range and new length on unchanged, but only when bit 0x10 is on; the
        // initial flags of 129 (0x81) do not include it.
        if ((VFLG$extensions & 0x10) == 16) {
            notifyDependents$(VOFF$extensions, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Every showing stage that is not a popup; the program ends when the last one closes.
     */
    private static final List<Stage> $openStages = new ArrayList<Stage>();

    /**
     * Null until postInit$. Every call made on it elsewhere checks for null first, so changes
     * before then only update the variables.
     */
    private TKStage $peer;

    /**
     * Set while the peer reports a change, so the change is not sent back to it.
     */
    private boolean $inPeerChange;

    /**
     * Written only by impl_setContainsFocus, which the listener calls with each focus report.
     */
    private boolean $containsFocus;

    /**
     * x, y, width and height start as NaN (not given); visible and resizable as true, the style
     * as DECORATED.
     */
    public void applyDefaults$(int varNum) {
        // Called with mask 56 (bits 8, 16 and 32) and value 8. The builders turn on bit 8 before
        // each variable's value, and every setter turns on bit 16 as part of 0x18.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -12:
                    set$x(Float.NaN);
                    return;
                case -11:
                    set$y(Float.NaN);
                    return;
                case -10:
                    set$width(Float.NaN);
                    return;
                case -9:
                    set$height(Float.NaN);
                    return;
                case -7:
                    set$resizable(true);
                    return;
                case -6:
                    set$visible(true);
                    return;
                case -5:
                    set$style(StageStyle.DECORATED);
                    return;
            }
            // title, scene, isPopupStage, popupOwner and extensions have no case here and go to
            // the superclass, keeping their field initializers.
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Makes the window: a popup window owned by popupOwner for a popup stage, a frame otherwise.
     * It gets the title, the scene, the size (the scene's when none is given) and the place (the
     * middle of the screen when none is given), then shows when visible.
     */
    public void postInit$() {
        // The peer takes style and popupOwner only at this point, when it is created, together
        // with the choice between popup and frame.
        super.postInit$();
        Toolkit toolkit = Toolkit.getToolkit();
        $peer = get$isPopupStage() ? toolkit.createTKPopupStage(get$style(), get$popupOwner())
                : toolkit.createTKStage(get$style());
        $peer.setTKStageListener(new StagePeerListener());
        $peer.setTitle(get$title());
        $peer.setResizable(get$resizable());
        $peer.setScene(get$scene() != null ? get$scene().impl_getPeer() : null);
        // Either size being NaN causes sizing to the scene, even when the other size was given;
        // impl_syncBounds then sends both values as they stand.
        if (Float.isNaN(get$width()) || Float.isNaN(get$height())) {
            // The scene is as large as its content reaches.
            if (get$scene() != null) {
                Bounds bounds = get$scene().impl_getRoot().get$layoutBounds();
                // The content size is the right and bottom edge of the root's layout bounds, so
                // content at negative coordinates adds nothing. For example, a root spanning x
                // from -10 to 200 gives a width of 200.
                get$scene().impl_getPeer().setContentSize(bounds.get$maxX(), bounds.get$maxY());
            }
            $peer.sizeToScene();
        }
        impl_syncBounds();
        // Centring follows sizing and impl_syncBounds, so it acts on the window at its settled
        // size.
        if (Float.isNaN(get$x()) || Float.isNaN(get$y())) {
            $peer.centerOnScreen();
        }
        // Visibility goes last, after scene, size and place. impl_stageUpdated then lists the
        // stage as open if it is shown.
        $peer.setVisible(get$visible());
        impl_stageUpdated();
    }

    /**
     * The window's place and size follow x, y, width and height; a NaN keeps the window's own.
     */
    public void impl_syncBounds() {
        // $inPeerChange is true only inside the listener's location and size callbacks, so values
        // the window reported are not sent back to it.
        if ($peer != null && !$inPeerChange) {
            $peer.setSizeAndLocation(get$x(), get$y(), get$width(), get$height());
        }
    }

    /**
     * Tells the extensions that the stage has changed, and keeps the list of open stages.
     */
    public void impl_stageUpdated() {
        // Popups never enter $openStages, so they neither keep the program running nor end it
        // through close.
        if (!get$isPopupStage()) {
            if (get$visible()) {
                // The contains test keeps a stage listed once, however many times it is shown.
                if (!$openStages.contains(this)) {
                    $openStages.add(this);
                }
            } else {
                $openStages.remove(this);
            }
        }
        // Runs after the open-stage list is updated; null entries in the sequence are skipped.
        Sequence<? extends StageExtension> extensions = get$extensions();
        for (int i = 0; i < extensions.size(); i++) {
            StageExtension extension = extensions.get(i);
            if (extension != null) {
                extension.impl_stageUpdated(this);
            }
        }
    }

    /**
     * Null before postInit$.
     */
    @Public
    public TKStage impl_getPeer() {
        return $peer;
    }

    @Public
    public boolean impl_isPopupStage() {
        return get$isPopupStage();
    }

    @Public
    public void impl_setContainsFocus(boolean containsFocus) {
        $containsFocus = containsFocus;
    }

    /**
     * Does nothing before postInit$ has made the peer, as does toBack.
     */
    @Public
    public void toFront() {
        if ($peer != null) {
            $peer.toFront();
        }
    }

    @Public
    public void toBack() {
        if ($peer != null) {
            $peer.toBack();
        }
    }

    /**
     * Hides the stage and closes its window. Closing the last open stage that is not a popup ends
     * the program.
     */
    @Public
    public void close() {
        // onReplace$visible hides the window and removes this stage from $openStages before the
        // emptiness test below. If visible was already false, the setter changes nothing, but the
        // stage was already removed when it was hidden.
        set$visible(false);
        if ($peer != null) {
            $peer.close();
        }
        // With two open stages, closing one leaves one listed and the program keeps running.
        // Closing the second empties the list and calls exit.
        if (!get$isPopupStage() && $openStages.isEmpty()) {
            Toolkit.getToolkit().exit();
        }
    }

    /**
     * Takes what the window reports into the stage's variables.
     */
    public class StagePeerListener implements TKStageListener {
        /**
         * A close request from the window takes the same path as a call to close, including the
         * exit check.
         */
        public void closing() {
            close();
        }

        public void changedLocation(float x, float y) {
            // Reset in finally so that an exception from a setter or a dependent does not leave
            // impl_syncBounds blocked for later changes.
            $inPeerChange = true;
            try {
                // Each setter runs its onReplace, but neither reaches the peer while the flag is
                // set.
                set$x(x);
                set$y(y);
            } finally {
                $inPeerChange = false;
            }
        }

        /** A bound size (a popup's, following its content) stays as its binding has it. */
        public void changedSize(float width, float height) {
            $inPeerChange = true;
            try {
                if (!Builtins.isReadOnly(Stage.this, VOFF$width)) {
                    set$width(width);
                }
                if (!Builtins.isReadOnly(Stage.this, VOFF$height)) {
                    set$height(height);
                }
            } finally {
                $inPeerChange = false;
            }
        }

        public void changedContainsFocus(boolean containsFocus) {
            // Only stored; no variable changes and nothing is sent to the peer.
            impl_setContainsFocus(containsFocus);
        }

        /**
         * Iconify and fullscreen reports are ignored.
         */
        public void changedIconified(boolean iconified) {
        }

        public void changedResizable(boolean resizable) {
            // Not wrapped in $inPeerChange, so a differing value is passed back to the peer by
            // onReplace$resizable.
            set$resizable(resizable);
        }

        public void changedFullscreen(boolean fullscreen) {
        }
    }

    /**
     * Boxes primitive values. For example, x at number 0 gives 0 - 12 = -12 and returns a Float.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -12:
                return get$x();
            case -11:
                return get$y();
            case -10:
                return get$width();
            case -9:
                return get$height();
            case -8:
                return get$title();
            case -7:
                return get$resizable();
            case -6:
                return get$visible();
            case -5:
                return get$style();
            case -4:
                return get$scene();
            case -3:
                return get$isPopupStage();
            case -2:
                return get$popupOwner();
            case -1:
                return get$extensions();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * extensions has no case here, so a generic set of it goes to the superclass; the sequence is
     * replaced through seq$ instead.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -12:
                set$x(Util.objectToFloat(value));
                return;
            case -11:
                set$y(Util.objectToFloat(value));
                return;
            case -10:
                set$width(Util.objectToFloat(value));
                return;
            case -9:
                set$height(Util.objectToFloat(value));
                return;
            case -8:
                set$title((String) value);
                return;
            case -7:
                set$resizable(Util.objectToBoolean(value));
                return;
            case -6:
                set$visible(Util.objectToBoolean(value));
                return;
            case -5:
                set$style((StageStyle) value);
                return;
            case -4:
                set$scene((Scene) value);
                return;
            case -3:
                set$isPopupStage(Util.objectToBoolean(value));
                return;
            case -2:
                set$popupOwner(value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                // Assigns the sequence directly, without the flag checks, invalidation or
                // notification that the scalar setters perform.
                $extensions = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$extensions(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$extensions();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Only the extensions case passes the range arguments on; the scalar variables take just the
     * phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -12:
                invalidate$x(phase);
                return;
            case -11:
                invalidate$y(phase);
                return;
            case -10:
                invalidate$width(phase);
                return;
            case -9:
                invalidate$height(phase);
                return;
            case -8:
                invalidate$title(phase);
                return;
            case -7:
                invalidate$resizable(phase);
                return;
            case -6:
                invalidate$visible(phase);
                return;
            case -5:
                invalidate$style(phase);
                return;
            case -4:
                invalidate$scene(phase);
                return;
            case -3:
                invalidate$isPopupStage(phase);
                return;
            case -2:
                invalidate$popupOwner(phase);
                return;
            case -1:
                invalidate$extensions(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Turns clearBits off and setBits on, then returns the new word; the short cast keeps it in 16
     * bits.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -12:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -11:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -10:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -9:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -8:
                return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
            case -7:
                return VFLG$resizable = (short) (VFLG$resizable & ~clearBits | setBits);
            case -6:
                return VFLG$visible = (short) (VFLG$visible & ~clearBits | setBits);
            case -5:
                return VFLG$style = (short) (VFLG$style & ~clearBits | setBits);
            case -4:
                return VFLG$scene = (short) (VFLG$scene & ~clearBits | setBits);
            case -3:
                return VFLG$isPopupStage = (short) (VFLG$isPopupStage & ~clearBits | setBits);
            case -2:
                return VFLG$popupOwner = (short) (VFLG$popupOwner & ~clearBits | setBits);
            case -1:
                return VFLG$extensions = (short) (VFLG$extensions & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Stage() {
        this(false);
        initialize$(true);
    }

    /**
     * Registers the variable numbers; the no-argument constructor adds initialize$(true).
     */
    public Stage(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
