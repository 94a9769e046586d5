/*
 * Models a region border drawn as a stroke: four corner radii, four side paints, and stroke type,
 * join, cap, miter limit and dash settings, plus the stylesheet converters that build such borders
 * from -fx-border-* properties. Each property has a get$/set$/invalidate$ trio that keeps its
 * state in a VFLG$ short and notifies dependents by its VOFF$ offset. The generic get$, set$,
 * invalidate$ and varChangeBits$ methods route an offset to the right trio by subtracting VCNT$.
 * Offsets are assigned lazily by VCNT$(), so constructors and map builders call it before any
 * VOFF$ value is read. StrokeBorderType.convert groups converted key values and builds one
 * StrokeBorder per color entry.
 */
package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.stylesheet.css.BorderPaint;
import com.sun.stylesheet.css.BorderStyleParams;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;

import javafx.geometry.Insets;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;
import javafx.scene.text.Font;

/**
 * A Border subclass with fourteen script variables at offsets VCNT$-14 through VCNT$-1, placed
 * after every offset Border uses, so each dispatch switch below handles cases -14..-1 and passes
 * any other offset to Border.
 */
@Public
public class StrokeBorder extends Border implements FXObject {
    /**
     * Returns the stored field directly; nothing is recomputed on read.
     */
    public float get$topLeftCornerRadius() {
        return $topLeftCornerRadius;
    }
    /**
     * Stores a new radius and fires two invalidation phases around the store. The flags are copied
     * before 0x18 is ORed in, so on a variable whose 0x10 bit is still clear the change path
     * always runs, even for an equal value: setting 0f on a fresh radius still calls onReplace.
     * Later calls with an equal value only reset the state bits.
     */
    public float set$topLeftCornerRadius(float value) {
        // When bit 0x200 is set, restrictSet$ gets the flags before anything is changed.
        if ((VFLG$topLeftCornerRadius & 0x200) != 0) restrictSet$(VFLG$topLeftCornerRadius);
        float oldValue$ = $topLeftCornerRadius;
        short flags$ = VFLG$topLeftCornerRadius;
        VFLG$topLeftCornerRadius |= 0x18;
        // Floats are compared with !=, so writing NaN over NaN counts as a change every time,
        // while 0f over -0f does not.
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        // Phase 97 runs before the store: with state bits at 1, 1 & 97 equals 1, so invalidate$
        // sets the state to 97 >> 4 = 6 and passes 97 & ~0x22 = 65 to dependents.
        invalidate$topLeftCornerRadius(97);
        $topLeftCornerRadius = value;
        // Phase 94 runs after the store: state 6 passes because 6 & 94 = 6, the state becomes 94
        // >> 4 = 5, and dependents receive 94 & ~0x22 = 92.
        invalidate$topLeftCornerRadius(94);
        // Runs only on the change path, after the field already holds the new value.
        onReplace$topLeftCornerRadius(oldValue$, value);
    }
        // Both paths end with the low three state bits reset to 1, which lets the next set$ pass
        // the first invalidate$ check again.
        VFLG$topLeftCornerRadius = (short)((VFLG$topLeftCornerRadius & ~7) | 1);
        return $topLeftCornerRadius;
    }
    /**
     * Acts only when every set bit of the low three state bits is also set in phase$; otherwise
     * the call does nothing. For state 5 and phase 97, 5 & 97 = 1, which differs from 5, so the
     * call is dropped.
     */
    public void invalidate$topLeftCornerRadius(int phase$) {
        int flags$ = VFLG$topLeftCornerRadius & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$topLeftCornerRadius = (short)((VFLG$topLeftCornerRadius & ~7) | (phase$ >> 4));
        // Dependents are addressed by this variable's offset and get the phase with bits 0x02 and
        // 0x20 cleared.
        notifyDependents$(VOFF$topLeftCornerRadius, (phase$ & ~0x22));
    }
    }
    /**
     * Empty hook reached from set$ on change; a subclass can override it to react to a new radius.
     */
    public void onReplace$topLeftCornerRadius(float oldValue$, float value) {
    }
    /**
     * Starts as 1: state bits at 1 and no 0x10 bit, so the first set$ always takes the change
     * path.
     */
    public short VFLG$topLeftCornerRadius = 1;
    /**
     * Written only by VCNT$(); until that runs it holds 0.
     */
    public static int VOFF$topLeftCornerRadius;

    @PublicInitable
    @ScriptPrivate
    @SourceName("topLeftCornerRadius")
    public float $topLeftCornerRadius;

    /**
     * Same read, change, invalidate and onReplace steps as topLeftCornerRadius, with its own flags
     * and offset; applyDefaults$ gives it 0f.
     */
    public float get$topRightCornerRadius() {
        return $topRightCornerRadius;
    }
    /**
     * Equal values skip the change path once 0x10 is set; the state bits still end at 1.
     */
    public float set$topRightCornerRadius(float value) {
        if ((VFLG$topRightCornerRadius & 0x200) != 0) restrictSet$(VFLG$topRightCornerRadius);
        float oldValue$ = $topRightCornerRadius;
        short flags$ = VFLG$topRightCornerRadius;
        VFLG$topRightCornerRadius |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$topRightCornerRadius(97);
        $topRightCornerRadius = value;
        invalidate$topRightCornerRadius(94);
        onReplace$topRightCornerRadius(oldValue$, value);
    }
        VFLG$topRightCornerRadius = (short)((VFLG$topRightCornerRadius & ~7) | 1);
        return $topRightCornerRadius;
    }
    /**
     * Same state-bit test as invalidate$topLeftCornerRadius, reached through invalidate$ at case
     * -13.
     */
    public void invalidate$topRightCornerRadius(int phase$) {
        int flags$ = VFLG$topRightCornerRadius & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$topRightCornerRadius = (short)((VFLG$topRightCornerRadius & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$topRightCornerRadius, (phase$ & ~0x22));
    }
    }
    public void onReplace$topRightCornerRadius(float oldValue$, float value) {
    }
    public short VFLG$topRightCornerRadius = 1;
    public static int VOFF$topRightCornerRadius;

    @PublicInitable
    @ScriptPrivate
    @SourceName("topRightCornerRadius")
    public float $topRightCornerRadius;

    /**
     * Read directly from the field; applyDefaults$ gives it 0f, and StrokeBorderType.convert fills
     * it from the left edge of the radius insets.
     */
    public float get$bottomLeftCornerRadius() {
        return $bottomLeftCornerRadius;
    }
    /**
     * Follows the set$topLeftCornerRadius sequence: restrict check, flag copy, 97 phase, store, 94
     * phase, onReplace, state reset to 1.
     */
    public float set$bottomLeftCornerRadius(float value) {
        if ((VFLG$bottomLeftCornerRadius & 0x200) != 0) restrictSet$(VFLG$bottomLeftCornerRadius);
        float oldValue$ = $bottomLeftCornerRadius;
        short flags$ = VFLG$bottomLeftCornerRadius;
        VFLG$bottomLeftCornerRadius |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$bottomLeftCornerRadius(97);
        $bottomLeftCornerRadius = value;
        invalidate$bottomLeftCornerRadius(94);
        onReplace$bottomLeftCornerRadius(oldValue$, value);
    }
        VFLG$bottomLeftCornerRadius = (short)((VFLG$bottomLeftCornerRadius & ~7) | 1);
        return $bottomLeftCornerRadius;
    }
    /**
     * Reached through invalidate$ at case -12; passes only when the state bits are a subset of
     * phase$.
     */
    public void invalidate$bottomLeftCornerRadius(int phase$) {
        int flags$ = VFLG$bottomLeftCornerRadius & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$bottomLeftCornerRadius = (short)((VFLG$bottomLeftCornerRadius & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$bottomLeftCornerRadius, (phase$ & ~0x22));
    }
    }
    public void onReplace$bottomLeftCornerRadius(float oldValue$, float value) {
    }
    public short VFLG$bottomLeftCornerRadius = 1;
    public static int VOFF$bottomLeftCornerRadius;

    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomLeftCornerRadius")
    public float $bottomLeftCornerRadius;

    /**
     * Read directly from the field; StrokeBorderType.convert fills it from the bottom edge of the
     * radius insets.
     */
    public float get$bottomRightCornerRadius() {
        return $bottomRightCornerRadius;
    }
    /**
     * Same change protocol as the other radii, with its own VFLG$ short.
     */
    public float set$bottomRightCornerRadius(float value) {
        if ((VFLG$bottomRightCornerRadius & 0x200) != 0) restrictSet$(VFLG$bottomRightCornerRadius);
        float oldValue$ = $bottomRightCornerRadius;
        short flags$ = VFLG$bottomRightCornerRadius;
        VFLG$bottomRightCornerRadius |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$bottomRightCornerRadius(97);
        $bottomRightCornerRadius = value;
        invalidate$bottomRightCornerRadius(94);
        onReplace$bottomRightCornerRadius(oldValue$, value);
    }
        VFLG$bottomRightCornerRadius = (short)((VFLG$bottomRightCornerRadius & ~7) | 1);
        return $bottomRightCornerRadius;
    }
    /**
     * Reached through invalidate$ at case -11.
     */
    public void invalidate$bottomRightCornerRadius(int phase$) {
        int flags$ = VFLG$bottomRightCornerRadius & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$bottomRightCornerRadius = (short)((VFLG$bottomRightCornerRadius & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$bottomRightCornerRadius, (phase$ & ~0x22));
    }
    }
    public void onReplace$bottomRightCornerRadius(float oldValue$, float value) {
    }
    public short VFLG$bottomRightCornerRadius = 1;
    public static int VOFF$bottomRightCornerRadius;

    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomRightCornerRadius")
    public float $bottomRightCornerRadius;

    /**
     * The only fill whose default, set in applyDefaults$, is Color BLACK; the other three sides
     * default to null.
     */
    public Paint get$leftFill() {
        return $leftFill;
    }
    /**
     * Stores a new left paint with the same two-phase invalidation as the radii.
     */
    public Paint set$leftFill(Paint value) {
        if ((VFLG$leftFill & 0x200) != 0) restrictSet$(VFLG$leftFill);
        Paint oldValue$ = $leftFill;
        short flags$ = VFLG$leftFill;
        VFLG$leftFill |= 0x18;
        // Paints are compared by reference, so a distinct Paint instance equal in content still
        // counts as a change and notifies dependents.
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$leftFill(97);
        $leftFill = value;
        invalidate$leftFill(94);
        onReplace$leftFill(oldValue$, value);
    }
        VFLG$leftFill = (short)((VFLG$leftFill & ~7) | 1);
        return $leftFill;
    }
    /**
     * Reached through invalidate$ at case -10.
     */
    public void invalidate$leftFill(int phase$) {
        int flags$ = VFLG$leftFill & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$leftFill = (short)((VFLG$leftFill & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$leftFill, (phase$ & ~0x22));
    }
    }
    public void onReplace$leftFill(Paint oldValue$, Paint value) {
    }
    public short VFLG$leftFill = 1;
    public static int VOFF$leftFill;

    @PublicInitable
    @ScriptPrivate
    @SourceName("leftFill")
    public Paint $leftFill;

    /**
     * Defaults to null in applyDefaults$; StrokeBorderType.convert fills it from the top paint of
     * the border color entry.
     */
    public Paint get$topFill() {
        return $topFill;
    }
    /**
     * Same change protocol as set$leftFill, with reference comparison of paints.
     */
    public Paint set$topFill(Paint value) {
        if ((VFLG$topFill & 0x200) != 0) restrictSet$(VFLG$topFill);
        Paint oldValue$ = $topFill;
        short flags$ = VFLG$topFill;
        VFLG$topFill |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$topFill(97);
        $topFill = value;
        invalidate$topFill(94);
        onReplace$topFill(oldValue$, value);
    }
        VFLG$topFill = (short)((VFLG$topFill & ~7) | 1);
        return $topFill;
    }
    /**
     * Reached through invalidate$ at case -9.
     */
    public void invalidate$topFill(int phase$) {
        int flags$ = VFLG$topFill & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$topFill = (short)((VFLG$topFill & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$topFill, (phase$ & ~0x22));
    }
    }
    public void onReplace$topFill(Paint oldValue$, Paint value) {
    }
    public short VFLG$topFill = 1;
    public static int VOFF$topFill;

    @PublicInitable
    @ScriptPrivate
    @SourceName("topFill")
    public Paint $topFill;

    /**
     * Defaults to null; filled from the right paint of the border color entry during conversion.
     */
    public Paint get$rightFill() {
        return $rightFill;
    }
    /**
     * Same change protocol as set$leftFill.
     */
    public Paint set$rightFill(Paint value) {
        if ((VFLG$rightFill & 0x200) != 0) restrictSet$(VFLG$rightFill);
        Paint oldValue$ = $rightFill;
        short flags$ = VFLG$rightFill;
        VFLG$rightFill |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$rightFill(97);
        $rightFill = value;
        invalidate$rightFill(94);
        onReplace$rightFill(oldValue$, value);
    }
        VFLG$rightFill = (short)((VFLG$rightFill & ~7) | 1);
        return $rightFill;
    }
    /**
     * Reached through invalidate$ at case -8.
     */
    public void invalidate$rightFill(int phase$) {
        int flags$ = VFLG$rightFill & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$rightFill = (short)((VFLG$rightFill & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$rightFill, (phase$ & ~0x22));
    }
    }
    public void onReplace$rightFill(Paint oldValue$, Paint value) {
    }
    public short VFLG$rightFill = 1;
    public static int VOFF$rightFill;

    @PublicInitable
    @ScriptPrivate
    @SourceName("rightFill")
    public Paint $rightFill;

    /**
     * Defaults to null; filled from the bottom paint of the border color entry during conversion.
     */
    public Paint get$bottomFill() {
        return $bottomFill;
    }
    /**
     * Same change protocol as set$leftFill.
     */
    public Paint set$bottomFill(Paint value) {
        if ((VFLG$bottomFill & 0x200) != 0) restrictSet$(VFLG$bottomFill);
        Paint oldValue$ = $bottomFill;
        short flags$ = VFLG$bottomFill;
        VFLG$bottomFill |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$bottomFill(97);
        $bottomFill = value;
        invalidate$bottomFill(94);
        onReplace$bottomFill(oldValue$, value);
    }
        VFLG$bottomFill = (short)((VFLG$bottomFill & ~7) | 1);
        return $bottomFill;
    }
    /**
     * Reached through invalidate$ at case -7.
     */
    public void invalidate$bottomFill(int phase$) {
        int flags$ = VFLG$bottomFill & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$bottomFill = (short)((VFLG$bottomFill & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$bottomFill, (phase$ & ~0x22));
    }
    }
    public void onReplace$bottomFill(Paint oldValue$, Paint value) {
    }
    public short VFLG$bottomFill = 1;
    public static int VOFF$bottomFill;

    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomFill")
    public Paint $bottomFill;

    /**
     * Defaults to StrokeType.CENTERED; conversion sets it to null when no style entry is found.
     */
    public StrokeType get$strokeType() {
        return $strokeType;
    }
    /**
     * Enum values compare by identity, so repeating the same constant changes nothing once 0x10 is
     * set.
     */
    public StrokeType set$strokeType(StrokeType value) {
        if ((VFLG$strokeType & 0x200) != 0) restrictSet$(VFLG$strokeType);
        StrokeType oldValue$ = $strokeType;
        short flags$ = VFLG$strokeType;
        VFLG$strokeType |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$strokeType(97);
        $strokeType = value;
        invalidate$strokeType(94);
        onReplace$strokeType(oldValue$, value);
    }
        VFLG$strokeType = (short)((VFLG$strokeType & ~7) | 1);
        return $strokeType;
    }
    /**
     * Reached through invalidate$ at case -6.
     */
    public void invalidate$strokeType(int phase$) {
        int flags$ = VFLG$strokeType & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$strokeType = (short)((VFLG$strokeType & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$strokeType, (phase$ & ~0x22));
    }
    }
    public void onReplace$strokeType(StrokeType oldValue$, StrokeType value) {
    }
    public short VFLG$strokeType = 1;
    public static int VOFF$strokeType;

    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeType")
    public StrokeType $strokeType;

    /**
     * Defaults to StrokeLineJoin.MITER; conversion takes it from the style parameters.
     */
    public StrokeLineJoin get$strokeLineJoin() {
        return $strokeLineJoin;
    }
    /**
     * Same change protocol as set$strokeType.
     */
    public StrokeLineJoin set$strokeLineJoin(StrokeLineJoin value) {
        if ((VFLG$strokeLineJoin & 0x200) != 0) restrictSet$(VFLG$strokeLineJoin);
        StrokeLineJoin oldValue$ = $strokeLineJoin;
        short flags$ = VFLG$strokeLineJoin;
        VFLG$strokeLineJoin |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$strokeLineJoin(97);
        $strokeLineJoin = value;
        invalidate$strokeLineJoin(94);
        onReplace$strokeLineJoin(oldValue$, value);
    }
        VFLG$strokeLineJoin = (short)((VFLG$strokeLineJoin & ~7) | 1);
        return $strokeLineJoin;
    }
    /**
     * Reached through invalidate$ at case -5.
     */
    public void invalidate$strokeLineJoin(int phase$) {
        int flags$ = VFLG$strokeLineJoin & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$strokeLineJoin = (short)((VFLG$strokeLineJoin & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$strokeLineJoin, (phase$ & ~0x22));
    }
    }
    public void onReplace$strokeLineJoin(StrokeLineJoin oldValue$, StrokeLineJoin value) {
    }
    public short VFLG$strokeLineJoin = 1;
    public static int VOFF$strokeLineJoin;

    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeLineJoin")
    public StrokeLineJoin $strokeLineJoin;

    /**
     * Defaults to StrokeLineCap.BUTT; conversion takes it from the style parameters.
     */
    public StrokeLineCap get$strokeLineCap() {
        return $strokeLineCap;
    }
    /**
     * Same change protocol as set$strokeType.
     */
    public StrokeLineCap set$strokeLineCap(StrokeLineCap value) {
        if ((VFLG$strokeLineCap & 0x200) != 0) restrictSet$(VFLG$strokeLineCap);
        StrokeLineCap oldValue$ = $strokeLineCap;
        short flags$ = VFLG$strokeLineCap;
        VFLG$strokeLineCap |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$strokeLineCap(97);
        $strokeLineCap = value;
        invalidate$strokeLineCap(94);
        onReplace$strokeLineCap(oldValue$, value);
    }
        VFLG$strokeLineCap = (short)((VFLG$strokeLineCap & ~7) | 1);
        return $strokeLineCap;
    }
    /**
     * Reached through invalidate$ at case -4.
     */
    public void invalidate$strokeLineCap(int phase$) {
        int flags$ = VFLG$strokeLineCap & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$strokeLineCap = (short)((VFLG$strokeLineCap & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$strokeLineCap, (phase$ & ~0x22));
    }
    }
    public void onReplace$strokeLineCap(StrokeLineCap oldValue$, StrokeLineCap value) {
    }
    public short VFLG$strokeLineCap = 1;
    public static int VOFF$strokeLineCap;

    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeLineCap")
    public StrokeLineCap $strokeLineCap;

    /**
     * Defaults to 10f in applyDefaults$, but StrokeBorderType.convert writes 0.0F when the chosen
     * style entry is null.
     */
    public float get$strokeMiterLimit() {
        return $strokeMiterLimit;
    }
    /**
     * Same float change protocol as the corner radii.
     */
    public float set$strokeMiterLimit(float value) {
        if ((VFLG$strokeMiterLimit & 0x200) != 0) restrictSet$(VFLG$strokeMiterLimit);
        float oldValue$ = $strokeMiterLimit;
        short flags$ = VFLG$strokeMiterLimit;
        VFLG$strokeMiterLimit |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$strokeMiterLimit(97);
        $strokeMiterLimit = value;
        invalidate$strokeMiterLimit(94);
        onReplace$strokeMiterLimit(oldValue$, value);
    }
        VFLG$strokeMiterLimit = (short)((VFLG$strokeMiterLimit & ~7) | 1);
        return $strokeMiterLimit;
    }
    /**
     * Reached through invalidate$ at case -3.
     */
    public void invalidate$strokeMiterLimit(int phase$) {
        int flags$ = VFLG$strokeMiterLimit & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$strokeMiterLimit = (short)((VFLG$strokeMiterLimit & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$strokeMiterLimit, (phase$ & ~0x22));
    }
    }
    public void onReplace$strokeMiterLimit(float oldValue$, float value) {
    }
    public short VFLG$strokeMiterLimit = 1;
    public static int VOFF$strokeMiterLimit;

    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeMiterLimit")
    public float $strokeMiterLimit;

    /**
     * Not in the StrokeBorder init map, so StrokeBorderType.convert leaves it to applyDefaults$,
     * which sets 0f.
     */
    public float get$strokeDashOffset() {
        return $strokeDashOffset;
    }
    /**
     * Same float change protocol as the corner radii.
     */
    public float set$strokeDashOffset(float value) {
        if ((VFLG$strokeDashOffset & 0x200) != 0) restrictSet$(VFLG$strokeDashOffset);
        float oldValue$ = $strokeDashOffset;
        short flags$ = VFLG$strokeDashOffset;
        VFLG$strokeDashOffset |= 0x18;
        if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
        invalidate$strokeDashOffset(97);
        $strokeDashOffset = value;
        invalidate$strokeDashOffset(94);
        onReplace$strokeDashOffset(oldValue$, value);
    }
        VFLG$strokeDashOffset = (short)((VFLG$strokeDashOffset & ~7) | 1);
        return $strokeDashOffset;
    }
    /**
     * Reached through invalidate$ at case -2.
     */
    public void invalidate$strokeDashOffset(int phase$) {
        int flags$ = VFLG$strokeDashOffset & 7;
        if ((flags$ & phase$) == flags$) {
        VFLG$strokeDashOffset = (short)((VFLG$strokeDashOffset & ~7) | (phase$ >> 4));
        notifyDependents$(VOFF$strokeDashOffset, (phase$ & ~0x22));
    }
    }
    public void onReplace$strokeDashOffset(float oldValue$, float value) {
    }
    public short VFLG$strokeDashOffset = 1;
    public static int VOFF$strokeDashOffset;

    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeDashOffset")
    public float $strokeDashOffset;

    
            /**
             * When the field still holds the shared empty sequence and flag bit 0x100 is set, it
             * calls size$ (discarding the result) and, if the field is still the empty sequence,
             * replaces it with a SequenceRef bound to this object and offset, so later reads go
             * through the object. Otherwise the stored sequence is returned as is.
             */
            public Sequence<? extends Float> get$strokeDashArray() {
                if (($strokeDashArray == TypeInfo.Float_2.emptySequence && (VFLG$strokeDashArray & 0x100) == 256)) {
                    size$strokeDashArray();
                    if ($strokeDashArray == TypeInfo.Float_2.emptySequence) {
                        $strokeDashArray = new SequenceRef<java.lang.Float>(TypeInfo.Float_2, this, VOFF$strokeDashArray);
                    }
                }
                return $strokeDashArray;
            }
            /**
             * Reads one element as a primitive float, avoiding a Float box; the index is passed to
             * the sequence unchecked.
             */
            public float elem$strokeDashArray(int $index) {
                return $strokeDashArray.getAsFloat($index);
            }
            /**
             * Size of whatever sequence the field holds at the moment, including the shared empty
             * one.
             */
            public int size$strokeDashArray() {
                return $strokeDashArray.size();
            }
            /**
             * Does nothing until bit 0x10 is set. Dependents are always notified with the changed
             * range; onReplace also runs only for a phase containing bit 8, a non-negative start
             * position, and both 0x08 and 0x10 set.
             */
            public void invalidate$strokeDashArray(int $startPos, int $endPos, int $newLength, final int phase$) {
                if ((VFLG$strokeDashArray & 0x10) == 16) {
                        notifyDependents$(VOFF$strokeDashArray, $startPos, $endPos, $newLength, phase$);
                        if (((phase$ & 8) == 8)) {
                            if ($startPos >= 0) {
                                if ((VFLG$strokeDashArray & 0x18) == 24) {
                                    onReplace$strokeDashArray($startPos, $endPos, $newLength);
                                }
                            }
                        }
                }
            }
            /**
             * Empty hook given the replaced range: start, end and new length.
             */
            public void onReplace$strokeDashArray(int $startPos, int $endPos, int $newLength) {
            }
        /**
         * Assigned by VCNT$() as VCNT$ - 1, the last slot of this class.
         */
        public static int VOFF$strokeDashArray;
		@PublicInitable
		@ScriptPrivate
		@SourceName("strokeDashArray")
		public Sequence<? extends Float> $strokeDashArray = TypeInfo.Float_2.emptySequence;
        /**
         * 129 is 0x81: state bits at 1 plus bit 0x80, and no 0x100 bit, so get$strokeDashArray
         * returns the field directly until that bit is set.
         */
        public short VFLG$strokeDashArray = 129;
        /**
         * -1 marks that offsets are not yet assigned; VCNT$() replaces it once.
         */
        private static int VCNT$ = -1;
    /**
     * Sets the default for one offset, only when varTestBits$ accepts the variable's flags for
     * mask 56 and value 8. Each case writes through set$ or Sequences.set, so defaults notify
     * dependents like any other change.
     */
    @Override
    public void applyDefaults$(final int VOFF$var_o) {
        if (varTestBits$(VOFF$var_o, 56, 8)) {
            // The case labels are offsets relative to VCNT$: topLeftCornerRadius at VCNT$ - 14
            // gives -14.
            switch ((VOFF$var_o - VCNT$)) {
                case -14 /* VOFF$topLeftCornerRadius */:
                {
                    {
                        set$topLeftCornerRadius(0f);
                        return;
                    }
                }
                case -13 /* VOFF$topRightCornerRadius */:
                {
                    {
                        set$topRightCornerRadius(0f);
                        return;
                    }
                }
                case -12 /* VOFF$bottomLeftCornerRadius */:
                {
                    {
                        set$bottomLeftCornerRadius(0f);
                        return;
                    }
                }
                case -11 /* VOFF$bottomRightCornerRadius */:
                {
                    {
                        set$bottomRightCornerRadius(0f);
                        return;
                    }
                }
                case -10 /* VOFF$leftFill */:
                {
                    {
                        // Left side alone gets a visible default paint; top, right and bottom
                        // start as null.
                        set$leftFill((Color.get$BLACK()));
                        return;
                    }
                }
                case -9 /* VOFF$topFill */:
                {
                    {
                        // The cast selects the Paint overload; the default is no paint.
                        set$topFill((Paint)null);
                        return;
                    }
                }
                case -8 /* VOFF$rightFill */:
                {
                    {
                        set$rightFill((Paint)null);
                        return;
                    }
                }
                case -7 /* VOFF$bottomFill */:
                {
                    {
                        set$bottomFill((Paint)null);
                        return;
                    }
                }
                case -6 /* VOFF$strokeType */:
                {
                    {
                        set$strokeType((StrokeType.CENTERED));
                        return;
                    }
                }
                case -5 /* VOFF$strokeLineJoin */:
                {
                    {
                        set$strokeLineJoin((StrokeLineJoin.MITER));
                        return;
                    }
                }
                case -4 /* VOFF$strokeLineCap */:
                {
                    {
                        set$strokeLineCap((StrokeLineCap.BUTT));
                        return;
                    }
                }
                case -3 /* VOFF$strokeMiterLimit */:
                {
                    {
                        // Default miter limit of 10, not 0 like the other float settings.
                        set$strokeMiterLimit(10f);
                        return;
                    }
                }
                case -2 /* VOFF$strokeDashOffset */:
                {
                    {
                        set$strokeDashOffset(0f);
                        return;
                    }
                }
                case -1 /* VOFF$strokeDashArray */:
                {
                    {
                        // Goes through Sequences.set rather than a field write so the sequence
                        // change is reported for this object and offset.
                        Sequences.set(this, VOFF$strokeDashArray, TypeInfo.Float_2.emptySequence);
                        return;
                    }
                }
                // Offsets outside -14..-1 belong to Border and are defaulted there.
                default: super.applyDefaults$(VOFF$var_o);return;
            }
        }
    }

    /**
     * Returns any variable by absolute offset; float values come back boxed as Float. For example,
     * if VCNT$ were 20, leftFill sits at 10 and 10 - 20 = -10 picks its case.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -14:
                return get$topLeftCornerRadius();
            case -13:
                return get$topRightCornerRadius();
            case -12:
                return get$bottomLeftCornerRadius();
            case -11:
                return get$bottomRightCornerRadius();
            case -10:
                return get$leftFill();
            case -9:
                return get$topFill();
            case -8:
                return get$rightFill();
            case -7:
                return get$bottomFill();
            case -6:
                return get$strokeType();
            case -5:
                return get$strokeLineJoin();
            case -4:
                return get$strokeLineCap();
            case -3:
                return get$strokeMiterLimit();
            case -2:
                return get$strokeDashOffset();
            case -1:
                return get$strokeDashArray();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Only the dash array is a sequence here, so it is the only offset with element access; all
     * others go to Border.
     */
    public Object elem$(final int varNum, final int index) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$strokeDashArray(index);
            default: return super.elem$(varNum, index);
        }
    }

    /**
     * Primitive-float element access for the dash array, sharing elem$strokeDashArray with elem$.
     */
    public float getAsFloat$(final int varNum, final int index) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$strokeDashArray(index);
            default: return super.getAsFloat$(varNum, index);
        }
    }

    /**
     * Sequence length for the dash array; other offsets are answered by Border.
     */
    public int size$(final int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$strokeDashArray();
            default: return super.size$(varNum);
        }
    }

    /**
     * Writes any variable by absolute offset through its setter, so flags and dependents update as
     * in a direct set$ call. Float variables go through Util.objectToFloat; the paint and enum
     * casts throw ClassCastException for a value of another type.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -14:
                set$topLeftCornerRadius(Util.objectToFloat(value));
                return;
            case -13:
                set$topRightCornerRadius(Util.objectToFloat(value));
                return;
            case -12:
                set$bottomLeftCornerRadius(Util.objectToFloat(value));
                return;
            case -11:
                set$bottomRightCornerRadius(Util.objectToFloat(value));
                return;
            case -10:
                set$leftFill((javafx.scene.paint.Paint)value);
                return;
            case -9:
                set$topFill((javafx.scene.paint.Paint)value);
                return;
            case -8:
                set$rightFill((javafx.scene.paint.Paint)value);
                return;
            case -7:
                set$bottomFill((javafx.scene.paint.Paint)value);
                return;
            case -6:
                set$strokeType((StrokeType)value);
                return;
            case -5:
                set$strokeLineJoin((StrokeLineJoin)value);
                return;
            case -4:
                set$strokeLineCap((StrokeLineCap)value);
                return;
            case -3:
                set$strokeMiterLimit(Util.objectToFloat(value));
                return;
            case -2:
                set$strokeDashOffset(Util.objectToFloat(value));
                return;
            case -1:
                // The dash array is replaced through Sequences.set with the value cast to a raw
                // Sequence.
                Sequences.set(this, VOFF$strokeDashArray, (Sequence)value);
                return;
            default: super.set$(varNum, value);return;
        }
    }

    /**
     * Stores a sequence into the dash array field directly, with no flag change or notification in
     * this method.
     */
    public void seq$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -1:
                $strokeDashArray = (Sequence)value;
                return;
            default: super.seq$(varNum, value);return;
        }
    }

    /**
     * Scalar variables ignore the range arguments and use only the phase; the dash array passes
     * the whole range on.
     */
    public void invalidate$(final int varNum, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -14:
                invalidate$topLeftCornerRadius(phase$);
                return;
            case -13:
                invalidate$topRightCornerRadius(phase$);
                return;
            case -12:
                invalidate$bottomLeftCornerRadius(phase$);
                return;
            case -11:
                invalidate$bottomRightCornerRadius(phase$);
                return;
            case -10:
                invalidate$leftFill(phase$);
                return;
            case -9:
                invalidate$topFill(phase$);
                return;
            case -8:
                invalidate$rightFill(phase$);
                return;
            case -7:
                invalidate$bottomFill(phase$);
                return;
            case -6:
                invalidate$strokeType(phase$);
                return;
            case -5:
                invalidate$strokeLineJoin(phase$);
                return;
            case -4:
                invalidate$strokeLineCap(phase$);
                return;
            case -3:
                invalidate$strokeMiterLimit(phase$);
                return;
            case -2:
                invalidate$strokeDashOffset(phase$);
                return;
            case -1:
                invalidate$strokeDashArray($startPos, $endPos, $newLength, phase$);
                return;
            default: super.invalidate$(varNum, $startPos, $endPos, $newLength, phase$);return;
        }
    }

    /**
     * Reports the total variable count, including Border's, and assigns offsets on first use.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Clears the mask bits from a variable's flags, ORs in phase, and returns the new flags. Mask
     * -1 with phase 8 leaves exactly 8; mask 0 with phase 8 keeps every bit and adds 8.
     */
    public int varChangeBits$(final int varNum, final int mask, final int phase) {
        switch (varNum - VCNT$) {
            case -14:
                return VFLG$topLeftCornerRadius = (short)((VFLG$topLeftCornerRadius & ~mask) | phase);
            case -13:
                return VFLG$topRightCornerRadius = (short)((VFLG$topRightCornerRadius & ~mask) | phase);
            case -12:
                return VFLG$bottomLeftCornerRadius = (short)((VFLG$bottomLeftCornerRadius & ~mask) | phase);
            case -11:
                return VFLG$bottomRightCornerRadius = (short)((VFLG$bottomRightCornerRadius & ~mask) | phase);
            case -10:
                return VFLG$leftFill = (short)((VFLG$leftFill & ~mask) | phase);
            case -9:
                return VFLG$topFill = (short)((VFLG$topFill & ~mask) | phase);
            case -8:
                return VFLG$rightFill = (short)((VFLG$rightFill & ~mask) | phase);
            case -7:
                return VFLG$bottomFill = (short)((VFLG$bottomFill & ~mask) | phase);
            case -6:
                return VFLG$strokeType = (short)((VFLG$strokeType & ~mask) | phase);
            case -5:
                return VFLG$strokeLineJoin = (short)((VFLG$strokeLineJoin & ~mask) | phase);
            case -4:
                return VFLG$strokeLineCap = (short)((VFLG$strokeLineCap & ~mask) | phase);
            case -3:
                return VFLG$strokeMiterLimit = (short)((VFLG$strokeMiterLimit & ~mask) | phase);
            case -2:
                return VFLG$strokeDashOffset = (short)((VFLG$strokeDashOffset & ~mask) | phase);
            case -1:
                return VFLG$strokeDashArray = (short)((VFLG$strokeDashArray & ~mask) | phase);
            default:
                return super.varChangeBits$(varNum, mask, phase);
        }
    }

    
    /**
     * Assigns this class's fourteen offsets directly after Border's count on first call and
     * returns the total; later calls only return the cached value.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Border.VCNT$() runs first, so Border's own offsets are in place before these are
            // numbered after them.
            VCNT$ = com.sun.javafx.scene.layout.region.Border.VCNT$() + 14;
            VOFF$topLeftCornerRadius = VCNT$ - 14;
            VOFF$topRightCornerRadius = VCNT$ - 13;
            VOFF$bottomLeftCornerRadius = VCNT$ - 12;
            VOFF$bottomRightCornerRadius = VCNT$ - 11;
            VOFF$leftFill = VCNT$ - 10;
            VOFF$topFill = VCNT$ - 9;
            VOFF$rightFill = VCNT$ - 8;
            VOFF$bottomFill = VCNT$ - 7;
            VOFF$strokeType = VCNT$ - 6;
            VOFF$strokeLineJoin = VCNT$ - 5;
            VOFF$strokeLineCap = VCNT$ - 4;
            VOFF$strokeMiterLimit = VCNT$ - 3;
            VOFF$strokeDashOffset = VCNT$ - 2;
            VOFF$strokeDashArray = VCNT$ - 1;
        }
        return VCNT$;
    }
    /**
     * Cache for the BorderPaint init map, built on first request.
     */
    static short[] MAP$com$sun$stylesheet$css$BorderPaint;
    /**
     * Builds, once, a map from each BorderPaint offset to its 1-based position in the argument
     * list: top 1, right 2, bottom 3, left 4. BorderPaint.VCNT$() is evaluated before the VOFF$
     * arguments, so those offsets are assigned when read.
     */
    public static short[] GETMAP$com$sun$stylesheet$css$BorderPaint() {
        return (MAP$com$sun$stylesheet$css$BorderPaint == null) ?
            (MAP$com$sun$stylesheet$css$BorderPaint = FXBase.makeInitMap$(BorderPaint.VCNT$(),
                BorderPaint.VOFF$top, BorderPaint.VOFF$right, BorderPaint.VOFF$bottom, BorderPaint.VOFF$left))
            : MAP$com$sun$stylesheet$css$BorderPaint;
    }

    /**
     * Cache for the StrokeBorder init map, built on first request.
     */
    static short[] MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    /**
     * Builds, once, the map read by StrokeBorderType.convert: topWidth is 1, offsets 5,
     * topLeftCornerRadius 6, bottomRightCornerRadius 8, topFill 10, leftFill 13, strokeType 14,
     * strokeLineCap 15, strokeDashArray 18. strokeDashOffset is not listed, so conversion falls
     * back to its default. VCNT$() is the first argument, which assigns every VOFF$ before the
     * rest are read.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder() {
        return (MAP$com$sun$javafx$scene$layout$region$StrokeBorder == null) ?
            (MAP$com$sun$javafx$scene$layout$region$StrokeBorder = FXBase.makeInitMap$(VCNT$(),
                VOFF$topWidth, VOFF$rightWidth, VOFF$bottomWidth, VOFF$leftWidth, VOFF$offsets, VOFF$topLeftCornerRadius,
                VOFF$topRightCornerRadius, VOFF$bottomRightCornerRadius, VOFF$bottomLeftCornerRadius, VOFF$topFill, VOFF$rightFill, VOFF$bottomFill,
                VOFF$leftFill, VOFF$strokeType, VOFF$strokeLineCap, VOFF$strokeLineJoin, VOFF$strokeMiterLimit, VOFF$strokeDashArray))
            : MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    }

    
            /**
             * Same lazy wrapping as get$strokeDashArray, but for the static key list: the
             * SequenceRef is bound to the script object and its VOFF$impl_CSS_KEYS offset, and the
             * flag checked lives in StrokeBorder$Script.
             */
            public static Sequence<? extends Key> get$impl_CSS_KEYS() {
                if (($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (StrokeBorder$Script.VFLG$impl_CSS_KEYS & 0x100) == 256)) {
                    size$impl_CSS_KEYS();
                    if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                        $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$layout$region$StrokeBorder$,
                                StrokeBorder$Script.VOFF$impl_CSS_KEYS);
                    }
                }
                return $impl_CSS_KEYS;
            }
            /**
             * Index goes straight to the stored sequence.
             */
            public static Key elem$impl_CSS_KEYS(final int $index) {
                return $impl_CSS_KEYS.get($index);
            }
            /**
             * Size of the stored key sequence, including the shared empty one before defaults are
             * applied.
             */
            public static int size$impl_CSS_KEYS() {
                return $impl_CSS_KEYS.size();
            }
            /**
             * Same gating as invalidate$strokeDashArray, using the script class's flags and
             * notifying through the script object.
             */
            public static void invalidate$impl_CSS_KEYS(int $startPos, int $endPos, int $newLength, final int phase$) {
                if ((StrokeBorder$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
                    {
                        $script$com$sun$javafx$scene$layout$region$StrokeBorder$.notifyDependents$(StrokeBorder$Script.VOFF$impl_CSS_KEYS,
                        $startPos, $endPos, $newLength, phase$);
                        if (((phase$ & 8) == 8)) {
                            if ($startPos >= 0) {
                                if ((StrokeBorder$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                                    onReplace$impl_CSS_KEYS($startPos, $endPos, $newLength);
                                }
                            }
                        }
                    }
                }
            }
            /**
             * Empty hook for changes to the key list.
             */
            public static void onReplace$impl_CSS_KEYS(int $startPos, int $endPos, int $newLength) {
            }
    	
            /**
             * Returns the converter type set by the script defaults; it holds null until they have
             * run.
             */
            public static Type get$TYPE() {
                return $TYPE;
            }
            /**
             * Unlike the instance setters, restrictSet$ is always called, with the flags as they
             * stand before 0x200 is added; every later call therefore sees 0x200 set. No onReplace
             * hook follows the store.
             */
            public static Type set$TYPE(Type value) {
                $script$com$sun$javafx$scene$layout$region$StrokeBorder$.restrictSet$(StrokeBorder$Script.VFLG$TYPE);
                StrokeBorder$Script.VFLG$TYPE |= 0x200;
                Type oldValue$ = $TYPE;
                short flags$ = StrokeBorder$Script.VFLG$TYPE;
                StrokeBorder$Script.VFLG$TYPE |= 0x18;
                if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
                    invalidate$TYPE(97);
                    $TYPE = value;
                    invalidate$TYPE(94);
                }
                StrokeBorder$Script.VFLG$TYPE = (short)((StrokeBorder$Script.VFLG$TYPE & ~7) | 1);
                return $TYPE;
            }
            /**
             * Updates only the state bits; unlike the instance invalidators it notifies no
             * dependents.
             */
            public static void invalidate$TYPE(final int phase$) {
                int flags$ = StrokeBorder$Script.VFLG$TYPE & 7;
                if ((flags$ & phase$) == flags$) {
                    StrokeBorder$Script.VFLG$TYPE = (short)((StrokeBorder$Script.VFLG$TYPE & ~7) | (phase$ >> 4));
                }
            }

    /**
     * Used when the caller initializes variables itself, as StrokeBorderType.convert does; VCNT$()
     * ensures the VOFF$ statics are assigned before any of them is read.
     */
    public StrokeBorder(final boolean $initializeFX) {
        super( $initializeFX );
        VCNT$();
    }
    /**
     * Default construction runs the full initialize$ pass after the offsets are set up.
     */
    public StrokeBorder() {
        this(false);
        initialize$(true);
    }

    
	
	@Public
	@SourceName("impl_CSS_KEYS")
	@Static
	@Def
	public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

	@Public
	@SourceName("TYPE")
	@Static
	@Def
	public static Type $TYPE;

	/**
	 * The single script object that owns the static variables' flags and dispatch; its constructor
	 * assigns offsets 0 and 1.
	 */
	public static StrokeBorder$Script $script$com$sun$javafx$scene$layout$region$StrokeBorder$ = new StrokeBorder$Script(false);

	// runs after the static defaults above so the script defaults are not overwritten
	static {
		$script$com$sun$javafx$scene$layout$region$StrokeBorder$.initialize$(false);
		$script$com$sun$javafx$scene$layout$region$StrokeBorder$.applyDefaults$();
	}

    /**
     * Holds the dispatch for the two static variables, which live as static fields of StrokeBorder
     * but are reached through this object's offsets.
     */
    @Static
    @Public	
    public static class StrokeBorder$Script extends FXBase implements FXObject {
    	private static int VCNT$ = -1;
    	public static int VOFF$impl_CSS_KEYS;
    	/**
    	 * 129 has no 0x100 bit, so get$impl_CSS_KEYS returns the stored sequence directly.
    	 */
    	public static short VFLG$impl_CSS_KEYS = 129;
    	public static int VOFF$TYPE;
    	/**
    	 * Starts with state 1 and no 0x10 bit, so the first set$TYPE takes the change path.
    	 */
    	public static short VFLG$TYPE = 1;

    	/**
    	 * The script object extends FXBase, so the offsets are 0 and 1.
    	 */
    	public static int VCNT$() {
    		if (VCNT$ == -1) {
    			VCNT$ = 2;
    			VOFF$impl_CSS_KEYS = VCNT$ - 2;
    			VOFF$TYPE = VCNT$ - 1;
    		}
    		return VCNT$;
    	}
    	
        /**
         * Builds the static defaults for one offset, with the same varTestBits$ guard as the
         * instance version.
         */
        @Override
        public void applyDefaults$(final int VOFF$var_o) {
        	if (varTestBits$(VOFF$var_o, 56, 8)) {
	            switch ((VOFF$var_o - VCNT$)) {
	                case -2 /* VOFF$impl_CSS_KEYS */:
	                {
	                    {
	                    	final int offset = VOFF$impl_CSS_KEYS;
							// A five-entry key list, one entry per border property that
							// StrokeBorderType.convert reads.
							ObjectArraySequence keys = new ObjectArraySequence(5, TypeInfo.getTypeInfo());
	                    	// Each key pairs a stylesheet property name with the type that
	                    	// converts its value: color with BorderPaintType, style with
	                    	// BorderStyleType, and width, radius and insets with the insets type.
	                    	keys.add( Key.createKey("-fx-border-color", new BorderPaintType(), null ) );
	                    	keys.add( Key.createKey("-fx-border-style", new BorderStyleType(), null ) );
	                    	keys.add( Key.createKey("-fx-border-width", Type.get$INSETS(), null ) );
	                    	keys.add( Key.createKey("-fx-border-radius", Type.get$INSETS(), null ) );
	                    	keys.add( Key.createKey("-fx-border-insets", Type.get$INSETS(), null ) );
	                    	// Stored through Sequences.set on the script object, so the change
	                    	// goes through its invalidate$ case -2.
	                    	Sequences.set(this, offset, keys);
	                        return;
	                    }
	                }
	                case -1 /* VOFF$TYPE */:
	                {
	                    {
	                        // TYPE becomes the converter that turns these keys into StrokeBorder
	                        // objects.
	                        StrokeBorder.set$TYPE((new com.sun.javafx.scene.layout.region.StrokeBorder.StrokeBorderType()));
	                        return;
	                    }
	                }
	                // Offsets other than 0 and 1 fall to FXBase.
	                default: super.applyDefaults$(VOFF$var_o);return;
	            }
	        }
	    }
    	
     
        /**
         * Same offset dispatch as the instance get$, over the two static variables.
         */
        public Object get$(final int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    return StrokeBorder.get$impl_CSS_KEYS();
                case -1:
                    return StrokeBorder.get$TYPE();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Only the key list supports element access here.
         */
        public Object elem$(final int varNum, final int index) {
            switch (varNum - VCNT$) {
                case -2:
                    return StrokeBorder.elem$impl_CSS_KEYS(index);
                default: return super.elem$(varNum, index);
            }
        }

        

        /**
         * Only the key list has a size here.
         */
        public int size$(final int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    return StrokeBorder.size$impl_CSS_KEYS();
                default: return super.size$(varNum);
            }
        }

        /**
         * Replaces the static key list directly, with no flag change or notification in this
         * method.
         */
        public void seq$(final int varNum, final Object value) {
            switch (varNum - VCNT$) {
                case -2:
                    StrokeBorder.$impl_CSS_KEYS = (Sequence)value;
                    return;
                default: super.seq$(varNum, value);return;
            }
        }

        /**
         * Forwards invalidation to the static invalidators; TYPE ignores the range arguments.
         */
        public void invalidate$(final int varNum, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
            switch (varNum - VCNT$) {
            	case -2:
                    StrokeBorder.invalidate$impl_CSS_KEYS($startPos, $endPos, $newLength, phase$);
                    return;
                case -1:
                    StrokeBorder.invalidate$TYPE(phase$);
                    return;
                default: super.invalidate$(varNum, $startPos, $endPos, $newLength, phase$);return;
            }
        }

        /**
         * Always 2 for the script object.
         */
        public int count$() {
            return VCNT$();
        }

        /**
         * Changes the static flags, shared by every caller of the script object.
         */
        public int varChangeBits$(final int varNum, final int mask, final int phase) {
            switch (varNum - VCNT$) {
                case -2:
                    return VFLG$impl_CSS_KEYS = (short)((VFLG$impl_CSS_KEYS & ~mask) | phase);
                case -1:
                    return VFLG$TYPE = (short)((VFLG$TYPE & ~mask) | phase);
                default:
                    return super.varChangeBits$(varNum, mask, phase);
            }
        }
        
        /**
         * VCNT$() runs here so the static offsets exist before applyDefaults$ switches on them.
         */
        public StrokeBorder$Script(final boolean $initializeFX) {
            super( $initializeFX );
            VCNT$();
        }
    }
    
	/**
	 * Converter registered as TYPE; it turns the whole set of border keys into a sequence of
	 * StrokeBorder objects.
	 */
	@Static
	@ScriptPrivate
	public static class StrokeBorderType extends Type implements FXObject {	
		

		

		/**
		 * Sorts key values into five lists by property name, then builds one border per color
		 * entry, taking widths, radii, insets and styles at the same index or the last entry if
		 * the list is shorter. With three colors and one width, all three borders share that
		 * width.
		 */
		@Public
		public Object convert(final Sequence<? extends Key> keys$) {
			keys$.incrementSharing();
			// Each accumulator starts as the shared empty sequence. A matching key rebinds it to
			// the result of Sequences.set, so a property name that appears twice keeps the later
			// key's non-empty value.
			Sequence colors = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
			Sequence styles = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
			Sequence widths = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
			Sequence radii = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
			Sequence offsets = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
			
			// collect the value of each border property, skipping empty ones
			final int keyCount = Sequences.size(keys$);
			for (int i = 0; i < keyCount; i++) {
				final Key key = (Key) keys$.get(i);
				// A null key yields a null value, and the property is read only when the value is
				// non-empty.
				final Object keyValue = key != null ? key.get$value() : null;
				
				// Keys with an empty value are skipped, leaving any earlier value for that
				// property in place.
				if (Sequences.size(keyValue) != 0) {
					final Object property = key != null ? key.get$property() : "";
					
					if (Checks.equals(property, "-fx-border-color")) {
						colors = Sequences.set(colors, SequencesBase.convertObjectToSequence(keyValue));
					} else if (Checks.equals(property, "-fx-border-style")) {
						styles = Sequences.set(styles, SequencesBase.convertObjectToSequence(keyValue));
					} else if (Checks.equals(property, "-fx-border-width")) {
						widths = Sequences.set(widths, SequencesBase.convertObjectToSequence(keyValue));
					} else if (Checks.equals(property, "-fx-border-radius")) {
						radii = Sequences.set(radii, SequencesBase.convertObjectToSequence(keyValue));
					} else if (Checks.equals(property, "-fx-border-insets")) {
						offsets = Sequences.set(offsets, SequencesBase.convertObjectToSequence(keyValue));
					}
				}
			}
			
			final ObjectArraySequence borders = new ObjectArraySequence(TypeInfo.getTypeInfo());
			
			// one border per color; shorter property lists repeat their last entry
			final int borderCount = Sequences.size(colors);
			// No color entries means an empty result, even when widths, radii or styles were
			// given.
			for (int i = 0; i < borderCount; i++) {
				// The index is min(i, size - 1): with two styles, border 4 (i = 3) uses index 1;
				// with no styles the index is -1, and the null checks below choose the fallback
				// values.
				final BorderStyleParams style = (BorderStyleParams) styles.get(javafx.util.Math.min(i, Sequences.size(styles) - 1));
				final Insets width = (Insets) widths.get(javafx.util.Math.min(i, Sequences.size(widths) - 1));
				final Insets radius = (Insets) radii.get(javafx.util.Math.min(i, Sequences.size(radii) - 1));
				final Insets offset = (Insets) offsets.get(javafx.util.Math.min(i, Sequences.size(offsets) - 1));
				
				// The boolean constructor skips initialize$, so every variable is set by hand
				// below before complete$.
				final StrokeBorder border = new StrokeBorder( true );
				border.initVars$();
					// Mask -1 with phase 8 replaces each listed variable's flags with exactly 8,
					// discarding their starting state.
					border.varChangeBits$(Border.VOFF$topWidth, -1, 8);
					border.varChangeBits$(Border.VOFF$rightWidth, -1, 8);
					border.varChangeBits$(Border.VOFF$bottomWidth, -1, 8);
					border.varChangeBits$(Border.VOFF$leftWidth, -1, 8);
					border.varChangeBits$(Border.VOFF$offsets, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$topLeftCornerRadius, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$topRightCornerRadius, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$bottomRightCornerRadius, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$bottomLeftCornerRadius, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$topFill, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$rightFill, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$bottomFill, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$leftFill, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$strokeType, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$strokeLineCap, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$strokeLineJoin, -1, 8);
					border.varChangeBits$(StrokeBorder.VOFF$strokeMiterLimit, -1, 8);
					// 136 is 128 + 8, keeping bit 0x80 as in the dash array's starting flags of
					// 129 while setting 8 like the others.
					border.varChangeBits$(StrokeBorder.VOFF$strokeDashArray, -1, 136);
				
				
				// Includes Border's variables, so the loop below visits every offset of the
				// object.
				final int varCount = border.count$();
				short[] map = StrokeBorder.GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder();
				for (int varNr = 0; varNr < varCount; varNr++) {	        			
		        	// Mask 0 keeps all existing bits and ORs in 8, which also covers the variables
		        	// not listed above.
		        	border.varChangeBits$(varNr, 0, 8);
		        	
		        	// map entries are 1-based positions in the GETMAP argument list
		        	switch (map[varNr]) {
		                case 1:
		                	// A missing width gives 0 on that side.
		                	border.set$topWidth(width != null ? width.get$top() : 0.0F);
		                	break;
		                case 2:
		                	border.set$rightWidth(width != null ? width.get$right() : 0.0F);
		                	break;
		                case 3:
		                	border.set$bottomWidth(width != null ? width.get$bottom() : 0.0F);
		                	break;
		                case 4:
		                	border.set$leftWidth(width != null ? width.get$left() : 0.0F);
		                	break;
		                case 5:		                	
		                	// The chosen insets are passed as is, null included.
		                	border.set$offsets(offset);
		                	break;
		                case 6:
		                	// Corner radii come from the insets edges in clockwise order: top for
		                	// top-left, right for top-right, bottom for bottom-right, left for
		                	// bottom-left.
		                	border.set$topLeftCornerRadius(radius != null ? radius.get$top() : 0.0F);
		                	break;
		                case 7:
		                	border.set$topRightCornerRadius(radius != null ? radius.get$right() : 0.0F);
		                	break;
		                case 8:
		                	border.set$bottomRightCornerRadius(radius != null ? radius.get$bottom() : 0.0F);
		                	break;
		                case 9:
		                	border.set$bottomLeftCornerRadius(radius != null ? radius.get$left() : 0.0F);
		                	break;
		                case 10:
		                	// Side paints come from the color entry at index i itself, never from
		                	// a shorter list's last entry.
		                	border.set$topFill(colors.get(i) != null ? ((BorderPaint) colors.get(i)).get$top() : null);		                	
		                	break;
		                case 11:
		                	border.set$rightFill(colors.get(i) != null ? ((BorderPaint) colors.get(i)).get$right() : null);
		                	break;
		                case 12:
		                	border.set$bottomFill(colors.get(i) != null ? ((BorderPaint) colors.get(i)).get$bottom() : null);
		                	break;
		                case 13:
		                	border.set$leftFill(colors.get(i) != null ? ((BorderPaint) colors.get(i)).get$left() : null);
		                	break;
		                case 14:
		                	// Without a style entry the stroke type, cap and join are set to null
		                	// instead of their enum defaults.
		                	border.set$strokeType(style != null ? style.get$strokeType() : null);
		                	break;
		                case 15:
		                	border.set$strokeLineCap(style != null ? style.get$strokeLineCap() : null);
		                	break;
		                case 16:
		                	border.set$strokeLineJoin(style != null ? style.get$strokeLineJoin() : null);
		                	break;
		                case 17:
		                	// Without a style entry the miter limit becomes 0.0F, not the 10f
		                	// default.
		                	border.set$strokeMiterLimit(style != null ? style.get$strokeMiterLimit() : 0.0F);
		                	break;
		                case 18:
		                	// The dash array goes through Sequences.set so the sequence change is
		                	// reported for this border.
		                	Sequences.set(border, StrokeBorder.VOFF$strokeDashArray,
		                			style != null ? style.get$strokeDashArray() : TypeInfo.Float_2.emptySequence);
		                	break;
		                default:
		                    // Offsets with no map entry, such as strokeDashOffset and any of
		                    // Border's others, get their declared defaults.
		                    border.applyDefaults$(varNr);
		                    break;
		            }	        	
		        }
		        // Called only after every variable has been given a value.
		        border.complete$();
				borders.add(border);
			}
			
			// One StrokeBorder per color entry, in color order.
			return borders;
		}
		
		/**
		 * Default construction runs initialize$ after the boolean constructor.
		 */
		public StrokeBorderType () {
			this(false);
			initialize$(true);
		}
		/**
		 * Skips initialize$, leaving initialization to the caller.
		 */
		public StrokeBorderType (boolean arg0) {
			super(arg0);
		}
		
		@Public
		public String toString() {
			
			// Fixed name with no instance state in it.
			return "StrokeBorderType";
		}	
		
	}
    
	
	/**
	 * Converter for -fx-border-style that wraps each parsed style value.
	 */
	@Static
	@ScriptPrivate
	public static class BorderStyleType extends Type implements FXObject {	
				
		
		@Public
		public Object convert(final Value value, final Font font) {
			final ObjectArraySequence styles = new ObjectArraySequence(TypeInfo.getTypeInfo());
			
			// A null value gives an empty list and so an empty result.
			final Sequence values = value != null ? value.get$values() : TypeInfo.getTypeInfo().emptySequence;
			final int count = Sequences.size(values);
			
			for (int i = 0; i < count; i++) {
				final Value item = (Value) values.get(i);
				// A null item adds the conversion of null rather than being skipped, so positions
				// still line up with the value list.
				styles.add(SequencesBase.convertObjectToSequence(item != null ? item.get$parsed() : null));
			}	
			// The styles in this list are read by StrokeBorderType.convert as BorderStyleParams.
			return styles;
		}
		
		public BorderStyleType () {
			this(false);
			initialize$(true);
		}
		
		public BorderStyleType (boolean arg0) {
			super(arg0);
		}
		
		@Public
		public String toString() {
			return "BorderStyleType";
		}

		
	}
	
	

	/**
	 * Converter for -fx-border-color, turning one or more paint lists into BorderPaint objects
	 * with per-side paints.
	 */
	@Static
	@ScriptPrivate
	public static class BorderPaintType extends Type implements FXObject {	
		
		/**
		 * Returns the field directly; applyDefaults$ makes it true.
		 */
		public boolean get$mightHaveLookups() {
			 return $mightHaveLookups;
		}

		/**
		 * Same change protocol as the StrokeBorder setters, but for the flag inherited from Type.
		 */
		public boolean set$mightHaveLookups(final boolean value) {
			if ((VFLG$mightHaveLookups & 0x200) != 0) restrictSet$(VFLG$mightHaveLookups);
			final boolean oldValue$ = $mightHaveLookups;
			final short flags$ = VFLG$mightHaveLookups;
			VFLG$mightHaveLookups |= 0x18;
			// Booleans compare by value, so setting true again changes nothing once 0x10 is set.
			if ((oldValue$ != value) || ((flags$ & 0x10) == 0)) {
			invalidate$mightHaveLookups(97);
			$mightHaveLookups = value;
			invalidate$mightHaveLookups(94);
			onReplace$mightHaveLookups(oldValue$, value);
			}
			VFLG$mightHaveLookups = (short)((VFLG$mightHaveLookups & ~7) | 1);
			return $mightHaveLookups;
		}

		/**
		 * Only the inherited mightHaveLookups offset is handled here; every other offset goes to
		 * Type.
		 */
		@Override
		public void applyDefaults$(final int VOFF$var_o) {
		        if (varTestBits$(VOFF$var_o, 56, 8)) {
		            if ((Type.VOFF$mightHaveLookups) == VOFF$var_o) {
		                {
		                    {
		                        // Border colors default to possibly holding lookups.
		                        set$mightHaveLookups(true);
		                        return;
		                    }
		                }
		            }
		            super.applyDefaults$(VOFF$var_o);return;
		        }
		    }

		

		/**
		 * Three cases: a derived value or one with no sub-values becomes a single BorderPaint, not
		 * a sequence; nested value lists give one BorderPaint per list; a flat list gives a
		 * one-element sequence with one BorderPaint.
		 */
		@Public
		public Object convert(final Value value, final Font font) {
			
			// A null value also lands here, since derive reads as false and the empty list has
			// size 0.
			if (((value != null ? value.get$derive() : false) || (Sequences.size(value != null ? value.get$values() : TypeInfo.getTypeInfo().emptySequence) <= 0))) {
				// The whole value is converted by the shared PAINT type; if that type is null the
				// result converted to a sequence is what makeBorderPaint receives.
				final Sequence<? extends Paint> paints = (Sequence<? extends Paint>)SequencesBase.convertObjectToSequence((Type.get$PAINT() != null ? Type.get$PAINT().convert(value, font) : null));
				return makeBorderPaint(paints);
			} else {
				// Safe to index 0 here because this branch needs at least one sub-value.
				final Value first = value != null ? value.elem$values(0) : null;
				final Sequence values = value != null ? value.get$values() : TypeInfo.getTypeInfo().emptySequence;
				final int count = Sequences.size(values);
				// The first item decides the layout for all items: if it has its own values, every
				// item is treated as a nested list.
				if ((Sequences.size(first != null ? first.get$values() : TypeInfo.getTypeInfo().emptySequence) > 0)) {
					// nested value lists: one border paint per list
					final ObjectArraySequence borderPaints = new ObjectArraySequence(TypeInfo.getTypeInfo());
					// Each nested list becomes one BorderPaint, for example two lists of four
					// paints give two BorderPaint objects.
					for (int i = 0; i < count; i++) {
						final Value item = (Value) values.get(i);
						final ObjectArraySequence paints = new ObjectArraySequence(TypeInfo.getTypeInfo());
						final Sequence itemValues = item != null ? item.get$values() : TypeInfo.getTypeInfo().emptySequence;
						final int paintCount = Sequences.size(itemValues);
						for (int j = 0; j < paintCount; j++) {
							final Value paintValue = (Value) itemValues.get(j);
							paints.add(SequencesBase.convertObjectToSequence(Type.get$PAINT() != null
									? Type.get$PAINT().convert(paintValue, font) : null));
						}
						// Each list's paints are expanded to four sides by makeBorderPaint.
						borderPaints.add(makeBorderPaint(paints));
					}
					return borderPaints;
				} else {
					// flat value list: a single border paint
					final ObjectArraySequence borderPaints = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
					final ObjectArraySequence paints = new ObjectArraySequence(TypeInfo.getTypeInfo());
					for (int i = 0; i < count; i++) {
						final Value item = (Value) values.get(i);
						paints.add(SequencesBase.convertObjectToSequence(Type.get$PAINT() != null
								? Type.get$PAINT().convert(item, font) : null));
					}
					borderPaints.add(makeBorderPaint(paints));
					return borderPaints;
				}
			}
		}
		
		@ScriptPrivate
		public BorderPaint makeBorderPaint(final Sequence<? extends Paint> paints$) {
			paints$.incrementSharing();
			
			final Paint top = Sequences.size(paints$) > 0 ? paints$.get(0) : Color.get$BLACK();
			final Paint right = Sequences.size(paints$) > 1 ? paints$.get(1) : top;
			final Paint bottom = Sequences.size(paints$) > 2 ? paints$.get(2) : top;
			// The left side falls back to the right paint, not the top one.
			final Paint left = Sequences.size(paints$) > 3 ? paints$.get(3) : right;
			
			// The boolean constructor skips initialize$, so the sides are set by hand before
			// complete$.
			final BorderPaint borderPaint = new BorderPaint( true );
			borderPaint.initVars$();
				
				// Each side's flags are reset to exactly 8, as StrokeBorderType.convert does for
				// StrokeBorder variables.
				borderPaint.varChangeBits$(BorderPaint.VOFF$top, -1, 8);
				borderPaint.varChangeBits$(BorderPaint.VOFF$right, -1, 8);
				borderPaint.varChangeBits$(BorderPaint.VOFF$bottom, -1, 8);
				borderPaint.varChangeBits$(BorderPaint.VOFF$left, -1, 8);
				
			
			final int varCount = borderPaint.count$();
			// Maps each BorderPaint offset to 1..4 for the four sides; other offsets are handled
			// by the default case below.
			short[] map = StrokeBorder.GETMAP$com$sun$stylesheet$css$BorderPaint();
			for (int varNr = 0; varNr < varCount; varNr++) {	        			
	        	// Mask 0 ORs 8 into every variable's flags, including those with no map entry.
	        	borderPaint.varChangeBits$(varNr, 0, 8);
	        	
	        	switch (map[varNr]) {
	                case 1:
	                	borderPaint.set$top(top);
	                	break;
	                case 2:
	                	borderPaint.set$right(right);
	                	break;
	                case 3:
	                	borderPaint.set$bottom(bottom);
	                	break;
	                case 4:
	                	borderPaint.set$left(left); 
	                	break;
	                default:
	                	// Variables with no map entry get their declared defaults.
	                	borderPaint.applyDefaults$(varNr);
	                    break;
	        	}	        	
			}

			// Runs after all four sides and any other variables have values.
			borderPaint.complete$();
			return borderPaint;
		}
		

		/**
		 * Default construction runs initialize$ after the boolean constructor.
		 */
		public BorderPaintType () {
			this(false);
			initialize$(true);
		}

		/**
		 * The inherited flags keep only bit 0x40 and get state 1, so no 0x10 bit is set and the
		 * first set$mightHaveLookups always takes the change path.
		 */
		public BorderPaintType (boolean arg0) {
			super(arg0);
			VFLG$mightHaveLookups = (short)((VFLG$mightHaveLookups & 0x40) | 1);
		}
		
		@Public
		public String toString() {
			// Fixed name with no instance state in it.
			return "BorderPaintType";
		}
		
	}
	
}
