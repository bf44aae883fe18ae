/*
 * Describes the RadiobutWAC bean to java.beans introspection. Each xxxPropertyDescriptor or
 * xxxMethodDescriptor builder resolves one public accessor or operation of the bean class by
 * reflection and wraps it in a descriptor, and getPropertyDescriptors and getMethodDescriptors
 * gather those results into the arrays an Introspector reads. Every lookup first asks getMethod
 * for the exact signature, then falls back to findMethod, which matches only name and argument
 * count. Caught failures are either passed to handleException, which discards them, or dropped in
 * place, so a builder that cannot finish returns null instead of throwing. The bean class and
 * parameter classes are loaded once on demand through loadClass and kept in static fields that all
 * instances share, while getAdditionalBeanInfo supplies the superclass's introspected info for
 * merging and getEventSetDescriptors reports no events.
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
 * Extends SimpleBeanInfo, whose defaults report that nothing is known, and overrides the bean,
 * property, method, event-set and additional-info queries; icon lookups and the default property
 * and event indexes keep the inherited SimpleBeanInfo behavior.
 */
public class RadiobutWACBeanInfo extends SimpleBeanInfo {

    // Constants
	public static final String Copyright                   = "(C) Copyright Example Company 2000, 2002  All Rights Reserved.";


    // Methods

    /**
     * Get the RadiobutWAC backColor Property Descriptor
     */
    public PropertyDescriptor backColorPropertyDescriptor () {
        // Stays null unless one of the two constructor paths below succeeds. A null return is the
        // caller's only sign that the property could not be described, because every exception in
        // this method is handed to handleException and dropped.
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            // The middle try separates construction from explicit methods and the by-name fallback
            // in its catch. The outer try also catches a failure of that fallback, so this builder
            // itself never throws.
            try {
                // Create the read method 
                try {
                    // An empty Class array asks getMethod for the overload with no parameters, the
                    // only shape a property getter may have.
                    Class[] parameterTypes = new Class[0]; 
                    // getMethod searches public methods only, inherited ones included, and throws
                    // NoSuchMethodException when no exact match exists; that exception, or a
                    // NoClassDefFoundError from getBeanClass, moves control to the catch below.
                    readMethod = getBeanClass().getMethod("getBackColor", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    // The fallback checks only the name and a parameter count of zero, so it can
                    // return a getter whose return type differs from what the setter takes. It
                    // returns null when nothing matches, and the descriptor constructor below
                    // still receives that null.
                    readMethod = findMethod(getBeanClass(), "getBackColor", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The setter must take a primitive long exactly. For example, a
                    // setBackColor(int) or setBackColor(Long) would not satisfy getMethod and
                    // would be picked up only by the name-and-count fallback.
                    parameterTypes[0] = long.class; 
                    writeMethod = getBeanClass().getMethod("setBackColor", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setBackColor", 1);
                } 

                // The constructor validates the pair: the getter must take no arguments and return
                // non-void, the setter must take one argument, and the setter's parameter type
                // must accept the getter's return type. Any violation throws
                // IntrospectionException, and the catch below rebuilds the descriptor from naming
                // conventions.
                propertyDescriptor = new PropertyDescriptor ("backColor", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                // Looks the accessors up by convention, here isBackColor or getBackColor together
                // with setBackColor, and throws IntrospectionException if they are absent. That
                // throw escapes to the outer catch, so the method returns null and setBound is
                // skipped.
                propertyDescriptor = new PropertyDescriptor ("backColor", getBeanClass());
            } 
            // Marking the descriptor bound tells builder tools that changing backColor fires a
            // PropertyChangeEvent. It is only a declaration and adds no listener support to the
            // bean.
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        // The result is a descriptor from either constructor path, or null when both failed or the
        // bean class could not be loaded.
        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC bidiType Property Descriptor
     */
    public PropertyDescriptor bidiTypePropertyDescriptor () {
        // Built the same way as backColor; only the setter's parameter type and the bound flag
        // differ.
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getBidiType", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getBidiType", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The setter is matched against a primitive short. For example, a getBidiType
                    // returning int paired with setBidiType(short) fails the type check in both
                    // constructors and leaves the result null.
                    parameterTypes[0] = short.class; 
                    writeMethod = getBeanClass().getMethod("setBidiType", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setBidiType", 1);
                } 

                // A missing accessor does not stop construction here. If findMethod returned null
                // for setBidiType, the descriptor describes a read-only property, and a null
                // getter paired with a found setter yields a write-only one.
                propertyDescriptor = new PropertyDescriptor ("bidiType", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("bidiType", getBeanClass());
            } 
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        // Unlike most builders in this class, this one never calls setBound, so the descriptor
        // keeps its default unbound setting.
        return propertyDescriptor;
    }


    /**
     * Loads the named class; a missing class is reported as NoClassDefFoundError.
     */
    static Class loadClass(String typeName) {
        try {
            // Class.forName resolves the name with the class loader that defined this class and
            // initializes the class when found. Array names in JVM notation are accepted as well,
            // which the main descriptor uses for its String array parameter.
            return Class.forName(typeName);
        } catch (java.lang.ClassNotFoundException e) {
            // Rethrowing as NoClassDefFoundError turns the checked exception into an Error. The
            // conditional expressions that call loadClass then need no throws clause, and the
            // builders' catch-all Throwable handlers still catch it.
            throw new NoClassDefFoundError(e.getMessage());
        } 
    } 


    /**
     * Get the RadiobutWAC colorMode Property Descriptor
     */
    public PropertyDescriptor colorModePropertyDescriptor () {
        // Holds the colorMode result and follows the same two-path scheme, with the property
        // marked bound once a descriptor exists.
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    // If the bean class cannot be loaded, getBeanClass throws here. The catch
                    // below calls it again, that second throw leaves the inner catch, and the
                    // middle catch's convention constructor fails the same way, so the method
                    // returns null.
                    readMethod = getBeanClass().getMethod("getColorMode", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getColorMode", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // Uses the same primitive short parameter as bidiType; a short getter keeps
                    // the explicit constructor's type check satisfied.
                    parameterTypes[0] = short.class; 
                    writeMethod = getBeanClass().getMethod("setColorMode", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setColorMode", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("colorMode", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("colorMode", getBeanClass());
            } 
            // setBound is reached only after one of the two constructors produced a descriptor;
            // had both failed, control would already be in the outer catch.
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC destroy Method Descriptor
     */
    public MethodDescriptor destroyMethodDescriptor () {
        // Stays null if destroy cannot be resolved or both MethodDescriptor constructors throw;
        // like the property builders, this method never throws.
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                // Create the method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    // Inherited public methods count, so a public destroy() declared in a
                    // superclass of the bean satisfies this lookup.
                    method = getBeanClass().getMethod("destroy", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    // Only the name and a count of zero parameters are checked here. A null result
                    // is not rejected at this point and flows into the descriptor constructors
                    // below.
                    method = findMethod(getBeanClass(), "destroy", 0);
                } 

                // Build an array of parameter descriptors
                try {
                    // A zero-length array records that destroy has no parameters to describe,
                    // rather than leaving parameter information unset.
                    ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
                    methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                    // Fallback without parameter descriptors. A null method makes this constructor
                    // throw as well, and the middle catch then leaves methodDescriptor null.
                    methodDescriptor = new MethodDescriptor(method);
                } 
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            } 
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return methodDescriptor;
    }


    /**
     * Get the RadiobutWAC dynamicAttrOp1DType Property Descriptor
     */
    public PropertyDescriptor dynamicAttrOp1DTypePropertyDescriptor () {
        // Describes the dynamicAttrOp1DType property, declared bound, with an int-typed setter.
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getDynamicAttrOp1DType", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getDynamicAttrOp1DType", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // Matched against a primitive int. The getter should return int as well,
                    // because the explicit constructor rejects a pair whose setter cannot accept
                    // the getter's type.
                    parameterTypes[0] = int.class; 
                    writeMethod = getBeanClass().getMethod("setDynamicAttrOp1DType", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp1DType", 1);
                } 

                // The name given here becomes the descriptor's name as written. The convention
                // fallback derives accessor names from it by capitalizing the first character,
                // giving getDynamicAttrOp1DType or isDynamicAttrOp1DType and
                // setDynamicAttrOp1DType.
                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOp1DType", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOp1DType", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC dynamicAttrOp1 Property Descriptor
     */
    public PropertyDescriptor dynamicAttrOp1PropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getDynamicAttrOp1", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getDynamicAttrOp1", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // stringClass is loaded on first use and then reused by every String-typed
                    // setter lookup in this class, because the assignment inside the conditional
                    // stores it in the shared static field. If loading fails, the
                    // NoClassDefFoundError is caught below and the setter is found by name and one
                    // argument instead.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setDynamicAttrOp1", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp1", 1);
                } 

                // For a String setter the getter's return type must be assignable to String. For
                // example, a getter returning Object alongside setDynamicAttrOp1(String) fails the
                // type check, and the convention path then fails too.
                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOp1", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOp1", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC dynamicAttrOp2DType Property Descriptor
     */
    public PropertyDescriptor dynamicAttrOp2DTypePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    // readMethod and writeMethod are locals, so nothing resolved here is cached
                    // between calls; each call to this builder repeats every reflection lookup.
                    readMethod = getBeanClass().getMethod("getDynamicAttrOp2DType", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getDynamicAttrOp2DType", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // Primitive int again, as for dynamicAttrOp1DType; a setter taking Integer
                    // would be missed by getMethod and found only by the arity fallback.
                    parameterTypes[0] = int.class; 
                    writeMethod = getBeanClass().getMethod("setDynamicAttrOp2DType", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp2DType", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOp2DType", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOp2DType", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC dynamicAttrOp2 Property Descriptor
     */
    public PropertyDescriptor dynamicAttrOp2PropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getDynamicAttrOp2", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getDynamicAttrOp2", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // By now stringClass is usually already set by an earlier String lookup;
                    // whichever String-typed builder runs first in a process performs the load.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setDynamicAttrOp2", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp2", 1);
                } 

                // The second operand property mirrors dynamicAttrOp1: a String getter and setter
                // are expected, and the descriptor is declared bound below.
                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOp2", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOp2", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC dynamicAttrOpFlag Property Descriptor
     */
    public PropertyDescriptor dynamicAttrOpFlagPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    // A boolean property still has its getter looked up under the get prefix only
                    // in this explicit path.
                    readMethod = getBeanClass().getMethod("getDynamicAttrOpFlag", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getDynamicAttrOpFlag", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The setter takes a primitive boolean. If the bean declared
                    // isDynamicAttrOpFlag instead of getDynamicAttrOpFlag, both getter lookups
                    // would miss, the constructor would build a write-only descriptor from the
                    // setter alone, and the convention path, which does try the is prefix, would
                    // never run.
                    parameterTypes[0] = boolean.class; 
                    writeMethod = getBeanClass().getMethod("setDynamicAttrOpFlag", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setDynamicAttrOpFlag", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOpFlag", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                // For this boolean property the convention constructor tries isDynamicAttrOpFlag
                // before getDynamicAttrOpFlag, and it requires setDynamicAttrOpFlag to exist.
                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOpFlag", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC dynamicAttrOper Property Descriptor
     */
    public PropertyDescriptor dynamicAttrOperPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getDynamicAttrOper", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getDynamicAttrOper", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // Primitive short, as for bidiType and colorMode; a bean method taking int
                    // would only be found by the name-and-count fallback.
                    parameterTypes[0] = short.class; 
                    writeMethod = getBeanClass().getMethod("setDynamicAttrOper", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setDynamicAttrOper", 1);
                } 

                // The explicit constructor builds the descriptor for dynamicAttrOper from whatever
                // pair was found, including a null for either side.
                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOper", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("dynamicAttrOper", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC dynamicAttr Property Descriptor
     */
    public PropertyDescriptor dynamicAttrPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getDynamicAttr", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getDynamicAttr", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The dynamicAttr setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setDynamicAttr", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setDynamicAttr", 1);
                } 

                // A descriptor built here is then declared bound; if this constructor throws, the
                // catch retries by convention with getDynamicAttr or isDynamicAttr and
                // setDynamicAttr.
                propertyDescriptor = new PropertyDescriptor ("dynamicAttr", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("dynamicAttr", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC dynamicAttrValFalse Property Descriptor
     */
    public PropertyDescriptor dynamicAttrValFalsePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getDynamicAttrValFalse", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getDynamicAttrValFalse", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // Another String setter lookup; like the others it fails over to findMethod
                    // when stringClass cannot be loaded or no exact match exists.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setDynamicAttrValFalse", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setDynamicAttrValFalse", 1);
                } 

                // The false-value property pairs getDynamicAttrValFalse with
                // setDynamicAttrValFalse; either may be null if not found, which limits the
                // descriptor to one direction.
                propertyDescriptor = new PropertyDescriptor ("dynamicAttrValFalse", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("dynamicAttrValFalse", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC dynamicAttrValTrue Property Descriptor
     */
    public PropertyDescriptor dynamicAttrValTruePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getDynamicAttrValTrue", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getDynamicAttrValTrue", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The true-value property is the counterpart of dynamicAttrValFalse and is
                    // resolved identically.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setDynamicAttrValTrue", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setDynamicAttrValTrue", 1);
                } 

                // A setter typed more broadly than the getter, such as one taking Object, would
                // pass the type check here, since only assignability from the getter's type is
                // required.
                propertyDescriptor = new PropertyDescriptor ("dynamicAttrValTrue", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("dynamicAttrValTrue", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC fieldName Property Descriptor
     */
    public PropertyDescriptor fieldNamePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getFieldName", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getFieldName", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The fieldName setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setFieldName", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setFieldName", 1);
                } 

                // A descriptor built here is then declared bound; the convention fallback would
                // look for getFieldName or isFieldName with setFieldName.
                propertyDescriptor = new PropertyDescriptor ("fieldName", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("fieldName", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Finds a public method by name and argument count; returns null if there is none.
     */
    public static Method findMethod(Class toScan, String methodName, int numberOfArguments) {

        try {
            // getMethods returns public members only, inherited ones included, in no guaranteed
            // order. With two public overloads of the same name and arity, whichever appears first
            // is returned.
            Method[] methods = toScan.getMethods();

            for (int i = 0; i < methods.length; i++) {
                Method candidate = methods[i];

                // Only the parameter count and the exact name are compared, and parameter and
                // return types are ignored. For example, findMethod(cls, "setFontSize", 1) accepts
                // setFontSize(int) as readily as setFontSize(String).
                if ((candidate.getParameterTypes().length == numberOfArguments) && candidate.getName().equals(methodName))
                    return candidate;
            } 
        } catch (Throwable t) {
        } 

        // Reached when nothing matched or when scanning threw; a null toScan, for instance, makes
        // getMethods throw NullPointerException, which the empty catch swallows.
        return null;
    } 


    /**
     * Get the RadiobutWAC fontName Property Descriptor
     */
    public PropertyDescriptor fontNamePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getFontName", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getFontName", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The fontName setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setFontName", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setFontName", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("fontName", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("fontName", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC fontSize Property Descriptor
     */
    public PropertyDescriptor fontSizePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getFontSize", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getFontSize", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // fontSize is typed as String here, not as a number; a numeric setFontSize
                    // would be missed by getMethod and reached only through findMethod, after
                    // which the type check against the getter decides the outcome.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setFontSize", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setFontSize", 1);
                } 

                // When getFontSize returns String and setFontSize takes String, this constructor
                // succeeds and the convention path is skipped.
                propertyDescriptor = new PropertyDescriptor ("fontSize", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("fontSize", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC fontStyle Property Descriptor
     */
    public PropertyDescriptor fontStylePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getFontStyle", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getFontStyle", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The fontStyle setter is likewise expected to take a String.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setFontStyle", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setFontStyle", 1);
                } 

                // The descriptor for fontStyle is built from the pair found above and then
                // declared bound.
                propertyDescriptor = new PropertyDescriptor ("fontStyle", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("fontStyle", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC fontWeight Property Descriptor
     */
    public PropertyDescriptor fontWeightPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getFontWeight", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getFontWeight", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The fontWeight setter is expected to take a String, like the other font
                    // properties except none use primitives.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setFontWeight", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setFontWeight", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("fontWeight", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                // Convention fallback for fontWeight, looking up getFontWeight or isFontWeight
                // with setFontWeight.
                propertyDescriptor = new PropertyDescriptor ("fontWeight", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC foreColor Property Descriptor
     */
    public PropertyDescriptor foreColorPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getForeColor", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getForeColor", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // Primitive long, the same as backColor; a getter returning int would fail the
                    // assignability check against setForeColor(long).
                    parameterTypes[0] = long.class; 
                    writeMethod = getBeanClass().getMethod("setForeColor", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setForeColor", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("foreColor", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("foreColor", getBeanClass());
            } 
            // Bound like backColor, so both colour properties are advertised to tools the same
            // way.
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC genEntireDTC Method Descriptor
     */
    public MethodDescriptor genEntireDTCMethodDescriptor () {
        // Describes the public no-argument genEntireDTC operation of the bean, or returns null.
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                // Create the method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    method = getBeanClass().getMethod("genEntireDTC", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    // Any public genEntireDTC with no parameters qualifies here, regardless of its
                    // return type.
                    method = findMethod(getBeanClass(), "genEntireDTC", 0);
                } 

                // Build an array of parameter descriptors
                try {
                    ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
                    // The empty parameter array states that the operation takes no arguments.
                    methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                    methodDescriptor = new MethodDescriptor(method);
                } 
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            } 
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return methodDescriptor;
    }


    /**
     * Get the RadiobutWAC genRTtext Method Descriptor
     */
    public MethodDescriptor genRTtextMethodDescriptor () {
        // Describes the public no-argument genRTtext operation, using the same two-step lookup and
        // two constructor attempts.
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                // Create the method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    method = getBeanClass().getMethod("genRTtext", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    // A null from findMethod leads both constructors below to throw, leaving the
                    // result null.
                    method = findMethod(getBeanClass(), "genRTtext", 0);
                } 

                // Build an array of parameter descriptors
                try {
                    ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
                    methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                    methodDescriptor = new MethodDescriptor(method);
                } 
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            } 
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return methodDescriptor;
    }


    /**
     *  Additional Bean Info
     */
    public java.beans.BeanInfo[] getAdditionalBeanInfo () {
        BeanInfo info = null;

        // Get the super class
        Class superClass;

        try {
            // Goes through getBeanDescriptor rather than getBeanClass. If that descriptor is null,
            // the NullPointerException is caught here and the method reports no additional info.
            superClass = getBeanDescriptor().getBeanClass().getSuperclass();
        } catch (Throwable ivjExc) {
            return null;
        } 

        // Get the super Bean Info
        try {
            // The Introspector analyzes the superclass with its own BeanInfo when one exists and
            // by reflection otherwise; an IntrospectionException leaves info null.
            info = Introspector.getBeanInfo(superClass);
        } catch (java.beans.IntrospectionException ivjExc) {}

        // Build an array of one element
        if (info != null) {
            // Per the BeanInfo contract, the Introspector merges the superclass's features with
            // those declared here, and descriptors from this class take precedence on a conflict.
            BeanInfo[] beanData = new BeanInfo[1];
            beanData[0] = info;

            return beanData;
        }

        // Return null for an info
        return null;
    }


    /**
     * Bean class Get Method 
     */
    public static Class getBeanClass () {
        // Loads RadiobutWAC once and keeps it in radiobutWacClass. Nothing is stored on failure,
        // so a missing class makes every later call retry and throw NoClassDefFoundError again.
        return radiobutWacClass != null ? radiobutWacClass : (radiobutWacClass = loadClass("com.ibm.ebaf.wac.as400.RadiobutWAC"));
    }


    /**
     * Bean class Name Get Method 
     */
    public static String getBeanClassName () {
        // Returns the name as a constant without loading the class, so it works even when the bean
        // class is absent.
        return "com.ibm.ebaf.wac.as400.RadiobutWAC";
    }


    /**
     * Bean Descriptor Get Method 
     */
    public BeanDescriptor getBeanDescriptor () {
        BeanDescriptor descriptor = null;

        try {
            // Loads through the same cached field as getBeanClass, written inline. A load failure
            // is swallowed, and the resulting null makes getAdditionalBeanInfo return null.
            descriptor = new BeanDescriptor(radiobutWacClass != null ? radiobutWacClass : (radiobutWacClass =
                loadClass("com.ibm.ebaf.wac.as400.RadiobutWAC")));
        } catch (Throwable ivjExc) {}

        return descriptor;
    }


    /**
     * Event set descriptor Get Method
     */
    public EventSetDescriptor[] getEventSetDescriptors () {

        try {
            // Create an empty array of EventSetDescriptors
            EventSetDescriptor[] eventSetDescriptors = new EventSetDescriptor[0];

            // An empty array, unlike null, stops the Introspector from discovering event sets by
            // reflection, so the bean is reported as having no events.
            return eventSetDescriptors;
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return null;
    }


    /**
     * Get the RadiobutWAC Method Descriptor
     */
    public MethodDescriptor[] getMethodDescriptors () {

        // Six builders run in this order, each doing its own reflection. An entry is null where
        // its builder failed, and a non-null array is used instead of reflective discovery of this
        // class's methods.
        try {
            // Create an array of MethodDescriptors
            MethodDescriptor[] methodDescriptors =  {
                destroyMethodDescriptor(), 
                genEntireDTCMethodDescriptor(), 
                genRTtextMethodDescriptor(), 
                initMethodDescriptor(), 
                main_javalangString__MethodDescriptor(), 
                writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor()};

            return methodDescriptors;
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return null;
    }


    /**
     * Get the RadiobutWAC Property Descriptors
     */
    public PropertyDescriptor[] getPropertyDescriptors () {

        // Thirty-four builders run in sequence, and each entry is whatever its builder returned,
        // null on failure. A non-null array replaces reflective discovery for this class, so a
        // get/set pair missing from this list is not reported as a property.
        try {
            // Create an array of PropertyDescriptors
            PropertyDescriptor[] propertyDescriptors =  {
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
                groupNamePropertyDescriptor(), 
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
                preSelectPropertyDescriptor(), 
                valuePropertyDescriptor()};

            // Callers see the array order, not the declaration order of the builders; for example,
            // dynamicAttrOper is listed before dynamicAttrOpFlag.
            return propertyDescriptors;
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return null;
    }


    /**
     * Get the RadiobutWAC groupName Property Descriptor
     */
    public PropertyDescriptor groupNamePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getGroupName", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getGroupName", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The groupName setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setGroupName", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setGroupName", 1);
                } 

                // The groupName descriptor follows the usual two-path construction and is declared
                // bound below.
                propertyDescriptor = new PropertyDescriptor ("groupName", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("groupName", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Ignores the given exception.
     *
     * @param exception the exception that occurred
     */
    private void handleException (Throwable exception) {}

    /**
     * Get the RadiobutWAC init Method Descriptor
     */
    public MethodDescriptor initMethodDescriptor () {
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                // Create the method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    // Looks for a public init() with no parameters, inherited ones included.
                    method = getBeanClass().getMethod("init", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    method = findMethod(getBeanClass(), "init", 0);
                } 

                // Build an array of parameter descriptors
                try {
                    ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
                    // Empty parameter descriptors for the no-argument init; a null method makes
                    // both constructors throw, and the result stays null.
                    methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                    methodDescriptor = new MethodDescriptor(method);
                } 
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            } 
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return methodDescriptor;
    }


    /**
     * Get the RadiobutWAC main Method Descriptor
     */
    public MethodDescriptor main_javalangString__MethodDescriptor () {
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                // Create the method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The JVM name of the String array class is loaded through loadClass and
                    // cached in stringArrayClass. getMethod then needs main(String[]) exactly,
                    // while the fallback accepts any public one-argument main.
                    parameterTypes[0] = stringArrayClass != null ? stringArrayClass : (stringArrayClass =
                        loadClass("[Ljava.lang.String;")); 
                    method = getBeanClass().getMethod("main", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    method = findMethod(getBeanClass(), "main", 1);
                } 

                // Build an array of parameter descriptors
                try {
                    ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
                    ParameterDescriptor arg;
                    arg = new ParameterDescriptor();
                    // setName gives the programmatic name and setDisplayName the label tools show,
                    // so the parameter is named arg1 but displayed as args.
                    arg.setName("arg1");
                    arg.setDisplayName("args");
                    parameterDescriptors[0] = arg;

                    // The descriptor pairs the resolved main with the single parameter
                    // description; if construction fails, the catch retries without parameter
                    // descriptors.
                    methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                    methodDescriptor = new MethodDescriptor(method);
                } 
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            } 
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return methodDescriptor;
    }


    /**
     * Get the RadiobutWAC onBlur Property Descriptor
     */
    public PropertyDescriptor onBlurPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnBlur", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnBlur", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onBlur setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnBlur", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnBlur", 1);
                } 

                // The onBlur descriptor is built from the pair found above, with getOnBlur or
                // isOnBlur and setOnBlur as the convention fallback.
                propertyDescriptor = new PropertyDescriptor ("onBlur", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onBlur", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onChange Property Descriptor
     */
    public PropertyDescriptor onChangePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnChange", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnChange", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onChange setter is expected to take a String.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnChange", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnChange", 1);
                } 

                // A getter returning a subtype of String cannot exist, so in practice the pair
                // passes only when both sides use String or the setter takes a supertype such as
                // Object.
                propertyDescriptor = new PropertyDescriptor ("onChange", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onChange", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onClick Property Descriptor
     */
    public PropertyDescriptor onClickPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnClick", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnClick", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onClick setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnClick", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnClick", 1);
                } 

                // The onClick descriptor is built from the pair found above and then declared
                // bound.
                propertyDescriptor = new PropertyDescriptor ("onClick", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onClick", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onDblClick Property Descriptor
     */
    public PropertyDescriptor onDblClickPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnDblClick", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnDblClick", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onDblClick setter is expected to take a String.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnDblClick", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnDblClick", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("onDblClick", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                // The convention fallback capitalizes only the first character, so it looks for
                // getOnDblClick or isOnDblClick and setOnDblClick.
                propertyDescriptor = new PropertyDescriptor ("onDblClick", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onFocus Property Descriptor
     */
    public PropertyDescriptor onFocusPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnFocus", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnFocus", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onFocus setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnFocus", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnFocus", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("onFocus", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onFocus", getBeanClass());
            } 
            // The onFocus descriptor is declared bound once either constructor has succeeded.
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onKeyDown Property Descriptor
     */
    public PropertyDescriptor onKeyDownPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnKeyDown", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnKeyDown", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onKeyDown setter is expected to take a String.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnKeyDown", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnKeyDown", 1);
                } 

                // The onKeyDown descriptor is built from whatever pair was found, so a missing
                // setter still yields a read-only descriptor rather than null.
                propertyDescriptor = new PropertyDescriptor ("onKeyDown", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onKeyDown", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onKeyPress Property Descriptor
     */
    public PropertyDescriptor onKeyPressPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnKeyPress", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnKeyPress", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onKeyPress setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnKeyPress", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnKeyPress", 1);
                } 

                // The onKeyPress descriptor is built from the pair found above.
                propertyDescriptor = new PropertyDescriptor ("onKeyPress", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onKeyPress", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onKeyUp Property Descriptor
     */
    public PropertyDescriptor onKeyUpPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnKeyUp", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnKeyUp", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onKeyUp setter is expected to take a String.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnKeyUp", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnKeyUp", 1);
                } 

                // The onKeyUp descriptor is built from the pair found above, with a convention
                // retry on failure.
                propertyDescriptor = new PropertyDescriptor ("onKeyUp", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onKeyUp", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onMouseDown Property Descriptor
     */
    public PropertyDescriptor onMouseDownPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnMouseDown", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnMouseDown", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onMouseDown setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnMouseDown", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnMouseDown", 1);
                } 

                // The onMouseDown descriptor is built from the pair found above.
                propertyDescriptor = new PropertyDescriptor ("onMouseDown", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onMouseDown", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onMouseOut Property Descriptor
     */
    public PropertyDescriptor onMouseOutPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnMouseOut", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnMouseOut", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onMouseOut setter is expected to take a String.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnMouseOut", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnMouseOut", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("onMouseOut", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onMouseOut", getBeanClass());
            } 
            // The onMouseOut descriptor is advertised as bound, the same as the other handler
            // properties.
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onMouseOver Property Descriptor
     */
    public PropertyDescriptor onMouseOverPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnMouseOver", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnMouseOver", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onMouseOver setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnMouseOver", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnMouseOver", 1);
                } 

                // The onMouseOver descriptor is built from the pair found above.
                propertyDescriptor = new PropertyDescriptor ("onMouseOver", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onMouseOver", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onMouseUp Property Descriptor
     */
    public PropertyDescriptor onMouseUpPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnMouseUp", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnMouseUp", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onMouseUp setter is expected to take a String.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnMouseUp", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnMouseUp", 1);
                } 

                // The onMouseUp descriptor is built from the pair found above.
                propertyDescriptor = new PropertyDescriptor ("onMouseUp", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onMouseUp", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC onSelect Property Descriptor
     */
    public PropertyDescriptor onSelectPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getOnSelect", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getOnSelect", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The onSelect setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setOnSelect", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setOnSelect", 1);
                } 

                // The onSelect descriptor is built from the pair found above and then declared
                // bound.
                propertyDescriptor = new PropertyDescriptor ("onSelect", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("onSelect", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC preSelect Property Descriptor
     */
    public PropertyDescriptor preSelectPropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    // When both getPreSelect and isPreSelect exist, this explicit path uses
                    // getPreSelect while the convention fallback below would pick isPreSelect
                    // first.
                    readMethod = getBeanClass().getMethod("getPreSelect", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getPreSelect", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // Primitive boolean, as for dynamicAttrOpFlag; a setter taking Boolean would
                    // be missed by getMethod and found only by arity.
                    parameterTypes[0] = boolean.class; 
                    writeMethod = getBeanClass().getMethod("setPreSelect", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setPreSelect", 1);
                } 

                propertyDescriptor = new PropertyDescriptor ("preSelect", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("preSelect", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC value Property Descriptor
     */
    public PropertyDescriptor valuePropertyDescriptor () {
        PropertyDescriptor propertyDescriptor = null;

        try {
            Method readMethod = null;
            Method writeMethod = null;

            try {
                // Create the read method 
                try {
                    Class[] parameterTypes = new Class[0]; 
                    readMethod = getBeanClass().getMethod("getValue", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    readMethod = findMethod(getBeanClass(), "getValue", 0);
             }  

                // Create the write method 
                try {
                    Class[] parameterTypes = new Class[1]; 
                    // The value setter is resolved with the cached String class.
                    parameterTypes[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
                    writeMethod = getBeanClass().getMethod("setValue", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    writeMethod = findMethod(getBeanClass(), "setValue", 1);
                } 

                // The value descriptor is built from the pair found above, with getValue or
                // isValue and setValue as the convention fallback.
                propertyDescriptor = new PropertyDescriptor ("value", readMethod, writeMethod);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);

                propertyDescriptor = new PropertyDescriptor ("value", getBeanClass());
            } 
            propertyDescriptor.setBound(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return propertyDescriptor;
    }


    /**
     * Get the RadiobutWAC writeContent Method Descriptor
     */
    public MethodDescriptor writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor () {
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                // Create the method 
                try {
                    Class[] parameterTypes = new Class[2]; 
                    // Both parameter classes are loaded once and cached, and getMethod needs
                    // writeContent(PrintWriter, Context) with exactly these types in this order.
                    parameterTypes[0] = printWriterClass != null ? printWriterClass : (printWriterClass =
                        loadClass("java.io.PrintWriter")); 
                    // If the Context class cannot be loaded, the NoClassDefFoundError jumps to the
                    // catch, and writeContent is then found by name and a count of two parameters
                    // only.
                    parameterTypes[1] = contextClass != null ? contextClass : (contextClass =
                        loadClass("com.ibm.ebaf.wac.Context")); 
                    method = getBeanClass().getMethod("writeContent", parameterTypes); 
                } catch (Throwable ivjExc) {
                    handleException(ivjExc); 
                    // Any public two-argument writeContent qualifies here, whatever its parameter
                    // types; with several such overloads the first returned by getMethods wins.
                    method = findMethod(getBeanClass(), "writeContent", 2);
                } 

                // Build an array of parameter descriptors
                try {
                    // One descriptor per parameter, in declaration order; each arg variable is
                    // replaced rather than reused, so the two array slots refer to distinct
                    // objects.
                    ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[2];
                    ParameterDescriptor arg;
                    arg = new ParameterDescriptor();
                    arg.setName("arg1");
                    arg.setDisplayName("out");
                    parameterDescriptors[0] = arg;

                    arg = new ParameterDescriptor();
                    arg.setName("arg2");
                    arg.setDisplayName("context");
                    parameterDescriptors[1] = arg;

                    // The descriptor pairs the resolved method with the two parameter
                    // descriptions, displayed as out and context; with a null method both this and
                    // the fallback constructor throw.
                    methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
                } catch (Throwable ivjExc) {
                    handleException(ivjExc);
                    methodDescriptor = new MethodDescriptor(method);
                } 
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            } 
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        } 

        return methodDescriptor;
    }

    /**
     * Filled lazily by the conditional assignments in the String-typed lookups. It starts null, is
     * shared by every instance, and is not reset once set, because loadClass either returns a
     * Class or throws.
     */
    static Class stringClass;    // variable used in BeanInfo
    /**
     * Set by getBeanClass or getBeanDescriptor after a successful load; it stays null after a
     * failed load, so the next call tries again.
     */
    static Class radiobutWacClass;    // variable used in BeanInfo
    /**
     * Holds the String array class used only for the main descriptor's parameter type.
     */
    static Class stringArrayClass;    // variable used in BeanInfo
    /**
     * Holds the PrintWriter class used only for the first writeContent parameter.
     */
    static Class printWriterClass;    // variable used in BeanInfo
    /**
     * Holds the Context class used only for the second writeContent parameter; it stays null if
     * that class cannot be loaded.
     */
    static Class contextClass;    // variable used in BeanInfo
}
