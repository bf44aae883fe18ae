/*
 * Tells JavaBeans introspection what MenubarWAC exposes: four bound properties, six methods and no
 * event sets. Each descriptor method looks up its accessor on the class from getBeanClass by exact
 * signature. It then falls back to findMethod by name and parameter count, and on any further
 * failure returns null instead of throwing. handleException discards every Throwable, so failed
 * lookups leave no trace. getBeanClass loads MenubarWAC by name once and caches it in a static
 * field that getBeanDescriptor shares.
 */
package com.ibm.ebaf.wac.as400;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/** 
 * BeanInfo describing the properties and methods of MenubarWAC.
 */
public class MenubarWACBeanInfo extends SimpleBeanInfo {
	public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

/**
 * setBackColor takes a primitive long, hence Long.TYPE. If the getter-and-setter constructor
 * throws, the name-and-class constructor looks for the accessors by naming convention. If that
 * fails too, the outer catch returns null and setBound is skipped.
 */
public PropertyDescriptor backColorPropertyDescriptor() {
	PropertyDescriptor theBeanDescriptor = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getBackColor", new Class[] {});
			} catch (Throwable exc) {
				this.handleException(exc);
				
				// Find backup method by name and parameter count
				getter = this.findMethod(getBeanClass(), "getBackColor", 0);
				
			};
			
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setBackColor", new Class[] { Long.TYPE });
			} catch (Throwable exc) {
				this.handleException(exc);
				
				// Find backup method by name and parameter count
				setter = this.findMethod(getBeanClass(), "setBackColor", 1);
				
			};
			
			theBeanDescriptor = new PropertyDescriptor("backColor", getter, setter);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new PropertyDescriptor("backColor", getBeanClass());
		};
		// Bound because MenubarWAC.setBackColor fires a backColor change.
		theBeanDescriptor.setBound(true);
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, which the callers'
	 * catch (Throwable) blocks still catch.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException cnf) {
			throw new NoClassDefFoundError(cnf.getMessage());
		}
	}
/**
 * With no arguments, the descriptor gets an empty ParameterDescriptor array. If that constructor
 * throws, the one-argument constructor is tried, and a failure there leaves null through the outer
 * catch.
 */
public MethodDescriptor destroyMethodDescriptor() {
	MethodDescriptor theBeanDescriptor = null;
	try {
		Method theMethod = null;
		try {
			theMethod = getBeanClass().getMethod("destroy", new Class[] {});
		} catch (Throwable exc) {
			this.handleException(exc);
			
			// Find backup method by name and parameter count
			theMethod = this.findMethod(getBeanClass(), "destroy", 0);
			
		};
		try {
			ParameterDescriptor[] theArguments = new ParameterDescriptor[] {
				};
			theBeanDescriptor = new MethodDescriptor(theMethod, theArguments);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new MethodDescriptor(theMethod);
		};
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
	/**
	 * Scans only public methods, inherited ones included, and returns the first one matching both
	 * name and parameter count. With overloads of equal count, the pick follows getMethods order,
	 * which is unspecified. Returns null when nothing matches or the scan throws.
	 */
	public static Method findMethod(Class c, String name, int args) {
		try {
			Method[] allms = c.getMethods();
			for (int i=0; i < allms.length; i++) {
				Method m = allms[i];
				if (m.getParameterTypes().length == args && m.getName().equals(name))
					return m;
			};	
			return null;
		} catch (Throwable exc) {
			return null;
		}
	}
/**
 * Same steps as backColorPropertyDescriptor; setForeColor also takes a primitive long.
 */
public PropertyDescriptor foreColorPropertyDescriptor() {
	PropertyDescriptor theBeanDescriptor = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getForeColor", new Class[] {});
			} catch (Throwable exc) {
				this.handleException(exc);
				
				// Find backup method by name and parameter count
				getter = this.findMethod(getBeanClass(), "getForeColor", 0);
				
			};
			
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setForeColor", new Class[] { Long.TYPE });
			} catch (Throwable exc) {
				this.handleException(exc);
				
				// Find backup method by name and parameter count
				setter = this.findMethod(getBeanClass(), "setForeColor", 1);
				
			};
			
			theBeanDescriptor = new PropertyDescriptor("foreColor", getter, setter);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new PropertyDescriptor("foreColor", getBeanClass());
		};
		theBeanDescriptor.setBound(true);
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
/**
 * Same lookup and fallbacks as destroyMethodDescriptor, for the no-argument genEntireDTC.
 */
public MethodDescriptor genEntireDTCMethodDescriptor() {
	MethodDescriptor theBeanDescriptor = null;
	try {
		Method theMethod = null;
		try {
			theMethod = getBeanClass().getMethod("genEntireDTC", new Class[] {});
		} catch (Throwable exc) {
			this.handleException(exc);
			
			// Find backup method by name and parameter count
			theMethod = this.findMethod(getBeanClass(), "genEntireDTC", 0);
			
		};
		try {
			ParameterDescriptor[] theArguments = new ParameterDescriptor[] {
				};
			theBeanDescriptor = new MethodDescriptor(theMethod, theArguments);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new MethodDescriptor(theMethod);
		};
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
/**
 * Same pattern again, for the no-argument genRTtext.
 */
public MethodDescriptor genRTtextMethodDescriptor() {
	MethodDescriptor theBeanDescriptor = null;
	try {
		Method theMethod = null;
		try {
			theMethod = getBeanClass().getMethod("genRTtext", new Class[] {});
		} catch (Throwable exc) {
			this.handleException(exc);
			
			// Find backup method by name and parameter count
			theMethod = this.findMethod(getBeanClass(), "genRTtext", 0);
			
		};
		try {
			ParameterDescriptor[] theArguments = new ParameterDescriptor[] {
				};
			theBeanDescriptor = new MethodDescriptor(theMethod, theArguments);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new MethodDescriptor(theMethod);
		};
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
/**
 * Introspects the superclass of MenubarWAC, which as declared is Object, and returns it as a
 * one-element array. If getBeanDescriptor gives null, the chained call throws and the first catch
 * returns null; an IntrospectionException also ends in null.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo temp = null;
	Class superClass;
	try {
		superClass = this.getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable exc) {
		return null;
	};
	try {
		temp = Introspector.getBeanInfo(superClass);
	} catch (IntrospectionException exc) {
		// Do nothing
	};
	if ( temp != null ) {
		BeanInfo addArr[] = { temp };
		return addArr;
	} else {
		return null;
	}
}
	static Class menubarWACClass;
	/**
	 * Loads MenubarWAC on the first call and caches the Class in menubarWACClass; a missing class
	 * comes out as NoClassDefFoundError from loadClass.
	 */
	public static Class getBeanClass() {
	return (menubarWACClass != null) ? menubarWACClass : (menubarWACClass = loadClass("com.ibm.ebaf.wac.as400.MenubarWAC"));
}
	public static String getBeanClassName() {
	return "com.ibm.ebaf.wac.as400.MenubarWAC"; }
/**
 * Shares the menubarWACClass cache with getBeanClass, but any failure here, a missing class
 * included, yields null rather than an error.
 */
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor theBeanDescriptor = null;
	try {
		theBeanDescriptor = new BeanDescriptor((menubarWACClass != null) ? menubarWACClass : (menubarWACClass = loadClass("com.ibm.ebaf.wac.as400.MenubarWAC")));

	} catch (Throwable exc) {
		theBeanDescriptor = null;
	};
	return theBeanDescriptor;
}
/**
 * An empty array, unlike null, stops introspection from deriving event sets itself, so the
 * add/removePropertyChangeListener pair is not reported as an event set.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	try {
		return new EventSetDescriptor[] {
			};
	} catch (Throwable exc) {
		this.handleException(exc);
		return null;
	}	
}
/**
 * Because this array is non-null, introspection reports only these six methods. Any entry may be
 * null if its lookup failed, since each helper swallows its own errors.
 */
public MethodDescriptor[] getMethodDescriptors() {
	try {
		return new MethodDescriptor[] {destroyMethodDescriptor(), genEntireDTCMethodDescriptor(), genRTtextMethodDescriptor(), initMethodDescriptor(), main_javalangString__MethodDescriptor(), writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor()};
	} catch (Throwable exc) {
		this.handleException(exc);
		return null;
	}
}
/**
 * Only these four properties are reported, and each entry may be null after a failed lookup.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		return new PropertyDescriptor[] {backColorPropertyDescriptor(), foreColorPropertyDescriptor(), menuItemsPropertyDescriptor(), namePropertyDescriptor()};
	} catch (Throwable exc) {
		this.handleException(exc);
		return null;
	}
}
/**
 * Ignores what it gets, so each caller's catch block reduces to its fallback step.
 */
private void handleException(Throwable throwable) {}
public MethodDescriptor initMethodDescriptor() {
	MethodDescriptor theBeanDescriptor = null;
	try {
		Method theMethod = null;
		try {
			theMethod = getBeanClass().getMethod("init", new Class[] {});
		} catch (Throwable exc) {
			this.handleException(exc);
			
			// Find backup method by name and parameter count
			theMethod = this.findMethod(getBeanClass(), "init", 0);
			
		};
		try {
			ParameterDescriptor[] theArguments = new ParameterDescriptor[] {
				};
			theBeanDescriptor = new MethodDescriptor(theMethod, theArguments);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new MethodDescriptor(theMethod);
		};
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
	static Class stringArrayClass;
/**
 * String[] is looked up through its binary name [Ljava.lang.String; and cached in
 * stringArrayClass. The one parameter is described as arg1 with display name args.
 */
public MethodDescriptor main_javalangString__MethodDescriptor() {
	MethodDescriptor theBeanDescriptor = null;
	try {
		Method theMethod = null;
		try {
			theMethod = getBeanClass().getMethod("main", new Class[] { (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });
		} catch (Throwable exc) {
			this.handleException(exc);
			
			// Find backup method by name and parameter count
			theMethod = this.findMethod(getBeanClass(), "main", 1);
			
		};
		try {
			ParameterDescriptor arg_s = new ParameterDescriptor();
			arg_s.setName("arg1");
			arg_s.setDisplayName("args");
			ParameterDescriptor[] theArguments = new ParameterDescriptor[] {
				arg_s};
			theBeanDescriptor = new MethodDescriptor(theMethod, theArguments);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new MethodDescriptor(theMethod);
		};
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
	static Class stringClass;
/**
 * setMenuItems takes a String, whose Class is cached in stringClass, the same cache
 * namePropertyDescriptor uses.
 */
public PropertyDescriptor menuItemsPropertyDescriptor() {
	PropertyDescriptor theBeanDescriptor = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getMenuItems", new Class[] {});
			} catch (Throwable exc) {
				this.handleException(exc);
				
				// Find backup method by name and parameter count
				getter = this.findMethod(getBeanClass(), "getMenuItems", 0);
				
			};
			
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setMenuItems", new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")) });
			} catch (Throwable exc) {
				this.handleException(exc);
				
				// Find backup method by name and parameter count
				setter = this.findMethod(getBeanClass(), "setMenuItems", 1);
				
			};
			
			theBeanDescriptor = new PropertyDescriptor("menuItems", getter, setter);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new PropertyDescriptor("menuItems", getBeanClass());
		};
		theBeanDescriptor.setBound(true);
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
/**
 * Same steps as menuItemsPropertyDescriptor, for the name property that MenubarWAC.setName fires.
 */
public PropertyDescriptor namePropertyDescriptor() {
	PropertyDescriptor theBeanDescriptor = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getName", new Class[] {});
			} catch (Throwable exc) {
				this.handleException(exc);
				
				// Find backup method by name and parameter count
				getter = this.findMethod(getBeanClass(), "getName", 0);
				
			};
			
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setName", new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")) });
			} catch (Throwable exc) {
				this.handleException(exc);
				
				// Find backup method by name and parameter count
				setter = this.findMethod(getBeanClass(), "setName", 1);
				
			};
			
			theBeanDescriptor = new PropertyDescriptor("name", getter, setter);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new PropertyDescriptor("name", getBeanClass());
		};
		theBeanDescriptor.setBound(true);
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
	static Class printWriterClass;
	static Class contextClass;
/**
 * writeContent is matched on PrintWriter and Context, each cached in its own static field, with a
 * fallback to any public writeContent taking two parameters. The parameters are described as
 * arg1/out and arg2/context.
 */
public MethodDescriptor writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor() {
	MethodDescriptor theBeanDescriptor = null;
	try {
		Method theMethod = null;
		try {
			theMethod = getBeanClass().getMethod("writeContent", new Class[] { (printWriterClass != null) ? printWriterClass : (printWriterClass = loadClass("java.io.PrintWriter")), (contextClass != null) ? contextClass : (contextClass = loadClass("com.ibm.ebaf.wac.Context")) });
		} catch (Throwable exc) {
			this.handleException(exc);
			
			// Find backup method by name and parameter count
			theMethod = this.findMethod(getBeanClass(), "writeContent", 2);
			
		};
		try {
			ParameterDescriptor arg_out = new ParameterDescriptor();
			arg_out.setName("arg1");
			arg_out.setDisplayName("out");
			ParameterDescriptor arg_context = new ParameterDescriptor();
			arg_context.setName("arg2");
			arg_context.setDisplayName("context");
			ParameterDescriptor[] theArguments = new ParameterDescriptor[] {
				arg_out,
				arg_context};
			theBeanDescriptor = new MethodDescriptor(theMethod, theArguments);
		} catch (Throwable exc) {
			this.handleException(exc);
			theBeanDescriptor = new MethodDescriptor(theMethod);
		};
	} catch (Throwable exc) {
		this.handleException(exc);
	};
	return theBeanDescriptor;
}
}
