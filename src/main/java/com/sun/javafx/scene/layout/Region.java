/*
 * Paints a box behind a Stack's children: background fills, background images, image or stroke
 * borders, and an optional outline shape that can be stretched or centred. Each of the six
 * properties has a flag word and a slot number. Slot-number dispatch methods route generic get,
 * set, size and invalidate calls to the typed accessors, and setters run a two-phase invalidation
 * that ends by marking the node dirty. impl_updatePG later converts every description into
 * render-side objects and hands them, with width and height, to the PGRegion peer. CSS values
 * enter through impl_cssSet, while impl_computeGeomBounds and impl_pick extend the Stack's bounds
 * and hit testing to cover the painted area.
 */
package com.sun.javafx.scene.layout;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.PickResult;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.BackgroundImage;
import com.sun.javafx.scene.layout.region.Border;
import com.sun.javafx.scene.layout.region.ImageBorder;
import com.sun.javafx.scene.layout.region.Repeat;
import com.sun.javafx.scene.layout.region.StrokeBorder;
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGRegion;
import com.sun.javafx.sg.PGShape;
import com.sun.javafx.sg.StrokedBorder;
import com.sun.javafx.tk.Toolkit;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import java.util.ArrayList;
import java.util.Map;

import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.layout.Stack;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.Stop;
import javafx.scene.shape.SVGPath;
import javafx.scene.shape.Shape;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;

@Public
public class Region extends Stack implements FXObject {
    /**
     * Total variable count, -1 until VCNT$() first runs; the VOFF$ slot numbers below are only
     * valid after that call.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the six instance variables. VCNT$() places them in the last six slots after
     * Stack's, so varNum - VCNT$ runs from -6 for shape to -1 for borders.
     */
    public static int VOFF$shape;
    public static int VOFF$scaleShape;
    public static int VOFF$positionShape;
    public static int VOFF$backgroundFills;
    public static int VOFF$backgroundImages;
    public static int VOFF$borders;
    /**
     * Per-variable flag words that the accessors read and rewrite. The low three bits hold a state
     * that getters reset to 1, and the setter and invalidate methods test bits 0x10, 0x08 and
     * 0x200. Plain values start at 1.
     */
    public short VFLG$shape = 1;
    public short VFLG$scaleShape = 1;
    public short VFLG$positionShape = 1;
    /**
     * The three sequence variables start at 129, which is 0x80 plus the same low state of 1 that
     * the plain variables use.
     */
    public short VFLG$backgroundFills = 129;
    public short VFLG$backgroundImages = 129;
    public short VFLG$borders = 129;
    /**
     * Outline passed to the peer through setShape. null is the default from applyDefaults$ and
     * leaves impl_computeGeomBounds on the plain width-by-height box.
     */
    @Public
    @SourceName("shape")
    public Shape $shape;
    /**
     * When true, the shape will be stretched to fit the region bounds.
     */
    @Public
    @SourceName("scaleShape")
    public boolean $scaleShape;
    /**
     * When true, the shape will be repositioned to the center of the region bounds.
     * This only takes effect if scaleShape is false.
     */
    @Public
    @SourceName("positionShape")
    public boolean $positionShape;
    /**
     * Fill layers, each converted in impl_updatePG to a render-side fill with paint, corner radii
     * and offsets. Starts as the shared empty sequence, which the getter compares by identity.
     */
    @Public
    @SourceName("backgroundFills")
    public Sequence<? extends BackgroundFill> $backgroundFills = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Any number of background images can be set on the region.
     */
    @Public
    @SourceName("backgroundImages")
    public Sequence<? extends BackgroundImage> $backgroundImages = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Any number of borders can be set on the Region.
     */
    @Public
    @SourceName("borders")
    public Sequence<? extends Border> $borders = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Borders last supplied by -fx-stroke-borders. They are kept apart so that setting either
     * border property rebuilds borders without losing the other kind.
     */
    @ScriptPrivate
    @SourceName("strokeBorders")
    private Sequence<? extends Border> $strokeBorders = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Borders last supplied by -fx-image-borders; when borders is rebuilt they are always placed
     * before the stroke borders.
     */
    @ScriptPrivate
    @SourceName("imageBorders")
    private Sequence<? extends Border> $imageBorders = TypeInfo.getTypeInfo().emptySequence;
    /**
     * One scratch rectangle shared by every Region, created by the script object's defaults.
     * impl_computeGeomBounds overwrites it on each call, so its contents hold only until the next
     * call.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("TMP_BOUNDS")
    public static Bounds2D $TMP_BOUNDS;
    /**
     * The seven CSS keys this class adds, filled in by Region$Script.applyDefaults$.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_Region_CSS_KEYS")
    public static Sequence<? extends Key> $impl_Region_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * All CSS keys a Region answers to: Stack's keys followed by the Region-only keys.
     * impl_cssKeys returns this list.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Script-level object that owns the static variables. Their flags and slot numbers live in
     * Region$Script, and the static getters below reach them through this object.
     */
    public static Region$Script $script$com$sun$javafx$scene$layout$Region$ = new Region$Script(false);

    static {
        // Running the script object's defaults at class load creates TMP_BOUNDS and both key lists
        // before any Region instance can use them.
        $script$com$sun$javafx$scene$layout$Region$.initialize$(false);
        $script$com$sun$javafx$scene$layout$Region$.applyDefaults$();
    }

    /**
     * Computes the count once, on the first call. Example: if Stack.VCNT$() returned 40, the count
     * is 46, shape gets slot 40 and borders gets slot 45. The constructor calls this so the switch
     * statements can rely on VCNT$ being set.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Stack.VCNT$() + 6;
            VOFF$shape = count - 6;
            VOFF$scaleShape = count - 5;
            VOFF$positionShape = count - 4;
            VOFF$backgroundFills = count - 3;
            VOFF$backgroundImages = count - 2;
            VOFF$borders = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Reading resets the low three state bits to 1, which is the state invalidate$shape needs
     * before it accepts a new phase-97 invalidation.
     */
    public Shape get$shape() {
        VFLG$shape = (short) (VFLG$shape & ~7 | 1);
        return $shape;
    }

    /**
     * When bit 0x200 is set, the flags go to restrictSet$ first. Shapes are compared by reference,
     * so an equal but distinct Shape still counts as a change.
     */
    public Shape set$shape(Shape $value) {
        if ((VFLG$shape & 0x200) != 0) {
            restrictSet$(VFLG$shape);
        }
        Shape old$ = $shape;
        short flags$ = VFLG$shape;
        VFLG$shape |= 0x18;
        // Bits 0x18 are set before this test, so bit 0x10 is clear only on the very first set.
        // That first set always runs the replace path, even when the value equals the current one;
        // later sets run it only on a change.
        if (old$ != $value || (flags$ & 0x10) == 0) {
            // Two invalidations bracket the assignment: phase 97 before it and phase 94 after it.
            // onReplace$shape then receives both the old and the new value.
            invalidate$shape(97);
            $shape = $value;
            invalidate$shape(94);
            onReplace$shape(old$, $value);
        }
        // Whether or not the value changed, the state bits end at 1, so the next set can
        // invalidate again.
        VFLG$shape = (short) (VFLG$shape & ~7 | 1);
        return $shape;
    }

    /**
     * Each phase goes ahead only when the current state bits are all contained in the phase.
     * Traced through a set: with state 1, phase 97 (0x61) passes and stores 97 >> 4 = 6. Phase 94
     * (0x5E) then passes because 94 & 6 is 6, and it stores 5. A second 97 while the state is
     * still 6 fails, as does a 94 arriving while the state is 1.
     */
    public void invalidate$shape(int phase$) {
        int fl$ = VFLG$shape & 7;
        boolean onTriggerCalled$ = (fl$ & phase$) == fl$;
        if (onTriggerCalled$) {
            VFLG$shape = (short) (VFLG$shape & ~7 | phase$ >> 4);
            // Masking off 0x22 leaves 65 for phase 97 and 92 for phase 94. Dependents receive this
            // mask, and only 92 has bit 8, so the layout and repaint work runs once, on the second
            // phase.
            int dmask$ = phase$ & ~0x22;
            notifyDependents$(VOFF$shape, dmask$);
            // A new shape changes geometry, requests layout and sets the shape dirty bit, because
            // both the bounds and the peer read it.
            if ((dmask$ & 8) == 8 && (onTriggerCalled$ || (VFLG$shape & 0x100) == 0)) {
                impl_geomChanged();
                requestLayout();
                impl_markDirty(DirtyBits.SHAPE_SHAPE);
            }
        }
    }

    /**
     * Empty hook called after every accepted set with the old and new shape; subclasses can
     * override it.
     */
    public void onReplace$shape(Shape old$, Shape $value) {}

    public boolean get$scaleShape() {
        VFLG$scaleShape = (short) (VFLG$scaleShape & ~7 | 1);
        return $scaleShape;
    }

    /**
     * Same set sequence as set$shape, except that booleans compare by value.
     */
    public boolean set$scaleShape(boolean $value) {
        if ((VFLG$scaleShape & 0x200) != 0) {
            restrictSet$(VFLG$scaleShape);
        }
        boolean old$ = $scaleShape;
        short flags$ = VFLG$scaleShape;
        VFLG$scaleShape |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$scaleShape(97);
            $scaleShape = $value;
            invalidate$scaleShape(94);
            onReplace$scaleShape(old$, $value);
        }
        VFLG$scaleShape = (short) (VFLG$scaleShape & ~7 | 1);
        return $scaleShape;
    }

    /**
     * Same phase handling as invalidate$shape, but a change only requests layout and marks
     * SHAPE_SHAPE dirty, without calling impl_geomChanged.
     */
    public void invalidate$scaleShape(int phase$) {
        int fl$ = VFLG$scaleShape & 7;
        boolean onTriggerCalled$ = (fl$ & phase$) == fl$;
        if (onTriggerCalled$) {
            VFLG$scaleShape = (short) (VFLG$scaleShape & ~7 | phase$ >> 4);
            int dmask$ = phase$ & ~0x22;
            notifyDependents$(VOFF$scaleShape, dmask$);
            if ((dmask$ & 8) == 8 && (onTriggerCalled$ || (VFLG$scaleShape & 0x100) == 0)) {
                requestLayout();
                impl_markDirty(DirtyBits.SHAPE_SHAPE);
            }
        }
    }

    public void onReplace$scaleShape(boolean old$, boolean $value) {}

    public boolean get$positionShape() {
        VFLG$positionShape = (short) (VFLG$positionShape & ~7 | 1);
        return $positionShape;
    }

    public boolean set$positionShape(boolean $value) {
        if ((VFLG$positionShape & 0x200) != 0) {
            restrictSet$(VFLG$positionShape);
        }
        boolean old$ = $positionShape;
        short flags$ = VFLG$positionShape;
        VFLG$positionShape |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$positionShape(97);
            $positionShape = $value;
            invalidate$positionShape(94);
            onReplace$positionShape(old$, $value);
        }
        VFLG$positionShape = (short) (VFLG$positionShape & ~7 | 1);
        return $positionShape;
    }

    /**
     * As with scaleShape, a change requests layout and marks SHAPE_SHAPE dirty but does not call
     * impl_geomChanged.
     */
    public void invalidate$positionShape(int phase$) {
        int fl$ = VFLG$positionShape & 7;
        boolean onTriggerCalled$ = (fl$ & phase$) == fl$;
        if (onTriggerCalled$) {
            VFLG$positionShape = (short) (VFLG$positionShape & ~7 | phase$ >> 4);
            int dmask$ = phase$ & ~0x22;
            notifyDependents$(VOFF$positionShape, dmask$);
            if ((dmask$ & 8) == 8 && (onTriggerCalled$ || (VFLG$positionShape & 0x100) == 0)) {
                requestLayout();
                impl_markDirty(DirtyBits.SHAPE_SHAPE);
            }
        }
    }

    public void onReplace$positionShape(boolean old$, boolean $value) {}

    /**
     * The getter calls size$backgroundFills and checks again only when the value is still the
     * shared empty sequence and bit 0x100 of the flags is set. Otherwise the stored sequence is
     * returned as is.
     */
    public Sequence<? extends BackgroundFill> get$backgroundFills() {
        // A bound sequence that is still empty is replaced by a lazy reference to this variable.
        if ($backgroundFills == TypeInfo.getTypeInfo().emptySequence && (VFLG$backgroundFills & 0x100) == 256) {
            size$backgroundFills();
            if ($backgroundFills == TypeInfo.getTypeInfo().emptySequence) {
                $backgroundFills = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$backgroundFills);
            }
        }
        return $backgroundFills;
    }

    /**
     * Indexes the stored field directly, without the getter's lazy substitution; no range check is
     * made here.
     */
    public BackgroundFill elem$backgroundFills(int $index) {
        return $backgroundFills.get($index);
    }

    public int size$backgroundFills() {
        return $backgroundFills.size();
    }

    /**
     * Does nothing until bit 0x10 is set on the flags. Dependents always receive the changed range
     * and phase. The repaint steps also need bit 8 in the phase, a non-negative start position,
     * and both 0x10 and 0x08 set.
     */
    public void invalidate$backgroundFills(int that$startPos, int that$endPos, int that$length, int phase$) {
        if ((VFLG$backgroundFills & 0x10) == 16) {
            notifyDependents$(VOFF$backgroundFills, that$startPos, that$endPos, that$length, phase$);
            if ((phase$ & 8) == 8 && that$startPos >= 0 && (VFLG$backgroundFills & 0x18) == 24) {
                // A fill change alters geometry and marks SHAPE_FILL dirty but, unlike shape, does
                // not request layout. onReplace$backgroundFills runs last with the changed range.
                impl_geomChanged();
                impl_markDirty(DirtyBits.SHAPE_FILL);
                onReplace$backgroundFills(that$startPos, that$endPos, that$length);
            }
        }
    }

    public void onReplace$backgroundFills(int that$startPos, int that$endPos, int that$length) {}

    /**
     * Same lazy substitution as get$backgroundFills, keyed on the backgroundImages flags and slot.
     */
    public Sequence<? extends BackgroundImage> get$backgroundImages() {
        if ($backgroundImages == TypeInfo.getTypeInfo().emptySequence && (VFLG$backgroundImages & 0x100) == 256) {
            size$backgroundImages();
            if ($backgroundImages == TypeInfo.getTypeInfo().emptySequence) {
                $backgroundImages = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$backgroundImages);
            }
        }
        return $backgroundImages;
    }

    public BackgroundImage elem$backgroundImages(int $index) {
        return $backgroundImages.get($index);
    }

    public int size$backgroundImages() {
        return $backgroundImages.size();
    }

    /**
     * Same rules as invalidate$backgroundFills; an image change marks IMAGEVIEW_IMAGE dirty.
     */
    public void invalidate$backgroundImages(int that$startPos, int that$endPos, int that$length, int phase$) {
        if ((VFLG$backgroundImages & 0x10) == 16) {
            notifyDependents$(VOFF$backgroundImages, that$startPos, that$endPos, that$length, phase$);
            if ((phase$ & 8) == 8 && that$startPos >= 0 && (VFLG$backgroundImages & 0x18) == 24) {
                impl_geomChanged();
                impl_markDirty(DirtyBits.IMAGEVIEW_IMAGE);
                onReplace$backgroundImages(that$startPos, that$endPos, that$length);
            }
        }
    }

    public void onReplace$backgroundImages(int that$startPos, int that$endPos, int that$length) {}

    /**
     * Same lazy substitution as the other sequence getters. borders is also the variable both CSS
     * border properties write into.
     */
    public Sequence<? extends Border> get$borders() {
        if ($borders == TypeInfo.getTypeInfo().emptySequence && (VFLG$borders & 0x100) == 256) {
            size$borders();
            if ($borders == TypeInfo.getTypeInfo().emptySequence) {
                $borders = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$borders);
            }
        }
        return $borders;
    }

    public Border elem$borders(int $index) {
        return $borders.get($index);
    }

    public int size$borders() {
        return $borders.size();
    }

    /**
     * Same rules as the fill and image invalidation; a border change marks SHAPE_STROKE dirty.
     */
    public void invalidate$borders(int that$startPos, int that$endPos, int that$length, int phase$) {
        if ((VFLG$borders & 0x10) == 16) {
            notifyDependents$(VOFF$borders, that$startPos, that$endPos, that$length, phase$);
            if ((phase$ & 8) == 8 && that$startPos >= 0 && (VFLG$borders & 0x18) == 24) {
                impl_geomChanged();
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                onReplace$borders(that$startPos, that$endPos, that$length);
            }
        }
    }

    public void onReplace$borders(int that$startPos, int that$endPos, int that$length) {}

    /**
     * After the inherited handling, a phase that still has bit 8 once 0x22 is masked off makes the
     * region read width straight away, but only when bit 0x40 is set. The constructor sets that
     * bit, so width is not left waiting for a later reader.
     */
    @Override
    public void invalidate$width(int phase$) {
        int fl$ = VFLG$width & 7;
        if ((fl$ & phase$) == fl$) {
            super.invalidate$width(phase$);
            if ((phase$ & ~0x22 & 8) == 8 && (VFLG$width & 0x40) == 64) {
                get$width();
            }
        }
    }

    /**
     * Any width change alters geometry and marks NODE_GEOMETRY dirty; impl_updatePG passes width
     * to the peer through setSize.
     */
    @Override
    public void onReplace$width(float old$, float $value) {
        super.onReplace$width(old$, $value);
        impl_geomChanged();
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
    }

    /**
     * Mirrors invalidate$width for height, relying on the 0x40 bit the constructor sets on the
     * height flags.
     */
    @Override
    public void invalidate$height(int phase$) {
        int fl$ = VFLG$height & 7;
        if ((fl$ & phase$) == fl$) {
            super.invalidate$height(phase$);
            if ((phase$ & ~0x22 & 8) == 8 && (VFLG$height & 0x40) == 64) {
                get$height();
            }
        }
    }

    @Override
    public void onReplace$height(float old$, float $value) {
        super.onReplace$height(old$, $value);
        impl_geomChanged();
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
    }

    /**
     * Default values for the six variables, applied only when varTestBits$ accepts the slot. Shape
     * defaults to null and both shape flags to true, matching the CSS key defaults. Slots below
     * the last six go to Stack.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -6:
                    set$shape(null);
                    return;
                case -5:
                    set$scaleShape(true);
                    return;
                case -4:
                    set$positionShape(true);
                    return;
                case -3:
                    Sequences.set(this, VOFF$backgroundFills, TypeInfo.getTypeInfo().emptySequence);
                    return;
                case -2:
                    // Images and borders pass their current value to replaceSlice over the range 0
                    // to 0, whereas fills are set to the empty sequence.
                    Sequences.replaceSlice(this, VOFF$backgroundImages, $backgroundImages, 0, 0);
                    return;
                case -1:
                    Sequences.replaceSlice(this, VOFF$borders, $borders, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Generic read by slot number, where varNum - VCNT$ picks the variable. Example: with a count
     * of 46, slot 43 gives -3 and returns get$backgroundFills(). Any other slot goes to Stack.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6: return get$shape();
            case -5: return get$scaleShape();
            case -4: return get$positionShape();
            case -3: return get$backgroundFills();
            case -2: return get$backgroundImages();
            case -1: return get$borders();
            default: return super.get$(varNum);
        }
    }

    /**
     * Only the three sequences support element access; every other slot, including shape, falls
     * through to Stack.
     */
    @Override
    public Object elem$(int varNum, int offset) {
        switch (varNum - VCNT$) {
            case -3: return elem$backgroundFills(offset);
            case -2: return elem$backgroundImages(offset);
            case -1: return elem$borders(offset);
            default: return super.elem$(varNum, offset);
        }
    }

    @Override
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return size$backgroundFills();
            case -2: return size$backgroundImages();
            case -1: return size$borders();
            default: return super.size$(varNum);
        }
    }

    /**
     * Generic write by slot number. Boolean slots convert the object with Util.objectToBoolean.
     * Sequence slots go through Sequences.set rather than writing the field directly as seq$ does.
     */
    @Override
    public void set$(int varNum, Object $value) {
        switch (varNum - VCNT$) {
            case -6: set$shape((Shape) $value); return;
            case -5: set$scaleShape(Util.objectToBoolean($value)); return;
            case -4: set$positionShape(Util.objectToBoolean($value)); return;
            case -3: Sequences.set(this, VOFF$backgroundFills, (Sequence) $value); return;
            case -2: Sequences.set(this, VOFF$backgroundImages, (Sequence) $value); return;
            case -1: Sequences.set(this, VOFF$borders, (Sequence) $value); return;
            default: super.set$(varNum, $value); return;
        }
    }

    /**
     * Stores a sequence into the field with no flag change, notification or onReplace call; only
     * the three sequence slots are handled here.
     */
    @Override
    public void seq$(int varNum, Object $value) {
        switch (varNum - VCNT$) {
            case -3: $backgroundFills = (Sequence) $value; return;
            case -2: $backgroundImages = (Sequence) $value; return;
            case -1: $borders = (Sequence) $value; return;
            default: super.seq$(varNum, $value); return;
        }
    }

    /**
     * Routes slot-based invalidation. The range arguments matter only to the sequence variables;
     * the plain ones take just the phase.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch (varNum - VCNT$) {
            case -6: invalidate$shape(phase$); return;
            case -5: invalidate$scaleShape(phase$); return;
            case -4: invalidate$positionShape(phase$); return;
            case -3: invalidate$backgroundFills(startPos, endPos, newLength, phase$); return;
            case -2: invalidate$backgroundImages(startPos, endPos, newLength, phase$); return;
            case -1: invalidate$borders(startPos, endPos, newLength, phase$); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase$); return;
        }
    }

    /**
     * Clears startBits, then sets endBits in the chosen flag word and returns the result. Example:
     * flags 129 with startBits -1 and endBits 8 become 8.
     */
    @Override
    public int varChangeBits$(int varNum, int startBits, int endBits) {
        switch (varNum - VCNT$) {
            case -6: return VFLG$shape = (short) (VFLG$shape & ~startBits | endBits);
            case -5: return VFLG$scaleShape = (short) (VFLG$scaleShape & ~startBits | endBits);
            case -4: return VFLG$positionShape = (short) (VFLG$positionShape & ~startBits | endBits);
            case -3: return VFLG$backgroundFills = (short) (VFLG$backgroundFills & ~startBits | endBits);
            case -2: return VFLG$backgroundImages = (short) (VFLG$backgroundImages & ~startBits | endBits);
            case -1: return VFLG$borders = (short) (VFLG$borders & ~startBits | endBits);
            default: return super.varChangeBits$(varNum, startBits, endBits);
        }
    }

    /**
     * Builds the object through the dummy constructor, then runs initialize$(true).
     */
    public Region() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so that slot numbers exist before any dispatch.
     */
    public Region(boolean $dummy) {
        super($dummy);
        VCNT$();
        // Bit 0x40 enables the eager re-read in invalidate$width and invalidate$height.
        VFLG$width |= 0x41;
        VFLG$height |= 0x41;
    }

    /**
     * Copies the region's state into its PGRegion peer in a fixed order: size, background fills,
     * borders, background images, then the shape and its two flags. Each list is rebuilt in full
     * from the current sequences, and every peer call is skipped when there is no peer.
     */
    @Override
    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        PGRegion pgnode$ = (PGRegion) impl_getPGNode();
        if (pgnode$ != null) {
            pgnode$.setSize(get$width(), get$height());
        }
        // Holds the fill being converted so the error report can name the one that failed.
        BackgroundFill bf = null;
        try {
            ObjectArraySequence fillResult = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            Sequence fillSource = get$backgroundFills();
            int fillCount = Sequences.size(fillSource);
            for (int index = 0; index < fillCount; index++) {
                BackgroundFill fill = (BackgroundFill) fillSource.get(index);
                bf = fill;
                Toolkit toolkit = Toolkit.getToolkit();
                // A null fill yields a null paint, zero radii and zero offsets; a missing toolkit
                // also yields a null paint.
                Insets topOffsets = fill != null ? fill.get$offsets() : null;
                Insets leftOffsets = fill != null ? fill.get$offsets() : null;
                Insets bottomOffsets = fill != null ? fill.get$offsets() : null;
                Insets rightOffsets = fill != null ? fill.get$offsets() : null;
                Paint paint = fill != null ? fill.get$fill() : null;
                fillResult.add(new com.sun.javafx.sg.BackgroundFill(toolkit != null ? toolkit.createPaint(paint) : null,
                        fill != null ? fill.get$topLeftCornerRadius() : 0.0F,
                        fill != null ? fill.get$topRightCornerRadius() : 0.0F,
                        fill != null ? fill.get$bottomLeftCornerRadius() : 0.0F,
                        fill != null ? fill.get$bottomRightCornerRadius() : 0.0F,
                        topOffsets != null ? topOffsets.get$top() : 0.0F,
                        leftOffsets != null ? leftOffsets.get$left() : 0.0F,
                        bottomOffsets != null ? bottomOffsets.get$bottom() : 0.0F,
                        rightOffsets != null ? rightOffsets.get$right() : 0.0F));
            }
            // The converted list is copied into an array of exactly its size and handed over only
            // after every fill has converted, so a failure leaves the peer's fills unchanged.
            Sequence fillSequence = fillResult;
            int pgFillCount = fillSequence.size();
            com.sun.javafx.sg.BackgroundFill[] pgFills = new com.sun.javafx.sg.BackgroundFill[pgFillCount];
            fillSequence.toArray(0, pgFillCount, pgFills, 0);
            if (pgnode$ != null) {
                pgnode$.setBackgroundFills(pgFills);
            }
        } catch (Throwable ex$) {
            // Any Throwable from fill conversion is printed with the style class, the message and
            // the failing fill. Borders, images and shape are still sent afterwards.
            Builtins.println(String.format("Failed to apply background fills to region [%s]", get$styleClass()));
            Builtins.println(String.format("    because: %s", ex$ != null ? ex$.getMessage() : ""));
            Builtins.println(String.format("    failed bf=%s", bf));
            // For a linear gradient, the report adds its coordinates, proportional flag and cycle
            // method, and every stop as an (offset,color) pair.
            if ((bf != null ? bf.get$fill() : null) instanceof LinearGradient) {
                LinearGradient lgp = (LinearGradient) (bf != null ? bf.get$fill() : null);
                Builtins.println(String.format("       startX=%s startY=%s endX=%s endY=%s proportional=%s cycleMethod=%s",
                        Float.valueOf(lgp != null ? lgp.get$startX() : 0.0F),
                        Float.valueOf(lgp != null ? lgp.get$startY() : 0.0F),
                        Float.valueOf(lgp != null ? lgp.get$endX() : 0.0F),
                        Float.valueOf(lgp != null ? lgp.get$endY() : 0.0F),
                        Boolean.valueOf(lgp != null ? lgp.get$proportional() : false),
                        lgp != null ? lgp.get$cycleMethod() : null));
                Builtins.print("       stops=");
                Sequence stops = lgp != null ? lgp.get$stops() : TypeInfo.getTypeInfo().emptySequence;
                int stopCount = Sequences.size(stops);
                for (int index = 0; index < stopCount; index++) {
                    Stop stop = (Stop) stops.get(index);
                    Builtins.print(String.format(" (%s,%s)", Float.valueOf(stop != null ? stop.get$offset() : 0.0F),
                            stop != null ? stop.get$color() : null));
                }
                Builtins.println(" ");
            }
            // The stack trace is printed last.
            if (ex$ != null) {
                ex$.printStackTrace();
            }
        }
        // Borders are converted outside the error guard, so a failure here propagates to the
        // caller.
        ObjectArraySequence borderResult = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        Sequence borderSource = get$borders();
        int borderCount = Sequences.size(borderSource);
        for (int index = 0; index < borderCount; index++) {
            Border border = (Border) borderSource.get(index);
            // proportionalWidth makes border widths fractions of the region: scaleX is the width
            // and scaleY the height, and both are 1 otherwise. Top and bottom scale by height,
            // left and right by width. Example: topWidth 0.1 on a region 200 high gives a 20-pixel
            // top border, and leftWidth 0.05 at width 300 gives 15.
            float scaleX = border != null && border.get$proportionalWidth() ? get$width() : 1.0F;
            float scaleY = border != null && border.get$proportionalWidth() ? get$height() : 1.0F;
            com.sun.javafx.sg.Border pgBorder;
            // Only ImageBorder gets its own branch; every other entry, including null, goes
            // through the StrokeBorder cast below.
            if (border instanceof ImageBorder) {
                ImageBorder imageBorder = (ImageBorder) border;
                float sliceScaleX;
                // proportionalSlice scales slices by the image size; for example, topSlice 0.25 on
                // an image 40 high becomes 10. With no image the scale is 0 and every slice
                // becomes 0.
                if (imageBorder != null && imageBorder.get$proportionalSlice()) {
                    Image image = imageBorder != null ? imageBorder.get$image() : null;
                    sliceScaleX = image != null ? image.get$width() : 0.0F;
                } else {
                    sliceScaleX = 1.0F;
                }
                float sliceScaleY;
                if (imageBorder != null && imageBorder.get$proportionalSlice()) {
                    Image image = imageBorder != null ? imageBorder.get$image() : null;
                    sliceScaleY = image != null ? image.get$height() : 0.0F;
                } else {
                    sliceScaleY = 1.0F;
                }
                Insets topOffsets = imageBorder != null ? imageBorder.get$offsets() : null;
                Insets leftOffsets = imageBorder != null ? imageBorder.get$offsets() : null;
                Insets bottomOffsets = imageBorder != null ? imageBorder.get$offsets() : null;
                Insets rightOffsets = imageBorder != null ? imageBorder.get$offsets() : null;
                Image image = imageBorder != null ? imageBorder.get$image() : null;
                Repeat repeatX = imageBorder != null ? imageBorder.get$repeatX() : null;
                Repeat repeatY = imageBorder != null ? imageBorder.get$repeatY() : null;
                // Repeat values map by ordinal into the render-side Repeat enum, so both enums
                // must keep the same order. A null repeat maps to index 0.
                pgBorder = new com.sun.javafx.sg.ImageBorder((imageBorder != null ? imageBorder.get$topWidth() : 0.0F) * scaleY,
                        (imageBorder != null ? imageBorder.get$leftWidth() : 0.0F) * scaleX,
                        (imageBorder != null ? imageBorder.get$bottomWidth() : 0.0F) * scaleY,
                        (imageBorder != null ? imageBorder.get$rightWidth() : 0.0F) * scaleX,
                        topOffsets != null ? topOffsets.get$top() : 0.0F,
                        leftOffsets != null ? leftOffsets.get$left() : 0.0F,
                        bottomOffsets != null ? bottomOffsets.get$bottom() : 0.0F,
                        rightOffsets != null ? rightOffsets.get$right() : 0.0F,
                        image != null ? image.get$platformImage() : null,
                        (imageBorder != null ? imageBorder.get$topSlice() : 0.0F) * sliceScaleY,
                        (imageBorder != null ? imageBorder.get$leftSlice() : 0.0F) * sliceScaleX,
                        (imageBorder != null ? imageBorder.get$bottomSlice() : 0.0F) * sliceScaleY,
                        (imageBorder != null ? imageBorder.get$rightSlice() : 0.0F) * sliceScaleX,
                        com.sun.javafx.sg.Repeat.values()[repeatX != null ? repeatX.ordinal() : 0],
                        com.sun.javafx.sg.Repeat.values()[repeatY != null ? repeatY.ordinal() : 0],
                        imageBorder != null ? imageBorder.get$fillCenter() : false);
            } else {
                // A null entry casts to null here and produces a border with zero widths, offsets
                // and radii, and null paints.
                StrokeBorder strokeBorder = (StrokeBorder) border;
                Insets topOffsets = strokeBorder != null ? strokeBorder.get$offsets() : null;
                Insets leftOffsets = strokeBorder != null ? strokeBorder.get$offsets() : null;
                Insets bottomOffsets = strokeBorder != null ? strokeBorder.get$offsets() : null;
                Insets rightOffsets = strokeBorder != null ? strokeBorder.get$offsets() : null;
                Toolkit topToolkit = Toolkit.getToolkit();
                Toolkit leftToolkit = Toolkit.getToolkit();
                Toolkit bottomToolkit = Toolkit.getToolkit();
                Toolkit rightToolkit = Toolkit.getToolkit();
                float topWidth = (strokeBorder != null ? strokeBorder.get$topWidth() : 0.0F) * scaleY;
                float leftWidth = (strokeBorder != null ? strokeBorder.get$leftWidth() : 0.0F) * scaleX;
                float bottomWidth = (strokeBorder != null ? strokeBorder.get$bottomWidth() : 0.0F) * scaleY;
                float rightWidth = (strokeBorder != null ? strokeBorder.get$rightWidth() : 0.0F) * scaleX;
                float topOffset = topOffsets != null ? topOffsets.get$top() : 0.0F;
                float leftOffset = leftOffsets != null ? leftOffsets.get$left() : 0.0F;
                float bottomOffset = bottomOffsets != null ? bottomOffsets.get$bottom() : 0.0F;
                float rightOffset = rightOffsets != null ? rightOffsets.get$right() : 0.0F;
                float topLeftRadius = strokeBorder != null ? strokeBorder.get$topLeftCornerRadius() : 0.0F;
                float topRightRadius = strokeBorder != null ? strokeBorder.get$topRightCornerRadius() : 0.0F;
                float bottomLeftRadius = strokeBorder != null ? strokeBorder.get$bottomLeftCornerRadius() : 0.0F;
                float bottomRightRadius = strokeBorder != null ? strokeBorder.get$bottomRightCornerRadius() : 0.0F;
                Paint topFill = strokeBorder != null ? strokeBorder.get$topFill() : null;
                // Each side's paint is created separately through the toolkit, so the four sides
                // can use different paints.
                Object topPaint = topToolkit != null ? topToolkit.createPaint(topFill) : null;
                Paint leftFill = strokeBorder != null ? strokeBorder.get$leftFill() : null;
                Object leftPaint = leftToolkit != null ? leftToolkit.createPaint(leftFill) : null;
                Paint bottomFill = strokeBorder != null ? strokeBorder.get$bottomFill() : null;
                Object bottomPaint = bottomToolkit != null ? bottomToolkit.createPaint(bottomFill) : null;
                Paint rightFill = strokeBorder != null ? strokeBorder.get$rightFill() : null;
                // Line cap, line join and stroke type go through the three converters below; a
                // null border gets an empty dash array.
                pgBorder = new StrokedBorder(topWidth, leftWidth, bottomWidth, rightWidth,
                        topOffset, leftOffset, bottomOffset, rightOffset,
                        topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius,
                        topPaint, leftPaint, bottomPaint,
                        rightToolkit != null ? rightToolkit.createPaint(rightFill) : null,
                        toPGStrokeType(strokeBorder != null ? strokeBorder.get$strokeType() : null),
                        toPGLineCap(strokeBorder != null ? strokeBorder.get$strokeLineCap() : null),
                        toPGLineJoin(strokeBorder != null ? strokeBorder.get$strokeLineJoin() : null),
                        strokeBorder != null ? strokeBorder.get$strokeMiterLimit() : 0.0F,
                        strokeBorder != null ? Sequences.toFloatArray(strokeBorder.get$strokeDashArray())
                        : Sequences.toFloatArray(TypeInfo.Float_2.emptySequence),
                        strokeBorder != null ? strokeBorder.get$strokeDashOffset() : 0.0F);
            }
            borderResult.add(pgBorder);
        }
        Sequence borderSequence = borderResult;
        int pgBorderCount = borderSequence.size();
        com.sun.javafx.sg.Border[] pgBorders = new com.sun.javafx.sg.Border[pgBorderCount];
        borderSequence.toArray(0, pgBorderCount, pgBorders, 0);
        if (pgnode$ != null) {
            pgnode$.setBorders(pgBorders);
        }
        // Background images are converted after the borders and reach the peer through
        // setBackgroundImages.
        ObjectArraySequence imageResult = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        Sequence imageSource = get$backgroundImages();
        int imageCount = Sequences.size(imageSource);
        for (int index = 0; index < imageCount; index++) {
            BackgroundImage backgroundImage = (BackgroundImage) imageSource.get(index);
            float top;
            // With proportionalPosition, each position is a fraction of the space left beside the
            // image. Example: top 0.5 on a region 200 high with an image 50 high gives 0.5 * (200
            // - 50) = 75. Left and right use widths the same way; without the flag the values pass
            // through unchanged.
            if (backgroundImage != null && backgroundImage.get$proportionalPosition()) {
                Image image = backgroundImage != null ? backgroundImage.get$image() : null;
                top = (backgroundImage != null ? backgroundImage.get$top() : 0.0F)
                        * (get$height() - (image != null ? image.get$height() : 0.0F));
            } else {
                top = backgroundImage != null ? backgroundImage.get$top() : 0.0F;
            }
            float right;
            if (backgroundImage != null && backgroundImage.get$proportionalPosition()) {
                Image image = backgroundImage != null ? backgroundImage.get$image() : null;
                right = (backgroundImage != null ? backgroundImage.get$right() : 0.0F)
                        * (get$width() - (image != null ? image.get$width() : 0.0F));
            } else {
                right = backgroundImage != null ? backgroundImage.get$right() : 0.0F;
            }
            float bottom;
            if (backgroundImage != null && backgroundImage.get$proportionalPosition()) {
                Image image = backgroundImage != null ? backgroundImage.get$image() : null;
                bottom = (backgroundImage != null ? backgroundImage.get$bottom() : 0.0F)
                        * (get$height() - (image != null ? image.get$height() : 0.0F));
            } else {
                bottom = backgroundImage != null ? backgroundImage.get$bottom() : 0.0F;
            }
            float left;
            if (backgroundImage != null && backgroundImage.get$proportionalPosition()) {
                Image image = backgroundImage != null ? backgroundImage.get$image() : null;
                left = (backgroundImage != null ? backgroundImage.get$left() : 0.0F)
                        * (get$width() - (image != null ? image.get$width() : 0.0F));
            } else {
                left = backgroundImage != null ? backgroundImage.get$left() : 0.0F;
            }
            // proportionalSize makes width and height fractions of the region; for example, 0.5 at
            // a region width of 300 gives 150.
            float bgWidth = backgroundImage != null && backgroundImage.get$proportionalSize()
                    ? (backgroundImage != null ? backgroundImage.get$width() : 0.0F) * get$width()
                    : backgroundImage != null ? backgroundImage.get$width() : 0.0F;
            float bgHeight = backgroundImage != null && backgroundImage.get$proportionalSize()
                    ? (backgroundImage != null ? backgroundImage.get$height() : 0.0F) * get$height()
                    : backgroundImage != null ? backgroundImage.get$height() : 0.0F;
            Image image = backgroundImage != null ? backgroundImage.get$image() : null;
            Repeat repeatX = backgroundImage != null ? backgroundImage.get$repeatX() : null;
            Repeat repeatY = backgroundImage != null ? backgroundImage.get$repeatY() : null;
            // Repeat ordinals are mapped as for image borders. contain and cover pass through, and
            // are false for a null entry.
            imageResult.add(new com.sun.javafx.sg.BackgroundImage(image != null ? image.get$platformImage() : null,
                    com.sun.javafx.sg.Repeat.values()[repeatX != null ? repeatX.ordinal() : 0],
                    com.sun.javafx.sg.Repeat.values()[repeatY != null ? repeatY.ordinal() : 0],
                    top, left, bottom, right, bgWidth, bgHeight,
                    backgroundImage != null ? backgroundImage.get$contain() : false,
                    backgroundImage != null ? backgroundImage.get$cover() : false));
        }
        Sequence imageSequence = imageResult;
        int pgImageCount = imageSequence.size();
        com.sun.javafx.sg.BackgroundImage[] pgImages = new com.sun.javafx.sg.BackgroundImage[pgImageCount];
        imageSequence.toArray(0, pgImageCount, pgImages, 0);
        if (pgnode$ != null) {
            pgnode$.setBackgroundImages(pgImages);
        }
        PGShape pgShape;
        // A non-null shape is updated first so that the peer node handed over reflects its current
        // state; a null shape clears the peer's shape.
        if (get$shape() == null) {
            pgShape = null;
        } else {
            if (get$shape() != null) {
                get$shape().impl_updatePG();
            }
            pgShape = (PGShape) (get$shape() != null ? get$shape().impl_getPGNode() : null);
        }
        if (pgnode$ != null) {
            pgnode$.setShape(pgShape);
        }
        // scaleShape reaches the peer as its resize flag, and positionShape as its position flag.
        if (pgnode$ != null) {
            pgnode$.setResizeShape(get$scaleShape());
        }
        if (pgnode$ != null) {
            pgnode$.setPositionShape(get$positionShape());
        }
    }

    /**
     * Asks the toolkit for a region peer. With no toolkit there is no peer, and impl_updatePG
     * skips every peer call.
     */
    @Override
    @Protected
    public PGNode impl_createPGNode() {
        Toolkit toolkit = Toolkit.getToolkit();
        if (toolkit != null) {
            return toolkit.createPGRegion();
        }
        return null;
    }

    /**
     * Every local point counts as contained, so fills, borders and shape never affect this test.
     */
    @Override
    @Protected
    public boolean impl_computeContains(float local$$localX, float local$$localY) {
        return true;
    }

    /**
     * Points outside contains return false without visiting any child. Otherwise children are
     * picked front to back, and the method stops with true at the first child whose pick succeeds
     * while the result reports blocksMouseEncountered; in that case this region is not added to
     * the ray. If no child stops it, the region appends itself and still returns true, even when
     * no child was hit.
     */
    @Override
    @Protected
    public boolean impl_pick(float local$$localX, float local$$localY, ArrayList local$$pickRay, Map local$$cache,
            PickResult local$$result, boolean local$$rayTopFirst) {
        if (contains(local$$localX, local$$localY)) {
            // The ray's size before the children run shows whether any child appended entries.
            int sizeBefore = local$$pickRay != null ? local$$pickRay.size() : 0;
            // Children are tried front to back.
            Sequence children = Sequences.reverse(get$children());
            int childCount = Sequences.size(children);
            for (int index = 0; index < childCount; index++) {
                Node node = (Node) children.get(index);
                if (node != null
                        && node.pick(local$$localX, local$$localY, local$$pickRay, local$$cache, local$$result,
                                local$$rayTopFirst)
                        && local$$result != null && local$$result.get$blocksMouseEncountered()) {
                    return true;
                }
            }
            // Because this region is appended at index sizeAfter, the element read back below is
            // the region itself. The cache receives that entry only when children grew the ray.
            int sizeAfter = local$$pickRay != null ? local$$pickRay.size() : 0;
            if (local$$pickRay != null) {
                local$$pickRay.add(this);
            }
            if (sizeBefore != sizeAfter) {
                Object picked = local$$pickRay != null ? local$$pickRay.get(sizeAfter) : null;
                if (local$$cache != null) {
                    local$$cache.put(this, picked);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Starts from the box 0,0 to width,height and replaces it with the shape's box when the shape
     * is not scaled. It then widens the box to cover fills, images and borders and merges it with
     * the children's bounds from Stack. The optional transform is applied to the box before the
     * merge.
     */
    @Override
    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D local$$resultBounds, BaseTransform local$$tx) {
        float x = 0.0F;
        float y = 0.0F;
        float x2 = get$width();
        float y2 = get$height();
        // A scaled shape fills the region, so only an unscaled one changes the base box.
        if (get$shape() != null && !get$scaleShape()) {
            Bounds widthBounds = get$shape() != null ? get$shape().get$layoutBounds() : null;
            float shapeWidth = widthBounds != null ? widthBounds.get$width() : 0.0F;
            Bounds heightBounds = get$shape() != null ? get$shape().get$layoutBounds() : null;
            float shapeHeight = heightBounds != null ? heightBounds.get$height() : 0.0F;
            // Centred-shape example: a region 100 wide and a shape 40 wide give x = (100 - 40) / 2
            // = 30 and x2 = 70; heights work the same way.
            if (get$positionShape()) {
                x = (get$width() - shapeWidth) / 2.0F;
                y = (get$height() - shapeHeight) / 2.0F;
                x2 = x + shapeWidth;
                y2 = y + shapeHeight;
            } else {
                // Without positioning, the shape keeps its own layout bounds, which may lie partly
                // outside 0,0 to width,height.
                Bounds minXBounds = get$shape() != null ? get$shape().get$layoutBounds() : null;
                x = minXBounds != null ? minXBounds.get$minX() : 0.0F;
                Bounds minYBounds = get$shape() != null ? get$shape().get$layoutBounds() : null;
                y = minYBounds != null ? minYBounds.get$minY() : 0.0F;
                Bounds maxXBounds = get$shape() != null ? get$shape().get$layoutBounds() : null;
                x2 = maxXBounds != null ? maxXBounds.get$maxX() : 0.0F;
                Bounds maxYBounds = get$shape() != null ? get$shape().get$layoutBounds() : null;
                y2 = maxYBounds != null ? maxYBounds.get$maxY() : 0.0F;
            }
        }
        float minX = x;
        float minY = y;
        float maxX = x2;
        float maxY = y2;
        // Offsets inset a layer from the base box, so only a negative offset pushes the bounds
        // out. A left offset of -5 moves minX to x - 5, while +5 leaves it where it was.
        Sequence fills = get$backgroundFills();
        int fillCount = Sequences.size(fills);
        for (int index = 0; index < fillCount; index++) {
            BackgroundFill fill = (BackgroundFill) fills.get(index);
            Insets leftOffsets = fill != null ? fill.get$offsets() : null;
            minX = javafx.util.Math.min(minX, x + (leftOffsets != null ? leftOffsets.get$left() : 0.0F));
            Insets topOffsets = fill != null ? fill.get$offsets() : null;
            minY = javafx.util.Math.min(minY, y + (topOffsets != null ? topOffsets.get$top() : 0.0F));
            Insets rightOffsets = fill != null ? fill.get$offsets() : null;
            maxX = javafx.util.Math.max(maxX, x2 - (rightOffsets != null ? rightOffsets.get$right() : 0.0F));
            Insets bottomOffsets = fill != null ? fill.get$offsets() : null;
            maxY = javafx.util.Math.max(maxY, y2 - (bottomOffsets != null ? bottomOffsets.get$bottom() : 0.0F));
        }
        Sequence images = get$backgroundImages();
        int imageCount = Sequences.size(images);
        // Image positions are used as stored, without the proportional scaling applied in
        // impl_updatePG.
        for (int index = 0; index < imageCount; index++) {
            BackgroundImage image = (BackgroundImage) images.get(index);
            minX = javafx.util.Math.min(minX, x + (image != null ? image.get$left() : 0.0F));
            minY = javafx.util.Math.min(minY, y + (image != null ? image.get$top() : 0.0F));
            maxX = javafx.util.Math.max(maxX, x2 - (image != null ? image.get$right() : 0.0F));
            maxY = javafx.util.Math.max(maxY, y2 - (image != null ? image.get$bottom() : 0.0F));
        }
        Sequence borders = get$borders();
        int borderCount = Sequences.size(borders);
        // Borders extend half their width past the offset edge. Example: a left offset of 0 with a
        // left width of 4 reaches 2 pixels left of x. Widths are used as stored, without the
        // proportional scaling.
        for (int index = 0; index < borderCount; index++) {
            Border border = (Border) borders.get(index);
            Insets leftOffsets = border != null ? border.get$offsets() : null;
            minX = javafx.util.Math.min(minX,
                    x + (leftOffsets != null ? leftOffsets.get$left() : 0.0F)
                    - (border != null ? border.get$leftWidth() : 0.0F) / 2.0F);
            Insets topOffsets = border != null ? border.get$offsets() : null;
            minY = javafx.util.Math.min(minY,
                    y + (topOffsets != null ? topOffsets.get$top() : 0.0F)
                    - (border != null ? border.get$topWidth() : 0.0F) / 2.0F);
            Insets rightOffsets = border != null ? border.get$offsets() : null;
            maxX = javafx.util.Math.max(maxX,
                    x2 - (rightOffsets != null ? rightOffsets.get$right() : 0.0F)
                    + (border != null ? border.get$rightWidth() : 0.0F) / 2.0F);
            Insets bottomOffsets = border != null ? border.get$offsets() : null;
            maxY = javafx.util.Math.max(maxY,
                    y2 - (bottomOffsets != null ? bottomOffsets.get$bottom() : 0.0F)
                    + (border != null ? border.get$bottomWidth() : 0.0F) / 2.0F);
        }
        // Children's bounds are computed by Stack, with the same result object and transform
        // passed in.
        Bounds2D childBounds = super.impl_computeGeomBounds(local$$resultBounds, local$$tx);
        // When the children's bounds are empty, only the region box is written into resultBounds;
        // it is transformed in place and returned.
        if (childBounds != null && childBounds.isEmpty()) {
            if (local$$resultBounds != null) {
                local$$resultBounds.setBounds(minX, minY, maxX, maxY);
            }
            if (local$$tx != null) {
                local$$tx.transform(local$$resultBounds, local$$resultBounds);
            }
            return local$$resultBounds;
        }
        // Otherwise the box goes into the shared TMP_BOUNDS, is transformed, and is unioned into
        // the children's bounds, which are then returned.
        if (get$TMP_BOUNDS() != null) {
            get$TMP_BOUNDS().setBounds(minX, minY, maxX, maxY);
        }
        if (local$$tx != null) {
            local$$tx.transform(get$TMP_BOUNDS(), get$TMP_BOUNDS());
        }
        if (childBounds != null) {
            childBounds.unionWith(get$TMP_BOUNDS());
        }
        return childBounds;
    }

    /**
     * Converts a scene-graph line cap to the render-side one; anything other than SQUARE or BUTT
     * ends up as ROUND.
     */
    @ScriptPrivate
    public PGShape.StrokeLineCap toPGLineCap(StrokeLineCap $clc) {
        if (Checks.equals($clc, StrokeLineCap.SQUARE)) {
            return PGShape.StrokeLineCap.SQUARE;
        }
        if (Checks.equals($clc, StrokeLineCap.BUTT)) {
            return PGShape.StrokeLineCap.BUTT;
        }
        return PGShape.StrokeLineCap.ROUND;
    }

    /**
     * Anything other than MITER or BEVEL ends up as ROUND.
     */
    @ScriptPrivate
    public PGShape.StrokeLineJoin toPGLineJoin(StrokeLineJoin $cljt) {
        if (Checks.equals($cljt, StrokeLineJoin.MITER)) {
            return PGShape.StrokeLineJoin.MITER;
        }
        if (Checks.equals($cljt, StrokeLineJoin.BEVEL)) {
            return PGShape.StrokeLineJoin.BEVEL;
        }
        return PGShape.StrokeLineJoin.ROUND;
    }

    /**
     * Anything other than INSIDE or OUTSIDE ends up as CENTERED.
     */
    @ScriptPrivate
    public PGShape.StrokeType toPGStrokeType(StrokeType $st) {
        if (Checks.equals($st, StrokeType.INSIDE)) {
            return PGShape.StrokeType.INSIDE;
        }
        if (Checks.equals($st, StrokeType.OUTSIDE)) {
            return PGShape.StrokeType.OUTSIDE;
        }
        return PGShape.StrokeType.CENTERED;
    }

    /**
     * Returns the combined list, so CSS sees both the Stack keys and the Region keys.
     */
    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Applies one CSS property and returns true when Region handled it. Names it does not know go
     * to Stack's impl_cssSet, and that answer is returned.
     */
    @Override
    @Protected
    public boolean impl_cssSet(String $var, Object $value) {
        // Fills and images replace the whole sequence with the converted value.
        if (Checks.equals($var, "-fx-background-fills")) {
            Sequences.set(this, VOFF$backgroundFills, SequencesBase.convertObjectToSequence($value));
        } else if (Checks.equals($var, "-fx-background-images")) {
            Sequences.set(this, VOFF$backgroundImages, SequencesBase.convertObjectToSequence($value));
        } else if (Checks.equals($var, "-fx-stroke-borders")) {
            // Each border property replaces only its own stored half, then borders is set to the
            // image borders followed by the stroke borders. A later -fx-image-borders therefore
            // keeps the stroke borders already set.
            $strokeBorders = Sequences.set($strokeBorders, SequencesBase.convertObjectToSequence($value));
            ObjectArraySequence allBorders = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            allBorders.add($imageBorders);
            allBorders.add($strokeBorders);
            Sequences.set(this, VOFF$borders, allBorders);
        } else if (Checks.equals($var, "-fx-image-borders")) {
            // Same rebuild as for stroke borders, with image borders placed first.
            $imageBorders = Sequences.set($imageBorders, SequencesBase.convertObjectToSequence($value));
            ObjectArraySequence allBorders = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
            allBorders.add($imageBorders);
            allBorders.add($strokeBorders);
            Sequences.set(this, VOFF$borders, allBorders);
        } else {
            Object assigned;
            if (Checks.equals($var, "-fx-shape")) {
                // The value must be a String; null becomes empty path content.
                String content = (String) $value;
                if (content == null) {
                    content = "";
                }
                // Build an SVGPath whose content is the CSS value, all other variables at their defaults.
                SVGPath path = new SVGPath(true);
                // initVars$ runs before any variable is set; content's flags are changed once
                // before the loop and every variable's flags again inside it.
                path.initVars$();
                path.varChangeBits$(SVGPath.VOFF$content, -1, 8);
                int varCount = path.count$();
                int contentOffset = SVGPath.VOFF$content;
                // Each slot up to the path's count is visited once, in order. content receives the
                // CSS text and every other slot receives its default.
                for (int varNum = 0; varNum < varCount; varNum++) {
                    path.varChangeBits$(varNum, 0, 8);
                    if (varNum == contentOffset) {
                        path.set$content(content);
                    } else {
                        path.applyDefaults$(varNum);
                    }
                }
                // Only after complete$ is the path assigned, so set$shape receives a fully built
                // SVGPath.
                path.complete$();
                assigned = set$shape(path);
            } else if (Checks.equals($var, "-fx-scale-shape")) {
                assigned = set$scaleShape(Util.objectToBoolean($value));
            } else {
                if (!Checks.equals($var, "-fx-position-shape")) {
                    return super.impl_cssSet($var, $value);
                }
                assigned = set$positionShape(Util.objectToBoolean($value));
            }
            // The setter's return value is converted and then discarded; the method returns true
            // either way.
            SequencesBase.convertObjectToSequence(assigned);
        }
        return true;
    }

    /**
     * Reports whether a CSS property can be written by asking whether the matching variable is
     * read-only. Both border properties answer for borders, because that is what impl_cssSet
     * writes.
     */
    @Override
    @Protected
    public boolean impl_cssSettable(String $var) {
        if (Checks.equals($var, "-fx-background-fills")) {
            return !Builtins.isReadOnly(this, VOFF$backgroundFills);
        }
        if (Checks.equals($var, "-fx-background-images")) {
            return !Builtins.isReadOnly(this, VOFF$backgroundImages);
        }
        if (!Checks.equals($var, "-fx-stroke-borders") && !Checks.equals($var, "-fx-image-borders")) {
            if (Checks.equals($var, "-fx-shape")) {
                return !Builtins.isReadOnly(this, VOFF$shape);
            }
            if (Checks.equals($var, "-fx-scale-shape")) {
                return !Builtins.isReadOnly(this, VOFF$scaleShape);
            }
            if (Checks.equals($var, "-fx-position-shape")) {
                return !Builtins.isReadOnly(this, VOFF$positionShape);
            }
            return super.impl_cssSettable($var);
        }
        return !Builtins.isReadOnly(this, VOFF$borders);
    }

    /**
     * Returns the shared scratch rectangle without creating it; it stays null until the script
     * defaults have run.
     */
    public static Bounds2D get$TMP_BOUNDS() {
        return $TMP_BOUNDS;
    }

    /**
     * Same lazy substitution as the instance sequence getters, but the flag belongs to
     * Region$Script and the reference points at the script object.
     */
    public static Sequence<? extends Key> get$impl_Region_CSS_KEYS() {
        if ($impl_Region_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((Region$Script.VFLG$impl_Region_CSS_KEYS & 0x100) == 256) {
                size$impl_Region_CSS_KEYS();
                if ($impl_Region_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_Region_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$layout$Region$, Region$Script.VOFF$impl_Region_CSS_KEYS);
                }
            }
        }
        return $impl_Region_CSS_KEYS;
    }

    public static Key elem$impl_Region_CSS_KEYS(int $index) {
        return $impl_Region_CSS_KEYS.get($index);
    }

    public static int size$impl_Region_CSS_KEYS() {
        return $impl_Region_CSS_KEYS.size();
    }

    /**
     * Static counterpart of the instance sequence invalidation. Dependents of the script object
     * are notified, and the replace hook runs under the same phase, position and flag conditions;
     * nothing is marked dirty.
     */
    public static void invalidate$impl_Region_CSS_KEYS(int that$startPos, int that$endPos, int that$length, int phase$) {
        if ((Region$Script.VFLG$impl_Region_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$layout$Region$.notifyDependents$(Region$Script.VOFF$impl_Region_CSS_KEYS,
                    that$startPos, that$endPos, that$length, phase$);
            if ((phase$ & 8) == 8 && that$startPos >= 0) {
                if ((Region$Script.VFLG$impl_Region_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_Region_CSS_KEYS(that$startPos, that$endPos, that$length);
                }
            }
        }
    }

    public static void onReplace$impl_Region_CSS_KEYS(int that$startPos, int that$endPos, int that$length) {}

    /**
     * Same lazy path as get$impl_Region_CSS_KEYS, for the combined key list.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((Region$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$layout$Region$, Region$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int $index) {
        return $impl_CSS_KEYS.get($index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int that$startPos, int that$endPos, int that$length, int phase$) {
        if ((Region$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$layout$Region$.notifyDependents$(Region$Script.VOFF$impl_CSS_KEYS,
                    that$startPos, that$endPos, that$length, phase$);
            if ((phase$ & 8) == 8 && that$startPos >= 0) {
                if ((Region$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(that$startPos, that$endPos, that$length);
                }
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int that$startPos, int that$endPos, int that$length) {}

    /**
     * Holds the class-level variables TMP_BOUNDS and the two key lists, with their flags and slot
     * numbers. It gives them the same slot-number dispatch that the instance variables have.
     */
    @Static
    @Public
    public static class Region$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$TMP_BOUNDS;
        public static int VOFF$impl_Region_CSS_KEYS;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * TMP_BOUNDS flags start at 513, which includes bit 0x200; the key lists start at 129,
         * like the instance sequences.
         */
        public static short VFLG$TMP_BOUNDS = 513;
        public static short VFLG$impl_Region_CSS_KEYS = 129;
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * The three variables take the last three slots, so varNum - VCNT$ is -3 for TMP_BOUNDS,
         * -2 for the Region keys and -1 for the combined keys.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // the script object extends FXBase: its slots are 0, 1 and 2
                int count = VCNT$ = 3;
                VOFF$TMP_BOUNDS = count - 3;
                VOFF$impl_Region_CSS_KEYS = count - 2;
                VOFF$impl_CSS_KEYS = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Builds each script variable's default when varTestBits$ accepts the slot.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -3:
                        // A single Bounds2D is created and shared by all Region instances.
                        Region.$TMP_BOUNDS = new Bounds2D();
                        return;
                    case -2: {
                        int offset$ = VOFF$impl_Region_CSS_KEYS;
                        // Seven keys, each with its CSS name, value type and default. The four
                        // list-valued keys also carry the nested keys of their element type, and
                        // both shape flags default to true.
                        ObjectArraySequence keys = new ObjectArraySequence<>(7, TypeInfo.getTypeInfo());
                        keys.add(Key.createKey("-fx-background-fills", BackgroundFill.get$TYPE(), null,
                                BackgroundFill.get$impl_CSS_KEYS()));
                        keys.add(Key.createKey("-fx-background-images", BackgroundImage.get$TYPE(), null,
                                BackgroundImage.get$impl_CSS_KEYS()));
                        keys.add(Key.createKey("-fx-image-borders", ImageBorder.get$TYPE(), null,
                                ImageBorder.get$impl_CSS_KEYS()));
                        keys.add(Key.createKey("-fx-stroke-borders", StrokeBorder.get$TYPE(), null,
                                StrokeBorder.get$impl_CSS_KEYS()));
                        keys.add(Key.createKey("-fx-shape", Type.get$STRING(), null));
                        keys.add(Key.createKey("-fx-scale-shape", Type.get$BOOLEAN(), Boolean.valueOf(true)));
                        keys.add(Key.createKey("-fx-position-shape", Type.get$BOOLEAN(), Boolean.valueOf(true)));
                        Sequences.set(this, offset$, keys);
                        return;
                    }
                    case -1: {
                        int offset$ = VOFF$impl_CSS_KEYS;
                        // Stack's keys come first. The combined list reads Region's own list
                        // through its getter, so slot -2 must have received its default before
                        // this one.
                        ObjectArraySequence keys = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                        keys.add(Stack.get$impl_CSS_KEYS());
                        keys.add(Region.get$impl_Region_CSS_KEYS());
                        Sequences.set(this, offset$, keys);
                        return;
                    }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * Slot reads go to Region's static getters; only the two key lists also support element
         * and size access.
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -3: return Region.get$TMP_BOUNDS();
                case -2: return Region.get$impl_Region_CSS_KEYS();
                case -1: return Region.get$impl_CSS_KEYS();
                default: return super.get$(varNum);
            }
        }

        @Override
        public Object elem$(int varNum, int offset) {
            switch (varNum - VCNT$) {
                case -2: return Region.elem$impl_Region_CSS_KEYS(offset);
                case -1: return Region.elem$impl_CSS_KEYS(offset);
                default: return super.elem$(varNum, offset);
            }
        }

        @Override
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return Region.size$impl_Region_CSS_KEYS();
                case -1: return Region.size$impl_CSS_KEYS();
                default: return super.size$(varNum);
            }
        }

        /**
         * Stores the key lists straight into Region's static fields, with no notification.
         */
        @Override
        public void seq$(int varNum, Object $value) {
            switch (varNum - VCNT$) {
                case -2: Region.$impl_Region_CSS_KEYS = (Sequence) $value; return;
                case -1: Region.$impl_CSS_KEYS = (Sequence) $value; return;
                default: super.seq$(varNum, $value); return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
            switch (varNum - VCNT$) {
                case -2: Region.invalidate$impl_Region_CSS_KEYS(startPos, endPos, newLength, phase$); return;
                case -1: Region.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase$); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase$); return;
            }
        }

        /**
         * Same clear-then-set flag update as Region.varChangeBits$, applied to the static flag
         * words.
         */
        @Override
        public int varChangeBits$(int varNum, int startBits, int endBits) {
            switch (varNum - VCNT$) {
                case -3: return VFLG$TMP_BOUNDS = (short) (VFLG$TMP_BOUNDS & ~startBits | endBits);
                case -2: return VFLG$impl_Region_CSS_KEYS = (short) (VFLG$impl_Region_CSS_KEYS & ~startBits | endBits);
                case -1: return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~startBits | endBits);
                default: return super.varChangeBits$(varNum, startBits, endBits);
            }
        }

        /**
         * Calls VCNT$() so that the slot numbers are ready when the static initializer runs
         * initialize$ and applyDefaults$.
         */
        public Region$Script(boolean $dummy) {
            super($dummy);
            VCNT$();
        }
    }
}
