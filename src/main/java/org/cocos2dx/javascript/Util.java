/*
 * Static fields, so the game and PayActivity read and write one payment state with no instance to
 * share.
 */
package org.cocos2dx.javascript;

//支付状态：游戏与PayActivity共用
public class Util
{
	public static boolean Paying;
	public static String OrderId;
	public static boolean PaySuccess;
}
