package com.sun.javafx.runtime;

/**
 * The protocol every compiled script class implements. Variables are numbered by slot
 * (VOFF$x, a subclass's slots following its superclass's); each has a flag word read and
 * changed through varChangeBits$. Changes travel from a source's invalidate$ through
 * notifyDependents$ to the update$ of each registered dependent, in two phases: 65 (phase 1,
 * "about to change") and 92 (phase 2, bit 8 set, "changed": triggers run).
 *
 * FXBase implements all of it; a class that cannot extend FXBase delegates to FXBase's static
 * twins, which reach its storage only through this interface.
 */
public interface FXObject {

    int count$();

    Object get$(int varNum);

    void set$(int varNum, Object value);

    /** Stores a sequence variable's value as given, without notifying anyone. */
    void seq$(int varNum, Object value);

    void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase);

    /** Clears then sets bits of a variable's flag word and returns the new word. */
    int varChangeBits$(int varNum, int clearBits, int setBits);

    boolean varTestBits$(int varNum, int maskBits, int testBits);

    void setFlags$(int varNum, int flags);

    int getFlags$(int varNum);

    /** Called by a setter before it stores into a variable whose 0x200 (read-only) bit is set. */
    void restrictSet$(int flags);

    Object elem$(int varNum, int index);

    int size$(int varNum);

    double getAsDouble$(int varNum, int index);

    float getAsFloat$(int varNum, int index);

    long getAsLong$(int varNum, int index);

    int getAsInt$(int varNum, int index);

    short getAsShort$(int varNum, int index);

    byte getAsByte$(int varNum, int index);

    char getAsChar$(int varNum, int index);

    boolean getAsBoolean$(int varNum, int index);

    /** Runs function number funcNum of this object (the closures made as Function0/1/2). */
    Object invoke$(int funcNum, Object arg1, Object arg2, Object[] args);

    void complete$();

    void userInit$();

    void postInit$();

    void applyDefaults$(int varNum);

    void applyDefaults$();

    void initVars$();

    void initialize$(boolean applyDefaults);

    Class getType$(int varNum);

    int getListenerCount$();

    /**
     * A source this object depends on (as dependency depNum) has changed. Returns false when the
     * notice is not for this object, and the source then forgets the registration.
     */
    boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase);

    void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase);

    void notifyDependents$(int varNum, int phase);

    /** This object, as dependent depNum, moves from (oldSrc, oldVarNum) to (newSrc, newVarNum). */
    void switchDependence$(FXObject oldSrc, int oldVarNum, FXObject newSrc, int newVarNum, int depNum);

    void removeDependent$(int varNum, FXObject dep);

    void addDependent$(int varNum, FXObject dep, int depNum);

    DepChain getDepChain$internal$();

    void setDepChain$internal$(DepChain chain);

    WeakBinderRef getThisRef$internal$();

    void setThisRef$internal$(WeakBinderRef ref);
}
