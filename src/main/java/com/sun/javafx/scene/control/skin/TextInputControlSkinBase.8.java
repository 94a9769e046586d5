package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import javafx.scene.paint.Color;

@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    /**
     * Lazily computed variable count; -1 means not yet computed.
     */
    private static int VCNT$ = -1;
    @SourceName("impl_CSS_KEYS")
    @Public
    @Static
    @Def
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static TextInputControlSkinBase$Script $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$ = new TextInputControlSkinBase$Script(false);
    @Public
    @Static
    public static class TextInputControlSkinBase$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;
        /**
         * Computes the count once and fixes the offset. For example, if SkinBase.VCNT$() returns
         * 10, VCNT$ becomes 11 and VOFF$impl_CSS_KEYS becomes 10.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // impl_CSS_KEYS takes the one slot added after the SkinBase variables
                VOFF$impl_CSS_KEYS = (VCNT$ = SkinBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }
        public int count$() {
            return VCNT$();
        }
        /**
         * Leaves the value untouched when the flag test fails; otherwise only impl_CSS_KEYS is
         * handled here and every other slot goes to SkinBase.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8) == false)
                return ;
            // The last slot is impl_CSS_KEYS, so varNum - VCNT$ is -1 for it in every dispatcher
            // of this class.
            switch(varNum - VCNT$) {
                case -1: 
                    {
                        int tmpOffN = VOFF$impl_CSS_KEYS;
                        // Inherited SkinBase keys go first, then this control's four paint keys;
                        // the capacity of 5 matches the five adds.
                        ObjectArraySequence tmp$0s1 = new ObjectArraySequence<>(5, TypeInfo.getTypeInfo());
                        tmp$0s1.add(SkinBase.get$impl_CSS_KEYS());
                        tmp$0s1.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), Stylesheet.get$INHERIT()));
                        tmp$0s1.add(Key.createKey("-fx-prompt-text-fill", Type.get$PAINT(), Color.get$GRAY()));
                        tmp$0s1.add(Key.createKey("-fx-highlight-fill", Type.get$PAINT(), Color.get$DODGERBLUE()));
                        tmp$0s1.add(Key.createKey("-fx-highlight-text-fill", Type.get$PAINT(), Color.get$WHITE()));
                        // Stores through the sequence helper rather than assigning the field, so
                        // the value flows through seq$ and invalidation.
                        Sequences.set(this, tmpOffN, tmp$0s1);
                        return ;
                    }
                default: 
                    super.applyDefaults$(varNum);
            }
        }
        public Object get$(int varNum) {
            switch(varNum - VCNT$) {
                case -1: 
                    return TextInputControlSkinBase.get$impl_CSS_KEYS();
                default: 
                    return super.get$(varNum);
            }
        }
        public Object elem$(int varNum, int pos) {
            switch(varNum - VCNT$) {
                case -1: 
                    return TextInputControlSkinBase.elem$impl_CSS_KEYS(pos);
                default: 
                    return super.elem$(varNum, pos);
            }
        }
        public int size$(int varNum) {
            switch(varNum - VCNT$) {
                case -1: 
                    return TextInputControlSkinBase.size$impl_CSS_KEYS();
                default: 
                    return super.size$(varNum);
            }
        }
        public void seq$(int varNum, Object value) {
            switch(varNum - VCNT$) {
                case -1: 
                    {
                        // Writes the static field directly, so every instance shares one key
                        // sequence.
                        TextInputControlSkinBase.$impl_CSS_KEYS = (Sequence)value;
                        return ;
                    }
                default: 
                    super.seq$(varNum, value);
            }
        }
        public void invalidate$(int varNum, int phase, int startPos, int endPos, int newLength) {
            switch(varNum - VCNT$) {
                case -1: 
                    TextInputControlSkinBase.invalidate$impl_CSS_KEYS(phase, startPos, endPos, newLength);
                    return ;
                default: 
                    super.invalidate$(varNum, phase, startPos, endPos, newLength);
            }
        }
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch(varNum - VCNT$) {
                case -1: 
                    {
                        TextInputControlSkinBase$Script script = TextInputControlSkinBase.$script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$;
                        TextInputControlSkinBase$Script script0 = TextInputControlSkinBase.$script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$;
                        // Clear bits are removed before set bits are added, so a bit in both ends
                        // up set. For example, 129 with clearBits 1 and setBits 2 gives 130.
                        return VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                    }
                default: 
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
        /**
         * Calls VCNT$() so the offset is assigned before any dispatch uses it.
         */
        public TextInputControlSkinBase$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
