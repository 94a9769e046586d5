package edu.belsavel.CoSI.test;

import edu.belsavel.CoSI.Constraint;
import edu.belsavel.CoSI.CosiBoolean;
import edu.belsavel.CoSI.CosiInt;
import edu.belsavel.CoSI.Propagator;
import edu.belsavel.CoSI.collections.CosiMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import junit.framework.TestCase;

/**
 * Each test registers a constraint with the Propagator and counts how often it runs, so every map
 * call below is checked for whether it counts as a read or a write.
 */
public class CosiMapJUnitTest extends TestCase
{
	public void testSize()
	{
		Map<Integer, String> lM = getInstance();

		// Changing the size of a map should cause a run

		assertEquals(0, lM.size());

		final CosiInt fSize = new CosiInt(1);
		assertEquals(1, (int)fSize.get());

		// Keep track the number of times the Propagator runs the constraint
		final CosiInt fRunCount = new CosiInt(0);
		assertEquals(0, (int)fRunCount.get());

		Propagator.addConstraint(new Constraint(this, "Size Modified")
		{
			@Override
			public void run()
			{
				// Reading size() inside run() is what makes this constraint depend on the map's
				// size.
				fSize.set(lM.size());
				// getWithoutDependencies keeps the counter from becoming a dependency of its own
				// constraint, which would otherwise rerun it forever.
				fRunCount.set(fRunCount.getWithoutDependencies() + 1);
			}
		});

		// Constraint should run once at this point
		assertEquals(1, (int)fRunCount.get());
		assertEquals(0, (int)fSize.get());

		lM.put(1, "Bob");
		assertEquals(2, (int)fRunCount.get());
		assertEquals(1, (int)fSize.get());

		lM.clear();
		assertEquals(3, (int)fRunCount.get());
		assertEquals(0, (int)fSize.get());

		// Read-only calls like isEmpty, containsKey, containsValue and get must leave the run
		// count unchanged.
		lM.isEmpty();
		assertEquals(3, (int)fRunCount.get());
		assertEquals(0, (int)fSize.get());

		lM.put(1, "Bob");
		assertEquals(4, (int)fRunCount.get());
		assertEquals(1, (int)fSize.get());

		lM.containsKey(1);
		assertEquals(4, (int)fRunCount.get());
		assertEquals(1, (int)fSize.get());

		lM.containsKey(5);
		assertEquals(4, (int)fRunCount.get());
		assertEquals(1, (int)fSize.get());

		lM.containsValue("Bob");
		assertEquals(4, (int)fRunCount.get());
		assertEquals(1, (int)fSize.get());

		lM.containsValue("Not There");
		assertEquals(4, (int)fRunCount.get());
		assertEquals(1, (int)fSize.get());

		lM.get(1);
		assertEquals(4, (int)fRunCount.get());
		assertEquals(1, (int)fSize.get());

		lM.get(5);
		assertEquals(4, (int)fRunCount.get());
		assertEquals(1, (int)fSize.get());

		lM.remove(1);
		assertEquals(5, (int)fRunCount.get());
		assertEquals(0, (int)fSize.get());

		Map<Integer, String> map = new HashMap<Integer, String>();
		map.put(2, "2");
		map.put(3, "3");
		lM.putAll(map);
		assertEquals(6, (int)fRunCount.get());
		assertEquals(2, (int)fSize.get());

		// The map now holds 1, 2 and 3, so this putAll adds only key 1 and the size goes from 2 to
		// 3.
		map.put(1, "Bob");
		lM.putAll(map);
		assertEquals(7, (int)fRunCount.get());
		assertEquals(3, (int)fSize.get());

		// Fetching a view does not count as a change; only edits made through it do.
		lM.keySet();
		assertEquals(7, (int)fRunCount.get());
		assertEquals(3, (int)fSize.get());

		lM.keySet().remove(2);
		assertEquals(8, (int)fRunCount.get());
		assertEquals(2, (int)fSize.get());

		// Creating the iterator is not a change; only iterator.remove() below triggers a run.
		Iterator<Integer> iterator = lM.keySet().iterator();
		assertEquals(8, (int)fRunCount.get());
		assertEquals(2, (int)fSize.get());

		iterator.next();
		iterator.remove();
		assertEquals(9, (int)fRunCount.get());
		assertEquals(1, (int)fSize.get());

		lM.keySet().clear();
		assertEquals(10, (int)fRunCount.get());
		assertEquals(0, (int)fSize.get());

		//Throws off the counts below. Re-add items.
		lM.putAll(map);
		assertEquals(11, (int)fRunCount.get());
		assertEquals(3, (int)fSize.get());

		// Reading through the values view must not cause a run.
		lM.values().size();
		assertEquals(11, (int)fRunCount.get());
		assertEquals(3, (int)fSize.get());

		lM.values().clear();
		assertEquals(12, (int)fRunCount.get());
		assertEquals(0, (int)fSize.get());

		//Throws off the counts below. Re-add items.
		lM.putAll(map);
		assertEquals(13, (int)fRunCount.get());
		assertEquals(3, (int)fSize.get());

		lM.entrySet().clear();
		assertEquals(14, (int)fRunCount.get());
		assertEquals(0, (int)fSize.get());
	}

	public void testContainsKey()
	{
		// Final so the anonymous constraint below can capture it.
		final Map<Integer, String> lC = getInstance();
		// Changing the contents of a map should cause a run

		assertEquals(0, lC.size());

		final CosiBoolean fContains1 = new CosiBoolean(false);
		assertEquals(false, (boolean)fContains1.get());

		// Keep track the number of times the Propagator runs the constraint
		final CosiInt fRunCount = new CosiInt(0);
		assertEquals(0, (int)fRunCount.get());

		Propagator.addConstraint(new Constraint(this, "Size Modified")
		{
			@Override
			public void run()
			{
				// The constraint depends only on key 1, so changes to other keys should not rerun
				// it.
				fContains1.set(lC.containsKey(1));
				fRunCount.set(fRunCount.getWithoutDependencies() + 1);
			}
		});

		// Constraint should run once at this point
		assertEquals(1, (int)fRunCount.get());
		assertEquals(false, (boolean)fContains1.get());

		// Add a new association for the key, should run again
		lC.put(1, "bob");
		assertEquals(2, (int)fRunCount.get());
		assertEquals(true, (boolean)fContains1.get());

		// Remove a value associated with the key, should run again
		lC.remove(1);
		assertEquals(3, (int)fRunCount.get());
		assertEquals(false, (boolean)fContains1.get());

		// Add the key back in, should run again
		lC.put(1, "bob");
		assertEquals(4, (int)fRunCount.get());
		assertEquals(true, (boolean)fContains1.get());

		// Add a value for another key, should not run again
		lC.put(2, "another val");
		assertEquals(4, (int)fRunCount.get());
		assertEquals(true, (boolean)fContains1.get());

		// Change the value for the first key, should run again
		lC.put(1, "different bob");
		assertEquals(5, (int)fRunCount.get());
		assertEquals(true, (boolean)fContains1.get());

		// Remove a key that doesn't have a value, should not run again
		lC.remove(2);
		assertEquals(5, (int)fRunCount.get());
		assertEquals(true, (boolean)fContains1.get());

		// Add mappings for a bunch of new keys, should not run again
		Map<Integer, String> map = new HashMap<Integer, String>();
		map.put(2, "2");
		map.put(3, "3");
		lC.putAll(map);
		assertEquals(5, (int)fRunCount.get());
		assertEquals(true, (boolean)fContains1.get());

		// Change the value for (only) the first key, should run
		map.put(1, "bob");
		lC.putAll(map);
		assertEquals(6, (int)fRunCount.get());
		assertEquals(true, (boolean)fContains1.get());
	}

	public Map<Integer, String> getInstance()
	{
		return CosiMap.hashMap();

	}
}
