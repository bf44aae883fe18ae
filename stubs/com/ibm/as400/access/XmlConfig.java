package com.ibm.as400.access;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

// The host program QDTSXCFG of the stand-in host: the application server's XML configuration
// tool. Parameters (host text ending in a null character): -WAS30|-WAS35, admin port,
// -export|-import, the file(s), node name, and for -WAS35 the instance. The configuration is one
// document per version and instance: <as400.stub.dir>/was/<30|35>-<instance|default>.xml.
final class XmlConfig
{
	static boolean run(ProgramParameter[] parms, Vector messages) throws IOException
	{
		// The admin port in parms[1] and the node name in parms[4] are never read in this stub,
		// which edits a local XML file; the host's configuration tool uses them to reach the
		// administration server on that port and node.
		String instance = parms.length > 5 ? Host.text(parms[5]) : "";
		File store = Host.file("was" + File.separator + Host.text(parms[0]).substring(4) + "-"
			+ (instance.length() == 0 ? "default" : instance) + ".xml");
		String files = Host.text(parms[3]);
		int partial = files.indexOf(" -partial ");
		try
		{
			Document config = parse(store);
			Element[] nodes = children(parse(Host.ifs(partial < 0 ? files : files.substring(partial + 10).trim())).getDocumentElement());
			if (Host.text(parms[2]).equals("-export"))
			{
				// "<output> -partial <request>": the nodes the request names, with what it locates
				Document result = parse(new File(""));
				for (int i = 0; i < nodes.length; i++)
				{
					Element node = find(config.getDocumentElement(), nodes[i]);
					if (node == null)
					{
						messages.addElement(new AS400Message("CPF9898", "Node " + nodes[i].getAttribute("name") + " not found."));
						return false;
					}
					export(node, nodes[i], result.getDocumentElement());
				}
				write(result, Host.ifs(files.substring(0, partial)), "$XMLConfigDTDLocation$$dsep$xmlconfig.dtd");
				return true;
			}
			for (int i = 0; i < nodes.length; i++)
			{
				if (!apply(config.getDocumentElement(), nodes[i], messages, store.getName()))
				{
					return false;
				}
			}
			store.getParentFile().mkdirs();
			write(config, store, null);
			return true;
		}
		catch (Exception e)
		{
			messages.addElement(new AS400Message("CPF9898", e.toString()));
			return false;
		}
	}

	private static void export(Element found, Element request, Element into)
	{
		Element copy = (Element) into.getOwnerDocument().importNode(found, request.getAttribute("action").equals("export"));
		into.appendChild(copy);
		Element[] wanted = children(request);
		for (int i = 0; i < wanted.length && !request.getAttribute("action").equals("export"); i++)
		{
			Element child = find(found, wanted[i]);
			if (child != null)
			{
				export(child, wanted[i], copy);
			}
		}
	}

	private static boolean apply(Element parent, Element request, Vector messages, String config) throws IOException
	{
		String action = request.getAttribute("action");
		Element found = find(parent, request);
		if (action.equals("create") && found != null)
		{
			// an object that exists keeps its settings; the objects it lacks are created in it
			Element[] children = children(request);
			for (int i = 0; i < children.length; i++)
			{
				if (children[i].getAttribute("action").equals("create") && !apply(found, children[i], messages, config))
				{
					return false;
				}
			}
			return true;
		}
		if (action.equals("create"))
		{
			Element copy = (Element) parent.getOwnerDocument().importNode(request, true);
			NodeList all = copy.getElementsByTagName("*");
			copy.removeAttribute("action");
			for (int i = 0; i < all.getLength(); i++)
			{
				((Element) all.item(i)).removeAttribute("action");
			}
			parent.appendChild(copy);
			return true;
		}
		if (found == null)
		{
			messages.addElement(new AS400Message("CPF9898", request.getTagName() + " " + request.getAttribute("name") + " not found."));
			return false;
		}
		Element[] children = children(request);
		if (action.equals("update"))
		{
			for (int i = 0; i < children.length; i++)
			{
				NodeList old = found.getElementsByTagName(children[i].getTagName());
				for (int j = old.getLength() - 1; j >= 0; j--)
				{
					if (old.item(j).getParentNode() == found)
					{
						found.removeChild(old.item(j));
					}
				}
				found.appendChild(found.getOwnerDocument().importNode(children[i], true));
			}
		}
		else if (action.equals("start") || action.equals("restart") || action.equals("stop"))
		{
			// In this stub, start, restart and stop only append a line to actions.log and change
			// nothing. The host's configuration tool starts or stops the named server resource.
			Host.log("actions.log", action + " " + request.getTagName() + " " + found.getAttribute("name") + " (" + config + ")");
		}
		for (int i = 0; i < children.length && !action.equals("update"); i++)
		{
			if (!apply(found, children[i], messages, config))
			{
				return false;
			}
		}
		return true;
	}

	// The child element of the same tag whose name attribute matches ignoring case.
	private static Element find(Element parent, Element request)
	{
		Element[] children = children(parent);
		for (int i = 0; i < children.length; i++)
		{
			if (children[i].getTagName().equals(request.getTagName())
				&& children[i].getAttribute("name").equalsIgnoreCase(request.getAttribute("name")))
			{
				return children[i];
			}
		}
		return null;
	}

	private static Element[] children(Element parent)
	{
		Vector v = new Vector();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element)
			{
				v.addElement(n);
			}
		}
		Element[] a = new Element[v.size()];
		v.copyInto(a);
		return a;
	}

	// A missing file reads as an empty configuration. The host's files are in CCSID 819.
	private static Document parse(File file) throws Exception
	{
		String text = "<websphere-sa-config/>";
		if (file.isFile())
		{
			byte[] b = new byte[(int) file.length()];
			FileInputStream in = new FileInputStream(file);
			in.read(b);
			in.close();
			text = new String(b, "ISO-8859-1");
		}
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		builder.setEntityResolver(new EntityResolver()
		{
			public InputSource resolveEntity(String publicId, String systemId)
			{
				return new InputSource(new StringReader(""));
			}
		});
		return builder.parse(new InputSource(new StringReader(text)));
	}

	private static void write(Document doc, File file, String dtd) throws Exception
	{
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
		if (dtd != null)
		{
			t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, dtd);
		}
		t.transform(new DOMSource(doc), new StreamResult(file));
	}
}
