/*
 * Encrypts text with AES/ECB/PKCS5Padding, using the secret's bytes as the key, and returns it
 * Base64-encoded with line breaks.
 */
package com.at.virbac.bh.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtil {

	public static String aes128Encrypt(String str, String secret) {
		byte[] raw = null;
		SecretKeySpec skeySpec=null;
		byte[] encrypted=null;
		// getBytes uses the platform default charset, and AES needs a key of 16, 24 or 32 bytes.
		raw=secret.getBytes();
		skeySpec = new SecretKeySpec(raw, "AES");
		String base64Str="";
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			encrypted= cipher.doFinal(str.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}


		base64Str= Base64.encodeToString(encrypted, Base64.DEFAULT);
		return base64Str;
	}
	

}
