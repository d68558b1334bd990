/*
 * Checks the polls, poll configuration, poll history and voting history. The action names are
 * given by the caller. The member goes out as IDSocio, and for the history calls it comes from
 * signIn. The second argument of getPollsUser and the third of getConfigPoll are sent as
 * currentStatus. A refused voting history must throw with the server's message unchanged, and its
 * form is still recorded.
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

/** Polls and voting. */
public class PollsTest extends StandInServerTest {

    @Test
    public void pollsAndHistoriesAreAskedForTheMember() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        signIn("55");
        answer("getencuestas", "[{'ID':'1'},{'ID':'2'}]");
        answer("gethistorialencuestas", "[{'ID':'h1'}]");

        // typeFilter names the action, filter is the member
        assertEquals(2, client.getPollsUser(activity, "55", "A", "getencuestas").size());
        Map<String, String> sent = sent("getencuestas");
        assertEquals("55", sent.get("IDSocio"));
        // The status "A" is sent as currentStatus, next to IDClub and TokenID, which the call does
        // not take.
        assertEquals("A", sent.get("currentStatus"));
        assertEquals("1", sent.get("IDClub"));
        assertEquals("tk1", sent.get("TokenID"));

        answer("getconfiguracionencuesta", "[{}]");
        assertNotNull(client.getConfigPoll(activity, "55", "9"));
        // The third argument "9" is the value sent as currentStatus.
        assertEquals("9", sent("getconfiguracionencuesta").get("currentStatus"));

        // The arguments are action, key and date, sent as pollKey and pollDate, with the member
        // taken from signIn.
        assertEquals(1, client.getPollsHistory("gethistorialencuestas", "k7", "2024-05-01").size());
        sent = sent("gethistorialencuestas");
        assertEquals("k7", sent.get("pollKey"));
        assertEquals("2024-05-01", sent.get("pollDate"));
        assertEquals("55", sent.get("IDSocio"));

        refuse("gethistorialvotaciones", "Sin votaciones");
        try {
            client.getVotingHistory("gethistorialvotaciones", "2024-05-01");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin votaciones", e.getMessage());
        }
        // The single date argument of getVotingHistory is sent as type.
        assertEquals("2024-05-01", sent("gethistorialvotaciones").get("type"));
        assertEquals("55", sent("gethistorialvotaciones").get("IDSocio"));
    }
}
