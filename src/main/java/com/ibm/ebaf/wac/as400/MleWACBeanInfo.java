/*
 * Describes the MleWAC bean to java.beans introspection: twenty-one properties, six methods, no
 * event sets, and the superclass's BeanInfo as additional information. Each property or method
 * helper finds MleWAC's methods by exact reflective signature. If that fails, it searches by name
 * and parameter count through findMethod, then builds the descriptor, trapping its own failures so
 * that a bad entry yields a simpler descriptor or null instead of an exception.
 * getPropertyDescriptors and getMethodDescriptors gather the helper results into fixed-order
 * arrays. The bean class and parameter classes are loaded by name on first use and cached in
 * static fields that every helper shares.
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
 * Bean information for the MleWAC class.
 */
public class MleWACBeanInfo extends SimpleBeanInfo {
    public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";

    /**
     * Lazily filled class caches: each field is null until the first helper that needs it calls
     * loadClass, and later calls reuse the stored Class. stringClass is shared by every
     * String-typed property helper.
     */
    static Class stringClass;
    /**
     * Cache behind getBeanClass; getBeanDescriptor reads and fills the same field directly.
     */
    static Class mleWacClass;
    /**
     * Holds the String[] class used as the parameter type when resolving main.
     */
    static Class stringArrayClass;
    static Class printWriterClass;
    /**
     * Filled only by the writeContent helper, together with printWriterClass.
     */
    static Class contextClass;

    /*
     * back color property descriptor.
     *
     *
     * @return
     */
    public PropertyDescriptor backColorPropertyDescriptor() {
        // Stays null if every construction path below throws; getPropertyDescriptors then puts
        // that null into its array slot.
        PropertyDescriptor backColor = null;
        // The outer try guards the convention-based fallback constructor and setBound; anything it
        // catches leaves backColor null.
        try {
            try {
                Method getBackColor = null;
                try {
                    Class[] args = new Class[0];
                    // Exact lookup of a public no-argument getBackColor, inherited ones included.
                    // A NoSuchMethodException, or a NoClassDefFoundError from loading MleWAC,
                    // sends control to the name-based search.
                    getBackColor = getBeanClass().getMethod("getBackColor", args);
                } catch (Throwable t) {
                    handleException(t);
                    // Name and arity search; a null result is passed on to the PropertyDescriptor
                    // constructor below.
                    getBackColor = findMethod(getBeanClass(), "getBackColor", 0);
                }

                Method setBackColor = null;
                try {
                    Class[] args = new Class[1];
                    // The setter signature is a primitive long, so setBackColor(Long) or
                    // setBackColor(int) does not match here. findMethod then returns the first
                    // public one-argument setBackColor, for example setBackColor(int) if that is
                    // the only one.
                    args[0] = long.class;
                    setBackColor = getBeanClass().getMethod("setBackColor", args);
                } catch (Throwable t) {
                    handleException(t);
                    setBackColor = findMethod(getBeanClass(), "setBackColor", 1);
                }

                // Pairs the resolved getter and setter. If the constructor rejects them, for
                // example when the getter's return type differs from the setter's parameter type,
                // the catch retries with lookup by naming convention.
                backColor = new PropertyDescriptor("backColor", getBackColor, setBackColor);
            } catch (Throwable t) {
                handleException(t);
                // Convention fallback: introspects MleWAC for getBackColor (or isBackColor for a
                // boolean) and setBackColor. It throws IntrospectionException when either is
                // missing, which the outer catch turns into a null result.
                backColor = new PropertyDescriptor("backColor", getBeanClass());
            }

            // Declares that MleWAC reports backColor changes through PropertyChangeEvents. Skipped
            // when both constructions failed, because control has already moved to the outer
            // catch.
            backColor.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return backColor;
    }

    /*
     * bidi type property descriptor.
     *
     *
     * @return
     */
    public PropertyDescriptor bidiTypePropertyDescriptor() {
        // Same lookup chain as backColorPropertyDescriptor, but this helper makes no setBound
        // call, so bidiType keeps the descriptor's default of unbound; it is the only property
        // helper here that does not mark its property bound.
        PropertyDescriptor bidiType = null;
        try {
            try {
                Method getBidiType = null;
                try {
                    Class[] args = new Class[0];
                    getBidiType = getBeanClass().getMethod("getBidiType", args);
                } catch (Throwable t) {
                    handleException(t);
                    getBidiType = findMethod(getBeanClass(), "getBidiType", 0);
                }

                Method setBidiType = null;
                try {
                    Class[] args = new Class[1];
                    // The exact setter signature is setBidiType(short); a setter taking int or
                    // Short is reached only through findMethod.
                    args[0] = short.class;
                    setBidiType = getBeanClass().getMethod("setBidiType", args);
                } catch (Throwable t) {
                    handleException(t);
                    setBidiType = findMethod(getBeanClass(), "setBidiType", 1);
                }

                // May throw when the getter's return type and the short setter parameter disagree,
                // which routes to the convention fallback.
                bidiType = new PropertyDescriptor("bidiType", getBidiType, setBidiType);
            } catch (Throwable t) {
                handleException(t);
                // Convention lookup of getBidiType/isBidiType and setBidiType on the bean class.
                bidiType = new PropertyDescriptor("bidiType", getBeanClass());
            }

        } catch (Throwable t) {
            handleException(t);
        }

        // Null only when both construction attempts threw.
        return bidiType;
    }

    /*
     * Returns the class object for the specified class name.
     *
     *
     * @param name
     *            The name of the class to load.
     * @return The class object for the specified name.
     */
    static Class loadClass(String name) {
        Class c = null;
        try {
            // Class.forName loads and initialises the named class with this class's loader; the
            // name may also be an array descriptor, as used for main's String[] parameter.
            c = Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Converts the checked exception into an Error so callers need no throws clause. The
            // helpers here call loadClass inside try blocks that catch Throwable, so a missing
            // class moves them onto their fallback path.
            throw new NoClassDefFoundError(e.getMessage());
        }

        return c;
    }

    /*
     * color mode property descriptor.
     *
     * @return
     */
    public PropertyDescriptor colorModePropertyDescriptor() {
        // Bound property whose setter takes a short, built with the same getter, setter and
        // convention fallback sequence as backColor.
        PropertyDescriptor colorMode = null;
        try {
            try {
                Method getColorMode = null;
                try {
                    Class[] args = new Class[0];
                    getColorMode = getBeanClass().getMethod("getColorMode", args);
                } catch (Throwable t) {
                    handleException(t);
                    getColorMode = findMethod(getBeanClass(), "getColorMode", 0);
                }

                Method setColorMode = null;
                try {
                    Class[] args = new Class[1];
                    // Primitive short parameter; any other single-argument setColorMode is picked
                    // up only by the arity search.
                    args[0] = short.class;
                    setColorMode = getBeanClass().getMethod("setColorMode", args);
                } catch (Throwable t) {
                    handleException(t);
                    setColorMode = findMethod(getBeanClass(), "setColorMode", 1);
                }

                colorMode = new PropertyDescriptor("colorMode", getColorMode, setColorMode);
            } catch (Throwable t) {
                handleException(t);
                colorMode = new PropertyDescriptor("colorMode", getBeanClass());
            }

            // Reached only when one of the two constructors succeeded.
            colorMode.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return colorMode;
    }

    /*
     * cols property descriptor.
     *
     * @return
     */
    public PropertyDescriptor colsPropertyDescriptor() {
        // Bound int-valued property; same resolution sequence as the other property helpers.
        PropertyDescriptor cols = null;
        try {
            try {
                Method getCols = null;
                try {
                    Class[] args = new Class[0];
                    getCols = getBeanClass().getMethod("getCols", args);
                } catch (Throwable t) {
                    handleException(t);
                    getCols = findMethod(getBeanClass(), "getCols", 0);
                }

                Method setCols = null;
                try {
                    Class[] args = new Class[1];
                    // The exact match requires setCols(int); setCols(long) would be found only by
                    // findMethod, and then fails the type pairing if getCols returns int.
                    args[0] = int.class;
                    setCols = getBeanClass().getMethod("setCols", args);
                } catch (Throwable t) {
                    handleException(t);
                    setCols = findMethod(getBeanClass(), "setCols", 1);
                }

                cols = new PropertyDescriptor("cols", getCols, setCols);
            } catch (Throwable t) {
                handleException(t);
                cols = new PropertyDescriptor("cols", getBeanClass());
            }

            // Marks cols as bound.
            cols.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return cols;
    }

    /*
     * destroy method descriptor.
     *
     * @return
     */
    public MethodDescriptor destroyMethodDescriptor() {
        // Method helpers work in two stages: resolve the Method, then wrap it with explicit
        // ParameterDescriptors, falling back to the plain MethodDescriptor constructor.
        MethodDescriptor destroy = null;
        try {
            Method method = null;
            try {
                Class[] args = new Class[0];
                // getMethod also finds a public destroy inherited from a superclass.
                method = getBeanClass().getMethod("destroy", args);
            } catch (Throwable t) {
                handleException(t);
                // Zero-argument search by name, used when the exact lookup threw.
                method = findMethod(getBeanClass(), "destroy", 0);
            }

            try {
                // A zero-length array records that destroy takes no arguments.
                ParameterDescriptor[] params = new ParameterDescriptor[0];
                destroy = new MethodDescriptor(method, params);
            } catch (Throwable t) {
                handleException(t);
                // Reached only if the descriptor with parameters could not be built; if this
                // attempt throws as well, the outer catch leaves destroy null.
                destroy = new MethodDescriptor(method);
            }
        } catch (Throwable t) {
            handleException(t);
        }

        // Null when both descriptor constructions failed; getMethodDescriptors keeps that null at
        // its slot.
        return destroy;
    }

    /*
     * fieldName property descriptor.
     *
     * @return
     */
    public PropertyDescriptor fieldNamePropertyDescriptor() {
        // Bound String property resolved the same way as the others.
        PropertyDescriptor fieldName = null;
        try {
            try {
                Method getFieldName = null;
                try {
                    Class[] args = new Class[0];
                    getFieldName = getBeanClass().getMethod("getFieldName", args);
                } catch (Throwable t) {
                    handleException(t);
                    getFieldName = findMethod(getBeanClass(), "getFieldName", 0);
                }

                Method setFieldName = null;
                try {
                    Class[] args = new Class[1];
                    // Loads java.lang.String by name on the first call and caches it in
                    // stringClass; later String-typed helpers skip the load.
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setFieldName = getBeanClass().getMethod("setFieldName", args);
                } catch (Throwable t) {
                    handleException(t);
                    setFieldName = findMethod(getBeanClass(), "setFieldName", 1);
                }

                fieldName = new PropertyDescriptor("fieldName", getFieldName, setFieldName);
            } catch (Throwable t) {
                handleException(t);
                fieldName = new PropertyDescriptor("fieldName", getBeanClass());
            }

            // Marks fieldName as bound.
            fieldName.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return fieldName;
    }

    /**
     * Find a method for a class.
     *
     * @param cls
     * @param method
     *            The method name to find.
     * @param parmCount
     *            The parameter count.
     *
     * @return method
     */
    public static Method findMethod(Class cls, String method, int parmCount) {
        // The catch turns any failure, such as a null cls or a security error from getMethods,
        // into a null result instead of an exception.
        try {
            // getMethods returns public methods only, inherited ones included, in no guaranteed
            // order.
            Method methods[] = cls.getMethods();
            for (int i = 0; i < methods.length; ++i) {
                // Matches arity first, then name, and ignores parameter types. With overloads such
                // as setX(int) and setX(String), whichever getMethods lists first is returned, so
                // the choice can differ between runtimes.
                if (methods[i].getParameterTypes().length == parmCount) {
                    if (methods[i].getName().equals(method)) {
                        return methods[i];
                    }
                }
            }
        } catch (Throwable t) {
            return null;
        }

        // No public method with that name and parameter count.
        return null;
    }

    /*
     * fontName property descriptor.
     *
     * @return
     */
    public PropertyDescriptor fontNamePropertyDescriptor() {
        // Bound String property resolved with the shared getter/setter/fallback sequence.
        PropertyDescriptor fontName = null;
        try {
            try {
                Method getFontName = null;
                try {
                    Class[] args = new Class[0];
                    getFontName = getBeanClass().getMethod("getFontName", args);
                } catch (Throwable t) {
                    handleException(t);
                    getFontName = findMethod(getBeanClass(), "getFontName", 0);
                }

                Method setFontName = null;
                try {
                    Class[] args = new Class[1];
                    // Uses the cached String class; if another helper already loaded it, no class
                    // loading happens here.
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setFontName = getBeanClass().getMethod("setFontName", args);
                } catch (Throwable t) {
                    handleException(t);
                    setFontName = findMethod(getBeanClass(), "setFontName", 1);
                }

                fontName = new PropertyDescriptor("fontName", getFontName, setFontName);
            } catch (Throwable t) {
                handleException(t);
                fontName = new PropertyDescriptor("fontName", getBeanClass());
            }

            // Marks fontName as bound.
            fontName.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return fontName;
    }

    /*
     * fontSize property descriptor.
     *
     * @return
     */
    public PropertyDescriptor fontSizePropertyDescriptor() {
        // Bound property whose exact setter signature takes a String, not a number.
        PropertyDescriptor fontSize = null;
        try {
            try {
                Method getFontSize = null;
                try {
                    Class[] args = new Class[0];
                    getFontSize = getBeanClass().getMethod("getFontSize", args);
                } catch (Throwable t) {
                    handleException(t);
                    getFontSize = findMethod(getBeanClass(), "getFontSize", 0);
                }

                Method setFontSize = null;
                try {
                    Class[] args = new Class[1];
                    // A setFontSize(int) would not match here; findMethod would return it, and the
                    // constructor then needs getFontSize to return int for the pair to be
                    // accepted.
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setFontSize = getBeanClass().getMethod("setFontSize", args);
                } catch (Throwable t) {
                    handleException(t);
                    setFontSize = findMethod(getBeanClass(), "setFontSize", 1);
                }

                fontSize = new PropertyDescriptor("fontSize", getFontSize, setFontSize);
            } catch (Throwable t) {
                handleException(t);
                fontSize = new PropertyDescriptor("fontSize", getBeanClass());
            }

            // Marks fontSize as bound.
            fontSize.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return fontSize;
    }

    /*
     * fontStyle property descriptor.
     *
     * @return
     */
    public PropertyDescriptor fontStylePropertyDescriptor() {
        // Bound String property; same three-step resolution as fontName.
        PropertyDescriptor fontStyle = null;
        try {
            try {
                Method getFontStyle = null;
                try {
                    Class[] args = new Class[0];
                    getFontStyle = getBeanClass().getMethod("getFontStyle", args);
                } catch (Throwable t) {
                    handleException(t);
                    getFontStyle = findMethod(getBeanClass(), "getFontStyle", 0);
                }

                Method setFontStyle = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setFontStyle(String).
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setFontStyle = getBeanClass().getMethod("setFontStyle", args);
                } catch (Throwable t) {
                    handleException(t);
                    setFontStyle = findMethod(getBeanClass(), "setFontStyle", 1);
                }

                fontStyle = new PropertyDescriptor("fontStyle", getFontStyle, setFontStyle);
            } catch (Throwable t) {
                handleException(t);
                fontStyle = new PropertyDescriptor("fontStyle", getBeanClass());
            }

            // Marks fontStyle as bound.
            fontStyle.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return fontStyle;
    }

    /*
     * fontWeight property descriptor.
     *
     * @return
     */
    public PropertyDescriptor fontWeightPropertyDescriptor() {
        // Bound property whose exact setter signature takes a String.
        PropertyDescriptor fontWeight = null;
        try {
            try {
                Method getFontWeight = null;
                try {
                    Class[] args = new Class[0];
                    getFontWeight = getBeanClass().getMethod("getFontWeight", args);
                } catch (Throwable t) {
                    handleException(t);
                    getFontWeight = findMethod(getBeanClass(), "getFontWeight", 0);
                }

                Method setFontWeight = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setFontWeight(String); other parameter types are
                    // reached only through the arity search.
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setFontWeight = getBeanClass().getMethod("setFontWeight", args);
                } catch (Throwable t) {
                    handleException(t);
                    setFontWeight = findMethod(getBeanClass(), "setFontWeight", 1);
                }

                fontWeight = new PropertyDescriptor("fontWeight", getFontWeight, setFontWeight);
            } catch (Throwable t) {
                handleException(t);
                fontWeight = new PropertyDescriptor("fontWeight", getBeanClass());
            }

            // Marks fontWeight as bound.
            fontWeight.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return fontWeight;
    }

    /*
     * fore color property descriptor.
     *
     * @return
     */
    public PropertyDescriptor foreColorPropertyDescriptor() {
        // Bound long-valued property, resolved like backColor.
        PropertyDescriptor foreColor = null;
        try {
            try {
                Method getForeColor = null;
                try {
                    Class[] args = new Class[0];
                    getForeColor = getBeanClass().getMethod("getForeColor", args);
                } catch (Throwable t) {
                    handleException(t);
                    getForeColor = findMethod(getBeanClass(), "getForeColor", 0);
                }

                Method setForeColor = null;
                try {
                    Class[] args = new Class[1];
                    // Primitive long parameter, matching the backColor setter type.
                    args[0] = long.class;
                    setForeColor = getBeanClass().getMethod("setForeColor", args);
                } catch (Throwable t) {
                    handleException(t);
                    setForeColor = findMethod(getBeanClass(), "setForeColor", 1);
                }

                foreColor = new PropertyDescriptor("foreColor", getForeColor, setForeColor);
            } catch (Throwable t) {
                handleException(t);
                foreColor = new PropertyDescriptor("foreColor", getBeanClass());
            }

            // Marks foreColor as bound.
            foreColor.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return foreColor;
    }

    /*
     * genEntireDTC method descriptor.
     *
     * @return
     */
    public MethodDescriptor genEntireDTCMethodDescriptor() {
        // Descriptor for a public no-argument genEntireDTC, built in the same two stages as
        // destroy.
        MethodDescriptor genEntireDTC = null;
        try {
            Method method = null;
            try {
                Class[] args = new Class[0];
                // Exact lookup with an empty signature.
                method = getBeanClass().getMethod("genEntireDTC", args);
            } catch (Throwable t) {
                handleException(t);
                method = findMethod(getBeanClass(), "genEntireDTC", 0);
            }

            try {
                ParameterDescriptor[] params = new ParameterDescriptor[0];
                // Zero parameter descriptors for a zero-argument method.
                genEntireDTC = new MethodDescriptor(method, params);
            } catch (Throwable t) {
                handleException(t);
                genEntireDTC = new MethodDescriptor(method);
            }
        } catch (Throwable t) {
            handleException(t);
        }

        return genEntireDTC;
    }

    /*
     * genRTtext method descriptor.
     *
     * @return
     */
    public MethodDescriptor genRTtextMethodDescriptor() {
        // Descriptor for a public no-argument genRTtext, built in the same two stages as destroy.
        MethodDescriptor genRTtext = null;
        try {
            Method method = null;
            try {
                Class[] args = new Class[0];
                // Exact lookup with an empty signature; failure falls through to the name search.
                method = getBeanClass().getMethod("genRTtext", args);
            } catch (Throwable t) {
                handleException(t);
                method = findMethod(getBeanClass(), "genRTtext", 0);
            }

            try {
                ParameterDescriptor[] params = new ParameterDescriptor[0];
                genRTtext = new MethodDescriptor(method, params);
            } catch (Throwable t) {
                handleException(t);
                // Plain descriptor without parameter metadata, used when the first construction
                // threw.
                genRTtext = new MethodDescriptor(method);
            }
        } catch (Throwable t) {
            handleException(t);
        }

        return genRTtext;
    }

    /*
     * Return a list of the additional BeanInfos needed by this BeanInfo.
     *
     *
     * @return getAdditionalBeanInfo
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        Class superClass = null;
        try {
            // Reaches the bean class through getBeanDescriptor. If that returned null, the
            // NullPointerException lands in the catch and no additional info is reported.
            superClass = getBeanDescriptor().getBeanClass().getSuperclass();
        } catch (Throwable e) {
            return null;
        }

        BeanInfo superBeanInfo = null;
        try {
            // Introspector.getBeanInfo builds the superclass's info from its own BeanInfo or by
            // automatic analysis. An IntrospectionException leaves superBeanInfo null.
            superBeanInfo = Introspector.getBeanInfo(superClass);
        } catch (IntrospectionException ei) {
        }

        // A one-element array makes Introspector merge the superclass's descriptors with these;
        // where they overlap, this BeanInfo's own entries win.
        if (superBeanInfo != null) {
            BeanInfo[] additional = new BeanInfo[1];
            additional[0] = superBeanInfo;
            return additional;
        }

        // Null tells Introspector there is no additional BeanInfo.
        return null;
    }

    /*
     * Return the bean class for this bean.
     *
     * @return
     */
    public static Class getBeanClass() {
        // Loads MleWAC by name on the first call and returns the cached Class afterwards. It is
        // unsynchronised, so concurrent first calls may each run loadClass and each assign the
        // Class that Class.forName returns for that name. A load failure propagates as
        // NoClassDefFoundError.
        return mleWacClass != null ? mleWacClass : (mleWacClass = loadClass("com.ibm.ebaf.wac.as400.MleWAC"));
    }

    /*
     * Return the bean class name for this BeanInfo.
     *
     * @return
     */
    public static String getBeanClassName() {
        // The literal matches the name getBeanClass loads; neither is derived from the other, so
        // renaming the bean means changing both.
        return "com.ibm.ebaf.wac.as400.MleWAC";
    }

    /*
     * Gets bean descriptor for this BeanInfo.
     *
     * @return bean descriptor for this BeanInfo
     */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor beanDescriptor = null;

        try {
            // Repeats getBeanClass's cached lookup inline. A load failure is swallowed without
            // calling handleException and yields a null descriptor, which getAdditionalBeanInfo
            // treats as no superclass info.
            beanDescriptor = new BeanDescriptor(mleWacClass != null ? mleWacClass : (mleWacClass = loadClass("com.ibm.ebaf.wac.as400.MleWAC")));
        } catch (Throwable t) {
        }

        return beanDescriptor;
    }

    /*
     * Gets event set descriptor for this BeanInfo. No events.
     *
     * @return event set descriptor for this BeanInfo. No events.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            // An empty array, unlike null, tells Introspector the bean has no event sets, so it
            // does not search MleWAC for listener registration methods.
            return new EventSetDescriptor[0];
        } catch (Throwable t) {
            handleException(t);
        }

        return null;
    }

    /*
     * Gets the method descriptor for this BeanInfo.
     *
     * @return The method descriptor for this BeanInfo.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        try {
            // Six descriptors in fixed order; a helper that failed contributes null at its slot
            // instead of shortening the array. Returning a non-null array means Introspector takes
            // this list instead of analysing MleWAC's methods itself.
            MethodDescriptor[] methods = { destroyMethodDescriptor(), genEntireDTCMethodDescriptor(), genRTtextMethodDescriptor(), initMethodDescriptor(),
                    main_javalangString__MethodDescriptor(), writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor(),

            };
            return methods;
        } catch (Throwable t) {
            handleException(t);
        }

        return null;
    }

    /*
     * Gets the property descriptor for this BeanInfo.
     *
     * @return the property descriptor for this BeanInfo.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            // Twenty-one descriptors in fixed order, one per property helper. Each helper traps
            // its own failures, so a broken property shows up as a null element rather than as a
            // missing array. The trailing comma before the closing brace is legal in an array
            // initializer.
            PropertyDescriptor[] properties = { backColorPropertyDescriptor(), bidiTypePropertyDescriptor(), colorModePropertyDescriptor(), colsPropertyDescriptor(),
                    fieldNamePropertyDescriptor(), fontNamePropertyDescriptor(), fontSizePropertyDescriptor(), fontStylePropertyDescriptor(),
                    fontWeightPropertyDescriptor(), foreColorPropertyDescriptor(), maxLenPropertyDescriptor(), onBlurPropertyDescriptor(),
                    onChangePropertyDescriptor(), onFocusPropertyDescriptor(), onKeyDownPropertyDescriptor(), onKeyPressPropertyDescriptor(),
                    onKeyUpPropertyDescriptor(), onSelectPropertyDescriptor(), rowsPropertyDescriptor(), valuePropertyDescriptor(), wrapPropertyDescriptor(),

            };
            return properties;
        } catch (Throwable t) {
            handleException(t);
        }

        return null;
    }

    /**
     * Every catch block in the helpers passes its throwable here before taking a fallback, so this
     * is the one place where lookup failures could be observed.
     */
    private void handleException(Throwable t) {
        // Exceptions are ignored.
    }

    /*
     * init method descriptor.
     *
     * @return
     */
    public MethodDescriptor initMethodDescriptor() {
        // Descriptor for a public no-argument init, built in the same two stages as destroy.
        MethodDescriptor init = null;
        try {
            Method method = null;
            try {
                Class[] args = new Class[0];
                // Exact lookup; the fallback searches by name with zero parameters.
                method = getBeanClass().getMethod("init", args);
            } catch (Throwable t) {
                handleException(t);
                method = findMethod(getBeanClass(), "init", 0);
            }

            try {
                ParameterDescriptor[] params = new ParameterDescriptor[0];
                // No parameter descriptors, since init takes no arguments.
                init = new MethodDescriptor(method, params);
            } catch (Throwable t) {
                handleException(t);
                init = new MethodDescriptor(method);
            }
        } catch (Throwable t) {
            handleException(t);
        }

        return init;
    }

    /*
     * main method descriptor.
     *
     * @return
     */
    public MethodDescriptor main_javalangString__MethodDescriptor() {
        // Descriptor for the one-argument main, with a named parameter descriptor.
        MethodDescriptor main = null;
        try {
            Method method = null;
            try {
                Class[] args = new Class[1];
                // The binary name "[Ljava.lang.String;" makes Class.forName return the String[]
                // class, the parameter type of a standard main method.
                args[0] = stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"));
                method = getBeanClass().getMethod("main", args);
            } catch (Throwable t) {
                handleException(t);
                // The fallback accepts any public one-parameter main, whatever its parameter type.
                method = findMethod(getBeanClass(), "main", 1);
            }

            try {
                ParameterDescriptor[] params = new ParameterDescriptor[1];

                ParameterDescriptor param0 = new ParameterDescriptor();
                // setName gives the programmatic name arg1, and setDisplayName gives the label
                // tools show, args.
                param0.setName("arg1");
                param0.setDisplayName("args");
                params[0] = param0;

                main = new MethodDescriptor(method, params);
            } catch (Throwable t) {
                handleException(t);
                // Descriptor without the parameter metadata, used when building it with params
                // threw.
                main = new MethodDescriptor(method);
            }
        } catch (Throwable t) {
            handleException(t);
        }

        return main;
    }

    /*
     * maxLen property descriptor.
     *
     * @return
     */
    public PropertyDescriptor maxLenPropertyDescriptor() {
        // Bound int-valued property resolved like cols.
        PropertyDescriptor maxLen = null;
        try {
            try {
                Method getMaxLen = null;
                try {
                    Class[] args = new Class[0];
                    getMaxLen = getBeanClass().getMethod("getMaxLen", args);
                } catch (Throwable t) {
                    handleException(t);
                    getMaxLen = findMethod(getBeanClass(), "getMaxLen", 0);
                }

                Method setMaxLen = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setMaxLen(int).
                    args[0] = int.class;
                    setMaxLen = getBeanClass().getMethod("setMaxLen", args);
                } catch (Throwable t) {
                    handleException(t);
                    setMaxLen = findMethod(getBeanClass(), "setMaxLen", 1);
                }

                maxLen = new PropertyDescriptor("maxLen", getMaxLen, setMaxLen);
            } catch (Throwable t) {
                handleException(t);
                maxLen = new PropertyDescriptor("maxLen", getBeanClass());
            }

            // Marks maxLen as bound.
            maxLen.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return maxLen;
    }

    /*
     * onBlur property descriptor.
     *
     * @return
     */
    public PropertyDescriptor onBlurPropertyDescriptor() {
        // Bound String property; same resolution as the other String-valued helpers.
        PropertyDescriptor onBlur = null;
        try {
            try {
                Method getOnBlur = null;
                try {
                    Class[] args = new Class[0];
                    getOnBlur = getBeanClass().getMethod("getOnBlur", args);
                } catch (Throwable t) {
                    handleException(t);
                    getOnBlur = findMethod(getBeanClass(), "getOnBlur", 0);
                }

                Method setOnBlur = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setOnBlur(String).
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setOnBlur = getBeanClass().getMethod("setOnBlur", args);
                } catch (Throwable t) {
                    handleException(t);
                    setOnBlur = findMethod(getBeanClass(), "setOnBlur", 1);
                }

                onBlur = new PropertyDescriptor("onBlur", getOnBlur, setOnBlur);
            } catch (Throwable t) {
                handleException(t);
                onBlur = new PropertyDescriptor("onBlur", getBeanClass());
            }

            // Marks onBlur as bound.
            onBlur.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return onBlur;
    }

    /*
     * onChange property descriptor.
     *
     * @return
     */
    public PropertyDescriptor onChangePropertyDescriptor() {
        // Bound String property resolved through the shared sequence.
        PropertyDescriptor onChange = null;
        try {
            try {
                Method getOnChange = null;
                try {
                    Class[] args = new Class[0];
                    getOnChange = getBeanClass().getMethod("getOnChange", args);
                } catch (Throwable t) {
                    handleException(t);
                    getOnChange = findMethod(getBeanClass(), "getOnChange", 0);
                }

                Method setOnChange = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setOnChange(String); other types fall to the arity
                    // search.
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setOnChange = getBeanClass().getMethod("setOnChange", args);
                } catch (Throwable t) {
                    handleException(t);
                    setOnChange = findMethod(getBeanClass(), "setOnChange", 1);
                }

                onChange = new PropertyDescriptor("onChange", getOnChange, setOnChange);
            } catch (Throwable t) {
                handleException(t);
                onChange = new PropertyDescriptor("onChange", getBeanClass());
            }

            // Marks onChange as bound.
            onChange.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return onChange;
    }

    /*
     * onFocus property descriptor.
     *
     * @return
     */
    public PropertyDescriptor onFocusPropertyDescriptor() {
        // Bound String property resolved through the shared sequence.
        PropertyDescriptor onFocus = null;
        try {
            try {
                Method getOnFocus = null;
                try {
                    Class[] args = new Class[0];
                    getOnFocus = getBeanClass().getMethod("getOnFocus", args);
                } catch (Throwable t) {
                    handleException(t);
                    getOnFocus = findMethod(getBeanClass(), "getOnFocus", 0);
                }

                Method setOnFocus = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setOnFocus(String).
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setOnFocus = getBeanClass().getMethod("setOnFocus", args);
                } catch (Throwable t) {
                    handleException(t);
                    setOnFocus = findMethod(getBeanClass(), "setOnFocus", 1);
                }

                onFocus = new PropertyDescriptor("onFocus", getOnFocus, setOnFocus);
            } catch (Throwable t) {
                handleException(t);
                onFocus = new PropertyDescriptor("onFocus", getBeanClass());
            }

            // Marks onFocus as bound.
            onFocus.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return onFocus;
    }

    /*
     * onKeyDown property descriptor.
     *
     * @return
     */
    public PropertyDescriptor onKeyDownPropertyDescriptor() {
        // Bound String property resolved through the shared sequence.
        PropertyDescriptor onKeyDown = null;
        try {
            try {
                Method getOnKeyDown = null;
                try {
                    Class[] args = new Class[0];
                    getOnKeyDown = getBeanClass().getMethod("getOnKeyDown", args);
                } catch (Throwable t) {
                    handleException(t);
                    getOnKeyDown = findMethod(getBeanClass(), "getOnKeyDown", 0);
                }

                Method setOnKeyDown = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setOnKeyDown(String).
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setOnKeyDown = getBeanClass().getMethod("setOnKeyDown", args);
                } catch (Throwable t) {
                    handleException(t);
                    setOnKeyDown = findMethod(getBeanClass(), "setOnKeyDown", 1);
                }

                onKeyDown = new PropertyDescriptor("onKeyDown", getOnKeyDown, setOnKeyDown);
            } catch (Throwable t) {
                handleException(t);
                onKeyDown = new PropertyDescriptor("onKeyDown", getBeanClass());
            }

            // Marks onKeyDown as bound.
            onKeyDown.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return onKeyDown;
    }

    /*
     * onKeyPress property descriptor.
     *
     * @return
     */
    public PropertyDescriptor onKeyPressPropertyDescriptor() {
        // Bound String property resolved through the shared sequence.
        PropertyDescriptor onKeyPress = null;
        try {
            try {
                Method getOnKeyPress = null;
                try {
                    Class[] args = new Class[0];
                    getOnKeyPress = getBeanClass().getMethod("getOnKeyPress", args);
                } catch (Throwable t) {
                    handleException(t);
                    getOnKeyPress = findMethod(getBeanClass(), "getOnKeyPress", 0);
                }

                Method setOnKeyPress = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setOnKeyPress(String).
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setOnKeyPress = getBeanClass().getMethod("setOnKeyPress", args);
                } catch (Throwable t) {
                    handleException(t);
                    setOnKeyPress = findMethod(getBeanClass(), "setOnKeyPress", 1);
                }

                onKeyPress = new PropertyDescriptor("onKeyPress", getOnKeyPress, setOnKeyPress);
            } catch (Throwable t) {
                handleException(t);
                onKeyPress = new PropertyDescriptor("onKeyPress", getBeanClass());
            }

            // Marks onKeyPress as bound.
            onKeyPress.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return onKeyPress;
    }

    /*
     * onKeyUp property descriptor.
     *
     * @return
     */
    public PropertyDescriptor onKeyUpPropertyDescriptor() {
        // Bound String property resolved through the shared sequence.
        PropertyDescriptor onKeyUp = null;
        try {
            try {
                Method getOnKeyUp = null;
                try {
                    Class[] args = new Class[0];
                    getOnKeyUp = getBeanClass().getMethod("getOnKeyUp", args);
                } catch (Throwable t) {
                    handleException(t);
                    getOnKeyUp = findMethod(getBeanClass(), "getOnKeyUp", 0);
                }

                Method setOnKeyUp = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setOnKeyUp(String).
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setOnKeyUp = getBeanClass().getMethod("setOnKeyUp", args);
                } catch (Throwable t) {
                    handleException(t);
                    setOnKeyUp = findMethod(getBeanClass(), "setOnKeyUp", 1);
                }

                onKeyUp = new PropertyDescriptor("onKeyUp", getOnKeyUp, setOnKeyUp);
            } catch (Throwable t) {
                handleException(t);
                onKeyUp = new PropertyDescriptor("onKeyUp", getBeanClass());
            }

            // Marks onKeyUp as bound.
            onKeyUp.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return onKeyUp;
    }

    /*
     * onSelect property descriptor.
     *
     * @return
     */
    public PropertyDescriptor onSelectPropertyDescriptor() {
        // Bound String property resolved through the shared sequence.
        PropertyDescriptor onSelect = null;
        try {
            try {
                Method getOnSelect = null;
                try {
                    Class[] args = new Class[0];
                    getOnSelect = getBeanClass().getMethod("getOnSelect", args);
                } catch (Throwable t) {
                    handleException(t);
                    getOnSelect = findMethod(getBeanClass(), "getOnSelect", 0);
                }

                Method setOnSelect = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setOnSelect(String).
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setOnSelect = getBeanClass().getMethod("setOnSelect", args);
                } catch (Throwable t) {
                    handleException(t);
                    setOnSelect = findMethod(getBeanClass(), "setOnSelect", 1);
                }

                onSelect = new PropertyDescriptor("onSelect", getOnSelect, setOnSelect);
            } catch (Throwable t) {
                handleException(t);
                onSelect = new PropertyDescriptor("onSelect", getBeanClass());
            }

            // Marks onSelect as bound.
            onSelect.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return onSelect;
    }

    /*
     * rows property descriptor.
     *
     * @return
     */
    public PropertyDescriptor rowsPropertyDescriptor() {
        // Bound int-valued property resolved like cols and maxLen.
        PropertyDescriptor rows = null;
        try {
            try {
                Method getRows = null;
                try {
                    Class[] args = new Class[0];
                    getRows = getBeanClass().getMethod("getRows", args);
                } catch (Throwable t) {
                    handleException(t);
                    getRows = findMethod(getBeanClass(), "getRows", 0);
                }

                Method setRows = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setRows(int).
                    args[0] = int.class;
                    setRows = getBeanClass().getMethod("setRows", args);
                } catch (Throwable t) {
                    handleException(t);
                    setRows = findMethod(getBeanClass(), "setRows", 1);
                }

                rows = new PropertyDescriptor("rows", getRows, setRows);
            } catch (Throwable t) {
                handleException(t);
                rows = new PropertyDescriptor("rows", getBeanClass());
            }

            // Marks rows as bound.
            rows.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return rows;
    }

    /*
     * value property descriptor.
     *
     * @return
     */
    public PropertyDescriptor valuePropertyDescriptor() {
        // Bound String property resolved through the shared sequence.
        PropertyDescriptor value = null;
        try {
            try {
                Method getValue = null;
                try {
                    Class[] args = new Class[0];
                    getValue = getBeanClass().getMethod("getValue", args);
                } catch (Throwable t) {
                    handleException(t);
                    getValue = findMethod(getBeanClass(), "getValue", 0);
                }

                Method setValue = null;
                try {
                    Class[] args = new Class[1];
                    // Exact setter signature setValue(String); a setValue taking Object would be
                    // found only by findMethod.
                    args[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    setValue = getBeanClass().getMethod("setValue", args);
                } catch (Throwable t) {
                    handleException(t);
                    setValue = findMethod(getBeanClass(), "setValue", 1);
                }

                value = new PropertyDescriptor("value", getValue, setValue);
            } catch (Throwable t) {
                handleException(t);
                value = new PropertyDescriptor("value", getBeanClass());
            }

            // Marks value as bound.
            value.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return value;
    }

    /*
     * wrap property descriptor.
     *
     * @return
     */
    public PropertyDescriptor wrapPropertyDescriptor() {
        // Bound boolean property resolved through the shared sequence.
        PropertyDescriptor wrap = null;
        try {
            try {
                Method getWrap = null;
                try {
                    Class[] args = new Class[0];
                    // The exact lookup requires getWrap; a getter named isWrap is found only by
                    // the convention fallback below.
                    getWrap = getBeanClass().getMethod("getWrap", args);
                } catch (Throwable t) {
                    handleException(t);
                    getWrap = findMethod(getBeanClass(), "getWrap", 0);
                }

                Method setWrap = null;
                try {
                    Class[] args = new Class[1];
                    // Primitive boolean parameter; setWrap(Boolean) would not match exactly.
                    args[0] = boolean.class;
                    setWrap = getBeanClass().getMethod("setWrap", args);
                } catch (Throwable t) {
                    handleException(t);
                    setWrap = findMethod(getBeanClass(), "setWrap", 1);
                }

                wrap = new PropertyDescriptor("wrap", getWrap, setWrap);
            } catch (Throwable t) {
                handleException(t);
                // For a boolean property, the convention lookup accepts isWrap as well as getWrap
                // as the read method.
                wrap = new PropertyDescriptor("wrap", getBeanClass());
            }

            // Marks wrap as bound.
            wrap.setBound(true);
        } catch (Throwable t) {
            handleException(t);
        }

        return wrap;
    }

    /*
     * writeContent method descriptor.
     *
     * @return
     */
    public MethodDescriptor writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor() {
        // Descriptor for the two-argument writeContent, with named parameter descriptors.
        MethodDescriptor writeContent = null;
        try {
            Method method = null;
            try {
                Class[] args = new Class[2];
                args[0] = printWriterClass != null ? printWriterClass : (printWriterClass = loadClass("java.io.PrintWriter"));
                // Both parameter classes are loaded by name and cached. If
                // com.ibm.ebaf.wac.Context cannot be loaded, the NoClassDefFoundError is caught
                // and findMethod picks the first public two-argument writeContent regardless of
                // its parameter types.
                args[1] = contextClass != null ? contextClass : (contextClass = loadClass("com.ibm.ebaf.wac.Context"));
                method = getBeanClass().getMethod("writeContent", args);
            } catch (Throwable t) {
                handleException(t);
                method = findMethod(getBeanClass(), "writeContent", 2);
            }

            try {
                // Two descriptors in parameter order: index 0 is the PrintWriter, shown as out,
                // and index 1 the Context, shown as context.
                ParameterDescriptor[] params = new ParameterDescriptor[2];

                ParameterDescriptor param0 = new ParameterDescriptor();
                param0.setName("arg1");
                param0.setDisplayName("out");
                params[0] = param0;

                ParameterDescriptor param1 = new ParameterDescriptor();
                param1.setName("arg2");
                param1.setDisplayName("context");
                params[1] = param1;

                writeContent = new MethodDescriptor(method, params);
            } catch (Throwable t) {
                handleException(t);
                // Descriptor without parameter metadata, used when the first construction threw.
                writeContent = new MethodDescriptor(method);
            }
        } catch (Throwable t) {
            handleException(t);
        }

        // Null when both constructions failed.
        return writeContent;
    }
}
