// Stand-in for the pay SDK, a billing service: never pays, calls no address.
package com.yyh.sdk;

import android.app.Activity;

public class YYHSDKAPI
{
	public static void startPay(Activity activity, PayParams params, PayResultCallback callback)
	{
		callback.onPayFaild(-1, "unpaid " + params.cporderid);
	}
}
