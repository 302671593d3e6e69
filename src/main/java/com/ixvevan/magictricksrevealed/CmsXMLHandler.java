/*
 * Downloads an XML document from a URL and collects the trimmed text of each direct child of the
 * root, in document order. procitajXMLSaServera parses the stream with this handler, and its SAX
 * callbacks share a depth counter and one text buffer.
 */
package com.ixvevan.magictricksrevealed;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the CMS configuration document: each element under the root is one value, in order.
 */
public class CmsXMLHandler extends DefaultHandler {

	public ArrayList<String> promenjive = new ArrayList<String>();
	StringBuilder vrednost = new StringBuilder();
	int dubina = 0;

	public void procitajXMLSaServera(String adresa) throws Exception {
		SAXParserFactory.newInstance().newSAXParser().parse(new URL(adresa).openStream(), this);
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		dubina++;
		// Each start clears the buffer, so for <a>x<b>y</b>z</a> at depth two the value stored is
		// "yz".
		vrednost.setLength(0);
	}

	public void endElement(String uri, String localName, String qName) throws SAXException {
		// The root is depth 1, so depth 2 picks its children; the check must come before the
		// decrement.
		if (dubina == 2)
			promenjive.add(vrednost.toString().trim());
		dubina--;
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		vrednost.append(ch, start, length);
	}
}
