/*
 * Holds a method's owner, name, descriptor and static flag as an immutable value whose equality
 * and hash cover all four fields, so two descriptors built from the same call site match as map
 * keys.
 */
package com.sun.tools.linker.filters;

/**
 * A method named by owner (internal name), name, descriptor and staticness; a value used as a
 * set and map key.
 */
public class MethodDescriptor {

    public final String owner;
    public final String name;
    public final String desc;
    public final boolean isStatic;

    public MethodDescriptor(String owner, String name, String desc, boolean isStatic) {
        this.owner = owner;
        this.name = name;
        this.desc = desc;
        this.isStatic = isStatic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MethodDescriptor)) return false;
        MethodDescriptor that = (MethodDescriptor) o;
        return isStatic == that.isStatic && owner.equals(that.owner) && name.equals(that.name)
                && desc.equals(that.desc);
    }

    @Override
    public int hashCode() {
        // Folds the three strings with multiplier 31, then doubles the result and adds the static
        // bit, so a static and an instance method with the same strings get hashes that differ by
        // one.
        return ((owner.hashCode() * 31 + name.hashCode()) * 31 + desc.hashCode()) * 2 + (isStatic ? 1 : 0);
    }

    @Override
    public String toString() {
        return (isStatic ? "static " : "") + owner + "." + name + desc;
    }
}
