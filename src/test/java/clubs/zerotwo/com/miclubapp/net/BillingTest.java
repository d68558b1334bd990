/*
 * Checks the billing list and the invoice detail requests for the signed-in member 55, argument by
 * argument, and that a refused detail raises ServerDataException with the server's text.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Billing. */
public class BillingTest extends StandInServerTest {

    @Test
    public void billingsAndInvoiceDetailCarryTheMemberAndDates() throws Exception {
        signIn("55");
        answer("getfacturas", "[{'Total':10},{'Total':20}]");

        // After the action come the start date, end date, filter type, filter value and module id;
        // the member comes from the session.
        assertNotNull(client.getUserBillings("getfacturas", "2024-01-01", "2024-01-31", "tipo", "F", "5"));
        Map<String, String> sent = sent("getfacturas");
        assertEquals("5", sent.get("moduleId"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("2024-01-01", sent.get("dateInit"));
        assertEquals("2024-01-31", sent.get("dateEnd"));
        assertEquals("tipo", sent.get("filterType"));
        assertEquals("F", sent.get("filterValue"));

        answer("getdetallefacturadetallado", "{'Items':[]}");
        assertNotNull(client.getBillingDetailItems("F9", "2024-02-01", "2024-02-28"));
        sent = sent("getdetallefacturadetallado");
        assertEquals("F9", sent.get("idInvoice"));
        assertEquals("2024-02-01", sent.get("date1"));
        assertEquals("2024-02-28", sent.get("date2"));
        // The detail call takes no member argument, so IDSocio 55 comes from the sign-in.
        assertEquals("55", sent.get("IDSocio"));

        refuse("getdetallefacturadetallado", "Factura no existe");
        try {
            // The call accepts empty dates; it is the refusal, not the arguments, that makes it
            // throw.
            client.getBillingDetailItems("F0", "", "");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Factura no existe", e.getMessage());
        }
    }
}
