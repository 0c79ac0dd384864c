package cn.dorbevik.waffle.model2;

/**
 * Payload carrying a single ticket string; it is null when the field is absent.
 */
public class Ticket {
    @com.c.a.a.c_2(a = "ticket")
    private String ticket;

    public String getTicket() {
        return ticket;
    }
}
