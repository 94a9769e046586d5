/*
 * Holds a scene node's drag-and-drop handlers and its layout variables (managed, layoutX, layoutY,
 * layoutInfo, boundsInParent), each kept as a plain field with its own flag word and a numeric
 * slot. Every setter follows one protocol. It checks the 0x200 bit and calls restrictSet$, marks
 * the flag word, and on a real change runs invalidate$ twice, with phase 97 before the field is
 * written and phase 94 after, then calls the onReplace$ hook. Each invalidate$ rewrites the low
 * three state bits and passes the slot and phase to notifyDependents$, so dependents hear of a
 * change in two steps. boundsInParent instead recomputes itself lazily in its getter from
 * computeBoundsInParent.
 */
package javafx.scene;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.transfer.DragEvent;
import javafx.geometry.Bounds;
import javafx.scene.layout.Container;
import javafx.scene.layout.LayoutInfoBase;

/**
 * All variables below share one flag layout: the low three bits are the state that invalidate$
 * tests and rewrites, 0x10 and 0x08 are or-ed in once a variable has been written, and 0x200 sends
 * writes through restrictSet$.
 */
@Public
public abstract class Node extends FXBase implements FXObject {

/** Variable offsets used when notifying dependents. */
public static int VOFF$impl_onDragSourceRecognized = 18;
public static int VOFF$impl_onDragEnter = 19;
public static int VOFF$impl_onDragExit = 20;
public static int VOFF$impl_onDragged = 21;
public static int VOFF$impl_onDragTransferModeChanged = 22;
public static int VOFF$impl_onDragDrop = 23;
public static int VOFF$impl_onDragSourceCompleted = 24;
/**
 * ignoreClipTrigger has no slot, so it never reaches notifyDependents$; the layout slots continue
 * after onDragDrop's 25.
 */
public static int VOFF$managed = 26;
public static int VOFF$layoutX = 27;
public static int VOFF$layoutY = 28;
public static int VOFF$layoutInfo = 29;
public static int VOFF$boundsInParent = 30;

/** Per-variable state flags (validation state, initialization, binding). */
public short VFLG$impl_onDragSourceRecognized = 1;
public short VFLG$impl_onDragEnter = 1;
public short VFLG$impl_onDragExit = 1;
public short VFLG$impl_onDragged = 1;
public short VFLG$impl_onDragTransferModeChanged = 1;
public short VFLG$impl_onDragDrop = 1;
public short VFLG$impl_onDragSourceCompleted = 1;
/**
 * Starts at 1, and only set$ignoreClipTrigger changes it, by adding 0x18; no code reads these
 * bits.
 */
private short VFLG$ignoreClipTrigger = 1;
/**
 * 65 includes 0x40, which invalidate$managed tests to decide whether to re-read the value after
 * the post-write phase.
 */
public short VFLG$managed = 65;
public short VFLG$layoutX = 1;
public short VFLG$layoutY = 1;
/**
 * Carries the same 0x40 bit as managed, checked in invalidate$layoutInfo.
 */
public short VFLG$layoutInfo = 65;
/**
 * 769 is 0x301: its 0x100 bit lets get$boundsInParent recompute once state bit 0x4 is set, and
 * 0x200 is already on, so even the first set$boundsInParent goes through restrictSet$.
 */
public short VFLG$boundsInParent = 769;
  
  //  Drag and drop
  // called when this node is a possible source of a drag
@Public
@SourceName("impl_onDragSourceRecognized")
public Function1<Void,? super DragEvent> $impl_onDragSourceRecognized;
/**
 * Each handler field holds a one-argument function over DragEvent, stored as given; nothing here
 * rejects null.
 */
@Public
@SourceName("impl_onDragEnter")
public Function1<Void,? super DragEvent> $impl_onDragEnter;
@Public
@SourceName("impl_onDragExit")
public Function1<Void,? super DragEvent> $impl_onDragExit;
@Public
@SourceName("impl_onDragged")
public Function1<Void,? super DragEvent> $impl_onDragged;
@Public
@SourceName("impl_onDragTransferModeChanged")
public Function1<Void,? super DragEvent> $impl_onDragTransferModeChanged;
@Public
@SourceName("impl_onDragDrop")
public Function1<Void,? super DragEvent> $impl_onDragDrop;
@Public
@SourceName("impl_onDragSourceCompleted")
public Function1<Void,? super DragEvent> $impl_onDragSourceCompleted;
/**
 * Writes to this field never notify dependents because it has no slot.
 */
@ScriptPrivate
@SourceName("ignoreClipTrigger")
private boolean $ignoreClipTrigger;
// if true, this node is managed and a change requests a layout of its parent
@Public
@SourceName("managed")
public boolean $managed;
// the x position of this node relative to its parent
@Public
@SourceName("layoutX")
public float $layoutX;
// the y position of this node relative to its parent
@Public
@SourceName("layoutY")
public float $layoutY;
// The layout hints for this node for use by its parent
@Public
@SourceName("layoutInfo")
public LayoutInfoBase $layoutInfo;
/**
 * Readable from outside but written only within the script; its value normally comes from
 * get$boundsInParent calling computeBoundsInParent.
 */
@PublicReadable
@ScriptPrivate
@SourceName("boundsInParent")
public Bounds $boundsInParent;

/**
 * $flags$ keeps the word from before 0x18 is or-ed in, so the first write always notifies even
 * when _v equals the current value (null onto the default null), since 0x10 was clear; later equal
 * writes are skipped. The test compares references, so an equal but distinct function still counts
 * as a change.
 */
public Function1<Void,? super DragEvent> set$impl_onDragSourceRecognized(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragSourceRecognized & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragSourceRecognized);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragSourceRecognized;
    short $flags$ = VFLG$impl_onDragSourceRecognized;
    VFLG$impl_onDragSourceRecognized |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      // Phase 97 runs before the write: with state 1, 1 & 97 == 1 passes, the state becomes 97 >>
      // 4 = 6, and dependents receive 97 & ~0x22 = 65.
      invalidate$impl_onDragSourceRecognized(97);
      $impl_onDragSourceRecognized = _v;
      // Phase 94 runs after the write: 6 & 94 == 6 passes, the state becomes 5, and dependents
      // receive 92, whose 8 bit is what triggers the eager follow-up in the layout invalidators.
      invalidate$impl_onDragSourceRecognized(94);
      onReplace$impl_onDragSourceRecognized($oldValue$, _v);
    }
    // Whether or not the value changed, the state ends at 1, so the next set starts the two-phase
    // sequence from the same point.
    VFLG$impl_onDragSourceRecognized = (short) (VFLG$impl_onDragSourceRecognized & ~7 | 1);
    return $impl_onDragSourceRecognized;
}
/**
 * A phase is applied only when every current state bit is also among the phase bits; a second
 * phase-97 call while the state is still 6 fails (6 & 97 = 0) and is dropped, which stops repeated
 * notification around cycles.
 */
public void invalidate$impl_onDragSourceRecognized(int phase$) {
    int $currentState$ = VFLG$impl_onDragSourceRecognized & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragSourceRecognized = (short) (VFLG$impl_onDragSourceRecognized & ~7 | phase$ >> 4);
      // Bits 0x20 and 0x02 are stripped from the phase before it is passed on.
      notifyDependents$(VOFF$impl_onDragSourceRecognized, phase$ & ~0x22);
    }
}
/**
 * Empty hook run after both phases; it is the place to react to a handler change.
 */
public void onReplace$impl_onDragSourceRecognized(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragEnter() {
    return $impl_onDragEnter;
}
/**
 * Same write protocol as set$impl_onDragSourceRecognized, with its own flag word and slot 19.
 */
public Function1<Void,? super DragEvent> set$impl_onDragEnter(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragEnter & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragEnter);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragEnter;
    short $flags$ = VFLG$impl_onDragEnter;
    VFLG$impl_onDragEnter |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragEnter(97);
      $impl_onDragEnter = _v;
      invalidate$impl_onDragEnter(94);
      onReplace$impl_onDragEnter($oldValue$, _v);
    }
    VFLG$impl_onDragEnter = (short) (VFLG$impl_onDragEnter & ~7 | 1);
    return $impl_onDragEnter;
}
public void invalidate$impl_onDragEnter(int phase$) {
    int $currentState$ = VFLG$impl_onDragEnter & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragEnter = (short) (VFLG$impl_onDragEnter & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragEnter, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragEnter(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragExit() {
    return $impl_onDragExit;
}
/**
 * Same protocol, slot 20.
 */
public Function1<Void,? super DragEvent> set$impl_onDragExit(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragExit & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragExit);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragExit;
    short $flags$ = VFLG$impl_onDragExit;
    VFLG$impl_onDragExit |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragExit(97);
      $impl_onDragExit = _v;
      invalidate$impl_onDragExit(94);
      onReplace$impl_onDragExit($oldValue$, _v);
    }
    VFLG$impl_onDragExit = (short) (VFLG$impl_onDragExit & ~7 | 1);
    return $impl_onDragExit;
}
public void invalidate$impl_onDragExit(int phase$) {
    int $currentState$ = VFLG$impl_onDragExit & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragExit = (short) (VFLG$impl_onDragExit & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragExit, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragExit(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragged() {
    return $impl_onDragged;
}
/**
 * Same protocol, slot 21.
 */
public Function1<Void,? super DragEvent> set$impl_onDragged(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragged & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragged);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragged;
    short $flags$ = VFLG$impl_onDragged;
    VFLG$impl_onDragged |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragged(97);
      $impl_onDragged = _v;
      invalidate$impl_onDragged(94);
      onReplace$impl_onDragged($oldValue$, _v);
    }
    VFLG$impl_onDragged = (short) (VFLG$impl_onDragged & ~7 | 1);
    return $impl_onDragged;
}
public void invalidate$impl_onDragged(int phase$) {
    int $currentState$ = VFLG$impl_onDragged & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragged = (short) (VFLG$impl_onDragged & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragged, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragged(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragTransferModeChanged() {
    return $impl_onDragTransferModeChanged;
}
/**
 * Same protocol, slot 22.
 */
public Function1<Void,? super DragEvent> set$impl_onDragTransferModeChanged(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragTransferModeChanged & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragTransferModeChanged);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragTransferModeChanged;
    short $flags$ = VFLG$impl_onDragTransferModeChanged;
    VFLG$impl_onDragTransferModeChanged |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragTransferModeChanged(97);
      $impl_onDragTransferModeChanged = _v;
      invalidate$impl_onDragTransferModeChanged(94);
      onReplace$impl_onDragTransferModeChanged($oldValue$, _v);
    }
    VFLG$impl_onDragTransferModeChanged = (short) (VFLG$impl_onDragTransferModeChanged & ~7 | 1);
    return $impl_onDragTransferModeChanged;
}
public void invalidate$impl_onDragTransferModeChanged(int phase$) {
    int $currentState$ = VFLG$impl_onDragTransferModeChanged & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragTransferModeChanged = (short) (VFLG$impl_onDragTransferModeChanged & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragTransferModeChanged, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragTransferModeChanged(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragDrop() {
    return $impl_onDragDrop;
}
/**
 * Same protocol, slot 23.
 */
public Function1<Void,? super DragEvent> set$impl_onDragDrop(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragDrop & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragDrop);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragDrop;
    short $flags$ = VFLG$impl_onDragDrop;
    VFLG$impl_onDragDrop |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragDrop(97);
      $impl_onDragDrop = _v;
      invalidate$impl_onDragDrop(94);
      onReplace$impl_onDragDrop($oldValue$, _v);
    }
    VFLG$impl_onDragDrop = (short) (VFLG$impl_onDragDrop & ~7 | 1);
    return $impl_onDragDrop;
}
public void invalidate$impl_onDragDrop(int phase$) {
    int $currentState$ = VFLG$impl_onDragDrop & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragDrop = (short) (VFLG$impl_onDragDrop & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragDrop, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragDrop(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
public Function1<Void,? super DragEvent> get$impl_onDragSourceCompleted() {
    return $impl_onDragSourceCompleted;
}
/**
 * Same protocol, slot 24.
 */
public Function1<Void,? super DragEvent> set$impl_onDragSourceCompleted(Function1<Void,? super DragEvent> _v) {
    if ((VFLG$impl_onDragSourceCompleted & 0x200) != 0) {
      restrictSet$(VFLG$impl_onDragSourceCompleted);
    }
    Function1<Void,? super DragEvent> $oldValue$ = $impl_onDragSourceCompleted;
    short $flags$ = VFLG$impl_onDragSourceCompleted;
    VFLG$impl_onDragSourceCompleted |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$impl_onDragSourceCompleted(97);
      $impl_onDragSourceCompleted = _v;
      invalidate$impl_onDragSourceCompleted(94);
      onReplace$impl_onDragSourceCompleted($oldValue$, _v);
    }
    VFLG$impl_onDragSourceCompleted = (short) (VFLG$impl_onDragSourceCompleted & ~7 | 1);
    return $impl_onDragSourceCompleted;
}
public void invalidate$impl_onDragSourceCompleted(int phase$) {
    int $currentState$ = VFLG$impl_onDragSourceCompleted & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$impl_onDragSourceCompleted = (short) (VFLG$impl_onDragSourceCompleted & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$impl_onDragSourceCompleted, phase$ & ~0x22);
    }
}
public void onReplace$impl_onDragSourceCompleted(Function1<Void,? super DragEvent> $oldValue$, Function1<Void,? super DragEvent> $newValue$) {
}
  
private boolean get$ignoreClipTrigger() {
    return $ignoreClipTrigger;
}
/**
 * No restriction check, comparison or notification; only the 0x18 bits record that the field was
 * written.
 */
private boolean set$ignoreClipTrigger(boolean _v) {
    VFLG$ignoreClipTrigger |= 0x18;
    $ignoreClipTrigger = _v;
    return $ignoreClipTrigger;
}

public boolean get$managed() {
    return $managed;
}
/**
 * A real toggle reaches onReplace$managed, which asks the parent to lay out again; setting the
 * same value again does nothing after the first write.
 */
public boolean set$managed(boolean _v) {
    if ((VFLG$managed & 0x200) != 0) {
      restrictSet$(VFLG$managed);
    }
    boolean $oldValue$ = $managed;
    short $flags$ = VFLG$managed;
    VFLG$managed |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$managed(97);
      $managed = _v;
      invalidate$managed(94);
      onReplace$managed($oldValue$, _v);
    }
    VFLG$managed = (short) (VFLG$managed & ~7 | 1);
    return $managed;
}
public void invalidate$managed(int phase$) {
    int $currentState$ = VFLG$managed & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$managed = (short) (VFLG$managed & ~7 | phase$ >> 4);
      int $notification$ = phase$ & ~0x22;
      notifyDependents$(VOFF$managed, $notification$);
      // eagerly revalidate when the variable has a trigger
      if (($notification$ & 8) == 8 && (VFLG$managed & 0x40) == 64) {
        get$managed();
      }
    }
}
public void onReplace$managed(boolean $oldValue$, boolean $newValue$) {
    // With no parent the new value is kept but no layout is requested; any parent type is asked,
    // unlike onReplace$layoutInfo.
    if (get$parent() != null) {
      get$parent().requestLayout();
    }
}
  
/**
 * Unlike get$managed, reading resets the state bits to 1, which re-arms invalidate$layoutX to
 * accept phase 97 again.
 */
public float get$layoutX() {
    VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
    return $layoutX;
}
public float set$layoutX(float _v) {
    if ((VFLG$layoutX & 0x200) != 0) {
      restrictSet$(VFLG$layoutX);
    }
    float $oldValue$ = $layoutX;
    short $flags$ = VFLG$layoutX;
    VFLG$layoutX |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$layoutX(97);
      $layoutX = _v;
      invalidate$layoutX(94);
      onReplace$layoutX($oldValue$, _v);
    }
    VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
    return $layoutX;
}
public void invalidate$layoutX(int phase$) {
    int $currentState$ = VFLG$layoutX & 7;
    boolean $matches$ = ($currentState$ & phase$) == $currentState$;
    if ($matches$) {
      VFLG$layoutX = (short) (VFLG$layoutX & ~7 | phase$ >> 4);
      int $notification$ = phase$ & ~0x22;
      notifyDependents$(VOFF$layoutX, $notification$);
      // Inside this branch $matches$ is already true, so impl_transformsChanged runs exactly when
      // the notification has the 8 bit, that is on phase 94 after layoutX is stored, never on
      // phase 97.
      if (($notification$ & 8) == 8 && ($matches$ || (VFLG$layoutX & 0x100) == 0)) {
        impl_transformsChanged();
      }
    }
}
public void onReplace$layoutX(float $oldValue$, float $newValue$) {
}
  
/**
 * Reading resets the state bits to 1, as get$layoutX does.
 */
public float get$layoutY() {
    VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
    return $layoutY;
}
public float set$layoutY(float _v) {
    if ((VFLG$layoutY & 0x200) != 0) {
      restrictSet$(VFLG$layoutY);
    }
    float $oldValue$ = $layoutY;
    short $flags$ = VFLG$layoutY;
    VFLG$layoutY |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$layoutY(97);
      $layoutY = _v;
      invalidate$layoutY(94);
      onReplace$layoutY($oldValue$, _v);
    }
    VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
    return $layoutY;
}
public void invalidate$layoutY(int phase$) {
    int $currentState$ = VFLG$layoutY & 7;
    boolean $matches$ = ($currentState$ & phase$) == $currentState$;
    if ($matches$) {
      VFLG$layoutY = (short) (VFLG$layoutY & ~7 | phase$ >> 4);
      int $notification$ = phase$ & ~0x22;
      notifyDependents$(VOFF$layoutY, $notification$);
      // As with layoutX, the transform update follows only the post-write phase.
      if (($notification$ & 8) == 8 && ($matches$ || (VFLG$layoutY & 0x100) == 0)) {
        impl_transformsChanged();
      }
    }
}
public void onReplace$layoutY(float $oldValue$, float $newValue$) {
}
  
public LayoutInfoBase get$layoutInfo() {
    return $layoutInfo;
}
/**
 * Equal references skip onReplace, so mutating the same LayoutInfoBase in place neither moves its
 * registration nor requests layout.
 */
public LayoutInfoBase set$layoutInfo(LayoutInfoBase _v) {
    if ((VFLG$layoutInfo & 0x200) != 0) {
      restrictSet$(VFLG$layoutInfo);
    }
    LayoutInfoBase $oldValue$ = $layoutInfo;
    short $flags$ = VFLG$layoutInfo;
    VFLG$layoutInfo |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$layoutInfo(97);
      $layoutInfo = _v;
      invalidate$layoutInfo(94);
      onReplace$layoutInfo($oldValue$, _v);
    }
    VFLG$layoutInfo = (short) (VFLG$layoutInfo & ~7 | 1);
    return $layoutInfo;
}
public void invalidate$layoutInfo(int phase$) {
    int $currentState$ = VFLG$layoutInfo & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$layoutInfo = (short) (VFLG$layoutInfo & ~7 | phase$ >> 4);
      int $notification$ = phase$ & ~0x22;
      notifyDependents$(VOFF$layoutInfo, $notification$);
      // eagerly revalidate when the variable has a trigger
      if (($notification$ & 8) == 8 && (VFLG$layoutInfo & 0x40) == 64) {
        get$layoutInfo();
      }
    }
}
public void onReplace$layoutInfo(LayoutInfoBase $oldValue$, LayoutInfoBase $newValue$) {
    // The old info drops this node before the new one adds it, so through this path a node stays
    // registered with one info at a time; null on either side just skips that step.
    if ($oldValue$ != null && $oldValue$ != null) {
      $oldValue$.impl_remove(this);
    }
    if (get$layoutInfo() != null && get$layoutInfo() != null) {
      get$layoutInfo().impl_add(this);
    }
    // instanceof is false for null, so only a Container parent gets requestLayout.
    if (get$parent() instanceof Container && get$parent() != null) {
      get$parent().requestLayout();
    }
}
  
// lazily computed from computeBoundsInParent() when the variable is bound
public Bounds get$boundsInParent() {
    // Before the variable has ever been written (0x18 clear), the getter only sets 0x400 and
    // returns the field, which is the first-read path given the initial 769.
    if ((VFLG$boundsInParent & 0x18) == 0) {
      VFLG$boundsInParent |= 0x400;
    } else if ((VFLG$boundsInParent & 0x104) == 260) {
      short $flags$ = VFLG$boundsInParent;
      // Clearing 0x18 for the duration of the call makes a reentrant read take the first branch
      // and return the old field instead of recomputing again.
      VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~0x18 | 0);
      Bounds $newValue$;
      try {
        $newValue$ = computeBoundsInParent();
      } catch (RuntimeException e$) {
        ErrorHandler.bindException(e$);
        $newValue$ = null;
      }
      VFLG$boundsInParent |= 0x200;
      // If the state reads 4 without bit 1 after computing, the saved flags are restored and the
      // fresh value is returned without being cached or passed to onReplace.
      if ((VFLG$boundsInParent & 5) == 4) {
        VFLG$boundsInParent = $flags$;
        return $newValue$;
      }
      Bounds $oldValue$ = $boundsInParent;
      // 0x19 restores the written bits 0x18 and sets state 1, so later reads return the cache
      // until another invalidation sets bit 0x4.
      VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~7 | 0x19);
      // A newly built Bounds is a new reference, so onReplace runs even when it equals the old
      // bounds in value.
      if ($oldValue$ != $newValue$ || ($flags$ & 0x10) == 0) {
        $boundsInParent = $newValue$;
        onReplace$boundsInParent($oldValue$, $newValue$);
      }
    }
    return $boundsInParent;
}
public Bounds set$boundsInParent(Bounds _v) {
    if ((VFLG$boundsInParent & 0x200) != 0) {
      restrictSet$(VFLG$boundsInParent);
    }
    // Setting 0x200 before the write means every later call passes through restrictSet$.
    VFLG$boundsInParent |= 0x200;
    Bounds $oldValue$ = $boundsInParent;
    short $flags$ = VFLG$boundsInParent;
    VFLG$boundsInParent |= 0x18;
    if ($oldValue$ != _v || ($flags$ & 0x10) == 0) {
      invalidate$boundsInParent(97);
      $boundsInParent = _v;
      invalidate$boundsInParent(94);
      onReplace$boundsInParent($oldValue$, _v);
    }
    VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~7 | 1);
    return $boundsInParent;
}
/**
 * Same phase gating as the other invalidators, with no eager follow-up.
 */
public void invalidate$boundsInParent(int phase$) {
    int $currentState$ = VFLG$boundsInParent & 7;
    if (($currentState$ & phase$) == $currentState$) {
      VFLG$boundsInParent = (short) (VFLG$boundsInParent & ~7 | phase$ >> 4);
      notifyDependents$(VOFF$boundsInParent, phase$ & ~0x22);
    }
}
/**
 * Empty hook, called both from the setter and from a recomputing getter.
 */
public void onReplace$boundsInParent(Bounds $oldValue$, Bounds $newValue$) {
}
}
