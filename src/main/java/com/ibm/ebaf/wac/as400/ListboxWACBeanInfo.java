/*
 * Supplies JavaBeans introspection data for the class com.ibm.ebaf.wac.as400.ListboxWAC, which it
 * loads by name and keeps in a static field. getPropertyDescriptors and getMethodDescriptors build
 * their arrays by calling one builder per property or method. Each builder first asks reflection
 * for the exact public signature, then falls back to the first public method with the same name
 * and parameter count. Property builders then fall back once more to the naming-convention
 * PropertyDescriptor constructor. Every failure goes to handleException, which does nothing, so a
 * builder that cannot resolve anything returns null instead of throwing. getEventSetDescriptors
 * reports no events, getAdditionalBeanInfo chains the Introspector's info for the bean's
 * superclass, and the static Class caches fill lazily, so no call order is required.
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
 * Bean info describing the properties and methods of ListboxWAC.
 */
public class ListboxWACBeanInfo extends SimpleBeanInfo {
    public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";


	// Cached class lookups:
	static Class	stringClass = null;
	/**
	 * Cache for the bean class, shared by getBeanClass and getBeanDescriptor. It is filled the
	 * first time either one runs, and every descriptor builder reuses it through getBeanClass
	 * after that.
	 */
	static Class	listboxWacClass = null;
	/**
	 * Cache for the String[] class. Only the main descriptor builder fills it, from the array's
	 * binary name.
	 */
	static Class	stringArrayClass = null;
	/**
	 * Caches for the two parameter types of writeContent. That method's descriptor builder fills
	 * them together on its first call.
	 */
	static Class	printWriterClass = null;
	static Class	contextClass = null;
/**
 * Property descriptor for backColor
 */
public PropertyDescriptor backColorPropertyDescriptor() {
	// Stays null if every attempt below throws. getPropertyDescriptors then puts that null into
	// its array at this property's position.
	PropertyDescriptor aDescriptor = null;
	try {
		// Inner try: if resolving or pairing the accessors fails, control moves to the
		// naming-convention constructor in the catch instead of dropping the property.
		try {
		Object aPropertyGetter = null;                               // try 1st alt
		Method getMethod = null;
		// First attempt asks for the exact public signature with no parameters. getMethod throws
		// NoSuchMethodException when that signature is absent, and getBeanClass throws
		// NoClassDefFoundError when the bean class cannot be loaded; both end in the catch below.
		try {
			Class args[] = {};
			getMethod = getBeanClass().getMethod("getBackColor", args);
		}
		catch  (Throwable t) {
			handleException(t);
			// Second attempt matches by name and a parameter count of zero only, so the return
			// type is not checked. It returns null rather than throwing when nothing matches.
			getMethod = findMethod(getBeanClass(), "getBackColor", 0);
		}
		Object aPropertySetter = null;                               // try 1st alt
		Method setMethod = null;
		try {
			// Long.TYPE is the primitive long, so only setBackColor(long) matches exactly. A
			// setBackColor(Long) or setBackColor(int) is missed here and can only be picked up by
			// the name-and-count search below.
			Class args[] = {java.lang.Long.TYPE};
			setMethod = getBeanClass().getMethod("setBackColor", args);
		}
		catch  (Throwable t) {
			handleException(t);
			setMethod = findMethod(getBeanClass(), "setBackColor", 1);
		}
		// The constructor can throw IntrospectionException, for instance when the getter's return
		// type and the setter's parameter type disagree. That can happen after findMethod paired a
		// long getter with an int setter, and it sends control to the fallback below.
		aDescriptor = new PropertyDescriptor("backColor", getMethod, setMethod );
		}
		catch(Throwable t) {
			handleException(t);
			// The fallback derives accessor names from the property name by capitalising its first
			// letter. For "backColor" it looks for getBackColor (or isBackColor for a boolean) and
			// for setBackColor. If these are missing it throws, the outer catch runs, and the
			// method returns null.
			aDescriptor = new PropertyDescriptor("backColor", getBeanClass() );
        }
		// Reached only when some descriptor exists. Marking it bound tells builder tools that the
		// bean reports changes to backColor; nothing in this class checks that the bean really
		// does.
		aDescriptor.setBound(true);
		// The display name set here equals the programmatic name, which getDisplayName would
		// return anyway if none were set.
		aDescriptor.setDisplayName("backColor");
	}
	catch (Throwable t) {
		handleException(t);
	}
	return aDescriptor;
}
	/**
	 * Property descriptor for bidiType
	 */
	public PropertyDescriptor bidiTypePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getBidiType", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getBidiType", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// Short.TYPE is the primitive short. A setter declared with Short or int is found
				// only through findMethod, and the getter must still agree with it for the
				// three-argument constructor to succeed.
				Class args[] = {java.lang.Short.TYPE};
				setMethod = getBeanClass().getMethod("setBidiType", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setBidiType", 1);
			}
			aDescriptor = new PropertyDescriptor("bidiType", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("bidiType", getBeanClass() );
	        }
		}
		catch (Throwable t) {
			handleException(t);
		}
		// setBound is never called in this builder, unlike most of the others, so isBound()
		// reports false for bidiType.
		return aDescriptor;
	}
/**
 * Loads the named class, turning a missing class into a NoClassDefFoundError.
 */
static Class loadClass(String className) {
	try {
		// Class.forName resolves the name with this class's own loader and runs the target's
		// static initialisers on first load. An error thrown by those initialisers is not caught
		// here.
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		// Rethrowing as an Error lets the inline cache expressions call this method without a
		// throws clause. Every descriptor builder reaches it inside a catch of Throwable, so a
		// missing class becomes a failed lookup rather than an escaping exception.
		throw new NoClassDefFoundError(e.getMessage());
	}
}
	/**
	 * Property descriptor for colorMode
	 */
	public PropertyDescriptor colorModePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getColorMode", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getColorMode", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// The same short setter type as bidiType. A colorMode descriptor that cannot be
				// paired falls through to the naming-convention constructor in the same way.
				Class args[] = {java.lang.Short.TYPE};
				setMethod = getBeanClass().getMethod("setColorMode", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setColorMode", 1);
			}
			aDescriptor = new PropertyDescriptor("colorMode", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("colorMode", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for content:
	 */
	public PropertyDescriptor contentPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getContent", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getContent", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// The conditional both reads and fills stringClass, so only the first String-typed
				// builder to run actually loads java.lang.String; the later ones use the cached
				// value.
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setContent", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setContent", 1);
			}
			aDescriptor = new PropertyDescriptor("content", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("content", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for delimChar
	 */
	public PropertyDescriptor delimCharPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDelimChar", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDelimChar", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// The parameter type is String, not char. A setDelimChar(char) would therefore be
				// reached only by the name-and-count fallback.
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setDelimChar", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDelimChar", 1);
			}
			aDescriptor = new PropertyDescriptor("delimChar", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("delimChar", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Method descriptor for destroy() method.
	 */
	public MethodDescriptor destroyMethodDescriptor() {
		// Stays null if the descriptor cannot be built. getMethodDescriptors then holds a null at
		// this method's position.
		MethodDescriptor aDescriptor = null;

		try {
			Object aMethod = null;  // try 1st alt
			java.lang.reflect.Method lang_reflect_method = null;
			try {
				Class args[] = {};
				// With zero parameters the exact lookup and the count-based search describe the
				// same signature. When this lookup fails, the search below normally returns null
				// as well.
				lang_reflect_method = getBeanClass().getMethod("destroy", args);
			}
			catch (Throwable t) {
				handleException(t);
				lang_reflect_method = findMethod(getBeanClass(), "destroy", 0);
			}
			try {
				// An empty parameter list matches the zero-argument method. If lang_reflect_method
				// is null, this constructor and the fallback both throw, the outer catch absorbs
				// it, and null is returned.
				ParameterDescriptor aParamList[] = {};
				aDescriptor = new MethodDescriptor(lang_reflect_method, aParamList);
			}
			catch (Throwable t) {
				handleException(t);
				aDescriptor = new MethodDescriptor( lang_reflect_method );
			}
		}
		catch (Throwable t) {
			handleException(t);
		}

		return aDescriptor;
	}
	/**
	 * Property descriptor for dynamicAttrOp1DType
	 */
	public PropertyDescriptor dynamicAttrOp1DTypePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDynamicAttrOp1DType", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDynamicAttrOp1DType", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// Integer.TYPE is the primitive int. A setDynamicAttrOp1DType(Integer) is found
				// only by name and count, and the getter must then return a matching type for the
				// pairing below to be accepted.
				Class args[] = {java.lang.Integer.TYPE};
				setMethod = getBeanClass().getMethod("setDynamicAttrOp1DType", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDynamicAttrOp1DType", 1);
			}
			// The property name given here is what tools show and what the fallback capitalises.
			// It has to match the accessor names looked up above, or the two paths describe
			// different methods.
			aDescriptor = new PropertyDescriptor("dynamicAttrOp1DType", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("dynamicAttrOp1DType", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for dynamicAttrOp1:
	 */
	public PropertyDescriptor dynamicAttrOp1PropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDynamicAttrOp1", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDynamicAttrOp1", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// Same cached String lookup as the content builder. Once stringClass is set, this
				// expression does no class loading.
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setDynamicAttrOp1", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDynamicAttrOp1", 1);
			}
			aDescriptor = new PropertyDescriptor("dynamicAttrOp1", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("dynamicAttrOp1", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for dynamicAttrOp2DType
	 */
	public PropertyDescriptor dynamicAttrOp2DTypePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDynamicAttrOp2DType", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDynamicAttrOp2DType", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// Matches the int setter type of dynamicAttrOp1DType. Changing the bean's setter
				// type means updating this array, or the exact lookup silently gives way to the
				// name-only search.
				Class args[] = {java.lang.Integer.TYPE};
				setMethod = getBeanClass().getMethod("setDynamicAttrOp2DType", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDynamicAttrOp2DType", 1);
			}
			aDescriptor = new PropertyDescriptor("dynamicAttrOp2DType", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("dynamicAttrOp2DType", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for dynamicAttrOp2:
	 */
	public PropertyDescriptor dynamicAttrOp2PropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDynamicAttrOp2", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDynamicAttrOp2", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setDynamicAttrOp2", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDynamicAttrOp2", 1);
			}
			aDescriptor = new PropertyDescriptor("dynamicAttrOp2", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("dynamicAttrOp2", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for dynamicAttrOpFlag
	 */
	public PropertyDescriptor dynamicAttrOpFlagPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDynamicAttrOpFlag", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDynamicAttrOpFlag", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// Boolean.TYPE is the primitive boolean. A setDynamicAttrOpFlag(Boolean) is found
				// only by name and count.
				Class args[] = {java.lang.Boolean.TYPE};
				setMethod = getBeanClass().getMethod("setDynamicAttrOpFlag", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDynamicAttrOpFlag", 1);
			}
			aDescriptor = new PropertyDescriptor("dynamicAttrOpFlag", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("dynamicAttrOpFlag", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for dynamicAttrOper
	 */
	public PropertyDescriptor dynamicAttrOperPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDynamicAttrOper", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDynamicAttrOper", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// The primitive short is expected here, matching the setter types used for
				// bidiType and colorMode.
				Class args[] = {java.lang.Short.TYPE};
				setMethod = getBeanClass().getMethod("setDynamicAttrOper", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDynamicAttrOper", 1);
			}
			aDescriptor = new PropertyDescriptor("dynamicAttrOper", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("dynamicAttrOper", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for dynamicAttr:
	 */
	public PropertyDescriptor dynamicAttrPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDynamicAttr", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDynamicAttr", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setDynamicAttr", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDynamicAttr", 1);
			}
			// If the paired constructor rejects the accessors, the fallback in the catch only
			// finds them when they are named exactly getDynamicAttr and setDynamicAttr, or
			// isDynamicAttr for a boolean.
			aDescriptor = new PropertyDescriptor("dynamicAttr", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("dynamicAttr", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for dynamicAttrValFalse:
	 */
	public PropertyDescriptor dynamicAttrValFalsePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDynamicAttrValFalse", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDynamicAttrValFalse", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setDynamicAttrValFalse", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDynamicAttrValFalse", 1);
			}
			// The same String-typed setter as dynamicAttrValTrue. Each builder resolves its
			// accessors on its own, so a failure here does not affect that property.
			aDescriptor = new PropertyDescriptor("dynamicAttrValFalse", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("dynamicAttrValFalse", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for dynamicAttrValTrue:
	 */
	public PropertyDescriptor dynamicAttrValTruePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getDynamicAttrValTrue", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getDynamicAttrValTrue", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setDynamicAttrValTrue", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setDynamicAttrValTrue", 1);
			}
			aDescriptor = new PropertyDescriptor("dynamicAttrValTrue", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("dynamicAttrValTrue", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for fieldName
	 */
	public PropertyDescriptor fieldNamePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getFieldName", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getFieldName", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setFieldName", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setFieldName", 1);
			}
			// A null descriptor from this builder does not stop getPropertyDescriptors. The
			// remaining properties are still built and returned.
			aDescriptor = new PropertyDescriptor("fieldName", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("fieldName", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Find a named method with the specified number of args
	 */
	public static Method findMethod(Class clazz, String methodName, int numParams) {
	        try {
	                // getMethods returns only public methods, including inherited ones. A
	                // non-public accessor is never found here, just as the exact getMethod lookups
	                // cannot find it.
	                Method[] methodList = clazz.getMethods();
	                // Returns the first method whose name and parameter count match; parameter and
	                // return types are not compared. The order of getMethods() is unspecified, so
	                // with overloads such as setSize(int) and setSize(String) either one may come
	                // back.
	                for (int i=0; i<methodList.length; i++) {
	                        Method method = methodList[i];
	                        if (method.getParameterTypes().length == numParams &&
	                                        method.getName().equals(methodName))
	                                return method;
	                }
	        } catch (Throwable t) {}
	        // Reached both when no method matches and when the scan throws, for example with a
	        // null clazz. Callers cannot tell these two cases apart.
	        return null;
	}
	/**
	 * Property descriptor for fontName
	 */
	public PropertyDescriptor fontNamePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getFontName", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getFontName", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setFontName", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setFontName", 1);
			}
			// fontName, fontSize, fontStyle and fontWeight all take String setters, so each relies
			// on the same cached stringClass.
			aDescriptor = new PropertyDescriptor("fontName", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("fontName", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for fontSize
	 */
	public PropertyDescriptor fontSizePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getFontSize", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getFontSize", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// fontSize is set from a String, whereas size further below takes a primitive int.
				// The exact lookup fails for any other parameter type.
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setFontSize", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setFontSize", 1);
			}
			aDescriptor = new PropertyDescriptor("fontSize", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("fontSize", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for fontStyle
	 */
	public PropertyDescriptor fontStylePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getFontStyle", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getFontStyle", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setFontStyle", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setFontStyle", 1);
			}
			aDescriptor = new PropertyDescriptor("fontStyle", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("fontStyle", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for fontWeight
	 */
	public PropertyDescriptor fontWeightPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getFontWeight", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getFontWeight", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setFontWeight", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setFontWeight", 1);
			}
			aDescriptor = new PropertyDescriptor("fontWeight", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("fontWeight", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for foreColor
	 */
	public PropertyDescriptor foreColorPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getForeColor", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getForeColor", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {java.lang.Long.TYPE};
				setMethod = getBeanClass().getMethod("setForeColor", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setForeColor", 1);
			}
			// Built the same way as backColor, with a primitive long setter, but no display name
			// is set later on.
			aDescriptor = new PropertyDescriptor("foreColor", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("foreColor", getBeanClass() );
	        }
			// Bound like backColor. Because setDisplayName is not called, getDisplayName falls
			// back to "foreColor".
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Method descriptor for genEntireDTC() method.
	 */
	public MethodDescriptor genEntireDTCMethodDescriptor() {
		MethodDescriptor aDescriptor = null;

		try {
			Object aMethod = null;  // try 1st alt
			java.lang.reflect.Method lang_reflect_method = null;
			try {
				Class args[] = {};
				// A public no-argument genEntireDTC is required. An overload with parameters is
				// ignored by both this lookup and the zero-count search.
				lang_reflect_method = getBeanClass().getMethod("genEntireDTC", args);
			}
			catch (Throwable t) {
				handleException(t);
				lang_reflect_method = findMethod(getBeanClass(), "genEntireDTC", 0);
			}
			try {
				ParameterDescriptor aParamList[] = {};
				// The same construction as the destroy descriptor. If both lookups returned null,
				// both constructors throw and this method returns null.
				aDescriptor = new MethodDescriptor(lang_reflect_method, aParamList);
			}
			catch (Throwable t) {
				handleException(t);
				aDescriptor = new MethodDescriptor( lang_reflect_method );
			}
		}
		catch (Throwable t) {
			handleException(t);
		}

		return aDescriptor;
	}
	/**
	 * Method descriptor for genRTtext() method.
	 */
	public MethodDescriptor genRTtextMethodDescriptor() {
		MethodDescriptor aDescriptor = null;

		try {
			Object aMethod = null;  // try 1st alt
			java.lang.reflect.Method lang_reflect_method = null;
			try {
				Class args[] = {};
				// A public no-argument genRTtext is required, just as for genEntireDTC.
				lang_reflect_method = getBeanClass().getMethod("genRTtext", args);
			}
			catch (Throwable t) {
				handleException(t);
				lang_reflect_method = findMethod(getBeanClass(), "genRTtext", 0);
			}
			try {
				ParameterDescriptor aParamList[] = {};
				aDescriptor = new MethodDescriptor(lang_reflect_method, aParamList);
			}
			catch (Throwable t) {
				handleException(t);
				aDescriptor = new MethodDescriptor( lang_reflect_method );
			}
		}
		catch (Throwable t) {
			handleException(t);
		}

		return aDescriptor;
	}
/**
 * 
 * Return additional BeanInfo objects - here we return the superclass BeanInfo
 * Returns null if the superclass is not valid.
 * @return BeanInfo[]
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo parentBI = null;
	Class superClass;
	try {
		// Going through getBeanDescriptor means that when the bean class cannot be loaded the
		// descriptor is null, the chained call throws NullPointerException, and this method
		// returns null.
		superClass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable t) {
		return null;
	}
	try {
		// The Introspector builds and caches the BeanInfo for the superclass. Returning it here
		// lets the inherited properties and methods be merged with the ones this class declares.
		parentBI = Introspector.getBeanInfo(superClass);
	} catch(IntrospectionException e) {
		// A failed introspection is treated like having no superclass info. The method returns
		// null, so only this class's own descriptors are used.
		parentBI = null;
	}
	if (parentBI != null)
		return new BeanInfo[] {parentBI};

	return null;
}
/**
 * Return a class representing the Bean itself.
 */
public static Class getBeanClass() {
	// Loads ListboxWAC by name on the first call and stores it in the shared cache; later calls
	// return the cached Class. The name must stay in step with getBeanClassName and with the copy
	// in getBeanDescriptor.
	return (listboxWacClass != null) ? listboxWacClass : (listboxWacClass = ListboxWACBeanInfo.loadClass("com.ibm.ebaf.wac.as400.ListboxWAC"));
}
/**
 * Return the name of the Bean Class as a String.
 */
public static String getBeanClassName() {
	// Must name the same class that getBeanClass and getBeanDescriptor load, or callers will see
	// two different bean classes.
	return "com.ibm.ebaf.wac.as400.ListboxWAC";
}
/**
 * Return a BeanDescriptor providing overall behavior for this bean.
 */
public java.beans.BeanDescriptor getBeanDescriptor() {
	java.beans.BeanDescriptor aDescriptor = null;
	try {
		// Repeats the cache-or-load expression from getBeanClass, so either method may be the one
		// that fills listboxWacClass first.
		aDescriptor = new BeanDescriptor((listboxWacClass != null) ? listboxWacClass : (listboxWacClass = ListboxWACBeanInfo.loadClass("com.ibm.ebaf.wac.as400.ListboxWAC")));
	}
	catch ( Throwable t ) {}
	// Null when the bean class cannot be loaded, because the empty catch above swallows the error.
	// getAdditionalBeanInfo relies on this to return null.
	return aDescriptor;
}
/**
 * Return a list of descriptors describing the events fired by this bean.
 */
public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
	try {
		// A non-null empty array tells the Introspector that the bean has no event sets, so it
		// does not search for listener registration methods by reflection. Returning null would
		// ask for that search.
		EventSetDescriptor aDescriptor[] = {};
		return aDescriptor;
	}
	catch ( Throwable t ) {
		handleException(t);
		return null;
	}	
}
/**
 * Return a list of descriptors describing the methods used by this bean.
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() {
	try {
		// Each builder catches its own failures, so the array returned here has one entry per
		// listed builder in this order, and an entry is null when its method could not be
		// described. An explicit list means these methods are reported for this class instead of
		// every public method found by reflection.
		MethodDescriptor aDescriptor[] = { 
			destroyMethodDescriptor(), 
			genEntireDTCMethodDescriptor(), 
			genRTtextMethodDescriptor(), 
			initMethodDescriptor(), 
			main_javalangString__MethodDescriptor(), 
			writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor()
		};
		return aDescriptor;
	}
	catch ( Throwable t ) {
		handleException(t);
		return null;
	}	
}
	/**
	 * Return a list of descriptors describing the properties exposed by this bean.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// Builders never throw, so one property that cannot be described does not hide the
			// others; it only leaves a null at its position. Adding a property requires both a
			// builder method and an entry in this array.
			PropertyDescriptor aDescriptor[] = { 
				backColorPropertyDescriptor(), 
				bidiTypePropertyDescriptor(), 
				colorModePropertyDescriptor(), 
				contentPropertyDescriptor(), 
				delimCharPropertyDescriptor(), 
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
				multiSelectPropertyDescriptor(), 
				onBlurPropertyDescriptor(), 
				onChangePropertyDescriptor(), 
				onFocusPropertyDescriptor(), 
				sizePropertyDescriptor(), 
				valuePropertyDescriptor()
			};
			return aDescriptor;
		}
		catch ( Throwable t ) {
			handleException(t);
			return null;
		}	
	}
/**
 * Ignores the given exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
	/**
	 * Method descriptor for init() method.
	 */
	public MethodDescriptor initMethodDescriptor() {
		MethodDescriptor aDescriptor = null;

		try {
			Object aMethod = null;  // try 1st alt
			java.lang.reflect.Method lang_reflect_method = null;
			try {
				Class args[] = {};
				// A public no-argument init, described with an empty parameter list exactly like
				// destroy.
				lang_reflect_method = getBeanClass().getMethod("init", args);
			}
			catch (Throwable t) {
				handleException(t);
				lang_reflect_method = findMethod(getBeanClass(), "init", 0);
			}
			try {
				ParameterDescriptor aParamList[] = {};
				aDescriptor = new MethodDescriptor(lang_reflect_method, aParamList);
			}
			catch (Throwable t) {
				handleException(t);
				aDescriptor = new MethodDescriptor( lang_reflect_method );
			}
		}
		catch (Throwable t) {
			handleException(t);
		}

		return aDescriptor;
	}
	/**
	 * Method descriptor for main() method.
	 */
	public MethodDescriptor main_javalangString__MethodDescriptor() {
		MethodDescriptor aDescriptor = null;

		try {
			Object aMethod = null;  // try 1st alt
			java.lang.reflect.Method lang_reflect_method = null;
			try {
				// The binary name "[Ljava.lang.String;" makes Class.forName return the String[]
				// class, so the exact lookup targets main(String[]).
				Class args[] = {stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))};
				lang_reflect_method = getBeanClass().getMethod("main", args);
			}
			catch (Throwable t) {
				handleException(t);
				// The fallback accepts any public one-argument method named main, whatever its
				// parameter type.
				lang_reflect_method = findMethod(getBeanClass(), "main", 1);
			}
			try {
				// A parameter descriptor carries a fixed name and a separate display name, here
				// "arg1" shown as "args". getDisplayName returns the display name.
				ParameterDescriptor arg1ParamDescriptor = new ParameterDescriptor();
				arg1ParamDescriptor.setName("arg1");
				arg1ParamDescriptor.setDisplayName("args");
				ParameterDescriptor aParamList[] = { 
					arg1ParamDescriptor };
				// The list holds one entry because main takes one parameter. If the constructor
				// throws, the catch rebuilds the descriptor without parameter information.
				aDescriptor = new MethodDescriptor( lang_reflect_method, aParamList );
			}
			catch (Throwable t) {
				handleException(t);
				aDescriptor = new MethodDescriptor( lang_reflect_method );
			}
		}
		catch (Throwable t) {
			handleException(t);
		}

		return aDescriptor;
	}
	/**
	 * Property descriptor for multiSelect
	 */
	public PropertyDescriptor multiSelectPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getMultiSelect", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getMultiSelect", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// Primitive boolean again. The getter is looked up only as getMultiSelect by both
				// attempts.
				Class args[] = {java.lang.Boolean.TYPE};
				setMethod = getBeanClass().getMethod("setMultiSelect", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setMultiSelect", 1);
			}
			aDescriptor = new PropertyDescriptor("multiSelect", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				// For a boolean property this constructor can also accept isMultiSelect as the
				// getter, which neither lookup above tries.
				aDescriptor = new PropertyDescriptor("multiSelect", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for onBlur:
	 */
	public PropertyDescriptor onBlurPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getOnBlur", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getOnBlur", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// Same cached String lookup. The three event-handler properties onBlur, onChange
				// and onFocus all take String setters.
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setOnBlur", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setOnBlur", 1);
			}
			aDescriptor = new PropertyDescriptor("onBlur", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("onBlur", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for onChange
	 */
	public PropertyDescriptor onChangePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getOnChange", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getOnChange", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setOnChange", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setOnChange", 1);
			}
			// A bean that offers only one of getOnChange and setOnChange can still get a read-only
			// or write-only descriptor here, as long as the constructor accepts the missing
			// accessor being null.
			aDescriptor = new PropertyDescriptor("onChange", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("onChange", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for onFocus
	 */
	public PropertyDescriptor onFocusPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getOnFocus", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getOnFocus", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				setMethod = getBeanClass().getMethod("setOnFocus", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setOnFocus", 1);
			}
			// Marked bound below, like every property in this class except bidiType.
			aDescriptor = new PropertyDescriptor("onFocus", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("onFocus", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for size
	 */
	public PropertyDescriptor sizePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getSize", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getSize", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				// Integer.TYPE selects setSize(int). Because the bean class's public methods
				// include inherited ones, a getSize or setSize from a superclass also counts as a
				// match.
				Class args[] = {java.lang.Integer.TYPE};
				setMethod = getBeanClass().getMethod("setSize", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setSize", 1);
			}
			aDescriptor = new PropertyDescriptor("size", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("size", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Property descriptor for value
	 */
	public PropertyDescriptor valuePropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
			Object aPropertyGetter = null;                               // try 1st alt
			Method getMethod = null;
			try {
				Class args[] = {};
				getMethod = getBeanClass().getMethod("getValue", args);
			}
			catch  (Throwable t) {
				handleException(t);
				getMethod = findMethod(getBeanClass(), "getValue", 0);
			}
			Object aPropertySetter = null;                               // try 1st alt
			Method setMethod = null;
			try {
				Class args[] = {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
				// value takes a String setter. As with every builder here, if the getter's return
				// type differs, the paired constructor is expected to reject it.
				setMethod = getBeanClass().getMethod("setValue", args);
			}
			catch  (Throwable t) {
				handleException(t);
				setMethod = findMethod(getBeanClass(), "setValue", 1);
			}
			aDescriptor = new PropertyDescriptor("value", getMethod, setMethod );
			}
			catch(Throwable t) {
				handleException(t);
				aDescriptor = new PropertyDescriptor("value", getBeanClass() );
	        }
			aDescriptor.setBound(true);
		}
		catch (Throwable t) {
			handleException(t);
		}
		return aDescriptor;
	}
	/**
	 * Method descriptor for writeContent() method.
	 */
	public MethodDescriptor writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor() {
		MethodDescriptor aDescriptor = null;

		try {
			Object aMethod = null;  // try 1st alt
			java.lang.reflect.Method lang_reflect_method = null;
			try {
				// Both parameter classes are cached lazily. If com.ibm.ebaf.wac.Context is
				// missing, loadClass throws NoClassDefFoundError and the count-based search below
				// runs instead.
				Class args[] = {printWriterClass != null ? printWriterClass : (printWriterClass = loadClass("java.io.PrintWriter")), contextClass != null ? contextClass : (contextClass = loadClass("com.ibm.ebaf.wac.Context"))};
				lang_reflect_method = getBeanClass().getMethod("writeContent", args);
			}
			catch (Throwable t) {
				handleException(t);
				// Two is the parameter count of writeContent(PrintWriter, Context). The search
				// accepts any public two-argument writeContent, whatever its parameter types.
				lang_reflect_method = findMethod(getBeanClass(), "writeContent", 2);
			}
			try {
				// The descriptors are listed in parameter order: arg1 is shown as out for the
				// first parameter and arg2 as context for the second.
				ParameterDescriptor arg1ParamDescriptor = new ParameterDescriptor();
				arg1ParamDescriptor.setName("arg1");
				arg1ParamDescriptor.setDisplayName("out");
				ParameterDescriptor arg2ParamDescriptor = new ParameterDescriptor();
				arg2ParamDescriptor.setName("arg2");
				arg2ParamDescriptor.setDisplayName("context");
				ParameterDescriptor aParamList[] = { 
					arg1ParamDescriptor, arg2ParamDescriptor };
				aDescriptor = new MethodDescriptor( lang_reflect_method, aParamList );
			}
			catch (Throwable t) {
				handleException(t);
				// Without parameter descriptors the MethodDescriptor still describes the method,
				// only without display names for its parameters.
				aDescriptor = new MethodDescriptor( lang_reflect_method );
			}
		}
		catch (Throwable t) {
			handleException(t);
		}

		return aDescriptor;
	}
}
