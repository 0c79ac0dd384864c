/*
 * Carries profile edits for one character, picked by characterId, as a Gson body with nickname,
 * avatar and custom properties. The custom properties live in one list the request owns. The
 * constructor and the setter both fill that list by copying, so the caller's list is never kept.
 */
package cn.dorbevik.waffle.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import cn.dorbevik.waffle.item.CustomProperty;

public class CharacterProfileRequest {

    @SerializedName("characterId")
    private String characterId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("customProperties")
    private List<CustomProperty> customProperties = new ArrayList<>();

    public CharacterProfileRequest(String characterId, String nickname, String avatar, List<CustomProperty> customProperties) {
        this.characterId = characterId;
        this.nickname = nickname;
        this.avatar = avatar;
        // Goes through the setter so construction and later updates fill the owned list in the
        // same way.
        setCustomProperties(customProperties);
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public String getCharacterId() {
        return characterId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Replaces rather than appends, by clear then addAll. Passing the list returned by
     * getCustomProperties leaves it empty, since that same list is cleared first.
     */
    public void setCustomProperties(List<CustomProperty> customProperties) {
        this.customProperties.clear();
        this.customProperties.addAll(customProperties);
    }

    /**
     * Returns the owned list itself, so changes made to it change what the request sends.
     */
    public List<CustomProperty> getCustomProperties() {
        return customProperties;
    }
}
