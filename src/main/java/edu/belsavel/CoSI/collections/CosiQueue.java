/*
 * Wraps a LinkedList so that size depends on a size cell, and peek and iteration depend on a
 * contents cell. offer and poll change both cells and re-run their readers under Propagator.LOCK.
 * AbstractQueue builds add, remove and element on offer, poll and peek.
 */
package edu.belsavel.CoSI.collections;

import edu.belsavel.CoSI.Propagator;
import edu.belsavel.CoSI.Propagator.Cell;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * A queue whose size() depends on the size and whose head and iteration depend on the contents.
 */
public class CosiQueue<E> extends AbstractQueue<E> {

  private final Queue<E> fQueue;
  private final Cell fSize = new Cell();
  private final Cell fContents = new Cell();

  private CosiQueue(Queue<E> aQueue) {
    fQueue = aQueue;
  }

  public static <E> CosiQueue<E> linkedList() {
    return new CosiQueue<E>(new LinkedList<E>());
  }

  @Override public int size() { fSize.read(); return fQueue.size(); }
  @Override public E peek() { fContents.read(); return fQueue.peek(); }

  @Override public Iterator<E> iterator() {
    fContents.read();
    // The iterator cannot remove, so every change goes through offer or poll and propagates.
    return java.util.Collections.unmodifiableCollection(fQueue).iterator();
  }

  @Override public boolean offer(E aElement) {
    synchronized (Propagator.LOCK) {
      if (!fQueue.offer(aElement)) return false;
      Propagator.changed(List.of(fSize, fContents));
      return true;
    }
  }

  @Override public E poll() {
    synchronized (Propagator.LOCK) {
      // An empty queue returns null and re-runs nothing.
      if (fQueue.isEmpty()) return null;
      E lHead = fQueue.poll();
      Propagator.changed(List.of(fSize, fContents));
      return lHead;
    }
  }
}
