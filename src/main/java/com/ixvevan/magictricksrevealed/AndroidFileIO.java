/*
 * Opens the streams behind FileIO. readAsset reads through the AssetManager passed in. readFile
 * and writeFile append the name to the external storage root, which the constructor captures once,
 * so both methods resolve names in the same directory.
 */
package com.ixvevan.magictricksrevealed;

import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// FileIO over the app's assets and files in the external storage directory.
public class AndroidFileIO implements FileIO {
	AssetManager assets;
	String externalStoragePath;

	public AndroidFileIO(AssetManager assets) {
		this.assets = assets;
		this.externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
	}

	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return assets.open(fileName);
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		return new FileInputStream(externalStoragePath + fileName);
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		// FileOutputStream without the append flag truncates an existing file, and the caller must
		// close the returned stream.
		return new FileOutputStream(externalStoragePath + fileName);
	}
}
