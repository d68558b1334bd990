/*
 * Checks the student list and the second-password check. It covers which fields each request
 * carries, how many students come back, and how a refusal surfaces.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** School permissions. */
public class SchoolPermissionsTest extends StandInServerTest {

    @Test
    public void studentsAreListedAndTheSecondPasswordIsChecked() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getestudiantes", "{'Estudiantes':[{'Nombre':'Luis'},{'Nombre':'Eva'}]}");

        assertEquals(2, client.getStudents(activity, "55").size());
        assertEquals("55", sent("getestudiantes").get("idMember"));

        // An answer whose data is the literal null still gives status true.
        answer("validasegundaclave", "null");
        assertTrue(client.validatePwd(activity, "s3cr", "55").status);
        Map<String, String> sent = sent("validasegundaclave");
        assertEquals("s3cr", sent.get("sPwd"));
        assertEquals("55", sent.get("IDSocio"));
        // IDClub is sent as 1 even though validatePwd takes no club id.
        assertEquals("1", sent.get("IDClub"));

        refuse("validasegundaclave", "Clave errada");
        try {
            client.validatePwd(activity, "x", "55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The expected message starts with a space, unlike most refusals checked in these
            // tests.
            assertEquals(" Clave errada", e.getMessage());
        }
    }
}
