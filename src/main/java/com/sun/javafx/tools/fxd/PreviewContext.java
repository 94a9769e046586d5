/*
 * Extends LoadContext with two variables, profile and statistics, and counts created elements
 * during loading. Their indices follow LoadContext's: VCNT$() computes the parent count plus two
 * just once and gives the last two slots to profile and statistics, and the dispatchers subtract
 * VCNT$ so that -2 and -1 select them. Each setter runs invalidate, assign, invalidate and then
 * onReplace under flag bits, which notifies dependents. objectCreated adds one to
 * statistics.elemCount before handing the element to LoadContext.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Node;

@Public
public class PreviewContext extends LoadContext implements FXObject {
    @ScriptPrivate @SourceName("profile") @PublicInitable
    public Profile $profile;
    @ScriptPrivate @SourceName("statistics") @PublicInitable
    public PreviewStatistics $statistics;
    public static int VOFF$profile;
    public static int VOFF$statistics;

    /**
     * Example: if LoadContext.VCNT$() returns 7, VCNT$ becomes 9, VOFF$profile 7 and
     * VOFF$statistics 8. The dispatchers read the cached field directly, so this method must run
     * first, as the boolean constructor ensures.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = LoadContext.VCNT$() + 2;
            VOFF$profile = VCNT$ - 2;
            VOFF$statistics = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return PreviewContext.VCNT$();
    }

    public Profile get$profile() {
        return $profile;
    }

    /**
     * restrictSet$ runs first when flag bit 0x200 is set. The update happens when the reference
     * differs or when bit 0x10 was clear beforehand, so even the first assignment of an equal
     * value still invalidates and fires onReplace. Phase 97 runs before the assignment and phase
     * 94 after it, and the low three flag bits end as 1.
     */
    public Profile set$profile(Profile profile) {
        if ((this.VFLG$profile & 0x200) != 0)
            restrictSet$(this.VFLG$profile);
        Profile oldProfile = this.$profile;
        short s = this.VFLG$profile;
        this.VFLG$profile = (short)(this.VFLG$profile | 0x18);
        if ((oldProfile != profile) || ((s & 0x10) == 0)) {
            invalidate$profile(97);
            this.$profile = profile;
            invalidate$profile(94);
            onReplace$profile(oldProfile, profile);
        }
        this.VFLG$profile = (short)(this.VFLG$profile & 0xFFFFFFF8 | 0x1);
        return this.$profile;
    }

    /**
     * Works only when the phase contains every low flag bit. Starting from flag 1, phase 97 (0x61)
     * passes, sets the low bits to 97>>4 = 6 and notifies with 0x61 & ~0x22 = 65; phase 94 (0x5E)
     * then contains 6, sets them to 5 and notifies with 92.
     */
    public void invalidate$profile(int phase) {
        int i = this.VFLG$profile & 0x7;
        if ((i & phase) == i) {
            this.VFLG$profile = (short)(this.VFLG$profile & 0xFFFFFFF8 | phase >> 4);
            notifyDependents$(VOFF$profile, phase & (0xFFFFFFFF ^ 0x22));
        }
    }

    /**
     * Empty hook, called by set$profile after the value has changed.
     */
    public void onReplace$profile(Profile oldValue, Profile newValue) {
    }

    public PreviewStatistics get$statistics() {
        return $statistics;
    }

    public PreviewStatistics set$statistics(PreviewStatistics statistics) {
        if ((this.VFLG$statistics & 0x200) != 0)
            restrictSet$(this.VFLG$statistics);
        PreviewStatistics oldStatistics = this.$statistics;
        short s = this.VFLG$statistics;
        this.VFLG$statistics = (short)(this.VFLG$statistics | 0x18);
        if ((oldStatistics != statistics) || ((s & 0x10) == 0)) {
            invalidate$statistics(97);
            this.$statistics = statistics;
            invalidate$statistics(94);
            onReplace$statistics(oldStatistics, statistics);
        }
        this.VFLG$statistics = (short)(this.VFLG$statistics & 0xFFFFFFF8 | 0x1);
        return this.$statistics;
    }

    public void invalidate$statistics(int phase) {
        int i = this.VFLG$statistics & 0x7;
        if ((i & phase) == i) {
            this.VFLG$statistics = (short)(this.VFLG$statistics & 0xFFFFFFF8 | phase >> 4);
            notifyDependents$(VOFF$statistics, phase & (0xFFFFFFFF ^ 0x22));
        }
    }

    public void onReplace$statistics(PreviewStatistics oldValue, PreviewStatistics newValue) {
    }

    /**
     * Both flags start at 1, with bit 0x10 clear, so the first set always goes through the full
     * update path.
     */
    public short VFLG$profile = 1;
    public short VFLG$statistics = 1;
    /**
     * -1 until VCNT$() computes the total; the dispatchers below depend on it being set.
     */
    private static int VCNT$ = -1;

    /**
     * The offset from VCNT$ picks the variable: -2 is profile and -1 is statistics; every other
     * index belongs to LoadContext.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
        case -2:
            return get$profile();
        case -1:
            return get$statistics();
        }
        return super.get$(varNum);
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
        case -2:
            set$profile((Profile)value);
            return;
        case -1:
            set$statistics((PreviewStatistics)value);
            return;
        }
        super.set$(varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
        case -2:
            invalidate$profile(phase);
            return;
        case -1:
            invalidate$statistics(phase);
            return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    /**
     * Same clear-then-set formula as in other classes: (old & ~clearBits) | setBits, cut to a
     * short, stored and returned.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
        case -2:
            return this.VFLG$profile = (short)(this.VFLG$profile & (clearBits ^ 0xFFFFFFFF) | setBits);
        case -1:
            return this.VFLG$statistics = (short)(this.VFLG$statistics & (clearBits ^ 0xFFFFFFFF) | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    public PreviewContext() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() runs here so the static offsets are set before initialize$ or any dispatcher uses
     * them.
     */
    public PreviewContext(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public Profile getTargetProfile() {
        return get$profile();
    }

    @Public
    public void report(String message) {
        // Prints the message only while System.out is non-null; otherwise it is dropped.
        if (System.out != null)
            System.out.println(message);
    }

    @Public
    public void objectCreated(FXDObjectElement element, FXObject object) {
        PreviewStatistics stats = get$statistics();
        // The new count is elemCount + 1, or 1 when there are no statistics, but it is stored only
        // when a statistics object exists.
        int i = (stats != null ? stats.elemCount : 0) + 1;
        if (stats != null)
            stats.elemCount = i;
        // Counting happens before the parent's handling of the created object.
        super.objectCreated(element, object);
    }

    // Returns the part of the node id that follows the first '&', or null if there is none.
    @Protected
    public String getNodeID(Node node) {
        // A null node is treated as having an empty id.
        String id = node != null ? node.get$id() : "";
        if (!Checks.isNull(id)) {
            // Example: the id "shape&rect&1" has its first '&' at index 5, so the result is
            // "rect&1", and later '&' characters stay in the result.
            int i = id != null ? id.indexOf("&") : 0;
            if (i != -1)
                return id != null ? id.substring(i + 1) : "";
        }
        return null;
    }
}
