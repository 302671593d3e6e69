// Stand-in for the ChartBoost ad SDK, which can't be had here: it only logs each call.
package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

public class ChartBoost {
	public static ChartBoost getSharedChartBoost(Context context) {
		Log.i("ChartBoost", "getSharedChartBoost");
		return new ChartBoost();
	}

	public void setAppId(String appId) {
		Log.i("ChartBoost", "setAppId " + appId);
	}

	public void setAppSignature(String appSignature) {
		Log.i("ChartBoost", "setAppSignature " + appSignature);
	}

	public void install() {
		Log.i("ChartBoost", "install");
	}

	public void showInterstitial() {
		Log.i("ChartBoost", "showInterstitial");
	}
}
