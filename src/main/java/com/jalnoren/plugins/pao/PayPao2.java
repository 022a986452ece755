package com.jalnoren.plugins.pao;

/**
 * 小程序支付的结果
 */
public class PayPao2 {
    public static boolean hasPay;
    public static boolean paySuccess;
    public static String info;
}
