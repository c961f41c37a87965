/*
 * Computes MD5 digests as lowercase hex, either of an installed package's APK file, located
 * through the package manager, or of a string's UTF-8 bytes. Every failure is swallowed and yields
 * null instead of an exception.
 */
package com.facebook.ads.internal.icon;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class Md5Util
{
	public static final String getPackageMd5(Context context,String packagename){
		String md5 = null;
		try{
			PackageManager pm = context.getPackageManager();
			// Throws for an unknown package name, which the empty catch turns into a null result.
			ApplicationInfo ai = pm.getApplicationInfo(packagename,0);
			String apkFilePath = ai.sourceDir;
			File apkFile = new File(apkFilePath);
			md5 = fileMd5(apkFile);
		}catch(Exception e){
			
		}
		return md5;
	}
    private static String fileMd5(File file) {
    	String md5 = null;
	    try {
		    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
		    byte[] buffer = new byte[1024];
		    int len;
			InputStream inputStream = new FileInputStream(file);
			// Reads 1024-byte chunks until read returns -1; a zero-length read adds nothing to the
			// digest.
			do {
				len=inputStream.read(buffer);
			    if (len > 0)
		            messageDigest.update(buffer, 0, len);
			}while(len != -1);
			inputStream.close();
			md5 = toHex(messageDigest.digest());
		} catch (Exception e) {
			
		}
	    return md5;
    }
    public static String md5(String string) {
    	String md5 = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            md5 = toHex(messageDigest.digest(string.getBytes("utf-8")));
        } catch (Exception exception) {
            
        }
        return md5;
    }

    private static final String toHex(byte bytes[])
    {
        StringBuilder stringbuilder = new StringBuilder();
        byte array[] = bytes;
        int i = array.length;
        for(int j = 0; j < i; j++)
        {
            byte value = array[j];
            // Adding 256 forces three hex digits, and dropping the first leaves two with a leading
            // zero: byte 0x0a gives 266, "10a", "0a"; byte -1 gives 511, "1ff", "ff".
            stringbuilder.append(Integer.toString((value & 0xff) + 256, 16).substring(1));
        }

        return stringbuilder.toString();
    }
}
