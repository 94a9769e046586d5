/*
 * Holds the six stroke settings of a border (stroke type, line join, line cap, miter limit, dash
 * offset and dash array) as observable variables, and writes them to or reads them from a binary
 * stream. Each scalar variable has a flags short, a getter, a setter that changes flag bits and
 * calls its invalidate method before and after the store, and an empty replace hook. The dash
 * array is a float sequence that the getter wraps lazily. Generic dispatchers such as get$, set$,
 * invalidate$ and varChangeBits$ map a variable number to one of the six by subtracting the static
 * count VCNT$. writeBinary and readBinary must keep the same field order.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;

@Public
public class BorderStyleParams extends CssSerializable implements FXObject {

    /**
     * Per-variable flag words, all starting at 1. The low three bits (0x07) are a state that each
     * invalidate method compares against incoming flags. Setters set 0x18 while they run and
     * afterwards put the low bits back to 1. Bit 0x0200 makes setters call restrictSet$ first.
     */
    public short VFLG$strokeType = 1;
    public short VFLG$strokeLineJoin = 1;
    public short VFLG$strokeLineCap = 1;
    public short VFLG$strokeMiterLimit = 1;
    public short VFLG$strokeDashOffset = 1;
    /**
     * 129 is 0x81, the same low state 1 plus bit 0x80. Bit 0x100, which get$strokeDashArray tests,
     * is clear at start.
     */
    public short VFLG$strokeDashArray = 129;

    /**
     * Both fields are only stored and returned through the accessor pairs near the end of the
     * class.
     */
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    // *** Start of Variables ***
    @SourceName("strokeType")
    @ScriptPrivate
    @PublicInitable
    public StrokeType $strokeType;
    /**
     * The static offsets stay 0 until VCNT$() assigns them. Both constructors reach VCNT$()
     * through the boolean constructor.
     */
    public static int VOFF$strokeType;

    public StrokeType get$strokeType() {
        return $strokeType;
    }

    public StrokeType set$strokeType(StrokeType $value) {
        // The check runs before the old value is captured, so restrictSet$ sees the flags as they
        // were before this call.
        if ((this.VFLG$strokeType & 0x0200) != 0) {
            restrictSet$(this.VFLG$strokeType);
        }
        final StrokeType $old$strokeType = $strokeType;
        final short oldFlags = this.VFLG$strokeType;
        // Bits 0x08 and 0x10 are set before the comparison. The test on the next line reads
        // oldFlags, so it sees whether 0x10 had been set by any earlier set.
        this.VFLG$strokeType = (short) (oldFlags | 0x0018);
        // This is reference comparison. The first set on a fresh object (0x10 clear in oldFlags)
        // always proceeds, even when the new value equals the old one, for example null over null.
        if (($old$strokeType != $value) || ((oldFlags & 0x0010) == 0)) {
            // Invalidation runs twice, with 97 (0x61) before the store and 94 (0x5E) after it, so
            // dependents hear about the change both before and after the field holds the new
            // value.
            invalidate$strokeType(97);
            $strokeType = $value;
            invalidate$strokeType(94);
            onReplace$strokeType($old$strokeType, $value);
        }
        // The low bits are reset to state 1 whether or not the value changed. This lets the next
        // set's 97/94 pair pass the state check again.
        this.VFLG$strokeType = (short) ((this.VFLG$strokeType & ~0x07) | 0x01);
        return $strokeType;
    }

    public void invalidate$strokeType(final int VCNT$flags) {
        final int bits = (this.VFLG$strokeType & 0x07);
        // Trace for one set: the state is 1, and 1 & 97 == 1, so the state becomes 97 >> 4 = 6 and
        // dependents get 97 & ~0x22 = 65. Next, 6 & 94 == 6, so the state becomes 94 >> 4 = 5 and
        // dependents get 92. A repeated 97 while the state is 6 gives 6 & 97 = 0, so it is
        // ignored.
        if ((bits & VCNT$flags) == bits) {
            this.VFLG$strokeType = (short) ((this.VFLG$strokeType & ~0x07) | (VCNT$flags >> 4));
            notifyDependents$(VOFF$strokeType, VCNT$flags & ~0x22);
        }
    }

    /**
     * Empty hook, called only after an effective store, with the old and new values. Subclasses
     * can override it to react to changes.
     */
    public void onReplace$strokeType(final StrokeType oldValue, final StrokeType newValue) {}

    @SourceName("strokeLineJoin")
    @ScriptPrivate
    @PublicInitable
    public StrokeLineJoin $strokeLineJoin;
    public static int VOFF$strokeLineJoin;

    public StrokeLineJoin get$strokeLineJoin() {
        return $strokeLineJoin;
    }

    public StrokeLineJoin set$strokeLineJoin(StrokeLineJoin $value) {
        if ((this.VFLG$strokeLineJoin & 0x0200) != 0) {
            restrictSet$(this.VFLG$strokeLineJoin);
        }
        final StrokeLineJoin $old$strokeLineJoin = $strokeLineJoin;
        final short oldFlags = this.VFLG$strokeLineJoin;
        this.VFLG$strokeLineJoin = (short) (oldFlags | 0x0018);
        if (($old$strokeLineJoin != $value) || ((oldFlags & 0x0010) == 0)) {
            invalidate$strokeLineJoin(97);
            $strokeLineJoin = $value;
            invalidate$strokeLineJoin(94);
            onReplace$strokeLineJoin($old$strokeLineJoin, $value);
        }
        this.VFLG$strokeLineJoin = (short) ((this.VFLG$strokeLineJoin & ~0x07) | 0x01);
        return $strokeLineJoin;
    }

    public void invalidate$strokeLineJoin(final int VCNT$flags) {
        final int bits = (this.VFLG$strokeLineJoin & 0x07);
        if ((bits & VCNT$flags) == bits) {
            this.VFLG$strokeLineJoin = (short) ((this.VFLG$strokeLineJoin & ~0x07) | (VCNT$flags >> 4));
            notifyDependents$(VOFF$strokeLineJoin, VCNT$flags & ~0x22);
        }
    }

    public void onReplace$strokeLineJoin(final StrokeLineJoin oldValue, final StrokeLineJoin newValue) {}

    @SourceName("strokeLineCap")
    @ScriptPrivate
    @PublicInitable
    public StrokeLineCap $strokeLineCap;
    public static int VOFF$strokeLineCap;

    public StrokeLineCap get$strokeLineCap() {
        return $strokeLineCap;
    }

    public StrokeLineCap set$strokeLineCap(StrokeLineCap $value) {
        if ((this.VFLG$strokeLineCap & 0x0200) != 0) {
            restrictSet$(this.VFLG$strokeLineCap);
        }
        final StrokeLineCap $old$strokeLineCap = $strokeLineCap;
        final short oldFlags = this.VFLG$strokeLineCap;
        this.VFLG$strokeLineCap = (short) (oldFlags | 0x0018);
        if (($old$strokeLineCap != $value) || ((oldFlags & 0x0010) == 0)) {
            invalidate$strokeLineCap(97);
            $strokeLineCap = $value;
            invalidate$strokeLineCap(94);
            onReplace$strokeLineCap($old$strokeLineCap, $value);
        }
        this.VFLG$strokeLineCap = (short) ((this.VFLG$strokeLineCap & ~0x07) | 0x01);
        return $strokeLineCap;
    }

    public void invalidate$strokeLineCap(final int VCNT$flags) {
        final int bits = (this.VFLG$strokeLineCap & 0x07);
        if ((bits & VCNT$flags) == bits) {
            this.VFLG$strokeLineCap = (short) ((this.VFLG$strokeLineCap & ~0x07) | (VCNT$flags >> 4));
            notifyDependents$(VOFF$strokeLineCap, VCNT$flags & ~0x22);
        }
    }

    public void onReplace$strokeLineCap(final StrokeLineCap oldValue, final StrokeLineCap newValue) {}

    @SourceName("strokeMiterLimit")
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    public float $strokeMiterLimit;
    public static int VOFF$strokeMiterLimit;

    public float get$strokeMiterLimit() {
        return $strokeMiterLimit;
    }

    public float set$strokeMiterLimit(float $value) {
        if ((this.VFLG$strokeMiterLimit & 0x0200) != 0) {
            restrictSet$(this.VFLG$strokeMiterLimit);
        }
        final float $old$strokeMiterLimit = $strokeMiterLimit;
        final short oldFlags = this.VFLG$strokeMiterLimit;
        this.VFLG$strokeMiterLimit = (short) (oldFlags | 0x0018);
        // This is float inequality, so a NaN old or new value always counts as a change. Setting
        // NaN again fires invalidation and the hook every time.
        if (($old$strokeMiterLimit != $value) || ((oldFlags & 0x0010) == 0)) {
            invalidate$strokeMiterLimit(97);
            $strokeMiterLimit = $value;
            invalidate$strokeMiterLimit(94);
            onReplace$strokeMiterLimit($old$strokeMiterLimit, $value);
        }
        this.VFLG$strokeMiterLimit = (short) ((this.VFLG$strokeMiterLimit & ~0x07) | 0x01);
        return $strokeMiterLimit;
    }

    public void invalidate$strokeMiterLimit(final int VCNT$flags) {
        final int bits = (this.VFLG$strokeMiterLimit & 0x07);
        if ((bits & VCNT$flags) == bits) {
            this.VFLG$strokeMiterLimit = (short) ((this.VFLG$strokeMiterLimit & ~0x07) | (VCNT$flags >> 4));
            notifyDependents$(VOFF$strokeMiterLimit, VCNT$flags & ~0x22);
        }
    }

    public void onReplace$strokeMiterLimit(final float oldValue, final float newValue) {}

    @SourceName("strokeDashOffset")
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    public float $strokeDashOffset;
    public static int VOFF$strokeDashOffset;

    public float get$strokeDashOffset() {
        return $strokeDashOffset;
    }

    public float set$strokeDashOffset(float $value) {
        if ((this.VFLG$strokeDashOffset & 0x0200) != 0) {
            restrictSet$(this.VFLG$strokeDashOffset);
        }
        final float $old$strokeDashOffset = $strokeDashOffset;
        final short oldFlags = this.VFLG$strokeDashOffset;
        this.VFLG$strokeDashOffset = (short) (oldFlags | 0x0018);
        if (($old$strokeDashOffset != $value) || ((oldFlags & 0x0010) == 0)) {
            invalidate$strokeDashOffset(97);
            $strokeDashOffset = $value;
            invalidate$strokeDashOffset(94);
            onReplace$strokeDashOffset($old$strokeDashOffset, $value);
        }
        this.VFLG$strokeDashOffset = (short) ((this.VFLG$strokeDashOffset & ~0x07) | 0x01);
        return $strokeDashOffset;
    }

    public void invalidate$strokeDashOffset(final int VCNT$flags) {
        final int bits = (this.VFLG$strokeDashOffset & 0x07);
        if ((bits & VCNT$flags) == bits) {
            this.VFLG$strokeDashOffset = (short) ((this.VFLG$strokeDashOffset & ~0x07) | (VCNT$flags >> 4));
            notifyDependents$(VOFF$strokeDashOffset, VCNT$flags & ~0x22);
        }
    }

    public void onReplace$strokeDashOffset(final float oldValue, final float newValue) {}

    @SourceName("strokeDashArray")
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    public Sequence<? extends Float> $strokeDashArray = TypeInfo.Float_2.emptySequence;
    public static int VOFF$strokeDashArray;

    public Sequence<? extends Float> get$strokeDashArray() {
        // The getter only acts while the field is still the shared empty sequence and flag 0x100
        // is set. In that case it swaps in a SequenceRef tied to this object and the dash-array
        // offset. With 0x100 clear, as in the initial flags, the empty sequence is returned
        // unchanged.
        if ((($strokeDashArray == TypeInfo.Float_2.emptySequence) && ((VFLG$strokeDashArray & 0x0100) == 0x0100))) {
            size$strokeDashArray();
            if ($strokeDashArray == TypeInfo.Float_2.emptySequence) {
                $strokeDashArray = new SequenceRef<>(TypeInfo.Float_2, this, VOFF$strokeDashArray);
            }
        }
        return $strokeDashArray;
    }

    public float elem$strokeDashArray(final int VCNT$pos) {
        // Reads the field directly, skipping the lazy wrapping in get$strokeDashArray.
        // Out-of-range positions behave however the current sequence handles them.
        return $strokeDashArray.getAsFloat(VCNT$pos);
    }

    public int size$strokeDashArray() {
        return $strokeDashArray.size();
    }

    /**
     * Nothing happens unless bit 0x10 is set in the array's flags. Dependents then get the changed
     * range [startPos, endPos) and the new length.
     */
    public void invalidate$strokeDashArray(final int VCNT$startPos, final int VCNT$endPos, final int VCNT$newLength, final int VCNT$flags) {
        if ((VFLG$strokeDashArray & 0x0010) == 0x0010) {
            notifyDependents$(VOFF$strokeDashArray, VCNT$startPos, VCNT$endPos, VCNT$newLength, VCNT$flags);
            // The replace hook fires only for flags that carry 0x08, a non-negative start
            // position, and own flags holding both 0x08 and 0x10.
            if (((VCNT$flags & 0x08) == 0x08) && VCNT$startPos >= 0) {
                if ((VFLG$strokeDashArray & 0x0018) == 0x0018) {
                    onReplace$strokeDashArray(VCNT$startPos, VCNT$endPos, VCNT$newLength);
                }
            }
        }
    }

    public void onReplace$strokeDashArray(final int VCNT$startPos, final int VCNT$endPos, final int VCNT$newLength) {}

    /**
     * Defaults are applied only to variables whose flags pass varTestBits$ with mask 56 (0x38) and
     * test value 8. These defaults, CENTERED, MITER, BUTT, 10 and 0, are also the fallbacks that
     * readBinary uses for unknown ordinals.
     */
    public void applyDefaults$(final int VCNT$varNum) {
        if ((varTestBits$(VCNT$varNum, 56, 8))) {
            // VCNT$ is 6, so variable number 0 (strokeType) maps to 0 - 6 = -6 and number 5
            // (strokeDashArray) maps to -1. The case labels follow declaration order.
            switch (VCNT$varNum - VCNT$) {
                case -6 /*strokeType*/:
                    set$strokeType(StrokeType.CENTERED);
                    break;
                case -5 /*strokeLineJoin*/:
                    set$strokeLineJoin(StrokeLineJoin.MITER);
                    break;
                case -4 /*strokeLineCap*/:
                    set$strokeLineCap(StrokeLineCap.BUTT);
                    break;
                case -3 /*strokeMiterLimit*/:
                    set$strokeMiterLimit(10.0f);
                    break;
                case -2 /*strokeDashOffset*/:
                    set$strokeDashOffset(0.0f);
                    break;
                case -1 /*strokeDashArray*/:
                    Sequences.set(this, VOFF$strokeDashArray, TypeInfo.Float_2.emptySequence);
                    break;
                default:
                    break;
            }
        }
    }

    // *** Start Support Methods ***
    public Object get$(final int VCNT$varNum) {
        // Float values come back boxed through autoboxing. The dash array goes through its lazy
        // getter, not the raw field.
        switch (VCNT$varNum - VCNT$) {
            case -6 /*strokeType*/:
                return get$strokeType();
            case -5 /*strokeLineJoin*/:
                return get$strokeLineJoin();
            case -4 /*strokeLineCap*/:
                return get$strokeLineCap();
            case -3 /*strokeMiterLimit*/:
                return get$strokeMiterLimit();
            case -2 /*strokeDashOffset*/:
                return get$strokeDashOffset();
            case -1 /*strokeDashArray*/:
                return get$strokeDashArray();
            default:
                while (true) {}
        }
    }

    /**
     * The dash array is the only sequence variable here, so it is the only number that the
     * element, size and float accessors handle.
     */
    public Object elem$(final int VCNT$varNum, final int VCNT$pos) {
        switch (VCNT$varNum - VCNT$) {
            case -1 /*strokeDashArray*/:
                return Float.valueOf(elem$strokeDashArray(VCNT$pos));
            default:
                while (true) {}
        }
    }

    public float getAsFloat$(final int VCNT$varNum, final int VCNT$pos) {
        switch (VCNT$varNum - VCNT$) {
            case -1 /*strokeDashArray*/:
                return elem$strokeDashArray(VCNT$pos);
            default:
                while (true) {}
        }
    }

    public int size$(final int VCNT$varNum) {
        switch (VCNT$varNum - VCNT$) {
            case -1 /*strokeDashArray*/:
                return size$strokeDashArray();
            default:
                while (true) {}
        }
    }

    /**
     * The casts throw ClassCastException when a value of the wrong type is passed for an enum
     * variable. Floats go through Util.objectToFloat. Numbers outside the six are ignored.
     */
    public void set$(final int VCNT$varNum, final Object value) {
        switch (VCNT$varNum - VCNT$) {
            case -6 /*strokeType*/:
                set$strokeType((StrokeType) value);
                break;
            case -5 /*strokeLineJoin*/:
                set$strokeLineJoin((StrokeLineJoin) value);
                break;
            case -4 /*strokeLineCap*/:
                set$strokeLineCap((StrokeLineCap) value);
                break;
            case -3 /*strokeMiterLimit*/:
                set$strokeMiterLimit(Util.objectToFloat(value));
                break;
            case -2 /*strokeDashOffset*/:
                set$strokeDashOffset(Util.objectToFloat(value));
                break;
            case -1 /*strokeDashArray*/:
                // The dash array is replaced through Sequences.set, the same route applyDefaults$
                // and readBinary use, not by writing the field.
                Sequences.set(this, VOFF$strokeDashArray, (Sequence) value);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike set$, this stores the sequence straight into the field. It touches no flags, calls no
     * invalidation and skips the replace hook.
     */
    public void seq$(final int VCNT$varNum, final Object value) {
        switch (VCNT$varNum - VCNT$) {
            case -1 /*strokeDashArray*/:
                $strokeDashArray = (Sequence) value;
                break;
            default:
                break;
        }
    }

    /**
     * Scalar variables ignore the range arguments and receive only the flags. The dash array
     * receives the full range.
     */
    public void invalidate$(final int VCNT$varNum, final int VCNT$startPos, final int VCNT$endPos, final int VCNT$newLength, final int VCNT$flags) {
        switch (VCNT$varNum - VCNT$) {
            case -6 /*strokeType*/:
                invalidate$strokeType(VCNT$flags);
                break;
            case -5 /*strokeLineJoin*/:
                invalidate$strokeLineJoin(VCNT$flags);
                break;
            case -4 /*strokeLineCap*/:
                invalidate$strokeLineCap(VCNT$flags);
                break;
            case -3 /*strokeMiterLimit*/:
                invalidate$strokeMiterLimit(VCNT$flags);
                break;
            case -2 /*strokeDashOffset*/:
                invalidate$strokeDashOffset(VCNT$flags);
                break;
            case -1 /*strokeDashArray*/:
                invalidate$strokeDashArray(VCNT$startPos, VCNT$endPos, VCNT$newLength, VCNT$flags);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the bits in clear, then ORs in set, stores the result in the flags short and returns
     * it. For example, flags 1 with clear 7 and set 4 give 4.
     */
    public int varChangeBits$(final int VCNT$varNum, final int VCNT$clear, final int VCNT$set) {
        switch (VCNT$varNum - VCNT$) {
            case -6 /*strokeType*/: {
                return VFLG$strokeType = (short) ((VFLG$strokeType & ~VCNT$clear) | VCNT$set);
            }
            case -5 /*strokeLineJoin*/: {
                return VFLG$strokeLineJoin = (short) ((VFLG$strokeLineJoin & ~VCNT$clear) | VCNT$set);
            }
            case -4 /*strokeLineCap*/: {
                return VFLG$strokeLineCap = (short) ((VFLG$strokeLineCap & ~VCNT$clear) | VCNT$set);
            }
            case -3 /*strokeMiterLimit*/: {
                return VFLG$strokeMiterLimit = (short) ((VFLG$strokeMiterLimit & ~VCNT$clear) | VCNT$set);
            }
            case -2 /*strokeDashOffset*/: {
                return VFLG$strokeDashOffset = (short) ((VFLG$strokeDashOffset & ~VCNT$clear) | VCNT$set);
            }
            case -1 /*strokeDashArray*/: {
                return VFLG$strokeDashArray = (short) ((VFLG$strokeDashArray & ~VCNT$clear) | VCNT$set);
            }
            default:
                while (true) {}
        }
    }

    /**
     * -1 means the offsets have not been computed yet. VCNT$() replaces it with 6 on first use.
     */
    private static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Assigns the count 6 and offsets 0 to 5 in declaration order. Any new variable must
            // be added here and to every dispatcher's case list.
            VOFF$strokeType = (VCNT$ = 6) - 6;
            VOFF$strokeLineJoin = VCNT$ - 5;
            VOFF$strokeLineCap = VCNT$ - 4;
            VOFF$strokeMiterLimit = VCNT$ - 3;
            VOFF$strokeDashOffset = VCNT$ - 2;
            VOFF$strokeDashArray = VCNT$ - 1;

        }
        return VCNT$;
    }

    /**
     * Always reports 6, the value VCNT$() settles on.
     */
    public int count$() {
        return VCNT$();
    }

    private static int DCNT$ = -1;

    public static int DCNT$() {
        // The count is set to 0 on first call and kept afterwards.
        if (DCNT$ == -1) {
            DCNT$ = 0;
            final int VCNT$ = 0;

        }
        return DCNT$;
    }
    private static int FCNT$ = -1;

    public static int FCNT$() {
        // The count is set to 0 on first call, so the method always returns 0.
        if (FCNT$ == -1) {
            FCNT$ = 0;
            final int DCNT$ = 0;
        }
        return FCNT$ + 0;
    }

    // *** Start of Constructor ***
    public BorderStyleParams(final boolean VCNT$fake) {
        // The static counts are computed before anything else, so the VOFF$ offsets are valid
        // before any variable is read or set.
        VCNT$();
        DCNT$();
        FCNT$();
    }

    public BorderStyleParams() {
        // Runs the count setup first, then initialize$(true), which passes through to FXBase with
        // defaults requested.
        this(false);
        initialize$(true);
    }

    @Public
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        // Each dash value is formatted as "value, " into a string sequence. That sequence is then
        // inserted with %s, so the bracketed text depends on how the sequence prints itself.
        ObjectArraySequence dashes = new ObjectArraySequence(TypeInfo.String);
        Sequence values = get$strokeDashArray();
        for (int i = 0; i < Sequences.size(values); i++) {
            float value = values.getAsFloat(i);
            dashes.add( String.format("%s, ", value ));
        }

        buf.append(String.format("strokeDashArray: [%s], strokeType: %s, strokeLineJoin: %s, strokeMiterLimit: %s, strokeLineCap: %s",
            dashes, get$strokeType(), get$strokeLineJoin(), get$strokeMiterLimit(), get$strokeLineCap()));

        return buf.toString();
    }

    @Public
    @Override
    public void writeBinary(DataOutputStream output, StringStore stringstore) {
        // Any stream failure, checked or not, is rethrown unchanged through rethrow$, because this
        // method declares no exceptions.
        try {
            int i = 0;

            // The leading int 1 is written before all fields. readBinary reads and discards it.
            i = 1;
            // Every write is guarded, so a null stream writes nothing while the getters are still
            // called.
            if (output != null) output.writeInt(i);

            // A null enum is written as 0, the same value as the constant with ordinal 0. A reader
            // cannot tell the two apart.
            i = get$strokeType() != null ? get$strokeType().ordinal() : 0;
            if (output != null) output.writeInt(i);

            i = get$strokeLineJoin() != null ? get$strokeLineJoin().ordinal() : 0;
            if (output != null) output.writeInt(i);

            i = get$strokeLineCap() != null ? get$strokeLineCap().ordinal() : 0;
            if (output != null) output.writeInt(i);

            float f;
            f = get$strokeMiterLimit();
            if (output != null) output.writeFloat(f);

            f = get$strokeDashOffset();
            if (output != null) output.writeFloat(f);

            // The length prefix tells readBinary how many floats follow. The elements are then
            // written in sequence order.
            int length = Sequences.size(get$strokeDashArray());
            if (output != null) output.writeInt(length);

            Sequence values = get$strokeDashArray();
            int count = Sequences.size(values);
            for (int j = 0; j < count; j++) {
                float value = values.getAsFloat(j);
                if (output != null) output.writeFloat(value);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Public
    @Override
    public Object readBinary(DataInputStream input, String[] strings) {
        try {
            int i = 0;

            // The first int, the marker that writeBinary puts first, is read and not used.
            if (input != null) i = input.readInt();

            if (input != null) i = input.readInt();
            // Only INSIDE's and OUTSIDE's ordinals map to those constants. Every other value,
            // including unknown ordinals, becomes CENTERED.
            set$strokeType((i == (StrokeType.INSIDE == null ? 0 : StrokeType.INSIDE.ordinal())) ? StrokeType.INSIDE : ((i == (StrokeType.OUTSIDE == null ? 0 : StrokeType.OUTSIDE.ordinal())) ? StrokeType.OUTSIDE : StrokeType.CENTERED));

            if (input != null) i = input.readInt();
            // Ordinals other than BEVEL's and ROUND's fall back to MITER.
            set$strokeLineJoin((i == (StrokeLineJoin.BEVEL == null ? 0 : StrokeLineJoin.BEVEL.ordinal())) ? StrokeLineJoin.BEVEL : ((i == (StrokeLineJoin.ROUND == null ? 0 : StrokeLineJoin.ROUND.ordinal())) ? StrokeLineJoin.ROUND : StrokeLineJoin.MITER));

            if (input != null) i = input.readInt();
            // Ordinals other than SQUARE's and ROUND's fall back to BUTT.
            set$strokeLineCap((i == (StrokeLineCap.SQUARE == null ? 0 : StrokeLineCap.SQUARE.ordinal())) ? StrokeLineCap.SQUARE : ((i == (StrokeLineCap.ROUND == null ? 0 : StrokeLineCap.ROUND.ordinal())) ? StrokeLineCap.ROUND : StrokeLineCap.BUTT));

            float f = 0.0f;
            // With a null input, both floats are set to 0.0 and the dash array ends up empty,
            // because length stays 0.
            if (input != null) f = input.readFloat();
            set$strokeMiterLimit(f);

            f = 0.0f;
            if (input != null) f = input.readFloat();
            set$strokeDashOffset(f);

            int length = 0;
            // A zero or negative length skips the loop and installs an empty dash array.
            if (input != null) length = input.readInt();
            FloatArraySequence dashes = new FloatArraySequence();

            for (int j = 0; j < length; j++) {
                f = 0.0f;
                if (input != null) f = input.readFloat();
                dashes.add( f );
            }
            // The whole array is installed in one assignment after all elements are read. A failed
            // read therefore leaves the previous dash array in place, although the earlier fields
            // are already changed.
            Sequences.set(this, VOFF$strokeDashArray, dashes);
            // Returns the same object that was filled in, not a new instance.
            return this;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Plain field accessors with no checks. FXBase can use them to keep the dependency chain and
     * weak self-reference on this object.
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

    /**
     * This method and the ones after it forward to FXBase static helpers, passing this object as
     * the first argument.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        return FXBase.invoke$(this, number, arg1, arg2, args);
    }

    public double getAsDouble$(int varNum, int pos) {
        return FXBase.getAsDouble$(this, varNum, pos);
    }

    public long getAsLong$(int varNum, int pos) {
        return FXBase.getAsLong$(this, varNum, pos);
    }

    public int getAsInt$(int varNum, int pos) {
        return FXBase.getAsInt$(this, varNum, pos);
    }

    public short getAsShort$(int varNum, int pos) {
        return FXBase.getAsShort$(this, varNum, pos);
    }

    public byte getAsByte$(int varNum, int pos) {
        return FXBase.getAsByte$(this, varNum, pos);
    }

    public char getAsChar$(int varNum, int pos) {
        return FXBase.getAsChar$(this, varNum, pos);
    }

    public boolean getAsBoolean$(int varNum, int pos) {
        return FXBase.getAsBoolean$(this, varNum, pos);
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

    public Class getType$(int varNum) {
        return FXBase.getType$(this, varNum);
    }

    public int getListenerCount$() {
        return FXBase.getListenerCount$(this);
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return FXBase.update$(this, src, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * The ranged overload is the one used for the dash array. Scalar invalidation uses the
     * two-argument form.
     */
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

    /**
     * Called by every setter when flag 0x0200 is set, with the variable's flags as they were
     * before the set.
     */
    public void restrictSet$(int flags) {
        FXBase.restrictSet$(this, flags);
    }

    /**
     * applyDefaults$(int) uses this to decide, for each variable, whether its default should be
     * applied.
     */
    public boolean varTestBits$(int varNum, int maskBits, int testBits) {
        return FXBase.varTestBits$(this, varNum, maskBits, testBits);
    }

    public void setFlags$(int varNum, int flags) {
        FXBase.setFlags$(this, varNum, flags);
    }

    public int getFlags$(int varNum) {
        return FXBase.getFlags$(this, varNum);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates. The return type lets callers write throw rethrow$(...) to end a
        // block.
        throw (T) thrown;
    }

}
