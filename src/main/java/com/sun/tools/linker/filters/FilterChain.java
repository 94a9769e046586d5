package com.sun.tools.linker.filters;

import com.sun.tools.linker.Entry;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.EmptyVisitor;
import org.objectweb.asm.util.AltCheckClassAdapter;

/**
 * An ordered set of filters, together with the visitor chains built from them
 * for each class entry.
 */
public class FilterChain {
	/**
	 * filterNames keeps insertion order, while filters holds them reversed, because add uses
	 * addFirst.
	 */
	private final Map<String, Filter> filterNames = new LinkedHashMap<String, Filter>();
	private final LinkedList<Filter> filters = new LinkedList<Filter>();

	public final Logger logger = Logger.getLogger("linker");

	private Entry currentEntry;

	public int size() {
		return filterNames.size();
	}

	public void add(Filter filter) {
		// The name is registered before required filters are added, so a cycle of requirements
		// ends here instead of recursing forever.
		if (!filterNames.containsKey(filter.getName())) {
			// Does this filter claim any filters are incompatible?
			Collection<String> badFilters = filter.getIncompatibleUpstreamFilters();
			for (String badFilter: badFilters) {
				if (filterNames.containsKey(badFilter)) {
					throw new RuntimeException(
						String.format("%s must precede %s if %s is present", 
									  filter.getName(),
									  badFilter,
									  badFilter));
				}
			}
			filterNames.put(filter.getName(), filter);
			// Adding A then B gives filters [B, A], and visit builds A(B(checker(writer))), so the
			// earliest-added filter sees the reader's events first.
			filters.addFirst(filter);
			filter.setFilterChain(this);
			// Required filters are added after this one, so they sit inside it and see each class
			// after it.
			for (String s : filter.getRequiredFilters()) {
				Filter required = locateFilterByClass(s);
				if (required == null) {
					System.err.println("Can't find required filter " + s);
					continue;
				}
				add(required);
			}
		}
	}

	public void addByClass(String filterClass) {
		add(locateFilterByClass(filterClass));
	}

	public void setProperties(Map<String, String> props) {
		if (logger.getHandlers().length == 0) {
			logger.addHandler(new ConsoleHandler());
			// The root logger's handler would print each message a second time.
			logger.setUseParentHandlers(false);
		}
		if (props.containsKey("debug")) {
			// With debug, each filter's setProperties later sets the same logger to FINEST,
			// overriding this level.
			logger.setLevel(Level.FINE);
		}
		for (final Filter f : filters) {
			f.setProperties(props);
		}
	}

	// Runs the entry through all filters and returns the resulting class bytes
	public byte[] visit(Entry entry) throws IOException {
		// Create an input stream
		InputStream inputStream = entry.getInputStream();
		try {
			// Create the reader
			ClassReader reader = new ClassReader(inputStream);
			// Create the writer
			ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
			// checking adapter with identifier checks disabled
			ClassVisitor visitor = new AltCheckClassAdapter(writer) {
				// Identifier checks are disabled, so names that are not valid Java identifiers
				// still pass the checking adapter.
				@Override
				public void checkIdentifier(String name, String msg) {

				}
				@Override
				public void checkMethodIdentifier(String name, String msg) {

				}
			};
			// get the visitors from the filters
			currentEntry = entry;
			for (final Filter f : filters) {
				visitor = f.makeVisitor(visitor);
			}
			// As the outermost visitor it records the name read from the file, before any filter
			// can change it.
			if (currentEntry.getClassName() == null)
				visitor = new NameCapture(visitor);
			// Use the visitor to visit the class
			reader.accept(visitor, ClassReader.EXPAND_FRAMES);
			// Return the result
			return writer.toByteArray();
		} finally {
			inputStream.close();
		}
	}

	public void preVisit(Entry entry, boolean isLibrary) throws IOException {
		// Create an empty visitor chain
		ClassVisitor dummy = new EmptyVisitor();
		ClassVisitor visitor = dummy;
		currentEntry = entry;
		for (final Filter f : filters) {
			// Library entries get library pre-visitors, and project entries get ordinary ones.
			visitor = isLibrary ? f.makeLibPreVisitor(visitor) : f.makePreVisitor(visitor);
		}
		// When no filter added a pre-visitor, the class file is not opened at all.
		if (visitor != dummy) {
			// Add one to capture the name of the current entry
			visitor = new NameCapture(visitor);
			// Create an input stream
			InputStream inputStream = entry.getInputStream();
			try {
				// Create the reader
				ClassReader reader = new ClassReader(inputStream);
				// Use the visitor to visit the class
				reader.accept(visitor, 0);
			} finally {
				inputStream.close();
			}
		}
	}

	public void afterPreVisit() {
		// Cleared so messages logged outside a class report an empty class name.
		currentEntry = null;
		for (final Filter f : filters) {
			f.afterPreVisit();
		}
	}

	public void beforePreVisit() {
		for (final Filter f : filters) {
			f.beforePreVisit();
		}
	}

	public void afterVisit() {
		currentEntry = null;
		for (final Filter f : filters) {
			f.afterVisit();
		}
	}

	public Filter locateFilterByName(String name) {
		return filterNames.get(name);
	}

	public Entry getCurrentEntry() {
		return currentEntry;
	}

	public Filter locateFilterByClass(String filterClass) {
		Filter result;
		try {
			// A name without a dot is looked up in this package, so "ApplicationMapper" loads
			// com.sun.tools.linker.filters.ApplicationMapper.
			Class filterClazz = filterClass.contains(".") ? Class.forName(filterClass) : Class
					.forName("com.sun.tools.linker.filters." + filterClass);
			result = (Filter) filterClazz.newInstance();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (InstantiationException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		// A new instance is always created, but the one already registered under that name is
		// returned, so each filter's state lives in a single instance.
		if (filterNames.containsKey(result.getName())) {
			result = filterNames.get(result.getName());
		}
		return result;
	}

	private class NameCapture extends ClassAdapter {

		private NameCapture(ClassVisitor cv) {
			super(cv);
		}

		public void visit(int version, int access, String name, String signature, String superName,
				String[] interfaces) {
			FilterChain.this.currentEntry.setClassName(name);
			super.visit(version, access, name, signature, superName, interfaces);
		}
	}
}
