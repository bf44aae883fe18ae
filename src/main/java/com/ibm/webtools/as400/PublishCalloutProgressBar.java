/*
 * Animates a progress bar in a small frame while other work runs. The constructor builds the bar
 * and then starts a thread that executes run. That thread steps the bar's value every 200 ms for
 * as long as xbContinue stays true, and it hands each new value to the Swing event thread.
 * setStatusString shows a message in the frame's title.
 */
package com.ibm.webtools.as400;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

	class PublishCalloutProgressBar extends JFrame implements Runnable
	{
		//Instance Variables
		protected		Thread 			thrdProgress;
		protected 		JProgressBar 	xPrgBar;
		protected 		boolean	 		xbContinue = true;

		public PublishCalloutProgressBar ()
		{          
			super();

			JPanel Panel1 = new JPanel();
			Panel1.setLayout(null);

			xPrgBar = new JProgressBar();
			xPrgBar.setMaximum (100);
			xPrgBar.setMinimum (0);
			xPrgBar.setValue (10);
			
 			xPrgBar.setBounds (0 + 10,	 		0 + 10, 				300, 30);
			Panel1.add (xPrgBar);

			xPrgBar.setPreferredSize (new Dimension(40,40));  

			getContentPane().add (Panel1, BorderLayout.CENTER);
			setBounds (350, 350, 60, 60);
			setSize (new Dimension(350, 70));
			setResizable (true);

			// start animating only once the progress bar exists
			thrdProgress = new Thread(this);
			thrdProgress.start();
		}

		
		public void run ()
		{
			int 		iNewValue;

			while (xbContinue)
			{
				// Steps by 10 and wraps past the maximum; for example 100 + 10 = 110, which
				// exceeds 100, so the value restarts at 0.
				iNewValue = xPrgBar.getValue () + 10;

				if (iNewValue > xPrgBar.getMaximum())
				{ iNewValue = xPrgBar.getMinimum(); } 

				if (iNewValue < xPrgBar.getMinimum())
				{ iNewValue = xPrgBar.getMinimum(); }

				if (iNewValue > xPrgBar.getMaximum())
				{ iNewValue = xPrgBar.getMaximum(); }

				// The anonymous Runnable can only capture a final local, so the loop variable is
				// copied here.
				final int iValue = iNewValue;
				// Swing components are updated on the event dispatch thread, not on this animation
				// thread.
				SwingUtilities.invokeLater (new Runnable()
				{
					public void run ()
					{
						xPrgBar.setValue (iValue);
						Rectangle VisArea = xPrgBar.getVisibleRect();
						xPrgBar.paintImmediately (VisArea);
					}
				});

				try
				{
					Thread.currentThread();
					// With 11 values from 0 to 100, one full sweep takes about 2.2 seconds.
					Thread.sleep(200);
				} 
				catch (Exception e)
				{ } 
			}
		}
	
  		
		public void setStatusString (String newString)
		{
   			this.setTitle(newString);
		}	
 
 	}
