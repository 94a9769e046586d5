package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.text.Text;

@Public
public class LabelSkin extends SkinBase implements FXObject {

    public static int VOFF$LabelSkin$textWrap;

    public static int VOFF$_$g2;

    public static int VOFF$_$h2;

    public static int VOFF$text;

    public static int VOFF$_$u2;

    public short VFLG$LabelSkin$label = 769;

    public short VFLG$LabelSkin$textWrap = 833;

    private short VFLG$labelText = 833;

    private short VFLG$labelGraphic = 833;

    private short VFLG$_$g2 = 781;

    private short VFLG$_$h2 = 781;

    public short VFLG$text = 1;

    private short VFLG$_$i2 = 781;

    private short VFLG$_$k2 = 781;

    private short VFLG$_$u2 = 781;

    @ScriptPrivate
    @SourceName("labelText")
    private String $labelText = "";

    @ScriptPrivate
    @SourceName("labelGraphic")
    private Node $labelGraphic;

    @ScriptPrivate
    @SourceName("_$g2")
    private Bounds $_$g2;

    @ScriptPrivate
    @SourceName("_$h2")
    private float $_$h2;

    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("text")
    public Text $text;

    @ScriptPrivate
    @SourceName("_$i2")
    private Node $_$i2;

    @ScriptPrivate
    @SourceName("_$j2")
    private int $_$j2 = 0;

    @ScriptPrivate
    @SourceName("_$k2")
    private Text $_$k2;

    @ScriptPrivate
    @SourceName("_$l2")
    private int $_$l2 = 0;

    @ScriptPrivate
    @SourceName("_$m2")
    private int $_$m2 = -1000;

    @ScriptPrivate
    @SourceName("_$n2")
    private int $_$n2 = -1000;

    @ScriptPrivate
    @SourceName("_$o2")
    private int $_$o2 = 0;

    @ScriptPrivate
    @SourceName("_$p2")
    private int $_$p2 = -1000;

    @ScriptPrivate
    @SourceName("_$q2")
    private int $_$q2 = 0;

    @ScriptPrivate
    @SourceName("_$r2")
    private int $_$r2 = 0;

    @ScriptPrivate
    @SourceName("_$s2")
    private int $_$s2 = 0;

    @ScriptPrivate
    @SourceName("_$t2")
    private boolean $_$t2 = false;

    @ScriptPrivate
    @SourceName("_$u2")
    private Sequence<? extends Node> $_$u2 = TypeInfo.getTypeInfo().emptySequence;

    public static int DEP$text$_$layoutBounds;

    public static int DEP$text$_$baselineOffset;

    public static int DEP$_$g2$_$minY;

    public static int DEP$text$_$layoutY;

    public static int DEP$text$_$translateY;

    public void invalidate$LabelSkin$textWrap(int varNum) {
        int state = VFLG$LabelSkin$textWrap & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$LabelSkin$textWrap = (short) (VFLG$LabelSkin$textWrap & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            notifyDependents$(VOFF$LabelSkin$textWrap, flags);
            if ((flags & 8) == 8 && (VFLG$LabelSkin$textWrap & 0x40) == 64) {
                get$LabelSkin$textWrap();
            }
        }
    }

    /**
     * Wrapping, text and graphic changes all change the label's preferred size, so each one
     * requests a new layout.
     */
    public void onReplace$LabelSkin$textWrap(boolean old, boolean now) {
        requestLayout();
    }

    private String get$labelText() {
        if ((VFLG$labelText & 0x18) == 0) {
            VFLG$labelText |= 0x400;
        } else if ((VFLG$labelText & 0x104) == 260) {
            short oldflags$ = VFLG$labelText;
            VFLG$labelText = (short) (VFLG$labelText & ~0x18 | 0);
            // A null label gives empty text. Text is compared by value below, so an equal string
            // does not trigger a layout.
            String varValue$ = get$LabelSkin$label() != null ? get$LabelSkin$label().get$text() : "";
            VFLG$labelText |= 0x200;
            if ((VFLG$labelText & 5) == 4) {
                VFLG$labelText = (short) oldflags$;
                return varValue$;
            }
            String oldValue$ = $labelText;
            VFLG$labelText = (short) (VFLG$labelText & ~7 | 0x19);
            if (!Checks.equals(oldValue$, varValue$) || (oldflags$ & 0x10) == 0) {
                $labelText = varValue$;
                onReplace$labelText(oldValue$, varValue$);
            }
        }
        return $labelText;
    }

    private void invalidate$labelText(int varNum) {
        int state = VFLG$labelText & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$labelText = (short) (VFLG$labelText & ~7 | varNum >> 4);
            if ((varNum & ~0x22 & 8) == 8 && (VFLG$labelText & 0x40) == 64) {
                get$labelText();
            }
        }
    }

    private void onReplace$labelText(String old, String now) {
        requestLayout();
    }

    private Node get$labelGraphic() {
        if ((VFLG$labelGraphic & 0x18) == 0) {
            VFLG$labelGraphic |= 0x400;
        } else if ((VFLG$labelGraphic & 0x104) == 260) {
            short oldflags$ = VFLG$labelGraphic;
            VFLG$labelGraphic = (short) (VFLG$labelGraphic & ~0x18 | 0);
            // A null label gives a null graphic. The graphic is compared by reference below.
            Node varValue$ = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic() : null;
            VFLG$labelGraphic |= 0x200;
            if ((VFLG$labelGraphic & 5) == 4) {
                VFLG$labelGraphic = (short) oldflags$;
                return varValue$;
            }
            Node oldValue$ = $labelGraphic;
            VFLG$labelGraphic = (short) (VFLG$labelGraphic & ~7 | 0x19);
            if (oldValue$ != varValue$ || (oldflags$ & 0x10) == 0) {
                $labelGraphic = varValue$;
                onReplace$labelGraphic(oldValue$, varValue$);
            }
        }
        return $labelGraphic;
    }

    private void invalidate$labelGraphic(int varNum) {
        int state = VFLG$labelGraphic & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$labelGraphic = (short) (VFLG$labelGraphic & ~7 | varNum >> 4);
            if ((varNum & ~0x22 & 8) == 8 && (VFLG$labelGraphic & 0x40) == 64) {
                get$labelGraphic();
            }
        }
    }

    private void onReplace$labelGraphic(Node old, Node now) {
        requestLayout();
    }

    private Bounds get$_$g2() {
        if ((VFLG$_$g2 & 0x18) == 0) {
            VFLG$_$g2 |= 0x400;
        } else if ((VFLG$_$g2 & 0x104) == 260) {
            short oldflags$ = VFLG$_$g2;
            VFLG$_$g2 = (short) (VFLG$_$g2 & ~0x18 | 0);
            Bounds varValue$ = get$text() != null ? get$text().get$layoutBounds() : null;
            VFLG$_$g2 |= 0x200;
            if ((VFLG$_$g2 & 5) == 4) {
                VFLG$_$g2 = (short) oldflags$;
                return varValue$;
            }
            Bounds oldValue$ = $_$g2;
            VFLG$_$g2 = (short) (VFLG$_$g2 & ~7 | 0x19);
            if (oldValue$ != varValue$ || (oldflags$ & 0x10) == 0) {
                $_$g2 = varValue$;
                onReplace$_$g2(oldValue$, varValue$);
            }
        }
        return $_$g2;
    }

    private void invalidate$_$g2(int varNum) {
        int state = VFLG$_$g2 & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && (VFLG$text & 5) == 4) {
                return;
            }
            VFLG$_$g2 = (short) (VFLG$_$g2 & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            notifyDependents$(VOFF$_$g2, flags);
            // The baseline reads these bounds, so it must be invalidated with them.
            invalidate$_$h2(flags);
        }
    }

    /**
     * Bounds replace one another as whole objects, so the minY dependency has to follow each new
     * instance.
     */
    private void onReplace$_$g2(Bounds old, Bounds now) {
        int minYOffset = Bounds.VOFF$minY;
        FXBase.switchDependence$(this, old, minYOffset, now, minYOffset, DEP$_$g2$_$minY);
    }

    // Baseline of the text node: layout bounds minY plus baseline offset, layoutY and translateY.
    private float get$_$h2() {
        if ((VFLG$_$h2 & 0x18) == 0) {
            VFLG$_$h2 |= 0x400;
        } else if ((VFLG$_$h2 & 0x104) == 260) {
            short oldflags$ = VFLG$_$h2;
            VFLG$_$h2 = (short) (VFLG$_$h2 & ~0x18 | 0);
            // Each missing part adds 0. For example, minY -12, baseline offset 12, layoutY 5 and
            // translateY 0 give a baseline of 5.
            float varValue$ = (get$_$g2() != null ? get$_$g2().get$minY() : 0.0F)
                    + (get$text() != null ? get$text().get$baselineOffset() : 0.0F)
                    + (get$text() != null ? get$text().get$layoutY() : 0.0F)
                    + (get$text() != null ? get$text().get$translateY() : 0.0F);
            VFLG$_$h2 |= 0x200;
            if ((VFLG$_$h2 & 5) == 4) {
                VFLG$_$h2 = (short) oldflags$;
                return varValue$;
            }
            // There is no replace hook here, so the value is stored even when it is unchanged.
            VFLG$_$h2 = (short) (VFLG$_$h2 & ~7 | 0x19);
            $_$h2 = varValue$;
        }
        return $_$h2;
    }

    private void invalidate$_$h2(int varNum) {
        int state = VFLG$_$h2 & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && ((VFLG$text & 5) == 4 || (VFLG$_$g2 & 5) == 4)) {
                return;
            }
            VFLG$_$h2 = (short) (VFLG$_$h2 & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            notifyDependents$(VOFF$_$h2, flags);
            // A baseline change is passed on to the skin's own baseline offset.
            invalidate$baselineOffset(flags);
        }
    }

    public Text get$text() {
        return $text;
    }

    public Text set$text(Text text) {
        restrictSet$(VFLG$text);
        VFLG$text |= 0x200;
        Text oldValue$ = $text;
        short oldFlags$ = VFLG$text;
        VFLG$text |= 0x18;
        // Text is compared by reference. Storing the same node again does nothing, unless bit 0x10
        // was clear before the call.
        if (oldValue$ != text || (oldFlags$ & 0x10) == 0) {
            // Dependents are invalidated once before and once after the write, so they see both
            // sides of the change.
            invalidate$text(97);
            $text = text;
            invalidate$text(94);
            onReplace$text(oldValue$, text);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    public void invalidate$text(int varNum) {
        int state = VFLG$text & 7;
        if ((state & varNum) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            notifyDependents$(VOFF$text, flags);
            // A new text node affects its bounds, the baseline and the text slot of the content.
            invalidate$_$g2(flags);
            invalidate$_$h2(flags);
            invalidate$_$k2(flags);
        }
    }

    /**
     * The dependencies on layout bounds, baseline offset, layoutY and translateY move from the old
     * node to the new one. Without this, the baseline would keep following the old node.
     */
    public void onReplace$text(Text old, Text now) {
        int layoutBoundsOffset = Node.VOFF$layoutBounds;
        FXBase.switchDependence$(this, old, layoutBoundsOffset, now, layoutBoundsOffset, DEP$text$_$layoutBounds);
        // The baseline offset's slot is looked up on each instance, with 0 for a null side.
        FXBase.switchDependence$(this, old, old == null ? 0 : old.getVOFF$baselineOffset(), now,
                now == null ? 0 : now.getVOFF$baselineOffset(), DEP$text$_$baselineOffset);
        int layoutYOffset = Node.VOFF$layoutY;
        FXBase.switchDependence$(this, old, layoutYOffset, now, layoutYOffset, DEP$text$_$layoutY);
        int translateYOffset = Node.VOFF$translateY;
        FXBase.switchDependence$(this, old, translateYOffset, now, translateYOffset, DEP$text$_$translateY);
    }

    private Node get$_$i2() {
        short oldFlags$ = VFLG$_$i2;
        return get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic() : null;
    }

    private void invalidate$_$i2(int varNum) {
        int state = VFLG$_$i2 & 7;
        boolean changed = (state & varNum) == state;
        if ((varNum & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
            return;
        }
        if (changed) {
            VFLG$_$i2 = (short) (VFLG$_$i2 & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            // A change to the graphic is reported in two calls. The first call opens or widens the
            // pending range r2..s2 and counts it in $_$o2. The second call re-reads the element
            // and closes the range. $_$t2 makes invalidations raised while the element is being
            // re-read ignored here.
            if ((VFLG$_$u2 & 0x80) == 128 && !$_$t2) {
                if ((flags & 8) == 0) {
                    // A negative $_$n2 means no range is pending (the -1000 marker restored
                    // below). The first change opens a range at the graphic's slot, index 0.
                    if ($_$n2 < 0) {
                        assert $_$n2 == -1000;
                        assert $_$o2 == 0;
                        $_$n2 = 0;
                        $_$m2 = 0;
                        $_$o2 = 1;
                        $_$q2 = 0;
                        $_$r2 = 0;
                        $_$s2 = $_$r2 + $_$j2;
                        invalidate$_$u2(0, -1000, -1000, 65);
                    } else {
                        $_$o2++;
                        if (0 < $_$m2) {
                            $_$r2 = 0;
                            $_$m2 = 0;
                        }
                        if (0 > $_$n2) {
                            $_$s2 = $_$j2;
                            $_$n2 = 0;
                        }
                    }
                } else {
                    assert 0 >= $_$m2 && 0 <= $_$n2;
                    assert $_$o2 > 0;
                    $_$o2--;
                    int oldCount = $_$j2;
                    $_$t2 = true;
                    // A null element occupies no slot, so each part counts 0 or 1.
                    $_$j2 = ($_$i2 = get$_$i2()) == null ? 0 : 1;
                    VFLG$_$i2 = (short) (VFLG$_$i2 & ~7 | 0x19);
                    $_$t2 = false;
                    int newCount = $_$j2;
                    // The cached total and the pending delta both move by the element's size
                    // change. For example, with a graphic and text present, opening at the graphic
                    // gives r2=0, s2=1, q2=0; if the graphic turns null, q2 becomes -1 and the
                    // notice reports range 0..1 replaced by length -1 + 1 = 0.
                    $_$p2 += newCount - oldCount;
                    $_$q2 += newCount - oldCount;
                    // Only the last pending change sends the combined notice, so several nested
                    // changes reach listeners as one replacement.
                    if ($_$o2 == 0) {
                        $_$n2 = -1000;
                        invalidate$_$u2($_$r2, $_$s2, $_$q2 + ($_$s2 - $_$r2), 92);
                    }
                }
            }
        }
    }

    private Text get$_$k2() {
        short oldFlags$ = VFLG$_$k2;
        return get$text();
    }

    private void invalidate$_$k2(int varNum) {
        int state = VFLG$_$k2 & 7;
        boolean changed = (state & varNum) == state;
        if ((varNum & 8) == 8 && (VFLG$text & 5) == 4) {
            return;
        }
        if (changed) {
            VFLG$_$k2 = (short) (VFLG$_$k2 & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            // This mirrors the graphic handler for the text slot. That slot starts after the
            // graphic, at index $_$j2, so its range begins there.
            if ((VFLG$_$u2 & 0x80) == 128 && !$_$t2) {
                if ((flags & 8) == 0) {
                    if ($_$n2 < 0) {
                        assert $_$n2 == -1000;
                        assert $_$o2 == 0;
                        $_$n2 = 1;
                        $_$m2 = 1;
                        $_$o2 = 1;
                        $_$q2 = 0;
                        $_$r2 = $_$j2;
                        $_$s2 = $_$r2 + $_$l2;
                        invalidate$_$u2(0, -1000, -1000, 65);
                    } else {
                        $_$o2++;
                        if (1 < $_$m2) {
                            $_$r2 = $_$j2;
                            $_$m2 = 1;
                        }
                        if (1 > $_$n2) {
                            $_$s2 = $_$j2 + $_$l2;
                            $_$n2 = 1;
                        }
                    }
                } else {
                    assert 1 >= $_$m2 && 1 <= $_$n2;
                    assert $_$o2 > 0;
                    $_$o2--;
                    int oldCount = $_$l2;
                    $_$t2 = true;
                    $_$l2 = ($_$k2 = get$_$k2()) == null ? 0 : 1;
                    VFLG$_$k2 = (short) (VFLG$_$k2 & ~7 | 0x19);
                    $_$t2 = false;
                    int newCount = $_$l2;
                    $_$p2 += newCount - oldCount;
                    $_$q2 += newCount - oldCount;
                    if ($_$o2 == 0) {
                        $_$n2 = -1000;
                        invalidate$_$u2($_$r2, $_$s2, $_$q2 + ($_$s2 - $_$r2), 92);
                    }
                }
            }
        }
    }

    private Sequence<? extends Node> get$_$u2() {
        // The empty sequence is kept until sizing has run at least once. Only then is a live
        // reference view created, so callers read elements through elem$_$u2.
        if ($_$u2 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$u2 & 0x100) == 256) {
            size$_$u2();
            if ($_$u2 == TypeInfo.getTypeInfo().emptySequence) {
                $_$u2 = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$_$u2);
            }
        }
        return $_$u2;
    }

    // The content sequence holds the label's graphic (if any) followed by the text node (if any).
    private Node elem$_$u2(int pos) {
        // Negative positions, and positions past the last element, yield null instead of throwing.
        if (pos < 0) {
            return null;
        }
        if ((VFLG$_$u2 & 0x80) == 0) {
            size$_$u2();
        }
        int base$ = 0;
        if ($_$o2 == 0) {
            int sz$ = base$ + $_$j2;
            if (pos < sz$) {
                return $_$i2;
            }
            int sz$_1 = sz$ + $_$l2;
            if (pos < sz$_1) {
                return $_$k2;
            }
        } else {
            // While a change is pending, an element whose flags have bit 4 set is read through its
            // getter. Otherwise the cached copy is used. Sizes and positions stay consistent with
            // what the element will become.
            int sz$ = base$ + ((VFLG$_$i2 & 4) == 4 ? get$_$i2() == null ? 0 : 1 : $_$j2);
            if (pos < sz$) {
                return (VFLG$_$i2 & 4) == 4 ? get$_$i2() : $_$i2;
            }
            int sz$_1 = sz$ + ((VFLG$_$k2 & 4) == 4 ? get$_$k2() == null ? 0 : 1 : $_$l2);
            if (pos < sz$_1) {
                return (VFLG$_$k2 & 4) == 4 ? get$_$k2() : $_$k2;
            }
        }
        return null;
    }

    private int size$_$u2() {
        // The first size request fills both element caches and sets the flags that later handlers
        // test. It then sends a start notice and a replacement of the empty range 0..0 with the
        // new count.
        if ((VFLG$_$u2 & 0x80) == 0) {
            $_$j2 = ($_$i2 = get$_$i2()) == null ? 0 : 1;
            VFLG$_$i2 = (short) (VFLG$_$i2 & ~7 | 0x19);
            $_$l2 = ($_$k2 = get$_$k2()) == null ? 0 : 1;
            VFLG$_$k2 = (short) (VFLG$_$k2 & ~7 | 0x19);
            int newCount$ = $_$j2 + $_$l2;
            VFLG$_$u2 |= 0x98;
            $_$p2 = newCount$;
            invalidate$_$u2(0, -1000, -1000, 65);
            invalidate$_$u2(0, 0, newCount$, 92);
            return newCount$;
        }
        // With nothing pending, the cached total from the last completed change is returned.
        return $_$o2 == 0 ? $_$p2
                : ((VFLG$_$i2 & 4) == 4 ? get$_$i2() == null ? 0 : 1 : $_$j2)
                + ((VFLG$_$k2 & 4) == 4 ? get$_$k2() == null ? 0 : 1 : $_$l2);
    }

    private void invalidate$_$u2(int start, int end, int newLength, int phase) {
        // Notices are sent only after bit 0x10 is set on the content flags, which the first sizing
        // does. Before that, there is nobody to tell.
        if ((VFLG$_$u2 & 0x10) == 16) {
            invalidate$content(start, end, newLength, phase);
            notifyDependents$(VOFF$_$u2, start, end, newLength, phase);
        }
    }
}
