package com.ibm.webtools.as400.pcmledit;

/**
 * Extension of {@link PcmlTree} to customize for the
 * PCML wizard page.
 */
public class ProjectPcmlTree extends PcmlTree {

	public ProjectPcmlTree() {
		super();
	}

	public ProjectPcmlTree(String path, PcmlAttributesPage pcmlAttrPage) {
		super(path, pcmlAttrPage);
		// Links the attributes page back to this tree, so the two refer to each other.
		pcmlAttrPage.setPcmlTree(this);
		

	}
}
