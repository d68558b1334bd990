/*
 * Checks the missing-objects calls: the configuration, the filtered object list and the member's
 * requests. The configuration is taken from an answered list, and an empty list yields null rather
 * than an error. The filter arguments are checked key by key. A refused request list must throw
 * with the server's message unchanged.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Missing objects. */
public class MissingObjTest extends StandInServerTest {

    @Test
    public void configAndFilteredObjectsComeFromTheServer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getconfiguracionobjetosperdidos", "[{}]");
        answer("getobjetosperdidos", "[{},{}]");

        assertNotNull(client.getMissingObjConfiguration(activity, "s3"));
        assertEquals("s3", sent("getconfiguracionobjetosperdidos").get("IDSocio"));

        // The argument order is serial id, category, tag and then the value sent as IDSocio. For
        // example, "ser1", "cat2", "tag3" and "open" go out as pSerialId, pIdCategory, pTagId and
        // IDSocio.
        assertEquals(2, client.getMissingObj(activity, "ser1", "cat2", "tag3", "open").size());
        Map<String, String> sent = sent("getobjetosperdidos");
        assertEquals("ser1", sent.get("pSerialId"));
        assertEquals("cat2", sent.get("pIdCategory"));
        assertEquals("tag3", sent.get("pTagId"));
        assertEquals("open", sent.get("IDSocio"));

        // Only the refusal is set up for the member requests action, so no successful answer is
        // needed to reach the error path.
        refuse("getmissolictudesobjetosperdidos", "Sin solicitudes");
        try {
            client.getMemberMissingRequests(activity, "s3");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin solicitudes", e.getMessage());
        }
    }

    /**
     * An answered empty list makes getMissingObjConfiguration return null instead of throwing.
     */
    @Test
    public void anEmptyConfigListGivesNull() throws Exception {
        answer("getconfiguracionobjetosperdidos", "[]");

        assertNull(client.getMissingObjConfiguration(Robolectric.buildActivity(Activity.class).setup().get(), "s3"));
    }
}
