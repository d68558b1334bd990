/*
 * Checks the handicap calls, which look players up by code and read a handicap number, with each
 * argument sent under its own field.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;

/** Handicap and Fedegolf. */
public class HandicapTest extends StandInServerTest {

    @Test
    public void playersAreFoundByCodeAndTheHandicapIsRead() throws Exception {
        answer("getusuariocodigofedegolf", "[{'Codigo':'123'},{'Codigo':'1234'}]");

        // The code is sent as handicapCode; the client returns both entries the server sends,
        // including the one that is not an exact match.
        assertEquals(2, client.getHandicapUserCode("123").size());
        assertEquals("123", sent("getusuariocodigofedegolf").get("handicapCode"));

        // A bare number as the answer is read into an int.
        answer("gethandicapfedegolf", "14");
        assertEquals(14, client.getHandicap("u7", "j1", "2024-03-01", "2024", "9"));
        Map<String, String> sent = sent("gethandicapfedegolf");
        assertEquals("u7", sent.get("idUser"));
        assertEquals("j1", sent.get("idjson"));
        assertEquals("2024-03-01", sent.get("fecha"));
        assertEquals("2024", sent.get("year"));
        assertEquals("9", sent.get("semana"));

        refuse("getusuariocodigofedegolf", "Codigo no existe");
        try {
            client.getHandicapUserCode("0");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The message has a space before the server's text.
            assertEquals(" Codigo no existe", e.getMessage());
        }
    }
}
