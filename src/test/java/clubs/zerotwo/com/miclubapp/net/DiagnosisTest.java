/*
 * Checks the employee-entry diagnosis calls for the entry fields, the diagnosis questions, the
 * self-diagnosis validation and the history. The first three return data to the caller. The
 * history is instead written as raw JSON into the "club_context" shared preferences under
 * "diagnosic".
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Employee entry diagnosis. */
public class DiagnosisTest extends StandInServerTest {

    @Test
    public void fieldsDiagnosisAndValidationComeFromTheServer() throws Exception {
        // Some of these calls take an Activity, so a real one is built through Robolectric.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        signIn("55");
        answer("getcampoacceso", "[{},{}]");
        answer("getdiagnostico", "[{},{},{}]");
        answer("validarautodiagnosticousuario", "{}");

        // The list sizes follow the canned arrays: two fields and three diagnosis items.
        assertEquals(2, client.getFieldsEntryEmployee(activity).size());
        assertEquals(3, client.getDiagnosic(activity, "55").size());
        assertEquals("55", sent("getdiagnostico").get("IDSocio"));
        // No id is passed here; the signed-in member 55 is sent as IDSocio.
        assertNotNull(client.validateUserFillDiagnosic());
        assertEquals("55", sent("validarautodiagnosticousuario").get("IDSocio"));

        refuse("getdiagnostico", "Sin diagnostico");
        try {
            client.getDiagnosic(activity, "55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin diagnostico", e.getMessage());
        }
    }

    /**
     * Runs without signIn, so the member id for the history comes from the argument.
     */
    @Test
    public void historyIsStoredInTheContext() throws Exception {
        answer("getmisdiagnosticos", "[{},{}]");

        client.getDiagnosicHistory("55");

        assertEquals("55", sent("getmisdiagnosticos").get("IDSocio"));
        // The stored text is the server's array exactly as answered.
        assertEquals("[{},{}]", app.getSharedPreferences("club_context", 0).getString("diagnosic", null));

        // A refused history request throws with the server's message unchanged.
        refuse("getmisdiagnosticos", "Sin historial");
        try {
            client.getDiagnosicHistory("55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Sin historial", e.getMessage());
        }
    }
}
