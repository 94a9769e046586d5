/*
 * Builds and runs a small animated demo of hexagon nodes. Static script variables hold a group and
 * six GameHexagon instances, and GameHexTester$Script.applyDefaults$ builds each one with its own
 * translation. javafx$run$ makes a StrokeHolder and calls doit(). doit() applies those defaults in
 * order, starts three endlessly repeating timelines (elevation, army size and a boolean toggle),
 * adds the hexes and a darkened arrow to the group, and returns a 400 by 400 stage that shows it.
 * The toggle drives alternatingBoolean, whose replace handler flips the base flag, the north
 * direction and the army colour, and whose invalidation passes through $$visible$ol$1 to the
 * visibility of the last hex. Every variable keeps a short flag word, and every object is built in
 * the same order: dummy constructor, initVars$, mark the given variables, set them or apply their
 * defaults, then complete$.
 */
package pelritix.fxgui;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import pelritix.client.model.Direction;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.effect.ColorAdjust;
import javafx.scene.paint.Color;
import javafx.scene.transform.Transform;
import javafx.stage.Stage;

/**
 * Keeps every script variable in a static field, so all instances and the nested script object
 * share one group, one set of hexes and one toggle value.
 */
@Public
public class GameHexTester extends FXBase implements FXObject {
  /**
   * Null until applyDefaults$(0) builds it, which is why doit() checks it before each insert into
   * its content.
   */
  @Static
  @ScriptPrivate
  @SourceName("simpleHexGroup")
  public static Group $simpleHexGroup;
  /**
   * Hexagon with only a translation of (0, 1); it is the first node appended to the group.
   */
  @Static
  @ScriptPrivate
  @SourceName("unoccupiedHex")
  public static GameHexagon $unoccupiedHex;
  /**
   * Starts with armySize 0.5. The second timeline then animates it between 0.0 and 1.0, and
   * onReplace$alternatingBoolean colours it blue or red.
   */
  @Static
  @ScriptPrivate
  @SourceName("armySizeHex")
  public static GameHexagon $armySizeHex;
  /**
   * Gains Direction.NORTH in its activeDirections when alternatingBoolean turns true and loses it
   * when it turns false.
   */
  @Static
  @ScriptPrivate
  @SourceName("northHex")
  public static GameHexagon $northHex;
  /**
   * Starts with elevationPercent 0.0; the first timeline in doit() holds a FLOAT pointer to that
   * variable.
   */
  @Static
  @ScriptPrivate
  @SourceName("elevationHex")
  public static GameHexagon $elevationHex;
  /**
   * Built with isBase true, but applying variable 7 runs onReplace$alternatingBoolean, which then
   * sets it to the toggle value.
   */
  @Static
  @ScriptPrivate
  @SourceName("baseHex")
  public static GameHexagon $baseHex;
  /**
   * Holds a VisibleHex whose visible value is bound to $$visible$ol$1, so the hex shows or hides
   * with alternatingBoolean.
   */
  @Static
  @ScriptPrivate
  @SourceName("visibilityHex")
  public static GameHexagon $visibilityHex;
  /**
   * Written only through set$alternatingBoolean, so the replace handler and dependents run. Its
   * default is false, applied by applyDefaults$(7).
   */
  @Static
  @ScriptPrivate
  @SourceName("alternatingBoolean")
  public static boolean $alternatingBoolean;
  /**
   * Cached copy of alternatingBoolean, recomputed by get$$visible$ol$1 and watched by VisibleHex
   * as script variable 8.
   */
  @Static
  @ScriptPrivate
  @SourceName("$visible$ol$1")
  public static boolean $$visible$ol$1;
  /**
   * Init maps, one per object type built in doit(); each GETMAP method builds its map on first use
   * and returns the same array afterwards.
   */
  static short[] MAP$javafx$animation$KeyValue;
  static short[] MAP$javafx$animation$KeyFrame;
  static short[] MAP$javafx$animation$Timeline;
  /**
   * Unlike the other maps, set by the static initializer of StrokedFlowArrow rather than by its
   * getter.
   */
  static short[] MAP$StrokedFlowArrow;
  static short[] MAP$javafx$scene$effect$ColorAdjust;
  static short[] MAP$javafx$stage$Stage;
  static short[] MAP$pelritix$fxgui$GameHexagon;
  /**
   * The single script object. It owns the flag words and routes the runtime's numbered get$, set$
   * and invalidate$ calls to the static members here.
   */
  public static GameHexTester$Script $script$pelritix$fxgui$GameHexTester$ = new GameHexTester$Script(false);

  static {
    // Runs after the static field above is assigned, so the script object is initialized before
    // any script variable is read.
    $script$pelritix$fxgui$GameHexTester$.initialize$(false);
  }

  /**
   * The dummy constructor does the bare setup, then initialize$(true) runs the runtime's
   * initialization for the new instance.
   */
  public GameHexTester() {
    this(false);
    initialize$(true);
  }

  /**
   * Bare constructor; it leaves initialize$ to the caller, as the no-argument form does.
   */
  public GameHexTester(boolean dummy) {
    super(dummy);
  }

  /**
   * Array indexed by KeyValue variable number. Each listed offset maps to its position in the
   * argument list, so value is case 1 and target case 2 in doit()'s loops. Other variables reach
   * the default branch.
   */
  public static short[] GETMAP$javafx$animation$KeyValue() {
    return MAP$javafx$animation$KeyValue == null
        ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(), KeyValue.VOFF$value,
            KeyValue.VOFF$target)) : MAP$javafx$animation$KeyValue;
  }

  /**
   * Same scheme for KeyFrame: time is case 1 and values is case 2.
   */
  public static short[] GETMAP$javafx$animation$KeyFrame() {
    return MAP$javafx$animation$KeyFrame == null
        ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
            KeyFrame.VOFF$values)) : MAP$javafx$animation$KeyFrame;
  }

  /**
   * repeatCount is case 1, keyFrames case 2 and autoReverse case 3. Only the army size loop has a
   * case 3, so the other two timelines send autoReverse to applyDefaults$.
   */
  public static short[] GETMAP$javafx$animation$Timeline() {
    return MAP$javafx$animation$Timeline == null
        ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
            Timeline.VOFF$keyFrames, Timeline.VOFF$autoReverse)) : MAP$javafx$animation$Timeline;
  }

  /**
   * Creating the arrow instance in doit() loads StrokedFlowArrow and runs its static block before
   * this getter is reached, so the field is already filled.
   */
  public static short[] GETMAP$FlowArrow$ObjLit$13() {
    // Filled in by the static initializer of the stroked flow arrow class.
    return MAP$StrokedFlowArrow;
  }

  /**
   * brightness, contrast, hue and saturation become cases 1 to 4, the order in which the arrow's
   * effect sets them.
   */
  public static short[] GETMAP$javafx$scene$effect$ColorAdjust() {
    return MAP$javafx$scene$effect$ColorAdjust == null
        ? (MAP$javafx$scene$effect$ColorAdjust = FXBase.makeInitMap$(ColorAdjust.VCNT$(),
            ColorAdjust.VOFF$brightness, ColorAdjust.VOFF$contrast, ColorAdjust.VOFF$hue,
            ColorAdjust.VOFF$saturation)) : MAP$javafx$scene$effect$ColorAdjust;
  }

  /**
   * title, width, height and scene become cases 1 to 4 for the stage built at the end of doit().
   */
  public static short[] GETMAP$javafx$stage$Stage() {
    return MAP$javafx$stage$Stage == null
        ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(), Stage.VOFF$title, Stage.VOFF$width,
            Stage.VOFF$height, Stage.VOFF$scene)) : MAP$javafx$stage$Stage;
  }

  /**
   * Shared by several hex literals: armySize 1, transforms 2, elevationPercent 3, isBase 4. Each
   * literal handles only the cases it sets, e.g. the elevation hex 2 and 3 and the base hex 2 and
   * 4.
   */
  public static short[] GETMAP$pelritix$fxgui$GameHexagon() {
    return MAP$pelritix$fxgui$GameHexagon == null
        ? (MAP$pelritix$fxgui$GameHexagon = FXBase.makeInitMap$(GameHexagon.VCNT$(), GameHexagon.VOFF$armySize,
            GameHexagon.VOFF$transforms, GameHexagon.VOFF$elevationPercent, GameHexagon.VOFF$isBase))
        : MAP$pelritix$fxgui$GameHexagon;
  }

  /**
   * Builds the whole scene through a fresh StrokeHolder and returns the Stage that doit()
   * produces.
   */
  @Static
  @Public
  public static Object javafx$run$(Sequence<? extends String> args) {
    // Local object with one variable, strokeColor, which follows Color.RED, plus six numbered
    // functions that feed the key values. doit() is its method, so the arrow class inside doit()
    // can read StrokeHolder.this.
    @com.sun.javafx.runtime.annotation.Package
    final class StrokeHolder extends FXBase implements FXObject {
      /**
       * One variable, strokeColor, at number 0.
       */
      private static int VCNT$ = 1;
      public static final int VOFF$strokeColor = 0;
      /**
       * Starting flags 781 (0x30D). Bits 0x18 give 8 and both bits of 0x104 are set, so the first
       * getStrokeColor call computes the value.
       */
      public short VFLG$strokeColor = 781;
      @ScriptPrivate
      @SourceName("$stroke$ol$0")
      public Color strokeColor;
      /**
       * One dependency slot, number 0, used for the RED variable of Color's script object.
       */
      private static int DCNT$ = 1;
      public static final int DEP$Color$_$RED = 0;
      /**
       * Base for this object's function numbers; the key values use FCNT$ + 0 to FCNT$ + 5, which
       * invoke$ answers.
       */
      private static int FCNT$ = 0;

      /**
       * Variable count, matching VOFF$strokeColor as the only offset.
       */
      public static int VCNT$() {
        return 1;
      }

      @Override
      public int count$() {
        return 1;
      }

      /**
       * Returns the cached colour and recomputes it from Color.get$RED() only when both bits of
       * 0x104 (260) are set. Example: from 781 (0x30D) the first call clears 0x18 to get 0x305,
       * which fails the mask-5 test, then stores the colour with flags 0x319. 0x319 no longer has
       * bit 0x04, so later calls return the field until an invalidation changes the low bits.
       */
      public Color getStrokeColor() {
        if ((VFLG$strokeColor & 0x18) == 0) {
          VFLG$strokeColor |= 0x400;
        } else if ((VFLG$strokeColor & 0x104) == 260) {
          // Saved so the early return below can put the flags back exactly as they were.
          int varFlags$ = VFLG$strokeColor;
          VFLG$strokeColor = (short) (VFLG$strokeColor & ~0x18 | 0);
          Color varNewValue$ = Color.get$RED();
          VFLG$strokeColor |= 0x200;
          // When mask 5 gives 4, the value is returned without being stored, and the flags go back
          // to their saved form.
          if ((VFLG$strokeColor & 5) == 4) {
            VFLG$strokeColor = (short) varFlags$;
            return varNewValue$;
          }
          VFLG$strokeColor = (short) (VFLG$strokeColor & ~7 | 0x19);
          strokeColor = varNewValue$;
        }
        return strokeColor;
      }

      /**
       * The low three bits hold the variable's state, and the call proceeds only when every set
       * state bit is also set in phase$. Example: phase 97 (0x61) stores state 6 and forwards 65;
       * phase 94 (0x5E) stores state 5 and forwards 92.
       */
      public void invalidateStrokeColor(int phase$) {
        int varState$ = VFLG$strokeColor & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
          VFLG$strokeColor = (short) (VFLG$strokeColor & ~7 | phase$ >> 4);
          phase$ &= ~0x22;
          // Forwards the reduced phase to whatever registered on variable 0, which includes the
          // StrokedFlowArrow through its initVars$.
          notifyDependents$(0, phase$);
        }
      }

      // Values produced for the key values of the timelines built in doit().
      @Override
      public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        // Cases 0 and 1 are the elevation end points, 2 and 3 the army size end points, and 4 and
        // 5 the toggle values; other numbers go to the base class.
        switch (number$) {
          case 0:
            return 0.2F;
          case 1:
            return 0.8F;
          case 2:
            return 0.0F;
          case 3:
            return 1.0F;
          case 4:
            return true;
          case 5:
            return false;
          default:
            return super.invoke$(number$, arg1$, arg2$, args$);
        }
      }

      /**
       * Registers this holder on Color's RED variable under slot 0, so update$ can invalidate
       * strokeColor when RED changes.
       */
      @Override
      public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(Color.$script$javafx$scene$paint$Color$, Color.Color$Script.VOFF$RED, this, 0);
      }

      /**
       * One dependency slot, matching DEP$Color$_$RED.
       */
      public static int DCNT$() {
        return 1;
      }

      /**
       * Six functions, matching cases 0 to 5 of invoke$.
       */
      public static int FCNT$() {
        return 6;
      }

      /**
       * Slot 0 is handled only when the notifier is Color's script object. Any other notifier
       * returns false, and other slots go to the base class.
       */
      @Override
      public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
          int phase$) {
        switch (depNum$) {
          case 0:
            if (instance$ == Color.$script$javafx$scene$paint$Color$) {
              invalidateStrokeColor(phase$);
              return true;
            }
            return false;
          default:
            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
      }

      /**
       * Numbered read used by the runtime; variable 0 goes through getStrokeColor, so it may
       * recompute.
       */
      @Override
      public Object get$(int varNum$) {
        switch (varNum$) {
          case 0:
            return getStrokeColor();
          default:
            return super.get$(varNum$);
        }
      }

      /**
       * Stores the colour directly, with no flag change and no notice to dependents.
       */
      @Override
      public void set$(int varNum$, Object object$) {
        switch (varNum$) {
          case 0:
            strokeColor = (Color) object$;
            return;
          default:
            super.set$(varNum$, object$);
            return;
        }
      }

      /**
       * Numbered invalidation; variable 0 uses the same phase rules as invalidateStrokeColor.
       */
      @Override
      public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$) {
          case 0:
            invalidateStrokeColor(phase$);
            return;
          default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
      }

      /**
       * New flags are (old & ~clearBits$) | setBits$; a clearBits$ of -1 replaces the whole word
       * with setBits$.
       */
      @Override
      public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$) {
          case 0:
            return VFLG$strokeColor = (short) (VFLG$strokeColor & ~clearBits$ | setBits$);
          default:
            return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
      }

      /**
       * Full constructor used by javafx$run$; the dummy constructor plus initialize$(false) set
       * the holder up before doit() runs.
       */
      public StrokeHolder() {
        this(false);
        initialize$(false);
      }

      public StrokeHolder(boolean dummy) {
        super(dummy);
      }

      /**
       * Builds the scene in a fixed order. Script defaults 0 to 6 come first, because the
       * timelines point into elevationHex and armySizeHex and the group must exist before nodes
       * are appended. The three timelines follow, then the group content, and last the stage.
       */
      @ScriptPrivate
      public Stage doit() {
        // Each pair of steps sets bits 0x38 of a variable's flags to 8 and then applies its
        // default. For the starting 33 (0x21) that gives 0x21 & ~0x38 | 8 = 9. The mask 0x38 (56)
        // and value 8 are what applyDefaults$ passes to varTestBits$.
        GameHexTester$Script.VFLG$simpleHexGroup = (short) (GameHexTester$Script.VFLG$simpleHexGroup & ~0x38 | 8);
        GameHexTester.$script$pelritix$fxgui$GameHexTester$.applyDefaults$(0);
        GameHexTester$Script.VFLG$unoccupiedHex = (short) (GameHexTester$Script.VFLG$unoccupiedHex & ~0x38 | 8);
        GameHexTester.$script$pelritix$fxgui$GameHexTester$.applyDefaults$(1);
        GameHexTester$Script.VFLG$armySizeHex = (short) (GameHexTester$Script.VFLG$armySizeHex & ~0x38 | 8);
        GameHexTester.$script$pelritix$fxgui$GameHexTester$.applyDefaults$(2);
        GameHexTester$Script.VFLG$northHex = (short) (GameHexTester$Script.VFLG$northHex & ~0x38 | 8);
        GameHexTester.$script$pelritix$fxgui$GameHexTester$.applyDefaults$(3);
        GameHexTester$Script.VFLG$elevationHex = (short) (GameHexTester$Script.VFLG$elevationHex & ~0x38 | 8);
        GameHexTester.$script$pelritix$fxgui$GameHexTester$.applyDefaults$(4);
        GameHexTester$Script.VFLG$baseHex = (short) (GameHexTester$Script.VFLG$baseHex & ~0x38 | 8);
        GameHexTester.$script$pelritix$fxgui$GameHexTester$.applyDefaults$(5);
        GameHexTester$Script.VFLG$visibilityHex = (short) (GameHexTester$Script.VFLG$visibilityHex & ~0x38 | 8);
        GameHexTester.$script$pelritix$fxgui$GameHexTester$.applyDefaults$(6);
        // Elevation animation
        Timeline jfx$126objlit = new Timeline(true);
        // Every object here is built the same way: dummy constructor, initVars$, given variables
        // marked, then set or defaulted in variable order, and complete$ last.
        jfx$126objlit.initVars$();
        // Room for the three key frames at 500, 1500 and 2000 ms.
        ObjectArraySequence<KeyFrame> jfx$127sb = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
        KeyFrame jfx$128objlit = new KeyFrame(true);
        jfx$128objlit.initVars$();
        ObjectArraySequence<KeyValue> jfx$129sb = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue jfx$130objlit = new KeyValue(true);
        jfx$130objlit.initVars$();
        // Value and target get flag word 8 outright, since clear -1 wipes the old bits; the loop
        // below then ORs 8 into every variable.
        jfx$130objlit.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        jfx$130objlit.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        int jfx$132count = jfx$130objlit.count$();
        short[] jfx$133map = GameHexTester.GETMAP$javafx$animation$KeyValue();
        // Walks every KeyValue variable in number order; the init map turns a variable number into
        // the case for the values given here.
        for (int jfx$131loop = 0; jfx$131loop < jfx$132count; jfx$131loop++) {
          jfx$130objlit.varChangeBits$(jfx$131loop, 0, 8);
          switch (jfx$133map[jfx$131loop]) {
            case 1:
              {
                // Function 0 returns 0.2F, so elevationPercent reaches 0.2 at 500 ms.
                jfx$130objlit.set$value(new Function0<>(this, FCNT$ + 0));
                break;
              }
            case 2:
              {
                // FLOAT pointer to elevationHex's elevationPercent. elevationHex must already
                // exist, and applyDefaults$(4) above builds it.
                jfx$130objlit.set$target(Pointer.make(KeyValueTarget.Type.FLOAT,
                    GameHexTester.get$elevationHex(), GameHexagon.VOFF$elevationPercent));
                break;
              }
            default:
              jfx$130objlit.applyDefaults$(jfx$131loop);
              break;
          }
        }
        jfx$130objlit.complete$();
        jfx$129sb.add(jfx$130objlit);
        jfx$128objlit.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        // values is a sequence and gets 136 (0x88, that is 8 plus 0x80) instead of 8, like every
        // sequence variable marked in this method.
        jfx$128objlit.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int jfx$136count = jfx$128objlit.count$();
        short[] jfx$137map = GameHexTester.GETMAP$javafx$animation$KeyFrame();
        for (int jfx$135loop = 0; jfx$135loop < jfx$136count; jfx$135loop++) {
          jfx$128objlit.varChangeBits$(jfx$135loop, 0, 8);
          switch (jfx$137map[jfx$135loop]) {
            case 1:
              {
                // Duration.valueOf takes milliseconds, so this frame sits at half a second.
                jfx$128objlit.set$time(Duration.valueOf(500.0));
                break;
              }
            case 2:
              {
                Sequences.set(jfx$128objlit, KeyFrame.VOFF$values, jfx$129sb);
                break;
              }
            default:
              jfx$128objlit.applyDefaults$(jfx$135loop);
              break;
          }
        }
        jfx$128objlit.complete$();
        jfx$127sb.add(jfx$128objlit);
        // This frame has no values, so it holds nothing: a key value moves from its frame to the
        // next frame of the same target, here from 0.2 at 500 ms straight to 0.8 at 2000 ms.
        KeyFrame jfx$139objlit = new KeyFrame(true);
        jfx$139objlit.initVars$();
        jfx$139objlit.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        int jfx$141count = jfx$139objlit.count$();
        // Only time is given, so the loop compares the variable number with its offset instead of
        // using an init map.
        int jfx$142off = KeyFrame.VOFF$time;
        for (int jfx$140loop = 0; jfx$140loop < jfx$141count; jfx$140loop++) {
          jfx$139objlit.varChangeBits$(jfx$140loop, 0, 8);
          if (jfx$140loop == jfx$142off) {
            // Time 1500 ms for the empty middle frame.
            jfx$139objlit.set$time(Duration.valueOf(1500.0));
          } else {
            jfx$139objlit.applyDefaults$(jfx$140loop);
          }
        }
        jfx$139objlit.complete$();
        jfx$127sb.add(jfx$139objlit);
        KeyFrame jfx$144objlit = new KeyFrame(true);
        jfx$144objlit.initVars$();
        ObjectArraySequence<KeyValue> jfx$145sb = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue jfx$146objlit = new KeyValue(true);
        jfx$146objlit.initVars$();
        jfx$146objlit.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        jfx$146objlit.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        int jfx$148count = jfx$146objlit.count$();
        short[] jfx$149map = GameHexTester.GETMAP$javafx$animation$KeyValue();
        for (int jfx$147loop = 0; jfx$147loop < jfx$148count; jfx$147loop++) {
          jfx$146objlit.varChangeBits$(jfx$147loop, 0, 8);
          switch (jfx$149map[jfx$147loop]) {
            case 1:
              {
                // Function 1 returns 0.8F, the elevation at 2000 ms.
                jfx$146objlit.set$value(new Function0<>(this, FCNT$ + 1));
                break;
              }
            case 2:
              {
                jfx$146objlit.set$target(Pointer.make(KeyValueTarget.Type.FLOAT,
                    GameHexTester.get$elevationHex(), GameHexagon.VOFF$elevationPercent));
                break;
              }
            default:
              jfx$146objlit.applyDefaults$(jfx$147loop);
              break;
          }
        }
        jfx$146objlit.complete$();
        jfx$145sb.add(jfx$146objlit);
        jfx$144objlit.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        jfx$144objlit.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int jfx$152count = jfx$144objlit.count$();
        short[] jfx$153map = GameHexTester.GETMAP$javafx$animation$KeyFrame();
        for (int jfx$151loop = 0; jfx$151loop < jfx$152count; jfx$151loop++) {
          jfx$144objlit.varChangeBits$(jfx$151loop, 0, 8);
          switch (jfx$153map[jfx$151loop]) {
            case 1:
              {
                // Last frame at 2000 ms, which ends each cycle of the elevation timeline.
                jfx$144objlit.set$time(Duration.valueOf(2000.0));
                break;
              }
            case 2:
              {
                Sequences.set(jfx$144objlit, KeyFrame.VOFF$values, jfx$145sb);
                break;
              }
            default:
              jfx$144objlit.applyDefaults$(jfx$151loop);
              break;
          }
        }
        jfx$144objlit.complete$();
        jfx$127sb.add(jfx$144objlit);
        jfx$126objlit.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
        jfx$126objlit.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        int jfx$156count = jfx$126objlit.count$();
        short[] jfx$157map = GameHexTester.GETMAP$javafx$animation$Timeline();
        for (int jfx$155loop = 0; jfx$155loop < jfx$156count; jfx$155loop++) {
          jfx$126objlit.varChangeBits$(jfx$155loop, 0, 8);
          switch (jfx$157map[jfx$155loop]) {
            case 1:
              {
                // Repeats without end; autoReverse keeps its default because this loop has no case
                // 3.
                jfx$126objlit.set$repeatCount(Timeline.get$INDEFINITE());
                break;
              }
            case 2:
              {
                Sequences.set(jfx$126objlit, Timeline.VOFF$keyFrames, jfx$127sb);
                break;
              }
            default:
              jfx$126objlit.applyDefaults$(jfx$155loop);
              break;
          }
        }
        jfx$126objlit.complete$();
        // Starts the timeline from time 0 as soon as it is complete.
        jfx$126objlit.playFromStart();
        // Army size animation
        Timeline jfx$158objlit = new Timeline(true);
        jfx$158objlit.initVars$();
        ObjectArraySequence<KeyFrame> jfx$159sb = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
        KeyFrame jfx$160objlit = new KeyFrame(true);
        jfx$160objlit.initVars$();
        ObjectArraySequence<KeyValue> jfx$161sb = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue jfx$162objlit = new KeyValue(true);
        jfx$162objlit.initVars$();
        jfx$162objlit.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        jfx$162objlit.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        int jfx$164count = jfx$162objlit.count$();
        short[] jfx$165map = GameHexTester.GETMAP$javafx$animation$KeyValue();
        for (int jfx$163loop = 0; jfx$163loop < jfx$164count; jfx$163loop++) {
          jfx$162objlit.varChangeBits$(jfx$163loop, 0, 8);
          switch (jfx$165map[jfx$163loop]) {
            case 1:
              {
                // Function 2 returns 0.0F, so armySize is 0.0 at 500 ms.
                jfx$162objlit.set$value(new Function0<>(this, FCNT$ + 2));
                break;
              }
            case 2:
              {
                // FLOAT pointer to armySizeHex's armySize; applyDefaults$(2) above built that hex.
                jfx$162objlit.set$target(Pointer.make(KeyValueTarget.Type.FLOAT,
                    GameHexTester.get$armySizeHex(), GameHexagon.VOFF$armySize));
                break;
              }
            default:
              jfx$162objlit.applyDefaults$(jfx$163loop);
              break;
          }
        }
        jfx$162objlit.complete$();
        jfx$161sb.add(jfx$162objlit);
        jfx$160objlit.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        jfx$160objlit.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int jfx$168count = jfx$160objlit.count$();
        short[] jfx$169map = GameHexTester.GETMAP$javafx$animation$KeyFrame();
        for (int jfx$167loop = 0; jfx$167loop < jfx$168count; jfx$167loop++) {
          jfx$160objlit.varChangeBits$(jfx$167loop, 0, 8);
          switch (jfx$169map[jfx$167loop]) {
            case 1:
              {
                // 500 ms, matching the first frame of the elevation timeline.
                jfx$160objlit.set$time(Duration.valueOf(500.0));
                break;
              }
            case 2:
              {
                Sequences.set(jfx$160objlit, KeyFrame.VOFF$values, jfx$161sb);
                break;
              }
            default:
              jfx$160objlit.applyDefaults$(jfx$167loop);
              break;
          }
        }
        jfx$160objlit.complete$();
        jfx$159sb.add(jfx$160objlit);
        KeyFrame jfx$171objlit = new KeyFrame(true);
        jfx$171objlit.initVars$();
        jfx$171objlit.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        int jfx$173count = jfx$171objlit.count$();
        int jfx$174off = KeyFrame.VOFF$time;
        for (int jfx$172loop = 0; jfx$172loop < jfx$173count; jfx$172loop++) {
          jfx$171objlit.varChangeBits$(jfx$172loop, 0, 8);
          if (jfx$172loop == jfx$174off) {
            jfx$171objlit.set$time(Duration.valueOf(1500.0));
          } else {
            jfx$171objlit.applyDefaults$(jfx$172loop);
          }
        }
        jfx$171objlit.complete$();
        jfx$159sb.add(jfx$171objlit);
        KeyFrame jfx$176objlit = new KeyFrame(true);
        jfx$176objlit.initVars$();
        ObjectArraySequence<KeyValue> jfx$177sb = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue jfx$178objlit = new KeyValue(true);
        jfx$178objlit.initVars$();
        jfx$178objlit.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        jfx$178objlit.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        int jfx$180count = jfx$178objlit.count$();
        short[] jfx$181map = GameHexTester.GETMAP$javafx$animation$KeyValue();
        for (int jfx$179loop = 0; jfx$179loop < jfx$180count; jfx$179loop++) {
          jfx$178objlit.varChangeBits$(jfx$179loop, 0, 8);
          switch (jfx$181map[jfx$179loop]) {
            case 1:
              {
                // Function 3 returns 1.0F, the army size at 2000 ms.
                jfx$178objlit.set$value(new Function0<>(this, FCNT$ + 3));
                break;
              }
            case 2:
              {
                jfx$178objlit.set$target(Pointer.make(KeyValueTarget.Type.FLOAT,
                    GameHexTester.get$armySizeHex(), GameHexagon.VOFF$armySize));
                break;
              }
            default:
              jfx$178objlit.applyDefaults$(jfx$179loop);
              break;
          }
        }
        jfx$178objlit.complete$();
        jfx$177sb.add(jfx$178objlit);
        jfx$176objlit.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        jfx$176objlit.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int jfx$184count = jfx$176objlit.count$();
        short[] jfx$185map = GameHexTester.GETMAP$javafx$animation$KeyFrame();
        for (int jfx$183loop = 0; jfx$183loop < jfx$184count; jfx$183loop++) {
          jfx$176objlit.varChangeBits$(jfx$183loop, 0, 8);
          switch (jfx$185map[jfx$183loop]) {
            case 1:
              {
                jfx$176objlit.set$time(Duration.valueOf(2000.0));
                break;
              }
            case 2:
              {
                Sequences.set(jfx$176objlit, KeyFrame.VOFF$values, jfx$177sb);
                break;
              }
            default:
              jfx$176objlit.applyDefaults$(jfx$183loop);
              break;
          }
        }
        jfx$176objlit.complete$();
        jfx$159sb.add(jfx$176objlit);
        jfx$158objlit.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
        // Only this timeline marks autoReverse. With endless repeats, armySize goes from 0.0 up to
        // 1.0 in one cycle and back down in the next.
        jfx$158objlit.varChangeBits$(Timeline.VOFF$autoReverse, -1, 8);
        jfx$158objlit.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        int jfx$188count = jfx$158objlit.count$();
        short[] jfx$189map = GameHexTester.GETMAP$javafx$animation$Timeline();
        for (int jfx$187loop = 0; jfx$187loop < jfx$188count; jfx$187loop++) {
          jfx$158objlit.varChangeBits$(jfx$187loop, 0, 8);
          switch (jfx$189map[jfx$187loop]) {
            case 1:
              {
                jfx$158objlit.set$repeatCount(Timeline.get$INDEFINITE());
                break;
              }
            case 2:
              {
                Sequences.set(jfx$158objlit, Timeline.VOFF$keyFrames, jfx$159sb);
                break;
              }
            case 3:
              {
                // Case 3 is autoReverse, per the Timeline init map.
                jfx$158objlit.set$autoReverse(true);
                break;
              }
            default:
              jfx$158objlit.applyDefaults$(jfx$187loop);
              break;
          }
        }
        jfx$158objlit.complete$();
        jfx$158objlit.playFromStart();
        // Applied only after every hex exists. applyDefaults$(7) calls
        // set$alternatingBoolean(false), whose replace handler sets baseHex's isBase to false,
        // removes NORTH from northHex and colours armySizeHex red.
        GameHexTester$Script.VFLG$alternatingBoolean = (short) (GameHexTester$Script.VFLG$alternatingBoolean
            & ~0x38 | 8);
        GameHexTester.$script$pelritix$fxgui$GameHexTester$.applyDefaults$(7);
        // Toggles alternatingBoolean back and forth
        Timeline jfx$190objlit = new Timeline(true);
        jfx$190objlit.initVars$();
        // Room for two frames: true at 500 ms and false at 1000 ms.
        ObjectArraySequence<KeyFrame> jfx$191sb = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        KeyFrame jfx$192objlit = new KeyFrame(true);
        jfx$192objlit.initVars$();
        ObjectArraySequence<KeyValue> jfx$193sb = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue jfx$194objlit = new KeyValue(true);
        jfx$194objlit.initVars$();
        jfx$194objlit.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        jfx$194objlit.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        int jfx$196count = jfx$194objlit.count$();
        short[] jfx$197map = GameHexTester.GETMAP$javafx$animation$KeyValue();
        for (int jfx$195loop = 0; jfx$195loop < jfx$196count; jfx$195loop++) {
          jfx$194objlit.varChangeBits$(jfx$195loop, 0, 8);
          switch (jfx$197map[jfx$195loop]) {
            case 1:
              {
                // Function 4 returns true; the second frame uses function 5, which returns false.
                jfx$194objlit.set$value(new Function0<>(this, FCNT$ + 4));
                break;
              }
            case 2:
              {
                // BOOLEAN pointer to script variable 7, which the script's set$ maps to
                // set$alternatingBoolean, so each change runs the replace handler.
                jfx$194objlit.set$target(Pointer.make(KeyValueTarget.Type.BOOLEAN,
                    GameHexTester.$script$pelritix$fxgui$GameHexTester$, 7));
                break;
              }
            default:
              jfx$194objlit.applyDefaults$(jfx$195loop);
              break;
          }
        }
        jfx$194objlit.complete$();
        jfx$193sb.add(jfx$194objlit);
        jfx$192objlit.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        jfx$192objlit.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int jfx$200count = jfx$192objlit.count$();
        short[] jfx$201map = GameHexTester.GETMAP$javafx$animation$KeyFrame();
        for (int jfx$199loop = 0; jfx$199loop < jfx$200count; jfx$199loop++) {
          jfx$192objlit.varChangeBits$(jfx$199loop, 0, 8);
          switch (jfx$201map[jfx$199loop]) {
            case 1:
              {
                jfx$192objlit.set$time(Duration.valueOf(500.0));
                break;
              }
            case 2:
              {
                Sequences.set(jfx$192objlit, KeyFrame.VOFF$values, jfx$193sb);
                break;
              }
            default:
              jfx$192objlit.applyDefaults$(jfx$199loop);
              break;
          }
        }
        jfx$192objlit.complete$();
        jfx$191sb.add(jfx$192objlit);
        KeyFrame jfx$203objlit = new KeyFrame(true);
        jfx$203objlit.initVars$();
        ObjectArraySequence<KeyValue> jfx$204sb = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue jfx$205objlit = new KeyValue(true);
        jfx$205objlit.initVars$();
        jfx$205objlit.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        jfx$205objlit.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        int jfx$207count = jfx$205objlit.count$();
        short[] jfx$208map = GameHexTester.GETMAP$javafx$animation$KeyValue();
        for (int jfx$206loop = 0; jfx$206loop < jfx$207count; jfx$206loop++) {
          jfx$205objlit.varChangeBits$(jfx$206loop, 0, 8);
          switch (jfx$208map[jfx$206loop]) {
            case 1:
              {
                jfx$205objlit.set$value(new Function0<>(this, FCNT$ + 5));
                break;
              }
            case 2:
              {
                jfx$205objlit.set$target(Pointer.make(KeyValueTarget.Type.BOOLEAN,
                    GameHexTester.$script$pelritix$fxgui$GameHexTester$, 7));
                break;
              }
            default:
              jfx$205objlit.applyDefaults$(jfx$206loop);
              break;
          }
        }
        jfx$205objlit.complete$();
        jfx$204sb.add(jfx$205objlit);
        jfx$203objlit.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        jfx$203objlit.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int jfx$211count = jfx$203objlit.count$();
        short[] jfx$212map = GameHexTester.GETMAP$javafx$animation$KeyFrame();
        for (int jfx$210loop = 0; jfx$210loop < jfx$211count; jfx$210loop++) {
          jfx$203objlit.varChangeBits$(jfx$210loop, 0, 8);
          switch (jfx$212map[jfx$210loop]) {
            case 1:
              {
                // At 1000 ms the toggle goes back to false, and the timeline repeats from the
                // start with no end.
                jfx$203objlit.set$time(Duration.valueOf(1000.0));
                break;
              }
            case 2:
              {
                Sequences.set(jfx$203objlit, KeyFrame.VOFF$values, jfx$204sb);
                break;
              }
            default:
              jfx$203objlit.applyDefaults$(jfx$210loop);
              break;
          }
        }
        jfx$203objlit.complete$();
        jfx$191sb.add(jfx$203objlit);
        jfx$190objlit.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
        jfx$190objlit.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        int jfx$215count = jfx$190objlit.count$();
        short[] jfx$216map = GameHexTester.GETMAP$javafx$animation$Timeline();
        for (int jfx$214loop = 0; jfx$214loop < jfx$215count; jfx$214loop++) {
          jfx$190objlit.varChangeBits$(jfx$214loop, 0, 8);
          switch (jfx$216map[jfx$214loop]) {
            case 1:
              {
                jfx$190objlit.set$repeatCount(Timeline.get$INDEFINITE());
                break;
              }
            case 2:
              {
                Sequences.set(jfx$190objlit, Timeline.VOFF$keyFrames, jfx$191sb);
                break;
              }
            default:
              jfx$190objlit.applyDefaults$(jfx$214loop);
              break;
          }
        }
        jfx$190objlit.complete$();
        jfx$190objlit.playFromStart();
        // Each insert is skipped while the group is null. Nodes are appended in this order, so
        // each later hex is drawn after the earlier ones.
        if (GameHexTester.get$simpleHexGroup() != null) {
          Sequences.insert(GameHexTester.get$simpleHexGroup(), Group.VOFF$content,
              GameHexTester.get$unoccupiedHex());
        }
        if (GameHexTester.get$simpleHexGroup() != null) {
          Sequences.insert(GameHexTester.get$simpleHexGroup(), Group.VOFF$content,
              GameHexTester.get$northHex());
        }
        if (GameHexTester.get$simpleHexGroup() != null) {
          Sequences.insert(GameHexTester.get$simpleHexGroup(), Group.VOFF$content,
              GameHexTester.get$armySizeHex());
        }
        if (GameHexTester.get$simpleHexGroup() != null) {
          Sequences.insert(GameHexTester.get$simpleHexGroup(), Group.VOFF$content,
              GameHexTester.get$elevationHex());
        }
        if (GameHexTester.get$simpleHexGroup() != null) {
          Sequences.insert(GameHexTester.get$simpleHexGroup(), Group.VOFF$content,
              GameHexTester.get$baseHex());
        }
        if (GameHexTester.get$simpleHexGroup() != null) {
          Sequences.insert(GameHexTester.get$simpleHexGroup(), Group.VOFF$content,
              GameHexTester.get$visibilityHex());
        }
        // The arrow also needs the group. Before building it, the holder's strokeColor gets its
        // default when bits 0x18 of its flags equal 8.
        if (GameHexTester.get$simpleHexGroup() != null) {
          Group group = GameHexTester.get$simpleHexGroup();
          int contentOffset = Group.VOFF$content;
          if ((VFLG$strokeColor & 0x18) == 8) {
            applyDefaults$(0);
          }
          // Flow arrow whose stroke is bound to the holder's stroke color
          @ScriptPrivate
          final class StrokedFlowArrow extends FlowArrow implements FXObject {
            /**
             * Stays -1 until DCNT$() first runs; the constructor calls it, so update$ subtracts
             * the real count.
             */
            private static int DCNT$ = -1;
            /**
             * Slot for the dependency on the holder's strokeColor, one past FlowArrow's own slots.
             */
            public static int DEP$strokeColor;

            static {
              // Runs once when the class loads: visible, length, strokeWidth, effect and
              // transforms become cases 1 to 5.
              GameHexTester.MAP$StrokedFlowArrow = FXBase.makeInitMap$(VCNT$(), VOFF$visible,
                  VOFF$length, VOFF$strokeWidth, VOFF$effect, VOFF$transforms);
            }

            /**
             * Recomputes from StrokeHolder.this.getStrokeColor() when both bits of 0x104 are set;
             * a RuntimeException there goes to ErrorHandler.bindException and the stroke becomes
             * null. onReplace$stroke runs when the new Color is another object (compared with !=)
             * or bit 0x10 was clear in the saved flags.
             */
            @Override
            public Color get$stroke() {
              if ((VFLG$stroke & 0x18) == 0) {
                VFLG$stroke |= 0x400;
              } else if ((VFLG$stroke & 0x104) == 260) {
                int varFlags$ = VFLG$stroke;
                VFLG$stroke = (short) (VFLG$stroke & ~0x18 | 0);
                Color varNewValue$;
                try {
                  varNewValue$ = StrokeHolder.this.getStrokeColor();
                } catch (RuntimeException e) {
                  ErrorHandler.bindException(e);
                  varNewValue$ = null;
                }
                VFLG$stroke |= 0x200;
                if ((VFLG$stroke & 5) == 4) {
                  VFLG$stroke = (short) varFlags$;
                  return varNewValue$;
                }
                Color varOldValue$ = $stroke;
                VFLG$stroke = (short) (VFLG$stroke & ~7 | 0x19);
                if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                  $stroke = varNewValue$;
                  onReplace$stroke(varOldValue$, varNewValue$);
                }
              }
              return $stroke;
            }

            /**
             * Invalidates in two phases around the write, 97 before and 94 after, then sets the
             * low state bits to 1. restrictSet$ sees the flags before any change.
             */
            @Override
            public Color set$stroke(Color varNewValue$) {
              restrictSet$(VFLG$stroke);
              VFLG$stroke |= 0x200;
              Color varOldValue$ = $stroke;
              int varFlags$ = VFLG$stroke;
              VFLG$stroke |= 0x18;
              if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                invalidate$stroke(97);
                $stroke = varNewValue$;
                invalidate$stroke(94);
                onReplace$stroke(varOldValue$, varNewValue$);
              }
              VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
              return $stroke;
            }

            /**
             * For stroke the default is the binding to the holder. The two invalidations use 65
             * and 92, which are 97 and 94 with bits 0x22 cleared. The value is read at once when
             * flag bits 0x440 ask for it; other variables go to FlowArrow.
             */
            @Override
            public void applyDefaults$(int varNum$) {
              if (varTestBits$(varNum$, 56, 8)) {
                if (FlowArrow.VOFF$stroke == varNum$) {
                  invalidate$stroke(65);
                  invalidate$stroke(92);
                  if ((VFLG$stroke & 0x440) != 0) {
                    get$stroke();
                  }
                  return;
                }
                super.applyDefaults$(varNum$);
              }
            }

            /**
             * Subscribes to the holder's slot 0 under DEP$strokeColor. Through this link a change
             * of Color.RED reaches the arrow's stroke.
             */
            @Override
            public void initVars$() {
              super.initVars$();
              FXBase.addDependent$(StrokeHolder.this, 0, this, DEP$strokeColor);
            }

            /**
             * Example: if FlowArrow.DCNT$() returned 3, DCNT$ becomes 4 and DEP$strokeColor
             * becomes 3.
             */
            public static int DCNT$() {
              if (DCNT$ == -1) {
                int $count = DCNT$ = FlowArrow.DCNT$() + 1;
                DEP$strokeColor = $count - 1;
              }
              return DCNT$;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                int newLength$, int phase$) {
              // The difference is -1 only for the last slot, DEP$strokeColor. With the example
              // counts, slot 3 gives 3 - 4 = -1, and lower slots go to FlowArrow.
              switch (depNum$ - DCNT$) {
                case -1:
                  if (instance$ == StrokeHolder.this) {
                    invalidate$stroke(phase$);
                    return true;
                  }
                  return false;
                default:
                  return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
              }
            }

            public StrokedFlowArrow() {
              this(false);
              initialize$(false);
            }

            /**
             * Keeps only bit 0x40 of the inherited stroke flags and sets 0x301 in their place;
             * VisibleHex sets its visible flags the same way.
             */
            public StrokedFlowArrow(boolean dummy) {
              super(dummy);
              DCNT$();
              VFLG$stroke = (short) (VFLG$stroke & 0x40 | 0x301);
            }
          }
          // Visible, 40 long with stroke width 4, darkened by a ColorAdjust and placed by a
          // translation followed by a rotation; its stroke colour comes from the binding.
          StrokedFlowArrow jfx$217objlit = new StrokedFlowArrow(true);
          jfx$217objlit.initVars$();
          ColorAdjust jfx$218objlit = new ColorAdjust(true);
          jfx$218objlit.initVars$();
          jfx$218objlit.varChangeBits$(ColorAdjust.VOFF$brightness, -1, 8);
          jfx$218objlit.varChangeBits$(ColorAdjust.VOFF$contrast, -1, 8);
          jfx$218objlit.varChangeBits$(ColorAdjust.VOFF$hue, -1, 8);
          jfx$218objlit.varChangeBits$(ColorAdjust.VOFF$saturation, -1, 8);
          int jfx$220count = jfx$218objlit.count$();
          short[] jfx$221map = GameHexTester.GETMAP$javafx$scene$effect$ColorAdjust();
          for (int jfx$219loop = 0; jfx$219loop < jfx$220count; jfx$219loop++) {
            jfx$218objlit.varChangeBits$(jfx$219loop, 0, 8);
            switch (jfx$221map[jfx$219loop]) {
              case 1:
                {
                  // Brightness -0.2 darkens the arrow; contrast, hue and saturation are given
                  // explicitly as 1.0, 0.0 and 0.0.
                  jfx$218objlit.set$brightness(-0.2F);
                  break;
                }
              case 2:
                {
                  jfx$218objlit.set$contrast(1.0F);
                  break;
                }
              case 3:
                {
                  jfx$218objlit.set$hue(0.0F);
                  break;
                }
              case 4:
                {
                  jfx$218objlit.set$saturation(0.0F);
                  break;
                }
              default:
                jfx$218objlit.applyDefaults$(jfx$219loop);
                break;
            }
          }
          jfx$218objlit.complete$();
          // The translation is listed first and the rotation second, in the order they are added.
          ObjectArraySequence<Transform> jfx$222sb = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
          jfx$222sb.add(GameHexagon.createTranslation(2, 2));
          // Rotates by NORTH's angle minus 90 around the origin, with a null NORTH counted as
          // angle 0, giving -90. For example, an angle of 90 gives no rotation.
          jfx$222sb.add(Transform.rotate((Direction.NORTH != null ? Direction.NORTH.angle() : 0) - 90, 0.0F,
              0.0F));
          jfx$217objlit.varChangeBits$(Node.VOFF$visible, -1, 8);
          jfx$217objlit.varChangeBits$(FlowArrow.VOFF$length, -1, 8);
          jfx$217objlit.varChangeBits$(FlowArrow.VOFF$strokeWidth, -1, 8);
          jfx$217objlit.varChangeBits$(Node.VOFF$effect, -1, 8);
          jfx$217objlit.varChangeBits$(Node.VOFF$transforms, -1, 136);
          int jfx$226count = jfx$217objlit.count$();
          // Read after the StrokedFlowArrow was constructed, so its static block has filled the
          // map.
          short[] jfx$227map = GameHexTester.GETMAP$FlowArrow$ObjLit$13();
          for (int jfx$225loop = 0; jfx$225loop < jfx$226count; jfx$225loop++) {
            jfx$217objlit.varChangeBits$(jfx$225loop, 0, 8);
            switch (jfx$227map[jfx$225loop]) {
              case 1:
                {
                  jfx$217objlit.set$visible(true);
                  break;
                }
              case 2:
                {
                  jfx$217objlit.set$length(40.0F);
                  break;
                }
              case 3:
                {
                  jfx$217objlit.set$strokeWidth(4.0F);
                  break;
                }
              case 4:
                {
                  jfx$217objlit.set$effect(jfx$218objlit);
                  break;
                }
              case 5:
                {
                  Sequences.set(jfx$217objlit, Node.VOFF$transforms, jfx$222sb);
                  break;
                }
              default:
                jfx$217objlit.applyDefaults$(jfx$225loop);
                break;
            }
          }
          jfx$217objlit.complete$();
          // contentOffset is the number of the group's content variable, so the arrow is added
          // at the end of the content, on top.
          Sequences.insert(group, contentOffset, jfx$217objlit);
        }
        // Built last, once the group holds every node: titled, 400 by 400, with a scene whose
        // content is the single group.
        Stage jfx$228objlit = new Stage(true);
        jfx$228objlit.initVars$();
        Scene jfx$229objlit = new Scene(true);
        jfx$229objlit.initVars$();
        // Room for one node, the group, as the scene's whole content.
        ObjectArraySequence<Node> jfx$230sb = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        jfx$230sb.add(GameHexTester.get$simpleHexGroup());
        jfx$229objlit.varChangeBits$(Scene.VOFF$content, -1, 136);
        int jfx$233count = jfx$229objlit.count$();
        int jfx$234off = Scene.VOFF$content;
        for (int jfx$232loop = 0; jfx$232loop < jfx$233count; jfx$232loop++) {
          jfx$229objlit.varChangeBits$(jfx$232loop, 0, 8);
          if (jfx$232loop == jfx$234off) {
            Sequences.set(jfx$229objlit, Scene.VOFF$content, jfx$230sb);
          } else {
            jfx$229objlit.applyDefaults$(jfx$232loop);
          }
        }
        jfx$229objlit.complete$();
        jfx$228objlit.varChangeBits$(Stage.VOFF$title, -1, 8);
        jfx$228objlit.varChangeBits$(Stage.VOFF$width, -1, 8);
        jfx$228objlit.varChangeBits$(Stage.VOFF$height, -1, 8);
        jfx$228objlit.varChangeBits$(Stage.VOFF$scene, -1, 8);
        int jfx$236count = jfx$228objlit.count$();
        short[] jfx$237map = GameHexTester.GETMAP$javafx$stage$Stage();
        for (int jfx$235loop = 0; jfx$235loop < jfx$236count; jfx$235loop++) {
          jfx$228objlit.varChangeBits$(jfx$235loop, 0, 8);
          switch (jfx$237map[jfx$235loop]) {
            case 1:
              {
                jfx$228objlit.set$title("Application title");
                break;
              }
            case 2:
              {
                jfx$228objlit.set$width(400.0F);
                break;
              }
            case 3:
              {
                jfx$228objlit.set$height(400.0F);
                break;
              }
            case 4:
              {
                jfx$228objlit.set$scene(jfx$229objlit);
                break;
              }
            default:
              jfx$228objlit.applyDefaults$(jfx$235loop);
              break;
          }
        }
        jfx$228objlit.complete$();
        // Handed back to javafx$run$, which returns it as the result of running the script.
        return jfx$228objlit;
      }
    }
    return new StrokeHolder().doit();
  }

  /**
   * Plain static reads. Each hex getter returns null until applyDefaults$ has built that hex.
   */
  public static Group get$simpleHexGroup() {
    return $simpleHexGroup;
  }

  public static GameHexagon get$unoccupiedHex() {
    return $unoccupiedHex;
  }

  public static GameHexagon get$armySizeHex() {
    return $armySizeHex;
  }

  public static GameHexagon get$northHex() {
    return $northHex;
  }

  public static GameHexagon get$elevationHex() {
    return $elevationHex;
  }

  public static GameHexagon get$baseHex() {
    return $baseHex;
  }

  public static GameHexagon get$visibilityHex() {
    return $visibilityHex;
  }

  /**
   * Plain read of the field; unlike get$$visible$ol$1 it never recomputes anything.
   */
  public static boolean get$alternatingBoolean() {
    return $alternatingBoolean;
  }

  /**
   * Writes the value, then runs the invalidations and onReplace only when the value changes or bit
   * 0x10 was clear in the flags read first. Example: after doit() rewrites the starting 97 to
   * 0x49, writing false over false still runs onReplace because 0x49 lacks bit 0x10. The |= 0x18
   * then sets that bit, so the next identical write is skipped.
   */
  public static boolean set$alternatingBoolean(boolean varNewValue$) {
    boolean varOldValue$ = $alternatingBoolean;
    int varFlags$ = GameHexTester$Script.VFLG$alternatingBoolean;
    GameHexTester$Script.VFLG$alternatingBoolean |= 0x18;
    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
      // Both phases go through invalidate$alternatingBoolean, which also invalidates
      // $$visible$ol$1 and so the VisibleHex.
      invalidate$alternatingBoolean(97);
      $alternatingBoolean = varNewValue$;
      invalidate$alternatingBoolean(94);
      onReplace$alternatingBoolean(varOldValue$, varNewValue$);
    }
    // Leaves the low state bits at 1 whether or not the value changed.
    GameHexTester$Script.VFLG$alternatingBoolean = (short) (GameHexTester$Script.VFLG$alternatingBoolean & ~7 | 1);
    return $alternatingBoolean;
  }

  /**
   * Same state test as invalidateStrokeColor. On success it notifies variable 7's dependents and
   * passes the reduced phase on to $$visible$ol$1. With phase bit 8 set and flag bit 0x40 present,
   * it also reads the value again.
   */
  public static void invalidate$alternatingBoolean(int phase$) {
    int varState$ = GameHexTester$Script.VFLG$alternatingBoolean & 7;
    boolean wasInvalid$ = (varState$ & phase$) == varState$;
    if (wasInvalid$) {
      GameHexTester$Script.VFLG$alternatingBoolean = (short) (GameHexTester$Script.VFLG$alternatingBoolean & ~7
          | phase$ >> 4);
      phase$ &= ~0x22;
      $script$pelritix$fxgui$GameHexTester$.notifyDependents$(GameHexTester$Script.VOFF$alternatingBoolean, phase$);
      invalidate$$visible$ol$1(phase$);
      if ((phase$ & 8) == 8) {
        if ((GameHexTester$Script.VFLG$alternatingBoolean & 0x40) == 64) {
          get$alternatingBoolean();
        }
      }
    }
  }

  /**
   * Reads the value back through the getter rather than using varNewValue$; the field already
   * holds the new value when this runs. Each hex is null-checked, so hexes not yet built are
   * passed over.
   */
  public static void onReplace$alternatingBoolean(boolean varOldValue$, boolean varNewValue$) {
    if (get$baseHex() != null) {
      get$baseHex().set$isBase(get$alternatingBoolean());
    }
    // true adds NORTH and colours the army blue; false removes NORTH and colours it red. Repeated
    // equal writes are skipped once bit 0x10 is set, and the toggle alternates, so each insert
    // follows a removal.
    if (get$alternatingBoolean()) {
      if (get$northHex() != null) {
        Sequences.insert(get$northHex(), GameHexagon.VOFF$activeDirections, Direction.NORTH);
      }
      if (get$armySizeHex() != null) {
        get$armySizeHex().set$armyColor(Color.get$BLUE());
      }
    } else {
      if (get$northHex() != null) {
        Sequences.deleteValue(get$northHex(), GameHexagon.VOFF$activeDirections, Direction.NORTH);
      }
      if (get$armySizeHex() != null) {
        get$armySizeHex().set$armyColor(Color.get$RED());
      }
    }
  }

  /**
   * Same scheme as getStrokeColor, with get$alternatingBoolean() as the source. From the starting
   * 781, the first read computes the value and leaves the flags at 0x319.
   */
  public static boolean get$$visible$ol$1() {
    if ((GameHexTester$Script.VFLG$$visible$ol$1 & 0x18) == 0) {
      GameHexTester$Script.VFLG$$visible$ol$1 |= 0x400;
    } else {
      if ((GameHexTester$Script.VFLG$$visible$ol$1 & 0x104) == 260) {
        int varFlags$ = GameHexTester$Script.VFLG$$visible$ol$1;
        GameHexTester$Script.VFLG$$visible$ol$1 = (short) (GameHexTester$Script.VFLG$$visible$ol$1 & ~0x18 | 0);
        boolean varNewValue$ = get$alternatingBoolean();
        GameHexTester$Script.VFLG$$visible$ol$1 |= 0x200;
        if ((GameHexTester$Script.VFLG$$visible$ol$1 & 5) == 4) {
          GameHexTester$Script.VFLG$$visible$ol$1 = (short) varFlags$;
          return varNewValue$;
        }
        GameHexTester$Script.VFLG$$visible$ol$1 = (short) (GameHexTester$Script.VFLG$$visible$ol$1 & ~7 | 0x19);
        $$visible$ol$1 = varNewValue$;
      }
    }
    return $$visible$ol$1;
  }

  /**
   * Returns early when phase bit 8 is set and alternatingBoolean's flags give 4 under mask 5.
   * Otherwise it stores phase$ >> 4 as the state and notifies variable 8's dependents, which
   * include the VisibleHex through its update$.
   */
  public static void invalidate$$visible$ol$1(int phase$) {
    int varState$ = GameHexTester$Script.VFLG$$visible$ol$1 & 7;
    boolean wasInvalid$ = (varState$ & phase$) == varState$;
    if (wasInvalid$) {
      if ((phase$ & 8) == 8) {
        if ((GameHexTester$Script.VFLG$alternatingBoolean & 5) == 4) {
          return;
        }
      }
      GameHexTester$Script.VFLG$$visible$ol$1 = (short) (GameHexTester$Script.VFLG$$visible$ol$1 & ~7
          | phase$ >> 4);
      phase$ &= ~0x22;
      $script$pelritix$fxgui$GameHexTester$.notifyDependents$(GameHexTester$Script.VOFF$$visible$ol$1, phase$);
    }
  }

  /**
   * Script object for the nine variables, numbered 0 to 8 in declaration order. It keeps their
   * flag words and routes the numbered get$, set$, invalidate$ and varChangeBits$ calls to the
   * static members of GameHexTester.
   */
  @Static
  @Public
  public static class GameHexTester$Script extends FXBase implements FXObject {
    private static int VCNT$ = 9;
    public static final int VOFF$simpleHexGroup = 0;
    public static final int VOFF$unoccupiedHex = 1;
    public static final int VOFF$armySizeHex = 2;
    public static final int VOFF$northHex = 3;
    public static final int VOFF$elevationHex = 4;
    public static final int VOFF$baseHex = 5;
    public static final int VOFF$visibilityHex = 6;
    public static final int VOFF$alternatingBoolean = 7;
    public static final int VOFF$$visible$ol$1 = 8;
    /**
     * Starting flag words: 33 for the object variables, 97 for alternatingBoolean and 781 for
     * $$visible$ol$1. doit() rewrites bits 0x38 of the first eight before applying their defaults.
     */
    public static short VFLG$simpleHexGroup = 33;
    public static short VFLG$unoccupiedHex = 33;
    public static short VFLG$armySizeHex = 33;
    public static short VFLG$northHex = 33;
    public static short VFLG$elevationHex = 33;
    public static short VFLG$baseHex = 33;
    public static short VFLG$visibilityHex = 33;
    public static short VFLG$alternatingBoolean = 97;
    public static short VFLG$$visible$ol$1 = 781;

    /**
     * Nine variables, VOFF 0 through 8.
     */
    public static int VCNT$() {
      return 9;
    }

    @Override
    public int count$() {
      return 9;
    }

    /**
     * Builds one variable's default when its flags pass the 0x38/8 test. Each node is set up and
     * completed before it is stored, so the static field is assigned only after complete$.
     */
    @Override
    public void applyDefaults$(int varNum$) {
      if (varTestBits$(varNum$, 56, 8)) {
        switch (varNum$) {
          case 0:
            {
              // The group starts with an empty content sequence; doit() appends the hexes and the
              // arrow later.
              Group simpleHexGroup = new Group(true);
              simpleHexGroup.initVars$();
              simpleHexGroup.varChangeBits$(Group.VOFF$content, -1, 136);
              int jfx$240count = simpleHexGroup.count$();
              int jfx$241off = Group.VOFF$content;
              for (int jfx$239loop = 0; jfx$239loop < jfx$240count; jfx$239loop++) {
                simpleHexGroup.varChangeBits$(jfx$239loop, 0, 8);
                if (jfx$239loop == jfx$241off) {
                  Sequences.set(simpleHexGroup, Group.VOFF$content,
                      TypeInfo.getTypeInfo().emptySequence);
                } else {
                  simpleHexGroup.applyDefaults$(jfx$239loop);
                }
              }
              simpleHexGroup.complete$();
              GameHexTester.$simpleHexGroup = simpleHexGroup;
              return;
            }
          case 1:
            {
              GameHexagon unoccupiedHex = new GameHexagon(true);
              unoccupiedHex.initVars$();
              ObjectArraySequence<Transform> jfx$242sb = new ObjectArraySequence<>(1,
                  TypeInfo.getTypeInfo());
              // Each hex gets one transform from GameHexagon.createTranslation with its own pair:
              // (0, 1) here, then (1, 1), (1, 2), (1, 3), (1, 4) and (2, 1).
              jfx$242sb.add(GameHexagon.createTranslation(0, 1));
              unoccupiedHex.varChangeBits$(Node.VOFF$transforms, -1, 136);
              int jfx$245count = unoccupiedHex.count$();
              int jfx$246off = Node.VOFF$transforms;
              for (int jfx$244loop = 0; jfx$244loop < jfx$245count; jfx$244loop++) {
                unoccupiedHex.varChangeBits$(jfx$244loop, 0, 8);
                if (jfx$244loop == jfx$246off) {
                  Sequences.set(unoccupiedHex, Node.VOFF$transforms, jfx$242sb);
                } else {
                  unoccupiedHex.applyDefaults$(jfx$244loop);
                }
              }
              unoccupiedHex.complete$();
              GameHexTester.$unoccupiedHex = unoccupiedHex;
              return;
            }
          case 2:
            {
              GameHexagon armySizeHex = new GameHexagon(true);
              armySizeHex.initVars$();
              ObjectArraySequence<Transform> jfx$247sb = new ObjectArraySequence<>(1,
                  TypeInfo.getTypeInfo());
              jfx$247sb.add(GameHexagon.createTranslation(1, 1));
              armySizeHex.varChangeBits$(GameHexagon.VOFF$armySize, -1, 8);
              armySizeHex.varChangeBits$(Node.VOFF$transforms, -1, 136);
              int jfx$250count = armySizeHex.count$();
              short[] jfx$251map = GameHexTester.GETMAP$pelritix$fxgui$GameHexagon();
              for (int jfx$249loop = 0; jfx$249loop < jfx$250count; jfx$249loop++) {
                armySizeHex.varChangeBits$(jfx$249loop, 0, 8);
                switch (jfx$251map[jfx$249loop]) {
                  case 1:
                    {
                      // Starting size 0.5; the army timeline writes armySize from its first frame
                      // at 500 ms on.
                      armySizeHex.set$armySize(0.5F);
                      break;
                    }
                  case 2:
                    {
                      Sequences.set(armySizeHex, Node.VOFF$transforms, jfx$247sb);
                      break;
                    }
                  default:
                    armySizeHex.applyDefaults$(jfx$249loop);
                    break;
                }
              }
              armySizeHex.complete$();
              GameHexTester.$armySizeHex = armySizeHex;
              return;
            }
          case 3:
            {
              GameHexagon northHex = new GameHexagon(true);
              northHex.initVars$();
              ObjectArraySequence<Transform> jfx$252sb = new ObjectArraySequence<>(1,
                  TypeInfo.getTypeInfo());
              jfx$252sb.add(GameHexagon.createTranslation(1, 2));
              northHex.varChangeBits$(Node.VOFF$transforms, -1, 136);
              int jfx$255count = northHex.count$();
              int jfx$256off = Node.VOFF$transforms;
              for (int jfx$254loop = 0; jfx$254loop < jfx$255count; jfx$254loop++) {
                northHex.varChangeBits$(jfx$254loop, 0, 8);
                if (jfx$254loop == jfx$256off) {
                  Sequences.set(northHex, Node.VOFF$transforms, jfx$252sb);
                } else {
                  northHex.applyDefaults$(jfx$254loop);
                }
              }
              northHex.complete$();
              GameHexTester.$northHex = northHex;
              return;
            }
          case 4:
            {
              GameHexagon elevationHex = new GameHexagon(true);
              elevationHex.initVars$();
              ObjectArraySequence<Transform> jfx$257sb = new ObjectArraySequence<>(1,
                  TypeInfo.getTypeInfo());
              jfx$257sb.add(GameHexagon.createTranslation(1, 3));
              elevationHex.varChangeBits$(GameHexagon.VOFF$elevationPercent, -1, 8);
              elevationHex.varChangeBits$(Node.VOFF$transforms, -1, 136);
              int jfx$260count = elevationHex.count$();
              short[] jfx$261map = GameHexTester.GETMAP$pelritix$fxgui$GameHexagon();
              for (int jfx$259loop = 0; jfx$259loop < jfx$260count; jfx$259loop++) {
                elevationHex.varChangeBits$(jfx$259loop, 0, 8);
                switch (jfx$261map[jfx$259loop]) {
                  case 2:
                    {
                      Sequences.set(elevationHex, Node.VOFF$transforms, jfx$257sb);
                      break;
                    }
                  case 3:
                    {
                      // Starts at 0.0; the elevation timeline has it at 0.2 by 500 ms.
                      elevationHex.set$elevationPercent(0.0F);
                      break;
                    }
                  default:
                    elevationHex.applyDefaults$(jfx$259loop);
                    break;
                }
              }
              elevationHex.complete$();
              GameHexTester.$elevationHex = elevationHex;
              return;
            }
          case 5:
            {
              GameHexagon baseHex = new GameHexagon(true);
              baseHex.initVars$();
              ObjectArraySequence<Transform> jfx$262sb = new ObjectArraySequence<>(1,
                  TypeInfo.getTypeInfo());
              jfx$262sb.add(GameHexagon.createTranslation(1, 4));
              baseHex.varChangeBits$(GameHexagon.VOFF$isBase, -1, 8);
              baseHex.varChangeBits$(Node.VOFF$transforms, -1, 136);
              int jfx$265count = baseHex.count$();
              short[] jfx$266map = GameHexTester.GETMAP$pelritix$fxgui$GameHexagon();
              for (int jfx$264loop = 0; jfx$264loop < jfx$265count; jfx$264loop++) {
                baseHex.varChangeBits$(jfx$264loop, 0, 8);
                switch (jfx$266map[jfx$264loop]) {
                  case 2:
                    {
                      Sequences.set(baseHex, Node.VOFF$transforms, jfx$262sb);
                      break;
                    }
                  case 4:
                    {
                      // Starts true, but applying variable 7 runs onReplace$alternatingBoolean,
                      // which sets it to the toggle value.
                      baseHex.set$isBase(true);
                      break;
                    }
                  default:
                    baseHex.applyDefaults$(jfx$264loop);
                    break;
                }
              }
              baseHex.complete$();
              GameHexTester.$baseHex = baseHex;
              return;
            }
          case 6:
            {
              // The VisibleHex depends on variable 8, so that variable's default is applied first
              // when bits 0x18 of its flags equal 8.
              if ((VFLG$$visible$ol$1 & 0x18) == 8) {
                GameHexTester.$script$pelritix$fxgui$GameHexTester$.applyDefaults$(8);
              }
              // Hexagon whose visibility is bound to the script's visible value
              @ScriptPrivate
              final class VisibleHex extends GameHexagon implements FXObject {
                /**
                 * Stays -1 until DCNT$() first runs; the constructor calls it before update$ can
                 * subtract it.
                 */
                private static int DCNT$ = -1;
                /**
                 * Slot for the dependency on script variable 8, one past GameHexagon's own slots.
                 */
                public static int DEP$visibleValue;

                /**
                 * get$stroke's scheme with a boolean: the source is
                 * GameHexTester.get$$visible$ol$1(), a RuntimeException gives false, and
                 * onReplace$visible runs on a change or when bit 0x10 was clear.
                 */
                @Override
                public boolean get$visible() {
                  if ((VFLG$visible & 0x18) == 0) {
                    VFLG$visible |= 0x400;
                  } else if ((VFLG$visible & 0x104) == 260) {
                    int varFlags$ = VFLG$visible;
                    VFLG$visible = (short) (VFLG$visible & ~0x18 | 0);
                    boolean varNewValue$;
                    try {
                      varNewValue$ = GameHexTester.get$$visible$ol$1();
                    } catch (RuntimeException e) {
                      ErrorHandler.bindException(e);
                      varNewValue$ = false;
                    }
                    VFLG$visible |= 0x200;
                    if ((VFLG$visible & 5) == 4) {
                      VFLG$visible = (short) varFlags$;
                      return varNewValue$;
                    }
                    boolean varOldValue$ = $visible;
                    VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                      $visible = varNewValue$;
                      onReplace$visible(varOldValue$, varNewValue$);
                    }
                  }
                  return $visible;
                }

                /**
                 * Same two-phase write as set$stroke: invalidate with 97, store, invalidate with
                 * 94, run the replace handler, then set the state bits to 1.
                 */
                @Override
                public boolean set$visible(boolean varNewValue$) {
                  restrictSet$(VFLG$visible);
                  VFLG$visible |= 0x200;
                  boolean varOldValue$ = $visible;
                  int varFlags$ = VFLG$visible;
                  VFLG$visible |= 0x18;
                  if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                    invalidate$visible(97);
                    $visible = varNewValue$;
                    invalidate$visible(94);
                    onReplace$visible(varOldValue$, varNewValue$);
                  }
                  VFLG$visible = (short) (VFLG$visible & ~7 | 1);
                  return $visible;
                }

                /**
                 * For visible the default is the binding: invalidate with 65 and 92, and read at
                 * once when flag bits 0x440 ask for it; other variables go to GameHexagon.
                 */
                @Override
                public void applyDefaults$(int varNum$) {
                  if (varTestBits$(varNum$, 56, 8)) {
                    if (Node.VOFF$visible == varNum$) {
                      invalidate$visible(65);
                      invalidate$visible(92);
                      if ((VFLG$visible & 0x440) != 0) {
                        get$visible();
                      }
                      return;
                    }
                    super.applyDefaults$(varNum$);
                  }
                }

                /**
                 * Subscribes to script variable 8, so the notifyDependents$ call in
                 * invalidate$$visible$ol$1 reaches update$ here.
                 */
                @Override
                public void initVars$() {
                  super.initVars$();
                  FXBase.addDependent$(GameHexTester.$script$pelritix$fxgui$GameHexTester$, 8, this,
                      DEP$visibleValue);
                }

                /**
                 * Example: if GameHexagon.DCNT$() returned 5, DCNT$ becomes 6 and DEP$visibleValue
                 * becomes 5.
                 */
                public static int DCNT$() {
                  if (DCNT$ == -1) {
                    int $count = DCNT$ = GameHexagon.DCNT$() + 1;
                    DEP$visibleValue = $count - 1;
                  }
                  return DCNT$;
                }

                @Override
                public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$,
                    int newLength$, int phase$) {
                  // -1 selects DEP$visibleValue, the last slot. It is handled only when the script
                  // object sends it; other slots go to GameHexagon.
                  switch (depNum$ - DCNT$) {
                    case -1:
                      if (instance$ == GameHexTester.$script$pelritix$fxgui$GameHexTester$) {
                        invalidate$visible(phase$);
                        return true;
                      }
                      return false;
                    default:
                      return super.update$(instance$, depNum$, startPos$, endPos$, newLength$,
                          phase$);
                  }
                }

                public VisibleHex() {
                  this(false);
                  initialize$(false);
                }

                public VisibleHex(boolean dummy) {
                  super(dummy);
                  DCNT$();
                  VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                }
              }
              // Only transforms is given here; visible comes from the binding to variable 8.
              VisibleHex jfx$267objlit = new VisibleHex(true);
              jfx$267objlit.initVars$();
              ObjectArraySequence<Transform> jfx$268sb = new ObjectArraySequence<>(1,
                  TypeInfo.getTypeInfo());
              jfx$268sb.add(GameHexagon.createTranslation(2, 1));
              jfx$267objlit.varChangeBits$(Node.VOFF$transforms, -1, 136);
              int jfx$271count = jfx$267objlit.count$();
              int jfx$272off = Node.VOFF$transforms;
              for (int jfx$270loop = 0; jfx$270loop < jfx$271count; jfx$270loop++) {
                jfx$267objlit.varChangeBits$(jfx$270loop, 0, 8);
                if (jfx$270loop == jfx$272off) {
                  Sequences.set(jfx$267objlit, Node.VOFF$transforms, jfx$268sb);
                } else {
                  jfx$267objlit.applyDefaults$(jfx$270loop);
                }
              }
              jfx$267objlit.complete$();
              GameHexTester.$visibilityHex = jfx$267objlit;
              return;
            }
          case 7:
            {
              // Goes through the setter so the replace handler runs; the flag example at
              // set$alternatingBoolean shows why it runs even though false equals the starting
              // value.
              GameHexTester.set$alternatingBoolean(false);
              return;
            }
          // Variable 8 and unknown numbers land here; 8 has no default case of its own.
          default:
            super.applyDefaults$(varNum$);
            break;
        }
      }
    }

    /**
     * Variable 7 comes back boxed as a Boolean, and 8 may recompute from alternatingBoolean while
     * being read.
     */
    @Override
    public Object get$(int varNum$) {
      switch (varNum$) {
        case 0:
          return GameHexTester.get$simpleHexGroup();
        case 1:
          return GameHexTester.get$unoccupiedHex();
        case 2:
          return GameHexTester.get$armySizeHex();
        case 3:
          return GameHexTester.get$northHex();
        case 4:
          return GameHexTester.get$elevationHex();
        case 5:
          return GameHexTester.get$baseHex();
        case 6:
          return GameHexTester.get$visibilityHex();
        case 7:
          return GameHexTester.get$alternatingBoolean();
        case 8:
          return GameHexTester.get$$visible$ol$1();
        default:
          return super.get$(varNum$);
      }
    }

    /**
     * Only 7 and 8 are handled here. 7 goes through the setter, 8 is stored with no flag change or
     * notice, and the object variables go to the base class.
     */
    @Override
    public void set$(int varNum$, Object object$) {
      switch (varNum$) {
        case 7:
          {
            GameHexTester.set$alternatingBoolean(Util.objectToBoolean(object$));
            return;
          }
        case 8:
          GameHexTester.$$visible$ol$1 = Util.objectToBoolean(object$);
          return;
        default:
          super.set$(varNum$, object$);
          return;
      }
    }

    /**
     * Only the two boolean variables have their own invalidation; for them the range arguments are
     * ignored and only phase$ counts.
     */
    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
      switch (varNum$) {
        case 7:
          GameHexTester.invalidate$alternatingBoolean(phase$);
          return;
        case 8:
          GameHexTester.invalidate$$visible$ol$1(phase$);
          return;
        default:
          super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
          return;
      }
    }

    /**
     * Same (old & ~clear) | set rule as StrokeHolder's. For example, clear 0x38 and set 8 on 97
     * (0x61) gives 0x49.
     */
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
      switch (varNum$) {
        case 0:
          return VFLG$simpleHexGroup = (short) (VFLG$simpleHexGroup & ~clearBits$ | setBits$);
        case 1:
          return VFLG$unoccupiedHex = (short) (VFLG$unoccupiedHex & ~clearBits$ | setBits$);
        case 2:
          return VFLG$armySizeHex = (short) (VFLG$armySizeHex & ~clearBits$ | setBits$);
        case 3:
          return VFLG$northHex = (short) (VFLG$northHex & ~clearBits$ | setBits$);
        case 4:
          return VFLG$elevationHex = (short) (VFLG$elevationHex & ~clearBits$ | setBits$);
        case 5:
          return VFLG$baseHex = (short) (VFLG$baseHex & ~clearBits$ | setBits$);
        case 6:
          return VFLG$visibilityHex = (short) (VFLG$visibilityHex & ~clearBits$ | setBits$);
        case 7:
          return VFLG$alternatingBoolean = (short) (VFLG$alternatingBoolean & ~clearBits$ | setBits$);
        case 8:
          return VFLG$$visible$ol$1 = (short) (VFLG$$visible$ol$1 & ~clearBits$ | setBits$);
        default:
          return super.varChangeBits$(varNum$, clearBits$, setBits$);
      }
    }

    /**
     * Only the dummy form exists; GameHexTester's static block calls initialize$ separately.
     */
    public GameHexTester$Script(boolean dummy) {
      super(dummy);
    }
  }
}
