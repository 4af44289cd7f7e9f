/*
 * Robolectric tests that launch PayActivity with an order intent, then check the shared Util
 * fields, the latest toast and whether the activity is finishing. The start helper sets
 * Util.Paying, fills the order extras, creates the activity and drains the main looper so that
 * queued work has run before any assertion. Without a static mock, the YYHSDKAPI stub refuses
 * every payment. With a mock, the test controls which callback fires.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.yyh.sdk.CPInfo;
import com.yyh.sdk.PayResultCallback;
import com.yyh.sdk.YYHSDKAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest
{
	static PayActivity start(boolean paying, CPInfo cpInfo)
	{
		Util.Paying = paying;
		Intent intent = new Intent().putExtra("price", "6").putExtra("prodname", "gems")
			.putExtra("prodid", "3").putExtra("userid", "u7").putExtra("point", "60").putExtra("cpinfo", cpInfo);
		PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).create().get();
		// Idling the main looper runs callbacks queued during create, such as the result toast,
		// before the test inspects them.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void refusedPayFailsAndFinishes()
	{
		// Set to true first, so the assertion shows that the refusal clears it.
		Util.PaySuccess = true;
		CPInfo cpInfo = new CPInfo();
		cpInfo.orientation = 0;
		PayActivity activity = start(true, cpInfo);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertFalse(Util.PaySuccess);
		assertFalse(Util.Paying);
		assertTrue(Util.OrderId.startsWith("u7"));
		assertTrue(activity.isFinishing());
		assertEquals(0, activity.getRequestedOrientation());
	}

	@Test
	public void paidSetsPaySuccess()
	{
		try (MockedStatic<YYHSDKAPI> sdk = Mockito.mockStatic(YYHSDKAPI.class))
		{
			sdk.when(() -> YYHSDKAPI.startPay(any(), any(), any())).thenAnswer(call -> {
				// Argument index 2 is the callback, so success is reported synchronously inside
				// startPay.
				call.getArgument(2, PayResultCallback.class).onPaySuccess(0, "paid");
				return null;
			});
			PayActivity activity = start(true, null);
			assertTrue(Util.PaySuccess);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付成功"));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void notPayingStays()
	{
		try (MockedStatic<YYHSDKAPI> sdk = Mockito.mockStatic(YYHSDKAPI.class))
		{
			PayActivity activity = start(false, null);
			// With Paying false, the activity must not call the SDK at all.
			sdk.verifyNoInteractions();
			assertFalse(activity.isFinishing());
		}
	}
}
