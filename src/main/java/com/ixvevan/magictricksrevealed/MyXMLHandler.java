/*
 * SAX callbacks that build a list of Video entries from a media feed. Each closing title element
 * adds a Video named after its text, and later media:content and media:thumbnail start tags fill
 * in the link, duration and thumbnail of the newest entry. Closing item elements are counted
 * separately.
 */
package com.ixvevan.magictricksrevealed;

import android.util.Log;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MyXMLHandler extends DefaultHandler {
	
	Boolean currentElement = false;
	String currentValue = null;
	public int brojKlipovaUkupno;
	public ArrayList<Video> klipovi = new ArrayList<Video>();
	int titlePomocna = 0;
	int thumb = 0;
	
	 public void startElement(String uri, String localName, String qName, Attributes attributes)
	   throws SAXException {
		 
		 
		 currentElement = true;
		 // Cleared at every start tag, so at an end tag currentValue holds only the text since the
		 // latest start tag.
		 currentValue = "";
	  
		 // Index of the newest Video; it is -1 while the list is empty, so media tags before any
		 // title are skipped.
		 int brojKlipova = klipovi.size() - 1;
		 
		
		 if(brojKlipova>-1)
		 {
			 if (qName.equalsIgnoreCase("media:content")) {
				
				 klipovi.get(brojKlipova).link = attributes.getValue("url");
				 Log.i("klipovi", "klipovi.name: "+klipovi.get(brojKlipova).name);
				 Log.i("klipovi", "klipovi.link: "+klipovi.get(brojKlipova).link);
				 // Takes the text after the last dot, e.g. "clip.mp4" gives "mp4"; it is only
				 // logged.
				 String ext = klipovi.get(brojKlipova).link.substring(klipovi.get(brojKlipova).link.lastIndexOf(".")+1, klipovi.get(brojKlipova).link.length());
				 Log.i("klipovi", "klipovi.extenzija: "+ext);
				 klipovi.get(brojKlipova).duration = attributes.getValue("duration");
				 Log.i("klipovi", "klipovi.duration: "+klipovi.get(brojKlipova).duration);

			 
			      } 
			 else if (qName.equalsIgnoreCase("media:thumbnail")) {
				
				 klipovi.get(brojKlipova).thumb = attributes.getValue("url");
				 Log.i("klipovi", "klipovi.thumb: "+klipovi.get(brojKlipova).thumb);

			 
			 }
		 
		 }
	 }
      
	 public void endElement(String uri, String localName, String qName) throws SAXException {
		 
		 currentElement = false;
		 
		 
		 // Any title element, wherever it sits in the feed, adds an entry.
		 if (qName.equalsIgnoreCase("title")) {
			 
			 	Video v = new Video();
			 	v.name = currentValue;
			 	klipovi.add(v);		 	
		 
		 }
		 if(qName.equalsIgnoreCase("item"))
		 {
			// Counted apart from klipovi, so this total need not match the list size.
			brojKlipovaUkupno ++;
			Log.i("klipovi", "klipovi.ukupanBroj: "+Integer.toString(brojKlipovaUkupno));

		 }
		 
		 
	 }
   
	 public void characters(char[] ch, int start, int length)
	   throws SAXException {
	  if (currentElement) {
	   // Every text chunk up to the closing tag is kept, as the parser may split one text.
	   currentValue = currentValue + new String(ch, start, length);
	  }
	 
	 }
	}
