package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.tk.FontMetrics;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TextInputControl;
import javafx.scene.layout.Stack;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * This is the skin for a text box. The text node it creates follows the control's text, prompt,
 * dot, mark and focus, as well as the skin's font, fills, text position and region.
 */
@Public
public class TextBoxSkin extends TextInputControlSkinBase implements FXObject {
    private static int VCNT$ = -1;
    /**
     * Local$369.initVars$ uses this offset to observe multiline on the skin.
     */
    public static int VOFF$TextBoxSkin$multiline;
    private static int DCNT$ = -1;
    /**
     * The static initializer of Text$ObjLit$48 assigns this map.
     */
    static short[] MAP$Text$ObjLit$48;

    // Builds the Text node whose position, paint, font, content and selection are bound to the skin's state.
    @Override
    @Protected
    public Text createTextNode() {
        // This holds the cached values that the created Text node binds to. Each value is computed
        // from the skin or its current control and refreshed through dependency numbers. One
        // instance backs exactly one Text node.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$369 extends FXBase implements FXObject {
            /**
             * There are 21 variables, numbered by the VOFF constants 0 to 20.
             */
            private static int VCNT$ = 21;
            public static final int VOFF$cachedX = 0;
            public static final int VOFF$metrics = 1;
            public static final int VOFF$region = 2;
            public static final int VOFF$regionPadding = 3;
            public static final int VOFF$cachedY = 4;
            public static final int VOFF$inputControl = 5;
            public static final int VOFF$cachedFill = 6;
            public static final int VOFF$cachedFont = 7;
            public static final int VOFF$cachedContent = 8;
            public static final int VOFF$cachedLayoutX = 9;
            public static final int VOFF$cachedLayoutY = 10;
            public static final int VOFF$leftPadding = 11;
            public static final int VOFF$rightPadding = 12;
            public static final int VOFF$cachedWrappingWidth = 13;
            public static final int VOFF$dotStart = 14;
            public static final int VOFF$markStart = 15;
            public static final int VOFF$cachedSelectionStart = 16;
            public static final int VOFF$dotEnd = 17;
            public static final int VOFF$markEnd = 18;
            public static final int VOFF$cachedSelectionEnd = 19;
            public static final int VOFF$cachedSelectionFill = 20;
            /**
             * Every flag word starts at the same pattern. The getters, the invalidators and
             * varChangeBits$ rewrite it from there.
             */
            public short VFLG$cachedX = 781;
            private short VFLG$metrics = 781;
            private short VFLG$region = 781;
            private short VFLG$regionPadding = 781;
            public short VFLG$cachedY = 781;
            private short VFLG$inputControl = 781;
            public short VFLG$cachedFill = 781;
            public short VFLG$cachedFont = 781;
            public short VFLG$cachedContent = 781;
            public short VFLG$cachedLayoutX = 781;
            public short VFLG$cachedLayoutY = 781;
            private short VFLG$leftPadding = 781;
            private short VFLG$rightPadding = 781;
            public short VFLG$cachedWrappingWidth = 781;
            private short VFLG$dotStart = 781;
            private short VFLG$markStart = 781;
            public short VFLG$cachedSelectionStart = 781;
            private short VFLG$dotEnd = 781;
            private short VFLG$markEnd = 781;
            public short VFLG$cachedSelectionEnd = 781;
            public short VFLG$cachedSelectionFill = 781;
            @ScriptPrivate
            @SourceName("$x$ol$13")
            public float cachedX;
            @ScriptPrivate
            @SourceName("_$c6")
            private FontMetrics metrics;
            @ScriptPrivate
            @SourceName("_$d6")
            private Region region;
            @ScriptPrivate
            @SourceName("_$e6")
            private Insets regionPadding;
            @ScriptPrivate
            @SourceName("$y$ol$14")
            public float cachedY;
            @ScriptPrivate
            @SourceName("_$f6")
            private TextInputControl inputControl;
            @ScriptPrivate
            @SourceName("$fill$ol$15")
            public Paint cachedFill;
            @ScriptPrivate
            @SourceName("$font$ol$16")
            public Font cachedFont;
            @ScriptPrivate
            @SourceName("$content$ol$17")
            public String cachedContent = "";
            @ScriptPrivate
            @SourceName("$layoutX$ol$18")
            public float cachedLayoutX;
            @ScriptPrivate
            @SourceName("$layoutY$ol$19")
            public float cachedLayoutY;
            @ScriptPrivate
            @SourceName("_$g6")
            private Insets leftPadding;
            @ScriptPrivate
            @SourceName("_$h6")
            private Insets rightPadding;
            @ScriptPrivate
            @SourceName("$wrappingWidth$ol$20")
            public float cachedWrappingWidth;
            @ScriptPrivate
            @SourceName("_$i6")
            private int dotStart;
            @ScriptPrivate
            @SourceName("_$j6")
            private int markStart;
            @ScriptPrivate
            @SourceName("$impl_selectionStart$ol$21")
            public int cachedSelectionStart;
            @ScriptPrivate
            @SourceName("_$k6")
            private int dotEnd;
            @ScriptPrivate
            @SourceName("_$l6")
            private int markEnd;
            @ScriptPrivate
            @SourceName("$impl_selectionEnd$ol$22")
            public int cachedSelectionEnd;
            @ScriptPrivate
            @SourceName("$impl_selectionFill$ol$23")
            public Paint cachedSelectionFill;
            /**
             * There are 22 dependency numbers, 0 to 21, and each one is a case label in update$.
             */
            private static int DCNT$ = 22;
            public static final int DEP$textInputControl = 12;
            public static final int DEP$multiline = 4;
            public static final int DEP$textTranslateY = 19;
            public static final int DEP$rightPadding$right = 2;
            public static final int DEP$font = 15;
            public static final int DEP$inputControl$promptText = 11;
            public static final int DEP$promptTextFill = 13;
            public static final int DEP$textRegion = 21;
            public static final int DEP$textTranslateX = 20;
            public static final int DEP$textFill = 17;
            public static final int DEP$regionPadding$top = 3;
            public static final int DEP$inputControl$focused = 8;
            public static final int DEP$highlightTextFill = 16;
            public static final int DEP$leftPadding$left = 0;
            public static final int DEP$region$width = 6;
            public static final int DEP$metrics$maxAscent = 1;
            public static final int DEP$inputControl$mark = 9;
            public static final int DEP$region$padding = 5;
            public static final int DEP$inputControl$dot = 10;
            public static final int DEP$fontMetrics = 18;
            public static final int DEP$textLeft = 14;
            public static final int DEP$inputControl$rawText = 7;

            /**
             * This must match both count$() and the VOFF constants, 0 to 20.
             */
            public static int VCNT$() {
                return 21;
            }

            @Override
            public int count$() {
                return 21;
            }

            public float get$cachedX() {
                // Getter pattern shared by every cached value here. When neither 0x18 bit is set,
                // only 0x400 is recorded and the stored field is returned as is. A new value is
                // computed only when (flags & 0x104) == 260, and both 0x18 bits are cleared while
                // it is computed.
                if ((VFLG$cachedX & 0x18) == 0) {
                    VFLG$cachedX |= 0x400;
                } else if ((VFLG$cachedX & 0x104) == 260) {
                    short oldFlags = VFLG$cachedX;
                    VFLG$cachedX = (short) (VFLG$cachedX & ~0x18);
                    float value = TextBoxSkin.this.get$textLeft();
                    VFLG$cachedX |= 0x200;
                    // If the flags now match (flags & 5) == 4, the computed value goes back to the
                    // caller without being stored. The earlier flags are restored, and they still
                    // match the recompute pattern, so the next read computes again.
                    if ((VFLG$cachedX & 5) == 4) {
                        VFLG$cachedX = oldFlags;
                        return value;
                    }
                    // The low three flag bits are replaced and 0x19 is set before the value is
                    // stored, so later reads take the cached path until an invalidation arrives.
                    VFLG$cachedX = (short) (VFLG$cachedX & ~7 | 0x19);
                    cachedX = value;
                }
                return cachedX;
            }

            public void invalidate$cachedX(int phase) {
                // Invalidation goes ahead only when every low flag bit of the variable is also set
                // in phase. The phase shifted right by four becomes the new low bits, and
                // dependents receive the phase with 0x22 masked off. With phase 97 (0x61), the new
                // low bits are 6 and dependents get 0x41. With phase 94 (0x5E), the new low bits
                // are 5 and dependents get 0x5C.
                int bits = VFLG$cachedX & 7;
                if ((bits & phase) == bits) {
                    VFLG$cachedX = (short) (VFLG$cachedX & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedX, phase & ~0x22);
                }
            }

            /**
             * This holds the skin's font metrics. Its onReplace keeps the maxAscent listener on
             * whichever metrics object is current.
             */
            private FontMetrics get$metrics() {
                if ((VFLG$metrics & 0x18) == 0) {
                    VFLG$metrics |= 0x400;
                } else if ((VFLG$metrics & 0x104) == 260) {
                    short oldFlags = VFLG$metrics;
                    VFLG$metrics = (short) (VFLG$metrics & ~0x18);
                    FontMetrics value = TextBoxSkin.this.get$fontMetrics();
                    VFLG$metrics |= 0x200;
                    if ((VFLG$metrics & 5) == 4) {
                        VFLG$metrics = oldFlags;
                        return value;
                    }
                    FontMetrics oldValue = metrics;
                    VFLG$metrics = (short) (VFLG$metrics & ~7 | 0x19);
                    // For reference values, onReplace runs when the identity changes or when bit
                    // 0x10 was clear before this computation. The starting flags (781) have that
                    // bit clear, so the first computed value always reaches onReplace, even a null
                    // equal to the field's initial value.
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        metrics = value;
                        onReplace$metrics(oldValue, value);
                    }
                }
                return metrics;
            }

            private void invalidate$metrics(int phase) {
                int bits = VFLG$metrics & 7;
                if ((bits & phase) == bits) {
                    VFLG$metrics = (short) (VFLG$metrics & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$metrics, childPhase);
                    // A new metrics object can change maxAscent, so cachedY is invalidated with
                    // it.
                    invalidate$cachedY(childPhase);
                }
            }

            private void onReplace$metrics(FontMetrics oldMetrics, FontMetrics newMetrics) {
                int maxAscent = FontMetrics.VOFF$maxAscent;
                // This moves the maxAscent dependency from the old metrics to the new one. Without
                // it, a change to the new metrics' maxAscent would not reach dependency 1 in
                // update$, and cachedY would go stale.
                FXBase.switchDependence$(this, oldMetrics, maxAscent, newMetrics, maxAscent, 1);
            }

            /**
             * This holds the skin's text region. Its onReplace keeps the padding and width
             * listeners on the current region.
             */
            private Region get$region() {
                if ((VFLG$region & 0x18) == 0) {
                    VFLG$region |= 0x400;
                } else if ((VFLG$region & 0x104) == 260) {
                    short oldFlags = VFLG$region;
                    VFLG$region = (short) (VFLG$region & ~0x18);
                    Region value = TextBoxSkin.this.get$textRegion();
                    VFLG$region |= 0x200;
                    if ((VFLG$region & 5) == 4) {
                        VFLG$region = oldFlags;
                        return value;
                    }
                    Region oldValue = region;
                    VFLG$region = (short) (VFLG$region & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        region = value;
                        onReplace$region(oldValue, value);
                    }
                }
                return region;
            }

            private void invalidate$region(int phase) {
                int bits = VFLG$region & 7;
                if ((bits & phase) == bits) {
                    VFLG$region = (short) (VFLG$region & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$region, childPhase);
                    // Everything read from the region depends on it: the three padding copies and
                    // the wrapping width.
                    invalidate$regionPadding(childPhase);
                    invalidate$leftPadding(childPhase);
                    invalidate$rightPadding(childPhase);
                    invalidate$cachedWrappingWidth(childPhase);
                }
            }

            /**
             * This moves the padding listener (dependency 5) and the width listener (dependency 6)
             * from the old region to the new one. Dependency 5 refreshes all three padding copies,
             * and dependency 6 refreshes only the wrapping width.
             */
            private void onReplace$region(Region oldRegion, Region newRegion) {
                int padding = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldRegion, padding, newRegion, padding, 5);
                int padding1 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldRegion, padding1, newRegion, padding1, 5);
                int padding2 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldRegion, padding2, newRegion, padding2, 5);
                // The width slot is asked of each region object itself. A null region on either
                // side uses slot 0.
                FXBase.switchDependence$(this, oldRegion, oldRegion == null ? 0 : oldRegion.getVOFF$width(), newRegion,
                        newRegion == null ? 0 : newRegion.getVOFF$width(), 6);
            }

            private Insets get$regionPadding() {
                if ((VFLG$regionPadding & 0x18) == 0) {
                    VFLG$regionPadding |= 0x400;
                } else if ((VFLG$regionPadding & 0x104) == 260) {
                    short oldFlags = VFLG$regionPadding;
                    VFLG$regionPadding = (short) (VFLG$regionPadding & ~0x18);
                    // regionPadding, leftPadding and rightPadding all hold the same
                    // region.padding. They are kept apart so each one attaches its own Insets
                    // dependency: top on 3, left on 0, right on 2. A null region leaves all three
                    // null.
                    Insets value = get$region() != null ? get$region().get$padding() : null;
                    VFLG$regionPadding |= 0x200;
                    if ((VFLG$regionPadding & 5) == 4) {
                        VFLG$regionPadding = oldFlags;
                        return value;
                    }
                    Insets oldValue = regionPadding;
                    VFLG$regionPadding = (short) (VFLG$regionPadding & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        regionPadding = value;
                        onReplace$regionPadding(oldValue, value);
                    }
                }
                return regionPadding;
            }

            private void invalidate$regionPadding(int phase) {
                int bits = VFLG$regionPadding & 7;
                if ((bits & phase) == bits) {
                    // A phase with bit 8 set stops here while region's flags match (flags & 5) ==
                    // 4. That is the same pattern under which a getter hands back a value without
                    // caching it.
                    if ((phase & 8) == 8 && (VFLG$region & 5) == 4) {
                        return;
                    }
                    VFLG$regionPadding = (short) (VFLG$regionPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$regionPadding, childPhase);
                    invalidate$cachedY(childPhase);
                }
            }

            /**
             * This moves the top-inset dependency (3) from the old Insets to the new one. It feeds
             * cachedY.
             */
            private void onReplace$regionPadding(Insets oldInsets, Insets newInsets) {
                int top = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldInsets, top, newInsets, top, 3);
            }

            public float get$cachedY() {
                if ((VFLG$cachedY & 0x18) == 0) {
                    VFLG$cachedY |= 0x400;
                } else if ((VFLG$cachedY & 0x104) == 260) {
                    short oldFlags = VFLG$cachedY;
                    VFLG$cachedY = (short) (VFLG$cachedY & ~0x18);
                    // The baseline sits below the top padding by the font's maximum ascent. For
                    // example, maxAscent 12 and padding top 3 give y = 15. A null metrics or
                    // padding contributes 0.
                    float value = (get$metrics() != null ? get$metrics().get$maxAscent() : 0.0F)
                            + (get$regionPadding() != null ? get$regionPadding().get$top() : 0.0F);
                    VFLG$cachedY |= 0x200;
                    if ((VFLG$cachedY & 5) == 4) {
                        VFLG$cachedY = oldFlags;
                        return value;
                    }
                    VFLG$cachedY = (short) (VFLG$cachedY & ~7 | 0x19);
                    cachedY = value;
                }
                return cachedY;
            }

            public void invalidate$cachedY(int phase) {
                int bits = VFLG$cachedY & 7;
                if ((bits & phase) == bits) {
                    // cachedY has two sources, so a bit-8 phase is dropped if either metrics or
                    // regionPadding matches (flags & 5) == 4.
                    if ((phase & 8) == 8 && ((VFLG$metrics & 5) == 4 || (VFLG$regionPadding & 5) == 4)) {
                        return;
                    }
                    VFLG$cachedY = (short) (VFLG$cachedY & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedY, phase & ~0x22);
                }
            }

            /**
             * This holds the skin's current input control. Replacing it moves every control
             * listener through onReplace$inputControl.
             */
            private TextInputControl get$inputControl() {
                if ((VFLG$inputControl & 0x18) == 0) {
                    VFLG$inputControl |= 0x400;
                } else if ((VFLG$inputControl & 0x104) == 260) {
                    short oldFlags = VFLG$inputControl;
                    VFLG$inputControl = (short) (VFLG$inputControl & ~0x18);
                    TextInputControl value = TextBoxSkin.this.get$textInputControl();
                    VFLG$inputControl |= 0x200;
                    if ((VFLG$inputControl & 5) == 4) {
                        VFLG$inputControl = oldFlags;
                        return value;
                    }
                    TextInputControl oldValue = inputControl;
                    VFLG$inputControl = (short) (VFLG$inputControl & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        inputControl = value;
                        onReplace$inputControl(oldValue, value);
                    }
                }
                return inputControl;
            }

            private void invalidate$inputControl(int phase) {
                int bits = VFLG$inputControl & 7;
                if ((bits & phase) == bits) {
                    VFLG$inputControl = (short) (VFLG$inputControl & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$inputControl, childPhase);
                    // Every value read from the control is invalidated. cachedFont, the
                    // coordinates and the layout values do not read the control and are left
                    // alone.
                    invalidate$cachedFill(childPhase);
                    invalidate$cachedContent(childPhase);
                    invalidate$dotStart(childPhase);
                    invalidate$markStart(childPhase);
                    invalidate$dotEnd(childPhase);
                    invalidate$markEnd(childPhase);
                    invalidate$cachedSelectionFill(childPhase);
                }
            }

            /**
             * This moves every listener on the control from the old one to the new one. The
             * listeners are rawText (7, fill and content), promptText (11, content), dot (10),
             * mark (9) and focused (8, selection fill). Without this, edits to a newly attached
             * control would not refresh the node.
             */
            private void onReplace$inputControl(TextInputControl oldControl, TextInputControl newControl) {
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$rawText, newControl, TextInputControl.VOFF$rawText, 7);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$rawText, newControl, TextInputControl.VOFF$rawText, 7);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$promptText, newControl, TextInputControl.VOFF$promptText, 11);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$rawText, newControl, TextInputControl.VOFF$rawText, 7);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$dot, newControl, TextInputControl.VOFF$dot, 10);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$mark, newControl, TextInputControl.VOFF$mark, 9);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$dot, newControl, TextInputControl.VOFF$dot, 10);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$mark, newControl, TextInputControl.VOFF$mark, 9);
                FXBase.switchDependence$(this, oldControl, Node.VOFF$focused, newControl, Node.VOFF$focused, 8);
            }

            /**
             * This picks the prompt fill or the text fill, depending on whether the raw text is
             * empty.
             */
            public Paint get$cachedFill() {
                if ((VFLG$cachedFill & 0x18) == 0) {
                    VFLG$cachedFill |= 0x400;
                } else if ((VFLG$cachedFill & 0x104) == 260) {
                    short oldFlags = VFLG$cachedFill;
                    VFLG$cachedFill = (short) (VFLG$cachedFill & ~0x18);
                    Paint value;
                    // An empty raw text shows the prompt fill. Without a control, "" is compared,
                    // so the prompt fill is used.
                    if (Checks.equals(get$inputControl() != null ? get$inputControl().get$rawText() : "", "")) {
                        value = TextBoxSkin.this.get$promptTextFill();
                    } else {
                        value = TextBoxSkin.this.get$textFill();
                    }
                    VFLG$cachedFill |= 0x200;
                    if ((VFLG$cachedFill & 5) == 4) {
                        VFLG$cachedFill = oldFlags;
                        return value;
                    }
                    VFLG$cachedFill = (short) (VFLG$cachedFill & ~7 | 0x19);
                    cachedFill = value;
                }
                return cachedFill;
            }

            public void invalidate$cachedFill(int phase) {
                int bits = VFLG$cachedFill & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$cachedFill = (short) (VFLG$cachedFill & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedFill, phase & ~0x22);
                }
            }

            /**
             * The font passes straight through from the skin. It has only one source, so its
             * invalidation has no early exit.
             */
            public Font get$cachedFont() {
                if ((VFLG$cachedFont & 0x18) == 0) {
                    VFLG$cachedFont |= 0x400;
                } else if ((VFLG$cachedFont & 0x104) == 260) {
                    short oldFlags = VFLG$cachedFont;
                    VFLG$cachedFont = (short) (VFLG$cachedFont & ~0x18);
                    Font value = TextBoxSkin.this.get$font();
                    VFLG$cachedFont |= 0x200;
                    if ((VFLG$cachedFont & 5) == 4) {
                        VFLG$cachedFont = oldFlags;
                        return value;
                    }
                    VFLG$cachedFont = (short) (VFLG$cachedFont & ~7 | 0x19);
                    cachedFont = value;
                }
                return cachedFont;
            }

            public void invalidate$cachedFont(int phase) {
                int bits = VFLG$cachedFont & 7;
                if ((bits & phase) == bits) {
                    VFLG$cachedFont = (short) (VFLG$cachedFont & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedFont, phase & ~0x22);
                }
            }

            /**
             * This picks the prompt text or the raw text. It is refreshed by rawText and
             * promptText, and by replacement of the control.
             */
            public String get$cachedContent() {
                if ((VFLG$cachedContent & 0x18) == 0) {
                    VFLG$cachedContent |= 0x400;
                } else if ((VFLG$cachedContent & 0x104) == 260) {
                    short oldFlags = VFLG$cachedContent;
                    VFLG$cachedContent = (short) (VFLG$cachedContent & ~0x18);
                    String value;
                    // An empty raw text shows the prompt text instead. With no control, both
                    // branches fall back to "", so the content is "".
                    if (Checks.equals(get$inputControl() != null ? get$inputControl().get$rawText() : "", "")) {
                        value = get$inputControl() != null ? get$inputControl().get$promptText() : "";
                    } else {
                        value = get$inputControl() != null ? get$inputControl().get$rawText() : "";
                    }
                    VFLG$cachedContent |= 0x200;
                    if ((VFLG$cachedContent & 5) == 4) {
                        VFLG$cachedContent = oldFlags;
                        return value;
                    }
                    VFLG$cachedContent = (short) (VFLG$cachedContent & ~7 | 0x19);
                    cachedContent = value;
                }
                return cachedContent;
            }

            public void invalidate$cachedContent(int phase) {
                int bits = VFLG$cachedContent & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$cachedContent = (short) (VFLG$cachedContent & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedContent, phase & ~0x22);
                }
            }

            /**
             * layoutX follows the skin's textTranslateX whether or not the box is multiline.
             */
            public float get$cachedLayoutX() {
                if ((VFLG$cachedLayoutX & 0x18) == 0) {
                    VFLG$cachedLayoutX |= 0x400;
                } else if ((VFLG$cachedLayoutX & 0x104) == 260) {
                    short oldFlags = VFLG$cachedLayoutX;
                    VFLG$cachedLayoutX = (short) (VFLG$cachedLayoutX & ~0x18);
                    float value = TextBoxSkin.this.get$textTranslateX();
                    VFLG$cachedLayoutX |= 0x200;
                    if ((VFLG$cachedLayoutX & 5) == 4) {
                        VFLG$cachedLayoutX = oldFlags;
                        return value;
                    }
                    VFLG$cachedLayoutX = (short) (VFLG$cachedLayoutX & ~7 | 0x19);
                    cachedLayoutX = value;
                }
                return cachedLayoutX;
            }

            public void invalidate$cachedLayoutX(int phase) {
                int bits = VFLG$cachedLayoutX & 7;
                if ((bits & phase) == bits) {
                    VFLG$cachedLayoutX = (short) (VFLG$cachedLayoutX & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedLayoutX, phase & ~0x22);
                }
            }

            public float get$cachedLayoutY() {
                if ((VFLG$cachedLayoutY & 0x18) == 0) {
                    VFLG$cachedLayoutY |= 0x400;
                } else if ((VFLG$cachedLayoutY & 0x104) == 260) {
                    short oldFlags = VFLG$cachedLayoutY;
                    VFLG$cachedLayoutY = (short) (VFLG$cachedLayoutY & ~0x18);
                    float value;
                    // Only multiline boxes follow textTranslateY. A single-line box stays at
                    // layoutY 0.
                    if (TextBoxSkin.this.get$TextBoxSkin$multiline()) {
                        value = TextBoxSkin.this.get$textTranslateY();
                    } else {
                        value = 0.0F;
                    }
                    VFLG$cachedLayoutY |= 0x200;
                    if ((VFLG$cachedLayoutY & 5) == 4) {
                        VFLG$cachedLayoutY = oldFlags;
                        return value;
                    }
                    VFLG$cachedLayoutY = (short) (VFLG$cachedLayoutY & ~7 | 0x19);
                    cachedLayoutY = value;
                }
                return cachedLayoutY;
            }

            public void invalidate$cachedLayoutY(int phase) {
                int bits = VFLG$cachedLayoutY & 7;
                if ((bits & phase) == bits) {
                    VFLG$cachedLayoutY = (short) (VFLG$cachedLayoutY & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedLayoutY, phase & ~0x22);
                }
            }

            private Insets get$leftPadding() {
                if ((VFLG$leftPadding & 0x18) == 0) {
                    VFLG$leftPadding |= 0x400;
                } else if ((VFLG$leftPadding & 0x104) == 260) {
                    short oldFlags = VFLG$leftPadding;
                    VFLG$leftPadding = (short) (VFLG$leftPadding & ~0x18);
                    Insets value = get$region() != null ? get$region().get$padding() : null;
                    VFLG$leftPadding |= 0x200;
                    if ((VFLG$leftPadding & 5) == 4) {
                        VFLG$leftPadding = oldFlags;
                        return value;
                    }
                    Insets oldValue = leftPadding;
                    VFLG$leftPadding = (short) (VFLG$leftPadding & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        leftPadding = value;
                        onReplace$leftPadding(oldValue, value);
                    }
                }
                return leftPadding;
            }

            private void invalidate$leftPadding(int phase) {
                int bits = VFLG$leftPadding & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$region & 5) == 4) {
                        return;
                    }
                    VFLG$leftPadding = (short) (VFLG$leftPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$leftPadding, childPhase);
                    // Changing only the left inset moves the wrapping width and nothing else.
                    invalidate$cachedWrappingWidth(childPhase);
                }
            }

            /**
             * This moves the left-inset dependency (0) from the old Insets to the new one.
             */
            private void onReplace$leftPadding(Insets oldInsets, Insets newInsets) {
                int left = Insets.VOFF$left;
                FXBase.switchDependence$(this, oldInsets, left, newInsets, left, 0);
            }

            private Insets get$rightPadding() {
                if ((VFLG$rightPadding & 0x18) == 0) {
                    VFLG$rightPadding |= 0x400;
                } else if ((VFLG$rightPadding & 0x104) == 260) {
                    short oldFlags = VFLG$rightPadding;
                    VFLG$rightPadding = (short) (VFLG$rightPadding & ~0x18);
                    Insets value = get$region() != null ? get$region().get$padding() : null;
                    VFLG$rightPadding |= 0x200;
                    if ((VFLG$rightPadding & 5) == 4) {
                        VFLG$rightPadding = oldFlags;
                        return value;
                    }
                    Insets oldValue = rightPadding;
                    VFLG$rightPadding = (short) (VFLG$rightPadding & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        rightPadding = value;
                        onReplace$rightPadding(oldValue, value);
                    }
                }
                return rightPadding;
            }

            private void invalidate$rightPadding(int phase) {
                int bits = VFLG$rightPadding & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$region & 5) == 4) {
                        return;
                    }
                    VFLG$rightPadding = (short) (VFLG$rightPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$rightPadding, childPhase);
                    invalidate$cachedWrappingWidth(childPhase);
                }
            }

            /**
             * This moves the right-inset dependency (2) from the old Insets to the new one.
             */
            private void onReplace$rightPadding(Insets oldInsets, Insets newInsets) {
                int right = Insets.VOFF$right;
                FXBase.switchDependence$(this, oldInsets, right, newInsets, right, 2);
            }

            public float get$cachedWrappingWidth() {
                if ((VFLG$cachedWrappingWidth & 0x18) == 0) {
                    VFLG$cachedWrappingWidth |= 0x400;
                } else if ((VFLG$cachedWrappingWidth & 0x104) == 260) {
                    short oldFlags = VFLG$cachedWrappingWidth;
                    VFLG$cachedWrappingWidth = (short) (VFLG$cachedWrappingWidth & ~0x18);
                    float value;
                    if (TextBoxSkin.this.get$TextBoxSkin$multiline()) {
                        // A multiline box wraps at the region width minus the left and right
                        // padding. For example, width 200 with left 4 and right 6 gives 200 - (4 +
                        // 6) = 190. A single-line box uses 0. With no region the paddings are null
                        // too, so the result is 0.
                        value = (get$region() != null ? get$region().get$width() : 0.0F)
                                - ((get$leftPadding() != null ? get$leftPadding().get$left() : 0.0F)
                                + (get$rightPadding() != null ? get$rightPadding().get$right() : 0.0F));
                    } else {
                        value = 0.0F;
                    }
                    VFLG$cachedWrappingWidth |= 0x200;
                    if ((VFLG$cachedWrappingWidth & 5) == 4) {
                        VFLG$cachedWrappingWidth = oldFlags;
                        return value;
                    }
                    VFLG$cachedWrappingWidth = (short) (VFLG$cachedWrappingWidth & ~7 | 0x19);
                    cachedWrappingWidth = value;
                }
                return cachedWrappingWidth;
            }

            public void invalidate$cachedWrappingWidth(int phase) {
                int bits = VFLG$cachedWrappingWidth & 7;
                if ((bits & phase) == bits) {
                    // cachedWrappingWidth is dropped for a bit-8 phase if any of leftPadding,
                    // rightPadding or region matches (flags & 5) == 4.
                    if ((phase & 8) == 8 && ((VFLG$leftPadding & 5) == 4 || (VFLG$rightPadding & 5) == 4
                            || (VFLG$region & 5) == 4)) {
                        return;
                    }
                    VFLG$cachedWrappingWidth = (short) (VFLG$cachedWrappingWidth & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedWrappingWidth, phase & ~0x22);
                }
            }

            private int get$dotStart() {
                if ((VFLG$dotStart & 0x18) == 0) {
                    VFLG$dotStart |= 0x400;
                } else if ((VFLG$dotStart & 0x104) == 260) {
                    short oldFlags = VFLG$dotStart;
                    VFLG$dotStart = (short) (VFLG$dotStart & ~0x18);
                    // dotStart and dotEnd both read the control's dot, and markStart and markEnd
                    // its mark. Each pair feeds only one of the selection bounds, so each bound
                    // has its own chain of dependencies. With no control they read 0.
                    int value = get$inputControl() != null ? get$inputControl().get$dot() : 0;
                    VFLG$dotStart |= 0x200;
                    if ((VFLG$dotStart & 5) == 4) {
                        VFLG$dotStart = oldFlags;
                        return value;
                    }
                    VFLG$dotStart = (short) (VFLG$dotStart & ~7 | 0x19);
                    dotStart = value;
                }
                return dotStart;
            }

            private void invalidate$dotStart(int phase) {
                int bits = VFLG$dotStart & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$dotStart = (short) (VFLG$dotStart & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$dotStart, childPhase);
                    // Either end moving may change the minimum, so the selection start is
                    // invalidated.
                    invalidate$cachedSelectionStart(childPhase);
                }
            }

            private int get$markStart() {
                if ((VFLG$markStart & 0x18) == 0) {
                    VFLG$markStart |= 0x400;
                } else if ((VFLG$markStart & 0x104) == 260) {
                    short oldFlags = VFLG$markStart;
                    VFLG$markStart = (short) (VFLG$markStart & ~0x18);
                    int value = get$inputControl() != null ? get$inputControl().get$mark() : 0;
                    VFLG$markStart |= 0x200;
                    if ((VFLG$markStart & 5) == 4) {
                        VFLG$markStart = oldFlags;
                        return value;
                    }
                    VFLG$markStart = (short) (VFLG$markStart & ~7 | 0x19);
                    markStart = value;
                }
                return markStart;
            }

            private void invalidate$markStart(int phase) {
                int bits = VFLG$markStart & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$markStart = (short) (VFLG$markStart & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$markStart, childPhase);
                    invalidate$cachedSelectionStart(childPhase);
                }
            }

            public int get$cachedSelectionStart() {
                if ((VFLG$cachedSelectionStart & 0x18) == 0) {
                    VFLG$cachedSelectionStart |= 0x400;
                } else if ((VFLG$cachedSelectionStart & 0x104) == 260) {
                    short oldFlags = VFLG$cachedSelectionStart;
                    VFLG$cachedSelectionStart = (short) (VFLG$cachedSelectionStart & ~0x18);
                    int value;
                    try {
                        // The lower of dot and mark starts the selection. For example, dot 7 and
                        // mark 3 give start 3. A runtime exception is reported to
                        // ErrorHandler.bindException, and 0 is used instead.
                        value = Math.min(get$dotStart(), get$markStart());
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        value = 0;
                    }
                    VFLG$cachedSelectionStart |= 0x200;
                    if ((VFLG$cachedSelectionStart & 5) == 4) {
                        VFLG$cachedSelectionStart = oldFlags;
                        return value;
                    }
                    VFLG$cachedSelectionStart = (short) (VFLG$cachedSelectionStart & ~7 | 0x19);
                    cachedSelectionStart = value;
                }
                return cachedSelectionStart;
            }

            public void invalidate$cachedSelectionStart(int phase) {
                int bits = VFLG$cachedSelectionStart & 7;
                if ((bits & phase) == bits) {
                    // This is the same rule as cachedY, applied to the two values that feed the
                    // selection start.
                    if ((phase & 8) == 8 && ((VFLG$markStart & 5) == 4 || (VFLG$dotStart & 5) == 4)) {
                        return;
                    }
                    VFLG$cachedSelectionStart = (short) (VFLG$cachedSelectionStart & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedSelectionStart, phase & ~0x22);
                }
            }

            private int get$dotEnd() {
                if ((VFLG$dotEnd & 0x18) == 0) {
                    VFLG$dotEnd |= 0x400;
                } else if ((VFLG$dotEnd & 0x104) == 260) {
                    short oldFlags = VFLG$dotEnd;
                    VFLG$dotEnd = (short) (VFLG$dotEnd & ~0x18);
                    int value = get$inputControl() != null ? get$inputControl().get$dot() : 0;
                    VFLG$dotEnd |= 0x200;
                    if ((VFLG$dotEnd & 5) == 4) {
                        VFLG$dotEnd = oldFlags;
                        return value;
                    }
                    VFLG$dotEnd = (short) (VFLG$dotEnd & ~7 | 0x19);
                    dotEnd = value;
                }
                return dotEnd;
            }

            private void invalidate$dotEnd(int phase) {
                int bits = VFLG$dotEnd & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$dotEnd = (short) (VFLG$dotEnd & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$dotEnd, childPhase);
                    // Either end moving may change the maximum, so the selection end is
                    // invalidated.
                    invalidate$cachedSelectionEnd(childPhase);
                }
            }

            private int get$markEnd() {
                if ((VFLG$markEnd & 0x18) == 0) {
                    VFLG$markEnd |= 0x400;
                } else if ((VFLG$markEnd & 0x104) == 260) {
                    short oldFlags = VFLG$markEnd;
                    VFLG$markEnd = (short) (VFLG$markEnd & ~0x18);
                    int value = get$inputControl() != null ? get$inputControl().get$mark() : 0;
                    VFLG$markEnd |= 0x200;
                    if ((VFLG$markEnd & 5) == 4) {
                        VFLG$markEnd = oldFlags;
                        return value;
                    }
                    VFLG$markEnd = (short) (VFLG$markEnd & ~7 | 0x19);
                    markEnd = value;
                }
                return markEnd;
            }

            private void invalidate$markEnd(int phase) {
                int bits = VFLG$markEnd & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$markEnd = (short) (VFLG$markEnd & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$markEnd, childPhase);
                    invalidate$cachedSelectionEnd(childPhase);
                }
            }

            public int get$cachedSelectionEnd() {
                if ((VFLG$cachedSelectionEnd & 0x18) == 0) {
                    VFLG$cachedSelectionEnd |= 0x400;
                } else if ((VFLG$cachedSelectionEnd & 0x104) == 260) {
                    short oldFlags = VFLG$cachedSelectionEnd;
                    VFLG$cachedSelectionEnd = (short) (VFLG$cachedSelectionEnd & ~0x18);
                    int value;
                    try {
                        // The higher of dot and mark ends the selection. For example, dot 7 and
                        // mark 3 give end 7, and dot equal to mark gives an empty range. A runtime
                        // exception is reported, and 0 is used.
                        value = Math.max(get$dotEnd(), get$markEnd());
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        value = 0;
                    }
                    VFLG$cachedSelectionEnd |= 0x200;
                    if ((VFLG$cachedSelectionEnd & 5) == 4) {
                        VFLG$cachedSelectionEnd = oldFlags;
                        return value;
                    }
                    VFLG$cachedSelectionEnd = (short) (VFLG$cachedSelectionEnd & ~7 | 0x19);
                    cachedSelectionEnd = value;
                }
                return cachedSelectionEnd;
            }

            public void invalidate$cachedSelectionEnd(int phase) {
                int bits = VFLG$cachedSelectionEnd & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && ((VFLG$markEnd & 5) == 4 || (VFLG$dotEnd & 5) == 4)) {
                        return;
                    }
                    VFLG$cachedSelectionEnd = (short) (VFLG$cachedSelectionEnd & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedSelectionEnd, phase & ~0x22);
                }
            }

            public Paint get$cachedSelectionFill() {
                if ((VFLG$cachedSelectionFill & 0x18) == 0) {
                    VFLG$cachedSelectionFill |= 0x400;
                } else if ((VFLG$cachedSelectionFill & 0x104) == 260) {
                    short oldFlags = VFLG$cachedSelectionFill;
                    VFLG$cachedSelectionFill = (short) (VFLG$cachedSelectionFill & ~0x18);
                    Paint value;
                    // Selected text uses the highlight fill only while the control has focus.
                    // Otherwise it keeps the normal text fill, and with no control it always does.
                    if (get$inputControl() != null && get$inputControl().get$focused()) {
                        value = TextBoxSkin.this.get$highlightTextFill();
                    } else {
                        value = TextBoxSkin.this.get$textFill();
                    }
                    VFLG$cachedSelectionFill |= 0x200;
                    if ((VFLG$cachedSelectionFill & 5) == 4) {
                        VFLG$cachedSelectionFill = oldFlags;
                        return value;
                    }
                    VFLG$cachedSelectionFill = (short) (VFLG$cachedSelectionFill & ~7 | 0x19);
                    cachedSelectionFill = value;
                }
                return cachedSelectionFill;
            }

            public void invalidate$cachedSelectionFill(int phase) {
                int bits = VFLG$cachedSelectionFill & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$cachedSelectionFill = (short) (VFLG$cachedSelectionFill & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedSelectionFill, phase & ~0x22);
                }
            }

            /**
             * This registers on the eleven skin variables the cached values read from. Each DEP
             * number is chosen so that update$ routes the notification to the right invalidations.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                // multiline is observed through dependency 4, which refreshes both the wrapping
                // width and layoutY.
                FXBase.addDependent$(TextBoxSkin.this, TextBoxSkin.VOFF$TextBoxSkin$multiline, this, DEP$multiline);
                // When the skin switches to another control, dependency 12 invalidates
                // inputControl. Its getter then moves every control listener through
                // onReplace$inputControl.
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textInputControl, this, DEP$textInputControl);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$promptTextFill, this, DEP$promptTextFill);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textLeft, this, DEP$textLeft);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$font, this, DEP$font);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$highlightTextFill, this, DEP$highlightTextFill);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textFill, this, DEP$textFill);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$fontMetrics, this, DEP$fontMetrics);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textTranslateY, this, DEP$textTranslateY);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textTranslateX, this, DEP$textTranslateX);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textRegion, this, DEP$textRegion);
            }

            public static int DCNT$() {
                return 22;
            }

            @Override
            public boolean update$(FXObject object, int depNum, int startPos, int endPos, int newLength, int phase) {
                // Each case acts only when the notifying object is the one this instance currently
                // holds, or the skin itself for the skin's own variables. A late notification from
                // a region, metrics, Insets or control that has since been replaced falls through
                // and returns false.
                switch (depNum) {
                    case 0:
                        if (object == leftPadding) {
                            invalidate$cachedWrappingWidth(phase);
                            return true;
                        }
                        break;
                    case 1:
                        if (object == metrics) {
                            invalidate$cachedY(phase);
                            return true;
                        }
                        break;
                    case 2:
                        if (object == rightPadding) {
                            invalidate$cachedWrappingWidth(phase);
                            return true;
                        }
                        break;
                    case 3:
                        if (object == regionPadding) {
                            invalidate$cachedY(phase);
                            return true;
                        }
                        break;
                    case 4:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedWrappingWidth(phase);
                            invalidate$cachedLayoutY(phase);
                            return true;
                        }
                        break;
                    case 5:
                        if (object == region) {
                            invalidate$regionPadding(phase);
                            invalidate$leftPadding(phase);
                            invalidate$rightPadding(phase);
                            return true;
                        }
                        break;
                    case 6:
                        if (object == region) {
                            invalidate$cachedWrappingWidth(phase);
                            return true;
                        }
                        break;
                    case 7:
                        if (object == inputControl) {
                            invalidate$cachedFill(phase);
                            invalidate$cachedContent(phase);
                            return true;
                        }
                        break;
                    case 8:
                        if (object == inputControl) {
                            invalidate$cachedSelectionFill(phase);
                            return true;
                        }
                        break;
                    case 9:
                        if (object == inputControl) {
                            invalidate$markStart(phase);
                            invalidate$markEnd(phase);
                            return true;
                        }
                        break;
                    case 10:
                        if (object == inputControl) {
                            invalidate$dotStart(phase);
                            invalidate$dotEnd(phase);
                            return true;
                        }
                        break;
                    case 11:
                        if (object == inputControl) {
                            invalidate$cachedContent(phase);
                            return true;
                        }
                        break;
                    case 12:
                        if (object == TextBoxSkin.this) {
                            invalidate$inputControl(phase);
                            return true;
                        }
                        break;
                    case 13:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedFill(phase);
                            return true;
                        }
                        break;
                    case 14:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedX(phase);
                            return true;
                        }
                        break;
                    case 15:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedFont(phase);
                            return true;
                        }
                        break;
                    case 16:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedSelectionFill(phase);
                            return true;
                        }
                        break;
                    case 17:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedFill(phase);
                            invalidate$cachedSelectionFill(phase);
                            return true;
                        }
                        break;
                    case 18:
                        if (object == TextBoxSkin.this) {
                            invalidate$metrics(phase);
                            return true;
                        }
                        break;
                    case 19:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedLayoutY(phase);
                            return true;
                        }
                        break;
                    case 20:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedLayoutX(phase);
                            return true;
                        }
                        break;
                    case 21:
                        if (object == TextBoxSkin.this) {
                            invalidate$region(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(object, depNum, startPos, endPos, newLength, phase);
                }
                return false;
            }

            /**
             * Reads go through the getters, so reading a stale value by number recomputes it
             * first.
             */
            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case VOFF$cachedX:
                        return get$cachedX();
                    case VOFF$metrics:
                        return get$metrics();
                    case VOFF$region:
                        return get$region();
                    case VOFF$regionPadding:
                        return get$regionPadding();
                    case VOFF$cachedY:
                        return get$cachedY();
                    case VOFF$inputControl:
                        return get$inputControl();
                    case VOFF$cachedFill:
                        return get$cachedFill();
                    case VOFF$cachedFont:
                        return get$cachedFont();
                    case VOFF$cachedContent:
                        return get$cachedContent();
                    case VOFF$cachedLayoutX:
                        return get$cachedLayoutX();
                    case VOFF$cachedLayoutY:
                        return get$cachedLayoutY();
                    // leftPadding and rightPadding are readable by number like the rest, although
                    // both hold the region's padding.
                    case VOFF$leftPadding:
                        return get$leftPadding();
                    case VOFF$rightPadding:
                        return get$rightPadding();
                    case VOFF$cachedWrappingWidth:
                        return get$cachedWrappingWidth();
                    case VOFF$dotStart:
                        return get$dotStart();
                    case VOFF$markStart:
                        return get$markStart();
                    case VOFF$cachedSelectionStart:
                        return get$cachedSelectionStart();
                    case VOFF$dotEnd:
                        return get$dotEnd();
                    case VOFF$markEnd:
                        return get$markEnd();
                    case VOFF$cachedSelectionEnd:
                        return get$cachedSelectionEnd();
                    case VOFF$cachedSelectionFill:
                        return get$cachedSelectionFill();
                    default:
                        return super.get$(varNum);
                }
            }

            /**
             * This writes the field directly. It does not touch flags, run onReplace or notify
             * dependents. Numbers are converted through Util.
             */
            @Override
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case VOFF$cachedX:
                        cachedX = Util.objectToFloat(value);
                        return;
                    case VOFF$metrics:
                        metrics = (FontMetrics) value;
                        return;
                    case VOFF$region:
                        region = (Region) value;
                        return;
                    case VOFF$regionPadding:
                        regionPadding = (Insets) value;
                        return;
                    case VOFF$cachedY:
                        cachedY = Util.objectToFloat(value);
                        return;
                    case VOFF$inputControl:
                        inputControl = (TextInputControl) value;
                        return;
                    case VOFF$cachedFill:
                        cachedFill = (Paint) value;
                        return;
                    case VOFF$cachedFont:
                        cachedFont = (Font) value;
                        return;
                    case VOFF$cachedContent:
                        cachedContent = (String) value;
                        return;
                    case VOFF$cachedLayoutX:
                        cachedLayoutX = Util.objectToFloat(value);
                        return;
                    case VOFF$cachedLayoutY:
                        cachedLayoutY = Util.objectToFloat(value);
                        return;
                    case VOFF$leftPadding:
                        leftPadding = (Insets) value;
                        return;
                    case VOFF$rightPadding:
                        rightPadding = (Insets) value;
                        return;
                    case VOFF$cachedWrappingWidth:
                        cachedWrappingWidth = Util.objectToFloat(value);
                        return;
                    case VOFF$dotStart:
                        dotStart = Util.objectToInt(value);
                        return;
                    case VOFF$markStart:
                        markStart = Util.objectToInt(value);
                        return;
                    case VOFF$cachedSelectionStart:
                        cachedSelectionStart = Util.objectToInt(value);
                        return;
                    case VOFF$dotEnd:
                        dotEnd = Util.objectToInt(value);
                        return;
                    case VOFF$markEnd:
                        markEnd = Util.objectToInt(value);
                        return;
                    case VOFF$cachedSelectionEnd:
                        cachedSelectionEnd = Util.objectToInt(value);
                        return;
                    case VOFF$cachedSelectionFill:
                        cachedSelectionFill = (Paint) value;
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            /**
             * This routes by variable number to the matching invalidation. Numbers outside 0 to 20
             * go to super.
             */
            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                    case VOFF$cachedX:
                        invalidate$cachedX(phase);
                        return;
                    case VOFF$metrics:
                        invalidate$metrics(phase);
                        return;
                    case VOFF$region:
                        invalidate$region(phase);
                        return;
                    case VOFF$regionPadding:
                        invalidate$regionPadding(phase);
                        return;
                    case VOFF$cachedY:
                        invalidate$cachedY(phase);
                        return;
                    case VOFF$inputControl:
                        invalidate$inputControl(phase);
                        return;
                    case VOFF$cachedFill:
                        invalidate$cachedFill(phase);
                        return;
                    case VOFF$cachedFont:
                        invalidate$cachedFont(phase);
                        return;
                    case VOFF$cachedContent:
                        invalidate$cachedContent(phase);
                        return;
                    case VOFF$cachedLayoutX:
                        invalidate$cachedLayoutX(phase);
                        return;
                    case VOFF$cachedLayoutY:
                        invalidate$cachedLayoutY(phase);
                        return;
                    case VOFF$leftPadding:
                        invalidate$leftPadding(phase);
                        return;
                    case VOFF$rightPadding:
                        invalidate$rightPadding(phase);
                        return;
                    case VOFF$cachedWrappingWidth:
                        invalidate$cachedWrappingWidth(phase);
                        return;
                    case VOFF$dotStart:
                        invalidate$dotStart(phase);
                        return;
                    case VOFF$markStart:
                        invalidate$markStart(phase);
                        return;
                    case VOFF$cachedSelectionStart:
                        invalidate$cachedSelectionStart(phase);
                        return;
                    case VOFF$dotEnd:
                        invalidate$dotEnd(phase);
                        return;
                    case VOFF$markEnd:
                        invalidate$markEnd(phase);
                        return;
                    case VOFF$cachedSelectionEnd:
                        invalidate$cachedSelectionEnd(phase);
                        return;
                    case VOFF$cachedSelectionFill:
                        invalidate$cachedSelectionFill(phase);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                        return;
                }
            }

            /**
             * This clears clearBits and then sets setBits on the chosen variable's flags. Passing
             * clearBits -1 wipes every bit before setting. The new flags are returned, widened
             * from short.
             */
            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case VOFF$cachedX:
                        return VFLG$cachedX = (short) (VFLG$cachedX & ~clearBits | setBits);
                    case VOFF$metrics:
                        return VFLG$metrics = (short) (VFLG$metrics & ~clearBits | setBits);
                    case VOFF$region:
                        return VFLG$region = (short) (VFLG$region & ~clearBits | setBits);
                    case VOFF$regionPadding:
                        return VFLG$regionPadding = (short) (VFLG$regionPadding & ~clearBits | setBits);
                    case VOFF$cachedY:
                        return VFLG$cachedY = (short) (VFLG$cachedY & ~clearBits | setBits);
                    case VOFF$inputControl:
                        return VFLG$inputControl = (short) (VFLG$inputControl & ~clearBits | setBits);
                    case VOFF$cachedFill:
                        return VFLG$cachedFill = (short) (VFLG$cachedFill & ~clearBits | setBits);
                    case VOFF$cachedFont:
                        return VFLG$cachedFont = (short) (VFLG$cachedFont & ~clearBits | setBits);
                    case VOFF$cachedContent:
                        return VFLG$cachedContent = (short) (VFLG$cachedContent & ~clearBits | setBits);
                    case VOFF$cachedLayoutX:
                        return VFLG$cachedLayoutX = (short) (VFLG$cachedLayoutX & ~clearBits | setBits);
                    case VOFF$cachedLayoutY:
                        return VFLG$cachedLayoutY = (short) (VFLG$cachedLayoutY & ~clearBits | setBits);
                    case VOFF$leftPadding:
                        return VFLG$leftPadding = (short) (VFLG$leftPadding & ~clearBits | setBits);
                    case VOFF$rightPadding:
                        return VFLG$rightPadding = (short) (VFLG$rightPadding & ~clearBits | setBits);
                    case VOFF$cachedWrappingWidth:
                        return VFLG$cachedWrappingWidth = (short) (VFLG$cachedWrappingWidth & ~clearBits | setBits);
                    case VOFF$dotStart:
                        return VFLG$dotStart = (short) (VFLG$dotStart & ~clearBits | setBits);
                    case VOFF$markStart:
                        return VFLG$markStart = (short) (VFLG$markStart & ~clearBits | setBits);
                    case VOFF$cachedSelectionStart:
                        return VFLG$cachedSelectionStart = (short) (VFLG$cachedSelectionStart & ~clearBits | setBits);
                    case VOFF$dotEnd:
                        return VFLG$dotEnd = (short) (VFLG$dotEnd & ~clearBits | setBits);
                    case VOFF$markEnd:
                        return VFLG$markEnd = (short) (VFLG$markEnd & ~clearBits | setBits);
                    case VOFF$cachedSelectionEnd:
                        return VFLG$cachedSelectionEnd = (short) (VFLG$cachedSelectionEnd & ~clearBits | setBits);
                    case VOFF$cachedSelectionFill:
                        return VFLG$cachedSelectionFill = (short) (VFLG$cachedSelectionFill & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * This runs the dummy constructor and then initialize$(false).
             */
            public Local$369() {
                this(false);
                initialize$(false);
            }

            public Local$369(boolean dummy) {
                super(dummy);
            }

            /**
             * This brings the cached values up to date, then builds and initializes one Text node
             * bound to them.
             */
            @ScriptPrivate
            public Text doit$$368() {
                // Each cached value whose flags still match (flags & 0x18) == 8 gets its default
                // applied before the Text node is built and starts reading from these values.
                if ((VFLG$cachedX & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedX);
                }
                if ((VFLG$cachedY & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedY);
                }
                if ((VFLG$cachedFill & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedFill);
                }
                if ((VFLG$cachedFont & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedFont);
                }
                if ((VFLG$cachedContent & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedContent);
                }
                if ((VFLG$cachedLayoutX & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedLayoutX);
                }
                if ((VFLG$cachedLayoutY & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedLayoutY);
                }
                if ((VFLG$cachedWrappingWidth & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedWrappingWidth);
                }
                if ((VFLG$cachedSelectionStart & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedSelectionStart);
                }
                if ((VFLG$cachedSelectionEnd & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedSelectionEnd);
                }
                if ((VFLG$cachedSelectionFill & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedSelectionFill);
                }
                @ScriptPrivate
                final class Text$ObjLit$48 extends Text implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$cachedFill;
                    public static int DEP$cachedSelectionEnd;
                    public static int DEP$cachedSelectionFill;
                    public static int DEP$cachedX;
                    public static int DEP$cachedLayoutX;
                    public static int DEP$cachedLayoutY;
                    public static int DEP$cachedSelectionStart;
                    public static int DEP$cachedContent;
                    public static int DEP$cachedY;
                    public static int DEP$cachedFont;
                    public static int DEP$cachedWrappingWidth;

                    static {
                        // The map has one entry per variable of the node. caretPosition and
                        // managed are marked in that order, which is why doit$$368 treats 1 as the
                        // caret and 2 as managed.
                        TextBoxSkin.MAP$Text$ObjLit$48 = FXBase.makeInitMap$(VCNT$(), VOFF$impl_caretPosition,
                                VOFF$managed);
                    }

                    @Override
                    public float get$x() {
                        if ((VFLG$x & 0x18) == 0) {
                            VFLG$x |= 0x400;
                        } else if ((VFLG$x & 0x104) == 260) {
                            short oldFlags = VFLG$x;
                            VFLG$x = (short) (VFLG$x & ~0x18);
                            float value;
                            try {
                                // An exception from the cached value is reported to
                                // ErrorHandler.bindException and replaced by the type's fallback:
                                // 0 for numbers, null for Paint and Font, "" for content.
                                value = Local$369.this.get$cachedX();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$x |= 0x200;
                            if ((VFLG$x & 5) == 4) {
                                VFLG$x = oldFlags;
                                return value;
                            }
                            float oldValue = $x;
                            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $x = value;
                                onReplace$x(oldValue, value);
                            }
                        }
                        return $x;
                    }

                    @Override
                    public float set$x(float value) {
                        // restrictSet$ checks the current flags before anything changes.
                        // Dependents are invalidated with 97 before the write and with 94 after
                        // it, so they see both sides of the change. The low flag bits end at 1.
                        restrictSet$(VFLG$x);
                        VFLG$x |= 0x200;
                        float oldValue = $x;
                        short oldFlags = VFLG$x;
                        VFLG$x |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$x(97);
                            $x = value;
                            invalidate$x(94);
                            onReplace$x(oldValue, value);
                        }
                        VFLG$x = (short) (VFLG$x & ~7 | 1);
                        return $x;
                    }

                    @Override
                    public float get$y() {
                        if ((VFLG$y & 0x18) == 0) {
                            VFLG$y |= 0x400;
                        } else if ((VFLG$y & 0x104) == 260) {
                            short oldFlags = VFLG$y;
                            VFLG$y = (short) (VFLG$y & ~0x18);
                            float value;
                            try {
                                value = Local$369.this.get$cachedY();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$y |= 0x200;
                            if ((VFLG$y & 5) == 4) {
                                VFLG$y = oldFlags;
                                return value;
                            }
                            float oldValue = $y;
                            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $y = value;
                                onReplace$y(oldValue, value);
                            }
                        }
                        return $y;
                    }

                    @Override
                    public float set$y(float value) {
                        restrictSet$(VFLG$y);
                        VFLG$y |= 0x200;
                        float oldValue = $y;
                        short oldFlags = VFLG$y;
                        VFLG$y |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$y(97);
                            $y = value;
                            invalidate$y(94);
                            onReplace$y(oldValue, value);
                        }
                        VFLG$y = (short) (VFLG$y & ~7 | 1);
                        return $y;
                    }

                    @Override
                    public Paint get$fill() {
                        if ((VFLG$fill & 0x18) == 0) {
                            VFLG$fill |= 0x400;
                        } else if ((VFLG$fill & 0x104) == 260) {
                            short oldFlags = VFLG$fill;
                            VFLG$fill = (short) (VFLG$fill & ~0x18);
                            Paint value;
                            try {
                                value = Local$369.this.get$cachedFill();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = null;
                            }
                            VFLG$fill |= 0x200;
                            if ((VFLG$fill & 5) == 4) {
                                VFLG$fill = oldFlags;
                                return value;
                            }
                            Paint oldValue = $fill;
                            VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $fill = value;
                                onReplace$fill(oldValue, value);
                            }
                        }
                        return $fill;
                    }

                    @Override
                    public Paint set$fill(Paint value) {
                        restrictSet$(VFLG$fill);
                        VFLG$fill |= 0x200;
                        Paint oldValue = $fill;
                        short oldFlags = VFLG$fill;
                        VFLG$fill |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$fill(97);
                            $fill = value;
                            invalidate$fill(94);
                            onReplace$fill(oldValue, value);
                        }
                        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                        return $fill;
                    }

                    @Override
                    public Font get$font() {
                        if ((VFLG$font & 0x18) == 0) {
                            VFLG$font |= 0x400;
                        } else if ((VFLG$font & 0x104) == 260) {
                            short oldFlags = VFLG$font;
                            VFLG$font = (short) (VFLG$font & ~0x18);
                            Font value;
                            try {
                                value = Local$369.this.get$cachedFont();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = null;
                            }
                            VFLG$font |= 0x200;
                            if ((VFLG$font & 5) == 4) {
                                VFLG$font = oldFlags;
                                return value;
                            }
                            Font oldValue = $font;
                            VFLG$font = (short) (VFLG$font & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $font = value;
                                onReplace$font(oldValue, value);
                            }
                        }
                        return $font;
                    }

                    @Override
                    public Font set$font(Font value) {
                        restrictSet$(VFLG$font);
                        VFLG$font |= 0x200;
                        Font oldValue = $font;
                        short oldFlags = VFLG$font;
                        VFLG$font |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$font(97);
                            $font = value;
                            invalidate$font(94);
                            onReplace$font(oldValue, value);
                        }
                        VFLG$font = (short) (VFLG$font & ~7 | 1);
                        return $font;
                    }

                    @Override
                    public String get$content() {
                        if ((VFLG$content & 0x18) == 0) {
                            VFLG$content |= 0x400;
                        } else if ((VFLG$content & 0x104) == 260) {
                            short oldFlags = VFLG$content;
                            VFLG$content = (short) (VFLG$content & ~0x18);
                            String value;
                            try {
                                value = Local$369.this.get$cachedContent();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = "";
                            }
                            VFLG$content |= 0x200;
                            if ((VFLG$content & 5) == 4) {
                                VFLG$content = oldFlags;
                                return value;
                            }
                            String oldValue = $content;
                            VFLG$content = (short) (VFLG$content & ~7 | 0x19);
                            // Content is compared with Checks.equals instead of identity, so a new
                            // but equal string does not reach onReplace$content.
                            if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
                                $content = value;
                                onReplace$content(oldValue, value);
                            }
                        }
                        return $content;
                    }

                    @Override
                    public String set$content(String value) {
                        restrictSet$(VFLG$content);
                        VFLG$content |= 0x200;
                        String oldValue = $content;
                        short oldFlags = VFLG$content;
                        VFLG$content |= 0x18;
                        // As with the getter, equality and not identity decides whether
                        // invalidation and onReplace$content run.
                        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
                            invalidate$content(97);
                            $content = value;
                            invalidate$content(94);
                            onReplace$content(oldValue, value);
                        }
                        VFLG$content = (short) (VFLG$content & ~7 | 1);
                        return $content;
                    }

                    @Override
                    public float get$layoutX() {
                        if ((VFLG$layoutX & 0x18) == 0) {
                            VFLG$layoutX |= 0x400;
                        } else if ((VFLG$layoutX & 0x104) == 260) {
                            short oldFlags = VFLG$layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~0x18);
                            float value;
                            try {
                                value = Local$369.this.get$cachedLayoutX();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$layoutX |= 0x200;
                            if ((VFLG$layoutX & 5) == 4) {
                                VFLG$layoutX = oldFlags;
                                return value;
                            }
                            float oldValue = $layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $layoutX = value;
                                onReplace$layoutX(oldValue, value);
                            }
                        }
                        return $layoutX;
                    }

                    @Override
                    public float set$layoutX(float value) {
                        restrictSet$(VFLG$layoutX);
                        VFLG$layoutX |= 0x200;
                        float oldValue = $layoutX;
                        short oldFlags = VFLG$layoutX;
                        VFLG$layoutX |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$layoutX(97);
                            $layoutX = value;
                            invalidate$layoutX(94);
                            onReplace$layoutX(oldValue, value);
                        }
                        VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
                        return $layoutX;
                    }

                    @Override
                    public float get$layoutY() {
                        if ((VFLG$layoutY & 0x18) == 0) {
                            VFLG$layoutY |= 0x400;
                        } else if ((VFLG$layoutY & 0x104) == 260) {
                            short oldFlags = VFLG$layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~0x18);
                            float value;
                            try {
                                value = Local$369.this.get$cachedLayoutY();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$layoutY |= 0x200;
                            if ((VFLG$layoutY & 5) == 4) {
                                VFLG$layoutY = oldFlags;
                                return value;
                            }
                            float oldValue = $layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $layoutY = value;
                                onReplace$layoutY(oldValue, value);
                            }
                        }
                        return $layoutY;
                    }

                    @Override
                    public float set$layoutY(float value) {
                        restrictSet$(VFLG$layoutY);
                        VFLG$layoutY |= 0x200;
                        float oldValue = $layoutY;
                        short oldFlags = VFLG$layoutY;
                        VFLG$layoutY |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$layoutY(97);
                            $layoutY = value;
                            invalidate$layoutY(94);
                            onReplace$layoutY(oldValue, value);
                        }
                        VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
                        return $layoutY;
                    }

                    @Override
                    public float get$wrappingWidth() {
                        if ((VFLG$wrappingWidth & 0x18) == 0) {
                            VFLG$wrappingWidth |= 0x400;
                        } else if ((VFLG$wrappingWidth & 0x104) == 260) {
                            short oldFlags = VFLG$wrappingWidth;
                            VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~0x18);
                            float value;
                            try {
                                value = Local$369.this.get$cachedWrappingWidth();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$wrappingWidth |= 0x200;
                            if ((VFLG$wrappingWidth & 5) == 4) {
                                VFLG$wrappingWidth = oldFlags;
                                return value;
                            }
                            float oldValue = $wrappingWidth;
                            VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $wrappingWidth = value;
                                onReplace$wrappingWidth(oldValue, value);
                            }
                        }
                        return $wrappingWidth;
                    }

                    @Override
                    public float set$wrappingWidth(float value) {
                        restrictSet$(VFLG$wrappingWidth);
                        VFLG$wrappingWidth |= 0x200;
                        float oldValue = $wrappingWidth;
                        short oldFlags = VFLG$wrappingWidth;
                        VFLG$wrappingWidth |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$wrappingWidth(97);
                            $wrappingWidth = value;
                            invalidate$wrappingWidth(94);
                            onReplace$wrappingWidth(oldValue, value);
                        }
                        VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | 1);
                        return $wrappingWidth;
                    }

                    @Override
                    public int get$impl_selectionStart() {
                        if ((VFLG$impl_selectionStart & 0x18) == 0) {
                            VFLG$impl_selectionStart |= 0x400;
                        } else if ((VFLG$impl_selectionStart & 0x104) == 260) {
                            short oldFlags = VFLG$impl_selectionStart;
                            VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~0x18);
                            int value;
                            try {
                                value = Local$369.this.get$cachedSelectionStart();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0;
                            }
                            VFLG$impl_selectionStart |= 0x200;
                            if ((VFLG$impl_selectionStart & 5) == 4) {
                                VFLG$impl_selectionStart = oldFlags;
                                return value;
                            }
                            int oldValue = $impl_selectionStart;
                            VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $impl_selectionStart = value;
                                onReplace$impl_selectionStart(oldValue, value);
                            }
                        }
                        return $impl_selectionStart;
                    }

                    @Override
                    public int set$impl_selectionStart(int value) {
                        restrictSet$(VFLG$impl_selectionStart);
                        VFLG$impl_selectionStart |= 0x200;
                        int oldValue = $impl_selectionStart;
                        short oldFlags = VFLG$impl_selectionStart;
                        VFLG$impl_selectionStart |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$impl_selectionStart(97);
                            $impl_selectionStart = value;
                            invalidate$impl_selectionStart(94);
                            onReplace$impl_selectionStart(oldValue, value);
                        }
                        VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~7 | 1);
                        return $impl_selectionStart;
                    }

                    @Override
                    public int get$impl_selectionEnd() {
                        if ((VFLG$impl_selectionEnd & 0x18) == 0) {
                            VFLG$impl_selectionEnd |= 0x400;
                        } else if ((VFLG$impl_selectionEnd & 0x104) == 260) {
                            short oldFlags = VFLG$impl_selectionEnd;
                            VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~0x18);
                            int value;
                            try {
                                value = Local$369.this.get$cachedSelectionEnd();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0;
                            }
                            VFLG$impl_selectionEnd |= 0x200;
                            if ((VFLG$impl_selectionEnd & 5) == 4) {
                                VFLG$impl_selectionEnd = oldFlags;
                                return value;
                            }
                            int oldValue = $impl_selectionEnd;
                            VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $impl_selectionEnd = value;
                                onReplace$impl_selectionEnd(oldValue, value);
                            }
                        }
                        return $impl_selectionEnd;
                    }

                    @Override
                    public int set$impl_selectionEnd(int value) {
                        restrictSet$(VFLG$impl_selectionEnd);
                        VFLG$impl_selectionEnd |= 0x200;
                        int oldValue = $impl_selectionEnd;
                        short oldFlags = VFLG$impl_selectionEnd;
                        VFLG$impl_selectionEnd |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$impl_selectionEnd(97);
                            $impl_selectionEnd = value;
                            invalidate$impl_selectionEnd(94);
                            onReplace$impl_selectionEnd(oldValue, value);
                        }
                        VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~7 | 1);
                        return $impl_selectionEnd;
                    }

                    @Override
                    public Paint get$impl_selectionFill() {
                        if ((VFLG$impl_selectionFill & 0x18) == 0) {
                            VFLG$impl_selectionFill |= 0x400;
                        } else if ((VFLG$impl_selectionFill & 0x104) == 260) {
                            short oldFlags = VFLG$impl_selectionFill;
                            VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~0x18);
                            Paint value;
                            try {
                                value = Local$369.this.get$cachedSelectionFill();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = null;
                            }
                            VFLG$impl_selectionFill |= 0x200;
                            if ((VFLG$impl_selectionFill & 5) == 4) {
                                VFLG$impl_selectionFill = oldFlags;
                                return value;
                            }
                            Paint oldValue = $impl_selectionFill;
                            VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $impl_selectionFill = value;
                                onReplace$impl_selectionFill(oldValue, value);
                            }
                        }
                        return $impl_selectionFill;
                    }

                    @Override
                    public Paint set$impl_selectionFill(Paint value) {
                        restrictSet$(VFLG$impl_selectionFill);
                        VFLG$impl_selectionFill |= 0x200;
                        Paint oldValue = $impl_selectionFill;
                        short oldFlags = VFLG$impl_selectionFill;
                        VFLG$impl_selectionFill |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$impl_selectionFill(97);
                            $impl_selectionFill = value;
                            invalidate$impl_selectionFill(94);
                            onReplace$impl_selectionFill(oldValue, value);
                        }
                        VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~7 | 1);
                        return $impl_selectionFill;
                    }

                    @Override
                    public void applyDefaults$(int varNum) {
                        // This acts only when varTestBits$(varNum, 56, 8) holds. Each bound
                        // property is invalidated with phase 65 and then 92. If its flags then
                        // have any 0x440 bit set, the getter is called at once so the value is
                        // pulled from Local$369. Other variables go to super.
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Text.VOFF$impl_selectionFill == varNum) {
                                invalidate$impl_selectionFill(65);
                                invalidate$impl_selectionFill(92);
                                if ((VFLG$impl_selectionFill & 0x440) != 0) {
                                    get$impl_selectionFill();
                                }
                                return;
                            }
                            if (Text.VOFF$impl_selectionEnd == varNum) {
                                invalidate$impl_selectionEnd(65);
                                invalidate$impl_selectionEnd(92);
                                if ((VFLG$impl_selectionEnd & 0x440) != 0) {
                                    get$impl_selectionEnd();
                                }
                                return;
                            }
                            if (Text.VOFF$impl_selectionStart == varNum) {
                                invalidate$impl_selectionStart(65);
                                invalidate$impl_selectionStart(92);
                                if ((VFLG$impl_selectionStart & 0x440) != 0) {
                                    get$impl_selectionStart();
                                }
                                return;
                            }
                            if (Text.VOFF$wrappingWidth == varNum) {
                                invalidate$wrappingWidth(65);
                                invalidate$wrappingWidth(92);
                                if ((VFLG$wrappingWidth & 0x440) != 0) {
                                    get$wrappingWidth();
                                }
                                return;
                            }
                            if (Node.VOFF$layoutY == varNum) {
                                invalidate$layoutY(65);
                                invalidate$layoutY(92);
                                if ((VFLG$layoutY & 0x440) != 0) {
                                    get$layoutY();
                                }
                                return;
                            }
                            if (Node.VOFF$layoutX == varNum) {
                                invalidate$layoutX(65);
                                invalidate$layoutX(92);
                                if ((VFLG$layoutX & 0x440) != 0) {
                                    get$layoutX();
                                }
                                return;
                            }
                            if (Text.VOFF$content == varNum) {
                                invalidate$content(65);
                                invalidate$content(92);
                                if ((VFLG$content & 0x440) != 0) {
                                    get$content();
                                }
                                return;
                            }
                            if (Text.VOFF$font == varNum) {
                                invalidate$font(65);
                                invalidate$font(92);
                                if ((VFLG$font & 0x440) != 0) {
                                    get$font();
                                }
                                return;
                            }
                            if (Shape.VOFF$fill == varNum) {
                                invalidate$fill(65);
                                invalidate$fill(92);
                                if ((VFLG$fill & 0x440) != 0) {
                                    get$fill();
                                }
                                return;
                            }
                            if (Text.VOFF$y == varNum) {
                                invalidate$y(65);
                                invalidate$y(92);
                                if ((VFLG$y & 0x440) != 0) {
                                    get$y();
                                }
                                return;
                            }
                            if (Text.VOFF$x == varNum) {
                                invalidate$x(65);
                                invalidate$x(92);
                                if ((VFLG$x & 0x440) != 0) {
                                    get$x();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // These literal variable numbers are Local$369's VOFF constants: 7
                        // cachedFont, 0 cachedX, 20 cachedSelectionFill, 16 cachedSelectionStart,
                        // 10 cachedLayoutY, 9 cachedLayoutX, 19 cachedSelectionEnd, 8
                        // cachedContent, 13 cachedWrappingWidth, 6 cachedFill and 4 cachedY.
                        // Renumbering any VOFF constant means updating the matching literal here.
                        FXBase.addDependent$(Local$369.this, 7, this, DEP$cachedFont);
                        FXBase.addDependent$(Local$369.this, 0, this, DEP$cachedX);
                        FXBase.addDependent$(Local$369.this, 20, this, DEP$cachedSelectionFill);
                        FXBase.addDependent$(Local$369.this, 16, this, DEP$cachedSelectionStart);
                        FXBase.addDependent$(Local$369.this, 10, this, DEP$cachedLayoutY);
                        FXBase.addDependent$(Local$369.this, 9, this, DEP$cachedLayoutX);
                        FXBase.addDependent$(Local$369.this, 19, this, DEP$cachedSelectionEnd);
                        FXBase.addDependent$(Local$369.this, 8, this, DEP$cachedContent);
                        FXBase.addDependent$(Local$369.this, 13, this, DEP$cachedWrappingWidth);
                        FXBase.addDependent$(Local$369.this, 6, this, DEP$cachedFill);
                        FXBase.addDependent$(Local$369.this, 4, this, DEP$cachedY);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            // The eleven dependency numbers sit just above the ones Text already
                            // uses. If Text.DCNT$() returns N, the total becomes N + 11.
                            // cachedFont gets N, cachedX N + 1, cachedSelectionFill N + 2,
                            // cachedSelectionStart N + 3, cachedLayoutY N + 4, cachedLayoutX N +
                            // 5, cachedSelectionEnd N + 6, cachedContent N + 7,
                            // cachedWrappingWidth N + 8, cachedFill N + 9 and cachedY N + 10.
                            int count = DCNT$ = Text.DCNT$() + 11;
                            DEP$cachedFill = count - 2;
                            DEP$cachedSelectionEnd = count - 5;
                            DEP$cachedSelectionFill = count - 9;
                            DEP$cachedX = count - 10;
                            DEP$cachedLayoutX = count - 6;
                            DEP$cachedLayoutY = count - 7;
                            DEP$cachedSelectionStart = count - 8;
                            DEP$cachedContent = count - 4;
                            DEP$cachedY = count - 1;
                            DEP$cachedFont = count - 11;
                            DEP$cachedWrappingWidth = count - 3;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject object, int depNum, int startPos, int endPos, int newLength, int phase) {
                        // The switch works on offsets below the total, so these cases cover
                        // exactly the eleven numbers assigned in DCNT$(). For example, cachedFont
                        // gives N - (N + 11) = -11. Any other number belongs to Text and goes to
                        // super.
                        switch (depNum - DCNT$) {
                            case -11:
                                if (object == Local$369.this) {
                                    invalidate$font(phase);
                                    return true;
                                }
                                break;
                            case -10:
                                if (object == Local$369.this) {
                                    invalidate$x(phase);
                                    return true;
                                }
                                break;
                            case -9:
                                if (object == Local$369.this) {
                                    invalidate$impl_selectionFill(phase);
                                    return true;
                                }
                                break;
                            case -8:
                                if (object == Local$369.this) {
                                    invalidate$impl_selectionStart(phase);
                                    return true;
                                }
                                break;
                            case -7:
                                if (object == Local$369.this) {
                                    invalidate$layoutY(phase);
                                    return true;
                                }
                                break;
                            case -6:
                                if (object == Local$369.this) {
                                    invalidate$layoutX(phase);
                                    return true;
                                }
                                break;
                            case -5:
                                if (object == Local$369.this) {
                                    invalidate$impl_selectionEnd(phase);
                                    return true;
                                }
                                break;
                            case -4:
                                if (object == Local$369.this) {
                                    invalidate$content(phase);
                                    return true;
                                }
                                break;
                            case -3:
                                if (object == Local$369.this) {
                                    invalidate$wrappingWidth(phase);
                                    return true;
                                }
                                break;
                            case -2:
                                if (object == Local$369.this) {
                                    invalidate$fill(phase);
                                    return true;
                                }
                                break;
                            case -1:
                                if (object == Local$369.this) {
                                    invalidate$y(phase);
                                    return true;
                                }
                                break;
                            default:
                                return super.update$(object, depNum, startPos, endPos, newLength, phase);
                        }
                        return false;
                    }

                    public Text$ObjLit$48() {
                        this(false);
                        initialize$(false);
                    }

                    public Text$ObjLit$48(boolean dummy) {
                        super(dummy);
                        // DCNT$() has to run here, before initVars$, because it assigns the DEP$
                        // numbers that initVars$ and update$ use. Until it runs, every DEP$ field
                        // of this class is still 0.
                        DCNT$();
                        // These are the eleven properties whose getters read Local$369. Each flag
                        // word keeps only bit 0x40 of its inherited value and takes 0x301 as its
                        // starting pattern.
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                        VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                        VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
                        VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & 0x40 | 0x301);
                        VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & 0x40 | 0x301);
                        VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & 0x40 | 0x301);
                        VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & 0x40 | 0x301);
                    }
                }
                // The dummy constructor skips initialize$, so its steps run here in this order.
                // initVars$ first registers the node on Local$369's cached values. Next,
                // caretPosition and managed have all their flag bits cleared (clearBits -1) and
                // bit 8 set, before the loop below.
                Text$ObjLit$48 textNode = new Text$ObjLit$48(true);
                textNode.initVars$();
                textNode.varChangeBits$(Text.VOFF$impl_caretPosition, -1, 8);
                textNode.varChangeBits$(Node.VOFF$managed, -1, 8);
                int count = textNode.count$();
                short[] initMap = TextBoxSkin.GETMAP$Text$ObjLit$48();
                // Every variable of the node gets bit 8 added without clearing anything. initMap
                // then chooses one setting per variable: 1 sets the caret position, 2 sets
                // managed, and anything else takes the default, which for the eleven bound
                // properties reads from Local$369.
                for (int ix = 0; ix < count; ix++) {
                    textNode.varChangeBits$(ix, 0, 8);
                    // Only caretPosition and managed get explicit values. Every other variable,
                    // including the bound ones, goes through applyDefaults$.
                    switch (initMap[ix]) {
                        case 1:
                            {
                                // The caret position is assigned once, from the control's dot, or
                                // 0 when there is no control. Text$ObjLit$48 overrides no getter
                                // for it, so this class does not keep it in step with later dot
                                // changes.
                                textNode.set$impl_caretPosition(TextBoxSkin.this.get$textInputControl() != null
                                        ? TextBoxSkin.this.get$textInputControl().get$dot() : 0);
                                break;
                            }
                        case 2:
                            {
                                // Unmanaged, so the parent's layout leaves this node alone and its
                                // position comes only from the bound x, y, layoutX and layoutY.
                                textNode.set$managed(false);
                                break;
                            }
                        default:
                            textNode.applyDefaults$(ix);
                            break;
                    }
                }
                // complete$ runs last, after every variable has been set or defaulted.
                textNode.complete$();
                return textNode;
            }
        }
        // Each call creates a fresh cache object, so every returned Text node has its own set of
        // cached values and listeners.
        return new Local$369().doit$$368();
    }
}
