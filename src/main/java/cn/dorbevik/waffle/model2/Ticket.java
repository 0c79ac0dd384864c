/*
 * Gson-mapped holder for a single "ticket" string, with a getter only.
 */
package cn.dorbevik.waffle.model2;

public class Ticket {
    @com.google.gson.annotations.SerializedName(value = "ticket")
    private String ticket;

    public String getTicket() {
        return ticket;
    }
}
