/*
 * Routes registered in the constructor act on accounts held in memory by uid in creation order.
 * Sign-up, phone binding and phone resets spend a one-use ticket. sendCode keeps a four-digit code
 * with its send time and wrong-try count and refuses to resend within a minute. checkCode honours
 * the code for ten minutes, drops it on success or the fifth miss, and returns a ticket tied to
 * the number. Passwords are compared exactly as sent; addUser stores md5 of the plain one plus
 * PASSWORD_KEY. Binding a number another account owns copies the caller's social identities onto
 * the owner and deletes the caller.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Request;

/**
 * The accounts: users with their phone, e-mail, password hash (as the app sends it) and social
 * identities; codes sent by SMS, tickets for a checked code, and the account/* endpoints.
 */
final class Accounts {

    /** An account: its login data and the user as the app sees it. */
    static final class Account {
        String phone;
        String email;
        String password;
        final Map<Integer, String> sns = new HashMap<>();
        final JsonObject user = new JsonObject();
    }

    private static final long CODE_MILLIS = 10 * 60 * 1000;
    private static final long RESEND_MILLIS = 60 * 1000;

    private final StubServer server;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(StubServer server) {
        this.server = server;
        server.route("GET", "api/account/getvalidatecode", this::sendCode);
        server.route("GET", "api/account/checkvalidatecode", this::checkCode);
        server.route("POST", "api/account/registerbyphone", r -> {
            JsonObject body = r.json();
            String phone = useTicket(body);
            if (byPhone(phone) != null) {
                throw new ApiError(2003, "mobile number registered");
            }
            Account account = create();
            account.phone = phone;
            account.password = body.get("password").getAsString();
            server.issueToken(r, uid(account));
            return account.user;
        });
        server.route("POST", "api/account/registerbyemail", r -> {
            JsonObject body = r.json();
            String email = body.get("email").getAsString();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(2002, "invalid e-mail");
            }
            if (byEmail(email) != null) {
                throw new ApiError(2004, "e-mail registered");
            }
            Account account = create();
            account.email = email;
            account.password = body.get("password").getAsString();
            server.issueToken(r, uid(account));
            return null;
        });
        server.route("POST", "api/account/login", r -> {
            JsonObject body = r.json();
            String identity = body.get("identity").getAsString();
            Account account = byPhone(identity) != null ? byPhone(identity) : byEmail(identity);
            if (account == null || !body.get("password").getAsString().equals(account.password)) {
                throw new ApiError(2005, "account not found or wrong password");
            }
            return logIn(r, account);
        });
        server.route("POST", "api/account/loginsns", r -> {
            JsonObject body = r.json();
            int type = body.get("accountType").getAsInt();
            Account account = bySns(type, body.get("identity").getAsString());
            if (account == null) {
                account = create();
                account.sns.put(type, body.get("identity").getAsString());
                account.user.addProperty("userStatus", 1);
            }
            return logIn(r, account);
        });
        server.route("POST", "api/account/bindphone", r -> {
            Account account = account(r.user());
            JsonObject body = r.json();
            String phone = useTicket(body);
            Account owner = byPhone(phone);
            if (owner != null && owner != account) {
                // the checked code proves the number: the social identity joins its account
                owner.sns.putAll(account.sns);
                accounts.remove(uid(account));
                account = owner;
            } else {
                account.phone = phone;
                account.password = body.get("password").getAsString();
            }
            account.user.addProperty("userStatus", 0);
            server.issueToken(r, uid(account));
            return account.user;
        });
        server.route("POST", "api/account/bindsns", r -> {
            Account account = account(r.user());
            JsonObject body = r.json();
            int type = body.get("accountType").getAsInt();
            Account owner = bySns(type, body.get("identity").getAsString());
            if (owner != null && owner != account) {
                throw new ApiError(2008, "bound to another account");
            }
            account.sns.put(type, body.get("identity").getAsString());
            return null;
        });
        server.route("DELETE", "api/account/unbindsns", r -> {
            account(r.user()).sns.remove(r.intParam("accountType", 0));
            return null;
        });
        server.route("GET", "api/account/accountbindinfo", r -> {
            Account account = account(r.user());
            JsonObject info = new JsonObject();
            info.addProperty("phone", account.phone == null ? "" : account.phone);
            info.addProperty("email", account.email == null ? "" : account.email);
            info.addProperty("weixinBinded", account.sns.containsKey(2));
            info.addProperty("weiboBinded", account.sns.containsKey(3));
            info.addProperty("facebookBinded", account.sns.containsKey(4));
            info.addProperty("twitterBinded", account.sns.containsKey(5));
            return info;
        });
        server.route("POST", "api/account/changepassword", r -> {
            Account account = account(r.user());
            JsonObject body = r.json();
            if (!body.get("passwordOld").getAsString().equals(account.password)) {
                throw new ApiError(2006, "wrong password");
            }
            account.password = body.get("passwordNew").getAsString();
            return null;
        });
        server.route("POST", "api/account/resetpasswordbyphone", r -> {
            JsonObject body = r.json();
            Account account = byPhone(useTicket(body));
            if (account == null) {
                throw new ApiError(2005, "account not found");
            }
            account.password = body.get("password").getAsString();
            return null;
        });
        server.route("POST", "api/account/resetpasswordbyemail", r -> {
            if (byEmail(r.json().get("email").getAsString()) == null) {
                throw new ApiError(2005, "account not found");
            }
            return null;
        });
    }

    /** An account made ready to log in with the password the app sends for this plain one. */
    String addUser(String identity, String password, String nickname, int userType) {
        Account account = create();
        if (identity.contains("@")) {
            account.email = identity;
        } else {
            account.phone = identity;
        }
        account.password = StubServer.md5(password + StubServer.PASSWORD_KEY);
        account.user.addProperty("nickname", nickname);
        account.user.addProperty("userType", userType);
        account.user.addProperty("initialized", 1);
        return uid(account);
    }

    /** A new account: an ordinary user whose profile is not filled in yet. */
    private Account create() {
        Account account = new Account();
        String uid = server.newId();
        JsonObject user = account.user;
        user.addProperty("uid", uid);
        for (String text : new String[]{"nickname", "description", "country", "city", "birthday"}) {
            user.addProperty(text, "");
        }
        user.addProperty("sex", 0);
        user.addProperty("initialized", 0);
        user.addProperty("userStatus", 0);
        user.addProperty("userType", 0);
        user.addProperty("unreadFeedFanCount", 0);
        user.addProperty("profileColor", "#F5A623");
        for (String image : new String[]{"avatar", "cover", "backBanner", "frontBanner", "characterBanner"}) {
            user.add(image, noImage());
        }
        user.addProperty("followed", false);
        user.addProperty("hasMerchandise", false);
        user.add("customProperties", new JsonArray());
        accounts.put(uid, account);
        return account;
    }

    static JsonObject noImage() {
        JsonObject image = new JsonObject();
        image.addProperty("url", "");
        image.addProperty("width", 0);
        image.addProperty("height", 0);
        return image;
    }

    static String uid(Account account) {
        return account.user.get("uid").getAsString();
    }

    Account account(String uid) {
        Account account = accounts.get(uid);
        if (account == null) {
            throw new ApiError(3005, "user not found");
        }
        return account;
    }

    /** A blocked user gets no token. */
    private JsonObject logIn(Request request, Account account) {
        if (account.user.get("userStatus").getAsInt() != 2) {
            server.issueToken(request, uid(account));
        }
        return account.user;
    }

    private Account byPhone(String phone) {
        for (Account account : accounts.values()) {
            if (phone.equals(account.phone)) {
                return account;
            }
        }
        return null;
    }

    private Account byEmail(String email) {
        for (Account account : accounts.values()) {
            if (email.equalsIgnoreCase(account.email)) {
                return account;
            }
        }
        return null;
    }

    private Account bySns(int type, String identity) {
        for (Account account : accounts.values()) {
            if (identity.equals(account.sns.get(type))) {
                return account;
            }
        }
        return null;
    }

    /** Type 0 is for signing up, 1 for resetting a password, 3 for binding a number. */
    private Object sendCode(Request r) {
        String phone = r.param("phone");
        int type = r.intParam("validateCodeType", 0);
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(2001, "invalid mobile number");
        }
        Account account = byPhone(phone);
        if (type == 0 && account != null) {
            throw new ApiError(2003, "mobile number registered");
        }
        if (type == 1 && account == null) {
            throw new ApiError(2005, "account not found");
        }
        String[] sent = codes.get(phone);
        long now = server.now();
        if (sent != null && now - Long.parseLong(sent[1]) < RESEND_MILLIS) {
            throw new ApiError(2050, "codes are sent too often");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new String[]{code, String.valueOf(now), "0"});
        server.sendSms(phone, "Your Waffle code is " + code);
        JsonObject result = new JsonObject();
        result.addProperty("accountExist", account == null ? 0 : 1);
        return result;
    }

    private Object checkCode(Request r) {
        String phone = r.param("phone");
        String[] sent = codes.get(phone);
        if (sent == null || server.now() - Long.parseLong(sent[1]) > CODE_MILLIS) {
            throw new ApiError(2052, "no valid code");
        }
        if (!sent[0].equals(r.param("code"))) {
            int tries = Integer.parseInt(sent[2]) + 1;
            sent[2] = String.valueOf(tries);
            if (tries >= 5) {
                codes.remove(phone);
            }
            throw new ApiError(2051, "wrong code");
        }
        codes.remove(phone);
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, phone);
        JsonObject result = new JsonObject();
        result.addProperty("ticket", ticket);
        return result;
    }

    /** The phone number of the body's ticket, which is used up. */
    private String useTicket(JsonObject body) {
        String phone = tickets.remove(body.get("ticket").getAsString());
        if (phone == null || !phone.equals(body.get("phone").getAsString())) {
            throw new ApiError(2053, "invalid ticket");
        }
        return phone;
    }
}
