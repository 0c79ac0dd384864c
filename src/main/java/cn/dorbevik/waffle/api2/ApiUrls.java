/*
 * Holds the server base address, two web page addresses, a host pattern and relative endpoint
 * paths grouped into nested classes by resource. Each path omits a leading slash and is meant to
 * be appended to apiBaseUrl, whose trailing slash is the only separator between them. The outer
 * fields are public static and not final, so they can be reassigned at run time, while the nested
 * paths are final compile-time constants inlined into the code that reads them.
 */
package cn.dorbevik.waffle.api2;

public class ApiUrls {
    /**
     * Must keep its trailing slash: joining it with a path such as api/user/cakeindex relies on
     * that slash, and without it the host and path would run together.
     */
    public static String apiBaseUrl = "https://api.sample-app.example/";
    /**
     * Carries its query parameter fixed in the string literal; nothing here updates it at run
     * time.
     */
    public static String aboutUrl = "https://www.sample-app.example/home/about?version=1.0.2";
    public static String agreementUrl = "https://www.sample-app.example/home/agreement";
    /**
     * Matches http or https, with or without a subdomain, followed by a slash or the end of the
     * string. A host that only begins with the domain, or a path on another host, does not match.
     */
    public static String domainPattern = "^http(|s)://([\\w-]+\\.)*sample-app\\.example(/|$)";

    /**
     * Built once, when ApiUrls is initialized, from the value apiBaseUrl has at that moment; a
     * later assignment to apiBaseUrl does not change these two full addresses.
     */
    public static String cakeIndexUrl = apiBaseUrl + "api/user/cakeindex";
    public static String cakeAchievementUrl = apiBaseUrl + "api/user/cakeachievement";

    public static class TestApi {
        public static final String userListPath = "api/test/userlist";
    }

    public static class MerchandiseApi {
        public static final String itemsPath = "api/merchandise/items";
    }

    public static class StickerApi {
        public static final String listPath = "api/sticker/list";
    }

    public static class RecommendApi {
        public static final String artistPath = "api/recommend/artist";
    }

    /**
     * Counter paths: two read unread counts and two clear them.
     */
    public static class CounterApi {
        public static final String unreadFeedCountPath = "api/counter/unreadfeedcount";
        public static final String unreadMessageCountPath = "api/counter/unreadmessagecount";
        public static final String clearMessageCountPath = "api/counter/clearmessagecount";
        public static final String clearFeedFanUnreadCountPath = "api/counter/clearfeedfanunreadcount";
    }

    /**
     * Relation paths under api/relation/: follow and unfollow, plus list and fans.
     */
    public static class RelationApi {
        public static final String followPath = "api/relation/follow";
        public static final String unfollowPath = "api/relation/unfollow";
        public static final String listPath = "api/relation/list";
        public static final String fansPath = "api/relation/fans";
    }

    /**
     * Comment paths, all under api/comment/, covering post, list, delete, like, unlike and tome.
     */
    public static class CommentApi {
        public static final String postPath = "api/comment/post";
        public static final String listPath = "api/comment/list";
        public static final String deletePath = "api/comment/delete";
        public static final String likePath = "api/comment/like";
        public static final String unlikePath = "api/comment/unlike";
        public static final String tomePath = "api/comment/tome";
    }

    /**
     * Paths under api/feedfan/; FeedArtistApi repeats the get, post, delete and cakers names under
     * its own prefix, so pick the class that matches the feed type.
     */
    public static class FeedFanApi {
        public static final String getPath = "api/feedfan/get";
        public static final String listPath = "api/feedfan/list";
        public static final String postPath = "api/feedfan/post";
        public static final String deletePath = "api/feedfan/delete";
        public static final String minePath = "api/feedfan/mine";
        public static final String cakersPath = "api/feedfan/cakers";
    }

    /**
     * Artist feed paths under api/feedartist/, adding artist, follow and explore to the names
     * shared with FeedFanApi.
     */
    public static class FeedArtistApi {
        public static final String getPath = "api/feedartist/get";
        public static final String artistPath = "api/feedartist/artist";
        public static final String followPath = "api/feedartist/follow";
        public static final String explorePath = "api/feedartist/explore";
        public static final String postPath = "api/feedartist/post";
        public static final String deletePath = "api/feedartist/delete";
        public static final String cakersPath = "api/feedartist/cakers";
    }

    /**
     * Shared paths not tied to one resource, under api/common/.
     */
    public static class CommonApi {
        public static final String uploadImagePath = "api/common/uploadimage";
        public static final String latestVersionPath = "api/common/latestversion";
        public static final String feedbackPath = "api/common/feedback";
        public static final String shareInfoPath = "api/common/shareinfo";
        public static final String reportPath = "api/common/report";
    }

    public static class CharacterApi {
        public static final String getListPath = "api/character/getlist";
        public static final String createPath = "api/character/create";
        public static final String deletePath = "api/character/delete";
        public static final String modifyPath = "api/character/modify";
        public static final String cardPath = "api/character/card";
    }

    /**
     * User paths; the cakerank path lives here while cakeindex and cakeachievement are full
     * addresses on the outer class.
     */
    public static class UserApi {
        public static final String modifyPath = "api/user/modify";
        public static final String profilePath = "api/user/profile";
        public static final String profileWithCakeRankUserPath = "api/user/profilewithcakerankuser";
        public static final String changeCoverPath = "api/user/changecover";
        public static final String changeBannerPath = "api/user/changebanner";
        public static final String cakeRankArtistPath = "api/user/cakerankartist";
    }

    /**
     * Cake paths; feedArtistPath and feedFanPath mirror the two feed kinds in FeedArtistApi and
     * FeedFanApi.
     */
    public static class CakeApi {
        public static final String feedArtistPath = "api/cake/feedartist";
        public static final String feedFanPath = "api/cake/feedfan";
        public static final String purchaseCakePath = "api/cake/purchasecake";
    }

    /**
     * Account paths under api/account/, including validation codes, phone and email registration
     * and reset, SNS login and binding, and token update.
     */
    public static class AccountApi {
        public static final String getValidateCodePath = "api/account/getvalidatecode";
        public static final String checkValidateCodePath = "api/account/checkvalidatecode";
        public static final String registerByPhonePath = "api/account/registerbyphone";
        public static final String registerByEmailPath = "api/account/registerbyemail";
        public static final String loginPath = "api/account/login";
        public static final String loginSnsPath = "api/account/loginsns";
        public static final String resetPasswordByPhonePath = "api/account/resetpasswordbyphone";
        public static final String resetPasswordByEmailPath = "api/account/resetpasswordbyemail";
        public static final String bindPhonePath = "api/account/bindphone";
        public static final String accountBindInfoPath = "api/account/accountbindinfo";
        public static final String bindSnsPath = "api/account/bindsns";
        public static final String unbindSnsPath = "api/account/unbindsns";
        public static final String changePasswordPath = "api/account/changepassword";
        public static final String updateAccessTokenPath = "api/account/updateaccesstoken";
    }
}
