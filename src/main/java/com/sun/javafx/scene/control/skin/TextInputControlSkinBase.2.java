package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.FontMetrics;
import com.sun.javafx.tk.Toolkit;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.scene.layout.Stack;
import javafx.scene.text.Font;

/**
 * Skin base for text input controls. It keeps the text region's right edge, the baseline offset
 * and the font metrics as lazily computed values that are invalidated through the flag words
 * below.
 */
@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
  public static int VOFF$textLeft;
  public static int VOFF$_$G3;
  public static int VOFF$textRight;
  public static int VOFF$textRegion;
  public static int VOFF$_$H3;
  public static int VOFF$_$I3;
  public static int VOFF$_$P3;
  public static int VOFF$_$Q3;
  public static int VOFF$_$R3;
  public static int VOFF$fontMetrics;
  public static int VOFF$_$S3;

  /**
   * Per-value state words. The low three bits hold the invalidation state, and higher bits are
   * tested as 0x08, 0x10, 0x40, 0x100, 0x200 and 0x400.
   */
  public short VFLG$font = 833;
  public short VFLG$text = 1;
  private short VFLG$_$F3 = 781;
  public short VFLG$textLeft = 769;
  private short VFLG$_$G3 = 781;
  public short VFLG$textRight = 833;
  public short VFLG$textRegion = 1;
  private short VFLG$_$H3 = 781;
  private short VFLG$_$I3 = 781;
  private short VFLG$_$P3 = 781;
  private short VFLG$_$Q3 = 781;
  private short VFLG$_$R3 = 781;
  public short VFLG$fontMetrics = 769;
  private short VFLG$_$S3 = 781;

  @Protected
  @SourceName("textLeft")
  public float $textLeft;

  /**
   * the padding of the text region, used for the right edge of the text
   */
  @ScriptPrivate
  @SourceName("_$G3")
  private Insets $_$G3;

  /**
   * the width of the text region minus its right padding
   */
  @Protected
  @SourceName("textRight")
  public float $textRight;

  @Protected
  @SourceName("textRegion")
  public Region $textRegion;

  @ScriptPrivate
  @SourceName("_$H3")
  private Bounds $_$H3;

  @ScriptPrivate
  @SourceName("_$I3")
  private float $_$I3;

  @ScriptPrivate
  @SourceName("_$P3")
  private Toolkit $_$P3;

  @ScriptPrivate
  @SourceName("_$Q3")
  private FontLoader $_$Q3;

  @ScriptPrivate
  @SourceName("_$R3")
  private Font $_$R3;

  @Protected
  @SourceName("fontMetrics")
  public FontMetrics $fontMetrics;

  @ScriptPrivate
  @SourceName("_$S3")
  private Insets $_$S3;

  /**
   * Dependence slots passed to switchDependence$ when a watched object is replaced.
   */
  public static int DEP$textRegion$_$width;
  public static int DEP$textRegion$_$height;
  public static int DEP$_$H3$_$minY;
  public static int DEP$textRegion$_$padding;
  public static int DEP$_$G3$_$right;

  public float set$textLeft(float value) {
    // A set made while bit 0x200 is already on goes through restrictSet$ before proceeding.
    if ((this.VFLG$textLeft & 512) != 0) restrictSet$(this.VFLG$textLeft); 
    this.VFLG$textLeft = (short)(this.VFLG$textLeft | 0x200);
    float now$ = this.$textLeft;
    short flags$ = this.VFLG$textLeft;
    this.VFLG$textLeft = (short)(this.VFLG$textLeft | 0x18);
    // Bit 0x10 clear means no value has been stored yet, so the first set always runs the
    // invalidate and replace steps, even when the new value equals the current one.
    if (now$ != value || (flags$ & 0x10) == 0) {
      // The value is written between two invalidation passes: 97 runs while the old value is still
      // visible, 94 after the write. For 97 the low flag bits become 97 >> 4 = 6 and dependents
      // get 97 & 0xDD = 65; for 94 they become 5 and dependents get 92.
      invalidate$textLeft(97);
      this.$textLeft = value;
      invalidate$textLeft(94);
      onReplace$textLeft(now$, value);
    } 
    // Ends the set by clearing the three low state bits and leaving 1, whatever the passes above
    // wrote there.
    this.VFLG$textLeft = (short)(this.VFLG$textLeft & 0xFFFFFFF8 | 1);
    return this.$textLeft;
  }
  
  public void invalidate$textLeft(int phase) {
    int flags$ = this.VFLG$textLeft & 0x7;
    // The pass continues only when every current low state bit is also in phase, so a repeat of
    // the same pass stops here instead of notifying again.
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      // In a phase carrying 0x8, notification is held back while the source's flags read 4 under
      // mask 0x5.
      if ((phase & 0x8) == 8 && (this.VFLG$_$F3 & 0x5) == 4) doNotify = false; 
      if (doNotify) {
        this.VFLG$textLeft = (short)(this.VFLG$textLeft & 0xFFFFFFF8 | phase >> 4);
        // Masking with 0xFFFFFFDD clears bits 0x20 and 0x02 before the phase is passed on, so
        // dependents never receive those two bits.
        notifyDependents$(VOFF$textLeft, phase & 0xFFFFFFDD);
      } 
    } 
  }
  
  public void onReplace$textLeft(float oldValue, float newValue) {}
  
  private Insets get$_$G3() {
    // With neither 0x08 nor 0x10 set, the getter only records the read with 0x400 and returns the
    // stored field without computing.
    if ((this.VFLG$_$G3 & 0x18) == 0) {
      this.VFLG$_$G3 = (short)(this.VFLG$_$G3 | 0x400);
    } else if ((this.VFLG$_$G3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$G3;
      this.VFLG$_$G3 = (short)(this.VFLG$_$G3 & 0xFFFFFFE7 | 0x0);
      Insets $value = (get$textRegion() != null) ? get$textRegion().get$padding() : null;
      this.VFLG$_$G3 = (short)(this.VFLG$_$G3 | 0x200);
      // If the flags read 4 under mask 0x5 after computing, the old flags are restored and the
      // fresh value is returned without being stored or reported.
      if ((this.VFLG$_$G3 & 0x5) == 4) {
        this.VFLG$_$G3 = flags$;
        return $value;
      } 
      Insets oldValue$ = this.$_$G3;
      this.VFLG$_$G3 = (short)(this.VFLG$_$G3 & 0xFFFFFFF8 | 0x19);
      // Inset objects are compared by reference, so onReplace runs on a new instance even if its
      // values are equal.
      if (oldValue$ != $value || (flags$ & 0x10) == 0) {
        this.$_$G3 = $value;
        onReplace$_$G3(oldValue$, $value);
      } 
    } 
    return this.$_$G3;
  }
  
  private void invalidate$_$G3(int phase) {
    int flags$ = this.VFLG$_$G3 & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && (this.VFLG$textRegion & 0x5) == 4) doNotify = false; 
      if (doNotify) {
        this.VFLG$_$G3 = (short)(this.VFLG$_$G3 & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$_$G3, phase & 0xFFFFFFDD);
        invalidate$textRight(phase & 0xFFFFFFDD);
      } 
    } 
  }
  
  /**
   * Moves the listener on the right inset from the old padding object to the new one, so a change
   * to the right inset reaches this value.
   */
  private void onReplace$_$G3(Insets oldValue, Insets newValue) {
    FXBase.switchDependence$(this, oldValue, Insets.VOFF$right, newValue, Insets.VOFF$right, DEP$_$G3$_$right);
  }
  
  public float get$textRight() {
    if ((this.VFLG$textRight & 0x18) == 0) {
      this.VFLG$textRight = (short)(this.VFLG$textRight | 0x400);
    } else if ((this.VFLG$textRight & 0x104) == 260) {
      short flags$ = this.VFLG$textRight;
      this.VFLG$textRight = (short)(this.VFLG$textRight & 0xFFFFFFE7 | 0x0);
      // A missing region or padding counts as 0. For example, width 120 and right padding 4 give
      // 116.
      float $value = ((get$textRegion() != null) ? get$textRegion().get$width() : 0.0F) - ((get$_$G3() != null) ? get$_$G3().get$right() : 0.0F);
      this.VFLG$textRight = (short)(this.VFLG$textRight | 0x200);
      if ((this.VFLG$textRight & 0x5) == 4) {
        this.VFLG$textRight = flags$;
        return $value;
      } 
      float oldValue$ = this.$textRight;
      this.VFLG$textRight = (short)(this.VFLG$textRight & 0xFFFFFFF8 | 0x19);
      if (oldValue$ != $value || (flags$ & 0x10) == 0) {
        this.$textRight = $value;
        onReplace$textRight(oldValue$, $value);
      } 
    } 
    return this.$textRight;
  }
  
  public float set$textRight(float value) {
    if ((this.VFLG$textRight & 512) != 0) restrictSet$(this.VFLG$textRight); 
    this.VFLG$textRight = (short)(this.VFLG$textRight | 0x200);
    float now$ = this.$textRight;
    short flags$ = this.VFLG$textRight;
    this.VFLG$textRight = (short)(this.VFLG$textRight | 0x18);
    if (now$ != value || (flags$ & 0x10) == 0) {
      invalidate$textRight(97);
      this.$textRight = value;
      invalidate$textRight(94);
      onReplace$textRight(now$, value);
    } 
    this.VFLG$textRight = (short)(this.VFLG$textRight & 0xFFFFFFF8 | 0x1);
    return this.$textRight;
  }
  
  public void invalidate$textRight(int phase) {
    int flags$ = this.VFLG$textRight & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      // Held back when either input, _$G3 or textRegion, is in the state flagged 4 under mask 0x5.
      if ((phase & 0x8) == 8 && ((this.VFLG$_$G3 & 0x5) == 4 || (this.VFLG$textRegion & 0x5) == 4)) doNotify = false; 
      if (doNotify) {
        this.VFLG$textRight = (short)(this.VFLG$textRight & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$textRight, phase & 0xFFFFFFDD);
        // In a phase with 0x8, when flag 0x40 is set, the value is recomputed at once instead of
        // waiting for a read, so onReplace$textRight fires promptly.
        if ((phase & 0x8) == 8 && (this.VFLG$textRight & 0x40) == 64) get$textRight();
      } 
    } 
  }
  
  /**
   * The caret offset is only updated once this node has a positive width. get$textRight() here may
   * itself recompute the value.
   */
  public void onReplace$textRight(float oldValue, float newValue) {
    if (get$width() > 0.0F && get$textRight() != oldValue) 
      updateCaretOff(); 
  }
  
  /**
   * A plain field read with no lazy evaluation. Derived values are refreshed through
   * invalidate$textRegion.
   */
  public Region get$textRegion() { return this.$textRegion; }
  
  public Region set$textRegion(Region value) {
    if ((this.VFLG$textRegion & 512) != 0) restrictSet$(this.VFLG$textRegion); 
    Region now$ = this.$textRegion;
    short flags$ = this.VFLG$textRegion;
    this.VFLG$textRegion = (short)(this.VFLG$textRegion | 0x18);
    if (now$ != value || (flags$ & 0x10) == 0) {
      invalidate$textRegion(97);
      this.$textRegion = value;
      invalidate$textRegion(94);
      onReplace$textRegion(now$, value);
    } 
    this.VFLG$textRegion = (short)(this.VFLG$textRegion & 0xFFFFFFF8 | 0x1);
    return this.$textRegion;
  }
  
  /**
   * A new region makes every value derived from it stale, so this fans the invalidation out to all
   * of them, including the padding, width and height bindings.
   */
  public void invalidate$textRegion(int phase) {
    int flags$ = this.VFLG$textRegion & 0x7;
    if ((flags$ & phase) == flags$) {
      this.VFLG$textRegion = (short)(this.VFLG$textRegion & 0xFFFFFFF8 | phase >> 4);
      notifyDependents$(VOFF$textRegion, phase & 0xFFFFFFDD);
      invalidate$_$F3(phase & 0xFFFFFFDD);
      invalidate$_$G3(phase & 0xFFFFFFDD);
      invalidate$textRight(phase & 0xFFFFFFDD);
      invalidate$_$S3(phase & 0xFFFFFFDD);
      invalidate$_$T3(phase & 0xFFFFFFDD);
      invalidate$_$U3(phase & 0xFFFFFFDD);
      invalidate$_$V3(phase & 0xFFFFFFDD);
      invalidate$TextInputControlSkinBase$$width$ol$2(phase & 0xFFFFFFDD);
      invalidate$_$W3(phase & 0xFFFFFFDD);
      invalidate$_$X3(phase & 0xFFFFFFDD);
      invalidate$TextInputControlSkinBase$$height$ol$3(phase & 0xFFFFFFDD);
    } 
  }
  
  /**
   * Moves each dependence registration (padding, width, height) from the old region to the new
   * one. A null region uses offset 0 for width and height.
   */
  public void onReplace$textRegion(Region oldValue, Region newValue) {
    FXBase.switchDependence$(this, oldValue, Stack.VOFF$padding, newValue, Stack.VOFF$padding, DEP$textRegion$_$padding);
    FXBase.switchDependence$(this, oldValue, Stack.VOFF$padding, newValue, Stack.VOFF$padding, DEP$textRegion$_$padding);
    FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$width(), newValue, (newValue == null) ? 0 : newValue.getVOFF$width(), DEP$textRegion$_$width);
    FXBase.switchDependence$(this, oldValue, Stack.VOFF$padding, newValue, Stack.VOFF$padding, DEP$textRegion$_$padding);
    FXBase.switchDependence$(this, oldValue, Stack.VOFF$padding, newValue, Stack.VOFF$padding, DEP$textRegion$_$padding);
    FXBase.switchDependence$(this, oldValue, Stack.VOFF$padding, newValue, Stack.VOFF$padding, DEP$textRegion$_$padding);
    FXBase.switchDependence$(this, oldValue, Stack.VOFF$padding, newValue, Stack.VOFF$padding, DEP$textRegion$_$padding);
    FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$width(), newValue, (newValue == null) ? 0 : newValue.getVOFF$width(), DEP$textRegion$_$width);
    FXBase.switchDependence$(this, oldValue, Stack.VOFF$padding, newValue, Stack.VOFF$padding, DEP$textRegion$_$padding);
    FXBase.switchDependence$(this, oldValue, Stack.VOFF$padding, newValue, Stack.VOFF$padding, DEP$textRegion$_$padding);
    FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$height(), newValue, (newValue == null) ? 0 : newValue.getVOFF$height(), DEP$textRegion$_$height);
  }
  
  private Bounds get$_$H3() {
    if ((this.VFLG$_$H3 & 0x18) == 0) {
      this.VFLG$_$H3 = (short)(this.VFLG$_$H3 | 0x400);
    } else if ((this.VFLG$_$H3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$H3;
      this.VFLG$_$H3 = (short)(this.VFLG$_$H3 & 0xFFFFFFE7 | 0x0);
      // Null text gives null bounds, and _$I3 then treats minY as 0.
      Bounds $value = (get$text() != null) ? get$text().get$layoutBounds() : null;
      this.VFLG$_$H3 = (short)(this.VFLG$_$H3 | 0x200);
      if ((this.VFLG$_$H3 & 0x5) == 4) {
        this.VFLG$_$H3 = flags$;
        return $value;
      } 
      Bounds oldValue$ = this.$_$H3;
      this.VFLG$_$H3 = (short)(this.VFLG$_$H3 & 0xFFFFFFF8 | 0x19);
      if (oldValue$ != $value || (flags$ & 0x10) == 0) {
        this.$_$H3 = $value;
        onReplace$_$H3(oldValue$, $value);
      } 
    } 
    return this.$_$H3;
  }
  
  private void invalidate$_$H3(int phase) {
    int flags$ = this.VFLG$_$H3 & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && (this.VFLG$text & 0x5) == 4) doNotify = false; 
      if (doNotify) {
        this.VFLG$_$H3 = (short)(this.VFLG$_$H3 & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$_$H3, phase & 0xFFFFFFDD);
        invalidate$_$I3(phase & 0xFFFFFFDD);
      } 
    } 
  }
  
  /**
   * Tracks minY on the current bounds object, so a change to minY invalidates _$I3.
   */
  private void onReplace$_$H3(Bounds oldValue, Bounds newValue) { FXBase.switchDependence$(this, oldValue, Bounds.VOFF$minY, newValue, Bounds.VOFF$minY, DEP$_$H3$_$minY); }
  
  private float get$_$I3() {
    if ((this.VFLG$_$I3 & 0x18) == 0) {
      this.VFLG$_$I3 = (short)(this.VFLG$_$I3 | 0x400);
    } else if ((this.VFLG$_$I3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$I3;
      this.VFLG$_$I3 = (short)(this.VFLG$_$I3 & 0xFFFFFFE7 | 0x0);
      // Each null piece counts as 0. For example, minY −12, baselineOffset 12, layoutY 5 and
      // translateY 0 give 5.
      float $value = ((get$_$H3() != null) ? get$_$H3().get$minY() : 0.0F) + ((get$text() != null) ? get$text().get$baselineOffset() : 0.0F) + ((get$text() != null) ? get$text().get$layoutY() : 0.0F) + ((get$text() != null) ? get$text().get$translateY() : 0.0F);
      this.VFLG$_$I3 = (short)(this.VFLG$_$I3 | 0x200);
      if ((this.VFLG$_$I3 & 0x5) == 4) {
        this.VFLG$_$I3 = flags$;
        return $value;
      } 
      this.VFLG$_$I3 = (short)(this.VFLG$_$I3 & 0xFFFFFFF8 | 0x19);
      // Stored without an onReplace step. Changes reach others only through invalidate$_$I3.
      this.$_$I3 = $value;
    } 
    return this.$_$I3;
  }
  
  private void invalidate$_$I3(int phase) {
    int flags$ = this.VFLG$_$I3 & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && ((this.VFLG$_$H3 & 0x5) == 4 || (this.VFLG$text & 0x5) == 4)) doNotify = false; 
      if (doNotify) {
        this.VFLG$_$I3 = (short)(this.VFLG$_$I3 & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$_$I3, phase & 0xFFFFFFDD);
        // baselineOffset depends on this value, so it is invalidated along with it.
        invalidate$baselineOffset(phase & 0xFFFFFFDD);
      } 
    } 
  }
  
  private Toolkit get$_$P3() {
    if ((this.VFLG$_$P3 & 0x18) == 0) {
      this.VFLG$_$P3 = (short)(this.VFLG$_$P3 | 0x400);
    } else if ((this.VFLG$_$P3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$P3;
      this.VFLG$_$P3 = (short)(this.VFLG$_$P3 & 0xFFFFFFE7 | 0x0);
      Toolkit $value = null;
      try {
        $value = Toolkit.getToolkit();
      } catch (RuntimeException e) {
        ErrorHandler.bindException(e);
      } 
      this.VFLG$_$P3 = (short)(this.VFLG$_$P3 | 0x200);
      if ((this.VFLG$_$P3 & 0x5) == 4) {
        this.VFLG$_$P3 = flags$;
        return $value;
      } 
      this.VFLG$_$P3 = (short)(this.VFLG$_$P3 & 0xFFFFFFF8 | 0x19);
      this.$_$P3 = $value;
    } 
    return this.$_$P3;
  }
  
  private void invalidate$_$P3(int phase) {
    int flags$ = this.VFLG$_$P3 & 0x7;
    if ((flags$ & phase) == flags$) {
      this.VFLG$_$P3 = (short)(this.VFLG$_$P3 & 0xFFFFFFF8 | phase >> 4);
      notifyDependents$(VOFF$_$P3, phase & 0xFFFFFFDD);
      invalidate$_$Q3(phase & 0xFFFFFFDD);
    } 
  }
  
  private FontLoader get$_$Q3() {
    if ((this.VFLG$_$Q3 & 0x18) == 0) {
      this.VFLG$_$Q3 = (short)(this.VFLG$_$Q3 | 0x400);
    } else if ((this.VFLG$_$Q3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$Q3;
      this.VFLG$_$Q3 = (short)(this.VFLG$_$Q3 & 0xFFFFFFE7 | 0x0);
      FontLoader $value = null;
      try {
        // The old toolkit is read straight from the field before the getter can refresh it.
        // Reading it afterwards would always match and hide a toolkit change.
        Toolkit oldToolkit = this.$_$P3;
        Toolkit toolkit = get$_$P3();
        // The cached font loader is reused only when the toolkit instance is unchanged and a value
        // was stored before (0x10). Otherwise a new loader is fetched.
        $value = (get$_$P3() != null) ? ((oldToolkit == toolkit && (flags$ & 0x10) != 0) ? this.$_$Q3 : get$_$P3().getFontLoader()) : null;
      } catch (RuntimeException e) {
        ErrorHandler.bindException(e);
        $value = null;
      } 
      this.VFLG$_$Q3 = (short)(this.VFLG$_$Q3 | 0x200);
      if ((this.VFLG$_$Q3 & 0x5) == 4) {
        this.VFLG$_$Q3 = flags$;
        return $value;
      } 
      this.VFLG$_$Q3 = (short)(this.VFLG$_$Q3 & 0xFFFFFFF8 | 0x19);
      this.$_$Q3 = $value;
    } 
    return this.$_$Q3;
  }
  
  private void invalidate$_$Q3(int phase) {
    int flags$ = this.VFLG$_$Q3 & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && (this.VFLG$_$P3 & 0x5) == 4) doNotify = false; 
      if (doNotify) {
        this.VFLG$_$Q3 = (short)(this.VFLG$_$Q3 & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$_$Q3, phase & 0xFFFFFFDD);
        invalidate$fontMetrics(phase & 0xFFFFFFDD);
      } 
    } 
  }
  
  /**
   * Mirrors font, so font invalidations reach fontMetrics through this value.
   */
  private Font get$_$R3() {
    if ((this.VFLG$_$R3 & 0x18) == 0) {
      this.VFLG$_$R3 = (short)(this.VFLG$_$R3 | 0x400);
    } else if ((this.VFLG$_$R3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$R3;
      this.VFLG$_$R3 = (short)(this.VFLG$_$R3 & 0xFFFFFFE7 | 0x0);
      Font $value = get$font();
      this.VFLG$_$R3 = (short)(this.VFLG$_$R3 | 0x200);
      if ((this.VFLG$_$R3 & 0x5) == 4) {
        this.VFLG$_$R3 = flags$;
        return $value;
      } 
      this.VFLG$_$R3 = (short)(this.VFLG$_$R3 & 0xFFFFFFF8 | 0x19);
      this.$_$R3 = $value;
    } 
    return this.$_$R3;
  }
  
  private void invalidate$_$R3(int phase) {
    int flags$ = this.VFLG$_$R3 & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && (this.VFLG$font & 0x5) == 4) doNotify = false; 
      if (doNotify) {
        this.VFLG$_$R3 = (short)(this.VFLG$_$R3 & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$_$R3, phase & 0xFFFFFFDD);
        invalidate$fontMetrics(phase & 0xFFFFFFDD);
      } 
    } 
  }
  
  public FontMetrics get$fontMetrics() {
    if ((this.VFLG$fontMetrics & 0x18) == 0) {
      this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics | 0x400);
    } else if ((this.VFLG$fontMetrics & 0x104) == 260) {
      short flags$ = this.VFLG$fontMetrics;
      this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics & 0xFFFFFFE7 | 0x0);
      FontMetrics $value = null;
      try {
        // Old loader and font are captured from the fields before their getters run, for the same
        // reuse check as for the font loader.
        FontLoader oldFontLoader = this.$_$Q3;
        FontLoader fontLoader = get$_$Q3();
        Font oldFont = this.$_$R3;
        Font font = get$_$R3();
        // Metrics are fetched again when either the loader or the font instance changed. A null
        // loader gives null metrics.
        $value = (get$_$Q3() != null) ? ((oldFontLoader == fontLoader && oldFont == font && (flags$ & 0x10) != 0) ? this.$fontMetrics : get$_$Q3().getFontMetrics(font)) : null;
      } catch (RuntimeException e) {
        ErrorHandler.bindException(e);
        $value = null;
      } 
      this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics | 0x200);
      if ((this.VFLG$fontMetrics & 0x5) == 4) {
        this.VFLG$fontMetrics = flags$;
        return $value;
      } 
      FontMetrics oldValue$ = this.$fontMetrics;
      this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics & 0xFFFFFFF8 | 0x19);
      if (oldValue$ != $value || (flags$ & 0x10) == 0) {
        this.$fontMetrics = $value;
        onReplace$fontMetrics(oldValue$, $value);
      } 
    } 
    return this.$fontMetrics;
  }
  
  public FontMetrics set$fontMetrics(FontMetrics value) {
    if ((this.VFLG$fontMetrics & 512) != 0) restrictSet$(this.VFLG$fontMetrics); 
    this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics | 0x200);
    FontMetrics now$ = this.$fontMetrics;
    short flags$ = this.VFLG$fontMetrics;
    this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics | 0x18);
    if (now$ != value || (flags$ & 0x10) == 0) {
      invalidate$fontMetrics(97);
      this.$fontMetrics = value;
      invalidate$fontMetrics(94);
      onReplace$fontMetrics(now$, value);
    } 
    this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics & 0xFFFFFFF8 | 0x1);
    return this.$fontMetrics;
  }
  
  public void invalidate$fontMetrics(int phase) {
    int flags$ = this.VFLG$fontMetrics & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && ((this.VFLG$_$Q3 & 0x5) == 4 || (this.VFLG$_$R3 & 0x5) == 4)) doNotify = false; 
      if (doNotify) {
        this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$fontMetrics, phase & 0xFFFFFFDD);
      } 
    } 
  }
  
  public void onReplace$fontMetrics(FontMetrics oldValue, FontMetrics newValue) {}
  
  private Insets get$_$S3() {
    if ((this.VFLG$_$S3 & 0x18) == 0) {
      this.VFLG$_$S3 = (short)(this.VFLG$_$S3 | 0x400);
    } else if ((this.VFLG$_$S3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$S3;
      this.VFLG$_$S3 = (short)(this.VFLG$_$S3 & 0xFFFFFFE7 | 0x0);
      Insets $value = (get$textRegion() != null) ? get$textRegion().get$padding() : null;
      this.VFLG$_$S3 = (short)(this.VFLG$_$S3 | 0x200);
      if ((this.VFLG$_$S3 & 0x5) == 4) {
        this.VFLG$_$S3 = flags$;
        return $value;
      } 
      Insets oldValue$ = this.$_$S3;
      this.VFLG$_$S3 = (short)(this.VFLG$_$S3 & 0xFFFFFFF8 | 0x19);
      if (oldValue$ != $value || (flags$ & 0x10) == 0) {
        this.$_$S3 = $value;
        onReplace$_$S3(oldValue$, $value);
      } 
    } 
    return this.$_$S3;
  }
  
  private void invalidate$_$S3(int phase) {
    int flags$ = this.VFLG$_$S3 & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && (this.VFLG$textRegion & 0x5) == 4) doNotify = false; 
      if (doNotify) {
        this.VFLG$_$S3 = (short)(this.VFLG$_$S3 & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$_$S3, phase & 0xFFFFFFDD);
        // The padding change is passed on to the x binding that depends on it.
        invalidate$TextInputControlSkinBase$$x$ol$0(phase & 0xFFFFFFDD);
      } 
    } 
  }
}
