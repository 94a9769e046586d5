/*
 * A Boolean that constraints depend on whenever they read it.
 */
package edu.belsavel.CoSI;

public class CosiBoolean extends CosiObject<Boolean> {

  public CosiBoolean(boolean aValue) {
    super(aValue);
  }
}
