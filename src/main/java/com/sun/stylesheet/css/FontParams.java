/*
 * Holds four CSS font settings (family, size, weight and posture) as observable runtime variables,
 * and turns them either into a javafx Font or into a compact binary record. Each variable has a
 * getter and a setter; the setter invalidates dependents once before and once after the store,
 * then calls an empty replace hook, and each variable keeps its own short of state flags. The
 * generic get$, set$, invalidate$ and varChangeBits$ methods route by the offsets that VCNT$()
 * assigns. toFont fills any unset setting from a fallback font, and writeBinary and readBinary
 * must keep the same field order.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

@Public public class FontParams extends CssSerializable implements FXObject {
  /**
   * -1 is the sentinel for "not yet computed"; VCNT$() replaces it with 4 on first use.
   */
  private static int VCNT$ = -1;
  /**
   * These offsets stay 0 until VCNT$() runs, so they are only meaningful after a constructor has
   * called it.
   */
  public static int VOFF$family;
  public static int VOFF$size;
  public static int VOFF$weight;
  public static int VOFF$posture;
  private static int DCNT$ = -1;
  private static int FCNT$ = -1;
  /**
   * The dependency chain and weak self reference belong to the FXBase runtime; this class only
   * stores them and hands them out through the accessors below.
   */
  public DepChain DepChain$internal$;
  public WeakBinderRef ThisRef$internal$;

  /**
   * Lazily fixes the variable count at 4 and the offsets at family 0, size 1, weight 2 and posture
   * 3. Both constructors call this first, so the dispatch methods always see set offsets.
   */
  public static int VCNT$() {
      if (VCNT$ == -1) {
          VCNT$ = 4;
          int count = 4;
          VOFF$family = count - 4;
          VOFF$size = count - 3;
          VOFF$weight = count - 2;
          VOFF$posture = count - 1;
      }
      return VCNT$;
  }

  /**
   * Family starts as the empty string, while size, weight and posture start as null, which the get
   * methods below treat as unset.
   */
  @PublicInitable @SourceName("family") @com.sun.javafx.runtime.annotation.Package public String $family = "";

  public String get$family()
  {
      return $family;
  }

  /**
   * Runs an optional restriction check, marks the flags, notifies dependents around the store when
   * needed, calls the replace hook, and returns the stored value.
   */
  public String set$family(final String $family$new)
  {
      // When bit 0x200 is set, restrictSet$ is consulted before anything changes; its effect lives
      // in FXBase.
      if ((VFLG$family & 0x200) != 0)
          restrictSet$(VFLG$family);
      final String $family$old$ = $family;
      final short flags$old$ = VFLG$family;
      // The old flags are kept before the 0x18 bits are ORed in, so the old 0x10 bit shows whether
      // this variable has been assigned before.
      VFLG$family |= 0x18;
      // The first assignment always runs the notify path, even when the new value equals the old
      // one; after that, only a change by Checks.equals does.
      if (!Checks.equals($family$old$, $family$new) || (flags$old$ & 0x10) == 0) {
          // Trace from state 1: 1 & 97 == 1, so the state becomes 97 >> 4 = 6 and dependents get
          // phase 97 & ~0x22 = 65. After the store, 6 & 94 == 6, so the state becomes 5 and
          // dependents get phase 92.
          invalidate$family(97);
          $family = $family$new;
          invalidate$family(94);
          onReplace$family($family$old$, $family$new);
      }
      // The low three state bits return to 1 whether or not the value changed, which leaves the
      // variable ready for the next set.
      VFLG$family = (short)((VFLG$family & ~7) | 1);
      return $family;
  }

  public void invalidate$family(final int phase$) {
      int state = VFLG$family & 7;
      // The notification runs only if every bit of the current state is also in the phase, so a
      // repeated invalidation in the same phase is skipped.
      if ((state & phase$) == state) {
          VFLG$family = (short) ((VFLG$family & ~7) | (phase$ >> 4));
          notifyDependents$(VOFF$family, phase$ & ~0x22);
      }
  }

  /**
   * An empty hook, called after the new value is stored and given both the old and the new value.
   */
  public void onReplace$family(final String $family$old, final String $family$new) {
  }

  public short VFLG$family = 1;

  @PublicInitable @SourceName("size") @com.sun.javafx.runtime.annotation.Package public Size $size;

  public Size get$size()
  {
      return $size;
  }

  public Size set$size(final Size $size$new)
  {
      if ((VFLG$size & 0x200) != 0)
          restrictSet$(VFLG$size);
      final Size $size$old$ = $size;
      final short flags$old$ = VFLG$size;
      VFLG$size |= 0x18;
      // Size, weight and posture compare by reference, unlike family, which compares with
      // Checks.equals.
      if ($size$old$ != $size$new || (flags$old$ & 0x10) == 0) {
          invalidate$size(97);
          $size = $size$new;
          invalidate$size(94);
          onReplace$size($size$old$, $size$new);
      }
      VFLG$size = (short)((VFLG$size & ~7) | 1);
      return $size;
  }

  public void invalidate$size(final int phase$) {
      int state = VFLG$size & 7;
      if ((state & phase$) == state) {
          VFLG$size = (short) ((VFLG$size & ~7) | (phase$ >> 4));
          notifyDependents$(VOFF$size, phase$ & ~0x22);
      }
  }

  public void onReplace$size(final Size $size$old, final Size $size$new) {
  }

  public short VFLG$size = 1;

  @PublicInitable @SourceName("weight") @com.sun.javafx.runtime.annotation.Package public FontUnits.Weight $weight;

  public FontUnits.Weight get$weight()
  {
      return $weight;
  }

  public FontUnits.Weight set$weight(final FontUnits.Weight $weight$new)
  {
      if ((VFLG$weight & 0x200) != 0)
          restrictSet$(VFLG$weight);
      final FontUnits.Weight $weight$old$ = $weight;
      final short flags$old$ = VFLG$weight;
      VFLG$weight |= 0x18;
      if ($weight$old$ != $weight$new || (flags$old$ & 0x10) == 0) {
          invalidate$weight(97);
          $weight = $weight$new;
          invalidate$weight(94);
          onReplace$weight($weight$old$, $weight$new);
      }
      VFLG$weight = (short)((VFLG$weight & ~7) | 1);
      return $weight;
  }

  public void invalidate$weight(final int phase$) {
      int state = VFLG$weight & 7;
      if ((state & phase$) == state) {
          VFLG$weight = (short) ((VFLG$weight & ~7) | (phase$ >> 4));
          notifyDependents$(VOFF$weight, phase$ & ~0x22);
      }
  }

  public void onReplace$weight(final FontUnits.Weight $weight$old, final FontUnits.Weight $weight$new) {
  }

  public short VFLG$weight = 1;

  @PublicInitable @SourceName("posture") @com.sun.javafx.runtime.annotation.Package public FontUnits.Style $posture;

  public FontUnits.Style get$posture()
  {
      return $posture;
  }

  public FontUnits.Style set$posture(final FontUnits.Style $posture$new)
  {
      if ((VFLG$posture & 0x200) != 0)
          restrictSet$(VFLG$posture);
      final FontUnits.Style $posture$old$ = $posture;
      final short flags$old$ = VFLG$posture;
      VFLG$posture |= 0x18;
      if ($posture$old$ != $posture$new || (flags$old$ & 0x10) == 0) {
          invalidate$posture(97);
          $posture = $posture$new;
          invalidate$posture(94);
          onReplace$posture($posture$old$, $posture$new);
      }
      VFLG$posture = (short)((VFLG$posture & ~7) | 1);
      return $posture;
  }

  public void invalidate$posture(final int phase$) {
      int state = VFLG$posture & 7;
      if ((state & phase$) == state) {
          VFLG$posture = (short) ((VFLG$posture & ~7) | (phase$ >> 4));
          notifyDependents$(VOFF$posture, phase$ & ~0x22);
      }
  }

  public void onReplace$posture(final FontUnits.Style $posture$old, final FontUnits.Style $posture$new) {
  }

  public short VFLG$posture = 1;

  /**
   * No dependency or function slots are declared, so both counts settle at 0.
   */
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

  public int count$() {
      return VCNT$();
  }

  /**
   * Subtracts the count from the offset; for example varNum 2 gives 2 - 4 = -2, which selects
   * weight.
   */
  public java.lang.Object get$(final int varNum) {
      switch (varNum - VCNT$) {
          case -4:
              return get$family();
          case -3:
              return get$size();
          case -2:
              return get$weight();
          case -1:
              return get$posture();
          default:
              while (true) {}
      }
  }

  /**
   * The value is cast to the variable's type, so a wrong type throws ClassCastException; an index
   * outside 0 to 3 is ignored.
   */
  public void set$(final int varNum, final java.lang.Object value) {
      switch (varNum - VCNT$) {
          case -4:
              set$family((String) value);
              return;
          case -3:
              set$size((Size) value);
              return;
          case -2:
              set$weight((FontUnits.Weight) value);
              return;
          case -1:
              set$posture((FontUnits.Style) value);
              return;
          default:
              return;
      }
  }

  /**
   * Only the phase is forwarded; the sequence arguments do not apply to these scalar variables.
   */
  public void invalidate$(final int varNum, final int modified$, final int start$, final int newLength$, final int phase$) {
      switch (varNum - VCNT$) {
          case -4:
              invalidate$family(phase$);
              return;
          case -3:
              invalidate$size(phase$);
              return;
          case -2:
              invalidate$weight(phase$);
              return;
          case -1:
              invalidate$posture(phase$);
              return;
          default:
              return;
      }
  }

  /**
   * Clears oldBits and then ORs in newBits in the chosen flag short; for example flags 0x1E with
   * oldBits 7 and newBits 1 give 0x18 | 1 = 0x19, which is also the value returned.
   */
  public int varChangeBits$(final int varNum, final int oldBits$, final int newBits$) {
      switch (varNum - VCNT$) {
          case -4:
              return VFLG$family = ((short)((VFLG$family & ~oldBits$) | newBits$));
          case -3:
              return VFLG$size = ((short)((VFLG$size & ~oldBits$) | newBits$));
          case -2:
              return VFLG$weight = ((short)((VFLG$weight & ~oldBits$) | newBits$));
          case -1:
              return VFLG$posture = ((short)((VFLG$posture & ~oldBits$) | newBits$));
          default:
              while (true) {}
      }
  }

  /**
   * The no-argument form builds fully with defaults applied. The boolean form only primes the
   * static counts and leaves initialize$ to its caller.
   */
  public FontParams() {
      this(false);
      initialize$(true);
  }

  public FontParams(final boolean ignored$) {
      VCNT$();
      DCNT$();
      FCNT$();
  }

  @Public public Font toFont(Font font) {
      // A null argument falls back to Font.DEFAULT, so each getter below always gets a non-null
      // font to inherit from.
      Font d = font != null ? font : Font.get$DEFAULT();
      // Font.font receives the four resolved settings in family, weight, posture, size order.
      return Font.font(getFamily(d), getWeight(d), getPosture(d), getSize(d));
  }

  /**
   * Returns the given font's family if none is specified.
   */
  @ScriptPrivate public String getFamily(Font font) {
      // A family that counts as null under Checks.isNull is taken from the fallback font, or
      // becomes "" when no font is given.
      if (Checks.isNull(get$family())) {
          return font != null ? font.get$family() : "";
      } else return get$family();
  }

  /**
   * Returns the given font's size if none is specified.
   */
  @ScriptPrivate public float getSize(Font font) {
      // An unset size takes the fallback font's size, or 0 with no font. A set size is converted
      // by Size.points, which is given the fallback font.
      if (get$size() == null)
          return font != null ? font.get$size() : ((float)0);
      else return get$size() != null ? get$size().points(font) : ((float)0);
  }

  @ScriptPrivate public FontWeight getWeight(Font font) {
      // REGULAR is the answer both for an unset weight and for INHERIT.
      FontWeight weight = FontWeight.REGULAR;
      if (get$weight() == null || Checks.equals(FontUnits.Weight.INHERIT, get$weight())) {
          return weight;
      } else if (Checks.equals(FontUnits.Weight.BOLDER, get$weight())) {
          FontUnits.Weight tmpVar_ = get$weight() != null ? get$weight().bolder() : null;
          return tmpVar_ != null ? tmpVar_.toFontWeight() : null;
      } else if (Checks.equals(FontUnits.Weight.LIGHTER, get$weight())) {
          FontUnits.Weight tmpVar_ = get$weight() != null ? get$weight().lighter() : null;
          return tmpVar_ != null ? tmpVar_.toFontWeight() : null;
      } else return get$weight() != null ? get$weight().toFontWeight() : null;
  }

  @ScriptPrivate public FontPosture getPosture(Font font) {
      FontPosture posture = null;
      // An unset posture or INHERIT gives FontPosture.REGULAR; anything else converts through
      // toFontPosture.
      return get$posture() == null || Checks.equals(FontUnits.Style.INHERIT, get$posture()) ? FontPosture.REGULAR : get$posture() != null ? get$posture().toFontPosture() : null;
  }

  @Override @Public public String toString() {
      // Fields print in posture, weight, size, family order, and unset ones print as null.
      return String.format("FontParams { posture: %s, weight: %s, size: %s, family: %s }", get$posture(), get$weight(), get$size(), get$family());
  }

  /**
   * Writes a short string-table index for family, a boolean presence flag followed by the Size
   * record when present, then a weight byte and a posture byte. Each byte is the enum ordinal, or
   * -1 when the value is unset.
   */
  @Override @Public public void writeBinary(final DataOutputStream out, final StringStore stringStore) {
      try {
          // With no StringStore the index written is 0, so the reader would then take table entry
          // 0 as the family.
          int index = stringStore != null ? stringStore.addString(get$family()) : 0;
          if (out != null) out.writeShort(index);
          if (get$size() != null) {
              if (out != null) out.writeBoolean(true);
              if (get$size() != null) get$size().writeBinary(out, stringStore);
          } else if (out != null) out.writeBoolean(false);
          if (get$weight() != null) {
              // The ordinal is written as a single byte, so the reader can only match constants
              // whose ordinals fit in a byte.
              int weightIndex = get$weight() != null ? get$weight().ordinal() : 0;
              if (out != null) out.writeByte(weightIndex);
          } else if (out != null) out.writeByte(-1);
          if (get$posture() != null) {
              int postureIndex = get$posture() != null ? get$posture().ordinal() : 0;
              if (out != null) out.writeByte(postureIndex);
          } else if (out != null) out.writeByte(-1);
      } catch (Throwable undeclared$) {
          // Any failure, including an IOException from the stream, is rethrown unchecked because
          // writeBinary declares no exceptions.
          throw rethrow$(undeclared$);
      }
  }

  /**
   * Reads fields in exactly the order writeBinary wrote them; each value goes through its setter,
   * so dependents are notified as it is read.
   */
  @Override @Public public java.lang.Object readBinary(final DataInputStream in, final java.lang.String[] stringTable) {
      try {
          // readShort is signed, so the stored index must be a valid position in stringTable, or
          // the array lookup throws.
          set$family(stringTable[in != null ? in.readShort() : (short) 0]);
          // Size is replaced only when the presence flag is true; otherwise the current size stays
          // as it is.
          if (in != null ? in.readBoolean() : false) set$size((Size) new com.sun.stylesheet.css.Size().readBinary(in, stringTable));
          byte weight = in != null ? in.readByte() : ((byte)0);
          // The byte is compared with each Weight constant's ordinal in turn; -1, or any byte
          // matching no constant, ends the chain in null, which means unset.
          set$weight(weight == (FontUnits.Weight.NORMAL != null ? FontUnits.Weight.NORMAL.ordinal() : 0) ? FontUnits.Weight.NORMAL
                  : weight == (FontUnits.Weight.BOLD != null ? FontUnits.Weight.BOLD.ordinal() : 0) ? FontUnits.Weight.BOLD
                  : weight == (FontUnits.Weight.BOLDER != null ? FontUnits.Weight.BOLDER.ordinal() : 0) ? FontUnits.Weight.BOLDER
                  : weight == (FontUnits.Weight.LIGHTER != null ? FontUnits.Weight.LIGHTER.ordinal() : 0) ? FontUnits.Weight.LIGHTER
                  : weight == (FontUnits.Weight.INHERIT != null ? FontUnits.Weight.INHERIT.ordinal() : 0) ? FontUnits.Weight.INHERIT
                  : weight == (FontUnits.Weight.SCALE_100 != null ? FontUnits.Weight.SCALE_100.ordinal() : 0) ? FontUnits.Weight.SCALE_100
                  : weight == (FontUnits.Weight.SCALE_200 != null ? FontUnits.Weight.SCALE_200.ordinal() : 0) ? FontUnits.Weight.SCALE_200
                  : weight == (FontUnits.Weight.SCALE_300 != null ? FontUnits.Weight.SCALE_300.ordinal() : 0) ? FontUnits.Weight.SCALE_300
                  : weight == (FontUnits.Weight.SCALE_400 != null ? FontUnits.Weight.SCALE_400.ordinal() : 0) ? FontUnits.Weight.SCALE_400
                  : weight == (FontUnits.Weight.SCALE_500 != null ? FontUnits.Weight.SCALE_500.ordinal() : 0) ? FontUnits.Weight.SCALE_500
                  : weight == (FontUnits.Weight.SCALE_600 != null ? FontUnits.Weight.SCALE_600.ordinal() : 0) ? FontUnits.Weight.SCALE_600
                  : weight == (FontUnits.Weight.SCALE_700 != null ? FontUnits.Weight.SCALE_700.ordinal() : 0) ? FontUnits.Weight.SCALE_700
                  : weight == (FontUnits.Weight.SCALE_800 != null ? FontUnits.Weight.SCALE_800.ordinal() : 0) ? FontUnits.Weight.SCALE_800
                  : weight == (FontUnits.Weight.SCALE_900 != null ? FontUnits.Weight.SCALE_900.ordinal() : 0) ? FontUnits.Weight.SCALE_900
                  : null);
          byte posture = in != null ? in.readByte() : ((byte)0);
          // Posture uses the same ordinal-matching chain over its four Style constants, again
          // ending in null for -1.
          set$posture(posture == (FontUnits.Style.NORMAL != null ? FontUnits.Style.NORMAL.ordinal() : 0) ? FontUnits.Style.NORMAL
                  : posture == (FontUnits.Style.ITALIC != null ? FontUnits.Style.ITALIC.ordinal() : 0) ? FontUnits.Style.ITALIC
                  : posture == (FontUnits.Style.OBLIQUE != null ? FontUnits.Style.OBLIQUE.ordinal() : 0) ? FontUnits.Style.OBLIQUE
                  : posture == (FontUnits.Style.INHERIT != null ? FontUnits.Style.INHERIT.ordinal() : 0) ? FontUnits.Style.INHERIT
                  : null);
          // Returns this object itself so callers can cast the Object result, as is done for Size
          // above.
          return this;
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
  }

  /**
   * Plain accessors that let the runtime attach and read back the chain and the weak reference
   * stored in the fields above.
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
   * This and the remaining FXObject methods forward to FXBase static helpers, passing this object
   * so the shared runtime logic can act on it.
   */
  public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
      return FXBase.invoke$(this, number, arg1, arg2, rargs);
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

  /**
   * The no-argument constructor calls this with true so that defaults are applied as part of
   * construction.
   */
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

  /**
   * The per-variable invalidate methods use this form, passing the variable's offset and the
   * already masked phase.
   */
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
   * Reached from the setters only when a variable's 0x200 flag bit is set.
   */
  public void restrictSet$(int flags) {
      FXBase.restrictSet$(this, flags);
  }

  public boolean varTestBits$(int varNum, int maskBits, int testBits) {
      return FXBase.varTestBits$(this, varNum, maskBits, testBits);
  }

  public void setFlags$(int varNum, int flags) {
      FXBase.setFlags$(this, varNum, flags);
  }

  public int getFlags$(int varNum) {
      return FXBase.getFlags$(this, varNum);
  }

  /*
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Type erasure makes this cast unchecked, so any Throwable passes through unchanged. The
      // RuntimeException return type lets callers write throw rethrow$(e), which keeps flow
      // analysis satisfied even though the method never returns.
      throw (T) thrown;
  }

}
