package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Accounts.Account;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Request;

/**
 * Artist and fan posts, cakes, comments, follows, unread counts, characters, stickers and
 * merchandise: the endpoints of browsing, posting and following.
 */
final class Feeds {

    /** A post: kind 1 is an artist's post, kind 2 a fan's post on an artist's page. */
    static final class Feed {
        String id;
        int kind;
        long seq;
        String authorUid;
        String artistUid;
        String text;
        int contentType;
        String link;
        JsonArray images = new JsonArray();
        JsonObject character;
        long timestamp;
        int viewCount;
    }

    static final class Comment {
        String id;
        Feed feed;
        String uid;
        String content;
        long timestamp;
        final Set<String> likes = new LinkedHashSet<>();
    }

    private final StubServer server;
    private final Accounts accounts;
    final Map<String, Feed> feeds = new LinkedHashMap<>();
    private final List<String[]> cakes = new ArrayList<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Long> follows = new LinkedHashMap<>();
    private final Map<String, Long> followFeedReadSeq = new HashMap<>();
    private final Map<String, Long> commentsReadAt = new HashMap<>();
    final Map<String, JsonObject> characters = new LinkedHashMap<>();
    final List<JsonObject> stickers = new ArrayList<>();
    final Map<String, JsonArray> merchandise = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    private long seq;

    Feeds(StubServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        feedRoutes("feedartist", 1);
        feedRoutes("feedfan", 2);
        server.route("GET", "api/feedartist/explore", r -> page(r, feedsWhere(f -> f.kind == 1)));
        server.route("GET", "api/feedartist/follow", r -> {
            String uid = r.user();
            List<Feed> list = feedsWhere(f -> f.kind == 1 && follows.containsKey(uid + ">" + f.authorUid));
            if (!list.isEmpty()) {
                followFeedReadSeq.put(uid, Math.max(followFeedReadSeq.getOrDefault(uid, 0L), list.get(0).seq));
            }
            return page(r, list);
        });
        server.route("GET", "api/feedartist/artist", r -> page(r, feedsWhere(f -> f.kind == 1 && f.authorUid.equals(r.param("uid")))));
        server.route("GET", "api/feedfan/list", r -> page(r, feedsWhere(f -> f.kind == 2 && f.artistUid.equals(r.param("artistUid")))));
        server.route("GET", "api/feedfan/mine", r -> {
            String uid = r.user();
            return page(r, feedsWhere(f -> f.kind == 2 && f.authorUid.equals(uid)));
        });
        server.route("POST", "api/feedartist/post", r -> {
            Account author = accounts.account(r.user());
            if (author.user.get("userType").getAsInt() != 1) {
                throw new ApiError(3006, "not an artist");
            }
            JsonObject body = r.json();
            if (body.has("toWeibo") && body.get("toWeibo").getAsBoolean() && !author.sns.containsKey(3)) {
                throw new ApiError(7005, "Weibo is not bound");
            }
            Feed feed = newFeed(1, Accounts.uid(author), Accounts.uid(author), body);
            feed.contentType = body.get("feedContentType").getAsInt();
            if (feed.contentType == 2) {
                String url = body.has("link") && !body.get("link").isJsonNull()
                        ? body.getAsJsonObject("link").get("url").getAsString() : "";
                if (!url.matches("https?://\\S+")) {
                    throw new ApiError(1002, "invalid link");
                }
                feed.link = url;
            } else if (feed.images.size() == 0 && feed.text.isEmpty()) {
                throw new ApiError(1002, "empty post");
            }
            if (body.has("characterId") && !body.get("characterId").isJsonNull()) {
                feed.character = characters.get(body.get("characterId").getAsString());
            }
            feeds.put(feed.id, feed);
            return json(feed, r.viewer());
        });
        server.route("POST", "api/feedfan/post", r -> {
            String uid = r.user();
            JsonObject body = r.json();
            String artistUid = body.get("artistUid").getAsString();
            accounts.account(artistUid);
            Feed feed = newFeed(2, uid, artistUid, body);
            if (feed.images.size() == 0 && feed.text.isEmpty()) {
                throw new ApiError(1002, "empty post");
            }
            feeds.put(feed.id, feed);
            return json(feed, r.viewer());
        });
        server.route("GET", "api/cake/feedartist", r -> cake(r, 1));
        server.route("GET", "api/cake/feedfan", r -> cake(r, 2));

        server.route("GET", "api/comment/list", r -> {
            Feed feed = feed(r.param("feedId"), r.intParam("feedType", 1));
            List<Comment> list = new ArrayList<>();
            for (Comment comment : comments.values()) {
                if (comment.feed == feed) {
                    list.add(0, comment);
                }
            }
            return commentsJson(list, r.viewer(), false);
        });
        server.route("POST", "api/comment/post", r -> {
            String uid = r.user();
            JsonObject body = r.json();
            String content = body.get("content").getAsString().trim();
            if (content.isEmpty()) {
                throw new ApiError(1002, "empty comment");
            }
            Comment comment = new Comment();
            comment.id = server.newId();
            comment.feed = feed(body.get("feedId").getAsString(), body.get("feedType").getAsInt());
            comment.uid = uid;
            comment.content = content;
            comment.timestamp = System.currentTimeMillis() / 1000;
            comments.put(comment.id, comment);
            return commentJson(comment, uid, false);
        });
        server.route("PUT", "api/comment/like", r -> {
            comment(r).likes.add(r.user());
            return null;
        });
        server.route("DELETE", "api/comment/unlike", r -> {
            comment(r).likes.remove(r.user());
            return null;
        });
        server.route("DELETE", "api/comment/delete", r -> {
            String uid = r.user();
            Comment comment = comment(r);
            if (!uid.equals(comment.uid) && !uid.equals(comment.feed.authorUid) && !uid.equals(comment.feed.artistUid)) {
                throw new ApiError(1002, "not your comment");
            }
            comments.remove(comment.id);
            return null;
        });
        server.route("GET", "api/comment/tome", r -> {
            String uid = r.user();
            List<Comment> list = new ArrayList<>();
            for (Comment comment : comments.values()) {
                boolean mine = uid.equals(comment.feed.authorUid) || uid.equals(comment.feed.artistUid);
                boolean mentioned = comment.content.contains("@" + accounts.account(uid).user.get("nickname").getAsString());
                if (!uid.equals(comment.uid) && (mine || mentioned)) {
                    list.add(0, comment);
                }
            }
            commentsReadAt.put(uid, System.currentTimeMillis() / 1000);
            return commentsJson(list, uid, true);
        });

        server.route("GET", "api/relation/follow", r -> {
            String uid = r.user();
            accounts.account(r.param("uid"));
            if (uid.equals(r.param("uid"))) {
                throw new ApiError(1002, "cannot follow yourself");
            }
            follows.put(uid + ">" + r.param("uid"), System.currentTimeMillis() / 1000);
            return null;
        });
        server.route("DELETE", "api/relation/unfollow", r -> {
            follows.remove(r.user() + ">" + r.param("uid"));
            return null;
        });
        server.route("GET", "api/relation/fans", r -> {
            String uid = r.user();
            List<String> fans = new ArrayList<>();
            for (String key : follows.keySet()) {
                if (key.endsWith(">" + uid)) {
                    fans.add(0, key.substring(0, key.indexOf('>')));
                }
            }
            r.extra.addProperty("fansTotalCount", fans.size());
            int start = r.param("sinceUid") == null ? 0 : fans.indexOf(r.param("sinceUid")) + 1;
            JsonArray result = new JsonArray();
            for (int i = start; i < fans.size() && result.size() < count(r, 20); i++) {
                result.add(userJson(fans.get(i), uid));
            }
            return result;
        });
        server.route("GET", "api/relation/list", r -> {
            String uid = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Long> follow : follows.entrySet()) {
                if (follow.getKey().startsWith(uid + ">")) {
                    String other = follow.getKey().substring(uid.length() + 1);
                    long updated = follow.getValue();
                    int unread = 0;
                    for (Feed feed : feeds.values()) {
                        if (feed.authorUid.equals(other) && feed.kind == 1) {
                            updated = Math.max(updated, feed.timestamp);
                            if (feed.seq > followFeedReadSeq.getOrDefault(uid, 0L)) {
                                unread++;
                            }
                        }
                    }
                    JsonObject info = new JsonObject();
                    info.add("user", userJson(other, uid));
                    info.addProperty("unreadCount", unread);
                    info.addProperty("updatedTimestamp", updated);
                    list.add(info);
                }
            }
            list.sort(Comparator.comparingLong((JsonObject i) -> i.get("updatedTimestamp").getAsLong()).reversed());
            long since = Long.parseLong(r.param("sinceTime") == null ? "0" : r.param("sinceTime"));
            JsonArray result = new JsonArray();
            for (JsonObject info : list) {
                if ((since == 0 || info.get("updatedTimestamp").getAsLong() < since) && result.size() < count(r, 20)) {
                    result.add(info);
                }
            }
            return result;
        });
        server.route("GET", "api/recommend/artist", r -> {
            JsonArray result = new JsonArray();
            int wanted = r.intParam("requestCount", 0) > 0 ? r.intParam("requestCount", 0) : 8;
            for (Account account : accounts.accounts.values()) {
                String uid = Accounts.uid(account);
                if (account.user.get("userType").getAsInt() == 1 && !uid.equals(r.viewer()) && result.size() < wanted) {
                    result.add(userJson(uid, r.viewer()));
                }
            }
            return result;
        });

        server.route("GET", "api/counter/unreadfeedcount", r -> {
            String uid = r.user();
            int unread = 0;
            for (Feed feed : feeds.values()) {
                if (feed.kind == 1 && follows.containsKey(uid + ">" + feed.authorUid)
                        && feed.seq > followFeedReadSeq.getOrDefault(uid, 0L)) {
                    unread++;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("unreadFeedCount", unread);
            return result;
        });
        server.route("GET", "api/counter/unreadmessagecount", r -> unreadCounts(r.user()));
        server.route("PUT", "api/counter/clearmessagecount", r -> {
            commentsReadAt.put(r.user(), System.currentTimeMillis() / 1000);
            return null;
        });
        server.route("PUT", "api/counter/clearfeedfanunreadcount", r -> {
            r.user();
            return null;
        });

        server.route("GET", "api/user/profile", r -> {
            if (r.param("uid") != null) {
                return userJson(r.param("uid"), r.viewer());
            }
            if (r.param("nickname") != null) {
                for (Account account : accounts.accounts.values()) {
                    if (r.param("nickname").equals(account.user.get("nickname").getAsString())) {
                        return userJson(Accounts.uid(account), r.viewer());
                    }
                }
                throw new ApiError(3005, "user not found");
            }
            return userJson(r.user(), r.viewer());
        });
        server.route("PUT", "api/user/changecover", r -> {
            JsonObject image = server.image(r.param("cover"));
            accounts.account(r.user()).user.add("cover", image);
            return image;
        });
        server.route("PUT", "api/user/changebanner", r -> {
            JsonObject image = server.image(r.param("banner"));
            String[] slots = {"frontBanner", "backBanner", "characterBanner"};
            accounts.account(r.user()).user.add(slots[r.intParam("type", 0)], image);
            return image;
        });
        server.route("GET", "api/user/cakerankartist", r -> {
            String artist = r.param("uid");
            return rank(r, cakesWhere(c -> c[3].equals(artist)), 10, false);
        });
        server.route("GET", "api/user/profilewithcakerankuser", r -> {
            String uid = r.param("uid");
            JsonObject result = new JsonObject();
            result.add("user", userJson(uid, r.viewer()));
            result.add("rank", rank(r, cakesWhere(c -> c[0].equals(uid)), 3, true));
            return result;
        });

        server.route("GET", "api/character/getlist", r -> charactersOf(r.param("uid") != null ? r.param("uid") : r.user()));
        server.route("GET", "api/character/card", r -> {
            JsonObject result = new JsonObject();
            result.add("characters", charactersOf(r.param("uid")));
            result.add("artist", userJson(r.param("uid"), r.viewer()));
            return result;
        });
        server.route("POST", "api/character/create", r -> {
            JsonObject character = new JsonObject();
            character.addProperty("characterId", server.newId());
            character.addProperty("uid", r.user());
            saveCharacter(character, r.json());
            characters.put(character.get("characterId").getAsString(), character);
            return character;
        });
        server.route("POST", "api/character/modify", r -> {
            JsonObject body = r.json();
            JsonObject character = ownCharacter(r.user(), body.get("characterId").getAsString());
            saveCharacter(character, body);
            return character;
        });
        server.route("DELETE", "api/character/delete", r -> {
            ownCharacter(r.user(), r.param("characterId"));
            characters.remove(r.param("characterId"));
            return null;
        });
        server.route("GET", "api/sticker/list", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject sticker : stickers) {
                if (!sticker.has("owner") || sticker.get("owner").getAsString().equals(r.param("artist"))) {
                    JsonObject copy = new JsonParser().parse(sticker.toString()).getAsJsonObject();
                    copy.remove("owner");
                    result.add(copy);
                }
            }
            return result;
        });
        server.route("GET", "api/merchandise/items", r -> merchandise.getOrDefault(r.param("uid"), new JsonArray()));
        server.route("GET", "api/common/shareinfo", r -> {
            JsonObject info = new JsonObject();
            int type = r.intParam("shareType", 0);
            if (type == 2) {
                JsonObject user = userJson(r.param("id"), r.viewer());
                info.addProperty("title", user.get("nickname").getAsString());
                info.addProperty("description", user.get("description").getAsString());
                info.addProperty("imageUrl", user.getAsJsonObject("avatar").get("url").getAsString());
            } else {
                Feed feed = feed(r.param("id"), type + 1);
                info.addProperty("title", accounts.account(feed.authorUid).user.get("nickname").getAsString());
                info.addProperty("description", feed.text);
                info.addProperty("imageUrl", feed.images.size() > 0 ? feed.images.get(0).getAsJsonObject().get("url").getAsString() : "");
            }
            info.addProperty("link", server.url() + "share/" + type + "/" + r.param("id"));
            return info;
        });
        server.route("POST", "api/common/report", r -> {
            JsonObject body = r.json();
            if (!body.has("reason") || body.get("reason").getAsString().trim().isEmpty()) {
                throw new ApiError(1002, "empty reason");
            }
            body.addProperty("reporter", r.viewer());
            reports.add(body);
            return null;
        });
        server.route("POST", "api/account/updateaccesstoken", r -> {
            JsonObject body = r.json();
            accounts.account(r.user()).sns.put(body.get("accountType").getAsInt(), body.get("identity").getAsString());
            return null;
        });
    }

    private interface Filter<T> {
        boolean test(T value);
    }

    private void feedRoutes(String path, int kind) {
        server.route("GET", "api/" + path + "/get", r -> {
            Feed feed = feed(r.param("feedId"), kind);
            feed.viewCount++;
            return json(feed, r.viewer());
        });
        server.route("GET", "api/" + path + "/cakers", r -> {
            Feed feed = feed(r.param("feedId"), kind);
            return rank(r, cakesWhere(c -> c[2].equals(feed.id)), 10, false);
        });
        server.route("DELETE", "api/" + path + "/delete", r -> {
            String uid = r.user();
            Feed feed = feed(r.param("feedId"), kind);
            if (!uid.equals(feed.authorUid) && !uid.equals(feed.artistUid)) {
                throw new ApiError(1002, "not your post");
            }
            feeds.remove(feed.id);
            return null;
        });
    }

    /** A post made from the body; it is stored by the caller once checked. */
    private Feed newFeed(int kind, String author, String artist, JsonObject body) {
        Feed feed = new Feed();
        feed.id = server.newId();
        feed.kind = kind;
        feed.seq = ++seq;
        feed.authorUid = author;
        feed.artistUid = artist;
        feed.text = body.has("text") && !body.get("text").isJsonNull() ? body.get("text").getAsString() : "";
        for (JsonElement ticket : body.getAsJsonArray("images")) {
            feed.images.add(server.image(ticket.getAsString()));
        }
        feed.timestamp = System.currentTimeMillis() / 1000;
        return feed;
    }

    /** Adds a post as it is seeded: the images are JSON {url, width, height}. */
    Feed seedFeed(int kind, String author, String artist, String text, JsonArray images) {
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        body.add("images", new JsonArray());
        Feed feed = newFeed(kind, author, artist, body);
        feed.images = images;
        feeds.put(feed.id, feed);
        return feed;
    }

    void follow(String follower, String followee) {
        follows.put(follower + ">" + followee, System.currentTimeMillis() / 1000);
    }

    void seedComment(String uid, String feedId, String text) {
        Comment comment = new Comment();
        comment.id = server.newId();
        comment.feed = feeds.get(feedId);
        comment.uid = uid;
        comment.content = text;
        comment.timestamp = System.currentTimeMillis() / 1000;
        comments.put(comment.id, comment);
    }

    private Feed feed(String id, int kind) {
        Feed feed = id == null ? null : feeds.get(id);
        if (feed == null || feed.kind != kind) {
            throw new ApiError(1002, "no such post");
        }
        return feed;
    }

    private List<Feed> feedsWhere(Filter<Feed> filter) {
        List<Feed> list = new ArrayList<>();
        for (Feed feed : feeds.values()) {
            if (filter.test(feed)) {
                list.add(0, feed);
            }
        }
        return list;
    }

    private static int count(Request r, int otherwise) {
        int count = r.intParam("count", 0);
        return count <= 0 ? otherwise : Math.min(count, 50);
    }

    /** Newest first, after the post sinceFeedId when given. */
    private JsonArray page(Request r, List<Feed> list) {
        JsonArray result = new JsonArray();
        String since = r.param("sinceFeedId");
        boolean started = since == null || since.isEmpty();
        for (Feed feed : list) {
            if (started && result.size() < count(r, 20)) {
                result.add(json(feed, r.viewer()));
            }
            started |= feed.id.equals(since);
        }
        return result;
    }

    JsonObject userJson(String uid, String viewer) {
        JsonObject user = new JsonParser().parse(accounts.account(uid).user.toString()).getAsJsonObject();
        user.addProperty("followed", viewer != null && follows.containsKey(viewer + ">" + uid));
        user.addProperty("hasMerchandise", merchandise.containsKey(uid) && merchandise.get(uid).size() > 0);
        return user;
    }

    private JsonObject json(Feed feed, String viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("feedId", feed.id);
        json.addProperty("text", feed.text);
        json.addProperty("timestamp", feed.timestamp);
        json.add("character", feed.character);
        json.addProperty("viewCount", feed.viewCount);
        int commentCount = 0;
        for (Comment comment : comments.values()) {
            commentCount += comment.feed == feed ? 1 : 0;
        }
        json.addProperty("commentCount", commentCount);
        List<String[]> caked = cakesWhere(c -> c[2].equals(feed.id));
        json.addProperty("cakeCount", caked.size());
        boolean isCaked = false;
        for (String[] cake : caked) {
            isCaked |= cake[0].equals(viewer);
        }
        json.addProperty("isCaked", isCaked);
        json.addProperty("feedContentType", feed.contentType);
        if (feed.link != null) {
            JsonObject link = new JsonObject();
            link.addProperty("url", feed.link);
            json.add("link", link);
        }
        json.add("user", userJson(feed.authorUid, viewer));
        json.add("artist", userJson(feed.artistUid, viewer));
        json.add("images", feed.images);
        return json;
    }

    private Object cake(Request r, int kind) {
        String uid = r.user();
        Feed feed = feed(r.param("feedId"), kind);
        if (uid.equals(feed.authorUid)) {
            throw new ApiError(10, "You cannot give a cake to your own post");
        }
        cakes.add(new String[]{uid, String.valueOf(kind), feed.id, feed.artistUid});
        return null;
    }

    private List<String[]> cakesWhere(Filter<String[]> filter) {
        List<String[]> list = new ArrayList<>();
        for (String[] cake : cakes) {
            if (filter.test(cake)) {
                list.add(cake);
            }
        }
        return list;
    }

    /**
     * Cake counts per giver (or, byReceiver, per artist caked), most first, after sinceUid;
     * extra.cakerCount is the number of givers.
     */
    private JsonArray rank(Request r, List<String[]> list, int fallbackCount, boolean byReceiver) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String[] cake : list) {
            counts.merge(byReceiver ? cake[3] : cake[0], 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        r.extra.addProperty("cakerCount", sorted.size());
        boolean started = r.param("sinceUid") == null;
        JsonArray result = new JsonArray();
        int wanted = count(r, fallbackCount);
        for (Map.Entry<String, Integer> entry : sorted) {
            if (started && result.size() < wanted) {
                JsonObject row = new JsonObject();
                row.add("user", userJson(entry.getKey(), r.viewer()));
                row.addProperty("cakeCount", entry.getValue());
                result.add(row);
            }
            started |= entry.getKey().equals(r.param("sinceUid"));
        }
        return result;
    }

    private Comment comment(Request r) {
        Comment comment = comments.get(r.param("cid"));
        if (comment == null) {
            throw new ApiError(1002, "no such comment");
        }
        return comment;
    }

    private JsonArray commentsJson(List<Comment> list, String viewer, boolean withFeed) {
        JsonArray result = new JsonArray();
        for (Comment comment : list) {
            result.add(commentJson(comment, viewer, withFeed));
        }
        return result;
    }

    private JsonObject commentJson(Comment comment, String viewer, boolean withFeed) {
        JsonObject json = new JsonObject();
        json.addProperty("cid", comment.id);
        json.addProperty("content", comment.content);
        json.add("user", userJson(comment.uid, viewer));
        json.addProperty("likeCount", comment.likes.size());
        json.addProperty("isLiked", comment.likes.contains(viewer));
        json.addProperty("timestamp", comment.timestamp);
        json.addProperty("feedType", comment.feed.kind);
        if (withFeed) {
            json.add("feed", json(comment.feed, viewer));
        }
        return json;
    }

    private JsonObject unreadCounts(String uid) {
        int artistComments = 0;
        int fanComments = 0;
        int fanFeeds = 0;
        long readAt = commentsReadAt.getOrDefault(uid, 0L);
        for (Comment comment : comments.values()) {
            if (comment.timestamp >= readAt && !uid.equals(comment.uid) && uid.equals(comment.feed.authorUid)) {
                if (comment.feed.kind == 1) {
                    artistComments++;
                } else {
                    fanComments++;
                }
            }
        }
        for (Feed feed : feeds.values()) {
            fanFeeds += feed.kind == 2 && uid.equals(feed.artistUid) && feed.timestamp >= readAt ? 1 : 0;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("unreadArtistCommentCount", artistComments);
        counts.addProperty("unreadFanCommentCount", fanComments);
        counts.addProperty("unreadFanFeedCount", fanFeeds);
        return counts;
    }

    private JsonArray charactersOf(String uid) {
        JsonArray result = new JsonArray();
        for (JsonObject character : characters.values()) {
            if (character.get("uid").getAsString().equals(uid)) {
                result.add(character);
            }
        }
        return result;
    }

    private JsonObject ownCharacter(String uid, String id) {
        JsonObject character = characters.get(id);
        if (character == null || !character.get("uid").getAsString().equals(uid)) {
            throw new ApiError(1002, "no such character");
        }
        return character;
    }

    private void saveCharacter(JsonObject character, JsonObject body) {
        String nickname = body.has("nickname") ? body.get("nickname").getAsString().trim() : "";
        if (nickname.isEmpty()) {
            throw new ApiError(3003, "invalid nickname");
        }
        character.addProperty("nickname", nickname);
        if (body.has("avatar") && !body.get("avatar").isJsonNull() && !body.get("avatar").getAsString().isEmpty()) {
            character.add("avatar", server.image(body.get("avatar").getAsString()));
        } else if (!character.has("avatar")) {
            throw new ApiError(1002, "no avatar");
        }
        character.add("customProperties", body.has("customProperties") ? body.get("customProperties") : new JsonArray());
    }
}
