/*
 * Drives the bag request screen through Robolectric and checks what it shows and what it sends to
 * the server. Before each test member 55 signs in, a bag configuration and the selected bag T9 go
 * into the BagModuleContext singleton, and the places list is answered with two places. open then
 * builds the screen, which reads that state on creation. fill picks a place and a date, so each
 * request test starts from a complete form.
 */
package clubs.zerotwo.com.miclubapp.activities.bags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.activities.ScreenTest;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagConfig;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagModuleContext;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The bag request screen. */
public class ClubBagRequestActivityTest extends ScreenTest {

    @Before
    public void selectBag() throws Exception {
        signIn("55");
        BagConfig config = new BagConfig();
        config.labelDateRequestBag = "Día de salida";
        config.labelPlaceRequestBag = "Punto de entrega";
        config.labelButtonCreateRequestBag = "Pedir";
        BagModuleContext.getInstance().setConfig(config);
        BagUser bag = new BagUser();
        bag.id = "T9";
        bag.name = "Talega azul";
        bag.state = "En bodega";
        BagModuleContext.getInstance().setBagSelected(bag);
        // The places are answered before the screen opens, because the screen asks for them on
        // creation unless no bag is selected.
        answer("getlugarestalega", "[{'IDLugarTalega':'L1','Nombre':'Hoyo 1'},{'IDLugarTalega':'L2','Nombre':'Casa club'}]");
    }

    private static ClubBagRequestActivity_ open() {
        return Robolectric.buildActivity(ClubBagRequestActivity_.class).setup().get();
    }

    /** The second place, then 15 January 2026 at 09:30. */
    private static void fill(ClubBagRequestActivity_ screen) {
        click(screen.place);
        // Positions follow the answered order, so position 1 is L2, named Casa club.
        choose(1);
        click(screen.date);
        // The date picker is followed by a time picker; together they give the text 2026-01-15
        // 09:30 checked below.
        pickDate(2026, 1, 15);
        pickHour(9, 30);
    }

    @Test
    public void requestsTheSelectedBagAtTheChosenPlaceAndDate() throws Exception {
        answer("settalega", "null");
        ClubBagRequestActivity_ screen = open();
        String info = screen.descBag.getText().toString();
        assertTrue(info, info.contains("Talega azul") && info.contains("En bodega"));
        assertEquals("Día de salida", screen.text1.getText().toString());
        assertEquals("Punto de entrega", screen.text2.getText().toString());
        assertEquals("Pedir", screen.setBag.getText().toString());

        fill(screen);
        assertEquals("Casa club", screen.place.getText().toString());
        assertEquals("2026-01-15 09:30", screen.date.getText().toString());
        click(screen.setBag);
        // Two alerts are accepted in turn, the first before the request is posted and the second
        // after it; only then are the result code and finishing checked.
        ok();
        ok();

        Map<String, String> sent = sent("settalega");
        assertEquals("T9", sent.get("IDTalega"));
        assertEquals("L2", sent.get("IDLugarTalega"));
        assertEquals("2026-01-15 09:30", sent.get("Fecha"));
        // IDSocio is the signed-in member 55, not a field of the form.
        assertEquals("55", sent.get("IDSocio"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noSelectedBagClosesTheScreenBeforeAnyRequest() {
        BagModuleContext.getInstance().setBagSelected(null);
        assertTrue(open().isFinishing());
        // With no bag the screen finishes before loading places, so the server records no places
        // request.
        assertTrue(server.requests("getlugarestalega").isEmpty());
    }

    @Test
    public void missingDateOrPlaceGivesTheEmptyFieldMessageAndSendsNothing() {
        ClubBagRequestActivity_ screen = open();
        String empty = screen.getString(R.string.empty_field);
        click(screen.setBag);
        // The date is checked before the place: with both empty, the message names the date label
        // from the configuration.
        assertEquals(empty + " Día de salida", ShadowToast.getTextOfLatestToast());

        click(screen.date);
        pickDate(2026, 3, 1);
        pickHour(8, 0);
        click(screen.setBag);
        assertEquals(empty + " Punto de entrega", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("settalega").isEmpty());
    }

    @Test
    public void falseStatusShowsTheServersMessageAndTheScreenStays() throws Exception {
        refuse("settalega", "Talega en uso");
        ClubBagRequestActivity_ screen = open();
        fill(screen);
        click(screen.setBag);
        // One OK confirms the request; the server's refusal then shows in a new alert, and the
        // screen stays open.
        ok();

        String shown = shadowOf(dialog(AlertDialog.class)).getMessage().toString();
        assertTrue(shown, shown.contains("Talega en uso"));
        assertFalse(screen.isFinishing());
    }
}
