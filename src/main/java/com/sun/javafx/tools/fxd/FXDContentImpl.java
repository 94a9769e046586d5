/*
 * Holds the per-instance storage for five FXDContent variables (fxd, objectMap, idMap, metaMap,
 * childContents) and passes accessors, invalidation, lifecycle steps and the public content API to
 * static helpers on FXDContent, always giving itself as the first argument. The backing fields are
 * read and written directly only through the getMixin$ and setMixin$ pairs. The generic
 * dispatchers get$, set$, elem$, size$, invalidate$ and varChangeBits$ pick a variable by index 0
 * to 4 and hand any other index to FXBase. The no-argument constructor runs the boolean
 * constructor, which fills the lazily computed counts, and then calls initialize$(true).
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.Map;

import javafx.fxd.FXDContent;
import javafx.fxd.FXDContent$Mixin;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Shape;

@Public
public class FXDContentImpl extends FXBase implements FXObject, FXDContent$Mixin {
    /**
     * Number of variables this class stores, returned by VCNT$() and count$(); the VOFF$ constants
     * below are the indices 0 to 4 that every switch in this class uses.
     */
    private static int VCNT$ = 5;
    public static final int VOFF$FXDContent$fxd = 0;
    public static final int VOFF$FXDContent$objectMap = 1;
    public static final int VOFF$FXDContent$idMap = 2;
    public static final int VOFF$FXDContent$metaMap = 3;
    public static final int VOFF$FXDContent$childContents = 4;
    /**
     * Each flag word starts as FXDContent's default flag for that variable with bit 0x1 added; the
     * low three bits are later compared against an invalidation phase, and varChangeBits$ is the
     * only method here that edits them.
     */
    public short VFLG$FXDContent$fxd = (short) (FXDContent.VFLG$FXDContent$fxd | 0x1);
    public short VFLG$FXDContent$objectMap = (short) (FXDContent.VFLG$FXDContent$objectMap | 0x1);
    public short VFLG$FXDContent$idMap = (short) (FXDContent.VFLG$FXDContent$idMap | 0x1);
    public short VFLG$FXDContent$metaMap = (short) (FXDContent.VFLG$FXDContent$metaMap | 0x1);
    public short VFLG$FXDContent$childContents = (short) (FXDContent.VFLG$FXDContent$childContents | 0x1);
    @ScriptPrivate
    @Inherited
    @SourceName("fxd")
    public FXD $FXDContent$fxd;
    @ScriptPrivate
    @Inherited
    @SourceName("objectMap")
    public Map $FXDContent$objectMap;
    @ScriptPrivate
    @Inherited
    @SourceName("idMap")
    public Map $FXDContent$idMap;
    @ScriptPrivate
    @Inherited
    @SourceName("metaMap")
    public Map $FXDContent$metaMap;
    /**
     * Starts as the empty sequence from TypeInfo rather than null, so size$ and elem$ on index 4
     * have a sequence to work on before anything is assigned.
     */
    @ScriptPrivate
    @Inherited
    @SourceName("childContents")
    public Sequence<? extends FXDContent$Mixin> $FXDContent$childContents = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Static and instance forms return the same fixed count of 5; nothing in this class changes
     * it.
     */
    public static int VCNT$() {
        return FXDContentImpl.VCNT$;
    }

    public int count$() {
        return FXDContentImpl.VCNT$;
    }

    public FXD get$FXDContent$fxd() {
        return FXDContent.get$FXDContent$fxd(this);
    }

    public FXD set$FXDContent$fxd(FXD fxd) {
        return FXDContent.set$FXDContent$fxd(this, fxd);
    }

    /**
     * The phase is passed to FXDContent's invalidate helper for this instance; objectMap, idMap
     * and metaMap repeat the same pattern with their own flag words.
     */
    public void invalidate$FXDContent$fxd(int phase) {
        int i = this.VFLG$FXDContent$fxd & 0x7;
        if ((i & phase) == i) {
            FXDContent.invalidate$FXDContent$fxd(this, phase);
            int j = phase & (0xFFFFFFFF ^ 0x22);
        } else
            FXDContent.invalidate$FXDContent$fxd(this, phase);
    }

    public void onReplace$FXDContent$fxd(FXD oldValue, FXD newValue) {
        FXDContent.onReplace$FXDContent$fxd(this, oldValue, newValue);
    }

    /**
     * Raw field access with no invalidation or onReplace; the get$ and set$ forms above go through
     * FXDContent instead.
     */
    public FXD getMixin$FXDContent$fxd() {
        return this.$FXDContent$fxd;
    }

    public int getVOFF$FXDContent$fxd() {
        return 0;
    }

    /**
     * Assigns the field and returns the value just stored.
     */
    public FXD setMixin$FXDContent$fxd(FXD fxd) {
        return this.$FXDContent$fxd = fxd;
    }

    public Map get$FXDContent$objectMap() {
        return FXDContent.get$FXDContent$objectMap(this);
    }

    public Map set$FXDContent$objectMap(Map map) {
        return FXDContent.set$FXDContent$objectMap(this, map);
    }

    public void invalidate$FXDContent$objectMap(int phase) {
        int i = this.VFLG$FXDContent$objectMap & 0x7;
        if ((i & phase) == i) {
            FXDContent.invalidate$FXDContent$objectMap(this, phase);
            int j = phase & (0xFFFFFFFF ^ 0x22);
        } else
            FXDContent.invalidate$FXDContent$objectMap(this, phase);
    }

    public void onReplace$FXDContent$objectMap(Map oldValue, Map newValue) {
        FXDContent.onReplace$FXDContent$objectMap(this, oldValue, newValue);
    }

    public Map getMixin$FXDContent$objectMap() {
        return this.$FXDContent$objectMap;
    }

    public int getVOFF$FXDContent$objectMap() {
        return 1;
    }

    public Map setMixin$FXDContent$objectMap(Map map) {
        return this.$FXDContent$objectMap = map;
    }

    public Map get$FXDContent$idMap() {
        return FXDContent.get$FXDContent$idMap(this);
    }

    public Map set$FXDContent$idMap(Map map) {
        return FXDContent.set$FXDContent$idMap(this, map);
    }

    public void invalidate$FXDContent$idMap(int phase) {
        int i = this.VFLG$FXDContent$idMap & 0x7;
        if ((i & phase) == i) {
            FXDContent.invalidate$FXDContent$idMap(this, phase);
            int j = phase & (0xFFFFFFFF ^ 0x22);
        } else
            FXDContent.invalidate$FXDContent$idMap(this, phase);
    }

    public void onReplace$FXDContent$idMap(Map oldValue, Map newValue) {
        FXDContent.onReplace$FXDContent$idMap(this, oldValue, newValue);
    }

    public Map getMixin$FXDContent$idMap() {
        return this.$FXDContent$idMap;
    }

    public int getVOFF$FXDContent$idMap() {
        return 2;
    }

    public Map setMixin$FXDContent$idMap(Map map) {
        return this.$FXDContent$idMap = map;
    }

    public Map get$FXDContent$metaMap() {
        return FXDContent.get$FXDContent$metaMap(this);
    }

    public Map set$FXDContent$metaMap(Map map) {
        return FXDContent.set$FXDContent$metaMap(this, map);
    }

    public void invalidate$FXDContent$metaMap(int phase) {
        int i = this.VFLG$FXDContent$metaMap & 0x7;
        if ((i & phase) == i) {
            FXDContent.invalidate$FXDContent$metaMap(this, phase);
            int j = phase & (0xFFFFFFFF ^ 0x22);
        } else
            FXDContent.invalidate$FXDContent$metaMap(this, phase);
    }

    public void onReplace$FXDContent$metaMap(Map oldValue, Map newValue) {
        FXDContent.onReplace$FXDContent$metaMap(this, oldValue, newValue);
    }

    public Map getMixin$FXDContent$metaMap() {
        return this.$FXDContent$metaMap;
    }

    public int getVOFF$FXDContent$metaMap() {
        return 3;
    }

    public Map setMixin$FXDContent$metaMap(Map map) {
        return this.$FXDContent$metaMap = map;
    }

    public Sequence<? extends FXDContent$Mixin> get$FXDContent$childContents() {
        return FXDContent.get$FXDContent$childContents(this);
    }

    public FXDContent$Mixin elem$FXDContent$childContents(int position) {
        return FXDContent.elem$FXDContent$childContents(this, position);
    }

    public int size$FXDContent$childContents() {
        return FXDContent.size$FXDContent$childContents(this);
    }

    /**
     * The sequence invalidation is passed on only while flag bit 0x10 is set: for example a flag
     * of 0x11 forwards it, while 0x01 drops it silently.
     */
    public void invalidate$FXDContent$childContents(int startPos, int endPos, int newLength, int phase) {
        if ((this.VFLG$FXDContent$childContents & 0x10) == 16)
            FXDContent.invalidate$FXDContent$childContents(this, startPos, endPos, newLength, phase);
    }

    public Sequence<? extends FXDContent$Mixin> getMixin$FXDContent$childContents() {
        return this.$FXDContent$childContents;
    }

    public int getVOFF$FXDContent$childContents() {
        return 4;
    }

    public Sequence<? extends FXDContent$Mixin> setMixin$FXDContent$childContents(Sequence<? extends FXDContent$Mixin> sequence) {
        return this.$FXDContent$childContents = sequence;
    }

    /**
     * Acts only when varTestBits$ accepts the variable with the masks 56 and 8; indices 0 to 4
     * then take FXDContent's defaults and any other index goes to FXBase.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8))
            switch (varNum) {
            case 0:
                FXDContent.applyDefaults$(this, varNum);
                return;
            case 1:
                FXDContent.applyDefaults$(this, varNum);
                return;
            case 2:
                FXDContent.applyDefaults$(this, varNum);
                return;
            case 3:
                FXDContent.applyDefaults$(this, varNum);
                return;
            case 4:
                FXDContent.applyDefaults$(this, varNum);
                return;
            default:
                super.applyDefaults$(varNum);
            }
    }

    /**
     * FCNT$javafx$fxd$FXDContent is set to 0 by FCNT$(), so every non-negative function number
     * goes to FXDContent and only negative numbers reach FXBase.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        if (number >= FCNT$javafx$fxd$FXDContent)
            return FXDContent.invoke$(this, number, arg1, arg2, args);
        return super.invoke$(number, arg1, arg2, args);
    }

    /**
     * The superclass initializes its variables first, then FXDContent initializes the five held
     * here.
     */
    public void initVars$() {
        super.initVars$();
        FXDContent.initVars$(this);
    }

    /**
     * Both offsets are set to 0 in DCNT$() and FCNT$(), so this class adds no dependencies or
     * functions of its own ahead of FXDContent's.
     */
    public static int DCNT$javafx$fxd$FXDContent;
    public static int FCNT$javafx$fxd$FXDContent;
    /**
     * -1 marks a count that has not yet been computed.
     */
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;

    /**
     * Computed on the first call only: the local offset 0 plus FXDContent.DCNT$() plus 0, so the
     * result equals FXDContent's count; later calls return the cached value.
     */
    public static int DCNT$()
  {
    if (DCNT$ == -1) {
      DCNT$javafx$fxd$FXDContent = 0;
      DCNT$ = (DCNT$javafx$fxd$FXDContent + FXDContent.DCNT$() + 0);
    }
    return DCNT$;
  }

  /**
   * Same lazy pattern as DCNT$(): the first call stores FXDContent.FCNT$() plus the local offset
   * 0, and the value is then reused.
   */
  public static int FCNT$()
  {
    if (FCNT$ == -1) {
      FCNT$javafx$fxd$FXDContent = 0;
      FCNT$ = (FCNT$javafx$fxd$FXDContent + FXDContent.FCNT$());
    }
    return FCNT$ + 0;
  }

  public int DCNT$javafx$fxd$FXDContent() {
    return DCNT$javafx$fxd$FXDContent;
  }
  public int FCNT$javafx$fxd$FXDContent() { return FCNT$javafx$fxd$FXDContent; } 

  /**
   * With the offset at 0, any non-negative dependency number is handled by FXDContent; only a
   * negative one falls through to FXBase.
   */
  public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
    if (depNum >= DCNT$javafx$fxd$FXDContent)
      return FXDContent.update$(this, source, depNum, startPos, endPos, newLength, phase);
    return super.update$(source, depNum, startPos, endPos, newLength, phase);
  }

    /**
     * Reads go through the get$ accessors rather than the raw fields, so FXDContent's getter logic
     * applies; an unknown index goes to FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum) {
        case 0:
            return get$FXDContent$fxd();
        case 1:
            return get$FXDContent$objectMap();
        case 2:
            return get$FXDContent$idMap();
        case 3:
            return get$FXDContent$metaMap();
        case 4:
            return get$FXDContent$childContents();
        }
        return super.get$(varNum);
    }

    /**
     * childContents at index 4 is the only sequence variable here, so elem$ and size$ handle just
     * that index and give every other index to the superclass.
     */
    public Object elem$(int varNum, int position) {
        switch (varNum) {
        case 4:
            return elem$FXDContent$childContents(position);
        }
        return super.elem$(varNum, position);
    }

    public int size$(int varNum) {
        switch (varNum) {
        case 4:
            return size$FXDContent$childContents();
        }
        return super.size$(varNum);
    }

    public void set$(int varNum, Object value) {
        switch (varNum) {
        case 0:
            set$FXDContent$fxd((FXD)value);
            return;
        case 1:
            set$FXDContent$objectMap((Map)value);
            return;
        case 2:
            set$FXDContent$idMap((Map) value);
            return;
        case 3:
            set$FXDContent$metaMap((Map)value);
            return;
        case 4:
            // The sequence has no typed setter in this class; the value is handed to Sequences.set
            // with the index from getVOFF$, which is 4.
            Sequences.set(this, getVOFF$FXDContent$childContents(), (Sequence)value);
            return;
        }
        super.set$(varNum, value);
    }

    public void seq$(int varNum, Object value) {
        switch (varNum) {
        case 4:
            // Stores the sequence straight into the backing field through setMixin$, with no
            // invalidation or onReplace call.
            setMixin$FXDContent$childContents((Sequence)value);
            return;
        }
        super.seq$(varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
        case 0:
            invalidate$FXDContent$fxd(phase);
            return;
        case 1:
            invalidate$FXDContent$objectMap(phase);
            return;
        case 2:
            invalidate$FXDContent$idMap(phase);
            return;
        case 3:
            invalidate$FXDContent$metaMap(phase);
            return;
        case 4:
            invalidate$FXDContent$childContents(startPos, endPos, newLength, phase);
            return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    /**
     * The new flag is (old & ~clearBits) | setBits, cut to a short, stored and returned: for
     * example an old value of 0x11 with clearBits 0x10 and setBits 0x08 gives 0x09.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
        case 0:
            return this.VFLG$FXDContent$fxd = (short)(this.VFLG$FXDContent$fxd & (clearBits ^ 0xFFFFFFFF) | setBits);
        case 1:
            return this.VFLG$FXDContent$objectMap = (short)(this.VFLG$FXDContent$objectMap & (clearBits ^ 0xFFFFFFFF) | setBits);
        case 2:
            return this.VFLG$FXDContent$idMap = (short)(this.VFLG$FXDContent$idMap & (clearBits ^ 0xFFFFFFFF) | setBits);
        case 3:
            return this.VFLG$FXDContent$metaMap = (short)(this.VFLG$FXDContent$metaMap & (clearBits ^ 0xFFFFFFFF) | setBits);
        case 4:
            return this.VFLG$FXDContent$childContents = (short)(this.VFLG$FXDContent$childContents & (clearBits ^ 0xFFFFFFFF) | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    /**
     * The boolean constructor must run first so the static counts exist before initialize$(true)
     * starts the variable setup.
     */
    public FXDContentImpl() {
        this(false);
        initialize$(true);
    }

    /**
     * Each public content method below only forwards to the matching $impl helper on FXDContent,
     * with this instance as the first argument.
     */
    @Inherited
    public Node getNode(String id) {
        return FXDContent.getNode$impl(this, id);
    }

    @Inherited
    public Object getObject(String id) {
        return FXDContent.getObject$impl(this, id);
    }

    @Inherited
    public Object select(String query) {
        return FXDContent.select$impl(this, query);
    }

    @Inherited
    public Map getIDMap() {
        return FXDContent.getIDMap$impl(this);
    }

    @Inherited
    public Shape getShape(String id) {
        return FXDContent.getShape$impl(this, id);
    }

    @Inherited
    public void impl_putMetaData(Object object, Map metaData) {
        FXDContent.impl_putMetaData$impl(this, object, metaData);
    }

    @Inherited
    public void impl_putObject(String id, Object object) {
        FXDContent.impl_putObject$impl(this, id, object);
    }

    @Inherited
    public Map getObjectMap() {
        return FXDContent.getObjectMap$impl(this);
    }

    @Inherited
    public Map getMetaData(Object object) {
        return FXDContent.getMetaData$impl(this, object);
    }

    @Inherited
    public FXD impl_setFXDRoot(FXD fxd) {
        return FXDContent.impl_setFXDRoot$impl(this, fxd);
    }

    @Inherited
    public void impl_addChildContent(FXDContent$Mixin child) {
        FXDContent.impl_addChildContent$impl(this, child);
    }

    @Inherited
    public Object impl_bind(String name, Object target) {
        return FXDContent.impl_bind$impl(this, name, target);
    }

    /**
     * Returns the Pointer produced by FXDContent's bound-function helper for the root.
     */
    @Inherited
    public Pointer getRoot$bFunc$() {
        return FXDContent.getRoot$impl$bFunc$(this);
    }

    @Inherited
    public boolean impl_removeBinding(Object binding) {
        return FXDContent.impl_removeBinding$impl(this, binding);
    }

    @Inherited
    public Group getGroup(String id) {
        return FXDContent.getGroup$impl(this, id);
    }

    /**
     * Calling VCNT$(), DCNT$() and FCNT$() here fills the lazily computed counts and the
     * FXDContent offsets before any dispatcher reads them.
     */
    public FXDContentImpl(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * Both lifecycle hooks run the superclass step first and then FXDContent's step for this
     * instance.
     */
    public void userInit$() {
        super.userInit$();
        FXDContent.userInit$(this);
    }

    public void postInit$() {
        super.postInit$();
        FXDContent.postInit$(this);
    }
}
