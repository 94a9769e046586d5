package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.traversal.TraversalEngine;
import javafx.scene.Node;
import javafx.scene.control.ScrollBar;
import javafx.scene.layout.Container;
import javafx.scene.layout.Panel;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Skin for a scroll view: a clipped view area holding the content panel, a horizontal and a
 * vertical scroll bar, a corner region, and a traversal engine rooted at the skin.
 */
@Public
public class ScrollViewSkin extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$ScrollViewSkin$pressX;
    public static int VOFF$ScrollViewSkin$pressY;
    public static int VOFF$ScrollViewSkin$ohvalue;
    public static int VOFF$ScrollViewSkin$ovvalue;
    public static int VOFF$ScrollViewSkin$$width$ol$0;
    public static int VOFF$ScrollViewSkin$$height$ol$1;
    public static int VOFF$ScrollViewSkin$$width$ol$2;
    public static int VOFF$ScrollViewSkin$$height$ol$3;
    public static int VOFF$ScrollViewSkin$$content$ol$4;
    public static int VOFF$ScrollViewSkin$$min$ol$5;
    public static int VOFF$ScrollViewSkin$$max$ol$6;
    public static int VOFF$ScrollViewSkin$$min$ol$7;
    public static int VOFF$ScrollViewSkin$$max$ol$8;
    /**
     * The four plain vars and the nine $ol$ vars read by the nested literals start with different
     * flag patterns, so the two groups must not be mixed up when vars are added.
     */
    public short VFLG$ScrollViewSkin$pressX = 33;
    public short VFLG$ScrollViewSkin$pressY = 33;
    public short VFLG$ScrollViewSkin$ohvalue = 33;
    public short VFLG$ScrollViewSkin$ovvalue = 33;
    public short VFLG$ScrollViewSkin$$width$ol$0 = 781;
    public short VFLG$ScrollViewSkin$$height$ol$1 = 781;
    public short VFLG$ScrollViewSkin$$width$ol$2 = 781;
    public short VFLG$ScrollViewSkin$$height$ol$3 = 781;
    public short VFLG$ScrollViewSkin$$content$ol$4 = 781;
    public short VFLG$ScrollViewSkin$$min$ol$5 = 781;
    public short VFLG$ScrollViewSkin$$max$ol$6 = 781;
    public short VFLG$ScrollViewSkin$$min$ol$7 = 781;
    public short VFLG$ScrollViewSkin$$max$ol$8 = 781;
    @ScriptPrivate
    @SourceName("contentPanel")
    private Panel $contentPanel;
    @ScriptPrivate
    @SourceName("corner")
    private Region $corner;
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    /**
     * Set by the static blocks of the nested Panel and ScrollBar literals; the order of the
     * arguments given there fixes the case numbers used in userInit$.
     */
    static short[] MAP$Panel$ObjLit$41;
    static short[] MAP$ScrollBar$ObjLit$43;

    /**
     * Builds every child in a fixed pattern: boolean constructor, initVars$, flag the vars the
     * literal supplies, visit every var in offset order (assign or apply defaults), then
     * complete$. complete$ must come only after all vars have been visited.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        // children of the skin: view rectangle, both scroll bars and the corner
        ObjectArraySequence skinContent = new ObjectArraySequence<>(4, TypeInfo.getTypeInfo());
        // The four plain vars get their defaults before any child or handler is built.
        VFLG$ScrollViewSkin$pressX = (short) (VFLG$ScrollViewSkin$pressX & ~0x38 | 8);
        applyDefaults$(VOFF$ScrollViewSkin$pressX);
        VFLG$ScrollViewSkin$pressY = (short) (VFLG$ScrollViewSkin$pressY & ~0x38 | 8);
        applyDefaults$(VOFF$ScrollViewSkin$pressY);
        VFLG$ScrollViewSkin$ohvalue = (short) (VFLG$ScrollViewSkin$ohvalue & ~0x38 | 8);
        applyDefaults$(VOFF$ScrollViewSkin$ohvalue);
        VFLG$ScrollViewSkin$ovvalue = (short) (VFLG$ScrollViewSkin$ovvalue & ~0x38 | 8);
        applyDefaults$(VOFF$ScrollViewSkin$ovvalue);
        Panel viewRect = new Panel(true);
        viewRect.initVars$();
        // children of the view rectangle: transparent background and the content panel
        ObjectArraySequence viewContent = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        // The background reads these two skin vars, so they get their defaults before the literal
        // that binds to them exists.
        if ((VFLG$ScrollViewSkin$$width$ol$2 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$width$ol$2);
        }
        if ((VFLG$ScrollViewSkin$$height$ol$3 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$height$ol$3);
        }
        @ScriptPrivate
        final class Rectangle$ObjLit$40 extends Rectangle implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$width$ol$2;
            public static int DEP$$_$$height$ol$3;

            /**
             * Re-reads the bound width from the skin. A RuntimeException from the source goes to
             * ErrorHandler.bindException and the width becomes 0. If bit 4 is set and bit 1 is
             * clear after the read, the fresh value is returned without being stored, and the old
             * flags are restored.
             */
            @Override
            public float get$width() {
                if ((VFLG$width & 0x18) == 0) {
                    VFLG$width |= 0x400;
                } else if ((VFLG$width & 0x104) == 260) {
                    short oldFlags = VFLG$width;
                    VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$width$ol$2();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$width |= 0x200;
                    if ((VFLG$width & 5) == 4) {
                        VFLG$width = (short) oldFlags;
                        return newValue;
                    }
                    float oldValue = $width;
                    VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                    // onReplace$width runs when the value differs, and also when bit 0x10 was
                    // clear beforehand, even if the value is equal.
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $width = newValue;
                        onReplace$width(oldValue, newValue);
                    }
                }
                return $width;
            }

            /**
             * Explicit write to width; it goes through restrictSet$ before any flag or field
             * changes.
             */
            @Override
            public float set$width(float value) {
                restrictSet$(VFLG$width);
                VFLG$width |= 0x200;
                float oldValue = $width;
                short oldFlags = VFLG$width;
                VFLG$width |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    // Dependents are invalidated in two phases around the store, first with 97
                    // before the write and then with 94 after it. Both happen before
                    // onReplace$width sees the new value.
                    invalidate$width(97);
                    $width = value;
                    invalidate$width(94);
                    onReplace$width(oldValue, value);
                }
                VFLG$width = (short) (VFLG$width & ~7 | 1);
                return $width;
            }

            @Override
            public float get$height() {
                if ((VFLG$height & 0x18) == 0) {
                    VFLG$height |= 0x400;
                } else if ((VFLG$height & 0x104) == 260) {
                    short oldFlags = VFLG$height;
                    VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$height$ol$3();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$height |= 0x200;
                    if ((VFLG$height & 5) == 4) {
                        VFLG$height = (short) oldFlags;
                        return newValue;
                    }
                    float oldValue = $height;
                    VFLG$height = (short) (VFLG$height & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $height = newValue;
                        onReplace$height(oldValue, newValue);
                    }
                }
                return $height;
            }

            @Override
            public float set$height(float value) {
                restrictSet$(VFLG$height);
                VFLG$height |= 0x200;
                float oldValue = $height;
                short oldFlags = VFLG$height;
                VFLG$height |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    invalidate$height(97);
                    $height = value;
                    invalidate$height(94);
                    onReplace$height(oldValue, value);
                }
                VFLG$height = (short) (VFLG$height & ~7 | 1);
                return $height;
            }

            /**
             * Resets only vars that pass varTestBits$(varNum, 56, 8). Width and height are
             * invalidated, and if either was already asked for (bits 0x440), it is read at once.
             * All other vars go to the parent.
             */
            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (Rectangle.VOFF$height == varNum) {
                        invalidate$height(65);
                        invalidate$height(92);
                        if ((VFLG$height & 0x440) != 0) {
                            get$height();
                        }
                        return;
                    }
                    if (Rectangle.VOFF$width == varNum) {
                        invalidate$width(65);
                        invalidate$width(92);
                        if ((VFLG$width & 0x440) != 0) {
                            get$width();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            /**
             * Subscribes to the skin's two size vars using the slot numbers DCNT$ reserved;
             * update$ receives their changes through those slots.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$width$ol$2, this,
                        DEP$$_$$width$ol$2);
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$height$ol$3, this,
                        DEP$$_$$height$ol$3);
            }

            /**
             * Appends two dependency slots after the parent's; the -1 check makes this run once
             * per class. Width takes count - 2 and height takes count - 1, and update$ depends on
             * exactly that order.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int count = DCNT$ = Rectangle.DCNT$() + 2;
                    DEP$$_$$width$ol$2 = count - 2;
                    DEP$$_$$height$ol$3 = count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                // dep minus DCNT$ is -2 for the width slot and -1 for the height slot. Reordering
                // DCNT$ without changing this switch would invalidate the wrong var.
                switch (dep - DCNT$) {
                    case -2:
                        if (src == ScrollViewSkin.this) {
                            invalidate$width(phase);
                            return true;
                        }
                        // A change on these slots from any source other than the enclosing skin
                        // ends in false and is not passed to the parent.
                        break;
                    case -1:
                        if (src == ScrollViewSkin.this) {
                            invalidate$height(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(src, dep, start, end, newLength, phase);
                }
                return false;
            }

            /**
             * The no-arg constructor initialises itself; userInit$ instead uses the boolean
             * constructor and drives initialisation by hand.
             */
            public Rectangle$ObjLit$40() {
                this(false);
                initialize$(false);
            }

            public Rectangle$ObjLit$40(boolean dummy) {
                super(dummy);
                DCNT$();
                // Only bit 0x40 of the inherited flags survives; the rest are replaced by this
                // literal's starting pattern for its bound vars.
                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
            }
        }
        Rectangle$ObjLit$40 background = new Rectangle$ObjLit$40(true);
        background.initVars$();
        // The fill is flagged before the loop because this literal supplies it; every other var
        // falls back to its defaults.
        background.varChangeBits$(Shape.VOFF$fill, -1, 8);
        int backgroundCount = background.count$();
        int fillOffset = Shape.VOFF$fill;
        for (int varNum = 0; varNum < backgroundCount; varNum++) {
            background.varChangeBits$(varNum, 0, 8);
            if (varNum == fillOffset) {
                background.set$fill(Color.get$TRANSPARENT());
            } else {
                background.applyDefaults$(varNum);
            }
        }
        background.complete$();
        // Added first, so it lies beneath the content panel inside the view.
        viewContent.add(background);
        if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$content$ol$4);
        }
        @ScriptPrivate
        final class Panel$ObjLit$41 extends Panel implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$4;

            static {
                // Argument order sets the switch cases in userInit$: managed maps to 1 and
                // onLayout to 2.
                ScrollViewSkin.MAP$Panel$ObjLit$41 = FXBase.makeInitMap$(VCNT$(), VOFF$managed, VOFF$onLayout);
            }

            @Override
            public Node elem$content(int index) {
                // While content is bound, elements come from the skin's sequence; otherwise from
                // the local $content.
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        // Asked for before initialisation: null is returned and bit 0x400 is set,
                        // which makes applyDefaults$ read the size at once later.
                        return null;
                    }
                    // Runs size$content first, so dependents get the initial full-range
                    // invalidation even when an element is asked for before the size.
                    if ((VFLG$content & 0x80) == 0) {
                        size$content();
                    }
                    return ScrollViewSkin.this.elem$ScrollViewSkin$$content$ol$4(index);
                }
                return $content.get(index);
            }

            @Override
            public int size$content() {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        return 0;
                    }
                    int size = ScrollViewSkin.this.size$ScrollViewSkin$$content$ol$4();
                    // Only the first call after bit 0x80 was cleared announces the size to
                    // dependents; setting 0x98 marks that as done.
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
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (Container.VOFF$content == varNum) {
                        // If the content was asked for early, its size is read now so that the
                        // first notification goes out. Otherwise the var is only marked.
                        if ((VFLG$content & 0x440) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$content$ol$4, this,
                        DEP$$_$$content$ol$4);
            }

            /**
             * One slot is appended after the parent's; update$ expects it at DCNT$ - 1.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    DEP$$_$$content$ol$4 = (DCNT$ = Panel.DCNT$() + 1) - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                switch (dep - DCNT$) {
                    case -1:
                        if (src == ScrollViewSkin.this) {
                            invalidate$content(start, end, newLength, phase);
                            return true;
                        }
                        // Changes from any other source are not handed to the parent's handler.
                        return false;
                    default:
                        return super.update$(src, dep, start, end, newLength, phase);
                }
            }

            public Panel$ObjLit$41() {
                this(false);
                initialize$(false);
            }

            public Panel$ObjLit$41(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }
        }
        Panel$ObjLit$41 contentPanel = new Panel$ObjLit$41(true);
        contentPanel.initVars$();
        contentPanel.varChangeBits$(Node.VOFF$managed, -1, 8);
        contentPanel.varChangeBits$(Panel.VOFF$onLayout, -1, 8);
        int contentPanelCount = contentPanel.count$();
        // The map turns each var offset into the case number assigned by the static block: managed
        // gives 1 and onLayout gives 2.
        short[] contentPanelMap = GETMAP$Panel$ObjLit$41();
        for (int varNum = 0; varNum < contentPanelCount; varNum++) {
            contentPanel.varChangeBits$(varNum, 0, 8);
            switch (contentPanelMap[varNum]) {
                case 1:
                    {
                        // Left out of the parent's layout; the onLayout function set below places
                        // it instead.
                        contentPanel.set$managed(false);
                        break;
                    }
                case 2:
                    {
                        // The number picks which of the skin's functions the wrapper runs, counted
                        // from FCNT$. This method uses FCNT$ + 8 through FCNT$ + 12, and each must
                        // name the intended body.
                        contentPanel.set$onLayout(new Function0<>(this, FCNT$ + 8));
                        break;
                    }
                default:
                    contentPanel.applyDefaults$(varNum);
                    break;
            }
        }
        contentPanel.complete$();
        // Kept in a field so the skin can reach the content panel once setup is over.
        $contentPanel = contentPanel;
        viewContent.add(contentPanel);
        // Every var the loop assigns is flagged first; content gets mask 136 instead of 8.
        viewRect.varChangeBits$(Node.VOFF$clip, -1, 8);
        viewRect.varChangeBits$(Container.VOFF$content, -1, 136);
        viewRect.varChangeBits$(Node.VOFF$onMousePressed, -1, 8);
        viewRect.varChangeBits$(Node.VOFF$onMouseDragged, -1, 8);
        viewRect.varChangeBits$(Node.VOFF$onMouseWheelMoved, -1, 8);
        int viewRectCount = viewRect.count$();
        // Cases match the vars flagged above: 1 is clip, 2 is content, and 3 to 5 are the press,
        // drag and wheel handlers.
        short[] viewRectMap = GETMAP$javafx$scene$layout$Panel();
        for (int varNum = 0; varNum < viewRectCount; varNum++) {
            viewRect.varChangeBits$(varNum, 0, 8);
            switch (viewRectMap[varNum]) {
                case 1:
                    {
                        // The clip reads the skin's width$ol$0 and height$ol$1, so they get
                        // defaults before the clip is built.
                        if ((VFLG$ScrollViewSkin$$width$ol$0 & 0x18) == 8) {
                            applyDefaults$(VOFF$ScrollViewSkin$$width$ol$0);
                        }
                        if ((VFLG$ScrollViewSkin$$height$ol$1 & 0x18) == 8) {
                            applyDefaults$(VOFF$ScrollViewSkin$$height$ol$1);
                        }
                        @ScriptPrivate
                        final class Rectangle$ObjLit$39 extends Rectangle implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$height$ol$1;
                            public static int DEP$$_$$width$ol$0;

                            @Override
                            public float get$width() {
                                if ((VFLG$width & 0x18) == 0) {
                                    VFLG$width |= 0x400;
                                } else if ((VFLG$width & 0x104) == 260) {
                                    short oldFlags = VFLG$width;
                                    VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                                    float newValue;
                                    try {
                                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$width$ol$0();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        newValue = 0.0F;
                                    }
                                    VFLG$width |= 0x200;
                                    if ((VFLG$width & 5) == 4) {
                                        VFLG$width = (short) oldFlags;
                                        return newValue;
                                    }
                                    float oldValue = $width;
                                    VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                        $width = newValue;
                                        onReplace$width(oldValue, newValue);
                                    }
                                }
                                return $width;
                            }

                            @Override
                            public float set$width(float value) {
                                restrictSet$(VFLG$width);
                                VFLG$width |= 0x200;
                                float oldValue = $width;
                                short oldFlags = VFLG$width;
                                VFLG$width |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$width(97);
                                    $width = value;
                                    invalidate$width(94);
                                    onReplace$width(oldValue, value);
                                }
                                VFLG$width = (short) (VFLG$width & ~7 | 1);
                                return $width;
                            }

                            @Override
                            public float get$height() {
                                if ((VFLG$height & 0x18) == 0) {
                                    VFLG$height |= 0x400;
                                } else if ((VFLG$height & 0x104) == 260) {
                                    short oldFlags = VFLG$height;
                                    VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                                    float newValue;
                                    try {
                                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$height$ol$1();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        newValue = 0.0F;
                                    }
                                    VFLG$height |= 0x200;
                                    if ((VFLG$height & 5) == 4) {
                                        VFLG$height = (short) oldFlags;
                                        return newValue;
                                    }
                                    float oldValue = $height;
                                    VFLG$height = (short) (VFLG$height & ~7 | 0x19);
                                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                                        $height = newValue;
                                        onReplace$height(oldValue, newValue);
                                    }
                                }
                                return $height;
                            }

                            @Override
                            public float set$height(float value) {
                                restrictSet$(VFLG$height);
                                VFLG$height |= 0x200;
                                float oldValue = $height;
                                short oldFlags = VFLG$height;
                                VFLG$height |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$height(97);
                                    $height = value;
                                    invalidate$height(94);
                                    onReplace$height(oldValue, value);
                                }
                                VFLG$height = (short) (VFLG$height & ~7 | 1);
                                return $height;
                            }

                            @Override
                            public void applyDefaults$(int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (Rectangle.VOFF$height == varNum) {
                                        invalidate$height(65);
                                        invalidate$height(92);
                                        if ((VFLG$height & 0x440) != 0) {
                                            get$height();
                                        }
                                        return;
                                    }
                                    if (Rectangle.VOFF$width == varNum) {
                                        invalidate$width(65);
                                        invalidate$width(92);
                                        if ((VFLG$width & 0x440) != 0) {
                                            get$width();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(ScrollViewSkin.this,
                                        ScrollViewSkin.VOFF$ScrollViewSkin$$height$ol$1, this, DEP$$_$$height$ol$1);
                                FXBase.addDependent$(ScrollViewSkin.this,
                                        ScrollViewSkin.VOFF$ScrollViewSkin$$width$ol$0, this, DEP$$_$$width$ol$0);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int count = DCNT$ = Rectangle.DCNT$() + 2;
                                    // Here height takes count - 2, so update$ maps -2 to height,
                                    // unlike the background literal.
                                    DEP$$_$$height$ol$1 = count - 2;
                                    DEP$$_$$width$ol$0 = count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject src, int dep, int start, int end, int newLength,
                                    int phase) {
                                switch (dep - DCNT$) {
                                    case -2:
                                        if (src == ScrollViewSkin.this) {
                                            invalidate$height(phase);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (src == ScrollViewSkin.this) {
                                            invalidate$width(phase);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(src, dep, start, end, newLength, phase);
                                }
                                return false;
                            }

                            public Rectangle$ObjLit$39() {
                                this(false);
                                initialize$(false);
                            }

                            public Rectangle$ObjLit$39(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                            }
                        }
                        // The view paints only inside this rectangle; content panel areas beyond
                        // it are cut off.
                        Rectangle$ObjLit$39 clip = new Rectangle$ObjLit$39(true);
                        clip.initVars$();
                        // The clip supplies no var of its own, so the no-argument applyDefaults$
                        // initialises all of them.
                        clip.applyDefaults$();
                        clip.complete$();
                        viewRect.set$clip(clip);
                        break;
                    }
                case 2:
                    {
                        // The view's two children are set as one sequence, background first and
                        // then the content panel.
                        Sequences.set(viewRect, Container.VOFF$content, viewContent);
                        break;
                    }
                case 3:
                    {
                        viewRect.set$onMousePressed(new Function1<>(this, FCNT$ + 9));
                        break;
                    }
                case 4:
                    {
                        viewRect.set$onMouseDragged(new Function1<>(this, FCNT$ + 10));
                        break;
                    }
                case 5:
                    {
                        viewRect.set$onMouseWheelMoved(new Function1<>(this, FCNT$ + 11));
                        break;
                    }
                default:
                    viewRect.applyDefaults$(varNum);
                    break;
            }
        }
        viewRect.complete$();
        // Skin children are added in paint order: view, horizontal bar, vertical bar, corner. The
        // later ones draw over the earlier.
        skinContent.add(set$ScrollViewSkin$viewRect(viewRect));
        // The horizontal bar's min and max follow these skin vars, so they get defaults before the
        // bar is built.
        if ((VFLG$ScrollViewSkin$$min$ol$5 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$min$ol$5);
        }
        if ((VFLG$ScrollViewSkin$$max$ol$6 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$max$ol$6);
        }
        @ScriptPrivate
        final class ScrollBar$ObjLit$42 extends ScrollBar implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$min$ol$5;
            public static int DEP$$_$$max$ol$6;

            @Override
            public float get$min() {
                if ((VFLG$min & 0x18) == 0) {
                    VFLG$min |= 0x400;
                } else if ((VFLG$min & 0x104) == 260) {
                    short oldFlags = VFLG$min;
                    VFLG$min = (short) (VFLG$min & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$min$ol$5();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$min |= 0x200;
                    if ((VFLG$min & 5) == 4) {
                        VFLG$min = (short) oldFlags;
                        return newValue;
                    }
                    float oldValue = $min;
                    VFLG$min = (short) (VFLG$min & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $min = newValue;
                        onReplace$min(oldValue, newValue);
                    }
                }
                return $min;
            }

            @Override
            public float set$min(float value) {
                restrictSet$(VFLG$min);
                VFLG$min |= 0x200;
                float oldValue = $min;
                short oldFlags = VFLG$min;
                VFLG$min |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    invalidate$min(97);
                    $min = value;
                    invalidate$min(94);
                    onReplace$min(oldValue, value);
                }
                VFLG$min = (short) (VFLG$min & ~7 | 1);
                return $min;
            }

            @Override
            public float get$max() {
                if ((VFLG$max & 0x18) == 0) {
                    VFLG$max |= 0x400;
                } else if ((VFLG$max & 0x104) == 260) {
                    short oldFlags = VFLG$max;
                    VFLG$max = (short) (VFLG$max & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$max$ol$6();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$max |= 0x200;
                    if ((VFLG$max & 5) == 4) {
                        VFLG$max = (short) oldFlags;
                        return newValue;
                    }
                    float oldValue = $max;
                    VFLG$max = (short) (VFLG$max & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $max = newValue;
                        onReplace$max(oldValue, newValue);
                    }
                }
                return $max;
            }

            @Override
            public float set$max(float value) {
                restrictSet$(VFLG$max);
                VFLG$max |= 0x200;
                float oldValue = $max;
                short oldFlags = VFLG$max;
                VFLG$max |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    invalidate$max(97);
                    $max = value;
                    invalidate$max(94);
                    onReplace$max(oldValue, value);
                }
                VFLG$max = (short) (VFLG$max & ~7 | 1);
                return $max;
            }

            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (ScrollBar.VOFF$max == varNum) {
                        invalidate$max(65);
                        invalidate$max(92);
                        if ((VFLG$max & 0x440) != 0) {
                            get$max();
                        }
                        return;
                    }
                    if (ScrollBar.VOFF$min == varNum) {
                        invalidate$min(65);
                        invalidate$min(92);
                        if ((VFLG$min & 0x440) != 0) {
                            get$min();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$max$ol$6, this,
                        DEP$$_$$max$ol$6);
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$min$ol$5, this,
                        DEP$$_$$min$ol$5);
            }

            /**
             * Min takes the last slot and max the one before it, the reverse of the declaration
             * order. update$ maps -2 to max and -1 to min to match.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int count = DCNT$ = ScrollBar.DCNT$() + 2;
                    DEP$$_$$min$ol$5 = count - 1;
                    DEP$$_$$max$ol$6 = count - 2;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                switch (dep - DCNT$) {
                    case -2:
                        if (src == ScrollViewSkin.this) {
                            invalidate$max(phase);
                            return true;
                        }
                        break;
                    case -1:
                        if (src == ScrollViewSkin.this) {
                            invalidate$min(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(src, dep, start, end, newLength, phase);
                }
                return false;
            }

            public ScrollBar$ObjLit$42() {
                this(false);
                initialize$(false);
            }

            public ScrollBar$ObjLit$42(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$min = (short) (VFLG$min & 0x40 | 0x301);
                VFLG$max = (short) (VFLG$max & 0x40 | 0x301);
            }
        }
        // Vertical is not overridden, so this bar keeps ScrollBar's default for it and is stored
        // through set$hsb.
        ScrollBar$ObjLit$42 horizontalBar = new ScrollBar$ObjLit$42(true);
        horizontalBar.initVars$();
        horizontalBar.varChangeBits$(Node.VOFF$id, -1, 8);
        int horizontalCount = horizontalBar.count$();
        int idOffset = Node.VOFF$id;
        for (int varNum = 0; varNum < horizontalCount; varNum++) {
            horizontalBar.varChangeBits$(varNum, 0, 8);
            if (varNum == idOffset) {
                // Both bars get the same id, so one style rule covers them.
                horizontalBar.set$id("scroll-view-scroll-bar");
            } else {
                horizontalBar.applyDefaults$(varNum);
            }
        }
        horizontalBar.complete$();
        skinContent.add(set$hsb(horizontalBar));
        // The vertical bar's min and max follow these skin vars, so they get defaults first.
        if ((VFLG$ScrollViewSkin$$min$ol$7 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$min$ol$7);
        }
        if ((VFLG$ScrollViewSkin$$max$ol$8 & 0x18) == 8) {
            applyDefaults$(VOFF$ScrollViewSkin$$max$ol$8);
        }
        @ScriptPrivate
        final class ScrollBar$ObjLit$43 extends ScrollBar implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$$_$$max$ol$8;
            public static int DEP$$_$$min$ol$7;

            static {
                // Argument order sets the switch cases below: vertical maps to 1 and id to 2.
                ScrollViewSkin.MAP$ScrollBar$ObjLit$43 = FXBase.makeInitMap$(VCNT$(), VOFF$vertical, VOFF$id);
            }

            @Override
            public float get$min() {
                if ((VFLG$min & 0x18) == 0) {
                    VFLG$min |= 0x400;
                } else if ((VFLG$min & 0x104) == 260) {
                    short oldFlags = VFLG$min;
                    VFLG$min = (short) (VFLG$min & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$min$ol$7();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$min |= 0x200;
                    if ((VFLG$min & 5) == 4) {
                        VFLG$min = (short) oldFlags;
                        return newValue;
                    }
                    float oldValue = $min;
                    VFLG$min = (short) (VFLG$min & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $min = newValue;
                        onReplace$min(oldValue, newValue);
                    }
                }
                return $min;
            }

            @Override
            public float set$min(float value) {
                restrictSet$(VFLG$min);
                VFLG$min |= 0x200;
                float oldValue = $min;
                short oldFlags = VFLG$min;
                VFLG$min |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    invalidate$min(97);
                    $min = value;
                    invalidate$min(94);
                    onReplace$min(oldValue, value);
                }
                VFLG$min = (short) (VFLG$min & ~7 | 1);
                return $min;
            }

            @Override
            public float get$max() {
                if ((VFLG$max & 0x18) == 0) {
                    VFLG$max |= 0x400;
                } else if ((VFLG$max & 0x104) == 260) {
                    short oldFlags = VFLG$max;
                    VFLG$max = (short) (VFLG$max & ~0x18 | 0);
                    float newValue;
                    try {
                        newValue = ScrollViewSkin.this.get$ScrollViewSkin$$max$ol$8();
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        newValue = 0.0F;
                    }
                    VFLG$max |= 0x200;
                    if ((VFLG$max & 5) == 4) {
                        VFLG$max = (short) oldFlags;
                        return newValue;
                    }
                    float oldValue = $max;
                    VFLG$max = (short) (VFLG$max & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $max = newValue;
                        onReplace$max(oldValue, newValue);
                    }
                }
                return $max;
            }

            @Override
            public float set$max(float value) {
                restrictSet$(VFLG$max);
                VFLG$max |= 0x200;
                float oldValue = $max;
                short oldFlags = VFLG$max;
                VFLG$max |= 0x18;
                if (oldValue != value || (oldFlags & 0x10) == 0) {
                    invalidate$max(97);
                    $max = value;
                    invalidate$max(94);
                    onReplace$max(oldValue, value);
                }
                VFLG$max = (short) (VFLG$max & ~7 | 1);
                return $max;
            }

            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (ScrollBar.VOFF$max == varNum) {
                        invalidate$max(65);
                        invalidate$max(92);
                        if ((VFLG$max & 0x440) != 0) {
                            get$max();
                        }
                        return;
                    }
                    if (ScrollBar.VOFF$min == varNum) {
                        invalidate$min(65);
                        invalidate$min(92);
                        if ((VFLG$min & 0x440) != 0) {
                            get$min();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$max$ol$8, this,
                        DEP$$_$$max$ol$8);
                FXBase.addDependent$(ScrollViewSkin.this, ScrollViewSkin.VOFF$ScrollViewSkin$$min$ol$7, this,
                        DEP$$_$$min$ol$7);
            }

            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int count = DCNT$ = ScrollBar.DCNT$() + 2;
                    DEP$$_$$max$ol$8 = count - 2;
                    DEP$$_$$min$ol$7 = count - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                switch (dep - DCNT$) {
                    case -2:
                        if (src == ScrollViewSkin.this) {
                            invalidate$max(phase);
                            return true;
                        }
                        break;
                    case -1:
                        if (src == ScrollViewSkin.this) {
                            invalidate$min(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(src, dep, start, end, newLength, phase);
                }
                return false;
            }

            public ScrollBar$ObjLit$43() {
                this(false);
                initialize$(false);
            }

            public ScrollBar$ObjLit$43(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$min = (short) (VFLG$min & 0x40 | 0x301);
                VFLG$max = (short) (VFLG$max & 0x40 | 0x301);
            }
        }
        ScrollBar$ObjLit$43 verticalBar = new ScrollBar$ObjLit$43(true);
        verticalBar.initVars$();
        verticalBar.varChangeBits$(ScrollBar.VOFF$vertical, -1, 8);
        verticalBar.varChangeBits$(Node.VOFF$id, -1, 8);
        int verticalCount = verticalBar.count$();
        short[] verticalMap = GETMAP$ScrollBar$ObjLit$43();
        for (int varNum = 0; varNum < verticalCount; varNum++) {
            verticalBar.varChangeBits$(varNum, 0, 8);
            switch (verticalMap[varNum]) {
                case 1:
                    {
                        // Only this bar sets vertical; the horizontal one keeps the default.
                        verticalBar.set$vertical(true);
                        break;
                    }
                case 2:
                    {
                        verticalBar.set$id("scroll-view-scroll-bar");
                        break;
                    }
                default:
                    verticalBar.applyDefaults$(varNum);
                    break;
            }
        }
        verticalBar.complete$();
        skinContent.add(set$vsb(verticalBar));
        // Corner region with style class "corner", kept in $corner and painted last.
        Region region = new Region(true);
        region.initVars$();
        region.varChangeBits$(Node.VOFF$styleClass, -1, 8);
        int regionCount = region.count$();
        int styleClassOffset = Node.VOFF$styleClass;
        for (int varNum = 0; varNum < regionCount; varNum++) {
            region.varChangeBits$(varNum, 0, 8);
            if (varNum == styleClassOffset) {
                region.set$styleClass("corner");
            } else {
                region.applyDefaults$(varNum);
            }
        }
        region.complete$();
        $corner = region;
        skinContent.add(region);
        // All four children are installed in one assignment, after each is complete.
        Sequences.set(this, Container.VOFF$content, skinContent);
        // Traversal is rooted at the skin, and traversal events go to function FCNT$ + 12.
        TraversalEngine engine = new TraversalEngine(true);
        engine.initVars$();
        engine.varChangeBits$(TraversalEngine.VOFF$root, -1, 8);
        engine.varChangeBits$(TraversalEngine.VOFF$onTraverse, -1, 8);
        int engineCount = engine.count$();
        short[] engineMap = GETMAP$com$sun$javafx$scene$traversal$TraversalEngine();
        for (int varNum = 0; varNum < engineCount; varNum++) {
            engine.varChangeBits$(varNum, 0, 8);
            switch (engineMap[varNum]) {
                case 1:
                    {
                        engine.set$root(this);
                        break;
                    }
                case 2:
                    {
                        engine.set$onTraverse(new Function2<>(this, FCNT$ + 12));
                        break;
                    }
                default:
                    engine.applyDefaults$(varNum);
                    break;
            }
        }
        engine.complete$();
        set$impl_traversalEngine(engine);
    }
}
