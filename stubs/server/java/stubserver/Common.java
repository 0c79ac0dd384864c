/*
 * The constructor seeds products 1 and 2 with prices in cents and registers each route; feedback,
 * products and orders live in memory. latestversion returns null when the X-Client-Version header
 * is at least latestVersion, else the version with a download URL and an md5 of the APK that the
 * download route serves. In compareVersions a missing part counts as 0, so 1.0 equals 1.0.0.
 * purchasecake takes only alipay or weixin for a known product, stores a pending order under a new
 * id and returns that channel's parameters built from the order id and a nonce.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;

/**
 * Feedback, the update check with its APK, the cake shop page and cake orders, and the about and
 * agreement pages. Orders stay unpaid: the payment services are not reachable here.
 */
final class Common {

    /** A cake pack in the shop: its title, price in cents and cakes. */
    private static final class Product {
        final String title;
        final int price;
        final int cakes;

        Product(String title, int price, int cakes) {
            this.title = title;
            this.price = price;
            this.cakes = cakes;
        }
    }

    final List<JsonObject> feedback = new ArrayList<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private String latestVersion = "1.0.3";
    private final byte[] apk = ("PK waffle " + latestVersion).getBytes(StandardCharsets.UTF_8);

    Common(StubServer server) {
        products.put(1, new Product("10 cakes", 600, 10));
        products.put(2, new Product("60 cakes", 3000, 60));

        server.route("POST", "api/common/feedback", r -> {
            JsonObject body = r.json();
            if (!body.has("text") || body.get("text").getAsString().trim().isEmpty()) {
                throw new ApiError(1002, "empty feedback");
            }
            body.addProperty("uid", r.viewer());
            feedback.add(body);
            return null;
        });
        server.route("GET", "api/common/latestversion", r -> {
            String client = r.exchange.getRequestHeaders().getFirst("X-Client-Version");
            if (client != null && compareVersions(client, latestVersion) >= 0) {
                return null;
            }
            JsonObject version = new JsonObject();
            version.addProperty("version", latestVersion);
            version.addProperty("description", "Faster feeds and new stickers");
            version.addProperty("url", server.url() + "download/waffle-" + latestVersion + ".apk");
            version.addProperty("md5", StubServer.md5(new String(apk, StandardCharsets.ISO_8859_1)));
            version.addProperty("timestamp", System.currentTimeMillis() / 1000);
            version.addProperty("forceUpdate", 0);
            return version;
        });
        server.route("GET", "download/waffle-" + latestVersion + ".apk",
                r -> new Raw("application/vnd.android.package-archive", apk));
        server.route("GET", "api/cake/purchasecake", r -> {
            String uid = r.user();
            String channel = r.param("channel");
            Product product = products.get(r.intParam("productId", 0));
            if (product == null || !("alipay".equals(channel) || "weixin".equals(channel))) {
                throw new ApiError(1002, "unknown product or channel");
            }
            String orderId = server.newId();
            JsonObject order = new JsonObject();
            order.addProperty("uid", uid);
            order.addProperty("productId", r.intParam("productId", 0));
            order.addProperty("channel", channel);
            order.addProperty("status", "pending");
            orders.put(orderId, order);
            JsonObject payment = new JsonObject();
            payment.addProperty("channel", channel);
            String nonce = UUID.randomUUID().toString().replace("-", "");
            if ("alipay".equals(channel)) {
                JsonObject alipay = new JsonObject();
                alipay.addProperty("param", "out_trade_no=" + orderId + "&subject=" + product.title
                        + "&total_amount=" + product.price / 100.0 + "&nonce=" + nonce);
                payment.add("alipay", alipay);
            } else {
                JsonObject weixin = new JsonObject();
                weixin.addProperty("appid", "YOUR_WECHAT_APP_ID");
                weixin.addProperty("partnerid", "waffle");
                weixin.addProperty("prepayid", orderId);
                weixin.addProperty("package", "Sign=WXPay");
                weixin.addProperty("noncestr", nonce);
                weixin.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                weixin.addProperty("sign", StubServer.md5(orderId + nonce));
                payment.add("weixin", weixin);
            }
            return payment;
        });
        server.route("GET", "api/user/cakeindex", r -> {
            StringBuilder html = new StringBuilder("<html><head><title>Cake shop</title></head><body><h1>Cake shop</h1>");
            for (Map.Entry<Integer, Product> entry : products.entrySet()) {
                Product product = entry.getValue();
                html.append("<p>").append(product.title).append(String.format(" (%.2f)", product.price / 100.0));
                for (String channel : new String[]{"alipay", "weixin"}) {
                    html.append(" <a href=\"fanscake://purchase?productId=").append(entry.getKey())
                            .append("&payType=").append(channel).append("\">").append(product.title)
                            .append(" by ").append(channel).append("</a>");
                }
                html.append("</p>");
            }
            return page(html.append("</body></html>").toString());
        });
        server.route("GET", "home/about", r -> page("<html><head><title>About</title></head><body>"
                + "<h1>Waffle " + r.param("version") + "</h1><p>Artists and their fans.</p>"
                + "<a href=\"https://www.sample-app.example/home/agreement\">User agreement</a></body></html>"));
        server.route("GET", "home/agreement", r -> page("<html><head><title>User agreement</title></head>"
                + "<body><h1>User agreement</h1><p>Be kind to artists and fans.</p></body></html>"));
    }

    private static Raw page(String html) {
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Compares dotted versions such as 1.0.2 and 1.0.10 number by number. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
