/*
 * Keeps one Context and three web addresses, and opens each address in a viewer through an
 * ACTION_VIEW intent. loadURL must run before rateGame, moreGames or privacyPolicy, because until
 * then the context is null and the URLs are empty. The rating address is built from the app's own
 * package name. It also checks whether a package name is installed.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.List;

public class GameInfo {
	
	private static String privacyURL = "";
	private static String rateURL = "";
	private static String publisherURL = "";
	private static Context context;
	
	public static void loadURL(Context c) {
		
		context = c;
		
		publisherURL = "https://play.google.com/store/apps/developer?id=Example+Studio";
		rateURL = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
		
		privacyURL = "http://privacy.example/p/policy.html";
	}
	
	public static boolean isApplicationIstalledByPackageName(String packageName, Context context) {
		// Flag 0 asks for basic package info only, and a linear scan compares names exactly, so a
		// null name returns false.
		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
		if (packages != null && packageName != null) {
			for (PackageInfo packageInfo : packages) {
				if (packageName.equals(packageInfo.packageName)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static void rateGame() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateURL));
		context.startActivity(intent);
	}
	
	public static void moreGames() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(publisherURL));
		context.startActivity(intent);
	}
	
	public static void privacyPolicy() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyURL));
		context.startActivity(intent);
	}

}
