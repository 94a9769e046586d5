package com.sun.javafx.scene.control.skin;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.layout.Panel;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Skin for a popup menu. Its content node is built by the nested PopupMenuContent.
 */
@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    private static int VCNT$ = -1;
    private short VFLG$popupMenu = 769;
    private static int DCNT$ = -1;
    /**
     * Init map for the glass pane's five explicitly set variables. It is filled by that class's
     * static initializer.
     */
    static short[] MAP$Rectangle$ObjLit$23;

    // The content node of the popup menu: a panel with the items, the scroll arrows and a glass pane.
    @Static
    @ScriptPrivate
    public static class PopupMenuContent extends SkinBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$PopupMenuContent$$content$ol$0;
        public static int VOFF$PopupMenuContent$$clip$ol$1;
        public static int VOFF$PopupMenuContent$$width$ol$2;
        public static int VOFF$PopupMenuContent$$height$ol$3;
        private short VFLG$popupMenu = 769;
        private short VFLG$items = 769;
        private short VFLG$pnl = 1;
        private short VFLG$_$q4 = 781;
        private short VFLG$_$r4 = 781;
        private short VFLG$_$s4 = 781;
        public short VFLG$PopupMenuContent$focusedItem = 833;
        private short VFLG$_$t4 = 781;
        private short VFLG$_$u4 = 781;
        private short VFLG$hoveredItem = 833;
        private short VFLG$ty = 65;
        private short VFLG$rect = 1;
        private short VFLG$upArrow = 1;
        private short VFLG$downArrow = 1;
        private short VFLG$glasspane = 1;
        public short VFLG$PopupMenuContent$$content$ol$0 = 781;
        public short VFLG$PopupMenuContent$$clip$ol$1 = 781;
        public short VFLG$PopupMenuContent$$width$ol$2 = 781;
        public short VFLG$PopupMenuContent$$height$ol$3 = 781;
        @Def
        @ScriptPrivate
        @SourceName("pnl")
        private Panel $pnl;
        @ScriptPrivate
        @SourceName("ty")
        private float $ty;
        @ScriptPrivate
        @SourceName("rect")
        private Rectangle $rect;
        @ScriptPrivate
        @SourceName("upArrow")
        private ArrowMenuItem $upArrow;
        @ScriptPrivate
        @SourceName("downArrow")
        private ArrowMenuItem $downArrow;
        @ScriptPrivate
        @SourceName("glasspane")
        private Rectangle $glasspane;
        private static int DCNT$ = -1;
        private static int FCNT$ = -1;

        // Applies the default value or binding of the variable at the given index.
        @Override
        public void applyDefaults$(int varIndex) {
            // Only indices that pass varTestBits$(varIndex, 56, 8) get a default. Any other index
            // returns without changing the variable.
            if (varTestBits$(varIndex, 56, 8)) {
                // Cases are offsets from VCNT$. With VCNT$ = 30, index 6 gives -24 and lands on
                // popupMenu. Offsets that are not listed, such as -23 or -3, fall to the default
                // branch.
                switch (varIndex - VCNT$) {
                    case -24:
                        // Two invalidation passes, phase 65 then phase 92, come before any read,
                        // so dependents are invalidated before the new value is computed.
                        invalidate$popupMenu(65);
                        invalidate$popupMenu(92);
                        // The value is evaluated right away only when one of the 0x440 bits is
                        // set. Otherwise it stays lazy until first read.
                        if ((VFLG$popupMenu & 0x440) != 0) {
                            get$popupMenu();
                        }
                        return;
                    case -22:
                        // A sequence is either sized now, which evaluates it, or only marked with
                        // 0x10 and left lazy.
                        if ((VFLG$items & 0x440) != 0) {
                            size$items();
                        } else {
                            VFLG$items = (short) (VFLG$items & ~0x18 | 0x10);
                        }
                        return;
                    case -21:
                        {
                            // The content and clip expressions of this content get their defaults
                            // first when their 0x18 bits equal 8, because the panel built below
                            // reads both while it initializes.
                            if ((VFLG$PopupMenuContent$$content$ol$0 & 0x18) == 8) {
                                applyDefaults$(VOFF$PopupMenuContent$$content$ol$0);
                            }
                            if ((VFLG$PopupMenuContent$$clip$ol$1 & 0x18) == 8) {
                                applyDefaults$(VOFF$PopupMenuContent$$clip$ol$1);
                            }
                            // Panel whose content and clip are bound to expressions of the enclosing content.
                            @ScriptPrivate
                            final class javafx$ObjLit$22 extends Panel implements FXObject {
                                private static int DCNT$ = -1;
                                public static int DEP$$_$$clip$ol$1;
                                public static int DEP$$_$$content$ol$0;

                                @Override
                                public Node elem$content(int index) {
                                    // While bit 0x100 is set, content comes from the enclosing
                                    // content's sequence, not from $content.
                                    if ((VFLG$content & 0x100) == 256) {
                                        // On a read before any value was applied, record 0x400 and
                                        // return null instead of evaluating the expression.
                                        if ((VFLG$content & 0x18) == 0) {
                                            VFLG$content |= 0x400;
                                            return null;
                                        }
                                        // The first size$content call fires the initial
                                        // invalidation, so it must run before the first element is
                                        // returned.
                                        if ((VFLG$content & 0x80) == 0) {
                                            size$content();
                                        }
                                        return PopupMenuContent.this.elem$PopupMenuContent$$content$ol$0(index);
                                    }
                                    return $content.get(index);
                                }

                                @Override
                                public int size$content() {
                                    if ((VFLG$content & 0x100) == 256) {
                                        // Same read-before-initialization rule as elem$content,
                                        // returning size 0.
                                        if ((VFLG$content & 0x18) == 0) {
                                            VFLG$content |= 0x400;
                                            return 0;
                                        }
                                        int size = PopupMenuContent.this.size$PopupMenuContent$$content$ol$0();
                                        // Only on the first read, while 0x80 is clear: set 0x98
                                        // and report a replacement of the whole sequence, with the
                                        // range 0..0 replaced by size elements, in phases 65 then
                                        // 92. Later reads just return the size.
                                        if ((VFLG$content & 0x80) == 0) {
                                            VFLG$content |= 0x98;
                                            invalidate$content(0, -1000, -1000, 65);
                                            invalidate$content(0, 0, size, 92);
                                        }
                                        return size;
                                    }
                                    return $content.size();
                                }

                                @Override
                                public Node get$clip() {
                                    if ((VFLG$clip & 0x18) == 0) {
                                        VFLG$clip |= 0x400;
                                    } else if ((VFLG$clip & 0x104) == 260) {
                                        short savedFlags = VFLG$clip;
                                        VFLG$clip = (short) (VFLG$clip & ~0x18 | 0);
                                        Node newClip;
                                        try {
                                            newClip = PopupMenuContent.this.get$PopupMenuContent$$clip$ol$1();
                                        } catch (RuntimeException e) {
                                            ErrorHandler.bindException(e);
                                            newClip = null;
                                        }
                                        VFLG$clip |= 0x200;
                                        // When the flags show 4 without 1 after evaluation, the
                                        // saved flags are restored and the fresh value is returned
                                        // without being stored and without onReplace$clip.
                                        if ((VFLG$clip & 5) == 4) {
                                            VFLG$clip = (short) savedFlags;
                                            return newClip;
                                        }
                                        Node oldClip = $clip;
                                        VFLG$clip = (short) (VFLG$clip & ~7 | 0x19);
                                        // This is a reference comparison. The 0x10 test forces
                                        // onReplace$clip on the first store even when the value is
                                        // unchanged, for example null to null.
                                        if (oldClip != newClip || (savedFlags & 0x10) == 0) {
                                            $clip = newClip;
                                            onReplace$clip(oldClip, newClip);
                                        }
                                    }
                                    return $clip;
                                }

                                @Override
                                public Node set$clip(Node value) {
                                    // restrictSet$ is checked before any flag or value changes.
                                    restrictSet$(VFLG$clip);
                                    VFLG$clip |= 0x200;
                                    Node oldClip = $clip;
                                    short savedFlags = VFLG$clip;
                                    VFLG$clip |= 0x18;
                                    if (oldClip != value || (savedFlags & 0x10) == 0) {
                                        // Nothing is invalidated and onReplace$clip does not run
                                        // when the same value is set again after the first store.
                                        invalidate$clip(97);
                                        $clip = value;
                                        invalidate$clip(94);
                                        onReplace$clip(oldClip, value);
                                    }
                                    VFLG$clip = (short) (VFLG$clip & ~7 | 1);
                                    return $clip;
                                }

                                @Override
                                public void applyDefaults$(int varIndex) {
                                    if (varTestBits$(varIndex, 56, 8)) {
                                        // Only clip and content are bound here. Every other
                                        // variable gets Panel's defaults.
                                        if (Node.VOFF$clip == varIndex) {
                                            invalidate$clip(65);
                                            invalidate$clip(92);
                                            if ((VFLG$clip & 0x440) != 0) {
                                                get$clip();
                                            }
                                            return;
                                        }
                                        if (Container.VOFF$content == varIndex) {
                                            if ((VFLG$content & 0x440) != 0) {
                                                size$content();
                                            } else {
                                                VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                                            }
                                            return;
                                        }
                                        super.applyDefaults$(varIndex);
                                    }
                                }

                                @Override
                                public void initVars$() {
                                    super.initVars$();
                                    // Registers this panel as a dependent of the enclosing
                                    // content's clip and content expressions, under the indices
                                    // set up by DCNT$(). This happens after the superclass
                                    // variables are initialized.
                                    FXBase.addDependent$(PopupMenuContent.this,
                                            PopupMenuContent.VOFF$PopupMenuContent$$clip$ol$1, this, DEP$$_$$clip$ol$1);
                                    FXBase.addDependent$(PopupMenuContent.this,
                                            PopupMenuContent.VOFF$PopupMenuContent$$content$ol$0, this,
                                            DEP$$_$$content$ol$0);
                                }

                                public static int DCNT$() {
                                    if (DCNT$ == -1) {
                                        // Two dependency slots are appended after Panel's. If
                                        // Panel.DCNT$() returns 10, DCNT$ becomes 12, clip gets 10
                                        // and content gets 11. The count is computed once, and
                                        // later calls return the cached value.
                                        int count = DCNT$ = Panel.DCNT$() + 2;
                                        DEP$$_$$clip$ol$1 = count - 2;
                                        DEP$$_$$content$ol$0 = count - 1;
                                    }
                                    return DCNT$;
                                }

                                @Override
                                public boolean update$(FXObject source, int depIndex, int startPos, int endPos,
                                        int newLength, int phase) {
                                    // In the example above, 10 - 12 = -2 selects clip and 11 - 12
                                    // = -1 selects content. Notifications from any source other
                                    // than the enclosing content end in false, and other indices
                                    // go to Panel.
                                    switch (depIndex - DCNT$) {
                                        case -2:
                                            if (source == PopupMenuContent.this) {
                                                invalidate$clip(phase);
                                                return true;
                                            }
                                            break;
                                        case -1:
                                            if (source == PopupMenuContent.this) {
                                                invalidate$content(startPos, endPos, newLength, phase);
                                                return true;
                                            }
                                            break;
                                        default:
                                            return super.update$(source, depIndex, startPos, endPos, newLength, phase);
                                    }
                                    return false;
                                }

                                public javafx$ObjLit$22() {
                                    // This is the full construction path. The builders below
                                    // instead call the boolean constructor with true and drive
                                    // initVars$, applyDefaults$ and complete$ themselves.
                                    this(false);
                                    initialize$(false);
                                }

                                public javafx$ObjLit$22(boolean dummy) {
                                    super(dummy);
                                    // DCNT$() runs in the constructor so the DEP indices exist
                                    // before initVars$ passes them to addDependent$.
                                    DCNT$();
                                    // Keeps only bit 0x40 of each flag word and sets 0x301, which
                                    // includes the 0x100 bit that routes reads to the enclosing
                                    // content's expressions.
                                    VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                                    VFLG$clip = (short) (VFLG$clip & 0x40 | 0x301);
                                }
                            }
                            javafx$ObjLit$22 panelLiteral = new javafx$ObjLit$22(true);
                            panelLiteral.initVars$();
                            panelLiteral.varChangeBits$(Panel.VOFF$onLayout, -1, 8);
                            int varCount = panelLiteral.count$();
                            int onLayoutIndex = Panel.VOFF$onLayout;
                            // Every variable is visited once, in index order. Its bits are reset
                            // with 0 before it gets either the explicit value or its default.
                            for (int index = 0; index < varCount; index++) {
                                panelLiteral.varChangeBits$(index, 0, 8);
                                if (index == onLayoutIndex) {
                                    // Handler number FCNT$ + 0. The glass pane handlers use + 1
                                    // and + 2, so the three offsets must stay distinct.
                                    panelLiteral.set$onLayout(new Function0<>(this, FCNT$ + 0));
                                } else {
                                    panelLiteral.applyDefaults$(index);
                                }
                            }
                            // complete$ runs only after every variable has a value.
                            panelLiteral.complete$();
                            javafx$ObjLit$22 newPanel = panelLiteral;
                            VFLG$pnl |= 0x200;
                            Panel oldPanel = $pnl;
                            short savedFlags = VFLG$pnl;
                            VFLG$pnl |= 0x18;
                            // Invalidations 97 and 94 bracket the store. They fire only for a
                            // different object or on the first store, which is when 0x10 was clear
                            // in the saved flags.
                            if (oldPanel != newPanel || (savedFlags & 0x10) == 0) {
                                invalidate$pnl(97);
                                $pnl = newPanel;
                                invalidate$pnl(94);
                            }
                            // The low three bits end as 1 whether or not the value changed.
                            VFLG$pnl = (short) (VFLG$pnl & ~7 | 1);
                            return;
                        }
                    case -16:
                        if ((VFLG$_$q4 & 0x440) != 0) {
                            size$_$q4();
                        } else {
                            VFLG$_$q4 = (short) (VFLG$_$q4 & ~0x18 | 0x10);
                        }
                        return;
                    case -15:
                        if ((VFLG$_$r4 & 0x440) != 0) {
                            size$_$r4();
                        } else {
                            VFLG$_$r4 = (short) (VFLG$_$r4 & ~0x18 | 0x10);
                        }
                        return;
                    case -14:
                        if ((VFLG$_$s4 & 0x440) != 0) {
                            size$_$s4();
                        } else {
                            VFLG$_$s4 = (short) (VFLG$_$s4 & ~0x18 | 0x10);
                        }
                        return;
                    case -13:
                        invalidate$PopupMenuContent$focusedItem(65);
                        invalidate$PopupMenuContent$focusedItem(92);
                        if ((VFLG$PopupMenuContent$focusedItem & 0x440) != 0) {
                            get$PopupMenuContent$focusedItem();
                        }
                        return;
                    case -12:
                        if ((VFLG$_$t4 & 0x440) != 0) {
                            size$_$t4();
                        } else {
                            VFLG$_$t4 = (short) (VFLG$_$t4 & ~0x18 | 0x10);
                        }
                        return;
                    case -11:
                        if ((VFLG$_$u4 & 0x440) != 0) {
                            size$_$u4();
                        } else {
                            VFLG$_$u4 = (short) (VFLG$_$u4 & ~0x18 | 0x10);
                        }
                        return;
                    case -10:
                        invalidate$hoveredItem(65);
                        invalidate$hoveredItem(92);
                        if ((VFLG$hoveredItem & 0x440) != 0) {
                            get$hoveredItem();
                        }
                        return;
                    case -9:
                        VFLG$ty = (short) (VFLG$ty & ~0x18 | 0x10);
                        // Runs the ty replace trigger with equal old and new values, so its side
                        // effects happen at initialization even though ty does not change.
                        onReplace$ty($ty, $ty);
                        return;
                    case -8:
                        {
                            Rectangle rectangle = new Rectangle(true);
                            rectangle.initVars$();
                            // smooth is the only value given explicitly for rect. Everything else
                            // comes from Rectangle's defaults.
                            rectangle.varChangeBits$(Shape.VOFF$smooth, -1, 8);
                            int varCount = rectangle.count$();
                            int smoothIndex = Shape.VOFF$smooth;
                            for (int index = 0; index < varCount; index++) {
                                rectangle.varChangeBits$(index, 0, 8);
                                if (index == smoothIndex) {
                                    rectangle.set$smooth(false);
                                } else {
                                    rectangle.applyDefaults$(index);
                                }
                            }
                            rectangle.complete$();
                            Rectangle newRect = rectangle;
                            Rectangle oldRect = $rect;
                            short savedFlags = VFLG$rect;
                            VFLG$rect |= 0x18;
                            if (oldRect != newRect || (savedFlags & 0x10) == 0) {
                                invalidate$rect(97);
                                $rect = newRect;
                                invalidate$rect(94);
                            }
                            VFLG$rect = (short) (VFLG$rect & ~7 | 1);
                            return;
                        }
                    case -7:
                        {
                            ArrowMenuItem item = new ArrowMenuItem(true);
                            item.initVars$();
                            item.varChangeBits$(ArrowMenuItem.VOFF$up, -1, 8);
                            item.varChangeBits$(ArrowMenuItem.VOFF$popupMenuContent, -1, 8);
                            int varCount = item.count$();
                            // initMap gives 1 for up, 2 for popupMenuContent, and any other value
                            // sends the variable to its default.
                            short[] initMap = PopupMenuSkin.GETMAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem();
                            for (int index = 0; index < varCount; index++) {
                                item.varChangeBits$(index, 0, 8);
                                switch (initMap[index]) {
                                    case 1:
                                        {
                                            // Only the up arrow sets up to true. The down arrow
                                            // leaves up at its default.
                                            item.set$up(true);
                                            break;
                                        }
                                    case 2:
                                        {
                                            // Each arrow keeps a reference back to this content.
                                            item.set$popupMenuContent(this);
                                            break;
                                        }
                                    default:
                                        item.applyDefaults$(index);
                                        break;
                                }
                            }
                            item.complete$();
                            ArrowMenuItem newArrow = item;
                            ArrowMenuItem oldArrow = $upArrow;
                            short savedFlags = VFLG$upArrow;
                            VFLG$upArrow |= 0x18;
                            if (oldArrow != newArrow || (savedFlags & 0x10) == 0) {
                                invalidate$upArrow(97);
                                $upArrow = newArrow;
                                invalidate$upArrow(94);
                            }
                            VFLG$upArrow = (short) (VFLG$upArrow & ~7 | 1);
                            return;
                        }
                    case -6:
                        {
                            ArrowMenuItem item = new ArrowMenuItem(true);
                            item.initVars$();
                            item.varChangeBits$(ArrowMenuItem.VOFF$popupMenuContent, -1, 8);
                            int varCount = item.count$();
                            int contentIndex = ArrowMenuItem.VOFF$popupMenuContent;
                            for (int index = 0; index < varCount; index++) {
                                item.varChangeBits$(index, 0, 8);
                                if (index == contentIndex) {
                                    item.set$popupMenuContent(this);
                                } else {
                                    item.applyDefaults$(index);
                                }
                            }
                            item.complete$();
                            ArrowMenuItem newArrow = item;
                            ArrowMenuItem oldArrow = $downArrow;
                            short savedFlags = VFLG$downArrow;
                            VFLG$downArrow |= 0x18;
                            if (oldArrow != newArrow || (savedFlags & 0x10) == 0) {
                                invalidate$downArrow(97);
                                $downArrow = newArrow;
                                invalidate$downArrow(94);
                            }
                            VFLG$downArrow = (short) (VFLG$downArrow & ~7 | 1);
                            return;
                        }
                    case -5:
                        {
                            if ((VFLG$PopupMenuContent$$width$ol$2 & 0x18) == 8) {
                                applyDefaults$(VOFF$PopupMenuContent$$width$ol$2);
                            }
                            if ((VFLG$PopupMenuContent$$height$ol$3 & 0x18) == 8) {
                                applyDefaults$(VOFF$PopupMenuContent$$height$ol$3);
                            }
                            // Transparent glass pane whose width and height are bound to the enclosing content.
                            @ScriptPrivate
                            final class Rectangle$ObjLit$23 extends Rectangle implements FXObject {
                                private static int DCNT$ = -1;
                                public static int DEP$$_$$width$ol$2;
                                public static int DEP$$_$$height$ol$3;

                                static {
                                    // The order of the VOFF arguments fixes the case numbers in
                                    // the loop below: managed is 1, blocksMouse 2, fill 3,
                                    // onMouseWheelMoved 4, onMouseExited 5. Reordering the
                                    // arguments without also reordering the cases assigns values
                                    // to the wrong variables.
                                    PopupMenuSkin.MAP$Rectangle$ObjLit$23 = FXBase.makeInitMap$(VCNT$(), VOFF$managed,
                                            VOFF$blocksMouse, VOFF$fill, VOFF$onMouseWheelMoved, VOFF$onMouseExited);
                                }

                                @Override
                                public float get$width() {
                                    if ((VFLG$width & 0x18) == 0) {
                                        VFLG$width |= 0x400;
                                    } else if ((VFLG$width & 0x104) == 260) {
                                        short savedFlags = VFLG$width;
                                        VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                                        float newWidth;
                                        try {
                                            newWidth = PopupMenuContent.this.get$PopupMenuContent$$width$ol$2();
                                        } catch (RuntimeException e) {
                                            ErrorHandler.bindException(e);
                                            // A failing width expression is reported and yields
                                            // 0.0F.
                                            newWidth = 0.0F;
                                        }
                                        VFLG$width |= 0x200;
                                        if ((VFLG$width & 5) == 4) {
                                            VFLG$width = (short) savedFlags;
                                            return newWidth;
                                        }
                                        float oldWidth = $width;
                                        VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                                        // This is a float comparison. A NaN width always compares
                                        // unequal, so onReplace$width runs on every recomputation
                                        // that yields NaN.
                                        if (oldWidth != newWidth || (savedFlags & 0x10) == 0) {
                                            $width = newWidth;
                                            onReplace$width(oldWidth, newWidth);
                                        }
                                    }
                                    return $width;
                                }

                                @Override
                                public float set$width(float value) {
                                    restrictSet$(VFLG$width);
                                    VFLG$width |= 0x200;
                                    float oldWidth = $width;
                                    short savedFlags = VFLG$width;
                                    VFLG$width |= 0x18;
                                    // Same set rules as set$clip: restrictSet$ first, and the
                                    // trigger fires only on change or the first store.
                                    if (oldWidth != value || (savedFlags & 0x10) == 0) {
                                        invalidate$width(97);
                                        $width = value;
                                        invalidate$width(94);
                                        onReplace$width(oldWidth, value);
                                    }
                                    VFLG$width = (short) (VFLG$width & ~7 | 1);
                                    return $width;
                                }

                                @Override
                                public float get$height() {
                                    if ((VFLG$height & 0x18) == 0) {
                                        VFLG$height |= 0x400;
                                    } else if ((VFLG$height & 0x104) == 260) {
                                        short savedFlags = VFLG$height;
                                        VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                                        float newHeight;
                                        try {
                                            newHeight = PopupMenuContent.this.get$PopupMenuContent$$height$ol$3();
                                        } catch (RuntimeException e) {
                                            ErrorHandler.bindException(e);
                                            // A failing height expression is reported and yields
                                            // 0.0F.
                                            newHeight = 0.0F;
                                        }
                                        VFLG$height |= 0x200;
                                        if ((VFLG$height & 5) == 4) {
                                            VFLG$height = (short) savedFlags;
                                            return newHeight;
                                        }
                                        float oldHeight = $height;
                                        VFLG$height = (short) (VFLG$height & ~7 | 0x19);
                                        if (oldHeight != newHeight || (savedFlags & 0x10) == 0) {
                                            $height = newHeight;
                                            onReplace$height(oldHeight, newHeight);
                                        }
                                    }
                                    return $height;
                                }

                                @Override
                                public float set$height(float value) {
                                    restrictSet$(VFLG$height);
                                    VFLG$height |= 0x200;
                                    float oldHeight = $height;
                                    short savedFlags = VFLG$height;
                                    VFLG$height |= 0x18;
                                    if (oldHeight != value || (savedFlags & 0x10) == 0) {
                                        invalidate$height(97);
                                        $height = value;
                                        invalidate$height(94);
                                        onReplace$height(oldHeight, value);
                                    }
                                    VFLG$height = (short) (VFLG$height & ~7 | 1);
                                    return $height;
                                }

                                @Override
                                public void applyDefaults$(int varIndex) {
                                    if (varTestBits$(varIndex, 56, 8)) {
                                        // Width and height follow the enclosing content. Other
                                        // variables use Rectangle's defaults.
                                        if (Rectangle.VOFF$height == varIndex) {
                                            invalidate$height(65);
                                            invalidate$height(92);
                                            if ((VFLG$height & 0x440) != 0) {
                                                get$height();
                                            }
                                            return;
                                        }
                                        if (Rectangle.VOFF$width == varIndex) {
                                            invalidate$width(65);
                                            invalidate$width(92);
                                            if ((VFLG$width & 0x440) != 0) {
                                                get$width();
                                            }
                                            return;
                                        }
                                        super.applyDefaults$(varIndex);
                                    }
                                }

                                @Override
                                public void initVars$() {
                                    super.initVars$();
                                    FXBase.addDependent$(PopupMenuContent.this,
                                            PopupMenuContent.VOFF$PopupMenuContent$$width$ol$2, this,
                                            DEP$$_$$width$ol$2);
                                    FXBase.addDependent$(PopupMenuContent.this,
                                            PopupMenuContent.VOFF$PopupMenuContent$$height$ol$3, this,
                                            DEP$$_$$height$ol$3);
                                }

                                public static int DCNT$() {
                                    if (DCNT$ == -1) {
                                        // As for the panel: if Rectangle.DCNT$() returns 20, DCNT$
                                        // is 22, width gets 20 and height 21, and update$ sees -2
                                        // and -1.
                                        int count = DCNT$ = Rectangle.DCNT$() + 2;
                                        DEP$$_$$width$ol$2 = count - 2;
                                        DEP$$_$$height$ol$3 = count - 1;
                                    }
                                    return DCNT$;
                                }

                                @Override
                                public boolean update$(FXObject source, int depIndex, int startPos, int endPos,
                                        int newLength, int phase) {
                                    switch (depIndex - DCNT$) {
                                        case -2:
                                            if (source == PopupMenuContent.this) {
                                                invalidate$width(phase);
                                                return true;
                                            }
                                            break;
                                        case -1:
                                            if (source == PopupMenuContent.this) {
                                                invalidate$height(phase);
                                                return true;
                                            }
                                            break;
                                        default:
                                            return super.update$(source, depIndex, startPos, endPos, newLength, phase);
                                    }
                                    return false;
                                }

                                public Rectangle$ObjLit$23() {
                                    this(false);
                                    initialize$(false);
                                }

                                public Rectangle$ObjLit$23(boolean dummy) {
                                    super(dummy);
                                    DCNT$();
                                    VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                                    // As with the panel, 0x301 sets 0x100, so width and height are
                                    // read from the enclosing content.
                                    VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                                }
                            }
                            Rectangle$ObjLit$23 paneLiteral = new Rectangle$ObjLit$23(true);
                            paneLiteral.initVars$();
                            paneLiteral.varChangeBits$(Node.VOFF$managed, -1, 8);
                            paneLiteral.varChangeBits$(Node.VOFF$blocksMouse, -1, 8);
                            paneLiteral.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            paneLiteral.varChangeBits$(Node.VOFF$onMouseWheelMoved, -1, 8);
                            paneLiteral.varChangeBits$(Node.VOFF$onMouseExited, -1, 8);
                            int varCount = paneLiteral.count$();
                            short[] initMap = PopupMenuSkin.GETMAP$Rectangle$ObjLit$23();
                            for (int index = 0; index < varCount; index++) {
                                paneLiteral.varChangeBits$(index, 0, 8);
                                switch (initMap[index]) {
                                    case 1:
                                        {
                                            // The glass pane is given explicit values for managed,
                                            // blocksMouse and fill. Every other variable uses
                                            // Rectangle's defaults.
                                            paneLiteral.set$managed(false);
                                            break;
                                        }
                                    case 2:
                                        {
                                            paneLiteral.set$blocksMouse(false);
                                            break;
                                        }
                                    case 3:
                                        {
                                            paneLiteral.set$fill(Color.get$TRANSPARENT());
                                            break;
                                        }
                                    case 4:
                                        {
                                            // The two glass pane handlers are numbered FCNT$ + 1
                                            // and FCNT$ + 2, after the panel's onLayout handler.
                                            paneLiteral.set$onMouseWheelMoved(new Function1<>(this, FCNT$ + 1));
                                            break;
                                        }
                                    case 5:
                                        {
                                            paneLiteral.set$onMouseExited(new Function1<>(this, FCNT$ + 2));
                                            break;
                                        }
                                    default:
                                        paneLiteral.applyDefaults$(index);
                                        break;
                                }
                            }
                            paneLiteral.complete$();
                            Rectangle$ObjLit$23 newPane = paneLiteral;
                            Rectangle oldPane = $glasspane;
                            short savedFlags = VFLG$glasspane;
                            VFLG$glasspane |= 0x18;
                            if (oldPane != newPane || (savedFlags & 0x10) == 0) {
                                invalidate$glasspane(97);
                                $glasspane = newPane;
                                invalidate$glasspane(94);
                            }
                            VFLG$glasspane = (short) (VFLG$glasspane & ~7 | 1);
                            return;
                        }
                    case -4:
                        if ((VFLG$PopupMenuContent$$content$ol$0 & 0x440) != 0) {
                            size$PopupMenuContent$$content$ol$0();
                        } else {
                            VFLG$PopupMenuContent$$content$ol$0 = (short) (VFLG$PopupMenuContent$$content$ol$0 & ~0x18
                                    | 0x10);
                        }
                        return;
                    default:
                        // Any index without its own case: content is handled here, and everything
                        // else goes to SkinBase.
                        if (Container.VOFF$content == varIndex) {
                            if ((VFLG$content & 0x440) != 0) {
                                size$content();
                            } else {
                                VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                            }
                            return;
                        }
                        super.applyDefaults$(varIndex);
                        break;
                }
            }
        }
    }
}
