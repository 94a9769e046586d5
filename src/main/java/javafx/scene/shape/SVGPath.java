/*
 * Gives a shape whose outline is built by the toolkit from this node's content string and fill
 * rule. Each of the two vars invalidates through the flag states and, on the phase with bit 8,
 * marks NODE_GEOMETRY dirty and calls impl_geomChanged. impl_configShape asks the toolkit for the
 * path object so Shape has an outline for bounds and hit tests. impl_updatePG asks again to
 * refresh the peer. applyDefaults$ supplies starting values for both vars.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGSVGPath;
import com.sun.javafx.tk.Toolkit;

/**
 * A shape given by an SVG path string, parsed by the toolkit.
 */
@Public
public class SVGPath extends Shape implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$content;
    public static int VOFF$fillRule;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Puts content at Shape.VCNT$() and fillRule at the next slot, so the count rises by
            // two.
            VCNT$ = Shape.VCNT$() + 2;
            VOFF$content = VCNT$ - 2;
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

    public short VFLG$content = 1;
    @Public @SourceName("content") public String $content;

    public String get$content() {
        return $content;
    }

    public String set$content(String value) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        String oldValue = $content;
        short oldFlags = VFLG$content;
        VFLG$content |= 0x18;
        // Compares with Checks.equals, where the float vars in this package use !=. While bit 0x10
        // is clear, the change path runs even for an equal string.
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(oldValue, value);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    public void invalidate$content(int phase) {
        int state = VFLG$content & 7;
        if ((state & phase) == state) {
            VFLG$content = (short) (VFLG$content & ~7 | phase >> 4);
            notifyDependents$(VOFF$content, phase & ~34);
            // Only phase 94 from the setter has bit 8, so the geometry is marked dirty once per
            // accepted change, after the new content is stored.
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$content(String oldValue, String newValue) {}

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
     * A fill rule change also marks NODE_GEOMETRY, so the next impl_updatePG rebuilds and resends
     * the path object.
     */
    public void invalidate$fillRule(int phase) {
        int state = VFLG$fillRule & 7;
        if ((state & phase) == state) {
            VFLG$fillRule = (short) (VFLG$fillRule & ~7 | phase >> 4);
            notifyDependents$(VOFF$fillRule, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$fillRule(FillRule oldValue, FillRule newValue) {}

    /**
     * Sets a default only when varTestBits$(varNum, 56, 8) returns true. The switch has no default
     * branch, so a slot other than these two reaches super.applyDefaults$. The two handled slots
     * return right after their setter runs.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2:
                    set$content("");
                    return;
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
                return get$content();
            case -1:
                return get$fillRule();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                // These are plain casts, so a value of another type throws ClassCastException
                // before the setter is reached.
                set$content((String) value);
                return;
            case -1:
                set$fillRule((FillRule) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$content(phase);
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
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -1:
                return VFLG$fillRule = (short) (VFLG$fillRule & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public SVGPath() {
        this(false);
        initialize$(true);
    }

    public SVGPath(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public PGNode impl_createPGNode() {
        return Toolkit.getToolkit().createPGSVGPath();
    }

    @Protected
    public java.awt.Shape impl_configShape() {
        // The toolkit builds the outline from this node each call, and the result is cast to
        // java.awt.Shape for Shape's bounds and hit tests.
        return (java.awt.Shape) Toolkit.getToolkit().createSVGPathObject(this);
    }

    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        // The peer gets a new path object built at this point, not the one returned earlier by
        // impl_configShape.
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            ((PGSVGPath) impl_getPGNode()).setContent(Toolkit.getToolkit().createSVGPathObject(this));
        }
    }
}
