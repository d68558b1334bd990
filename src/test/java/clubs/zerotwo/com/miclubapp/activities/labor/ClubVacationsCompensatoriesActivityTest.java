/*
 * Drives the vacation and compensatory days screen, whose mode comes from the PARAM_MODULE extra:
 * "1" for vacations and "2" for compensatory days. open answers the labor configuration, loads it
 * through the client into the LaborModuleContext singleton, and only then builds the screen, which
 * reads it on creation. Choosing a start date asks the server for the end date and for the range
 * of days that may be paid as money. The tests check the money and normal days split, the field
 * checks and the posted form.
 */
package clubs.zerotwo.com.miclubapp.activities.labor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.activities.ScreenTest;
import clubs.zerotwo.com.miclubapp.wrappers.labor.LaborModuleContext;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The vacation and compensatory days screen. */
public class ClubVacationsCompensatoriesActivityTest extends ScreenTest {

    /**
     * Two periods with 10 and 5 pending days, 15 in all, and a flag that lets part of the days be
     * paid as money.
     */
    static final String VACATIONS = "{'Vacaciones':[{'Dias':10,'Periodo':'2024-2025'},{'Dias':5,'Periodo':'2025-2026'}],"
            + "'PermiteVacacionesDiasDinero':'S'}";

    @Before
    public void signInAndAnswerEndDate() throws Exception {
        signIn("55");
        // Every end date request gets 13 March 2026, with money days allowed from 2 to 5.
        answer("getlaboralcalculafechafin", "{'FechaFin':'2026-03-13','MinimoDiasDinero':2,'MaximoDiasDinero':5}");
    }

    /** The screen for module, on the labor configuration as the server gives it. */
    private ClubVacationsCompensatoriesActivity_ open(String module, String configuration) throws Exception {
        answer("getconfiguracionlaboral", "[" + configuration + "]");
        // The configuration goes through the client, as the server would give it, and reaches the
        // singleton before the activity is built.
        LaborModuleContext.getInstance().setLaborConfiguration(client.getConfigLabor("55"));
        Intent intent = new Intent(app, ClubVacationsCompensatoriesActivity_.class)
                .putExtra(ClubVacationsCompensatoriesActivity.PARAM_MODULE, module);
        return Robolectric.buildActivity(ClubVacationsCompensatoriesActivity_.class, intent).setup().get();
    }

    /** days, then the start date 2 March 2026, which brings the end date. */
    private static void fill(ClubVacationsCompensatoriesActivity_ screen, int days) {
        click(screen.setdays);
        // The day list starts at 1, so position days - 1 picks the count days; for 10 that is
        // position 9.
        choose(days - 1);
        click(screen.setDate);
        pickDate(2026, 3, 2);
    }

    @Test
    public void requestsVacationsSplitBetweenDaysAndMoney() throws Exception {
        answer("setlaboralvacaciones", "null");
        ClubVacationsCompensatoriesActivity_ screen = open("1", VACATIONS);
        // 15 is the sum 10 + 5 of the periods, and each period is listed on its own line, ending
        // with a line break.
        assertEquals(screen.getString(R.string.vacations_text, 15, "2024-2025\n2025-2026\n"), screen.textInfo.getText().toString());
        click(screen.setdays);
        ListView choices = dialog(AlertDialog.class).getListView();
        assertEquals(15, choices.getCount());
        // There is one choice per pending day, from 1 at position 0 to 15 at position 14.
        assertEquals("15", choices.getItemAtPosition(14));
        choose(9);
        click(screen.setDate);
        pickDate(2026, 3, 2);

        assertEquals("2026-03-13", screen.endDate.getText().toString());
        assertEquals("2026-03-02", sent("getlaboralcalculafechafin").get("startDate"));
        assertEquals("10", sent("getlaboralcalculafechafin").get("days"));
        assertEquals(View.VISIBLE, screen.daysMoneyParent.getVisibility());
        // The money bar starts at the minimum 2 from the end date answer, and the days bar holds
        // the rest: 10 - 2 = 8.
        assertEquals(2, screen.seekMoney.getProgress());
        assertEquals(8, screen.seekDays.getProgress());
        screen.seekMoney.setProgress(4);
        // Moving the money bar updates the days bar so the total stays at 10: 10 - 4 = 6.
        assertEquals(6, screen.seekDays.getProgress());

        screen.setComment.setText("Playa");
        click(screen.sendButton);
        ok();
        ok();

        Map<String, String> sent = sent("setlaboralvacaciones");
        assertEquals("55", sent.get("IDSocio"));
        assertEquals("2026-03-02", sent.get("FechaInicio"));
        assertEquals("2026-03-13", sent.get("FechaFin"));
        assertEquals("10", sent.get("Dias"));
        assertEquals("Playa", sent.get("Comentario"));
        // The split is posted as it stands on the bars, 4 money days and 6 normal days out of 10.
        assertEquals("4", sent.get("DiasDinero"));
        assertEquals("6", sent.get("DiasNormales"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noPendingDaysHidesTheSendButton() throws Exception {
        // An empty period list leaves no days to request, so the send button is hidden.
        assertEquals(View.GONE, open("1", "{'Vacaciones':[]}").sendButton.getVisibility());
    }

    @Test
    public void moneyDaysOutsideTheServersRangeTurnRedAndBlockSending() throws Exception {
        ClubVacationsCompensatoriesActivity_ screen = open("1", VACATIONS);
        fill(screen, 10);
        // 7 money days is above the maximum of 5 answered with the end date.
        screen.seekMoney.setProgress(7);

        assertEquals(screen.getColor(R.color.red), screen.moneyTaken.getCurrentTextColor());
        // The label ends with the allowed range 2 to 5, formatted through error_days.
        assertTrue(screen.moneyTaken.getText().toString().endsWith(screen.getString(R.string.error_days, 2, 5)));
        click(screen.sendButton);
        assertEquals(screen.getString(R.string.must_put_valid_days), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("setlaboralvacaciones").isEmpty());
    }

    @Test
    public void emptyDayCountOrStartDateMarksTheField() throws Exception {
        ClubVacationsCompensatoriesActivity_ screen = open("1", VACATIONS);
        click(screen.sendButton);
        // The day count is checked first; while it is empty, the error sits on setdays and the
        // date is not marked yet.
        assertNotNull(screen.setdays.getError());

        screen.setdays.setText("3");
        click(screen.sendButton);
        // With a count typed in directly, the check moves on and marks the empty start date.
        assertNotNull(screen.setDate.getError());
        assertTrue(server.requests("setlaboralvacaciones").isEmpty());
    }

    @Test
    public void compensatoryDaysArePostedWithoutTheSplit() throws Exception {
        answer("setlaboralcompensatorio", "null");
        ClubVacationsCompensatoriesActivity_ screen = open("2", "{'DiasCompensatorios':3,'PermiteVacacionesDiasDinero':'S'}");
        assertEquals(screen.getString(R.string.compensatories_text, 3), screen.textInfo.getText().toString());
        fill(screen, 2);
        // In compensatory mode the money split stays hidden even though the configuration allows
        // money days, and no split values are posted.
        assertEquals(View.GONE, screen.daysMoneyParent.getVisibility());
        click(screen.sendButton);
        // A single OK here, against two in the vacation test, comes before the posted form is
        // read.
        ok();

        Map<String, String> sent = sent("setlaboralcompensatorio");
        assertEquals("2", sent.get("Dias"));
        assertFalse(sent.containsKey("DiasDinero"));
        assertFalse(sent.containsKey("DiasNormales"));
    }
}
