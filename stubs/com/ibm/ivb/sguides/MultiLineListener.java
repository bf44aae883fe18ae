// Stand-in for the wizard framework's listener to links in multi-line text.
package com.ibm.ivb.sguides;

import java.util.EventListener;

public interface MultiLineListener extends EventListener
{
	void linkStateChanged(MultiLineEvent e);
}
