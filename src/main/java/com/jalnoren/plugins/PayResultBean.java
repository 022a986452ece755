package com.jalnoren.plugins;

/**
 * 小程序支付返回的 extMsg
 */
public class PayResultBean {
    private String status;
    private String info;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
