package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.tk.FontMetrics;

import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.TextBox;
import javafx.scene.layout.Container;
import javafx.scene.layout.Stack;
import javafx.scene.text.Text;

/**
 * Skin for TextBox. In this file it reacts to a change of multiline by adding or removing a
 * vertical scroll bar in its content.
 */
@Public
public class TextBoxSkin extends TextInputControlSkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$textBox;
    public static int VOFF$TextBoxSkin$scroll;
    private static int DCNT$ = -1;
    /**
     * Init map for the scroll bar built in doit. It is assigned in the static block of
     * VerticalScrollBar.
     */
    static short[] MAP$ScrollBar$ObjLit$47;

    /**
     * Each change of multiline builds a fresh MultilineLayout and runs doit once. oldValue and
     * newValue are not read; doit fetches the current multiline value from the skin.
     */
    public void onReplace$TextBoxSkin$multiline(boolean oldValue, boolean newValue) {
        // Bound values that drive the vertical scroll bar shown in multiline mode.
        @com.sun.javafx.runtime.annotation.Package
        final class MultilineLayout extends FXBase implements FXObject {
            /**
             * Variable numbers 0 to 16 are the indexes used by get$, set$, invalidate$ and
             * varChangeBits$. The scroll bar also binds to offsets 1, 3, 12 and 16 by number, so
             * keep all of these in step when adding or reordering a variable.
             */
            private static int VCNT$ = 17;
            public static final int VOFF$fontMetrics = 0;
            public static final int VOFF$unitIncrement = 1;
            public static final int VOFF$textBox = 2;
            public static final int VOFF$blockIncrement = 3;
            public static final int VOFF$text = 4;
            public static final int VOFF$textBounds = 5;
            public static final int VOFF$padding = 6;
            public static final int VOFF$textRegion = 7;
            public static final int VOFF$regionTopPadding = 8;
            public static final int VOFF$regionBottomPadding = 9;
            public static final int VOFF$contentHeight = 10;
            public static final int VOFF$zero = 11;
            public static final int VOFF$max = 12;
            public static final int VOFF$visibleTextBounds = 13;
            public static final int VOFF$textTopPadding = 14;
            public static final int VOFF$textBottomPadding = 15;
            public static final int VOFF$visible = 16;
            /**
             * Every flag word starts at 781 (0x30D). 0x30D & 0x104 is 0x104 (260), so the first
             * get$ takes the recompute path. 0x30D & 0x18 is 8, which doit reads as "not computed
             * yet".
             */
            private short VFLG$fontMetrics = 781;
            public short VFLG$unitIncrement = 781;
            private short VFLG$textBox = 781;
            public short VFLG$blockIncrement = 781;
            private short VFLG$text = 781;
            private short VFLG$textBounds = 781;
            private short VFLG$padding = 781;
            private short VFLG$textRegion = 781;
            private short VFLG$regionTopPadding = 781;
            private short VFLG$regionBottomPadding = 781;
            private short VFLG$contentHeight = 781;
            private short VFLG$zero = 781;
            public short VFLG$max = 781;
            private short VFLG$visibleTextBounds = 781;
            private short VFLG$textTopPadding = 781;
            private short VFLG$textBottomPadding = 781;
            public short VFLG$visible = 781;
            @ScriptPrivate
            @SourceName("_$Z5")
            private FontMetrics $fontMetrics;
            @ScriptPrivate
            @SourceName("$unitIncrement$ol$9")
            public float $unitIncrement;
            @ScriptPrivate
            @SourceName("_$06")
            private TextBox $textBox;
            @ScriptPrivate
            @SourceName("$blockIncrement$ol$10")
            public float $blockIncrement;
            @ScriptPrivate
            @SourceName("_$16")
            private Text $text;
            @ScriptPrivate
            @SourceName("_$26")
            private Bounds $textBounds;
            @ScriptPrivate
            @SourceName("_$36")
            private Insets $padding;
            @ScriptPrivate
            @SourceName("_$46")
            private Region $textRegion;
            @ScriptPrivate
            @SourceName("_$56")
            private Insets $regionTopPadding;
            @ScriptPrivate
            @SourceName("_$66")
            private Insets $regionBottomPadding;
            @ScriptPrivate
            @SourceName("_$76")
            private float $contentHeight;
            @ScriptPrivate
            @SourceName("_$86")
            private float $zero;
            @ScriptPrivate
            @SourceName("$max$ol$11")
            public float $max;
            @ScriptPrivate
            @SourceName("_$96")
            private Bounds $visibleTextBounds;
            @ScriptPrivate
            @SourceName("_$a6")
            private Insets $textTopPadding;
            @ScriptPrivate
            @SourceName("_$b6")
            private Insets $textBottomPadding;
            @ScriptPrivate
            @SourceName("$visible$ol$12")
            public boolean $visible;
            /**
             * Dependency numbers 0 to 17 select the update$ cases. Each is passed as the last
             * argument of switchDependence$ or addDependent$ and must match the case that handles
             * it.
             */
            private static int DCNT$ = 18;
            public static final int DEP$regionTopPadding$top = 16;
            public static final int DEP$fontMetrics$lineHeight = 8;
            public static final int DEP$$textBox = 17;
            public static final int DEP$textBounds$height = 9;
            public static final int DEP$$textRegion = 13;
            public static final int DEP$regionBottomPadding$bottom = 5;
            public static final int DEP$$text = 11;
            public static final int DEP$$padding = 1;
            public static final int DEP$text$layoutBounds = 14;
            public static final int DEP$padding$bottom = 2;
            public static final int DEP$textBottomPadding$bottom = 6;
            public static final int DEP$visibleTextBounds$height = 4;
            public static final int DEP$padding$top = 3;
            public static final int DEP$$height = 15;
            public static final int DEP$$fontMetrics = 12;
            public static final int DEP$textRegion$padding = 0;
            public static final int DEP$textTopPadding$top = 7;
            public static final int DEP$textBox$lines = 10;

            /**
             * Must equal the number of variables above, 0 to 16.
             */
            public static int VCNT$() {
                return 17;
            }

            @Override
            public int count$() {
                return 17;
            }

            /**
             * Cached mirror of the skin's fontMetrics, and the pattern every getter here follows.
             * Recomputation clears 0x18, so a read that finds 0x18 clear only marks 0x400 and
             * returns the stored field. A read finding 0x100 together with state bit 4 recomputes.
             */
            private FontMetrics get$fontMetrics() {
                if ((VFLG$fontMetrics & 0x18) == 0) {
                    VFLG$fontMetrics |= 0x400;
                } else if ((VFLG$fontMetrics & 0x104) == 260) {
                    short oldFlags = VFLG$fontMetrics;
                    // Clearing 0x18 while the new value is fetched makes a reentrant read of this
                    // variable take the first branch instead of recursing.
                    VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~0x18);
                    FontMetrics newValue = TextBoxSkin.this.get$fontMetrics();
                    VFLG$fontMetrics |= 0x200;
                    // State 4 or 6 (bit 4 set, bit 1 clear) means an invalidation pass is still
                    // under way. The fresh value is returned but not stored, and the old flags are
                    // put back so the later pass still finds the variable invalid.
                    if ((VFLG$fontMetrics & 5) == 4) {
                        VFLG$fontMetrics = oldFlags;
                        return newValue;
                    }
                    FontMetrics oldValue = $fontMetrics;
                    // The low bits become state 1 and 0x18 is set (0x19), which marks the value as
                    // current.
                    VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~7 | 0x19);
                    // Because of the (oldFlags & 0x10) == 0 test, the first computed value always
                    // goes through onReplace, even when it equals the initial field. This way the
                    // listener on the new object is registered at least once.
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $fontMetrics = newValue;
                        onReplace$fontMetrics(oldValue, newValue);
                    }
                }
                return $fontMetrics;
            }

            /**
             * Invalidation runs in two passes, and the phase's low three bits must cover the
             * current state. From state 1, phase 97 (0x61) passes because 1 & 0x61 = 1, and it
             * leaves state 97 >> 4 = 6. Phase 94 (0x5E) then passes because 6 & 0x5E = 6, and it
             * leaves state 5. A repeated 97 on state 6 gives 6 & 0x61 = 0 and is skipped, so a
             * variable is invalidated once per pass.
             */
            private void invalidate$fontMetrics(int phase) {
                int state = VFLG$fontMetrics & 7;
                if ((state & phase) == state) {
                    VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~7 | phase >> 4);
                    // Clearing 0x22 turns 97 into 65 (0x41) and 94 into 92 (0x5C). Dependents
                    // therefore move to state 65 >> 4 = 4 and then to 92 >> 4 = 5, and 4 & 0x5C =
                    // 4 lets the second pass through.
                    int childPhase = phase & ~0x22;
                    notifyDependents$(0, childPhase);
                    invalidate$unitIncrement(childPhase);
                    invalidate$blockIncrement(childPhase);
                }
            }

            /**
             * Moves the listener from the old metrics object to the new one under dependency 8. A
             * lineHeight change then lands in update$ case 8 and invalidates both increments.
             */
            private void onReplace$fontMetrics(FontMetrics oldValue, FontMetrics newValue) {
                FXBase.switchDependence$(this, oldValue, 7, newValue, 7, 8);
                FXBase.switchDependence$(this, oldValue, 7, newValue, 7, 8);
            }

            /**
             * Scroll step for one line: the lineHeight of the current font metrics, for example
             * 16, or 0 while there are none.
             */
            public float get$unitIncrement() {
                if ((VFLG$unitIncrement & 0x18) == 0) {
                    VFLG$unitIncrement |= 0x400;
                } else if ((VFLG$unitIncrement & 0x104) == 260) {
                    short oldFlags = VFLG$unitIncrement;
                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~0x18);
                    float value = get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F;
                    VFLG$unitIncrement |= 0x200;
                    if ((VFLG$unitIncrement & 5) == 4) {
                        VFLG$unitIncrement = oldFlags;
                        return value;
                    }
                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | 0x19);
                    $unitIncrement = value;
                }
                return $unitIncrement;
            }

            /**
             * Phase bit 8 marks the second pass; it is set in 92 and 94 and clear in 65 and 97.
             * That pass is ignored while fontMetrics still shows state 4 or 6, so this value does
             * not reach state 5 before its input finished its own second pass.
             */
            public void invalidate$unitIncrement(int phase) {
                int state = VFLG$unitIncrement & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$fontMetrics & 5) == 4) {
                        return;
                    }
                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | phase >> 4);
                    notifyDependents$(1, phase & ~0x22);
                }
            }

            /**
             * Mirror of the skin's textBox. It lets a listener follow the lines field of whichever
             * TextBox is current.
             */
            private TextBox get$textBox() {
                if ((VFLG$textBox & 0x18) == 0) {
                    VFLG$textBox |= 0x400;
                } else if ((VFLG$textBox & 0x104) == 260) {
                    short oldFlags = VFLG$textBox;
                    VFLG$textBox = (short) (VFLG$textBox & ~0x18);
                    TextBox newValue = TextBoxSkin.this.get$textBox();
                    VFLG$textBox |= 0x200;
                    if ((VFLG$textBox & 5) == 4) {
                        VFLG$textBox = oldFlags;
                        return newValue;
                    }
                    TextBox oldValue = $textBox;
                    VFLG$textBox = (short) (VFLG$textBox & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textBox = newValue;
                        onReplace$textBox(oldValue, newValue);
                    }
                }
                return $textBox;
            }

            /**
             * No second-pass wait here: the value comes straight from the skin, with no cached
             * input in this layout.
             */
            private void invalidate$textBox(int phase) {
                int state = VFLG$textBox & 7;
                if ((state & phase) == state) {
                    VFLG$textBox = (short) (VFLG$textBox & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(2, childPhase);
                    invalidate$blockIncrement(childPhase);
                }
            }

            /**
             * Dependency 10 follows TextBox lines, so a change of the line count invalidates
             * blockIncrement.
             */
            private void onReplace$textBox(TextBox oldValue, TextBox newValue) {
                int offset = TextBox.VOFF$lines;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 10);
            }

            /**
             * Page step: lineHeight times lines, for example 16 times 5 = 80. Missing font metrics
             * or a missing text box makes its factor 0, and with it the whole step.
             */
            public float get$blockIncrement() {
                if ((VFLG$blockIncrement & 0x18) == 0) {
                    VFLG$blockIncrement |= 0x400;
                } else if ((VFLG$blockIncrement & 0x104) == 260) {
                    short oldFlags = VFLG$blockIncrement;
                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~0x18);
                    float value = (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F)
                            * (get$textBox() != null ? get$textBox().get$lines() : 0.0F);
                    VFLG$blockIncrement |= 0x200;
                    if ((VFLG$blockIncrement & 5) == 4) {
                        VFLG$blockIncrement = oldFlags;
                        return value;
                    }
                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | 0x19);
                    $blockIncrement = value;
                }
                return $blockIncrement;
            }

            /**
             * The second pass waits while either fontMetrics or textBox is still in state 4 or 6.
             */
            public void invalidate$blockIncrement(int phase) {
                int state = VFLG$blockIncrement & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && ((VFLG$fontMetrics & 5) == 4 || (VFLG$textBox & 5) == 4)) {
                        return;
                    }
                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | phase >> 4);
                    notifyDependents$(3, phase & ~0x22);
                }
            }

            /**
             * Mirror of the skin's text node. Its layoutBounds feed both textBounds and
             * visibleTextBounds.
             */
            private Text get$text() {
                if ((VFLG$text & 0x18) == 0) {
                    VFLG$text |= 0x400;
                } else if ((VFLG$text & 0x104) == 260) {
                    short oldFlags = VFLG$text;
                    VFLG$text = (short) (VFLG$text & ~0x18);
                    Text newValue = TextBoxSkin.this.get$text();
                    VFLG$text |= 0x200;
                    if ((VFLG$text & 5) == 4) {
                        VFLG$text = oldFlags;
                        return newValue;
                    }
                    Text oldValue = $text;
                    VFLG$text = (short) (VFLG$text & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $text = newValue;
                        onReplace$text(oldValue, newValue);
                    }
                }
                return $text;
            }

            private void invalidate$text(int phase) {
                int state = VFLG$text & 7;
                if ((state & phase) == state) {
                    VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(4, childPhase);
                    invalidate$textBounds(childPhase);
                    invalidate$visibleTextBounds(childPhase);
                }
            }

            /**
             * Dependency 14 follows the node's layoutBounds, and update$ case 14 invalidates both
             * bounds copies.
             */
            private void onReplace$text(Text oldValue, Text newValue) {
                int offset = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 14);
                int offset1 = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, oldValue, offset1, newValue, offset1, 14);
            }

            /**
             * layoutBounds of the current text node, or null without one. contentHeight reads its
             * height.
             */
            private Bounds get$textBounds() {
                if ((VFLG$textBounds & 0x18) == 0) {
                    VFLG$textBounds |= 0x400;
                } else if ((VFLG$textBounds & 0x104) == 260) {
                    short oldFlags = VFLG$textBounds;
                    VFLG$textBounds = (short) (VFLG$textBounds & ~0x18);
                    Bounds newValue = get$text() != null ? get$text().get$layoutBounds() : null;
                    VFLG$textBounds |= 0x200;
                    if ((VFLG$textBounds & 5) == 4) {
                        VFLG$textBounds = oldFlags;
                        return newValue;
                    }
                    Bounds oldValue = $textBounds;
                    VFLG$textBounds = (short) (VFLG$textBounds & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textBounds = newValue;
                        onReplace$textBounds(oldValue, newValue);
                    }
                }
                return $textBounds;
            }

            private void invalidate$textBounds(int phase) {
                int state = VFLG$textBounds & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$text & 5) == 4) {
                        return;
                    }
                    VFLG$textBounds = (short) (VFLG$textBounds & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(5, childPhase);
                    invalidate$contentHeight(childPhase);
                }
            }

            /**
             * Dependency 9 follows the height of these bounds, so a change in text height reaches
             * contentHeight through update$ case 9.
             */
            private void onReplace$textBounds(Bounds oldValue, Bounds newValue) {
                int offset = Bounds.VOFF$height;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 9);
            }

            /**
             * Mirror of the skin's own padding. Its top and bottom feed both contentHeight and
             * visible.
             */
            private Insets get$padding() {
                if ((VFLG$padding & 0x18) == 0) {
                    VFLG$padding |= 0x400;
                } else if ((VFLG$padding & 0x104) == 260) {
                    short oldFlags = VFLG$padding;
                    VFLG$padding = (short) (VFLG$padding & ~0x18);
                    Insets newValue = TextBoxSkin.this.get$padding();
                    VFLG$padding |= 0x200;
                    if ((VFLG$padding & 5) == 4) {
                        VFLG$padding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $padding;
                    VFLG$padding = (short) (VFLG$padding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $padding = newValue;
                        onReplace$padding(oldValue, newValue);
                    }
                }
                return $padding;
            }

            private void invalidate$padding(int phase) {
                int state = VFLG$padding & 7;
                if ((state & phase) == state) {
                    VFLG$padding = (short) (VFLG$padding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(6, childPhase);
                    invalidate$contentHeight(childPhase);
                    invalidate$visible(childPhase);
                }
            }

            /**
             * Top is registered under dependency 3 and bottom under dependency 2. update$ handles
             * both cases alike, invalidating visible and contentHeight.
             */
            private void onReplace$padding(Insets oldValue, Insets newValue) {
                int offset = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 3);
                int offset1 = Insets.VOFF$bottom;
                FXBase.switchDependence$(this, oldValue, offset1, newValue, offset1, 2);
                int offset2 = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldValue, offset2, newValue, offset2, 3);
                int offset3 = Insets.VOFF$bottom;
                FXBase.switchDependence$(this, oldValue, offset3, newValue, offset3, 2);
            }

            /**
             * Mirror of the skin's textRegion. The four padding copies below all read its padding.
             */
            private Region get$textRegion() {
                if ((VFLG$textRegion & 0x18) == 0) {
                    VFLG$textRegion |= 0x400;
                } else if ((VFLG$textRegion & 0x104) == 260) {
                    short oldFlags = VFLG$textRegion;
                    VFLG$textRegion = (short) (VFLG$textRegion & ~0x18);
                    Region newValue = TextBoxSkin.this.get$textRegion();
                    VFLG$textRegion |= 0x200;
                    if ((VFLG$textRegion & 5) == 4) {
                        VFLG$textRegion = oldFlags;
                        return newValue;
                    }
                    Region oldValue = $textRegion;
                    VFLG$textRegion = (short) (VFLG$textRegion & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textRegion = newValue;
                        onReplace$textRegion(oldValue, newValue);
                    }
                }
                return $textRegion;
            }

            private void invalidate$textRegion(int phase) {
                int state = VFLG$textRegion & 7;
                if ((state & phase) == state) {
                    VFLG$textRegion = (short) (VFLG$textRegion & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(7, childPhase);
                    invalidate$regionTopPadding(childPhase);
                    invalidate$regionBottomPadding(childPhase);
                    invalidate$textTopPadding(childPhase);
                    invalidate$textBottomPadding(childPhase);
                }
            }

            /**
             * Every registration uses dependency 0 on the region's padding, and update$ case 0
             * invalidates all four padding copies at once.
             */
            private void onReplace$textRegion(Region oldValue, Region newValue) {
                int offset = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 0);
                int offset1 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldValue, offset1, newValue, offset1, 0);
                int offset2 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldValue, offset2, newValue, offset2, 0);
                int offset3 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldValue, offset3, newValue, offset3, 0);
            }

            /**
             * This holds the same Insets as regionBottomPadding, textTopPadding and
             * textBottomPadding: the text region's padding, or null. Each copy listens to one
             * field only, so a change of top or bottom reaches just the values that read that
             * field.
             */
            private Insets get$regionTopPadding() {
                if ((VFLG$regionTopPadding & 0x18) == 0) {
                    VFLG$regionTopPadding |= 0x400;
                } else if ((VFLG$regionTopPadding & 0x104) == 260) {
                    short oldFlags = VFLG$regionTopPadding;
                    VFLG$regionTopPadding = (short) (VFLG$regionTopPadding & ~0x18);
                    Insets newValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
                    VFLG$regionTopPadding |= 0x200;
                    if ((VFLG$regionTopPadding & 5) == 4) {
                        VFLG$regionTopPadding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $regionTopPadding;
                    VFLG$regionTopPadding = (short) (VFLG$regionTopPadding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $regionTopPadding = newValue;
                        onReplace$regionTopPadding(oldValue, newValue);
                    }
                }
                return $regionTopPadding;
            }

            private void invalidate$regionTopPadding(int phase) {
                int state = VFLG$regionTopPadding & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) {
                        return;
                    }
                    VFLG$regionTopPadding = (short) (VFLG$regionTopPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(8, childPhase);
                    invalidate$contentHeight(childPhase);
                }
            }

            /**
             * Dependency 16 follows the top inset, and update$ case 16 invalidates contentHeight.
             */
            private void onReplace$regionTopPadding(Insets oldValue, Insets newValue) {
                int offset = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 16);
            }

            private Insets get$regionBottomPadding() {
                if ((VFLG$regionBottomPadding & 0x18) == 0) {
                    VFLG$regionBottomPadding |= 0x400;
                } else if ((VFLG$regionBottomPadding & 0x104) == 260) {
                    short oldFlags = VFLG$regionBottomPadding;
                    VFLG$regionBottomPadding = (short) (VFLG$regionBottomPadding & ~0x18);
                    Insets newValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
                    VFLG$regionBottomPadding |= 0x200;
                    if ((VFLG$regionBottomPadding & 5) == 4) {
                        VFLG$regionBottomPadding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $regionBottomPadding;
                    VFLG$regionBottomPadding = (short) (VFLG$regionBottomPadding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $regionBottomPadding = newValue;
                        onReplace$regionBottomPadding(oldValue, newValue);
                    }
                }
                return $regionBottomPadding;
            }

            private void invalidate$regionBottomPadding(int phase) {
                int state = VFLG$regionBottomPadding & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) {
                        return;
                    }
                    VFLG$regionBottomPadding = (short) (VFLG$regionBottomPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(9, childPhase);
                    invalidate$contentHeight(childPhase);
                }
            }

            /**
             * Dependency 5 follows the bottom inset, and update$ case 5 invalidates contentHeight.
             */
            private void onReplace$regionBottomPadding(Insets oldValue, Insets newValue) {
                int offset = Insets.VOFF$bottom;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 5);
            }

            // Height by which the text overflows the skin, counting all paddings.
            private float get$contentHeight() {
                if ((VFLG$contentHeight & 0x18) == 0) {
                    VFLG$contentHeight |= 0x400;
                } else if ((VFLG$contentHeight & 0x104) == 260) {
                    short oldFlags = VFLG$contentHeight;
                    VFLG$contentHeight = (short) (VFLG$contentHeight & ~0x18);
                    // Example: text height 120, skin height 80, padding 4 + 4 and region padding 2
                    // + 2 give 120 - 80 + 8 + 4 = 52. A 50-high text gives -18. Missing bounds or
                    // insets count as 0. The skin height is read directly and arrives through
                    // dependency 15.
                    float value = (get$textBounds() != null ? get$textBounds().get$height() : 0.0F)
                            - TextBoxSkin.this.get$height()
                            + (get$padding() != null ? get$padding().get$top() : 0.0F)
                            + (get$padding() != null ? get$padding().get$bottom() : 0.0F)
                            + (get$regionTopPadding() != null ? get$regionTopPadding().get$top() : 0.0F)
                            + (get$regionBottomPadding() != null ? get$regionBottomPadding().get$bottom() : 0.0F);
                    VFLG$contentHeight |= 0x200;
                    if ((VFLG$contentHeight & 5) == 4) {
                        VFLG$contentHeight = oldFlags;
                        return value;
                    }
                    VFLG$contentHeight = (short) (VFLG$contentHeight & ~7 | 0x19);
                    $contentHeight = value;
                }
                return $contentHeight;
            }

            /**
             * The second pass waits on all four cached inputs. The skin height is not in this
             * list; it arrives through update$ case 15.
             */
            private void invalidate$contentHeight(int phase) {
                int state = VFLG$contentHeight & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && ((VFLG$padding & 5) == 4 || (VFLG$regionBottomPadding & 5) == 4
                            || (VFLG$regionTopPadding & 5) == 4 || (VFLG$textBounds & 5) == 4)) {
                        return;
                    }
                    VFLG$contentHeight = (short) (VFLG$contentHeight & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(10, childPhase);
                    invalidate$max(childPhase);
                }
            }

            /**
             * Always 0; it is the lower bound for max.
             */
            private float get$zero() {
                if ((VFLG$zero & 0x18) == 0) {
                    VFLG$zero |= 0x400;
                } else if ((VFLG$zero & 0x104) == 260) {
                    short oldFlags = VFLG$zero;
                    VFLG$zero = (short) (VFLG$zero & ~0x18);
                    float value = 0.0F;
                    VFLG$zero |= 0x200;
                    if ((VFLG$zero & 5) == 4) {
                        VFLG$zero = oldFlags;
                        return value;
                    }
                    VFLG$zero = (short) (VFLG$zero & ~7 | 0x19);
                    $zero = value;
                }
                return $zero;
            }

            private void invalidate$zero(int phase) {
                int state = VFLG$zero & 7;
                if ((state & phase) == state) {
                    VFLG$zero = (short) (VFLG$zero & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(11, childPhase);
                    invalidate$max(childPhase);
                }
            }

            /**
             * Scroll bar maximum: contentHeight clamped below at 0, so 52 stays 52 and -18 becomes
             * 0. A RuntimeException while computing is passed to ErrorHandler.bindException, and
             * the value falls back to 0.
             */
            public float get$max() {
                if ((VFLG$max & 0x18) == 0) {
                    VFLG$max |= 0x400;
                } else if ((VFLG$max & 0x104) == 260) {
                    short oldFlags = VFLG$max;
                    VFLG$max = (short) (VFLG$max & ~0x18);
                    float value;
                    try {
                        value = Math.max(get$contentHeight(), get$zero());
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        value = 0.0F;
                    }
                    VFLG$max |= 0x200;
                    if ((VFLG$max & 5) == 4) {
                        VFLG$max = oldFlags;
                        return value;
                    }
                    VFLG$max = (short) (VFLG$max & ~7 | 0x19);
                    $max = value;
                }
                return $max;
            }

            public void invalidate$max(int phase) {
                int state = VFLG$max & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && ((VFLG$contentHeight & 5) == 4 || (VFLG$zero & 5) == 4)) {
                        return;
                    }
                    VFLG$max = (short) (VFLG$max & ~7 | phase >> 4);
                    notifyDependents$(12, phase & ~0x22);
                }
            }

            /**
             * Second copy of the text's layoutBounds. visible listens to its height through
             * dependency 4, apart from the copy contentHeight uses.
             */
            private Bounds get$visibleTextBounds() {
                if ((VFLG$visibleTextBounds & 0x18) == 0) {
                    VFLG$visibleTextBounds |= 0x400;
                } else if ((VFLG$visibleTextBounds & 0x104) == 260) {
                    short oldFlags = VFLG$visibleTextBounds;
                    VFLG$visibleTextBounds = (short) (VFLG$visibleTextBounds & ~0x18);
                    Bounds newValue = get$text() != null ? get$text().get$layoutBounds() : null;
                    VFLG$visibleTextBounds |= 0x200;
                    if ((VFLG$visibleTextBounds & 5) == 4) {
                        VFLG$visibleTextBounds = oldFlags;
                        return newValue;
                    }
                    Bounds oldValue = $visibleTextBounds;
                    VFLG$visibleTextBounds = (short) (VFLG$visibleTextBounds & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $visibleTextBounds = newValue;
                        onReplace$visibleTextBounds(oldValue, newValue);
                    }
                }
                return $visibleTextBounds;
            }

            private void invalidate$visibleTextBounds(int phase) {
                int state = VFLG$visibleTextBounds & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$text & 5) == 4) {
                        return;
                    }
                    VFLG$visibleTextBounds = (short) (VFLG$visibleTextBounds & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(13, childPhase);
                    invalidate$visible(childPhase);
                }
            }

            /**
             * Dependency 4 follows the height, and update$ case 4 invalidates visible.
             */
            private void onReplace$visibleTextBounds(Bounds oldValue, Bounds newValue) {
                int offset = Bounds.VOFF$height;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 4);
            }

            /**
             * Top inset read by visible, followed through dependency 7.
             */
            private Insets get$textTopPadding() {
                if ((VFLG$textTopPadding & 0x18) == 0) {
                    VFLG$textTopPadding |= 0x400;
                } else if ((VFLG$textTopPadding & 0x104) == 260) {
                    short oldFlags = VFLG$textTopPadding;
                    VFLG$textTopPadding = (short) (VFLG$textTopPadding & ~0x18);
                    Insets newValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
                    VFLG$textTopPadding |= 0x200;
                    if ((VFLG$textTopPadding & 5) == 4) {
                        VFLG$textTopPadding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $textTopPadding;
                    VFLG$textTopPadding = (short) (VFLG$textTopPadding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textTopPadding = newValue;
                        onReplace$textTopPadding(oldValue, newValue);
                    }
                }
                return $textTopPadding;
            }

            private void invalidate$textTopPadding(int phase) {
                int state = VFLG$textTopPadding & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) {
                        return;
                    }
                    VFLG$textTopPadding = (short) (VFLG$textTopPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(14, childPhase);
                    invalidate$visible(childPhase);
                }
            }

            private void onReplace$textTopPadding(Insets oldValue, Insets newValue) {
                int offset = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 7);
            }

            /**
             * Bottom inset read by visible, followed through dependency 6.
             */
            private Insets get$textBottomPadding() {
                if ((VFLG$textBottomPadding & 0x18) == 0) {
                    VFLG$textBottomPadding |= 0x400;
                } else if ((VFLG$textBottomPadding & 0x104) == 260) {
                    short oldFlags = VFLG$textBottomPadding;
                    VFLG$textBottomPadding = (short) (VFLG$textBottomPadding & ~0x18);
                    Insets newValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
                    VFLG$textBottomPadding |= 0x200;
                    if ((VFLG$textBottomPadding & 5) == 4) {
                        VFLG$textBottomPadding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $textBottomPadding;
                    VFLG$textBottomPadding = (short) (VFLG$textBottomPadding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textBottomPadding = newValue;
                        onReplace$textBottomPadding(oldValue, newValue);
                    }
                }
                return $textBottomPadding;
            }

            private void invalidate$textBottomPadding(int phase) {
                int state = VFLG$textBottomPadding & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) {
                        return;
                    }
                    VFLG$textBottomPadding = (short) (VFLG$textBottomPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(15, childPhase);
                    invalidate$visible(childPhase);
                }
            }

            private void onReplace$textBottomPadding(Insets oldValue, Insets newValue) {
                int offset = Insets.VOFF$bottom;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 6);
            }

            // The scroll bar is shown when the text is taller than the space inside the paddings.
            public boolean get$visible() {
                if ((VFLG$visible & 0x18) == 0) {
                    VFLG$visible |= 0x400;
                } else if ((VFLG$visible & 0x104) == 260) {
                    short oldFlags = VFLG$visible;
                    VFLG$visible = (short) (VFLG$visible & ~0x18);
                    // With the numbers from contentHeight, 120 > 80 - 8 - 4 = 68 is true and 50 >
                    // 68 is false. Apart from float rounding, this holds exactly when
                    // contentHeight is above zero, so the bar shows whenever max is positive.
                    boolean value = (get$visibleTextBounds() != null ? get$visibleTextBounds().get$height() : 0.0F)
                            > TextBoxSkin.this.get$height()
                            - (get$padding() != null ? get$padding().get$top() : 0.0F)
                            - (get$padding() != null ? get$padding().get$bottom() : 0.0F)
                            - (get$textTopPadding() != null ? get$textTopPadding().get$top() : 0.0F)
                            - (get$textBottomPadding() != null ? get$textBottomPadding().get$bottom() : 0.0F);
                    VFLG$visible |= 0x200;
                    if ((VFLG$visible & 5) == 4) {
                        VFLG$visible = oldFlags;
                        return value;
                    }
                    VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                    $visible = value;
                }
                return $visible;
            }

            /**
             * The second pass waits on padding, visibleTextBounds and both text insets. The skin
             * height comes through update$ case 15.
             */
            public void invalidate$visible(int phase) {
                int state = VFLG$visible & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && ((VFLG$padding & 5) == 4 || (VFLG$visibleTextBounds & 5) == 4
                            || (VFLG$textBottomPadding & 5) == 4 || (VFLG$textTopPadding & 5) == 4)) {
                        return;
                    }
                    VFLG$visible = (short) (VFLG$visible & ~7 | phase >> 4);
                    notifyDependents$(16, phase & ~0x22);
                }
            }

            /**
             * Hooks this layout onto the skin: padding to 1, text to 11, fontMetrics to 12,
             * textRegion to 13, height to 15 and textBox to 17. Every other input is reached
             * through the mirrored objects.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(TextBoxSkin.this, Stack.VOFF$padding, this, 1);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$text, this, 11);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$fontMetrics, this, 12);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textRegion, this, 13);
                FXBase.addDependent$(TextBoxSkin.this, TextBoxSkin.this.getVOFF$height(), this, 15);
                FXBase.addDependent$(TextBoxSkin.this, TextBoxSkin.VOFF$textBox, this, 17);
            }

            /**
             * One more than the highest dependency number, 17.
             */
            public static int DCNT$() {
                return 18;
            }

            @Override
            public boolean update$(FXObject object, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum) {
                    case 0:
                        if (object == $textRegion) {
                            invalidate$textTopPadding(phase);
                            invalidate$regionTopPadding(phase);
                            invalidate$textBottomPadding(phase);
                            invalidate$regionBottomPadding(phase);
                            return true;
                        }
                        break;
                    case 1:
                        if (object == TextBoxSkin.this) {
                            invalidate$padding(phase);
                            return true;
                        }
                        break;
                    case 2:
                        if (object == $padding) {
                            invalidate$visible(phase);
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 3:
                        if (object == $padding) {
                            invalidate$visible(phase);
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 4:
                        if (object == $visibleTextBounds) {
                            invalidate$visible(phase);
                            return true;
                        }
                        break;
                    case 5:
                        if (object == $regionBottomPadding) {
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 6:
                        if (object == $textBottomPadding) {
                            invalidate$visible(phase);
                            return true;
                        }
                        break;
                    case 7:
                        if (object == $textTopPadding) {
                            invalidate$visible(phase);
                            return true;
                        }
                        break;
                    case 8:
                        if (object == $fontMetrics) {
                            invalidate$unitIncrement(phase);
                            invalidate$blockIncrement(phase);
                            return true;
                        }
                        break;
                    case 9:
                        if (object == $textBounds) {
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 10:
                        if (object == $textBox) {
                            invalidate$blockIncrement(phase);
                            return true;
                        }
                        break;
                    case 11:
                        if (object == TextBoxSkin.this) {
                            invalidate$text(phase);
                            return true;
                        }
                        break;
                    case 12:
                        if (object == TextBoxSkin.this) {
                            invalidate$fontMetrics(phase);
                            return true;
                        }
                        break;
                    case 13:
                        if (object == TextBoxSkin.this) {
                            invalidate$textRegion(phase);
                            return true;
                        }
                        break;
                    case 14:
                        if (object == $text) {
                            invalidate$textBounds(phase);
                            invalidate$visibleTextBounds(phase);
                            return true;
                        }
                        break;
                    case 15:
                        if (object == TextBoxSkin.this) {
                            invalidate$visible(phase);
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 16:
                        if (object == $regionTopPadding) {
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 17:
                        if (object == TextBoxSkin.this) {
                            invalidate$textBox(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(object, depNum, startPos, endPos, newLength, phase);
                }
                return false;
            }

            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case 0:
                        return get$fontMetrics();
                    case 1:
                        return get$unitIncrement();
                    case 2:
                        return get$textBox();
                    case 3:
                        return get$blockIncrement();
                    case 4:
                        return get$text();
                    case 5:
                        return get$textBounds();
                    case 6:
                        return get$padding();
                    case 7:
                        return get$textRegion();
                    case 8:
                        return get$regionTopPadding();
                    case 9:
                        return get$regionBottomPadding();
                    case 10:
                        return get$contentHeight();
                    case 11:
                        return get$zero();
                    case 12:
                        return get$max();
                    case 13:
                        return get$visibleTextBounds();
                    case 14:
                        return get$textTopPadding();
                    case 15:
                        return get$textBottomPadding();
                    case 16:
                        return get$visible();
                    default:
                        return super.get$(varNum);
                }
            }

            /**
             * Stores the field directly, with no flag change, no invalidation and no onReplace, so
             * listeners are not moved to the new object.
             */
            @Override
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case 0:
                        $fontMetrics = (FontMetrics) value;
                        return;
                    case 1:
                        $unitIncrement = Util.objectToFloat(value);
                        return;
                    case 2:
                        $textBox = (TextBox) value;
                        return;
                    case 3:
                        $blockIncrement = Util.objectToFloat(value);
                        return;
                    case 4:
                        $text = (Text) value;
                        return;
                    case 5:
                        $textBounds = (Bounds) value;
                        return;
                    case 6:
                        $padding = (Insets) value;
                        return;
                    case 7:
                        $textRegion = (Region) value;
                        return;
                    case 8:
                        $regionTopPadding = (Insets) value;
                        return;
                    case 9:
                        $regionBottomPadding = (Insets) value;
                        return;
                    case 10:
                        $contentHeight = Util.objectToFloat(value);
                        return;
                    case 11:
                        $zero = Util.objectToFloat(value);
                        return;
                    case 12:
                        $max = Util.objectToFloat(value);
                        return;
                    case 13:
                        $visibleTextBounds = (Bounds) value;
                        return;
                    case 14:
                        $textTopPadding = (Insets) value;
                        return;
                    case 15:
                        $textBottomPadding = (Insets) value;
                        return;
                    case 16:
                        $visible = Util.objectToBoolean(value);
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                    case 0:
                        invalidate$fontMetrics(phase);
                        return;
                    case 1:
                        invalidate$unitIncrement(phase);
                        return;
                    case 2:
                        invalidate$textBox(phase);
                        return;
                    case 3:
                        invalidate$blockIncrement(phase);
                        return;
                    case 4:
                        invalidate$text(phase);
                        return;
                    case 5:
                        invalidate$textBounds(phase);
                        return;
                    case 6:
                        invalidate$padding(phase);
                        return;
                    case 7:
                        invalidate$textRegion(phase);
                        return;
                    case 8:
                        invalidate$regionTopPadding(phase);
                        return;
                    case 9:
                        invalidate$regionBottomPadding(phase);
                        return;
                    case 10:
                        invalidate$contentHeight(phase);
                        return;
                    case 11:
                        invalidate$zero(phase);
                        return;
                    case 12:
                        invalidate$max(phase);
                        return;
                    case 13:
                        invalidate$visibleTextBounds(phase);
                        return;
                    case 14:
                        invalidate$textTopPadding(phase);
                        return;
                    case 15:
                        invalidate$textBottomPadding(phase);
                        return;
                    case 16:
                        invalidate$visible(phase);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                        return;
                }
            }

            /**
             * Returns the updated flag word. A clearBits of -1 wipes every bit before setBits is
             * applied.
             */
            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case 0:
                        return VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~clearBits | setBits);
                    case 1:
                        return VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~clearBits | setBits);
                    case 2:
                        return VFLG$textBox = (short) (VFLG$textBox & ~clearBits | setBits);
                    case 3:
                        return VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~clearBits | setBits);
                    case 4:
                        return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
                    case 5:
                        return VFLG$textBounds = (short) (VFLG$textBounds & ~clearBits | setBits);
                    case 6:
                        return VFLG$padding = (short) (VFLG$padding & ~clearBits | setBits);
                    case 7:
                        return VFLG$textRegion = (short) (VFLG$textRegion & ~clearBits | setBits);
                    case 8:
                        return VFLG$regionTopPadding = (short) (VFLG$regionTopPadding & ~clearBits | setBits);
                    case 9:
                        return VFLG$regionBottomPadding = (short) (VFLG$regionBottomPadding & ~clearBits
                                | setBits);
                    case 10:
                        return VFLG$contentHeight = (short) (VFLG$contentHeight & ~clearBits | setBits);
                    case 11:
                        return VFLG$zero = (short) (VFLG$zero & ~clearBits | setBits);
                    case 12:
                        return VFLG$max = (short) (VFLG$max & ~clearBits | setBits);
                    case 13:
                        return VFLG$visibleTextBounds = (short) (VFLG$visibleTextBounds & ~clearBits | setBits);
                    case 14:
                        return VFLG$textTopPadding = (short) (VFLG$textTopPadding & ~clearBits | setBits);
                    case 15:
                        return VFLG$textBottomPadding = (short) (VFLG$textBottomPadding & ~clearBits | setBits);
                    case 16:
                        return VFLG$visible = (short) (VFLG$visible & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * This constructor also runs initialize$. The boolean one only builds the object and
             * leaves initialization to the caller.
             */
            public MultilineLayout() {
                this(false);
                initialize$(false);
            }

            public MultilineLayout(boolean dummy) {
                super(dummy);
            }

            // Adds the scroll bar to the content in multiline mode and removes it otherwise.
            @ScriptPrivate
            public void doit() {
                MultilineLayout layout = this;
                // multiline is read from the skin now, not taken from the onReplace arguments.
                if (TextBoxSkin.this.get$TextBoxSkin$multiline()) {
                    // The scroll bar is built once per skin, and later calls reuse the stored one.
                    // That bar stays bound to the layout that built it; newer layouts only decide
                    // whether it is inserted or removed.
                    if (!Builtins.isInitialized(TextBoxSkin.this, TextBoxSkin.VOFF$TextBoxSkin$scroll)) {
                        TextBoxSkin skin = TextBoxSkin.this;
                        // Variables 1, 3, 12 and 16 are the ones the scroll bar binds to. A flag
                        // word still showing 8 in its 0x18 bits has not been computed: 781 gives
                        // 8, while a finished get$ leaves 0x18. Its defaults are therefore applied
                        // before the bar starts listening.
                        if ((VFLG$unitIncrement & 0x18) == 8) {
                            applyDefaults$(1);
                        }
                        if ((VFLG$blockIncrement & 0x18) == 8) {
                            applyDefaults$(3);
                        }
                        if ((VFLG$max & 0x18) == 8) {
                            applyDefaults$(12);
                        }
                        if ((VFLG$visible & 0x18) == 8) {
                            applyDefaults$(16);
                        }
                        // Vertical scroll bar whose increments, maximum and visibility follow the layout.
                        @ScriptPrivate
                        final class VerticalScrollBar extends ScrollBar implements FXObject {
                            /**
                             * -1 means the dependency numbers below are not assigned yet; DCNT$()
                             * fills them on first use.
                             */
                            private static int DCNT$ = -1;
                            public static int DEP$layoutMax;
                            public static int DEP$layoutVisible;
                            public static int DEP$layoutBlockIncrement;
                            public static int DEP$layoutUnitIncrement;

                            static {
                                // doit's loop treats map entry 1 as vertical and entry 2 as min,
                                // matching the order of the two offsets here.
                                TextBoxSkin.MAP$ScrollBar$ObjLit$47 = FXBase.makeInitMap$(VCNT$(), VOFF$vertical,
                                        VOFF$min);
                            }

                            /**
                             * Bound to the layout's unitIncrement; a RuntimeException from it is
                             * reported and replaced by 0. onReplace runs only when the value
                             * differs, or on the first computation.
                             */
                            @Override
                            public float get$unitIncrement() {
                                if ((VFLG$unitIncrement & 0x18) == 0) {
                                    VFLG$unitIncrement |= 0x400;
                                } else if ((VFLG$unitIncrement & 0x104) == 260) {
                                    short oldFlags = VFLG$unitIncrement;
                                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~0x18);
                                    float value;
                                    try {
                                        value = MultilineLayout.this.get$unitIncrement();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        value = 0.0F;
                                    }
                                    VFLG$unitIncrement |= 0x200;
                                    if ((VFLG$unitIncrement & 5) == 4) {
                                        VFLG$unitIncrement = oldFlags;
                                        return value;
                                    }
                                    float oldValue = $unitIncrement;
                                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | 0x19);
                                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                                        $unitIncrement = value;
                                        onReplace$unitIncrement(oldValue, value);
                                    }
                                }
                                return $unitIncrement;
                            }

                            /**
                             * An explicit set calls restrictSet$ first and then invalidates in two
                             * passes around the store. 97 comes before the store (state 6) and 94
                             * after it (state 5). Finally the value is marked current with state 1
                             * and 0x18 set.
                             */
                            @Override
                            public float set$unitIncrement(float value) {
                                restrictSet$(VFLG$unitIncrement);
                                VFLG$unitIncrement |= 0x200;
                                float oldValue = $unitIncrement;
                                short oldFlags = VFLG$unitIncrement;
                                VFLG$unitIncrement |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$unitIncrement(97);
                                    $unitIncrement = value;
                                    invalidate$unitIncrement(94);
                                    onReplace$unitIncrement(oldValue, value);
                                }
                                VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | 1);
                                return $unitIncrement;
                            }

                            /**
                             * Bound to the layout's blockIncrement, falling back to 0 on a
                             * RuntimeException.
                             */
                            @Override
                            public float get$blockIncrement() {
                                if ((VFLG$blockIncrement & 0x18) == 0) {
                                    VFLG$blockIncrement |= 0x400;
                                } else if ((VFLG$blockIncrement & 0x104) == 260) {
                                    short oldFlags = VFLG$blockIncrement;
                                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~0x18);
                                    float value;
                                    try {
                                        value = MultilineLayout.this.get$blockIncrement();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        value = 0.0F;
                                    }
                                    VFLG$blockIncrement |= 0x200;
                                    if ((VFLG$blockIncrement & 5) == 4) {
                                        VFLG$blockIncrement = oldFlags;
                                        return value;
                                    }
                                    float oldValue = $blockIncrement;
                                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | 0x19);
                                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                                        $blockIncrement = value;
                                        onReplace$blockIncrement(oldValue, value);
                                    }
                                }
                                return $blockIncrement;
                            }

                            @Override
                            public float set$blockIncrement(float value) {
                                restrictSet$(VFLG$blockIncrement);
                                VFLG$blockIncrement |= 0x200;
                                float oldValue = $blockIncrement;
                                short oldFlags = VFLG$blockIncrement;
                                VFLG$blockIncrement |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$blockIncrement(97);
                                    $blockIncrement = value;
                                    invalidate$blockIncrement(94);
                                    onReplace$blockIncrement(oldValue, value);
                                }
                                VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | 1);
                                return $blockIncrement;
                            }

                            /**
                             * Bound to the layout's max, falling back to 0 on a RuntimeException.
                             */
                            @Override
                            public float get$max() {
                                if ((VFLG$max & 0x18) == 0) {
                                    VFLG$max |= 0x400;
                                } else if ((VFLG$max & 0x104) == 260) {
                                    short oldFlags = VFLG$max;
                                    VFLG$max = (short) (VFLG$max & ~0x18);
                                    float value;
                                    try {
                                        value = MultilineLayout.this.get$max();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        value = 0.0F;
                                    }
                                    VFLG$max |= 0x200;
                                    if ((VFLG$max & 5) == 4) {
                                        VFLG$max = oldFlags;
                                        return value;
                                    }
                                    float oldValue = $max;
                                    VFLG$max = (short) (VFLG$max & ~7 | 0x19);
                                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                                        $max = value;
                                        onReplace$max(oldValue, value);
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

                            /**
                             * Bound to the layout's visible. A RuntimeException gives false, which
                             * hides the bar.
                             */
                            @Override
                            public boolean get$visible() {
                                if ((VFLG$visible & 0x18) == 0) {
                                    VFLG$visible |= 0x400;
                                } else if ((VFLG$visible & 0x104) == 260) {
                                    short oldFlags = VFLG$visible;
                                    VFLG$visible = (short) (VFLG$visible & ~0x18);
                                    boolean value;
                                    try {
                                        value = MultilineLayout.this.get$visible();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        value = false;
                                    }
                                    VFLG$visible |= 0x200;
                                    if ((VFLG$visible & 5) == 4) {
                                        VFLG$visible = oldFlags;
                                        return value;
                                    }
                                    boolean oldValue = $visible;
                                    VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                                        $visible = value;
                                        onReplace$visible(oldValue, value);
                                    }
                                }
                                return $visible;
                            }

                            @Override
                            public boolean set$visible(boolean value) {
                                restrictSet$(VFLG$visible);
                                VFLG$visible |= 0x200;
                                boolean oldValue = $visible;
                                short oldFlags = VFLG$visible;
                                VFLG$visible |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$visible(97);
                                    $visible = value;
                                    invalidate$visible(94);
                                    onReplace$visible(oldValue, value);
                                }
                                VFLG$visible = (short) (VFLG$visible & ~7 | 1);
                                return $visible;
                            }

                            /**
                             * For the four bound variables, applying defaults re-runs the binding:
                             * both invalidation passes (65, then 92), then an immediate get$ if
                             * the variable was read during computation (0x400) or has 0x40 set.
                             * Any other variable gets ScrollBar's own defaults.
                             */
                            @Override
                            public void applyDefaults$(int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (Node.VOFF$visible == varNum) {
                                        invalidate$visible(65);
                                        invalidate$visible(92);
                                        if ((VFLG$visible & 0x440) != 0) {
                                            get$visible();
                                        }
                                        return;
                                    }
                                    if (ScrollBar.VOFF$max == varNum) {
                                        invalidate$max(65);
                                        invalidate$max(92);
                                        if ((VFLG$max & 0x440) != 0) {
                                            get$max();
                                        }
                                        return;
                                    }
                                    if (ScrollBar.VOFF$blockIncrement == varNum) {
                                        invalidate$blockIncrement(65);
                                        invalidate$blockIncrement(92);
                                        if ((VFLG$blockIncrement & 0x440) != 0) {
                                            get$blockIncrement();
                                        }
                                        return;
                                    }
                                    if (ScrollBar.VOFF$unitIncrement == varNum) {
                                        invalidate$unitIncrement(65);
                                        invalidate$unitIncrement(92);
                                        if ((VFLG$unitIncrement & 0x440) != 0) {
                                            get$unitIncrement();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            /**
                             * Layout offsets 16, 1, 12 and 3 are VOFF$visible, VOFF$unitIncrement,
                             * VOFF$max and VOFF$blockIncrement of MultilineLayout. Renumbering the
                             * layout means changing them here.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(MultilineLayout.this, 16, this, DEP$layoutVisible);
                                FXBase.addDependent$(MultilineLayout.this, 1, this, DEP$layoutUnitIncrement);
                                FXBase.addDependent$(MultilineLayout.this, 12, this, DEP$layoutMax);
                                FXBase.addDependent$(MultilineLayout.this, 3, this, DEP$layoutBlockIncrement);
                            }

                            /**
                             * The four dependency numbers sit right after ScrollBar's own. If
                             * ScrollBar.DCNT$() were 10, count is 14, and visible, unitIncrement,
                             * max and blockIncrement get 10, 11, 12 and 13.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int count = DCNT$ = ScrollBar.DCNT$() + 4;
                                    DEP$layoutMax = count - 2;
                                    DEP$layoutVisible = count - 4;
                                    DEP$layoutBlockIncrement = count - 1;
                                    DEP$layoutUnitIncrement = count - 3;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject object, int depNum, int startPos, int endPos,
                                    int newLength, int phase) {
                                // Subtracting DCNT$ maps the four numbers to -4 through -1. Any
                                // other number belongs to ScrollBar and goes to super.
                                switch (depNum - DCNT$) {
                                    case -4:
                                        if (object == MultilineLayout.this) {
                                            invalidate$visible(phase);
                                            return true;
                                        }
                                        break;
                                    case -3:
                                        if (object == MultilineLayout.this) {
                                            invalidate$unitIncrement(phase);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (object == MultilineLayout.this) {
                                            invalidate$max(phase);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (object == MultilineLayout.this) {
                                            invalidate$blockIncrement(phase);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(object, depNum, startPos, endPos, newLength, phase);
                                }
                                return false;
                            }

                            public VerticalScrollBar() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * DCNT$() runs here so the DEP$ numbers are assigned before initVars$
                             * registers them; otherwise they would all still read 0.
                             */
                            public VerticalScrollBar(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // Each bound variable keeps only bit 0x40 and gets 0x301. 0x100
                                // allows the recompute path once the variable is invalidated. With
                                // 0x18 clear, a read before then only marks 0x400 and returns the
                                // stored field.
                                VFLG$unitIncrement = (short) (VFLG$unitIncrement & 0x40 | 0x301);
                                VFLG$blockIncrement = (short) (VFLG$blockIncrement & 0x40 | 0x301);
                                VFLG$max = (short) (VFLG$max & 0x40 | 0x301);
                                VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                            }
                        }
                        // Built through the boolean constructor, so the steps below take the place
                        // of initialize$: bind registration, the two literal values, defaults for
                        // everything else, then complete$.
                        VerticalScrollBar scrollBar = new VerticalScrollBar(true);
                        scrollBar.initVars$();
                        // A clearBits of -1 resets the whole flag word to 8 for vertical and min
                        // before their values are set in the loop.
                        scrollBar.varChangeBits$(ScrollBar.VOFF$vertical, -1, 8);
                        scrollBar.varChangeBits$(ScrollBar.VOFF$min, -1, 8);
                        int count = scrollBar.count$();
                        short[] map = TextBoxSkin.GETMAP$ScrollBar$ObjLit$47();
                        for (int index = 0; index < count; index++) {
                            // Bit 8 is set on every variable before it receives its literal value
                            // or its default.
                            scrollBar.varChangeBits$(index, 0, 8);
                            switch (map[index]) {
                                case 1:
                                    {
                                        scrollBar.set$vertical(true);
                                        break;
                                    }
                                case 2:
                                    {
                                        scrollBar.set$min(0.0F);
                                        break;
                                    }
                                default:
                                    // For the four bound variables this starts their binding to
                                    // the layout.
                                    scrollBar.applyDefaults$(index);
                                    break;
                            }
                        }
                        // The bar is stored in scroll only after complete$, once every variable
                        // has a value.
                        scrollBar.complete$();
                        skin.set$TextBoxSkin$scroll(scrollBar);
                    }
                    // Runs on every call with multiline true, including the one that just built
                    // the bar.
                    Sequences.insert(TextBoxSkin.this, Container.VOFF$content,
                            TextBoxSkin.this.get$TextBoxSkin$scroll());
                } else if (Builtins.isInitialized(TextBoxSkin.this, TextBoxSkin.VOFF$TextBoxSkin$scroll)) {
                    // Removes the bar from content but keeps it in scroll. A later switch back to
                    // multiline reinserts the same instance with its old bindings.
                    Sequences.deleteValue(TextBoxSkin.this, Container.VOFF$content,
                            TextBoxSkin.this.get$TextBoxSkin$scroll());
                }
            }
        }
        new MultilineLayout().doit();
    }
}
