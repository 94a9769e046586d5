package com.sun.tools.linker.filters;

import java.util.Collection;
import java.util.Map;

import org.objectweb.asm.ClassVisitor;

/**
 * A filter taking part in a FilterChain: it contributes visitors for the
 * pre-visit and visit passes over the classes.
 */
public interface Filter {
	/**
	 * The name is the identity of a filter in FilterChain: a second filter with the same name is
	 * ignored and lookups return the first.
	 */
	public String getName();
	public Collection<String> getRequiredFilters();
	public Collection<String> getIncompatibleUpstreamFilters();
	public void setFilterChain(FilterChain filterChain);
	public void setProperties(Map<String, String> props);

	public void beforePreVisit();
	public ClassVisitor makePreVisitor(ClassVisitor chain);
	public ClassVisitor makeLibPreVisitor(ClassVisitor chain);
	public void afterPreVisit();

	public ClassVisitor makeVisitor(ClassVisitor chain);
	public void afterVisit();
}
