package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Accounts.Account;
import stubserver.StubServer.ApiError;

/**
 * The users' profiles: user/* endpoints.
 */
final class Users {

    Users(StubServer server, Accounts accounts) {
        server.route("POST", "api/user/modify", r -> {
            Account account = accounts.account(r.user());
            JsonObject body = r.json();
            String nickname = body.has("nickname") && !body.get("nickname").isJsonNull()
                    ? body.get("nickname").getAsString().trim() : "";
            if (nickname.isEmpty() || nickname.length() > 20) {
                throw new ApiError(3003, "invalid nickname");
            }
            for (Account other : accounts.accounts.values()) {
                if (other != account && nickname.equals(other.user.get("nickname").getAsString())) {
                    throw new ApiError(3002, "nickname taken");
                }
            }
            JsonObject user = account.user;
            for (String field : new String[]{"sex", "birthday", "country", "city", "description", "profileColor"}) {
                JsonElement value = body.get(field);
                if (value != null && !value.isJsonNull()) {
                    user.add(field, value);
                }
            }
            user.addProperty("nickname", nickname);
            if (body.has("avatar") && !body.get("avatar").isJsonNull()) {
                user.add("avatar", server.image(body.get("avatar").getAsString()));
            }
            user.addProperty("initialized", 1);
            return user;
        });
    }
}
