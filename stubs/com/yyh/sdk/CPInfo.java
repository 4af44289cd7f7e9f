// Stand-in for the pay SDK's CPInfo.
package com.yyh.sdk;

import java.io.Serializable;

public class CPInfo implements Serializable
{
	public int orientation;
}
