package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import stubserver.StubServer.Raw;

/**
 * What a new install finds on the server: two artists with posts, characters, stickers and
 * merchandise (artists have no sign-up of their own). Images are plain coloured placeholders.
 */
final class Seed {

    /** The seeded artists log in with these, as a test or a trial may. */
    static final String[] ARTISTS = {"13900001111", "13900002222"};
    static final String PASSWORD = "waffle1";

    static void plant(StubServer server, Accounts accounts, Feeds feeds) {
        String mika = accounts.addUser(ARTISTS[0], PASSWORD, "Mika", 1);
        String ren = accounts.addUser(ARTISTS[1], PASSWORD, "Ren", 1);
        setProfile(server, accounts, mika, "Draws cats and coffee", "#E91E63", new Color(0xE91E63));
        setProfile(server, accounts, ren, "Comics about robots", "#1E88E5", new Color(0x1E88E5));

        feeds.seedFeed(1, ren, ren, "A robot learns to bake", images(server, new Color(0x90CAF9), new Color(0x42A5F5)));
        Feeds.Feed link = feeds.seedFeed(1, ren, ren, "How the robot comics began", new JsonArray());
        link.contentType = 2;
        link.link = "https://www.sample-app.example/home/about?version=1.0.2";
        feeds.seedFeed(1, mika, mika, "Morning coffee with Miso", images(server, new Color(0xF8BBD0)));
        feeds.seedFeed(1, mika, mika, "Miso sleeps on the keyboard", images(server, new Color(0xCE93D8), new Color(0xF48FB1), new Color(0xFFCC80)));

        JsonObject character = new JsonObject();
        character.addProperty("characterId", server.newId());
        character.addProperty("uid", mika);
        character.addProperty("nickname", "Miso");
        character.add("avatar", image(server, new Color(0xFFB74D), 200, 200));
        JsonArray properties = new JsonArray();
        JsonObject property = new JsonObject();
        property.addProperty("name", "Species");
        property.addProperty("value", "Cat");
        properties.add(property);
        character.add("customProperties", properties);
        feeds.characters.put(character.get("characterId").getAsString(), character);

        JsonArray shop = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("itemId", server.newId());
        item.addProperty("uid", mika);
        item.addProperty("title", "Miso sticker sheet");
        item.addProperty("price", 1500);
        item.addProperty("coverUrl", image(server, new Color(0xFFE082), 300, 300).get("url").getAsString());
        item.addProperty("link", "https://item.taobao.com/item.htm?id=1");
        shop.add(item);
        feeds.merchandise.put(mika, shop);

        String[][] stickers = {{"Heart", "#E53935"}, {"Star", "#FDD835"}};
        for (String[] sticker : stickers) {
            String id = server.newId();
            String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100\" height=\"100\">"
                    + "<circle cx=\"50\" cy=\"50\" r=\"45\" fill=\"" + sticker[1] + "\"/></svg>";
            server.route("GET", "stickers/" + id + ".svg", r -> new Raw("image/svg+xml", svg.getBytes(StandardCharsets.UTF_8)));
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("name", sticker[0]);
            json.addProperty("svgUrl", server.url() + "stickers/" + id + ".svg");
            json.addProperty("thumbnailUrl", image(server, Color.decode(sticker[1]), 96, 96).get("url").getAsString());
            feeds.stickers.add(json);
        }
    }

    private static void setProfile(StubServer server, Accounts accounts, String uid, String description,
                                   String profileColor, Color color) {
        JsonObject user = accounts.account(uid).user;
        user.addProperty("description", description);
        user.addProperty("profileColor", profileColor);
        user.add("avatar", image(server, color, 200, 200));
        user.add("cover", image(server, color.darker(), 1080, 456));
    }

    private static JsonArray images(StubServer server, Color... colors) {
        JsonArray images = new JsonArray();
        for (Color color : colors) {
            images.add(image(server, color, 600, 600));
        }
        return images;
    }

    /** A stored placeholder image of one colour. */
    static JsonObject image(StubServer server, Color color, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String ticket = server.newId();
        server.ticket(ticket, server.storeImage(png.toByteArray()));
        return server.image(ticket);
    }
}
