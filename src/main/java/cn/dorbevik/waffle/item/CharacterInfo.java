/*
 * Character record mapped to JSON by Gson, carrying ids, a nickname, an avatar image and an
 * ordered list of name/value properties. Properties are appended through addProperty and read back
 * through getCustomProperties as the live list.
 */
package cn.dorbevik.waffle.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CharacterInfo {

    @SerializedName("characterId")
    private String characterId;
    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private ImageInfo avatar;
    @SerializedName("customProperties")
    private List<CustomProperty> customProperties = new ArrayList<>();

    public CharacterInfo() {
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public String getCharacterId() {
        return characterId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(ImageInfo avatar) {
        this.avatar = avatar;
    }

    public ImageInfo getAvatar() {
        return avatar;
    }

    /**
     * Appends without looking for an existing name, so repeated keys give duplicate entries in
     * insertion order.
     */
    public void addProperty(String key, String value) {
        customProperties.add(new CustomProperty(key, value));
    }

    public List<CustomProperty> getCustomProperties() {
        return customProperties;
    }
}
