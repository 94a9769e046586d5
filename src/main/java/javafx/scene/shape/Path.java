/*
 * Builds a shape from a sequence of PathElements and a FillRule, and keeps a two-way registration
 * so that edits to any element reach the Path. When the elements sequence is replaced,
 * onReplace$elements unregisters from the previously attached elements and registers with each
 * non-null current one. After that, each element's elementChanged calls impl_pathChanged, as does
 * a fillRule change. impl_pathChanged marks the geometry dirty. On update, path2D replays every
 * element in order into a fresh com.sun Path2D using the winding rule chosen by fillRule, and the
 * result is handed to the scene-graph peer. The fill, stroke and fillRule defaults are applied
 * through applyDefaults$.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGPath;
import com.sun.javafx.tk.Toolkit;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.paint.Color;

/**
 * A shape drawn by its path elements in order. Empty by default; its fill is none and its stroke
 * black. The elements tell the path when they change.
 */
@Public
public class Path extends Shape implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$elements;
    public static int VOFF$fillRule;

    /**
     * Appends two slots after Shape's: elements first, then fillRule, which is why the dispatchers
     * use -2 for elements and -1 for fillRule.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Shape.VCNT$() + 2;
            VOFF$elements = VCNT$ - 2;
            VOFF$fillRule = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Shape.DCNT$();
    }

    public short VFLG$elements = 129;
    @Public @SourceName("elements") public Sequence<? extends PathElement> $elements = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends PathElement> get$elements() {
        return $elements;
    }

    public PathElement elem$elements(int index) {
        return $elements.get(index);
    }

    public int size$elements() {
        return $elements.size();
    }

    /**
     * Acts only once bit 0x10 of the flags is set. onReplace$elements runs only for phases with
     * bit 8 and a non-negative startPos, and only when both 0x10 and 0x08 are set.
     */
    public void invalidate$elements(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$elements & 0x10) == 16) {
            notifyDependents$(VOFF$elements, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$elements & 0x18) == 24) {
                onReplace$elements(startPos, endPos, newLength);
            }
        }
    }

    /**
     * The startPos, endPos and newLength range is ignored: the whole attachment list is rebuilt.
     * An element that appears twice is registered twice and listed twice, so the removal loop
     * removes it twice on the next change and the counts stay balanced. Nulls are skipped here and
     * also in path2D.
     */
    public void onReplace$elements(int startPos, int endPos, int newLength) {
        for (PathElement element : $attached) {
            element.impl_remove(this);
        }
        $attached.clear();
        int count = size$elements();
        for (int i = 0; i < count; i++) {
            PathElement element = elem$elements(i);
            if (element != null) {
                element.impl_add(this);
                $attached.add(element);
            }
        }
        impl_pathChanged();
    }

    public short VFLG$fillRule = 1;
    @Public @SourceName("fillRule") public FillRule $fillRule;

    public FillRule get$fillRule() {
        return $fillRule;
    }

    public FillRule set$fillRule(FillRule value) {
        if ((VFLG$fillRule & 0x200) != 0) {
            restrictSet$(VFLG$fillRule);
        }
        FillRule oldValue = $fillRule;
        short oldFlags = VFLG$fillRule;
        VFLG$fillRule |= 0x18;
        // Uses Checks.equals so that null and enum values compare without a NullPointerException.
        // As with the other setters, the first assignment notifies even when the value is
        // unchanged.
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$fillRule(97);
            $fillRule = value;
            invalidate$fillRule(94);
            onReplace$fillRule(oldValue, value);
        }
        VFLG$fillRule = (short) (VFLG$fillRule & ~7 | 1);
        return $fillRule;
    }

    /**
     * impl_pathChanged runs only on the phase carrying bit 8, the pass after the new rule is
     * stored, so path2D reads the new winding rule.
     */
    public void invalidate$fillRule(int phase) {
        int state = VFLG$fillRule & 7;
        if ((state & phase) == state) {
            VFLG$fillRule = (short) (VFLG$fillRule & ~7 | phase >> 4);
            notifyDependents$(VOFF$fillRule, phase & ~34);
            if ((phase & 8) == 8) {
                impl_pathChanged();
            }
        }
    }

    public void onReplace$fillRule(FillRule oldValue, FillRule newValue) {}

    /**
     * The fill and stroke slots belong to Shape, so they are matched against Shape's offsets
     * before the switch on this class's own slots. A path therefore defaults to no fill, a black
     * stroke and NON_ZERO. Every other slot goes to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (varNum == Shape.VOFF$fill) {
                set$fill(null);
                return;
            }
            if (varNum == Shape.VOFF$stroke) {
                set$stroke(Color.get$BLACK());
                return;
            }
            switch (varNum - VCNT$) {
                case -1:
                    set$fillRule(FillRule.NON_ZERO);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$elements();
            case -1:
                return get$fillRule();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * elements has no case here; sequence writes arrive through seq$ instead.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                set$fillRule((FillRule) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                $elements = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -2:
                return elem$elements(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return size$elements();
            default:
                return super.size$(varNum);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$elements(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$fillRule(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$elements = (short) (VFLG$elements & ~clearBits | setBits);
            case -1:
                return VFLG$fillRule = (short) (VFLG$fillRule & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Path() {
        this(false);
        initialize$(true);
    }

    public Path(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The elements this path is registered with.
     */
    private final List<PathElement> $attached = new ArrayList<PathElement>();

    /**
     * Called when the elements or one of them changed.
     */
    @Public
    public void impl_pathChanged() {
        // Marks the geometry dirty first, because impl_updatePG rebuilds the peer's path only when
        // NODE_GEOMETRY is dirty.
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
        impl_geomChanged();
    }

    /**
     * Each call builds a new Path2D. Only EVEN_ODD selects the even-odd winding rule; NON_ZERO and
     * a null fillRule both fall to non-zero. Elements are replayed strictly in sequence order
     * because relative elements read the current point left by earlier ones.
     */
    @ScriptPrivate
    public Path2D path2D() {
        Path2D path = new Path2D(Checks.equals(get$fillRule(), FillRule.EVEN_ODD) ? Path2D.WIND_EVEN_ODD : Path2D.WIND_NON_ZERO);
        int count = size$elements();
        for (int i = 0; i < count; i++) {
            PathElement element = elem$elements(i);
            if (element != null) {
                element.impl_addTo(path);
            }
        }
        return path;
    }

    @Public
    public PGNode impl_createPGNode() {
        return Toolkit.getToolkit().createPGPath();
    }

    @Protected
    public java.awt.Shape impl_configShape() {
        return path2D();
    }

    @Public
    public void impl_updatePG() {
        // Runs the superclass update first, then sends a rebuilt path only when the geometry is
        // dirty, so changes to paint alone do not rebuild the path.
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            ((PGPath) impl_getPGNode()).updateWithPath2D(path2D());
        }
    }
}
