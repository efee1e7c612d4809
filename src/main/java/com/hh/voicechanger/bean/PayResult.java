/*
 * Copies the resultStatus and result entries of an Alipay result map into fields; a key that is
 * absent leaves its field null.
 */
package com.hh.voicechanger.bean;

import java.util.Map;

/**
 * The Alipay answer map: resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
