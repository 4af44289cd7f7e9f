/*
 * Runs one in-app purchase when the activity is launched while Util.Paying is set. It reads the
 * price, product, user and point extras from the launching intent, builds an order id and
 * pass-through string, and logs a charge request with the analytics SDK. It then hands a built
 * PayParams to the YYH payment SDK. The payment callback records the result in Util, shows a toast
 * through the static handler and finishes the activity. The static instance field is shared by the
 * handler and the callbacks, so onCreate must set it before any message or callback runs.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.appchina.usersdk.GlobalUtils;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.yyh.sdk.CPInfo;
import com.yyh.sdk.PayParams;
import com.yyh.sdk.PayResultCallback;
import com.yyh.sdk.YYHSDKAPI;

import java.util.Random;

public class PayActivity extends Activity
{
	private String cpprivateinfo;
	private String cporderid;
	private CPInfo mCpInfo;
	private CPInfo cpInfo;
	static final String TAG = "COCOSTEST";
	static String hostIPAdress = "0.0.0.0";
	static PayActivity instance;

	//显示消息
	private static Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			// The toast is shown against the most recently created instance, not against the
			// activity that sent the message.
			Toast.makeText(instance, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		
		// The flag is cleared before paying, so a recreated activity does not start a second
		// payment.
		if(Util.Paying)
		{
			Util.Paying = false;
			//准备调用支付
			Intent intent = getIntent();
			if (intent != null)
			{
				mCpInfo = (CPInfo) intent.getSerializableExtra("cpinfo");
				// The orientation falls back to 1 when the intent carries no cpinfo extra.
				int curOrientation = 1;
				if (mCpInfo != null)
					curOrientation = mCpInfo.orientation;
				GlobalUtils.setScreenOrientation(this, curOrientation);
				
				//构建PayParams
				String _price = intent.getStringExtra("price");
				String _prodName = intent.getStringExtra("prodname");
				String _prodId = intent.getStringExtra("prodid");
				String _userid =  intent.getStringExtra("userid");
				// For example, userid "u7" and prodid "12" give the pass-through string "u7|12".
				cpprivateinfo = _userid + "|" + _prodId;
				// The order id joins the userid, the current epoch milliseconds and a digit from 0
				// to 8. It is stored in Util.OrderId so that the success callback reports the same
				// order.
				cporderid = _userid + System.currentTimeMillis() + new Random().nextInt(9);
				Util.OrderId = cporderid;
				// Price and point are parsed as doubles here, and prodid and price are parsed
				// again on the next line. A missing or non-numeric extra throws before the payment
				// starts.
				BeginPay(cporderid, _prodId, _price, intent.getStringExtra("point"));
				startPay(instance, getTransdata(_prodName, cpprivateinfo, Integer.parseInt(_prodId), Float.parseFloat(_price), cporderid));
			}
		}
	}

	//构建PayParams
	private PayParams getTransdata(String _name, String cpprivateinfo, int waresid, float price, String cporderid)
	{
		PayParams params = new PayParams();
		
		params.buildWaresid(waresid) //商品ID
			.buildWaresName(_name) //商品名字
			.buildCporderid(cporderid) //订单号
			.buildPrice(price) //产品价格
			.buildCpprivateinfo(cpprivateinfo) //透传参数：用户ID|商品ID
			.buildNotifyurl("http://203.0.113.81/yyh.aspx"); //支付成功后的通知URL
		return params;
	}
	
	
	/**
	 * 支付接口
	 *
	 * @param activity 当前Activity
	 * @param param 支付参数
	 */

	public void startPay(Activity activity, PayParams param) {
		YYHSDKAPI.startPay(activity, param, new PayResultCallback() {

			@Override
			public void onPaySuccess(int resultCode, String resultInfo) {
				// The order id is read from Util.OrderId rather than from the cporderid field.
				instance.EndPay(Util.OrderId);
				Util.PaySuccess = true;
				ShowMsg("支付成功,请点击左下角[返回]游戏确认充值结果,谢谢");	
				instance.finish();
			}

			@Override
			public void onPayFaild(int resultCode, String resultInfo) {
				Util.PaySuccess = false;
				ShowMsg("支付失败");	
				instance.finish();
			}
		});
	}
	
	//显示Toast
	public static void ShowMsg(String _msgShow)
	{
		// Posting the message through the handler lets the SDK callbacks show a toast on the
		// handler's thread instead of their own.
		Message msg = new Message();
		msg.obj = _msgShow;
		mHandler.sendMessage(msg);
	}
	
	//GA充值请求
	public void BeginPay(String _order, String _prodId, String _price, String _point)
	{
		TDGAVirtualCurrency.onChargeRequest(
				_order,          // 订单ID
				_prodId,         // 所购买的商品
				Double.parseDouble(_price),              // 现金花费，金额默认以人民币为单位
				"CNY",           // 现金花费，货币单位
				Double.parseDouble(_point),              // 获得的虚拟币数量
				"YYH");          // 支付渠道
	}
	
	//GA充值成功
	public void EndPay(String _order)
	{
		TDGAVirtualCurrency.onChargeSuccess(_order);
	}

}
