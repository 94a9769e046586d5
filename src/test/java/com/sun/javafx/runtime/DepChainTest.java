/*
 * Checks two rules of FXBase dependency chains with a recorder that logs every update$ call it
 * receives. Switching one registration to another source leaves the dependent's other
 * registrations in place, and a dependent that answers false is dropped from its source.
 */
package com.sun.javafx.runtime;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The rules of the dependency chains that every binding rests on. */
public class DepChainTest {

    /** A dependent that records each notice (and its range) and answers it with accept. */
    static class Recorder extends FXBase {
        final List<String> notices = new ArrayList<String>();
        final List<String> ranges = new ArrayList<String>();
        boolean accept = true;

        Recorder() {
            super(false);
        }

        @Override
        public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
            // Each notice is logged as depNum@phase and each range as start,end,newLength@phase,
            // where phase is the number the notifier passed.
            notices.add(depNum + "@" + phase);
            ranges.add(startPos + "," + endPos + "," + newLength + "@" + phase);
            return accept;
        }
    }

    @Test
    public void switchDependenceMovesOnlyTheSwitchedDependency() {
        FXBase a = new FXBase(false);
        FXBase b = new FXBase(false);
        Recorder dep = new Recorder();
        FXBase.addDependent$(a, 0, dep, 1);
        FXBase.addDependent$(a, 0, dep, 2);
        // Only the registration numbered 2 moves from a to b, so a's notice reaches dependency 1
        // and b's notice reaches dependency 2.
        FXBase.switchDependence$(dep, a, 0, b, 0, 2);
        a.notifyDependents$(0, 65);
        b.notifyDependents$(0, 92);
        assertEquals("[1@65, 2@92]", dep.notices.toString());
    }

    @Test
    public void aRefusedNoticeDropsTheRegistration() {
        FXBase src = new FXBase(false);
        Recorder dep = new Recorder();
        dep.accept = false;
        src.addDependent$(0, dep, 0);
        // The false answer to the first notice unregisters the dependent, so the second notice is
        // never delivered and the listener count falls to zero.
        src.notifyDependents$(0, 65);
        src.notifyDependents$(0, 92);
        assertEquals("[0@65]", dep.notices.toString());
        assertEquals(0, src.getListenerCount$());
    }
}
