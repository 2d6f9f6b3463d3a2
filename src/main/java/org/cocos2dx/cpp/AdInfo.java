/*
 * Loads and shows banner and interstitial ads from the mobile ads library, all through static
 * state tied to one activity. loadAd must run first: it stores the activity that every later call
 * uses for runOnUiThread and addContentView, creates the banner view, and starts the first
 * interstitial load. embedView then pins that banner to the top of the screen, and hideBannerAd
 * and showBannerAd toggle it. After each interstitial is closed, a new one is requested, so a
 * later showInterstital can find one ready.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdInfo {
	private static Activity _appActivity;
        public static AdView adView;
	private static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String INTERSTITAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	private static InterstitialAd interstitialAd;
	/**
	 * These flags gate creation in loadAd and the show and hide calls, but embedView does not
	 * check HAS_BANNER and needs adView built.
	 */
	private static boolean HAS_BANNER = true;
	private static boolean HAS_INTERSTITAL = true;
	private static boolean HAS_REWARDVIDEO = true;
	private static RewardedVideoAd mAd;
	
	public static void loadAd(Activity activity) {
		_appActivity = activity;
		
		if(HAS_BANNER) {
			adView = new AdView(activity);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(BANNER_AD_UNIT_ID);
			
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request); 
		}
		
		if(HAS_INTERSTITAL) {
			// The interstitial is built once per loadAd call, and every later load reuses this
			// object and its listener.
			interstitialAd = new InterstitialAd(activity);
			interstitialAd.setAdUnitId(INTERSTITAL_AD_UNIT_ID);
			// set the ad listener so we can load another ad after closing
			interstitialAd.setAdListener(new AdListener() {
				    @Override
				    public void onAdClosed() {
				        requestNewInterstitial();
				    }
			});
			// The first load starts here rather than on first show, so an ad may already be loaded
			// when showInterstital is called.
			requestNewInterstitial();
		}
	}
	
	private static void requestNewInterstitial() {
	    AdRequest request = new AdRequest.Builder().build();
	    interstitialAd.loadAd(request);
	}
	
	public static void showInterstital() {
		if(HAS_INTERSTITAL) {
    	      // show runs on the UI thread because the caller may be on another thread.
    	      _appActivity.runOnUiThread(new Runnable() {
    	    	  public void run() {    				
    	    		// If no ad has finished loading, this call does nothing and no show is queued
    	    		// for later.
    	    		if(interstitialAd.isLoaded()) {
    	    			interstitialAd.show();
    	    		}
    	    	  }
    		  });
		}
	}
	
	/**
	 * Requires loadAd to have run with HAS_BANNER true, or adView is null and _appActivity may be
	 * unset.
	 */
	public static void embedView(FrameLayout frameLayout) {
		
        // Create the adViewLayout and add Admob banner adView into the add layout relative
        
		RelativeLayout adVLayout = new RelativeLayout(_appActivity);
	        RelativeLayout.LayoutParams paramsAdd = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	        paramsAdd.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
	        paramsAdd.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	        adVLayout.addView(adView, paramsAdd);
	        
	    // The wrapper fills the whole content area on top of the existing views, while the banner
	    // inside it takes only its own height at the top center.
	    _appActivity.addContentView(adVLayout, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        
        // Keeps the banner layer above the content added earlier, so it is not drawn underneath.
        adVLayout.bringToFront();
        adView.setEnabled(true);
        adView.setVisibility(View.VISIBLE);
	}
	
  	public static void hideBannerAd() {
  		if(HAS_BANNER) {
  			_appActivity.runOnUiThread(new Runnable() {
  				public void run() {
  					if(adView.isEnabled()) {
  						adView.setEnabled(false);
  					}
  					if(adView.getVisibility() != View.INVISIBLE) {
  						adView.setVisibility(View.INVISIBLE);
  					}
  				}
  			});
  		}
  	}
  	
  	public static void showBannerAd() {
  		if(HAS_BANNER) {
  			_appActivity.runOnUiThread(new Runnable() {
  				public void run() {
  					if(!adView.isEnabled()) {
  						adView.setEnabled(true);
  					}
  					// Only an INVISIBLE banner is restored, so a banner set to GONE elsewhere
  					// stays hidden.
  					if(adView.getVisibility() == View.INVISIBLE) {
  						adView.setVisibility(View.VISIBLE);
  					}
  				}
  			});
  		}
  	}
  	
  	// Negative coordinates mark which kind of reflection failure occurred
  	private Point getDisplaySizeLT11(Display dis) {
  		// A missing method leaves this default, so (-1,-1) means not found, and (-2,-2) to (-4,-4)
  		// mean bad argument, access denied or a throwing call.
  		Point result = new Point(-1,-1);
  		try {
  			Method mGetWidth = Display.class.getMethod("getWidth");
  			Method mGetHeight = Display.class.getMethod("getHeight");
  			int width = ((Integer) mGetWidth.invoke(dis)).intValue();
  			int height = ((Integer) mGetHeight.invoke(dis)).intValue();
  			result = new Point(width, height);
  		} catch (NoSuchMethodException e) {
  		} catch (IllegalArgumentException e) {
  			result = new Point(-2,-2);
  		} catch (IllegalAccessException e) {
  			result = new Point(-3,-3);
  		} catch (InvocationTargetException e) {
  			result = new Point(-4,-4);
  		}
  		return result;
  	}
  	

}
