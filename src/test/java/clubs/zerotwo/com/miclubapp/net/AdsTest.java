/*
 * Checks how getAdsClub turns the answer into a result: an ad for a non-empty list, null for an
 * empty one and an exception for a refusal.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Ads. */
public class AdsTest extends StandInServerTest {

    @Test
    public void theFirstAdOfTheCountryIsShown() throws Exception {
        // getAdsClub needs an Activity, so a plain one is built; no sign-in is done.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getpublicidad", "[{},{}]");

        assertNotNull(client.getAdsClub(activity, "co"));
        // The second argument, co, is sent as IDSocio.
        assertEquals("co", sent("getpublicidad").get("IDSocio"));

        answer("getpublicidad", "[]");
        // An empty list gives null rather than an exception.
        assertNull(client.getAdsClub(activity, "co"));

        refuse("getpublicidad", "Sin publicidad");
        try {
            client.getAdsClub(activity, "co");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The expected message starts with a space before the server's text.
            assertEquals(" Sin publicidad", e.getMessage());
        }
    }
}
