/*
 * Checks the external-guest calls of a reservation: the dynamic guest fields, the validation of a
 * courtesy code and the earlier guests. The code validation is given a full response body with
 * status, message and data, so all three fields of the returned ClubServerResponse can be read.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;

import java.util.Map;

import org.junit.Test;

/** External guests of a reservation (fields, courtesy code, earlier guests). */
public class ExternalGuestsTest extends StandInServerTest {

    @Test
    public void fieldsCodeAndEarlierGuestsOfAReservation() throws Exception {
        answer("getcamposinvitadoexterno", "[{'IDCampo':'1'},{'IDCampo':'2'}]");
        // write() is given the whole body with status, message and data, while the answer() calls
        // in these tests pass only the data part.
        write("verificarcodigocortesiareservas", "{'status':true,'message':'Codigo valido','data':{'Valido':'S'}}");
        refuse("getinvitadosexternosreservas", "Sin invitados");

        // The three arguments map to idService, idSession and idMember.
        assertEquals(2, client.getExternalGuestFieldsService("S1", "SES2", "55").size());
        Map<String, String> sent = sent("getcamposinvitadoexterno");
        assertEquals("S1", sent.get("idService"));
        assertEquals("SES2", sent.get("idSession"));
        assertEquals("55", sent.get("idMember"));

        // Of the eight arguments, the code, key, resource, time, places and field code are checked
        // below as codeExternal, resKeyID, resourceESID, hourSubReservation, placesSubReservation
        // and fieldCodeGuest.
        ClubServerResponse code = client.validateCodeReservationExternalGuest(
                "C0D3", "RK1", "ES2", "IDSocio", "2025-03-01", "08:00", "4", "F9");
        assertTrue(code.status);
        assertEquals("Codigo valido", code.message);
        assertNotNull(code.data);
        sent = sent("verificarcodigocortesiareservas");
        assertEquals("C0D3", sent.get("codeExternal"));
        assertEquals("RK1", sent.get("resKeyID"));
        assertEquals("ES2", sent.get("resourceESID"));
        assertEquals("F9", sent.get("fieldCodeGuest"));
        assertEquals("08:00", sent.get("hourSubReservation"));
        assertEquals("4", sent.get("placesSubReservation"));

        // The refusal was set before any call; the exception message has a leading space before
        // the server's text.
        try {
            client.getPreviusExternalGuestReservation("IDSocio", "ES2", "55", "A3");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals(" Sin invitados", e.getMessage());
        }
        // The fields of the refused request are still recorded: the third argument goes out as
        // IDSocio and the fourth as keyIDAreaOwnReservation.
        sent = sent("getinvitadosexternosreservas");
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("ES2", sent.get("resourceESID"));
        assertEquals("A3", sent.get("keyIDAreaOwnReservation"));
    }
}
