/*
 * Checks that doors are fetched by door id alone: the request carries idDoors and no member field,
 * and a refusal becomes a ServerDataException.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Doors. */
public class DoorsTest extends StandInServerTest {

    @Test
    public void doorsAreAskedForByTheirId() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getpuertas", "[{},{}]");

        assertEquals(2, client.getDoors(activity, "d1").size());
        assertEquals("d1", sent("getpuertas").get("idDoors"));
        // Neither signIn nor a member id is supplied, and the request has no IDSocio key at all.
        assertFalse(sent("getpuertas").containsKey("IDSocio"));

        refuse("getpuertas", "Sin puertas");
        try {
            client.getDoors(activity, "d1");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin puertas", e.getMessage());
        }
    }
}
