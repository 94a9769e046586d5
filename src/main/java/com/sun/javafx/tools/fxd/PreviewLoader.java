/*
 * Extends the FXD loader so that a preview profile, a statistics holder and a progress handler
 * travel with each load. Each of the three variables has a slot number placed after those of
 * FXDLoader and a flag word whose low three bits the setters and invalidate methods use as state.
 * The generic get$, set$, invalidate$ and varChangeBits$ dispatchers turn a slot number into the
 * matching accessor. createLoadContext and the static factories build objects in a fixed order:
 * construct with true, initVars$, mark the supplied slots, visit every slot to set or default it,
 * then complete$. createScene wraps the loaded root in a Scene, and loadOnBackground sets a source
 * and starts a loader.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;
import com.sun.javafx.tools.fxd.loader.Profile;

import java.io.IOException;

import javafx.fxd.FXDLoader;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;

@Public
public class PreviewLoader extends FXDLoader implements FXObject {

    /**
     * Slot count of this class, -1 until VCNT$() first runs; the dispatchers subtract it from a
     * slot number, so it has to be set before any of them is used.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the three variables, assigned by VCNT$() right after the slots of FXDLoader.
     */
    public static int VOFF$profile;
    public static int VOFF$statistics;
    public static int VOFF$progressHandler;

    /**
     * Per-variable flag words; the low three bits (flags & 7) hold the state that the invalidate
     * methods test and that each setter resets to 1. The progress handler starts at 25, whose low
     * bits are also 1.
     */
    public short VFLG$profile = 1;
    public short VFLG$statistics = 1;
    private short VFLG$progressHandler = 25;

    @PublicInitable
    @ScriptPrivate
    @SourceName("profile")
    public Profile $profile;

    @PublicInitable
    @ScriptPrivate
    @SourceName("statistics")
    public PreviewStatistics $statistics;

    /**
     * Has no setter of its own: createLoader writes it directly and createLoadContext copies it
     * into each new context.
     */
    @ScriptPrivate
    @SourceName("progressHandler")
    private ProgressHandler $progressHandler = null;

    /**
     * Init maps for PreviewContext and PreviewLoader, built on first use by the GETMAP methods
     * below and then reused.
     */
    static short[] MAP$com$sun$javafx$tools$fxd$PreviewContext;

    static short[] MAP$com$sun$javafx$tools$fxd$PreviewLoader;

    // The three variables of this class follow those of FXDLoader.
    public static int VCNT$() {
        // Computed once, with -1 marking that the parent count has not been read yet. Example: if
        // FXDLoader.VCNT$() returns 10, the count becomes 13 and profile, statistics and
        // progressHandler get slots 10, 11 and 12.
        if (VCNT$ == -1) {
            int count = VCNT$ = FXDLoader.VCNT$() + 3;
            VOFF$profile = count - 3;
            VOFF$statistics = count - 2;
            VOFF$progressHandler = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Profile get$profile() {
        return $profile;
    }

    /**
     * Bits 0x18 are set before the comparison, but the comparison reads the old flags, so the
     * first assignment runs the invalidate and onReplace steps even when the value is unchanged,
     * such as null over null. Afterwards the low three state bits are reset to 1 whether or not
     * anything changed.
     */
    public Profile set$profile(Profile profile) {
        if ((VFLG$profile & 0x200) != 0) {
            restrictSet$(VFLG$profile);
        }
        Profile oldValue = $profile;
        short oldFlags = VFLG$profile;
        VFLG$profile |= 0x18;
        if (oldValue != profile || (oldFlags & 0x10) == 0) {
            // Two invalidation passes bracket the write, phase 97 before and 94 after, so
            // dependents are notified on both sides of the change.
            invalidate$profile(97);
            $profile = profile;
            invalidate$profile(94);
            onReplace$profile(oldValue, profile);
        }
        VFLG$profile = (short) (VFLG$profile & ~7 | 1);
        return $profile;
    }

    /**
     * Acts only when the current state bits are a subset of the phase. Traced from state 1: phase
     * 97 passes (1 & 97 = 1), moves the state to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65;
     * phase 94 then passes (6 & 94 = 6), moves the state to 5 and notifies with 92.
     */
    public void invalidate$profile(int phase) {
        int state = VFLG$profile & 7;
        if ((state & phase) == state) {
            VFLG$profile = (short) (VFLG$profile & ~7 | phase >> 4);
            notifyDependents$(VOFF$profile, phase & ~0x22);
        }
    }

    /**
     * Empty hook called by set$profile after a changed or first assignment; a subclass can
     * override it to react to the old and new value.
     */
    public void onReplace$profile(Profile oldValue, Profile newValue) {}

    public PreviewStatistics get$statistics() {
        return $statistics;
    }

    /**
     * Same sequence as set$profile, applied to the statistics field and its flag word.
     */
    public PreviewStatistics set$statistics(PreviewStatistics statistics) {
        if ((VFLG$statistics & 0x200) != 0) {
            restrictSet$(VFLG$statistics);
        }
        PreviewStatistics oldValue = $statistics;
        short oldFlags = VFLG$statistics;
        VFLG$statistics |= 0x18;
        if (oldValue != statistics || (oldFlags & 0x10) == 0) {
            invalidate$statistics(97);
            $statistics = statistics;
            invalidate$statistics(94);
            onReplace$statistics(oldValue, statistics);
        }
        VFLG$statistics = (short) (VFLG$statistics & ~7 | 1);
        return $statistics;
    }

    public void invalidate$statistics(int phase) {
        int state = VFLG$statistics & 7;
        if ((state & phase) == state) {
            VFLG$statistics = (short) (VFLG$statistics & ~7 | phase >> 4);
            notifyDependents$(VOFF$statistics, phase & ~0x22);
        }
    }

    public void onReplace$statistics(PreviewStatistics oldValue, PreviewStatistics newValue) {}

    @Override
    public Object get$(int varNum) {
        // The difference is negative for the slots added here: -3 profile, -2 statistics, -1
        // progress handler, the last read from the field since it has no getter. Any other slot
        // belongs to FXDLoader and goes to super.
        switch (varNum - VCNT$) {
            case -3:
                return get$profile();
            case -2:
                return get$statistics();
            case -1:
                return $progressHandler;
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        // Slots -3 and -2 go to their setters; every other slot number is passed to super.
        switch (varNum - VCNT$) {
            case -3:
                set$profile((Profile) value);
                return;
            case -2:
                set$statistics((PreviewStatistics) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int phase, int addPhase, int count, int startPos) {
        // Only startPos is forwarded, as the phase for invalidate$profile or
        // invalidate$statistics.
        switch (varNum - VCNT$) {
            case -3:
                invalidate$profile(startPos);
                return;
            case -2:
                invalidate$statistics(startPos);
                return;
            default:
                super.invalidate$(varNum, phase, addPhase, count, startPos);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int varBits, int changeBit) {
        // Clears the bits in varBits, ORs in changeBit and returns the new flags. With varBits -1
        // the result is just changeBit; with 0 the change bit is added to the existing flags.
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$profile = (short) (VFLG$profile & ~varBits | changeBit);
            case -2:
                return VFLG$statistics = (short) (VFLG$statistics & ~varBits | changeBit);
            case -1:
                return VFLG$progressHandler = (short) (VFLG$progressHandler & ~varBits | changeBit);
            default:
                return super.varChangeBits$(varNum, varBits, changeBit);
        }
    }

    /**
     * Runs the whole initialization at once, unlike the boolean constructor, which leaves
     * initVars$, per-slot setup and complete$ to the caller as the static factories do.
     */
    public PreviewLoader() {
        this(false);
        initialize$(true);
    }

    public PreviewLoader(boolean mixinInit) {
        super(mixinInit);
        // Ensures the static slot count and offsets exist before any dispatcher uses them.
        VCNT$();
    }

    /**
     * Builds the context a load runs in, copying this loader's progress handler, profile and
     * statistics and pointing the context's loader slot back at this object.
     */
    @Override
    @Protected
    public LoadContext createLoadContext() {
        PreviewLoader loader = this;
        PreviewContext context = new PreviewContext(true);
        context.initVars$();
        // Marks the four slots that receive values below; varBits -1 clears their earlier flags so
        // each ends with just bit 8.
        context.varChangeBits$(LoadContext.VOFF$progressHandler, -1, 8);
        context.varChangeBits$(PreviewContext.VOFF$profile, -1, 8);
        context.varChangeBits$(PreviewContext.VOFF$statistics, -1, 8);
        context.varChangeBits$(LoadContext.VOFF$loader, -1, 8);
        int count = context.count$();
        short[] map = GETMAP$com$sun$javafx$tools$fxd$PreviewContext();
        // Initialize every variable, passing this loader's settings on to the context.
        for (int index = 0; index < count; index++) {
            // Every slot gets bit 8; the switch treats map values 1 to 4 as the offsets given to
            // makeInitMap$ in that order, and any other slot takes its default.
            context.varChangeBits$(index, 0, 8);
            switch (map[index]) {
                case 1:
                    context.set$progressHandler($progressHandler);
                    break;
                case 2:
                    context.set$profile(get$profile());
                    break;
                case 3:
                    context.set$statistics(get$statistics());
                    break;
                case 4:
                    context.set$loader(this);
                    break;
                default:
                    context.applyDefaults$(index);
                    break;
            }
        }
        // Called only after every slot has been set or defaulted.
        context.complete$();
        return context;
    }

    /**
     * Returns null when no content has been loaded; otherwise casts the content's root to Group,
     * so a root of another type throws ClassCastException.
     */
    @Public
    public Group getRoot() {
        if (get$content() != null) {
            return (Group) get$content().getRoot$bFunc$().get();
        }
        return null;
    }

    @Public
    public Scene createScene() {
        // Built with the same steps as the contexts: the content slot is preset with flag value
        // 136 and filled with a one-element sequence holding getRoot(), while every other slot
        // takes its default.
        Scene scene = new Scene(true);
        scene.initVars$();
        ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        sequence.add(getRoot());
        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
        int count = scene.count$();
        int contentOffset = Scene.VOFF$content;
        for (int index = 0; index < count; index++) {
            scene.varChangeBits$(index, 0, 8);
            if (index == contentOffset) {
                Sequences.set(scene, Scene.VOFF$content, sequence);
            } else {
                scene.applyDefaults$(index);
            }
        }
        scene.complete$();
        Scene result = scene;
        // After complete$, the scene's pulse listener is registered with the toolkit when a
        // toolkit is available.
        Toolkit toolkit = Toolkit.getToolkit();
        Scene.ScenePulseListener listener = result != null ? result.get$scenePulseListener() : null;
        if (toolkit != null) {
            toolkit.addSceneTkPulseListener(listener);
        }
        return result;
    }

    @Public
    public Object getCauseOfFailure(){


        // Read-only views of the load state kept by FXDLoader; a caller of loadOnBackground can
        // poll them.
        return this.get$causeOfFailure();

    }

    @Public
    public boolean getIsDone(){


        return this.get$done();

    }

    @Public
    public boolean getIsFailed(){


        return this.get$failed();

    }

    @Public
    public boolean getIsStarted(){


        return this.get$started();

    }

    @Public
    public boolean getIsStopped(){


        return this.get$stopped();

    }

    @Public
    public boolean getIsSucceeded(){


        return this.get$succeeded();

    }

    @Public
    public float getPercentDone(){


        return this.get$percentDone();

    }

    @ScriptPrivate
    public Object setSource(final Object source){


        // Used by loadOnBackground to hand the entry to the loader before start().
        return this.set$source(source);

    }

    /**
     * Built on first call from PreviewContext's slot count and four offsets, then cached in the
     * static field; the order of offsets sets the map values 1 to 4 used by createLoadContext and
     * the load methods.
     */
    public static short[] GETMAP$com$sun$javafx$tools$fxd$PreviewContext() {
          return MAP$com$sun$javafx$tools$fxd$PreviewContext == null ? (MAP$com$sun$javafx$tools$fxd$PreviewContext = com.sun.javafx.runtime.FXBase.makeInitMap$(PreviewContext.VCNT$(), PreviewContext.VOFF$progressHandler, PreviewContext.VOFF$profile, PreviewContext.VOFF$statistics, PreviewContext.VOFF$loader)) : MAP$com$sun$javafx$tools$fxd$PreviewContext;
    }

    /**
     * Same caching for this class's own map; values 1 to 3 stand for profile, statistics and
     * progress handler, matching the switch in createLoader.
     */
    public static short[] GETMAP$com$sun$javafx$tools$fxd$PreviewLoader() {
          return MAP$com$sun$javafx$tools$fxd$PreviewLoader == null ? (MAP$com$sun$javafx$tools$fxd$PreviewLoader = com.sun.javafx.runtime.FXBase.makeInitMap$(VCNT$(), VOFF$profile, VOFF$statistics, VOFF$progressHandler)) : MAP$com$sun$javafx$tools$fxd$PreviewLoader;
    }

    /**
     * Configures a fresh PreviewContext with the given progress handler, profile and statistics,
     * then loads the entry at entPath in backend and returns the resulting node. The loader slot
     * is not preset and takes its default; FXDException and IOException from the load reach the
     * caller.
     */
    @Static
    @Public
    public static Node load(final FXDContainer backend, final String entPath, final Profile profile,
            final PreviewStatistics statistics, final ProgressHandler progressHandler)
            throws FXDException, IOException {
        PreviewContext context = new PreviewContext(true);
        context.initVars$();
        context.varChangeBits$(LoadContext.VOFF$progressHandler, -1, 8);
        context.varChangeBits$(PreviewContext.VOFF$profile, -1, 8);
        context.varChangeBits$(PreviewContext.VOFF$statistics, -1, 8);
        int count = context.count$();
        short[] map = GETMAP$com$sun$javafx$tools$fxd$PreviewContext();
        for (int index = 0; index < count; index++) {
            context.varChangeBits$(index, 0, 8);
            switch (map[index]) {
                case 1:
                    context.set$progressHandler(progressHandler);
                    break;
                case 2:
                    context.set$profile(profile);
                    break;
                case 3:
                    context.set$statistics(statistics);
                    break;
                default:
                    context.applyDefaults$(index);
                    break;
            }
        }
        context.complete$();
        return context.load(ContainerEntry.create(backend, entPath));
    }

    /**
     * Like the five-argument load but with no progress handler: only profile and statistics are
     * preset, so the map-1 slot falls to applyDefaults$ along with the loader slot.
     */
    @Static
    @Public
    public static Node load(final FXDContainer backend, final String entPath, final Profile profile,
            final PreviewStatistics statistics) throws FXDException, IOException {
        PreviewContext context = new PreviewContext(true);
        context.initVars$();
        context.varChangeBits$(PreviewContext.VOFF$profile, -1, 8);
        context.varChangeBits$(PreviewContext.VOFF$statistics, -1, 8);
        int count = context.count$();
        short[] map = GETMAP$com$sun$javafx$tools$fxd$PreviewContext();
        for (int index = 0; index < count; index++) {
            context.varChangeBits$(index, 0, 8);
            switch (map[index]) {
                case 2:
                    context.set$profile(profile);
                    break;
                case 3:
                    context.set$statistics(statistics);
                    break;
                default:
                    context.applyDefaults$(index);
                    break;
            }
        }
        context.complete$();
        return context.load(ContainerEntry.create(backend, entPath));
    }

    /**
     * Builds a loader in the same order as the contexts. Map values 1 and 2 go through the
     * setters, while value 3, the progress handler, is written straight into the field with no
     * invalidation; all other slots get defaults.
     */
    @Static
    @Public
    public static PreviewLoader createLoader(final Profile profile, final PreviewStatistics statistics,
            final ProgressHandler progressHandler) {
        PreviewLoader loader = new PreviewLoader(true);
        loader.initVars$();
        loader.varChangeBits$(VOFF$profile, -1, 8);
        loader.varChangeBits$(VOFF$statistics, -1, 8);
        int count = loader.count$();
        short[] map = GETMAP$com$sun$javafx$tools$fxd$PreviewLoader();
        for (int index = 0; index < count; index++) {
            loader.varChangeBits$(index, 0, 8);
            switch (map[index]) {
                case 1:
                    loader.set$profile(profile);
                    break;
                case 2:
                    loader.set$statistics(statistics);
                    break;
                case 3:
                    loader.$progressHandler = progressHandler;
                    break;
                default:
                    loader.applyDefaults$(index);
                    break;
            }
        }
        loader.complete$();
        return loader;
    }

    /**
     * Uses the given loader or, when it is null, a new fully initialized one; sets the entry as
     * its source and calls start(), then returns it so progress can be read through getIsDone,
     * getPercentDone and the other getters.
     */
    @Static
    @Public
    public static PreviewLoader loadOnBackground(final ContainerEntry entry, final PreviewLoader loader) {
        PreviewLoader result = loader;
        if (result == null) {
            result = new PreviewLoader();
        }
        if (result != null) {
            result.setSource(entry);
        }
        if (result != null) {
            result.start();
        }
        return result;
    }

}
