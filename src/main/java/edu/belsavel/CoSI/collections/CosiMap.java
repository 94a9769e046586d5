/*
 * Wraps a HashMap with a cell per key, one cell for the size and one for the whole map, so a
 * constraint re-runs only when what it read could have changed. Writes hold Propagator.LOCK,
 * collect the cells they touched and pass them to Propagator.changed in one call, which re-runs
 * each dependent once. The views read the whole-map cell when iterated, and they send removals and
 * entry updates back through the map's own writes.
 */
package edu.belsavel.CoSI.collections;

import edu.belsavel.CoSI.Propagator;
import edu.belsavel.CoSI.Propagator.Cell;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A map whose reads inside a constraint are dependencies: a key's lookups depend on that key,
 * size() and isEmpty() on the size, whole-map reads (views, containsValue) on every change.
 */
public class CosiMap<K, V> implements Map<K, V> {

  private final Map<K, V> fMap;
  /**
   * Key cells are made on first lookup and kept after the key is removed, so a constraint that
   * found a key missing re-runs when that key is added.
   */
  private final Map<Object, Cell> fKeyCells = new HashMap<Object, Cell>();
  private final Cell fSize = new Cell();
  private final Cell fAll = new Cell();

  private CosiMap(Map<K, V> aMap) {
    fMap = aMap;
  }

  public static <K, V> CosiMap<K, V> hashMap() {
    return new CosiMap<K, V>(new HashMap<K, V>());
  }

  private Cell keyCell(Object aKey) {
    synchronized (fKeyCells) {
      return fKeyCells.computeIfAbsent(aKey, k -> new Cell());
    }
  }

  public int size() { fSize.read(); return fMap.size(); }
  public boolean isEmpty() { fSize.read(); return fMap.isEmpty(); }
  public boolean containsKey(Object aKey) { keyCell(aKey).read(); return fMap.containsKey(aKey); }
  public boolean containsValue(Object aValue) { fAll.read(); return fMap.containsValue(aValue); }
  public V get(Object aKey) { keyCell(aKey).read(); return fMap.get(aKey); }

  public V put(K aKey, V aValue) {
    synchronized (Propagator.LOCK) {
      List<Cell> lChanged = new ArrayList<Cell>();
      V lOld = put(aKey, aValue, lChanged);
      Propagator.changed(lChanged);
      return lOld;
    }
  }

  /**
   * Collects the touched cells without propagating. On an empty map, put(a, 1) adds size, a and
   * all; repeating it adds nothing; put(a, 2) then adds a and all.
   */
  private V put(K aKey, V aValue, List<Cell> aChanged) {
    boolean lNew = !fMap.containsKey(aKey);
    V lOld = fMap.put(aKey, aValue);
    if (lNew) aChanged.add(fSize);
    if (lNew || !Objects.equals(lOld, aValue)) {
      aChanged.add(keyCell(aKey));
      aChanged.add(fAll);
    }
    return lOld;
  }

  public V remove(Object aKey) {
    synchronized (Propagator.LOCK) {
      // containsKey decides here because remove also returns null for a key mapped to null. An
      // absent key re-runs nothing.
      if (!fMap.containsKey(aKey)) return null;
      V lOld = fMap.remove(aKey);
      Propagator.changed(List.of(keyCell(aKey), fSize, fAll));
      return lOld;
    }
  }

  public void putAll(Map<? extends K, ? extends V> aMap) {
    synchronized (Propagator.LOCK) {
      List<Cell> lChanged = new ArrayList<Cell>();
      // Every entry goes in before any constraint re-runs. A cell listed twice still re-runs each
      // dependent only once.
      for (Map.Entry<? extends K, ? extends V> lEntry : aMap.entrySet()) put(lEntry.getKey(), lEntry.getValue(), lChanged);
      Propagator.changed(lChanged);
    }
  }

  public void clear() {
    synchronized (Propagator.LOCK) {
      if (fMap.isEmpty()) return;
      List<Cell> lChanged = new ArrayList<Cell>();
      // The key cells are gathered before clearing, while keySet still holds the keys.
      for (Object lKey : fMap.keySet()) lChanged.add(keyCell(lKey));
      lChanged.add(fSize);
      lChanged.add(fAll);
      fMap.clear();
      Propagator.changed(lChanged);
    }
  }

  /** Iterates a view of the map; remove() through it is a write to the map. */
  private <E> Iterator<E> iterator(final Iterator<Map.Entry<K, V>> aEntries, final boolean aKeys, final boolean aValues) {
    // The dependency is recorded once, when the iterator is made, not per element.
    fAll.read();
    return new Iterator<E>() {
      private Map.Entry<K, V> fLast;
      public boolean hasNext() { return aEntries.hasNext(); }
      @SuppressWarnings("unchecked")
      public E next() {
        fLast = aEntries.next();
        // Entries are copies. setValue updates the copy, writes through put and returns the map's
        // previous value.
        if (aKeys || aValues) return (E) (aKeys ? fLast.getKey() : fLast.getValue());
        // setValue through the entry is a write to the map
        return (E) new AbstractMap.SimpleEntry<K, V>(fLast) {
          @Override public V setValue(V aValue) {
            super.setValue(aValue);
            return put(getKey(), aValue);
          }
        };
      }
      public void remove() {
        synchronized (Propagator.LOCK) {
          aEntries.remove();
          // fLast is the entry that the last next() returned.
          Propagator.changed(List.of(keyCell(fLast.getKey()), fSize, fAll));
        }
      }
    };
  }

  public Set<K> keySet() {
    return new AbstractSet<K>() {
      public Iterator<K> iterator() { return CosiMap.this.iterator(fMap.entrySet().iterator(), true, false); }
      public int size() { return CosiMap.this.size(); }
      public boolean contains(Object aKey) { return containsKey(aKey); }
      public boolean remove(Object aKey) {
        synchronized (Propagator.LOCK) {
          // Checked under the same lock as the removal, so the result matches the removal it
          // reports.
          boolean lHad = fMap.containsKey(aKey);
          CosiMap.this.remove(aKey);
          return lHad;
        }
      }
      public void clear() { CosiMap.this.clear(); }
    };
  }

  public Collection<V> values() {
    // contains and remove here fall back to scanning this iterator, so they depend on the whole
    // map.
    return new AbstractCollection<V>() {
      public Iterator<V> iterator() { return CosiMap.this.iterator(fMap.entrySet().iterator(), false, true); }
      public int size() { return CosiMap.this.size(); }
      public void clear() { CosiMap.this.clear(); }
    };
  }

  public Set<Map.Entry<K, V>> entrySet() {
    return new AbstractSet<Map.Entry<K, V>>() {
      public Iterator<Map.Entry<K, V>> iterator() { return CosiMap.this.iterator(fMap.entrySet().iterator(), false, false); }
      public int size() { return CosiMap.this.size(); }
      public void clear() { CosiMap.this.clear(); }
    };
  }

  /**
   * Any change re-runs the constraints that compared, hashed or printed the map.
   */
  @Override public boolean equals(Object aOther) { fAll.read(); return fMap.equals(aOther); }
  @Override public int hashCode() { fAll.read(); return fMap.hashCode(); }
  @Override public String toString() { fAll.read(); return fMap.toString(); }
}
