// Stand-in for the analytics SDK: writes each charge event to the log.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency
{
	public static void onChargeRequest(String order, String iap, double cash, String currency, double points, String channel)
	{
		Log.i("TDGA", "request " + order + " " + iap + " " + cash + " " + currency + " " + points + " " + channel);
	}

	public static void onChargeSuccess(String order)
	{
		Log.i("TDGA", "success " + order);
	}
}
