// Stand-in for the pay SDK's PayParams: keeps the order's values.
package com.yyh.sdk;

/**
 * Each build method stores one value and returns this, so calls chain.
 */
public class PayParams
{
	int waresid;
	String waresName, cporderid, cpprivateinfo, notifyurl;
	float price;

	public PayParams buildWaresid(int v)
	{
		waresid = v;
		return this;
	}

	public PayParams buildWaresName(String v)
	{
		waresName = v;
		return this;
	}

	public PayParams buildCporderid(String v)
	{
		cporderid = v;
		return this;
	}

	public PayParams buildPrice(float v)
	{
		price = v;
		return this;
	}

	public PayParams buildCpprivateinfo(String v)
	{
		cpprivateinfo = v;
		return this;
	}

	public PayParams buildNotifyurl(String v)
	{
		notifyurl = v;
		return this;
	}
}
