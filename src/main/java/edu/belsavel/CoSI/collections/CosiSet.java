/*
 * Wraps an EnumSet so that contains depends on that element's cell, size and isEmpty depend on a
 * size cell, and iteration depends on a whole-set cell. add, remove and the iterator's remove
 * change all three cells for the element involved. They do so under Propagator.LOCK and only when
 * the set really changed.
 */
package edu.belsavel.CoSI.collections;

import edu.belsavel.CoSI.Propagator;
import edu.belsavel.CoSI.Propagator.Cell;

import java.util.AbstractSet;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A set whose contains() depends on that element, size() on the size and iteration on every
 * change.
 */
public class CosiSet<E> extends AbstractSet<E> {

  private final Set<E> fSet;
  /**
   * Element cells are made on first use and kept, so a constraint that found an element absent
   * re-runs when that element is added.
   */
  private final Map<Object, Cell> fElementCells = new HashMap<Object, Cell>();
  private final Cell fSize = new Cell();
  private final Cell fAll = new Cell();

  private CosiSet(Set<E> aSet) {
    fSet = aSet;
  }

  public static <E extends Enum<E>> CosiSet<E> enumSetNoneOf(Class<E> aClass) {
    return new CosiSet<E>(EnumSet.noneOf(aClass));
  }

  private Cell elementCell(Object aElement) {
    synchronized (fElementCells) {
      return fElementCells.computeIfAbsent(aElement, k -> new Cell());
    }
  }

  @Override public int size() { fSize.read(); return fSet.size(); }
  @Override public boolean contains(Object aElement) { elementCell(aElement).read(); return fSet.contains(aElement); }

  @Override public boolean add(E aElement) {
    synchronized (Propagator.LOCK) {
      // Adding an element that is already present returns false and re-runs nothing.
      if (!fSet.add(aElement)) return false;
      Propagator.changed(List.of(elementCell(aElement), fSize, fAll));
      return true;
    }
  }

  @Override public boolean remove(Object aElement) {
    synchronized (Propagator.LOCK) {
      if (!fSet.remove(aElement)) return false;
      Propagator.changed(List.of(elementCell(aElement), fSize, fAll));
      return true;
    }
  }

  @Override public Iterator<E> iterator() {
    fAll.read();
    final Iterator<E> lIterator = fSet.iterator();
    return new Iterator<E>() {
      private E fLast;
      public boolean hasNext() { return lIterator.hasNext(); }
      public E next() { return fLast = lIterator.next(); }
      public void remove() {
        synchronized (Propagator.LOCK) {
          lIterator.remove();
          // fLast is the element that the last next() returned, which the removal has just
          // dropped.
          Propagator.changed(List.of(elementCell(fLast), fSize, fAll));
        }
      }
    };
  }
}
