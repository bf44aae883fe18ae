/*
 * Describes the CheckboxWAC bean to the JavaBeans Introspector: which properties, methods and
 * property-change events a builder tool may show. Each descriptor builder first resolves the
 * accessor Method by its exact signature on getBeanClass(). If that fails, it falls back to
 * findMethod's name-and-parameter-count search, and then to the library's name-based constructors.
 * Every failure goes to handleException, which discards it, so a builder that cannot resolve
 * anything returns null instead of throwing. getPropertyDescriptors, getMethodDescriptors and
 * getEventSetDescriptors gather the builders' results into fixed arrays, and getAdditionalBeanInfo
 * adds the superclass's introspected info. Class objects needed for signatures are loaded at most
 * once through classForName and kept in static fields shared by every instance.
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
  The bean info for the CheckboxWAC class.
**/
public class CheckboxWACBeanInfo extends SimpleBeanInfo {
	
public static final String Copyright = "(C) Copyright Sample Corp. 2000, 2002  All Rights Reserved.";

// Class objects, looked up lazily and cached.
static Class propertyChangeListenerClass;
/**
 * Parameter type of every String setter and the first parameter of firePropertyChange. It stays
 * null until a builder first needs it, and from then on all builders read the cached value.
 */
static Class stringClass;
/**
 * Appears twice in the firePropertyChange signature. The first array element's ternary loads it
 * and the second element reads what the first stored, because array initializers evaluate left to
 * right.
 */
static Class objectClass;
/**
 * Filled by getBeanClass and also by getBeanDescriptor, which repeat the same lazy load. Either
 * one leaves the other a cached value. No locking guards it: two threads may both load it, and
 * each stores the Class that Class.forName returns for that name.
 */
static Class checkboxWACClass;
/**
 * Holds the array class String[], needed to match main's single parameter exactly.
 */
static Class stringArrayClass;
/**
 * Parameter type of PropertyChangeListener.propertyChange. It is looked up on the listener
 * interface rather than on the bean class.
 */
static Class propertyChangeEventClass;
/**
 * First parameter type of writeContent. contextClass below is its second.
 */
static Class printWriterClass;
/**
 * Loaded from a package of this program rather than the platform. If it cannot be found,
 * classForName throws an Error, and the writeContent builder falls back to a two-argument search.
 */
static Class contextClass;

/**
 * Builds the descriptor for addPropertyChangeListener(PropertyChangeListener), labelling its one
 * parameter "listener". Every MethodDescriptor builder in this class repeats this
 * lookup-then-fallback pattern with its own name, types and labels.
 */
public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "addPropertyChangeListener";
		// paramNames and paramDisplayNames are parallel arrays, where index i of each describes
		// parameter i. The loop below sizes by paramNames and indexes paramDisplayNames the same
		// way, so a shorter display array would throw and drop the parameter descriptors.
		String paramNames[] = {"arg1"};
		String paramDisplayNames[] = {"listener"};
		Method methodAddPropertyChangeListener = null;

		try {
			// The ternary loads and caches PropertyChangeListener on first use. If classForName
			// throws NoClassDefFoundError, the catch still receives it because it catches
			// Throwable.
			Class[] params = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))};
			methodAddPropertyChangeListener = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			// Fallback: any public method named addPropertyChangeListener with one parameter,
			// whatever that parameter's type. If several such overloads exist, the one chosen
			// depends on the order getMethods returns them.
			methodAddPropertyChangeListener = findMethod(getBeanClass(), methodName, 1);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			// Attaches the named parameters so tools can show "listener" instead of a bare type.
			methodDescriptor = new MethodDescriptor(methodAddPropertyChangeListener, pds);
		} catch (Throwable exc) {
			handleException(exc);
			// If building with parameter descriptors fails, this retries without them. When the
			// Method itself is null, this construction can throw as well, and the outer catch then
			// leaves the result null.
			methodDescriptor = new MethodDescriptor(methodAddPropertyChangeListener);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	// Null means the method could not be described. getMethodDescriptors places the value into its
	// array as is, null or not.
	return methodDescriptor;
}

/**
 * Builds the bound property "backColor" from a no-argument getter and a setter taking a primitive
 * long. Every PropertyDescriptor builder below follows this same three-level resolution.
 */
public PropertyDescriptor backColorPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "backColor";
		
		try {
			try {
				String getterMethodName = "getBackColor";
				Class[] getterParams = {};
				// The getter must be public and take no arguments; a getBackColor with parameters
				// is not matched here.
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getBackColor", 0);
			}

			try {
				String setterMethodName = "setBackColor";
				// long.class is the primitive type, so a setter declared with the Long wrapper
				// does not match here and is found only by the findMethod fallback.
				Class[] setterParams = {long.class};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setBackColor", 1);
			}
		
			// The three-argument constructor checks that the setter's parameter type equals the
			// getter's return type. For example, a getter returning int with a setter taking long
			// throws IntrospectionException and sends control to the name-based fallback.
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			// The name-based constructor derives the accessor names from the property name and
			// introspects the bean class itself. If it throws too, the outer catch skips setBound
			// and the method returns null.
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		// Marks the property bound, telling tools that changing it fires a PropertyChangeEvent to
		// listeners registered through addPropertyChangeListener. Done after both construction
		// paths so either result gets it.
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the property "bidiType", whose setter takes a primitive short.
 */
public PropertyDescriptor bidiTypePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "bidiType";
		
		try {
			try {
				String getterMethodName = "getBidiType";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getBidiType", 0);
			}

			try {
				String setterMethodName = "setBidiType";
				// short.class must match the declared setter exactly; a setter taking int would be
				// reached only through findMethod.
				Class[] setterParams = {short.class};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setBidiType", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			// Name-based fallback deriving getBidiType and setBidiType from "bidiType".
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	// This builder never calls setBound, so the descriptor keeps the library default of unbound,
	// unlike most of the others listed in getPropertyDescriptors.
	return propertyDescriptor;
}

/**
 * Loads a class by name, rethrowing ClassNotFoundException as NoClassDefFoundError.
 **/
static Class classForName(String clzName) {
	try {
		// Class.forName(String) uses the defining loader of this info class and initializes the
		// named class. It also accepts array binary names such as the one used for main's
		// parameter.
		return Class.forName(clzName);
	} catch (ClassNotFoundException e) {
		// ClassNotFoundException is checked, but the lazy ternaries sit in expressions inside
		// methods that declare no throws clause, so it is rethrown as an unchecked Error. Only the
		// message is kept, not the cause. Callers here catch Throwable, so the Error ends as a
		// null descriptor.
		throw new NoClassDefFoundError(e.getMessage());
		}
}

/**
 * Builds the bound property "colorMode"; its setter takes a primitive short.
 */
public PropertyDescriptor colorModePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "colorMode";
		
		try {
			try {
				String getterMethodName = "getColorMode";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getColorMode", 0);
			}

			try {
				String setterMethodName = "setColorMode";
				// Same primitive-short signature as bidiType; a mismatch drops to findMethod with
				// a count of 1.
				Class[] setterParams = {short.class};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setColorMode", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			// Reached when the getter's return type differs from short or a lookup left a null
			// that the constructor rejects.
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the descriptor for the no-argument destroy(). The empty name arrays make the parameter
 * loop run zero times, so pds is an empty array rather than null.
 */
public MethodDescriptor destroyMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "destroy";
		String paramNames[] = {};
		String paramDisplayNames[] = {};
		Method methodDestroy = null;

		try {
			Class[] params = {};
			// An empty Class array matches only the zero-parameter overload of destroy.
			methodDestroy = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			// The count of 0 keeps the fallback from picking a destroy overload that takes
			// arguments.
			methodDestroy = findMethod(getBeanClass(), methodName, 0);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodDestroy, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodDestroy);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the bound property "dynamicAttrOp1DType"; its setter takes a primitive int.
 */
public PropertyDescriptor dynamicAttrOp1DTypePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "dynamicAttrOp1DType";
		
		try {
			try {
				String getterMethodName = "getDynamicAttrOp1DType";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getDynamicAttrOp1DType", 0);
			}

			try {
				String setterMethodName = "setDynamicAttrOp1DType";
				// int.class, not Integer; the getter must also return int or the constructor below
				// rejects the pair.
				Class[] setterParams = {int.class};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setDynamicAttrOp1DType", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "dynamicAttrOp1", a String-valued property.
 */
public PropertyDescriptor dynamicAttrOp1PropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "dynamicAttrOp1";
		
		try {
			try {
				String getterMethodName = "getDynamicAttrOp1";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getDynamicAttrOp1", 0);
			}

			try {
				String setterMethodName = "setDynamicAttrOp1";
				// Shares the stringClass cache with every other String setter, so java.lang.String
				// is loaded once for all of them.
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setDynamicAttrOp1", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "dynamicAttrOp2DType"; like dynamicAttrOp1DType, its setter takes a
 * primitive int.
 */
public PropertyDescriptor dynamicAttrOp2DTypePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "dynamicAttrOp2DType";
		
		try {
			try {
				String getterMethodName = "getDynamicAttrOp2DType";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getDynamicAttrOp2DType", 0);
			}

			try {
				String setterMethodName = "setDynamicAttrOp2DType";
				Class[] setterParams = {int.class};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setDynamicAttrOp2DType", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "dynamicAttrOp2", String-valued like dynamicAttrOp1.
 */
public PropertyDescriptor dynamicAttrOp2PropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "dynamicAttrOp2";
		
		try {
			try {
				String getterMethodName = "getDynamicAttrOp2";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getDynamicAttrOp2", 0);
			}

			try {
				String setterMethodName = "setDynamicAttrOp2";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setDynamicAttrOp2", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound boolean property "dynamicAttrOpFlag". Its getter is named with get rather than
 * is, which the explicit three-argument constructor accepts because the methods are passed in
 * directly.
 */
public PropertyDescriptor dynamicAttrOpFlagPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "dynamicAttrOpFlag";
		
		try {
			try {
				String getterMethodName = "getDynamicAttrOpFlag";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getDynamicAttrOpFlag", 0);
			}

			try {
				String setterMethodName = "setDynamicAttrOpFlag";
				// boolean.class is the primitive type; a setter taking Boolean would match only
				// through findMethod.
				Class[] setterParams = {boolean.class};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setDynamicAttrOpFlag", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			// For a boolean property, the name-based constructor looks for isDynamicAttrOpFlag
			// before falling back to getDynamicAttrOpFlag.
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "dynamicAttrOper"; its setter takes a primitive short.
 */
public PropertyDescriptor dynamicAttrOperPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "dynamicAttrOper";
		
		try {
			try {
				String getterMethodName = "getDynamicAttrOper";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getDynamicAttrOper", 0);
			}

			try {
				String setterMethodName = "setDynamicAttrOper";
				Class[] setterParams = {short.class};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setDynamicAttrOper", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "dynamicAttr", String-valued.
 */
public PropertyDescriptor dynamicAttrPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "dynamicAttr";
		
		try {
			try {
				String getterMethodName = "getDynamicAttr";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getDynamicAttr", 0);
			}

			try {
				String setterMethodName = "setDynamicAttr";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setDynamicAttr", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "dynamicAttrValFalse", String-valued.
 */
public PropertyDescriptor dynamicAttrValFalsePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "dynamicAttrValFalse";
		
		try {
			try {
				String getterMethodName = "getDynamicAttrValFalse";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getDynamicAttrValFalse", 0);
			}

			try {
				String setterMethodName = "setDynamicAttrValFalse";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setDynamicAttrValFalse", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "dynamicAttrValTrue", String-valued.
 */
public PropertyDescriptor dynamicAttrValTruePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "dynamicAttrValTrue";
		
		try {
			try {
				String getterMethodName = "getDynamicAttrValTrue";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getDynamicAttrValTrue", 0);
			}

			try {
				String setterMethodName = "setDynamicAttrValTrue";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setDynamicAttrValTrue", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "fieldName", String-valued.
 */
public PropertyDescriptor fieldNamePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "fieldName";
		
		try {
			try {
				String getterMethodName = "getFieldName";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getFieldName", 0);
			}

			try {
				String setterMethodName = "setFieldName";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setFieldName", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

// Finds the first public method with the given name and parameter count.

public static Method findMethod(Class cls, String methodName, int argCount) {
	try {
		// getMethods returns public methods, inherited ones included, in no particular order.
		// Among overloads with equal parameter counts, which one is returned is therefore not
		// predictable.
		Method methods[] = cls.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method method = methods[i];
			// Both the parameter count and the name must match. For example, findMethod(cls,
			// "setLabel", 1) matches a one-argument setLabel but skips a two-argument one, and the
			// argument's type is never checked.
			if (method.getParameterTypes().length == argCount
					&& method.getName().equals(methodName)) {
				return method;
			}
		}
		// Null when nothing matches. Callers then hand that null to a descriptor constructor, and
		// their own catch blocks deal with what follows.
		return null;
	} catch (Throwable exc) {
		// Any failure, such as a null cls that throws NullPointerException, also yields null
		// instead of propagating.
		return null;
	}
}

/**
 * Builds the descriptor for firePropertyChange(String, Object, Object), with parameters labelled
 * propertyName, oldValue and newValue.
 */
public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "firePropertyChange";
		String paramNames[] = {"arg1", "arg2", "arg3"};
		String paramDisplayNames[] = {"propertyName", "oldValue", "newValue"};
		Method methodFirePropertyChange = null;

		try {
			// The second objectClass ternary finds the field already set by the first one, so
			// java.lang.Object is loaded at most once.
			Class[] params = { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
				objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")),
				objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))};
			methodFirePropertyChange = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			// Fallback on name and a count of 3, for when the exact (String, Object, Object)
			// overload is not public on the bean class.
			methodFirePropertyChange = findMethod(getBeanClass(), methodName, 3);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodFirePropertyChange, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodFirePropertyChange);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the bound property "fontName", String-valued.
 */
public PropertyDescriptor fontNamePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "fontName";
		
		try {
			try {
				String getterMethodName = "getFontName";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getFontName", 0);
			}

			try {
				String setterMethodName = "setFontName";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setFontName", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "fontSize". Its setter takes a String, so the getter must also return
 * String for the three-argument constructor to accept the pair.
 */
public PropertyDescriptor fontSizePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "fontSize";
		
		try {
			try {
				String getterMethodName = "getFontSize";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getFontSize", 0);
			}

			try {
				String setterMethodName = "setFontSize";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setFontSize", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "fontStyle", String-valued.
 */
public PropertyDescriptor fontStylePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "fontStyle";
		
		try {
			try {
				String getterMethodName = "getFontStyle";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getFontStyle", 0);
			}

			try {
				String setterMethodName = "setFontStyle";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setFontStyle", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "fontWeight", String-valued.
 */
public PropertyDescriptor fontWeightPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "fontWeight";
		
		try {
			try {
				String getterMethodName = "getFontWeight";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getFontWeight", 0);
			}

			try {
				String setterMethodName = "setFontWeight";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setFontWeight", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "foreColor"; like backColor, its setter takes a primitive long.
 */
public PropertyDescriptor foreColorPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "foreColor";
		
		try {
			try {
				String getterMethodName = "getForeColor";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getForeColor", 0);
			}

			try {
				String setterMethodName = "setForeColor";
				Class[] setterParams = {long.class};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setForeColor", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the descriptor for the no-argument genEntireDTC(). It follows the same empty-parameter
 * path as destroy.
 */
public MethodDescriptor genEntireDTCMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "genEntireDTC";
		String paramNames[] = {};
		String paramDisplayNames[] = {};
		Method methodgenEntireDTC = null;

		try {
			Class[] params = {};
			methodgenEntireDTC = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodgenEntireDTC = findMethod(getBeanClass(), methodName, 0);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodgenEntireDTC, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodgenEntireDTC);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the descriptor for the no-argument genRTtext().
 */
public MethodDescriptor genRTtextMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "genRTtext";
		String paramNames[] = {};
		String paramDisplayNames[] = {};
		Method methodgenRTtext = null;

		try {
			Class[] params = {};
			methodgenRTtext = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodgenRTtext = findMethod(getBeanClass(), methodName, 0);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodgenRTtext, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodgenRTtext);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Returns the superclass's BeanInfo as a one-element array so the Introspector can merge inherited
 * features with those described here, or returns null when there is none.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	Class superClass = null;
	BeanInfo superBeanInfo = null;
	
	try {
		// Goes through getBeanDescriptor. If that returned null, the resulting
		// NullPointerException lands in this catch and no additional info is reported.
		superClass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable exc) {
		return null;
	}
	
	// include the superclass bean info, if it can be introspected
	try {
		// An IntrospectionException is swallowed here without handleException, leaving
		// superBeanInfo null so the method returns null.
		superBeanInfo = Introspector.getBeanInfo(superClass);
	} catch (IntrospectionException exc) {
	}
	if (superBeanInfo != null) {
		// A single slot, because only the direct superclass's info is added; its own
		// getAdditionalBeanInfo can bring in the levels above it.
		BeanInfo[] additions = new BeanInfo[1];
		additions[0] = superBeanInfo;
		return additions;
	} else return null;
}

/**
 * Builds the descriptor for the no-argument getBackColor(), which also serves as the backColor
 * property's read method.
 */
public MethodDescriptor getBackColorMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "getBackColor";
		String paramNames[] = {};
		String paramDisplayNames[] = {};
		Method methodgetBackColor = null;

		try {
			Class[] params = {};
			methodgetBackColor = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodgetBackColor = findMethod(getBeanClass(), methodName, 0);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodgetBackColor, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodgetBackColor);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Returns the bean's class object, loading and caching it on first use.
 **/
public static Class getBeanClass() {
	// Static, so findMethod callers and the descriptor builders can all reach it. The first call
	// loads the class and later calls return the cached field. The name here must match
	// getBeanClassName and getBeanDescriptor.
	return checkboxWACClass != null ? checkboxWACClass : (checkboxWACClass = classForName("com.ibm.ebaf.wac.as400.CheckboxWAC"));
}

/**
 * Returns the bean's class name.
 **/
public static String getBeanClassName() {
	// Returns the literal name without loading or initializing the class.
	return "com.ibm.ebaf.wac.as400.CheckboxWAC";
}

public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor beanDescriptor = null;
	try {
 		// Builds a new BeanDescriptor on every call, with no customizer class. Any failure is
 		// dropped without handleException and leaves the result null, which getAdditionalBeanInfo
 		// then treats as no superclass info.
 		beanDescriptor = new BeanDescriptor(checkboxWACClass != null ? checkboxWACClass : (checkboxWACClass = classForName("com.ibm.ebaf.wac.as400.CheckboxWAC")));

	} catch (Throwable exc) {
	}
	
	return beanDescriptor;
}

public EventSetDescriptor[] getEventSetDescriptors() {
	try {
		// Only the property-change event set is published. A null from its builder becomes a null
		// element in this array rather than an empty array.
		EventSetDescriptor[] eventSetDescriptors =  { propertyChangeEventSetDescriptor() };
		return eventSetDescriptors;
	} catch (Throwable exc) {
		handleException(exc);
		return null;
	}
}

/**
 * Builds the descriptor for the no-argument getForeColor().
 */
public MethodDescriptor getForeColorMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "getForeColor";
		String paramNames[] = {};
		String paramDisplayNames[] = {};
		Method methodgetForeColor = null;

		try {
			Class[] params = {};
			methodgetForeColor = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodgetForeColor = findMethod(getBeanClass(), methodName, 0);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodgetForeColor, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodgetForeColor);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the descriptor for the no-argument getLabel(), the read method of the label property.
 */
public MethodDescriptor getLabelMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "getLabel";
		String paramNames[] = {};
		String paramDisplayNames[] = {};
		Method methodgetLabel = null;

		try {
			Class[] params = {};
			methodgetLabel = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodgetLabel = findMethod(getBeanClass(), methodName, 0);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodgetLabel, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodgetLabel);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

public MethodDescriptor[] getMethodDescriptors() {
	try {
		// Lists the 15 methods offered to tools. Each builder returns null when its method cannot
		// be described, and such a null stays in the array.
		MethodDescriptor[] methodDescriptors = { addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),  
				 destroyMethodDescriptor(),  
				 firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor(), 
				 genEntireDTCMethodDescriptor(), 
				 genRTtextMethodDescriptor(), 
				 getBackColorMethodDescriptor(), 
				 getForeColorMethodDescriptor(), 
				 getLabelMethodDescriptor(), 
				 initMethodDescriptor(), 
				 main_javalangString__MethodDescriptor(), 
				 removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(), 
				 setBackColor_longMethodDescriptor(), 
				 setForeColor_longMethodDescriptor(), 
				 setLabel_javalangStringMethodDescriptor(), 
				 writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor() 
				 };		
		return methodDescriptors;
	} catch (Throwable exc) {
		handleException(exc);
		return null;
	}
}

/**
 * Lists the 26 properties. Each builder catches its own failures, so a property that cannot be
 * resolved shows up as a null element rather than ending the list early.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		PropertyDescriptor[] properties = {
				backColorPropertyDescriptor(),
				bidiTypePropertyDescriptor(),
				colorModePropertyDescriptor(),
				dynamicAttrOp1DTypePropertyDescriptor(),
				dynamicAttrOp1PropertyDescriptor(),
				dynamicAttrOp2DTypePropertyDescriptor(),
				dynamicAttrOp2PropertyDescriptor(),
				dynamicAttrOperPropertyDescriptor(),
				dynamicAttrOpFlagPropertyDescriptor(),
				dynamicAttrPropertyDescriptor(),
				dynamicAttrValFalsePropertyDescriptor(),
				dynamicAttrValTruePropertyDescriptor(),
				fieldNamePropertyDescriptor(),
				fontNamePropertyDescriptor(),
				fontSizePropertyDescriptor(),
				fontStylePropertyDescriptor(),
				fontWeightPropertyDescriptor(),
				foreColorPropertyDescriptor(),
				labelPropertyDescriptor(),
				onBlurPropertyDescriptor(),
				onChangePropertyDescriptor(),
				onClickPropertyDescriptor(),
				onDblClickPropertyDescriptor(),
				onFocusPropertyDescriptor(),
				preSelectPropertyDescriptor(),
				valuePropertyDescriptor()
			};
		
		// The array is rebuilt on every call, so every PropertyDescriptor in it is a new object.
		return properties;		
	} catch(Throwable exc) {
	    handleException(exc);
		return null;	
	}
}

/**
 * Called by every descriptor method on failure; the exception is ignored.
 */
private void handleException(Throwable e) {
}

/**
 * Builds the descriptor for the no-argument init().
 */
public MethodDescriptor initMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "init";
		String paramNames[] = {};
		String paramDisplayNames[] = {};
		Method methodInit = null;

		try {
			Class[] params = {};
			methodInit = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodInit = findMethod(getBeanClass(), methodName, 0);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodInit, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodInit);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the bound property "label" from getLabel and setLabel(String), the same methods that
 * getLabelMethodDescriptor and setLabel_javalangStringMethodDescriptor describe separately.
 */
public PropertyDescriptor labelPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "label";
		
		try {
			try {
				String getterMethodName = "getLabel";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getLabel", 0);
			}

			try {
				String setterMethodName = "setLabel";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setLabel", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the descriptor for the static main(String[]), labelling its one parameter "args".
 */
public MethodDescriptor main_javalangString__MethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "main";
		String paramNames[] = {"arg1"};
		String paramDisplayNames[] = {"args"};
		Method methodmain = null;

		try {
			// "[Ljava.lang.String;" is the JVM binary name of String[], the form Class.forName
			// takes for array types; the plain name "java.lang.String[]" would not load.
			Class[] params = { stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))};
			methodmain = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			// Fallback to any public one-argument method named main.
			methodmain = findMethod(getBeanClass(), methodName, 1);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodmain, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodmain);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the bound property "onBlur", String-valued.
 */
public PropertyDescriptor onBlurPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "onBlur";
		
		try {
			try {
				String getterMethodName = "getOnBlur";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getOnBlur", 0);
			}

			try {
				String setterMethodName = "setOnBlur";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setOnBlur", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "onChange", String-valued.
 */
public PropertyDescriptor onChangePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "onChange";
		
		try {
			try {
				String getterMethodName = "getOnChange";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getOnChange", 0);
			}

			try {
				String setterMethodName = "setOnChange";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setOnChange", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "onClick", String-valued.
 */
public PropertyDescriptor onClickPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "onClick";
		
		try {
			try {
				String getterMethodName = "getOnClick";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getOnClick", 0);
			}

			try {
				String setterMethodName = "setOnClick";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setOnClick", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "onDblClick", String-valued.
 */
public PropertyDescriptor onDblClickPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "onDblClick";
		
		try {
			try {
				String getterMethodName = "getOnDblClick";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getOnDblClick", 0);
			}

			try {
				String setterMethodName = "setOnDblClick";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setOnDblClick", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound property "onFocus", String-valued.
 */
public PropertyDescriptor onFocusPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "onFocus";
		
		try {
			try {
				String getterMethodName = "getOnFocus";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getOnFocus", 0);
			}

			try {
				String setterMethodName = "setOnFocus";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setOnFocus", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the bound boolean property "preSelect". Its getter is named with get, and the name-based
 * fallback tries isPreSelect before getPreSelect.
 */
public PropertyDescriptor preSelectPropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "preSelect";
		
		try {
			try {
				String getterMethodName = "getPreSelect";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getPreSelect", 0);
			}

			try {
				String setterMethodName = "setPreSelect";
				// Primitive boolean; the getter must return boolean too, or the pair is rejected
				// and the fallback runs.
				Class[] setterParams = {boolean.class};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setPreSelect", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Describes the "propertyChange" event set: the listener interface PropertyChangeListener, its
 * single listener method, and the bean's add and remove registration methods.
 */
public EventSetDescriptor propertyChangeEventSetDescriptor() {		
	EventSetDescriptor eventSetDescriptor = null;
	
	try {
		// The listener method descriptor is built first. If it came back null, the array holds a
		// null and the primary constructor below may reject it, which leads to the name-based
		// fallback.
		MethodDescriptor[] listenerMethodDescriptors = { propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() };
		// Used only by the name-based fallback constructor, which looks the listener methods up by
		// these names itself.
		String[] listenerMethodNames = { "propertyChange" };
		String eventSetName = "propertyChange";
		String addListenerMethodName = "addPropertyChangeListener";
		String removeListenerMethodName = "removePropertyChangeListener";
	
		Method propertyChangeEventSetAddPropertyChangeListener = null;
		Method propertyChangeEventSetRemovePropertyChangeListener = null;
		
		try {
			Class[] addParams = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))};
			// Resolves addPropertyChangeListener with its exact listener type, with the same lazy
			// cache as the add method descriptor.
			propertyChangeEventSetAddPropertyChangeListener =  getBeanClass().getMethod(addListenerMethodName, addParams);
		} catch (Throwable exc) {
			handleException(exc);
			// Fallback to any public one-argument method of that name, parameter type unchecked.
			propertyChangeEventSetAddPropertyChangeListener = findMethod(getBeanClass(), addListenerMethodName, 1);
		}

		try {
			Class[] removeParams = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))};
			propertyChangeEventSetRemovePropertyChangeListener =  getBeanClass().getMethod(removeListenerMethodName, removeParams);
		} catch (Throwable exc) {
			handleException(exc);
			// Same one-argument fallback for the remove method.
			propertyChangeEventSetRemovePropertyChangeListener = findMethod(getBeanClass(), removeListenerMethodName, 1);
		}
		
		try {
		// The primary constructor uses the Methods already resolved above, avoiding a second
		// lookup by name.
		eventSetDescriptor = new EventSetDescriptor(
				eventSetName,
				propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), 
				listenerMethodDescriptors, 
				propertyChangeEventSetAddPropertyChangeListener, 
				propertyChangeEventSetRemovePropertyChangeListener);
		} catch (Throwable exc) {
			handleException(exc);
			// The fallback passes only names and lets the library resolve the add, remove and
			// listener methods on the bean class and listener type. If this also throws, the outer
			// catch leaves the result null.
			eventSetDescriptor = new EventSetDescriptor(getBeanClass(), eventSetName, propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), listenerMethodNames, addListenerMethodName, removeListenerMethodName);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	// Null here becomes a null element in getEventSetDescriptors' one-element array.
	return eventSetDescriptor;
}

/**
 * Describes PropertyChangeListener.propertyChange(PropertyChangeEvent). It is resolved on the
 * listener interface, not on the bean class, because it is the method listeners implement.
 */
public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "propertyChange";
		String paramNames[] = {"arg1"};
		String paramDisplayNames[] = {"evt"};
		Method methodpropertyChange = null;

		try {
			Class[] params = { propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent"))};
			// Both the parameter type and the interface are loaded lazily through their cached
			// fields before getMethod runs.
			methodpropertyChange = (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))).getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			// Fallback searches the listener interface for any public one-argument propertyChange.
			methodpropertyChange = findMethod((propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))), methodName, 1);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodpropertyChange, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodpropertyChange);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the descriptor for removePropertyChangeListener(PropertyChangeListener), the counterpart
 * of the add method descriptor.
 */
public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "removePropertyChangeListener";
		String paramNames[] = {"arg1"};
		String paramDisplayNames[] = {"listener"};
		Method methodRemovePropertyChangeListener = null;

		try {
			Class[] params = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))};
			methodRemovePropertyChangeListener = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodRemovePropertyChangeListener = findMethod(getBeanClass(), methodName, 1);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodRemovePropertyChangeListener, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodRemovePropertyChangeListener);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the descriptor for setBackColor(long), labelling its parameter "backColor". It resolves
 * the same method as the backColor property's write method.
 */
public MethodDescriptor setBackColor_longMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "setBackColor";
		String paramNames[] = {"arg1"};
		String paramDisplayNames[] = {"backColor"};
		Method methodsetBackColor = null;

		try {
			// Primitive long must match exactly; otherwise the first public one-argument
			// setBackColor found is used.
			Class[] params = { long.class};
			methodsetBackColor = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodsetBackColor = findMethod(getBeanClass(), methodName, 1);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodsetBackColor, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodsetBackColor);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the descriptor for setForeColor(long), labelling its parameter "foreColor".
 */
public MethodDescriptor setForeColor_longMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "setForeColor";
		String paramNames[] = {"arg1"};
		String paramDisplayNames[] = {"foreColor"};
		Method methodsetForeColor = null;

		try {
			Class[] params = { long.class};
			methodsetForeColor = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodsetForeColor = findMethod(getBeanClass(), methodName, 1);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodsetForeColor, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodsetForeColor);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the descriptor for setLabel(String), labelling its parameter "label".
 */
public MethodDescriptor setLabel_javalangStringMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "setLabel";
		String paramNames[] = {"arg1"};
		String paramDisplayNames[] = {"label"};
		Method methodsetLabel = null;

		try {
			Class[] params = { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
			methodsetLabel = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			methodsetLabel = findMethod(getBeanClass(), methodName, 1);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodsetLabel, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodsetLabel);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return methodDescriptor;
}

/**
 * Builds the bound property "value", String-valued.
 */
public PropertyDescriptor valuePropertyDescriptor() {
	PropertyDescriptor propertyDescriptor = null;
	try {
		Method getterMethod = null;
		Method setterMethod = null;
		
		String propertyName = "value";
		
		try {
			try {
				String getterMethodName = "getValue";
				Class[] getterParams = {};
				getterMethod = getBeanClass().getMethod(getterMethodName, getterParams);
			} catch (Throwable exc) {
				handleException(exc);
				getterMethod = findMethod(getBeanClass(), "getValue", 0);
			}

			try {
				String setterMethodName = "setValue";
				Class[] setterParams = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
				setterMethod = getBeanClass().getMethod(setterMethodName, setterParams);
			} catch (Throwable exc) {
				handleException(exc);
				setterMethod = findMethod(getBeanClass(), "setValue", 1);
			}
		
			propertyDescriptor = new PropertyDescriptor(propertyName, getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException(exc);
			propertyDescriptor = new PropertyDescriptor(propertyName, getBeanClass());
		}
		
		propertyDescriptor.setBound(true);
		
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	return propertyDescriptor;
}

/**
 * Builds the descriptor for writeContent(PrintWriter, Context), with parameters labelled "out" and
 * "context".
 */
public MethodDescriptor writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		String methodName = "writeContent";
		String paramNames[] = {"arg1", "arg2"};
		String paramDisplayNames[] = {"out", "context"};
		Method methodwriteContent = null;

		try {
			// Both parameter classes are loaded lazily. If either fails to load, the Error is
			// caught below and the two-argument fallback search runs instead.
			Class[] params = { printWriterClass != null ? printWriterClass : (printWriterClass = classForName("java.io.PrintWriter")),
				contextClass != null ? contextClass : (contextClass = classForName("com.ibm.ebaf.wac.Context"))};
			methodwriteContent = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			// Any public two-argument writeContent is accepted, whatever its parameter types.
			methodwriteContent = findMethod(getBeanClass(), methodName, 2);
		}

		try {
			ParameterDescriptor[] pds = new ParameterDescriptor[paramNames.length];
			for (int i = 0; i < pds.length; i++) {
				pds[i] = new ParameterDescriptor();
				pds[i].setName(paramNames[i]);
				pds[i].setDisplayName(paramDisplayNames[i]);
			}
			methodDescriptor = new MethodDescriptor(methodwriteContent, pds);
		} catch (Throwable exc) {
			handleException(exc);
			methodDescriptor = new MethodDescriptor(methodwriteContent);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	
	// Null only if both MethodDescriptor constructions failed, for example when no writeContent
	// method could be resolved.
	return methodDescriptor;
}
}
