/*
 * Provides a single-line text field that discards text insertions while the last key pressed
 * carried Alt as its only modifier. This keeps Alt+key accelerators from also typing a character.
 * keyPressed sets the flag, keyReleased clears it, and AccelDocument checks it on each insertion,
 * setText included.
 */
package com.ibm.webtools.as400;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class NoAltTextField extends JTextField implements KeyListener
{
	boolean altPressed;
	
	public NoAltTextField()
	{
		super();
		addKeyListener( this );
	}
	
	protected Document createDefaultModel()
	{
		// Runs during JTextField's constructor, before addKeyListener, and binds the document to
		// this field.
		return new AccelDocument(this);
	}
	
	static class AccelDocument extends PlainDocument
	{
		private final NoAltTextField field;
		
		AccelDocument( NoAltTextField field )
		{
			super();
			this.field=field;
		}
		
		public void insertString( int offset, String str, AttributeSet attr ) throws BadLocationException
		{
			if (!field.altPressed)
			{
				super.insertString( offset, str, attr );
			}
		}
	}

	public void keyPressed(KeyEvent e)
	{
		// The exact equality means Alt+Shift or Alt+Ctrl leaves the flag false, so those keys
		// still insert text.
		altPressed = (e.getModifiers() == InputEvent.ALT_MASK);
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	public void keyReleased(KeyEvent e)
	{
		// Releasing any key clears the flag, not just releasing Alt.
		altPressed = false;
	}

}
