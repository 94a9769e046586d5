package edu.belsavel.CoSI;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs constraints and keeps track of what they read. A value read while a constraint runs becomes
 * one of its dependencies; a change to a value re-runs the constraints that depend on it before
 * the write returns. Writes and propagation are serialized on {@link #LOCK}.
 */
public final class Propagator {

  /** Held by every write while it changes a value and propagates the change. */
  public static final Object LOCK = new Object();

  /** The constraints running on this thread; a null entry stops dependency tracking. */
  private static final ThreadLocal<Deque<Constraint>> RUNNING = new ThreadLocal<Deque<Constraint>>() {
    @Override protected Deque<Constraint> initialValue() { return new ArrayDeque<Constraint>(); }
  };
  private static final Constraint NOT_TRACKING = new Constraint(Propagator.class, "not tracking") {
    @Override public void run() {}
  };

  private Propagator() {}

  /**
   * Something a constraint can depend on: a single value, a key of a map, the size of a
   * collection...
   */
  public static final class Cell {
    private final Set<Constraint> fDependents = new LinkedHashSet<Constraint>();

    /** Records this cell as a dependency of the constraint running on this thread, if any. */
    public void read() {
      Constraint lCurrent = RUNNING.get().peek();
      if (lCurrent == null || lCurrent == NOT_TRACKING) return;
      synchronized (LOCK) {
        fDependents.add(lCurrent);
        lCurrent.fDependencies.add(this);
      }
    }
  }

  /** Registers a constraint and runs it at once, recording its reads. */
  public static void addConstraint(Constraint aConstraint) {
    synchronized (LOCK) {
      run(aConstraint);
    }
  }

  /**
   * Re-runs, once each, the constraints that depend on any of the changed cells. The constraints
   * already running on this thread are left out, so a constraint's own writes don't re-run it.
   */
  public static void changed(Collection<Cell> aCells) {
    synchronized (LOCK) {
      Set<Constraint> lToRun = new LinkedHashSet<Constraint>();
      for (Cell lCell : aCells) lToRun.addAll(lCell.fDependents);
      lToRun.removeAll(RUNNING.get());
      for (Constraint lConstraint : lToRun) run(lConstraint);
    }
  }

  public static void changed(Cell aCell) {
    changed(List.of(aCell));
  }

  private static void run(Constraint aConstraint) {
    for (Cell lCell : aConstraint.fDependencies) lCell.fDependents.remove(aConstraint);
    aConstraint.fDependencies.clear();
    Deque<Constraint> lRunning = RUNNING.get();
    lRunning.push(aConstraint);
    try {
      aConstraint.run();
    } finally {
      lRunning.pop();
    }
  }

  /** Reads made until {@link #resumeTracking()} don't become dependencies. */
  static void suspendTracking() {
    RUNNING.get().push(NOT_TRACKING);
  }

  static void resumeTracking() {
    RUNNING.get().pop();
  }
}
