package edu.belsavel.CoSI.test;

import edu.belsavel.CoSI.Constraint;
import edu.belsavel.CoSI.Propagator;
import edu.belsavel.CoSI.collections.CosiQueue;

import java.util.Queue;

import junit.framework.TestCase;

public class CosiQueueJUnitTest extends TestCase
{
	int runCount = 0;

	public void testCosiQueue()
	{
		final Queue<String> q = CosiQueue.linkedList();
		Propagator.addConstraint(new Constraint(q, "JUnit Test Constraint")
		{
			@Override
			public void run()
			{
				// Reading size() is the only dependency this constraint has on the queue.
				q.size();
				runCount++;
			}
		});

		// Running sets up all the Cosi dependencies so count starts at 1
		assertEquals(0, q.size());
		assertEquals(1, runCount);
		q.offer("Foo");
		assertEquals(1, q.size());
		assertEquals(2, runCount);

		// Peek should not cause a run
		q.peek();
		assertEquals(1, q.size());
		assertEquals(2, runCount);

		q.poll();
		assertEquals(0, q.size());
		assertEquals(3, runCount);

		// Polling an empty queue causes no run
		q.poll();
		assertEquals(0, q.size());
		assertEquals(3, runCount);
	}
}
