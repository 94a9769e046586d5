/*
 * JUnit tests of CoSI constraint propagation with CosiInt values and CosiList lists. Nested
 * classes declare @CosiConstraint methods and activate them with Cosi.completeInitialization,
 * while two tests add anonymous Constraint objects with Propagator.addConstraint. Each test
 * changes an input and asserts the values the constraints recompute. Together they check that a
 * constraint reruns after a value it read is set, that list and tree-shape changes propagate, that
 * several threads end with consistent results, how property-change listeners interact with
 * propagation, and that a constraint may correct the value it reads.
 */
package edu.belsavel.CoSI.test;

import edu.belsavel.CoSI.Constraint;
import edu.belsavel.CoSI.Cosi;
import edu.belsavel.CoSI.CosiConstraint;
import edu.belsavel.CoSI.CosiInt;
import edu.belsavel.CoSI.CosiPropertyChangeSupport;
import edu.belsavel.CoSI.Propagator;
import edu.belsavel.CoSI.collections.CosiList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import junit.framework.Assert;
import junit.framework.TestCase;

public class CosiAnnotationJUnitTest extends TestCase {

  /**
   * Example of a constraint using the new annotations.
   */
  public class DepthCounter {

    /**
     * Starts at 1. Once a node has a parent, the parent's constraint overwrites this with the
     * parent's depth plus one, so only roots keep their own value.
     */
    final private CosiInt depth = new CosiInt( 1 );
    /**
     * Built with CosiList.vector(). testDepthExample expects moving a child to update its depth,
     * so adding and removing children must rerun the constraint that iterates this list.
     */
    final private List<DepthCounter> children = CosiList.vector();

    public DepthCounter() { Cosi.completeInitialization(this, DepthCounter.class); }

    public void addChild( DepthCounter dc ) { children.add( dc ); }

    public void removeChild( DepthCounter dc ) { children.remove( dc ); }

    public int getDepth() { return( depth.get().intValue() ); }

    public void setDepth( int aInt ) { depth.set( aInt ); }

    @CosiConstraint
    public void depthCounterConstraint() {
      // Each child's setDepth reruns that child's constraint, which pushes depth further down.
      // With d1 at 1 this gives d2 2, d3 and d4 3, and d5 and d6 4.
      for (DepthCounter depthCounter: children) {
        depthCounter.setDepth( getDepth() + 1 );
      }
    }

  }

  /**
   * Created as fields, so each test instance JUnit builds gets fresh nodes with no children yet.
   */
  CosiAnnotationJUnitTest.DepthCounter d1 = new CosiAnnotationJUnitTest.DepthCounter();
  CosiAnnotationJUnitTest.DepthCounter d2 = new CosiAnnotationJUnitTest.DepthCounter();
  CosiAnnotationJUnitTest.DepthCounter d3 = new CosiAnnotationJUnitTest.DepthCounter();
  CosiAnnotationJUnitTest.DepthCounter d4 = new CosiAnnotationJUnitTest.DepthCounter();
  CosiAnnotationJUnitTest.DepthCounter d5 = new CosiAnnotationJUnitTest.DepthCounter();
  CosiAnnotationJUnitTest.DepthCounter d6 = new CosiAnnotationJUnitTest.DepthCounter();

  /**
   * Builds the tree d1 -> d2 -> {d3, d4} and d4 -> {d6, d5}; the depths asserted in
   * testDepthExample follow from this shape.
   */
  public void setUp() {
    d1.addChild( d2 );
    d4.addChild( d6 );
    d4.addChild( d5 );
    d2.addChild( d3 );
    d2.addChild( d4 );
  }

  //----------------------------------------------------------------------------

  public void testDepthExample() {

    assertEquals(1,d1.getDepth());
    assertEquals(2,d2.getDepth());
    assertEquals(3,d3.getDepth());
    assertEquals(3,d4.getDepth());
    assertEquals(4,d5.getDepth());
    assertEquals(4,d6.getDepth());

    // Only the root is set; 101 reaches every descendant through the constraints, with each level
    // adding one.
    d1.setDepth( 101 );

    assertEquals(101,d1.getDepth());
    assertEquals(102,d2.getDepth());
    assertEquals(103,d3.getDepth());
    assertEquals(103,d4.getDepth());
    assertEquals(104,d5.getDepth());
    assertEquals(104,d6.getDepth());

    d4.removeChild(d6);
    // After the move, d6 sits under d5 at 104, so it becomes 105, while d4 no longer sets it.
    d5.addChild(d6);

    assertEquals(101,d1.getDepth());
    assertEquals(102,d2.getDepth());
    assertEquals(103,d3.getDepth());
    assertEquals(103,d4.getDepth());
    assertEquals(104,d5.getDepth());
    assertEquals(105,d6.getDepth());
  }
  
  public class RunCounter {
    
    private CosiInt input  = new CosiInt(0);
    private CosiInt output = new CosiInt(0);
    private CosiInt counter = new CosiInt(0);

    public RunCounter() { Cosi.completeInitialization(this, CosiAnnotationJUnitTest.RunCounter.class); }
    
    public void setInput( int aValue ) { input.set( aValue ); }
    
    public int getOutput() { return output.get().intValue(); }
    
    public int getCounter() { return counter.get().intValue(); }
    
    /**
     * Runs once at construction and once per setInput, so counter reads 1, then 2, then 5 after
     * three more inputs. Those counts also require that its own write to counter does not rerun
     * it.
     */
    @CosiConstraint
    public void runCounterConstraint() {
      output.set(input.get());
      counter.set(counter.get() + 1);
    }
  }

  public void testRunCounter() {
    RunCounter rc = new RunCounter();
    assertEquals(1,rc.getCounter());
    // Each setInput makes a CosiInt put to input.
    // This causes the constraint to be rerun.
    rc.setInput(1);
    assertEquals(2,rc.getCounter());
    assertEquals(1,rc.getOutput());
    rc.setInput(9);
    rc.setInput(19);
    rc.setInput(29);
    assertEquals(5,rc.getCounter());
    assertEquals(29,rc.getOutput());
  }
  
  
  /** Equal to every other of its class, as a value class may be. */
  public class EqualValue {
    public boolean ran = false;

    public EqualValue() { Cosi.completeInitialization(this, EqualValue.class); }

    @CosiConstraint
    public void markRun() { ran = true; }

    /**
     * All instances are equal and share one hash code. testEqualObjectsEachRunTheirConstraints
     * expects each one's constraint to run anyway, so constraint owners must not be merged by
     * equals.
     */
    @Override public boolean equals(Object aOther) { return aOther instanceof EqualValue; }

    @Override public int hashCode() { return 0; }
  }

  public void testEqualObjectsEachRunTheirConstraints() {
    EqualValue lFirst = new EqualValue();
    EqualValue lSecond = new EqualValue();
    assertTrue(lFirst.ran);
    assertTrue(lSecond.ran);
  }

  // ------------------------------------------------------------------------------
  
  public void testCosiThreading() {
    ThreadingTest t1 = new ThreadingTest("TT1");
    ThreadingTest t2 = new ThreadingTest("TT2");
    ThreadingTest t3 = new ThreadingTest("TT3");
    ThreadingTest t4 = new ThreadingTest("TT4");
    ThreadingTest t5 = new ThreadingTest("TT5");
    
    Thread r1 = new Thread(t1);
    Thread r2 = new Thread(t2);
    Thread r3 = new Thread(t3);
    Thread r4 = new Thread(t4);
    Thread r5 = new Thread(t5);
    
    r1.start();
    r2.start();
    r3.start();
    r4.start();
    r5.start();

    // Polls once a second until all five threads have ended, in place of joining them.
    while(r1.isAlive() || r2.isAlive() || r3.isAlive() || r4.isAlive() || r5.isAlive()) {
      try {Thread.sleep(1000);} catch (InterruptedException e) {e.printStackTrace();}
    }

    // total adds value3 at i = 100, 200, ..., 900, and 100 + 200 + ... + 900 = 4500. This holds
    // only if value3 has caught up with value1 through both constraints each time. Each instance
    // has its own values, so the five threads share no CosiInt.
    assertEquals(4500, t1.getTotal());
    assertEquals(4500, t2.getTotal());
    assertEquals(4500, t3.getTotal());
    assertEquals(4500, t4.getTotal());
    assertEquals(4500, t5.getTotal());
  }
  
  public class ThreadingTest implements Runnable {
    private String fName;
    private CosiInt value1 = new CosiInt(0);
    private CosiInt value2 = new CosiInt(0);
    private CosiInt value3 = new CosiInt(0);
    private CosiInt total = new CosiInt(0);
    
    public ThreadingTest(String aName) {
      fName = aName;
      
      Cosi.completeInitialization(this, ThreadingTest.class);
    }
    
    @CosiConstraint
    public void value2Constraint() {
      value2.set(value1.get());
    }
    
    @CosiConstraint
    public void value3Constraint() {
      value3.set(value2.get());
    }
    
    public void run() {
      // Runs i from 1 to 999, so nine multiples of 100 are reached.
      for (int i = 1; i < 1000; i++) {
        value1.set(i);
        
        try {Thread.sleep(1);} catch (InterruptedException e) {e.printStackTrace();}
        if (i % 100 == 0)
          total.set(total.get() + value3.get());
      }
    }
    
    public int getCount() { return value1.get(); }
    public int getTotal() { return total.get(); }
    public String toString() { return fName; }
  }

  // =============================================================================
  
  
  public void testCosiPropertyThreading() {
    final CosiPropertyThreadTest cptt = new CosiPropertyThreadTest();
    
    Thread t1 = new Thread(new Runnable() {
      public void run() {
        // t1 sets 0 up to 100000 and t2 sets 200000 down to 100000, so whichever thread finishes
        // last, the last value written is 100000.
        for (int i = 0; i < 100001; i++) {
          cptt.setNumber(i);
        }
      }
    });
    
    Thread t2 = new Thread(new Runnable() {
      public void run() {
        for (int i = 200000; i > 99999; i--) {
          cptt.setNumber(i);
        }
      }
    });
    
    t1.start();
    t2.start();
    while(t1.isAlive() || t2.isAlive()) {
      try {Thread.sleep(1000);} catch (InterruptedException e) {e.printStackTrace();}
    }
    
    // result must match that final number whatever the interleaving of the two threads.
    assertEquals(100000, cptt.getResult());
  }
  
  public class CosiPropertyThreadTest {
    private CosiInt number = new CosiInt(0);
    private CosiInt result = new CosiInt(0);
    
    public CosiPropertyThreadTest() {
      Cosi.completeInitialization(this, CosiPropertyThreadTest.class);
    }
    
    @CosiConstraint
    public void computeResult() {
      result.set(number.get());
    }
    
    public void setNumber(int aInt) {
      number.set(aInt);
    }
    
    public int getResult() {
      return result.get();
    }
   
  }
  
  // ==============================
  
  public void testPropertyChangeDoesntDisableCosi() {
    final CosiInt lInt = new CosiInt(0);
    
    assertEquals(lInt.get(), new Integer(0));
    
    // The constraint reads and increments lInt. It runs once when added, taking 0 to 1, and each
    // later outside set of lInt reruns it, adding one.
    Propagator.addConstraint(new Constraint(this, "Property Change JUnit Test") {
      @Override public void run() { 
        lInt.set(lInt.get() + 1);
      }
    });
    
    assertEquals(lInt.get(), new Integer(1));
    
    final CosiPropertyChangeSupport lSupport = new CosiPropertyChangeSupport(this);
    final CosiPropertyChangeSupport lSupport2 = new CosiPropertyChangeSupport(this);
    
    // Inside the listener, setting 2 must yield 3, so propagation stays active during a listener
    // call. The nested fire sets 30 and expects 31, and setting 7 afterward must still yield 8.
    lSupport.addPropertyChangeListener(new PropertyChangeListener() {
      @Override public void propertyChange(PropertyChangeEvent aEvt) {
        lInt.set(2);
        Assert.assertEquals(lInt.get(), new Integer(3));
        
        lSupport2.firePropertyChange(new PropertyChangeEvent(this, "cng", true, false));
        
        lInt.set(7);
        Assert.assertEquals(lInt.get(), new Integer(8));
      }
    });
    
    lSupport2.addPropertyChangeListener(new PropertyChangeListener() {
      @Override public void propertyChange(PropertyChangeEvent aEvt) {
        lInt.set(30);
        Assert.assertEquals(lInt.get(), new Integer(31));
      }      
    });
    
    lSupport.firePropertyChange(new PropertyChangeEvent(this, "cng", true, false));
  }
  
  // ------------------------------------------------------------------------------
  
  public void testPropertyChangeDisablesCosiWhenPropagating() {
    
    final CosiInt lShouldDepend = new CosiInt(0);
    final CosiInt lShouldNotDepend1 = new CosiInt(0);
    final CosiInt lShouldNotDepend2 = new CosiInt(0);

    assertEquals(lShouldDepend.get(), new Integer(0));
    
    final CosiPropertyChangeSupport lSupport = new CosiPropertyChangeSupport(this);
    final CosiPropertyChangeSupport lSupport2 = new CosiPropertyChangeSupport(this);
    
    // These listeners read values while being invoked from the constraint added below.
    lSupport.addPropertyChangeListener(new PropertyChangeListener() {
      @Override public void propertyChange(PropertyChangeEvent aEvt) {
        lShouldNotDepend1.get();
        lSupport2.firePropertyChange(aEvt);
      }      
    });
    
    lSupport2.addPropertyChangeListener(new PropertyChangeListener() {
      @Override public void propertyChange(PropertyChangeEvent aEvt) {
        lShouldNotDepend2.get();
      }      
    });
    
    assertEquals(new Integer(0), lShouldDepend.get());
    
    // The constraint fires lSupport during its run. Setting lShouldNotDepend1 or lShouldNotDepend2
    // later leaves lShouldDepend at 1, so reads made in listeners called from a constraint are not
    // recorded as its dependencies.
    Propagator.addConstraint(new Constraint(this, "Property Change JUnit Test") {
      @Override public void run() { 
        lShouldDepend.set(lShouldDepend.get() + 1);
        lSupport.firePropertyChange(new PropertyChangeEvent(this, "cng", true, false));
      }
    });
    
    assertEquals(new Integer(1), lShouldDepend.get());
    
    lShouldNotDepend1.set(1);
    
    assertEquals(new Integer(1), lShouldDepend.get());
    
    lShouldNotDepend2.set(1);
    
    assertEquals(new Integer(1), lShouldDepend.get());

  }
  
  // =======================================

  public class KeepCurrentConstraintTest {
    private CosiInt number = new CosiInt(0);
    
    public KeepCurrentConstraintTest() {
      Cosi.completeInitialization(this, KeepCurrentConstraintTest.class);
    }
    
    @CosiConstraint
    public void setNumberEven() {
      // Bumps an odd value to the next even one and writes it back into the value it just read.
      int i = number.get();
      
      if ((i % 2) == 1) {
        i++;
        setNumber(i);
      }
    }
    
    public int getNumber() { return number.get(); }
    public void setNumber(int aInt) {
      number.set(aInt);
    }
  }
  
  /**
   * Traces 7 to 8, 10 unchanged, and 11 to 12; the assertions expect the corrected value to stand
   * once setNumber returns.
   */
  public void testKeepCurrentConstraint() {
    KeepCurrentConstraintTest t = new KeepCurrentConstraintTest();
    
    t.setNumber(7);
    assertEquals(8, t.getNumber());
    
    t.setNumber(10);
    assertEquals(10, t.getNumber());
    
    t.setNumber(11);
    assertEquals(12, t.getNumber());
  }
  
  // --------------------------------------------------------------------------------
  
  public void testConstraintClassAnnotation() {
    ConstraintClassOverrideTester test = new ConstraintClassOverrideTester();
    assertTrue(test.flag);
  }
  
  public class ConstraintClassOverrideTester {
    public boolean flag = false;
    
    public ConstraintClassOverrideTester() {
      Cosi.completeInitialization(this, ConstraintClassOverrideTester.class);
    }
    
    /**
     * The method body only prints, yet the test expects flag to be true after construction, so the
     * effect comes from the class named in constraintClass.
     */
    @CosiConstraint(constraintClass=FlagConstraint.class)
    private void doSomething() {
      System.out.println("Doing Something");
    }
  }
  
}
