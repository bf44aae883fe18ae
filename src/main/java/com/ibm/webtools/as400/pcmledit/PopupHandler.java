package com.ibm.webtools.as400.pcmledit;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener for the PCML contextual pop-up menu.
 *  
 */
class PopupHandler extends MouseAdapter {
	private PcmlEditPopup _pop;
	private PcmlEditState _state;

	public PopupHandler(PcmlEditPopup pop, PcmlEditState state) {
		_pop = pop;
		_state = state;
	}

	/**
	 * The menu opens when the press (X11) or the release (Windows) is the platform's popup trigger.
	 */
	public void mousePressed(MouseEvent e) {
		mouseReleased(e);
	}

	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger())
			_pop.showPopup(e, _state);
	}
}
