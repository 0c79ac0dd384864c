/*
 * Gson-mapped holder for the single "imageTicket" string of a reply, null until it is parsed or
 * set.
 */
package cn.dorbevik.waffle.model2;

public class ImageTicketInfo {
    @com.google.gson.annotations.SerializedName(value = "imageTicket")
    private String imageTicket;

    public void setImageTicket(String imageTicket) {
        this.imageTicket = imageTicket;
    }
    public String getImageTicket() {
        return imageTicket;
    }
}
