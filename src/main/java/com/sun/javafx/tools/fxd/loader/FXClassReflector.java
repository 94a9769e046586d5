/*
 * Builds JavaFX runtime objects either from a parsed FXD element or by copying an existing object,
 * driven by per-class tables of property descriptors that subclasses return from getProperties.
 * Both create and duplicate follow the same order: construct plus initVars$, fill every var slot,
 * then complete$. Filling walks the domains from last to first and each domain's properties in
 * ascending fxVarIndex, so each var slot up to count$() is visited once in rising order and
 * receives either a value or its default. The constructor sorts the tables so this walk can work.
 * Values that cannot be built yet are handed to the CreationContext and later applied through
 * connectProperty.
 */
package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tools.fxd.CancelledException;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.pool.DelayedValue;

import java.util.Enumeration;

import javafx.animation.KeyValueTarget;
import javafx.lang.Duration;

public abstract class FXClassReflector implements Reflector {

    protected static final String MSG_ATTR_NOT_SUPPORTED = "The attribute %s#%s not supported by the %s profile!";
    /**
     * Formatted with the object's class name and the attribute name in reportUnknownAttributes.
     */
    protected static final String MSG_ATTR_NOT_FOUND = "The attribute %s#%s not found!";
    /**
     * Marks a property with no var slot: both fillAttributes variants skip it, and createPointer
     * returns null for it.
     */
    protected static final int NO_VAR_INDEX = -1024;
    /**
     * Bit flags combined in FXProperty.modifiers: STATIC properties are never filled or walked,
     * REQUIRES_COPY is passed as the copy flag to the creator, and READ_ONLY or PUBLIC_INIT values
     * are shared by reference when duplicating.
     */
    public final static int NORMAL = 0x00;
    public final static int STATIC = 0x01;
    public final static int READ_ONLY = 0x02;
    public final static int PUBLIC_INIT = 0x04;
    public final static int REQUIRES_COPY = 0x08;
    /**
     * Used for error messages and, by name suffix, to decide in isBlockAllowed whether sequence
     * creation may be deferred.
     */
    public final Class objectClass;
    public final Class[] extendsClasses;
    public final Profile profile;

    /**
     * getProperties is called here, before any subclass constructor body runs, so it must work
     * from data available at that point, such as static tables; the in-place sort only benefits
     * later calls if getProperties returns the same arrays each time.
     */
    public FXClassReflector(Class objectClass, Class[] extendedClasses, Profile profile) {
        this.objectClass = objectClass;
        this.extendsClasses = extendedClasses;
        this.profile = profile;

        FXClassReflector.FXProperty[][] domains = getProperties();
        for (FXClassReflector.FXProperty[] domain : domains) {
            sortProperties(domain);
        }
    }

    /**
     * Scans slotted properties and, at the first descending pair, exchange-sorts the whole array
     * by fxVarIndex, including slotless entries, which at -1024 move to the front. Example:
     * indices 3,1,2 trip the check at 1 (prev is 3) and end as 1,2,3; an already ascending array
     * is left untouched.
     */
    private synchronized void sortProperties(FXProperty[] properties) {
        // Sort by fxVarIndex only when the properties are found out of order
        int prev = 0;
        for (FXProperty property : properties) {
            if (property.fxVarIndex != NO_VAR_INDEX) {
                if (prev > property.fxVarIndex) {
                    for (int i = 0; i < properties.length - 1; i++) {
                        for (int j = i + 1; j < properties.length; j++) {
                            if (properties[i].fxVarIndex > properties[j].fxVarIndex) {
                                FXProperty t = properties[i];
                                properties[i] = properties[j];
                                properties[j] = t;
                            }
                        }
                    }
                    return;
                }
                prev = property.fxVarIndex;
            }
        }
    }

    public Object create(FXDObjectElement elem, CreationContext ctx) {
        // construct throws unless a subclass overrides it, so only reflectors for instantiable
        // classes can create objects.
        FXObject obj = initObject();
        fillAttributes(obj, elem, ctx);
        completeObject(obj);
        return obj;
    }

    public FXObject duplicate(FXObject object, CreationContext ctx) {
        FXObject obj = initObject();
        fillAttributes(obj, object, ctx);
        completeObject(obj);
        return obj;
    }

    /**
     * initVars$ runs before fillAttributes so that the slot calls made there act on an initialised
     * object.
     */
    protected FXObject initObject() {
        FXObject obj = construct();
        obj.initVars$();
        return obj;
    }

    /**
     * Because index only moves forward, slot numbers must rise from the last domain to the first.
     * Each slotted property ends in one of these ways: default when its profile is excluded or the
     * attribute is absent, explicit null for NULL_VALUE, a sequence built now or deferred through
     * a connector, or a coerced value set now or deferred through the pool.
     */
    protected void fillAttributes(FXObject obj, FXDObjectElement elem, CreationContext ctx) {
        final FXProperty domains[][] = getProperties();
        Profile p = ctx.getTargetProfile();
        // Starts at the element's attribute count and drops once per attribute a property
        // consumes; profile-excluded attributes are not counted off, so they can trigger the
        // unknown-attribute report.
        int unprocesedAttrs = elem.getAttrNum();
        // Sets all available "properties"
        int index = 0;
        for (int k = domains.length - 1; k >= 0; k--) {
            FXProperty[] props = domains[k];
            for (FXProperty property : props) {
                if (ctx.isCancelled()) {
                    throw new CancelledException();
                }
                if ((property.modifiers & FXClassReflector.STATIC) != 0) {
                    continue;
                }
                // A property without a var slot consumes no slot.
                if (property.fxVarIndex == NO_VAR_INDEX) {
                    continue;
                }

                // Slots with no property entry get the same clear-then-default pair used for every
                // slot that receives no value.
                while (index < property.fxVarIndex) {
                    obj.varChangeBits$(index, 0, 8);
                    obj.applyDefaults$(index);
                    index++;
                }
                // Reached only when index is already past this slot, such as a repeated
                // fxVarIndex; the property is skipped and the walk goes on.
                if (index != property.fxVarIndex) {
                    System.err.println("Internal error in element duplication - illegal var index order for " + objectClass.getName() + " at " + property.name + " " + property.fxVarIndex + " != " + index);
                    continue;
                }

                // If the class is not present in the profile
                if (p != null && !p.contains(property.profile)) {
                    obj.varChangeBits$(index, 0, 8);
                    obj.applyDefaults$(index);
                    index++;
                    continue;
                }

                // Lookup for the attribute in the element
                final Object attr = elem.getAttrValue(property.name);
                // If not found initiate the default value
                if (attr == null) {
                    obj.varChangeBits$(index, 0, 8);
                    obj.applyDefaults$(index);

                    index++;
                    continue;
                }
                // The 0x80 bit is added only for sequence properties, matching the computation in
                // FXProperty.setChangeBits.
                int initBits = 8;
                if (property.isArray) {
                    initBits |= 0x80;
                }
                obj.varChangeBits$(index, -1, initBits);
                obj.varChangeBits$(index, 0, 8);

                // NULL_VALUE is the element's explicit null, distinct from an absent attribute
                // which gets the default.
                if (attr == FXDObjectElement.NULL_VALUE) {
                    // Reset to default value - null
                    property.setValue(obj, null);
                    unprocesedAttrs--;
                    index++;
                    continue;
                }
                // If it is array property
                if (property.isArray) {
                    // If we are in on-demand-load mode create and init delay loader
                    if (ctx.isCreationBlocked() && isBlockAllowed(objectClass.getName(), property.name)) {
                        ctx.addConnector(this, obj, property, attr);


                    // Otherwise create the sequence
                    } else {

                        Object o = CreationContext.creator.createSequence(attr, property.type, (property.modifiers & REQUIRES_COPY) != 0, ctx);
                        property.setValue(obj, o);
                    }
                } else {
                    // Otherwise it is not array property, get the standard creator for the property type
                    Object c = CreationContext.creator.coerce(attr, property.type, (property.modifiers & REQUIRES_COPY) != 0, ctx);
                    // If we should delay actual construction create delay loader and register it.
                    if (c instanceof DelayedValue) {
                        ctx.getPool().addConnection(ctx.createConnector(this, obj, property, c));
                    } else {
                        property.setValue(obj, c);
                    }
                }
                unprocesedAttrs--;
                index++;
            }
        }

        // Slots after the last described property, up to count$(), still receive defaults.
        int varCount = obj.count$();
        while (index < varCount) {
            obj.varChangeBits$(index, 0, 8);
            obj.applyDefaults$(index++);

        }

        // Warn about unsupported attributes of the element
        if ((unprocesedAttrs > 1) || (unprocesedAttrs == 1 && elem.getAttrValue("id") == null)) {
            reportUnknownAttributes(obj, elem, domains, ctx, unprocesedAttrs);
        }
    }

    /**
     * Applies a value that fillAttributes handed to the context instead of setting: for sequence
     * properties the raw attribute is first turned into a sequence, as the immediate branch would
     * have done.
     */
    void connectProperty(FXObject obj, FXProperty property, Object attr, CreationContext ctx) {
        if (property.isArray) {
            attr = CreationContext.creator.createSequence(attr, property.type, (property.modifiers & REQUIRES_COPY) != 0, ctx);
        }
        property.setValue(obj, attr);
    }

    /**
     * Each attribute name is looked up by name across all domains, ignoring profile and STATIC, so
     * only names no property declares are reported; id is never reported but still counts down,
     * and the scan stops once the expected number of unmatched names is reached.
     */
    protected void reportUnknownAttributes(FXObject obj, FXDObjectElement elem,
            final FXProperty domains[][], CreationContext ctx, int unprocesedAttrs) {
        // Find actually unused attributes of the element
        Enumeration attrnames = elem.getAttrNames();
        String name;
        outer:
        while (attrnames.hasMoreElements()) {
            name = (String) attrnames.nextElement();
            for (FXProperty[] properties : domains) {
                for (FXProperty property : properties) {
                    if (property.name.equals(name)) {
                        continue outer;
                    }
                }
            }
            if (!"id".equals(name)) {
                ctx.report(String.format(MSG_ATTR_NOT_FOUND, obj.getClass().getName(), name));
            }
            unprocesedAttrs--;
            if (0 >= unprocesedAttrs) {
                break;
            }
        }
    }

    /**
     * Copy variant of fillAttributes. As in the element variant, a NO_VAR_INDEX property consumes
     * no slot.
     */
    protected void fillAttributes(FXObject obj, FXObject source, CreationContext ctx) {
        final FXProperty domains[][] = getProperties();
        // Sets all available "properties"
        int index = 0;
        for (int k = domains.length - 1; k >= 0; k--) {
            FXProperty[] props = domains[k];
            for (FXProperty property : props) {
                if (ctx.isCancelled()) {
                    throw new CancelledException();
                }
                if ((property.modifiers & FXClassReflector.STATIC) != 0) {
                    continue;
                }
                if (property.fxVarIndex == NO_VAR_INDEX) {
                    continue;
                }

                while (index < property.fxVarIndex) {
                    obj.varChangeBits$(index, 0, 8);
                    obj.applyDefaults$(index++);

                }
                if (index != property.fxVarIndex) {
                    System.err.println("Internal error in element duplication - illegal var index order for " + objectClass.getName() + " at " + property.name + " " + property.fxVarIndex + " != " + index);
                    continue;
                }
                final Object attr = property.getValue(source);

                // READ_ONLY or PUBLIC_INIT values are shared with the source; all others are
                // duplicated through the creator, sequences element-wise by property.type.
                if ((property.modifiers & (READ_ONLY | PUBLIC_INIT)) != 0) {
                    // Properties that should be copied by reference
                    property.setValue(obj, attr);
                } else {
                    // The property values that should be duplicated
                    try {
                        if (property.isArray) {
                            property.setValue(obj, CreationContext.creator.duplicateSequence((Sequence) attr, property.type, ctx));
                        } else {
                            property.setValue(obj, CreationContext.creator.duplicate(attr, ctx));
                        }
                    } catch (ClassNotFoundException e) {
                        System.err.println("Cannot duplicate the " + property.toString() + " [" + attr + "] since the reflector could not be found, skipping.");
                    }

                }
                index++;

            }
        }

        int varCount = obj.count$();
        while (index < varCount) {
            obj.varChangeBits$(index, 0, 8);
            obj.applyDefaults$(index++);
        }
    }

    /**
     * Called after every slot has been filled or defaulted; overridable for extra completion
     * steps.
     */
    protected void completeObject(FXObject obj) {
        obj.complete$();
    }

    public boolean isEnum() {
        return false;
    }

    /**
     * Default for classes that cannot be instantiated; subclasses able to create objects override
     * it.
     */
    protected FXObject construct() {
        throw new RuntimeException("The instance of the class " + objectClass.getName() + " cannot be created");
    }

    /**
     * Scans domains first to last, the reverse of fillAttributes, so a duplicated name resolves to
     * the entry in the earliest domain; null when no property has the name.
     */
    public FXProperty getProperty(String name) {
        FXProperty[][] domains = getProperties();
        for (int k = 0, l = domains.length; k < l; k++) {
            FXProperty[] props = domains[k];
            for (FXProperty property : props) {
                if (property.name.equals(name)) {
                    return property;
                }
            }
        }
        return null;
    }

    public abstract FXProperty[][] getProperties();

    public abstract FXFunction[][] getFunctions();

    /**
     * False only for the stops property of classes whose name ends in .LinearGradient or
     * .RadialGradient.
     */
    private static boolean isBlockAllowed(String clazz, String property) {
        return !((clazz.endsWith(".LinearGradient") && "stops".equals(property))
                || (clazz.endsWith(".RadialGradient") && "stops".equals(property)));
    }

    /**
     * One accessor can serve many properties or functions, told apart by the index each descriptor
     * passes.
     */
    public static abstract class Accessor {

        public abstract Object getValue(FXObject obj, int index);

        public abstract void setValue(FXObject obj, Object value, int index);

        /**
         * Default for accessors without functions; FXFunction.invoke reaches this unless
         * overridden.
         */
        public Object invoke(FXObject obj, Object[] args, int index, CreationContext ctx) {
            throw new RuntimeException("No method available");
        }
    }

    /**
     * Pairs a function's name, argument types and profile with the accessor and its method index,
     * and forwards invoke to that accessor.
     */
    public static final class FXFunction {

        public final String name;
        public final Class[] args;
        public final Profile profile;
        private final Accessor accessor;
        private final int methodIndex;

        public FXFunction(String name, Profile profile, Class[] args, Accessor accessor, int index) {
            this.name = name;
            this.args = args;
            this.profile = profile;
            this.accessor = accessor;
            this.methodIndex = index;
        }

        public Object invoke(FXObject obj, Object[] args, CreationContext ctx) {
            return accessor.invoke(obj, args, methodIndex, ctx);
        }
    }

    /**
     * fxVarIndex is the FXObject var slot used for change bits, defaults and pointers, while index
     * is the accessor's own number for reading and writing; the two are independent.
     */
    public static final class FXProperty {

        public final String name;
        public final Class type;
        public final int fxVarIndex;
        public final boolean isArray;
        public final Profile profile;
        public final int modifiers;
        private final Accessor accessor;
        private final int index;

        public FXProperty(String name, Class type, int fxVarIndex,
                boolean isArray, Profile profile, int modifiers, Accessor accessor, int propIndex) {
            this.name = name;
            this.type = type;
            this.fxVarIndex = fxVarIndex;
            this.isArray = isArray;
            this.profile = profile;
            this.modifiers = modifiers;
            this.accessor = accessor;
            this.index = propIndex;
        }

        public Object getValue(FXObject obj) {
            return accessor.getValue(obj, index);
        }

        /**
         * Any exception from the accessor is printed and swallowed, so one failing property does
         * not abort building the object.
         */
        public void setValue(FXObject obj, Object source) {
            try {
                accessor.setValue(obj, source, index);
            } catch (Exception e) {
                e.printStackTrace();
                System.err.println("Cannot set value " + this + " " + obj + "," + source);
            }
        }

        /**
         * Sequence properties map to SEQUENCE whatever their element type; only the boxed wrapper
         * classes are matched, so any other type, including primitive class objects such as
         * float.class, yields OBJECT.
         */
        public KeyValueTarget.Type getAnimationType() {
            if (isArray) {
                return KeyValueTarget.Type.SEQUENCE;
            }

            if (type == Float.class) {
                return KeyValueTarget.Type.FLOAT;
            }
            if (type == Integer.class) {
                return KeyValueTarget.Type.INTEGER;
            }
            if (type == Boolean.class) {
                return KeyValueTarget.Type.BOOLEAN;
            }
            if (type == Short.class) {
                return KeyValueTarget.Type.SHORT;
            }
            if (type == Double.class) {
                return KeyValueTarget.Type.DOUBLE;
            }
            if (type == Long.class) {
                return KeyValueTarget.Type.LONG;
            }
            if (type == Byte.class) {
                return KeyValueTarget.Type.BYTE;
            }

            return KeyValueTarget.Type.OBJECT;
        }

        /**
         * Uses the same bits as fillAttributes, with the caller's changeBits, on this property's
         * var slot.
         */
        public final void setChangeBits(FXObject propOwner, int changeBits) {
            int bits = 8;
            if (isArray) {
                bits |= 0x80;
            }
            System.out.println("Setting change bits  " + propOwner + "  - " + this.toString() + " " + changeBits + " " + bits);
            propOwner.varChangeBits$(fxVarIndex, changeBits, bits);
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Returns null both for slotless properties and when Pointer.make cannot build a pointer
         * for this type.
         */
        public Pointer createPointer(FXObject obj) {
            Pointer ret = null;
            if (fxVarIndex != NO_VAR_INDEX) {
                ret = Pointer.make(getAnimationType(), obj, fxVarIndex);
                if (ret == null) {
                    System.err.println("Cannot create KeyValueTarget for " + this);
                }
            }
            return ret;
        }

        /**
         * Float, Integer, Boolean, String and Duration count as leaf values; FXPathResolver skips
         * these when looking for child objects, while other boxed types such as Double are not
         * included.
         */
        public boolean isPrimitive() {
            return (type == Float.class) || (type == Integer.class) || (type == Boolean.class) || (type == String.class) ||(type == Duration.class);
        }

        /**
         * Routes get and set for one object through the enclosing property's accessor.
         */
        private class FXPropertyKeyValueTarget implements KeyValueTarget {

            private final FXObject m_fxObj;

            public FXPropertyKeyValueTarget(FXObject fxObj) {
                m_fxObj = fxObj;
            }

            public Object get() {
                return FXProperty.this.getValue(m_fxObj);
            }

            public Type getType() {
                System.err.println("not supported!");
                throw new UnsupportedOperationException("Not supported yet: " + FXProperty.this.type);
            }

            public Object getValue() {
                return get();
            }

            public void set(Object o) {
                FXProperty.this.setValue(m_fxObj, o);
            }

            public void setValue(Object o) {
                set(o);
            }

            public KeyValueTarget unwrap() {
                return this;
            }

            protected String getName() {
                return FXProperty.this.name;
            }

            /**
             * Equal when both wrap the same object instance and the same property name; hashCode
             * uses only the object, which stays consistent with this.
             */
            @Override
            public boolean equals(Object o) {
                if (o instanceof FXPropertyKeyValueTarget) {
                    FXPropertyKeyValueTarget kvt = (FXPropertyKeyValueTarget) o;
                    return m_fxObj == kvt.m_fxObj && getName().equals(kvt.getName());
                }
                return false;
            }

            @Override
            public int hashCode() {
                int hash = 5;
                hash = 47 * hash + (this.m_fxObj != null ? this.m_fxObj.hashCode() : 0);
                return hash;
            }
        }
    }
}
