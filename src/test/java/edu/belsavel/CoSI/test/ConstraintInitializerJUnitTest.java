/*
 * JUnit tests that check when @CosiConstraint methods run. They run only after
 * Cosi.completeInitialization. For a subclass, they do not run when the superclass constructor
 * passes its own class, but do run once the call names the concrete class, which then runs the
 * inherited and declared constraints together. Each constraint sets a flag that the tests and the
 * constructors assert on.
 */
package edu.belsavel.CoSI.test;

import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiConstraint;

import junit.framework.Assert;
import junit.framework.TestCase;

public class ConstraintInitializerJUnitTest extends TestCase {

  boolean constraintRun = false;
  boolean childConstraintRun = false;
  /**
   * Static so the static nested classes can write them. testBadImplementations resets
   * badImplBoolean itself, and GoodImplementation's constructor requires goodImplBoolean to still
   * be false.
   */
  static boolean badImplBoolean = false;
  static boolean goodImplBoolean = false;
  
  protected void setUp() {
    System.out.println("Setting up Constraint Initializer JUnit Test -- ensuring no uninitialized constraints.");
  }
  
  public void testQueueAndDequeue() {
    TestQueueAndDeque lParent = new TestQueueAndDeque();
    // Building lParent set constraintRun, so both flags are cleared before the child constructor
    // asserts they are false.
    constraintRun = false;
    childConstraintRun = false;
    TestQueueAndDequeChild lChild = new TestQueueAndDequeChild();
  }

  public void testBadImplementations() {
    assertFalse(badImplBoolean);
    BadImplementation lBad = new BadImplementation();
    // Construction alone runs nothing, since BadImplementation never calls completeInitialization.
    assertFalse(badImplBoolean);
    Cosi.completeInitialization(lBad, BadImplementation.class);
    assertTrue(badImplBoolean);
    
    
    badImplBoolean = false;
    BadImplementation lBad2 = new BadImplementation();
    
    
    badImplBoolean = false;
    GoodImplementation lGood = new GoodImplementation(); 
  }
  
  public static class GoodImplementation {
    @CosiConstraint
    public void run() {
      goodImplBoolean = true;
    }
    
    public GoodImplementation() {
      Assert.assertFalse(goodImplBoolean);
      Cosi.completeInitialization(this, GoodImplementation.class);
      Assert.assertTrue(goodImplBoolean);
    }
  }
  
  public static class BadImplementation {
    @CosiConstraint
    public void run() {
      badImplBoolean = true;
    }
  }
  
  public class TestQueueAndDeque {
    public TestQueueAndDeque() {
      Assert.assertFalse(constraintRun);
      Cosi.completeInitialization(this, TestQueueAndDeque.class);
      // Asserted only for an exact TestQueueAndDeque. When this runs from the child constructor,
      // the child asserts afterward that the constraint has not run yet.
      if (this.getClass() == TestQueueAndDeque.class) Assert.assertTrue(constraintRun);
    }
    
    @CosiConstraint
    public void testConstraint() {
      constraintRun = true;
    }
  }
  
  public class TestQueueAndDequeChild extends TestQueueAndDeque {
    public TestQueueAndDequeChild() {
      super();
      Assert.assertFalse(constraintRun);
      Assert.assertFalse(childConstraintRun);
      Cosi.completeInitialization(this, TestQueueAndDequeChild.class);
      Assert.assertTrue(constraintRun);
      Assert.assertTrue(childConstraintRun);
    }
    
    @CosiConstraint
    public void childTestConstraint() {
      childConstraintRun = true;
    }
  }
  
  
}
