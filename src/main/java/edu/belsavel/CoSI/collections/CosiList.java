/*
 * Wraps a Vector so that get and size inside a constraint record one contents cell, and set, add
 * and remove re-run the constraints that read it before returning. AbstractList builds its
 * iterators and other operations on these methods, so those operations read or write through them
 * too.
 */
package edu.belsavel.CoSI.collections;

import edu.belsavel.CoSI.Propagator;
import edu.belsavel.CoSI.Propagator.Cell;

import java.util.AbstractList;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

/**
 * A list whose every read depends on its contents, and every change re-runs those readers.
 */
public class CosiList<E> extends AbstractList<E> {

  private final List<E> fList;
  private final Cell fContents = new Cell();

  private CosiList(List<E> aList) {
    fList = aList;
  }

  public static <E> CosiList<E> vector() {
    return new CosiList<E>(new Vector<E>());
  }

  @Override public E get(int aIndex) { fContents.read(); return fList.get(aIndex); }
  @Override public int size() { fContents.read(); return fList.size(); }

  @Override public E set(int aIndex, E aElement) {
    synchronized (Propagator.LOCK) {
      E lOld = fList.set(aIndex, aElement);
      // Replacing an element with an equal one, null included, re-runs nothing.
      if (!Objects.equals(lOld, aElement)) Propagator.changed(fContents);
      return lOld;
    }
  }

  @Override public void add(int aIndex, E aElement) {
    synchronized (Propagator.LOCK) {
      fList.add(aIndex, aElement);
      // Only structural changes bump modCount, which AbstractList's iterators check; set leaves it
      // alone.
      modCount++;
      Propagator.changed(fContents);
    }
  }

  @Override public E remove(int aIndex) {
    synchronized (Propagator.LOCK) {
      E lOld = fList.remove(aIndex);
      modCount++;
      Propagator.changed(fContents);
      return lOld;
    }
  }
}
