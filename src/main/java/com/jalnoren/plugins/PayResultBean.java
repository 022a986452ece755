/*
 * Result holder whose fields match the status and info keys of the JSON used in payment responses.
 */
package com.jalnoren.plugins;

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
