package cn.dorbevik.waffle.model2;

/**
 * Holds the image ticket string returned by the server; it is null when absent.
 */
public class ImageTicketInfo {
    @com.c.a.a.c_2(a = "imageTicket")
    private String imageTicket;

    public void setImageTicket(String imageTicket) {
        this.imageTicket = imageTicket;
    }
    public String getImageTicket() {
        return imageTicket;
    }
}
