/*
 * Builds FXObjects from parsed FXD elements through the shared Creator's reflectors, caching each
 * instance by its element reference ID so repeated references resolve to one object. createRoot
 * stamps the time-slice start, checks the root tag and creates the root; create checks the target
 * profile, consults the cache, asks the reflector to build the object, and calls objectCreated
 * only for new instances. Once yield is allowed, create sets a blocked flag when more than 20 ms
 * pass since the slice start. Property connections queued by addConnector are drained by
 * continueCreate, which restarts the slice and stops between connectors while blocked.
 */
package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDReference;
import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.container.Context;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.misc.ContainerUtils;
import com.sun.javafx.tools.fxd.pool.CreationConnector;
import com.sun.javafx.tools.fxd.pool.DelayedValue;

import java.util.ArrayList;
import java.util.List;

import javafx.animation.KeyValueTarget;

/**
 * This class is used to create objects. It helps to track and resolve property
 * and element references.
 * 
 */
public abstract class CreationContext extends Context {
	/**
	 * Shared singleton that maps type names to reflectors and coerces attribute values for every
	 * context.
	 */
	public static final Creator creator = Creator.INSTANCE;
	private static final long YIELD_INTERVAL_MILLIS = 20L;
	/**
	 * Objects keyed by element reference ID; create reads and fills it while synchronized on the
	 * cache itself.
	 */
	protected final ElementCache m_refCache;
	/**
	 * Pending property connections, drained front to back by continueCreate; an empty list means
	 * creation is done.
	 */
	private final List<CreationConnector> m_connectors;
	/**
	 * Start of the current time slice; stays -1 until createRoot or continueCreate stamps it.
	 */
	protected long m_millisTime;
	private boolean m_isCreationBlocked;
	private boolean m_isYieldAllowed;

	public CreationContext() {
		m_refCache = new ElementCache(8);
		m_connectors = new ArrayList<CreationConnector>();
		m_millisTime = -1L;
		m_isCreationBlocked = false;
		m_isYieldAllowed = false;

		if (m_pool != null) {
		}
	}

	public Profile getTargetProfile() {
		return ProfileUtils.CURRENT_PROFILE;
	}

	/**
	 * Utility method for debugging. This can be used when developers want to
	 * print some additional information at the appropriate stage of running
	 * creation logic.
	 */
	public void report(String message) {
	}

	/**
	 * With no property name, ELEM_REFERENCE returns the registered cached instance unless property
	 * is true, in which case it falls through to the copy case and builds a fresh unregistered
	 * object, as ELEM_COPY_REFERENCE always does.
	 */
	public Object resolveReference(FXDReference reference, boolean property,
			Class targetClass) {
		FXDObjectElement element = reference.getReferencedElement();
		String propName = reference.getProperty();

		if (propName == null) {
			switch (reference.getType()) {
			case ELEM_REFERENCE:
				if (!property)
					return create(element, true);
			case ELEM_COPY_REFERENCE:
				return create(element, false);
			}

			// Reached only for a reference type that neither case handles.
			throw new RuntimeException("Unknown reference type: "
					+ reference.getType());
		}

		// Animation targets take the registered instance, so the pointer refers to the same cached
		// object the scene holds. Any other property reference returns the attribute value
		// coerced for the target type, so a constant or an expression is resolved here too.
		if (targetClass == KeyValueTarget.class) { // in case of animation
			FXObject object = (FXObject) create(element, true);
			return creator.getKeyValueTarget(object, propName);
		}

		return creator.coerce(element.getAttrValue(propName), targetClass, property, this);
	}

	public FXObject createRoot(FXDRootElement root) {
		m_millisTime = ContainerUtils.currentTimeMillis();

		if (root != null) {
			String rootTypeName = root.getTypeName();

			// A Group root is accepted but built as the FXD type; any other tag throws, and a null
			// root yields null.
			if ("FXD".equals(rootTypeName)) { // <FXD {...}>
			} else if ("Group".equals(rootTypeName)) { // <Group {...}>
				rootTypeName = "FXD";
			} else { // wrong root tag specified
				throw new RuntimeException("The element "
						+ rootTypeName
						+ " is not valid FXD root."
						+ " Please use FXD {} instead.");
			}

			return (FXObject) create(root, true, rootTypeName);
		}
		return null;
	}

	Object create(FXDObjectElement element, boolean registeredId) {
		return create(element, registeredId, element.getTypeName());
	}

	Object create(FXDObjectElement element, boolean registeredId,
			String fullTypeName) {
		if (m_isYieldAllowed) {
			checkYield();
		}

		FXObject obj;
		FXClassReflector reflector = (FXClassReflector) creator
				.getReflectorByTypeName(fullTypeName);

		// Skips, returning null, any type whose reflector profile is outside the target profile; a
		// null target profile disables the check.
		if (getTargetProfile() != null && !getTargetProfile().contains(reflector.profile)) { // node is not
																// compatible
																// with current
																// profile
			return null;
		}

		boolean isNew = true;

		// catch from cache
		int refId;

		// Only registered lookups with an ID other than -1 use the cache; a result that is not an
		// FXObject is returned at once, uncached and without objectCreated.
		if (registeredId && (refId = element.getReferenceID()) != -1) {
			synchronized (m_refCache) {
				if ((obj = m_refCache.get(refId)) == null) {
					Object out = reflector.create(element, this);

					if (!(out instanceof FXObject))
						return out;

					obj = (FXObject) out;
					m_refCache.put(refId, obj);
				} else {
					// Cache hit, so objectCreated runs once per cached instance rather than once
					// per reference.
					isNew = false;
				}
			}
		} else {
			Object out = reflector.create(element, this);

			if (!(out instanceof FXObject))
				return out;

			obj = (FXObject) out;
		}

		if (isNew) {
			objectCreated(element, obj);
		}

		return obj;
	}

	public void setYieldAllowed() {
		m_isYieldAllowed = true;
	}

	/**
	 * Blocking requires setYieldAllowed first; unblocking is always permitted.
	 */
	public void setCreationBlocked(boolean blocked) {
		if (blocked && !m_isYieldAllowed) {
			throw new IllegalStateException("Yield is not allowed");
		}
		m_isCreationBlocked = blocked;
	}

	public boolean isCreationBlocked() {
		return m_isCreationBlocked;
	}

	CreationConnector createConnector(
			FXClassReflector reflector, FXObject fxObj,
			FXClassReflector.FXProperty prop, Object value) {
		return new CreationConnectorImpl(reflector, fxObj, prop, value);
	}

	CreationConnector addConnector(
			FXClassReflector reflector, FXObject fxObj,
			FXClassReflector.FXProperty prop, Object value) {
		CreationConnector connector = createConnector(reflector, fxObj, prop,
				value);

		m_connectors.add(connector);

		return connector;
	}

	public boolean isCreationDone() {
		return (m_connectors.size() == 0);
	}

	/**
	 * Returns true once the queue is empty. Each connector is removed before connect runs, so one
	 * that throws is already gone when the exception propagates. With three queued and blocking
	 * set during the second, the loop stops with one left and returns false.
	 */
	public boolean continueCreate() throws Throwable {
		m_millisTime = ContainerUtils.currentTimeMillis();

		setCreationBlocked(false);

		while (m_connectors.size() > 0) {
			if (isCreationBlocked()) {
				break;
			}

			CreationConnector connector = m_connectors
					.remove(0);

			connector.connect();
		}

		return isCreationDone();
	}

	public abstract FXDContainer getCurrentContainer();

	protected abstract void objectCreated(FXDObjectElement element, FXObject obj);

	private void checkYield() {
		if (!isCreationBlocked()) {
			// With the slice stamped at 1000 ms, a check at 1021 gives 21 > 20 and blocks, while a
			// check at 1020 does not.
			if (ContainerUtils.currentTimeMillis() - m_millisTime > 20L) {
				setCreationBlocked(true);
			}
		}
	}

	/**
	 * A reference becomes a PropertyFunction that reads the property on every invoke; any other
	 * value is wrapped so invoke returns it unchanged.
	 */
	public Object createFunction(Object value) {
		if (value instanceof FXDReference) {
			try {
				return new PropertyFunction((FXDReference) value);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(
						"Cannot create property function for value: " + value);
			}
		} else {
			return new ConstantFunction(value);
		}
	}

	protected final class PropertyFunction extends AbstractFunction {
		private final FXClassReflector.FXProperty m_property;

		private final FXObject m_fxObject;

		public PropertyFunction(FXDReference reference)
				throws ClassNotFoundException, InstantiationException,
				IllegalAccessException {
			// Uses the registered instance, so the function reads the live property of the same
			// object the scene holds.
			m_fxObject = (FXObject) create(
					reference.getReferencedElement(), true);

			m_property = creator
					.getReflector(m_fxObject).getProperty(
							reference.getProperty());
		}

		public Object invoke() {
			return m_property.getValue(m_fxObject);
		}
	}

	protected final static class ConstantFunction extends AbstractFunction {
		private final Object m_value;

		public ConstantFunction(Object value) {
			m_value = value;
		}

		public Object invoke() {
			return m_value;
		}
	}

	public final class CreationConnectorImpl implements CreationConnector {
		private final FXClassReflector reflector;

		private final FXObject fxObj;

		private final FXClassReflector.FXProperty prop;

		private Object value;

		public CreationConnectorImpl(
				FXClassReflector reflector,
				FXObject fxObj,
				FXClassReflector.FXProperty prop, Object value) {
			this.reflector = reflector;
			this.fxObj = fxObj;
			this.prop = prop;
			this.value = value;
		}

		public void connect() throws Throwable {
			// A ready DelayedValue replaces the stored value, so later calls pass the resolved
			// value directly; a value that is not yet ready throws IllegalStateException.
			if (value instanceof DelayedValue) {
				DelayedValue delayedValue = (DelayedValue) value;

				if (delayedValue.isReady()) {
					value = delayedValue.getValue();
				} else {
					throw new IllegalStateException("The DelayedValue "
							+ delayedValue + " is not ready yet, could not"
							+ " connect " + fxObj + " " + prop);
				}
			}

			reflector.connectProperty(fxObj, prop, value,
					CreationContext.this);
		}
	}
}
