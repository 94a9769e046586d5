/*
 * Holds one class as read from bytecode: its names and access flags, fixed at construction, plus
 * links to other models filled in afterwards through setters and add methods. The add methods
 * ignore null, so the link collections never hold null; duplicates are kept, since they are lists.
 * Access checks test bits of accessFlags through FilterUtil. Ordering is by fullName alone, which
 * PackageModel's TreeSet relies on.
 */
package com.sun.tools.linker.model;

import com.sun.tools.linker.Entry;
import com.sun.tools.linker.filters.FilterUtil;

import java.util.Collection;
import java.util.LinkedList;

/**
 * A class in the application.
 */
public class ClassModel implements Comparable<ClassModel> {

  public final String className;
  public final String fullName;
  public final int accessFlags;
  public final String packageName;
  public final String superclassName;
  /**
   * Raw interface names as passed in; the resolved ClassModel links live separately in
   * interfaceModels.
   */
  public final Collection<String> interfaceNames;
  /**
   * packageModel, superclassModel and definingEntry stay null until their setters run.
   */
  private PackageModel packageModel;
  private ClassModel superclassModel;
  /**
   * False until setLibraryClass is called; VerifyLinkage skips classes marked true.
   */
  private boolean isLibraryClass;
  private Collection<ClassModel> interfaceModels = new LinkedList<ClassModel>();
  private Collection<ClassModel> subclassModels = new LinkedList<ClassModel>();
  private Collection<ClassModel> implementedBy = new LinkedList<ClassModel>();
  private Collection<MethodModel> methods = new LinkedList<MethodModel>();
  private Collection<FieldModel> fields = new LinkedList<FieldModel>();
  private Entry definingEntry;

  public ClassModel(String className, String fullName, int accessFlags,
      String packageName, String superClassName,
      Collection<String> interfaceNames) {
    this.className = className;
    this.fullName = fullName;
    this.accessFlags = accessFlags;
    this.packageName = packageName;
    this.superclassName = superClassName;
    this.interfaceNames = interfaceNames;
  }

  public void setDefiningEntry(Entry entry) {
    this.definingEntry = entry;
  }

  public void setPackageModel(PackageModel packageModel) {
    this.packageModel = packageModel;
  }

  public void setSuperclassModel(ClassModel superclassModel) {
    this.superclassModel = superclassModel;
  }

  public void setLibraryClass(boolean isLibraryClass) {
    this.isLibraryClass = isLibraryClass;
  }

  public void addInterfaceModel(ClassModel cm) {
    if (cm != null) {
      this.interfaceModels.add(cm);
    }
  }

  public void addImplementedBy(ClassModel cm) {
    if (cm != null) {
      this.implementedBy.add(cm);
    }
  }

  public void addSubclass(ClassModel cm) {
    if (cm != null) {
      this.subclassModels.add(cm);
    }
  }

  public void addMethod(MethodModel mm) {
    if (mm != null) {
      this.methods.add(mm);
    }
  }

  public void addField(FieldModel fm) {
    if (fm != null) {
      this.fields.add(fm);
    }
  }

  /**
   * Each check reads only accessFlags, so it reflects the flags given at construction.
   */
  public boolean isPublic() {
    return FilterUtil.isPublic(accessFlags);
  }

  public boolean isPrivate() {
    return FilterUtil.isPrivate(accessFlags);
  }

  public boolean isProtected() {
    return FilterUtil.isProtected(accessFlags);
  }

  public boolean isInterface() {
    return FilterUtil.isInterface(accessFlags);
  }

  public boolean isAbstract() {
    return FilterUtil.isAbstract(accessFlags);
  }

  public boolean isFinal() {
    return FilterUtil.isFinal(accessFlags);
  }

  public boolean isStatic() {
    return FilterUtil.isStatic(accessFlags);
  }

  public boolean isAnnotation() {
    return FilterUtil.isAnnotation(accessFlags);
  }

  public boolean isEnum() {
    return FilterUtil.isEnum(accessFlags);
  }

  @Override
  public int compareTo(ClassModel o) {
    return this.fullName.compareTo(o.fullName);
  }

  public Entry getDefiningEntry() {
    return definingEntry;
  }

  public PackageModel getPackageModel() {
    return packageModel;
  }

  public ClassModel getSuperclassModel() {
    return superclassModel;
  }

  public boolean isLibraryClass() {
    return isLibraryClass;
  }

  public Collection<ClassModel> getInterfaceModels() {
    return interfaceModels;
  }

  public Collection<ClassModel> getSubclassModels() {
    return subclassModels;
  }

  public Collection<ClassModel> getImplementedBy() {
    return implementedBy;
  }

  /**
   * Returns the live list, not a copy, so changes made by a caller show up in this model.
   */
  public Collection<MethodModel> getMethods() {
    return methods;
  }

  public Collection<FieldModel> getFields() {
    return fields;
  }

}
