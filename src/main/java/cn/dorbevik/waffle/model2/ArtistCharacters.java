/*
 * Gson-mapped reply pairing an "artist" User with a "characters" list of CharacterInfo; either
 * field stays null when its key is absent.
 */
package cn.dorbevik.waffle.model2;

import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.item.User;

import java.util.List;

public class ArtistCharacters {
    @com.google.gson.annotations.SerializedName(value = "characters")
    private List<CharacterInfo> characters;
    @com.google.gson.annotations.SerializedName(value = "artist")
    private User artist;

    public List<CharacterInfo> getCharacters() {
        return characters;
    }
    public User getArtist() {
        return artist;
    }
}
