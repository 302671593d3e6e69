/*
 * Declares three stream openers keyed by file name: reading an asset, reading a file and writing a
 * file, each able to throw IOException.
 */
package com.ixvevan.magictricksrevealed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// I/O
public interface FileIO {

    public InputStream readAsset(String fileName) throws IOException;

    public InputStream readFile(String fileName) throws IOException;

    public OutputStream writeFile(String fileName) throws IOException;

}
