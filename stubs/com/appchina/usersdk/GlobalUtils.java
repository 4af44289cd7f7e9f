// Stand-in for the channel SDK's GlobalUtils.
package com.appchina.usersdk;

import android.app.Activity;

public class GlobalUtils
{
	public static void setScreenOrientation(Activity activity, int orientation)
	{
		activity.setRequestedOrientation(orientation);
	}
}
