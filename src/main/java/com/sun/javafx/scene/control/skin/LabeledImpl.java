/*
 * Makes a Label mirror eleven properties (text, hpos, vpos, textAlignment, textOverrun, textWrap,
 * font, graphic, graphicHPos, graphicVPos, graphicTextGap) of the Labeled$Mixin held in labeled.
 * Each Label property reads a private cached field, and that field reads the mixin's property, or
 * a default when labeled is null. A change in the mixin arrives through update$, invalidates the
 * cached field, and that in turn invalidates the Label property, so the next read recomputes it.
 * Replacing labeled moves the dependency registrations to the new mixin and invalidates all eleven
 * fields. Every variable keeps a short flag word, and the constructor sets up the slot counts that
 * get$, set$ and update$ rely on. CSS requests go to the mixin first.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.control.OverrunStyle;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

// Label whose text, layout and graphic properties are bound to those of the wrapped Labeled mixin.
@Public public class LabeledImpl extends Label implements FXObject {
    /**
     * -1 means the slot count has not been computed yet; VCNT$() replaces it on first call and
     * never again.
     */
    private static int VCNT$ = -1;
    /**
     * Absolute slot numbers of this class's twelve variables, written only by VCNT$(); they read 0
     * until that has run.
     */
    public static int VOFF$labeled;
    public static int VOFF$_$31;
    public static int VOFF$_$41;
    public static int VOFF$_$51;
    public static int VOFF$_$61;
    public static int VOFF$_$71;
    public static int VOFF$_$81;
    public static int VOFF$_$91;
    public static int VOFF$_$a1;
    public static int VOFF$_$b1;
    public static int VOFF$_$c1;
    public static int VOFF$_$d1;
    /**
     * The low three bits hold the invalidation state, and bit 0x10 marks a set that has already
     * happened. Starting at 1 leaves 0x10 clear, so the first set$labeled always runs its
     * invalidation and rebinding, even when the value is null.
     */
    public short VFLG$labeled = 1;
    /**
     * 781 is 0x30D, which sets 0x200, 0x100, 0x8, 0x4 and 0x1. Both 0x100 and 0x4 are on, so the
     * first read recomputes from labeled instead of returning the initial field value.
     */
    private short VFLG$_$31 = 781;
    private short VFLG$_$41 = 781;
    private short VFLG$_$51 = 781;
    private short VFLG$_$61 = 781;
    private short VFLG$_$71 = 781;
    private short VFLG$_$81 = 781;
    private short VFLG$_$91 = 781;
    private short VFLG$_$a1 = 781;
    private short VFLG$_$b1 = 781;
    private short VFLG$_$c1 = 781;
    private short VFLG$_$d1 = 781;
    
    /**
     * set$labeled is the path that rebinds dependencies and invalidates the derived fields; a
     * direct write to this field does neither.
     */
    @Public @SourceName("labeled") public Labeled$Mixin $labeled;
    /**
     * Cached copies of the mixin's properties, refreshed lazily by the matching get$_$ methods.
     * The values used when labeled is null are "", null, false and 0.0f, by type.
     */
    @ScriptPrivate @SourceName("_$31") private String $_$31 = "";
    @ScriptPrivate @SourceName("_$41") private HPos $_$41;
    @ScriptPrivate @SourceName("_$51") private VPos $_$51;
    @ScriptPrivate @SourceName("_$61") private TextAlignment $_$61;
    @ScriptPrivate @SourceName("_$71") private OverrunStyle $_$71;
    @ScriptPrivate @SourceName("_$81") private boolean $_$81;
    @ScriptPrivate @SourceName("_$91") private Font $_$91;
    @ScriptPrivate @SourceName("_$a1") private Node $_$a1;
    @ScriptPrivate @SourceName("_$b1") private HPos $_$b1;
    @ScriptPrivate @SourceName("_$c1") private VPos $_$c1;
    @ScriptPrivate @SourceName("_$d1") private float $_$d1;
    
    /**
     * -1 until DCNT$() first runs. update$ subtracts this field directly, so it must have been
     * filled in before any dependency notice arrives.
     */
    private static int DCNT$ = -1;
    /**
     * Dependency slot numbers used when registering on the mixin's properties. DCNT$() assigns
     * them in an order that differs from their declaration, and update$ decodes them by their
     * offset from DCNT$.
     */
    public static int DEP$labeled$_$hpos;
    public static int DEP$labeled$_$graphicHPos;
    public static int DEP$labeled$_$font;
    public static int DEP$labeled$_$textAlignment;
    public static int DEP$labeled$_$textWrap;
    public static int DEP$labeled$_$text;
    public static int DEP$labeled$_$vpos;
    public static int DEP$labeled$_$graphic;
    public static int DEP$labeled$_$textOverrun;
    public static int DEP$labeled$_$graphicTextGap;
    public static int DEP$labeled$_$graphicVPos;
    
    /**
     * Reserves twelve slots after those of Label and assigns them in declaration order. For
     * example, if Label.VCNT$() returned 100, VCNT$ becomes 112, labeled gets 100, _$31 gets 101
     * and _$d1 gets 111. get$, set$, invalidate$ and varChangeBits$ map the offsets -12 through -1
     * back to the same variables.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = javafx.scene.control.Label.VCNT$() + 12;
            VOFF$labeled = VCNT$ - 12;
            VOFF$_$31 = VCNT$ - 11;
            VOFF$_$41 = VCNT$ - 10;
            VOFF$_$51 = VCNT$ - 9;
            VOFF$_$61 = VCNT$ - 8;
            VOFF$_$71 = VCNT$ - 7;
            VOFF$_$81 = VCNT$ - 6;
            VOFF$_$91 = VCNT$ - 5;
            VOFF$_$a1 = VCNT$ - 4;
            VOFF$_$b1 = VCNT$ - 3;
            VOFF$_$c1 = VCNT$ - 2;
            VOFF$_$d1 = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    /**
     * Calling VCNT$() rather than reading the field makes sure the offsets exist even if this is
     * the first use of the class.
     */
    public int count$() { return VCNT$(); }
    public Labeled$Mixin get$labeled() { return $labeled; }
    /**
     * If flag 0x200 is set, restrictSet$ is consulted first. The write then happens only when the
     * reference changes or no set has happened yet (0x10 clear). In that case the derived fields
     * are invalidated before and after the store, and the dependency registrations are moved to
     * the new mixin.
     */
    public Labeled$Mixin set$labeled(Labeled$Mixin $value) {
        if ((VFLG$labeled & 0x200) != 0)
            restrictSet$(VFLG$labeled);
        Labeled$Mixin $old$labeled = this.$labeled;
        short $oflags$labeled = VFLG$labeled;
        // Marks the variable as set (0x18) before comparing, so a later set of the same reference
        // becomes a no-op. The condition reads the saved $oflags so that this first set still
        // counts.
        VFLG$labeled |= 0x18;
        if (($old$labeled != $value) || ($oflags$labeled & 0x10) == 0) {
            // The two phases change the low state bits to 97>>4 = 6 and then 94>>4 = 5. Dependents
            // therefore see a first notice before the field changes and a second one after.
            invalidate$labeled(97);
            this.$labeled = $value;
            invalidate$labeled(94);
            onReplace$labeled($old$labeled, $value);
        }
        // Puts the low state bits back to 1, so the next set can pass the phase check in
        // invalidate$labeled again.
        VFLG$labeled = (short) ((VFLG$labeled & ~7) | 1);
        return this.$labeled;
    }
    
    /**
     * Acts only when every current low state bit is present in the phase. With state 1, phase 97
     * (0x61) passes and the state becomes 6. With state 6, phase 94 (0x5E) passes because 6 & 0x5E
     * = 6, and the state becomes 5. A second 97 at state 6 fails, because 6 & 0x61 = 0.
     */
    public void invalidate$labeled(int phase$) {
        int $flags$labeled = (VFLG$labeled & 7);
        boolean $invalidate$labeled = (($flags$labeled & phase$) == $flags$labeled);
        if ($invalidate$labeled) {
            VFLG$labeled = (short) ((VFLG$labeled & ~7) | (phase$ >> 4));
            // Clearing 0x22 turns 97 into 65 and 94 into 92. These are the phase values passed on
            // to dependents and to the eleven derived fields.
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$labeled, phase$$);
            // Every derived field reads labeled, so all eleven are invalidated whenever labeled
            // itself is invalidated.
            invalidate$_$31(phase$$);
            invalidate$_$41(phase$$);
            invalidate$_$51(phase$$);
            invalidate$_$61(phase$$);
            invalidate$_$71(phase$$);
            invalidate$_$81(phase$$);
            invalidate$_$91(phase$$);
            invalidate$_$a1(phase$$);
            invalidate$_$b1(phase$$);
            invalidate$_$c1(phase$$);
            invalidate$_$d1(phase$$);
        }
    }
    
    /**
     * For each of the eleven properties, moves this object's dependency from the old mixin's
     * property slot to the new mixin's, under the matching DEP$ number. A null side uses slot 0.
     * This keeps update$ receiving changes only from the mixin currently held.
     */
    public void onReplace$labeled(Labeled$Mixin $old$labeled, Labeled$Mixin $new$labeled) {
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$text()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$text()), DEP$labeled$_$text);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$hpos()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$hpos()), DEP$labeled$_$hpos);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$vpos()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$vpos()), DEP$labeled$_$vpos);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$textAlignment()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$textAlignment()), DEP$labeled$_$textAlignment);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$textOverrun()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$textOverrun()), DEP$labeled$_$textOverrun);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$textWrap()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$textWrap()), DEP$labeled$_$textWrap);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$font()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$font()), DEP$labeled$_$font);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$graphic()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$graphic()), DEP$labeled$_$graphic);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$graphicHPos()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$graphicHPos()), DEP$labeled$_$graphicHPos);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$graphicVPos()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$graphicVPos()), DEP$labeled$_$graphicVPos);
        FXBase.switchDependence$(this, $old$labeled, (($old$labeled == null) ? 0 : $old$labeled.getVOFF$graphicTextGap()), $new$labeled, (($new$labeled == null) ? 0 : $new$labeled.getVOFF$graphicTextGap()), DEP$labeled$_$graphicTextGap);
    }
    
    /**
     * Returns the cached mixin text, recomputing it only when the flags say the cache is stale.
     * Reads of the Label text reach this through get$text.
     */
    private String get$_$31() {
        // If 0x18 is clear, the value is being computed right now or was never set. Flag 0x400
        // records the read, and the current field is returned without recursing, so a re-entrant
        // read during computation sees the old value.
        if ((VFLG$_$31 & 0x18) == 0) {
            VFLG$_$31 |= 0x400;
        } else if ((VFLG$_$31 & 0x104) == 0x104) {
            short $oflags = VFLG$_$31;
            // Clearing 0x18 for the duration of the computation makes nested reads take the first
            // branch above.
            VFLG$_$31 = (short) (VFLG$_$31 & ~0x18);
            // A missing mixin yields an empty string rather than null.
            String $value = (get$labeled() != null) ? get$labeled().get$text() : "";
            VFLG$_$31 |= 0x200;
            // If an invalidation is still in its first phase (state bits masked with 5 give 4, as
            // with state 6), the fresh value is returned but not cached, and the flags are
            // restored. The second phase will then mark the field stale again.
            if ((VFLG$_$31 & 5) == 4) {
                VFLG$_$31 = $oflags;
                return $value;
            }
            // 0x19 sets the state to 1 (valid) and marks the field as set, so following reads hit
            // the cache.
            VFLG$_$31 = (short) ((VFLG$_$31 & ~7) | 0x19);
            $_$31 = $value;
        }
        return $_$31;
    }
    /**
     * Marks the cached text stale and passes the notice to the Label's text property.
     */
    private void invalidate$_$31(int phase$) {
        int $flags$_$31 = (VFLG$_$31 & 7);
        boolean $invalidate$_$31 = (($flags$_$31 & phase$) == $flags$_$31);
        if ($invalidate$_$31) {
            // A second-phase notice (bit 8, as in 92) is ignored while labeled itself is still at
            // state 6, because 6 & 5 = 4. Once labeled has reached state 5, it passes.
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            // The state becomes phase>>4, so 65 gives 4 and 92 gives 5. A field that is already at
            // 5 ignores both 65 (5 & 65 = 1) and 92 (5 & 92 = 4) until a read resets it to 1.
            VFLG$_$31 = (short) ((VFLG$_$31 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$31, phase$$);
            // Chaining to invalidate$text is what makes a mixin text change reach the Label's own
            // text.
            invalidate$text(phase$$);
        }
    }
    
    /**
     * Same caching scheme as get$_$31, reading the mixin's hpos, or null without a mixin.
     */
    private HPos get$_$41() {
        if ((VFLG$_$41 & 0x18) == 0) {
            VFLG$_$41 |= 0x400;
        } else if ((VFLG$_$41 & 0x104) == 0x104) {
            short $oflags = VFLG$_$41;
            VFLG$_$41 = (short) (VFLG$_$41 & ~0x18);
            HPos $value = (get$labeled() != null) ? get$labeled().get$hpos() : null;
            VFLG$_$41 |= 0x200;
            if ((VFLG$_$41 & 5) == 4) {
                VFLG$_$41 = $oflags;
                return $value;
            }
            VFLG$_$41 = (short) ((VFLG$_$41 & ~7) | 0x19);
            $_$41 = $value;
        }
        return $_$41;
    }
    /**
     * A mixin hpos notice stops here if labeled is mid-change; otherwise it marks this field stale
     * and invalidates the Label's hpos.
     */
    private void invalidate$_$41(int phase$) {
        int $flags$_$41 = (VFLG$_$41 & 7);
        boolean $invalidate$_$41 = (($flags$_$41 & phase$) == $flags$_$41);
        if ($invalidate$_$41) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$41 = (short) ((VFLG$_$41 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$41, phase$$);
            invalidate$hpos(phase$$);
        }
    }
    
    /**
     * Caches the mixin's vpos under the same rules, with null as the value when labeled is null.
     */
    private VPos get$_$51() {
        if ((VFLG$_$51 & 0x18) == 0) {
            VFLG$_$51 |= 0x400;
        } else if ((VFLG$_$51 & 0x104) == 0x104) {
            short $oflags = VFLG$_$51;
            VFLG$_$51 = (short) (VFLG$_$51 & ~0x18);
            VPos $value = (get$labeled() != null) ? get$labeled().get$vpos() : null;
            VFLG$_$51 |= 0x200;
            if ((VFLG$_$51 & 5) == 4) {
                VFLG$_$51 = $oflags;
                return $value;
            }
            VFLG$_$51 = (short) ((VFLG$_$51 & ~7) | 0x19);
            $_$51 = $value;
        }
        return $_$51;
    }
    private void invalidate$_$51(int phase$) {
        int $flags$_$51 = (VFLG$_$51 & 7);
        boolean $invalidate$_$51 = (($flags$_$51 & phase$) == $flags$_$51);
        if ($invalidate$_$51) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$51 = (short) ((VFLG$_$51 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$51, phase$$);
            invalidate$vpos(phase$$);
        }
    }
    
    /**
     * Caches the mixin's textAlignment, or null without a mixin; the computation and storing steps
     * match get$_$31.
     */
    private TextAlignment get$_$61() {
        if ((VFLG$_$61 & 0x18) == 0) {
            VFLG$_$61 |= 0x400;
        } else if ((VFLG$_$61 & 0x104) == 0x104) {
            short $oflags = VFLG$_$61;
            VFLG$_$61 = (short) (VFLG$_$61 & ~0x18);
            TextAlignment $value = (get$labeled() != null) ? get$labeled().get$textAlignment() : null;
            VFLG$_$61 |= 0x200;
            if ((VFLG$_$61 & 5) == 4) {
                VFLG$_$61 = $oflags;
                return $value;
            }
            VFLG$_$61 = (short) ((VFLG$_$61 & ~7) | 0x19);
            $_$61 = $value;
        }
        return $_$61;
    }
    private void invalidate$_$61(int phase$) {
        int $flags$_$61 = (VFLG$_$61 & 7);
        boolean $invalidate$_$61 = (($flags$_$61 & phase$) == $flags$_$61);
        if ($invalidate$_$61) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$61 = (short) ((VFLG$_$61 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$61, phase$$);
            invalidate$textAlignment(phase$$);
        }
    }
    
    /**
     * Caches the mixin's textOverrun, or null when labeled is null.
     */
    private OverrunStyle get$_$71() {
        if ((VFLG$_$71 & 0x18) == 0) {
            VFLG$_$71 |= 0x400;
        } else if ((VFLG$_$71 & 0x104) == 0x104) {
            short $oflags = VFLG$_$71;
            VFLG$_$71 = (short) (VFLG$_$71 & ~0x18);
            OverrunStyle $value = (get$labeled() != null) ? get$labeled().get$textOverrun() : null;
            VFLG$_$71 |= 0x200;
            if ((VFLG$_$71 & 5) == 4) {
                VFLG$_$71 = $oflags;
                return $value;
            }
            VFLG$_$71 = (short) ((VFLG$_$71 & ~7) | 0x19);
            $_$71 = $value;
        }
        return $_$71;
    }
    private void invalidate$_$71(int phase$) {
        int $flags$_$71 = (VFLG$_$71 & 7);
        boolean $invalidate$_$71 = (($flags$_$71 & phase$) == $flags$_$71);
        if ($invalidate$_$71) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$71 = (short) ((VFLG$_$71 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$71, phase$$);
            invalidate$textOverrun(phase$$);
        }
    }
    
    /**
     * Caches the mixin's textWrap. Because the type is primitive, the missing-mixin value is false
     * rather than null.
     */
    private boolean get$_$81() {
        if ((VFLG$_$81 & 0x18) == 0) {
            VFLG$_$81 |= 0x400;
        } else if ((VFLG$_$81 & 0x104) == 0x104) {
            short $oflags = VFLG$_$81;
            VFLG$_$81 = (short) (VFLG$_$81 & ~0x18);
            boolean $value = (get$labeled() != null) ? get$labeled().get$textWrap() : false;
            VFLG$_$81 |= 0x200;
            if ((VFLG$_$81 & 5) == 4) {
                VFLG$_$81 = $oflags;
                return $value;
            }
            VFLG$_$81 = (short) ((VFLG$_$81 & ~7) | 0x19);
            $_$81 = $value;
        }
        return $_$81;
    }
    private void invalidate$_$81(int phase$) {
        int $flags$_$81 = (VFLG$_$81 & 7);
        boolean $invalidate$_$81 = (($flags$_$81 & phase$) == $flags$_$81);
        if ($invalidate$_$81) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$81 = (short) ((VFLG$_$81 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$81, phase$$);
            invalidate$textWrap(phase$$);
        }
    }
    
    /**
     * Caches the mixin's font, or null without a mixin, following the same stale and valid state
     * rules.
     */
    private Font get$_$91() {
        if ((VFLG$_$91 & 0x18) == 0) {
            VFLG$_$91 |= 0x400;
        } else if ((VFLG$_$91 & 0x104) == 0x104) {
            short $oflags = VFLG$_$91;
            VFLG$_$91 = (short) (VFLG$_$91 & ~0x18);
            Font $value = (get$labeled() != null) ? get$labeled().get$font() : null;
            VFLG$_$91 |= 0x200;
            if ((VFLG$_$91 & 5) == 4) {
                VFLG$_$91 = $oflags;
                return $value;
            }
            VFLG$_$91 = (short) ((VFLG$_$91 & ~7) | 0x19);
            $_$91 = $value;
        }
        return $_$91;
    }
    private void invalidate$_$91(int phase$) {
        int $flags$_$91 = (VFLG$_$91 & 7);
        boolean $invalidate$_$91 = (($flags$_$91 & phase$) == $flags$_$91);
        if ($invalidate$_$91) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$91 = (short) ((VFLG$_$91 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$91, phase$$);
            invalidate$font(phase$$);
        }
    }
    
    /**
     * Caches the mixin's graphic node, or null when labeled is null.
     */
    private Node get$_$a1() {
        if ((VFLG$_$a1 & 0x18) == 0) {
            VFLG$_$a1 |= 0x400;
        } else if ((VFLG$_$a1 & 0x104) == 0x104) {
            short $oflags = VFLG$_$a1;
            VFLG$_$a1 = (short) (VFLG$_$a1 & ~0x18);
            Node $value = (get$labeled() != null) ? get$labeled().get$graphic() : null;
            VFLG$_$a1 |= 0x200;
            if ((VFLG$_$a1 & 5) == 4) {
                VFLG$_$a1 = $oflags;
                return $value;
            }
            VFLG$_$a1 = (short) ((VFLG$_$a1 & ~7) | 0x19);
            $_$a1 = $value;
        }
        return $_$a1;
    }
    /**
     * Forwards a graphic notice to the Label's graphic property, so a replaced graphic node in the
     * mixin invalidates the Label's copy.
     */
    private void invalidate$_$a1(int phase$) {
        int $flags$_$a1 = (VFLG$_$a1 & 7);
        boolean $invalidate$_$a1 = (($flags$_$a1 & phase$) == $flags$_$a1);
        if ($invalidate$_$a1) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$a1 = (short) ((VFLG$_$a1 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$a1, phase$$);
            invalidate$graphic(phase$$);
        }
    }
    
    /**
     * Caches the mixin's graphicHPos; the missing-mixin value is null.
     */
    private HPos get$_$b1() {
        if ((VFLG$_$b1 & 0x18) == 0) {
            VFLG$_$b1 |= 0x400;
        } else if ((VFLG$_$b1 & 0x104) == 0x104) {
            short $oflags = VFLG$_$b1;
            VFLG$_$b1 = (short) (VFLG$_$b1 & ~0x18);
            HPos $value = (get$labeled() != null) ? get$labeled().get$graphicHPos() : null;
            VFLG$_$b1 |= 0x200;
            if ((VFLG$_$b1 & 5) == 4) {
                VFLG$_$b1 = $oflags;
                return $value;
            }
            VFLG$_$b1 = (short) ((VFLG$_$b1 & ~7) | 0x19);
            $_$b1 = $value;
        }
        return $_$b1;
    }
    private void invalidate$_$b1(int phase$) {
        int $flags$_$b1 = (VFLG$_$b1 & 7);
        boolean $invalidate$_$b1 = (($flags$_$b1 & phase$) == $flags$_$b1);
        if ($invalidate$_$b1) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$b1 = (short) ((VFLG$_$b1 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$b1, phase$$);
            invalidate$graphicHPos(phase$$);
        }
    }
    
    /**
     * Caches the mixin's graphicVPos; the missing-mixin value is null.
     */
    private VPos get$_$c1() {
        if ((VFLG$_$c1 & 0x18) == 0) {
            VFLG$_$c1 |= 0x400;
        } else if ((VFLG$_$c1 & 0x104) == 0x104) {
            short $oflags = VFLG$_$c1;
            VFLG$_$c1 = (short) (VFLG$_$c1 & ~0x18);
            VPos $value = (get$labeled() != null) ? get$labeled().get$graphicVPos() : null;
            VFLG$_$c1 |= 0x200;
            if ((VFLG$_$c1 & 5) == 4) {
                VFLG$_$c1 = $oflags;
                return $value;
            }
            VFLG$_$c1 = (short) ((VFLG$_$c1 & ~7) | 0x19);
            $_$c1 = $value;
        }
        return $_$c1;
    }
    private void invalidate$_$c1(int phase$) {
        int $flags$_$c1 = (VFLG$_$c1 & 7);
        boolean $invalidate$_$c1 = (($flags$_$c1 & phase$) == $flags$_$c1);
        if ($invalidate$_$c1) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$c1 = (short) ((VFLG$_$c1 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$c1, phase$$);
            invalidate$graphicVPos(phase$$);
        }
    }
    
    /**
     * Caches the mixin's graphicTextGap; the missing-mixin value is 0.0f.
     */
    private float get$_$d1() {
        if ((VFLG$_$d1 & 0x18) == 0) {
            VFLG$_$d1 |= 0x400;
        } else if ((VFLG$_$d1 & 0x104) == 0x104) {
            short $oflags = VFLG$_$d1;
            VFLG$_$d1 = (short) (VFLG$_$d1 & ~0x18);
            float $value = (get$labeled() != null) ? get$labeled().get$graphicTextGap() : 0.0f;
            VFLG$_$d1 |= 0x200;
            if ((VFLG$_$d1 & 5) == 4) {
                VFLG$_$d1 = $oflags;
                return $value;
            }
            VFLG$_$d1 = (short) ((VFLG$_$d1 & ~7) | 0x19);
            $_$d1 = $value;
        }
        return $_$d1;
    }
    /**
     * The last of the eleven invalidators, reached from invalidate$labeled and from dependency
     * slot DCNT$ - 2 in update$.
     */
    private void invalidate$_$d1(int phase$) {
        int $flags$_$d1 = (VFLG$_$d1 & 7);
        boolean $invalidate$_$d1 = (($flags$_$d1 & phase$) == $flags$_$d1);
        if ($invalidate$_$d1) {
            if ((phase$ & 8) == 8 && (VFLG$labeled & 5) == 4)
                return;
            VFLG$_$d1 = (short) ((VFLG$_$d1 & ~7) | (phase$ >> 4));
            int phase$$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$d1, phase$$);
            invalidate$graphicTextGap(phase$$);
        }
    }
    
    /**
     * Overrides the Label text read so that it is computed from get$_$31, and copies the result
     * into the Label's own storage. Only a recompute that runs to the end (state not 4) changes
     * that storage.
     */
    public String get$text() {
        if ((VFLG$text & 0x18) == 0) {
            VFLG$text |= 0x400;
        } else if ((VFLG$text & 0x104) == 0x104) {
            short $oflags = VFLG$text;
            VFLG$text = (short) (VFLG$text & ~0x18);
            String $value;
            // A RuntimeException thrown while reading the mixin is passed to
            // ErrorHandler.bindException, and the read continues with "" instead of propagating.
            try {
                $value = get$_$31();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = "";
            }
            VFLG$text |= 0x200;
            if ((VFLG$text & 5) == 4) {
                VFLG$text = $oflags;
                return $value;
            }
            // The previous stored text is read before the state changes, so onReplace$text
            // receives the real old and new values.
            String $old$value = getMixin$text();
            VFLG$text = (short) ((VFLG$text & ~7) | 0x19);
            // Text uses Checks.equals, so an equal but distinct String does not fire
            // onReplace$text unless this is the first store (0x10 clear in $oflags).
            if (!Checks.equals($old$value, $value) || ($oflags & 0x10) == 0) {
                setMixin$text($value);
                onReplace$text($old$value, $value);
            }
        }
        // Always returns the Label's stored text, even after a recompute that stored nothing
        // because the value had not changed.
        return getMixin$text();
    }
    
    /**
     * If flag 0x200 is set, restrictSet$ is consulted first; the constructor sets 0x200 on this
     * property, so that check is in effect from the start. Otherwise this follows the same
     * two-phase pattern as set$labeled, with value equality.
     */
    public String set$text(String $value) {
        if ((VFLG$text & 0x200) != 0)
            restrictSet$(VFLG$text);
        VFLG$text |= 0x200;
        String $old$value = getMixin$text();
        short $oflags = VFLG$text;
        VFLG$text |= 0x18;
        if (!Checks.equals($old$value, $value) || ($oflags & 0x10) == 0) {
            invalidate$text(97);
            setMixin$text($value);
            invalidate$text(94);
            onReplace$text($old$value, $value);
        }
        VFLG$text = (short) ((VFLG$text & ~7) | 1);
        return getMixin$text();
    }
    
    /**
     * Invalidates the Label's text unless the derived field _$31 is still mid-change, so the two
     * sides move through their phases together.
     */
    public void invalidate$text(int phase$) {
        int $flags$text = (VFLG$text & 7);
        boolean $invalidate$text = (($flags$text & phase$) == $flags$text);
        if ($invalidate$text) {
            if ((phase$ & 8) == 8 && (VFLG$_$31 & 5) == 4)
                return;
            // The phase passes to super unchanged, so Label's own invalidation logic updates its
            // flags and notifies its dependents.
            super.invalidate$text(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads hpos from get$_$41 with the same error handling and two-state storing as get$text. On
     * an exception the value becomes null.
     */
    public HPos get$hpos() {
        if ((VFLG$hpos & 0x18) == 0) {
            VFLG$hpos |= 0x400;
        } else if ((VFLG$hpos & 0x104) == 0x104) {
            short $oflags = VFLG$hpos;
            VFLG$hpos = (short) (VFLG$hpos & ~0x18);
            HPos $value;
            try {
                $value = get$_$41();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = null;
            }
            VFLG$hpos |= 0x200;
            if ((VFLG$hpos & 5) == 4) {
                VFLG$hpos = $oflags;
                return $value;
            }
            HPos $old$value = getMixin$hpos();
            VFLG$hpos = (short) ((VFLG$hpos & ~7) | 0x19);
            // Enum values are compared by reference, which for enums is the same as equality.
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$hpos($value);
                onReplace$hpos($old$value, $value);
            }
        }
        return getMixin$hpos();
    }
    
    /**
     * A direct hpos write, using the same restriction check and 97/94 invalidation pair as
     * set$text.
     */
    public HPos set$hpos(HPos $value) {
        if ((VFLG$hpos & 0x200) != 0)
            restrictSet$(VFLG$hpos);
        VFLG$hpos |= 0x200;
        HPos $old$value = getMixin$hpos();
        short $oflags = VFLG$hpos;
        VFLG$hpos |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$hpos(97);
            setMixin$hpos($value);
            invalidate$hpos(94);
            onReplace$hpos($old$value, $value);
        }
        VFLG$hpos = (short) ((VFLG$hpos & ~7) | 1);
        return getMixin$hpos();
    }
    
    /**
     * Skips the second phase while _$41 is at state 6, and otherwise lets Label invalidate its
     * hpos.
     */
    public void invalidate$hpos(int phase$) {
        int $flags$hpos = (VFLG$hpos & 7);
        boolean $invalidate$hpos = (($flags$hpos & phase$) == $flags$hpos);
        if ($invalidate$hpos) {
            if ((phase$ & 8) == 8 && (VFLG$_$41 & 5) == 4)
                return;
            super.invalidate$hpos(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads vpos from the mixin through get$_$51; an exception there leaves null.
     */
    public VPos get$vpos() {
        if ((VFLG$vpos & 0x18) == 0) {
            VFLG$vpos |= 0x400;
        } else if ((VFLG$vpos & 0x104) == 0x104) {
            short $oflags = VFLG$vpos;
            VFLG$vpos = (short) (VFLG$vpos & ~0x18);
            VPos $value;
            try {
                $value = get$_$51();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = null;
            }
            VFLG$vpos |= 0x200;
            if ((VFLG$vpos & 5) == 4) {
                VFLG$vpos = $oflags;
                return $value;
            }
            VPos $old$value = getMixin$vpos();
            VFLG$vpos = (short) ((VFLG$vpos & ~7) | 0x19);
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$vpos($value);
                onReplace$vpos($old$value, $value);
            }
        }
        return getMixin$vpos();
    }
    
    /**
     * A vpos write with restriction check and reference comparison.
     */
    public VPos set$vpos(VPos $value) {
        if ((VFLG$vpos & 0x200) != 0)
            restrictSet$(VFLG$vpos);
        VFLG$vpos |= 0x200;
        VPos $old$value = getMixin$vpos();
        short $oflags = VFLG$vpos;
        VFLG$vpos |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$vpos(97);
            setMixin$vpos($value);
            invalidate$vpos(94);
            onReplace$vpos($old$value, $value);
        }
        VFLG$vpos = (short) ((VFLG$vpos & ~7) | 1);
        return getMixin$vpos();
    }
    
    public void invalidate$vpos(int phase$) {
        int $flags$vpos = (VFLG$vpos & 7);
        boolean $invalidate$vpos = (($flags$vpos & phase$) == $flags$vpos);
        if ($invalidate$vpos) {
            if ((phase$ & 8) == 8 && (VFLG$_$51 & 5) == 4)
                return;
            super.invalidate$vpos(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads textAlignment from get$_$61 and stores it into Label's storage only when it differs or
     * was never stored.
     */
    public TextAlignment get$textAlignment() {
        if ((VFLG$textAlignment & 0x18) == 0) {
            VFLG$textAlignment |= 0x400;
        } else if ((VFLG$textAlignment & 0x104) == 0x104) {
            short $oflags = VFLG$textAlignment;
            VFLG$textAlignment = (short) (VFLG$textAlignment & ~0x18);
            TextAlignment $value;
            try {
                $value = get$_$61();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = null;
            }
            VFLG$textAlignment |= 0x200;
            if ((VFLG$textAlignment & 5) == 4) {
                VFLG$textAlignment = $oflags;
                return $value;
            }
            TextAlignment $old$value = getMixin$textAlignment();
            VFLG$textAlignment = (short) ((VFLG$textAlignment & ~7) | 0x19);
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$textAlignment($value);
                onReplace$textAlignment($old$value, $value);
            }
        }
        return getMixin$textAlignment();
    }
    
    public TextAlignment set$textAlignment(TextAlignment $value) {
        if ((VFLG$textAlignment & 0x200) != 0)
            restrictSet$(VFLG$textAlignment);
        VFLG$textAlignment |= 0x200;
        TextAlignment $old$value = getMixin$textAlignment();
        short $oflags = VFLG$textAlignment;
        VFLG$textAlignment |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$textAlignment(97);
            setMixin$textAlignment($value);
            invalidate$textAlignment(94);
            onReplace$textAlignment($old$value, $value);
        }
        VFLG$textAlignment = (short) ((VFLG$textAlignment & ~7) | 1);
        return getMixin$textAlignment();
    }
    
    public void invalidate$textAlignment(int phase$) {
        int $flags$textAlignment = (VFLG$textAlignment & 7);
        boolean $invalidate$textAlignment = (($flags$textAlignment & phase$) == $flags$textAlignment);
        if ($invalidate$textAlignment) {
            if ((phase$ & 8) == 8 && (VFLG$_$61 & 5) == 4)
                return;
            super.invalidate$textAlignment(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads textOverrun from get$_$71; an exception during the read falls back to null.
     */
    public OverrunStyle get$textOverrun() {
        if ((VFLG$textOverrun & 0x18) == 0) {
            VFLG$textOverrun |= 0x400;
        } else if ((VFLG$textOverrun & 0x104) == 0x104) {
            short $oflags = VFLG$textOverrun;
            VFLG$textOverrun = (short) (VFLG$textOverrun & ~0x18);
            OverrunStyle $value;
            try {
                $value = get$_$71();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = null;
            }
            VFLG$textOverrun |= 0x200;
            if ((VFLG$textOverrun & 5) == 4) {
                VFLG$textOverrun = $oflags;
                return $value;
            }
            OverrunStyle $old$value = getMixin$textOverrun();
            VFLG$textOverrun = (short) ((VFLG$textOverrun & ~7) | 0x19);
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$textOverrun($value);
                onReplace$textOverrun($old$value, $value);
            }
        }
        return getMixin$textOverrun();
    }
    
    public OverrunStyle set$textOverrun(OverrunStyle $value) {
        if ((VFLG$textOverrun & 0x200) != 0)
            restrictSet$(VFLG$textOverrun);
        VFLG$textOverrun |= 0x200;
        OverrunStyle $old$value = getMixin$textOverrun();
        short $oflags = VFLG$textOverrun;
        VFLG$textOverrun |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$textOverrun(97);
            setMixin$textOverrun($value);
            invalidate$textOverrun(94);
            onReplace$textOverrun($old$value, $value);
        }
        VFLG$textOverrun = (short) ((VFLG$textOverrun & ~7) | 1);
        return getMixin$textOverrun();
    }
    
    public void invalidate$textOverrun(int phase$) {
        int $flags$textOverrun = (VFLG$textOverrun & 7);
        boolean $invalidate$textOverrun = (($flags$textOverrun & phase$) == $flags$textOverrun);
        if ($invalidate$textOverrun) {
            if ((phase$ & 8) == 8 && (VFLG$_$71 & 5) == 4)
                return;
            super.invalidate$textOverrun(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads textWrap from get$_$81. An exception falls back to false, and the primitive comparison
     * fires onReplace$textWrap only when the boolean flips or on the first store.
     */
    public boolean get$textWrap() {
        if ((VFLG$textWrap & 0x18) == 0) {
            VFLG$textWrap |= 0x400;
        } else if ((VFLG$textWrap & 0x104) == 0x104) {
            short $oflags = VFLG$textWrap;
            VFLG$textWrap = (short) (VFLG$textWrap & ~0x18);
            boolean $value;
            try {
                $value = get$_$81();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = false;
            }
            VFLG$textWrap |= 0x200;
            if ((VFLG$textWrap & 5) == 4) {
                VFLG$textWrap = $oflags;
                return $value;
            }
            boolean $old$value = getMixin$textWrap();
            VFLG$textWrap = (short) ((VFLG$textWrap & ~7) | 0x19);
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$textWrap($value);
                onReplace$textWrap($old$value, $value);
            }
        }
        return getMixin$textWrap();
    }
    
    /**
     * A textWrap write with the same restriction check and invalidation pair.
     */
    public boolean set$textWrap(boolean $value) {
        if ((VFLG$textWrap & 0x200) != 0)
            restrictSet$(VFLG$textWrap);
        VFLG$textWrap |= 0x200;
        boolean $old$value = getMixin$textWrap();
        short $oflags = VFLG$textWrap;
        VFLG$textWrap |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$textWrap(97);
            setMixin$textWrap($value);
            invalidate$textWrap(94);
            onReplace$textWrap($old$value, $value);
        }
        VFLG$textWrap = (short) ((VFLG$textWrap & ~7) | 1);
        return getMixin$textWrap();
    }
    
    public void invalidate$textWrap(int phase$) {
        int $flags$textWrap = (VFLG$textWrap & 7);
        boolean $invalidate$textWrap = (($flags$textWrap & phase$) == $flags$textWrap);
        if ($invalidate$textWrap) {
            if ((phase$ & 8) == 8 && (VFLG$_$81 & 5) == 4)
                return;
            super.invalidate$textWrap(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads font from get$_$91. Fonts are compared by reference, so a distinct but equal Font
     * object still counts as a change.
     */
    public Font get$font() {
        if ((VFLG$font & 0x18) == 0) {
            VFLG$font |= 0x400;
        } else if ((VFLG$font & 0x104) == 0x104) {
            short $oflags = VFLG$font;
            VFLG$font = (short) (VFLG$font & ~0x18);
            Font $value;
            try {
                $value = get$_$91();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = null;
            }
            VFLG$font |= 0x200;
            if ((VFLG$font & 5) == 4) {
                VFLG$font = $oflags;
                return $value;
            }
            Font $old$value = getMixin$font();
            VFLG$font = (short) ((VFLG$font & ~7) | 0x19);
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$font($value);
                onReplace$font($old$value, $value);
            }
        }
        return getMixin$font();
    }
    
    public Font set$font(Font $value) {
        if ((VFLG$font & 0x200) != 0)
            restrictSet$(VFLG$font);
        VFLG$font |= 0x200;
        Font $old$value = getMixin$font();
        short $oflags = VFLG$font;
        VFLG$font |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$font(97);
            setMixin$font($value);
            invalidate$font(94);
            onReplace$font($old$value, $value);
        }
        VFLG$font = (short) ((VFLG$font & ~7) | 1);
        return getMixin$font();
    }
    
    public void invalidate$font(int phase$) {
        int $flags$font = (VFLG$font & 7);
        boolean $invalidate$font = (($flags$font & phase$) == $flags$font);
        if ($invalidate$font) {
            if ((phase$ & 8) == 8 && (VFLG$_$91 & 5) == 4)
                return;
            super.invalidate$font(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads graphic from get$_$a1 and stores the node into Label's storage, calling
     * onReplace$graphic with the old and new nodes.
     */
    public Node get$graphic() {
        if ((VFLG$graphic & 0x18) == 0) {
            VFLG$graphic |= 0x400;
        } else if ((VFLG$graphic & 0x104) == 0x104) {
            short $oflags = VFLG$graphic;
            VFLG$graphic = (short) (VFLG$graphic & ~0x18);
            Node $value;
            try {
                $value = get$_$a1();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = null;
            }
            VFLG$graphic |= 0x200;
            if ((VFLG$graphic & 5) == 4) {
                VFLG$graphic = $oflags;
                return $value;
            }
            Node $old$value = getMixin$graphic();
            VFLG$graphic = (short) ((VFLG$graphic & ~7) | 0x19);
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$graphic($value);
                onReplace$graphic($old$value, $value);
            }
        }
        return getMixin$graphic();
    }
    
    public Node set$graphic(Node $value) {
        if ((VFLG$graphic & 0x200) != 0)
            restrictSet$(VFLG$graphic);
        VFLG$graphic |= 0x200;
        Node $old$value = getMixin$graphic();
        short $oflags = VFLG$graphic;
        VFLG$graphic |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$graphic(97);
            setMixin$graphic($value);
            invalidate$graphic(94);
            onReplace$graphic($old$value, $value);
        }
        VFLG$graphic = (short) ((VFLG$graphic & ~7) | 1);
        return getMixin$graphic();
    }
    
    public void invalidate$graphic(int phase$) {
        int $flags$graphic = (VFLG$graphic & 7);
        boolean $invalidate$graphic = (($flags$graphic & phase$) == $flags$graphic);
        if ($invalidate$graphic) {
            if ((phase$ & 8) == 8 && (VFLG$_$a1 & 5) == 4)
                return;
            super.invalidate$graphic(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads graphicHPos from get$_$b1, with null used after an exception.
     */
    public HPos get$graphicHPos() {
        if ((VFLG$graphicHPos & 0x18) == 0) {
            VFLG$graphicHPos |= 0x400;
        } else if ((VFLG$graphicHPos & 0x104) == 0x104) {
            short $oflags = VFLG$graphicHPos;
            VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~0x18);
            HPos $value;
            try {
                $value = get$_$b1();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = null;
            }
            VFLG$graphicHPos |= 0x200;
            if ((VFLG$graphicHPos & 5) == 4) {
                VFLG$graphicHPos = $oflags;
                return $value;
            }
            HPos $old$value = getMixin$graphicHPos();
            VFLG$graphicHPos = (short) ((VFLG$graphicHPos & ~7) | 0x19);
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$graphicHPos($value);
                onReplace$graphicHPos($old$value, $value);
            }
        }
        return getMixin$graphicHPos();
    }
    
    public HPos set$graphicHPos(HPos $value) {
        if ((VFLG$graphicHPos & 0x200) != 0)
            restrictSet$(VFLG$graphicHPos);
        VFLG$graphicHPos |= 0x200;
        HPos $old$value = getMixin$graphicHPos();
        short $oflags = VFLG$graphicHPos;
        VFLG$graphicHPos |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$graphicHPos(97);
            setMixin$graphicHPos($value);
            invalidate$graphicHPos(94);
            onReplace$graphicHPos($old$value, $value);
        }
        VFLG$graphicHPos = (short) ((VFLG$graphicHPos & ~7) | 1);
        return getMixin$graphicHPos();
    }
    
    public void invalidate$graphicHPos(int phase$) {
        int $flags$graphicHPos = (VFLG$graphicHPos & 7);
        boolean $invalidate$graphicHPos = (($flags$graphicHPos & phase$) == $flags$graphicHPos);
        if ($invalidate$graphicHPos) {
            if ((phase$ & 8) == 8 && (VFLG$_$b1 & 5) == 4)
                return;
            super.invalidate$graphicHPos(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads graphicVPos from get$_$c1, with null used after an exception.
     */
    public VPos get$graphicVPos() {
        if ((VFLG$graphicVPos & 0x18) == 0) {
            VFLG$graphicVPos |= 0x400;
        } else if ((VFLG$graphicVPos & 0x104) == 0x104) {
            short $oflags = VFLG$graphicVPos;
            VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~0x18);
            VPos $value;
            try {
                $value = get$_$c1();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = null;
            }
            VFLG$graphicVPos |= 0x200;
            if ((VFLG$graphicVPos & 5) == 4) {
                VFLG$graphicVPos = $oflags;
                return $value;
            }
            VPos $old$value = getMixin$graphicVPos();
            VFLG$graphicVPos = (short) ((VFLG$graphicVPos & ~7) | 0x19);
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$graphicVPos($value);
                onReplace$graphicVPos($old$value, $value);
            }
        }
        return getMixin$graphicVPos();
    }
    
    public VPos set$graphicVPos(VPos $value) {
        if ((VFLG$graphicVPos & 0x200) != 0)
            restrictSet$(VFLG$graphicVPos);
        VFLG$graphicVPos |= 0x200;
        VPos $old$value = getMixin$graphicVPos();
        short $oflags = VFLG$graphicVPos;
        VFLG$graphicVPos |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$graphicVPos(97);
            setMixin$graphicVPos($value);
            invalidate$graphicVPos(94);
            onReplace$graphicVPos($old$value, $value);
        }
        VFLG$graphicVPos = (short) ((VFLG$graphicVPos & ~7) | 1);
        return getMixin$graphicVPos();
    }
    
    public void invalidate$graphicVPos(int phase$) {
        int $flags$graphicVPos = (VFLG$graphicVPos & 7);
        boolean $invalidate$graphicVPos = (($flags$graphicVPos & phase$) == $flags$graphicVPos);
        if ($invalidate$graphicVPos) {
            if ((phase$ & 8) == 8 && (VFLG$_$c1 & 5) == 4)
                return;
            super.invalidate$graphicVPos(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Reads graphicTextGap from get$_$d1. An exception gives 0.0f, and the float comparison
     * decides whether to store and fire onReplace$graphicTextGap.
     */
    public float get$graphicTextGap() {
        if ((VFLG$graphicTextGap & 0x18) == 0) {
            VFLG$graphicTextGap |= 0x400;
        } else if ((VFLG$graphicTextGap & 0x104) == 0x104) {
            short $oflags = VFLG$graphicTextGap;
            VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~0x18);
            float $value;
            try {
                $value = get$_$d1();
            } catch (RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value = 0.0f;
            }
            VFLG$graphicTextGap |= 0x200;
            if ((VFLG$graphicTextGap & 5) == 4) {
                VFLG$graphicTextGap = $oflags;
                return $value;
            }
            float $old$value = getMixin$graphicTextGap();
            VFLG$graphicTextGap = (short) ((VFLG$graphicTextGap & ~7) | 0x19);
            if (($old$value != $value) || ($oflags & 0x10) == 0) {
                setMixin$graphicTextGap($value);
                onReplace$graphicTextGap($old$value, $value);
            }
        }
        return getMixin$graphicTextGap();
    }
    
    /**
     * A graphicTextGap write, with the same restriction check and two-phase invalidation as the
     * other setters.
     */
    public float set$graphicTextGap(float $value) {
        if ((VFLG$graphicTextGap & 0x200) != 0)
            restrictSet$(VFLG$graphicTextGap);
        VFLG$graphicTextGap |= 0x200;
        float $old$value = getMixin$graphicTextGap();
        short $oflags = VFLG$graphicTextGap;
        VFLG$graphicTextGap |= 0x18;
        if (($old$value != $value) || ($oflags & 0x10) == 0) {
            invalidate$graphicTextGap(97);
            setMixin$graphicTextGap($value);
            invalidate$graphicTextGap(94);
            onReplace$graphicTextGap($old$value, $value);
        }
        VFLG$graphicTextGap = (short) ((VFLG$graphicTextGap & ~7) | 1);
        return getMixin$graphicTextGap();
    }
    
    public void invalidate$graphicTextGap(int phase$) {
        int $flags$graphicTextGap = (VFLG$graphicTextGap & 7);
        boolean $invalidate$graphicTextGap = (($flags$graphicTextGap & phase$) == $flags$graphicTextGap);
        if ($invalidate$graphicTextGap) {
            if ((phase$ & 8) == 8 && (VFLG$_$d1 & 5) == 4)
                return;
            super.invalidate$graphicTextGap(phase$);
            int phase$$ = phase$ & ~0x22;
        }
    }
    
    /**
     * Restores an overridden property to its bound state. It runs the same 65 and 92 phases that a
     * set passes on, then re-reads the property if needed so the Label takes its value from the
     * mixin again.
     */
    public void applyDefaults$(int varNum) {
        // Does nothing at all, not even the call to super, unless varTestBits$ accepts this
        // variable with masks 56 and 8.
        if (varTestBits$(varNum, 56, 8)) {
            {
                // Properties are matched by slot number in turn. Each match returns, so at most
                // one property is reset per call.
                if (getVOFF$graphicTextGap() == varNum) {
                    invalidate$graphicTextGap(65);
                    invalidate$graphicTextGap(92);
                    // Re-reads at once when 0x400 (a read while 0x18 was clear) or 0x40 (kept by
                    // the constructor) is set, so the new value is pulled in rather than waiting
                    // for a later read.
                    if ((VFLG$graphicTextGap & 0x440) != 0) {
                        get$graphicTextGap();
                    }
                    return;
                } else if (getVOFF$graphicVPos() == varNum) {
                    invalidate$graphicVPos(65);
                    invalidate$graphicVPos(92);
                    if ((VFLG$graphicVPos & 0x440) != 0) {
                        get$graphicVPos();
                    }
                    return;
                } else if (getVOFF$graphicHPos() == varNum) {
                    invalidate$graphicHPos(65);
                    invalidate$graphicHPos(92);
                    if ((VFLG$graphicHPos & 0x440) != 0) {
                        get$graphicHPos();
                    }
                    return;
                } else if (getVOFF$graphic() == varNum) {
                    invalidate$graphic(65);
                    invalidate$graphic(92);
                    if ((VFLG$graphic & 0x440) != 0) {
                        get$graphic();
                    }
                    return;
                } else if (getVOFF$font() == varNum) {
                    invalidate$font(65);
                    invalidate$font(92);
                    if ((VFLG$font & 0x440) != 0) {
                        get$font();
                    }
                    return;
                } else if (getVOFF$textWrap() == varNum) {
                    invalidate$textWrap(65);
                    invalidate$textWrap(92);
                    if ((VFLG$textWrap & 0x440) != 0) {
                        get$textWrap();
                    }
                    return;
                } else if (getVOFF$textOverrun() == varNum) {
                    invalidate$textOverrun(65);
                    invalidate$textOverrun(92);
                    if ((VFLG$textOverrun & 0x440) != 0) {
                        get$textOverrun();
                    }
                    return;
                } else if (getVOFF$textAlignment() == varNum) {
                    invalidate$textAlignment(65);
                    invalidate$textAlignment(92);
                    if ((VFLG$textAlignment & 0x440) != 0) {
                        get$textAlignment();
                    }
                    return;
                } else if (getVOFF$vpos() == varNum) {
                    invalidate$vpos(65);
                    invalidate$vpos(92);
                    if ((VFLG$vpos & 0x440) != 0) {
                        get$vpos();
                    }
                    return;
                } else if (getVOFF$hpos() == varNum) {
                    invalidate$hpos(65);
                    invalidate$hpos(92);
                    if ((VFLG$hpos & 0x440) != 0) {
                        get$hpos();
                    }
                    return;
                } else if (getVOFF$text() == varNum) {
                    invalidate$text(65);
                    invalidate$text(92);
                    if ((VFLG$text & 0x440) != 0) {
                        get$text();
                    }
                    return;
                }
            }
            // Reached only when varNum is none of the eleven overridden properties, so Label
            // handles its other variables.
            super.applyDefaults$(varNum);
        }
    }
    
    /**
     * Reserves eleven dependency slots after Label's and assigns each DEP$ number. For example, if
     * Label.DCNT$() returned 40, DCNT$ becomes 51, text gets 43 and hpos gets 50.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = javafx.scene.control.Label.DCNT$() + 11;
            DEP$labeled$_$hpos = DCNT$ - 1;
            DEP$labeled$_$graphicHPos = DCNT$ - 10;
            DEP$labeled$_$font = DCNT$ - 5;
            DEP$labeled$_$textAlignment = DCNT$ - 7;
            DEP$labeled$_$textWrap = DCNT$ - 11;
            DEP$labeled$_$text = DCNT$ - 8;
            DEP$labeled$_$vpos = DCNT$ - 6;
            DEP$labeled$_$graphic = DCNT$ - 9;
            DEP$labeled$_$textOverrun = DCNT$ - 3;
            DEP$labeled$_$graphicTextGap = DCNT$ - 2;
            DEP$labeled$_$graphicVPos = DCNT$ - 4;
        }
        return DCNT$;
    }
    
    /**
     * Receives change notices for the dependencies registered in onReplace$labeled. Each offset
     * from DCNT$ selects which cached field to invalidate with the given phase.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase$) {
        // Reads the DCNT$ field directly, so DCNT$() must have run, which the constructor
        // guarantees.
        switch (depNum - DCNT$) {
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase$);
            case -11:
                // Only the mixin currently held counts. A notice from any other source for these
                // slots returns false and is not passed to super.
                if (source == $labeled) {
                    invalidate$_$81(phase$);
                    return true;
                }
                break;
            case -10:
                if (source == $labeled) {
                    invalidate$_$b1(phase$);
                    return true;
                }
                break;
            case -9:
                if (source == $labeled) {
                    invalidate$_$a1(phase$);
                    return true;
                }
                break;
            case -8:
                if (source == $labeled) {
                    invalidate$_$31(phase$);
                    return true;
                }
                break;
            case -7:
                if (source == $labeled) {
                    invalidate$_$61(phase$);
                    return true;
                }
                break;
            case -6:
                if (source == $labeled) {
                    invalidate$_$51(phase$);
                    return true;
                }
                break;
            case -5:
                if (source == $labeled) {
                    invalidate$_$91(phase$);
                    return true;
                }
                break;
            case -4:
                if (source == $labeled) {
                    invalidate$_$c1(phase$);
                    return true;
                }
                break;
            case -3:
                if (source == $labeled) {
                    invalidate$_$71(phase$);
                    return true;
                }
                break;
            case -2:
                if (source == $labeled) {
                    invalidate$_$d1(phase$);
                    return true;
                }
                break;
            case -1:
                if (source == $labeled) {
                    invalidate$_$41(phase$);
                    return true;
                }
                break;
        }
        return false;
    }
    
    /**
     * Generic read by slot number. Primitive fields come back boxed, and slots outside this
     * class's twelve go to Label.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            default:
                return super.get$(varNum);
            case -12:  
                return get$labeled();
            case -11:  
                return get$_$31();
            case -10:  
                return get$_$41();
            case -9:  
                return get$_$51();
            case -8:  
                return get$_$61();
            case -7:  
                return get$_$71();
            case -6:  
                return get$_$81();
            case -5:  
                return get$_$91();
            case -4:  
                return get$_$a1();
            case -3:  
                return get$_$b1();
            case -2:  
                return get$_$c1();
            case -1:  
                return get$_$d1();
        }
    }
    
    /**
     * Generic write by slot number. Apart from labeled, it assigns the cached field directly, with
     * no flag change or invalidation.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            default:
                super.set$(varNum, value);
                return;
            case -12:  
                // labeled goes through set$labeled, so a generic write still rebinds dependencies
                // and invalidates the derived fields.
                set$labeled((Labeled$Mixin)value);
                return;
            case -11:  
                $_$31 = (String)value;
                return;
            case -10:  
                $_$41 = (javafx.geometry.HPos)value;
                return;
            case -9:  
                $_$51 = (javafx.geometry.VPos)value;
                return;
            case -8:  
                $_$61 = (javafx.scene.text.TextAlignment)value;
                return;
            case -7:  
                $_$71 = (javafx.scene.control.OverrunStyle)value;
                return;
            case -6:  
                // Boxed values are turned into primitives by Util before storing.
                $_$81 = Util.objectToBoolean(value);
                return;
            case -5:  
                $_$91 = (javafx.scene.text.Font)value;
                return;
            case -4:  
                $_$a1 = (javafx.scene.Node)value;
                return;
            case -3:  
                $_$b1 = (javafx.geometry.HPos)value;
                return;
            case -2:  
                $_$c1 = (javafx.geometry.VPos)value;
                return;
            case -1:  
                $_$d1 = Util.objectToFloat(value);
                return;
        }
    }
    
    /**
     * Generic invalidation by slot number, dispatching to the per-variable invalidate methods
     * above.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch (varNum - VCNT$) {
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
                return;
            case -12:  
                invalidate$labeled(phase$);
                return;
            case -11:  
                invalidate$_$31(phase$);
                return;
            case -10:  
                invalidate$_$41(phase$);
                return;
            case -9:  
                invalidate$_$51(phase$);
                return;
            case -8:  
                invalidate$_$61(phase$);
                return;
            case -7:  
                invalidate$_$71(phase$);
                return;
            case -6:  
                invalidate$_$81(phase$);
                return;
            case -5:  
                invalidate$_$91(phase$);
                return;
            case -4:  
                invalidate$_$a1(phase$);
                return;
            case -3:  
                invalidate$_$b1(phase$);
                return;
            case -2:  
                invalidate$_$c1(phase$);
                return;
            case -1:  
                invalidate$_$d1(phase$);
                return;
        }
    }
    
    /**
     * Clears and then sets flag bits and returns the new flags, so a bit named in both masks ends
     * up set. For example, 781 (0x30D) with clear 7 and set 1 gives 0x309, which is 777.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
            case -12:  
                return this.VFLG$labeled = (short) ((this.VFLG$labeled & ~clearBits) | setBits);
            case -11:  
                return this.VFLG$_$31 = (short) ((this.VFLG$_$31 & ~clearBits) | setBits);
            case -10:  
                return this.VFLG$_$41 = (short) ((this.VFLG$_$41 & ~clearBits) | setBits);
            case -9:  
                return this.VFLG$_$51 = (short) ((this.VFLG$_$51 & ~clearBits) | setBits);
            case -8:  
                return this.VFLG$_$61 = (short) ((this.VFLG$_$61 & ~clearBits) | setBits);
            case -7:  
                return this.VFLG$_$71 = (short) ((this.VFLG$_$71 & ~clearBits) | setBits);
            case -6:  
                return this.VFLG$_$81 = (short) ((this.VFLG$_$81 & ~clearBits) | setBits);
            case -5:  
                return this.VFLG$_$91 = (short) ((this.VFLG$_$91 & ~clearBits) | setBits);
            case -4:  
                return this.VFLG$_$a1 = (short) ((this.VFLG$_$a1 & ~clearBits) | setBits);
            case -3:  
                return this.VFLG$_$b1 = (short) ((this.VFLG$_$b1 & ~clearBits) | setBits);
            case -2:  
                return this.VFLG$_$c1 = (short) ((this.VFLG$_$c1 & ~clearBits) | setBits);
            case -1:  
                return this.VFLG$_$d1 = (short) ((this.VFLG$_$d1 & ~clearBits) | setBits);
        }
    }
    
    /**
     * Builds the object through the boolean constructor and then calls initialize$(true).
     */
    public LabeledImpl() {
        this(false);
        initialize$(true);
    }
    
    /**
     * Passes $fxasm to Label, then prepares the slot counts and flags. It does not call
     * initialize$ itself.
     */
    public LabeledImpl(final boolean $fxasm) {
        super($fxasm);
        
        // Both counts are forced here, so the switch statements that read the VCNT$ and DCNT$
        // fields never see -1.
        VCNT$();
        DCNT$();
        // 0x301 sets 0x200, 0x100 and state 1 on each Label property fed from the mixin, keeping
        // only an existing 0x40 bit. With 0x200 set, every setter of these properties consults
        // restrictSet$.
        VFLG$text = (short) ((VFLG$text & 0x40) | 0x301);
        VFLG$hpos = (short) ((VFLG$hpos & 0x40) | 0x301);
        VFLG$vpos = (short) ((VFLG$vpos & 0x40) | 0x301);
        VFLG$textAlignment = (short) ((VFLG$textAlignment & 0x40) | 0x301);
        VFLG$textOverrun = (short) ((VFLG$textOverrun & 0x40) | 0x301);
        VFLG$textWrap = (short) ((VFLG$textWrap & 0x40) | 0x301);
        VFLG$font = (short) ((VFLG$font & 0x40) | 0x301);
        VFLG$graphic = (short) ((VFLG$graphic & 0x40) | 0x301);
        VFLG$graphicHPos = (short) ((VFLG$graphicHPos & 0x40) | 0x301);
        VFLG$graphicVPos = (short) ((VFLG$graphicVPos & 0x40) | 0x301);
        VFLG$graphicTextGap = (short) ((VFLG$graphicTextGap & 0x40) | 0x301);
    }
    
    /**
     * Offers a CSS property to the mixin's impl_labeledCssSet first. Label handles it only when
     * there is no mixin or the mixin returns false.
     */
    @Public
    public boolean impl_cssSet(final java.lang.String psheet, final java.lang.Object pvalue) {
        LabeledImpl $LabeledImpl = this;
        if (get$labeled() != null) {
            // A true result from the mixin ends the call, so Label never also applies that
            // property.
            if ($LabeledImpl.get$labeled().impl_labeledCssSet(psheet, pvalue)) {
                return true;
            }
        }
        return super.impl_cssSet(psheet, pvalue);
    }
    
    /**
     * Reports a CSS property as settable when the mixin accepts it. Otherwise, or when labeled is
     * null, Label's own answer is returned.
     */
    @Public
    public boolean impl_cssSettable(final java.lang.String psheet) {
        LabeledImpl $LabeledImpl = this;
        if (get$labeled() != null) {
            if ($LabeledImpl.get$labeled().impl_labeledCssSettable(psheet)) {
                return true;
            }
        }
        return super.impl_cssSettable(psheet);
    }
    
}
