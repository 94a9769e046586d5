/*
 * Wraps a FileContents held in fileContents and a long length as runtime variables of an FXBase
 * object, with the same flag-guarded setters and slot dispatch as the geometry classes but with
 * fixed slot numbers 0 and 1. applyDefaults$ for slot 1 sets length from fileContents, clear sets
 * length to 0, and both stream methods forward to fileContents, returning null when it is unset.
 */
package javafx.io;

import com.sun.javafx.io.FileContents;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bytes of a named storage entry: Storage builds it with fileContents set, and length starts
 * from what the entry holds. The script reads them with openInputStream and writes them with
 * openOutputStream.
 */
@Public public class Resource extends FXBase implements FXObject{
    /**
     * Returns the statically initialized 2, so unlike a lazily counted class no constructor has to
     * call it first.
     */
    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }
    /**
     * Slot 0 (fileContents) comes before slot 1 (length), so the default of length can read
     * fileContents.
     */
    private static int VCNT$ = 2;
    public static int VOFF$fileContents = 0;
    /**
     * Derived from the first offset, so length is always the slot after fileContents.
     */
    public static int VOFF$length = VOFF$fileContents + 1;

    public short VFLG$fileContents = 1;
    public short VFLG$length = 1;

    @ScriptPrivate @SourceName("fileContents") public FileContents $fileContents;
    public FileContents get$fileContents() {
        return this.$fileContents;
    }
    /**
     * Compares by reference, so a distinct FileContents always counts as a change; unlike the
     * geometry setters, no onReplace hook follows.
     */
    public FileContents set$fileContents(FileContents value) {
        if ((this.VFLG$fileContents&0x200) != 0) {
            restrictSet$(this.VFLG$fileContents);
        }
        FileContents oldValue$ = this.$fileContents;
        short flags$ = this.VFLG$fileContents;
        this.VFLG$fileContents = (short)(flags$|0x10|0x8);
        if (oldValue$ != value || (flags$&0x10) == 0) {
            invalidate$fileContents(97);
            this.$fileContents = value;
            invalidate$fileContents(94);
        }
        this.VFLG$fileContents = (short)(this.VFLG$fileContents&~7|1);
        return this.$fileContents;
    }
    /**
     * Acts only when the current state's bits are all in phase$: from state 1, 97 gives state 6
     * and 94 gives 5, notifying with 65 and 92.
     */
    public void invalidate$fileContents(int phase$) {
        int state$ = this.VFLG$fileContents&0x7;
        if ((state$&phase$) == state$) {
            this.VFLG$fileContents = (short)(this.VFLG$fileContents&~7|(phase$ >> 4));
            notifyDependents$(VOFF$fileContents, phase$&~34);
        }
    }

    @PublicReadable @ScriptPrivate @SourceName("length") public long $length;
    public long get$length() {
        return this.$length;
    }
    public long set$length(long value) {
        if ((this.VFLG$length&0x200) != 0) {
            restrictSet$(this.VFLG$length);
        }
        long oldValue$ = this.$length;
        short flags$ = this.VFLG$length;
        this.VFLG$length = (short)(flags$|0x10|0x8);
        // For a long, != is exact: setting the same length again after the first set changes
        // nothing and notifies no one.
        if (oldValue$ != value || (flags$&0x10) == 0) {
            invalidate$length(97);
            this.$length = value;
            invalidate$length(94);
        }
        this.VFLG$length = (short)(this.VFLG$length&~7|1);
        return this.$length;
    }
    public void invalidate$length(int phase$) {
        int state$ = this.VFLG$length&0x7;
        if ((state$&phase$) == state$) {
            this.VFLG$length = (short)(this.VFLG$length&~7|(phase$ >> 4));
            notifyDependents$(VOFF$length, phase$&~34);
        }
    }

    /**
     * Does nothing unless varTestBits$(phase$, 56, 8) is true; the switch compares phase$ with
     * slot numbers, so only slot 1 gets a default here.
     */
    public void applyDefaults$(int phase$) {
        if (varTestBits$(phase$, 56, 8)) {
            switch (phase$) {
                case 1:
                    {
                        // Uses the field, not get$fileContents, and goes through set$length so
                        // length's dependents are notified; with no fileContents the default is 0.
                        set$length($fileContents != null ? $fileContents.getLength() : 0L);
                    }
                    return;
                default:
                    super.applyDefaults$(phase$);
                    break;
            }
        }
    }

    /**
     * Slot numbers are used as they are, with no count subtracted; length comes back boxed as a
     * Long.
     */
    public Object get$(int varNum$) {
        switch (varNum$) {
            case 0:
                return get$fileContents();
            case 1:
                return get$length();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object value) {
        switch (varNum$) {
            case 0:
                set$fileContents((FileContents)value);
                return;
            case 1:
                // Util.objectToLong turns the boxed value into the primitive passed to set$length.
                set$length(Util.objectToLong(value));
                return;
            default:
                super.set$(varNum$, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos, int endPos, int newLength$, int phase$) {
        switch (varNum$) {
            case 0:
                invalidate$fileContents(phase$);
                return;
            case 1:
                invalidate$length(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos, endPos, newLength$, phase$);
                return;
        }
    }

    /**
     * Clears the bits in phase$ and sets newBits$ in the chosen slot's flags.
     */
    @Override
    public int varChangeBits$(int varNum$, int phase$, int newBits$) {
        switch (varNum$) {
            case 0:
                return this.VFLG$fileContents = (short)(this.VFLG$fileContents & ~phase$ | newBits$);
            case 1:
                return this.VFLG$length = (short)(this.VFLG$length & ~phase$ | newBits$);
            default:
                return super.varChangeBits$(varNum$, phase$, newBits$);
        }
    }

    public Resource() {
        this(false);
        initialize$(true);
    }

    /**
     * Needs no VCNT$() call, since the count and offsets are static initializers.
     */
    public Resource(boolean arg$1) {
        super(arg$1);
    }

    /** The entry is gone: it holds nothing. */
    @Public
    public void clear() {
        // Goes through set$length, so dependents of length are notified as with any set;
        // fileContents is not touched here.
        set$length(0L);
    }

    @Public
    public InputStream openInputStream() throws IOException {
        // Null when fileContents is unset; otherwise any IOException from
        // FileContents.openInputStream reaches the caller.
        return $fileContents != null ? $fileContents.openInputStream() : null;
    }

    /** overwrite replaces what the entry holds; otherwise the bytes are appended. */
    @Public
    public OutputStream openOutputStream(boolean overwrite) throws IOException {
        // Same null rule as openInputStream.
        return $fileContents != null ? $fileContents.openOutputStream(overwrite) : null;
    }
}
