package com.ibm.webtools.as400.pcmledit;

/**
 * Extension of {@link PcmlTree} for the
 * program call definition repository.
 */
public class RepositoryTree extends PcmlTree {

	public RepositoryTree() {
		super();
	}

	public RepositoryTree(String path, PcmlAttributesPage pcmlAttrPage) {
		// The page may be null; the configurator builds this tree with null.
		super(path, pcmlAttrPage);
	}
}
