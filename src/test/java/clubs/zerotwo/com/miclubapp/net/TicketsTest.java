/*
 * Checks the ticket-book calls. The list of books and the purchase check take the member from
 * signIn, while the discount lookup sends the service, session and member ids it is given. A
 * refused list raises ServerDataException with the server's message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.tickets.TicketDiscount;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceTicket;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Ticket books (taloneras) and their discounts on reservations. */
public class TicketsTest extends StandInServerTest {

    @Test
    public void ticketServicesPurchaseCheckAndDiscounts() throws Exception {
        signIn("55");
        answer("gettalonerasrevicios", "[{'IDTalonera':'1'},{'IDTalonera':'2'}]");
        answer("validapagotalonera", "'pagado'");
        answer("getticketsdescuentoservicio", "[{'IDTicket':'9'}]");

        List<ClubServiceTicket> services = client.getServicesTickets();
        // The purchase check returns the whole response. When the answer is a JSON string, data
        // holds that string, here pagado.
        ClubServerResponse paid = client.validateTicketBuy("C-40");
        // Member id 56 differs from the signed-in 55. The idMember check therefore shows that the
        // argument is sent, not the session's member.
        List<TicketDiscount> discounts = client.getTicketsServiceReservation("3", "s9", "56");

        assertEquals(2, services.size());
        assertEquals("55", sent("gettalonerasrevicios").get("IDSocio"));
        assertTrue(paid.status);
        assertEquals("pagado", paid.data);
        assertEquals("C-40", sent("validapagotalonera").get("idContract"));
        assertEquals("55", sent("validapagotalonera").get("IDSocio"));
        // The one-element answer gives one discount.
        assertEquals(1, discounts.size());
        Map<String, String> sent = sent("getticketsdescuentoservicio");
        assertEquals("3", sent.get("idService"));
        assertEquals("s9", sent.get("idSession"));
        assertEquals("56", sent.get("idMember"));

        refuse("gettalonerasrevicios", "Sin taloneras");
        try {
            client.getServicesTickets();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin taloneras", e.getMessage());
        }
    }
}
