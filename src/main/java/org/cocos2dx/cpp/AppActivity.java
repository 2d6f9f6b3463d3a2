/*
 * Creates the game's screen: on creation it hands itself to GameInfo and AdInfo, then gives AdInfo
 * the content view to embed into.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's start. The cocos2d-x engine is not part of this project, so this is a plain Activity
 * that sets up the Java helpers the native code calls.
 */
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameInfo.loadURL(this);
		AdInfo.loadAd(this);
		AdInfo.embedView(findViewById(android.R.id.content));
	}
}
