/*
 * Describes the SubfileWAC bean to the JavaBeans Introspector: getPropertyDescriptors and
 * getMethodDescriptors build fixed arrays by calling one builder per property or per operation,
 * and each builder finds the bean's accessor or operation by reflection. A builder first asks
 * getMethod for an exact signature, then falls back to findMethod, which matches only on name and
 * parameter count, and then to a simpler library constructor. Class objects for the bean, String,
 * PrintWriter and the Context parameter type are loaded lazily through loadClass and kept in
 * static fields that all instances share. Every caught Throwable goes to handleException, which
 * discards it, so a failure shows up only as a null descriptor or a null array entry.
 * getAdditionalBeanInfo adds the superclass's introspected info, and getEventSetDescriptors
 * declares no events.
 */
package com.ibm.ebaf.wac.as400;

/**
 * <p>This class is a BeanInfo class for the corresponding bean
 * com.ibm.ebaf.wac.as400.SubfileWAC.</p>
 *
 * <p>Only the backColor property is marked as bound.</p>
 */
public class SubfileWACBeanInfo 
    extends java.beans.SimpleBeanInfo 
{
  public static final String Copyright = 
      "(C) Copyright Acme Software 2000, 2002  All Rights Reserved.";

  // Class objects, loaded on first use and cached.
  static Class stringClass = null;
  /**
   * Filled on first use by getBeanClass or getBeanDescriptor. Both read and write this same field,
   * so whichever runs first does the loading and the other reuses the result.
   */
  static Class subfileWACClass = null;
  /**
   * Read only while the writeContent descriptor is built, where it supplies the first parameter
   * type for the exact signature lookup.
   */
  static Class printWriterClass = null;
  /**
   * Second parameter type of writeContent, loaded only when that descriptor is built. If this load
   * fails, the error is caught there and the name-and-count fallback is used, so the other
   * descriptors are not affected.
   */
  static Class contextClass = null;







  /**
   * Definition of the back color property.
   */
  public java.beans.PropertyDescriptor backColorPropertyDescriptor() 
  {
    // Stays null if every construction below fails. The outer catch then lets this null reach
    // getPropertyDescriptors as an array entry.
    java.beans.PropertyDescriptor property =  null;

    try {

      // Inner block. If building from explicit accessors fails, its catch retries with the
      // name-only constructor, and only a failure there too reaches the outer catch.
      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Exact lookup of a public getter with no arguments. A missing getter raises
          // NoSuchMethodException, which sends control to the fallback in the catch.
          readMethod = getBeanClass().getMethod("getBackColor", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // The fallback returns the first public method named getBackColor that takes no
          // parameters, or null. Its return type is not checked here; the descriptor constructor
          // below does that check.
          readMethod = findMethod(getBeanClass(), "getBackColor", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // The setter must take a primitive long. A setBackColor(int) or setBackColor(Long)
          // misses this exact lookup and is reached only through the name-and-count fallback.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{long.class};
          writeMethod = getBeanClass().getMethod("setBackColor", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          writeMethod = findMethod(getBeanClass(), "setBackColor", 1);
        }

        // Null read or write methods are passed through as they are. The library constructor
        // throws IntrospectionException when it rejects the pair, for example when the getter's
        // return type differs from the setter's parameter type, and the catch below handles that.
        property = new java.beans.PropertyDescriptor("backColor", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Second attempt: the library searches the bean class for an is- or get-prefixed getter
        // and a set-prefixed setter by naming convention. If this throws too, property stays null
        // and the outer catch takes over.
        property  = new java.beans.PropertyDescriptor("backColor", getBeanClass());
      }

      // backColor is the only property marked bound, which tells tools to expect change events for
      // it. If property is still null here, this call throws and the outer catch returns null.
      property.setBound(true);
    }
    catch(Throwable throwable) {
      // Swallowed like every other failure, so callers get a null descriptor and never an
      // exception.
      handleException(throwable);
    }
    return property;
  }//backColorPropertyDescriptor





  /**
   * Definition of the bidiType property.
   */
  public java.beans.PropertyDescriptor bidiTypePropertyDescriptor() 
  {
    // Same three-stage resolution as backColor, but this descriptor is never marked bound.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // The getter has no parameters. Its return type must match the short parameter of the
          // setter below, or the constructor at the end of the block rejects the pair.
          readMethod = getBeanClass().getMethod("getBidiType", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getBidiType", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // The setter is looked up with a primitive short parameter, so a setBidiType(int) would
          // not match this exact lookup.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{short.class};
          writeMethod = getBeanClass().getMethod("setBidiType", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // With the name fixed and one parameter, the fallback accepts any setBidiType overload.
          // If there are several, the order in which getMethods lists them decides which one is
          // returned.
          writeMethod = findMethod(getBeanClass(), "setBidiType", 1);
        }

        property = new java.beans.PropertyDescriptor("bidiType", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // The convention-based constructor finds the setter from the getter's type. If only a
        // mismatched setter exists, it throws and the outer catch leaves the result null.
        property  = new java.beans.PropertyDescriptor("bidiType", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      // Absorbs a failure of the convention constructor as well, so this builder returns null in
      // that case.
      handleException(throwable);
    }
    return property;
  }//bidiTypePropertyDescriptor






  // Loads a class by name; a missing class is rethrown as NoClassDefFoundError.
  static Class loadClass(String className)
  {
    try
    {
      // The single-argument forName resolves through the loader of this BeanInfo class, so the
      // named class must be visible to that loader.
      return Class.forName(className);
    }
    catch(ClassNotFoundException cnfe)
    {
      // Rethrowing as an Error lets the lazy field initialisers call this without handling a
      // checked exception, and the builders' catch(Throwable) blocks still intercept it. Only the
      // message is carried over; the original exception is not attached as a cause.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  






  /**
   * Definition of destroy method.
   */
  public java.beans.MethodDescriptor destroyMethodDescriptor() 
  {
    // Left null when both descriptor constructors below fail, and that null becomes an entry in
    // getMethodDescriptors.
    java.beans.MethodDescriptor method = null;

    try {

      java.lang.reflect.Method reflectiveMethod = null;

      try {
        final java.lang.Class methodArgs[] = new java.lang.Class[]{};
        // destroy is looked up with no parameters. Neither this lookup nor the fallback guarantees
        // a non-null method.
        reflectiveMethod = getBeanClass().getMethod("destroy", methodArgs);
      }
      catch (Throwable throwable) {
        handleException(throwable);
        // The fallback returns any public method named destroy that takes no arguments, which can
        // include one inherited from a superclass.
        reflectiveMethod = findMethod(getBeanClass(), "destroy", 0);
      }

      try {
        // An empty parameter array matches the zero-argument signature and gives tools explicit,
        // empty parameter metadata.
        final java.beans.ParameterDescriptor[] argDescriptors = new java.beans.ParameterDescriptor[] {};

        // This two-argument constructor is tried first; the simpler one is used only if it throws.
        method = new java.beans.MethodDescriptor(reflectiveMethod, argDescriptors);
      }
      catch (Throwable throwable) {
        handleException(throwable);
        // Descriptor without parameter metadata. If this also throws, method stays null and the
        // outer catch returns it.
        method = new java.beans.MethodDescriptor(reflectiveMethod);

      }
    }
    catch(Throwable throwable) {
      // Swallowed, so getMethodDescriptors always gets a value back from this builder, even if
      // that value is null.
      handleException(throwable);
    }

    return method;
  }//destroyMethodDescriptor






  /**
   * Definition of the exit program name property.
   */
  public java.beans.PropertyDescriptor exitPgmNamePropertyDescriptor() 
  {
    // Text property. Both its accessors are resolved before either descriptor constructor runs.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // A missing getter leaves readMethod null, but the constructor below may still accept a
          // write-only property.
          readMethod = getBeanClass().getMethod("getExitPgmName", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getExitPgmName", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // The first String-typed setter described loads String into the shared stringClass
          // field, and later lookups reuse it. Example: getPropertyDescriptors builds backColor
          // (long), then bidiType (short), then this one, so this line does the load and
          // fontName's lookup later reads the cached field.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setExitPgmName", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // Reached when there is no public setExitPgmName(String). Any one-argument overload is
          // then accepted by name.
          writeMethod = findMethod(getBeanClass(), "setExitPgmName", 1);
        }

        // The constructor rejects a pair whose getter return type and setter parameter type
        // disagree, which sends control to the naming-convention retry.
        property = new java.beans.PropertyDescriptor("exitPgmName", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Retry by convention: exitPgmName becomes getExitPgmName and setExitPgmName, with the
        // setter found by the getter's type.
        property  = new java.beans.PropertyDescriptor("exitPgmName", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      // A failure here means neither construction worked. The null result stays in the property
      // array.
      handleException(throwable);
    }
    return property;
  }//exitPgmNamePropertyDescriptor






  // Returns the first public method with the given name and parameter count, or null.
  public static java.lang.reflect.Method findMethod(Class clazz, String name, int numberOfParams) 
  {
    try 
    {
      // getMethods lists only public members, inherited ones included, so a private or protected
      // method is never found here.
      java.lang.reflect.Method[] methods = clazz.getMethods();

      // Linear scan. The cost grows with the number of public methods on the bean class and all
      // its superclasses.
      for (int i = 0; i < methods.length; i++) 
      {
        java.lang.reflect.Method method = methods[i];
        java.lang.Class[] paramTypes = method.getParameterTypes();

        // The parameter count is checked first and the parameter types are never checked. Example:
        // findMethod(beanClass, "setFontName", 1) returns a setFontName(int) just as readily as a
        // setFontName(String).
        if (paramTypes.length != numberOfParams) 
        {
          continue;
        }
        // The name comparison is exact and case sensitive.
        if (method.getName().equals(name)) 
        {
         // The first match wins. getMethods returns methods in no particular order, so when
         // overloads have the same number of parameters, which one is picked is not fixed.
         return method;
        }
      }
      // No public method has both this name and this parameter count.
      return null;
    } 
    catch (Throwable t) 
    {
      // Any failure, including a null clazz, turns into a null return instead of an exception.
      return null;
    }
  } //findMethod

  
  

  
  /**
   * Definition of the fontName property.
   */
  public java.beans.PropertyDescriptor fontNamePropertyDescriptor() 
  {
    // Text property resolved the same way as exitPgmName.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Exact getter lookup. Its return type decides whether the String setter below forms an
          // accepted pair.
          readMethod = getBeanClass().getMethod("getFontName", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getFontName", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Reuses the stringClass cache already filled by an earlier text property, or fills it
          // if this builder runs first.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setFontName", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          writeMethod = findMethod(getBeanClass(), "setFontName", 1);
        }

        // Both accessors found means the property is readable and writable in tools.
        property = new java.beans.PropertyDescriptor("fontName", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Used only after the explicit pair was rejected or an earlier step threw.
        property  = new java.beans.PropertyDescriptor("fontName", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//fontNamePropertyDescriptor



  

  
  /**
   * Definition of the fontSize property.
   */
  public java.beans.PropertyDescriptor fontSizePropertyDescriptor() 
  {
    // fontSize is described as a String property, not a numeric one.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          readMethod = getBeanClass().getMethod("getFontSize", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getFontSize", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // The setter is expected to take a String. Example: if the bean has only getFontSize()
          // returning int and setFontSize(int), this lookup fails, findMethod returns
          // setFontSize(int), and because int matches int the constructor accepts the pair.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setFontSize", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          writeMethod = findMethod(getBeanClass(), "setFontSize", 1);
        }

        // The property type recorded in the descriptor comes from the accessors actually found,
        // not from the String assumed above.
        property = new java.beans.PropertyDescriptor("fontSize", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Reached if the pair from the two lookups was rejected, for example a String getter with
        // only an int setter.
        property  = new java.beans.PropertyDescriptor("fontSize", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//fontSizePropertyDescriptor


  
  
  

  
  /**
   * Definition of the fontStyle property.
   */
  public java.beans.PropertyDescriptor fontStylePropertyDescriptor() 
  {
    // Text property, resolved in three stages like the other font properties.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          readMethod = getBeanClass().getMethod("getFontStyle", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getFontStyle", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Exact match needs setFontStyle(String). Any other single-argument overload is only
          // reached through the fallback.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setFontStyle", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // The fallback chooses by name and count alone, so the constructor below is the only
          // type check.
          writeMethod = findMethod(getBeanClass(), "setFontStyle", 1);
        }

        property = new java.beans.PropertyDescriptor("fontStyle", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Convention lookup on the bean class; a null here means neither construction worked.
        property  = new java.beans.PropertyDescriptor("fontStyle", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//fontStylePropertyDescriptor


  
  
  

  
  /**
   * Definition of the fontWeight property.
   */
  public java.beans.PropertyDescriptor fontWeightPropertyDescriptor() 
  {
    // Text property, resolved like fontStyle.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          readMethod = getBeanClass().getMethod("getFontWeight", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getFontWeight", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // The String class comes from the shared cache here as well.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setFontWeight", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          writeMethod = findMethod(getBeanClass(), "setFontWeight", 1);
        }

        // The descriptor is built only after both lookups have finished, so either accessor can be
        // null at this point.
        property = new java.beans.PropertyDescriptor("fontWeight", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // The retry ignores the methods found above and starts again from the property name.
        property  = new java.beans.PropertyDescriptor("fontWeight", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//fontWeightPropertyDescriptor






  /**
   * Definition of the fore color property.
   */
  public java.beans.PropertyDescriptor foreColorPropertyDescriptor() 
  {
    // Colour property typed as long, like backColor, but this one is not marked bound.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          readMethod = getBeanClass().getMethod("getForeColor", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getForeColor", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Primitive long, the same as backColor and the two heading colour setters.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{long.class};
          writeMethod = getBeanClass().getMethod("setForeColor", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // A setForeColor(int) would be found only here. The constructor then rejects it against
          // a long getter.
          writeMethod = findMethod(getBeanClass(), "setForeColor", 1);
        }

        // Accepted only when the getter returns the same type the setter takes.
        property = new java.beans.PropertyDescriptor("foreColor", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Convention retry. It fails if the bean has no setter whose parameter type matches the
        // getter.
        property  = new java.beans.PropertyDescriptor("foreColor", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//foreColorPropertyDescriptor







  /**
   * Definition of genEntireDTC method.
   */
  public java.beans.MethodDescriptor genEntireDTCMethodDescriptor() 
  {
    // Operation descriptor. It has no property-style fallback, only two constructor forms.
    java.beans.MethodDescriptor method = null;

    try {

      java.lang.reflect.Method reflectiveMethod = null;

      try {
        final java.lang.Class methodArgs[] = new java.lang.Class[]{};
        // Looked up with no parameters; an overload with arguments is not considered here.
        reflectiveMethod = getBeanClass().getMethod("genEntireDTC", methodArgs);
      }
      catch (Throwable throwable) {
        handleException(throwable);
        // Returns null when the bean has no public zero-argument genEntireDTC.
        reflectiveMethod = findMethod(getBeanClass(), "genEntireDTC", 0);
      }

      try {
        final java.beans.ParameterDescriptor[] argDescriptors = new java.beans.ParameterDescriptor[] {};

        // Zero parameter descriptors, matching the empty signature above.
        method = new java.beans.MethodDescriptor(reflectiveMethod, argDescriptors);
      }
      catch (Throwable throwable) {
        handleException(throwable);
        // Used only when the first constructor threw.
        method = new java.beans.MethodDescriptor(reflectiveMethod);
      }
    }
    catch(Throwable throwable) {
      // Swallowed, so this slot in getMethodDescriptors can be null.
      handleException(throwable);
    }

    return method;
  }//genEntireDTCMethodDescriptor






  /**
   * Definition of genRTtext method.
   */
  public java.beans.MethodDescriptor genRTtextMethodDescriptor() 
  {
    // Same two-stage lookup and construction as genEntireDTC.
    java.beans.MethodDescriptor method = null;

    try {

      java.lang.reflect.Method reflectiveMethod = null;

      try {
        final java.lang.Class methodArgs[] = new java.lang.Class[]{};
        // The name is matched exactly as written, including letter case.
        reflectiveMethod = getBeanClass().getMethod("genRTtext", methodArgs);
      }
      catch (Throwable throwable) {
        handleException(throwable);
        // The fallback matches by name and by a parameter count of zero.
        reflectiveMethod = findMethod(getBeanClass(), "genRTtext", 0);
      }

      try {
        final java.beans.ParameterDescriptor[] argDescriptors = new java.beans.ParameterDescriptor[] {};

        // Empty parameter metadata for a method that takes no arguments.
        method = new java.beans.MethodDescriptor(reflectiveMethod, argDescriptors);
      }
      catch (Throwable throwable) {
        handleException(throwable);
        // Simpler descriptor kept in case the two-argument constructor fails.
        method = new java.beans.MethodDescriptor(reflectiveMethod);
      }
    }
    catch(Throwable throwable) {
      // A null result here leaves a null slot in the method array.
      handleException(throwable);
    }

    return method;
  }//genRTtextMethodDescriptor




  
  /**
   * Returns the BeanInfo of the bean's superclass, or null if it cannot be obtained.
   */
  public java.beans.BeanInfo[] getAdditionalBeanInfo() 
  {
    // Stays null if introspecting the superclass fails, and the method then reports no additional
    // info.
    java.beans.BeanInfo superClassBeanInfo = null; 
    java.lang.Class superClass = null;

    try {
      // Goes through getBeanDescriptor, not getBeanClass. If that descriptor is null, the
      // resulting exception is caught and null is returned.
      superClass = getBeanDescriptor().getBeanClass().getSuperclass();
    }
    catch(Throwable throwable) {
      return null;
    }

    try {
      // Full introspection of the superclass. If that class has its own BeanInfo, the Introspector
      // may use it.
      superClassBeanInfo = java.beans.Introspector.getBeanInfo(superClass);
    }
    catch (java.beans.IntrospectionException ex) {
      // Only IntrospectionException is absorbed here; any other throwable from this call reaches
      // the caller.
      superClassBeanInfo = null;
    }

    // A single BeanInfo in an array lets the Introspector merge the superclass's features with the
    // ones described here.
    if(superClassBeanInfo != null) {
      java.beans.BeanInfo[] beanInfos =  new java.beans.BeanInfo [1];
      beanInfos[0] = superClassBeanInfo;
      return beanInfos;
    }
    else {
      // Null means there is no additional BeanInfo, which the BeanInfo contract allows.
      return null;
    }
  }//getAdditionalBeanInfo


  
  


  /**
   * Loads the bean class on the first call and caches it in subfileWACClass. A missing class
   * surfaces as NoClassDefFoundError, which every builder's catch absorbs.
   */
  public static Class getBeanClass() {

    // The cache check is not synchronised, so concurrent first calls may each run loadClass before
    // one of them stores the result.
    return subfileWACClass != null? subfileWACClass: (subfileWACClass = loadClass("com.ibm.ebaf.wac.as400.SubfileWAC"));

  }//getBeanClass


  
  


  /**
   * Returns the same name getBeanClass loads, without loading the class.
   */
  public static String getBeanClassName() {
    return "com.ibm.ebaf.wac.as400.SubfileWAC";
  }//getBeanClassName



  
  

  /**
   * Bean descriptor for the SubfileWAC bean class.
   */
  public java.beans.BeanDescriptor getBeanDescriptor() 
  {
    // Returned as null if the bean class cannot be loaded.
    java.beans.BeanDescriptor descriptor = null;

    try 
    {
      // Fills the same subfileWACClass cache as getBeanClass, so either method can be the one that
      // loads the class.
      descriptor = new java.beans.BeanDescriptor(subfileWACClass != null? subfileWACClass: (subfileWACClass = loadClass("com.ibm.ebaf.wac.as400.SubfileWAC")));
    } 
    catch(Throwable throwable) 
    {
    }

    // getAdditionalBeanInfo relies on this result; when it is null, the superclass info is
    // dropped.
    return descriptor;
  }//getBeanDescriptor


  
  


  /**
   * Gets a list of EventSetDescriptor objects for the java bean.
   */
  public java.beans.EventSetDescriptor[] getEventSetDescriptors() 
  {
    // Stays null only if creating the array throws.
    java.beans.EventSetDescriptor[] descriptors = null;

    try 
    {
      // An empty, non-null array declares that the bean has no event sets, so the Introspector
      // does not derive events from listener methods. A null would tell it to analyse the bean
      // itself.
      descriptors = new java.beans.EventSetDescriptor[] {
    };
    } 
    catch (Throwable throwable) 
    {
      // Any throwable is discarded, and the method then returns null.
      handleException(throwable);
    }

    return descriptors;
  }//getEventSetDescriptors


  
  


  /**
   * Gets a list of MethodDescriptor objects for the java bean.  Returning a null value here
   * suggests that all methods are acceptable.
   */
  public java.beans.MethodDescriptor[] getMethodDescriptors() 
  {
    // Null only if creating the array throws. Failures inside the builders do not cause this.
    java.beans.MethodDescriptor[] descriptors = null;

    try 
    {
      // Five descriptors in a fixed order. A builder that failed leaves a null entry, so the array
      // always has five slots.
      descriptors = new java.beans.MethodDescriptor[] {
          destroyMethodDescriptor(),
          genEntireDTCMethodDescriptor(),
          genRTtextMethodDescriptor(),
          initMethodDescriptor(),
          writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor()
    };
    } 
    catch (Throwable throwable) 
    {
      // The builders catch their own failures, so anything caught here comes from creating the
      // array itself.
      handleException(throwable);
    }

    // Non-null, so the Introspector uses this explicit list for the class instead of finding
    // methods by reflection.
    return descriptors;
  }//getMethodDescriptors


    
    



  /**
   * Gets a list of PropertyDescriptor objects for the java bean.  Returning a null value here
   * suggests that all properties are acceptable.
   */
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() 
  {
    // Null only if creating the array throws.
    java.beans.PropertyDescriptor[] descriptors = null;
  
    try 
    {
      // Twenty-three properties in a fixed order. A builder that fails adds a null entry instead
      // of being left out, so the length stays twenty-three.
      descriptors = new java.beans.PropertyDescriptor[] {
          backColorPropertyDescriptor(),
          bidiTypePropertyDescriptor(),
          exitPgmNamePropertyDescriptor(),
          fontNamePropertyDescriptor(),
          fontSizePropertyDescriptor(),
          fontStylePropertyDescriptor(),
          fontWeightPropertyDescriptor(),
          foreColorPropertyDescriptor(),
          hdgBackColorPropertyDescriptor(),
          hdgFontNamePropertyDescriptor(),
          hdgFontSizePropertyDescriptor(),
          hdgFontStylePropertyDescriptor(),
          hdgFontWeightPropertyDescriptor(),
          hdgForeColorPropertyDescriptor(),
          multiSelPropertyDescriptor(),
          pagedownLabelPropertyDescriptor(),
          pageSizePropertyDescriptor(),
          pageupLabelPropertyDescriptor(),
          programLibraryPropertyDescriptor(),
          programObjectPropertyDescriptor(),
          selectionColumnLabelPropertyDescriptor(),
          subfileIDPropertyDescriptor(),
          userSpaceNamePropertyDescriptor()
    };
    }
    catch(Throwable throwable) {
      // Builder failures are already absorbed inside each builder. This catch covers only the
      // creation of the array.
      handleException(throwable);
    }
    // Non-null, so tools see exactly these properties from this class plus whatever
    // getAdditionalBeanInfo adds.
    return descriptors;
  }//getPropertyDescriptors






  // Exceptions during introspection are ignored.
  private void handleException(Throwable throwable) 
  {
  }//handleException




  





  /**
   * Definition of hdg back color property.
   */
  public java.beans.PropertyDescriptor hdgBackColorPropertyDescriptor() 
  {
    // Heading colour, typed as long like backColor, but left unbound.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Exact lookup of the getter with no arguments.
          readMethod = getBeanClass().getMethod("getHdgBackColor", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getHdgBackColor", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Primitive long, the same as setBackColor.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{long.class};
          writeMethod = getBeanClass().getMethod("setHdgBackColor", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // Any one-argument setHdgBackColor is accepted by name; the constructor then checks its
          // type against the getter.
          writeMethod = findMethod(getBeanClass(), "setHdgBackColor", 1);
        }

        // Explicit pair; it is rejected if the types disagree.
        property = new java.beans.PropertyDescriptor("hdgBackColor", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Convention retry on the bean class, based on the name hdgBackColor.
        property  = new java.beans.PropertyDescriptor("hdgBackColor", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//hdgBackColorPropertyDescriptor






  /**
   * Definition of the hdg font name property.
   */
  public java.beans.PropertyDescriptor hdgFontNamePropertyDescriptor() 
  {
    // Heading font name, a text property like fontName.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Exact getter lookup with no arguments.
          readMethod = getBeanClass().getMethod("getHdgFontName", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getHdgFontName", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Shares the cached String class with the other text setters.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setHdgFontName", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // Name-and-count fallback when no setHdgFontName(String) exists.
          writeMethod = findMethod(getBeanClass(), "setHdgFontName", 1);
        }

        // Accepted only when the getter and setter types agree.
        property = new java.beans.PropertyDescriptor("hdgFontName", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Name-only retry. A failure here leaves property null.
        property  = new java.beans.PropertyDescriptor("hdgFontName", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//hdgFontNamePropertyDescriptor



  

  
  /**
   * Definition of the hdg font size property.
   */
  public java.beans.PropertyDescriptor hdgFontSizePropertyDescriptor() 
  {
    // Heading font size, typed as String like fontSize.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          readMethod = getBeanClass().getMethod("getHdgFontSize", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getHdgFontSize", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Exact lookup of a String setter. A numeric setter is reached only through the fallback
          // below.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setHdgFontSize", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // Accepts a setter with any parameter type; the constructor below is the only check on
          // it.
          writeMethod = findMethod(getBeanClass(), "setHdgFontSize", 1);
        }

        // The recorded property type comes from whichever accessors were found.
        property = new java.beans.PropertyDescriptor("hdgFontSize", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        property  = new java.beans.PropertyDescriptor("hdgFontSize", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//hdgFontSizePropertyDescriptor


  
  
  

  
  /**
   * Definition of the hdg font style property.
   */
  public java.beans.PropertyDescriptor hdgFontStylePropertyDescriptor() 
  {
    // Heading font style, a text property.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          readMethod = getBeanClass().getMethod("getHdgFontStyle", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getHdgFontStyle", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Expects setHdgFontStyle(String) for an exact match.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setHdgFontStyle", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // By name and by a count of one parameter only.
          writeMethod = findMethod(getBeanClass(), "setHdgFontStyle", 1);
        }

        property = new java.beans.PropertyDescriptor("hdgFontStyle", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Convention retry if the explicit pair was rejected.
        property  = new java.beans.PropertyDescriptor("hdgFontStyle", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//hdgFontStylePropertyDescriptor


  
  
  

  
  /**
   * Definition of the hdg font weight property.
   */
  public java.beans.PropertyDescriptor hdgFontWeightPropertyDescriptor() 
  {
    // Heading font weight, a text property.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          readMethod = getBeanClass().getMethod("getHdgFontWeight", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getHdgFontWeight", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Exact lookup with a String parameter taken from the shared cache.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setHdgFontWeight", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // Used when the exact String setter is absent.
          writeMethod = findMethod(getBeanClass(), "setHdgFontWeight", 1);
        }

        property = new java.beans.PropertyDescriptor("hdgFontWeight", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Last attempt before the outer catch leaves the result null.
        property  = new java.beans.PropertyDescriptor("hdgFontWeight", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//hdgFontWeightPropertyDescriptor






  /**
   * Definition of the hdg fore color property.
   */
  public java.beans.PropertyDescriptor hdgForeColorPropertyDescriptor() 
  {
    // Heading text colour, typed as long like foreColor.
    java.beans.PropertyDescriptor property =  null;

    try 
    {
      try 
      {
        java.lang.reflect.Method readMethod = null;
        try 
        {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Exact getter lookup. Its return type must be long to pair with the setter below.
          readMethod = getBeanClass().getMethod("getHdgForeColor", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getHdgForeColor", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try 
        {
          // Primitive long, the same as setForeColor.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{long.class};
          writeMethod = getBeanClass().getMethod("setHdgForeColor", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          // A setHdgForeColor with another parameter type is found only here.
          writeMethod = findMethod(getBeanClass(), "setHdgForeColor", 1);
        }

        property = new java.beans.PropertyDescriptor("hdgForeColor", readMethod, writeMethod);
      }
      catch(Throwable throwable) 
      {
        handleException(throwable);
        // Convention retry on the bean class, based on the property name.
        property  = new java.beans.PropertyDescriptor("hdgForeColor", getBeanClass());
      }
    }
    catch(Throwable throwable) 
    {
      handleException(throwable);
    }
    return property;
  }//hdgForeColorPropertyDescriptor






  /**
   * Definition of init method.
   */
  public java.beans.MethodDescriptor initMethodDescriptor() 
  {
    // Null when both descriptor constructors below fail.
    java.beans.MethodDescriptor method = null;

    try 
    {
      java.lang.reflect.Method reflectiveMethod = null;
      try 
      {
        final java.lang.Class methodArgs[] = new java.lang.Class[]{};
        // init is looked up with no parameters. An init that takes arguments is ignored unless the
        // fallback finds it, and the fallback also requires zero parameters.
        reflectiveMethod = getBeanClass().getMethod("init", methodArgs);
      }
      catch (Throwable throwable) 
      {
        handleException(throwable);
        // Returns null when the bean has no public zero-argument init.
        reflectiveMethod = findMethod(getBeanClass(), "init", 0);
      }

      try 
      {
        final java.beans.ParameterDescriptor[] argDescriptors = new java.beans.ParameterDescriptor[] {};

        // Empty parameter metadata for a method that takes no arguments.
        method = new java.beans.MethodDescriptor(reflectiveMethod, argDescriptors);
      }
      catch (Throwable throwable) 
      {
        handleException(throwable);
        // Simpler constructor used only if the first one threw.
        method = new java.beans.MethodDescriptor(reflectiveMethod);

      }
    }
    catch(Throwable throwable) {
      // A failure leaves a null entry in getMethodDescriptors.
      handleException(throwable);
    }

    return method;
  }//initMethodDescriptor



  
  
  

  
  /**
   * Definition of the multiple selection property.
   */
  public java.beans.PropertyDescriptor multiSelPropertyDescriptor() 
  {
    // Boolean property.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // The getter is looked up as getMultiSel, not isMultiSel. Only the naming-convention
          // retry below would also consider an is-prefixed getter.
          readMethod = getBeanClass().getMethod("getMultiSel", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getMultiSel", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Primitive boolean. A setMultiSel(Boolean) misses this exact lookup.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{boolean.class};
          writeMethod = getBeanClass().getMethod("setMultiSel", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // The fallback accepts any one-argument setMultiSel.
          writeMethod = findMethod(getBeanClass(), "setMultiSel", 1);
        }

        property = new java.beans.PropertyDescriptor("multiSel", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // By convention the library tries isMultiSel before getMultiSel when it looks for the
        // getter.
        property  = new java.beans.PropertyDescriptor("multiSel", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//multiSelPropertyDescriptor



  
  
  
  
  /**
   * Definition of the page size property.
   */
  public java.beans.PropertyDescriptor pageSizePropertyDescriptor() 
  {
    // Page size, typed as String here.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          readMethod = getBeanClass().getMethod("getPageSize", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getPageSize", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // The exact match needs a String parameter; a numeric setter goes through the fallback.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setPageSize", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // The fallback matches by name and count only; the constructor checks the type against
          // the getter.
          writeMethod = findMethod(getBeanClass(), "setPageSize", 1);
        }

        // Placed after pagedownLabel in the property array, although this builder appears before
        // it in the class.
        property = new java.beans.PropertyDescriptor("pageSize", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        property  = new java.beans.PropertyDescriptor("pageSize", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//pageSizePropertyDescriptor


  
  
  
  
  /**
   * Definition of the page down label property.
   */
  public java.beans.PropertyDescriptor pagedownLabelPropertyDescriptor() 
  {
    // Label text for page down, a text property.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // The name is matched exactly: getPagedownLabel, with a lower-case d.
          readMethod = getBeanClass().getMethod("getPagedownLabel", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getPagedownLabel", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // Takes String from the shared cache.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setPagedownLabel", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          writeMethod = findMethod(getBeanClass(), "setPagedownLabel", 1);
        }

        // The property name must agree with the accessor names when the library checks the pair.
        property = new java.beans.PropertyDescriptor("pagedownLabel", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // The convention retry capitalises the first letter of pagedownLabel to form the accessor
        // names.
        property  = new java.beans.PropertyDescriptor("pagedownLabel", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//pagedownLabelPropertyDescriptor


  
  
  
  
  /**
   * Definition of the page up label property.
   */
  public java.beans.PropertyDescriptor pageupLabelPropertyDescriptor() 
  {
    // Label text for page up, resolved like pagedownLabel.
    java.beans.PropertyDescriptor property =  null;

    try {

      try {

        java.lang.reflect.Method readMethod = null;
        try {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Exact lookup of getPageupLabel with no arguments.
          readMethod = getBeanClass().getMethod("getPageupLabel", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getPageupLabel", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try {
          // A String parameter is expected for the exact match.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setPageupLabel", methodArgs);
        }
        catch (Throwable throwable) {
          handleException(throwable);
          // Fallback by name and a count of one parameter.
          writeMethod = findMethod(getBeanClass(), "setPageupLabel", 1);
        }

        property = new java.beans.PropertyDescriptor("pageupLabel", readMethod, writeMethod);
      }
      catch(Throwable throwable) {
        handleException(throwable);
        // Name-only retry before the outer catch.
        property  = new java.beans.PropertyDescriptor("pageupLabel", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//pageupLabelPropertyDescriptor






  /**
   * Definition of the program library property.
   */
  public java.beans.PropertyDescriptor programLibraryPropertyDescriptor() 
  {
    // Text property, resolved in three stages.
    java.beans.PropertyDescriptor property =  null;

    try 
    {
      try 
      {
        java.lang.reflect.Method readMethod = null;
        try 
        {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Getter with no arguments; a null result still lets the constructor try a write-only
          // property.
          readMethod = getBeanClass().getMethod("getProgramLibrary", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getProgramLibrary", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try 
        {
          // Shares the String class cache with the other text setters.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setProgramLibrary", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          // The fallback ignores the parameter type.
          writeMethod = findMethod(getBeanClass(), "setProgramLibrary", 1);
        }

        property = new java.beans.PropertyDescriptor("programLibrary", readMethod, writeMethod);
      }
      catch(Throwable throwable) 
      {
        handleException(throwable);
        // Convention retry on the bean class.
        property  = new java.beans.PropertyDescriptor("programLibrary", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//programLibraryPropertyDescriptor






  /**
   * Definition of the program object property.
   */
  public java.beans.PropertyDescriptor programObjectPropertyDescriptor() 
  {
    // Text property, resolved like programLibrary.
    java.beans.PropertyDescriptor property =  null;

    try 
    {
      try 
      {
        java.lang.reflect.Method readMethod = null;
        try 
        {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Exact lookup of the getter.
          readMethod = getBeanClass().getMethod("getProgramObject", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getProgramObject", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try 
        {
          // The exact match needs a String parameter.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setProgramObject", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          // Any one-argument setProgramObject is accepted by name.
          writeMethod = findMethod(getBeanClass(), "setProgramObject", 1);
        }

        property = new java.beans.PropertyDescriptor("programObject", readMethod, writeMethod);
      }
      catch(Throwable throwable) 
      {
        handleException(throwable);
        // Name-only retry when the explicit pair fails.
        property  = new java.beans.PropertyDescriptor("programObject", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//programObjectPropertyDescriptor






  /**
   * Definition of the selection column label property.
   */
  public java.beans.PropertyDescriptor selectionColumnLabelPropertyDescriptor() 
  {
    // Text property for the selection column label.
    java.beans.PropertyDescriptor property =  null;

    try 
    {
      try 
      {
        java.lang.reflect.Method readMethod = null;
        try 
        {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Exact getter lookup with no arguments.
          readMethod = getBeanClass().getMethod("getSelectionColumnLabel", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getSelectionColumnLabel", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try 
        {
          // Expects a String setter for an exact match.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setSelectionColumnLabel", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          // Fallback by name and parameter count.
          writeMethod = findMethod(getBeanClass(), "setSelectionColumnLabel", 1);
        }

        property = new java.beans.PropertyDescriptor("selectionColumnLabel", readMethod, writeMethod);
      }
      catch(Throwable throwable) 
      {
        handleException(throwable);
        // Convention retry; a failure here leaves a null entry in the property array.
        property  = new java.beans.PropertyDescriptor("selectionColumnLabel", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//selectionColumnLabelPropertyDescriptor






  /**
   * Definition of the subfile ID property.
   */
  public java.beans.PropertyDescriptor subfileIDPropertyDescriptor() 
  {
    // Text property, resolved in three stages.
    java.beans.PropertyDescriptor property =  null;

    try 
    {
      try 
      {
        java.lang.reflect.Method readMethod = null;
        try 
        {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          readMethod = getBeanClass().getMethod("getSubfileID", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getSubfileID", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try 
        {
          // A String setter is expected for the exact match.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setSubfileID", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          // Used when no setSubfileID(String) exists.
          writeMethod = findMethod(getBeanClass(), "setSubfileID", 1);
        }

        property = new java.beans.PropertyDescriptor("subfileID", readMethod, writeMethod);
      }
      catch(Throwable throwable) 
      {
        handleException(throwable);
        // The convention retry derives its accessor names from subfileID.
        property  = new java.beans.PropertyDescriptor("subfileID", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//subfileIDPropertyDescriptor






  /**
   * Definition of the user space name property.
   */
  public java.beans.PropertyDescriptor userSpaceNamePropertyDescriptor() 
  {
    // Text property, the last one in the property array.
    java.beans.PropertyDescriptor property =  null;

    try 
    {
      try 
      {
        java.lang.reflect.Method readMethod = null;
        try 
        {
          final java.lang.Class methodArgs[] = new java.lang.Class[]{};
          // Exact lookup of the getter with no arguments.
          readMethod = getBeanClass().getMethod("getUserSpaceName", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          readMethod = findMethod(getBeanClass(), "getUserSpaceName", 0);
        }

        java.lang.reflect.Method writeMethod = null;
        try 
        {
          // Takes String from the shared cache.
          final java.lang.Class methodArgs[] = new java.lang.Class[]{ stringClass != null? stringClass: (stringClass = loadClass("java.lang.String"))};
          writeMethod = getBeanClass().getMethod("setUserSpaceName", methodArgs);
        }
        catch (Throwable throwable) 
        {
          handleException(throwable);
          // The fallback accepts any one-argument overload.
          writeMethod = findMethod(getBeanClass(), "setUserSpaceName", 1);
        }

        property = new java.beans.PropertyDescriptor("userSpaceName", readMethod, writeMethod);
      }
      catch(Throwable throwable) 
      {
        handleException(throwable);
        // Final retry before the outer catch returns null.
        property  = new java.beans.PropertyDescriptor("userSpaceName", getBeanClass());
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }
    return property;
  }//userSpaceNamePropertyDescriptor






  /**
   * Definition of writeContent method.
   */
  public java.beans.MethodDescriptor writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor() 
  {
    // Null when both descriptor constructors fail.
    java.beans.MethodDescriptor method = null;

    try 
    {
      java.lang.reflect.Method reflectiveMethod = null;
      try 
      {
        // Both parameter classes are loaded lazily into their own static fields. If either load
        // fails, the error is caught below and the name-only search with two parameters is used
        // instead.
        final java.lang.Class methodArgs[] = new java.lang.Class[]
            {
                printWriterClass != null? printWriterClass: (printWriterClass = loadClass("java.io.PrintWriter")), 
                contextClass != null? contextClass: (contextClass = loadClass("com.ibm.ebaf.wac.Context"))
    };
        // Requires writeContent(PrintWriter, Context) exactly, in that order.
        reflectiveMethod = getBeanClass().getMethod("writeContent", methodArgs);
      }
      catch (Throwable throwable) 
      {
        handleException(throwable);
        // Matches any public writeContent that takes two parameters, whatever their types.
        reflectiveMethod = findMethod(getBeanClass(), "writeContent", 2);
      }

      try 
      {
        // Parameter metadata follows declaration order: the first descriptor describes the
        // PrintWriter argument.
        final java.beans.ParameterDescriptor argDescriptor0 = new java.beans.ParameterDescriptor();
        argDescriptor0.setName("arg1");
        // Tools show this display name; arg1 is only the programmatic name.
        argDescriptor0.setDisplayName("out");
        final java.beans.ParameterDescriptor argDescriptor1 = new java.beans.ParameterDescriptor();
        argDescriptor1.setName("arg2");
        // The second parameter, the Context argument, is displayed as context.
        argDescriptor1.setDisplayName("context");
        final java.beans.ParameterDescriptor[] argDescriptors = new java.beans.ParameterDescriptor[] {argDescriptor0,
            argDescriptor1};

        // The array must list the descriptors in the method's parameter order so each name pairs
        // with the right argument.
        method = new java.beans.MethodDescriptor(reflectiveMethod, argDescriptors);
      }
      catch (Throwable throwable) 
      {
        handleException(throwable);
        // Fallback descriptor without parameter names, used if the constructor above threw.
        method = new java.beans.MethodDescriptor(reflectiveMethod);
      }
    }
    catch(Throwable throwable) {
      handleException(throwable);
    }

    // Null here gives a null fifth entry in getMethodDescriptors.
    return method;
  }//writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor

}
