/*
 * Defines the scene-graph base node's observable properties, each kept as a $-prefixed field with
 * a short VFLG$ state word and a VOFF$ slot number used when notifying dependents. A set$ call
 * checks the bound bit, invalidates in two passes around storing the value, then runs the
 * onReplace$ hook. The invalidate$ methods drop repeated passes, forward the change to dependents
 * and, on the second pass only, fire side effects such as dirty bits, CSS reapplication or parent
 * notification. The disabled value is computed lazily from disable and the parent's disabled state
 * through the cached _$x and _$y values, so changes flow from _$x to _$y to disabled. The clip and
 * effect hooks keep links in both directions between this node and its clip or effect.
 */
package javafx.scene;
import com.sun.javafx.UtilsFX;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.transfer.DragEvent;
import javafx.scene.effect.Effect;
import javafx.scene.paint.Color;
import javafx.scene.shape.Shape;

@Public
public abstract class Node extends FXBase implements FXObject {

    /**
     * Slot numbers passed to notifyDependents$ so dependents can tell which property changed; _$x
     * and _$y use the literal slots 15 and 16, which fall between these.
     */
    public static int VOFF$styleClass = 4;
    public static int VOFF$style = 5;
    public static int VOFF$visible = 6;
    public static int VOFF$cursor = 7;
    public static int VOFF$opacity = 8;
    public static int VOFF$clip = 9;
    public static int VOFF$cache = 10;
    public static int VOFF$cacheHint = 11;
    public static int VOFF$effect = 12;
    public static int VOFF$disable = 13;
    public static int VOFF$pickOnBounds = 14;
    public static int VOFF$disabled = 17;
    /**
     * Per-property state words: the low three bits (mask 7) hold the invalidation phase, 0x18 is
     * set by every set$ and by every computed read, 0x200 sends set$ through restrictSet$, and
     * 0x40 makes invalidation re-read the value at once. A word with 0x10 still clear forces the
     * first set$ to run its hook even when the value is equal.
     */
    public short VFLG$parent = 1;
    public short VFLG$styleClass = 1;
    public short VFLG$style = 65;
    public short VFLG$visible = 1;
    public short VFLG$cursor = 1;
    public short VFLG$opacity = 1;
    public short VFLG$clip = 65;
    public short VFLG$cache = 1;
    public short VFLG$cacheHint = 1;
    public short VFLG$effect = 65;
    public short VFLG$disable = 1;
    public short VFLG$pickOnBounds = 1;
    /**
     * 781 is 0x30D, with both 0x100 and phase bit 4 set, so the first read of _$x or _$y
     * recomputes instead of returning the field's default. 769 for disabled lacks 0x18, which
     * changes its first read.
     */
    private short VFLG$_$x = 781;
    private short VFLG$_$y = 781;
    public short VFLG$disabled = 769;
    /**
     * Starts as an empty string; the other value fields keep Java defaults (false, 0, null) until
     * assigned.
     */
    @Public @SourceName("style") public String $style = "";
    @Public @SourceName("visible") public boolean $visible;
    @Public @SourceName("cursor") public Cursor $cursor;
    @Public @SourceName("opacity") public float $opacity;
    @Public @SourceName("clip") public Node $clip;
    @Public @SourceName("cache") public boolean $cache;
    @Public @SourceName("cacheHint") public CacheHint $cacheHint;
    @Public @SourceName("effect") public Effect $effect;
    @Public @SourceName("disable") public boolean $disable;
    @Public @SourceName("pickOnBounds") public boolean $pickOnBounds;
    @ScriptPrivate @SourceName("_$x") private boolean $_$x;
    @ScriptPrivate @SourceName("_$y") private boolean $_$y;
    @PublicReadable @ScriptPrivate @SourceName("disabled") public boolean $disabled;

    /**
     * Drag-source callback, read through a plain getter that never touches any flag word.
     */
    @Public @SourceName("impl_onDragSourceRecognized") public Function1<Void,? super DragEvent> $impl_onDragSourceRecognized;

    public void invalidate$styleClass(int phase) {
        // Worked phases: with low bits 1, phase 97 (0x61) passes because 1 & 97 == 1, and it
        // leaves 97 >> 4 = 6. Phase 94 (0x5E) then passes because 6 & 94 == 6, and it leaves 5.
        // Repeating 97 now fails (5 & 97 == 1, not 5), so duplicate passes are ignored until set$
        // resets the bits to 1.
        int currentPhase = VFLG$styleClass & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$styleClass = (short) (VFLG$styleClass & ~7 | phase >> 4);
            // Clearing 0x22 turns 97 into 65, which lacks bit 8, and turns 94 into 92, which has
            // it, so the trigger below runs only on the second pass that set$ makes after storing
            // the value.
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$styleClass, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$styleClass & 0x100) == 0)) {
                // Any change to the class list reapplies CSS.
                impl_reapplyCSS();
            }
        }
    }

    public void onReplace$styleClass(String oldValue, String newValue) {
    }

    /**
     * Reads the field without touching the phase bits, unlike get$visible, get$cursor,
     * get$opacity, get$cache and get$cacheHint, which reset them to 1.
     */
    public String get$style() {
        return this.$style;
    }

    public String set$style(String newValue) {
        // A bound property is handed to restrictSet$ before anything is assigned.
        boolean wasBound = (this.VFLG$style & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$style);
        String oldValue = this.$style;
        short oldFlags = this.VFLG$style;
        // Marks the value as assigned; the saved oldFlags still tell whether this is the first
        // assignment.
        this.VFLG$style |= 0x18;
        // Compares by value with Checks.equals, so an equal but distinct string skips the hook.
        // Because 65 has 0x10 clear, the first set$ always runs, so even setting "" over the
        // default reapplies CSS.
        if (!Checks.equals(oldValue, newValue) || (oldFlags & 0x10) == 0) {
            // The first pass (97) only notifies dependents; the second (94) also fires triggers,
            // which must run once the field already holds newValue.
            invalidate$style(97);
            this.$style = newValue;
            invalidate$style(94);
            onReplace$style(oldValue, newValue);
        }
        // Returns the phase bits to 1 so that both invalidation passes of the next set$ are
        // accepted again.
        this.VFLG$style = (short) (this.VFLG$style & ~7 | 1);
        return this.$style;
    }

    public void invalidate$style(int phase) {
        int currentPhase = VFLG$style & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$style = (short) (VFLG$style & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$style, newPhase);

            // Only style, clip and effect start with 0x40, so only their invalidation re-reads the
            // value eagerly.
            if ((newPhase & 8) == 8 && (VFLG$style & 0x40) == 64) {
                this.get$style();
            }
        }
    }

    public void onReplace$style(String oldValue, String newValue) {
        // Every change to the style string reapplies CSS.
        this.impl_reapplyCSS();
    }

    public boolean get$visible() {
        this.VFLG$visible = (short) (this.VFLG$visible & ~7 | 1);
        return this.$visible;
    }

    public boolean set$visible(boolean newValue) {
        boolean wasBound = (this.VFLG$visible & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$visible);
        boolean oldValue = this.$visible;
        short oldFlags = this.VFLG$visible;
        this.VFLG$visible |= 0x18;
        // Primitive comparison; equal values skip the hook except on the first assignment.
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$visible(97);
            this.$visible = newValue;
            invalidate$visible(94);
            onReplace$visible(oldValue, newValue);
        }
        this.VFLG$visible = (short) (this.VFLG$visible & ~7 | 1);
        return this.$visible;
    }

    public void invalidate$visible(int phase) {
        int currentPhase = VFLG$visible & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$visible = (short) (VFLG$visible & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$visible, newPhase);
            // Visibility also feeds treeVisible, which gets the same reduced phase.
            invalidate$treeVisible(newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$visible & 0x100) == 0)) {
                // On the trigger pass: mark the visible bit dirty, report a geometry change and
                // let the parent react to this child's visibility.
                impl_markDirty(DirtyBits.NODE_VISIBLE);
                impl_geomChanged();

                if (get$parent() != null) {
                    get$parent().childVisibilityChanged(this);
                }
            }
        }
    }

    public void onReplace$visible(boolean oldValue, boolean newValue) {
    }

    public Cursor get$cursor() {
        this.VFLG$cursor = (short) (this.VFLG$cursor & ~7 | 1);
        return this.$cursor;
    }

    public Cursor set$cursor(Cursor newValue) {
        boolean wasBound = (this.VFLG$cursor & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$cursor);
        Cursor oldValue = this.$cursor;
        short oldFlags = this.VFLG$cursor;
        this.VFLG$cursor |= 0x18;
        // Compares references, so an equal but separate Cursor object still counts as a change.
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$cursor(97);
            this.$cursor = newValue;
            invalidate$cursor(94);
            onReplace$cursor(oldValue, newValue);
        }
        this.VFLG$cursor = (short) (this.VFLG$cursor & ~7 | 1);
        return this.$cursor;
    }

    public void invalidate$cursor(int phase) {
        int currentPhase = VFLG$cursor & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$cursor = (short) (VFLG$cursor & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$cursor, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$cursor & 0x100) == 0)) {
                // Records that cursor was set explicitly.
                set$cursorSetByUser(true);
            }
        }
    }

    public void onReplace$cursor(Cursor oldValue, Cursor newValue) {
    }

    public float get$opacity() {
        this.VFLG$opacity = (short) (this.VFLG$opacity & ~7 | 1);
        return this.$opacity;
    }

    public float set$opacity(float f) {
        boolean wasBound = (this.VFLG$opacity & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$opacity);
        float oldValue = this.$opacity;
        short oldFlags = this.VFLG$opacity;
        this.VFLG$opacity |= 0x18;
        if (oldValue != f || (oldFlags & 0x10) == 0) {
            invalidate$opacity(97);
            this.$opacity = f;
            invalidate$opacity(94);
            onReplace$opacity(oldValue, f);
        }
        this.VFLG$opacity = (short) (this.VFLG$opacity & ~7 | 1);
        return this.$opacity;
    }

    public void invalidate$opacity(int phase) {
        int currentPhase = VFLG$opacity & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$opacity, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$opacity & 0x100) == 0)) {
                // Marks opacity dirty and records that it was set explicitly.
                impl_markDirty(DirtyBits.NODE_OPACITY);
                set$opacitySetByUser(true);
            }
        }
    }

    public void onReplace$opacity(float oldValue, float newValue) {
    }

    public Node get$clip() {
        return this.$clip;
    }

    public Node set$clip(Node newValue) {
        boolean wasBound = (this.VFLG$clip & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$clip);
        Node oldValue = this.$clip;
        short oldFlags = this.VFLG$clip;
        this.VFLG$clip |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$clip(97);
            this.$clip = newValue;
            invalidate$clip(94);
            onReplace$clip(oldValue, newValue);
        }
        this.VFLG$clip = (short) (this.VFLG$clip & ~7 | 1);
        return this.$clip;
    }

    public void invalidate$clip(int phase) {
        int currentPhase = VFLG$clip & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$clip = (short) (VFLG$clip & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$clip, newPhase);

            if ((newPhase & 8) == 8 && (VFLG$clip & 0x40) == 64) {
                this.get$clip();
            }
        }
    }

    public void onReplace$clip(Node oldValue, Node newValue) {
        if (!get$ignoreClipTrigger()) {
            // Rejects a clip already connected under a different clipParent, or one that
            // wouldCreateCycle reports as forming a cycle through this node.
            if (get$clip() != null && (get$clip() != null && get$clip().isConnected() && !Checks.equals(get$clip() != null ? get$clip().$clipParent : null, this) || wouldCreateCycle(this, get$clip()))) {
                String reason = (get$clip() != null && get$clip().isConnected() && !Checks.equals(get$clip() != null ? get$clip().$clipParent : null, this)) ? "node already connected" : "cycle detected";
                // Restore the previous clip without running this trigger again
                set$ignoreClipTrigger(true);
                // ignoreClipTrigger stops the nested set$clip from re-entering this check, and the
                // finally block clears it even if restoring fails.
                try {
                    set$clip(oldValue);
                } finally {
                    set$ignoreClipTrigger(false);
                }
                // Reported through UtilsFX.handleException only after the old clip is back in
                // place.
                UtilsFX.handleException(new IllegalArgumentException(String.format("illegal assignment of node.clip: %s: node=%s clip=%s", reason, this, get$clip())));
            } else {
                // Detach the replaced clip by dropping its back-link and its scene.
                if (oldValue != null) {
                    if (oldValue != null)
                        oldValue.$clipParent = null;
                    if (oldValue != null) {
                        oldValue.set$scene(null);
                    }
                }
                // Attach the new clip to this node and to this node's current scene.
                if (get$clip() != null) {
                    if (get$clip() != null)
                        get$clip().$clipParent = this;
                    if (get$clip() != null)
                        get$clip().set$scene(get$scene());
                }

                // A Shape clip without a fill gets a white fill
                if (get$clip() instanceof Shape) {
                    Shape shape = (Shape) get$clip();
                    if ((shape != null ? shape.get$fill() : null) == null)
                        if (shape != null)
                            shape.set$fill(Color.get$WHITE());
                }

                // A clip change alters both rendering and local bounds.
                impl_markDirty(DirtyBits.NODE_CLIP);
                localBoundsChanged();
            }
        }
    }

    public boolean get$cache() {
        this.VFLG$cache = (short) (this.VFLG$cache & ~7 | 1);
        return this.$cache;
    }

    public boolean set$cache(boolean newValue) {
        boolean wasBound = (this.VFLG$cache & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$cache);
        boolean oldValue = this.$cache;
        short oldFlags = this.VFLG$cache;
        this.VFLG$cache |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$cache(97);
            this.$cache = newValue;
            invalidate$cache(94);
            onReplace$cache(oldValue, newValue);
        }
        this.VFLG$cache = (short) (this.VFLG$cache & ~7 | 1);
        return this.$cache;
    }

    public void invalidate$cache(int phase) {
        int currentPhase = VFLG$cache & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$cache = (short) (VFLG$cache & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$cache, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$cache & 0x100) == 0)) {
                // cache and cacheHint both mark the same NODE_CACHE dirty bit.
                impl_markDirty(DirtyBits.NODE_CACHE);
            }
        }
    }

    public void onReplace$cache(boolean oldValue, boolean newValue) {
    }

    public CacheHint get$cacheHint() {
        this.VFLG$cacheHint = (short) (this.VFLG$cacheHint & ~7 | 1);
        return this.$cacheHint;
    }

    public CacheHint set$cacheHint(CacheHint newValue) {
        boolean wasBound = (this.VFLG$cacheHint & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$cacheHint);
        CacheHint oldValue = this.$cacheHint;
        short oldFlags = this.VFLG$cacheHint;
        this.VFLG$cacheHint |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$cacheHint(97);
            this.$cacheHint = newValue;
            invalidate$cacheHint(94);
            onReplace$cacheHint(oldValue, newValue);
        }
        this.VFLG$cacheHint = (short) (this.VFLG$cacheHint & ~7 | 1);
        return this.$cacheHint;
    }

    public void invalidate$cacheHint(int phase) {
        int currentPhase = VFLG$cacheHint & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$cacheHint = (short) (VFLG$cacheHint & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$cacheHint, newPhase);

            if ((newPhase & 8) == 8 && (valid || (VFLG$cacheHint & 0x100) == 0)) {
                impl_markDirty(DirtyBits.NODE_CACHE);
            }
        }
    }

    public void onReplace$cacheHint(CacheHint oldValue, CacheHint newValue) {
    }

    public Effect get$effect() {
        return this.$effect;
    }

    public Effect set$effect(Effect newValue) {
        boolean wasBound = (this.VFLG$effect & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$effect);
        Effect oldValue = this.$effect;
        short oldFlags = this.VFLG$effect;
        this.VFLG$effect |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$effect(97);
            this.$effect = newValue;
            invalidate$effect(94);
            onReplace$effect(oldValue, newValue);
        }
        this.VFLG$effect = (short) (this.VFLG$effect & ~7 | 1);
        return this.$effect;
    }

    public void invalidate$effect(int phase) {
        int currentPhase = VFLG$effect & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$effect = (short) (VFLG$effect & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$effect, newPhase);

            if ((newPhase & 8) == 8 && (VFLG$effect & 0x40) == 64) {
                this.get$effect();
            }
        }
    }

    public void onReplace$effect(Effect oldValue, Effect newValue) {
        // Moves the registration: the old effect drops this node and the new one adds it, so each
        // effect tracks the nodes that use it.
        if (oldValue != null) {
            if (oldValue != null)
                oldValue.impl_remove(this);
        }

        if (get$effect() != null) {
            if (get$effect() != null)
                get$effect().impl_add(this);
        }

        impl_markDirty(DirtyBits.NODE_EFFECT);
        impl_effectChanged();

        // Records that effect was set explicitly.
        set$effectSetByUser(true);
    }

    public boolean get$disable() {
        return this.$disable;
    }

    public boolean set$disable(boolean newValue) {
        boolean wasBound = (this.VFLG$disable & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$disable);
        boolean oldValue = this.$disable;
        short oldFlags = this.VFLG$disable;
        this.VFLG$disable |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$disable(97);
            this.$disable = newValue;
            invalidate$disable(94);
            onReplace$disable(oldValue, newValue);
        }
        this.VFLG$disable = (short) (this.VFLG$disable & ~7 | 1);
        return this.$disable;
    }

    public void invalidate$disable(int phase) {
        int currentPhase = VFLG$disable & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$disable = (short) (VFLG$disable & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$disable, newPhase);
            // disabled is computed from disable, so a change here also invalidates it.
            invalidate$disabled(newPhase);
        }
    }

    public void onReplace$disable(boolean oldValue, boolean newValue) {
    }

    public boolean get$pickOnBounds() {
        return this.$pickOnBounds;
    }

    public boolean set$pickOnBounds(boolean newValue) {
        boolean wasBound = (this.VFLG$pickOnBounds & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$pickOnBounds);
        boolean oldValue = this.$pickOnBounds;
        short oldFlags = this.VFLG$pickOnBounds;
        this.VFLG$pickOnBounds |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$pickOnBounds(97);
            this.$pickOnBounds = newValue;
            invalidate$pickOnBounds(94);
            onReplace$pickOnBounds(oldValue, newValue);
        }
        this.VFLG$pickOnBounds = (short) (this.VFLG$pickOnBounds & ~7 | 1);
        return this.$pickOnBounds;
    }

    public void invalidate$pickOnBounds(int phase) {
        int currentPhase = VFLG$pickOnBounds & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            VFLG$pickOnBounds = (short) (VFLG$pickOnBounds & ~7 | phase >> 4);
            // No trigger here: a pick-on-bounds change only notifies dependents.
            notifyDependents$(VOFF$pickOnBounds, phase & ~0x22);
        }
    }

    public void onReplace$pickOnBounds(boolean oldValue, boolean newValue) {
    }

    // Bound value: whether the parent is disabled
    private boolean get$_$x() {
        // Nothing assigned or computed yet, so set 0x400 and return the stored field unchanged.
        if ((this.VFLG$_$x & 0x18) == 0) {
            VFLG$_$x |= 0x400;
        } else if ((VFLG$_$x & 0x104) == 260) {
            short oldFlags = this.VFLG$_$x;
            this.VFLG$_$x = (short) (this.VFLG$_$x & ~0x18 | 0);
            // No parent counts as not disabled.
            boolean newValue = get$parent() != null ? get$parent().get$disabled() : false;
            this.VFLG$_$x |= 0x200;
            // If the phase bits read 4 under mask 5, the old flags come back and the value is
            // returned uncached, so the next read recomputes.
            if ((this.VFLG$_$x & 5) == 4) {
                this.VFLG$_$x = (short) oldFlags;
                return newValue;
            }
            // 0x19 marks the value as valid (phase 1) and as assigned.
            this.VFLG$_$x = (short) (this.VFLG$_$x & ~7 | 0x19);
            this.$_$x = newValue;
        }
        return this.$_$x;
    }

    private void invalidate$_$x(int phase) {
        int currentPhase = this.VFLG$_$x & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            // On the trigger pass, stop while the parent's phase bits read 4 under mask 5, the
            // same state the getters refuse to cache.
            if ((phase & 8) == 8 && (VFLG$parent & 5) == 4) {
                return;
            }
            VFLG$_$x = (short) (this.VFLG$_$x & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            // Slot 15 identifies _$x to its dependents; the change then moves on to _$y.
            notifyDependents$(15, newPhase);
            invalidate$_$y(newPhase);
        }
    }

    // Bound value: there is a parent and it is disabled
    private boolean get$_$y() {
        if ((this.VFLG$_$y & 0x18) == 0) {
            VFLG$_$y |= 0x400;
        } else if ((VFLG$_$y & 0x104) == 260) {
            short oldFlags = this.VFLG$_$y;
            this.VFLG$_$y = (short) (this.VFLG$_$y & ~0x18 | 0);
            // Short-circuits: without a parent, _$x is never read and stays uncomputed.
            boolean newValue = get$parent() != null && get$_$x();
            this.VFLG$_$y |= 0x200;
            if ((this.VFLG$_$y & 5) == 4) {
                this.VFLG$_$y = (short) oldFlags;
                return newValue;
            }
            this.VFLG$_$y = (short) (this.VFLG$_$y & ~7 | 0x19);
            this.$_$y = newValue;
        }
        return this.$_$y;
    }

    private void invalidate$_$y(int phase) {
        int currentPhase = this.VFLG$_$y & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            // On the trigger pass, stop while _$x or the parent is in that same mask-5 state.
            if ((phase & 8) == 8 && ((VFLG$_$x & 5) == 4 || (VFLG$parent & 5) == 4)) {
                return;
            }
            VFLG$_$y = (short) (this.VFLG$_$y & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(16, newPhase);
            // _$y feeds disabled, so the change moves on to it.
            invalidate$disabled(newPhase);
        }
    }

    // Bound value: disable, or the parent is disabled
    public boolean get$disabled() {
        // With the initial 769 the first read only sets 0x400 and returns the false default
        // without evaluating disable or _$y.
        if ((this.VFLG$disabled & 0x18) == 0) {
            VFLG$disabled |= 0x400;
        } else if ((VFLG$disabled & 0x104) == 260) {
            short oldFlags = this.VFLG$disabled;
            this.VFLG$disabled = (short) (this.VFLG$disabled & ~0x18 | 0);
            // disable is checked first, and when it is true _$y is not read. For example, disable
            // false with a disabled parent gives false || true = true.
            boolean newValue = get$disable() || get$_$y();
            this.VFLG$disabled |= 0x200;
            if ((this.VFLG$disabled & 5) == 4) {
                this.VFLG$disabled = (short) oldFlags;
                return newValue;
            }
            boolean oldValue = this.$disabled;
            this.VFLG$disabled = (short) (this.VFLG$disabled & ~7 | 0x19);
            // Unlike _$x and _$y, a computed disabled value runs onReplace$disabled when it
            // changes or on its first computation.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                this.$disabled = newValue;
                onReplace$disabled(oldValue, newValue);
            }
        }
        return this.$disabled;
    }

    public boolean set$disabled(boolean newValue) {
        boolean wasBound = (this.VFLG$disabled & 0x200) != 0;
        if (wasBound)
            restrictSet$(this.VFLG$disabled);
        // Sets 0x200 after the check, so any later direct set$disabled goes through restrictSet$.
        this.VFLG$disabled |= 0x200;
        boolean oldValue = this.$disabled;
        short oldFlags = this.VFLG$disabled;
        this.VFLG$disabled |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$disabled(97);
            this.$disabled = newValue;
            invalidate$disabled(94);
            onReplace$disabled(oldValue, newValue);
        }
        this.VFLG$disabled = (short) (this.VFLG$disabled & ~7 | 1);
        return this.$disabled;
    }

    public void invalidate$disabled(int phase) {
        int currentPhase = this.VFLG$disabled & 7;
        boolean valid = ((currentPhase & phase) == currentPhase);
        if (valid) {
            // On the trigger pass, skip while _$y or disable shows phase bits 4 under mask 5.
            if ((phase & 8) == 8 && ((VFLG$_$y & 5) == 4 || (VFLG$disable & 5) == 4)) {
                return;
            }
            VFLG$disabled = (short) (this.VFLG$disabled & ~7 | phase >> 4);
            int newPhase = phase & ~0x22;
            notifyDependents$(VOFF$disabled, newPhase);
            // Forwards the reduced phase to invalidate$_$B.
            invalidate$_$B(newPhase);

            if ((newPhase & 8) == 8 && (valid || (this.VFLG$disabled & 0x100) == 0)) {
                // Updates the "disabled" CSS pseudo-class and marks focus dirty for this node's
                // scene.
                impl_pseudoClassStateChanged("disabled");
                focusSetDirty(get$scene());
            }
        }
    }

    public void onReplace$disabled(boolean oldValue, boolean newValue) {
    }

    public Function1<Void,? super DragEvent> get$impl_onDragSourceRecognized() {
        return this.$impl_onDragSourceRecognized;
    }

    /**
     * Link back to the node using this one as its clip. Only onReplace$clip writes it, and that
     * hook compares it to allow a clip already owned by this node.
     */
    @ScriptPrivate @SourceName("clipParent") private Node $clipParent;

}
