/*
 * Checks listing the member's notifications and posting local notifications for verification. The
 * listing sends the member as idMember. The posting sends the local notification values as one
 * bracketed, comma-joined text, together with the signed-in member and the token. A refused
 * listing must throw with a space before the server's message.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubLocalNotification;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Notifications. */
public class NotificationsTest extends StandInServerTest {

    /**
     * Builds a local notification whose only field set is notificationValue, which is the value
     * that ends up in the sent id list.
     */
    private static ClubLocalNotification local(String value) {
        ClubLocalNotification notification = new ClubLocalNotification();
        notification.notificationValue = value;
        return notification;
    }

    @Test
    public void notificationsAreListedAndLocalOnesAreFlagged() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("getnotificaciones", "[{'Titulo':'A'},{'Titulo':'B'}]");

        assertEquals(2, client.getNotificationsUser(activity, "55").size());
        assertEquals("55", sent("getnotificaciones").get("idMember"));

        // signIn comes after the listing call, so the listing does not depend on it, while the
        // verification below sends "55" as IDSocio.
        signIn("55");
        answer("getverificaaccion", "{'RespuestaNotificacion':[{'ID':'4'},{'ID':'9'}]}");
        assertEquals(2, client.postLocalNotifications(app, Arrays.asList(local("4"), local("9"))).size());
        Map<String, String> sent = sent("getverificaaccion");
        // The values "4" and "9" are sent as the single text "[4,9]", with no quotes and no
        // spaces.
        assertEquals("[4,9]", sent.get("IDNotificacion"));
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("tk1", sent.get("TokenID"));

        refuse("getnotificaciones", "Sin notificaciones");
        try {
            client.getNotificationsUser(activity, "55");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals(" Sin notificaciones", e.getMessage());
        }
    }
}
