package edu.belsavel.CoSI.test;

import edu.belsavel.CoSI.AutoConstraint;

/**
 * Sets the parent's flag so a test can see this subclass's run() was used, then defers to the
 * AutoConstraint behaviour.
 */
public class FlagConstraint extends AutoConstraint
{
	@Override
	public void run()
	{
		// getParent() must be a ConstraintClassOverrideTester, or this cast throws.
		CosiAnnotationJUnitTest.ConstraintClassOverrideTester parent = (CosiAnnotationJUnitTest.ConstraintClassOverrideTester)getParent();
		// set parent's flag to true to indicate this was run
		parent.flag = true;
		super.run();
	}
}
