/*
 * Checks the working-tools list and the score polls for a member passed by argument. The tools
 * request also carries the club id, app version, device and token this test expects. The poll
 * configuration and the poll itself use separate actions.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Working tools and score polls. */
public class WorkingToolsTest extends StandInServerTest {

    @Test
    public void toolsAndScorePollsAreAskedForTheMember() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getdotacion", "[{'ID':'1'},{'ID':'2'}]");
        answer("getconfiguracionencuestacalificacion", "[{'ID':'c1'},{'ID':'c2'}]");

        assertEquals(2, client.getWorkingTools(activity, "55").size());
        // Two configuration entries come back, but only a non-null result is required.
        assertNotNull(client.getConfigScoringPoll(activity, "55"));

        Map<String, String> sent = sent("getdotacion");
        assertEquals("1", sent.get("IDClub"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("81", sent.get("AppVersion"));
        assertEquals("Android", sent.get("Dispositivo"));
        assertEquals("tk1", sent.get("TokenID"));
        assertEquals("55", sent("getconfiguracionencuestacalificacion").get("IDSocio"));

        // Only the poll action is refused. Its request is still recorded with the member id, as
        // checked after the catch.
        refuse("getencuestacalificacion", "Sin encuestas");
        try {
            client.getScorePoll(activity, "55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin encuestas", e.getMessage());
        }
        assertEquals("55", sent("getencuestacalificacion").get("IDSocio"));
    }
}
