/*
 * Enumerates three answers to a transfer, each paired with its lowercase key.
 */
package com.at.virbac.bh.enums;

public enum TransferResponse {
    ACCEPT("accept"),
    REJECT("reject"),
    REPORT("report");

    public String nameStr;

    TransferResponse(String nameStr) {
        this.nameStr = nameStr;
    }
}
