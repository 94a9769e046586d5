/*
 * Defines the cursor type and its seventeen standard cursors. A Cursor instance has no variables
 * of its own. The standard cursors are static fields, each holding a separate plain Cursor, and
 * their flags live as static shorts in the nested Cursor$Script object. Cursor$Script maps slot
 * numbers 0 to 16 onto those statics for the runtime's generic applyDefaults$, get$ and
 * varChangeBits$ calls. The static initializer at the end builds and sets up that object when
 * Cursor is first loaded.
 */
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

/**
 * The mouse cursor shown over a node. The standard cursors are the script constants, in the order
 * of their slot numbers (MOVE is 13).
 */
@Public
public class Cursor extends FXBase implements FXObject {
    /**
     * Instance slot count, -1 until VCNT$ first runs. Cursor adds no instance variables, so the
     * count becomes 0 and a subclass such as ImageCursor numbers its own slots from 0.
     */
    private static int VCNT$ = -1;

    /**
     * Fills the count lazily on the first call, so a subclass gets the right base whenever it
     * first asks.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Returns 0, which ImageCursor.DCNT$ passes on unchanged.
     */
    public static int DCNT$() {
        return 0;
    }

    /**
     * Public constructor: builds through the boolean constructor, then calls initialize$ once for
     * the object being made.
     */
    public Cursor() {
        this(false);
        initialize$(true);
    }

    /**
     * Subclass constructors chain through this one, so initialize$ runs only from the no-arg
     * constructor of the class actually instantiated. Calling VCNT$ here makes sure the slot
     * numbers exist before any slot is touched.
     */
    public Cursor(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Each standard cursor is a public static holding a plain Cursor with no state of its own. It
     * stays null until Cursor$Script.applyDefaults$ assigns it, and its getter just reads the
     * field.
     */
    @Static @Def @Public @SourceName("DEFAULT") public static Cursor $DEFAULT;

    public static Cursor get$DEFAULT() {
        return $DEFAULT;
    }

    @Static @Def @Public @SourceName("CROSSHAIR") public static Cursor $CROSSHAIR;

    public static Cursor get$CROSSHAIR() {
        return $CROSSHAIR;
    }

    @Static @Def @Public @SourceName("TEXT") public static Cursor $TEXT;

    public static Cursor get$TEXT() {
        return $TEXT;
    }

    @Static @Def @Public @SourceName("WAIT") public static Cursor $WAIT;

    public static Cursor get$WAIT() {
        return $WAIT;
    }

    @Static @Def @Public @SourceName("SW_RESIZE") public static Cursor $SW_RESIZE;

    public static Cursor get$SW_RESIZE() {
        return $SW_RESIZE;
    }

    @Static @Def @Public @SourceName("SE_RESIZE") public static Cursor $SE_RESIZE;

    public static Cursor get$SE_RESIZE() {
        return $SE_RESIZE;
    }

    @Static @Def @Public @SourceName("NW_RESIZE") public static Cursor $NW_RESIZE;

    public static Cursor get$NW_RESIZE() {
        return $NW_RESIZE;
    }

    @Static @Def @Public @SourceName("NE_RESIZE") public static Cursor $NE_RESIZE;

    public static Cursor get$NE_RESIZE() {
        return $NE_RESIZE;
    }

    @Static @Def @Public @SourceName("N_RESIZE") public static Cursor $N_RESIZE;

    public static Cursor get$N_RESIZE() {
        return $N_RESIZE;
    }

    @Static @Def @Public @SourceName("S_RESIZE") public static Cursor $S_RESIZE;

    public static Cursor get$S_RESIZE() {
        return $S_RESIZE;
    }

    @Static @Def @Public @SourceName("W_RESIZE") public static Cursor $W_RESIZE;

    public static Cursor get$W_RESIZE() {
        return $W_RESIZE;
    }

    @Static @Def @Public @SourceName("E_RESIZE") public static Cursor $E_RESIZE;

    public static Cursor get$E_RESIZE() {
        return $E_RESIZE;
    }

    @Static @Def @Public @SourceName("HAND") public static Cursor $HAND;

    public static Cursor get$HAND() {
        return $HAND;
    }

    /**
     * MOVE is slot 13 in Cursor$Script. A new standard cursor needs a field, a getter, a VOFF$ and
     * a VFLG$ entry, and a case in each Cursor$Script switch, with VCNT$ raised to match.
     */
    @Static @Def @Public @SourceName("MOVE") public static Cursor $MOVE;

    public static Cursor get$MOVE() {
        return $MOVE;
    }

    @Static @Def @Public @SourceName("H_RESIZE") public static Cursor $H_RESIZE;

    public static Cursor get$H_RESIZE() {
        return $H_RESIZE;
    }

    @Static @Def @Public @SourceName("V_RESIZE") public static Cursor $V_RESIZE;

    public static Cursor get$V_RESIZE() {
        return $V_RESIZE;
    }

    /**
     * NONE takes the last slot, 16, which is why Cursor$Script.VCNT$ is 17.
     */
    @Static @Def @Public @SourceName("NONE") public static Cursor $NONE;

    public static Cursor get$NONE() {
        return $NONE;
    }

    /**
     * Script-level object for the statics: its slot numbers index the standard cursors rather than
     * instance variables, and it keeps each constant's flags.
     */
    @Static @Public public static class Cursor$Script extends FXBase implements FXObject {
        /**
         * Fixed at 17, one slot for each standard cursor.
         */
        private static int VCNT$ = 17;
        /**
         * These slot numbers are absolute, so the switches below match varNum directly, not varNum
         * minus VCNT$ as the instance classes do.
         */
        public static final int VOFF$DEFAULT = 0;
        public static final int VOFF$CROSSHAIR = 1;
        public static final int VOFF$TEXT = 2;
        public static final int VOFF$WAIT = 3;
        public static final int VOFF$SW_RESIZE = 4;
        public static final int VOFF$SE_RESIZE = 5;
        public static final int VOFF$NW_RESIZE = 6;
        public static final int VOFF$NE_RESIZE = 7;
        public static final int VOFF$N_RESIZE = 8;
        public static final int VOFF$S_RESIZE = 9;
        public static final int VOFF$W_RESIZE = 10;
        public static final int VOFF$E_RESIZE = 11;
        public static final int VOFF$HAND = 12;
        public static final int VOFF$MOVE = 13;
        public static final int VOFF$H_RESIZE = 14;
        public static final int VOFF$V_RESIZE = 15;
        public static final int VOFF$NONE = 16;

        /**
         * Every constant's flags start at 1 and change only through varChangeBits$.
         */
        public static short VFLG$DEFAULT = 1;
        public static short VFLG$CROSSHAIR = 1;
        public static short VFLG$TEXT = 1;
        public static short VFLG$WAIT = 1;
        public static short VFLG$SW_RESIZE = 1;
        public static short VFLG$SE_RESIZE = 1;
        public static short VFLG$NW_RESIZE = 1;
        public static short VFLG$NE_RESIZE = 1;
        public static short VFLG$N_RESIZE = 1;
        public static short VFLG$S_RESIZE = 1;
        public static short VFLG$W_RESIZE = 1;
        public static short VFLG$E_RESIZE = 1;
        public static short VFLG$HAND = 1;
        public static short VFLG$MOVE = 1;
        public static short VFLG$H_RESIZE = 1;
        public static short VFLG$V_RESIZE = 1;
        public static short VFLG$NONE = 1;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Gives the constant in slot varNum its default, a fresh Cursor. Nothing runs, not even
         * the super call, unless varTestBits$ passes for that slot.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0:
                        Cursor.$DEFAULT = new Cursor();
                        return;
                    case 1:
                        Cursor.$CROSSHAIR = new Cursor();
                        return;
                    case 2:
                        Cursor.$TEXT = new Cursor();
                        return;
                    case 3:
                        Cursor.$WAIT = new Cursor();
                        return;
                    case 4:
                        Cursor.$SW_RESIZE = new Cursor();
                        return;
                    case 5:
                        Cursor.$SE_RESIZE = new Cursor();
                        return;
                    case 6:
                        Cursor.$NW_RESIZE = new Cursor();
                        return;
                    case 7:
                        Cursor.$NE_RESIZE = new Cursor();
                        return;
                    case 8:
                        Cursor.$N_RESIZE = new Cursor();
                        return;
                    case 9:
                        Cursor.$S_RESIZE = new Cursor();
                        return;
                    case 10:
                        Cursor.$W_RESIZE = new Cursor();
                        return;
                    case 11:
                        Cursor.$E_RESIZE = new Cursor();
                        return;
                    case 12:
                        Cursor.$HAND = new Cursor();
                        return;
                    case 13:
                        Cursor.$MOVE = new Cursor();
                        return;
                    case 14:
                        Cursor.$H_RESIZE = new Cursor();
                        return;
                    case 15:
                        Cursor.$V_RESIZE = new Cursor();
                        return;
                    case 16:
                        Cursor.$NONE = new Cursor();
                        return;
                }
                // Each case returns right after its assignment, so this is reached only for slot
                // numbers outside 0 to 16.
                super.applyDefaults$(varNum);
            }
        }

        /**
         * Generic read by slot number through the static getters. Numbers outside 0 to 16 go to
         * FXBase.
         */
        public Object get$(int varNum) {
            switch (varNum) {
                case 0:
                    return Cursor.get$DEFAULT();
                case 1:
                    return Cursor.get$CROSSHAIR();
                case 2:
                    return Cursor.get$TEXT();
                case 3:
                    return Cursor.get$WAIT();
                case 4:
                    return Cursor.get$SW_RESIZE();
                case 5:
                    return Cursor.get$SE_RESIZE();
                case 6:
                    return Cursor.get$NW_RESIZE();
                case 7:
                    return Cursor.get$NE_RESIZE();
                case 8:
                    return Cursor.get$N_RESIZE();
                case 9:
                    return Cursor.get$S_RESIZE();
                case 10:
                    return Cursor.get$W_RESIZE();
                case 11:
                    return Cursor.get$E_RESIZE();
                case 12:
                    return Cursor.get$HAND();
                case 13:
                    return Cursor.get$MOVE();
                case 14:
                    return Cursor.get$H_RESIZE();
                case 15:
                    return Cursor.get$V_RESIZE();
                case 16:
                    return Cursor.get$NONE();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Sets a constant's flags to (old & ~clearBits) | setBits, narrowed to short, and returns
         * the result. For example, flags 1 with clearBits 0 and setBits 0x18 become 0x19 (25).
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0:
                    return VFLG$DEFAULT = (short) (VFLG$DEFAULT & ~clearBits | setBits);
                case 1:
                    return VFLG$CROSSHAIR = (short) (VFLG$CROSSHAIR & ~clearBits | setBits);
                case 2:
                    return VFLG$TEXT = (short) (VFLG$TEXT & ~clearBits | setBits);
                case 3:
                    return VFLG$WAIT = (short) (VFLG$WAIT & ~clearBits | setBits);
                case 4:
                    return VFLG$SW_RESIZE = (short) (VFLG$SW_RESIZE & ~clearBits | setBits);
                case 5:
                    return VFLG$SE_RESIZE = (short) (VFLG$SE_RESIZE & ~clearBits | setBits);
                case 6:
                    return VFLG$NW_RESIZE = (short) (VFLG$NW_RESIZE & ~clearBits | setBits);
                case 7:
                    return VFLG$NE_RESIZE = (short) (VFLG$NE_RESIZE & ~clearBits | setBits);
                case 8:
                    return VFLG$N_RESIZE = (short) (VFLG$N_RESIZE & ~clearBits | setBits);
                case 9:
                    return VFLG$S_RESIZE = (short) (VFLG$S_RESIZE & ~clearBits | setBits);
                case 10:
                    return VFLG$W_RESIZE = (short) (VFLG$W_RESIZE & ~clearBits | setBits);
                case 11:
                    return VFLG$E_RESIZE = (short) (VFLG$E_RESIZE & ~clearBits | setBits);
                case 12:
                    return VFLG$HAND = (short) (VFLG$HAND & ~clearBits | setBits);
                case 13:
                    return VFLG$MOVE = (short) (VFLG$MOVE & ~clearBits | setBits);
                case 14:
                    return VFLG$H_RESIZE = (short) (VFLG$H_RESIZE & ~clearBits | setBits);
                case 15:
                    return VFLG$V_RESIZE = (short) (VFLG$V_RESIZE & ~clearBits | setBits);
                case 16:
                    return VFLG$NONE = (short) (VFLG$NONE & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Built through the boolean constructor, so its setup is left to the explicit initialize$
         * call in the static block.
         */
        public Cursor$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * The script object is created during Cursor's class initialization. The cursor fields have no
     * initializers, so nothing later in initialization overwrites what its setup assigns.
     */
    public static Cursor$Script $script$javafx$scene$Cursor$ = new Cursor$Script(false);

    static {
        // initialize$(false) comes before applyDefaults$, and both run while Cursor is still being
        // initialized. Constructing Cursors from applyDefaults$(int) at that point is allowed,
        // because it happens on the initializing thread.
        $script$javafx$scene$Cursor$.initialize$(false);
        $script$javafx$scene$Cursor$.applyDefaults$();
    }
}
