package com.ixvevan.magictricksrevealed;

// The type of Glavna's parser field; nothing else uses it.
public class XMLParser {
}
