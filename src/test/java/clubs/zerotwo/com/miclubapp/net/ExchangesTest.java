/*
 * Checks the club-exchange calls: listing the clubs of a country, the member's exchange requests,
 * and the country or city lookup. The fields of that lookup request change with whether a city is
 * given.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Exchanges between clubs. */
public class ExchangesTest extends StandInServerTest {

    @Test
    public void clubsAreListedWithoutALocationAndTheHistoryIsTheMembers() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getlistaclubes", "[{'Nombre':'A'},{'Nombre':'B'}]");

        // Null latitude and longitude are sent as empty strings, not omitted.
        assertEquals(2, client.getClubesExchanges(activity, "57", null, null).size());
        Map<String, String> sent = sent("getlistaclubes");
        assertEquals("57", sent.get("idCountry"));
        assertEquals("", sent.get("latitud"));
        assertEquals("", sent.get("longitud"));

        answer("getsolicitudcanje", "[{'Club':'A'}]");
        // The member id argument is sent as idMember.
        assertEquals(1, client.getExchangesMember(activity, "55").size());
        assertEquals("55", sent("getsolicitudcanje").get("idMember"));

        refuse("getsolicitudcanje", "Sin canjes");
        try {
            client.getExchangesMember(activity, "55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The message carries a leading space before the server's text.
            assertEquals(" Sin canjes", e.getMessage());
        }
    }

    @Test
    public void aCitySelectsTheCitiesRequest() throws Exception {
        answer("getpaisescanje", "[{'Pais':'CO'}]");

        // Without a city, the id goes out as idMember and no city field is sent.
        assertEquals(1, client.getCountriesClubExchanges("getpaisescanje", "57", null).size());
        assertEquals("57", sent("getpaisescanje").get("idMember"));
        assertFalse(sent("getpaisescanje").containsKey("city"));

        // With a city, the same id goes out as country beside city; both calls use the action
        // passed in.
        client.getCountriesClubExchanges("getpaisescanje", "57", "Cali");
        assertEquals("57", sent("getpaisescanje").get("country"));
        assertEquals("Cali", sent("getpaisescanje").get("city"));
    }
}
