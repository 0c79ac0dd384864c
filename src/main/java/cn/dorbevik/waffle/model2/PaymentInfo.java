/*
 * Gson-mapped payment reply with a "channel" string, an Alipay block holding one param string, and
 * a Weixin block holding the fields of a Weixin payment request. Each block is read through a
 * getter and stays null when its key is absent. Nothing here ties the channel value to which block
 * is filled.
 */
package cn.dorbevik.waffle.model2;

public class PaymentInfo {
    @com.google.gson.annotations.SerializedName(value = "channel")
    private String channel = ""; // channel支付渠道
    @com.google.gson.annotations.SerializedName(value = "alipay")
    private AlipayPayParams alipay; // alipay支付宝参数
    @com.google.gson.annotations.SerializedName(value = "weixin")
    private WeixinPayParams weixin; // weixin微信参数

    public String getChannel() {
        return channel;
    }
    public AlipayPayParams getAlipay() {
        return alipay;
    }
    public WeixinPayParams getWeixin() {
        return weixin;
    }

    public class AlipayPayParams {
        @com.google.gson.annotations.SerializedName(value = "param")
        private String param; // param支付宝参数

        public String getParam() {
            return param;
        }
    }
    public class WeixinPayParams {
        @com.google.gson.annotations.SerializedName(value = "appid")
        private String appid; // AppId
        @com.google.gson.annotations.SerializedName(value = "partnerid")
        private String partnerid; // 商户号
        @com.google.gson.annotations.SerializedName(value = "prepayid")
        private String prepayid; // 预支付交易会话ID
        /**
         * The JSON key is "package", a Java keyword, so the field has another name and
         * SerializedName maps it back.
         */
        @com.google.gson.annotations.SerializedName(value = "package")
        private String packageName; //扩展字段
        @com.google.gson.annotations.SerializedName(value = "noncestr")
        private String noncestr; // 随机字符串
        /**
         * Held as a String, so the value is passed on as text with no numeric conversion.
         */
        @com.google.gson.annotations.SerializedName(value = "timestamp")
        private String timestamp; // 时间戳
        @com.google.gson.annotations.SerializedName(value = "sign")
        private String sign; // 签名

        public String getAppid() {
            return appid;
        }
        public String getPartnerid() {
            return partnerid;
        }
        public String getPrepayid() {
            return prepayid;
        }
        public String getPackageName() {
            return packageName;
        }
        public String getNoncestr() {
            return noncestr;
        }
        public String getTimestamp() {
            return timestamp;
        }
        public String getSign() {
            return sign;
        }
    }
}
