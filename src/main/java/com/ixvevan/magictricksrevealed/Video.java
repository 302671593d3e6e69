/*
 * Holds one clip's name, link, format, thumbnail URL and duration text.
 */
package com.ixvevan.magictricksrevealed;

public class Video {
	 public String name;

	 public String link;

	 public String format;
	 
	 public String thumb;
	 
	 public String duration;
}
