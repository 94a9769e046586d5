/*
 * Exposes one named entry of a shared persistent storage. On initialization it opens or creates a
 * file for the source name through IOFactory and wraps that file's contents in a Resource, while
 * script-level counters track the storage's available and total bytes. Each variable has a plain
 * field, a flag short and get/set/invalidate methods; setters run an invalidation pass before and
 * after writing so dependents are notified, and offset-based dispatch methods route generic
 * access. A listener registered with the file receives byte-change callbacks, refreshes the
 * resource length and shifts availableBytes. Static counter values live in Storage while their
 * flags live in the nested script object built in the static initializer.
 */
package javafx.io;

import com.sun.javafx.io.File;
import com.sun.javafx.io.FileContents;
import com.sun.javafx.io.IOFactory;
import com.sun.javafx.io.StorageListener;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.IOException;

/**
 * Instances track two variables, source at offset 0 and resource at offset 1, and count$ reports
 * VCNT$ (2) to match; adding a variable needs a new offset, a higher count and a new case in every
 * dispatch switch below.
 */
@Public public class Storage extends FXBase implements FXObject{
    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }
    private static int VCNT$ = 2;
    public static int VOFF$source = 0;
    public static int VOFF$resource = VOFF$source + 1;

    /**
     * Each flag short keeps a state in its low three bits, which the invalidate and set methods
     * rewrite; the starting value 1 is the same state a finished set leaves behind.
     */
    public short VFLG$source = 1;
    public short VFLG$resource = 1;
    
    /**
     * This is the name handed to IOFactory.getFile in postInit$, so it must be set before
     * initialization finishes; later writes only notify dependents and never reopen the file.
     */
    @PublicInitable @ScriptPrivate @SourceName("source") public String $source = "";
    public String get$source() {
        return this.$source;
    }
    /**
     * Example trace from state 1: invalidate(97) passes because 1&97 = 1, the state becomes 97>>4
     * = 6 and dependents get 97&~34 = 65; the field is written; invalidate(94) passes because 6&94
     * = 6, the state becomes 5 and dependents get 92; the onReplace hook runs and the state resets
     * to 1.
     */
    public String set$source(String value) {
        // When bit 0x200 is set, restrictSet$ is called with the current flags before anything
        // changes.
        if ((this.VFLG$source&0x200) != 0) {
            restrictSet$(this.VFLG$source);
        }
        String oldValue$ = this.$source;
        short flags$ = this.VFLG$source;
        // Setting 0x10 lets later calls skip an unchanged value, while testing the saved flags
        // lets the very first set run even when it equals the default.
        this.VFLG$source = (short)(flags$|0x10|0x8);
        String newValue$ = value;
        if (!Checks.equals(oldValue$,value) || (flags$&0x10) == 0) {
            invalidate$source(97);
            this.$source = value;
            invalidate$source(94);
            onReplace$source(oldValue$,newValue$);
        }
        // The low state bits reset to 1 whether or not the value changed.
        this.VFLG$source = (short)(this.VFLG$source&~7|1);
        return this.$source;
    }
    /**
     * Moves the variable to state phase>>4 only if its current state bits are a subset of the
     * phase's low bits; while in state 6, a second invalidate(97) sees 6&97 = 0 and is ignored, so
     * one pending change does not notify twice.
     */
    public void invalidate$source(int phase$) {
        int state$ = this.VFLG$source&0x7;
        // only proceed when every current state bit is part of the requested phase
        if ((state$&phase$) == state$) {
            this.VFLG$source = (short)(this.VFLG$source&~7|(phase$ >> 4));
            notifyDependents$(VOFF$source, phase$&~34);
        }
    }
    /**
     * Empty hook, called after both invalidation passes, and only when the setter detected a
     * change.
     */
    public void onReplace$source(String oldValue, String newValue) {}    
    
    @PublicReadable @ScriptPrivate @SourceName("resource") public Resource $resource;
    public Resource get$resource() {
        return this.$resource;
    }
    /**
     * Same protocol as set$source, but compares by reference, so a different Resource instance
     * always triggers notification even if its content matches.
     */
    public Resource set$resource(Resource value) {
        if ((this.VFLG$resource&0x200) != 0) {
            restrictSet$(this.VFLG$resource);
        }
        Resource oldValue$ = this.$resource;
        short flags$ = this.VFLG$resource;
        this.VFLG$resource = (short)(flags$|0x10|0x8);
        Resource newValue$ = value;
        if (oldValue$ != value || (flags$&0x10) == 0) {
            invalidate$resource(97);
            this.$resource = value;
            invalidate$resource(94);
            onReplace$resource(oldValue$,newValue$);
        }
        this.VFLG$resource = (short)(this.VFLG$resource&~7|1);
        return this.$resource;
    }
    public void invalidate$resource(int phase$) {
        int state$ = this.VFLG$resource&0x7;
        if ((state$&phase$) == state$) {
            this.VFLG$resource = (short)(this.VFLG$resource&~7|(phase$ >> 4));
            notifyDependents$(VOFF$resource, phase$&~34);
        }
    }
    public void onReplace$resource(Resource oldValue, Resource newValue) {}
    
    public Object get$(int varNum$) {
        switch (varNum$) {
            case 0:
                return get$source();
            case 1:
                return get$resource();
            default:
                return super.get$(varNum$);
        }
    }    

    /**
     * Casts the Object to the variable's type, so a wrong type throws ClassCastException before
     * any flag changes.
     */
    @Override
    public void set$(int varNum$, Object value) {
        switch (varNum$) {
            case 0:
                set$source((String)value);
                return;
            case 1:
                set$resource((Resource)value);
                return;
            default:
                super.set$(varNum$, value);
                return;
        }
    }

    /**
     * For these scalar variables the start, end and length arguments are ignored; they are passed
     * on only for other offsets.
     */
    @Override
    public void invalidate$(int varNum$, int startPos, int endPos, int newLength$, int phase$) {
        switch (varNum$) {
            case 0:
                invalidate$source(phase$);
                return;
            case 1:
                invalidate$resource(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos, endPos, newLength$, phase$);
                return;
        }
    }

    /**
     * Clears the bits named in phase, ORs in newBits and returns the new flags; for example flags
     * 0x19 with phase 7 and newBits 1 give 0x18|1 = 0x19. A phase of -1 clears every bit first.
     */
    @Override
    public int varChangeBits$(int varNum$, int phase$, int newBits$) {
        switch (varNum$) {
            case 0:
                return this.VFLG$source = (short)(this.VFLG$source & ~phase$ | newBits$);
            case 1:
                return this.VFLG$resource = (short)(this.VFLG$resource & ~phase$ | newBits$);
            default:
                return super.varChangeBits$(varNum$, phase$, newBits$);
        }
    }

    /**
     * Runs full initialization at once; the boolean constructor leaves initialization to the
     * caller, as postInit$ does when it builds a Resource step by step.
     */
    public Storage() {
        this(false);
        initialize$(true);
    }

    public Storage(boolean arg$1) {
        super(arg$1);
    }

    /**
     * Null when the file could not be obtained or created; clear() then returns false, and no
     * resource is built.
     */
    private File $file;

    /**
     * Gets the file for the source name with a fresh listener, creates it if it does not exist,
     * builds a Resource whose fileContents come from the file, assigns it, and finally hands it to
     * the listener.
     */
    public void postInit$() {
        super.postInit$();
        Storage.StorageEventListener storageEventListener$ = new Storage.StorageEventListener();
        $file = IOFactory.getFile(get$source(), storageEventListener$);
        if ($file == null || !$file.exists()) {
            // create() returning a negative number counts as failure: the file is discarded and
            // resource stays unset.
            if ($file == null || ($file.create() < 0)) {
                this.$file = null;
            }
        }
        if ($file != null) {
            {
                final Resource target$ = new Resource(true);
                target$.initVars$();
                // Phase -1 wipes every flag bit of fileContents before setting 8; the loop below
                // then marks each offset with 8 without clearing anything (phase 0).
                target$.varChangeBits$(Resource.VOFF$fileContents, -1, 8);
                final int VCNT$$ = target$.count$();
                final int VOFF$fileContents$ = Resource.VOFF$fileContents;
                // Each offset gets exactly one initializer, fileContents taking the file's current
                // contents and all others their defaults; complete$ runs only after every offset
                // is filled.
                for (int i$ = 0; i$ < VCNT$$; ++i$) {
                    target$.varChangeBits$(i$, 0, 8);
                    if (i$ == VOFF$fileContents$) {
                        target$.set$fileContents($file != null ? $file.get() : null);
                    } else {
                        target$.applyDefaults$(i$);
                    }
                }
                target$.complete$();
                set$resource(target$);
            }
            // Until this assignment the listener's resource is null, so callbacks that arrive
            // earlier skip the length refresh but still adjust availableBytes.
            if (storageEventListener$ != null) {
                storageEventListener$.$StorageEventListener$resource = get$resource();
            }
        }
    }

    /**
     * Returns true only when a file exists and remove() succeeds; availableBytes is then re-read
     * from the shared storage (0 if there is none) and the resource, if one was built, is cleared.
     */
    @Public
    public boolean clear() throws IOException {
        if ($file != null && $file.remove()) {
            set$availableBytes($storage != null ? $storage.getAvailableBytes() : 0L);
            if (get$resource() != null) {
                get$resource().clear();
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the whole shared storage rather than one entry, then re-reads both counters; with no
     * storage it returns false and both counters become 0. No instance's file or resource is
     * touched.
     */
    @Static @Public public static boolean clearAll() throws IOException {
        boolean cleared$ = $storage != null ? $storage.clear() : false;
        set$availableBytes($storage != null ? $storage.getAvailableBytes() : 0L);
        set$totalBytes($storage != null ? $storage.getTotalBytes() : 0L);
        return cleared$;
    }

    /**
     * With no storage this returns an empty sequence rather than null.
     */
    @Static @Public public static Sequence<? extends String> list() throws IOException {
        return $storage != null ? Sequences.fromArray(TypeInfo.String, $storage.list()) : TypeInfo.String.emptySequence;
    }

    /**
     * Shared by all instances; it is assigned by the script object's defaults at offset 0 and has
     * no setter.
     */
    @Static @ScriptPrivate @SourceName("storage") public static com.sun.javafx.io.Storage $storage;
    static public com.sun.javafx.io.Storage get$storage() {
        return $storage;
    }

    @Static @PublicReadable @ScriptPrivate @SourceName("availableBytes") public static long $availableBytes;
    static public long get$availableBytes() {
        return $availableBytes;
    }
    /**
     * Static counterpart of the instance setter: the value lives here, the flags in
     * Storage$Script, and notifications go through the single script object.
     */
    static public long set$availableBytes(long value) {
        Storage$Script script$ = Storage.$script$javafx$io$Storage$;
        if ((Storage$Script.VFLG$availableBytes&0x200) != 0) {
            script$.restrictSet$(Storage$Script.VFLG$availableBytes);
        }
        long oldValue$ = $availableBytes;
        short flags$ = Storage$Script.VFLG$availableBytes;
        Storage$Script.VFLG$availableBytes = (short)(flags$|0x10|0x8);
        long newValue$ = value;
        if (oldValue$ != value || (flags$&0x10) == 0) {
            invalidate$availableBytes(97);
            $availableBytes = value;
            invalidate$availableBytes(94);
            onReplace$availableBytes(oldValue$,newValue$);
        }
        Storage$Script.VFLG$availableBytes = (short)(Storage$Script.VFLG$availableBytes&~7|1);
        return $availableBytes;
    }
    /**
     * Same subset test as the instance invalidate methods, notifying the script object's
     * dependents at VOFF$availableBytes.
     */
    static public void invalidate$availableBytes(int phase$) {
        int state$ = Storage$Script.VFLG$availableBytes&0x7;
        if ((state$&phase$) == state$) {
            Storage$Script.VFLG$availableBytes = (short)(Storage$Script.VFLG$availableBytes&~7|(phase$ >> 4));
            $script$javafx$io$Storage$.notifyDependents$(Storage$Script.VOFF$availableBytes, phase$&~34);
        }
    }
    static public void onReplace$availableBytes(long oldValue, long newValue) {}
    
    @Static @PublicReadable @ScriptPrivate @SourceName("totalBytes") public static long $totalBytes;
    static public long get$totalBytes() {
        return $totalBytes;
    }
    /**
     * Written by clearAll, the script defaults and the generic set$ at offset 2, with the same
     * two-pass notification.
     */
    static public long set$totalBytes(long value) {
        Storage$Script script$ = Storage.$script$javafx$io$Storage$;
        if ((Storage$Script.VFLG$totalBytes&0x200) != 0) {
            script$.restrictSet$(Storage$Script.VFLG$totalBytes);
        }
        long oldValue$ = $totalBytes;
        short flags$ = Storage$Script.VFLG$totalBytes;
        Storage$Script.VFLG$totalBytes = (short)(flags$|0x10|0x8);
        long newValue$ = value;
        if (oldValue$ != value || (flags$&0x10) == 0) {
            invalidate$totalBytes(97);
            $totalBytes = value;
            invalidate$totalBytes(94);
            onReplace$totalBytes(oldValue$,newValue$);
        }
        Storage$Script.VFLG$totalBytes = (short)(Storage$Script.VFLG$totalBytes&~7|1);
        return $totalBytes;
    }
    static public void invalidate$totalBytes(int phase$) {
        int state$ = Storage$Script.VFLG$totalBytes&0x7;
        if ((state$&phase$) == state$) {
            Storage$Script.VFLG$totalBytes = (short)(Storage$Script.VFLG$totalBytes&~7|(phase$ >> 4));
            $script$javafx$io$Storage$.notifyDependents$(Storage$Script.VOFF$totalBytes, phase$&~34);
        }
    }
    static public void onReplace$totalBytes(long oldValue, long newValue) {}
    
    /**
     * Declares offsets 0 to 2 for storage, availableBytes and totalBytes and keeps their flags as
     * statics, while the values stay in Storage's static fields.
     */
    @Static @Public public static class Storage$Script extends FXBase implements FXObject{
        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }
        private static int VCNT$ = 3;
        public static final int VOFF$storage = 0;
        public static int VOFF$availableBytes = VOFF$storage + 1;
        public static int VOFF$totalBytes = VOFF$availableBytes + 1;

        public static short VFLG$storage = 1;
        public static short VFLG$availableBytes = 1;
        public static short VFLG$totalBytes = 1;

        /**
         * The argument is matched as a variable offset. Storage at offset 0 must be filled before
         * offsets 1 and 2, which read it and fall back to 0 when it is null.
         */
        public void applyDefaults$(int phase$) {
            if (varTestBits$(phase$, 56, 8)) {
                switch (phase$) {
                    case VOFF$storage:
                        {
                            {
                                Storage.$storage = IOFactory.getStorage();
                            }
                        }
                        return;
                    case 1:
                        {
                            {
                                Storage.set$availableBytes($storage != null ? $storage.getAvailableBytes() : 0L);
                            }
                        }
                        return;
                    case 2:
                        {
                            {
                                Storage.set$totalBytes($storage != null ? $storage.getTotalBytes() : 0L);
                            }
                        }
                        return;
                    default:
                        super.applyDefaults$(phase$);
                        break;
                }
            }
        }

        public Object get$(int varNum$) {
            switch (varNum$) {
                case VOFF$storage:
                    return Storage.get$storage();
                case 1:
                    return Storage.get$availableBytes();
                case 2:
                    return Storage.get$totalBytes();
                default:
                    return super.get$(varNum$);
            }
        }

        @Override
        public void set$(int varNum$, Object value) {
            // Offset 0 has no case, so storage cannot be written through this generic setter;
            // values are converted with Util.objectToLong.
            switch (varNum$) {
                case 1:
                    Storage.set$availableBytes(Util.objectToLong(value));
                    return;
                case 2:
                    Storage.set$totalBytes(Util.objectToLong(value));
                    return;
                default:
                    super.set$(varNum$, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum$, int startPos, int endPos, int newLength$, int phase$) {
            // Storage has no case here, so its invalidation falls to the superclass.
            switch (varNum$) {
                case 1:
                    Storage.invalidate$availableBytes(phase$);
                    return;
                case 2:
                    Storage.invalidate$totalBytes(phase$);
                    return;
                default:
                    super.invalidate$(varNum$, startPos, endPos, newLength$, phase$);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum$, int phase$, int newBits$) {
            switch (varNum$) {
                case VOFF$storage:
                    return VFLG$storage = (short)(VFLG$storage & ~phase$ | newBits$);
                case 1:
                    return VFLG$availableBytes = (short)(VFLG$availableBytes & ~phase$ | newBits$);
                case 2:
                    return VFLG$totalBytes = (short)(VFLG$totalBytes & ~phase$ | newBits$);
                default:
                    return super.varChangeBits$(varNum$, phase$, newBits$);
            }
        }

        public Storage$Script(boolean arg$1) {
            super(arg$1);
        }
    }
    
    /**
     * Static setters notify through this object, so it is created before the static block below
     * initializes it and applies defaults.
     */
    static public Storage$Script $script$javafx$io$Storage$ = new Storage$Script(false);

    static {
        // Runs while the class loads, so the storage and both counters are in place before any
        // instance or static method uses them.
        $script$javafx$io$Storage$.initialize$(false);
        $script$javafx$io$Storage$.applyDefaults$();
    }

    /**
     * Receives byte-change callbacks from the file obtained in postInit$, updates the owning
     * Storage's resource length and shifts the shared availableBytes.
     */
    @Static @ScriptPrivate public static class StorageEventListener extends FXBase implements FXObject, StorageListener{
        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }
        private static int VCNT$ = 1;
        public static final int VOFF$StorageEventListener$resource = 0;

        public short VFLG$StorageEventListener$resource = 1;

        @ScriptPrivate @SourceName("resource") public Resource $StorageEventListener$resource;

        /**
         * For the resource offset only flag bits change (0x18 cleared, 0x10 set); no value is
         * assigned, so the field stays null until postInit$ copies the resource in.
         */
        public void applyDefaults$(int phase$) {
            if (varTestBits$(phase$, 56, 8)) {
                switch (phase$) {
                    case VOFF$StorageEventListener$resource:
                        {
                            VFLG$StorageEventListener$resource = (short)(VFLG$StorageEventListener$resource&~0x18 | 0x10);
                        }
                        return;
                    default:
                        super.applyDefaults$(phase$);
                        break;
                }
            }
        }

        public Object get$(int varNum$) {
            switch (varNum$) {
                case VOFF$StorageEventListener$resource:
                    return $StorageEventListener$resource;
                default:
                    return super.get$(varNum$);
            }
        }

        @Override
        public int varChangeBits$(int varNum$, int phase$, int newBits$) {
            switch (varNum$) {
                case VOFF$StorageEventListener$resource:
                    return this.VFLG$StorageEventListener$resource = (short)(this.VFLG$StorageEventListener$resource & ~phase$ | newBits$);
                default:
                    return super.varChangeBits$(varNum$, phase$, newBits$);
            }
        }

        public StorageEventListener() {
            this(false);
            initialize$(true);
        }

        public StorageEventListener(boolean arg$1) {
            super(arg$1);
        }

        /**
         * Added bytes consume space, so availableBytes drops by delta (1000 becomes 800 after
         * bytesAdded(200)). The length is re-read from the file contents, or 0 when there are
         * none, and written only if a resource is attached.
         */
        @Public
        public void bytesAdded(long delta) {
            FileContents fileContents$ = $StorageEventListener$resource != null ? $StorageEventListener$resource.get$fileContents() : null;
            long length$ = fileContents$ != null ? fileContents$.getLength() : 0L;
            if ($StorageEventListener$resource != null) {
                $StorageEventListener$resource.set$length(length$);
            }
            Storage.set$availableBytes(Storage.get$availableBytes() - delta);
        }

        /**
         * Mirror of bytesAdded: availableBytes rises by delta, so 800 becomes 1000 after
         * bytesRemoved(200), and the resource length is refreshed the same way.
         */
        @Public
        public void bytesRemoved(long delta) {
            FileContents fileContents$ = $StorageEventListener$resource != null ? $StorageEventListener$resource.get$fileContents() : null;
            long length$ = fileContents$ != null ? fileContents$.getLength() : 0L;
            if ($StorageEventListener$resource != null) {
                $StorageEventListener$resource.set$length(length$);
            }
            Storage.set$availableBytes(Storage.get$availableBytes() + delta);
        }
    }
}
