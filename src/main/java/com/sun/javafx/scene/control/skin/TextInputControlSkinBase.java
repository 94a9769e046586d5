package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.Theme;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.FontMetrics;
import com.sun.javafx.tk.Toolkit;
import com.sun.stylesheet.css.Key;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TextInputControl;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

@Public
public abstract class TextInputControlSkinBase extends com.sun.javafx.scene.control.skin.SkinBase
	 implements FXObject
{
	 /**
	  * Must start at -1 so that VCNT$() fills the offsets on its first call.
	  */
	 private static int VCNT$ = -1;
	 public static int VOFF$_$B3;
	 public static int VOFF$font;
	 public static int VOFF$textInputControl;
	 public static int VOFF$text;
	 public static int VOFF$textTranslateX;
	 public static int VOFF$textTranslateY;
	 public static int VOFF$textFill;
	 public static int VOFF$promptTextFill;
	 public static int VOFF$highlightFill;
	 public static int VOFF$highlightTextFill;
	 public static int VOFF$_$C3;
	 public static int VOFF$_$D3;
	 public static int VOFF$_$E3;
	 public static int VOFF$caretVisible;
	 public static int VOFF$caret;
	 public static int VOFF$caretAnim;
	 public static int VOFF$dot;
	 public static int VOFF$dotForwardBias;
	 public static int VOFF$_$F3;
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
	 public static int VOFF$TextInputControlSkinBase$$x$ol$0;
	 public static int VOFF$_$T3;
	 public static int VOFF$TextInputControlSkinBase$$y$ol$1;
	 public static int VOFF$_$U3;
	 public static int VOFF$_$V3;
	 public static int VOFF$TextInputControlSkinBase$$width$ol$2;
	 public static int VOFF$_$W3;
	 public static int VOFF$_$X3;
	 public static int VOFF$TextInputControlSkinBase$$height$ol$3;
	 public static int VOFF$$rec$20;
	@Override
	 public int count$()
	{
		// Returns this class's total so that slot offsets of subclasses start after it.
		return VCNT$();
	}
	@Override
	 public void invalidate$control(int VFLGS$0)
	{
		if (((VFLG$control & 7) & VFLGS$0) == (VFLG$control & 7))
		{
			super.invalidate$control(VFLGS$0);
			// textInputControl is derived from control, so a control change must reach it.
			invalidate$textInputControl(VFLGS$0 & ~34);
		}
	}
	// The 40 variable slots of this class follow those of SkinBase.
	 public static int VCNT$()
	{
		// -1 means the slots are not yet assigned. For example, if SkinBase reports 60 slots, font
		// gets 61, $$rec$20 gets 99 and the count becomes 100.
		if (VCNT$ == -1)
		{
			VCNT$ = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 40;
			VOFF$_$B3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 0;
			VOFF$font = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 1;
			VOFF$textInputControl = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 2;
			VOFF$text = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 3;
			VOFF$textTranslateX = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 4;
			VOFF$textTranslateY = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 5;
			VOFF$textFill = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 6;
			VOFF$promptTextFill = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 7;
			VOFF$highlightFill = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 8;
			VOFF$highlightTextFill = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 9;
			VOFF$_$C3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 10;
			VOFF$_$D3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 11;
			VOFF$_$E3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 12;
			VOFF$caretVisible = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 13;
			VOFF$caret = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 14;
			VOFF$caretAnim = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 15;
			VOFF$dot = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 16;
			VOFF$dotForwardBias = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 17;
			VOFF$_$F3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 18;
			VOFF$textLeft = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 19;
			VOFF$_$G3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 20;
			VOFF$textRight = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 21;
			VOFF$textRegion = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 22;
			VOFF$_$H3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 23;
			VOFF$_$I3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 24;
			VOFF$_$P3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 25;
			VOFF$_$Q3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 26;
			VOFF$_$R3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 27;
			VOFF$fontMetrics = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 28;
			VOFF$_$S3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 29;
			VOFF$TextInputControlSkinBase$$x$ol$0 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 30;
			VOFF$_$T3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 31;
			VOFF$TextInputControlSkinBase$$y$ol$1 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 32;
			VOFF$_$U3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 33;
			VOFF$_$V3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 34;
			VOFF$TextInputControlSkinBase$$width$ol$2 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 35;
			VOFF$_$W3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 36;
			VOFF$_$X3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 37;
			VOFF$TextInputControlSkinBase$$height$ol$3 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 38;
			VOFF$$rec$20 = com.sun.javafx.scene.control.skin.SkinBase.VCNT$() + 39;
		}
		return VCNT$;
	}

	 /**
	  * 781 = 512|256|8|4|1. Bit 8 lets the getter proceed, and 256|4 triggers a computation on the
	  * first read.
	  */
	 private short VFLG$_$B3 = 781;
	 /**
	  * 833 = 512|256|64|1. Bit 64 makes font recompute eagerly after invalidation. Unlike 781 it
	  * lacks bits 8 and 4, so get$font returns the field until those bits are set.
	  */
	 public short VFLG$font = 833;
	 public short VFLG$textInputControl = 769;
	 /**
	  * No bit 512 here, so the first set$text does not go through restrictSet$.
	  */
	 public short VFLG$text = 1;
	 public short VFLG$textTranslateX = 1;
	 public short VFLG$textTranslateY = 1;
	 public short VFLG$textFill = 1;
	 public short VFLG$promptTextFill = 1;
	 public short VFLG$highlightFill = 1;
	 public short VFLG$highlightTextFill = 1;
	 private short VFLG$_$C3 = 781;
	 private short VFLG$_$D3 = 781;
	 private short VFLG$_$E3 = 781;
	 public short VFLG$caretVisible = 833;
	 public short VFLG$caret = 1;
	 private short VFLG$caretAnim = 1;
	 private short VFLG$dot = 833;
	 private short VFLG$dotForwardBias = 65;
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
	 public short VFLG$TextInputControlSkinBase$$x$ol$0 = 781;
	 private short VFLG$_$T3 = 781;
	 public short VFLG$TextInputControlSkinBase$$y$ol$1 = 781;
	 private short VFLG$_$U3 = 781;
	 private short VFLG$_$V3 = 781;
	 public short VFLG$TextInputControlSkinBase$$width$ol$2 = 781;
	 private short VFLG$_$W3 = 781;
	 private short VFLG$_$X3 = 781;
	 public short VFLG$TextInputControlSkinBase$$height$ol$3 = 781;
	 public short VFLG$$rec$20 = 33;
	@Protected
	@SourceName("font")
	 public Font $font;
	@com.sun.javafx.runtime.annotation.Package
	@SourceName("textInputControl")
	 public TextInputControl $textInputControl;
	@Protected
	@SourceName("textTranslateY")
	 public float $textTranslateY;
	@Protected
	@SourceName("textFill")
	 public Paint $textFill;
	@Protected
	@SourceName("promptTextFill")
	 public Paint $promptTextFill;
	@Protected
	@SourceName("highlightFill")
	 public Paint $highlightFill;
	@Protected
	@SourceName("highlightTextFill")
	 public Paint $highlightTextFill;
	@ScriptPrivate
	@SourceName("_$C3")
	 private boolean $_$C3;
	@ScriptPrivate
	@SourceName("_$D3")
	 private boolean $_$D3;
	@ScriptPrivate
	@SourceName("_$E3")
	 private boolean $_$E3;
	@Def
	@Protected
	@SourceName("caretVisible")
	 public boolean $caretVisible;
	@Protected
	@SourceName("caret")
	 public Path $caret;
	@ScriptPrivate
	@SourceName("caretAnim")
	 private Timeline $caretAnim;
	@ScriptPrivate
	@SourceName("dot")
	 private int $dot;
	@ScriptPrivate
	@SourceName("dotForwardBias")
	 private boolean $dotForwardBias;
	@ScriptPrivate
	@SourceName("_$F3")
	 private Insets $_$F3;
	@Protected
	@SourceName("textLeft")
	 public float $textLeft;
	@ScriptPrivate
	@SourceName("_$G3")
	 private Insets $_$G3;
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
	@SourceName("imlength")
	 private int $imlength;
	@ScriptPrivate
	@SourceName("_$S3")
	 private Insets $_$S3;
	@ScriptPrivate
	@SourceName("$x$ol$0")
	 public float $TextInputControlSkinBase$$x$ol$0;
	@ScriptPrivate
	@SourceName("_$T3")
	 private Insets $_$T3;
	@ScriptPrivate
	@SourceName("$y$ol$1")
	 public float $TextInputControlSkinBase$$y$ol$1;
	@ScriptPrivate
	@SourceName("_$U3")
	 private Insets $_$U3;
	@ScriptPrivate
	@SourceName("_$V3")
	 private Insets $_$V3;
	@ScriptPrivate
	@SourceName("$width$ol$2")
	 public float $TextInputControlSkinBase$$width$ol$2;
	@ScriptPrivate
	@SourceName("_$W3")
	 private Insets $_$W3;
	@ScriptPrivate
	@SourceName("_$X3")
	 private Insets $_$X3;
	@ScriptPrivate
	@SourceName("$height$ol$3")
	 public float $TextInputControlSkinBase$$height$ol$3;
	@com.sun.javafx.runtime.annotation.Package
	@SourceName("$rec$20")
	 public Text $$rec$20;
	 private static int DCNT$ = -1;
	 public static int DEP$text$_$layoutBounds;
	 public static int DEP$textInputControl$_$dot;
	 public static int DEP$_$T3$_$top;
	 public static int DEP$_$F3$_$left;
	 public static int DEP$textInputControl$_$disabled;
	 public static int DEP$text$_$baselineOffset;
	 public static int DEP$textRegion$_$width;
	 public static int DEP$textInputControl$_$font;
	 public static int DEP$textRegion$_$height;
	 public static int DEP$text$_$layoutY;
	 public static int DEP$_$H3$_$minY;
	 public static int DEP$textInputControl$_$focused;
	 public static int DEP$_$U3$_$right;
	 public static int DEP$text$_$translateY;
	 public static int DEP$_$W3$_$top;
	 public static int DEP$textRegion$_$padding;
	 public static int DEP$_$G3$_$right;
	 public static int DEP$_$X3$_$bottom;
	 public static int DEP$_$B3$_$defaultFont;
	 public static int DEP$textInputControl$_$mark;
	 public static int DEP$textInputControl$_$editable;
	 public static int DEP$_$V3$_$left;
	 public static int DEP$_$S3$_$left;
	 private static int FCNT$ = -1;
	 static short[] MAP$com$sun$javafx$scene$layout$Region;
	 static short[] MAP$Path$ObjLit$50;
	 static short[] MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior;
	 static short[] MAP$javafx$animation$KeyFrame;
	 static short[] MAP$javafx$animation$Timeline;
	 static short[] MAP$javafx$geometry$Point2D;
	 static short[] MAP$com$sun$javafx$scene$text$HitInfo;
	@Static
	@Def
	@Public
	@SourceName("impl_CSS_KEYS")
	 public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
	 public static TextInputControlSkinBase$Script $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$ = new TextInputControlSkinBase$Script(false);

	// Must stay after the counter fields above, which the script initialization reads.
	 static
	{
		$script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.initialize$(false);
		$script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.applyDefaults$();
	}
	@ScriptPrivate
	@SourceName("_$B3")
	 private Theme $_$B3;
	 private Theme get$_$B3()
	{
		if ((VFLG$_$B3 & 24) == 0)
		{
			VFLG$_$B3 |= 1024;
		}
		else
		if ((VFLG$_$B3 & 260) == 260)
		{
			short VFLGS$0 = VFLG$_$B3;
			VFLG$_$B3 = (short) (VFLG$_$B3 & -25 | 0);
			Theme LVAL;
			try
			{
				// If Theme.getTheme() throws a RuntimeException, the error goes to ErrorHandler
				// and the value becomes null. With no control font, font is then null as well.
				LVAL = Theme.getTheme();
			}
			catch (RuntimeException __e)
			{
				ErrorHandler.bindException(__e);
				LVAL = null;
			}
			VFLG$_$B3 |= 512;
			if ((VFLG$_$B3 & 5) == 4)
			{
				VFLG$_$B3 = VFLGS$0;
				return LVAL;
			}
			Theme $old$LVAL = $_$B3;
			VFLG$_$B3 = (short) (VFLG$_$B3 & -8 | 25);
			if ($old$LVAL != LVAL || (VFLGS$0 & 16) == 0)
			{
				$_$B3 = LVAL;
				onReplace$_$B3($old$LVAL, LVAL);
			}
		}
		return this.$_$B3;
	}
	 private void invalidate$_$B3(final int VFLGS$0)
	{
		// Proceeds only when the current state bits are a subset of the incoming ones. This makes
		// a repeated notification in the same phase a no-op.
		if (((VFLG$_$B3 & 7) & VFLGS$0) == (VFLG$_$B3 & 7))
		{
			// The new state bits come from the high nibble of the incoming flags, for example 97
			// gives 6.
			VFLG$_$B3 = (short) (VFLG$_$B3 & -8 | VFLGS$0 >> 4);
			// Bits 2 and 32 are stripped before forwarding, for example 97 becomes 65 and 94
			// becomes 92. Every forwarding method here does the same.
			final int VFLGS$1 = VFLGS$0 & ~34;
			notifyDependents$(VOFF$_$B3, VFLGS$1);
			// font is derived from this theme's default font, so it must be invalidated too.
			invalidate$font(VFLGS$1);
		}
	}
	 private void onReplace$_$B3(final Theme $old$_$B3, final Theme $new$_$B3)
	{
		// Moves the dependency on defaultFont from the old theme to the new one, so a default-font
		// change invalidates font.
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$_$B3, Theme.VOFF$defaultFont, $new$_$B3, Theme.VOFF$defaultFont, DEP$_$B3$_$defaultFont);
	}
	 public Font get$font()
	{
		// While bits 8 and 16 are both clear, the getter returns the stored field unchanged and
		// only records bit 1024.
		if ((VFLG$font & 24) == 0)
		{
			VFLG$font |= 1024;
		}
		else
		if ((VFLG$font & 260) == 260)
		{
			short VFLGS$0 = VFLG$font;
			// Clearing bits 8 and 16 (& -25) during the computation makes a re-entrant get take
			// the first branch and return the stored field instead of recursing.
			VFLG$font = (short) (VFLG$font & -25 | 0);
			// The control's own font, else the theme's default font.
			Font LVAL;
			if ((get$textInputControl() != null ? get$textInputControl().get$font() : null) == null)
			{
				LVAL = get$_$B3() != null ? get$_$B3().get$defaultFont() : null;
			}
			else
			{
				LVAL = get$textInputControl() != null ? get$textInputControl().get$font() : null;
			}
			VFLG$font |= 512;
			// A read while the state bits equal 4 returns the computed value without storing it or
			// firing onReplace. It restores the saved flags so a later read recomputes.
			if ((VFLG$font & 5) == 4)
			{
				VFLG$font = VFLGS$0;
				return LVAL;
			}
			Font $old$font = $font;
			VFLG$font = (short) (VFLG$font & -8 | 25);
			// Bit 16 is only set by a store, so the first computed value always reaches onReplace,
			// even when it equals the old field (for example null to null).
			if ($old$font != LVAL || (VFLGS$0 & 16) == 0)
			{
				$font = LVAL;
				onReplace$font($old$font, LVAL);
			}
		}
		return this.$font;
	}
	 public Font set$font(final Font $value)
	{
		// Bit 512 is set by any earlier set or computation, so every later assignment passes
		// through restrictSet$ first.
		if ((VFLG$font & 512) != 0)
		{
			restrictSet$(VFLG$font);
		}
		VFLG$font |= 512;
		Font $old$font = $font;
		short VFLGS$0 = VFLG$font;
		VFLG$font |= 24;
		if ($old$font != $value || (VFLGS$0 & 16) == 0)
		{
			// Two passes around the store. Pass 97 moves the state bits from 1 to 6 (97 >> 4)
			// before the field changes, and pass 94 moves them from 6 to 5 (94 >> 4) after it.
			// Only the second pass carries bit 8, so eager dependents recompute against the new
			// value.
			invalidate$font(97);
			$font = $value;
			invalidate$font(94);
			onReplace$font($old$font, $value);
		}
		VFLG$font = (short) (VFLG$font & -8 | 1);
		return this.$font;
	}
	 public void invalidate$font(final int VFLGS$0)
	{
		if (((VFLG$font & 7) & VFLGS$0) == (VFLG$font & 7))
		{
			// In the second pass, font stops here if either source still has state bits 4 ((flags
			// & 5) == 4), so it is not recomputed from a half-updated input.
			if ((VFLGS$0 & 8) == 8 && ((VFLG$textInputControl & 5) == 4 || (VFLG$_$B3 & 5) == 4))
			{
				return;
			}
			VFLG$font = (short) (VFLG$font & -8 | VFLGS$0 >> 4);
			final int VFLGS$1 = VFLGS$0 & ~34;
			notifyDependents$(VOFF$font, VFLGS$1);
			invalidate$_$R3(VFLGS$1);
			// Bit 64 marks an eager variable. In the second pass, font is recomputed now rather
			// than on the next read.
			if ((VFLGS$1 & 8) == 8 && (VFLG$font & 64) == 64)
			{
				get$font();
			}
		}
	}
	 public void onReplace$font(final Font $old$font, final Font $new$font)
	{
		// Before the skin has a positive width, the caret offset is not recomputed on a font
		// change.
		if (get$width() > 0.)
		{
			updateCaretOff();
		}
	}
	 public TextInputControl get$textInputControl()
	{
		if ((VFLG$textInputControl & 24) == 0)
		{
			VFLG$textInputControl |= 1024;
		}
		else
		if ((VFLG$textInputControl & 260) == 260)
		{
			short VFLGS$0 = VFLG$textInputControl;
			VFLG$textInputControl = (short) (VFLG$textInputControl & -25 | 0);
			// This cast throws ClassCastException if control is non-null and not a
			// TextInputControl.
			TextInputControl LVAL = (TextInputControl)get$control();
			VFLG$textInputControl |= 512;
			if ((VFLG$textInputControl & 5) == 4)
			{
				VFLG$textInputControl = VFLGS$0;
				return LVAL;
			}
			TextInputControl $old$textInputControl = $textInputControl;
			VFLG$textInputControl = (short) (VFLG$textInputControl & -8 | 25);
			if ($old$textInputControl != LVAL || (VFLGS$0 & 16) == 0)
			{
				$textInputControl = LVAL;
				onReplace$textInputControl($old$textInputControl, LVAL);
			}
		}
		return this.$textInputControl;
	}
	 public TextInputControl set$textInputControl(final TextInputControl $value)
	{
		if ((VFLG$textInputControl & 512) != 0)
		{
			restrictSet$(VFLG$textInputControl);
		}
		VFLG$textInputControl |= 512;
		TextInputControl $old$textInputControl = $textInputControl;
		short VFLGS$0 = VFLG$textInputControl;
		VFLG$textInputControl |= 24;
		if ($old$textInputControl != $value || (VFLGS$0 & 16) == 0)
		{
			invalidate$textInputControl(97);
			$textInputControl = $value;
			invalidate$textInputControl(94);
			onReplace$textInputControl($old$textInputControl, $value);
		}
		VFLG$textInputControl = (short) (VFLG$textInputControl & -8 | 1);
		return this.$textInputControl;
	}
	 public void invalidate$textInputControl(final int VFLGS$0)
	{
		if (((VFLG$textInputControl & 7) & VFLGS$0) == (VFLG$textInputControl & 7))
		{
			if ((VFLGS$0 & 8) == 8 && (VFLG$control & 5) == 4)
			{
				return;
			}
			VFLG$textInputControl = (short) (VFLG$textInputControl & -8 | VFLGS$0 >> 4);
			final int VFLGS$1 = VFLGS$0 & ~34;
			notifyDependents$(VOFF$textInputControl, VFLGS$1);
			// Everything derived from the control is invalidated with it: font and the caret and
			// dot state.
			invalidate$font(VFLGS$1);
			invalidate$_$C3(VFLGS$1);
			invalidate$_$D3(VFLGS$1);
			invalidate$_$E3(VFLGS$1);
			invalidate$caretVisible(VFLGS$1);
			invalidate$dot(VFLGS$1);
		}
	}
	 public void onReplace$textInputControl(final TextInputControl $old$textInputControl, final TextInputControl $new$textInputControl)
	{
		// Moves each listened property (font, dot, mark, disabled, editable, focused) from the old
		// control to the new one. A null side has nothing to unhook or hook.
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$font, $new$textInputControl, TextInputControl.VOFF$font, DEP$textInputControl$_$font);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$font, $new$textInputControl, TextInputControl.VOFF$font, DEP$textInputControl$_$font);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$dot, $new$textInputControl, TextInputControl.VOFF$dot, DEP$textInputControl$_$dot);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$mark, $new$textInputControl, TextInputControl.VOFF$mark, DEP$textInputControl$_$mark);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, Node.VOFF$disabled, $new$textInputControl, Node.VOFF$disabled, DEP$textInputControl$_$disabled);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$editable, $new$textInputControl, TextInputControl.VOFF$editable, DEP$textInputControl$_$editable);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, Node.VOFF$focused, $new$textInputControl, Node.VOFF$focused, DEP$textInputControl$_$focused);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$dot, $new$textInputControl, TextInputControl.VOFF$dot, DEP$textInputControl$_$dot);
	}
	@Protected
	@SourceName("text")
	 public Text $text;
	 public Text get$text()
	{
		return this.$text;
	}
	 public Text set$text(final Text $value)
	{
		// Unlike set$font, this setter never adds bit 512 itself, so repeated sets only reach
		// restrictSet$ if something else set that bit.
		if ((VFLG$text & 512) != 0)
		{
			restrictSet$(VFLG$text);
		}
		Text $old$text = $text;
		short VFLGS$0 = VFLG$text;
		VFLG$text |= 24;
		if ($old$text != $value || (VFLGS$0 & 16) == 0)
		{
			invalidate$text(97);
			$text = $value;
			invalidate$text(94);
			onReplace$text($old$text, $value);
		}
		VFLG$text = (short) (VFLG$text & -8 | 1);
		return this.$text;
	}
	 public void invalidate$text(final int VFLGS$0)
	{
		if (((VFLG$text & 7) & VFLGS$0) == (VFLG$text & 7))
		{
			VFLG$text = (short) (VFLG$text & -8 | VFLGS$0 >> 4);
			final int VFLGS$1 = VFLGS$0 & ~34;
			notifyDependents$(VOFF$text, VFLGS$1);
			// _$H3 and _$I3 depend on text and go stale with it.
			invalidate$_$H3(VFLGS$1);
			invalidate$_$I3(VFLGS$1);
		}
	}
	 public void onReplace$text(final Text $old$text, final Text $new$text)
	{
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$text, Node.VOFF$layoutBounds, $new$text, Node.VOFF$layoutBounds, DEP$text$_$layoutBounds);
		// baselineOffset's slot is looked up per instance rather than from a static offset, so a
		// null Text passes 0.
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$text, $old$text == null ? 0 : $old$text.getVOFF$baselineOffset(), $new$text, $new$text == null ? 0 : $new$text.getVOFF$baselineOffset(), DEP$text$_$baselineOffset);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$text, Node.VOFF$layoutY, $new$text, Node.VOFF$layoutY, DEP$text$_$layoutY);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$text, Node.VOFF$translateY, $new$text, Node.VOFF$translateY, DEP$text$_$translateY);
	}
	@Protected
	@SourceName("textTranslateX")
	 public float $textTranslateX;
	 public float get$textTranslateX()
	{
		return this.$textTranslateX;
	}
}
