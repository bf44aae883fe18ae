/*
 * Checks every listed WAC class through java.beans introspection alone. Each property other than
 * class must have both a getter and a setter, and each String property is set to "v" plus its
 * name. The genEntireDTC method, found only through its method descriptor, must then return markup
 * that holds the value set on that bean's key property.
 */
package com.ibm.ebaf.wac.as400;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

import org.junit.Test;

public class WacBeanInfoTest
{
	// As a page designer uses a WAC: its properties and methods through its BeanInfo alone.
	@Test
	public void eachBeanInfoDescribesItsBeanForAPageDesigner() throws Exception
	{
		for (String name : new String[] { "Checkbox", "Combobox", "Entryfield", "Label", "Listbox", "Menubar", "Mle", "Pushbut", "Radiobut", "Subfile" })
		{
			// The class name is the package prefix, the short name and "WAC", so a new entry here
			// needs a class of exactly that name with a public no-argument constructor for
			// newInstance.
			Class bean = Class.forName("com.ibm.ebaf.wac.as400." + name + "WAC");
			BeanInfo info = Introspector.getBeanInfo(bean);
			Object wac = bean.newInstance();
			for (PropertyDescriptor p : info.getPropertyDescriptors())
			{
				assertNotNull(name, p);
				if (p.getName().equals("class"))
					continue;
				assertTrue(name + "." + p.getName(), p.getReadMethod() != null && p.getWriteMethod() != null);
				if (p.getPropertyType() == String.class)
					p.getWriteMethod().invoke(wac, "v" + p.getName());
			}
			for (MethodDescriptor m : info.getMethodDescriptors())
			{
				assertNotNull(name, m);
				if (m.getName().equals("genEntireDTC"))
				{
					String dtc = (String)m.getMethod().invoke(wac);
					// After the setter loop, the key value is "v" plus the property name: Menubar
					// is keyed on name, Subfile on subfileID and every other WAC on fieldName.
					assertTrue(name + ": " + dtc, dtc.contains(bean == MenubarWAC.class ? "vname" : bean == SubfileWAC.class ? "vsubfileID" : "vfieldName"));
				}
			}
		}
	}
}
