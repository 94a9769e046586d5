/*
 * Holds one field's name, owner name, signature strings and access flags, fixed at construction,
 * plus a link to the owning ClassModel that is set later.
 */
package com.sun.tools.linker.model;

/**
 * A field in an application class.
 */
public class FieldModel {

  public final String name;
  public final String ownerName;
  public final String signature;
  public final String genericSignature;
  public final int accessFlags;
  private ClassModel ownerClassModel;

  public FieldModel(String name, String ownerName, String signature,
      String genericSignature, int accessFlags) {
    this.name = name;
    this.ownerName = ownerName;
    this.signature = signature;
    this.genericSignature = genericSignature;
    this.accessFlags = accessFlags;
  }

  /**
   * The owner link stays null until this is called; ownerName is kept separately as a plain
   * string.
   */
  public void setOwnerClassModel(ClassModel ownerClassModel) {
    this.ownerClassModel = ownerClassModel;
  }

  public ClassModel getOwnerClassModel() {
    return ownerClassModel;
  }

}
