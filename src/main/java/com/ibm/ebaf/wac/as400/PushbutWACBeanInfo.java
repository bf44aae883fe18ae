/*
 * Describes the bean class named by getBeanClassName to JavaBeans introspection: it supplies a
 * bean descriptor, 34 property descriptors, six method descriptors, an empty set of event
 * descriptors and the superclass's BeanInfo as additional info. Each descriptor builder resolves
 * accessors by reflection against the lazily loaded bean class, first by exact signature with
 * getMethod and then, if that throws, by name and parameter count with findMethod. Every failure
 * goes to the empty handleException, and the builder drops to a weaker construction; when all
 * attempts fail, the builder returns null instead of throwing. Class objects are cached in static
 * fields that start null and are filled on first use through classForName.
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
	 * Extends SimpleBeanInfo, so any BeanInfo query not overridden below, such as icons or default
	 * property and event indexes, keeps the SimpleBeanInfo answer of null or -1.
	 */
	public class PushbutWACBeanInfo extends SimpleBeanInfo
	{
	public static final String Copyright	= "(C) Copyright Sample Software 2000, 2002  All Rights Reserved.";
	/**
	 * Builds the bound descriptor for backColor, whose setter is looked up with a long parameter;
	 * the result is null only if both descriptor constructors throw.
	 */
	public PropertyDescriptor backColorPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		// The outer try guards the fallback constructor and setBound, and the inner try guards the
		// explicit constructor, so a failure in either leaves a value or null rather than an
		// exception.
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			// getMethod finds only public methods, inherited ones included, whose parameter list
			// matches exactly; a zero-length array means a no-argument getter.
			readMethod = getBeanClass().getMethod("getBackColor", readArgs);
			}
			catch (Throwable exc) {
			// The failure is passed to handleException, which does nothing, and the lookup is
			// retried by name and parameter count, which accepts a getBackColor of any return
			// type.
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getBackColor", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			// The primitive long must match the declared parameter exactly; a setter taking int or
			// Long throws NoSuchMethodException here and the code goes on to findMethod.
			writeArgs = new Class[] { long.class};
			writeMethod = getBeanClass().getMethod("setBackColor", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				// With a count of 1, findMethod can return any public one-argument setBackColor,
				// so this descriptor's setter may take a type other than long.
				writeMethod = findMethod(getBeanClass(), "setBackColor", 1);
			}

			// The constructor checks that the getter takes no arguments and returns a value, that
			// the setter takes one argument, and that both agree on type; a mismatch throws
			// IntrospectionException and control moves to the catch below.
			modPDProp = new PropertyDescriptor("backColor", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			// Falls back to naming conventions: the constructor capitalises the name to BackColor
			// and looks for isBackColor or getBackColor plus setBackColor on the bean class; if it
			// cannot find them it throws to the outer catch and modPDProp stays null.
			modPDProp = new PropertyDescriptor("backColor", getBeanClass());
			}

			// Marks the property as firing PropertyChangeEvent on change; this only declares it to
			// tools and does not make the bean fire anything.
			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		// Returns null when the fallback constructor threw, because setBound is skipped and the
		// outer catch leaves the initial null in place.
		return modPDProp;
	}
	/**
	 * Builds the descriptor for bidiType with a short setter; unlike most builders here it never
	 * calls setBound, so the descriptor reports the property as not bound.
	 */
	public PropertyDescriptor bidiTypePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getBidiType", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getBidiType", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { short.class};
			writeMethod = getBeanClass().getMethod("setBidiType", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setBidiType", 1);
			}

			modPDProp = new PropertyDescriptor("bidiType", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			// Reached when the explicit constructor threw; if this convention-based constructor
			// also throws, the outer catch returns null.
			modPDProp = new PropertyDescriptor("bidiType", getBeanClass());
			}

			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}


				/**
				 * Loads a class by name and turns the checked ClassNotFoundException into
				 * NoClassDefFoundError, an Error, so it can be called inside the lazy-cache
				 * expressions without a throws clause; the builders catch Throwable and so absorb
				 * it as well.
				 */
				static Class classForName(String className)
			{
			try {
			return Class.forName(className);
			}
			catch (ClassNotFoundException exc) {
			// Only the message is carried over; the original exception is not attached as the
			// cause.
			throw new NoClassDefFoundError(exc.getMessage());
			}
		}
	/**
	 * Builds the bound descriptor for colorMode, whose setter is first looked up with a short
	 * parameter before findMethod is tried.
	 */
	public PropertyDescriptor colorModePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getColorMode", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getColorMode", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { short.class};
			writeMethod = getBeanClass().getMethod("setColorMode", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setColorMode", 1);
			}

			modPDProp = new PropertyDescriptor("colorMode", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("colorMode", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}


	/**
	 * Builds a descriptor for the public no-argument destroy method, following the same
	 * exact-then-by-count lookup that the property builders use.
	 */
	public MethodDescriptor destroyMethodDescriptor() {
		MethodDescriptor md = null;
		try {
			Method m = null;
			try {
			Class[] args = null;
			args = new Class[0];
			// An empty Class array asks for the overload with no parameters; a destroy taking
			// arguments is not matched here.
			m = getBeanClass().getMethod("destroy", args);
			}
			catch (Throwable exc) {
			handleException(exc);
				// Retries with a parameter count of 0, so this finds the same method that
				// getMethod would and mainly differs in returning null instead of throwing.
				m = findMethod(getBeanClass(), "destroy", 0);
			}

			try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			// An empty ParameterDescriptor array matches the zero parameters; if m is null this
			// construction may throw, which sends control to the catch below.
			md = new MethodDescriptor(m, pds);
			}
			catch (Throwable exc) {
			handleException(exc);
				// The single-argument constructor is tried without parameter descriptors; if m is
				// still null and it throws, the outer catch leaves md null.
				md = new MethodDescriptor(m);
			}

			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return md;
	}


		/**
		 * Cache for the bean Class, shared by getBeanClass and getBeanDescriptor; null until first
		 * use, then set once by classForName.
		 */
		static Class pushbutWacClass;
		/**
		 * Builds the bound descriptor for dynamicAttrOp1DType, whose setter is looked up with an
		 * int parameter.
		 */
		public PropertyDescriptor dynamicAttrOp1DTypePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getDynamicAttrOp1DType", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getDynamicAttrOp1DType", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { int.class};
			writeMethod = getBeanClass().getMethod("setDynamicAttrOp1DType", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp1DType", 1);
			}

			modPDProp = new PropertyDescriptor("dynamicAttrOp1DType", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("dynamicAttrOp1DType", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

	/**
	 * Cache for the String Class, shared by every builder whose setter takes a String; the first
	 * such builder to run fills it.
	 */
	static Class stringClass;
		/**
		 * Builds the bound descriptor for dynamicAttrOp1, whose setter is looked up with a String
		 * parameter.
		 */
		public PropertyDescriptor dynamicAttrOp1PropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getDynamicAttrOp1", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getDynamicAttrOp1", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			// The conditional either reuses the cached String class or loads it and stores it in
			// the same expression; a load failure throws an Error that the surrounding catch turns
			// into a findMethod retry.
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setDynamicAttrOp1", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp1", 1);
			}

			modPDProp = new PropertyDescriptor("dynamicAttrOp1", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("dynamicAttrOp1", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}


	/**
	 * Builds the bound descriptor for dynamicAttrOp2DType, with an int setter parameter tried
	 * first.
	 */
	public PropertyDescriptor dynamicAttrOp2DTypePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getDynamicAttrOp2DType", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getDynamicAttrOp2DType", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { int.class};
			writeMethod = getBeanClass().getMethod("setDynamicAttrOp2DType", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp2DType", 1);
			}

			modPDProp = new PropertyDescriptor("dynamicAttrOp2DType", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("dynamicAttrOp2DType", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for dynamicAttrOp2, with a String setter parameter tried
		 * first.
		 */
		public PropertyDescriptor dynamicAttrOp2PropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getDynamicAttrOp2", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getDynamicAttrOp2", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setDynamicAttrOp2", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setDynamicAttrOp2", 1);
			}

			modPDProp = new PropertyDescriptor("dynamicAttrOp2", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("dynamicAttrOp2", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for dynamicAttrOpFlag with a boolean setter; the explicit
		 * path looks only for getDynamicAttrOpFlag, whereas the convention fallback below tries
		 * isDynamicAttrOpFlag before the get form.
		 */
		public PropertyDescriptor dynamicAttrOpFlagPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getDynamicAttrOpFlag", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getDynamicAttrOpFlag", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { boolean.class};
			writeMethod = getBeanClass().getMethod("setDynamicAttrOpFlag", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setDynamicAttrOpFlag", 1);
			}

			modPDProp = new PropertyDescriptor("dynamicAttrOpFlag", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("dynamicAttrOpFlag", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for dynamicAttrOper, with a short setter parameter tried
		 * first.
		 */
		public PropertyDescriptor dynamicAttrOperPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getDynamicAttrOper", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getDynamicAttrOper", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { short.class};
			writeMethod = getBeanClass().getMethod("setDynamicAttrOper", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setDynamicAttrOper", 1);
			}

			modPDProp = new PropertyDescriptor("dynamicAttrOper", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("dynamicAttrOper", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for dynamicAttr, with a String setter parameter tried first.
		 */
		public PropertyDescriptor dynamicAttrPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getDynamicAttr", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getDynamicAttr", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setDynamicAttr", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setDynamicAttr", 1);
			}

			modPDProp = new PropertyDescriptor("dynamicAttr", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("dynamicAttr", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for dynamicAttrValFalse, with a String setter parameter
		 * tried first.
		 */
		public PropertyDescriptor dynamicAttrValFalsePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getDynamicAttrValFalse", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getDynamicAttrValFalse", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setDynamicAttrValFalse", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setDynamicAttrValFalse", 1);
			}

			modPDProp = new PropertyDescriptor("dynamicAttrValFalse", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("dynamicAttrValFalse", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for dynamicAttrValTrue, with a String setter parameter tried
		 * first.
		 */
		public PropertyDescriptor dynamicAttrValTruePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getDynamicAttrValTrue", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getDynamicAttrValTrue", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setDynamicAttrValTrue", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setDynamicAttrValTrue", 1);
			}

			modPDProp = new PropertyDescriptor("dynamicAttrValTrue", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("dynamicAttrValTrue", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for fieldName, with a String setter parameter tried first.
		 */
		public PropertyDescriptor fieldNamePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getFieldName", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getFieldName", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setFieldName", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setFieldName", 1);
			}

			modPDProp = new PropertyDescriptor("fieldName", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("fieldName", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Returns the first public method of targetClass, inherited ones included, whose name
		 * equals methodName and whose parameter count equals numParam, ignoring parameter types;
		 * returns null when none matches or when the search throws.
		 */
		public static Method findMethod(Class targetClass, String methodName, int numParam) {
			try
		{
			// getMethods does not guarantee any order, so when several overloads share a name and
			// count, which one is returned is not fixed; for example two one-argument setFontSize
			// methods taking String and int could yield either.
			Method[] methodList = targetClass.getMethods();

			for (int i = 0; i < methodList.length; i++)
			{
				Method currentMethod = methodList[i];
				Class[] robParams = currentMethod.getParameterTypes();

				// The name comparison is exact and case-sensitive, so getbackcolor would not match
				// getBackColor.
				if (robParams.length == numParam && currentMethod.getName().equals(methodName))
					return currentMethod;
				}
				}
			catch (Throwable exc)
		{
			// Any failure, such as a null targetClass raising NullPointerException, is reported as
			// no match rather than propagated.
			return null;
				}
		return null;
		}
		/**
		 * Builds the bound descriptor for fontName, with a String setter parameter tried first.
		 */
		public PropertyDescriptor fontNamePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getFontName", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getFontName", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setFontName", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setFontName", 1);
			}

			modPDProp = new PropertyDescriptor("fontName", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("fontName", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for fontSize; its setter is looked up with a String
		 * parameter, not a numeric one.
		 */
		public PropertyDescriptor fontSizePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getFontSize", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getFontSize", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setFontSize", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setFontSize", 1);
			}

			modPDProp = new PropertyDescriptor("fontSize", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("fontSize", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for fontStyle, with a String setter parameter tried first.
		 */
		public PropertyDescriptor fontStylePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getFontStyle", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getFontStyle", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setFontStyle", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setFontStyle", 1);
			}

			modPDProp = new PropertyDescriptor("fontStyle", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("fontStyle", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for fontWeight, with a String setter parameter tried first.
		 */
		public PropertyDescriptor fontWeightPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getFontWeight", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getFontWeight", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setFontWeight", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setFontWeight", 1);
			}

			modPDProp = new PropertyDescriptor("fontWeight", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("fontWeight", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for foreColor, whose setter is looked up with a long
		 * parameter, the same as backColor.
		 */
		public PropertyDescriptor foreColorPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getForeColor", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getForeColor", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { long.class};
			writeMethod = getBeanClass().getMethod("setForeColor", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setForeColor", 1);
			}

			modPDProp = new PropertyDescriptor("foreColor", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("foreColor", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds a descriptor for the public no-argument genEntireDTC method, with no parameter
		 * descriptors.
		 */
		public MethodDescriptor genEntireDTCMethodDescriptor() {
		MethodDescriptor md = null;
		try {
			Method m = null;
			try {
			Class[] args = null;
			args = new Class[0];
			m = getBeanClass().getMethod("genEntireDTC", args);
			}
			catch (Throwable exc) {
			handleException(exc);
				m = findMethod(getBeanClass(), "genEntireDTC", 0);
			}

			try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			md = new MethodDescriptor(m, pds);
			}
			catch (Throwable exc) {
			handleException(exc);
				md = new MethodDescriptor(m);
			}

			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return md;
	}


	/**
	 * Builds a descriptor for the public no-argument genRTtext method, with no parameter
	 * descriptors.
	 */
	public MethodDescriptor genRTtextMethodDescriptor() {
		MethodDescriptor md = null;
		try {
			Method m = null;
			try {
			Class[] args = null;
			args = new Class[0];
			m = getBeanClass().getMethod("genRTtext", args);
			}
			catch (Throwable exc) {
			handleException(exc);
				m = findMethod(getBeanClass(), "genRTtext", 0);
			}

			try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			md = new MethodDescriptor(m, pds);
			}
			catch (Throwable exc) {
			handleException(exc);
				md = new MethodDescriptor(m);
			}

			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return md;
	}


	/**
	 * Hands the Introspector the superclass's BeanInfo so the superclass's features are merged
	 * with the ones declared here; returns null when no superclass info can be obtained.
	 */
	public BeanInfo[] getAdditionalBeanInfo()
	{
		Class superClass;
		BeanInfo superBI = null;

		try {
		// Goes through getBeanDescriptor, which returns null if the bean class cannot be loaded;
		// the resulting NullPointerException is caught and the method returns null.
		superClass = getBeanDescriptor().getBeanClass().getSuperclass();
		}
		catch (Throwable exc) {
		return null;
		}

		try {
		// Introspector.getBeanInfo analyses the superclass on its own terms, including any
		// BeanInfo class it finds for it; an IntrospectionException is discarded and leaves
		// superBI null.
		superBI = Introspector.getBeanInfo(superClass);
		}
		catch (IntrospectionException exc) { }

		// A one-element array is built only when introspection succeeded; otherwise null is
		// returned, which the Introspector treats as no additional info.
		if (superBI != null) {
		BeanInfo result[] = new BeanInfo[1];
			result[0] = superBI;
			return result;
		}
		else {
		return null;
		}
	}
	/**
	 * Returns the bean Class, loading it on the first call and reusing the cached value
	 * afterwards; if loading fails, the NoClassDefFoundError from classForName propagates to the
	 * caller.
	 */
	public static Class getBeanClass(){
		return (pushbutWacClass!=null?pushbutWacClass:(pushbutWacClass=classForName("com.ibm.ebaf.wac.as400.PushbutWAC")));
	}
		/**
		 * Returns the same class name as the literal in getBeanClass and getBeanDescriptor; the
		 * three must stay identical.
		 */
		public static String getBeanClassName(){		return "com.ibm.ebaf.wac.as400.PushbutWAC";}
		/**
		 * Returns a descriptor that names only the bean class; a failure to load that class is
		 * swallowed and yields null.
		 */
		public BeanDescriptor getBeanDescriptor(){
		BeanDescriptor beanDescriptor = null;
		// Calling single parameter constructor
		try
		{
		// Loads through the shared pushbutWacClass cache directly instead of calling getBeanClass,
		// so both paths fill the same field.
		beanDescriptor = new BeanDescriptor((pushbutWacClass!=null?pushbutWacClass:(pushbutWacClass=classForName("com.ibm.ebaf.wac.as400.PushbutWAC"))));

		}catch (Throwable exc)
		{
		}
		return beanDescriptor;
	}
	/**
	 * Returns an empty array, which tells the Introspector that the bean has no event sets,
	 * whereas null would make it look for events by reflection.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
	try {
		// The initializer lists no descriptors, so the array has length 0 and nothing in this try
		// can normally throw.
		EventSetDescriptor[] eds = {
		};
		return eds;
		}
		catch (Throwable exc) {
		handleException(exc);
		return null;
		}
	}
	/**
	 * Collects six method descriptors in a fixed order: destroy, genEntireDTC, genRTtext, init,
	 * main and writeContent.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
		try {
		// Each builder catches its own failures and may put null into its slot, so the array can
		// contain null entries rather than being shorter.
		MethodDescriptor[] mds = { destroyMethodDescriptor(), genEntireDTCMethodDescriptor(), genRTtextMethodDescriptor(), initMethodDescriptor(), main_javalangString__MethodDescriptor(), writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor()};
		return mds;
		}
		catch (Throwable exc) {
		handleException(exc);
		return null;
		}
	}
	/**
	 * Collects the 34 property descriptors, roughly in alphabetical order, with dynamicAttrOper
	 * placed before dynamicAttrOpFlag.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		try {
		// Each builder absorbs its own failures, so a property whose accessors cannot be resolved
		// appears as a null slot rather than causing this method to return null.
		PropertyDescriptor[] pds = { backColorPropertyDescriptor(), bidiTypePropertyDescriptor(), colorModePropertyDescriptor(), dynamicAttrOp1DTypePropertyDescriptor(), dynamicAttrOp1PropertyDescriptor(), dynamicAttrOp2DTypePropertyDescriptor(), dynamicAttrOp2PropertyDescriptor(), dynamicAttrOperPropertyDescriptor(), dynamicAttrOpFlagPropertyDescriptor(), dynamicAttrPropertyDescriptor(), dynamicAttrValFalsePropertyDescriptor(), dynamicAttrValTruePropertyDescriptor(), fieldNamePropertyDescriptor(), fontNamePropertyDescriptor(), fontSizePropertyDescriptor(), fontStylePropertyDescriptor(), fontWeightPropertyDescriptor(), foreColorPropertyDescriptor(), hiddenPropertyDescriptor(), labelPropertyDescriptor(), onBlurPropertyDescriptor(), onClickPropertyDescriptor(), onDblClickPropertyDescriptor(), onFocusPropertyDescriptor(), onKeyDownPropertyDescriptor(), onKeyPressPropertyDescriptor(), onKeyUpPropertyDescriptor(), onMouseDownPropertyDescriptor(), onMouseOutPropertyDescriptor(), onMouseOverPropertyDescriptor(), onMouseUpPropertyDescriptor(), pageNamePropertyDescriptor(), typePropertyDescriptor(), valuePropertyDescriptor()};
		return pds;
		}
		catch (Throwable exc) {
		handleException(exc);
		return null;
		}
	}
	/**
	 * Receives every caught failure and does nothing with it, so all lookup and construction
	 * errors in this class go unreported.
	 */
	private void handleException(Throwable t) {}
	/**
	 * Builds the bound descriptor for hidden with a boolean setter; the explicit path needs a
	 * getHidden getter, while the fallback below would also accept isHidden.
	 */
	public PropertyDescriptor hiddenPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getHidden", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getHidden", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { boolean.class};
			writeMethod = getBeanClass().getMethod("setHidden", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setHidden", 1);
			}

			modPDProp = new PropertyDescriptor("hidden", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("hidden", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}


	/**
	 * Builds a descriptor for the public no-argument init method, with no parameter descriptors.
	 */
	public MethodDescriptor initMethodDescriptor() {
		MethodDescriptor md = null;
		try {
			Method m = null;
			try {
			Class[] args = null;
			args = new Class[0];
			m = getBeanClass().getMethod("init", args);
			}
			catch (Throwable exc) {
			handleException(exc);
				m = findMethod(getBeanClass(), "init", 0);
			}

			try {
			ParameterDescriptor[] pds = new ParameterDescriptor[0];
			md = new MethodDescriptor(m, pds);
			}
			catch (Throwable exc) {
			handleException(exc);
				md = new MethodDescriptor(m);
			}

			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return md;
	}

		/**
		 * Builds the bound descriptor for label, with a String setter parameter tried first.
		 */
		public PropertyDescriptor labelPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getLabel", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getLabel", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setLabel", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setLabel", 1);
			}

			modPDProp = new PropertyDescriptor("label", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("label", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}
		/**
		 * Cache for the String array Class used to find main, filled on first use.
		 */
		static Class stringArrayClass;
		/**
		 * Builds a descriptor for main taking a String array, attaching one parameter descriptor
		 * so tools can show the argument by name.
		 */
		public MethodDescriptor main_javalangString__MethodDescriptor() {
		MethodDescriptor md = null;
		try {
			Method m = null;
			try {
			Class[] mainArgs = null;
			// The binary name for String[] is used because classForName works from a name rather
			// than a class literal.
			mainArgs = new Class[] { stringArrayClass!=null?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;"))};
			m = getBeanClass().getMethod("main", mainArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				// Falls back to any public one-argument method named main, regardless of its
				// parameter type.
				m = findMethod(getBeanClass(), "main", 1);
			}

			try {
			ParameterDescriptor[] pds = new ParameterDescriptor[1];

			ParameterDescriptor pd = new ParameterDescriptor();
			// The programmatic name is arg1 and the name shown to tools is args; only display
			// purposes are served, since reflection does not use them.
			pd.setName("arg1");
			pd.setDisplayName("args");

			pds[0] = pd;
				// The parameter array length must equal the method's parameter count; a fallback
				// main with one parameter of another type still fits this single entry.
				md = new MethodDescriptor(m, pds);
			}
			catch (Throwable exc) {
			handleException(exc);
				md = new MethodDescriptor(m);
			}

			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return md;
	}
		/**
		 * Builds the bound descriptor for onBlur, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onBlurPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnBlur", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnBlur", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnBlur", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnBlur", 1);
			}

			modPDProp = new PropertyDescriptor("onBlur", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			// Convention fallback example: the name onBlur is capitalised to OnBlur, so the
			// constructor looks for isOnBlur or getOnBlur and for setOnBlur.
			modPDProp = new PropertyDescriptor("onBlur", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for onClick, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onClickPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnClick", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnClick", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnClick", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnClick", 1);
			}

			modPDProp = new PropertyDescriptor("onClick", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onClick", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for onDblClick, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onDblClickPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnDblClick", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnDblClick", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnDblClick", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnDblClick", 1);
			}

			modPDProp = new PropertyDescriptor("onDblClick", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onDblClick", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for onFocus, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onFocusPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnFocus", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnFocus", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnFocus", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnFocus", 1);
			}

			modPDProp = new PropertyDescriptor("onFocus", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onFocus", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}
		/**
		 * Builds the bound descriptor for onKeyDown, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onKeyDownPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnKeyDown", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnKeyDown", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnKeyDown", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnKeyDown", 1);
			}

			modPDProp = new PropertyDescriptor("onKeyDown", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onKeyDown", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for onKeyPress, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onKeyPressPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnKeyPress", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnKeyPress", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnKeyPress", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnKeyPress", 1);
			}

			modPDProp = new PropertyDescriptor("onKeyPress", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onKeyPress", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for onKeyUp, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onKeyUpPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnKeyUp", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnKeyUp", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnKeyUp", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnKeyUp", 1);
			}

			modPDProp = new PropertyDescriptor("onKeyUp", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onKeyUp", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for onMouseDown, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onMouseDownPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnMouseDown", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnMouseDown", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnMouseDown", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnMouseDown", 1);
			}

			modPDProp = new PropertyDescriptor("onMouseDown", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onMouseDown", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for onMouseOut, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onMouseOutPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnMouseOut", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnMouseOut", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnMouseOut", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnMouseOut", 1);
			}

			modPDProp = new PropertyDescriptor("onMouseOut", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onMouseOut", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for onMouseOver, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onMouseOverPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnMouseOver", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnMouseOver", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnMouseOver", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnMouseOver", 1);
			}

			modPDProp = new PropertyDescriptor("onMouseOver", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onMouseOver", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for onMouseUp, with a String setter parameter tried first.
		 */
		public PropertyDescriptor onMouseUpPropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getOnMouseUp", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getOnMouseUp", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setOnMouseUp", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setOnMouseUp", 1);
			}

			modPDProp = new PropertyDescriptor("onMouseUp", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("onMouseUp", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for pageName, with a String setter parameter tried first.
		 */
		public PropertyDescriptor pageNamePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getPageName", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getPageName", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setPageName", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setPageName", 1);
			}

			modPDProp = new PropertyDescriptor("pageName", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("pageName", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for type, whose setter is looked up with an int parameter.
		 */
		public PropertyDescriptor typePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			// Looks for getType by name only; a public getType inherited from a superclass also
			// satisfies getMethod.
			readMethod = getBeanClass().getMethod("getType", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getType", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { int.class};
			writeMethod = getBeanClass().getMethod("setType", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setType", 1);
			}

			modPDProp = new PropertyDescriptor("type", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("type", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Builds the bound descriptor for value, with a String setter parameter tried first.
		 */
		public PropertyDescriptor valuePropertyDescriptor() {
		PropertyDescriptor modPDProp = null;
		try {
			try {
			Method readMethod = null;

			try {
			Class[] readArgs = null;
			readArgs = new Class[0];
			readMethod = getBeanClass().getMethod("getValue", readArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				readMethod = findMethod(getBeanClass(), "getValue", 0);
			}

			Method writeMethod = null;

			try {
			Class[] writeArgs = null;
			writeArgs = new Class[] { stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
			writeMethod = getBeanClass().getMethod("setValue", writeArgs);
			}
			catch (Throwable exc) {
			handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setValue", 1);
			}

			modPDProp = new PropertyDescriptor("value", readMethod , writeMethod);
			}
			catch (Throwable exc) {
			handleException(exc);
			modPDProp = new PropertyDescriptor("value", getBeanClass());
			}

			modPDProp.setBound(true);
			}
			catch (Throwable exc) {
			handleException(exc);
			}
		return modPDProp;
	}

		/**
		 * Caches for the two parameter classes of writeContent, each filled independently on first
		 * use.
		 */
		static Class printWriterClass, contextClass;
		/**
		 * Builds a descriptor for writeContent taking a PrintWriter and a Context, attaching two
		 * named parameter descriptors.
		 */
		public MethodDescriptor writeContent_javaioPrintWriter_comibmebafwacContextMethodDescriptor() {
		MethodDescriptor md = null;
		try {
			Method m = null;
			try {
			Class[] args = null;
			// Both parameter classes are loaded by name; if either load fails, the Error is caught
			// below and the lookup goes on by name and count.
			args = new Class[] { ((printWriterClass!=null?printWriterClass:(printWriterClass=classForName("java.io.PrintWriter")))), ((contextClass!=null?contextClass:(contextClass=classForName("com.ibm.ebaf.wac.Context"))))};
			m = getBeanClass().getMethod("writeContent", args);
			}
			catch (Throwable exc) {
			handleException(exc);
				// Accepts any public two-argument writeContent, whatever its parameter types.
				m = findMethod(getBeanClass(), "writeContent", 2);
			}

			try {
			ParameterDescriptor[] pds = new ParameterDescriptor[2];

			ParameterDescriptor pd1 = new ParameterDescriptor();
			// Parameters are named arg1 and arg2 and shown as out and context, in the same order
			// as the declared parameters.
			pd1.setName("arg1");
			pd1.setDisplayName("out");
			pds[0] = pd1;

			ParameterDescriptor pd2 = new ParameterDescriptor();
			pd2.setName("arg2");
			pd2.setDisplayName("context");
			pds[1] = pd2;
				// The two entries match the two parameters; if m is null and construction throws,
				// the catch retries without parameter descriptors.
				md = new MethodDescriptor(m, pds);
			}
			catch (Throwable exc) {
			handleException(exc);
				md = new MethodDescriptor(m);
			}

			}
			catch (Throwable exc) {
			handleException(exc);
			}
		// Returns null only when both MethodDescriptor constructions failed, which can happen when
		// no writeContent method was found.
		return md;
	}

	}
