package cn.dorbevik.waffle.model2;

import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.item.User;

import java.util.List;

/**
 * An artist together with that artist's characters; either field may be null if it is missing from
 * the reply.
 */
public class ArtistCharacters {
    @com.c.a.a.c_2(a = "characters")
    private List<CharacterInfo> characters;
    @com.c.a.a.c_2(a = "artist")
    private User artist;

    public List<CharacterInfo> getCharacters() {
        return characters;
    }
    public User getArtist() {
        return artist;
    }
}
