/*
 * Global static flags that record the outcome of the last payment.
 */
package com.jalnoren.plugins.pao;

public class PayPao2 {
    public static boolean hasPay;
    public static boolean paySuccess;
    public static String info;
}
