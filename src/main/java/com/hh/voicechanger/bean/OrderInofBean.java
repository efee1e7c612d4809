/*
 * Holds a payment order in its nested class, whose fields carry both the WeChat Pay request
 * parameters and the Alipay order string for one order.
 */
package com.hh.voicechanger.bean;

import java.io.Serializable;

public class OrderInofBean implements Serializable {

    /**
     * An order made by member/buy: the WeChat Pay request fields and the Alipay order string.
     */
    public static class OrderInfoBean implements Serializable {
        /**
         * No setter or constructor fills these fields, so they get their values only from
         * reflective deserialization such as Gson's.
         */
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;
        private String orderString;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public String getOrderString() {
            return orderString;
        }
    }
}
