/*
 * Builds a model of every class seen in the pre-visit pass, project and library alike, and then
 * links those models into a hierarchy. Each visited class creates one ClassModel keyed by its
 * internal name and, when its package is new, one PackageModel. Fields are recorded only if
 * setMapFields was called before the pass, and methods, with every type and method their bodies
 * refer to, only if setMapMethods was. afterPreVisit then joins classes to their superclass,
 * package and interfaces, which getClassModel, getPackageModel and enumerateSubclasses read
 * afterwards.
 */
package com.sun.tools.linker.filters;

import com.sun.tools.linker.model.ClassModel;
import com.sun.tools.linker.model.FieldModel;
import com.sun.tools.linker.model.MethodModel;
import com.sun.tools.linker.model.PackageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Builds a model of the packages, classes, fields and methods of the
 * application and its libraries, and links classes to their superclasses,
 * packages and interfaces.
 */
public class ApplicationMapper extends AbstractFilter {

	/**
	 * Keyed by the slash-separated internal name that ASM passes to visit, e.g. "java/util/List";
	 * the first class seen under a name is kept.
	 */
	final Map<String, ClassModel> classMap = new HashMap<String, ClassModel>();
	final Map<String, PackageModel> packageMap = new HashMap<String, PackageModel>();
	final Collection<String> requiredJdkClasses = new ArrayList<String>();
	
	private boolean mappingMethods;
	private boolean mappingFields;
	
	public String getName() {
		return "ApplicationMapper";
	}
	
	/**
	 * FilterChain.add throws when a filter named RetroLdc is already in the chain at the moment
	 * this one is added.
	 */
	public Collection<String> getIncompatibleUpstreamFilters() {
		return Collections.singleton("RetroLdc");
	}

	@Override
	public ClassVisitor makePreVisitor(ClassVisitor chain) {
		// The flag tells the adapter whether the classes come from the project (true) or from a
		// library (false), and it is stored through setLibraryClass.
		return new MappingClassAdapter(super.makePreVisitor(chain), true);
	}
	
	@Override
	public ClassVisitor makeLibPreVisitor(ClassVisitor chain) {
		return new MappingClassAdapter(super.makeLibPreVisitor(chain), false);
	}
	
	@Override
	public void afterPreVisit() {
		super.afterPreVisit();
		// Linking waits until every class is mapped, so a class can be linked to a superclass or
		// interface that was visited after it. Names absent from the map, such as a JDK class that
		// was never visited, are skipped and leave no model behind. The package model passed to
		// setPackageModel may also be null.
		for (ClassModel cm : classMap.values()) {
			ClassModel superclassModel = classMap.get(cm.superclassName);
			if (superclassModel != null) {
				cm.setSuperclassModel(superclassModel);
				superclassModel.addSubclass(cm);
			}

			PackageModel packageModel = packageMap.get(cm.packageName);
			cm.setPackageModel(packageModel);
			if (packageModel != null) {
				packageModel.addClass(cm);
			}
			for (String s : cm.interfaceNames) {
				ClassModel interfaceModel = classMap.get(s);
				if (interfaceModel != null) {
					cm.addInterfaceModel(interfaceModel);
					interfaceModel.addImplementedBy(cm);
				}
			}

		}

	}

	public PackageModel getPackageModel(String packageName) {
		// Lookups treat slashes like dots: "java/util" is turned into "java.util" before the map
		// is queried.
		if (packageName.indexOf("/") >= 0) {
			packageName = packageName.replaceAll("/", ".");
		}
		return packageMap.get(packageName);
	}

	public ClassModel getClassModel(String className) {
		return classMap.get(className);
	}

	private class MappingClassAdapter extends ClassAdapter {

		ClassModel currentClass;
		
		boolean isProject;

		public MappingClassAdapter(ClassVisitor chain, boolean isProject) {
			super(chain);
			this.isProject = isProject;
		}

		@Override
		public void visit(int version, int access, String name,
				String signature, String superName, String[] interfaces) {
			String packagePart = FilterUtil.getPackagePart(name);
			String namePart = FilterUtil.getClassPart(name);
			PackageModel pm = packageMap.get(packagePart);
			if (pm == null) {
				pm = new PackageModel(packagePart);
				packageMap.put(packagePart, pm);
			}
			// For a name already mapped, the first model is kept and only a warning is logged.
			// currentClass still points to that model, so the later copy's fields and methods are
			// added to it when mapping is on.
			currentClass = classMap.get(name);
			if (currentClass == null) {
				currentClass = new ClassModel(namePart, name, access,
						packagePart, superName, Arrays.asList(interfaces));
				currentClass.setLibraryClass(!isProject);
				// The entry is the one FilterChain.preVisit stored as current before running this
				// visitor.
				currentClass.setDefiningEntry(filterChain.getCurrentEntry());
				classMap.put(name, currentClass);
			} else {
				warning("duplicate class " + name);
			}
			super.visit(version, access, name, signature, superName, interfaces);
		}

		@Override
		public void visitEnd() {
			// Cleared so that the assertions in visitField and visitMethod catch any call made
			// outside a class.
			currentClass = null;
			super.visitEnd();
		}

		@Override
		public FieldVisitor visitField(int access, String name, String desc,
				String signature, Object value) {
			assert currentClass != null;
			if (mappingFields) {
				FieldModel fm = new FieldModel(name, currentClass.fullName, desc,
					signature, access);
				currentClass.addField(fm);
				fm.setOwnerClassModel(currentClass);
			}
			return super.visitField(access, name, desc, signature, value);
		}

		@Override
		public MethodVisitor visitMethod(int access, String name, String desc,
				String signature, String[] exceptions) {
			assert currentClass != null;

			// Without method mapping, the downstream visitor is returned unwrapped and method
			// bodies are not inspected.
			if (!mappingMethods) {

				return super.visitMethod(access, name, desc, signature,
						exceptions);
			}

			final MethodModel mm = new MethodModel(name, currentClass.fullName,
					desc, signature, access, exceptions);
			currentClass.addMethod(mm);
			mm.setOwnerClassModel(currentClass);
			// Referenced types come from the signature here (thrown exceptions, each parameter and
			// the return type) and from the method body through the adapter below.
			if (exceptions != null) {
				for (String s : exceptions) {
					mm.addReferenceType(FilterUtil.extractBaseType(s));
				}
			}
			// parameter types
			for (Type t : Type.getArgumentTypes(desc)) {
				mm.addReferenceType(FilterUtil.extractBaseType(t));
			}
			// return type
			mm.addReferenceType(FilterUtil.extractBaseType(Type.getReturnType(desc)));

			// Wraps the downstream visitor so that each instruction is recorded and then passed on
			// unchanged. It records type instructions, field owners and field types, and call
			// owners together with the called method and whether it is a static call. It also
			// records class constants loaded by ldc, catch types and local variable types.
			return new MethodAdapter(super.visitMethod(access, name, desc,
					signature, exceptions)) {
				public void visitTypeInsn(int opcode, String type) {
					mm.addReferenceType(FilterUtil.extractBaseType(type));
					super.visitTypeInsn(opcode, type);
				}

				public void visitFieldInsn(int opcode, String owner,
						String name, String desc) {
					mm.addReferenceType(owner);
					mm
							.addReferenceType(FilterUtil
									.extractBaseType(Type.getType(desc)));
					super.visitFieldInsn(opcode, owner, name, desc);
				}

				public void visitMethodInsn(int opcode, String owner,
						String name, String desc) {
					mm.addReferenceType(owner);
					mm
							.addReferenceMethod(owner, name, desc,
									opcode == Opcodes.INVOKESTATIC);
					super.visitMethodInsn(opcode, owner, name, desc);
				}

				public void visitLdcInsn(Object cst) {
					if (cst instanceof Type) {
						mm
								.addReferenceType(FilterUtil
										.extractBaseType(((Type) cst)
												.getInternalName()));
					}
					super.visitLdcInsn(cst);
				}

				public void visitTryCatchBlock(Label start, Label end,
						Label handler, String type) {
					mm.addReferenceType(type);
					super.visitTryCatchBlock(start, end, handler, type);
				}

				public void visitLocalVariable(String name, String desc,
						String signature, Label start, Label end, int index) {
					mm
							.addReferenceType(FilterUtil.extractBaseType(Type
									.getType(desc)));
					super
							.visitLocalVariable(name, desc, signature, start,
									end, index);
				}

			};
		}

	}

	public Collection<String> enumerateSubclasses(String className) {
		List<String> result = new ArrayList<String>();
		ClassModel cm = classMap.get(className);
		enumerateSubclasses(cm, result);
		return result;
	}

	private void enumerateSubclasses(ClassModel cm, Collection<String> result) {
		if (cm != null) {
			result.add(cm.fullName);
			for (final ClassModel child : cm.getSubclassModels()) {
				enumerateSubclasses(child, result);
			}
			for (ClassModel child : cm.getImplementedBy()) {
				enumerateSubclasses(child, result);
			}

		}
	}

	public void addRequiredJdkClass(String clazz) {
		requiredJdkClasses.add(clazz);
		return;
	}
	
	/**
	 * Must be called before the pre-visit pass, since the flag is read only while methods are
	 * being visited.
	 */
	public void setMapMethods() {
		mappingMethods = true;
	}
	
	public void setMapFields() {
		mappingFields = true;
	}

}
