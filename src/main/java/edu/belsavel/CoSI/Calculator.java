package edu.belsavel.CoSI;

/** Computes a value; what it reads are the dependencies of the value. */
public interface Calculator<T> {
  T calculate();
}
