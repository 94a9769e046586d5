package edu.belsavel.CoSI;

/** An Integer value, null until set when made without one. */
public class CosiInt extends CosiObject<Integer> {

  public CosiInt() {
    super(null);
  }

  public CosiInt(Integer aValue) {
    super(aValue);
  }
}
