/*
 * Skins a text-input control: it derives the font, font metrics, caret index and caret visibility
 * from the control, places a subclass-made text node between a selection path and a caret path
 * inside a clipped region, and shifts the text sideways to keep the caret in view. Each variable
 * has a numbered slot (VOFF$) and a flag word (VFLG$). Getters recompute bound values lazily,
 * setters invalidate in two passes around the assignment, and invalidators cascade to derived
 * values. Links to other objects register under DEP$ numbers that update$ routes back to
 * invalidators. Functions run through invoke$ by FCNT$ number, and VCNT$(), DCNT$() and FCNT$()
 * must fix these offsets before any other use.
 */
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
import javafx.scene.layout.Stack;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import javafx.animation.KeyFrame;
import javafx.geometry.Point2D;
import javafx.lang.Duration;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Shape;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.scene.text.HitInfo;
import javafx.lang.Builtins;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TextInput$Mixin;
import javafx.scene.layout.Container;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Type;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * Abstract only because createTextNode has no body here. A subclass supplies the text node, and
 * applyDefaults$ and the create methods below build everything else around it: the caret path, the
 * selection path, the clip and the region.
 */
@Public
public abstract class TextInputControlSkinBase extends com.sun.javafx.scene.control.skin.SkinBase
	 implements FXObject
{
	 /**
	  * Holds -1 until VCNT$() first runs. After that it is SkinBase's slot count plus this class's
	  * 40, the value every switch in this class subtracts to find a local slot.
	  */
	 private static int VCNT$ = -1;
	 /**
	  * Slot numbers of this class's variables. They stay 0 until VCNT$() assigns them
	  * consecutively after SkinBase's slots, so code that uses a slot number before that call
	  * lands on a SkinBase slot instead.
	  */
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
	/**
	 * Reports the full slot count, SkinBase's plus this class's, computing it on first use.
	 * Callers that walk every slot, such as the object-literal loops, therefore see all 40 of this
	 * class's slots.
	 */
	@Override
	 public int count$()
	{
		return VCNT$();
	}
	@Override
	 public void invalidate$control(int VFLGS$0)
	{
		// Proceeds only when the phase contains every bit currently held in the low three bits of
		// the control's flags. textInputControl is a cast of control, so it is invalidated as
		// well, with bits 2 and 32 cleared from the phase as in every cascade of this class.
		if (((VFLG$control & 7) & VFLGS$0) == (VFLG$control & 7))
		{
			super.invalidate$control(VFLGS$0);
			invalidate$textInputControl(VFLGS$0 & ~34);
		}
	}
	// The 40 variable slots of this class follow those of SkinBase.
	 public static int VCNT$()
	{
		// Computes the offsets once. If SkinBase.VCNT$() returns 100, VCNT$ becomes 140, _$B3 gets
		// slot 100 and $$rec$20 slot 139, so varNum - VCNT$ gives -40 and -1 for them. Those match
		// the case labels of varChangeBits$, get$, set$ and invalidate$; reordering these
		// assignments without reordering those switches would send slots to the wrong accessors.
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
	  * Initial flag words. Every private bound helper starts at 781, the same value the two
	  * builder classes below give their bound slots, while plain settable variables such as text
	  * and the fills start at 1. The getters and invalidators branch on these words, so changing a
	  * start value changes which branch runs on the first read.
	  */
	 private short VFLG$_$B3 = 781;
	 public short VFLG$font = 833;
	 public short VFLG$textInputControl = 769;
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
	/**
	 * Cached result of get$font. Read it through get$font, because the field is refreshed only
	 * when the getter recomputes.
	 */
	@Protected
	@SourceName("font")
	 public Font $font;
	/**
	 * Cached result of get$textInputControl, the skin's control cast to TextInputControl. update$
	 * compares notification sources with this field, so it must hold the object the control
	 * listeners are registered on.
	 */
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
	/**
	 * Cached focus flag of the control, computed by get$_$C3; it is one of the inputs of
	 * caretVisible.
	 */
	@ScriptPrivate
	@SourceName("_$C3")
	 private boolean $_$C3;
	/**
	 * Cached editable flag of the control, computed by get$_$D3 and required by caretVisible.
	 */
	@ScriptPrivate
	@SourceName("_$D3")
	 private boolean $_$D3;
	/**
	 * Cached disabled flag of the control, computed by get$_$E3; caretVisible requires it to be
	 * false.
	 */
	@ScriptPrivate
	@SourceName("_$E3")
	 private boolean $_$E3;
	@Def
	@Protected
	@SourceName("caretVisible")
	 public boolean $caretVisible;
	/**
	 * The caret path built by createCaretShape. updateCaretOff, scrollAfterDelete, deleteChar and
	 * the input-method popup position all read its layout bounds, and setCaretOpacity blinks it.
	 */
	@Protected
	@SourceName("caret")
	 public Path $caret;
	/**
	 * The blink timeline built in userInit$. It stays null until then, and fnCaretAnim tolerates
	 * that.
	 */
	@ScriptPrivate
	@SourceName("caretAnim")
	 private Timeline $caretAnim;
	/**
	 * Skin-side copy of the control's dot, kept by get$dot so that onReplace$dot runs on every
	 * change of the caret index.
	 */
	@ScriptPrivate
	@SourceName("dot")
	 private int $dot;
	/**
	 * The side of a character the caret leans to. applyDefaults$ sets it to true, setCaretBias
	 * changes it, positionCaret records a hit's leading flag in it, and inputMethodTextChange
	 * copies it into the HitInfo it builds.
	 */
	@ScriptPrivate
	@SourceName("dotForwardBias")
	 private boolean $dotForwardBias;
	/**
	 * Padding of the text region, read by get$_$F3; its left inset becomes textLeft.
	 */
	@ScriptPrivate
	@SourceName("_$F3")
	 private Insets $_$F3;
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
	/**
	 * Layout bounds of the text node, cached by get$_$H3. Only their minY is used, in the baseline
	 * sum of get$_$I3.
	 */
	@ScriptPrivate
	@SourceName("_$H3")
	 private Bounds $_$H3;
	/**
	 * Baseline position computed by get$_$I3 and returned as the skin's baselineOffset.
	 */
	@ScriptPrivate
	@SourceName("_$I3")
	 private float $_$I3;
	/**
	 * Toolkit returned by Toolkit.getToolkit(), cached by get$_$P3 as the source of the font
	 * loader.
	 */
	@ScriptPrivate
	@SourceName("_$P3")
	 private Toolkit $_$P3;
	/**
	 * Font loader from the toolkit, cached by get$_$Q3 and used to create fontMetrics.
	 */
	@ScriptPrivate
	@SourceName("_$Q3")
	 private FontLoader $_$Q3;
	/**
	 * Second copy of the font, kept by get$_$R3 so that get$fontMetrics can tell whether the font
	 * object changed since the metrics were made.
	 */
	@ScriptPrivate
	@SourceName("_$R3")
	 private Font $_$R3;
	/**
	 * Metrics of the current font. getMinHeight uses their line height, and impl_computePrefWidth
	 * uses their width of "B".
	 */
	@Protected
	@SourceName("fontMetrics")
	 public FontMetrics $fontMetrics;
	 // length of the composed (uncommitted) input method text currently shown
	@ScriptPrivate
	@SourceName("imlength")
	 private int $imlength;
	/**
	 * Text region padding read by get$_$S3; its left inset is the clip's x.
	 */
	@ScriptPrivate
	@SourceName("_$S3")
	 private Insets $_$S3;
	/**
	 * Clip x, which is the text region's left padding, or 0 when there is no region or no padding.
	 */
	@ScriptPrivate
	@SourceName("$x$ol$0")
	 public float $TextInputControlSkinBase$$x$ol$0;
	/**
	 * Text region padding read by get$_$T3; its top inset is the clip's y.
	 */
	@ScriptPrivate
	@SourceName("_$T3")
	 private Insets $_$T3;
	/**
	 * Clip y, which is the text region's top padding, or 0 without one.
	 */
	@ScriptPrivate
	@SourceName("$y$ol$1")
	 public float $TextInputControlSkinBase$$y$ol$1;
	/**
	 * Text region padding read by get$_$U3; its right inset is subtracted from the clip width.
	 */
	@ScriptPrivate
	@SourceName("_$U3")
	 private Insets $_$U3;
	/**
	 * Text region padding read by get$_$V3; its left inset is subtracted from the clip width.
	 */
	@ScriptPrivate
	@SourceName("_$V3")
	 private Insets $_$V3;
	/**
	 * Clip width: the region width less both horizontal insets.
	 */
	@ScriptPrivate
	@SourceName("$width$ol$2")
	 public float $TextInputControlSkinBase$$width$ol$2;
	/**
	 * Text region padding read by get$_$W3; its top inset is subtracted from the clip height.
	 */
	@ScriptPrivate
	@SourceName("_$W3")
	 private Insets $_$W3;
	/**
	 * Text region padding read by get$_$X3; its bottom inset is subtracted from the clip height.
	 */
	@ScriptPrivate
	@SourceName("_$X3")
	 private Insets $_$X3;
	/**
	 * Clip height: the region height less both vertical insets.
	 */
	@ScriptPrivate
	@SourceName("$height$ol$3")
	 public float $TextInputControlSkinBase$$height$ol$3;
	/**
	 * Optional Text whose presence decides, in userInit$, whether the behavior gets a
	 * displaySoftwareKeyboard function. Only set$$rec$20 and set$ change it.
	 */
	@com.sun.javafx.runtime.annotation.Package
	@SourceName("$rec$20")
	 public Text $$rec$20;
	 /**
	  * Dependency count: -1 until DCNT$() runs, then SkinBase's count plus 23. update$ subtracts
	  * this value to pick its case.
	  */
	 private static int DCNT$ = -1;
	 /**
	  * Numbers under which this skin registers on other objects' variables. DCNT$() assigns them
	  * from -23 to -1 relative to DCNT$, and each one pairs with one case of update$ and with
	  * switchDependence$ calls in an onReplace method.
	  */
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
	 /**
	  * Holds SkinBase's function count once FCNT$() has run. invoke$ subtracts it, so this class's
	  * functions are numbered 0 to 11 above it.
	  */
	 private static int FCNT$ = -1;
	 /**
	  * Init maps for object literals, built lazily by the GETMAP$ methods. Each one tells a
	  * construction loop which slots it sets explicitly and which get defaults.
	  */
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
	 /**
	  * Holder of the class's static variables; it must exist before the static block below
	  * initializes it.
	  */
	 public static TextInputControlSkinBase$Script $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$ = new TextInputControlSkinBase$Script(false);

	// Must stay after the counter fields above, which the script initialization reads.
	 static
	{
		// Runs once when the class loads. The script object's own applyDefaults$ case is the one
		// that builds the CSS key list.
		$script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.initialize$(false);
		$script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.applyDefaults$();
	}
	/**
	 * Cached theme from Theme.getTheme(), computed by get$_$B3; its defaultFont is the fallback
	 * font.
	 */
	@ScriptPrivate
	@SourceName("_$B3")
	 private Theme $_$B3;
	 /**
	  * Lazy getter whose shape every bound variable here shares. With neither bit 8 nor bit 16 set
	  * it only records bit 1024 and returns the field. When bits 4 and 256 are both set it
	  * recomputes: it clears 8 and 16, computes, and sets 512. If the flags then show 4 without 1,
	  * a nested read is under way, so the old flags come back and the fresh value is returned
	  * uncached. Otherwise the value is stored with state 25, and onReplace runs if the value
	  * changed or bit 16 was clear before.
	  */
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
				// A RuntimeException from getTheme is passed to ErrorHandler.bindException and the
				// theme becomes null. get$font then has no theme to fall back on and yields null
				// when the control has no font.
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
	 /**
	  * Invalidation shape every variable here shares. It proceeds only when the phase holds all of
	  * the slot's current low three flag bits, stores phase >> 4 there, and passes the phase, with
	  * bits 2 and 32 cleared, to notifyDependents$ and to each derived value. Setters call it with
	  * 97 and then 94: 97 stores 6 and passes on 65, and 94 stores 5 and passes on 92. A second 97
	  * while the state is 6 is ignored, because 6 & 97 is 0.
	  */
	 private void invalidate$_$B3(final int VFLGS$0)
	{
		if (((VFLG$_$B3 & 7) & VFLGS$0) == (VFLG$_$B3 & 7))
		{
			VFLG$_$B3 = (short) (VFLG$_$B3 & -8 | VFLGS$0 >> 4);
			final int VFLGS$1 = VFLGS$0 & ~34;
			notifyDependents$(VOFF$_$B3, VFLGS$1);
			// font reads the theme's defaultFont, so a new theme must invalidate it.
			invalidate$font(VFLGS$1);
		}
	}
	 /**
	  * Switches the registration on defaultFont from the old theme to the new one under
	  * DEP$_$B3$_$defaultFont, which update$ case -5 turns into invalidate$font.
	  */
	 private void onReplace$_$B3(final Theme $old$_$B3, final Theme $new$_$B3)
	{
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$_$B3, Theme.VOFF$defaultFont, $new$_$B3, Theme.VOFF$defaultFont, DEP$_$B3$_$defaultFont);
	}
	 /**
	  * Recomputes with the lazy-getter shape of get$_$B3. The result is the control's font when
	  * non-null, otherwise the theme's defaultFont, and null when there is neither a control font
	  * nor a theme. A changed result reaches onReplace$font.
	  */
	 public Font get$font()
	{
		if ((VFLG$font & 24) == 0)
		{
			VFLG$font |= 1024;
		}
		else
		if ((VFLG$font & 260) == 260)
		{
			short VFLGS$0 = VFLG$font;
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
			if ((VFLG$font & 5) == 4)
			{
				VFLG$font = VFLGS$0;
				return LVAL;
			}
			Font $old$font = $font;
			VFLG$font = (short) (VFLG$font & -8 | 25);
			if ($old$font != LVAL || (VFLGS$0 & 16) == 0)
			{
				$font = LVAL;
				onReplace$font($old$font, LVAL);
			}
		}
		return this.$font;
	}
	 /**
	  * Setter shape every settable variable here shares. It calls restrictSet$ when bit 512 is
	  * already set and then marks 512. When the value differs, or bit 16 was clear, it runs
	  * invalidate with 97, assigns, runs invalidate with 94 and calls onReplace; it then leaves
	  * state 1. Assigning the same Font object again after the first time therefore does nothing.
	  */
	 public Font set$font(final Font $value)
	{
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
			// Returns early on a bit-8 phase while the control or the theme shows flags with 4 set
			// and 1 clear. That is the test the getters use to spot a read made during their own
			// computation.
			if ((VFLGS$0 & 8) == 8 && ((VFLG$textInputControl & 5) == 4 || (VFLG$_$B3 & 5) == 4))
			{
				return;
			}
			VFLG$font = (short) (VFLG$font & -8 | VFLGS$0 >> 4);
			final int VFLGS$1 = VFLGS$0 & ~34;
			notifyDependents$(VOFF$font, VFLGS$1);
			// _$R3 copies font and feeds fontMetrics, so the cascade reaches the metrics through
			// it.
			invalidate$_$R3(VFLGS$1);
			// font starts with flag word 833, which contains bit 64. The second pass therefore
			// re-reads font at once, which runs onReplace$font and can rescroll the caret.
			if ((VFLGS$1 & 8) == 8 && (VFLG$font & 64) == 64)
			{
				get$font();
			}
		}
	}
	 /**
	  * A new font moves the caret's x position, so the text is rescrolled. The width test skips
	  * this while the skin's width is still 0 or less.
	  */
	 public void onReplace$font(final Font $old$font, final Font $new$font)
	{
		if (get$width() > 0.)
		{
			updateCaretOff();
		}
	}
	 /**
	  * Recomputes with the shape of get$_$B3 as get$control() cast to TextInputControl. The
	  * control must be of that type or null, or the cast throws ClassCastException.
	  */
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
	 /**
	  * Same setter shape as set$font. A new control runs onReplace$textInputControl, which
	  * switches every control registration.
	  */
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
	 /**
	  * Invalidates everything read from the control: the font, the focused, editable and disabled
	  * copies, caretVisible and dot. The bit-8 guard skips this while control is mid-computation.
	  */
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
			invalidate$font(VFLGS$1);
			invalidate$_$C3(VFLGS$1);
			invalidate$_$D3(VFLGS$1);
			invalidate$_$E3(VFLGS$1);
			invalidate$caretVisible(VFLGS$1);
			invalidate$dot(VFLGS$1);
		}
	}
	 /**
	  * Switches this skin's registrations from the old control to the new one for font, dot, mark,
	  * disabled, editable and focused. Each DEP number comes back in update$ and is acted on only
	  * when its source equals $textInputControl, so notices from a replaced control are ignored.
	  */
	 public void onReplace$textInputControl(final TextInputControl $old$textInputControl, final TextInputControl $new$textInputControl)
	{
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$font, $new$textInputControl, TextInputControl.VOFF$font, DEP$textInputControl$_$font);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$font, $new$textInputControl, TextInputControl.VOFF$font, DEP$textInputControl$_$font);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$dot, $new$textInputControl, TextInputControl.VOFF$dot, DEP$textInputControl$_$dot);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$mark, $new$textInputControl, TextInputControl.VOFF$mark, DEP$textInputControl$_$mark);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, Node.VOFF$disabled, $new$textInputControl, Node.VOFF$disabled, DEP$textInputControl$_$disabled);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$editable, $new$textInputControl, TextInputControl.VOFF$editable, DEP$textInputControl$_$editable);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, Node.VOFF$focused, $new$textInputControl, Node.VOFF$focused, DEP$textInputControl$_$focused);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$textInputControl, TextInputControl.VOFF$dot, $new$textInputControl, TextInputControl.VOFF$dot, DEP$textInputControl$_$dot);
	}
	/**
	 * The text node shown in the region, created by the subclass through createTextNode when
	 * applyDefaults$ handles this slot.
	 */
	@Protected
	@SourceName("text")
	 public Text $text;
	 public Text get$text()
	{
		return this.$text;
	}
	 /**
	  * Unlike set$font it does not mark bit 512 first. A new node runs onReplace$text, which
	  * switches the four text registrations.
	  */
	 public Text set$text(final Text $value)
	{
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
	 /**
	  * The text's layout bounds and the baseline sum both read the node, so both are invalidated.
	  */
	 public void invalidate$text(final int VFLGS$0)
	{
		if (((VFLG$text & 7) & VFLGS$0) == (VFLG$text & 7))
		{
			VFLG$text = (short) (VFLG$text & -8 | VFLGS$0 >> 4);
			final int VFLGS$1 = VFLGS$0 & ~34;
			notifyDependents$(VOFF$text, VFLGS$1);
			invalidate$_$H3(VFLGS$1);
			invalidate$_$I3(VFLGS$1);
		}
	}
	 /**
	  * Switches the registrations on layoutBounds, baselineOffset, layoutY and translateY to the
	  * new node. The baselineOffset slot is asked of each node through getVOFF$baselineOffset,
	  * with 0 for a null node. update$ cases -23, -18, -14 and -10 answer these registrations.
	  */
	 public void onReplace$text(final Text $old$text, final Text $new$text)
	{
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$text, Node.VOFF$layoutBounds, $new$text, Node.VOFF$layoutBounds, DEP$text$_$layoutBounds);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$text, $old$text == null ? 0 : $old$text.getVOFF$baselineOffset(), $new$text, $new$text == null ? 0 : $new$text.getVOFF$baselineOffset(), DEP$text$_$baselineOffset);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$text, Node.VOFF$layoutY, $new$text, Node.VOFF$layoutY, DEP$text$_$layoutY);
		com.sun.javafx.runtime.FXBase.switchDependence$(this, $old$text, Node.VOFF$translateY, $new$text, Node.VOFF$translateY, DEP$text$_$translateY);
	}
	@Protected
	@SourceName("textTranslateX")
	 public float $textTranslateX;
	 /**
	  * Horizontal scroll of the text, 0 or negative after updateCaretOff. The caret and selection
	  * paths bind their layoutX to it.
	  */
	 public float get$textTranslateX()
	{
		return this.$textTranslateX;
	}


  /**
   * Same setter shape as set$font, written in plain form. get$textLeft normally derives this value
   * from the region padding.
   */
  public float set$textLeft(float value) {
    if ((this.VFLG$textLeft & 512) != 0) restrictSet$(this.VFLG$textLeft); 
    this.VFLG$textLeft = (short)(this.VFLG$textLeft | 0x200);
    float now$ = this.$textLeft;
    short flags$ = this.VFLG$textLeft;
    this.VFLG$textLeft = (short)(this.VFLG$textLeft | 0x18);
    if (now$ != value || (flags$ & 0x10) == 0) {
      invalidate$textLeft(97);
      this.$textLeft = value;
      invalidate$textLeft(94);
      onReplace$textLeft(now$, value);
    } 
    this.VFLG$textLeft = (short)(this.VFLG$textLeft & 0xFFFFFFF8 | 1);
    return this.$textLeft;
  }
  
  /**
   * Skips a bit-8 phase while _$F3 is mid-computation. Otherwise it only notifies, because within
   * this class updateCaretOff reads textLeft directly rather than through another derived value.
   */
  public void invalidate$textLeft(int phase) {
    int flags$ = this.VFLG$textLeft & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && (this.VFLG$_$F3 & 0x5) == 4) doNotify = false; 
      if (doNotify) {
        this.VFLG$textLeft = (short)(this.VFLG$textLeft & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$textLeft, phase & 0xFFFFFFDD);
      } 
    } 
  }
  
  /**
   * No reaction: a new textLeft takes effect the next time updateCaretOff runs.
   */
  public void onReplace$textLeft(float oldValue, float newValue) {}
  
  /**
   * Lazy getter, in the shape of get$_$B3, for the region's padding object; a null region gives
   * null.
   */
  private Insets get$_$G3() {
    if ((this.VFLG$_$G3 & 0x18) == 0) {
      this.VFLG$_$G3 = (short)(this.VFLG$_$G3 | 0x400);
    } else if ((this.VFLG$_$G3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$G3;
      this.VFLG$_$G3 = (short)(this.VFLG$_$G3 & 0xFFFFFFE7 | 0x0);
      Insets $value = (get$textRegion() != null) ? get$textRegion().get$padding() : null;
      this.VFLG$_$G3 = (short)(this.VFLG$_$G3 | 0x200);
      if ((this.VFLG$_$G3 & 0x5) == 4) {
        this.VFLG$_$G3 = flags$;
        return $value;
      } 
      Insets oldValue$ = this.$_$G3;
      this.VFLG$_$G3 = (short)(this.VFLG$_$G3 & 0xFFFFFFF8 | 0x19);
      if (oldValue$ != $value || (flags$ & 0x10) == 0) {
        this.$_$G3 = $value;
        onReplace$_$G3(oldValue$, $value);
      } 
    } 
    return this.$_$G3;
  }
  
  /**
   * textRight subtracts this padding's right inset, so it is invalidated with it.
   */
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
   * Listens to the right inset of the current padding object. Changing that inset alone, without
   * replacing the Insets, still invalidates textRight through update$ case -7.
   */
  private void onReplace$_$G3(Insets oldValue, Insets newValue) {
    FXBase.switchDependence$(this, oldValue, Insets.VOFF$right, newValue, Insets.VOFF$right, DEP$_$G3$_$right);
  }
  
  /**
   * Right limit for the caret: region width minus right padding. With width 200 and right inset 4
   * it is 196; with no region and no padding both terms are 0, giving 0.
   */
  public float get$textRight() {
    if ((this.VFLG$textRight & 0x18) == 0) {
      this.VFLG$textRight = (short)(this.VFLG$textRight | 0x400);
    } else if ((this.VFLG$textRight & 0x104) == 260) {
      short flags$ = this.VFLG$textRight;
      this.VFLG$textRight = (short)(this.VFLG$textRight & 0xFFFFFFE7 | 0x0);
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
  
  /**
   * Same setter shape as set$font; it runs onReplace$textRight, which can rescroll.
   */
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
  
  /**
   * Skips while _$G3 or textRegion is mid-computation. textRight starts with flag word 833, which
   * has bit 64, so the second pass re-reads it at once and onReplace$textRight rescrolls without
   * waiting for a reader.
   */
  public void invalidate$textRight(int phase) {
    int flags$ = this.VFLG$textRight & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && ((this.VFLG$_$G3 & 0x5) == 4 || (this.VFLG$textRegion & 0x5) == 4)) doNotify = false; 
      if (doNotify) {
        this.VFLG$textRight = (short)(this.VFLG$textRight & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$textRight, phase & 0xFFFFFFDD);
        if ((phase & 0x8) == 8 && (this.VFLG$textRight & 0x40) == 64) get$textRight();
      } 
    } 
  }
  
  /**
   * Rescrolls only once the skin has a width and only when the value really moved. The
   * get$textRight() call here returns the value just stored, which is compared with the old one.
   */
  public void onReplace$textRight(float oldValue, float newValue) {
    if (get$width() > 0.0F && get$textRight() != oldValue) 
      updateCaretOff(); 
  }
  
  /**
   * The clipped region holding the selection, text and caret. createTextRegion creates it from
   * applyDefaults$, and doLayout places it.
   */
  public Region get$textRegion() { return this.$textRegion; }
  
  /**
   * Same setter shape as set$font. A new region switches the padding, width and height
   * registrations in onReplace$textRegion.
   */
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
   * Invalidates every value derived from the region: the eight padding copies, textRight, and the
   * clip's width and height. Clip x and y follow through their own padding copies.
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
   * Switches the registrations on padding, width and height from the old region to the new one.
   * Padding is registered under DEP$textRegion$_$padding, which update$ case -8 spreads to all
   * eight padding copies.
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
  
  /**
   * Lazy getter for the text node's layout bounds; null without a node.
   */
  private Bounds get$_$H3() {
    if ((this.VFLG$_$H3 & 0x18) == 0) {
      this.VFLG$_$H3 = (short)(this.VFLG$_$H3 | 0x400);
    } else if ((this.VFLG$_$H3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$H3;
      this.VFLG$_$H3 = (short)(this.VFLG$_$H3 & 0xFFFFFFE7 | 0x0);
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
  
  /**
   * The baseline sum uses these bounds' minY, so it is invalidated as well.
   */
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
   * Listens to minY of the current bounds object, so update$ case -13 can invalidate the baseline
   * sum.
   */
  private void onReplace$_$H3(Bounds oldValue, Bounds newValue) { FXBase.switchDependence$(this, oldValue, Bounds.VOFF$minY, newValue, Bounds.VOFF$minY, DEP$_$H3$_$minY); }
  
  /**
   * Baseline of the text within the skin: bounds minY plus the node's baselineOffset, layoutY and
   * translateY. With minY -12, baselineOffset 12, layoutY 3 and translateY 2 the sum is 5. No
   * onReplace runs; the value only feeds get$baselineOffset.
   */
  private float get$_$I3() {
    if ((this.VFLG$_$I3 & 0x18) == 0) {
      this.VFLG$_$I3 = (short)(this.VFLG$_$I3 | 0x400);
    } else if ((this.VFLG$_$I3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$I3;
      this.VFLG$_$I3 = (short)(this.VFLG$_$I3 & 0xFFFFFFE7 | 0x0);
      float $value = ((get$_$H3() != null) ? get$_$H3().get$minY() : 0.0F) + ((get$text() != null) ? get$text().get$baselineOffset() : 0.0F) + ((get$text() != null) ? get$text().get$layoutY() : 0.0F) + ((get$text() != null) ? get$text().get$translateY() : 0.0F);
      this.VFLG$_$I3 = (short)(this.VFLG$_$I3 | 0x200);
      if ((this.VFLG$_$I3 & 0x5) == 4) {
        this.VFLG$_$I3 = flags$;
        return $value;
      } 
      this.VFLG$_$I3 = (short)(this.VFLG$_$I3 & 0xFFFFFFF8 | 0x19);
      this.$_$I3 = $value;
    } 
    return this.$_$I3;
  }
  
  /**
   * Invalidates the skin's own baselineOffset, which get$baselineOffset recomputes from this sum.
   */
  private void invalidate$_$I3(int phase) {
    int flags$ = this.VFLG$_$I3 & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && ((this.VFLG$_$H3 & 0x5) == 4 || (this.VFLG$text & 0x5) == 4)) doNotify = false; 
      if (doNotify) {
        this.VFLG$_$I3 = (short)(this.VFLG$_$I3 & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$_$I3, phase & 0xFFFFFFDD);
        invalidate$baselineOffset(phase & 0xFFFFFFDD);
      } 
    } 
  }
  
  /**
   * Lazy getter for Toolkit.getToolkit(). A RuntimeException is passed to
   * ErrorHandler.bindException and the value stays null.
   */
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
  
  /**
   * The font loader comes from the toolkit, so it is invalidated with it.
   */
  private void invalidate$_$P3(int phase) {
    int flags$ = this.VFLG$_$P3 & 0x7;
    if ((flags$ & phase) == flags$) {
      this.VFLG$_$P3 = (short)(this.VFLG$_$P3 & 0xFFFFFFF8 | phase >> 4);
      notifyDependents$(VOFF$_$P3, phase & 0xFFFFFFDD);
      invalidate$_$Q3(phase & 0xFFFFFFDD);
    } 
  }
  
  /**
   * Lazy getter for the font loader. When the toolkit is the same object as before and bit 16 was
   * set, it keeps the cached loader; otherwise it asks the toolkit. A null toolkit or a
   * RuntimeException gives null.
   */
  private FontLoader get$_$Q3() {
    if ((this.VFLG$_$Q3 & 0x18) == 0) {
      this.VFLG$_$Q3 = (short)(this.VFLG$_$Q3 | 0x400);
    } else if ((this.VFLG$_$Q3 & 0x104) == 260) {
      short flags$ = this.VFLG$_$Q3;
      this.VFLG$_$Q3 = (short)(this.VFLG$_$Q3 & 0xFFFFFFE7 | 0x0);
      FontLoader $value = null;
      try {
        Toolkit oldToolkit = this.$_$P3;
        Toolkit toolkit = get$_$P3();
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
  
  /**
   * fontMetrics depends on the loader, so it is invalidated too.
   */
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
   * Lazy copy of get$font, kept apart from $font so that get$fontMetrics can compare the font it
   * last used with the current one.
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
  
  /**
   * Skips while font is mid-computation; otherwise the metrics must be rebuilt.
   */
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
  
  /**
   * Reuses the cached metrics when the loader and the font are the same objects as before and bit
   * 16 was set. Otherwise it asks the loader for metrics of the current font. A null loader or a
   * RuntimeException gives null, which getMinHeight and impl_computePrefWidth turn into 0.
   */
  public FontMetrics get$fontMetrics() {
    if ((this.VFLG$fontMetrics & 0x18) == 0) {
      this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics | 0x400);
    } else if ((this.VFLG$fontMetrics & 0x104) == 260) {
      short flags$ = this.VFLG$fontMetrics;
      this.VFLG$fontMetrics = (short)(this.VFLG$fontMetrics & 0xFFFFFFE7 | 0x0);
      FontMetrics $value = null;
      try {
        FontLoader oldFontLoader = this.$_$Q3;
        FontLoader fontLoader = get$_$Q3();
        Font oldFont = this.$_$R3;
        Font font = get$_$R3();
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
  
  /**
   * Same setter shape as set$font; onReplace$fontMetrics does nothing here.
   */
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
  
  /**
   * Skips while the loader or the font copy is mid-computation, then only notifies. The layout
   * methods read fontMetrics directly and so see the new value on their next call.
   */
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
  
  /**
   * No reaction to new metrics here.
   */
  public void onReplace$fontMetrics(FontMetrics oldValue, FontMetrics newValue) {}
  
  /**
   * Lazy getter for the region padding whose left inset becomes the clip's x.
   */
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
  
  /**
   * Clip x reads this padding, so it is invalidated too.
   */
  private void invalidate$_$S3(int phase) {
    int flags$ = this.VFLG$_$S3 & 0x7;
    if ((flags$ & phase) == flags$) {
      boolean doNotify = true;
      if ((phase & 0x8) == 8 && (this.VFLG$textRegion & 0x5) == 4) doNotify = false; 
      if (doNotify) {
        this.VFLG$_$S3 = (short)(this.VFLG$_$S3 & 0xFFFFFFF8 | phase >> 4);
        notifyDependents$(VOFF$_$S3, phase & 0xFFFFFFDD);
        invalidate$TextInputControlSkinBase$$x$ol$0(phase & 0xFFFFFFDD);
      } 
    } 
  }


    /**
     * Listens to the left inset, so update$ case -1 can invalidate clip x.
     */
    private void onReplace$_$S3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$left, newVal, Insets.VOFF$left, DEP$_$S3$_$left);
    }

    // x offset: left padding of the text region
    public float get$TextInputControlSkinBase$$x$ol$0() {
        if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x18) == 0) {
            VFLG$TextInputControlSkinBase$$x$ol$0 |= 0x400;
        } else {
            if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x104) == 0x104) {
                short flags$ = this.VFLG$TextInputControlSkinBase$$x$ol$0;
                VFLG$TextInputControlSkinBase$$x$ol$0 = (short)((VFLG$TextInputControlSkinBase$$x$ol$0 & ~0x18) | (0x0));
                // No region or no padding gives x 0, so the clip then starts at the region's left
                // edge.
                float $x$ol$0 = get$_$S3() != null ? get$_$S3().get$left() : 0.0F;
                VFLG$TextInputControlSkinBase$$x$ol$0 |= 0x200;
                if (((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x5) == 0x4)) {
                    VFLG$TextInputControlSkinBase$$x$ol$0 = flags$;
                    return $x$ol$0;
                }
                VFLG$TextInputControlSkinBase$$x$ol$0 = (short)((VFLG$TextInputControlSkinBase$$x$ol$0 & ~0x7) | (0x0019));
                $TextInputControlSkinBase$$x$ol$0 = $x$ol$0;
            }
        }
        return $TextInputControlSkinBase$$x$ol$0;
    }

    /**
     * Skips a bit-8 phase while _$S3 is mid-computation. The clip created in createTextRegion is
     * registered on this slot and reads the value directly.
     */
    public void invalidate$TextInputControlSkinBase$$x$ol$0(int varNum) {
        int flags = VFLG$TextInputControlSkinBase$$x$ol$0 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$_$S3 & 0x5) == 0x4)) {
                return;
            }
            VFLG$TextInputControlSkinBase$$x$ol$0 = (short)((VFLG$TextInputControlSkinBase$$x$ol$0 & ~0x7) | (varNum >> 4));
            notifyDependents$(VOFF$TextInputControlSkinBase$$x$ol$0, (varNum & ~0x22));
        }
    }

    // Padding of the text region, used for the y offset
    private Insets get$_$T3() {
        if ((VFLG$_$T3 & 0x18) == 0) {
            VFLG$_$T3 |= 0x400;
        } else {
            if ((VFLG$_$T3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$T3;
                VFLG$_$T3 = (short)((VFLG$_$T3 & ~0x18) | (0x0));
                // No region gives null padding, which makes clip y 0.
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$T3 |= 0x200;
                if (((VFLG$_$T3 & 0x5) == 0x4)) {
                    VFLG$_$T3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$T3;
                VFLG$_$T3 = (short)((VFLG$_$T3 & ~0x7) | (0x0019));
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$T3 = newVal;
                    onReplace$_$T3(oldVal,newVal);
                }
            }
        }
        return $_$T3;
    }

    /**
     * Clip y reads this padding, so it is invalidated too.
     */
    private void invalidate$_$T3(int varNum) {
        int flags = VFLG$_$T3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$T3 = (short)((VFLG$_$T3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$T3, newNum);
            invalidate$TextInputControlSkinBase$$y$ol$1(newNum);
        }
    }

    /**
     * Listens to the top inset for update$ case -21.
     */
    private void onReplace$_$T3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$top, newVal, Insets.VOFF$top, DEP$_$T3$_$top);
    }

    // y offset: top padding of the text region
    public float get$TextInputControlSkinBase$$y$ol$1() {
        if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x18) == 0) {
            VFLG$TextInputControlSkinBase$$y$ol$1 |= 0x400;
        } else {
            if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x104) == 0x104) {
                short flags$ = this.VFLG$TextInputControlSkinBase$$y$ol$1;
                VFLG$TextInputControlSkinBase$$y$ol$1 = (short)((VFLG$TextInputControlSkinBase$$y$ol$1 & ~0x18) | (0x0));
                // No padding gives y 0.
                float $y$ol$1 = get$_$T3() != null ? get$_$T3().get$top() : 0.0F;
                VFLG$TextInputControlSkinBase$$y$ol$1 |= 0x200;
                if (((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x5) == 0x4)) {
                    VFLG$TextInputControlSkinBase$$y$ol$1 = flags$;
                    return $y$ol$1;
                }
                VFLG$TextInputControlSkinBase$$y$ol$1 = (short)((VFLG$TextInputControlSkinBase$$y$ol$1 & ~0x7) | (0x0019));
                $TextInputControlSkinBase$$y$ol$1 = $y$ol$1;
            }
        }
        return $TextInputControlSkinBase$$y$ol$1;
    }

    /**
     * Notifies the clip registered on this slot in createTextRegion.
     */
    public void invalidate$TextInputControlSkinBase$$y$ol$1(int varNum) {
        int flags = VFLG$TextInputControlSkinBase$$y$ol$1 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$_$T3 & 0x5) == 0x4)) {
                return;
            }
            VFLG$TextInputControlSkinBase$$y$ol$1 = (short)((VFLG$TextInputControlSkinBase$$y$ol$1 & ~0x7) | (varNum >> 4));
            notifyDependents$(VOFF$TextInputControlSkinBase$$y$ol$1, (varNum & ~0x22));
        }
    }

    // Padding of the text region, used for the right side of the width
    private Insets get$_$U3() {
        if ((VFLG$_$U3 & 0x18) == 0) {
            VFLG$_$U3 |= 0x400;
        } else {
            if ((VFLG$_$U3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$U3;
                VFLG$_$U3 = (short)((VFLG$_$U3 & ~0x18) | (0x0));
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$U3 |= 0x200;
                if (((VFLG$_$U3 & 0x5) == 0x4)) {
                    VFLG$_$U3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$U3;
                VFLG$_$U3 = (short)((VFLG$_$U3 & ~0x7) | (0x0019));
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$U3 = newVal;
                    onReplace$_$U3(oldVal,newVal);
                }
            }
        }
        return $_$U3;
    }

    /**
     * The clip width subtracts this padding's right inset.
     */
    private void invalidate$_$U3(int varNum) {
        int flags = VFLG$_$U3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$U3 = (short)((VFLG$_$U3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$U3, newNum);
            invalidate$TextInputControlSkinBase$$width$ol$2(newNum);
        }
    }

    /**
     * Listens to the right inset for update$ case -11.
     */
    private void onReplace$_$U3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$right, newVal, Insets.VOFF$right, DEP$_$U3$_$right);
    }

    // Padding of the text region, used for the left side of the width
    private Insets get$_$V3() {
        if ((VFLG$_$V3 & 0x18) == 0) {
            VFLG$_$V3 |= 0x400;
        } else {
            if ((VFLG$_$V3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$V3;
                VFLG$_$V3 = (short)((VFLG$_$V3 & ~0x18) | (0x0));
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$V3 |= 0x200;
                if (((VFLG$_$V3 & 0x5) == 0x4)) {
                    VFLG$_$V3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$V3;
                VFLG$_$V3 = (short)((VFLG$_$V3 & ~0x7) | (0x0019));
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$V3 = newVal;
                    onReplace$_$V3(oldVal,newVal);
                }
            }
        }
        return $_$V3;
    }

    /**
     * The clip width subtracts this padding's left inset.
     */
    private void invalidate$_$V3(int varNum) {
        int flags = VFLG$_$V3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$V3 = (short)((VFLG$_$V3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$V3, newNum);
            invalidate$TextInputControlSkinBase$$width$ol$2(newNum);
        }
    }

    /**
     * Listens to the left inset for update$ case -2.
     */
    private void onReplace$_$V3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$left, newVal, Insets.VOFF$left, DEP$_$V3$_$left);
    }

    // Width of the text region minus its right and left padding
    public float get$TextInputControlSkinBase$$width$ol$2() {
        if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x18) == 0) {
            VFLG$TextInputControlSkinBase$$width$ol$2 |= 0x400;
        } else {
            if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x104) == 0x104) {
                short flags$ = this.VFLG$TextInputControlSkinBase$$width$ol$2;
                VFLG$TextInputControlSkinBase$$width$ol$2 = (short)((VFLG$TextInputControlSkinBase$$width$ol$2 & ~0x18) | (0x0));
                // Region width minus the right and left insets: width 200 with insets 4 and 6
                // gives 190. With no region every term is 0.
                float $width$ol$2 = (get$textRegion() != null ? get$textRegion().get$width() : 0.0F)
                                  - (get$_$U3() != null ? get$_$U3().get$right() : 0.0F)
                                  - (get$_$V3() != null ? get$_$V3().get$left() : 0.0F);
                VFLG$TextInputControlSkinBase$$width$ol$2 |= 0x200;
                if (((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x5) == 0x4)) {
                    VFLG$TextInputControlSkinBase$$width$ol$2 = flags$;
                    return $width$ol$2;
                }
                VFLG$TextInputControlSkinBase$$width$ol$2 = (short)((VFLG$TextInputControlSkinBase$$width$ol$2 & ~0x7) | (0x0019));
                $TextInputControlSkinBase$$width$ol$2 = $width$ol$2;
            }
        }
        return $TextInputControlSkinBase$$width$ol$2;
    }

    /**
     * Skips while either padding copy or the region is mid-computation; otherwise the clip is
     * notified.
     */
    public void invalidate$TextInputControlSkinBase$$width$ol$2(int varNum) {
        int flags = VFLG$TextInputControlSkinBase$$width$ol$2 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$_$U3 & 0x5) == 0x4 || (VFLG$_$V3 & 0x5) == 0x4 || (VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$TextInputControlSkinBase$$width$ol$2 = (short)((VFLG$TextInputControlSkinBase$$width$ol$2 & ~0x7) | (varNum >> 4));
            notifyDependents$(VOFF$TextInputControlSkinBase$$width$ol$2, (varNum & ~0x22));
        }
    }

    // Padding of the text region, used for the top side of the height
    private Insets get$_$W3() {
        if ((VFLG$_$W3 & 0x18) == 0) {
            VFLG$_$W3 |= 0x400;
        } else {
            if ((VFLG$_$W3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$W3;
                VFLG$_$W3 = (short)((VFLG$_$W3 & ~0x18) | (0x0));
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$W3 |= 0x200;
                if (((VFLG$_$W3 & 0x5) == 0x4)) {
                    VFLG$_$W3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$W3;
                VFLG$_$W3 = (short)((VFLG$_$W3 & ~0x7) | (0x0019));
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$W3 = newVal;
                    onReplace$_$W3(oldVal,newVal);
                }
            }
        }
        return $_$W3;
    }

    /**
     * The clip height subtracts this padding's top inset.
     */
    private void invalidate$_$W3(int varNum) {
        int flags = VFLG$_$W3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$W3 = (short)((VFLG$_$W3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$W3, newNum);
            invalidate$TextInputControlSkinBase$$height$ol$3(newNum);
        }
    }

    /**
     * Listens to the top inset for update$ case -9.
     */
    private void onReplace$_$W3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$top, newVal, Insets.VOFF$top, DEP$_$W3$_$top);
    }

    // Padding of the text region, used for the bottom side of the height
    private Insets get$_$X3() {
        if ((VFLG$_$X3 & 0x18) == 0) {
            VFLG$_$X3 |= 0x400;
        } else {
            if ((VFLG$_$X3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$X3;
                VFLG$_$X3 = (short)((VFLG$_$X3 & ~0x18) | (0x0));
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$X3 |= 0x200;
                if (((VFLG$_$X3 & 0x5) == 0x4)) {
                    VFLG$_$X3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$X3;
                VFLG$_$X3 = (short)((VFLG$_$X3 & ~0x7) | (0x0019));
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$X3 = newVal;
                    onReplace$_$X3(oldVal,newVal);
                }
            }
        }
        return $_$X3;
    }

    /**
     * The clip height subtracts this padding's bottom inset.
     */
    private void invalidate$_$X3(int varNum) {
        int flags = VFLG$_$X3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$X3 = (short)((VFLG$_$X3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$X3, newNum);
            invalidate$TextInputControlSkinBase$$height$ol$3(newNum);
        }
    }

    /**
     * Listens to the bottom inset for update$ case -6.
     */
    private void onReplace$_$X3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$bottom, newVal, Insets.VOFF$bottom, DEP$_$X3$_$bottom);
    }

    // Height of the text region minus its top and bottom padding
    public float get$TextInputControlSkinBase$$height$ol$3() {
        if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x18) == 0) {
            VFLG$TextInputControlSkinBase$$height$ol$3 |= 0x400;
        } else {
            if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$TextInputControlSkinBase$$height$ol$3;
                VFLG$TextInputControlSkinBase$$height$ol$3 = (short)((VFLG$TextInputControlSkinBase$$height$ol$3 & ~0x18) | (0x0));
                // Region height minus the top and bottom insets: 30 with insets 5 and 5 gives 20,
                // which becomes the clip's height.
                float $height$ol$3 = (get$textRegion() != null ? get$textRegion().get$height() : 0.0F)
                                     - (get$_$W3() != null ? get$_$W3().get$top() : 0.0F)
                                     - (get$_$X3() != null ? get$_$X3().get$bottom() : 0.0F);
                VFLG$TextInputControlSkinBase$$height$ol$3 |= 0x200;
                if (((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x5) == 0x4)) {
                    VFLG$TextInputControlSkinBase$$height$ol$3 = flags$;
                    return $height$ol$3;
                }
                VFLG$TextInputControlSkinBase$$height$ol$3 = (short)((VFLG$TextInputControlSkinBase$$height$ol$3 & ~0x7) | (0x0019));
                $TextInputControlSkinBase$$height$ol$3 = $height$ol$3;
            }
        }
        return $TextInputControlSkinBase$$height$ol$3;
    }

    /**
     * Skips while either vertical padding copy or the region is mid-computation.
     */
    public void invalidate$TextInputControlSkinBase$$height$ol$3(int varNum) {
        int flags = VFLG$TextInputControlSkinBase$$height$ol$3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$_$W3 & 0x5) == 0x4 || (VFLG$_$X3 & 0x5) == 0x4 || (VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$TextInputControlSkinBase$$height$ol$3 = (short)((VFLG$TextInputControlSkinBase$$height$ol$3 & ~0x7) | (varNum >> 4));
            notifyDependents$(VOFF$TextInputControlSkinBase$$height$ol$3, (varNum & ~0x22));
        }
    }

    /**
     * Plain getter. Within this class, only the null check in userInit$ reads this value.
     */
    public Text get$$rec$20() { return $$rec$20; }

    /**
     * Same setter shape as the others; onReplace$$rec$20 does nothing.
     */
    public Text set$$rec$20(Text val) {
        if (((VFLG$$rec$20 & 0x200) != 0)) {
            restrictSet$(VFLG$$rec$20);
        }
        Text $tmp$rec = this.$$rec$20;
        short flags$ = VFLG$$rec$20;
        VFLG$$rec$20 |= 0x18;
        if ($tmp$rec != val || (flags$ & 0x10) == 0) {
            invalidate$$rec$20(97);
            this.$$rec$20 = val;
            invalidate$$rec$20(94);
            onReplace$$rec$20($tmp$rec,val);
        }
        VFLG$$rec$20 = (short)((VFLG$$rec$20 & ~0x7) | (0x1));
        return this.$$rec$20;
    }

    public void invalidate$$rec$20(int varNum) {
        int flags = VFLG$$rec$20 & 0x7;
        if ((flags & varNum) == flags) {
            VFLG$$rec$20 = (short)((VFLG$$rec$20 & ~0x7) | (varNum >> 4));
            notifyDependents$(VOFF$$rec$20, (varNum & ~0x22));
        }
    }

    public void onReplace$$rec$20(Text oldVal,Text newVal) { }

    /**
     * Reads the content sequence directly. applyDefaults$ fills it with the text region as its
     * only child.
     */
    @Override
    public Node elem$content(int i$) {
        return $content.get(i$);
    }

    @Override
    public int size$content() {
        return $content.size();
    }

    /**
     * Overrides the inherited baselineOffset with a binding to the baseline sum of get$_$I3 and
     * stores the result through the mixin accessors. A RuntimeException from the sum is reported
     * and 0 is used. onReplace$baselineOffset runs only when the stored value changes.
     */
    @Override
    public float get$baselineOffset() {
        if ((VFLG$baselineOffset & 0x18) == 0) {
            VFLG$baselineOffset |= 0x400;
        } else {
            if ((VFLG$baselineOffset & 0x104) == 0x104) {
                short flags$ = VFLG$baselineOffset;
                VFLG$baselineOffset = (short)((VFLG$baselineOffset & ~0x18) | (0x0));
                float $tmp$baselineOffset;
                try {
                    $tmp$baselineOffset = get$_$I3();
                } catch(RuntimeException e) {
                    ErrorHandler.bindException(e);
                    $tmp$baselineOffset = 0.0F;
                }
                VFLG$baselineOffset |= 0x200;
                if (((VFLG$baselineOffset & 0x5) == 0x4)) {
                    VFLG$baselineOffset = flags$;
                    return $tmp$baselineOffset;
                }
                float $tmp$baselineOffset_var_OLD = getMixin$baselineOffset();
                VFLG$baselineOffset = (short)((VFLG$baselineOffset & ~0x7) | (0x0019));
                if ($tmp$baselineOffset_var_OLD != $tmp$baselineOffset || (flags$ & 0x10) == 0) {
                    setMixin$baselineOffset($tmp$baselineOffset);
                    onReplace$baselineOffset($tmp$baselineOffset_var_OLD,$tmp$baselineOffset);
                }
            }
        }
        return getMixin$baselineOffset();
    }

    /**
     * Explicit setter for the same slot; it also stores through the mixin accessors.
     */
    @Override
    public float set$baselineOffset(float val) {
        if (((VFLG$baselineOffset & 0x200) != 0)) {
            restrictSet$(VFLG$baselineOffset);
        }
        VFLG$baselineOffset |= 0x200;
        float $tmp$baselineOffset = getMixin$baselineOffset();
        short flags$ = VFLG$baselineOffset;
        VFLG$baselineOffset |= 0x18;
        if ($tmp$baselineOffset != val || (flags$ & 0x10) == 0) {
            invalidate$baselineOffset(97);
            setMixin$baselineOffset(val);
            invalidate$baselineOffset(94);
            onReplace$baselineOffset($tmp$baselineOffset,val);
        }
        VFLG$baselineOffset = (short)((VFLG$baselineOffset & ~0x7) | (0x1));
        return getMixin$baselineOffset();
    }

    /**
     * Hook for subclasses to map a caret index; it returns the index unchanged here.
     */
    @Protected
    public int translateCaretPosition(int pos) {
        return pos;
    }

    /**
     * Hook that getIndex calls to map the mouse point, already relative to the text node, before
     * hit testing. It returns the point unchanged here.
     */
    @Protected
    public Point2D translateCaretPosition(Point2D p) {
        return p;
    }

    // Shifts the text horizontally so the caret stays between textLeft and textRight.
    @Protected
    public void updateCaretOff() {
        float offset = 0;

        // With no caret path yet, the bounds are null and caretX is just the translation.
        final Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        final float caretX = ((caretBounds != null) ? caretBounds.get$minX() : 0.0f) + get$textTranslateX();

        // Caret left of the left limit gives a negative offset. With textLeft 4, caret minX 24 and
        // translation -30, caretX is -6 and the offset is -10. The translation becomes -20, which
        // puts the caret at 4.
        if (caretX < get$textLeft()) {
            offset = caretX - get$textLeft();
        } else {
            Bounds rightCheckBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
            // Caret past the right limit less its own width. With textRight 196, caret width 1,
            // minX 250 and translation -20, caretX 230 exceeds 195, so the offset is 35. The
            // translation becomes -55, which puts the caret at 195.
            if (caretX > get$textRight() - ((rightCheckBounds != null) ? rightCheckBounds.get$width() : 0.0f)) {
                Bounds rightOffsetBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
                offset = caretX - (get$textRight() - ((rightOffsetBounds != null) ? rightOffsetBounds.get$width() : 0.0f));
            }
        }

        // The minimum with 0 keeps the text from moving right of its unscrolled place. If the left
        // case asks for an offset of -10 from a translation of -4, the result is 0 rather than 6.
        set$textTranslateX(Math.min(get$textTranslateX() - offset, 0.0f));
    }

    /**
     * Changes the flag bits of one local slot by number: it clears clearBits, sets setBits and
     * returns the new word. A call with 0 and 0 therefore only reads the flags, which
     * applyDefaults$ relies on. Numbers outside this class's 40 go to SkinBase.
     */
    @Override
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -40:
                return this.VFLG$_$B3 = (short) (this.VFLG$_$B3 & (clearBits ^ -1) | setBits);
            case -39:
                return this.VFLG$font = (short) (this.VFLG$font & (clearBits ^ -1) | setBits);
            case -38:
                return this.VFLG$textInputControl = (short) (this.VFLG$textInputControl & (clearBits ^ -1) | setBits);
            case -37:
                return this.VFLG$text = (short) (this.VFLG$text & (clearBits ^ -1) | setBits);
            case -36:
                return this.VFLG$textTranslateX = (short) (this.VFLG$textTranslateX & (clearBits ^ -1) | setBits);
            case -35:
                return this.VFLG$textTranslateY = (short) (this.VFLG$textTranslateY & (clearBits ^ -1) | setBits);
            case -34:
                return this.VFLG$textFill = (short) (this.VFLG$textFill & (clearBits ^ -1) | setBits);
            case -33:
                return this.VFLG$promptTextFill = (short) (this.VFLG$promptTextFill & (clearBits ^ -1) | setBits);
            case -32:
                return this.VFLG$highlightFill = (short) (this.VFLG$highlightFill & (clearBits ^ -1) | setBits);
            case -31:
                return this.VFLG$highlightTextFill = (short) (this.VFLG$highlightTextFill & (clearBits ^ -1) | setBits);
            case -30:
                return this.VFLG$_$C3 = (short) (this.VFLG$_$C3 & (clearBits ^ -1) | setBits);
            case -29:
                return this.VFLG$_$D3 = (short) (this.VFLG$_$D3 & (clearBits ^ -1) | setBits);
            case -28:
                return this.VFLG$_$E3 = (short) (this.VFLG$_$E3 & (clearBits ^ -1) | setBits);
            case -27:
                return this.VFLG$caretVisible = (short) (this.VFLG$caretVisible & (clearBits ^ -1) | setBits);
            case -26:
                return this.VFLG$caret = (short) (this.VFLG$caret & (clearBits ^ -1) | setBits);
            case -25:
                return this.VFLG$caretAnim = (short) (this.VFLG$caretAnim & (clearBits ^ -1) | setBits);
            case -24:
                return this.VFLG$dot = (short) (this.VFLG$dot & (clearBits ^ -1) | setBits);
            case -23:
                return this.VFLG$dotForwardBias = (short) (this.VFLG$dotForwardBias & (clearBits ^ -1) | setBits);
            case -22:
                return this.VFLG$_$F3 = (short) (this.VFLG$_$F3 & (clearBits ^ -1) | setBits);
            case -21:
                return this.VFLG$textLeft = (short) (this.VFLG$textLeft & (clearBits ^ -1) | setBits);
            case -20:
                return this.VFLG$_$G3 = (short) (this.VFLG$_$G3 & (clearBits ^ -1) | setBits);
            case -19:
                return this.VFLG$textRight = (short) (this.VFLG$textRight & (clearBits ^ -1) | setBits);
            case -18:
                return this.VFLG$textRegion = (short) (this.VFLG$textRegion & (clearBits ^ -1) | setBits);
            case -17:
                return this.VFLG$_$H3 = (short) (this.VFLG$_$H3 & (clearBits ^ -1) | setBits);
            case -16:
                return this.VFLG$_$I3 = (short) (this.VFLG$_$I3 & (clearBits ^ -1) | setBits);
            case -15:
                return this.VFLG$_$P3 = (short) (this.VFLG$_$P3 & (clearBits ^ -1) | setBits);
            case -14:
                return this.VFLG$_$Q3 = (short) (this.VFLG$_$Q3 & (clearBits ^ -1) | setBits);
            case -13:
                return this.VFLG$_$R3 = (short) (this.VFLG$_$R3 & (clearBits ^ -1) | setBits);
            case -12:
                return this.VFLG$fontMetrics = (short) (this.VFLG$fontMetrics & (clearBits ^ -1) | setBits);
            case -11:
                return this.VFLG$_$S3 = (short) (this.VFLG$_$S3 & (clearBits ^ -1) | setBits);
            case -10:
                return this.VFLG$TextInputControlSkinBase$$x$ol$0 = (short) (this.VFLG$TextInputControlSkinBase$$x$ol$0 & (clearBits ^ -1) | setBits);
            case -9:
                return this.VFLG$_$T3 = (short) (this.VFLG$_$T3 & (clearBits ^ -1) | setBits);
            case -8:
                return this.VFLG$TextInputControlSkinBase$$y$ol$1 = (short) (this.VFLG$TextInputControlSkinBase$$y$ol$1 & (clearBits ^ -1) | setBits);
            case -7:
                return this.VFLG$_$U3 = (short) (this.VFLG$_$U3 & (clearBits ^ -1) | setBits);
            case -6:
                return this.VFLG$_$V3 = (short) (this.VFLG$_$V3 & (clearBits ^ -1) | setBits);
            case -5:
                return this.VFLG$TextInputControlSkinBase$$width$ol$2 = (short) (this.VFLG$TextInputControlSkinBase$$width$ol$2 & (clearBits ^ -1) | setBits);
            case -4:
                return this.VFLG$_$W3 = (short) (this.VFLG$_$W3 & (clearBits ^ -1) | setBits);
            case -3:
                return this.VFLG$_$X3 = (short) (this.VFLG$_$X3 & (clearBits ^ -1) | setBits);
            case -2:
                return this.VFLG$TextInputControlSkinBase$$height$ol$3 = (short) (this.VFLG$TextInputControlSkinBase$$height$ol$3 & (clearBits ^ -1) | setBits);
            case -1:
                return this.VFLG$$rec$20 = (short) (this.VFLG$$rec$20 & (clearBits ^ -1) | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    /**
     * Fixes the slot, dependency and function numbers before anything reads them. It then gives
     * content, baselineOffset and behavior their starting flag words, keeping only bit 64 of what
     * SkinBase set.
     */
    public TextInputControlSkinBase(final boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 0x1);
    }

    /**
     * Normal entry point: the counters and flags above come first, then initialize$(true).
     */
    public TextInputControlSkinBase() {
        this(false);
        initialize$(true);
    }

    /**
     * After SkinBase's init it marks $$rec$20's flags and applies its default, then builds the
     * caret blink timeline. The behavior, when present, must be a TextInputControlBehavior for the
     * cast.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        this.VFLG$$rec$20 = (short) (this.VFLG$$rec$20 & ~0x38 | 0x8);
        applyDefaults$(VOFF$$rec$20);
        // The function is numbered FCNT$ + 6 when $$rec$20 is set. Otherwise null is handed to the
        // behavior.
        Function1 displaySoftwareKeyboard = get$$rec$20() == null ? null : new Function1<>(this, FCNT$ + 6);
        if ((TextInputControlBehavior) get$behavior() != null) {
            TextInputControlBehavior behavior = (TextInputControlBehavior) get$behavior();
            behavior.set$displaySoftwareKeyboard(displaySoftwareKeyboard);
        }
        // Caret blink timeline: key frames at 0, 500 and 1000 ms, repeated indefinitely.
        {
            // Object-literal construction, repeated below for each key frame. It creates the
            // object with true and runs initVars$, marks the explicitly given slots, then visits
            // every slot, setting the given ones and applying defaults to the rest, and finishes
            // with complete$. The case numbers follow the order of the slots passed to
            // makeInitMap$ in the GETMAP$ method.
            Timeline lTimeline = new Timeline(true);
            lTimeline.initVars$();
            TypeInfo keyFrameTI = TypeInfo.getTypeInfo();
            ObjectArraySequence kfSeq = new ObjectArraySequence(3, keyFrameTI);
            {
                KeyFrame lKeyFrame = new KeyFrame(true);
                lKeyFrame.initVars$();
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                int varCount = lKeyFrame.count$();
                short varMap[] = GETMAP$javafx$animation$KeyFrame();
                for (int varNum = 0; varNum < varCount; varNum++) {
                    lKeyFrame.varChangeBits$(varNum, 0, 8);
                    switch (varMap[varNum]) {
                        case 1:
                            Duration startTime = Duration.valueOf(0.0);
                            lKeyFrame.set$time(startTime);
                            break;
                        case 2:
                            // Action FCNT$ + 7, which invoke$ runs as setCaretOpacity(1), so the
                            // caret shows at the start of each cycle.
                            lKeyFrame.set$action(new Function0<>(this, FCNT$ + 7));
                            break;
                        default:
                            lKeyFrame.applyDefaults$(varNum);
                    }
                }
                lKeyFrame.complete$();
                kfSeq.add(lKeyFrame);
            }
            {
                KeyFrame lKeyFrame = new KeyFrame(true);
                lKeyFrame.initVars$();
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                int varCount = lKeyFrame.count$();
                short varMap[] = GETMAP$javafx$animation$KeyFrame();
                for (int varNum = 0; varNum < varCount; varNum++) {
                    lKeyFrame.varChangeBits$(varNum, 0, 8);
                    switch (varMap[varNum]) {
                        case 1:
                            Duration midTime = Duration.valueOf(500.0);
                            lKeyFrame.set$time(midTime);
                            break;
                        case 2:
                            // Action FCNT$ + 8, which runs setCaretOpacity(0) and hides the caret
                            // half a second in.
                            lKeyFrame.set$action(new Function0<>(this, FCNT$ + 8));
                            break;
                        default:
                            lKeyFrame.applyDefaults$(varNum);
                    }
                }
                lKeyFrame.complete$();
                kfSeq.add(lKeyFrame);
            }
            {
                // The 1000 ms frame has no action; it only makes each cycle one second long, so
                // the caret shows for 500 ms and hides for 500 ms. It finds the time slot by
                // comparing with KeyFrame.VOFF$time rather than through the map.
                KeyFrame lKeyFrame = new KeyFrame(true);
                lKeyFrame.initVars$();
                lKeyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                int varCount = lKeyFrame.count$();
                int timeVarNum = KeyFrame.VOFF$time;
                for (int varNum = 0; varNum < varCount; varNum++) {
                    lKeyFrame.varChangeBits$(varNum, 0, 8);
                    if (varNum == timeVarNum) {
                        Duration endTime = Duration.valueOf(1000.0);
                        lKeyFrame.set$time(endTime);
                    } else {
                        lKeyFrame.applyDefaults$(varNum);
                    }
                }
                lKeyFrame.complete$();
                kfSeq.add(lKeyFrame);
            }
            lTimeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
            lTimeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
            int varCount = lTimeline.count$();
            short varMap[] = GETMAP$javafx$animation$Timeline();
            for (int varNum = 0; varNum < varCount; varNum++) {
                lTimeline.varChangeBits$(varNum, 0, 8);
                switch (varMap[varNum]) {
                    case 2:
                        // The three frames go in as one sequence, in time order.
                        Sequences.set(lTimeline, Timeline.VOFF$keyFrames, kfSeq);
                        break;
                    case 1:
                        // The timeline repeats without end; fnCaretAnim starts and stops it.
                        lTimeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    default:
                        lTimeline.applyDefaults$(varNum);
                }
            }
            lTimeline.complete$();
            // The timeline is stored only after complete$, so fnCaretAnim never sees one that is
            // half built.
            set$caretAnim(lTimeline);
        }
    }

    /**
     * Installs mouse handlers numbered FCNT$ + 9, 10 and 11. invoke$ forwards them to the
     * behavior's mousePressed, mouseReleased and mouseDrag, and ignores the events when there is
     * no TextInputControlBehavior.
     */
    @Override
    public void postInit$() {
        super.postInit$();
        set$onMousePressed(new Function1<>(this, FCNT$ + 9));
        set$onMouseReleased(new Function1<>(this, FCNT$ + 10));
        set$onMouseDragged(new Function1<>(this, FCNT$ + 11));
    }


    /*
     * Builds the selection path. Its elements follow the selection shape of the text node, its
     * position follows the text translation, and its fill is the highlight fill while the
     * control is focused, otherwise the fill of the last background fill.
     */
    @Protected
    public Path createSelectionShape() {
        // Local helper that keeps the selection path's bound values in its own seven slots,
        // numbered 0 to 6. Each call of createSelectionShape makes a new helper and a new path.
        @SuppressWarnings("unused")

        // Helper that holds the bound values of the selection path: the elements bound to the
        // selection shape of the text node, the fill bound to the focus state, the highlight
        // fill and the background fills, and the layout bound to the text translation.
        @com.sun.javafx.runtime.annotation.Package
        final class $SelectionShape$Impl extends FXBase implements FXObject {
            private static int VCNT$ = 7;
            public static final int VOFF$textNode = 0;
            public static final int VOFF$elements = 1;
            public static final int VOFF$inputControl = 2;
            public static final int VOFF$backgroundFill = 3;
            public static final int VOFF$fill = 4;
            public static final int VOFF$layoutX = 5;
            public static final int VOFF$layoutY = 6;

            public static int VCNT$() {
                return VCNT$;
            }

            public int count$() {
                return VCNT$ + 0;
            }

            /**
             * Only the elements slot has its own default handling. With bit 1024 or 64 set it
             * sizes the sequence at once, which registers on the text node; otherwise it marks the
             * slot and waits for a reader.
             */
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$elements: {
                            if ((elementsFlags & 1088) != 0) {
                                sizeElements();
                            } else {
                                elementsFlags = ((short)((elementsFlags & -25 | 16)));
                            }
                            return;

                        }
                        default: {
                            super.applyDefaults$(varNum);
                            break;

                        }
                    }
                }
            }

            /**
             * Registers the helper on six of the skin's variables. Each DEP number returns in
             * update$, which invalidates the matching helper value.
             */
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(TextInputControlSkinBase.this, Region.VOFF$backgroundFills, this, DEP$backgroundFills);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textInputControl, this, DEP$textInputControl);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$text, this, DEP$text);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateY, this, DEP$textTranslateY);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateX, this, DEP$textTranslateX);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$highlightFill, this, DEP$highlightFill);
            }

            private short textNodeFlags;

            // The text node whose selection shape supplies the elements of the selection path.
            @ScriptPrivate
            @SourceName("_$J3")
            private Text textNode;

            /**
             * Lazy getter for the skin's text node, in the shape of get$_$B3. It only caches and
             * has no onReplace, because invalidateTextNode switches the shape registration.
             */
            private Text getTextNode() {
                if ( (textNodeFlags & 24) == 0) {
                    textNodeFlags = ((short)((textNodeFlags | 1024)));
                    return textNode;
                } else if ( (textNodeFlags & 260) == 260) {
                    short flags$ = textNodeFlags;
                    textNodeFlags = ((short)((textNodeFlags & -25 | 0)));
                    Text $value = TextInputControlSkinBase.this.get$text();
                    textNodeFlags = ((short)((textNodeFlags | 512)));
                    if ( (textNodeFlags & 5) == 4) {
                        textNodeFlags = flags$;
                        return $value;
                    }
                    textNodeFlags = ((short)((textNodeFlags & -8 | 25)));
                    textNode = $value;
                }
                return textNode;
            }

            /**
             * On the first pass (97 masked to 65, bit 8 clear) it drops the registration on the
             * old node's selection shape and reports the whole sequence invalid with -1000
             * markers. On the second pass (94 masked to 92, bit 8 set) it re-reads the node,
             * registers on its selection shape, and reports elements 0 to lastSize replaced by the
             * new node's count.
             */
            private void invalidateTextNode(int changes) {
                int state = textNodeFlags & 7;
                if ((state & changes) == state) {
                    textNodeFlags = ((short)((textNodeFlags & -8 | changes >> 4)));
                    if ( (changes & -35 & 8) == 0) {
                        if (textNode != null) {
                            FXBase.removeDependent$(textNode, Text.VOFF$impl_selectionShape, this);
                        }
                        invalidateElements(0, -1000, -1000, 65);
                    } else {
                        int oldSize = lastSize;
                        getTextNode();
                        int newSize = textNode == null ? 0 : textNode.size$impl_selectionShape();
                        if (textNode != null) {
                            FXBase.addDependent$(textNode, Text.VOFF$impl_selectionShape, this, DEP$textNodeSelectionShape);
                        }
                        invalidateElements(0, oldSize, newSize, 92);
                    }
                }
            }

            /**
             * Flag word of the elements slot. Its bit 128 is set by the first sizeElements, which
             * skips the text-node wiring on later calls.
             */
            public short elementsFlags;

            @ScriptPrivate
            @SourceName("$elements$ol$4")
            public Sequence<? extends PathElement> $elements = TypeInfo.getTypeInfo().emptySequence;

            /**
             * Gives readers a sequence object. While the slot still holds the empty sentinel and
             * has bit 256, it sizes the slot, and if it is still empty it wraps a SequenceRef that
             * reads elements through this helper.
             */
            public Sequence<? extends PathElement> getElements() {
                // Lazily creates a sequence view backed by this variable.
                if ($elements == TypeInfo.getTypeInfo().emptySequence
                    && (elementsFlags & 256) == 256) {
                    sizeElements();
                    if ($elements == TypeInfo.getTypeInfo().emptySequence) {
                        $elements = new SequenceRef<PathElement>(
                            TypeInfo.getTypeInfo(),
                            this, VOFF$elements);
                    }
                }
                return $elements;
            }

            /**
             * Sizes once to wire the text node, then returns that element of the node's selection
             * shape; null when there is no text node.
             */
            public PathElement elementAt(int index) {
                if (!((elementsFlags & 128) != 0)) {
                    sizeElements();
                }
                if ((getTextNode() != null)) {
                    return getTextNode().elem$impl_selectionShape(index);
                }
                return null;
            }

            // Size of the selection shape last reported by the text node.
            @ScriptPrivate
            @SourceName("_$K3")
            private int lastSize = 0;

            /**
             * The first call sets bits 152, sets the text-node flags' low five bits to 25, and
             * runs both invalidation passes so that invalidateTextNode registers on the node.
             * Every call returns the node's selection-shape size, or 0 without a node.
             */
            public int sizeElements() {
                if (!((elementsFlags & 128) != 0)) {
                    elementsFlags = ((short)((elementsFlags | 152)));
                    textNodeFlags = ((short)((textNodeFlags & -32 | 25)));
                    invalidateTextNode(97);
                    invalidateTextNode(94);
                }
                if ((getTextNode() != null)) {
                    return getTextNode().size$impl_selectionShape();
                }
                return 0;
            }

            /**
             * Forwards only while bit 16 is set. On a bit-8 pass it adjusts lastSize by the
             * change: replacing elements 0 to 4 with 6 adds 6 - (4 - 0), so lastSize goes from 4
             * to 6.
             */
            public void invalidateElements(int pos, int oldEnd, int newEnd, int phase$) {
                if ( (elementsFlags & 16) == 16) {
                    if ( (phase$ & 8) == 8) {
                        lastSize += (newEnd - (oldEnd - pos));
                    }
                    notifyDependents$(VOFF$elements, pos, oldEnd, newEnd, phase$);
                }
            }

            private short inputControlFlags;

            // The control whose focus state chooses the fill of the selection path.
            @ScriptPrivate
            @SourceName("_$L3")
            private TextInputControl inputControl;

            /**
             * Lazy getter for the skin's control. A new control switches the focus registration in
             * onReplaceInputControl.
             */
            private TextInputControl getInputControl() {
                if ( (inputControlFlags & 24) == 0) {
                    inputControlFlags = ((short)((inputControlFlags | 1024)));
                    return inputControl;
                } else if ( (inputControlFlags & 260) == 260) {
                    short flags$ = inputControlFlags;
                    inputControlFlags = ((short)((inputControlFlags & -25 | 0)));
                    TextInputControl $value = TextInputControlSkinBase.this.get$textInputControl();
                    inputControlFlags = ((short)((inputControlFlags | 512)));
                    if ( (inputControlFlags & 5) == 4) {
                        inputControlFlags = flags$;
                        return $value;
                    }
                    TextInputControl oldValue = inputControl;
                    inputControlFlags = ((short)((inputControlFlags & -8 | 25)));
                    if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                        inputControl = $value;
                        onReplaceInputControl(oldValue, $value);
                    }
                }
                return inputControl;
            }

            /**
             * The fill depends on the control's focus, so it is invalidated with the control.
             */
            private void invalidateInputControl(int changes) {
                int state = inputControlFlags & 7;
                if ((state & changes) == state) {
                    inputControlFlags = ((short)((inputControlFlags & -8 | changes >> 4)));
                    int propagated = changes & -35;
                    notifyDependents$(VOFF$inputControl, propagated);
                    invalidateFill(propagated);
                }
            }

            /**
             * Listens to focused of the current control; update$ turns that notice into
             * invalidateFill.
             */
            private void onReplaceInputControl(TextInputControl old$, TextInputControl new$) {
                FXBase.switchDependence$(this, old$, Node.VOFF$focused, new$, Node.VOFF$focused, DEP$inputControlFocused);
            }

            private short backgroundFillFlags;

            // The last background fill of the skin. It defines the fill of the selection
            // path unless the control is focused.
            @ScriptPrivate
            @SourceName("_$M3")
            private BackgroundFill backgroundFill;

            /**
             * Lazy getter for the last entry of the skin's backgroundFills, at index size - 1. A
             * new entry switches the registration on its fill.
             */
            private BackgroundFill getBackgroundFill() {
                if ( (backgroundFillFlags & 24) == 0) {
                    backgroundFillFlags = ((short)((backgroundFillFlags | 1024)));
                    return backgroundFill;
                } else if ( (backgroundFillFlags & 260) == 260) {
                    short flags$ = backgroundFillFlags;
                    backgroundFillFlags = ((short)((backgroundFillFlags & -25 | 0)));
                    BackgroundFill $value = TextInputControlSkinBase.this.elem$backgroundFills(Sequences.size(TextInputControlSkinBase.this.get$backgroundFills()) - 1);
                    backgroundFillFlags = ((short)((backgroundFillFlags | 512)));
                    if ( (backgroundFillFlags & 5) == 4) {
                        backgroundFillFlags = flags$;
                        return $value;
                    }
                    BackgroundFill oldValue = backgroundFill;
                    backgroundFillFlags = ((short)((backgroundFillFlags & -8 | 25)));
                    if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                        backgroundFill = $value;
                        onReplaceBackgroundFill(oldValue, $value);
                    }
                }
                return backgroundFill;
            }

            /**
             * The fill falls back to this entry, so it is invalidated with it.
             */
            private void invalidateBackgroundFill(int changes) {
                int state = backgroundFillFlags & 7;
                if ((state & changes) == state) {
                    backgroundFillFlags = ((short)((backgroundFillFlags & -8 | changes >> 4)));
                    int propagated = changes & -35;
                    notifyDependents$(VOFF$backgroundFill, propagated);
                    invalidateFill(propagated);
                }
            }

            /**
             * Listens to the current entry's fill, so a recoloured background reaches the
             * selection fill.
             */
            private void onReplaceBackgroundFill(BackgroundFill old$, BackgroundFill new$) {
                FXBase.switchDependence$(this, old$, BackgroundFill.VOFF$fill, new$, BackgroundFill.VOFF$fill, DEP$backgroundFillFill);
            }

            public short fillFlags;

            @ScriptPrivate
            @SourceName("$fill$ol$5")
            public Paint $fill;

            /**
             * While the control has focus the path uses the skin's highlightFill. Otherwise it
             * uses the paint of the last background fill, or null when there is none or no
             * control.
             */
            public Paint getFill() {
                if ( (fillFlags & 24) == 0) {
                    fillFlags = ((short)((fillFlags | 1024)));
                } else if ( (fillFlags & 260) == 260) {
                    short flags$ = fillFlags;
                    fillFlags = ((short)((fillFlags & -25 | 0)));
                    Paint $value = (getInputControl() != null
                                        && getInputControl().get$focused()) ? TextInputControlSkinBase.this.get$highlightFill() : (getBackgroundFill() != null? getBackgroundFill().get$fill(): null);
                    fillFlags = ((short)((fillFlags | 512)));
                    if ( (fillFlags & 5) == 4) {
                        fillFlags = flags$;
                        return $value;
                    }
                    fillFlags = ((short)((fillFlags & -8 | 25)));
                    $fill = $value;
                }
                return $fill;
            }

            public void invalidateFill(int changes) {
                int state = fillFlags & 7;
                if ((state & changes) == state) {
                    // Skip while the control or the background fill is still being evaluated.
                    if (((changes & 8) == 8) && ( (inputControlFlags & 5) == 4
                                                || (backgroundFillFlags & 5) == 4)) {
                        return ;
                    }

                    fillFlags = ((short)((fillFlags & -8 | changes >> 4)));
                    notifyDependents$(VOFF$fill, changes & -35);
                }
            }

            public short layoutXFlags;

            @ScriptPrivate
            @SourceName("$layoutX$ol$6")
            public float layoutX;

            /**
             * Follows textTranslateX, so the selection scrolls with the text.
             */
            public float getLayoutX() {
                if ( (layoutXFlags & 24) == 0) {
                    layoutXFlags = ((short)((layoutXFlags | 1024)));
                } else if ( (layoutXFlags & 260) == 260) {
                    short flags$ = layoutXFlags;
                    layoutXFlags = ((short)((layoutXFlags & -25 | 0)));
                    float $value = TextInputControlSkinBase.this.get$textTranslateX();
                    layoutXFlags = ((short)((layoutXFlags | 512)));
                    if ( (layoutXFlags & 5) == 4) {
                        layoutXFlags = flags$;
                        return $value;
                    }
                    layoutXFlags = ((short)((layoutXFlags & -8 | 25)));
                    layoutX = $value;
                }
                return layoutX;
            }

            public void invalidateLayoutX(int changes) {
                int state = layoutXFlags & 7;
                if ((state & changes) == state) {
                    layoutXFlags = ((short)((layoutXFlags & -8 | changes >> 4)));
                    notifyDependents$(VOFF$layoutX, changes & -35);
                }
            }

            public short layoutYFlags;

            @ScriptPrivate
            @SourceName("$layoutY$ol$7")
            public float layoutY;

            /**
             * Follows textTranslateY, so the selection moves vertically with the text.
             */
            public float getLayoutY() {
                if ( (layoutYFlags & 24) == 0) {
                    layoutYFlags = ((short)((layoutYFlags | 1024)));
                } else if ( (layoutYFlags & 260) == 260) {
                    short flags$ = layoutYFlags;
                    layoutYFlags = ((short)((layoutYFlags & -25 | 0)));
                    float $value = TextInputControlSkinBase.this.get$textTranslateY();
                    layoutYFlags = ((short)((layoutYFlags | 512)));
                    if ( (layoutYFlags & 5) == 4) {
                        layoutYFlags = flags$;
                        return $value;
                    }
                    layoutYFlags = ((short)((layoutYFlags & -8 | 25)));
                    layoutY = $value;
                }
                return layoutY;
            }

            public void invalidateLayoutY(int changes) {
                int state = layoutYFlags & 7;
                if ((state & changes) == state) {
                    layoutYFlags = ((short)((layoutYFlags & -8 | changes >> 4)));
                    notifyDependents$(VOFF$layoutY, changes & -35);
                }
            }

            /**
             * Fixed dependency numbers 0 to 8, one for each registration made in initVars$ or in
             * the registration switches; update$ switches on them directly.
             */
            private static int DCNT$ = 9;
            public static final int DEP$textInputControl = 4;
            public static final int DEP$textTranslateY = 6;
            public static final int DEP$text = 5;
            public static final int DEP$backgroundFillFill = 3;
            public static final int DEP$backgroundFills = 1;
            public static final int DEP$highlightFill = 8;
            public static final int DEP$textTranslateX = 7;
            public static final int DEP$inputControlFocused = 2;
            public static final int DEP$textNodeSelectionShape = 0;

            public static int DCNT$() {
                return DCNT$;
            }

            /**
             * Each case acts only when the source is the object currently held. Late notices from
             * a replaced text node, control or background entry therefore return false without
             * effect.
             */
            public boolean update$(FXObject src, int dep, int svOffset, int startPos, int endPos, int flags) {
                switch (dep) {
                    case DEP$textNodeSelectionShape: {
                        if ((src == textNode)) {
                            invalidateElements(svOffset, startPos, endPos, flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$backgroundFills: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateBackgroundFill(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$inputControlFocused: {
                        if ((src == inputControl)) {
                            invalidateFill(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$backgroundFillFill: {
                        if ((src == backgroundFill)) {
                            invalidateFill(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$textInputControl: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateInputControl(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$text: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateTextNode(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$textTranslateY: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateLayoutY(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$textTranslateX: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateLayoutX(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$highlightFill: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateFill(flags);
                            return true;
                        }
                        break;

                    }
                    default: {
                        return super.update$(src, dep, svOffset, startPos, endPos, flags);

                    }
                }
                return false;
            }

            /**
             * Slot-number access for the runtime; get$, elem$ and size$ route to the lazy getters
             * above.
             */
            public Object get$(int varNum) {
                switch (varNum) {
                    case VOFF$textNode: return getTextNode();
                    case VOFF$elements: return getElements();
                    case VOFF$inputControl: return getInputControl();
                    case VOFF$backgroundFill: return getBackgroundFill();
                    case VOFF$fill: return getFill();
                    case VOFF$layoutX: return getLayoutX();
                    case VOFF$layoutY: return getLayoutY();
                }
                return super.get$(varNum);
            }

            public Object elem$(int varNum, int pos$) {
                switch (varNum) {
                    case VOFF$elements: return elementAt(pos$);
                }
                return super.elem$(varNum, pos$);
            }

            public int size$(int varNum) {
                switch (varNum) {
                    case VOFF$elements: return sizeElements();
                }
                return super.size$(varNum);
            }

            /**
             * Raw writes by slot number: the fields change without invalidation or onReplace.
             */
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case VOFF$textNode: textNode = (Text) value;
                    return ;
                    case VOFF$elements: Sequences.set(this, varNum, (Sequence)value); return;
                    case VOFF$inputControl: inputControl = (TextInputControl) value;
                    return ;
                    case VOFF$backgroundFill: backgroundFill = (BackgroundFill) value;
                    return ;
                    case VOFF$fill: $fill = (Paint) value;
                    return ;
                    case VOFF$layoutX: layoutX = Util.objectToFloat(value);
                    return ;
                    case VOFF$layoutY: layoutY = Util.objectToFloat(value);
                    return ;
                }
                super.set$(varNum, value);
            }

            public void seq$(int varNum, Object value) {
                switch (varNum) {
                    case VOFF$elements: $elements = ((Sequence)value);
                    return ;
                }
                super.seq$(varNum, value);
            }

            public void invalidate$(int varNum, int pos, int oldEnd, int newEnd, int phase$) {
                switch (varNum) {
                    case VOFF$textNode: invalidateTextNode(phase$);
                    return ;
                    case VOFF$elements: invalidateElements(pos, oldEnd, newEnd, phase$);
                    return ;
                    case VOFF$inputControl: invalidateInputControl(phase$);
                    return ;
                    case VOFF$backgroundFill: invalidateBackgroundFill(phase$);
                    return ;
                    case VOFF$fill: invalidateFill(phase$);
                    return ;
                    case VOFF$layoutX: invalidateLayoutX(phase$);
                    return ;
                    case VOFF$layoutY: invalidateLayoutY(phase$);
                    return ;
                }
                super.invalidate$(varNum, pos, oldEnd, newEnd, phase$);
            }

            /**
             * Clears bits and sets changeIn on one slot's flag word, and returns the result.
             */
            public int varChangeBits$(int varNum, int bits, int changeIn) {
                switch (varNum) {
                    case VOFF$textNode: return textNodeFlags = ((short)((textNodeFlags & (~bits) | changeIn)));
                    case VOFF$elements: return elementsFlags = ((short)((elementsFlags & (~bits) | changeIn)));
                    case VOFF$inputControl: return inputControlFlags = ((short)((inputControlFlags & (~bits) | changeIn)));
                    case VOFF$backgroundFill: return backgroundFillFlags = ((short)((backgroundFillFlags & (~bits) | changeIn)));
                    case VOFF$fill: return fillFlags = ((short)((fillFlags & (~bits) | changeIn)));
                    case VOFF$layoutX: return layoutXFlags = ((short)((layoutXFlags & (~bits) | changeIn)));
                    case VOFF$layoutY: return layoutYFlags = ((short)((layoutYFlags & (~bits) | changeIn)));
                }
                return super.varChangeBits$(varNum, bits, changeIn);
            }

            {
                textNodeFlags = 781;
                elementsFlags = 781;
                inputControlFlags = 781;
                backgroundFillFlags = 781;
                fillFlags = 781;
                layoutXFlags = 781;
                layoutYFlags = 781;
            }

            /**
             * No-argument construction runs initialize$(false) after the constructor.
             */
            public  $SelectionShape$Impl() {
                this(false);
                initialize$(false);
            }

            public  $SelectionShape$Impl(boolean initDefaults) {
                super(initDefaults);
            }

            /**
             * Applies pending defaults for elements, fill, layoutX and layoutY, those whose flags
             * show 8 without 16. It then builds the path, whose four properties read from this
             * helper.
             */
            @ScriptPrivate
            public Path doit() {

                if ( (elementsFlags & 24) == 8) {
                    applyDefaults$(VOFF$elements);
                }
                if ( (fillFlags & 24) == 8) {
                    applyDefaults$(VOFF$fill);
                }
                if ( (layoutXFlags & 24) == 8) {
                    applyDefaults$(VOFF$layoutX);
                }
                if ( (layoutYFlags & 24) == 8) {
                    applyDefaults$(VOFF$layoutY);
                }

                // Path subclass whose layoutX, layoutY, fill and elements read from the helper.
                // Its static block builds the init map for stroke and managed when the class is
                // first used.
                @ScriptPrivate final class $ObjLit$50$$SelectionShape$$ObjLit$3 extends Path implements FXObject {
                    private static int DCNT$ = -1;

                    static {
                        TextInputControlSkinBase.MAP$Path$ObjLit$50 = FXBase.makeInitMap$(VCNT$(), VOFF$stroke, VOFF$managed);
                    }

                    /**
                     * Adds four dependency numbers after Path's. With Path.DCNT$() at 50, DCNT$ is
                     * 54 and layoutY, layoutX, elements and fill get 50 to 53, which update$ sees
                     * as -4 to -1.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int baseCount$ = Path.DCNT$();
                            int count$ = DCNT$ = baseCount$ + 4;
                            DEP$fill = count$ - 1;
                            DEP$layoutY = count$ - 4;
                            DEP$elements = count$ - 2;
                            DEP$layoutX = count$ - 3;
                        }
                        return DCNT$;
                    }

                    /**
                     * Bound slots get both invalidation passes and an immediate read when bit 1024
                     * or 64 is set. elements is sized at once or marked, as in the helper.
                     */
                    public void applyDefaults$(int varNum) {
                        if ( (varTestBits$(varNum, 56, 8))) {
                            if (Node.VOFF$layoutY == varNum) {
                                invalidate$layoutY(65);
                                invalidate$layoutY(92);
                                if ((VFLG$layoutY & 1088) != 0) {
                                    get$layoutY();
                                }
                                return ;
                            }
                            if (Node.VOFF$layoutX == varNum) {
                                invalidate$layoutX(65);
                                invalidate$layoutX(92);
                                if ((VFLG$layoutX & 1088) != 0) {
                                    get$layoutX();
                                }
                                return ;
                            }
                            if (Shape.VOFF$fill == varNum) {
                                invalidate$fill(65);
                                invalidate$fill(92);
                                if ((VFLG$fill & 1088) != 0) {
                                    get$fill();
                                }
                                return ;
                            }
                            if (Path.VOFF$elements == varNum) {
                                if ((VFLG$elements & 1088) != 0) {
                                    size$elements();
                                } else {
                                    VFLG$elements = ((short)((VFLG$elements & -25 | 16)));
                                }
                                return ;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    /**
                     * While bound (bit 256) it returns null before any read has set bit 8 or 16;
                     * otherwise it sizes once and reads through the helper. When unbound it reads
                     * its own sequence.
                     */
                    public PathElement elem$elements(int index) {
                        if ( (VFLG$elements & 256) != 0) {
                            if ( (VFLG$elements & 24) == 0) {
                                VFLG$elements = ((short)((VFLG$elements | 1024)));
                                return null;
                            } else {
                                if (!((VFLG$elements & 128) != 0)) {
                                    size$elements();
                                }
                                return $SelectionShape$Impl.this.elementAt(index);
                            }
                        } else {
                            return $elements.get(index);
                        }
                    }

                    /**
                     * The first bound sizing sets bits 152 and reports the whole sequence replaced
                     * by size new elements, so the Path learns its elements in one notice.
                     */
                    public int size$elements() {
                        if ( (VFLG$elements & 256) != 0) {
                            if ( (VFLG$elements & 24) == 0) {
                                VFLG$elements = ((short)((VFLG$elements | 1024)));
                                return 0;
                            }
                            int size = $SelectionShape$Impl.this.sizeElements();
                            if (!((VFLG$elements & 128) != 0)) {
                                VFLG$elements = ((short)((VFLG$elements | 152)));
                                invalidate$elements(0, -1000, -1000, 65);
                                invalidate$elements(0, 0, size, 92);
                            }
                            return size;
                        }
                        return $elements.size();
                    }

                    /**
                     * Reads the helper's layoutX; a RuntimeException is reported and 0 is used.
                     * onReplace$layoutX runs only on a change.
                     */
                    public float get$layoutX() {
                        if ( (VFLG$layoutX & 24) == 0) {
                            VFLG$layoutX = ((short)((VFLG$layoutX | 1024)));
                        } else if ( (VFLG$layoutX & 260) == 260) {
                            short flags$ = VFLG$layoutX;
                            VFLG$layoutX = ((short)((VFLG$layoutX & -25 | 0)));
                            float $value;
                            try {
                                $value = $SelectionShape$Impl.this.getLayoutX();
                            } catch (RuntimeException e$) {
                                ErrorHandler.bindException(e$);

                                $value = 0;

                            }
                            VFLG$layoutX = ((short)((VFLG$layoutX | 512)));
                            if ( (VFLG$layoutX & 5) == 4) {
                                VFLG$layoutX = flags$;
                                return $value;
                            }
                            float oldValue = $layoutX;
                            VFLG$layoutX = ((short)((VFLG$layoutX & -8 | 25)));
                            if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                                $layoutX = $value;
                                onReplace$layoutX(oldValue, $value);
                            }
                        }
                        return $layoutX;
                    }

                    /**
                     * This setter calls restrictSet$ before the usual two-pass update without
                     * testing bit 512 first.
                     */
                    public float set$layoutX(float $value) {
                        restrictSet$(VFLG$layoutX);
                        VFLG$layoutX = ((short)((VFLG$layoutX | 512)));
                        float oldValue = $layoutX;
                        short flags$ = VFLG$layoutX;
                        VFLG$layoutX = ((short)((VFLG$layoutX | 24)));
                        if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                            invalidate$layoutX(97);
                            $layoutX = $value;
                            invalidate$layoutX(94);
                            onReplace$layoutX(oldValue, $value);
                        }
                        VFLG$layoutX = ((short)((VFLG$layoutX & -8 | 1)));
                        return $layoutX;
                    }

                    /**
                     * Same as get$layoutX for the vertical position, which the helper takes from
                     * textTranslateY.
                     */
                    public float get$layoutY() {
                        if ( (VFLG$layoutY & 24) == 0) {
                            VFLG$layoutY = ((short)((VFLG$layoutY | 1024)));
                        } else if ( (VFLG$layoutY & 260) == 260) {
                            short flags$ = VFLG$layoutY;
                            VFLG$layoutY = ((short)((VFLG$layoutY & -25 | 0)));
                            float $value;
                            try {
                                $value = $SelectionShape$Impl.this.getLayoutY();
                            } catch (RuntimeException e$) {
                                ErrorHandler.bindException(e$);

                                $value = 0;

                            }
                            VFLG$layoutY = ((short)((VFLG$layoutY | 512)));
                            if ( (VFLG$layoutY & 5) == 4) {
                                VFLG$layoutY = flags$;
                                return $value;
                            }
                            float oldValue = $layoutY;
                            VFLG$layoutY = ((short)((VFLG$layoutY & -8 | 25)));
                            if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                                $layoutY = $value;
                                onReplace$layoutY(oldValue, $value);
                            }
                        }
                        return $layoutY;
                    }

                    public float set$layoutY(float $value) {
                        restrictSet$(VFLG$layoutY);
                        VFLG$layoutY = ((short)((VFLG$layoutY | 512)));
                        float oldValue = $layoutY;
                        short flags$ = VFLG$layoutY;
                        VFLG$layoutY = ((short)((VFLG$layoutY | 24)));
                        if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                            invalidate$layoutY(97);
                            $layoutY = $value;
                            invalidate$layoutY(94);
                            onReplace$layoutY(oldValue, $value);
                        }
                        VFLG$layoutY = ((short)((VFLG$layoutY & -8 | 1)));
                        return $layoutY;
                    }

                    /**
                     * Reads the helper's fill; a RuntimeException is reported and gives a null
                     * fill.
                     */
                    public Paint get$fill() {
                        if ( (VFLG$fill & 24) == 0) {
                            VFLG$fill = ((short)((VFLG$fill | 1024)));
                        } else if ( (VFLG$fill & 260) == 260) {
                            short flags$ = VFLG$fill;
                            VFLG$fill = ((short)((VFLG$fill & -25 | 0)));
                            Paint $value;
                            try {
                                $value = $SelectionShape$Impl.this.getFill();
                            } catch (RuntimeException e$) {
                                ErrorHandler.bindException(e$);

                                $value = null;

                            }
                            VFLG$fill = ((short)((VFLG$fill | 512)));
                            if ( (VFLG$fill & 5) == 4) {
                                VFLG$fill = flags$;
                                return $value;
                            }
                            Paint oldValue = $fill;
                            VFLG$fill = ((short)((VFLG$fill & -8 | 25)));
                            if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                                $fill = $value;
                                onReplace$fill(oldValue, $value);
                            }
                        }
                        return $fill;
                    }

                    public Paint set$fill(Paint $value) {
                        restrictSet$(VFLG$fill);
                        VFLG$fill = ((short)((VFLG$fill | 512)));
                        Paint oldValue = $fill;
                        short flags$ = VFLG$fill;
                        VFLG$fill = ((short)((VFLG$fill | 24)));
                        if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                            invalidate$fill(97);
                            $fill = $value;
                            invalidate$fill(94);
                            onReplace$fill(oldValue, $value);
                        }
                        VFLG$fill = ((short)((VFLG$fill & -8 | 1)));
                        return $fill;
                    }

                    /**
                     * Registers the path on the helper's four slots under the numbers from
                     * DCNT$().
                     */
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$($SelectionShape$Impl.this, $SelectionShape$Impl.VOFF$layoutY, this, DEP$layoutY);
                        FXBase.addDependent$($SelectionShape$Impl.this, $SelectionShape$Impl.VOFF$layoutX, this, DEP$layoutX);
                        FXBase.addDependent$($SelectionShape$Impl.this, $SelectionShape$Impl.VOFF$elements, this, DEP$elements);
                        FXBase.addDependent$($SelectionShape$Impl.this, $SelectionShape$Impl.VOFF$fill, this, DEP$fill);
                    }

                    public  $ObjLit$50$$SelectionShape$$ObjLit$3() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Calls DCNT$() so the DEP numbers exist before initVars$ uses them, then
                     * gives the four bound slots flag word 769, keeping bit 64.
                     */
                    public  $ObjLit$50$$SelectionShape$$ObjLit$3(boolean initDefaults) {
                        super(initDefaults);
                        DCNT$();
                        VFLG$fill = ((short)((VFLG$fill & 64 | 769)));
                        VFLG$layoutY = ((short)((VFLG$layoutY & 64 | 769)));
                        VFLG$layoutX = ((short)((VFLG$layoutX & 64 | 769)));
                        VFLG$elements = ((short)((VFLG$elements & 64 | 769)));
                    }

                    /**
                     * Zero until DCNT$() runs; initVars$ and update$ read them.
                     */
                    public static int DEP$fill = 0;
                    public static int DEP$layoutY = 0;
                    public static int DEP$layoutX = 0;
                    public static int DEP$elements = 0;

                    /**
                     * Routes the helper's notices by dep - DCNT$ and acts only when the source is
                     * this path's own helper.
                     */
                    public boolean update$(FXObject src, int dep, int svOffset, int startPos, int endPos, int flags) {
                        switch (dep - DCNT$) {
                            case -1: {
                                if ((src == $SelectionShape$Impl.this)) {
                                    invalidate$fill(flags);
                                    return true;
                                }
                                break;

                            }
                            case -2: {
                                if ((src == $SelectionShape$Impl.this)) {
                                    invalidate$elements(svOffset, startPos, endPos, flags);
                                    return true;
                                }
                                break;

                            }
                            case -3: {
                                if ((src == $SelectionShape$Impl.this)) {
                                    invalidate$layoutX(flags);
                                    return true;
                                }
                                break;

                            }
                            case -4: {
                                if ((src == $SelectionShape$Impl.this)) {
                                    invalidate$layoutY(flags);
                                    return true;
                                }
                                break;

                            }
                            default: {
                                return super.update$(src, dep, svOffset, startPos, endPos, flags);

                            }
                        }
                        return false;
                    }

                }

                // Builds the path as an object literal. The explicit slots are stroke, set to null
                // so no outline is drawn, and managed, set to false so the region's layout leaves
                // the path alone. Every other slot gets its default, and the bound ones take it
                // from the helper.
                $ObjLit$50$$SelectionShape$$ObjLit$3 $SelectionShape$Impl$ = new $ObjLit$50$$SelectionShape$$ObjLit$3(true);
                $SelectionShape$Impl$.initVars$();
                $SelectionShape$Impl$.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                $SelectionShape$Impl$.varChangeBits$(Node.VOFF$managed, -1, 8);
                int voffset$ = $SelectionShape$Impl$.count$();
                short[] selectionPathMap$ = TextInputControlSkinBase.GETMAP$Path$ObjLit$50();
                for (int i$ = 0; i$ < voffset$; ++i$) {
                    $SelectionShape$Impl$.varChangeBits$(i$, 0, 8);
                    switch (selectionPathMap$[i$]) {
                        case 2: $SelectionShape$Impl$.set$managed(false); continue;
                        case 1: $SelectionShape$Impl$.set$stroke(null); continue;
                    }
                    $SelectionShape$Impl$.applyDefaults$(i$);
                }
                $SelectionShape$Impl$.complete$();
                return $SelectionShape$Impl$;
            }

        }
        // A fresh helper on each call builds and returns the path.
        $SelectionShape$Impl inst = new $SelectionShape$Impl();
        return inst.doit();
    }

    /**
     * Subclasses return the text node. applyDefaults$ calls this once, when the text slot takes
     * its default and before the region is built.
     */
    @Protected
    public abstract Text createTextNode();


/*
 * Builds the caret's path: its elements follow the caret shape of the text node,
 * its fill, visibility and layout follow the skin's text fill, caret visibility
 * and text translation.
 */
@Protected public Path createCaretShape() {
TextInputControlSkinBase skin = this;

// Local helper like the selection one, with six slots numbered 0 to 5: the text node and the
// caret's elements, fill, visibility and layout position.
@com.sun.javafx.runtime.annotation.Package final class CaretShapeBuilder extends FXBase implements FXObject {
    private static int VCNT$ = 6;
    public static final int VOFF$caretText = 0;
    public static final int VOFF$elements = 1;
    public static final int VOFF$fill = 2;
    public static final int VOFF$visible = 3;
    public static final int VOFF$layoutX = 4;
    public static final int VOFF$layoutY = 5;
    private short VFLG$caretText = 781;
    public short VFLG$elements = 781;
    public short VFLG$fill = 781;
    public short VFLG$visible = 781;
    public short VFLG$layoutX = 781;
    public short VFLG$layoutY = 781;
    @ScriptPrivate @SourceName("_$N3") private Text caretText;
    /**
     * Running size of the text node's caret shape, kept by invalidateElements as lastSize is in
     * the selection helper.
     */
    @ScriptPrivate @SourceName("_$O3") private int caretTextOffset = 0;
    @ScriptPrivate @SourceName("$elements$ol$8") public Sequence<? extends PathElement> elements = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate @SourceName("$fill$ol$9") public Paint fill;
    @ScriptPrivate @SourceName("$visible$ol$10") public boolean visible;
    @ScriptPrivate @SourceName("$layoutX$ol$11") public float layoutX;
    @ScriptPrivate @SourceName("$layoutY$ol$12") public float layoutY;
    /**
     * Fixed dependency numbers 0 to 5. invalidateCaretText registers with the literal 0, which
     * equals DEP$caretText_impl_caretShape.
     */
    private static int DCNT$ = 6;
    public static final int DEP$caretText_impl_caretShape = 0;
    public static final int DEP$textTranslateY = 3;
    public static final int DEP$text = 1;
    public static final int DEP$caretVisible = 5;
    public static final int DEP$textTranslateX = 4;
    public static final int DEP$textFill = 2;
    
    public static int VCNT$() {
        return VCNT$;
    }
    
    @Override
    public int count$() {
        return VCNT$;
    }
    
    // Lazily re-reads the bound value when it is stale.
    private Text getCaretText() {
        if ((VFLG$caretText & 0x0018) == 0) {
            VFLG$caretText |= 1024;
        } else if ((VFLG$caretText & 0x0104) == 0x0104) {
            final short lval$1$ = VFLG$caretText;
            VFLG$caretText = (short) (VFLG$caretText & ~0x0018| 0x0000);
            final Text $lazytmp$ = TextInputControlSkinBase.this.get$text();
            VFLG$caretText |= 512;
            if ((VFLG$caretText & 0x0005) == 0x0004) {
                VFLG$caretText = lval$1$;
                return $lazytmp$;
            }
            VFLG$caretText = (short) (VFLG$caretText & ~0x0007| 0x0019);
            caretText = $lazytmp$;
        }
        return caretText;
    }
    
    /**
     * Two-pass switch of the registration on the node's caret shape. The first pass drops it and
     * reports the whole sequence invalid; the second re-reads the node, registers again and
     * reports elements 0 to caretTextOffset replaced by the new size.
     */
    private void invalidateCaretText(final int phase$) {
        final int state$ = VFLG$caretText & 7;
        if ((state$ & phase$) == state$) {
            VFLG$caretText = (short) (VFLG$caretText & ~7| phase$ >> 4);
            if ((phase$ & ~0x22 & 8) == 0) {
                if (caretText != null) {
                    FXBase.removeDependent$(caretText, Text.VOFF$impl_caretShape, this);
                }
                invalidateElements(0, -1000, -1000, 65);
            } else {
                final int lval$2$ = caretTextOffset;
                getCaretText();
                final int $newsize$ = caretText == null ? 0 : caretText.size$impl_caretShape();
                if (caretText != null) {
                    FXBase.addDependent$(caretText, Text.VOFF$impl_caretShape, CaretShapeBuilder.this, 0);
                }
                invalidateElements(0, lval$2$, $newsize$, 92);
            }
        }
    }
    
    /**
     * Same wrapping as the selection helper's getElements: when the slot is empty and bound it
     * sizes, then falls back to a SequenceRef over this helper.
     */
    public Sequence<? extends PathElement> getElements() {
        if (elements == TypeInfo.getTypeInfo().emptySequence) {
            if ((VFLG$elements & 256) == 256) {
                sizeElements();
                if (elements == TypeInfo.getTypeInfo().emptySequence) {
                    elements = new SequenceRef<PathElement>(TypeInfo.getTypeInfo(), this, VOFF$elements);
                }
            }
        }
        return elements;
    }
    
    /**
     * Wires the node on first use, then reads the node's caret shape; null without a node.
     */
    public PathElement elemElements(final int pos$) {
        if ((VFLG$elements & 0x80) == 0) { sizeElements(); }
        return (CaretShapeBuilder.this.getCaretText() == null ? null : CaretShapeBuilder.this.getCaretText().elem$impl_caretShape(pos$));
    }
    
    /**
     * The first call sets bits 152, forces the text-node flags' low five bits to 25 and runs both
     * passes of invalidateCaretText. It returns the caret shape's size, or 0 without a node.
     */
    public int sizeElements() {
        if ((VFLG$elements & 0x80) == 0) {
            VFLG$elements |= 0x0098;
            VFLG$caretText = (short) (VFLG$caretText & ~0x001f| 0x0019);
            invalidateCaretText(97);
            invalidateCaretText(94);
        }
        return (CaretShapeBuilder.this.getCaretText() == null ? 0 : CaretShapeBuilder.this.getCaretText().size$impl_caretShape());
    }
    
    /**
     * The parameters are position, old end and new end. With bit 16 set it forwards them, and on a
     * bit-8 pass adds the growth: position 0, old end 2 and new end 5 add 5 - (2 - 0), which is 3.
     */
    public void invalidateElements(final int $length, final int startPos, final int $len, final int phase$) {
        if ((VFLG$elements & 16) == 16) {
            if ((phase$ & 8) == 8) {
                caretTextOffset += $len - ((startPos) - ($length));
            }
            notifyDependents$(VOFF$elements, $length, startPos, $len, phase$);
        }
    }
    
    /**
     * The caret is painted with the skin's textFill, so CSS -fx-text-fill colours both text and
     * caret.
     */
    public Paint getFill() {
        if ((VFLG$fill & 0x0018) == 0) {
            VFLG$fill |= 1024;
        } else if ((VFLG$fill & 0x0104) == 0x0104) {
            final short lval$3$ = VFLG$fill;
            VFLG$fill = (short) (VFLG$fill & ~0x0018| 0x0000);
            final Paint $lazytmp$ = TextInputControlSkinBase.this.get$textFill();
            VFLG$fill |= 512;
            if ((VFLG$fill & 0x0005) == 0x0004) {
                VFLG$fill = lval$3$;
                return $lazytmp$;
            }
            VFLG$fill = (short) (VFLG$fill & ~0x0007| 0x0019);
            fill = $lazytmp$;
        }
        return fill;
    }
    
    public void invalidateFill(final int phase$) {
        final int state$ = VFLG$fill & 7;
        if ((state$ & phase$) == state$) {
            VFLG$fill = (short) (VFLG$fill & ~7| phase$ >> 4);
            notifyDependents$(VOFF$fill, phase$ & ~0x22);
        }
    }
    
    /**
     * The caret path's visible follows caretVisible, so the opacity blink only shows while the
     * caret is allowed to be visible.
     */
    public boolean getVisible() {
        if ((VFLG$visible & 0x0018) == 0) {
            VFLG$visible |= 1024;
        } else if ((VFLG$visible & 0x0104) == 0x0104) {
            final short lval$4$ = VFLG$visible;
            VFLG$visible = (short) (VFLG$visible & ~0x0018| 0x0000);
            final boolean $lazytmp$ = TextInputControlSkinBase.this.get$caretVisible();
            VFLG$visible |= 512;
            if ((VFLG$visible & 0x0005) == 0x0004) {
                VFLG$visible = lval$4$;
                return $lazytmp$;
            }
            VFLG$visible = (short) (VFLG$visible & ~0x0007| 0x0019);
            visible = $lazytmp$;
        }
        return visible;
    }
    
    public void invalidateVisible(final int phase$) {
        final int state$ = VFLG$visible & 7;
        if ((state$ & phase$) == state$) {
            VFLG$visible = (short) (VFLG$visible & ~7| phase$ >> 4);
            notifyDependents$(VOFF$visible, phase$ & ~0x22);
        }
    }
    
    /**
     * Follows textTranslateX, so the caret scrolls with the text.
     */
    public float getLayoutX() {
        if ((VFLG$layoutX & 0x0018) == 0) {
            VFLG$layoutX |= 1024;
        } else if ((VFLG$layoutX & 0x0104) == 0x0104) {
            final short lval$5$ = VFLG$layoutX;
            VFLG$layoutX = (short) (VFLG$layoutX & ~0x0018| 0x0000);
            final float $lazytmp$ = TextInputControlSkinBase.this.get$textTranslateX();
            VFLG$layoutX |= 512;
            if ((VFLG$layoutX & 0x0005) == 0x0004) {
                VFLG$layoutX = lval$5$;
                return $lazytmp$;
            }
            VFLG$layoutX = (short) (VFLG$layoutX & ~0x0007| 0x0019);
            layoutX = $lazytmp$;
        }
        return layoutX;
    }
    
    public void invalidateLayoutX(final int phase$) {
        final int state$ = VFLG$layoutX & 7;
        if ((state$ & phase$) == state$) {
            VFLG$layoutX = (short) (VFLG$layoutX & ~7| phase$ >> 4);
            notifyDependents$(VOFF$layoutX, phase$ & ~0x22);
        }
    }
    
    /**
     * Follows textTranslateY.
     */
    public float getLayoutY() {
        if ((VFLG$layoutY & 0x0018) == 0) {
            VFLG$layoutY |= 1024;
        } else if ((VFLG$layoutY & 0x0104) == 0x0104) {
            final short lval$6$ = VFLG$layoutY;
            VFLG$layoutY = (short) (VFLG$layoutY & ~0x0018| 0x0000);
            final float $lazytmp$ = TextInputControlSkinBase.this.get$textTranslateY();
            VFLG$layoutY |= 512;
            if ((VFLG$layoutY & 0x0005) == 0x0004) {
                VFLG$layoutY = lval$6$;
                return $lazytmp$;
            }
            VFLG$layoutY = (short) (VFLG$layoutY & ~0x0007| 0x0019);
            layoutY = $lazytmp$;
        }
        return layoutY;
    }
    
    public void invalidateLayoutY(final int phase$) {
        final int state$ = VFLG$layoutY & 7;
        if ((state$ & phase$) == state$) {
            VFLG$layoutY = (short) (VFLG$layoutY & ~7| phase$ >> 4);
            notifyDependents$(VOFF$layoutY, phase$ & ~0x22);
        }
    }
    
    /**
     * Only elements needs special default handling, sized at once or marked; every other slot goes
     * to FXBase.
     */
    @Override
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 0x0008)) {
            switch (varNum$) {
                case VOFF$elements: {
                    if ((VFLG$elements & 0x0440) != 0) {
                        sizeElements();
                    } else {
                        VFLG$elements = (short) (VFLG$elements & ~0x0018| 0x0010);
                    }
                }
                break;
                default: super.applyDefaults$(varNum$);
                break;
            }
        }
    }
    
    /**
     * Registers on five skin variables; update$ maps each DEP number to one invalidator.
     */
    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$text, this, DEP$text);
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textFill, this, DEP$textFill);
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateY, this, DEP$textTranslateY);
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateX, this, DEP$textTranslateX);
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$caretVisible, this, DEP$caretVisible);
    }
    
    public static int DCNT$() {
        return DCNT$;
    }
    
    /**
     * Acts only when the source is this builder's current text node or the skin. A mismatched
     * source returns false, and unknown numbers go to FXBase.
     */
    @Override
    public boolean update$(final FXObject object$, final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$) {
            case DEP$caretText_impl_caretShape:
                if (object$ == caretText) {
                    invalidateElements(startPos$, endPos$, newLength$, phase$);
                    return true;
                }
                break;
            case DEP$text:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateCaretText(phase$);
                    return true;
                }
                break;
            case DEP$textFill:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateFill(phase$);
                    return true;
                }
                break;
            case DEP$textTranslateY:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateLayoutY(phase$);
                    return true;
                }
                break;
            case DEP$textTranslateX:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateLayoutX(phase$);
                    return true;
                }
                break;
            case DEP$caretVisible:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateVisible(phase$);
                    return true;
                }
                break;
            default: return super.update$(object$, varNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }
    
    /**
     * Slot-number access for the runtime, routed to the lazy getters.
     */
    @Override
    public Object get$(final int varNum$) {
        switch (varNum$) {
            case VOFF$caretText:
            return getCaretText();
            case VOFF$elements:
            return getElements();
            case VOFF$fill:
            return getFill();
            case VOFF$visible:
            return getVisible();
            case VOFF$layoutX:
            return getLayoutX();
            case VOFF$layoutY:
            return getLayoutY();
            default: return super.get$(varNum$);
        }
    }
    
    @Override
    public Object elem$(final int varNum$, final int indexNum$) {
        switch (varNum$) {
            case VOFF$elements:
            return elemElements(indexNum$);
            default: return super.elem$(varNum$, indexNum$);
        }
    }
    
    @Override
    public int size$(final int varNum$) {
        switch (varNum$) {
            case VOFF$elements:
            return sizeElements();
            default: return super.size$(varNum$);
        }
    }
    
    /**
     * Raw writes by slot number, with no invalidation.
     */
    @Override
    public void set$(final int varNum$, final Object __value__) {
        switch (varNum$) {
            case VOFF$caretText:
            caretText = ((Text) __value__);
            break;
            case VOFF$elements:
            Sequences.set(this, VOFF$elements, (Sequence) __value__);
            break;
            case VOFF$fill:
            fill = ((Paint) __value__);
            break;
            case VOFF$visible:
            visible = Util.objectToBoolean(__value__);
            break;
            case VOFF$layoutX:
            layoutX = Util.objectToFloat(__value__);
            break;
            case VOFF$layoutY:
            layoutY = Util.objectToFloat(__value__);
            break;
            default: super.set$(varNum$, __value__);
            break;
        }
    }
    
    @Override
    public void seq$(final int varNum$, final Object $value) {
        switch (varNum$) {
            case VOFF$elements:
            elements = (Sequence<? extends PathElement>)$value;
            break;
            default: super.seq$(varNum$, $value);
            break;
        }
    }
    
    @Override
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$) {
            case VOFF$caretText:
            invalidateCaretText(phase$);
            break;
            case VOFF$elements:
            invalidateElements(startPos$, endPos$, newLength$, phase$);
            break;
            case VOFF$fill:
            invalidateFill(phase$);
            break;
            case VOFF$visible:
            invalidateVisible(phase$);
            break;
            case VOFF$layoutX:
            invalidateLayoutX(phase$);
            break;
            case VOFF$layoutY:
            invalidateLayoutY(phase$);
            break;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            break;
        }
    }
    
    /**
     * Clears changeBits$ and sets phase$ on one slot's flag word.
     */
    @Override
    public int varChangeBits$(final int varNum$, final int changeBits$, final int phase$) {
        switch (varNum$) {
            case VOFF$caretText:
            return VFLG$caretText = (short) (VFLG$caretText & ~changeBits$| phase$);
            case VOFF$elements:
            return VFLG$elements = (short) (VFLG$elements & ~changeBits$| phase$);
            case VOFF$fill:
            return VFLG$fill = (short) (VFLG$fill & ~changeBits$| phase$);
            case VOFF$visible:
            return VFLG$visible = (short) (VFLG$visible & ~changeBits$| phase$);
            case VOFF$layoutX:
            return VFLG$layoutX = (short) (VFLG$layoutX & ~changeBits$| phase$);
            case VOFF$layoutY:
            return VFLG$layoutY = (short) (VFLG$layoutY & ~changeBits$| phase$);
            default: return super.varChangeBits$(varNum$, changeBits$, phase$);
        }
    }
    
    public CaretShapeBuilder() {
        this(false);
        initialize$(false);
    }
    
    public CaretShapeBuilder(final boolean does$arraysInitialization) {
        super(does$arraysInitialization);
    }
    
    /**
     * Applies pending defaults for its five bound slots, then builds the caret path as an
     * unmanaged object literal with every other slot at its default.
     */
    @ScriptPrivate public  Path build() {
        CaretShapeBuilder builder = this;
        if ((VFLG$elements & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$elements); }
        if ((VFLG$fill & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$fill); }
        if ((VFLG$visible & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$visible); }
        if ((VFLG$layoutX & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$layoutX); }
        if ((VFLG$layoutY & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$layoutY); }
        // Path subclass whose elements, fill, visible, layoutX and layoutY read from the builder;
        // it follows the selection path's pattern with visible added.
        @ScriptPrivate final class CaretShape extends Path implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$fill;
            public static int DEP$layoutY;
            public static int DEP$visible;
            public static int DEP$elements;
            public static int DEP$layoutX;
            
            /**
             * When bound, it returns null before any read has set bit 8 or 16 and otherwise the
             * builder's element. When unbound, it reads its own sequence.
             */
            @Override
            public PathElement elem$elements(final int  i$) {
                if ((VFLG$elements & 256) == 256) {
                    if ((VFLG$elements & 0x0018) == 0) {
                        VFLG$elements|=1024;
                        return null;
                    }
                    if ((VFLG$elements & 0x80) == 0) { size$elements(); }
                    return CaretShapeBuilder.this.elemElements(i$);
                }
                return $elements.get(i$);
            }
            
            /**
             * The first bound sizing sets bits 152 and reports the whole sequence replaced by i$
             * elements.
             */
            @Override
            public int size$elements() {
                if ((VFLG$elements & 256) == 256) {
                    if ((VFLG$elements & 0x0018) == 0) {
                        VFLG$elements|=1024;
                        return 0;
                    }
                    int i$ = CaretShapeBuilder.this.sizeElements();
                    if ((VFLG$elements & 0x80) == 0) {
                        VFLG$elements |= 0x0098;
                        invalidate$elements(0, -1000, -1000, 65);
                        invalidate$elements(0, 0, i$, 92);
                    }
                    return i$;
                }
                return $elements.size();
            }
            
            /**
             * Reads the builder's fill; a RuntimeException is reported and null is used.
             */
            @Override
            public Paint get$fill() {
                if ((VFLG$fill & 0x0018) == 0) {
                    VFLG$fill |= 1024;
                } else if ((VFLG$fill & 0x0104) == 0x0104) {
                    final short lval$7$ = VFLG$fill;
                    VFLG$fill = (short) (VFLG$fill & ~0x0018| 0x0000);
                    Paint $lazytmp$;
                    try {
                        $lazytmp$ = CaretShapeBuilder.this.getFill();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        $lazytmp$ = null;
                    }
                    VFLG$fill |= 512;
                    if ((VFLG$fill & 0x0005) == 0x0004) {
                        VFLG$fill = lval$7$;
                        return $lazytmp$;
                    }
                    final Paint old$ = $fill;
                    VFLG$fill = (short) (VFLG$fill & ~0x0007| 0x0019);
                    if (old$ != $lazytmp$ || (lval$7$&0x0010)==0) {
                        $fill = $lazytmp$;
                        onReplace$fill(old$, $lazytmp$);
                    }
                }
                return $fill;
            }
            
            @Override
            public Paint set$fill(final Paint $value) {
                restrictSet$(VFLG$fill);
                VFLG$fill |= 512;
                final Paint oldValue$ = $fill;
                final short oldFlags$ = VFLG$fill;
                VFLG$fill |= 0x0018;
                if (oldValue$ != $value || (oldFlags$ & 0x0010) == 0) {
                    invalidate$fill(97);
                    $fill = $value;
                    invalidate$fill(94);
                    onReplace$fill(oldValue$, $value);
                }
                VFLG$fill = (short) (VFLG$fill & ~0x0007| 0x0001);
                return $fill;
            }
            
            /**
             * Reads the builder's visibility; a RuntimeException gives false, which hides the
             * caret.
             */
            @Override
            public boolean get$visible() {
                if ((VFLG$visible & 0x0018) == 0) {
                    VFLG$visible |= 1024;
                } else if ((VFLG$visible & 0x0104) == 0x0104) {
                    final short lval$8$ = VFLG$visible;
                    VFLG$visible = (short) (VFLG$visible & ~0x0018| 0x0000);
                    boolean $lazytmp$;
                    try {
                        $lazytmp$ = CaretShapeBuilder.this.getVisible();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        $lazytmp$ = false;
                    }
                    VFLG$visible |= 512;
                    if ((VFLG$visible & 0x0005) == 0x0004) {
                        VFLG$visible = lval$8$;
                        return $lazytmp$;
                    }
                    final boolean old$ = $visible;
                    VFLG$visible = (short) (VFLG$visible & ~0x0007| 0x0019);
                    if (old$ != $lazytmp$ || (lval$8$&0x0010)==0) {
                        $visible = $lazytmp$;
                        onReplace$visible(old$, $lazytmp$);
                    }
                }
                return $visible;
            }
            
            @Override
            public boolean set$visible(final boolean $value) {
                restrictSet$(VFLG$visible);
                VFLG$visible |= 512;
                final boolean oldValue$ = $visible;
                final short oldFlags$ = VFLG$visible;
                VFLG$visible |= 0x0018;
                if (oldValue$ != $value || (oldFlags$ & 0x0010) == 0) {
                    invalidate$visible(97);
                    $visible = $value;
                    invalidate$visible(94);
                    onReplace$visible(oldValue$, $value);
                }
                VFLG$visible = (short) (VFLG$visible & ~0x0007| 0x0001);
                return $visible;
            }
            
            /**
             * Reads the builder's layoutX; a RuntimeException gives 0.
             */
            @Override
            public float get$layoutX() {
                if ((VFLG$layoutX & 0x0018) == 0) {
                    VFLG$layoutX |= 1024;
                } else if ((VFLG$layoutX & 0x0104) == 0x0104) {
                    final short lval$9$ = VFLG$layoutX;
                    VFLG$layoutX = (short) (VFLG$layoutX & ~0x0018| 0x0000);
                    float $lazytmp$;
                    try {
                        $lazytmp$ = CaretShapeBuilder.this.getLayoutX();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        $lazytmp$ = 0.0f;
                    }
                    VFLG$layoutX |= 512;
                    if ((VFLG$layoutX & 0x0005) == 0x0004) {
                        VFLG$layoutX = lval$9$;
                        return $lazytmp$;
                    }
                    final float old$ = $layoutX;
                    VFLG$layoutX = (short) (VFLG$layoutX & ~0x0007| 0x0019);
                    if (old$ != $lazytmp$ || (lval$9$&0x0010)==0) {
                        $layoutX = $lazytmp$;
                        onReplace$layoutX(old$, $lazytmp$);
                    }
                }
                return $layoutX;
            }
            
            @Override
            public float set$layoutX(final float $value) {
                restrictSet$(VFLG$layoutX);
                VFLG$layoutX |= 512;
                final float oldValue$ = $layoutX;
                final short oldFlags$ = VFLG$layoutX;
                VFLG$layoutX |= 0x0018;
                if (oldValue$ != $value || (oldFlags$ & 0x0010) == 0) {
                    invalidate$layoutX(97);
                    $layoutX = $value;
                    invalidate$layoutX(94);
                    onReplace$layoutX(oldValue$, $value);
                }
                VFLG$layoutX = (short) (VFLG$layoutX & ~0x0007| 0x0001);
                return $layoutX;
            }
            
            /**
             * Reads the builder's layoutY; a RuntimeException gives 0.
             */
            @Override
            public float get$layoutY() {
                if ((VFLG$layoutY & 0x0018) == 0) {
                    VFLG$layoutY |= 1024;
                } else if ((VFLG$layoutY & 0x0104) == 0x0104) {
                    final short lval$10$ = VFLG$layoutY;
                    VFLG$layoutY = (short) (VFLG$layoutY & ~0x0018| 0x0000);
                    float $lazytmp$;
                    try {
                        $lazytmp$ = CaretShapeBuilder.this.getLayoutY();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        $lazytmp$ = 0.0f;
                    }
                    VFLG$layoutY |= 512;
                    if ((VFLG$layoutY & 0x0005) == 0x0004) {
                        VFLG$layoutY = lval$10$;
                        return $lazytmp$;
                    }
                    final float old$ = $layoutY;
                    VFLG$layoutY = (short) (VFLG$layoutY & ~0x0007| 0x0019);
                    if (old$ != $lazytmp$ || (lval$10$&0x0010)==0) {
                        $layoutY = $lazytmp$;
                        onReplace$layoutY(old$, $lazytmp$);
                    }
                }
                return $layoutY;
            }
            
            @Override
            public float set$layoutY(final float $value) {
                restrictSet$(VFLG$layoutY);
                VFLG$layoutY |= 512;
                final float oldValue$ = $layoutY;
                final short oldFlags$ = VFLG$layoutY;
                VFLG$layoutY |= 0x0018;
                if (oldValue$ != $value || (oldFlags$ & 0x0010) == 0) {
                    invalidate$layoutY(97);
                    $layoutY = $value;
                    invalidate$layoutY(94);
                    onReplace$layoutY(oldValue$, $value);
                }
                VFLG$layoutY = (short) (VFLG$layoutY & ~0x0007| 0x0001);
                return $layoutY;
            }
            
            /**
             * Bound slots take both invalidation passes and an immediate read when bit 1024 or 64
             * is set; elements is sized or marked.
             */
            @Override
            public void applyDefaults$(final int varNum$) {
                if (varTestBits$(varNum$, 56, 0x0008)) {
                    if (Node.VOFF$layoutY == varNum$) {
                        invalidate$layoutY(65);
                        invalidate$layoutY(92);
                        if ((VFLG$layoutY & 0x0440) != 0) {
                            get$layoutY();
                        }
                        return;
                    }
                    if (Node.VOFF$layoutX == varNum$) {
                        invalidate$layoutX(65);
                        invalidate$layoutX(92);
                        if ((VFLG$layoutX & 0x0440) != 0) {
                            get$layoutX();
                        }
                        return;
                    }
                    if (Node.VOFF$visible == varNum$) {
                        invalidate$visible(65);
                        invalidate$visible(92);
                        if ((VFLG$visible & 0x0440) != 0) {
                            get$visible();
                        }
                        return;
                    }
                    if (Shape.VOFF$fill == varNum$) {
                        invalidate$fill(65);
                        invalidate$fill(92);
                        if ((VFLG$fill & 0x0440) != 0) {
                            get$fill();
                        }
                        return;
                    }
                    if (Path.VOFF$elements == varNum$) {
                        if ((VFLG$elements & 0x0440) != 0) {
                            size$elements();
                        } else {
                            VFLG$elements = (short) (VFLG$elements & ~0x0018| 0x0010);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }
            
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$layoutY, this, DEP$layoutY);
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$visible, this, DEP$visible);
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$layoutX, this, DEP$layoutX);
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$fill, this, DEP$fill);
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$elements, this, DEP$elements);
            }
            
            /**
             * Five numbers after Path's. With Path.DCNT$() at 50, DCNT$ is 55, with layoutY 50,
             * visible 51, layoutX 52, fill 53 and elements 54, which update$ sees as -5 to -1.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int dcnt$; {
                        dcnt$ = Path.DCNT$() + 5;
                        DEP$fill = dcnt$-2;
                        DEP$layoutY = dcnt$-5;
                        DEP$visible = dcnt$-4;
                        DEP$elements = dcnt$-1;
                        DEP$layoutX = dcnt$-3;
                        DCNT$ = dcnt$;
                    }
                }
                return DCNT$;
            }
            
            @Override
            public boolean update$(final FXObject object$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                switch (depNum$ - DCNT$) {
                    case -5:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$layoutY(phase$);
                            return true;
                        }
                        break;
                    case -4:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$visible(phase$);
                            return true;
                        }
                        break;
                    case -3:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$layoutX(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$fill(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$elements(startPos$, endPos$, newLength$, phase$);
                            return true;
                        }
                        break;
                    default: return super.update$(object$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }
            
            public CaretShape() {
                this(false);
                initialize$(false);
            }
            
            /**
             * DCNT$() must run before initVars$ reads the DEP numbers. The five bound slots then
             * get 0x0101 with 512, keeping bit 64.
             */
            public CaretShape(final boolean does$arraysInitialization) {
                super(does$arraysInitialization);
                CaretShape.DCNT$();
                VFLG$elements = (short) (VFLG$elements & 0x0040 | 0x0101| 512);
                VFLG$fill = (short) (VFLG$fill & 0x0040 | 0x0101| 512);
                VFLG$visible = (short) (VFLG$visible & 0x0040 | 0x0101| 512);
                VFLG$layoutX = (short) (VFLG$layoutX & 0x0040 | 0x0101| 512);
                VFLG$layoutY = (short) (VFLG$layoutY & 0x0040 | 0x0101| 512);
            }
        }
        // Created with true, wired by initVars$, with managed marked as given.
        CaretShape tempVar = new CaretShape(true);
        tempVar.initVars$();
        tempVar.varChangeBits$(Node.VOFF$managed, -1, 8);
        int varCount$ = tempVar.count$();
        int initFlag$ = Node.VOFF$managed;
        // The caret shape is created unmanaged; every other variable gets its default.
        for (int i$ = 0; i$ < varCount$; i$++) {
            tempVar.varChangeBits$(i$, 0, 8);
            if (i$ == initFlag$) {
                tempVar.set$managed(false);
            }
            else {
                tempVar.applyDefaults$(i$);
            }
        }
        tempVar.complete$();
        return tempVar;
    }
}
// Each call builds a new builder and a new caret path; applyDefaults$ stores the result in caret.
return new CaretShapeBuilder().build();
}

    /**
     * Places the text region inside the skin's padding. Width 200, height 30 and insets of 3 left,
     * 3 right, 2 top and 2 bottom give layoutNode(region, 3, 2, 194, 26).
     */
    @Override
    @Protected
    public void doLayout() {
        float left = get$padding() != null ? get$padding().get$left() : 0.0F;
        float top = get$padding() != null ? get$padding().get$top() : 0.0F;
        float width = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F));
        float height = get$height();
        float paddingTop = get$padding() != null ? get$padding().get$top() : 0.0F;
        float paddingBottom = get$padding() != null ? get$padding().get$bottom() : 0.0F;
        Container.layoutNode(get$textRegion(), left, top, width, height - (paddingTop + paddingBottom));
    }

    /**
     * Smallest width: both horizontal insets of the skin plus both of the text region, which
     * leaves zero width for the text itself. Insets 3, 3, 4 and 4 give 14.
     */
    @Override
    @Protected
    public float getMinWidth() {
        Insets textPadding = get$textRegion() != null ? get$textRegion().get$padding() : null;
        Insets textPadding1 = get$textRegion() != null ? get$textRegion().get$padding() : null;
        return (get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F)
                + (textPadding != null ? textPadding.get$left() : 0.0F)
                + (textPadding1 != null ? textPadding1.get$right() : 0.0F);
    }

    /**
     * One line of the current font plus the vertical insets of skin and region. Line height 16
     * with insets 2, 2, 1 and 1 gives 22; without metrics the line counts as 0.
     */
    @Override
    @Protected
    public float getMinHeight() {
        Insets textPadding = get$textRegion() != null ? get$textRegion().get$padding() : null;
        Insets textPadding1 = get$textRegion() != null ? get$textRegion().get$padding() : null;
        return (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F)
                + (get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F)
                + (textPadding != null ? textPadding.get$top() : 0.0F)
                + (textPadding1 != null ? textPadding1.get$bottom() : 0.0F);
    }

    /**
     * The preferred height equals the minimum, one line tall whatever the width.
     */
    @Override
    @Protected
    public float impl_computePrefHeight(float width) {
        return getMinHeight();
    }

    /**
     * Width of "B" times the control's columns, plus the minimum width: 8 × 12 + 14 gives 110.
     * Without metrics or a control that product is 0.
     */
    @Override
    @Protected
    public float impl_computePrefWidth(float height) {
        return (get$fontMetrics() != null ? get$fontMetrics().computeStringWidth("B") : 0.0F)
                * (get$textInputControl() != null ? get$textInputControl().get$columns() : 0.0F) + getMinWidth();
    }

    // Scroll horizontally so the caret stays visible after a deletion.
    @ScriptPrivate
    public void scrollAfterDelete(float caretRightBoundBeforeDelete, float textPrefRight) {
        // if the text does not extend past the left edge of the clip, don't scroll.
        Bounds textBounds = get$text() != null ? get$text().get$boundsInParent() : null;
        // Bounds are in the parent's coordinates, and the clip is taken from the text node itself;
        // a missing clip counts as minX 0 and maxX 0.
        Node clip = get$text() != null ? get$text().get$clip() : null;
        Bounds clipBounds = clip != null ? clip.get$boundsInParent() : null;
        if ((textBounds != null ? textBounds.get$minX() : 0.0F) >= (clipBounds != null ? clipBounds.get$minX() : 0.0F)) {
            return;
        }
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // dx is how far the caret's right edge moved left in the skin's coordinates. If it was at
        // 120 before the delete and is now at maxX 130 with translation -20, that is 110, so dx is
        // 10.
        float dx = caretRightBoundBeforeDelete - (caretBounds != null ? caretBounds.get$maxX() : 0.0F) - get$textTranslateX();
        // if shifting by dx would not make the text reach the right edge of the clip,
        // reduce dx accordingly
        Bounds textBounds1 = get$text() != null ? get$text().get$boundsInParent() : null;
        Node clip1 = get$text() != null ? get$text().get$clip() : null;
        Bounds clipBounds1 = clip1 != null ? clip1.get$boundsInParent() : null;
        // If the shifted text would end left of the clip's right edge, dx is reduced. With text
        // maxX 150, dx 10 and clip maxX 170, 160 is below 170. If the old right edge of 155 was
        // inside the clip, dx becomes 5 so the text ends where it did; if it was at 180, dx
        // becomes 20 so the text meets the clip edge.
        if ((textBounds1 != null ? textBounds1.get$maxX() : 0.0F) + dx < (clipBounds1 != null ? clipBounds1.get$maxX() : 0.0F)) {
            Node clip2 = get$text() != null ? get$text().get$clip() : null;
            Bounds clipBounds2 = clip2 != null ? clip2.get$boundsInParent() : null;
            if (textPrefRight <= (clipBounds2 != null ? clipBounds2.get$maxX() : 0.0F)) {
                Bounds textBounds2 = get$text() != null ? get$text().get$boundsInParent() : null;
                dx = textPrefRight - (textBounds2 != null ? textBounds2.get$maxX() : 0.0F);
            } else {
                Node clip3 = get$text() != null ? get$text().get$clip() : null;
                Bounds clipBounds3 = clip3 != null ? clip3.get$boundsInParent() : null;
                Bounds textBounds3 = get$text() != null ? get$text().get$boundsInParent() : null;
                dx = (clipBounds3 != null ? clipBounds3.get$maxX() : 0.0F) - (textBounds3 != null ? textBounds3.get$maxX() : 0.0F);
            }
        }
        // Applies the shift, then updateCaretOff pulls the caret back between the limits and keeps
        // the translation at 0 or below.
        set$textTranslateX(get$textTranslateX() + dx);
        updateCaretOff();
    }

    /**
     * Moves or extends the caret to the hit's insertion index. With text "ab\ncd" and a trailing
     * hit at index 3, the character before is the newline (code point 10), so the hit is made
     * leading and the index drops to 2. A null hit counts as index 0 and never moves.
     */
    @Protected
    public void positionCaret(HitInfo hitInfo, boolean select) {
        int insertionIndex = hitInfo != null ? hitInfo.getInsertionIndex() : 0;
        String text = get$textInputControl() != null ? get$textInputControl().get$rawText() : "";
        String prevChar = get$textInputControl() != null ? get$textInputControl().get$rawText() : "";
        // an insertion point right after a newline belongs to the start of the next line
        boolean betweenLines = insertionIndex > 0 && insertionIndex < (text != null ? text.length() : 0)
                && (prevChar != null ? prevChar.codePointAt(insertionIndex - 1) : 0) == 10;
        if ((hitInfo == null || !hitInfo.get$isLeading()) && betweenLines) {
            if (hitInfo != null) {
                hitInfo.set$isLeading(true);
            }
            insertionIndex--;
        }
        // With select, the control's selectPositionCaret receives the index; otherwise
        // positionCaret does. Nothing happens without a control.
        if (select) {
            if (get$textInputControl() != null) {
                get$textInputControl().selectPositionCaret(insertionIndex);
            }
        } else if (get$textInputControl() != null) {
            get$textInputControl().positionCaret(insertionIndex);
        }

        // record the bias on the caret
        setCaretBias(hitInfo != null ? hitInfo.get$isLeading() : false);
    }

    /**
     * Deletes one character through the control. When something was deleted, scrollAfterDelete
     * closes the gap using the text's right edge and the caret position captured before the
     * deletion. A failed delete or a missing control calls beep, which is empty here.
     */
    @Public
    public void deleteChar(boolean backward) {
        // record right edge of the text before it is deleted.
        Bounds textBounds = get$text() != null ? get$text().get$boundsInParent() : null;
        float textRight = textBounds != null ? textBounds.get$maxX() : 0.0F;

        // absolute x pos of caret before delete
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // Caret right edge in the skin's coordinates: local maxX plus the translation, for example
        // 130 - 20, which is 110.
        float caretRight = (caretBounds != null ? caretBounds.get$maxX() : 0.0F) + get$textTranslateX();
        // backspace if backward is true, deletes next char otherwise.
        boolean notDeleted = backward
                ? !(get$textInputControl() != null && get$textInputControl().deletePreviousChar())
                : !(get$textInputControl() != null && get$textInputControl().deleteNextChar());
        if (notDeleted) {
            // nothing to do !
            beep();
        } else {
            scrollAfterDelete(caretRight, textRight);
        }
    }

    // when beeps need to happen !
    @ScriptPrivate
    public void beep() {
    }

    /**
     * Starts or stops the blink timeline; before userInit$ builds it the call does nothing. This
     * method does not reset the caret's opacity when stopping.
     */
    @Public
    public void fnCaretAnim(boolean play) {
        if (play) {
            if (get$caretAnim() != null) {
                get$caretAnim().play();
            }
        } else if (get$caretAnim() != null) {
            get$caretAnim().stop();
        }
    }

    /**
     * Blinks by opacity rather than visibility, so caretVisible alone decides whether the caret
     * may show. Does nothing before the caret exists.
     */
    @Public
    public void setCaretOpacity(float value) {
        if (get$caret() != null) {
            get$caret().set$opacity(value);
        }
    }

    /**
     * Builds a point from the mouse event relative to the text node, lets translateCaretPosition
     * adjust it, and hit-tests the text. x subtracts the text's layoutX and y the skin's
     * textTranslateY, so mouse (57, 10) with layoutX 5 and translation 3 gives (52, 7). Returns
     * null without a text node.
     */
    @Public
    public HitInfo getIndex(MouseEvent me) {
        // build the mouse position relative to the text node
        Point2D caretPosition = new Point2D(true);
        caretPosition.initVars$();
        caretPosition.varChangeBits$(Point2D.VOFF$x, -1, 8);
        caretPosition.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = caretPosition.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int varNum = 0; varNum < count; varNum++) {
            caretPosition.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1:
                    {
                        caretPosition.set$x((me != null ? me.get$x() : 0.0F)
                                - (get$text() != null ? get$text().get$layoutX() : 0.0F));
                        break;
                    }
                case 2:
                    {
                        caretPosition.set$y((me != null ? me.get$y() : 0.0F) - get$textTranslateY());
                        break;
                    }
                default:
                    caretPosition.applyDefaults$(varNum);
                    break;
            }
        }
        caretPosition.complete$();
        Point2D translated = translateCaretPosition(caretPosition);
        if (get$text() != null) {
            return get$text().impl_hitTestChar(translated);
        }
        return null;
    }

    /**
     * Writes the bias only when it differs, so repeated equal calls cause no invalidation.
     */
    @Public
    public void setCaretBias(boolean leading) {
        if (get$dotForwardBias() != leading) {
            set$dotForwardBias(leading);
        }
    }

    /**
     * Applies one input-method event. It removes the previously composed text, inserts the
     * committed string, inserts the new composed runs and records where they start, then positions
     * the caret inside them and places the popup. Only an editable, enabled control takes part.
     */
    @Public
    public void inputMethodTextChange(InputMethodEvent event) {
        // If not editable skip control's IM input enablement.
        if (get$textInputControl() != null && get$textInputControl().get$editable()
                && (get$textInputControl() == null || !get$textInputControl().get$disabled())) {
            // remove the previously composed text, if any
            if (!Checks.equals(get$text() != null ? get$text().get$impl_inputMethodText()
                    : TypeInfo.getTypeInfo().emptySequence, TypeInfo.getTypeInfo().emptySequence)) {
                // The old composed text is located from the start recorded last time and
                // $imlength, so both must survive between events. Start 2 and length 3 select 2 to
                // 5, and the selection is replaced by the empty string.
                int oldStart = get$text() != null ? get$text().get$impl_inputMethodTextStart() : 0;
                int oldEnd = (get$text() != null ? get$text().get$impl_inputMethodTextStart() : 0) + $imlength;
                if (get$textInputControl() != null) {
                    get$textInputControl().selectRange(oldStart, oldEnd);
                }
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection("");
                }
            }
            // accept the committed string, if not empty
            String committed = event != null ? event.get$committed() : "";
            // Empty or null committed text inserts nothing.
            if ((committed != null ? committed.length() : 0) != 0) {
                String committedText = event != null ? event.get$committed() : "";
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection(committedText);
                }
            }

            // The composed string is inserted next
            String composedString = "";
            // the event may consist of many parts, so collect all the composed text
            Sequence composed = event != null ? event.get$composed() : TypeInfo.getTypeInfo().emptySequence;
            int size = Sequences.size(composed);
            for (int runIndex = 0; runIndex < size; runIndex++) {
                InputMethodTextRun composedRun = (InputMethodTextRun) composed.get(runIndex);
                // Concatenates the runs' text in order: runs "ka" and "n" give "kan".
                composedString = String.format("%s%s", composedString, composedRun != null ? composedRun.get$text() : "");
            }
            $imlength = composedString != null ? composedString.length() : 0;
            if ($imlength != 0) {
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection(composedString);
                }
                // The composed text was inserted ending at the dot, so it starts $imlength before
                // it: dot 5 and length 3 give 2.
                int caretIndex = (get$textInputControl() != null ? get$textInputControl().get$dot() : 0) - $imlength;
                if (get$text() != null) {
                    get$text().set$impl_inputMethodTextStart(caretIndex);
                }

                // Set a temporary IM text on the FX text.
                // We must do this before updating the caret position.
                if (get$text() != null) {
                    Sequences.set(get$text(), Text.VOFF$impl_inputMethodText,
                            event != null ? event.get$composed() : TypeInfo.getTypeInfo().emptySequence);
                }
                // A caret position of -1 leaves the caret where the insertion put it. Otherwise
                // the caret goes to the start plus that offset, keeping the current bias.
                if ((event != null ? event.get$caretPosition() : 0) != -1) {
                    HitInfo hitInfo = new HitInfo(true);
                    hitInfo.initVars$();
                    hitInfo.varChangeBits$(HitInfo.VOFF$charIndex, -1, 8);
                    hitInfo.varChangeBits$(HitInfo.VOFF$isLeading, -1, 8);
                    int count = hitInfo.count$();
                    short[] map = GETMAP$com$sun$javafx$scene$text$HitInfo();
                    for (int varNum = 0; varNum < count; varNum++) {
                        hitInfo.varChangeBits$(varNum, 0, 8);
                        switch (map[varNum]) {
                            case 1:
                                {
                                    hitInfo.set$charIndex((get$text() != null ? get$text().get$impl_inputMethodTextStart()
                                            : 0) + (event != null ? event.get$caretPosition() : 0));
                                    break;
                                }
                            case 2:
                                {
                                    hitInfo.set$isLeading(get$dotForwardBias());
                                    break;
                                }
                            default:
                                hitInfo.applyDefaults$(varNum);
                                break;
                        }
                    }
                    hitInfo.complete$();
                    positionCaret(hitInfo, false);
                }

                // place the input method window just below the caret
                TextInput$Mixin input = get$textInputControl();
                Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
                // Both popup coordinates add the text translation so they are in the skin's space:
                // caret minX 40 with translation -10 gives x 30.
                float popupX = (caretBounds != null ? caretBounds.get$minX() : 0.0F) + get$textTranslateX();
                if (input != null) {
                    input.set$impl_popupPositionX(popupX);
                }
                Bounds caretBounds1 = get$caret() != null ? get$caret().get$layoutBounds() : null;
                float popupY = (caretBounds1 != null ? caretBounds1.get$maxY() : 0.0F) + get$textTranslateY();
                if (input != null) {
                    input.set$impl_popupPositionY(popupY);
                }
            } else if (get$text() != null) {
                // clear the temporary inserted text
                Sequences.set(get$text(), Text.VOFF$impl_inputMethodText, TypeInfo.getTypeInfo().emptySequence);
            }
        }
    }

    /**
     * Returns the static key list, building the SequenceRef wrapper on first use.
     */
    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Takes the four fill properties. The value is cast to Paint, so a value of any other type
     * throws ClassCastException. Other properties go to SkinBase, which is the only path that can
     * return false.
     */
    @Override
    @Protected
    public boolean impl_cssSet(String property, Object value) {
        if (Checks.equals(property, "-fx-text-fill")) {
            set$textFill((Paint) value);
        } else if (Checks.equals(property, "-fx-prompt-text-fill")) {
            set$promptTextFill((Paint) value);
        } else if (Checks.equals(property, "-fx-highlight-fill")) {
            set$highlightFill((Paint) value);
        } else {
            if (!Checks.equals(property, "-fx-highlight-text-fill")) {
                return super.impl_cssSet(property, value);
            }
            set$highlightTextFill((Paint) value);
        }
        return true;
    }

    /**
     * A fill property is settable by CSS unless Builtins.isReadOnly reports its slot read-only;
     * other properties are asked of SkinBase.
     */
    @Override
    @Protected
    public boolean impl_cssSettable(String property) {
        if (Checks.equals(property, "-fx-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$textFill);
        }
        if (Checks.equals(property, "-fx-prompt-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$promptTextFill);
        }
        if (Checks.equals(property, "-fx-highlight-fill")) {
            return !Builtins.isReadOnly(this, VOFF$highlightFill);
        }
        if (Checks.equals(property, "-fx-highlight-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$highlightTextFill);
        }
        return super.impl_cssSettable(property);
    }

    /*
     * The accessors below are those the pieces call and none of them held: the caret, its blink
     * animation and visibility, the control's dot, the fills CSS sets, the text translation, the
     * text region's left edge, and the class's dispatchers.
     */

    private boolean get$_$C3() {
        if ((this.VFLG$_$C3 & 0x18) == 0) {
            this.VFLG$_$C3 = (short)(this.VFLG$_$C3 | 0x400);
        } else if ((this.VFLG$_$C3 & 0x104) == 260) {
            short flags$ = this.VFLG$_$C3;
            this.VFLG$_$C3 = (short)(this.VFLG$_$C3 & ~0x18);
            boolean $value = get$textInputControl() != null && get$textInputControl().get$focused();
            this.VFLG$_$C3 = (short)(this.VFLG$_$C3 | 0x200);
            if ((this.VFLG$_$C3 & 0x5) == 4) {
                this.VFLG$_$C3 = flags$;
                return $value;
            }
            this.VFLG$_$C3 = (short)(this.VFLG$_$C3 & ~0x7 | 0x19);
            this.$_$C3 = $value;
        }
        return this.$_$C3;
    }

    /**
     * Skips while textInputControl is mid-computation, then invalidates caretVisible, which
     * depends on focus.
     */
    private void invalidate$_$C3(int phase) {
        int flags$ = this.VFLG$_$C3 & 0x7;
        if ((flags$ & phase) == flags$) {
            if ((phase & 0x8) == 8 && ((this.VFLG$textInputControl & 0x5) == 4)) return;
            this.VFLG$_$C3 = (short)(this.VFLG$_$C3 & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$_$C3, phase & ~0x22);
            invalidate$caretVisible(phase & ~0x22);
        }
    }

    /**
     * Lazy copy of the control's editable flag; false without a control.
     */
    private boolean get$_$D3() {
        if ((this.VFLG$_$D3 & 0x18) == 0) {
            this.VFLG$_$D3 = (short)(this.VFLG$_$D3 | 0x400);
        } else if ((this.VFLG$_$D3 & 0x104) == 260) {
            short flags$ = this.VFLG$_$D3;
            this.VFLG$_$D3 = (short)(this.VFLG$_$D3 & ~0x18);
            boolean $value = get$textInputControl() != null && get$textInputControl().get$editable();
            this.VFLG$_$D3 = (short)(this.VFLG$_$D3 | 0x200);
            if ((this.VFLG$_$D3 & 0x5) == 4) {
                this.VFLG$_$D3 = flags$;
                return $value;
            }
            this.VFLG$_$D3 = (short)(this.VFLG$_$D3 & ~0x7 | 0x19);
            this.$_$D3 = $value;
        }
        return this.$_$D3;
    }

    /**
     * Skips while textInputControl is mid-computation, then invalidates caretVisible.
     */
    private void invalidate$_$D3(int phase) {
        int flags$ = this.VFLG$_$D3 & 0x7;
        if ((flags$ & phase) == flags$) {
            if ((phase & 0x8) == 8 && ((this.VFLG$textInputControl & 0x5) == 4)) return;
            this.VFLG$_$D3 = (short)(this.VFLG$_$D3 & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$_$D3, phase & ~0x22);
            invalidate$caretVisible(phase & ~0x22);
        }
    }

    /**
     * Lazy copy of the control's disabled flag. It is false without a control, but caretVisible
     * still stays false then because focus is false too.
     */
    private boolean get$_$E3() {
        if ((this.VFLG$_$E3 & 0x18) == 0) {
            this.VFLG$_$E3 = (short)(this.VFLG$_$E3 | 0x400);
        } else if ((this.VFLG$_$E3 & 0x104) == 260) {
            short flags$ = this.VFLG$_$E3;
            this.VFLG$_$E3 = (short)(this.VFLG$_$E3 & ~0x18);
            boolean $value = get$textInputControl() != null && get$textInputControl().get$disabled();
            this.VFLG$_$E3 = (short)(this.VFLG$_$E3 | 0x200);
            if ((this.VFLG$_$E3 & 0x5) == 4) {
                this.VFLG$_$E3 = flags$;
                return $value;
            }
            this.VFLG$_$E3 = (short)(this.VFLG$_$E3 & ~0x7 | 0x19);
            this.$_$E3 = $value;
        }
        return this.$_$E3;
    }

    /**
     * Skips while textInputControl is mid-computation, then invalidates caretVisible.
     */
    private void invalidate$_$E3(int phase) {
        int flags$ = this.VFLG$_$E3 & 0x7;
        if ((flags$ & phase) == flags$) {
            if ((phase & 0x8) == 8 && ((this.VFLG$textInputControl & 0x5) == 4)) return;
            this.VFLG$_$E3 = (short)(this.VFLG$_$E3 & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$_$E3, phase & ~0x22);
            invalidate$caretVisible(phase & ~0x22);
        }
    }

    // The caret shows in a focused, editable, enabled control when nothing is selected.
    public boolean get$caretVisible() {
        if ((this.VFLG$caretVisible & 0x18) == 0) {
            this.VFLG$caretVisible = (short)(this.VFLG$caretVisible | 0x400);
        } else if ((this.VFLG$caretVisible & 0x104) == 260) {
            short flags$ = this.VFLG$caretVisible;
            this.VFLG$caretVisible = (short)(this.VFLG$caretVisible & ~0x18);
            // The dot part compares the cached dot with the control's mark, read fresh. Dot 4 and
            // mark 4, meaning no selection, allow the caret; dot 4 and mark 1 hide it.
            boolean $value = get$_$C3() && get$_$D3() && !get$_$E3() && get$dot() == (get$textInputControl() != null ? get$textInputControl().get$mark() : 0);
            this.VFLG$caretVisible = (short)(this.VFLG$caretVisible | 0x200);
            if ((this.VFLG$caretVisible & 0x5) == 4) {
                this.VFLG$caretVisible = flags$;
                return $value;
            }
            this.VFLG$caretVisible = (short)(this.VFLG$caretVisible & ~0x7 | 0x19);
            this.$caretVisible = $value;
        }
        return this.$caretVisible;
    }

    /**
     * Skips while any source is mid-computation. caretVisible starts with flag word 833, which
     * includes bit 64, so the second pass re-reads it at once.
     */
    public void invalidate$caretVisible(int phase) {
        int flags$ = this.VFLG$caretVisible & 0x7;
        if ((flags$ & phase) == flags$) {
            if ((phase & 0x8) == 8 && ((this.VFLG$_$C3 & 0x5) == 4 || (this.VFLG$_$D3 & 0x5) == 4 || (this.VFLG$_$E3 & 0x5) == 4 || (this.VFLG$textInputControl & 0x5) == 4)) return;
            this.VFLG$caretVisible = (short)(this.VFLG$caretVisible & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$caretVisible, phase & ~0x22);
            if ((phase & 0x8) == 8 && (this.VFLG$caretVisible & 0x40) == 64) get$caretVisible();
        }
    }

    /**
     * Lazy copy of the control's dot, 0 without a control; every change runs onReplace$dot.
     */
    private int get$dot() {
        if ((this.VFLG$dot & 0x18) == 0) {
            this.VFLG$dot = (short)(this.VFLG$dot | 0x400);
        } else if ((this.VFLG$dot & 0x104) == 260) {
            short flags$ = this.VFLG$dot;
            this.VFLG$dot = (short)(this.VFLG$dot & ~0x18);
            int $value = (get$textInputControl() != null ? get$textInputControl().get$dot() : 0);
            this.VFLG$dot = (short)(this.VFLG$dot | 0x200);
            if ((this.VFLG$dot & 0x5) == 4) {
                this.VFLG$dot = flags$;
                return $value;
            }
            int oldValue$ = this.$dot;
            this.VFLG$dot = (short)(this.VFLG$dot & ~0x7 | 0x19);
            if (oldValue$ != $value || (flags$ & 0x10) == 0) {
                this.$dot = $value;
                onReplace$dot(oldValue$, $value);
            }
        }
        return this.$dot;
    }

    /**
     * caretVisible compares dot with mark, so it is invalidated too. dot starts with flag word
     * 833, which has bit 64, so it is re-read at once and onReplace$dot runs without waiting for a
     * reader.
     */
    private void invalidate$dot(int phase) {
        int flags$ = this.VFLG$dot & 0x7;
        if ((flags$ & phase) == flags$) {
            if ((phase & 0x8) == 8 && ((this.VFLG$textInputControl & 0x5) == 4)) return;
            this.VFLG$dot = (short)(this.VFLG$dot & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$dot, phase & ~0x22);
            invalidate$caretVisible(phase & ~0x22);
            if ((phase & 0x8) == 8 && (this.VFLG$dot & 0x40) == 64) get$dot();
        }
    }

    // The caret moved: the text node's caret follows it, and it is kept in view.
    public void onReplace$dot(int oldValue, int newValue) {
        // The text node's caret position is updated before the rescroll. With no text node only
        // the rescroll runs, and only once the skin has a width.
        if (get$text() != null) {
            get$text().set$impl_caretPosition(newValue);
        }
        if (get$width() > 0.0F) {
            updateCaretOff();
        }
    }

    /**
     * Lazy getter for the region padding whose left inset is textLeft.
     */
    private Insets get$_$F3() {
        if ((this.VFLG$_$F3 & 0x18) == 0) {
            this.VFLG$_$F3 = (short)(this.VFLG$_$F3 | 0x400);
        } else if ((this.VFLG$_$F3 & 0x104) == 260) {
            short flags$ = this.VFLG$_$F3;
            this.VFLG$_$F3 = (short)(this.VFLG$_$F3 & ~0x18);
            Insets $value = get$textRegion() != null ? get$textRegion().get$padding() : null;
            this.VFLG$_$F3 = (short)(this.VFLG$_$F3 | 0x200);
            if ((this.VFLG$_$F3 & 0x5) == 4) {
                this.VFLG$_$F3 = flags$;
                return $value;
            }
            Insets oldValue$ = this.$_$F3;
            this.VFLG$_$F3 = (short)(this.VFLG$_$F3 & ~0x7 | 0x19);
            if (oldValue$ != $value || (flags$ & 0x10) == 0) {
                this.$_$F3 = $value;
                onReplace$_$F3(oldValue$, $value);
            }
        }
        return this.$_$F3;
    }

    /**
     * textLeft reads this padding, so it is invalidated too.
     */
    private void invalidate$_$F3(int phase) {
        int flags$ = this.VFLG$_$F3 & 0x7;
        if ((flags$ & phase) == flags$) {
            if ((phase & 0x8) == 8 && ((this.VFLG$textRegion & 0x5) == 4)) return;
            this.VFLG$_$F3 = (short)(this.VFLG$_$F3 & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$_$F3, phase & ~0x22);
            invalidate$textLeft(phase & ~0x22);
        }
    }

    /**
     * Listens to the left inset for update$ case -20.
     */
    private void onReplace$_$F3(Insets oldValue, Insets newValue) {
        FXBase.switchDependence$(this, oldValue, Insets.VOFF$left, newValue, Insets.VOFF$left, DEP$_$F3$_$left);
    }

    /**
     * Left limit for the caret: the region's left padding, 0 without a region or padding.
     */
    public float get$textLeft() {
        if ((this.VFLG$textLeft & 0x18) == 0) {
            this.VFLG$textLeft = (short)(this.VFLG$textLeft | 0x400);
        } else if ((this.VFLG$textLeft & 0x104) == 260) {
            short flags$ = this.VFLG$textLeft;
            this.VFLG$textLeft = (short)(this.VFLG$textLeft & ~0x18);
            float $value = get$_$F3() != null ? get$_$F3().get$left() : 0.0F;
            this.VFLG$textLeft = (short)(this.VFLG$textLeft | 0x200);
            if ((this.VFLG$textLeft & 0x5) == 4) {
                this.VFLG$textLeft = flags$;
                return $value;
            }
            float oldValue$ = this.$textLeft;
            this.VFLG$textLeft = (short)(this.VFLG$textLeft & ~0x7 | 0x19);
            if (oldValue$ != $value || (flags$ & 0x10) == 0) {
                this.$textLeft = $value;
                onReplace$textLeft(oldValue$, $value);
            }
        }
        return this.$textLeft;
    }


    /**
     * Plain stored value. The caret and selection helpers are registered on it, so each change
     * moves both paths.
     */
    public float set$textTranslateX(float value) {
        if ((this.VFLG$textTranslateX & 0x200) != 0) restrictSet$(this.VFLG$textTranslateX);
        float now$ = this.$textTranslateX;
        short flags$ = this.VFLG$textTranslateX;
        this.VFLG$textTranslateX = (short)(this.VFLG$textTranslateX | 0x18);
        if (now$ != value || (flags$ & 0x10) == 0) {
            invalidate$textTranslateX(97);
            this.$textTranslateX = value;
            invalidate$textTranslateX(94);
            onReplace$textTranslateX(now$, value);
        }
        this.VFLG$textTranslateX = (short)(this.VFLG$textTranslateX & ~0x7 | 0x1);
        return this.$textTranslateX;
    }

    /**
     * Only notifies; the helpers' update$ methods turn the notice into layoutX invalidation.
     */
    public void invalidate$textTranslateX(int phase) {
        int flags$ = this.VFLG$textTranslateX & 0x7;
        if ((flags$ & phase) == flags$) {
            this.VFLG$textTranslateX = (short)(this.VFLG$textTranslateX & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$textTranslateX, phase & ~0x22);
        }
    }

    public void onReplace$textTranslateX(float oldValue, float newValue) {}

    /**
     * Vertical text offset. getIndex, the input-method popup position and both paths read it.
     */
    public float get$textTranslateY() {
        return this.$textTranslateY;
    }

    public float set$textTranslateY(float value) {
        if ((this.VFLG$textTranslateY & 0x200) != 0) restrictSet$(this.VFLG$textTranslateY);
        float now$ = this.$textTranslateY;
        short flags$ = this.VFLG$textTranslateY;
        this.VFLG$textTranslateY = (short)(this.VFLG$textTranslateY | 0x18);
        if (now$ != value || (flags$ & 0x10) == 0) {
            invalidate$textTranslateY(97);
            this.$textTranslateY = value;
            invalidate$textTranslateY(94);
            onReplace$textTranslateY(now$, value);
        }
        this.VFLG$textTranslateY = (short)(this.VFLG$textTranslateY & ~0x7 | 0x1);
        return this.$textTranslateY;
    }

    public void invalidate$textTranslateY(int phase) {
        int flags$ = this.VFLG$textTranslateY & 0x7;
        if ((flags$ & phase) == flags$) {
            this.VFLG$textTranslateY = (short)(this.VFLG$textTranslateY & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$textTranslateY, phase & ~0x22);
        }
    }

    public void onReplace$textTranslateY(float oldValue, float newValue) {}

    /**
     * Target of -fx-text-fill; the caret builder is registered on it and paints the caret with it.
     */
    public Paint get$textFill() {
        return this.$textFill;
    }

    public Paint set$textFill(Paint value) {
        if ((this.VFLG$textFill & 0x200) != 0) restrictSet$(this.VFLG$textFill);
        Paint now$ = this.$textFill;
        short flags$ = this.VFLG$textFill;
        this.VFLG$textFill = (short)(this.VFLG$textFill | 0x18);
        if (now$ != value || (flags$ & 0x10) == 0) {
            invalidate$textFill(97);
            this.$textFill = value;
            invalidate$textFill(94);
            onReplace$textFill(now$, value);
        }
        this.VFLG$textFill = (short)(this.VFLG$textFill & ~0x7 | 0x1);
        return this.$textFill;
    }

    public void invalidate$textFill(int phase) {
        int flags$ = this.VFLG$textFill & 0x7;
        if ((flags$ & phase) == flags$) {
            this.VFLG$textFill = (short)(this.VFLG$textFill & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$textFill, phase & ~0x22);
        }
    }

    public void onReplace$textFill(Paint oldValue, Paint newValue) {}

    /**
     * Target of -fx-prompt-text-fill; stored here and not read by this class.
     */
    public Paint get$promptTextFill() {
        return this.$promptTextFill;
    }

    public Paint set$promptTextFill(Paint value) {
        if ((this.VFLG$promptTextFill & 0x200) != 0) restrictSet$(this.VFLG$promptTextFill);
        Paint now$ = this.$promptTextFill;
        short flags$ = this.VFLG$promptTextFill;
        this.VFLG$promptTextFill = (short)(this.VFLG$promptTextFill | 0x18);
        if (now$ != value || (flags$ & 0x10) == 0) {
            invalidate$promptTextFill(97);
            this.$promptTextFill = value;
            invalidate$promptTextFill(94);
            onReplace$promptTextFill(now$, value);
        }
        this.VFLG$promptTextFill = (short)(this.VFLG$promptTextFill & ~0x7 | 0x1);
        return this.$promptTextFill;
    }

    public void invalidate$promptTextFill(int phase) {
        int flags$ = this.VFLG$promptTextFill & 0x7;
        if ((flags$ & phase) == flags$) {
            this.VFLG$promptTextFill = (short)(this.VFLG$promptTextFill & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$promptTextFill, phase & ~0x22);
        }
    }

    public void onReplace$promptTextFill(Paint oldValue, Paint newValue) {}

    /**
     * Target of -fx-highlight-fill; the selection path uses it while the control has focus.
     */
    public Paint get$highlightFill() {
        return this.$highlightFill;
    }

    public Paint set$highlightFill(Paint value) {
        if ((this.VFLG$highlightFill & 0x200) != 0) restrictSet$(this.VFLG$highlightFill);
        Paint now$ = this.$highlightFill;
        short flags$ = this.VFLG$highlightFill;
        this.VFLG$highlightFill = (short)(this.VFLG$highlightFill | 0x18);
        if (now$ != value || (flags$ & 0x10) == 0) {
            invalidate$highlightFill(97);
            this.$highlightFill = value;
            invalidate$highlightFill(94);
            onReplace$highlightFill(now$, value);
        }
        this.VFLG$highlightFill = (short)(this.VFLG$highlightFill & ~0x7 | 0x1);
        return this.$highlightFill;
    }

    public void invalidate$highlightFill(int phase) {
        int flags$ = this.VFLG$highlightFill & 0x7;
        if ((flags$ & phase) == flags$) {
            this.VFLG$highlightFill = (short)(this.VFLG$highlightFill & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$highlightFill, phase & ~0x22);
        }
    }

    public void onReplace$highlightFill(Paint oldValue, Paint newValue) {}

    /**
     * Target of -fx-highlight-text-fill; stored here and not read by this class.
     */
    public Paint get$highlightTextFill() {
        return this.$highlightTextFill;
    }

    public Paint set$highlightTextFill(Paint value) {
        if ((this.VFLG$highlightTextFill & 0x200) != 0) restrictSet$(this.VFLG$highlightTextFill);
        Paint now$ = this.$highlightTextFill;
        short flags$ = this.VFLG$highlightTextFill;
        this.VFLG$highlightTextFill = (short)(this.VFLG$highlightTextFill | 0x18);
        if (now$ != value || (flags$ & 0x10) == 0) {
            invalidate$highlightTextFill(97);
            this.$highlightTextFill = value;
            invalidate$highlightTextFill(94);
            onReplace$highlightTextFill(now$, value);
        }
        this.VFLG$highlightTextFill = (short)(this.VFLG$highlightTextFill & ~0x7 | 0x1);
        return this.$highlightTextFill;
    }

    public void invalidate$highlightTextFill(int phase) {
        int flags$ = this.VFLG$highlightTextFill & 0x7;
        if ((flags$ & phase) == flags$) {
            this.VFLG$highlightTextFill = (short)(this.VFLG$highlightTextFill & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$highlightTextFill, phase & ~0x22);
        }
    }

    public void onReplace$highlightTextFill(Paint oldValue, Paint newValue) {}

    /**
     * The caret path that applyDefaults$ stores from createCaretShape.
     */
    public Path get$caret() {
        return this.$caret;
    }

    public Path set$caret(Path value) {
        if ((this.VFLG$caret & 0x200) != 0) restrictSet$(this.VFLG$caret);
        Path now$ = this.$caret;
        short flags$ = this.VFLG$caret;
        this.VFLG$caret = (short)(this.VFLG$caret | 0x18);
        if (now$ != value || (flags$ & 0x10) == 0) {
            invalidate$caret(97);
            this.$caret = value;
            invalidate$caret(94);
            onReplace$caret(now$, value);
        }
        this.VFLG$caret = (short)(this.VFLG$caret & ~0x7 | 0x1);
        return this.$caret;
    }

    public void invalidate$caret(int phase) {
        int flags$ = this.VFLG$caret & 0x7;
        if ((flags$ & phase) == flags$) {
            this.VFLG$caret = (short)(this.VFLG$caret & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$caret, phase & ~0x22);
        }
    }

    public void onReplace$caret(Path oldValue, Path newValue) {}

    public Timeline get$caretAnim() {
        return this.$caretAnim;
    }

    /**
     * Same setter shape as the others. userInit$ stores the finished timeline through it.
     */
    public Timeline set$caretAnim(Timeline value) {
        if ((this.VFLG$caretAnim & 0x200) != 0) restrictSet$(this.VFLG$caretAnim);
        Timeline now$ = this.$caretAnim;
        short flags$ = this.VFLG$caretAnim;
        this.VFLG$caretAnim = (short)(this.VFLG$caretAnim | 0x18);
        if (now$ != value || (flags$ & 0x10) == 0) {
            invalidate$caretAnim(97);
            this.$caretAnim = value;
            invalidate$caretAnim(94);
            onReplace$caretAnim(now$, value);
        }
        this.VFLG$caretAnim = (short)(this.VFLG$caretAnim & ~0x7 | 0x1);
        return this.$caretAnim;
    }

    public void invalidate$caretAnim(int phase) {
        int flags$ = this.VFLG$caretAnim & 0x7;
        if ((flags$ & phase) == flags$) {
            this.VFLG$caretAnim = (short)(this.VFLG$caretAnim & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$caretAnim, phase & ~0x22);
        }
    }

    public void onReplace$caretAnim(Timeline oldValue, Timeline newValue) {}

    /**
     * Bias read by inputMethodTextChange and written by setCaretBias.
     */
    public boolean get$dotForwardBias() {
        return this.$dotForwardBias;
    }

    public boolean set$dotForwardBias(boolean value) {
        if ((this.VFLG$dotForwardBias & 0x200) != 0) restrictSet$(this.VFLG$dotForwardBias);
        boolean now$ = this.$dotForwardBias;
        short flags$ = this.VFLG$dotForwardBias;
        this.VFLG$dotForwardBias = (short)(this.VFLG$dotForwardBias | 0x18);
        if (now$ != value || (flags$ & 0x10) == 0) {
            invalidate$dotForwardBias(97);
            this.$dotForwardBias = value;
            invalidate$dotForwardBias(94);
            onReplace$dotForwardBias(now$, value);
        }
        this.VFLG$dotForwardBias = (short)(this.VFLG$dotForwardBias & ~0x7 | 0x1);
        return this.$dotForwardBias;
    }

    public void invalidate$dotForwardBias(int phase) {
        int flags$ = this.VFLG$dotForwardBias & 0x7;
        if ((flags$ & phase) == flags$) {
            this.VFLG$dotForwardBias = (short)(this.VFLG$dotForwardBias & ~0x7 | phase >> 4);
            notifyDependents$(VOFF$dotForwardBias, phase & ~0x22);
        }
    }

    public void onReplace$dotForwardBias(boolean oldValue, boolean newValue) {}

    /**
     * Adds 23 numbers after SkinBase's. With SkinBase.DCNT$() at 80, DCNT$ is 103,
     * DEP$text$_$layoutBounds is 80 and DEP$_$S3$_$left is 102, which update$ sees as -23 and -1.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = com.sun.javafx.scene.control.skin.SkinBase.DCNT$() + 23;
            DEP$text$_$layoutBounds = DCNT$ - 23;
            DEP$textInputControl$_$dot = DCNT$ - 22;
            DEP$_$T3$_$top = DCNT$ - 21;
            DEP$_$F3$_$left = DCNT$ - 20;
            DEP$textInputControl$_$disabled = DCNT$ - 19;
            DEP$text$_$baselineOffset = DCNT$ - 18;
            DEP$textRegion$_$width = DCNT$ - 17;
            DEP$textInputControl$_$font = DCNT$ - 16;
            DEP$textRegion$_$height = DCNT$ - 15;
            DEP$text$_$layoutY = DCNT$ - 14;
            DEP$_$H3$_$minY = DCNT$ - 13;
            DEP$textInputControl$_$focused = DCNT$ - 12;
            DEP$_$U3$_$right = DCNT$ - 11;
            DEP$text$_$translateY = DCNT$ - 10;
            DEP$_$W3$_$top = DCNT$ - 9;
            DEP$textRegion$_$padding = DCNT$ - 8;
            DEP$_$G3$_$right = DCNT$ - 7;
            DEP$_$X3$_$bottom = DCNT$ - 6;
            DEP$_$B3$_$defaultFont = DCNT$ - 5;
            DEP$textInputControl$_$mark = DCNT$ - 4;
            DEP$textInputControl$_$editable = DCNT$ - 3;
            DEP$_$V3$_$left = DCNT$ - 2;
            DEP$_$S3$_$left = DCNT$ - 1;
        }
        return DCNT$;
    }

    /**
     * Keeps SkinBase's count in the field and returns it plus 12, the functions 0 to 11 that
     * invoke$ numbers above it.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = com.sun.javafx.scene.control.skin.SkinBase.FCNT$();
        }
        return FCNT$ + 12;
    }

    @Override
    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        // A notification counts only when it comes from the object the dependency is on now.
        switch (depNum - DCNT$) {
            case -23:
                if (src == $text) {
                    invalidate$_$H3(phase);
                    return true;
                }
                return false;
            case -22:
                if (src == $textInputControl) {
                    invalidate$dot(phase);
                    return true;
                }
                return false;
            case -21:
                if (src == $_$T3) {
                    invalidate$TextInputControlSkinBase$$y$ol$1(phase);
                    return true;
                }
                return false;
            case -20:
                if (src == $_$F3) {
                    invalidate$textLeft(phase);
                    return true;
                }
                return false;
            case -19:
                if (src == $textInputControl) {
                    invalidate$_$E3(phase);
                    return true;
                }
                return false;
            case -18:
                if (src == $text) {
                    invalidate$_$I3(phase);
                    return true;
                }
                return false;
            // A region width change affects both the caret's right limit and the clip width.
            case -17:
                if (src == $textRegion) {
                    invalidate$textRight(phase);
                    invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                    return true;
                }
                return false;
            case -16:
                if (src == $textInputControl) {
                    invalidate$font(phase);
                    return true;
                }
                return false;
            case -15:
                if (src == $textRegion) {
                    invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                    return true;
                }
                return false;
            case -14:
                if (src == $text) {
                    invalidate$_$I3(phase);
                    return true;
                }
                return false;
            case -13:
                if (src == $_$H3) {
                    invalidate$_$I3(phase);
                    return true;
                }
                return false;
            case -12:
                if (src == $textInputControl) {
                    invalidate$_$C3(phase);
                    return true;
                }
                return false;
            case -11:
                if (src == $_$U3) {
                    invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                    return true;
                }
                return false;
            case -10:
                if (src == $text) {
                    invalidate$_$I3(phase);
                    return true;
                }
                return false;
            case -9:
                if (src == $_$W3) {
                    invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                    return true;
                }
                return false;
            // One padding notice fans out to all eight padding copies, since each reads the same
            // region padding.
            case -8:
                if (src == $textRegion) {
                    invalidate$_$F3(phase);
                    invalidate$_$G3(phase);
                    invalidate$_$S3(phase);
                    invalidate$_$T3(phase);
                    invalidate$_$U3(phase);
                    invalidate$_$V3(phase);
                    invalidate$_$W3(phase);
                    invalidate$_$X3(phase);
                    return true;
                }
                return false;
            case -7:
                if (src == $_$G3) {
                    invalidate$textRight(phase);
                    return true;
                }
                return false;
            case -6:
                if (src == $_$X3) {
                    invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                    return true;
                }
                return false;
            case -5:
                if (src == $_$B3) {
                    invalidate$font(phase);
                    return true;
                }
                return false;
            case -4:
                if (src == $textInputControl) {
                    invalidate$caretVisible(phase);
                    return true;
                }
                return false;
            case -3:
                if (src == $textInputControl) {
                    invalidate$_$D3(phase);
                    return true;
                }
                return false;
            case -2:
                if (src == $_$V3) {
                    invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                    return true;
                }
                return false;
            case -1:
                if (src == $_$S3) {
                    invalidate$TextInputControlSkinBase$$x$ol$0(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(src, depNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Reads a local slot by number through its getter, boxing primitives; other numbers go to
     * SkinBase.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -40:
                return get$_$B3();
            case -39:
                return get$font();
            case -38:
                return get$textInputControl();
            case -37:
                return get$text();
            case -36:
                return get$textTranslateX();
            case -35:
                return get$textTranslateY();
            case -34:
                return get$textFill();
            case -33:
                return get$promptTextFill();
            case -32:
                return get$highlightFill();
            case -31:
                return get$highlightTextFill();
            case -30:
                return get$_$C3();
            case -29:
                return get$_$D3();
            case -28:
                return get$_$E3();
            case -27:
                return get$caretVisible();
            case -26:
                return get$caret();
            case -25:
                return get$caretAnim();
            case -24:
                return get$dot();
            case -23:
                return get$dotForwardBias();
            case -22:
                return get$_$F3();
            case -21:
                return get$textLeft();
            case -20:
                return get$_$G3();
            case -19:
                return get$textRight();
            case -18:
                return get$textRegion();
            case -17:
                return get$_$H3();
            case -16:
                return get$_$I3();
            case -15:
                return get$_$P3();
            case -14:
                return get$_$Q3();
            case -13:
                return get$_$R3();
            case -12:
                return get$fontMetrics();
            case -11:
                return get$_$S3();
            case -10:
                return get$TextInputControlSkinBase$$x$ol$0();
            case -9:
                return get$_$T3();
            case -8:
                return get$TextInputControlSkinBase$$y$ol$1();
            case -7:
                return get$_$U3();
            case -6:
                return get$_$V3();
            case -5:
                return get$TextInputControlSkinBase$$width$ol$2();
            case -4:
                return get$_$W3();
            case -3:
                return get$_$X3();
            case -2:
                return get$TextInputControlSkinBase$$height$ol$3();
            case -1:
                return get$$rec$20();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Settable slots go through their setters, so dependents hear of the change. The derived
     * helpers, caretVisible and dot get raw field writes with no invalidation.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -40:
                this.$_$B3 = (Theme) value;
                return;
            case -39:
                set$font((Font) value);
                return;
            case -38:
                set$textInputControl((TextInputControl) value);
                return;
            case -37:
                set$text((Text) value);
                return;
            case -36:
                set$textTranslateX(Util.objectToFloat(value));
                return;
            case -35:
                set$textTranslateY(Util.objectToFloat(value));
                return;
            case -34:
                set$textFill((Paint) value);
                return;
            case -33:
                set$promptTextFill((Paint) value);
                return;
            case -32:
                set$highlightFill((Paint) value);
                return;
            case -31:
                set$highlightTextFill((Paint) value);
                return;
            case -30:
                this.$_$C3 = Util.objectToBoolean(value);
                return;
            case -29:
                this.$_$D3 = Util.objectToBoolean(value);
                return;
            case -28:
                this.$_$E3 = Util.objectToBoolean(value);
                return;
            case -27:
                this.$caretVisible = Util.objectToBoolean(value);
                return;
            case -26:
                set$caret((Path) value);
                return;
            case -25:
                set$caretAnim((Timeline) value);
                return;
            case -24:
                this.$dot = Util.objectToInt(value);
                return;
            case -23:
                set$dotForwardBias(Util.objectToBoolean(value));
                return;
            case -22:
                this.$_$F3 = (Insets) value;
                return;
            case -21:
                set$textLeft(Util.objectToFloat(value));
                return;
            case -20:
                this.$_$G3 = (Insets) value;
                return;
            case -19:
                set$textRight(Util.objectToFloat(value));
                return;
            case -18:
                set$textRegion((Region) value);
                return;
            case -17:
                this.$_$H3 = (Bounds) value;
                return;
            case -16:
                this.$_$I3 = Util.objectToFloat(value);
                return;
            case -15:
                this.$_$P3 = (Toolkit) value;
                return;
            case -14:
                this.$_$Q3 = (FontLoader) value;
                return;
            case -13:
                this.$_$R3 = (Font) value;
                return;
            case -12:
                set$fontMetrics((FontMetrics) value);
                return;
            case -11:
                this.$_$S3 = (Insets) value;
                return;
            case -10:
                this.$TextInputControlSkinBase$$x$ol$0 = Util.objectToFloat(value);
                return;
            case -9:
                this.$_$T3 = (Insets) value;
                return;
            case -8:
                this.$TextInputControlSkinBase$$y$ol$1 = Util.objectToFloat(value);
                return;
            case -7:
                this.$_$U3 = (Insets) value;
                return;
            case -6:
                this.$_$V3 = (Insets) value;
                return;
            case -5:
                this.$TextInputControlSkinBase$$width$ol$2 = Util.objectToFloat(value);
                return;
            case -4:
                this.$_$W3 = (Insets) value;
                return;
            case -3:
                this.$_$X3 = (Insets) value;
                return;
            case -2:
                this.$TextInputControlSkinBase$$height$ol$3 = Util.objectToFloat(value);
                return;
            case -1:
                set$$rec$20((Text) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Routes an invalidation by slot number to its invalidator; this class's slots do not use the
     * position arguments.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -40:
                invalidate$_$B3(phase);
                return;
            case -39:
                invalidate$font(phase);
                return;
            case -38:
                invalidate$textInputControl(phase);
                return;
            case -37:
                invalidate$text(phase);
                return;
            case -36:
                invalidate$textTranslateX(phase);
                return;
            case -35:
                invalidate$textTranslateY(phase);
                return;
            case -34:
                invalidate$textFill(phase);
                return;
            case -33:
                invalidate$promptTextFill(phase);
                return;
            case -32:
                invalidate$highlightFill(phase);
                return;
            case -31:
                invalidate$highlightTextFill(phase);
                return;
            case -30:
                invalidate$_$C3(phase);
                return;
            case -29:
                invalidate$_$D3(phase);
                return;
            case -28:
                invalidate$_$E3(phase);
                return;
            case -27:
                invalidate$caretVisible(phase);
                return;
            case -26:
                invalidate$caret(phase);
                return;
            case -25:
                invalidate$caretAnim(phase);
                return;
            case -24:
                invalidate$dot(phase);
                return;
            case -23:
                invalidate$dotForwardBias(phase);
                return;
            case -22:
                invalidate$_$F3(phase);
                return;
            case -21:
                invalidate$textLeft(phase);
                return;
            case -20:
                invalidate$_$G3(phase);
                return;
            case -19:
                invalidate$textRight(phase);
                return;
            case -18:
                invalidate$textRegion(phase);
                return;
            case -17:
                invalidate$_$H3(phase);
                return;
            case -16:
                invalidate$_$I3(phase);
                return;
            case -15:
                invalidate$_$P3(phase);
                return;
            case -14:
                invalidate$_$Q3(phase);
                return;
            case -13:
                invalidate$_$R3(phase);
                return;
            case -12:
                invalidate$fontMetrics(phase);
                return;
            case -11:
                invalidate$_$S3(phase);
                return;
            case -10:
                invalidate$TextInputControlSkinBase$$x$ol$0(phase);
                return;
            case -9:
                invalidate$_$T3(phase);
                return;
            case -8:
                invalidate$TextInputControlSkinBase$$y$ol$1(phase);
                return;
            case -7:
                invalidate$_$U3(phase);
                return;
            case -6:
                invalidate$_$V3(phase);
                return;
            case -5:
                invalidate$TextInputControlSkinBase$$width$ol$2(phase);
                return;
            case -4:
                invalidate$_$W3(phase);
                return;
            case -3:
                invalidate$_$X3(phase);
                return;
            case -2:
                invalidate$TextInputControlSkinBase$$height$ol$3(phase);
                return;
            case -1:
                invalidate$$rec$20(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Gives a slot its default only when varTestBits$ passes for 56 and 8. text, caret,
     * dotForwardBias, textRegion and content have explicit defaults, other bound local slots get
     * both invalidation passes, and the rest go to SkinBase.
     */
    @Override
    public void applyDefaults$(final int varNum) {
        if (!varTestBits$(varNum, 56, 8)) {
            return;
        }
        if (varNum == VOFF$text) {
            // The subclass creates the text node here.
            set$text(createTextNode());
        } else if (varNum == VOFF$caret) {
            // The caret builder reads text, which the region case below applies first.
            set$caret(createCaretShape());
        } else if (varNum == VOFF$dotForwardBias) {
            set$dotForwardBias(true);
        } else if (varNum == VOFF$textRegion) {
            // the region shows text and caret, which may not have their defaults yet
            varChangeBits$(VOFF$text, 0, 8);
            applyDefaults$(VOFF$text);
            varChangeBits$(VOFF$caret, 0, 8);
            applyDefaults$(VOFF$caret);
            set$textRegion(createTextRegion());
        } else if (varNum == Container.VOFF$content) {
            // content comes before textRegion, so textRegion gets its default first
            varChangeBits$(VOFF$textRegion, 0, 8);
            applyDefaults$(VOFF$textRegion);
            ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            content.add(get$textRegion());
            Sequences.set(this, Container.VOFF$content, content);
        } else if ((varNum >= VCNT$ - 40 && varNum < VCNT$ && (varChangeBits$(varNum, 0, 0) & 0x100) != 0)
                || varNum == getVOFF$baselineOffset()) {
            // a bound variable: two invalidation passes, then read at once if it is eager or was read
            invalidate$(varNum, 0, 0, 0, 65);
            // 65 and 92 are the setters' 97 and 94 with bits 2 and 32 masked, so this repeats a
            // setter's two passes without assigning a value.
            invalidate$(varNum, 0, 0, 0, 92);
            if ((varChangeBits$(varNum, 0, 0) & 0x440) != 0) {
                get$(varNum);
            }
        } else {
            super.applyDefaults$(varNum);
        }
    }

    /*
     * The region the text is shown in: the selection under the text, the caret over it, clipped to
     * the region's padding.
     */
    private Region createTextRegion() {
        // A Rectangle whose x, y, width and height are the skin's $x$ol$0 .. $height$ol$3.
        final class TextClip extends Rectangle {
            /**
             * Built with true. createTextRegion then calls initialize$(true) and registers the
             * clip on the skin's four clip slots.
             */
            TextClip() {
                super(true);
            }

            /**
             * Reads the skin's clip x on every call and sets the slot's low flag bits to 1, so the
             * Rectangle's own x storage is not used.
             */
            public float get$x() {
                VFLG$x = (short) (VFLG$x & ~0x7 | 1);
                return get$TextInputControlSkinBase$$x$ol$0();
            }

            /**
             * Same as get$x for the skin's clip y.
             */
            public float get$y() {
                VFLG$y = (short) (VFLG$y & ~0x7 | 1);
                return get$TextInputControlSkinBase$$y$ol$1();
            }

            /**
             * Same as get$x for the skin's clip width.
             */
            public float get$width() {
                VFLG$width = (short) (VFLG$width & ~0x7 | 1);
                return get$TextInputControlSkinBase$$width$ol$2();
            }

            /**
             * Same as get$x for the skin's clip height.
             */
            public float get$height() {
                VFLG$height = (short) (VFLG$height & ~0x7 | 1);
                return get$TextInputControlSkinBase$$height$ol$3();
            }

            /**
             * Notices from the skin arrive with Rectangle.DCNT$() plus 0 to 3, the numbers
             * registered in createTextRegion. 0 to 2 invalidate x, y and width, and anything else
             * invalidates height; notices from other sources go to Rectangle.
             */
            @Override
            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                if (src != TextInputControlSkinBase.this) {
                    return super.update$(src, depNum, startPos, endPos, newLength, phase);
                }
                switch (depNum - Rectangle.DCNT$()) {
                    case 0:
                        invalidate$x(phase);
                        break;
                    case 1:
                        invalidate$y(phase);
                        break;
                    case 2:
                        invalidate$width(phase);
                        break;
                    default:
                        invalidate$height(phase);
                }
                return true;
            }
        }
        TextClip clip = new TextClip();
        clip.initialize$(true);
        FXBase.addDependent$(this, VOFF$TextInputControlSkinBase$$x$ol$0, clip, Rectangle.DCNT$());
        FXBase.addDependent$(this, VOFF$TextInputControlSkinBase$$y$ol$1, clip, Rectangle.DCNT$() + 1);
        FXBase.addDependent$(this, VOFF$TextInputControlSkinBase$$width$ol$2, clip, Rectangle.DCNT$() + 2);
        FXBase.addDependent$(this, VOFF$TextInputControlSkinBase$$height$ol$3, clip, Rectangle.DCNT$() + 3);
        // The region is built as an object literal with styleClass, content and clip given
        // explicitly. Map cases 1 to 3 follow that order in
        // GETMAP$com$sun$javafx$scene$layout$Region.
        Region region = new Region(true);
        region.initVars$();
        region.varChangeBits$(Region.VOFF$styleClass, -1, 8);
        region.varChangeBits$(Region.VOFF$content, -1, 8);
        region.varChangeBits$(Region.VOFF$clip, -1, 8);
        short[] map = GETMAP$com$sun$javafx$scene$layout$Region();
        for (int varNum = 0; varNum < region.count$(); varNum++) {
            region.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1:
                    // Style class for CSS rules that target the text region.
                    region.set$styleClass("text-region");
                    break;
                case 2:
                    ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
                    // The order sets drawing order: selection at the back, text over it, caret on
                    // top. createSelectionShape is called here, so each region gets a new
                    // selection path, while text and caret are the skin's existing nodes.
                    content.add(createSelectionShape());
                    content.add(get$text());
                    content.add(get$caret());
                    Sequences.set(region, Region.VOFF$content, content);
                    break;
                case 3:
                    // The clip keeps scrolled text inside the padded area.
                    region.set$clip(clip);
                    break;
                default:
                    region.applyDefaults$(varNum);
            }
        }
        region.complete$();
        return region;
    }

    /**
     * Runs this class's functions by number above FCNT$. 0 to 5 are deleteChar, fnCaretAnim,
     * setCaretOpacity, getIndex, setCaretBias and inputMethodTextChange; 7 and 8 are the blink key
     * frames; 9 to 11 are the mouse handlers. Other numbers go to SkinBase, and arguments are
     * unboxed with Util.
     */
    @Override
    public Object invoke$(final int number, final Object arg0, final Object arg1, final Object[] args) {
        // Looked up on every call, so a later behavior is used. An object of another type gives
        // null, and the mouse cases then do nothing.
        TextInputControlBehavior behavior = get$behavior() instanceof TextInputControlBehavior
                ? (TextInputControlBehavior) get$behavior() : null;
        switch (number - FCNT$) {
            case 0:
                deleteChar(Util.objectToBoolean(arg0));
                return null;
            case 1:
                fnCaretAnim(Util.objectToBoolean(arg0));
                return null;
            case 2:
                setCaretOpacity(Util.objectToFloat(arg0));
                return null;
            case 3:
                return getIndex((MouseEvent) arg0);
            case 4:
                setCaretBias(Util.objectToBoolean(arg0));
                return null;
            case 5:
                inputMethodTextChange((InputMethodEvent) arg0);
                return null;
            case 7:
                // the caret blinks: shown for the first half of each second, hidden for the second
                setCaretOpacity(1.0F);
                return null;
            case 8:
                setCaretOpacity(0.0F);
                return null;
            case 9:
                if (behavior != null) {
                    behavior.mousePressed((MouseEvent) arg0);
                }
                return null;
            case 10:
                if (behavior != null) {
                    behavior.mouseReleased((MouseEvent) arg0);
                }
                return null;
            case 11:
                if (behavior != null) {
                    behavior.mouseDrag((MouseEvent) arg0);
                }
                return null;
            default:
                return super.invoke$(number, arg0, arg1, args);
        }
    }

    /**
     * Built on the first call and cached. The case numbers used by createTextRegion follow the
     * order styleClass, content, clip.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
        return MAP$com$sun$javafx$scene$layout$Region == null
                ? (MAP$com$sun$javafx$scene$layout$Region = FXBase.makeInitMap$(Region.VCNT$(), Region.VOFF$styleClass,
                Region.VOFF$content, Region.VOFF$clip)) : MAP$com$sun$javafx$scene$layout$Region;
    }

    /**
     * Returns the map that the selection path class stores in its static initializer. doit creates
     * an instance of that class before reading the map, so the initializer has run by then.
     */
    public static short[] GETMAP$Path$ObjLit$50() {
        return MAP$Path$ObjLit$50;
    }

    /**
     * Lazily built map over six behavior slots, listed in the same order as invoke$ cases 0 to 5.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior() {
        return MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior == null
                ? (MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior = FXBase.makeInitMap$(TextInputControlBehavior.VCNT$(),
                TextInputControlBehavior.VOFF$deleteChar, TextInputControlBehavior.VOFF$fnCaretAnim,
                TextInputControlBehavior.VOFF$setCaretOpacity, TextInputControlBehavior.VOFF$getIndex,
                TextInputControlBehavior.VOFF$setCaretBias, TextInputControlBehavior.VOFF$fnInputMethodTextChange))
                : MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior;
    }

    /**
     * Lazily built: time, then action, matching the key-frame cases 1 and 2 in userInit$.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    /**
     * Lazily built: repeatCount, then keyFrames, matching the timeline cases 1 and 2 in userInit$.
     */
    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
                Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }

    /**
     * Lazily built: x, then y, matching the point cases in getIndex.
     */
    public static short[] GETMAP$javafx$geometry$Point2D() {
        return MAP$javafx$geometry$Point2D == null
                ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y))
                : MAP$javafx$geometry$Point2D;
    }

    /**
     * Lazily built: charIndex, then isLeading, matching the HitInfo cases in
     * inputMethodTextChange.
     */
    public static short[] GETMAP$com$sun$javafx$scene$text$HitInfo() {
        return MAP$com$sun$javafx$scene$text$HitInfo == null
                ? (MAP$com$sun$javafx$scene$text$HitInfo = FXBase.makeInitMap$(HitInfo.VCNT$(), HitInfo.VOFF$charIndex,
                HitInfo.VOFF$isLeading)) : MAP$com$sun$javafx$scene$text$HitInfo;
    }

    /**
     * While the list is still the empty sentinel and its flags have bit 256, it tries sizing. If
     * the list is still empty, a SequenceRef over the script object's slot is returned in its
     * place.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$,
                            TextInputControlSkinBase$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Direct element read of the static list.
     */
    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    /**
     * Direct size read of the static list.
     */
    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Notifies through the script object only while bit 16 is set. On a bit-8 pass with a start of
     * 0 or more and bits 8 and 16 both set, onReplace$impl_CSS_KEYS runs, which is empty here.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.notifyDependents$(TextInputControlSkinBase$Script.VOFF$impl_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}
    /**
     * Script object that holds the class's static variable impl_CSS_KEYS as its single slot, so
     * the runtime can reach it by slot number like an instance variable.
     */
    @Public
    @Static
    public static class TextInputControlSkinBase$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;
        /**
         * Computes once. With SkinBase.VCNT$() at 100, VCNT$ is 101 and the key slot is 100,
         * reached as case -1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // impl_CSS_KEYS takes the one slot added after the SkinBase variables
                VOFF$impl_CSS_KEYS = (VCNT$ = SkinBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }
        public int count$() {
            return VCNT$();
        }
        /**
         * Only the key slot has its own default: a five-entry sequence of SkinBase's keys followed
         * by the four fill keys. Their defaults are inherit, gray, dodger blue and white, and the
         * sequence is stored through Sequences.set.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8) == false)
                return ;
            switch(varNum - VCNT$) {
                case -1: 
                    {
                        int tmpOffN = VOFF$impl_CSS_KEYS;
                        ObjectArraySequence tmp$0s1 = new ObjectArraySequence<>(5, TypeInfo.getTypeInfo());
                        tmp$0s1.add(SkinBase.get$impl_CSS_KEYS());
                        tmp$0s1.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), Stylesheet.get$INHERIT()));
                        tmp$0s1.add(Key.createKey("-fx-prompt-text-fill", Type.get$PAINT(), Color.get$GRAY()));
                        tmp$0s1.add(Key.createKey("-fx-highlight-fill", Type.get$PAINT(), Color.get$DODGERBLUE()));
                        tmp$0s1.add(Key.createKey("-fx-highlight-text-fill", Type.get$PAINT(), Color.get$WHITE()));
                        Sequences.set(this, tmpOffN, tmp$0s1);
                        return ;
                    }
                default: 
                    super.applyDefaults$(varNum);
            }
        }
        public Object get$(int varNum) {
            switch(varNum - VCNT$) {
                case -1: 
                    return TextInputControlSkinBase.get$impl_CSS_KEYS();
                default: 
                    return super.get$(varNum);
            }
        }
        public Object elem$(int varNum, int pos) {
            switch(varNum - VCNT$) {
                case -1: 
                    return TextInputControlSkinBase.elem$impl_CSS_KEYS(pos);
                default: 
                    return super.elem$(varNum, pos);
            }
        }
        public int size$(int varNum) {
            switch(varNum - VCNT$) {
                case -1: 
                    return TextInputControlSkinBase.size$impl_CSS_KEYS();
                default: 
                    return super.size$(varNum);
            }
        }
        /**
         * Raw write of the static list.
         */
        public void seq$(int varNum, Object value) {
            switch(varNum - VCNT$) {
                case -1: 
                    {
                        TextInputControlSkinBase.$impl_CSS_KEYS = (Sequence)value;
                        return ;
                    }
                default: 
                    super.seq$(varNum, value);
            }
        }
        /**
         * Passes its four integer arguments on in the order it received them.
         */
        public void invalidate$(int varNum, int phase, int startPos, int endPos, int newLength) {
            switch(varNum - VCNT$) {
                case -1: 
                    TextInputControlSkinBase.invalidate$impl_CSS_KEYS(phase, startPos, endPos, newLength);
                    return ;
                default: 
                    super.invalidate$(varNum, phase, startPos, endPos, newLength);
            }
        }
        /**
         * Changes the static flag word, which every skin of this class shares.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch(varNum - VCNT$) {
                case -1: 
                    {
                        TextInputControlSkinBase$Script script = TextInputControlSkinBase.$script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$;
                        TextInputControlSkinBase$Script script0 = TextInputControlSkinBase.$script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$;
                        return VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                    }
                default: 
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
        /**
         * Calls VCNT$() so the key slot has its number before the static block initializes the
         * object.
         */
        public TextInputControlSkinBase$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
