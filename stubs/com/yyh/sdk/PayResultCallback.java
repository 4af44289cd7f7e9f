// Stand-in for the pay SDK's result callback.
package com.yyh.sdk;

public interface PayResultCallback
{
	void onPaySuccess(int code, String info);

	void onPayFaild(int code, String info);
}
