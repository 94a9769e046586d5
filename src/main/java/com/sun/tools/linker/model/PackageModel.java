/*
 * Keeps one package's class models sorted by fullName in a TreeSet; null is skipped, and a model
 * whose fullName is already present is not added again.
 */
package com.sun.tools.linker.model;

import java.util.Collection;
import java.util.TreeSet;

/**
 * A package in the application.
 */
public class PackageModel {

  public final String name;
  private Collection<ClassModel> classModels = new TreeSet<ClassModel>();

  public PackageModel(String name) {
    this.name = name;
  }

  public void addClass(ClassModel cm) {
    if (cm != null) {
      this.classModels.add(cm);
    }
  }

}
