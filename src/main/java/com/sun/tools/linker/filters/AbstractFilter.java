package com.sun.tools.linker.filters;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.objectweb.asm.ClassVisitor;

/**
 * The base class of filters
 *
 */
public abstract class AbstractFilter implements Filter {

	protected Map<String, String> properties;
	protected FilterChain filterChain;
	protected Logger logger = Logger.getLogger("linker");

	// Set from the "debug" and "verbose" properties.
	protected boolean isDebug, isVerbose;

	public AbstractFilter() {
	}

	public void setProperties(Map<String, String> props) {
		properties = props;
		// Only the presence of the key counts, so "debug=false" still turns debug on.
		isDebug = properties.containsKey("debug");
		isVerbose = properties.containsKey("verbose");
		if (isDebug) {
			logger.setLevel(Level.FINEST);
		}
		// The "linker" logger is shared by every filter and the chain, so a handler is added only
		// once; each extra handler would print every message again.
		if (logger.getHandlers().length == 0) {
			logger.addHandler(new ConsoleHandler());
		}
	}

	public void beforePreVisit() {
		
	}

	public Collection<String> getRequiredFilters() {
		return Collections.emptyList();
	}

	public Collection<String> getIncompatibleUpstreamFilters() {
		return Collections.emptyList();
	}

	public void setFilterChain(FilterChain filterChain) {
		// A filter belongs to exactly one chain.
		if (this.filterChain != null) {
			throw new RuntimeException("Cannot set filter chain twice");
		}
		this.filterChain = filterChain;
	}
	
	/**
	 * Get a reference to an already loaded filter by name
	 * @param name the filter's name
	 * @return the filter, or null if none is loaded under that name
	 */
	protected Filter getFilter(String name) {
		// Requires setFilterChain to have been called, otherwise filterChain is null here.
		return filterChain.locateFilterByName(name);
	}

	/**
	 * Generate a pre-visitor in the chain.
	 * 
	 * @param chain
	 *            A reference to the chain currently under construction.
	 * @return A new visitor object, to be added to the chain.
	 */
	public ClassVisitor makePreVisitor(ClassVisitor chain) {
		return chain;
	}
	
	public ClassVisitor makeLibPreVisitor(ClassVisitor chain) {
		return chain;
	}

	/**
	 * Add the appropriate visitor to the visitor chain.
	 * 
	 * @param chain
	 *            The current chain of visitors.
	 * @return A class visitor (either the one passed in, or a new one, wrapping
	 *         the original).
	 */
	public ClassVisitor makeVisitor(ClassVisitor chain) {
		return chain;
	}

	public void afterPreVisit() {

	}

	public void afterVisit() {

	}

	/**
	 * @return the name of the class currently being processed, or an empty
	 *         string if there is no current entry
	 */
	protected String getCurrentClass() {
		String className = "";
		if (filterChain.getCurrentEntry() != null) {
			className = filterChain.getCurrentEntry().getClassName();
		}
		return className;
	}

	protected void debug(String warningString) {
		// Debug text is logged at INFO so a ConsoleHandler at its default level still prints it.
		if (isDebug)
			logger.info("[" + getName() + "] (" + getCurrentClass() + "): " 
					+ warningString);
	}

	protected void warning(String warningString) {
		logger.warning("[" + getName() + "] (" + getCurrentClass() + "): " 
				+ warningString);
	}

	protected void error(String warningString) {
		logger.severe("[" + getName() + "] (" + getCurrentClass() + "): " 
				+ warningString);
	}

	@Override
	public boolean equals(Object o) {
		// Equality and hashCode depend only on getName, so two instances of the same filter
		// compare equal.
		if (this == o) return true;
		if (!(o instanceof AbstractFilter)) return false;

		String name = getName();
		AbstractFilter that = (AbstractFilter) o;
		if (name != null ? !name.equals(that.getName()) : that.getName() != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		String name = getName();
		int result = (name != null ? name.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return getName();
	}
}
