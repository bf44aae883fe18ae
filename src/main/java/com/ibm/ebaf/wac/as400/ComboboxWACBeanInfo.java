/*
 * Describes the ComboboxWAC bean to the JavaBeans Introspector: a bean descriptor for the class,
 * property descriptors for twenty-four get/set pairs, method descriptors for six public methods,
 * an empty event list, and the superclass's BeanInfo. Every descriptor helper first asks
 * Class.getMethod for an exact signature and then falls back to findMethod's name-and-arity
 * search. Property helpers have a further fallback to a PropertyDescriptor built by naming
 * convention. Classes named by string are resolved once through loadClass and cached in static
 * fields shared by all instances. Failures are passed to handleException, whose body is empty, so
 * a descriptor that cannot be built comes back as null.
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
 * Subclassing SimpleBeanInfo means every BeanInfo query not overridden below, such as icons or the
 * default indexes, gets SimpleBeanInfo's answer, which tells the Introspector to work that part
 * out itself. All state here is static, so every instance shares the same cached Class objects.
 */
public class ComboboxWACBeanInfo extends SimpleBeanInfo
{
	public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";



/**
 * Gets the bean's <code>BeanDescriptor</code>s.
 *
 * @return BeanDescriptor describing the editable
 * properties of this bean.  May return null if the
 * information should be obtained by automatic analysis.
 */
public BeanDescriptor getBeanDescriptor()
{
	// Stays null when the bean class can't be loaded, so callers of this method,
	// getAdditionalBeanInfo among them, have to cope with a null descriptor.
	BeanDescriptor beanDescriptor = null;

	try
	{
        // Inlines the same lazy cache as getBeanClass, with its own copy of the class name. The
        // first call loads the class and stores it in comboboxWACClass, and later calls reuse it.
        // A missing class comes out of loadClass as NoClassDefFoundError, which the Throwable
        // catch absorbs.
        beanDescriptor = new BeanDescriptor(((comboboxWACClass != null) ? comboboxWACClass : (comboboxWACClass = loadClass("com.ibm.ebaf.wac.as400.ComboboxWAC"))));
	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return beanDescriptor;
}

/**
 * Gets the bean's <code>PropertyDescriptor</code>s.
 *
 * @return An array of PropertyDescriptors describing the editable
 * properties supported by this bean.  May return null if the
 * information should be obtained by automatic analysis.
 *
 * <p>If a property is indexed, then its entry in the result array will
 * belong to the IndexedPropertyDescriptor subclass of PropertyDescriptor.
 * A client of getPropertyDescriptors can use "instanceof" to check
 * if a given PropertyDescriptor is an IndexedPropertyDescriptor.
 */
public PropertyDescriptor[] getPropertyDescriptors()
{
	// Each helper catches all of its own failures and returns null instead of throwing. This array
	// is therefore filled with its 24 slots even when lookups fail, and a slot is null where its
	// helper could not build a descriptor.
	try
	{

		// create PropertyDescriptors from the methods we've found
		PropertyDescriptor[] propertyDescriptorArray =
		{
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
			onBlurPropertyDescriptor(),
			onChangePropertyDescriptor(),
			onFocusPropertyDescriptor(),
			valuePropertyDescriptor(),
		};

		return propertyDescriptorArray;
	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	// Reached only when building the array threw; a null result tells the Introspector to find
	// properties by reflection instead.
	return null;
}

/**
 * Gets the bean's <code>EventSetDescriptor</code>s.
 *
 * @return An array of EventSetDescriptors describing the kinds of
 * events fired by this bean.  May return null to indicate that no
 * events are fired.
 */
public EventSetDescriptor[] getEventSetDescriptors()
{
	try
	{

		// this bean fires no events
		EventSetDescriptor[] eventSetDescriptorArray =
		{
		};

		// An empty array rather than null: the Introspector takes it as the complete event list
		// and does not look for add/remove listener methods on the class.
		return eventSetDescriptorArray;
	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return null;
}

/**
 * Gets the bean's <code>MethodDescriptor</code>s.
 *
 * @return An array of MethodDescriptors describing the methods
 * implemented by this bean.  May return null if the information
 * should be obtained by automatic analysis.
 */
public MethodDescriptor[] getMethodDescriptors()
{
	// Six slots, filled in the same tolerant way as the property list; a slot holds null where its
	// helper failed to build a descriptor.
	try
	{

		// create MethodDescriptor's from the methods we've found
		MethodDescriptor[] methodDescriptorArray =
		{
			destroyMethodDescriptor(),
			genEntireDTCMethodDescriptor(),
			genRTtextMethodDescriptor(),
			initMethodDescriptor(),
			main_javalangString__MethodDescriptor(),
			writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor(),
		};

		return methodDescriptorArray;
	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	// As in the other getters, null hands method discovery back to the Introspector's own
	// reflection.
	return null;
}

/**
 * Gets the bean's <code>BeanInfo</code>s of super class.
 *
 * @return An array of BeanInfos of super <code>BeanDescriptor</code>s.
 * May return null if the information should be obtained by automatic analysis.
 */
public BeanInfo[] getAdditionalBeanInfo()
{
	BeanInfo beanInfo = null;	

	// Stays null if the lookup below fails, in which case the method returns before any
	// introspection happens.
	Class superClass = null;
	try
	{				
		// getBeanDescriptor returns null when the bean class is missing. The NullPointerException
		// that follows is caught here and turned into a null result, meaning no inherited
		// information.
		superClass = (getBeanDescriptor().getBeanClass()).getSuperclass();				
	}
	catch(Throwable throwable)
	{
		return null;
	}

	try
	{	
		// Introspector.getBeanInfo applies the usual rules to the superclass, using an explicit
		// BeanInfo if there is one and reflection otherwise. It also folds in that class's own
		// ancestors, so one entry covers the whole chain above the bean class.
		beanInfo = Introspector.getBeanInfo(superClass);
	}
	catch (IntrospectionException ex) {};

	if (beanInfo != null ) {
		// Wrapped in a one-element array; descriptors declared by this class take precedence over
		// anything the entry supplies.
		BeanInfo[] beanInfoArray =				
		{
			beanInfo
		};						

		return beanInfoArray;
	}

	return null;
}

/**
 * Only getBeanClass uses this method. getBeanDescriptor repeats the same literal, so renaming the
 * bean class means changing both places.
 */
public static String getBeanClassName() { return "com.ibm.ebaf.wac.as400.ComboboxWAC"; }

public static Class getBeanClass()
{
	// Every descriptor helper calls this, most of them several times, so after the first
	// successful load it is just a field read. There is no synchronization: threads making the
	// first call together may each load the class, and the last write wins.
	return ((comboboxWACClass != null) ? comboboxWACClass : (comboboxWACClass = loadClass(getBeanClassName())));
}

/**
 * Null until the first successful load by getBeanDescriptor or getBeanClass, whichever runs first.
 */
static Class comboboxWACClass;

static Class loadClass(String className)
{
	try
	{
		// Class.forName(String) resolves the name with the class loader that loaded this BeanInfo
		// class.
		return Class.forName(className);
	}
	catch (ClassNotFoundException classNotFoundException)
	{
		// Rethrown as an Error so this method needs no throws clause and can sit inside the inline
		// cache expressions. The original message is kept, but the exception is not attached as a
		// cause.
		throw new NoClassDefFoundError(classNotFoundException.getMessage());
	}
}

// Property descriptor for BackColor of type long
public PropertyDescriptor backColorPropertyDescriptor()
{
	// Remains null only if the convention-based fallback below also throws. The outer catch then
	// returns null, and getPropertyDescriptors stores that null in this property's slot.
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				// getMethod matches the exact public signature, inherited public methods included;
				// if there is none it throws NoSuchMethodException into the catch below.
				ivarGetMethod = getBeanClass().getMethod("getBackColor", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				// The fallback ignores the return type and takes the first public zero-argument
				// method named getBackColor, or null if there is none.
				ivarGetMethod = findMethod(getBeanClass(), "getBackColor", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				// Only a setter declared with a primitive long parameter matches exactly. For
				// example, setBackColor(int) or setBackColor(Long) would miss here and be found
				// only by the one-argument findMethod search.
				Class[] parmTypes = { long.class };
				ivarSetMethod = getBeanClass().getMethod("setBackColor", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setBackColor", 1);
			}

			// Building from explicit methods throws IntrospectionException when the methods don't
			// fit together as a property, for instance when the getter's return type differs from
			// the setter's parameter type.
			ivarProperty = new PropertyDescriptor("backColor", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			// Last resort: the (String, Class) constructor capitalizes backColor and looks for the
			// reader and setBackColor by naming convention. If it throws as well, the throwable
			// escapes to the outer catch with ivarProperty still null.
			ivarProperty = new PropertyDescriptor("backColor", getBeanClass());
		}

		// Declares the property bound, so builder tools expect a PropertyChangeEvent when it
		// changes. This is skipped when neither constructor succeeded, because the exception has
		// already left this block.
		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

/**
 * Cache for java.lang.String shared by every String-typed setter lookup; whichever of those
 * helpers runs first fills it through loadClass.
 */
static Class stringClass;

// Property descriptor for BidiType of type short
public PropertyDescriptor bidiTypePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getBidiType", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getBidiType", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				// The setter is matched exactly only when its parameter is a primitive short.
				Class[] parmTypes = { short.class };
				ivarSetMethod = getBeanClass().getMethod("setBidiType", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setBidiType", 1);
			}

			ivarProperty = new PropertyDescriptor("bidiType", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			// Same convention-based fallback as the other properties, here deriving the
			// getBidiType and setBidiType names from bidiType.
			ivarProperty = new PropertyDescriptor("bidiType", getBeanClass());
		}


	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	// Unlike every other property helper in this class, nothing before this return calls
	// setBound(true), so bidiType is reported as an unbound property.
	return ivarProperty;
}

// Property descriptor for ColorMode of type short
public PropertyDescriptor colorModePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				// Same three-step lookup as backColor: exact signature, then findMethod by name
				// and arity, then the convention constructor.
				ivarGetMethod = getBeanClass().getMethod("getColorMode", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getColorMode", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { short.class };
				ivarSetMethod = getBeanClass().getMethod("setColorMode", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setColorMode", 1);
			}

			ivarProperty = new PropertyDescriptor("colorMode", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("colorMode", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for Content of type String
public PropertyDescriptor contentPropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getContent", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getContent", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				// The stringClass cache expression is evaluated before getMethod runs, so a
				// failure inside loadClass is caught below exactly like a missing setter.
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setContent", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setContent", 1);
			}

			ivarProperty = new PropertyDescriptor("content", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("content", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for DelimChar of type String
public PropertyDescriptor delimCharPropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getDelimChar", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDelimChar", 0);
			}

			// The setter lookup does not depend on the getter lookup's outcome, so a null getter
			// still allows a descriptor built from the setter alone.
			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setDelimChar", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDelimChar", 1);
			}

			ivarProperty = new PropertyDescriptor("delimChar", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("delimChar", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}


public MethodDescriptor destroyMethodDescriptor()
{
	// Null unless one of the two MethodDescriptor constructors below succeeds;
	// getMethodDescriptors then holds null in the destroy slot.
	MethodDescriptor ivarDestroyMethodDescriptor = null;

	try
	{
		Method ivarDestroyMethod = null;
		try
		{
			Class[] parmTypes = {		};
			// An empty type array asks for a public zero-argument destroy only. The findMethod
			// fallback searches the same public methods by name and count, so ivarDestroyMethod
			// may still end up null.
			ivarDestroyMethod = getBeanClass().getMethod("destroy", parmTypes);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarDestroyMethod = findMethod(getBeanClass(), "destroy", 0);
		}

		try
		{
			// An empty array records explicitly that destroy takes no arguments.
			ParameterDescriptor[] ivarParameterDescriptors =
			{
			};

			ivarDestroyMethodDescriptor = new MethodDescriptor(ivarDestroyMethod, ivarParameterDescriptors);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			// Fallback without parameter metadata; the descriptor then carries only the Method
			// itself.
			ivarDestroyMethodDescriptor = new MethodDescriptor(ivarDestroyMethod);
		}

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarDestroyMethodDescriptor;
}

// Property descriptor for DynamicAttrOp1DType of type int
public PropertyDescriptor dynamicAttrOp1DTypePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getDynamicAttrOp1DType", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDynamicAttrOp1DType", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				// Here the setter must take a primitive int; the dynamicAttrOp2DType helper below
				// requires the same type.
				Class[] parmTypes = { int.class };
				ivarSetMethod = getBeanClass().getMethod("setDynamicAttrOp1DType", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDynamicAttrOp1DType", 1);
			}

			ivarProperty = new PropertyDescriptor("dynamicAttrOp1DType", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("dynamicAttrOp1DType", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for DynamicAttrOp1 of type String
public PropertyDescriptor dynamicAttrOp1PropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getDynamicAttrOp1", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDynamicAttrOp1", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setDynamicAttrOp1", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDynamicAttrOp1", 1);
			}

			// The getter and setter handed to the constructor must agree on a single property
			// type, or it throws into the convention fallback.
			ivarProperty = new PropertyDescriptor("dynamicAttrOp1", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("dynamicAttrOp1", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for DynamicAttrOp2DType of type int
public PropertyDescriptor dynamicAttrOp2DTypePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getDynamicAttrOp2DType", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDynamicAttrOp2DType", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				// Primitive int again, matching dynamicAttrOp1DType.
				Class[] parmTypes = { int.class };
				ivarSetMethod = getBeanClass().getMethod("setDynamicAttrOp2DType", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDynamicAttrOp2DType", 1);
			}

			ivarProperty = new PropertyDescriptor("dynamicAttrOp2DType", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("dynamicAttrOp2DType", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for DynamicAttrOp2 of type String
public PropertyDescriptor dynamicAttrOp2PropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getDynamicAttrOp2", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDynamicAttrOp2", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setDynamicAttrOp2", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDynamicAttrOp2", 1);
			}

			ivarProperty = new PropertyDescriptor("dynamicAttrOp2", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("dynamicAttrOp2", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for DynamicAttrOpFlag of type boolean
public PropertyDescriptor dynamicAttrOpFlagPropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				// For this boolean property the getter is still looked up as getDynamicAttrOpFlag.
				// A reader named isDynamicAttrOpFlag would be missed by both getMethod and
				// findMethod and found only by the convention constructor below.
				ivarGetMethod = getBeanClass().getMethod("getDynamicAttrOpFlag", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDynamicAttrOpFlag", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				// An exact match requires a primitive boolean parameter; a Boolean wrapper
				// parameter would be found only by the arity search.
				Class[] parmTypes = { boolean.class };
				ivarSetMethod = getBeanClass().getMethod("setDynamicAttrOpFlag", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDynamicAttrOpFlag", 1);
			}

			ivarProperty = new PropertyDescriptor("dynamicAttrOpFlag", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			// The (String, Class) constructor tries an is-prefixed reader before a get-prefixed
			// one, so this is the only path here that accepts either form.
			ivarProperty = new PropertyDescriptor("dynamicAttrOpFlag", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for DynamicAttrOper of type short
public PropertyDescriptor dynamicAttrOperPropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getDynamicAttrOper", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDynamicAttrOper", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				// Primitive short, the same parameter type used for bidiType and colorMode.
				Class[] parmTypes = { short.class };
				ivarSetMethod = getBeanClass().getMethod("setDynamicAttrOper", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDynamicAttrOper", 1);
			}

			ivarProperty = new PropertyDescriptor("dynamicAttrOper", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("dynamicAttrOper", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for DynamicAttr of type String
public PropertyDescriptor dynamicAttrPropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getDynamicAttr", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDynamicAttr", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setDynamicAttr", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDynamicAttr", 1);
			}

			ivarProperty = new PropertyDescriptor("dynamicAttr", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("dynamicAttr", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for DynamicAttrValFalse of type String
public PropertyDescriptor dynamicAttrValFalsePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getDynamicAttrValFalse", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDynamicAttrValFalse", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setDynamicAttrValFalse", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDynamicAttrValFalse", 1);
			}

			ivarProperty = new PropertyDescriptor("dynamicAttrValFalse", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("dynamicAttrValFalse", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for DynamicAttrValTrue of type String
public PropertyDescriptor dynamicAttrValTruePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getDynamicAttrValTrue", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getDynamicAttrValTrue", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setDynamicAttrValTrue", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setDynamicAttrValTrue", 1);
			}

			ivarProperty = new PropertyDescriptor("dynamicAttrValTrue", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("dynamicAttrValTrue", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}


public MethodDescriptor genEntireDTCMethodDescriptor()
{
	// Same two-stage build as destroyMethodDescriptor: an exact zero-argument lookup falls back to
	// findMethod, and a descriptor with an empty parameter list falls back to one without.
	MethodDescriptor ivarGenEntireDTCMethodDescriptor = null;

	try
	{
		Method ivarGenEntireDTCMethod = null;
		try
		{
			Class[] parmTypes = {		};
			ivarGenEntireDTCMethod = getBeanClass().getMethod("genEntireDTC", parmTypes);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarGenEntireDTCMethod = findMethod(getBeanClass(), "genEntireDTC", 0);
		}

		try
		{
			ParameterDescriptor[] ivarParameterDescriptors =
			{
			};

			ivarGenEntireDTCMethodDescriptor = new MethodDescriptor(ivarGenEntireDTCMethod, ivarParameterDescriptors);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarGenEntireDTCMethodDescriptor = new MethodDescriptor(ivarGenEntireDTCMethod);
		}

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarGenEntireDTCMethodDescriptor;
}


public MethodDescriptor genRTtextMethodDescriptor()
{
	MethodDescriptor ivarGenRTtextMethodDescriptor = null;

	try
	{
		Method ivarGenRTtextMethod = null;
		try
		{
			Class[] parmTypes = {		};
			// The name must match genRTtext exactly, case included; findMethod compares names with
			// equals, so a differently cased method would not match there either.
			ivarGenRTtextMethod = getBeanClass().getMethod("genRTtext", parmTypes);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarGenRTtextMethod = findMethod(getBeanClass(), "genRTtext", 0);
		}

		try
		{
			ParameterDescriptor[] ivarParameterDescriptors =
			{
			};

			ivarGenRTtextMethodDescriptor = new MethodDescriptor(ivarGenRTtextMethod, ivarParameterDescriptors);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarGenRTtextMethodDescriptor = new MethodDescriptor(ivarGenRTtextMethod);
		}

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarGenRTtextMethodDescriptor;
}

// Property descriptor for FieldName of type String
public PropertyDescriptor fieldNamePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getFieldName", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getFieldName", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setFieldName", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setFieldName", 1);
			}

			ivarProperty = new PropertyDescriptor("fieldName", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("fieldName", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

/**
 * Static and public, with no dependency on instance state; it never throws, because every
 * throwable raised while scanning is swallowed.
 */
public static Method findMethod(Class cls, String methodName, int numParams)
{
	// Does a simple search without regard to parameter type to find a
	// Method instance; used as a fallback when getMethod() fails.
	try
	{
		// getMethods returns public methods, inherited ones included, in no particular order. When
		// two overloads share a name and parameter count, the one returned depends on that order.
		Method[] methods = cls.getMethods();
		for (int i = 0; i < methods.length; i++)
		{
			Method m = methods[i];
			Class[] params = m.getParameterTypes();
			// Matches on name and parameter count only. For example, findMethod(cls, setValue, 1)
			// accepts a setValue with any single parameter type, while a zero-parameter getValue
			// is skipped because its count is 0.
			if (params.length == numParams && m.getName().equals(methodName))
				return m;
		}
	}
	catch (Throwable t)
	{
	}
	// A null result covers both no match and a scan that threw, and callers cannot tell which
	// happened.
	return null;
}

// Property descriptor for FontName of type String
public PropertyDescriptor fontNamePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getFontName", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getFontName", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setFontName", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setFontName", 1);
			}

			ivarProperty = new PropertyDescriptor("fontName", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("fontName", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for FontSize of type String
public PropertyDescriptor fontSizePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getFontSize", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getFontSize", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setFontSize", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setFontSize", 1);
			}

			ivarProperty = new PropertyDescriptor("fontSize", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("fontSize", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for FontStyle of type String
public PropertyDescriptor fontStylePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getFontStyle", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getFontStyle", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setFontStyle", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setFontStyle", 1);
			}

			ivarProperty = new PropertyDescriptor("fontStyle", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("fontStyle", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for FontWeight of type String
public PropertyDescriptor fontWeightPropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getFontWeight", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getFontWeight", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setFontWeight", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setFontWeight", 1);
			}

			ivarProperty = new PropertyDescriptor("fontWeight", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("fontWeight", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for ForeColor of type long
public PropertyDescriptor foreColorPropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getForeColor", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getForeColor", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				// Primitive long, the same parameter type as the backColor setter.
				Class[] parmTypes = { long.class };
				ivarSetMethod = getBeanClass().getMethod("setForeColor", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setForeColor", 1);
			}

			ivarProperty = new PropertyDescriptor("foreColor", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("foreColor", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}


/**
 * Empty body: every throwable passed here is dropped, so failures across this class leave no trace
 * and show up only as fallback lookups or null descriptors. Being private and non-static, it is
 * called only from instance methods; the static findMethod swallows its errors itself.
 */
private void handleException(Throwable exception)
{
}


public MethodDescriptor initMethodDescriptor()
{
	MethodDescriptor ivarInitMethodDescriptor = null;

	try
	{
		Method ivarInitMethod = null;
		try
		{
			Class[] parmTypes = {		};
			// Zero-argument init, built like destroy; if both stages fail, the init slot of
			// getMethodDescriptors is null.
			ivarInitMethod = getBeanClass().getMethod("init", parmTypes);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarInitMethod = findMethod(getBeanClass(), "init", 0);
		}

		try
		{
			ParameterDescriptor[] ivarParameterDescriptors =
			{
			};

			ivarInitMethodDescriptor = new MethodDescriptor(ivarInitMethod, ivarParameterDescriptors);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarInitMethodDescriptor = new MethodDescriptor(ivarInitMethod);
		}

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarInitMethodDescriptor;
}

public MethodDescriptor main_javalangString__MethodDescriptor()
{
	MethodDescriptor ivarMainMethodDescriptor = null;

	try
	{
		Method ivarMainMethod = null;
		try
		{
			// [Ljava.lang.String; is the binary name Class.forName expects for String[]; it is
			// cached in stringArrayClass after the first call.
			Class[] parmTypes = {((stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")))};
			ivarMainMethod = getBeanClass().getMethod("main", parmTypes);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			// The arity-1 fallback accepts any public one-argument method named main, whatever its
			// parameter type.
			ivarMainMethod = findMethod(getBeanClass(), "main", 1);
		}

		try
		{
			ParameterDescriptor arg1 = new ParameterDescriptor();
			// The internal name arg1 and the display name args are independent, and tools show
			// args.
			arg1.setName("arg1");
			arg1.setDisplayName("args");

			ParameterDescriptor[] ivarParameterDescriptors =
			{
				arg1,
			};

			ivarMainMethodDescriptor = new MethodDescriptor(ivarMainMethod, ivarParameterDescriptors);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarMainMethodDescriptor = new MethodDescriptor(ivarMainMethod);
		}

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarMainMethodDescriptor;
}

/**
 * Cache for the String[] class, used only by the main lookup.
 */
static Class stringArrayClass;

// Property descriptor for OnBlur of type String
public PropertyDescriptor onBlurPropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getOnBlur", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				// If the bean has no public zero-argument getOnBlur this stays null. The
				// constructor below then treats the property as write-only, provided the setter
				// was found.
				ivarGetMethod = findMethod(getBeanClass(), "getOnBlur", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setOnBlur", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setOnBlur", 1);
			}

			ivarProperty = new PropertyDescriptor("onBlur", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("onBlur", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for OnChange of type String
public PropertyDescriptor onChangePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getOnChange", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getOnChange", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setOnChange", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setOnChange", 1);
			}

			ivarProperty = new PropertyDescriptor("onChange", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("onChange", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for OnFocus of type String
public PropertyDescriptor onFocusPropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				ivarGetMethod = getBeanClass().getMethod("getOnFocus", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getOnFocus", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setOnFocus", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setOnFocus", 1);
			}

			ivarProperty = new PropertyDescriptor("onFocus", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("onFocus", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

// Property descriptor for Value of type String
public PropertyDescriptor valuePropertyDescriptor()
{
	PropertyDescriptor ivarProperty = null;

	try
	{
		try
		{
			Method ivarGetMethod = null;
			try
			{
				Class[] parmTypes = {};
				// getMethod searches inherited public methods too, so a public getValue declared
				// on a superclass of the bean also satisfies this lookup.
				ivarGetMethod = getBeanClass().getMethod("getValue", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarGetMethod = findMethod(getBeanClass(), "getValue", 0);
			}

			Method ivarSetMethod = null;
			try
			{
				Class[] parmTypes = { ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))) };
				ivarSetMethod = getBeanClass().getMethod("setValue", parmTypes);
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
				ivarSetMethod = findMethod(getBeanClass(), "setValue", 1);
			}

			ivarProperty = new PropertyDescriptor("value", ivarGetMethod, ivarSetMethod);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarProperty = new PropertyDescriptor("value", getBeanClass());
		}

		ivarProperty.setBound(true);

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	return ivarProperty;
}

/**
 * Cache for java.io.PrintWriter, the first parameter type of writeContent.
 */
static Class printWriterClass;

/**
 * Cache for com.ibm.ebaf.wac.Context, the second parameter type of writeContent; it is filled only
 * when that lookup runs.
 */
static Class contextClass;

public MethodDescriptor writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor()
{
	MethodDescriptor ivarWriteContentMethodDescriptor = null;

	try
	{
		Method ivarWriteContentMethod = null;
		try
		{
			// Both parameter classes are resolved before getMethod runs. If Context cannot be
			// loaded, the NoClassDefFoundError from loadClass lands in the catch below, and the
			// search falls back to findMethod with a count of 2.
			Class[] parmTypes = {((printWriterClass != null) ? printWriterClass : (printWriterClass = loadClass("java.io.PrintWriter"))), ((contextClass != null) ? contextClass : (contextClass = loadClass("com.ibm.ebaf.wac.Context")))};
			ivarWriteContentMethod = getBeanClass().getMethod("writeContent", parmTypes);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			// Accepts the first public two-argument writeContent in getMethods order, regardless
			// of its parameter types.
			ivarWriteContentMethod = findMethod(getBeanClass(), "writeContent", 2);
		}

		try
		{
			ParameterDescriptor arg1 = new ParameterDescriptor();
			arg1.setName("arg1");
			// The display names out and context label the two arguments in the order of the
			// Method's parameters.
			arg1.setDisplayName("out");

			ParameterDescriptor arg2 = new ParameterDescriptor();
			arg2.setName("arg2");
			arg2.setDisplayName("context");

			ParameterDescriptor[] ivarParameterDescriptors =
			{
				arg1,
				arg2,
			};

			// If this constructor throws, the fallback below drops the parameter names and builds
			// the descriptor from the Method alone.
			ivarWriteContentMethodDescriptor = new MethodDescriptor(ivarWriteContentMethod, ivarParameterDescriptors);
		}
		catch (Throwable throwable)
		{
			handleException(throwable);
			ivarWriteContentMethodDescriptor = new MethodDescriptor(ivarWriteContentMethod);
		}

	}
	catch(Throwable throwable)
	{
		// handle the exception
		handleException(throwable);
	}

	// Null when both descriptor constructors failed, which puts null in the last slot of
	// getMethodDescriptors.
	return ivarWriteContentMethodDescriptor;
}

}
