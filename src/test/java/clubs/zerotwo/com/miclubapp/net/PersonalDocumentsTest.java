/*
 * Checks that the personal documents are requested for the given member, sent as IDSocio with
 * IDClub "1". Each answered element must become one entry in the list. A refused request must
 * throw a ServerDataException with the server's message unchanged.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Personal documents. */
public class PersonalDocumentsTest extends StandInServerTest {

    @Test
    public void documentCategoriesOfTheMember() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getdocumentopersonalv2", "[{},{}]");

        assertEquals(2, client.getPersonalDocuments(activity, "55").size());
        assertEquals("55", sent("getdocumentopersonalv2").get("IDSocio"));
        assertEquals("1", sent("getdocumentopersonalv2").get("IDClub"));

        // Refusing the same action after a success shows the later stub applies to the next call.
        refuse("getdocumentopersonalv2", "Sin documentos");
        try {
            client.getPersonalDocuments(activity, "55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin documentos", e.getMessage());
        }
    }
}
