/*
 * Describes the EntryfieldWAC bean class to java.beans introspection by supplying a bean
 * descriptor, one property descriptor per get/set pair, method descriptors for no-argument destroy
 * and init, an empty event list, and the superclass's BeanInfo as additional info. The bean class
 * and java.lang.String are loaded by name on first use and cached in two static fields that every
 * lookup shares. Each property method tries the exact public signature, then a search by name and
 * argument count, then the naming-convention constructor, and returns null if all three fail.
 * handleException discards every error on the way, so a missing accessor gives a weaker or null
 * descriptor instead of an exception.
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
 * Extends SimpleBeanInfo, so any BeanInfo method not overridden here keeps the base class's
 * default answer.
 */
public class EntryfieldWACBeanInfo extends SimpleBeanInfo {
	public static final String Copyright =  "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";	
	/**
	 * Cached Class for java.lang.String; it is null until the first String-typed setter lookup
	 * fills it through the assignment inside the ternary in those methods.
	 */
	static Class stringClass;
	/**
	 * Cached bean class, filled on first call by getBeanClass or getBeanDescriptor; every
	 * descriptor method reads it through getBeanClass.
	 */
	static Class entryfieldWACClass;

	/**
	 * Builds the bound "alignment" descriptor, whose setter is expected to take a String. There
	 * are three tiers: an exact getMethod lookup, then findMethod by name and argument count, then
	 * PropertyDescriptor(name, beanClass), which derives the accessor names by convention. If even
	 * the last tier throws, the outer catch leaves the result null.
	 */
	public PropertyDescriptor alignmentPropertyDescriptor() {
		PropertyDescriptor alignmentPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					// getMethod matches only a public method with exactly this parameter list,
					// here none; a NoSuchMethodException goes to the catch below.
					getterMethod = getBeanClass().getMethod( "getAlignment", getterMethodParms);
				} catch (Throwable e) {
					// handleException is empty, so the failure is dropped and the fallback search
					// alone decides the getter.
					handleException(e);
					// findMethod ignores parameter types and returns null when no zero-argument
					// getAlignment exists; that null is passed on to the constructor as the read
					// method.
					getterMethod = findMethod( getBeanClass(), "getAlignment", 0);
				}

				Method setterMethod = null;
				try {
					// The ternary loads String only once; its assignment is what fills stringClass
					// for every later String setter in this class.
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					// Looks for setAlignment(String) exactly; a setter declared with another
					// parameter type misses here and is picked up by the arity search below.
					setterMethod = getBeanClass().getMethod( "setAlignment",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					// Only arity is checked, so if the bean had two one-argument setAlignment
					// overloads, whichever getMethods lists first would be taken.
					setterMethod = findMethod( getBeanClass(), "setAlignment", 1);
				}

				// This constructor checks that the getter's return type and the setter's parameter
				// type agree; a mismatch throws and control drops to the convention-based retry.
				alignmentPropertyDescriptor = new PropertyDescriptor( "alignment", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				// Retry in which java.beans finds the accessors itself: for "alignment" it looks
				// for isAlignment or getAlignment and for setAlignment on the bean class.
				alignmentPropertyDescriptor = new PropertyDescriptor( "alignment", getBeanClass());
			}
			// Declares that changes are reported as property change events; this line is skipped
			// when both constructors failed, because the exception jumps straight to the outer
			// catch.
			alignmentPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		// Null only when both constructor attempts threw, for example when the bean class cannot
		// be loaded at all.
		return alignmentPropertyDescriptor;
	}

	/**
	 * Bound "autoSelect" descriptor built like alignment, except that the exact setter search asks
	 * for a primitive boolean parameter.
	 */
	public PropertyDescriptor autoSelectPropertyDescriptor() {
		PropertyDescriptor autoSelectPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getAutoSelect", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getAutoSelect", 0);
				}

				Method setterMethod = null;
				try {
					// boolean.class is the primitive type, not java.lang.Boolean, so a
					// setAutoSelect(Boolean) misses getMethod and is found only by the
					// one-argument name search.
					Class[] setterMethodParms = new Class[]
					{
						boolean.class
					};
					setterMethod = getBeanClass().getMethod( "setAutoSelect",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setAutoSelect", 1);
				}

				autoSelectPropertyDescriptor = new PropertyDescriptor( "autoSelect", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				autoSelectPropertyDescriptor = new PropertyDescriptor( "autoSelect", getBeanClass());
			}
			autoSelectPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return autoSelectPropertyDescriptor;
	}

	/**
	 * Bound "backColor" descriptor whose exact setter lookup wants a long. Example: if the bean
	 * declared setBackColor(int), getMethod fails, findMethod still returns that setter, and the
	 * constructor then accepts the pair only if getBackColor also returns int.
	 */
	public PropertyDescriptor backColorPropertyDescriptor() {
		PropertyDescriptor backColorPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getBackColor", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getBackColor", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						long.class
					};
					setterMethod = getBeanClass().getMethod( "setBackColor",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setBackColor", 1);
				}

				backColorPropertyDescriptor = new PropertyDescriptor( "backColor", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				backColorPropertyDescriptor = new PropertyDescriptor( "backColor", getBeanClass());
			}
			backColorPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return backColorPropertyDescriptor;
	}

	/**
	 * Builds the "bidiType" descriptor with a short setter; unlike most properties here, this
	 * method never calls setBound(true).
	 */
	public PropertyDescriptor bidiTypePropertyDescriptor() {
		PropertyDescriptor bidiTypePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getBidiType", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getBidiType", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						short.class
					};
					setterMethod = getBeanClass().getMethod( "setBidiType",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setBidiType", 1);
				}

				bidiTypePropertyDescriptor = new PropertyDescriptor( "bidiType", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				// No setBound call follows, so the descriptor keeps whatever bound flag the
				// constructor gave it.
				bidiTypePropertyDescriptor = new PropertyDescriptor( "bidiType", getBeanClass());
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return bidiTypePropertyDescriptor;
	}

	/**
	 * Builds the "bidiValue" descriptor with an int setter and, like bidiType, makes no setBound
	 * call; the exact, arity and convention lookups are unchanged.
	 */
	public PropertyDescriptor bidiValuePropertyDescriptor() {
		PropertyDescriptor bidiValuePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getBidiValue", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getBidiValue", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setBidiValue",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setBidiValue", 1);
				}

				bidiValuePropertyDescriptor = new PropertyDescriptor( "bidiValue", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				bidiValuePropertyDescriptor = new PropertyDescriptor( "bidiValue", getBeanClass());
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return bidiValuePropertyDescriptor;
	}

	/**
	 * Bound "capslock" descriptor with a primitive boolean setter. The name has a lowercase l, so
	 * the convention retry looks for isCapslock or getCapslock and setCapslock, never getCapsLock.
	 */
	public PropertyDescriptor capslockPropertyDescriptor() {
		PropertyDescriptor capslockPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getCapslock", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getCapslock", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						boolean.class
					};
					setterMethod = getBeanClass().getMethod( "setCapslock",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setCapslock", 1);
				}

				capslockPropertyDescriptor = new PropertyDescriptor( "capslock", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				capslockPropertyDescriptor = new PropertyDescriptor( "capslock", getBeanClass());
			}
			capslockPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return capslockPropertyDescriptor;
	}

	/**
	 * Loads a class by its full name with Class.forName, which resolves through the loader of this
	 * BeanInfo class. The checked ClassNotFoundException becomes NoClassDefFoundError, an Error,
	 * so the ternary initialisers can call this without a throws clause and the callers' catch
	 * (Throwable) blocks still absorb it.
	 */
	static Class loadClass( String name) {
		try {
			return Class.forName( name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError( e.getMessage());
		}
	}

	/**
	 * Bound "colorMode" descriptor; the exact setter lookup wants a short, the same parameter type
	 * as the bidiType setter.
	 */
	public PropertyDescriptor colorModePropertyDescriptor() {
		PropertyDescriptor colorModePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getColorMode", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getColorMode", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						short.class
					};
					setterMethod = getBeanClass().getMethod( "setColorMode",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setColorMode", 1);
				}

				colorModePropertyDescriptor = new PropertyDescriptor( "colorMode", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				colorModePropertyDescriptor = new PropertyDescriptor( "colorMode", getBeanClass());
			}
			colorModePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return colorModePropertyDescriptor;
	}

	/**
	 * Bound "columns" descriptor with an int setter, resolved through the same exact, arity and
	 * naming-convention tiers.
	 */
	public PropertyDescriptor columnsPropertyDescriptor() {
		PropertyDescriptor columnsPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getColumns", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getColumns", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setColumns",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setColumns", 1);
				}

				columnsPropertyDescriptor = new PropertyDescriptor( "columns", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				columnsPropertyDescriptor = new PropertyDescriptor( "columns", getBeanClass());
			}
			columnsPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return columnsPropertyDescriptor;
	}

	/**
	 * Bound "dataType" descriptor with an int setter; if getDataType were absent, findMethod would
	 * return null and that null would go to the constructor as the getter.
	 */
	public PropertyDescriptor dataTypePropertyDescriptor() {
		PropertyDescriptor dataTypePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDataType", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDataType", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setDataType",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDataType", 1);
				}

				dataTypePropertyDescriptor = new PropertyDescriptor( "dataType", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dataTypePropertyDescriptor = new PropertyDescriptor( "dataType", getBeanClass());
			}
			dataTypePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dataTypePropertyDescriptor;
	}

	/**
	 * Bound "decimalPos" descriptor with an int setter. Like every property method here it builds
	 * a new descriptor on each call; only the two Class fields are cached.
	 */
	public PropertyDescriptor decimalPosPropertyDescriptor() {
		PropertyDescriptor decimalPosPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDecimalPos", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDecimalPos", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setDecimalPos",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDecimalPos", 1);
				}

				decimalPosPropertyDescriptor = new PropertyDescriptor( "decimalPos", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				decimalPosPropertyDescriptor = new PropertyDescriptor( "decimalPos", getBeanClass());
			}
			decimalPosPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return decimalPosPropertyDescriptor;
	}

	/**
	 * Wraps the bean's public no-argument destroy method as a MethodDescriptor with an empty
	 * parameter-descriptor list. Lookup tries getMethod and then findMethod with zero arguments;
	 * creation tries the two-argument constructor and then the one-argument one. A throw that
	 * escapes both returns null, which then becomes the first element of getMethodDescriptors'
	 * array.
	 */
	public MethodDescriptor destroyMethodDescriptor() {
		MethodDescriptor destroyMethodDescriptor;
		try {
			// Assigned inside the try, because the catch returns; the variable is then definitely
			// set on the only path that reaches the final return.
			destroyMethodDescriptor = null;
	
			Method destroyMethod = null;
			try {
				Class[] destroyMethodParms = new Class[]
				{ // empty
				};
				destroyMethod = getBeanClass().getMethod( "destroy", destroyMethodParms);
			} catch (Throwable e) {
				handleException(e);
				destroyMethod = findMethod( getBeanClass(), "destroy", 0);
			}
	
			try {
				ParameterDescriptor[] destroyMethodParmDescriptors = new ParameterDescriptor[]
				{ // empty
				};
				// The empty ParameterDescriptor array matches destroy taking no arguments.
				destroyMethodDescriptor = new MethodDescriptor( destroyMethod, destroyMethodParmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				// Fallback without parameter descriptors; if this throws as well, the outer catch
				// returns null.
				destroyMethodDescriptor = new MethodDescriptor( destroyMethod);
			}
		} catch (Throwable e) {
			handleException(e);
			// Returning null instead of rethrowing keeps one failed method from costing
			// getMethodDescriptors its whole array.
			return null;
		}
		return destroyMethodDescriptor;
	}

	/**
	 * Bound "dynamicAttrOp1DType" descriptor with an int setter. It is resolved separately from
	 * dynamicAttrOp1, so a failed lookup in one does not affect the other.
	 */
	public PropertyDescriptor dynamicAttrOp1DTypePropertyDescriptor() {
		PropertyDescriptor dynamicAttrOp1DTypePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDynamicAttrOp1DType", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDynamicAttrOp1DType", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setDynamicAttrOp1DType",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDynamicAttrOp1DType", 1);
				}

				dynamicAttrOp1DTypePropertyDescriptor = new PropertyDescriptor( "dynamicAttrOp1DType", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dynamicAttrOp1DTypePropertyDescriptor = new PropertyDescriptor( "dynamicAttrOp1DType", getBeanClass());
			}
			dynamicAttrOp1DTypePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dynamicAttrOp1DTypePropertyDescriptor;
	}

	/**
	 * Bound "dynamicAttrOp1" descriptor whose exact setter lookup wants a String, taken from the
	 * shared stringClass cache.
	 */
	public PropertyDescriptor dynamicAttrOp1PropertyDescriptor() {
		PropertyDescriptor dynamicAttrOp1PropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDynamicAttrOp1", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDynamicAttrOp1", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setDynamicAttrOp1",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDynamicAttrOp1", 1);
				}

				dynamicAttrOp1PropertyDescriptor = new PropertyDescriptor( "dynamicAttrOp1", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dynamicAttrOp1PropertyDescriptor = new PropertyDescriptor( "dynamicAttrOp1", getBeanClass());
			}
			dynamicAttrOp1PropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dynamicAttrOp1PropertyDescriptor;
	}

	/**
	 * Bound "dynamicAttrOp2DType" descriptor with an int setter, resolved through the same three
	 * tiers as its Op1 counterpart.
	 */
	public PropertyDescriptor dynamicAttrOp2DTypePropertyDescriptor() {
		PropertyDescriptor dynamicAttrOp2DTypePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDynamicAttrOp2DType", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDynamicAttrOp2DType", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setDynamicAttrOp2DType",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDynamicAttrOp2DType", 1);
				}

				dynamicAttrOp2DTypePropertyDescriptor = new PropertyDescriptor( "dynamicAttrOp2DType", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dynamicAttrOp2DTypePropertyDescriptor = new PropertyDescriptor( "dynamicAttrOp2DType", getBeanClass());
			}
			dynamicAttrOp2DTypePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dynamicAttrOp2DTypePropertyDescriptor;
	}

	/**
	 * Bound "dynamicAttrOp2" descriptor with a String setter; the convention retry looks for
	 * getDynamicAttrOp2 or isDynamicAttrOp2 and setDynamicAttrOp2.
	 */
	public PropertyDescriptor dynamicAttrOp2PropertyDescriptor() {
		PropertyDescriptor dynamicAttrOp2PropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDynamicAttrOp2", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDynamicAttrOp2", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setDynamicAttrOp2",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDynamicAttrOp2", 1);
				}

				dynamicAttrOp2PropertyDescriptor = new PropertyDescriptor( "dynamicAttrOp2", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dynamicAttrOp2PropertyDescriptor = new PropertyDescriptor( "dynamicAttrOp2", getBeanClass());
			}
			dynamicAttrOp2PropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dynamicAttrOp2PropertyDescriptor;
	}

	/**
	 * Bound "dynamicAttrOpFlag" descriptor; the exact setter lookup wants a primitive boolean, so
	 * a Boolean setter falls to the arity search.
	 */
	public PropertyDescriptor dynamicAttrOpFlagPropertyDescriptor() {
		PropertyDescriptor dynamicAttrOpFlagPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDynamicAttrOpFlag", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDynamicAttrOpFlag", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						boolean.class
					};
					setterMethod = getBeanClass().getMethod( "setDynamicAttrOpFlag",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDynamicAttrOpFlag", 1);
				}

				dynamicAttrOpFlagPropertyDescriptor = new PropertyDescriptor( "dynamicAttrOpFlag", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dynamicAttrOpFlagPropertyDescriptor = new PropertyDescriptor( "dynamicAttrOpFlag", getBeanClass());
			}
			dynamicAttrOpFlagPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dynamicAttrOpFlagPropertyDescriptor;
	}

	/**
	 * Bound "dynamicAttrOper" descriptor with a short setter; getPropertyDescriptors lists it
	 * before dynamicAttrOpFlag even though it is declared after.
	 */
	public PropertyDescriptor dynamicAttrOperPropertyDescriptor() {
		PropertyDescriptor dynamicAttrOperPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDynamicAttrOper", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDynamicAttrOper", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						short.class
					};
					setterMethod = getBeanClass().getMethod( "setDynamicAttrOper",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDynamicAttrOper", 1);
				}

				dynamicAttrOperPropertyDescriptor = new PropertyDescriptor( "dynamicAttrOper", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dynamicAttrOperPropertyDescriptor = new PropertyDescriptor( "dynamicAttrOper", getBeanClass());
			}
			dynamicAttrOperPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dynamicAttrOperPropertyDescriptor;
	}

	/**
	 * Bound "dynamicAttr" descriptor with a String setter. Its accessor names are prefixes of the
	 * Op and Val properties, but getMethod and findMethod both compare whole names, so
	 * getDynamicAttrOp1 is never mistaken for getDynamicAttr.
	 */
	public PropertyDescriptor dynamicAttrPropertyDescriptor() {
		PropertyDescriptor dynamicAttrPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDynamicAttr", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDynamicAttr", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setDynamicAttr",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDynamicAttr", 1);
				}

				dynamicAttrPropertyDescriptor = new PropertyDescriptor( "dynamicAttr", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dynamicAttrPropertyDescriptor = new PropertyDescriptor( "dynamicAttr", getBeanClass());
			}
			dynamicAttrPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dynamicAttrPropertyDescriptor;
	}

	/**
	 * Bound "dynamicAttrValFalse" descriptor with a String setter, built in the same way as
	 * dynamicAttrValTrue below.
	 */
	public PropertyDescriptor dynamicAttrValFalsePropertyDescriptor() {
		PropertyDescriptor dynamicAttrValFalsePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDynamicAttrValFalse", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDynamicAttrValFalse", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setDynamicAttrValFalse",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDynamicAttrValFalse", 1);
				}

				dynamicAttrValFalsePropertyDescriptor = new PropertyDescriptor( "dynamicAttrValFalse", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dynamicAttrValFalsePropertyDescriptor = new PropertyDescriptor( "dynamicAttrValFalse", getBeanClass());
			}
			dynamicAttrValFalsePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dynamicAttrValFalsePropertyDescriptor;
	}

	/**
	 * Bound "dynamicAttrValTrue" descriptor with a String setter; a failure here leaves a null at
	 * its place in the property array and does not affect the others.
	 */
	public PropertyDescriptor dynamicAttrValTruePropertyDescriptor() {
		PropertyDescriptor dynamicAttrValTruePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getDynamicAttrValTrue", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getDynamicAttrValTrue", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setDynamicAttrValTrue",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setDynamicAttrValTrue", 1);
				}

				dynamicAttrValTruePropertyDescriptor = new PropertyDescriptor( "dynamicAttrValTrue", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				dynamicAttrValTruePropertyDescriptor = new PropertyDescriptor( "dynamicAttrValTrue", getBeanClass());
			}
			dynamicAttrValTruePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return dynamicAttrValTruePropertyDescriptor;
	}

	/**
	 * Bound "editParam" descriptor with a String setter, resolved by exact signature, then by name
	 * and one argument, then by convention.
	 */
	public PropertyDescriptor editParamPropertyDescriptor() {
		PropertyDescriptor editParamPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getEditParam", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getEditParam", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setEditParam",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setEditParam", 1);
				}

				editParamPropertyDescriptor = new PropertyDescriptor( "editParam", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				editParamPropertyDescriptor = new PropertyDescriptor( "editParam", getBeanClass());
			}
			editParamPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return editParamPropertyDescriptor;
	}

	/**
	 * Bound "editType" descriptor with an int setter; a setEditType(short) would miss getMethod,
	 * be found by arity, and then pass the constructor only if getEditType returns short.
	 */
	public PropertyDescriptor editTypePropertyDescriptor() {
		PropertyDescriptor editTypePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getEditType", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getEditType", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setEditType",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setEditType", 1);
				}

				editTypePropertyDescriptor = new PropertyDescriptor( "editType", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				editTypePropertyDescriptor = new PropertyDescriptor( "editType", getBeanClass());
			}
			editTypePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return editTypePropertyDescriptor;
	}

	/**
	 * Bound "fieldLength" descriptor with an int setter, looked up through the same three tiers.
	 */
	public PropertyDescriptor fieldLengthPropertyDescriptor() {
		PropertyDescriptor fieldLengthPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getFieldLength", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getFieldLength", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setFieldLength",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setFieldLength", 1);
				}

				fieldLengthPropertyDescriptor = new PropertyDescriptor( "fieldLength", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				fieldLengthPropertyDescriptor = new PropertyDescriptor( "fieldLength", getBeanClass());
			}
			fieldLengthPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return fieldLengthPropertyDescriptor;
	}

	/**
	 * Builds the "fieldName" descriptor with a String setter; like bidiType, bidiValue and
	 * validationMethod, it is never marked bound here.
	 */
	public PropertyDescriptor fieldNamePropertyDescriptor() {
		PropertyDescriptor fieldNamePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getFieldName", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getFieldName", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setFieldName",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setFieldName", 1);
				}

				fieldNamePropertyDescriptor = new PropertyDescriptor( "fieldName", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				fieldNamePropertyDescriptor = new PropertyDescriptor( "fieldName", getBeanClass());
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return fieldNamePropertyDescriptor;
	}

	/**
	 * Bound "fieldType" descriptor with an int setter; it is resolved independently of fieldName
	 * and fieldLength.
	 */
	public PropertyDescriptor fieldTypePropertyDescriptor() {
		PropertyDescriptor fieldTypePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getFieldType", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getFieldType", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setFieldType",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setFieldType", 1);
				}

				fieldTypePropertyDescriptor = new PropertyDescriptor( "fieldType", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				fieldTypePropertyDescriptor = new PropertyDescriptor( "fieldType", getBeanClass());
			}
			fieldTypePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return fieldTypePropertyDescriptor;
	}

	/**
	 * Scans the public methods of c, inherited ones included, and returns the first whose name
	 * equals name and whose parameter count equals args; parameter types are never compared.
	 * getMethods has no defined order, so among overloads of equal arity the choice is arbitrary.
	 * Returns null when nothing matches or when reflection throws, for example on a null c.
	 */
	public static Method findMethod( Class c, java.lang.String name, int args) {
		try {
			Method[] m = c.getMethods();
			for (int i=0; i < m.length; i++) {
				Method me = m[i];
				if ((me.getParameterTypes().length == args) && me.getName().equals( name)) {
					return me;
				}
			}
			return null;
		} catch (Throwable e) {}
		// Reached only after a Throwable, since the loop path has already returned either a match
		// or null.
		return null;
	}

	/**
	 * Bound "focus" descriptor with a primitive boolean setter; the convention retry accepts
	 * isFocus as the getter as well as getFocus.
	 */
	public PropertyDescriptor focusPropertyDescriptor() {
		PropertyDescriptor focusPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getFocus", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getFocus", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						boolean.class
					};
					setterMethod = getBeanClass().getMethod( "setFocus",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setFocus", 1);
				}

				focusPropertyDescriptor = new PropertyDescriptor( "focus", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				// Reached when the explicit pair was rejected; the bean class is loaded again
				// through getBeanClass, so a class that will not load sends control to the outer
				// catch.
				focusPropertyDescriptor = new PropertyDescriptor( "focus", getBeanClass());
			}
			focusPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return focusPropertyDescriptor;
	}

	/**
	 * Bound "fontName" descriptor with a String setter, the first of four font properties that all
	 * take String.
	 */
	public PropertyDescriptor fontNamePropertyDescriptor() {
		PropertyDescriptor fontNamePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getFontName", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getFontName", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setFontName",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setFontName", 1);
				}

				fontNamePropertyDescriptor = new PropertyDescriptor( "fontName", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				fontNamePropertyDescriptor = new PropertyDescriptor( "fontName", getBeanClass());
			}
			fontNamePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return fontNamePropertyDescriptor;
	}

	/**
	 * Bound "fontSize" descriptor whose exact setter lookup wants a String; a numeric setFontSize
	 * would be found only by arity and would then have to match the getter's type in the
	 * constructor.
	 */
	public PropertyDescriptor fontSizePropertyDescriptor() {
		PropertyDescriptor fontSizePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getFontSize", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getFontSize", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setFontSize",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setFontSize", 1);
				}

				fontSizePropertyDescriptor = new PropertyDescriptor( "fontSize", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				fontSizePropertyDescriptor = new PropertyDescriptor( "fontSize", getBeanClass());
			}
			fontSizePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return fontSizePropertyDescriptor;
	}

	/**
	 * Bound "fontStyle" descriptor with a String setter, resolved by the exact, arity and
	 * convention tiers.
	 */
	public PropertyDescriptor fontStylePropertyDescriptor() {
		PropertyDescriptor fontStylePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getFontStyle", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getFontStyle", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setFontStyle",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setFontStyle", 1);
				}

				fontStylePropertyDescriptor = new PropertyDescriptor( "fontStyle", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				fontStylePropertyDescriptor = new PropertyDescriptor( "fontStyle", getBeanClass());
			}
			fontStylePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return fontStylePropertyDescriptor;
	}

	/**
	 * Bound "fontWeight" descriptor with a String setter; like the other font properties, its
	 * exact lookup does not accept a numeric parameter.
	 */
	public PropertyDescriptor fontWeightPropertyDescriptor() {
		PropertyDescriptor fontWeightPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getFontWeight", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getFontWeight", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setFontWeight",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setFontWeight", 1);
				}

				fontWeightPropertyDescriptor = new PropertyDescriptor( "fontWeight", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				fontWeightPropertyDescriptor = new PropertyDescriptor( "fontWeight", getBeanClass());
			}
			fontWeightPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return fontWeightPropertyDescriptor;
	}

	/**
	 * Bound "foreColor" descriptor whose exact setter lookup wants a long, the same type as
	 * backColor.
	 */
	public PropertyDescriptor foreColorPropertyDescriptor() {
		PropertyDescriptor foreColorPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getForeColor", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getForeColor", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						long.class
					};
					setterMethod = getBeanClass().getMethod( "setForeColor",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setForeColor", 1);
				}

				foreColorPropertyDescriptor = new PropertyDescriptor( "foreColor", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				foreColorPropertyDescriptor = new PropertyDescriptor( "foreColor", getBeanClass());
			}
			foreColorPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return foreColorPropertyDescriptor;
	}

	/**
	 * Supplies the superclass's BeanInfo, so introspection merges inherited properties and methods
	 * with the ones listed here.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		Class superClass;
		BeanInfo superBeanInfo;

		try {
			// Goes through getBeanDescriptor, which returns null if the bean class will not load;
			// the resulting NullPointerException lands in the catch and the method returns null.
			superClass = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable e) {
			return null;
		}
		try {
			// Introspector.getBeanInfo describes the superclass either from its own BeanInfo class
			// or by reflection; an IntrospectionException leaves superBeanInfo null.
			superBeanInfo = Introspector.getBeanInfo( superClass);
		} catch (IntrospectionException e) {
			superBeanInfo = null;
		}
		// A one-element array when the superclass was described; otherwise null, meaning no
		// additional info.
		if (superBeanInfo != null) {
			BeanInfo[] additionalBeanInfo = new BeanInfo[1];
			additionalBeanInfo[0] = superBeanInfo;
			return additionalBeanInfo;
		} else {
			return null;
		}
	}

	/**
	 * Returns the cached bean class and loads it by name on the first call. A class that cannot be
	 * found surfaces as NoClassDefFoundError from loadClass, which each caller in this class
	 * catches as Throwable.
	 */
	public static Class getBeanClass() {
		return entryfieldWACClass != null ? entryfieldWACClass: ( entryfieldWACClass = loadClass( "com.ibm.ebaf.wac.as400.EntryfieldWAC") );
	}

	/**
	 * Gives the same name that getBeanClass and getBeanDescriptor pass to loadClass, so the three
	 * strings have to change together.
	 */
	public static String getBeanClassName() {
		return "com.ibm.ebaf.wac.as400.EntryfieldWAC";
	}

	/**
	 * Creates a new BeanDescriptor on each call and loads and caches the class inline rather than
	 * through getBeanClass; if loading fails, the empty catch leaves the result null.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor beanDescriptor = null;
		try {
			beanDescriptor = new BeanDescriptor( ( entryfieldWACClass != null ? entryfieldWACClass: ( entryfieldWACClass = loadClass( "com.ibm.ebaf.wac.as400.EntryfieldWAC") ) ));
		} catch (Throwable t) {}
		return beanDescriptor;
	}

	/**
	 * Returns an empty, non-null array, which tells introspection that the bean has no event sets
	 * instead of letting it look for listener methods; the catch is not reached by creating an
	 * empty array.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			return new EventSetDescriptor[]
			{ // no event descriptors
			};
		} catch (Throwable e) {
			handleException( e);
		}
		return null;
	}

	/**
	 * Lists only the destroy and init descriptors, in that order, so introspection exposes those
	 * two methods. An element is null when its helper failed; both helpers catch their own errors,
	 * so a lookup failure never reaches this catch.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			return new MethodDescriptor[]
			{
				destroyMethodDescriptor(),
				initMethodDescriptor(),
			};
		} catch (Throwable e) {
			handleException( e);
		}
		return null;
	}

	/**
	 * Collects one descriptor per property method in the order written here, which is the order
	 * tools see. Each helper catches Throwable itself and returns null on failure, so a broken
	 * property becomes a null element while the others survive.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			return new PropertyDescriptor[]
			{
				alignmentPropertyDescriptor(),
				autoSelectPropertyDescriptor(),
				backColorPropertyDescriptor(),
				bidiTypePropertyDescriptor(),
				bidiValuePropertyDescriptor(),
				capslockPropertyDescriptor(),
				colorModePropertyDescriptor(),
				columnsPropertyDescriptor(),
				dataTypePropertyDescriptor(),
				decimalPosPropertyDescriptor(),
				dynamicAttrOp1DTypePropertyDescriptor(),
				dynamicAttrOp1PropertyDescriptor(),
				dynamicAttrOp2DTypePropertyDescriptor(),
				dynamicAttrOp2PropertyDescriptor(),
				dynamicAttrOperPropertyDescriptor(),
				dynamicAttrOpFlagPropertyDescriptor(),
				dynamicAttrPropertyDescriptor(),
				dynamicAttrValFalsePropertyDescriptor(),
				dynamicAttrValTruePropertyDescriptor(),
				editParamPropertyDescriptor(),
				editTypePropertyDescriptor(),
				fieldLengthPropertyDescriptor(),
				fieldNamePropertyDescriptor(),
				fieldTypePropertyDescriptor(),
				focusPropertyDescriptor(),
				fontNamePropertyDescriptor(),
				fontSizePropertyDescriptor(),
				fontStylePropertyDescriptor(),
				fontWeightPropertyDescriptor(),
				foreColorPropertyDescriptor(),
				onBlurPropertyDescriptor(),
				onChangePropertyDescriptor(),
				onClickPropertyDescriptor(),
				onDblClickPropertyDescriptor(),
				onFocusPropertyDescriptor(),
				onKeyDownPropertyDescriptor(),
				onKeyPressPropertyDescriptor(),
				onKeyUpPropertyDescriptor(),
				onMouseDownPropertyDescriptor(),
				onMouseOutPropertyDescriptor(),
				onMouseOverPropertyDescriptor(),
				onMouseUpPropertyDescriptor(),
				onSelectPropertyDescriptor(),
				readonlyPropertyDescriptor(),
				validationMethodPropertyDescriptor(),
				validationParamPropertyDescriptor(),
				valuePropertyDescriptor(),
			};
		} catch (Throwable e) {
			handleException( e);
		}
		return null;
	}

	/**
	 * Receives every Throwable caught in this class and does nothing with it, so a failed lookup
	 * leaves no trace except a fallback or null result.
	 */
	private void handleException(Throwable e) {}

	/**
	 * Works like destroyMethodDescriptor but for the public no-argument init method; a null result
	 * becomes the second element of getMethodDescriptors' array.
	 */
	public MethodDescriptor initMethodDescriptor() {
		MethodDescriptor initMethodDescriptor;
		try {
			initMethodDescriptor = null;
	
			Method initMethod = null;
			try {
				Class[] initMethodParms = new Class[]
				{ // empty
				};
				initMethod = getBeanClass().getMethod( "init", initMethodParms);
			} catch (Throwable e) {
				handleException(e);
				// Zero-argument search by name, so only an init with no parameters can be chosen
				// here.
				initMethod = findMethod( getBeanClass(), "init", 0);
			}
	
			try {
				ParameterDescriptor[] initMethodParmDescriptors = new ParameterDescriptor[]
				{ // empty
				};
				initMethodDescriptor = new MethodDescriptor( initMethod, initMethodParmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				initMethodDescriptor = new MethodDescriptor( initMethod);
			}
		} catch (Throwable e) {
			handleException(e);
			// Null here means that neither MethodDescriptor constructor accepted the init method
			// that was found.
			return null;
		}
		return initMethodDescriptor;
	}

	/**
	 * Bound "onBlur" descriptor with a String setter. The on* properties that follow share this
	 * shape and differ only in their accessor names.
	 */
	public PropertyDescriptor onBlurPropertyDescriptor() {
		PropertyDescriptor onBlurPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnBlur", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnBlur", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnBlur",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnBlur", 1);
				}

				onBlurPropertyDescriptor = new PropertyDescriptor( "onBlur", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onBlurPropertyDescriptor = new PropertyDescriptor( "onBlur", getBeanClass());
			}
			onBlurPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onBlurPropertyDescriptor;
	}

	/**
	 * Bound "onChange" descriptor with a String setter; the convention retry looks for getOnChange
	 * or isOnChange and setOnChange.
	 */
	public PropertyDescriptor onChangePropertyDescriptor() {
		PropertyDescriptor onChangePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnChange", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnChange", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnChange",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnChange", 1);
				}

				onChangePropertyDescriptor = new PropertyDescriptor( "onChange", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onChangePropertyDescriptor = new PropertyDescriptor( "onChange", getBeanClass());
			}
			onChangePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onChangePropertyDescriptor;
	}

	/**
	 * Bound "onClick" descriptor with a String setter, resolved by the exact, arity and convention
	 * tiers.
	 */
	public PropertyDescriptor onClickPropertyDescriptor() {
		PropertyDescriptor onClickPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnClick", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnClick", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnClick",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnClick", 1);
				}

				onClickPropertyDescriptor = new PropertyDescriptor( "onClick", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onClickPropertyDescriptor = new PropertyDescriptor( "onClick", getBeanClass());
			}
			onClickPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onClickPropertyDescriptor;
	}

	/**
	 * Bound "onDblClick" descriptor with a String setter; name matching is case-sensitive, so an
	 * accessor spelled getOnDblclick would not be found.
	 */
	public PropertyDescriptor onDblClickPropertyDescriptor() {
		PropertyDescriptor onDblClickPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnDblClick", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnDblClick", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnDblClick",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnDblClick", 1);
				}

				onDblClickPropertyDescriptor = new PropertyDescriptor( "onDblClick", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onDblClickPropertyDescriptor = new PropertyDescriptor( "onDblClick", getBeanClass());
			}
			onDblClickPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onDblClickPropertyDescriptor;
	}

	/**
	 * Bound "onFocus" descriptor with a String setter, separate from the boolean "focus" property;
	 * a setOnFocus(boolean) would miss the exact lookup.
	 */
	public PropertyDescriptor onFocusPropertyDescriptor() {
		PropertyDescriptor onFocusPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnFocus", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnFocus", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnFocus",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnFocus", 1);
				}

				onFocusPropertyDescriptor = new PropertyDescriptor( "onFocus", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onFocusPropertyDescriptor = new PropertyDescriptor( "onFocus", getBeanClass());
			}
			onFocusPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onFocusPropertyDescriptor;
	}

	/**
	 * Bound "onKeyDown" descriptor with a String setter, the first of three key properties built
	 * the same way.
	 */
	public PropertyDescriptor onKeyDownPropertyDescriptor() {
		PropertyDescriptor onKeyDownPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnKeyDown", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnKeyDown", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnKeyDown",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnKeyDown", 1);
				}

				onKeyDownPropertyDescriptor = new PropertyDescriptor( "onKeyDown", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onKeyDownPropertyDescriptor = new PropertyDescriptor( "onKeyDown", getBeanClass());
			}
			onKeyDownPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onKeyDownPropertyDescriptor;
	}

	/**
	 * Bound "onKeyPress" descriptor with a String setter; a failure leaves only this element of
	 * the property array null.
	 */
	public PropertyDescriptor onKeyPressPropertyDescriptor() {
		PropertyDescriptor onKeyPressPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnKeyPress", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnKeyPress", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnKeyPress",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnKeyPress", 1);
				}

				onKeyPressPropertyDescriptor = new PropertyDescriptor( "onKeyPress", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onKeyPressPropertyDescriptor = new PropertyDescriptor( "onKeyPress", getBeanClass());
			}
			onKeyPressPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onKeyPressPropertyDescriptor;
	}

	/**
	 * Bound "onKeyUp" descriptor with a String setter, looked up by getMethod first and then by
	 * name and argument count.
	 */
	public PropertyDescriptor onKeyUpPropertyDescriptor() {
		PropertyDescriptor onKeyUpPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnKeyUp", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnKeyUp", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnKeyUp",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnKeyUp", 1);
				}

				onKeyUpPropertyDescriptor = new PropertyDescriptor( "onKeyUp", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onKeyUpPropertyDescriptor = new PropertyDescriptor( "onKeyUp", getBeanClass());
			}
			onKeyUpPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onKeyUpPropertyDescriptor;
	}

	/**
	 * Bound "onMouseDown" descriptor with a String setter, the first of four mouse properties that
	 * differ only in name.
	 */
	public PropertyDescriptor onMouseDownPropertyDescriptor() {
		PropertyDescriptor onMouseDownPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnMouseDown", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnMouseDown", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnMouseDown",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnMouseDown", 1);
				}

				onMouseDownPropertyDescriptor = new PropertyDescriptor( "onMouseDown", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onMouseDownPropertyDescriptor = new PropertyDescriptor( "onMouseDown", getBeanClass());
			}
			onMouseDownPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onMouseDownPropertyDescriptor;
	}

	/**
	 * Bound "onMouseOut" descriptor with a String setter; the convention retry looks for
	 * getOnMouseOut or isOnMouseOut and setOnMouseOut.
	 */
	public PropertyDescriptor onMouseOutPropertyDescriptor() {
		PropertyDescriptor onMouseOutPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnMouseOut", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnMouseOut", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnMouseOut",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnMouseOut", 1);
				}

				onMouseOutPropertyDescriptor = new PropertyDescriptor( "onMouseOut", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onMouseOutPropertyDescriptor = new PropertyDescriptor( "onMouseOut", getBeanClass());
			}
			onMouseOutPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onMouseOutPropertyDescriptor;
	}

	/**
	 * Bound "onMouseOver" descriptor with a String setter, built through the same three tiers.
	 */
	public PropertyDescriptor onMouseOverPropertyDescriptor() {
		PropertyDescriptor onMouseOverPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnMouseOver", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnMouseOver", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnMouseOver",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnMouseOver", 1);
				}

				onMouseOverPropertyDescriptor = new PropertyDescriptor( "onMouseOver", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onMouseOverPropertyDescriptor = new PropertyDescriptor( "onMouseOver", getBeanClass());
			}
			onMouseOverPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onMouseOverPropertyDescriptor;
	}

	/**
	 * Bound "onMouseUp" descriptor with a String setter; as with every property here, its getter
	 * must take no arguments to be found by findMethod.
	 */
	public PropertyDescriptor onMouseUpPropertyDescriptor() {
		PropertyDescriptor onMouseUpPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnMouseUp", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnMouseUp", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnMouseUp",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnMouseUp", 1);
				}

				onMouseUpPropertyDescriptor = new PropertyDescriptor( "onMouseUp", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onMouseUpPropertyDescriptor = new PropertyDescriptor( "onMouseUp", getBeanClass());
			}
			onMouseUpPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onMouseUpPropertyDescriptor;
	}

	/**
	 * Bound "onSelect" descriptor with a String setter, the last of the on* properties in the
	 * array.
	 */
	public PropertyDescriptor onSelectPropertyDescriptor() {
		PropertyDescriptor onSelectPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getOnSelect", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getOnSelect", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setOnSelect",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setOnSelect", 1);
				}

				onSelectPropertyDescriptor = new PropertyDescriptor( "onSelect", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				onSelectPropertyDescriptor = new PropertyDescriptor( "onSelect", getBeanClass());
			}
			onSelectPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return onSelectPropertyDescriptor;
	}

	/**
	 * Bound "readonly" descriptor with a primitive boolean setter. The lowercase o means the
	 * convention retry looks for isReadonly or getReadonly and setReadonly.
	 */
	public PropertyDescriptor readonlyPropertyDescriptor() {
		PropertyDescriptor readonlyPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getReadonly", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getReadonly", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						boolean.class
					};
					setterMethod = getBeanClass().getMethod( "setReadonly",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setReadonly", 1);
				}

				readonlyPropertyDescriptor = new PropertyDescriptor( "readonly", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				readonlyPropertyDescriptor = new PropertyDescriptor( "readonly", getBeanClass());
			}
			readonlyPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return readonlyPropertyDescriptor;
	}

	/**
	 * Builds the "validationMethod" descriptor with an int setter; it is one of the four
	 * properties that this class never marks bound.
	 */
	public PropertyDescriptor validationMethodPropertyDescriptor() {
		PropertyDescriptor validationMethodPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getValidationMethod", getterMethodParms);
				} catch (Throwable e) {
					// Falls back to the zero-argument getValidationMethod found by name; it is
					// unrelated to the Method objects this code passes around.
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getValidationMethod", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						int.class
					};
					setterMethod = getBeanClass().getMethod( "setValidationMethod",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setValidationMethod", 1);
				}

				validationMethodPropertyDescriptor = new PropertyDescriptor( "validationMethod", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				validationMethodPropertyDescriptor = new PropertyDescriptor( "validationMethod", getBeanClass());
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return validationMethodPropertyDescriptor;
	}

	/**
	 * Bound "validationParam" descriptor with a String setter, resolved independently of
	 * validationMethod.
	 */
	public PropertyDescriptor validationParamPropertyDescriptor() {
		PropertyDescriptor validationParamPropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getValidationParam", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getValidationParam", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setValidationParam",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setValidationParam", 1);
				}

				validationParamPropertyDescriptor = new PropertyDescriptor( "validationParam", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				validationParamPropertyDescriptor = new PropertyDescriptor( "validationParam", getBeanClass());
			}
			validationParamPropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return validationParamPropertyDescriptor;
	}

	/**
	 * Bound "value" descriptor with a String setter, the last entry in getPropertyDescriptors. The
	 * exact lookups need getValue() and setValue(String).
	 */
	public PropertyDescriptor valuePropertyDescriptor() {
		PropertyDescriptor valuePropertyDescriptor = null;	
		try {
			try {
				Method getterMethod = null;
				try {
					Class[] getterMethodParms = new Class[]
					{ // empty
					};
					getterMethod = getBeanClass().getMethod( "getValue", getterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					getterMethod = findMethod( getBeanClass(), "getValue", 0);
				}

				Method setterMethod = null;
				try {
					Class[] setterMethodParms = new Class[]
					{
						stringClass != null ? stringClass: ( stringClass = loadClass( "java.lang.String") )
					};
					setterMethod = getBeanClass().getMethod( "setValue",
		setterMethodParms);
				} catch (Throwable e) {
					handleException(e);
					setterMethod = findMethod( getBeanClass(), "setValue", 1);
				}

				valuePropertyDescriptor = new PropertyDescriptor( "value", getterMethod, setterMethod);
			} catch (Throwable e) {
				handleException(e);
				// Convention retry for "value", which looks for isValue or getValue and setValue
				// on the bean class.
				valuePropertyDescriptor = new PropertyDescriptor( "value", getBeanClass());
			}
			valuePropertyDescriptor.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return valuePropertyDescriptor;
	}

}
