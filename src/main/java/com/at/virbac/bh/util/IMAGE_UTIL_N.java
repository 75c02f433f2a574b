/*
 * Helpers for image files and downloads: file size in KB, the name after the last slash, and a
 * bitmap fetched over HTTP.
 */
package com.at.virbac.bh.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IMAGE_UTIL_N {
	private static final String TAG="VBH_IMAGE_UTIL_N";
	public IMAGE_UTIL_N() {
		
	}

	/**
	 * Returns the size of the file in KB.
	 */
	public static long getImageSize(String filePath) {
		// A missing file has length 0, and integer division truncates, so 1500 bytes reports 1.
		File file = new File(filePath);
		// Get length of file in bytes
		long fileSizeInBytes = file.length();
		// Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
		return fileSizeInBytes / 1024;
	}

	public static String getFileNameFromPath(String path) {
		// Returns the text after the last slash, so "a/b/c.png" gives "c.png".
		if(path !=null && path.trim().length() >0&& path.contains("/")){
		int index = path.lastIndexOf("/");
		return path.substring(index+1);
		}
		// Null, blank or slash-free paths get a generated name made of the current milliseconds
		// plus .jpg.
		return String.valueOf(System.currentTimeMillis()+".jpg");
	}

	/**
	 * A blocking network call that must run off the main thread; any exception returns null, and
	 * finally closes the stream and disconnects.
	 */
	public static Bitmap getBitmapfromUrl(String imageUrl) {
		HttpURLConnection connection = null;
		InputStream input = null;
		try {
			URL url = new URL(imageUrl);
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setDoInput(true);
			connection.connect();
			input = connection.getInputStream();
			return BitmapFactory.decodeStream(input);

		} catch (Exception e) {
			return null;

		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (Exception e) {
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

	}
}
