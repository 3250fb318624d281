// Stand-in for the B4A JavaObject library, written from the app's callers: creates objects and
// calls methods by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.BA;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject {
	private Object object;
	private Class<?> cls;

	public void InitializeContext(BA ba) {
		object = ba.context;
		cls = object.getClass();
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		object = null;
		cls = Class.forName(className);
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors())
			if (fits(c.getParameterTypes(), args)) {
				object = c.newInstance(args);
				cls = object.getClass();
				return;
			}
		throw new NoSuchMethodException(className + " constructor");
	}

	// A static method when initialized with InitializeStatic.
	public Object RunMethod(String name, Object[] args) throws Exception {
		for (Method m : cls.getMethods())
			if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
				try {
					return m.invoke(object, args);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		throw new NoSuchMethodException(cls.getName() + "." + name);
	}

	public Object getObject() {
		return object;
	}

	/**
	 * A null args array throws NullPointerException here, while the library's RunMethod and
	 * InitializeNewInstance accept Null for no parameters.
	 */
	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = MethodType.methodType(types[i]).wrap().returnType();
			if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
