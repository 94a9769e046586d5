package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.animation.KeyValueTarget;
import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.OverrunStyle;
import javafx.scene.text.Font;

@Public
public class LabelSkin extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    /**
     * These hold the skin's own variable offsets, which initVars$ in the nested class uses to
     * register for textWrap, label and font.
     */
    public static int VOFF$LabelSkin$label;
    public static int VOFF$font;
    public static int VOFF$LabelSkin$textWrap;
    private static int DCNT$ = -1;

    @ScriptPrivate
    @JavafxSignature(value="()Ljava/lang/String;")
    public com.sun.javafx.runtime.Pointer computeDisplayedTitle$bFunc$() {
        // The skin is captured so that getters inside the nested class read textWrap, label and
        // font from it.
        final LabelSkin skin = this;

        // Each variable keeps a flag word tracking its validity and binding state;
        // getters recompute invalid bound values on demand and invalidations are
        // propagated to the variables that depend on them.
        @com.sun.javafx.runtime.annotation.Package
        final class DisplayedTitle extends FXBase implements FXObject {

            /**
             * VCNT$, VCNT$() and count$() must all equal the number of VOFF slots, 0 to 13. Adding
             * a variable means changing all three and each switch below.
             */
            private static int VCNT$ = 14;
            public static final int VOFF$label = 0;
            public static final int VOFF$text = 1;
            public static final int VOFF$newline = 2;
            public static final int VOFF$hasNewline = 3;
            public static final int VOFF$font = 4;
            public static final int VOFF$labelText = 5;
            public static final int VOFF$width = 6;
            public static final int VOFF$overrunStyle = 7;
            public static final int VOFF$result = 8;
            public static final int VOFF$horizontalPosition = 9;
            public static final int VOFF$hasGraphic = 10;
            public static final int VOFF$graphic = 11;
            public static final int VOFF$graphicBounds = 12;
            public static final int VOFF$availableWidth = 13;

            /**
             * There are eleven dependency ids, 0 to 10. depCount and depCount$() must match them.
             */
            private static int depCount = 11;
            public static final int DEP$label$width = 5;
            public static final int DEP$font = 10;
            public static final int DEP$label$graphicHPos = 3;
            public static final int DEP$graphicBounds$width = 0;
            public static final int DEP$graphic$layoutBounds = 1;
            public static final int DEP$label$graphicTextGap = 7;
            public static final int DEP$label$textOverrun = 6;
            public static final int DEP$label$text = 4;
            public static final int DEP$label$graphic = 2;
            public static final int DEP$skinLabel = 9;
            public static final int DEP$textWrap = 8;

            public static int VCNT$() {
                return 14;
            }                        
            
            @Override public int count$() {
                return 14;
            }            

            @ScriptPrivate
            @SourceName(value="_$v2")
            private javafx.scene.control.Label label;
            private short label$FLAGS = 781;
            
            /**
             * Every getter in this class follows the same pattern. If neither bit of 0x18 is set,
             * the stored field is returned and 0x400 is recorded. The value is recomputed only
             * when both 0x100 and 0x4 are set. In every other case the stored field is returned.
             */
            private javafx.scene.control.Label get$label() {
                if ((label$FLAGS & 0x18) == 0) {
                    label$FLAGS |= 0x400;
                } else if ((label$FLAGS & 0x104) == 260) {
                    short $curFlags$label = label$FLAGS;
                    // Clearing 0x18 before computing means a nested read of this same variable
                    // during the computation returns the stored field and does not recurse.
                    label$FLAGS = (short) (label$FLAGS & ~0x18);
                    javafx.scene.control.Label of$label = skin.get$LabelSkin$label();
                    label$FLAGS |= 0x200;
                    // An invalidation may start while the value is being computed, leaving the low
                    // bits at 4 or 6. In that case the fresh value is returned but not stored, and
                    // the flags go back to their state on entry.
                    if ((label$FLAGS & 5) == 4) {
                        label$FLAGS = $curFlags$label;
                        return of$label;
                    }
                    javafx.scene.control.Label old = label;
                    // After a store, the low bits read 1 and 0x18 is set again, so later reads
                    // return the cached field until the next invalidation.
                    label$FLAGS = (short) (label$FLAGS & ~7 | 0x19);
                    // The dependency switch runs only when the label object actually changes, or
                    // on the first store. Re-reading the same label leaves the registrations
                    // alone.
                    if (old != of$label || ($curFlags$label & 0x10) == 0) {
                        label = of$label;
                        onReplaceLabel(old, of$label);
                    }
                }
                return label;
            }
            
            /**
             * Invalidation runs in phases. The low three bits of the flag word take the value
             * (flags >> 4), and only then is the change pushed to dependents and to every local
             * variable derived from the label.
             */
            private void invalidateLabel(int flags) {
                int m = label$FLAGS & 7;
                // A phase applies only if it covers every low bit now set. For example, result
                // starts at 801 (low bits 1). Phase 97 (0x61) passes and sets the low bits to 6.
                // Phase 94 (0x5E, low bits 6) then passes and sets them to 5.
                if ((m & flags) == m) {
                    label$FLAGS = (short) (label$FLAGS & ~7 | flags >> 4);
                    // Bits 0x22 are stripped before passing the phase on, so dependents see 97 as
                    // 65 and 94 as 92. These are the same pair applyDefaults$ sends.
                    flags &= ~0x22;
                    notifyDependents$(VOFF$label, flags);
                    // This order covers every variable whose getter reads get$label(). A new
                    // variable derived from label must be added here as well.
                    invalidateText(flags);
                    invalidateLabelText(flags);
                    invalidateOverrunStyle(flags);
                    invalidateResult(flags);
                    invalidateHorizontalPosition(flags);
                    invalidateHasGraphic(flags);
                    invalidateGraphic(flags);
                    invalidateAvailableWidth(flags);
                }
            }
            
            /**
             * Moves this object's registrations from the old label to the new one, for text,
             * textOverrun, graphicHPos, graphic, width and graphicTextGap. A null label on either
             * side uses offset 0.
             */
            private void onReplaceLabel(javafx.scene.control.Label old$label, javafx.scene.control.Label new$label) {
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$text(), new$label, new$label == null ? 0 : new$label.getVOFF$text(), DEP$label$text);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$text(), new$label, new$label == null ? 0 : new$label.getVOFF$text(), DEP$label$text);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$textOverrun(), new$label, new$label == null ? 0 : new$label.getVOFF$textOverrun(), DEP$label$textOverrun);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$text(), new$label, new$label == null ? 0 : new$label.getVOFF$text(), DEP$label$text);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$graphicHPos(), new$label, new$label == null ? 0 : new$label.getVOFF$graphicHPos(), DEP$label$graphicHPos);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$graphic(), new$label, new$label == null ? 0 : new$label.getVOFF$graphic(), DEP$label$graphic);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$graphic(), new$label, new$label == null ? 0 : new$label.getVOFF$graphic(), DEP$label$graphic);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$width(), new$label, new$label == null ? 0 : new$label.getVOFF$width(), DEP$label$width);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$graphicTextGap(), new$label, new$label == null ? 0 : new$label.getVOFF$graphicTextGap(), DEP$label$graphicTextGap);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$width(), new$label, new$label == null ? 0 : new$label.getVOFF$width(), DEP$label$width);
            }                        
                                    
            @ScriptPrivate
            @SourceName(value="_$w2")
            private String text = "";
            private short text$FLAGS = 781;
            
            private String get$text() {
                if ((text$FLAGS & 0x18) == 0) {
                    text$FLAGS |= 0x400;
                } else if ((text$FLAGS & 0x104) == 260) {
                    short $curFlags$text = text$FLAGS;
                    text$FLAGS = (short) (text$FLAGS & ~0x18);
                    // With no label the text is "", so the newline check and the clipped title see
                    // an empty string, never null.
                    String of$text = (get$label() != null) ? get$label().get$text() : "";
                    text$FLAGS |= 0x200;
                    if ((text$FLAGS & 5) == 4) {
                        text$FLAGS = $curFlags$text;
                        return of$text;
                    }
                    text$FLAGS = (short) (text$FLAGS & ~7 | 0x19);
                    text = of$text;
                }
                return text;
            }
            
            private void invalidateText(int flags) {
                int m = text$FLAGS & 7;
                if ((m & flags) == m) {
                    // When the phase has bit 8 set, this invalidation is dropped while label's low
                    // bits read 4 or 6, that is, bit 4 set and bit 1 clear. The same rule guards
                    // the other derived variables against their own inputs.
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    text$FLAGS = (short) (text$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$text, flags);
                    invalidateHasNewline(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$x2")
            private String newline = "";
            private short newline$FLAGS = 781;
            
            private String get$newline() {
                if ((newline$FLAGS & 0x18) == 0) {
                    newline$FLAGS |= 0x400;
                } else if ((newline$FLAGS & 0x104) == 260) {
                    short $curFlags$newline = newline$FLAGS;
                    newline$FLAGS = (short) (newline$FLAGS & ~0x18);
                    // Always "\n". hasNewline tests the label text against it.
                    String of$newline = "\n";
                    newline$FLAGS |= 0x200;
                    if ((newline$FLAGS & 5) == 4) {
                        newline$FLAGS = $curFlags$newline;
                        return of$newline;
                    }
                    newline$FLAGS = (short) (newline$FLAGS & ~7 | 0x19);
                    newline = of$newline;
                }
                return newline;
            }
            
            private void invalidateNewline(int flags) {
                int m = newline$FLAGS & 7;
                if ((m & flags) == m) {
                    newline$FLAGS = (short) (newline$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$newline, flags);
                    invalidateHasNewline(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$y2")
            private boolean hasNewline;
            private short hasNewline$FLAGS = 781;
            
            private boolean get$hasNewline() {
                if ((hasNewline$FLAGS & 0x18) == 0) {
                    hasNewline$FLAGS |= 0x400;
                } else if ((hasNewline$FLAGS & 0x104) == 260) {
                    short $curFlags$hasNewline = hasNewline$FLAGS;
                    hasNewline$FLAGS = (short) (hasNewline$FLAGS & ~0x18);
                    boolean of$hasNewline;
                    // A failing contains check is reported through ErrorHandler and counts as "no
                    // newline", so clipping still applies.
                    try {
                        of$hasNewline = com.sun.javafx.Utils.contains(get$text(), get$newline());
                    } catch (RuntimeException $e$) {
                        ErrorHandler.bindException($e$);
                        of$hasNewline = false;
                    }
                    hasNewline$FLAGS |= 0x200;
                    if ((hasNewline$FLAGS & 5) == 4) {
                        hasNewline$FLAGS = $curFlags$hasNewline;
                        return of$hasNewline;
                    }
                    hasNewline$FLAGS = (short) (hasNewline$FLAGS & ~7 | 0x19);
                    hasNewline = of$hasNewline;
                }
                return hasNewline;
            }
            
            private void invalidateHasNewline(int flags) {
                int m = hasNewline$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && ((newline$FLAGS & 5) == 4 || (text$FLAGS & 5) == 4)) {
                        return;
                    }
                    hasNewline$FLAGS = (short) (hasNewline$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$hasNewline, flags);
                    invalidateResult(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$z2")
            private javafx.scene.text.Font font;
            private short font$FLAGS = 781;
            
            private javafx.scene.text.Font get$font() {
                if ((font$FLAGS & 0x18) == 0) {
                    font$FLAGS |= 0x400;
                } else if ((font$FLAGS & 0x104) == 260) {
                    short $curFlags$font = font$FLAGS;
                    font$FLAGS = (short) (font$FLAGS & ~0x18);
                    javafx.scene.text.Font of$font = skin.get$font();
                    font$FLAGS |= 0x200;
                    if ((font$FLAGS & 5) == 4) {
                        font$FLAGS = $curFlags$font;
                        return of$font;
                    }
                    font$FLAGS = (short) (font$FLAGS & ~7 | 0x19);
                    font = of$font;
                }
                return font;
            }
            
            private void invalidateFont(int flags) {
                int m = font$FLAGS & 7;
                if ((m & flags) == m) {
                    font$FLAGS = (short) (font$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$font, flags);
                    invalidateResult(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$A2")
            private String labelText = "";
            private short labelText$FLAGS = 781;
            
            private String get$labelText() {
                if ((labelText$FLAGS & 0x18) == 0) {
                    labelText$FLAGS |= 0x400;
                } else if ((labelText$FLAGS & 0x104) == 260) {
                    short $curFlags$labelText = labelText$FLAGS;
                    labelText$FLAGS = (short) (labelText$FLAGS & ~0x18);
                    String of$labelText = (get$label() != null) ? get$label().get$text() : "";
                    labelText$FLAGS |= 0x200;
                    if ((labelText$FLAGS & 5) == 4) {
                        labelText$FLAGS = $curFlags$labelText;
                        return of$labelText;
                    }
                    labelText$FLAGS = (short) (labelText$FLAGS & ~7 | 0x19);
                    labelText = of$labelText;
                }
                return labelText;
            }
            
            private void invalidateLabelText(int flags) {
                int m = labelText$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    labelText$FLAGS = (short) (labelText$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$labelText, flags);
                    invalidateResult(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$B2")
            private float width;
            private short width$FLAGS = 781;
            
            private float get$width() {
                if ((width$FLAGS & 0x18) == 0) {
                    width$FLAGS |= 0x400;
                } else if ((width$FLAGS & 0x104) == 260) {
                    short $curFlags$width = width$FLAGS;
                    width$FLAGS = (short) (width$FLAGS & ~0x18);
                    // Mirrors availableWidth. This copy is what the clipping step compares between
                    // recomputes.
                    float of$width = getAvailableWidth();
                    width$FLAGS |= 0x200;
                    if ((width$FLAGS & 5) == 4) {
                        width$FLAGS = $curFlags$width;
                        return of$width;
                    }
                    width$FLAGS = (short) (width$FLAGS & ~7 | 0x19);
                    width = of$width;
                }
                return width;
            }
            
            private void invalidateWidth(int flags) {
                int m = width$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (availableWidth$FLAGS & 5) == 4) {
                        return;
                    }
                    width$FLAGS = (short) (width$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$width, flags);
                    invalidateResult(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$C2")
            private javafx.scene.control.OverrunStyle overrunStyle;
            private short overrunStyle$FLAGS = 781;
            
            private javafx.scene.control.OverrunStyle get$overrunStyle() {
                if ((overrunStyle$FLAGS & 0x18) == 0) {
                    overrunStyle$FLAGS |= 0x400;
                } else if ((overrunStyle$FLAGS & 0x104) == 260) {
                    short $curFlags$overrunStyle = overrunStyle$FLAGS;
                    overrunStyle$FLAGS = (short) (overrunStyle$FLAGS & ~0x18);
                    // With no label the overrun style is null, and that null is what the clipping
                    // step receives.
                    javafx.scene.control.OverrunStyle of$overrunStyle = (get$label() != null) ? get$label().get$textOverrun() : null;
                    overrunStyle$FLAGS |= 0x200;
                    if ((overrunStyle$FLAGS & 5) == 4) {
                        overrunStyle$FLAGS = $curFlags$overrunStyle;
                        return of$overrunStyle;
                    }
                    overrunStyle$FLAGS = (short) (overrunStyle$FLAGS & ~7 | 0x19);
                    overrunStyle = of$overrunStyle;
                }
                return overrunStyle;
            }
            
            private void invalidateOverrunStyle(int flags) {
                int m = overrunStyle$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    overrunStyle$FLAGS = (short) (overrunStyle$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$overrunStyle, flags);
                    invalidateResult(flags);
                }
            }

            @com.sun.javafx.runtime.annotation.Package
            @SourceName(value="$bFuncRes$")
            public String result = "";
            /**
             * The public variables start at 801 (0x321, low bits 1), and the private ones below at
             * 781 (0x30D, low bits 5). The phase check therefore treats the two groups differently
             * until they are first invalidated.
             */
            public short result$FLAGS = 801;
            
            /**
             * Builds the text the label shows, lazily and cached. Reads return the stored value
             * unless the flag word calls for a recompute.
             */
            public String getResult() {
                if ((result$FLAGS & 0x18) == 0) {
                    result$FLAGS |= 0x400;
                } else if ((result$FLAGS & 0x104) == 260) {
                    short $curFlags$result = result$FLAGS;
                    result$FLAGS = (short) (result$FLAGS & ~0x18);
                    String of$result;
                    try {
                        // Clipping is bypassed when the skin wraps text or the text holds a
                        // newline; the label's text is then returned whole, or "" when there is no
                        // label.
                        if (skin.get$LabelSkin$textWrap() || get$hasNewline()) {
                            of$result = (get$label() != null) ? get$label().get$text() : "";
                        } else {
                            // These two steps put horizontalPosition and availableWidth back to
                            // their defaults before the clipped text is computed, so the width
                            // read below is built from the label's current graphic and width.
                            horizontalPosition$FLAGS = (short) (horizontalPosition$FLAGS & ~0x38 | 8);
                            applyDefaults$(VOFF$horizontalPosition);
                            availableWidth$FLAGS = (short) (availableWidth$FLAGS & ~0x38 | 8);
                            applyDefaults$(VOFF$availableWidth);
                            // The stored fields are read before their getters run, so each pair
                            // holds the last cached value and the current one.
                            javafx.scene.text.Font $old$font = font;
                            javafx.scene.text.Font $new$font = get$font();
                            String $old$labelText = labelText;
                            String $new$labelText = get$labelText();
                            float $old$width = width;
                            float $new$width = get$width();
                            javafx.scene.control.OverrunStyle $old$overrunStyle = overrunStyle;
                            javafx.scene.control.OverrunStyle $new$overrunStyle = get$overrunStyle();
                            // Clipping runs again only when an input reference changed, or when
                            // result has never been stored (0x10 clear in the flags saved on
                            // entry). Otherwise the previous result is kept. The comparisons are
                            // by reference, not by equals.
                            if (($old$font != $new$font) || ($old$labelText != $new$labelText) || ($old$width != $new$width) || ($old$overrunStyle != $new$overrunStyle) || (($curFlags$result & 0x10) == 0)) {
                                of$result = Utils.computeClippedText($new$font, $new$labelText, $new$width, $new$overrunStyle);
                            } else {
                                of$result = result;
                            }
                        }
                    } catch (RuntimeException $e$) {
                        // Any runtime failure while computing the title is handed to
                        // ErrorHandler.bindException, and the title becomes "" rather than the
                        // exception reaching the reader.
                        ErrorHandler.bindException($e$);
                        of$result = "";
                    }
                    result$FLAGS |= 0x200;
                    if ((result$FLAGS & 5) == 4) {
                        result$FLAGS = $curFlags$result;
                        return of$result;
                    }
                    result$FLAGS = (short) (result$FLAGS & ~7 | 0x19);
                    result = of$result;
                }
                return result;
            }
            
            /**
             * Stores an explicit title. Dependents are invalidated in two phases only when the
             * value differs by Checks.equals, or when nothing has been stored yet.
             */
            public String setResult(String value) {
                restrictSet$(result$FLAGS);
                result$FLAGS |= 0x200;
                String $old$result = result;
                String $new$result = value;
                short $flags$ = result$FLAGS;
                result$FLAGS |= 0x18;
                if (!Checks.equals($old$result, $new$result) || ($flags$ & 0x10) == 0) {
                    // The first phase runs before the field is written and the second after it, so
                    // dependents are notified on both sides of the change.
                    invalidateResult(97);
                    result = $new$result;
                    invalidateResult(94);
                }
                // Whatever happened above, the low bits end at 1 after a set.
                result$FLAGS = (short) (result$FLAGS & ~7 | 1);
                return result;
            }
            
            public void invalidateResult(int flags) {
                int m = result$FLAGS & 7;
                if ((m & flags) == m) {
                    // With bit 8 set, result is left untouched while any of its six inputs has low
                    // bits 4 or 6.
                    if ((flags & 8) == 8 && ((font$FLAGS & 5) == 4 || (hasNewline$FLAGS & 5) == 4 || (labelText$FLAGS & 5) == 4
                            || (overrunStyle$FLAGS & 5) == 4 || (label$FLAGS & 5) == 4 || (width$FLAGS & 5) == 4)) {
                        return;
                    }
                    result$FLAGS = (short) (result$FLAGS & ~7 | flags >> 4);
                    // result is the end of the chain: it notifies outside dependents only and
                    // cascades to no local variable.
                    notifyDependents$(VOFF$result, flags & ~0x22);
                }
            }

            @Def
            @ScriptPrivate
            @SourceName(value="horizontalPosition")
            public boolean horizontalPosition;
            public short horizontalPosition$FLAGS = 801;
            
            public boolean getHorizontalPosition() {
                if ((horizontalPosition$FLAGS & 0x18) == 0) {
                    horizontalPosition$FLAGS |= 0x400;
                } else if ((horizontalPosition$FLAGS & 0x104) == 260) {
                    short $curFlags$horizontalPosition = horizontalPosition$FLAGS;
                    horizontalPosition$FLAGS = (short) (horizontalPosition$FLAGS & ~0x18);
                    // This is true unless the label's graphicHPos equals HPos.CENTER. Only then is
                    // the graphic's width taken off the available width.
                    boolean of$horizontalPosition = !Checks.equals((get$label() != null) ? get$label().get$graphicHPos() : null, HPos.CENTER);
                    horizontalPosition$FLAGS |= 0x200;
                    if ((horizontalPosition$FLAGS & 5) == 4) {
                        horizontalPosition$FLAGS = $curFlags$horizontalPosition;
                        return of$horizontalPosition;
                    }
                    horizontalPosition$FLAGS = (short) (horizontalPosition$FLAGS & ~7 | 0x19);
                    horizontalPosition = of$horizontalPosition;
                }
                return horizontalPosition;
            }
            
            public void invalidateHorizontalPosition(int flags) {
                int m = horizontalPosition$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    horizontalPosition$FLAGS = (short) (horizontalPosition$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$horizontalPosition, flags);
                    invalidateAvailableWidth(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$D2")
            private boolean hasGraphic;
            private short hasGraphic$FLAGS = 781;
            
            private boolean get$hasGraphic() {
                if ((hasGraphic$FLAGS & 0x18) == 0) {
                    hasGraphic$FLAGS |= 0x400;
                } else if ((hasGraphic$FLAGS & 0x104) == 260) {
                    short $curFlags$hasGraphic = hasGraphic$FLAGS;
                    hasGraphic$FLAGS = (short) (hasGraphic$FLAGS & ~0x18);
                    // This is true only when a label exists and its graphic is not null.
                    boolean of$hasGraphic = ((get$label() != null) ? get$label().get$graphic() : null) != null;
                    hasGraphic$FLAGS |= 0x200;
                    if ((hasGraphic$FLAGS & 5) == 4) {
                        hasGraphic$FLAGS = $curFlags$hasGraphic;
                        return of$hasGraphic;
                    }
                    hasGraphic$FLAGS = (short) (hasGraphic$FLAGS & ~7 | 0x19);
                    hasGraphic = of$hasGraphic;
                }
                return hasGraphic;
            }
            
            private void invalidateHasGraphic(int flags) {
                int m = hasGraphic$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    hasGraphic$FLAGS = (short) (hasGraphic$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$hasGraphic, flags);
                    invalidateAvailableWidth(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$E2")
            private javafx.scene.Node graphic;
            private short graphic$FLAGS = 781;
            
            private javafx.scene.Node get$graphic() {
                if ((graphic$FLAGS & 0x18) == 0) {
                    graphic$FLAGS |= 0x400;
                } else if ((graphic$FLAGS & 0x104) == 260) {
                    short $curFlags$graphic = graphic$FLAGS;
                    graphic$FLAGS = (short) (graphic$FLAGS & ~0x18);
                    javafx.scene.Node of$graphic = (get$label() != null) ? get$label().get$graphic() : null;
                    graphic$FLAGS |= 0x200;
                    if ((graphic$FLAGS & 5) == 4) {
                        graphic$FLAGS = $curFlags$graphic;
                        return of$graphic;
                    }
                    javafx.scene.Node old = graphic;
                    graphic$FLAGS = (short) (graphic$FLAGS & ~7 | 0x19);
                    if (old != of$graphic || ($curFlags$graphic & 0x10) == 0) {
                        graphic = of$graphic;
                        onReplaceGraphic(old, of$graphic);
                    }
                }
                return graphic;
            }
            
            private void invalidateGraphic(int flags) {
                int m = graphic$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    graphic$FLAGS = (short) (graphic$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$graphic, flags);
                    // A new graphic changes the bounds source, so graphicBounds is invalidated
                    // with it, and availableWidth after that.
                    invalidateGraphicBounds(flags);
                }
            }
            
            /**
             * Moves the layoutBounds registration to the new graphic, so bounds changes on the old
             * node are no longer received.
             */
            private void onReplaceGraphic(javafx.scene.Node old$graphic, javafx.scene.Node new$graphic) {
                int layoutBoundsOffset = javafx.scene.Node.VOFF$layoutBounds;
                switchDependence$(DisplayedTitle.this, old$graphic, layoutBoundsOffset, new$graphic, layoutBoundsOffset, DEP$graphic$layoutBounds);
            }                        
                                    
            @ScriptPrivate
            @SourceName(value="_$F2")
            private javafx.geometry.Bounds graphicBounds;
            private short graphicBounds$FLAGS = 781;
            
            private javafx.geometry.Bounds get$graphicBounds() {
                if ((graphicBounds$FLAGS & 0x18) == 0) {
                    graphicBounds$FLAGS |= 0x400;
                } else if ((graphicBounds$FLAGS & 0x104) == 260) {
                    short $curFlags$graphicBounds = graphicBounds$FLAGS;
                    graphicBounds$FLAGS = (short) (graphicBounds$FLAGS & ~0x18);
                    // With no graphic the bounds are null, and availableWidth then treats the
                    // graphic width as 0.
                    javafx.geometry.Bounds of$graphicBounds = (get$graphic() != null) ? get$graphic().get$layoutBounds() : null;
                    graphicBounds$FLAGS |= 0x200;
                    if ((graphicBounds$FLAGS & 5) == 4) {
                        graphicBounds$FLAGS = $curFlags$graphicBounds;
                        return of$graphicBounds;
                    }
                    javafx.geometry.Bounds old = graphicBounds;
                    graphicBounds$FLAGS = (short) (graphicBounds$FLAGS & ~7 | 0x19);
                    if (old != of$graphicBounds || ($curFlags$graphicBounds & 0x10) == 0) {
                        graphicBounds = of$graphicBounds;
                        onReplaceGraphicBounds(old, of$graphicBounds);
                    }
                }
                return graphicBounds;
            }
            
            private void invalidateGraphicBounds(int flags) {
                int m = graphicBounds$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (graphic$FLAGS & 5) == 4) {
                        return;
                    }
                    graphicBounds$FLAGS = (short) (graphicBounds$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$graphicBounds, flags);
                    invalidateAvailableWidth(flags);
                }
            }
            
            /**
             * Moves the width registration to the new bounds object, so a width change on it
             * invalidates availableWidth.
             */
            private void onReplaceGraphicBounds(javafx.geometry.Bounds old$graphicBounds, javafx.geometry.Bounds new$graphicBounds) {
                int widthOffset = javafx.geometry.Bounds.VOFF$width;
                switchDependence$(DisplayedTitle.this, old$graphicBounds, widthOffset, new$graphicBounds, widthOffset, DEP$graphicBounds$width);
            }                        
                                    
            @ScriptPrivate
            @SourceName(value="w")
            public float availableWidth;
            public short availableWidth$FLAGS = 801;
            
            public float getAvailableWidth() {
                if ((availableWidth$FLAGS & 0x18) == 0) {
                    availableWidth$FLAGS |= 0x400;
                } else if ((availableWidth$FLAGS & 0x104) == 260) {
                    short $curFlags$availableWidth = availableWidth$FLAGS;
                    availableWidth$FLAGS = (short) (availableWidth$FLAGS & ~0x18);
                    // When the graphic is not centred and one exists, the width is the label width
                    // minus the graphic width and the gap. For example, 200 - (40 + 4) = 156.
                    // Otherwise it is the label width, 200. With no label the result is 0.
                    float of$availableWidth = ((getHorizontalPosition() && get$hasGraphic())) ? (((get$label() != null) ? get$label().get$width() : 0.0f) - ((((get$graphicBounds() != null) ? get$graphicBounds().get$width() : 0.0f) + ((get$label() != null) ? get$label().get$graphicTextGap() : 0.0f)))) : ((get$label() != null) ? get$label().get$width() : 0.0f);
                    availableWidth$FLAGS |= 0x200;
                    if ((availableWidth$FLAGS & 5) == 4) {
                        availableWidth$FLAGS = $curFlags$availableWidth;
                        return of$availableWidth;
                    }
                    availableWidth$FLAGS = (short) (availableWidth$FLAGS & ~7 | 0x19);
                    availableWidth = of$availableWidth;
                }
                return availableWidth;
            }
            
            public void invalidateAvailableWidth(int flags) {
                int m = availableWidth$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && ((graphicBounds$FLAGS & 5) == 4 || (horizontalPosition$FLAGS & 5) == 4
                            || (label$FLAGS & 5) == 4 || (hasGraphic$FLAGS & 5) == 4)) {
                        return;
                    }
                    availableWidth$FLAGS = (short) (availableWidth$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$availableWidth, flags);
                    // width only mirrors availableWidth, so it must be invalidated whenever
                    // availableWidth is.
                    invalidateWidth(flags);
                }
            }
                    
            @Override
            public void applyDefaults$(int varNum) {
                // Acts only when the bits in 0x38 equal 8, the state getResult and doit set just
                // before calling here. Other variables are passed to the superclass.
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$result:
                            invalidateResult(65);
                            invalidateResult(92);
                            // After the two phases (65, then 92), the value is read at once if
                            // 0x400 or 0x40 is set. Otherwise it waits for the next read.
                            if ((result$FLAGS & 0x440) != 0) {
                                getResult();
                            }
                            return;
                        case VOFF$horizontalPosition:
                            invalidateHorizontalPosition(65);
                            invalidateHorizontalPosition(92);
                            if ((horizontalPosition$FLAGS & 0x440) != 0) {
                                getHorizontalPosition();
                            }
                            return;
                        case VOFF$availableWidth:
                            invalidateAvailableWidth(65);
                            invalidateAvailableWidth(92);
                            if ((availableWidth$FLAGS & 0x440) != 0) {
                                getAvailableWidth();
                            }
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }
            
            @Override
            public void initVars$() {
                super.initVars$();
                // Registers this object with the enclosing skin so that changes to its textWrap,
                // label and font arrive in update$ under DEP$textWrap, DEP$skinLabel and DEP$font.
                com.sun.javafx.runtime.FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$LabelSkin$textWrap, DisplayedTitle.this, DEP$textWrap);
                com.sun.javafx.runtime.FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$LabelSkin$label, DisplayedTitle.this, DEP$skinLabel);
                com.sun.javafx.runtime.FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$font, DisplayedTitle.this, DEP$font);
            }
                
            public static int depCount$(){
                int compiledDepndents = 11;
                return compiledDepndents;
            }  
                        
            @Override
            public boolean update$(com.sun.javafx.runtime.FXObject instance, int offset, int start, int end, int newLength, int phase) {
                // Notifications are matched by dependency id and acted on only when the sender is
                // the object held now. A notification from a label, graphic or bounds already
                // replaced falls through and returns false.
                switch (offset) {
                    case DEP$graphicBounds$width:
                        if (instance == graphicBounds) {
                            invalidateAvailableWidth(phase);
                            return true;
                        }
                        break;
                    case DEP$graphic$layoutBounds:
                        if (instance == graphic) {
                            invalidateGraphicBounds(phase);
                            return true;
                        }
                        break;
                    case DEP$label$graphic:
                        if (instance == label) {
                            invalidateGraphic(phase);
                            invalidateHasGraphic(phase);
                            return true;
                        }
                        break;
                    case DEP$label$graphicHPos:
                        if (instance == label) {
                            invalidateHorizontalPosition(phase);
                            return true;
                        }
                        break;
                    case DEP$label$text:
                        // A change to label text reaches result directly as well as through
                        // labelText and text, since result reads the label text itself in the wrap
                        // or newline case.
                        if (instance == label) {
                            invalidateResult(phase);
                            invalidateLabelText(phase);
                            invalidateText(phase);
                            return true;
                        }
                        break;
                    case DEP$label$width:
                        if (instance == label) {
                            invalidateAvailableWidth(phase);
                            return true;
                        }
                        break;
                    case DEP$label$textOverrun:
                        if (instance == label) {
                            invalidateOverrunStyle(phase);
                            return true;
                        }
                        break;
                    case DEP$label$graphicTextGap:
                        if (instance == label) {
                            invalidateAvailableWidth(phase);
                            return true;
                        }
                        break;
                    case DEP$textWrap:
                        if (instance == skin) {
                            invalidateResult(phase);
                            return true;
                        }
                        break;
                    case DEP$skinLabel:
                        if (instance == skin) {
                            invalidateLabel(phase);
                            return true;
                        }
                        break;
                    case DEP$font:
                        if (instance == skin) {
                            invalidateFont(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance, offset, start, end, newLength, phase);
                }
                return false;
            }
            
            @Override
            public Object get$(final int varNum) {
                switch (varNum) {
                    case VOFF$label: return get$label();
                    case VOFF$text: return get$text();
                    case VOFF$newline: return get$newline();
                    case VOFF$hasNewline: return Boolean.valueOf(get$hasNewline());
                    case VOFF$font: return get$font();
                    case VOFF$labelText: return get$labelText();
                    case VOFF$width: return Float.valueOf(get$width());
                    case VOFF$overrunStyle: return get$overrunStyle();
                    case VOFF$result: return getResult();
                    case VOFF$horizontalPosition: return Boolean.valueOf(getHorizontalPosition());
                    case VOFF$hasGraphic: return Boolean.valueOf(get$hasGraphic());
                    case VOFF$graphic: return get$graphic();
                    case VOFF$graphicBounds: return get$graphicBounds();
                    case VOFF$availableWidth: return Float.valueOf(getAvailableWidth());
                    default: return super.get$(varNum);
                }
            }
            
            @Override
            public void set$(final int varNum, final Object value) {
                // Only result goes through its setter. Every other case writes the field directly,
                // with no flag change and no notification.
                switch (varNum) {
                    
                     case VOFF$label: this.label = ((javafx.scene.control.Label)(value));break;
                    
                     case VOFF$text: this.text = ((String)(value));break;
                    
                     case VOFF$newline: this.newline = ((String)(value));break;
                    
                     case VOFF$hasNewline: this.hasNewline = Util.objectToBoolean(value);break;
                    
                     case VOFF$font: this.font = ((javafx.scene.text.Font)(value));break;
                    
                     case VOFF$labelText: this.labelText = ((String)(value));break;
                    
                     case VOFF$width: this.width = Util.objectToFloat(value);break;
                    
                     case VOFF$overrunStyle: this.overrunStyle = ((javafx.scene.control.OverrunStyle)(value));break;
                    
                     case VOFF$result: setResult(((String)(value)));break;
                    
                     case VOFF$hasGraphic: this.hasGraphic = Util.objectToBoolean(value);break;
                    
                     case VOFF$graphic: this.graphic = ((javafx.scene.Node)(value));break;
                    
                     case VOFF$graphicBounds: this.graphicBounds = ((javafx.geometry.Bounds)(value));break;
                    
                     case VOFF$availableWidth: this.availableWidth = Util.objectToFloat(value);break;
                    default: super.set$(varNum, value);
                }
            }
               
            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                     case VOFF$label: invalidateLabel(phase);break;
                     case VOFF$text: invalidateText(phase);break;
                     case VOFF$newline: invalidateNewline(phase);break;
                     case VOFF$hasNewline: invalidateHasNewline(phase);break;
                     case VOFF$font: invalidateFont(phase);break;
                     case VOFF$labelText: invalidateLabelText(phase);break;
                     case VOFF$width: invalidateWidth(phase);break;
                     case VOFF$overrunStyle: invalidateOverrunStyle(phase);break;
                     case VOFF$result: invalidateResult(phase);break;
                     case VOFF$horizontalPosition: invalidateHorizontalPosition(phase);break;
                     case VOFF$hasGraphic: invalidateHasGraphic(phase);break;
                     case VOFF$graphic: invalidateGraphic(phase);break;
                     case VOFF$graphicBounds: invalidateGraphicBounds(phase);break;
                     case VOFF$availableWidth: invalidateAvailableWidth(phase);break;
                    default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
                }
            }
                  
            @Override
            public int varChangeBits$(int varNum, int mask, int newbits) {
                // Replaces the bits selected by mask with newbits and returns the new flag word.
                switch (varNum) {
                    
                        case VOFF$label: return label$FLAGS = (short) ((label$FLAGS & ~mask) | newbits);
                    
                        case VOFF$text: return text$FLAGS = (short) ((text$FLAGS & ~mask) | newbits);
                    
                        case VOFF$newline: return newline$FLAGS = (short) ((newline$FLAGS & ~mask) | newbits);
                    
                        case VOFF$hasNewline: return hasNewline$FLAGS = (short) ((hasNewline$FLAGS & ~mask) | newbits);
                    
                        case VOFF$font: return font$FLAGS = (short) ((font$FLAGS & ~mask) | newbits);
                    
                        case VOFF$labelText: return labelText$FLAGS = (short) ((labelText$FLAGS & ~mask) | newbits);
                    
                        case VOFF$width: return width$FLAGS = (short) ((width$FLAGS & ~mask) | newbits);
                    
                        case VOFF$overrunStyle: return overrunStyle$FLAGS = (short) ((overrunStyle$FLAGS & ~mask) | newbits);
                    
                        case VOFF$result: return result$FLAGS = (short) ((result$FLAGS & ~mask) | newbits);
                    
                        case VOFF$horizontalPosition: return horizontalPosition$FLAGS = (short) ((horizontalPosition$FLAGS & ~mask) | newbits);
                    
                        case VOFF$hasGraphic: return hasGraphic$FLAGS = (short) ((hasGraphic$FLAGS & ~mask) | newbits);
                    
                        case VOFF$graphic: return graphic$FLAGS = (short) ((graphic$FLAGS & ~mask) | newbits);
                    
                        case VOFF$graphicBounds: return graphicBounds$FLAGS = (short) ((graphicBounds$FLAGS & ~mask) | newbits);
                    
                        case VOFF$availableWidth: return availableWidth$FLAGS = (short) ((availableWidth$FLAGS & ~mask) | newbits);
                    default:return super.varChangeBits$(varNum, mask, newbits);
                }
            }
        
            /**
             * This passes initialize$ to the superclass without running initialization. The
             * no-argument constructor calls initialize$(false) afterwards.
             */
            public DisplayedTitle(final boolean initialize$) {
                super(initialize$);
            }

            public DisplayedTitle() {
                this(false);
                initialize$(false);
            }

            @ScriptPrivate
            public com.sun.javafx.runtime.Pointer doit() {
                // Marks result for defaults and applies them at once, so the title is computed
                // before the pointer is handed out.
                result$FLAGS = (short) (result$FLAGS & ~0x38 | 8);
                applyDefaults$(VOFF$result);
                return Pointer.make(KeyValueTarget.Type.OBJECT, DisplayedTitle.this, VOFF$result);
            }
        }
        
        // Each call builds a new holder and returns a pointer to its result slot. Reads through
        // the pointer go through getResult and follow later invalidations.
        return new DisplayedTitle().doit();
    }

}
