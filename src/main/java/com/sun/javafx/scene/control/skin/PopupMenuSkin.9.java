package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.scene.Node;

@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {

    /*
     * Popup menu content: caches its width and height together with their
     * dependency flags, and exposes the bound content sequence.
     */
    @Static
    @ScriptPrivate
    public static class PopupMenuContent extends SkinBase implements FXObject {
        public static int VOFF$PopupMenuContent$$width$ol$2;
        public static int VOFF$PopupMenuContent$$height$ol$3;
        /**
         * 781 is 0x30D, with 0x100, 0x8 and 0x4 set. So (781 & 0x18) is 8 and (781 & 0x104) is
         * 260, and the first read computes the value.
         */
        public short VFLG$PopupMenuContent$$width$ol$2 = 781;
        public short VFLG$PopupMenuContent$$height$ol$3 = 781;
        @ScriptPrivate
        @SourceName("$width$ol$2")
        public float $PopupMenuContent$$width$ol$2;
        @ScriptPrivate
        @SourceName("$height$ol$3")
        public float $PopupMenuContent$$height$ol$3;

        // Recomputes the cached width from get$width() when the bound value is invalid.
        public float get$PopupMenuContent$$width$ol$2() {
            if ((VFLG$PopupMenuContent$$width$ol$2 & 0x18) == 0) {
                VFLG$PopupMenuContent$$width$ol$2 |= 0x400;
            } else if ((VFLG$PopupMenuContent$$width$ol$2 & 0x104) == 260) {
                short savedFlags = VFLG$PopupMenuContent$$width$ol$2;
                // Clearing 0x18 while get$width() runs makes a re-entrant read take the first
                // branch and return the cached value instead of recursing.
                VFLG$PopupMenuContent$$width$ol$2 = (short) (VFLG$PopupMenuContent$$width$ol$2 & ~0x18 | 0);
                float value = get$width();
                VFLG$PopupMenuContent$$width$ol$2 |= 0x200;
                // Same test as the guard in invalidate: bit 4 set with bit 1 clear keeps the fresh
                // value out of the cache and restores the saved flags.
                if ((VFLG$PopupMenuContent$$width$ol$2 & 5) == 4) {
                    VFLG$PopupMenuContent$$width$ol$2 = savedFlags;
                    return value;
                }
                // Marks the cache valid by setting bit 0 and both 0x18 bits. For example, 0x30D
                // becomes 0x319.
                VFLG$PopupMenuContent$$width$ol$2 = (short) (VFLG$PopupMenuContent$$width$ol$2 & ~7 | 0x19);
                $PopupMenuContent$$width$ol$2 = value;
            }
            return $PopupMenuContent$$width$ol$2;
        }

        public void invalidate$PopupMenuContent$$width$ol$2(int phase) {
            int validBits = VFLG$PopupMenuContent$$width$ol$2 & 7;
            // Proceeds only when phase covers every currently set low bit. Bits 4 to 6 of phase
            // then become the new low bits.
            if ((validBits & phase) == validBits) {
                if ((phase & 8) == 8 && (VFLG$width & 5) == 4) {
                    return;
                }
                VFLG$PopupMenuContent$$width$ol$2 = (short) (VFLG$PopupMenuContent$$width$ol$2 & ~7 | phase >> 4);
                // Dependents get the phase without bits 0x20 and 0x02.
                notifyDependents$(VOFF$PopupMenuContent$$width$ol$2, phase & ~0x22);
            }
        }

        // Recomputes the cached height from get$height() when the bound value is invalid.
        public float get$PopupMenuContent$$height$ol$3() {
            if ((VFLG$PopupMenuContent$$height$ol$3 & 0x18) == 0) {
                VFLG$PopupMenuContent$$height$ol$3 |= 0x400;
            } else if ((VFLG$PopupMenuContent$$height$ol$3 & 0x104) == 260) {
                short savedFlags = VFLG$PopupMenuContent$$height$ol$3;
                VFLG$PopupMenuContent$$height$ol$3 = (short) (VFLG$PopupMenuContent$$height$ol$3 & ~0x18 | 0);
                float value = get$height();
                VFLG$PopupMenuContent$$height$ol$3 |= 0x200;
                if ((VFLG$PopupMenuContent$$height$ol$3 & 5) == 4) {
                    VFLG$PopupMenuContent$$height$ol$3 = savedFlags;
                    return value;
                }
                VFLG$PopupMenuContent$$height$ol$3 = (short) (VFLG$PopupMenuContent$$height$ol$3 & ~7 | 0x19);
                $PopupMenuContent$$height$ol$3 = value;
            }
            return $PopupMenuContent$$height$ol$3;
        }

        public void invalidate$PopupMenuContent$$height$ol$3(int phase) {
            int validBits = VFLG$PopupMenuContent$$height$ol$3 & 7;
            if ((validBits & phase) == validBits) {
                if ((phase & 8) == 8 && (VFLG$height & 5) == 4) {
                    return;
                }
                VFLG$PopupMenuContent$$height$ol$3 = (short) (VFLG$PopupMenuContent$$height$ol$3 & ~7 | phase >> 4);
                notifyDependents$(VOFF$PopupMenuContent$$height$ol$3, phase & ~0x22);
            }
        }

        @Override
        public Node elem$content(int i) {
            if ((VFLG$content & 0x100) == 256) {
                if ((VFLG$content & 0x18) == 0) {
                    VFLG$content |= 0x400;
                    // With both 0x18 bits clear there is no element to return, so null is returned
                    // and 0x400 records the access.
                    return null;
                }
                // Calls size$content first so its one-time setup runs before an element is read.
                if ((VFLG$content & 0x80) == 0) {
                    size$content();
                }
                return elem$_$q4(i);
            }
            return $content.get(i);
        }

        @Override
        public int size$content() {
            if ((VFLG$content & 0x100) == 256) {
                if ((VFLG$content & 0x18) == 0) {
                    VFLG$content |= 0x400;
                    return 0;
                }
                int size = size$_$q4();
                // Runs only on the first call. Setting 0x80 skips it later, and the two
                // invalidate$content calls, phase 65 and then 92, report the range 0 to size.
                if ((VFLG$content & 0x80) == 0) {
                    VFLG$content |= 0x98;
                    invalidate$content(0, -1000, -1000, 65);
                    invalidate$content(0, 0, size, 92);
                }
                return size;
            }
            return $content.size();
        }
    }
}
