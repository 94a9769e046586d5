/*
 * Supplies the default runtime protocol for compiled script objects: each instance method forwards
 * to a static twin that takes the object as self, and most twins call back through self's FXObject
 * methods, so the generic logic sees a subclass's overrides. Per-variable flags live in the
 * subclass and are read and changed only through varChangeBits$. Dependents are kept in a DepChain
 * created on first use and walked by notifyDependents$. The no-argument constructor runs the whole
 * initialization; the boolean one leaves it to the caller.
 */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;

/**
 * The base of compiled script classes. It has no variables of its own: a direct subclass
 * numbers its slots from 0. Each protocol method has a static twin taking the object first,
 * for the classes that implement FXObject without extending FXBase.
 *
 * Flag word bits: 0x07 invalidation state (1 valid), 0x08 default pending, 0x10 initialized,
 * 0x20 initialized in order by generated code, 0x40 eager, 0x80 sequence, 0x100 bound,
 * 0x200 read-only, 0x400 read before initialization.
 *
 * Life cycle: the object literal runs initVars$, then per slot either its given value or
 * applyDefaults$(slot), then complete$ (userInit$, postInit$); initialize$ does the same with
 * every default.
 */
public class FXBase implements FXObject {

    /** The range notifyDependents$(varNum, phase) passes: no slice, so no sequence trigger runs. */
    static final int NO_RANGE = -1000;

    /**
     * Stays null until addDependent$ or switchDependence$ creates it through DepChain.of; the null
     * checks below treat null as having no dependents.
     */
    private DepChain depChain;
    /**
     * Held for WeakBinderRef through the $internal$ accessors; this class itself never reads it.
     */
    private WeakBinderRef thisRef;

    /**
     * Because initialize$ runs inside this constructor, a subclass's overrides run before the
     * subclass's own field initializers; FXRobotImageConvertor avoids this by calling this(false)
     * and then initialize$(true) in its own constructor.
     */
    public FXBase() {
        this(false);
        initialize$(true);
    }

    /**
     * Does no initialization: unless the caller then runs initialize$ or the object-literal steps,
     * no variable gets its default and userInit$ and postInit$ never run.
     */
    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    /**
     * count$ calls FXBase's own static VCNT$, and static methods are not overridden, so a subclass
     * with variables must also override count$, or applyDefaults$() visits no slots.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Each instance method from here on forwards to the static twin of the same name, with this as
     * self.
     */
    public Object get$(int varNum) {
        return get$(this, varNum);
    }

    public void set$(int varNum, Object value) {
        set$(this, varNum, value);
    }

    public void seq$(int varNum, Object value) {
        seq$(this, varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        invalidate$(this, varNum, startPos, endPos, newLength, phase);
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return varChangeBits$(this, varNum, clearBits, setBits);
    }

    public boolean varTestBits$(int varNum, int maskBits, int testBits) {
        return varTestBits$(this, varNum, maskBits, testBits);
    }

    public void setFlags$(int varNum, int flags) {
        setFlags$(this, varNum, flags);
    }

    public int getFlags$(int varNum) {
        return getFlags$(this, varNum);
    }

    public void restrictSet$(int flags) {
        restrictSet$(this, flags);
    }

    public Object elem$(int varNum, int index) {
        return elem$(this, varNum, index);
    }

    public int size$(int varNum) {
        return size$(this, varNum);
    }

    public double getAsDouble$(int varNum, int index) {
        return getAsDouble$(this, varNum, index);
    }

    public float getAsFloat$(int varNum, int index) {
        return getAsFloat$(this, varNum, index);
    }

    public long getAsLong$(int varNum, int index) {
        return getAsLong$(this, varNum, index);
    }

    public int getAsInt$(int varNum, int index) {
        return getAsInt$(this, varNum, index);
    }

    public short getAsShort$(int varNum, int index) {
        return getAsShort$(this, varNum, index);
    }

    public byte getAsByte$(int varNum, int index) {
        return getAsByte$(this, varNum, index);
    }

    public char getAsChar$(int varNum, int index) {
        return getAsChar$(this, varNum, index);
    }

    public boolean getAsBoolean$(int varNum, int index) {
        return getAsBoolean$(this, varNum, index);
    }

    public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] args) {
        return invoke$(this, funcNum, arg1, arg2, args);
    }

    public void complete$() {
        complete$(this);
    }

    public void userInit$() {
        userInit$(this);
    }

    public void postInit$() {
        postInit$(this);
    }

    public void applyDefaults$(int varNum) {
        applyDefaults$(this, varNum);
    }

    public void applyDefaults$() {
        applyDefaults$(this);
    }

    public void initVars$() {
        initVars$(this);
    }

    public void initialize$(boolean applyDefaults) {
        initialize$(this, applyDefaults);
    }

    public Class getType$(int varNum) {
        return getType$(this, varNum);
    }

    public int getListenerCount$() {
        return getListenerCount$(this);
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return update$(this, src, depNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int phase) {
        notifyDependents$(this, varNum, phase);
    }

    public void switchDependence$(FXObject oldSrc, int oldVarNum, FXObject newSrc, int newVarNum, int depNum) {
        switchDependence$(this, oldSrc, oldVarNum, newSrc, newVarNum, depNum);
    }

    public void removeDependent$(int varNum, FXObject dep) {
        removeDependent$(this, varNum, dep);
    }

    public void addDependent$(int varNum, FXObject dep, int depNum) {
        addDependent$(this, varNum, dep, depNum);
    }

    public DepChain getDepChain$internal$() {
        return depChain;
    }

    public void setDepChain$internal$(DepChain chain) {
        depChain = chain;
    }

    public WeakBinderRef getThisRef$internal$() {
        return thisRef;
    }

    public void setThisRef$internal$(WeakBinderRef ref) {
        thisRef = ref;
    }

    // The static twins. Reaching one of the first four means no class of self knows the number.

    public static Object get$(FXObject self, int varNum) {
        throw new IllegalArgumentException("no variable " + varNum + " in " + self.getClass().getName());
    }

    public static void set$(FXObject self, int varNum, Object value) {
        throw new IllegalArgumentException("no variable " + varNum + " in " + self.getClass().getName());
    }

    public static void seq$(FXObject self, int varNum, Object value) {
        throw new IllegalArgumentException("no sequence variable " + varNum + " in " + self.getClass().getName());
    }

    public static Object invoke$(FXObject self, int funcNum, Object arg1, Object arg2, Object[] args) {
        throw new IllegalArgumentException("no function " + funcNum + " in " + self.getClass().getName());
    }

    /**
     * A slot that no class of self has carries no flags. Script classes number their
     * variables after the slots of the instance class's superclass, so the generic default
     * pass of applyDefaults$() meets such slots.
     */
    public static int varChangeBits$(FXObject self, int varNum, int clearBits, int setBits) {
        // Nothing is stored and 0 is returned, so the clear and set bits are dropped and every
        // flag test on such a slot sees 0.
        return 0;
    }

    public static void invalidate$(FXObject self, int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    public static boolean varTestBits$(FXObject self, int varNum, int maskBits, int testBits) {
        // Reads the flags by changing no bits, then requires an exact match under the mask; mask
        // 0x38 with test 8 means default pending is set while 0x10 and 0x20 are both clear.
        return (self.varChangeBits$(varNum, 0, 0) & maskBits) == testBits;
    }

    public static void setFlags$(FXObject self, int varNum, int flags) {
        // Asks varChangeBits$, in one call, to clear all 16 low bits and to set flags.
        self.varChangeBits$(varNum, 0xFFFF, flags);
    }

    public static int getFlags$(FXObject self, int varNum) {
        // Reads the flags by asking to clear and set nothing.
        return self.varChangeBits$(varNum, 0, 0);
    }

    public static void restrictSet$(FXObject self, int flags) {
        // Only the read-only bit 0x200 decides; a flag word with the bound bit 0x100 alone returns
        // normally.
        if ((flags & 0x200) != 0) {
            throw new AssignToBoundException("cannot assign to a bound or read-only variable of "
                    + self.getClass().getName());
        }
    }

    // A variable that is neither null nor a sequence counts as a sequence of one element.

    public static Object elem$(FXObject self, int varNum, int index) {
        // Reads through self.get$, so the subclass's storage is used; a null variable, or any
        // index but 0 on a non-sequence value, gives null.
        Object value = self.get$(varNum);
        if (value instanceof Sequence) {
            return ((Sequence) value).get(index);
        }
        return index == 0 ? value : null;
    }

    public static int size$(FXObject self, int varNum) {
        Object value = self.get$(varNum);
        if (value instanceof Sequence) {
            return ((Sequence) value).size();
        }
        // null counts as the empty sequence, and any other value as one element.
        return value == null ? 0 : 1;
    }

    public static double getAsDouble$(FXObject self, int varNum, int index) {
        Object value = self.elem$(varNum, index);
        // A missing element reads as zero; any other value must be a Number, or the cast throws
        // ClassCastException.
        return value == null ? 0.0 : ((Number) value).doubleValue();
    }

    public static float getAsFloat$(FXObject self, int varNum, int index) {
        Object value = self.elem$(varNum, index);
        return value == null ? 0.0F : ((Number) value).floatValue();
    }

    public static long getAsLong$(FXObject self, int varNum, int index) {
        Object value = self.elem$(varNum, index);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public static int getAsInt$(FXObject self, int varNum, int index) {
        Object value = self.elem$(varNum, index);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public static short getAsShort$(FXObject self, int varNum, int index) {
        Object value = self.elem$(varNum, index);
        return value == null ? 0 : ((Number) value).shortValue();
    }

    public static byte getAsByte$(FXObject self, int varNum, int index) {
        Object value = self.elem$(varNum, index);
        return value == null ? 0 : ((Number) value).byteValue();
    }

    public static char getAsChar$(FXObject self, int varNum, int index) {
        Object value = self.elem$(varNum, index);
        // Unboxes a Character; a missing element reads as '\0'.
        return value == null ? '\0' : (Character) value;
    }

    public static boolean getAsBoolean$(FXObject self, int varNum, int index) {
        Object value = self.elem$(varNum, index);
        // A missing element reads as false.
        return value != null && (Boolean) value;
    }

    public static void complete$(FXObject self) {
        // userInit$ runs before postInit$, both through self so that overrides apply.
        self.userInit$();
        self.postInit$();
    }

    public static void userInit$(FXObject self) {
    }

    public static void postInit$(FXObject self) {
    }

    /** A variable without a default: it counts as initialized (0x10), but not as given (0x08). */
    public static void applyDefaults$(FXObject self, int varNum) {
        // Only a slot that has its default pending and neither 0x10 nor 0x20 changes: clearing
        // 0x18 and setting 0x10 turns, for example, 0x09 into 0x11.
        if (self.varTestBits$(varNum, 0x38, 8)) {
            self.varChangeBits$(varNum, 0x18, 0x10);
        }
    }

    public static void applyDefaults$(FXObject self) {
        // Takes the count from self.count$, so a subclass's slots are included.
        int count = self.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            // Marks each slot default pending, then calls applyDefaults$(varNum) through self, so
            // a subclass override can supply a real default; a slot that already has 0x10 or 0x20
            // is skipped by the base version, yet keeps the 8 set here.
            self.varChangeBits$(varNum, 0, 8);
            self.applyDefaults$(varNum);
        }
    }

    public static void initVars$(FXObject self) {
    }

    public static void initialize$(FXObject self, boolean applyDefaults) {
        // initVars$, then the defaults, then complete$, so userInit$ sees every default; with
        // applyDefaults false, the caller must already have given each slot its value or its
        // default, as an object literal does.
        self.initVars$();
        if (applyDefaults) {
            self.applyDefaults$();
        }
        self.complete$();
    }

    public static Class getType$(FXObject self, int varNum) {
        return null;
    }

    public static int getListenerCount$(FXObject self) {
        // No chain counts as 0; otherwise only entries whose dependent is still reachable are
        // counted.
        DepChain chain = self.getDepChain$internal$();
        return chain == null ? 0 : chain.count();
    }

    public static boolean update$(FXObject self, FXObject src, int depNum, int startPos, int endPos, int newLength,
            int phase) {
        // Returning false makes DepChain.notify drop the entry, so a dependent without an update$
        // override leaves a source's chain the first time that source notifies it.
        return false;
    }

    public static void notifyDependents$(FXObject self, int varNum, int startPos, int endPos, int newLength,
            int phase) {
        // No chain means nothing was ever registered; chain.notify itself keeps only the entries
        // of varNum.
        DepChain chain = self.getDepChain$internal$();
        if (chain != null) {
            chain.notify(self, varNum, startPos, endPos, newLength, phase);
        }
    }

    public static void notifyDependents$(FXObject self, int varNum, int phase) {
        // Passes NO_RANGE (-1000) as start, end and new length, marking a change of the whole
        // value and not of a slice.
        notifyDependents$(self, varNum, NO_RANGE, NO_RANGE, NO_RANGE, phase);
    }

    /** self, as dependent depNum, moves from (oldSrc, oldVarNum) to (newSrc, newVarNum); either may be null. */
    public static void switchDependence$(FXObject self, FXObject oldSrc, int oldVarNum, FXObject newSrc,
            int newVarNum, int depNum) {
        // Same source and same variable: nothing moves, so neither chain is touched.
        if (oldSrc == newSrc && oldVarNum == newVarNum) {
            return;
        }
        // Removes only the entry with this depNum; no chain is created just to remove from it.
        if (oldSrc != null && oldSrc.getDepChain$internal$() != null) {
            oldSrc.getDepChain$internal$().remove(oldVarNum, self, depNum);
        }
        if (newSrc != null) {
            // DepChain.of creates the chain on first use; add skips an entry that is already
            // there.
            DepChain.of(newSrc).add(newVarNum, self, depNum);
        }
    }

    public static void removeDependent$(FXObject self, int varNum, FXObject dep) {
        DepChain chain = self.getDepChain$internal$();
        if (chain != null) {
            // -1 removes every registration of dep on varNum, whatever its depNum.
            chain.remove(varNum, dep, -1);
        }
    }

    public static void addDependent$(FXObject self, int varNum, FXObject dep, int depNum) {
        DepChain.of(self).add(varNum, dep, depNum);
    }

    /**
     * The init map of an object literal: map[offsets[k]] = k + 1 for the k-th given variable,
     * 0 for the variables that take their defaults.
     */
    public static short[] makeInitMap$(int count, int... offsets) {
        // With count 4 and offsets (2, 0), the map is [2, 0, 1, 0]: slot 2 takes the first given
        // value, slot 0 the second, and slots 1 and 3 take defaults; an offset at or past count
        // throws ArrayIndexOutOfBoundsException, and a repeated offset keeps the later k.
        short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++) {
            map[offsets[k]] = (short) (k + 1);
        }
        return map;
    }
}
