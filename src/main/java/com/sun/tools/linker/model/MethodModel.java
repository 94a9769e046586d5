/*
 * Holds one method's declaration data, fixed at construction, and collects what its body refers
 * to. Type names go in one set and called methods go as MethodDescriptor keys in another, so
 * repeats collapse to one entry. Exception classes are kept both as the raw names array and as
 * resolved models added later.
 */
package com.sun.tools.linker.model;

import com.sun.tools.linker.filters.MethodDescriptor;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * A method in an application class.
 */
public class MethodModel {

  public final String name;
  public final String ownerName;
  public final String signature;
  public final String genericSignature;
  public final int accessFlags;
  /**
   * The array passed in is stored as is, not copied, so a later change by the caller is seen here.
   */
  public final String[] exceptionNames;
  private ClassModel ownerClassModel;
  private final Collection<ClassModel> exceptionModels = new LinkedList<ClassModel>();
  private final Collection<String> referencedTypes = new HashSet<String>();
  private final Collection<MethodDescriptor> referencedMethods = new HashSet<MethodDescriptor>();

  public MethodModel(String name, String ownerName, String signature,
      String genericSignature, int accessFlags, String[] exceptionNames) {
    this.name = name;
    this.ownerName = ownerName;
    this.signature = signature;
    this.genericSignature = genericSignature;
    this.accessFlags = accessFlags;
    this.exceptionNames = exceptionNames;
  }

  public void setOwnerClassModel(ClassModel ownerClassModel) {
    this.ownerClassModel = ownerClassModel;
  }

  public ClassModel getOwnerClassModel() {
    return ownerClassModel;
  }

  public void addExceptionModel(ClassModel exceptionModel) {
    if (exceptionModel != null) {
      this.exceptionModels.add(exceptionModel);
    }
  }

  public void addReferenceType(String referencedType) {
    // Null and empty names are dropped, so addReferenceType("") leaves the set unchanged.
    if (referencedType != null && !referencedType.equals("")) {
      this.referencedTypes.add(referencedType);
    }
  }

  public void addReferenceMethod(String referencedMethodOwner, String referencedMethodName, String referencedMethodSignature, boolean referencedMethodIsStatic) {
    // Whether two references count as one depends on MethodDescriptor's equals and hashCode, since
    // the descriptor is the set element.
    this.referencedMethods.add(new MethodDescriptor(referencedMethodOwner, referencedMethodName, referencedMethodSignature, referencedMethodIsStatic));
  }

  public Collection<ClassModel> getExceptionModels() {
    return exceptionModels;
  }

  public Collection<String> getReferencedTypes() {
    return referencedTypes;
  }

  public Collection<MethodDescriptor> getReferencedMethods() {
    return referencedMethods;
  }

}
