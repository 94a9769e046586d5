package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDExpression;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDReference;
import com.sun.javafx.tools.fxd.container.misc.ContainerUtils;
import com.sun.javafx.tools.fxd.container.misc.FXDDuration;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.animation.KeyValueTarget;
import javafx.lang.Duration;

/**
 * This is a key reflection class. Generated implementation of the
 * FXD-to-FXObject mappings uses services of this class a lot. The
 * most important is to have easy access to the reflection wrappers
 * of the FXObject Class types.
 *
 */
public class Creator {
	/**
	 * A reflector class name is prefix + full type name + suffix. For example,
	 * javafx.scene.shape.Rectangle maps to
	 * com.sun.javafx.tools.fxd.reflector.javafx.scene.shape.RectangleReflector.
	 */
	private static final String REFLECTOR_PREFIX = "com.sun.javafx.tools.fxd.reflector.";
	private static final String REFLECTOR_APPENDIX = "Reflector";
	private static final String OVERRIDE_APPENDIX = "Override";

	/**
	 * Short names are tried against these prefixes in this order, and the first that loads wins.
	 * The order therefore decides which package an ambiguous name resolves to. The trailing dots
	 * are required because each prefix is concatenated directly.
	 */
	private final static String[] DEFAULT_IMPORTS = {
		"javafx.animation.",
		"javafx.animation.transition.",
		"javafx.fxd.",
		"javafx.geometry.",
		"javafx.scene.",
		"javafx.scene.control.",
		"javafx.scene.effect.",
		"javafx.scene.effect.light.",
		"javafx.scene.image.",
	    "javafx.scene.layout.",
		"javafx.scene.paint.",
	    "javafx.scene.shape.",
		"javafx.scene.text.",
		"javafx.scene.transform.",
		"com.sun.javafx.tools.fxd."
    };

	static {
		// preload the Image reflector override when the
		// delayed value pool is enabled
		if (DelayedValuePool.isEnabled()) {
			loadReflectorClass("javafx.scene.image.Image", true);
		}
	}

	public final static Creator INSTANCE = new Creator();
	
    /**
     * The full map is keyed by class name and the quick map by the name as written in FXD. Both
     * are plain HashMaps with no locking.
     */
    private final Map<String, Reflector> m_fullMap = new HashMap<String, Reflector>(32);
	private final Map<String, Reflector> m_quickMap = new HashMap<String, Reflector>(32);
	private final List<String> m_imports = new ArrayList<String>(8);

	private Creator() {
		for (String imp:DEFAULT_IMPORTS) m_imports.add(imp);
	}

	/**
	 * Coerces the raw value to a target type, e.g. {@link Number} to {@link Float}.
	 * 
	 * @param value -raw value
	 * @param type - target type
	 * @param isStatic - is the value defined as a static property on an object
	 * @param context - context for creation logic
	 * @return coerced value
	 */
	public Object coerce(Object value, Class type, boolean isStatic,
			CreationContext context) {
		// This check comes before the null and element checks, so every value, NULL_VALUE
		// included, is wrapped as a function.
		if (type == Function0.class) {
			return context.createFunction(value);
		}
		if (value == FXDObjectElement.NULL_VALUE) return null;
		if (value instanceof FXDObjectElement) {
			return context.create((FXDObjectElement) value, true);
		} else if (value instanceof FXDExpression) {
			return resolveExpression((FXDExpression)value, context);
		}
		
		// isStatic is passed on as the property flag. A static element reference therefore yields
		// an unregistered copy rather than the shared instance.
		if (value instanceof FXDReference) {
			return context.resolveReference((FXDReference) value, isStatic,
					type);
		} else if ((type == Float.class) || (type == Number.class)) {
			// Any Number becomes a Float, so an Integer 2 becomes 2.0f. A non-Number value here
			// throws ClassCastException.
			return (value instanceof Float) ? value
					: Float.valueOf(((Number) value).floatValue());
		} else if (type == Duration.class) {
			// FXDDuration and Number values go through Duration.valueOf(double). A value that is
			// already a Duration is returned unchanged.
			if (!(value instanceof Duration)) {
				double ret;
				if (value instanceof FXDDuration) {
					ret = ((FXDDuration)value).doubleValue();
				}
				else {
					ret = ((Number) value).doubleValue();
				}
				return Duration.valueOf(ret);
			}
		}

		return value;
	}

	/**
	 * Makes duplication of the given object on the base of its Reflector.
	 * 
	 * @param object - original object
	 * @param context - context for creation logic
	 * @return duplicated instance of the object
	 * @throws ClassNotFoundException
	 */
	public Object duplicate(Object object, CreationContext context)
			throws ClassNotFoundException {
		// Non-FXObject values are returned as the same reference, not copied.
		// ClassNotFoundException passes through; other failures are wrapped.
		if (object instanceof FXObject) {
			try {
				return duplicate((FXObject) object, context);
			} catch (ClassNotFoundException e) {
				throw e;
			} catch (Exception e) {
				throw ContainerUtils.createRuntimeException("Could not duplicate object "
						+ object, e);
			}
		} else {
			return object;
		}
	}

	/**
	 * Duplicates the given FXObject instance.
	 * 
	 * @param instance - object
	 * @param context - context for creation logic
	 * @return duplicated instance of the object
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws ClassNotFoundException
	 */
	private FXObject duplicate(FXObject instance, CreationContext context)
			throws ClassNotFoundException,
			InstantiationException, IllegalAccessException {
		return getReflector(instance).duplicate(instance, context);
	}

	/**
	 * Converts {@link FXDExpression} object to a simple value, e.g. enum, modifier.
	 * 
	 * @param expr - expression
	 * @param context - context for creation logic
	 * @return resolved expression
	 */
	private Object resolveExpression(FXDExpression expr, CreationContext context) {
		if (expr.isEnumeration()) {
			FXDExpression.Enum exp = (FXDExpression.Enum)expr;
			
			Reflector ref = getReflectorByTypeName(exp.className);

			// Enum constants are matched by name with a linear search.
			if (ref.isEnum()) { // enum type: e.g. MOVE (Cursor)
				EnumReflector.EnumConstant[] values = ((EnumReflector)ref).getEnumConstants();

				for (EnumReflector.EnumConstant enm : values)
				{
					if (enm.name.equals(exp.varName)) return enm.value;
				}

				throw new RuntimeException("Unknown enum constant: " + expr);
			}
			else { // static constant: e.g. UP (KeyCode)
				FXClassReflector var = (FXClassReflector)ref;

				FXClassReflector.FXProperty[][] props = var.getProperties();

				for (FXClassReflector.FXProperty[] row : props)
				{
					for (FXClassReflector.FXProperty prop : row)
					{
						// Only properties with the lowest modifier bit set are matched. Their
						// value is read with a null instance.
						if ((prop.modifiers & 1) != 0 && prop.name.equals(exp.varName)) {
							return prop.getValue(null);
						}
					}
				}

				throw new RuntimeException("Unknown property: " + expr);
			}
		}
		else {
			FXDExpression.Function exp = (FXDExpression.Function)expr;
		
			Reflector ref = getReflectorByTypeName(exp.className);

			FXClassReflector var = (FXClassReflector)ref;
			FXClassReflector.FXFunction[][] funcs = var.getFunctions();

			for (FXClassReflector.FXFunction[] row : funcs) {
				for (FXClassReflector.FXFunction func : row) {
					// Functions match on name and argument count only, and the first match in
					// array order wins. Overloads with equal counts cannot be told apart.
					// Arguments are coerced with isStatic false.
					if (func.args.length == exp.args.length && func.name.equals(exp.methodName)) {
						Object[] argValues = new Object[func.args.length];

						for (int i = 0; i < argValues.length; i++) {
							argValues[i] = coerce(exp.args[i], func.args[i], false, context);
						}

						return func.invoke(null, argValues, context);
					}
				}
			}

			throw new RuntimeException("Cannot resolve the expression " + expr);
		}
	}

	/**
	 * Creates a Sequence of objects for the given value and its type.
	 * @param value - collection value
	 * @param type - item type
	 * @param isScript - is the value initialized using the script
	 * @param context - context for creation logic
	 * @return created sequence
	 */
	public Sequence createSequence(Object value, Class type,
			boolean isScript, CreationContext context) {
		TypeInfo itemTypeInfo = TypeInfo.getTypeInfo(type);
		ObjectArraySequence seq = null;

		// An array becomes one item per element, and a single object becomes a one-item sequence.
		// Items whose reflector is missing are reported to stderr and skipped, so the sequence can
		// be shorter than its source. Any other value kind throws.
		if (value instanceof FXDArrayElement) {
			FXDArrayElement array = (FXDArrayElement) value;

			int sz = array.getLength();

			seq = new ObjectArraySequence(sz, itemTypeInfo);

			for (int i = 0; i < sz; i++) {
				Object el = array.elementAt(i);
				try {
					seq.add(coerce(el, type, isScript, context));
				} catch (ReflectorNotFoundException e) {
					System.err.println(e.getMessage());
				}
			}
		} else if (value instanceof FXDObjectElement) {
			int sz = 1;
			seq = new ObjectArraySequence(sz, itemTypeInfo);
			FXDObjectElement el = (FXDObjectElement) value;
			try {
				seq.add(coerce(el, type, isScript, context));
			} catch (ReflectorNotFoundException e) {
					System.err.println(e.getMessage());
			}
		} else {
			throw new UnsupportedOperationException("Not yet implemented");
		}

		return seq;
	}

	/**
	 * Duplicates a sequence.
	 * @param original - the original sequence
	 * @param type - item's type
	 * @param context - context for creation logic
	 * @return duplicated sequence
	 * @throws ClassNotFoundException
	 */
	public Sequence duplicateSequence(Sequence original, Class type, CreationContext context)
		throws ClassNotFoundException 
	{
		TypeInfo itemTypeInfo = TypeInfo.getTypeInfo(type);
		
		int sz = original.size();
		ObjectArraySequence seq = new ObjectArraySequence(sz, itemTypeInfo);
		
		for (int i = 0; i < sz; i++) {
			try {
				// Each item goes through duplicate(), so non-FXObject items are shared rather than
				// copied. Items with a missing reflector are skipped.
				seq.add(CreationContext.creator.duplicate(original.get(i), context));
			} catch (ReflectorNotFoundException e) {
				System.err.println(e.getMessage());
			}
		}
		
		return seq;
	}

	/**
	 * Gets a Reflector for the given instance of the FXObject.
	 * @param instance - object instance
	 * @return corresponding class Reflector
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public final FXClassReflector getReflector(FXObject instance)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {
		return (FXClassReflector) getReflector(getTypeFullName(instance));
	}

	/**
	 * Gets a full type name for the given FXObject instance.
	 * @param object - object instance
	 * @return full type name for the object instance
	 */
	private String getTypeFullName(FXObject object) {
		// The key is the exact runtime class, so a subclass without its own reflector fails the
		// lookup even if its parent has one.
		return object.getClass().getName();
	}

	/**
	 * Gets a value of the property. This provides an access to the property value on an FXObject's Class level,
	 * and uses its corresponding reflection wrapper.
	 * @param instance - object instance
	 * @param propName - name of the property
	 * @return property value
	 */
	public final Object getPropertyValue(FXObject instance, String propName) {
		FXClassReflector reflector;
		try {
			reflector = getReflector(instance);
		} catch (Exception e) {
			throw new RuntimeException("Could not find reflector for the class "
					+ instance.getClass() + " [" + e.getMessage()
					+ "]");
		}
		FXClassReflector.FXProperty prop = reflector.getProperty(propName);
		
		if (prop != null) {
			return prop.getValue(instance);
		}
		
		throw new RuntimeException("The property " + propName + " not found on the object " +
				instance);
	}

	/**
	 * Gets a {@link KeyValueTarget} for the property using its Reflector.
	 * @param instance - object instance
	 * @param name - name of the property
	 * @return key value target for the property
	 */
	public KeyValueTarget getKeyValueTarget(FXObject instance, String name) {
		String type = getTypeFullName(instance);

		try {
			FXClassReflector reflector = (FXClassReflector) getReflector(type);

			// A missing property gives a NullPointerException here. It is caught and rethrown as a
			// RuntimeException without the cause.
			return reflector.getProperty(name).createPointer(instance);
		}
		catch (Exception e) {
			throw new RuntimeException("Cannot get KeyValueTarget for " +
					type + "#" + name);
		}
	}
	
	//=================
	// REFLECTORS CACHE
	//=================

	/**
	 * Gets Reflector class name for the given 'safe' name.
	 * @param safeName - safe name
	 * @return class Reflector class name
	 */
	private String getReflectorClassName(String safeName) {
		return REFLECTOR_PREFIX + safeName + REFLECTOR_APPENDIX;
	}

	/**
	 * Gets the corresponding Reflector by the full named type name.
	 * 
	 * @param fullName - full type name
	 * @return Reflector instance for the corresponding type
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private Reflector getReflector(String fullName)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {

		// The base reflector class must exist, because its ClassNotFoundException propagates. If a
		// class with the Override suffix also loads, it is instantiated instead, and any failure
		// to load the override is ignored. Results are cached per full name.
		Reflector reflector = m_fullMap.get(fullName);
		
		if (reflector == null) {
			String reflectorClassName = getReflectorClassName(fullName);
			Class reflectorClass = Class.forName(reflectorClassName);
			
			try {
				reflectorClass = Class.forName(reflectorClassName + OVERRIDE_APPENDIX);
			} catch (Exception e) {}
			
			reflector = (Reflector)reflectorClass.newInstance();

			m_fullMap.put(fullName, reflector);
		}
		
		return reflector;
	}

	/**
	 * Gets or creates if needed {@link Reflector} object using its 'safe' name.
	 * @param safeName - safe name for the given type
	 * @return Reflector instance
	 * @throws ReflectorNotFoundException if no {@link Reflector} found for the name
	 */
	public Reflector getReflectorByTypeName(String safeName) {
		//Is safeName already loaded - the simple fast case
		Reflector reflector = m_quickMap.get(safeName);
	
		//not, so loop over possible packages
		if (reflector == null) {
        	//If the safeName not found then compute + cache it
        	for (String tryMe : m_imports) {
        		// Any exception moves on to the next prefix, including failures to instantiate a
        		// reflector that does exist. Misses are not cached, so an unknown name rescans
        		// every prefix on each call.
        		try { //for each tryMe in pkages - brute force approach
        			reflector = getReflector(tryMe + safeName);
        			m_quickMap.put(safeName, reflector);
        			return reflector;
        		} catch (Exception ex) { 
        			continue;
        		}
        	}
		    // createSequence and duplicateSequence catch this exception and skip the item.
		    throw new ReflectorNotFoundException(safeName);
		}
		
		return reflector;
	}

	/**
	 * Class.forName initializes the class. The returned name is discarded, and only whether the
	 * class was found is reported.
	 */
	private static boolean loadReflectorClass(String safeName, boolean override) {
		try {
			Class
					.forName(
							REFLECTOR_PREFIX + safeName + REFLECTOR_APPENDIX +
							(override ? OVERRIDE_APPENDIX : "")).getName();
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Both failure paths throw a RuntimeException with no message or cause.
	 */
	Pointer.BoundPointer bindProperty(FXObject owner, String name,
			Pointer master) {
		FXClassReflector reflector;
		try {
			reflector = getReflector(owner);
		} catch (Exception e) {
			throw new RuntimeException();
		}
		FXClassReflector.FXProperty prop = reflector.getProperty(name);
		if (prop != null) {
			return prop.createPointer(owner).bind(master);
		}
		throw new RuntimeException();
	}
}
