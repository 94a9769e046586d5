/*
 * Loads FXD content from container entries into node trees and content objects, either
 * synchronously or by parsing on a background task and then building the tree in deferred steps. A
 * stack of LoadLevelContext objects tracks nested loads: each load pushes a level holding its
 * container, entry name and content, and objectCreated, createRoot and getCurrentContainer work
 * against the top level until that level is popped. oneLevelLoadDone runs as each level ends; it
 * closes the level's container unless an enclosing level still uses it, and when no level remains
 * it reports completion to the loader and progress handler. Script variables sit in numbered slots
 * with a flag word each, and VCNT$() must assign the slot offsets before any slot is used, which
 * the constructor ensures.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.doc.DocumentParser;
import com.sun.javafx.tools.fxd.container.doc.RootDocumentParser;
import com.sun.javafx.tools.fxd.container.misc.FXDDuration;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import javafx.fxd.FXDContent$Mixin;
import javafx.fxd.FXDLoader;
import javafx.fxd.FXDNode;
import javafx.lang.Duration;
import javafx.lang.FX;
import javafx.scene.Node;

/**
 * Extension of {@link CreationContext} for the FXD loader.
 */
@Public public class LoadContext extends com.sun.javafx.tools.fxd.loader.CreationContext implements FXObject {
    /**
     * Slot count, kept at -1 until VCNT$() first runs and assigns the offsets below; the -1 lets
     * that assignment happen once.
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets in declaration order, 0 through 5; the slot switches compute varNum - VCNT$, so
     * offset 0 (loader) arrives as case -6 and offset 5 (fxObjects) as case -1.
     */
    public static int VOFF$loader;
    public static int VOFF$progressHandler;
    public static int VOFF$LoadContext$docParser;
    public static int VOFF$LoadContext$containers;
    public static int VOFF$LoadContext$rootNode;
    public static int VOFF$fxObjects;
    /**
     * One flag word per variable. The setters and invalidate methods read and rewrite its low
     * three bits as a state, and varChangeBits$ edits the whole word by slot number.
     */
    public short VFLG$loader = 1;
    public short VFLG$progressHandler = 1;
    public short VFLG$LoadContext$docParser = 25;
    public short VFLG$LoadContext$containers = 1;
    public short VFLG$LoadContext$rootNode = 25;
    public short VFLG$fxObjects = 1;
    /**
     * Loader that is marked started when a content load begins, queried for stopped in
     * isCancelled, and told about completion or failure in oneLevelLoadDone.
     */
    @com.sun.javafx.runtime.annotation.PublicInitable @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("loader") public javafx.fxd.FXDLoader $loader;
    public javafx.fxd.FXDLoader get$loader() {
        return $loader;
    }
    /**
     * Calls restrictSet$ first when flag bit 0x200 is set. It saves the old flags and ORs in 0x18,
     * then runs the two invalidation passes around the assignment, plus onReplace, when the value
     * changes or bit 0x10 was clear before the call. So the first set fires even for null over
     * null, and a later set of the same value does nothing. The low three bits always end at 1.
     */
    public javafx.fxd.FXDLoader set$loader(javafx.fxd.FXDLoader varNewValue) {
        if ((VFLG$loader & 0x200) != 0) restrictSet$(VFLG$loader);
        javafx.fxd.FXDLoader varOldValue;
        short varFlags = VFLG$loader;
        VFLG$loader |= 0x18;
        if ((varOldValue = $loader) != varNewValue || (varFlags & 0x10) == 0) {
            invalidate$loader(97);
            $loader = varNewValue;
            invalidate$loader(94);
            onReplace$loader(varOldValue, varNewValue);
        }
        VFLG$loader = (short)(VFLG$loader & ~7 | 1);
        return $loader;
    }
    /**
     * Acts only when the current state bits are a subset of flags. It then stores flags >> 4 as
     * the new state and notifies dependents with bits 0x22 removed. Traced through the setter:
     * state 1 and flags 97 give 1 & 97 = 1, so it proceeds and the state becomes 6. Then flags 94
     * give 6 & 94 = 6, so it proceeds and the state becomes 5.
     */
    public void invalidate$loader(int flags) {
        int varState = VFLG$loader & 7;
        if ((varState & flags) == varState) {
            VFLG$loader = (short)(VFLG$loader & ~7 | flags >> 4);
            notifyDependents$(VOFF$loader, flags & ~0x22);
        }
    }
    /**
     * Empty hook run by set$loader after a change. Subclasses can override it to react to a new
     * loader.
     */
    public void onReplace$loader(javafx.fxd.FXDLoader varOldValue, javafx.fxd.FXDLoader varNewValue) {}
    /**
     * Progress reporter. userInit$ gives it a default when it is still null, and load paths call
     * nextPhase, phaseDone and done on it.
     */
    @com.sun.javafx.runtime.annotation.PublicInitable @com.sun.javafx.runtime.annotation.Protected @com.sun.javafx.runtime.annotation.SourceName("progressHandler") public com.sun.javafx.tools.fxd.container.misc.ProgressHandler $progressHandler;
    public com.sun.javafx.tools.fxd.container.misc.ProgressHandler get$progressHandler() {
        return $progressHandler;
    }
    public com.sun.javafx.tools.fxd.container.misc.ProgressHandler set$progressHandler(com.sun.javafx.tools.fxd.container.misc.ProgressHandler varNewValue) {
        if ((VFLG$progressHandler & 0x200) != 0) restrictSet$(VFLG$progressHandler);
        com.sun.javafx.tools.fxd.container.misc.ProgressHandler varOldValue;
        short varFlags = VFLG$progressHandler;
        VFLG$progressHandler |= 0x18;
        if ((varOldValue = $progressHandler) != varNewValue || (varFlags & 0x10) == 0) {
            invalidate$progressHandler(97);
            $progressHandler = varNewValue;
            invalidate$progressHandler(94);
            onReplace$progressHandler(varOldValue, varNewValue);
        }
        VFLG$progressHandler = (short)(VFLG$progressHandler & ~7 | 1);
        return $progressHandler;
    }
    public void invalidate$progressHandler(int flags) {
        int varState = VFLG$progressHandler & 7;
        if ((varState & flags) == varState) {
            VFLG$progressHandler = (short)(VFLG$progressHandler & ~7 | flags >> 4);
            notifyDependents$(VOFF$progressHandler, flags & ~0x22);
        }
    }
    public void onReplace$progressHandler(com.sun.javafx.tools.fxd.container.misc.ProgressHandler varOldValue, com.sun.javafx.tools.fxd.container.misc.ProgressHandler varNewValue) {}
    /**
     * Parser built in userInit$ and handed to container.getRoot and to background parse tasks; it
     * has no setter, so set$ and invalidate$ ignore its slot.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("docParser") public com.sun.javafx.tools.fxd.container.doc.DocumentParser $LoadContext$docParser = null;
    /**
     * Stack of LoadLevelContext objects, one per active load. The top is the current level and the
     * first element is the outermost one. applyDefaults$ creates it empty.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("containers") public Stack $LoadContext$containers;
    public Stack get$LoadContext$containers() { return $LoadContext$containers; }
    /**
     * Root built by the asynchronous path, held here so continueCreation can pass it to
     * contentLoaded after creation finishes in later deferred steps.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("rootNode") public FXD $LoadContext$rootNode = null;
    /**
     * Map that this class only reads and writes through its accessors; applyDefaults$ sets it to
     * null.
     */
    @com.sun.javafx.runtime.annotation.PublicInitable @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("fxObjects") public Map $fxObjects;
    public Map get$fxObjects() {
        return $fxObjects;
    }
    public Map set$fxObjects(Map varNewValue) {
        if ((VFLG$fxObjects & 0x200) != 0) restrictSet$(VFLG$fxObjects);
        Map varOldValue;
        short varFlags = VFLG$fxObjects;
        VFLG$fxObjects |= 0x18;
        if ((varOldValue = $fxObjects) != varNewValue || (varFlags & 0x10) == 0) {
            invalidate$fxObjects(97);
            $fxObjects = varNewValue;
            invalidate$fxObjects(94);
            onReplace$fxObjects(varOldValue, varNewValue);
        }
        VFLG$fxObjects = (short)(VFLG$fxObjects & ~7 | 1);
        return $fxObjects;
    }
    public void invalidate$fxObjects(int flags) {
        int varState = VFLG$fxObjects & 7;
        if ((varState & flags) == varState) {
            VFLG$fxObjects = (short)(VFLG$fxObjects & ~7 | flags >> 4);
            notifyDependents$(VOFF$fxObjects, flags & ~0x22);
        }
    }
    public void onReplace$fxObjects(Map varOldValue, Map varNewValue) {}
    /**
     * FCNT$ becomes 0 on the first FCNT$() call. invoke$ subtracts it, so a Function0 built with
     * FCNT$ + 0 dispatches to continueCreation.
     */
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;

    /**
     * Assigns all six offsets on the first call only and returns 6 on every call. The constructor
     * calls it so offsets are ready before any slot access.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 6;
            int count = 6;
            VOFF$loader = count - 6;
            VOFF$progressHandler = count - 5;
            VOFF$LoadContext$docParser = count - 4;
            VOFF$LoadContext$containers = count - 3;
            VOFF$LoadContext$rootNode = count - 2;
            VOFF$fxObjects = count - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    /**
     * Does nothing unless varTestBits$ accepts the slot. containers gets a fresh empty Stack;
     * loader, progressHandler and fxObjects go through their setters so invalidation and onReplace
     * still run. docParser and rootNode have no default here and keep their null initialisers.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -6: set$loader(null); return;
                case -5: set$progressHandler(null); return;
                case -3: $LoadContext$containers = new Stack<>(); return;
                case -1: set$fxObjects(null); return;
                default: break;
            }
        }
    }
    /**
     * Function number 0 after subtracting FCNT$ runs continueCreation; any other number is
     * ignored. The result is always null.
     */
    public Object invoke$(int varNum, Object arg1, Object arg2, Object[] args) {
        switch (varNum - FCNT$) {
            case 0: continueCreation(); break;
            default: break;
        }
        return null;
    }
    /**
     * No slots need this count, so it is set to 0 on the first call and returned unchanged after.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = 0;
            int count = 0;
        }
        return DCNT$;
    }
    /**
     * Sets the base to 0 on the first call and returns one more than it, which gives 1.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = 0;
            int count = 0;
        }
        return FCNT$ + 1;
    }
    /**
     * Reads a variable by slot. docParser and rootNode are read from their fields directly because
     * they have no getter.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6: return get$loader();
            case -5: return get$progressHandler();
            case -4: return $LoadContext$docParser;
            case -3: return get$LoadContext$containers();
            case -2: return $LoadContext$rootNode;
            case -1: return get$fxObjects();
            default: while (true) {}
        }
    }
    /**
     * Only loader, progressHandler and fxObjects can be written by slot. Writes to the other three
     * slots are dropped.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6: set$loader((FXDLoader) value); return;
            case -5: set$progressHandler((ProgressHandler) value); return;
            case -1: set$fxObjects((Map) value); return;
            default: return;
        }
    }
    /**
     * Only the phase argument is used. It is forwarded to the variable's own invalidate method for
     * the three settable variables.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6: invalidate$loader(phase); return;
            case -5: invalidate$progressHandler(phase); return;
            case -1: invalidate$fxObjects(phase); return;
            default: return;
        }
    }
    /**
     * Clears clearBits, then sets setBits, stores the result and returns it. For example, a call
     * with clearBits -1 and setBits 8 replaces the whole word with 8.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6: return VFLG$loader = (short)(VFLG$loader & ~clearBits | setBits);
            case -5: return VFLG$progressHandler = (short)(VFLG$progressHandler & ~clearBits | setBits);
            case -4: return VFLG$LoadContext$docParser = (short)(VFLG$LoadContext$docParser & ~clearBits | setBits);
            case -3: return VFLG$LoadContext$containers = (short)(VFLG$LoadContext$containers & ~clearBits | setBits);
            case -2: return VFLG$LoadContext$rootNode = (short)(VFLG$LoadContext$rootNode & ~clearBits | setBits);
            case -1: return VFLG$fxObjects = (short)(VFLG$fxObjects & ~clearBits | setBits);
            default: while (true) {}
        }
    }
    /**
     * The boolean constructor only makes sure the static slot tables exist; this one then runs
     * initialize$(true) on the new object.
     */
    public LoadContext() {
        this(false);
        initialize$(true);
    }
    /**
     * Calls the three counters so the offsets and function base are fixed before any instance
     * method switches on them.
     */
    public LoadContext(final boolean init$Dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }
    /**
     * Order matters here: the progress handler is defaulted first so the RootDocumentParser is
     * built with the handler that will actually be used, not with null.
     */
    public void userInit$() {
        if (get$progressHandler() == null) set$progressHandler(new com.sun.javafx.tools.fxd.container.misc.ProgressHandler(2, 1000));
        $LoadContext$docParser = new com.sun.javafx.tools.fxd.container.doc.RootDocumentParser(this, get$progressHandler());
    }
    /**
     * Registers the created object in the current level's content under its "id" attribute, then
     * copies the element's metadata into a map for that object. A null element yields no metadata,
     * because its meta count is taken as 0. Both steps are skipped when there is no current level
     * or the level has no content.
     */
    @com.sun.javafx.runtime.annotation.Protected @Override public void objectCreated(FXDObjectElement oe, FXObject obj) {
        String varObjectID = (String) (oe != null ? oe.getAttrValue("id") : "");
        if (varObjectID == null) {
            varObjectID = "";
        }
        if (!com.sun.javafx.runtime.Checks.isNull(varObjectID)) {
            com.sun.javafx.tools.fxd.LoadLevelContext levelContext = getLevelContext();
            if ((levelContext != null ? levelContext.get$content() : null) != null) {
                javafx.fxd.FXDContent$Mixin levelContent = (levelContext != null ? levelContext.get$content() : null);
                if (levelContent != null) {
                    levelContent.impl_putObject(varObjectID, obj);
                }
            }
        }
        // The map is sized to the element's meta count. Keys are read from the element's
        // enumeration, and a null key is stored as "".
        int varMetaNum = (oe != null ? oe.getMetaNum() : 0);
        if (varMetaNum > 0) {
            HashMap<java.lang.String,java.lang.Object> m = new HashMap<java.lang.String,java.lang.Object>(varMetaNum);
            Enumeration metaKeys = (oe == null ?  null :  oe.getMetaKeys());
            while ((metaKeys == null ? false : metaKeys.hasMoreElements())) {
                java.lang.String mkey = (java.lang.String) (metaKeys != null ? metaKeys.nextElement() : "");
                if (mkey == null) {
                    mkey = "";
                }
                Object o = oe == null ?  null :  oe.getMetaValue(mkey);
                // Metadata durations are converted from the container's FXDDuration to a
                // javafx.lang.Duration built from the same double value, so content users see the
                // platform type.
                if (o instanceof com.sun.javafx.tools.fxd.container.misc.FXDDuration) {
                    o = Duration.valueOf((com.sun.javafx.tools.fxd.container.misc.FXDDuration)o != null ? ((com.sun.javafx.tools.fxd.container.misc.FXDDuration)o).doubleValue() : 0.0d);
                }
                if (m != null) {
                    m.put(mkey, o);
                }
            }
            
            // The metadata map is stored against the object itself, not its id, so objects without
            // an id still get metadata.
            com.sun.javafx.tools.fxd.LoadLevelContext levelContext = getLevelContext();
            if ((levelContext != null ? levelContext.get$content() : null) != null) {
                javafx.fxd.FXDContent$Mixin levelContent = (levelContext != null ? levelContext.get$content() : null);
                if (levelContent != null) {
                    levelContent.impl_putMetaData((Object)obj, m);
                }
            }
        }
    }
    /**
     * Synchronous load of one entry into a node. The entry's container is closed in finally
     * whether loading succeeds or throws, and this path never calls oneLevelLoadDone, so the
     * loader and progress handler get no completion notice from it.
     */
    @com.sun.javafx.runtime.annotation.Public public Node load(final com.sun.javafx.tools.fxd.container.ContainerEntry ce) throws com.sun.javafx.tools.fxd.container.scene.fxd.FXDException, IOException {
        final LoadContext/*this*/ self = this;
        com.sun.javafx.tools.fxd.container.FXDContainer varContainerToClose = (ce != null ? ce.getContainer() : null);
        try {
            return syncLoad(varContainerToClose, (ce != null ? ce.getEntryName() : ""));
        }finally{
            if (varContainerToClose != null) {
                varContainerToClose.close();
            }
            loadDone();
        }
    }
    /**
     * Builds a fresh level holding the container, the entry name (null becomes "") and a new
     * FXDContentImpl, pushes it and then delegates to syncLoadImpl. The three named slots are
     * first given flag word 8. Every slot then gets bit 8, and the map assigns the given values,
     * while each other slot falls to its default.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate public FXD syncLoad(com.sun.javafx.tools.fxd.container.FXDContainer container, java.lang.String entryName) throws com.sun.javafx.tools.fxd.container.scene.fxd.FXDException, IOException {
        final LoadContext/*this*/ self = this;
        try {
            final com.sun.javafx.tools.fxd.LoadLevelContext newContext = new com.sun.javafx.tools.fxd.LoadLevelContext(true);
            newContext.initVars$();
            newContext.varChangeBits$(com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$container, -1, 8);
            newContext.varChangeBits$(com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$entryName, -1, 8);
            newContext.varChangeBits$(com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$content, -1, 8);
            for (int idx = 0, max = newContext.count$(); idx < max; idx++) {
                newContext.varChangeBits$(idx, 0, 8);
                switch(GETMAP$com$sun$javafx$tools$fxd$LoadLevelContext()[idx]) {
                    case 1: newContext.set$container(container); break;
                    case 2: newContext.set$entryName((entryName != null ? entryName : "")); break;
                    case 3: newContext.set$content(new FXDContentImpl()); break;
                    default: newContext.applyDefaults$(idx);}
                
            }
            
            newContext.complete$();
            // The push must come before syncLoadImpl so that isRootLevel, objectCreated and
            // getCurrentContainer see this level while the tree is built.
            if (get$LoadContext$containers() != null) {
                get$LoadContext$containers().push(newContext);
            }
            return syncLoadImpl(container, entryName);
        }finally{
            // Pops only when the stack is non-empty, so a failure before the push cannot remove an
            // enclosing level's entry or throw on an empty stack.
            if (!(get$LoadContext$containers() != null ? get$LoadContext$containers().isEmpty() : false)
                    && get$LoadContext$containers() != null) {
                get$LoadContext$containers().pop();
            }
        }
    }
    /**
     * Parses the root element through the container with the shared parser; a null container
     * leaves the root element null. Progress phases are opened and closed only at root level,
     * sized by the total number of descendant elements. waitForPool runs before phaseDone so the
     * phase ends after delayed values settle.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate public FXD syncLoadImpl(com.sun.javafx.tools.fxd.container.FXDContainer container, java.lang.String entryName) throws com.sun.javafx.tools.fxd.container.scene.fxd.FXDException, IOException {
        final LoadContext/*this*/ self = this;
        final FXDRootElement rootElement = (container != null ? container.getRoot(entryName, $LoadContext$docParser) : null);
        final boolean varRL = isRootLevel();
        if (varRL) {
            final int varChildrenNum = (rootElement == null ?  0 :  rootElement.getAllChildrenNum());
            if (get$progressHandler() != null) {
                get$progressHandler().nextPhase(varChildrenNum);
            }
        }
        final FXD root = ((FXD)createRoot(rootElement));
        waitForPool();
        if (varRL && get$progressHandler() != null) {
            get$progressHandler().phaseDone();
        }
        return root;
    }
    /**
     * Returns a new FXDContentImpl filled by the other overload. When async is true, loading
     * carries on after return, so the returned content may not yet have a root.
     */
    @com.sun.javafx.runtime.annotation.Public public javafx.fxd.FXDContent$Mixin loadContent(final com.sun.javafx.tools.fxd.container.ContainerEntry cEntry, final boolean async) {
        final LoadContext/*this*/ self = this;
        final FXDContentImpl content = new FXDContentImpl();
        loadContent(content, cEntry, async);
        return content;
    }
    /**
     * loadDone runs in finally either way. On the async path that happens right after the
     * background parse is started, not when loading completes.
     */
    @com.sun.javafx.runtime.annotation.Public public void loadContent(final javafx.fxd.FXDContent$Mixin content, final com.sun.javafx.tools.fxd.container.ContainerEntry cEntry, final boolean async) {
        final LoadContext/*this*/ self = this;
        try {
            if (async) {
                // Yielding is enabled only on this path, which is also the only path that checks
                // isCreationDone and resumes through continueCreation.
                setYieldAllowed();
                asyncLoadContentImpl(content, cEntry);
            } else {
                syncLoadContentImpl(content, cEntry);
            }
        }finally{
            loadDone();
        }
    }
    /**
     * Sets up a one-shot task object whose onDone callback builds the content after the background
     * parse, then runs doit$ on it at once.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate public void asyncLoadContentImpl(final javafx.fxd.FXDContent$Mixin content, final com.sun.javafx.tools.fxd.container.ContainerEntry cEntry) {
        final LoadContext/*this*/ self = this;
        // Parses the entry on a background task and builds the content once parsing is done
        @com.sun.javafx.runtime.annotation.Package final class ContentLoadTask extends FXBase implements FXObject {
            /**
             * Two slots with offsets fixed at 0 and 1. The switches below use them directly and
             * pass other offsets to FXBase.
             */
            private static int VCNT$ = 2;
            public static final int VOFF$ContentLoadTask$llc = 0;
            public static final int VOFF$ContentLoadTask$parseTask = 1;
            public short VFLG$ContentLoadTask$llc = 33;
            public short VFLG$ContentLoadTask$parseTask = 33;
            @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("llc") public com.sun.javafx.tools.fxd.LoadLevelContext $ContentLoadTask$llc;
            @com.sun.javafx.runtime.annotation.ScriptPrivate @com.sun.javafx.runtime.annotation.SourceName("parseTask") public com.sun.javafx.tools.fxd.ParseOnBackgroundTask $ContentLoadTask$parseTask;
            private static int FCNT$ = 0;

            public static int VCNT$() {
                return 2;
            }
            @Override public int count$() {
                return 2;
            }
            public com.sun.javafx.tools.fxd.LoadLevelContext get$ContentLoadTask$llc() {
                return $ContentLoadTask$llc;
            }
            public com.sun.javafx.tools.fxd.ParseOnBackgroundTask get$ContentLoadTask$parseTask() {
                return $ContentLoadTask$parseTask;
            }
            /**
             * llc captures the level current when doit$ runs, which is the parent of the content
             * being loaded. parseTask is built with the entry and the outer context's parser.
             */
            @Override public void applyDefaults$(final int VOFF) {
                if (varTestBits$(VOFF, 56, 8)) {
                    switch(VOFF) {
                        case VOFF$ContentLoadTask$llc:
                            $ContentLoadTask$llc = LoadContext.this.getLevelContext();
                            return;
                        case VOFF$ContentLoadTask$parseTask: {
                            final com.sun.javafx.tools.fxd.ParseOnBackgroundTask newTask = new com.sun.javafx.tools.fxd.ParseOnBackgroundTask(true);
                            newTask.initVars$();
                            newTask.varChangeBits$(com.sun.javafx.tools.fxd.ParseOnBackgroundTask.VOFF$entry, -1, 8);
                            newTask.varChangeBits$(com.sun.javafx.tools.fxd.ParseOnBackgroundTask.VOFF$parser, -1, 8);
                            for (int idx = 0, max = newTask.count$(); idx < max; idx++) {
                                newTask.varChangeBits$(idx, 0, 8);
                                switch(LoadContext.GETMAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask()[idx]) {
                                    case 1: newTask.set$entry(cEntry); break;
                                    case 2: newTask.set$parser(LoadContext.this.$LoadContext$docParser); break;
                                    default: newTask.applyDefaults$(idx);}
                                
                            }
                            
                            newTask.complete$();
                            $ContentLoadTask$parseTask = newTask;
                            return;
                        }
                        default:
                            super.applyDefaults$(VOFF);
                            break;
                    }
                }
            }
            /**
             * Case 0 is the parse task's onDone callback. On success it pushes a level holding the
             * parsed container, entry name and target content. It then opens a progress phase and
             * creates the root. On failure it takes the task's cause of failure and goes straight
             * to oneLevelLoadDone.
             */
            @Override public Object invoke$(final int varNum, final Object arg1, final Object arg2, final Object[] args) {
                switch (varNum) {
                    case 0: {
                        com.sun.javafx.tools.fxd.container.FXDContainer varContainer = (get$ContentLoadTask$parseTask() != null ? get$ContentLoadTask$parseTask().getContainer() : null);
                        java.lang.Throwable varThrowable = null;
                        if (get$ContentLoadTask$parseTask() != null && get$ContentLoadTask$parseTask().get$succeeded()) {
                            final com.sun.javafx.tools.fxd.LoadLevelContext newContext = new com.sun.javafx.tools.fxd.LoadLevelContext(true);
                            newContext.initVars$();
                            newContext.varChangeBits$(com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$container, -1, 8);
                            newContext.varChangeBits$(com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$entryName, -1, 8);
                            newContext.varChangeBits$(com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$content, -1, 8);
                            for (int idx = 0, max = newContext.count$(); idx < max; idx++) {
                                newContext.varChangeBits$(idx, 0, 8);
                                switch(LoadContext.GETMAP$com$sun$javafx$tools$fxd$LoadLevelContext()[idx]) {
                                    case 1: newContext.set$container(varContainer); break;
                                    case 2: newContext.set$entryName((get$ContentLoadTask$parseTask() != null ? get$ContentLoadTask$parseTask().getEntryName() : "")); break;
                                    case 3: newContext.set$content(content); break;
                                    default: newContext.applyDefaults$(idx);}
                                
                            }
                            
                            newContext.complete$();
                            if (LoadContext.this.get$LoadContext$containers() != null) {
                                LoadContext.this.get$LoadContext$containers().push(newContext);
                            }
                            final FXDRootElement root = (get$ContentLoadTask$parseTask() != null ? get$ContentLoadTask$parseTask().getRootElement() : null);
                            final int varChildrenNum = (root == null ?  0 :  root.getAllChildrenNum());
                            if (LoadContext.this.get$progressHandler() != null) {
                                LoadContext.this.get$progressHandler().nextPhase(varChildrenNum);
                            }
                            try {
                                LoadContext.this.$LoadContext$rootNode = ((FXD)LoadContext.this.createRoot(root));
                                // When creation has yielded, the pushed level stays on the stack
                                // and oneLevelLoadDone is skipped here; continueCreation later
                                // pops the level and reports, so neither happens twice.
                                if (!LoadContext.this.isCreationDone()) {
                                    LoadContext.this.continueCreation();
                                    return null;
                                }
                                if (LoadContext.this.get$progressHandler() != null) {
                                    LoadContext.this.get$progressHandler().phaseDone();
                                }
                                final com.sun.javafx.tools.fxd.LoadLevelContext levelContext = LoadContext.this.getLevelContext();
                                LoadContext.this.contentLoaded((levelContext != null ? levelContext.get$content() : null), LoadContext.this.$LoadContext$rootNode);
                            }catch(final java.lang.Exception e){
                                if (e != null) {
                                    e.printStackTrace();
                                }
                                
                                varThrowable = e;
                            }
                            
                            // Reached after a completed creation or a caught exception, so the
                            // pushed level is removed in both cases.
                            if (LoadContext.this.get$LoadContext$containers() != null) {
                                LoadContext.this.get$LoadContext$containers().pop();
                            }
                            
                        } else {
                            varThrowable = (java.lang.Throwable)(get$ContentLoadTask$parseTask() != null ? get$ContentLoadTask$parseTask().get$causeOfFailure() : null);
                        }
                        
                        // The container is passed even when parsing failed, so oneLevelLoadDone
                        // can still close it.
                        LoadContext.this.oneLevelLoadDone(varContainer, varThrowable);
                        return null;
                    }
                    default:
                        return super.invoke$(varNum, arg1, arg2, args);
                }
            }
            public static int FCNT$() {
                return 1;
            }
            @Override public Object get$(final int VOFF) {
                switch(VOFF) {
                    case VOFF$ContentLoadTask$llc: return get$ContentLoadTask$llc();
                    case VOFF$ContentLoadTask$parseTask: return get$ContentLoadTask$parseTask();
                    default: return super.get$(VOFF);}
                
            }
            @Override public int varChangeBits$(final int VOFF, final int __state, final int __phase) {
                switch(VOFF) {
                    case VOFF$ContentLoadTask$llc: return VFLG$ContentLoadTask$llc=(short)(VFLG$ContentLoadTask$llc&~__state|__phase);
                    case VOFF$ContentLoadTask$parseTask: return VFLG$ContentLoadTask$parseTask=(short)(VFLG$ContentLoadTask$parseTask&~__state|__phase);
                    default: return super.varChangeBits$(VOFF,__state,__phase);}
                
            }
            /**
             * Initialises the task with false, unlike the outer class's no-arg constructor, which
             * passes true.
             */
            public ContentLoadTask() {
                this(false);
                initialize$(false);
            }
            public ContentLoadTask(final boolean init$Dummy) {
                super(init$Dummy);
            }
            /**
             * Order matters: llc is captured before any level is pushed, the content is attached
             * to the parent's content, and the loader is marked started. Only then is the parse
             * task created, given its callback and started, so the callback cannot run before
             * those steps.
             */
            @com.sun.javafx.runtime.annotation.ScriptPrivate public void doit$() {
                final ContentLoadTask/*this*/ self$0 = this;
                // Each slot's flag word is rewritten before its applyDefaults$ call, which acts
                // only when varTestBits$ accepts the slot.
                VFLG$ContentLoadTask$llc = (short)(VFLG$ContentLoadTask$llc & ~0x38 | 8);
                applyDefaults$(VOFF$ContentLoadTask$llc);
                if (get$ContentLoadTask$llc() != null && (get$ContentLoadTask$llc() != null ? get$ContentLoadTask$llc().get$content() : null) != null) {
                    javafx.fxd.FXDContent$Mixin parentContent = (get$ContentLoadTask$llc() != null ? get$ContentLoadTask$llc().get$content() : null);
                    if (parentContent != null) {
                        parentContent.impl_addChildContent(content);
                    }
                }
                // The condition reduces to: a loader exists and is not yet started. So the loader
                // is marked started once, by the first content load.
                if (LoadContext.this.get$loader() != null
                        && (LoadContext.this.get$loader() == null || !LoadContext.this.get$loader().get$started())
                        && LoadContext.this.get$loader() != null) {
                    LoadContext.this.get$loader().impl_setStarted();
                }
                VFLG$ContentLoadTask$parseTask = (short)(VFLG$ContentLoadTask$parseTask & ~0x38 | 8);
                applyDefaults$(VOFF$ContentLoadTask$parseTask);
                // The callback carries function number 0, which invoke$ above maps to the
                // post-parse creation step.
                final Function0 f$ = new Function0<>(this, FCNT$ + 0);
                if (get$ContentLoadTask$parseTask() != null) get$ContentLoadTask$parseTask().set$onDone(f$);
                if (get$ContentLoadTask$parseTask() != null) get$ContentLoadTask$parseTask().start();
                
            }
        }
        
        new ContentLoadTask().doit$();
    }
    /**
     * Runs one deferred creation step. If continueCreate reports more work, another call to this
     * method is queued with FX.deferAction, and the level stays on the stack. Once creation
     * completes, or throws, the phase is closed and the content receives its root. The level is
     * popped and handed to oneLevelLoadDone. Any Throwable escaping is rethrown without being
     * wrapped.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate public void continueCreation() {
        try {
            final LoadContext/*this*/ self = this;
            java.lang.Exception varExc = null;
            try {
                if (!continueCreate()) {
                    // The queued function goes through the outer invoke$, whose case 0 calls this
                    // method again, so the tree is built over several deferred actions.
                    FX.deferAction(new Function0<>(this, FCNT$ + 0));
                    return ;
                } else {
                    if (get$progressHandler() != null) {
                        get$progressHandler().phaseDone();
                    }
                    final com.sun.javafx.tools.fxd.LoadLevelContext levelContext = getLevelContext();
                    contentLoaded((levelContext != null ? levelContext.get$content() : null), $LoadContext$rootNode);
                }
            }catch(final java.lang.Exception e){
                varExc = e;
            }
            
            // The container to close is taken from the popped level itself, since no container is
            // passed into this method.
            final com.sun.javafx.tools.fxd.LoadLevelContext varCtx = ((com.sun.javafx.tools.fxd.LoadLevelContext)(get$LoadContext$containers() != null ? get$LoadContext$containers().pop() : null));
            oneLevelLoadDone((varCtx != null ? varCtx.get$container() : null), (java.lang.Throwable)varExc);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Attaches the content to the parent level's content when there is one, marks the loader
     * started once, then loads the entry under a new level and gives the content its root.
     * Exceptions are caught rather than thrown here. The finally block pops the level and calls
     * oneLevelLoadDone, which rethrows when no loader took the exception.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate public void syncLoadContentImpl(final javafx.fxd.FXDContent$Mixin content, final com.sun.javafx.tools.fxd.container.ContainerEntry cEntry) {
        final LoadContext/*this*/ self = this;
        final com.sun.javafx.tools.fxd.LoadLevelContext lc = getLevelContext();
        if (lc != null && (lc != null ? lc.get$content() : null) != null) {
            javafx.fxd.FXDContent$Mixin parentContent = (lc != null ? lc.get$content() : null);
            if (parentContent != null) {
                parentContent.impl_addChildContent(content);
            }
        }
        java.lang.Exception varExc = null;
        // Same check as in the async path: only a loader that exists and is not yet started is
        // marked started.
        if (get$loader() != null && (get$loader() == null || !get$loader().get$started()) && get$loader() != null) {
            get$loader().impl_setStarted();
        }
        com.sun.javafx.tools.fxd.container.FXDContainer varContainer = null;
        try {
            varContainer = (cEntry != null ? cEntry.getContainer() : null);
            java.lang.String varEntryName = (cEntry != null ? cEntry.getEntryName() : "");
            if (varEntryName == null) {
                varEntryName = "";
            }
            final com.sun.javafx.tools.fxd.LoadLevelContext newContext = new com.sun.javafx.tools.fxd.LoadLevelContext(true);
            newContext.initVars$();
            newContext.varChangeBits$(com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$container, -1, 8);
            newContext.varChangeBits$(com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$entryName, -1, 8);
            newContext.varChangeBits$(com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$content, -1, 8);
            for (int idx = 0, max = newContext.count$(); idx < max; idx++) {
                newContext.varChangeBits$(idx, 0, 8);
                switch(GETMAP$com$sun$javafx$tools$fxd$LoadLevelContext()[idx]) {
                    case 1: newContext.set$container(varContainer); break;
                    case 2: newContext.set$entryName(varEntryName); break;
                    case 3: newContext.set$content(content); break;
                    default: newContext.applyDefaults$(idx);}
                
            }
            
            newContext.complete$();
            if (get$LoadContext$containers() != null) {
                get$LoadContext$containers().push(newContext);
            }
            // syncLoadImpl runs after the push, so the stack already holds this level. A content
            // load nested inside another load is therefore not root level and opens no progress
            // phase of its own.
            contentLoaded(content, syncLoadImpl(varContainer, varEntryName));
        }catch(final java.lang.Exception e){
            varExc = e;
        }finally{
            if (!(get$LoadContext$containers() != null ? get$LoadContext$containers().isEmpty() : false)
                    && get$LoadContext$containers() != null) {
                get$LoadContext$containers().pop();
            }
            // varContainer stays null when cEntry is null or when getContainer threw, and
            // oneLevelLoadDone then closes nothing.
            oneLevelLoadDone(varContainer, (java.lang.Throwable)varExc);
        }
    }
    @com.sun.javafx.runtime.annotation.ScriptPrivate public void loadDone() {
        final LoadContext/*this*/ self = this;
    }
    /**
     * Closes the finished level's container unless a level still on the stack uses an equal
     * container. When the stack is empty, the whole load has ended, so it notifies the loader,
     * reports done to the progress handler and waits on the pool. A failure is rethrown only when
     * no loader was notified with it.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate public void oneLevelLoadDone(final com.sun.javafx.tools.fxd.container.FXDContainer container, final java.lang.Throwable exc) {
        try {
            final LoadContext/*this*/ self = this;
            boolean varCloseContainer = true;
            boolean varLoaderNotified = false;
            // Example: a nested load from the same container as its parent leaves the parent's
            // level on the stack with an equal container, so the container stays open for the
            // parent. When the outermost level ends the stack is empty, so the else branch runs
            // and the search is skipped.
            if (get$LoadContext$containers() == null || !get$LoadContext$containers().isEmpty()) {
                Enumeration levels = (get$LoadContext$containers() != null ? get$LoadContext$containers().elements() : null);
                while (levels != null && levels.hasMoreElements()) {
                    com.sun.javafx.tools.fxd.LoadLevelContext levelContext = (com.sun.javafx.tools.fxd.LoadLevelContext) levels.nextElement();
                    if (Checks.equals(levelContext != null ? levelContext.get$container() : null, container)) {
                        // the container is still used by an enclosing level
                        varCloseContainer = false;
                        break;
                    }
                }
            } else {
                if (get$loader() != null) {
                    if (get$loader() != null) {
                        get$loader().impl_loadingFinished(exc);
                    }
                    varLoaderNotified = true;
                }
                
                if (get$progressHandler() != null && get$progressHandler() != null) {
                    get$progressHandler().done(exc);
                }
                
                waitForPool();
            }
            
            // When a delayed-value pool exists, closing is handed to the pool; otherwise the
            // container is closed immediately.
            if (varCloseContainer && container != null) {
                final DelayedValuePool pool = getPool();
                if (pool != null) {
                    if (pool != null) {
                        pool.closeContainer(container);
                    }
                } else {
                    if (container != null) {
                        container.close();
                    }
                    
                }
                
            }
            
            // A loader that received the throwable absorbs it; without one, the failure propagates
            // to the caller as an unchecked throw through rethrow$.
            if (exc != null && !varLoaderNotified) {
                throw exc;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * The root is set before impl_contentLoaded is called, so an FXDNode content sees its root
     * when it is told loading is complete.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate public void contentLoaded(final javafx.fxd.FXDContent$Mixin content, final FXD root) {
        final LoadContext/*this*/ self = this;
        if (content != null) {
            content.impl_setFXDRoot(root);
        }
        if (content instanceof javafx.fxd.FXDNode) {
            if (((javafx.fxd.FXDNode)content) != null) ((javafx.fxd.FXDNode)content).impl_contentLoaded();
        }
    }
    /**
     * Delegates to the shared static creator, passing this context. It returns null when no
     * creator is set. A non-FXObject argument fails the cast.
     */
    @com.sun.javafx.runtime.annotation.Public public Object duplicate(final Object obj) throws java.lang.ClassNotFoundException{
        final LoadContext/*this*/ self = this;
        if(CreationContext.creator!=null ) return CreationContext.creator.duplicate((FXObject)(obj), this);
        else return ((Object)null);
    }
    /**
     * The container of the innermost active level, or null when no load is running.
     */
    @com.sun.javafx.runtime.annotation.Public @Override public com.sun.javafx.tools.fxd.container.FXDContainer getCurrentContainer() {
        final LoadContext/*this*/ self = this;
        final com.sun.javafx.tools.fxd.LoadLevelContext varLLC = getLevelContext();
        return varLLC != null ? varLLC.get$container() : null;
    }
    /**
     * Returns null on an empty stack instead of letting peek throw; otherwise returns the
     * innermost level.
     */
    @com.sun.javafx.runtime.annotation.Protected public com.sun.javafx.tools.fxd.LoadLevelContext getLevelContext() {
        final LoadContext/*this*/ self = this;
        if (get$LoadContext$containers() != null && get$LoadContext$containers().isEmpty()) {
            return null;
        }
        return ((com.sun.javafx.tools.fxd.LoadLevelContext)(get$LoadContext$containers() != null ? get$LoadContext$containers().peek() : null));
    }
    /**
     * The content of the outermost level. firstElement throws NoSuchElementException on an empty
     * stack, so call this only while a load is active.
     */
    @com.sun.javafx.runtime.annotation.Public public javafx.fxd.FXDContent$Mixin getRootContent() {
        final LoadContext/*this*/ self = this;
        final com.sun.javafx.tools.fxd.LoadLevelContext rootContext = ((com.sun.javafx.tools.fxd.LoadLevelContext)(get$LoadContext$containers() != null ? get$LoadContext$containers().firstElement() : null));
        return rootContext != null ? rootContext.get$content() : null;
    }
    /**
     * True for zero or one active level. During a top-level syncLoad the size is 1, so progress is
     * reported; a nested load makes it 2, so it is not.
     */
    @com.sun.javafx.runtime.annotation.Public @Override public boolean isRootLevel() {
        final LoadContext/*this*/ self = this;
        final int levelCount = (get$LoadContext$containers() != null ? get$LoadContext$containers().size() : 0);
        return (levelCount <= 1);
    }
    /**
     * Cancelled only when a loader exists and reports stopped; without a loader this is always
     * false.
     */
    @com.sun.javafx.runtime.annotation.Public @Override public boolean isCancelled() {
        final LoadContext/*this*/ self = this;
        return (get$loader() != null ? (get$loader() != null ? get$loader().get$stopped() : false) : false);
    }
    /**
     * A null node gives "" rather than null.
     */
    @com.sun.javafx.runtime.annotation.Protected public String getNodeID(final javafx.scene.Node node) {
        final LoadContext/*this*/ self = this;
        return (node != null ? node.get$id() : "");
    }
    /**
     * Skips waiting entirely once the load is cancelled, so a stopped load does not block on
     * pending delayed values.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate public void waitForPool() {
        final LoadContext/*this*/ self = this;
        if (!isCancelled()) {
            final DelayedValuePool pool = getPool();
            if (pool != null) {
                if (pool != null) {
                    pool.waitFor();
                }
            }
            
        }
    }
    /**
     * Lazily built table from LoadLevelContext slot index to 1, 2 or 3 for container, entryName
     * and content, in that argument order. The init switches rely on that order, and any other
     * value falls to default.
     */
    static short[] MAP$com$sun$javafx$tools$fxd$LoadLevelContext;
    public static short[] GETMAP$com$sun$javafx$tools$fxd$LoadLevelContext() {
        return (((MAP$com$sun$javafx$tools$fxd$LoadLevelContext != null)
            ? MAP$com$sun$javafx$tools$fxd$LoadLevelContext
            : (MAP$com$sun$javafx$tools$fxd$LoadLevelContext = FXBase.makeInitMap$(com.sun.javafx.tools.fxd.LoadLevelContext.VCNT$(), com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$container, com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$entryName, com.sun.javafx.tools.fxd.LoadLevelContext.VOFF$content))));
        
    }
    /**
     * Same kind of table for ParseOnBackgroundTask, mapping its entry and parser slots to 1 and 2.
     */
    static short[] MAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask;
    public static short[] GETMAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask() {
        return (((MAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask != null)
            ? MAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask
            : (MAP$com$sun$javafx$tools$fxd$ParseOnBackgroundTask = FXBase.makeInitMap$(com.sun.javafx.tools.fxd.ParseOnBackgroundTask.VCNT$(), com.sun.javafx.tools.fxd.ParseOnBackgroundTask.VOFF$entry, com.sun.javafx.tools.fxd.ParseOnBackgroundTask.VOFF$parser))));
        
    }
    
    /**
     * Dependency-chain and weak self-reference holders required by FXObject; this class only
     * stores and returns them.
     */
    public DepChain DepChain$internal$;
    public DepChain getDepChain$internal$() {
        return DepChain$internal$;
    }
    public void setDepChain$internal$(final DepChain p) {
        DepChain$internal$ = p;
    }
    public WeakBinderRef ThisRef$internal$;
    public WeakBinderRef getThisRef$internal$() {
        return ThisRef$internal$;
    }
    public void setThisRef$internal$(final WeakBinderRef p) {
        ThisRef$internal$ = p;
    }
    
    /**
     * The typed element accessors all delegate to FXBase's static helpers, passing this object.
     */
    public double getAsDouble$(int varNum, int maxElem) {
        return FXBase.getAsDouble$(this, varNum, maxElem);
    }
    public float getAsFloat$(int varNum, int maxElem) {
        return FXBase.getAsFloat$(this, varNum, maxElem);
    }
    public long getAsLong$(int varNum, int maxElem) {
        return FXBase.getAsLong$(this, varNum, maxElem);
    }
    public int getAsInt$(int varNum, int maxElem) {
        return FXBase.getAsInt$(this, varNum, maxElem);
    }
    public short getAsShort$(int varNum, int maxElem) {
        return FXBase.getAsShort$(this, varNum, maxElem);
    }
    public byte getAsByte$(int varNum, int maxElem) {
        return FXBase.getAsByte$(this, varNum, maxElem);
    }
    public char getAsChar$(int varNum, int maxElem) {
        return FXBase.getAsChar$(this, varNum, maxElem);
    }
    public boolean getAsBoolean$(int varNum, int maxElem) {
        return FXBase.getAsBoolean$(this, varNum, maxElem);
    }
    public Object elem$(int varNum, int maxElem) {
        return FXBase.elem$(this, varNum, maxElem);
    }
    public int size$(int varNum) {
        return FXBase.size$(this, varNum);
    }
    
    /**
     * Lifecycle steps are delegated to FXBase; syncLoad and the async task call complete$ on each
     * new level after filling its slots.
     */
    public void complete$() {
        FXBase.complete$(this);
    }
    public void postInit$() {
        FXBase.postInit$(this);
    }
    public void applyDefaults$() {
        FXBase.applyDefaults$(this);
    }
    public void initVars$(){
        FXBase.initVars$(this);
    }
    public void initialize$(boolean userInit){
        FXBase.initialize$(this, userInit);
    }
    public void seq$(int varNum, Object setElem) {
        FXBase.seq$(this, varNum, setElem);
    }
    public Class getType$(int varNum) {
        return FXBase.getType$(this, varNum);
    }
    public int getListenerCount$() {
        return FXBase.getListenerCount$(this);
    }
    /**
     * Dependency tracking is delegated to FXBase; the setters reach it through notifyDependents$.
     */
    public boolean update$(FXObject fxObj, int varNum, int varType, int phaseID, int update, int phase) {
        return FXBase.update$(this, fxObj, varNum, varType, phaseID, update, phase);
    }
    public void notifyDependents$(int varNum, int phaseID, int update, int voff, int phase) {
        FXBase.notifyDependents$(this, varNum, phaseID, update, voff, phase);
    }
    public void notifyDependents$(int varNum, int phaseID) {
        FXBase.notifyDependents$(this, varNum, phaseID);
    }
    public void switchDependence$(FXObject oldDep, int oldNum, FXObject newDep, int newNum, int activeChanges) {
        FXBase.switchDependence$(this, oldDep, oldNum, newDep, newNum, activeChanges);
    }
    public void removeDependent$(int varNum, FXObject dep) {
        FXBase.removeDependent$(this, varNum, dep);
    }
    public void addDependent$(int varNum, FXObject dep, int depNum) {
        FXBase.addDependent$(this, varNum, dep, depNum);
    }
    /**
     * Called by the setters when flag bit 0x200 is set, before any change is made.
     */
    public void restrictSet$(int varNum) {
        FXBase.restrictSet$(this, varNum);
    }
    public boolean varTestBits$(int varNum, int mask, int phase) {
        return FXBase.varTestBits$(this, varNum, mask, phase);
    }
    public void setFlags$(int maxElem, int value) {
        FXBase.setFlags$(this, maxElem, value);
    }
    public int getFlags$(int maxElem) {
        return FXBase.getFlags$(this, maxElem);
    }
    
    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it.
     * The method never returns normally, and its return type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
