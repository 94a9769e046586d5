/*
 * Tests a CosiOverridableProperty computed as the product of two CosiInt inputs, in two forms: one
 * created directly in setUp, and one held as a field of PropertyContainer. The container's
 * property is created uninitialized and finished by Cosi.completeInitialization in its
 * constructor. testCalcFunction checks that a change to either input recomputes the product and
 * that a null input yields null. testOverrideFunction checks that an overridden value ignores
 * every input change until stopOverriding restores calculation.
 */
package edu.belsavel.CoSI.test;

import edu.belsavel.CoSI.Calculator;
import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiInt;
import edu.belsavel.CoSI.CosiOverridableProperty;

import junit.framework.TestCase;

public class CosiOverridablePropertyJUnitTest extends TestCase
{
	CosiOverridableProperty<Integer> fProp;
	final CosiInt fMul1 = new CosiInt();
	final CosiInt fMul2 = new CosiInt();
	/**
	 * Shares the same two CosiInt objects as fProp, so both properties should always report the
	 * same value.
	 */
	final PropertyContainer fCont = new PropertyContainer(fMul1, fMul2);

	@Override
	protected void setUp() throws Exception
	{
		fMul1.set(5);
		fMul2.set(5);
		fProp = CosiOverridableProperty.createProperty(0, new Calculator<Integer>()
		{
			public Integer calculate()
			{
				if (fMul1.get() == null || fMul2.get() == null)
				{
					return null;
				}
				return fMul1.get() * fMul2.get();
			};
		});
	}

	public void testCalcFunction()
	{
		// Both inputs are 5 from setUp, so 5 * 5 = 25.
		assertEquals(fProp.get(), new Integer(25));
		assertEquals(fCont.fContained.get(), new Integer(25));
		fMul1.set(6);
		assertEquals(fProp.get(), new Integer(30));
		assertEquals(fCont.fContained.get(), new Integer(30));
		fMul2.set(6);
		assertEquals(fProp.get(), new Integer(36));
		assertEquals(fCont.fContained.get(), new Integer(36));
		fMul1.set(null);
		assertNull(fProp.get());
		fMul1.set(5);
		fMul2.set(null);
		assertNull(fProp.get());
	}

	public void testOverrideFunction()
	{
		// Both properties are overridden to 1, and every following input change, including null,
		// must leave them at 1.
		fProp.overrideValue(1);
		fCont.fContained.overrideValue(1);
		assertEquals(fProp.get(), new Integer(1));
		assertEquals(fCont.fContained.get(), new Integer(1));
		fMul1.set(6);
		assertEquals(fProp.get(), new Integer(1));
		assertEquals(fCont.fContained.get(), new Integer(1));
		fMul2.set(6);
		assertEquals(fProp.get(), new Integer(1));
		assertEquals(fCont.fContained.get(), new Integer(1));
		fMul1.set(null);
		assertEquals(fProp.get(), new Integer(1));
		assertEquals(fCont.fContained.get(), new Integer(1));
		fMul1.set(5);
		fMul2.set(null);
		assertEquals(fProp.get(), new Integer(1));
		assertEquals(fCont.fContained.get(), new Integer(1));

		// Test stopOverriding by redoing the calculated Value test
		fProp.stopOverriding();
		fCont.fContained.stopOverriding();
		// Inputs are reset to 5 so the recomputed value matches the 25 that testCalcFunction
		// expects first.
		fMul1.set(5);
		fMul2.set(5);
		testCalcFunction();
	}

	public static class PropertyContainer
	{
		private final CosiInt fMul1;
		private final CosiInt fMul2;

		/**
		 * The calculator reads this container's fMul1 and fMul2, which the constructor assigns
		 * only after the field initializers run. That is why the property starts uninitialized.
		 */
		public CosiOverridableProperty<Integer> fContained = CosiOverridableProperty.createUninitializedProperty(this, 0, new Calculator<Integer>()
		{
			public Integer calculate()
			{
				if (fMul1.get() == null || fMul2.get() == null)
				{
					return null;
				}
				return fMul1.get() * fMul2.get();
			};
		});

		PropertyContainer(CosiInt iMul1, CosiInt iMul2)
		{
			fMul1 = iMul1;
			fMul2 = iMul2;
			// Must come after both assignments, so initialization happens once the inputs are set.
			Cosi.completeInitialization(this, PropertyContainer.class);
		}
	}
}
