// Stand-in for the wizard framework's guide: a modal dialog with the page list, a header with the
// page's title and description, the page's client area and Back, Next, Finish, Cancel and Help.
package com.ibm.ivb.sguides;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SmartGuide extends JDialog
{
	Vector pages = new Vector();
	JPanel clientArea = new JPanel(new CardLayout());
	private SmartGuidePage currentPage;
	private Frame parentFrame;
	private JPanel pageList = new JPanel(new GridLayout(0, 1));
	private JLabel titleLabel = new JLabel(" ");
	private MultiLineLabel descriptionLabel = new MultiLineLabel(" ");
	private JLabel iconLabel = new JLabel();
	private JButton backButton;
	private JButton nextButton;
	private JButton finishButton;
	private JButton cancelButton = new JButton();
	private JButton helpButton = new JButton();

	public SmartGuide(Frame parent)
	{
		super(parent, true);
		parentFrame = parent;
		SmartGuideManager manager = SmartGuideManager.getManager();
		backButton = navigationButton(manager, "Back");
		nextButton = navigationButton(manager, "Next");
		finishButton = navigationButton(manager, "Finish");
		cancelButton.setText((String)manager.getProperty("CancelButtonText"));
		helpButton.setText((String)manager.getProperty("HelpButtonText"));
		helpButton.setVisible(Boolean.TRUE.equals(manager.getProperty("HelpButton")));

		ActionListener buttons = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonPressed(e.getSource());
			}
		};
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton[] all = { backButton, nextButton, finishButton, cancelButton, helpButton };
		for (int i = 0; i < all.length; i++)
		{
			all[i].addActionListener(buttons);
			buttonPanel.add(all[i]);
		}
		buttonPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.gray));

		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, titleLabel.getFont().getSize2D() + 2));
		// room for three lines of description; the width follows the client area
		descriptionLabel.setPreferredSize(new Dimension(0, 3 * descriptionLabel.getFontMetrics(descriptionLabel.getFont()).getHeight()));
		JPanel header = new JPanel(new BorderLayout(10, 4));
		header.setBackground(Color.white);
		header.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.gray),
			BorderFactory.createEmptyBorder(8, 10, 4, 10)));
		header.add(titleLabel, BorderLayout.NORTH);
		header.add(descriptionLabel, BorderLayout.CENTER);
		header.add(iconLabel, BorderLayout.EAST);

		JPanel side = new JPanel(new BorderLayout());
		side.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.gray),
			BorderFactory.createEmptyBorder(10, 8, 10, 8)));
		side.setPreferredSize(new Dimension(170, 0));
		side.add(pageList, BorderLayout.NORTH);

		clientArea.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JPanel main = new JPanel(new BorderLayout());
		main.add(header, BorderLayout.NORTH);
		main.add(clientArea, BorderLayout.CENTER);
		getContentPane().add(side, BorderLayout.WEST);
		getContentPane().add(main, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				buttonPressed(cancelButton);
			}

			public void windowOpened(WindowEvent e)
			{
				if (currentPage != null && currentPage.focusComponent != null)
					currentPage.focusComponent.requestFocusInWindow();
			}
		});
	}

	private JButton navigationButton(SmartGuideManager manager, String name)
	{
		JButton button = new JButton((String)manager.getProperty(name + "ButtonText"));
		Character mnemonic = (Character)manager.getProperty(name + "ButtonM");
		if (mnemonic != null)
			button.setMnemonic(mnemonic.charValue());
		return button;
	}

	private void buttonPressed(Object button)
	{
		int index = pages.indexOf(currentPage);
		if (button == backButton)
			turnToPage((SmartGuidePage)pages.elementAt(index - 1));
		else if (button == nextButton)
			turnToPage((SmartGuidePage)pages.elementAt(index + 1));
		else if (button == finishButton)
		{
			if (done())
				dispose();
		}
		else if (button == cancelButton)
		{
			if (cancel())
				dispose();
		}
		else if (button == helpButton)
			currentPage.displayHelp();
	}

	String cardName(SmartGuidePage page)
	{
		return String.valueOf(System.identityHashCode(page));
	}

	/**
	 * Shows the current page's header, the page list and the button states.
	 */
	void refresh()
	{
		pageList.removeAll();
		boolean allComplete = !pages.isEmpty();
		for (int i = 0; i < pages.size(); i++)
		{
			SmartGuidePage page = (SmartGuidePage)pages.elementAt(i);
			JLabel entry = new JLabel((i + 1) + ". " + (page.shortTitle != null ? page.shortTitle : page.title));
			entry.setFont(entry.getFont().deriveFont(page == currentPage ? Font.BOLD : Font.PLAIN));
			pageList.add(entry);
			allComplete = allComplete && page.isPageComplete();
		}
		pageList.revalidate();
		pageList.repaint();
		int index = pages.indexOf(currentPage);
		backButton.setEnabled(index > 0);
		nextButton.setEnabled(currentPage != null && currentPage.isPageComplete() && index + 1 < pages.size());
		finishButton.setEnabled(allComplete);
		if (currentPage != null)
		{
			titleLabel.setText(currentPage.title);
			descriptionLabel.setText(currentPage.description);
		}
	}

	/**
	 * The guide's own data; the key "CommonIcon" also gives the icon shown in the header.
	 */
	public void putClientProperty(Object key, Object value)
	{
		getRootPane().putClientProperty(key, value);
		iconLabel.setIcon((Icon)getRootPane().getClientProperty("CommonIcon"));
	}

	public Frame getParentFrame()
	{
		return parentFrame;
	}

	public SmartGuidePage getCurrentPage()
	{
		return currentPage;
	}

	public void setHelpAvailable(boolean available)
	{
		helpButton.setVisible(available);
	}

	public void setNavigationButtonVisible(boolean visible)
	{
		// the page list is always shown; there is no button to open it
	}

	public void addPage(SmartGuidePage page)
	{
		pages.removeElement(page);
		pages.addElement(page);
		refresh();
	}

	/**
	 * Inserts page after anchor, or at the end when anchor is not in the guide.
	 */
	public void addPageAfter(SmartGuidePage page, SmartGuidePage anchor)
	{
		pages.removeElement(page);
		int index = pages.indexOf(anchor);
		pages.insertElementAt(page, index < 0 ? pages.size() : index + 1);
		refresh();
	}

	public void removePage(SmartGuidePage page)
	{
		pages.removeElement(page);
		refresh();
	}

	/**
	 * Shows page and calls its pageSelected; a page may turn to another from there.
	 */
	public void turnToPage(SmartGuidePage page)
	{
		currentPage = page;
		((CardLayout)clientArea.getLayout()).show(clientArea, cardName(page));
		refresh();
		if (page.focusComponent != null)
			page.focusComponent.requestFocusInWindow();
		page.pageSelected();
		refresh();
	}

	/**
	 * Shows the first page and returns when the guide is closed.
	 */
	public void showCentered()
	{
		if (!pages.isEmpty())
			turnToPage((SmartGuidePage)pages.elementAt(0));
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * Called by Finish; true closes the guide.
	 */
	public boolean done()
	{
		return true;
	}

	/**
	 * Called by Cancel and by closing the window; true closes the guide.
	 */
	public boolean cancel()
	{
		return true;
	}
}
