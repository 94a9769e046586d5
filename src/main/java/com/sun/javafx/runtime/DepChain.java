package com.sun.javafx.runtime;

import java.util.ArrayList;

/**
 * The dependents of one source object: entries (variable, weakly held dependent, dependency
 * number), kept in the source's DepChain$internal$ field.
 */
public class DepChain {

    private static final class Dep {
        final int varNum;
        final WeakBinderRef ref;
        final int depNum;

        Dep(int varNum, WeakBinderRef ref, int depNum) {
            this.varNum = varNum;
            this.ref = ref;
            this.depNum = depNum;
        }
    }

    private final ArrayList<Dep> deps = new ArrayList<Dep>();

    static DepChain of(FXObject src) {
        DepChain chain = src.getDepChain$internal$();
        if (chain == null) {
            chain = new DepChain();
            src.setDepChain$internal$(chain);
        }
        return chain;
    }

    void add(int varNum, FXObject dep, int depNum) {
        WeakBinderRef ref = WeakBinderRef.of(dep);
        for (Dep d : deps) {
            if (d.varNum == varNum && d.ref == ref && d.depNum == depNum) {
                return;
            }
        }
        deps.add(new Dep(varNum, ref, depNum));
    }

    /** Removes the registrations of dep on varNum; all of them when depNum is -1. */
    void remove(int varNum, FXObject dep, int depNum) {
        for (int i = deps.size() - 1; i >= 0; i--) {
            Dep d = deps.get(i);
            if (d.varNum == varNum && d.ref.get() == dep && (depNum == -1 || d.depNum == depNum)) {
                deps.remove(i);
            }
        }
    }

    /**
     * Tells the dependents of varNum. It walks a snapshot, since update$ may register and
     * unregister while it runs, and drops the entries of collected dependents and of those whose
     * update$ says the notice was not for them.
     */
    void notify(FXObject src, int varNum, int startPos, int endPos, int newLength, int phase) {
        if (deps.isEmpty()) {
            return;
        }
        for (Dep d : deps.toArray(new Dep[0])) {
            if (d.varNum != varNum) {
                continue;
            }
            FXObject dep = d.ref.get();
            if (dep == null || !dep.update$(src, d.depNum, startPos, endPos, newLength, phase)) {
                deps.remove(d);
            }
        }
    }

    int count() {
        int n = 0;
        for (Dep d : deps) {
            if (d.ref.get() != null) {
                n++;
            }
        }
        return n;
    }
}
