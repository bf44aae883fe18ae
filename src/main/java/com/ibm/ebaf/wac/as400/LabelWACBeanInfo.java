/*
 * Describes the LabelWAC bean to the JavaBeans Introspector: getPropertyDescriptors returns 25
 * property descriptors, getMethodDescriptors returns 6 method descriptors, getEventSetDescriptors
 * declares no events, and getAdditionalBeanInfo chains in the superclass's bean info. Each
 * descriptor builder first asks reflection for the accessor by its exact signature, then falls
 * back to findMethod, which matches only on name and argument count, and finally to the java.beans
 * naming conventions. Every caught Throwable goes to handleException, whose body is empty, so a
 * builder that exhausts its fallbacks returns null instead of throwing. Class objects needed for
 * signatures are loaded on first use into static fields shared by all instances.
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
 * This subclass of java.beans.SimpleBeanInfo contains
 * the behavioral descriptors for
 * the com.ibm.ebaf.wac.as400.LabelWAC Bean.
 *
 */

public class LabelWACBeanInfo extends SimpleBeanInfo {
   public final static String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";


	// Properties
	public PropertyDescriptor backColorPropertyDescriptor() {
		// Stays null only when every fallback throws; getPropertyDescriptors then holds a null
		// element for backColor.
		PropertyDescriptor result = null;
		
		// The outer try absorbs failures from the fallback constructor and from setBound on a null
		// result, so this method never throws.
		try {
			try {
				Method readMethod;
				try {
					// An empty parameter list selects the no-argument getter; getMethod sees only
					// public members, inherited ones included.
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getBackColor", argsClasses);
				}
				catch (Throwable e) {
					// handleException discards the Throwable, so the only effect of a failed exact
					// lookup is the retry by name and argument count.
					handleException(e);
					// findMethod returns null when nothing matches; that null reaches the
					// PropertyDescriptor constructor as a missing getter.
					readMethod = findMethod(getBeanClass(), "getBackColor", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// getMethod matches parameter types exactly and does not widen, so a
					// setBackColor(int) would be missed here and found only by findMethod.
					argsClasses[0] = long.class;
					writeMethod = getBeanClass().getMethod("setBackColor", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setBackColor", 1);
				}
				
				// The constructor checks that getter and setter agree on the property type; on a
				// mismatch it throws IntrospectionException and the catch below takes over.
				result = new PropertyDescriptor("backColor", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				// This constructor searches LabelWAC for isBackColor or getBackColor and for
				// setBackColor by the standard naming rules; if they are absent it throws, result
				// stays null, and the outer catch returns that null.
				result = new PropertyDescriptor("backColor", getBeanClass());
			}
			// Bound tells bean tools that changing this property fires a PropertyChangeEvent; a
			// null result here raises NullPointerException, which the outer catch swallows.
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	/**
	 * Same three-step lookup as backColor, with the setter parameter expected to be a primitive
	 * short.
	 */
	public PropertyDescriptor bidiTypePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getBidiType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getBidiType", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					argsClasses[0] = short.class;
					writeMethod = getBeanClass().getMethod("setBidiType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setBidiType", 1);
				}
				
				result = new PropertyDescriptor("bidiType", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("bidiType", getBeanClass());
			}
		} catch (Throwable e) {
			handleException(e);
		}
		// No setBound call is made for this property, so bidiType keeps the descriptor's default
		// unbound flag, unlike the other 24 properties in this class.
		return result;
	}
	   /**
	    * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
	    * loads can sit inside expressions without throws clauses; the builders catch it as a
	    * Throwable, while getBeanClass lets it reach its caller.
	    */
	   static Class classForName(String name) {
	       try {
	           return Class.forName(name);
	       } catch (ClassNotFoundException e) {
	           // Only the message is carried over; the ClassNotFoundException is not attached as
	           // the cause.
	           throw new NoClassDefFoundError(e.getMessage());
	       }
	   }
	   /**
	    * Cache for String's Class, filled on first use by the `x != null ? x : (x =
	    * classForName(...))` pattern and then reused by every String-typed setter lookup.
	    */
	   static Class stringClass;
	   /**
	    * Also assigned by getBeanDescriptor, which repeats the loading expression of getBeanClass
	    * instead of calling it.
	    */
	   static Class labelWacClass;
	   /**
	    * Filled from the binary name "[Ljava.lang.String;", the Class.forName spelling of
	    * String[], for the main signature.
	    */
	   static Class stringArrayClass;
	   /**
	    * Together with contextClass, supplies the two exact parameter types for the writeContent
	    * lookup.
	    */
	   static Class printWriterClass;
	   static Class contextClass;
	public PropertyDescriptor colorModePropertyDescriptor() {
		// Follows the backColor pattern; the descriptor is marked bound when any stage succeeds.
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getColorMode", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getColorMode", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// The exact lookup wants setColorMode(short); a setter of another type is
					// reached only through findMethod.
					argsClasses[0] = short.class;
					writeMethod = getBeanClass().getMethod("setColorMode", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setColorMode", 1);
				}
				
				result = new PropertyDescriptor("colorMode", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("colorMode", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dataTypePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDataType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDataType", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// int.class is the primitive type, so setDataType(Integer) would fail here and
					// be picked up by findMethod instead.
					argsClasses[0] = int.class;
					writeMethod = getBeanClass().getMethod("setDataType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDataType", 1);
				}
				
				result = new PropertyDescriptor("dataType", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("dataType", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor decimalPosPropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDecimalPos", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDecimalPos", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Exact lookup for setDecimalPos(int); failures drop to the name-and-arity
					// search below.
					argsClasses[0] = int.class;
					writeMethod = getBeanClass().getMethod("setDecimalPos", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDecimalPos", 1);
				}
				
				result = new PropertyDescriptor("decimalPos", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("decimalPos", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dynamicAttrOp1DTypePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDynamicAttrOp1DType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDynamicAttrOp1DType", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Same int-typed setter lookup as dataType, for the first operand's companion
					// property.
					argsClasses[0] = int.class;
					writeMethod = getBeanClass().getMethod("setDynamicAttrOp1DType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp1DType", 1);
				}
				
				result = new PropertyDescriptor("dynamicAttrOp1DType", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("dynamicAttrOp1DType", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dynamicAttrOp1PropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDynamicAttrOp1", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDynamicAttrOp1", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// On the first call this loads String and stores it in stringClass; if loading
					// fails, the NoClassDefFoundError lands in the catch below and findMethod is
					// used instead.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setDynamicAttrOp1", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp1", 1);
				}
				
				// Built from the String setter found above plus the no-argument getter; if their
				// types disagree the catch below switches to the naming-convention constructor.
				result = new PropertyDescriptor("dynamicAttrOp1", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("dynamicAttrOp1", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dynamicAttrOp2DTypePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDynamicAttrOp2DType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDynamicAttrOp2DType", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Int-typed setter, as for dynamicAttrOp1DType.
					argsClasses[0] = int.class;
					writeMethod = getBeanClass().getMethod("setDynamicAttrOp2DType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp2DType", 1);
				}
				
				result = new PropertyDescriptor("dynamicAttrOp2DType", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("dynamicAttrOp2DType", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dynamicAttrOp2PropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDynamicAttrOp2", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDynamicAttrOp2", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Reuses stringClass when an earlier builder already loaded it, so String is
					// loaded at most once per field value.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setDynamicAttrOp2", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp2", 1);
				}
				
				result = new PropertyDescriptor("dynamicAttrOp2", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("dynamicAttrOp2", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dynamicAttrOpFlagPropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDynamicAttrOpFlag", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDynamicAttrOpFlag", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Exact lookup for setDynamicAttrOpFlag(boolean).
					argsClasses[0] = boolean.class;
					writeMethod = getBeanClass().getMethod("setDynamicAttrOpFlag", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDynamicAttrOpFlag", 1);
				}
				
				result = new PropertyDescriptor("dynamicAttrOpFlag", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				// For a boolean property the naming rules accept either isDynamicAttrOpFlag or
				// getDynamicAttrOpFlag as the getter.
				result = new PropertyDescriptor("dynamicAttrOpFlag", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dynamicAttrOperPropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDynamicAttrOper", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDynamicAttrOper", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Short-typed setter, like colorMode and bidiType.
					argsClasses[0] = short.class;
					writeMethod = getBeanClass().getMethod("setDynamicAttrOper", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDynamicAttrOper", 1);
				}
				
				result = new PropertyDescriptor("dynamicAttrOper", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("dynamicAttrOper", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dynamicAttrPropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDynamicAttr", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDynamicAttr", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// String-typed setter; the lookup chain is the same as for dynamicAttrOp1.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setDynamicAttr", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDynamicAttr", 1);
				}
				
				result = new PropertyDescriptor("dynamicAttr", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("dynamicAttr", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dynamicAttrValFalsePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDynamicAttrValFalse", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDynamicAttrValFalse", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// String-typed setter for the value paired with the false case.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setDynamicAttrValFalse", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDynamicAttrValFalse", 1);
				}
				
				result = new PropertyDescriptor("dynamicAttrValFalse", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("dynamicAttrValFalse", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor dynamicAttrValTruePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getDynamicAttrValTrue", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getDynamicAttrValTrue", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// String-typed setter for the value paired with the true case.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setDynamicAttrValTrue", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setDynamicAttrValTrue", 1);
				}
				
				result = new PropertyDescriptor("dynamicAttrValTrue", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("dynamicAttrValTrue", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor editParamPropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getEditParam", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getEditParam", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// String-typed setter; on failure findMethod accepts any public one-argument
					// setEditParam.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setEditParam", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setEditParam", 1);
				}
				
				result = new PropertyDescriptor("editParam", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("editParam", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor editTypePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getEditType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getEditType", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Int-typed setter, same exact-match rule as dataType.
					argsClasses[0] = int.class;
					writeMethod = getBeanClass().getMethod("setEditType", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setEditType", 1);
				}
				
				result = new PropertyDescriptor("editType", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("editType", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor fieldLengthPropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getFieldLength", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getFieldLength", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Int-typed setter; a long or Integer overload would only be found by
					// findMethod.
					argsClasses[0] = int.class;
					writeMethod = getBeanClass().getMethod("setFieldLength", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setFieldLength", 1);
				}
				
				result = new PropertyDescriptor("fieldLength", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("fieldLength", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor fieldNamePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getFieldName", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getFieldName", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// String-typed setter, same chain as the other String properties.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setFieldName", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setFieldName", 1);
				}
				
				result = new PropertyDescriptor("fieldName", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("fieldName", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
   /**
    * Scans type.getMethods(), all public methods including inherited ones, and returns the first
    * whose name and parameter count match, ignoring parameter types. getMethods has no defined
    * order, so with two same-arity overloads, say setValue(String) and setValue(int), either may
    * be returned. No match gives null, and any Throwable, such as NullPointerException for a null
    * type, is swallowed and also gives null.
    */
   public static Method findMethod(Class type, String methodName, int argCount) {
       try {
           Method[] methods = type.getMethods();
           for (int i = 0; i < methods.length; i++)
               if (methods[i].getParameterTypes().length == argCount &&
			   methods[i].getName().equals(methodName))
                   return methods[i];
       } catch (Throwable exc) {}
       return null;
   }
	public PropertyDescriptor fontNamePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getFontName", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getFontName", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// String-typed setter for the font name.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setFontName", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setFontName", 1);
				}
				
				result = new PropertyDescriptor("fontName", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("fontName", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor fontSizePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getFontSize", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getFontSize", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// The fontSize setter takes a String here, not a number; a numeric overload
					// would be reached only through findMethod.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setFontSize", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setFontSize", 1);
				}
				
				result = new PropertyDescriptor("fontSize", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("fontSize", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor fontStylePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getFontStyle", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getFontStyle", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// String-typed setter for the font style.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setFontStyle", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setFontStyle", 1);
				}
				
				result = new PropertyDescriptor("fontStyle", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("fontStyle", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor fontWeightPropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getFontWeight", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getFontWeight", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// String-typed setter for the font weight.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setFontWeight", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setFontWeight", 1);
				}
				
				result = new PropertyDescriptor("fontWeight", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("fontWeight", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor foreColorPropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getForeColor", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getForeColor", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Long-typed setter, matching backColor.
					argsClasses[0] = long.class;
					writeMethod = getBeanClass().getMethod("setForeColor", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setForeColor", 1);
				}
				
				result = new PropertyDescriptor("foreColor", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("foreColor", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	// Methods
	public MethodDescriptor destroyMethodDescriptor() {
		// A null method makes both MethodDescriptor constructors below throw, so an unresolved
		// destroy leaves result null.
		MethodDescriptor result = null;
		
		try {
			Method method;
			try {
				Class[] argsClasses = new Class[0];
				// getMethod finds only public methods, inherited ones included; a non-public
				// destroy falls through to findMethod, which also sees only public methods.
				method = getBeanClass().getMethod("destroy", argsClasses);
			}
			catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "destroy", 0);
			}
			try {
				// An empty array matches the zero-argument signature being described.
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				result = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				// Fallback descriptor without parameter info; if this throws as well, the outer
				// catch returns null.
				result = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public MethodDescriptor genEntireDTCMethodDescriptor() {
		MethodDescriptor result = null;
		
		try {
			Method method;
			try {
				Class[] argsClasses = new Class[0];
				// Same zero-argument pattern as destroy, for genEntireDTC.
				method = getBeanClass().getMethod("genEntireDTC", argsClasses);
			}
			catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "genEntireDTC", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				result = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				result = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public MethodDescriptor genRTtextMethodDescriptor() {
		MethodDescriptor result = null;
		
		try {
			Method method;
			try {
				Class[] argsClasses = new Class[0];
				// Same zero-argument pattern as destroy, for genRTtext.
				method = getBeanClass().getMethod("genRTtext", argsClasses);
			}
			catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "genRTtext", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				result = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				result = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
   public BeanInfo[]  getAdditionalBeanInfo() {
       // Adds the bean info of the bean's superclass.

       BeanInfo sup = null;
       Class objClass = null;

       try {
	   // Goes through getBeanDescriptor; if that returned null, the NullPointerException is caught
	   // and no additional info is reported.
	   objClass = getBeanDescriptor().getBeanClass().getSuperclass();
       }
       catch (Throwable e) {
	   return null;
       }

       try {
	   // Introspector caches bean info per class, so repeated calls for the same superclass reuse
	   // the analysis; an IntrospectionException leaves sup null.
	   sup = Introspector.getBeanInfo(objClass);
       }
       catch (IntrospectionException e) {}

       if (sup != null) {
	   // The Introspector gives this class's own descriptors precedence over entries from this
	   // one-element array.
	   BeanInfo[] beanInfos = new BeanInfo[1];
	   beanInfos[0] = sup;
	   return beanInfos;
       }
       else {
	   return null;
       }
   }
	public static Class getBeanClass() {
		// Throws NoClassDefFoundError when LabelWAC cannot be loaded; every call site in this
		// class sits inside a try that catches Throwable.
		return labelWacClass != null ? labelWacClass : (labelWacClass = classForName("com.ibm.ebaf.wac.as400.LabelWAC"));
	}
	public static String getBeanClassName() {
		// Returns the name as a constant without loading the class.
		return "com.ibm.ebaf.wac.as400.LabelWAC";
	}
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor beanDescriptor = null;
		try {
			// A new BeanDescriptor is created on each call; a loading failure is swallowed without
			// handleException and yields null.
			beanDescriptor = new BeanDescriptor(labelWacClass != null ? labelWacClass : (labelWacClass = classForName("com.ibm.ebaf.wac.as400.LabelWAC")));
		} catch (Throwable e) {
		}
		return beanDescriptor;
	}
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			// An empty array declares that the bean has no event sets; returning null would
			// instead ask the Introspector to find events by reflection.
			EventSetDescriptor[] result = new EventSetDescriptor[0];
			
   return result;

		} catch (Throwable e) {
			handleException(e);
			return null;
		}
	}
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			// Each builder catches its own failures and returns null, so an unresolved method
			// shows up as a null element rather than the whole array being lost; the order here is
			// the order tools receive.
			MethodDescriptor[] result = {
			destroyMethodDescriptor(),
		genEntireDTCMethodDescriptor(),
		genRTtextMethodDescriptor(),
		initMethodDescriptor(),
		main_javalangString__MethodDescriptor(),
		writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor()
	};
			return result;
		} catch (Throwable e) {
			handleException(e);
		}
		return null;
	}
	public PropertyDescriptor[] getPropertyDescriptors() {
			try {
				// 25 builders in fixed order; as with the method array, a failed property becomes
				// a null element instead of aborting the array.
				PropertyDescriptor[] result = {
			backColorPropertyDescriptor(),
	bidiTypePropertyDescriptor(),
	colorModePropertyDescriptor(),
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
	fontNamePropertyDescriptor(),
	fontSizePropertyDescriptor(),
	fontStylePropertyDescriptor(),
	fontWeightPropertyDescriptor(),
	foreColorPropertyDescriptor(),
	valueIdxPropertyDescriptor(),
	valuePropertyDescriptor()
	};
				return result;
			} catch (Throwable e) {
				handleException(e);
		}
		return null;
	}
	/**
	 * Every builder routes its caught Throwable here; with an empty body, a failure leaves no
	 * trace beyond the fallback that follows it.
	 */
	private void handleException(Throwable e) {

	}
	public MethodDescriptor initMethodDescriptor() {
		// Same zero-argument pattern as destroy, for init.
		MethodDescriptor result = null;
		
		try {
			Method method;
			try {
				Class[] argsClasses = new Class[0];
				method = getBeanClass().getMethod("init", argsClasses);
			}
			catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "init", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				result = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				result = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public MethodDescriptor main_javalangString__MethodDescriptor() {
		MethodDescriptor result = null;
		
		try {
			Method method;
			try {
				Class[] argsClasses = new Class[1];
				// The exact lookup wants main(String[]); a class-loading failure here lands in the
				// catch and switches to findMethod.
				argsClasses[0] = stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"));
				method = getBeanClass().getMethod("main", argsClasses);
			}
			catch (Throwable e) {
				handleException(e);
				// Accepts any public one-argument method named main, whatever its parameter type.
				method = findMethod(getBeanClass(), "main", 1);
			}
			try {
				
				ParameterDescriptor arg0Descriptor = new ParameterDescriptor();
				// The programmatic name is "arg1" while tools show the display name "args".
				arg0Descriptor.setName("arg1");
				arg0Descriptor.setDisplayName("args");
				
				// One descriptor for the single parameter, in parameter order.
				ParameterDescriptor[] paramDescriptors = { arg0Descriptor
	};
				result = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				result = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor valueIdxPropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getValueIdx", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getValueIdx", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// Int-typed setter for valueIdx, same exact-match rule as dataType.
					argsClasses[0] = int.class;
					writeMethod = getBeanClass().getMethod("setValueIdx", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setValueIdx", 1);
				}
				
				result = new PropertyDescriptor("valueIdx", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("valueIdx", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public PropertyDescriptor valuePropertyDescriptor() {
		PropertyDescriptor result = null;
		
		try {
			try {
				Method readMethod;
				try {
					Class[] argsClasses = new Class[0];
					readMethod = getBeanClass().getMethod("getValue", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getValue", 0);
				}
				
				Method writeMethod;
				try {
					Class[] argsClasses = new Class[1];
					// String-typed setter for value; findMethod is the fallback if the exact
					// lookup fails.
					argsClasses[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
					writeMethod = getBeanClass().getMethod("setValue", argsClasses);
				}
				catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setValue", 1);
				}
				
				result = new PropertyDescriptor("value", readMethod, writeMethod);
				
			} catch (Throwable e) {
				handleException(e);
				result = new PropertyDescriptor("value", getBeanClass());
			}
			result.setBound(true);
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
	public MethodDescriptor writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor() {
		MethodDescriptor result = null;
		
		try {
			Method method;
			try {
				// Both parameter classes must load; if Context cannot be loaded, the
				// NoClassDefFoundError is caught and findMethod searches by name and count two.
				Class[] argsClasses = new Class[2];
				argsClasses[0] = printWriterClass != null ? printWriterClass : (printWriterClass = classForName("java.io.PrintWriter"));
				argsClasses[1] = contextClass != null ? contextClass : (contextClass = classForName("com.ibm.ebaf.wac.Context"));
				method = getBeanClass().getMethod("writeContent", argsClasses);
			}
			catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "writeContent", 2);
			}
			try {
				
				ParameterDescriptor arg0Descriptor = new ParameterDescriptor();
				// Names run arg1, arg2 with display names out and context; their order follows the
				// PrintWriter, Context parameter order.
				arg0Descriptor.setName("arg1");
				arg0Descriptor.setDisplayName("out");
				
				ParameterDescriptor arg1Descriptor = new ParameterDescriptor();
				arg1Descriptor.setName("arg2");
				arg1Descriptor.setDisplayName("context");
				
				// The array length must match the method's two parameters for the descriptors to
				// line up with them.
				ParameterDescriptor[] paramDescriptors = { arg0Descriptor,
	arg1Descriptor
	};
				result = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				result = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return result;
	}
}
