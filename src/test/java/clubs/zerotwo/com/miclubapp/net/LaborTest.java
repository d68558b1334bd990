/*
 * Checks three labor calls: the labor configuration, the computed end date of a vacation, and the
 * vacation requests awaiting approval. The configuration is answered as a list of two objects,
 * while the end date is answered as a single object. The asserts pin how each argument is named in
 * the sent form. A refused end-date request must throw with the server's message as is.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import clubs.zerotwo.com.miclubapp.StandInServerTest;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Labor configuration, the end date of a vacation and the requests to approve. */
public class LaborTest extends StandInServerTest {

    @Test
    public void laborCallsSendTheMemberAndReadTheAnswer() throws Exception {
        signIn("55");
        // The second object carries DiasCompensatorios 9, but the asserts expect 4, so the
        // configuration is read from the first element only.
        answer("getconfiguracionlaboral", "[{'Vacaciones':[{'Dias':15,'Periodo':'2023'}],'DiasCompensatorios':4,"
                + "'TituloVacaciones':'Vacaciones'},{'DiasCompensatorios':9}]");
        // The four fields map to date, message, minDaysMoney and maxDaysMoney, which are asserted
        // one by one below.
        answer("getlaboralcalculafechafin", "{'FechaFin':'2024-03-12','Mensaje':'Incluye festivo',"
                + "'MinimoDiasDinero':1,'MaximoDiasDinero':7}");
        answer("getsolicitudeslaboralesporaprobar", "[{'IDSolicitud':'1'},{'IDSolicitud':'2'}]");

        ClubLaborConfiguration config = client.getConfigLabor("55");
        // The argument order is member, start date, days, reduction and company, as the sent keys
        // startDate, days, reduction and company show.
        VacationDate end = client.getLaborEndDate("55", "2024-03-01", "10", "8", "2");
        List<VacationAppovalRequest> requests = client.getVacationsRequest("P");

        assertEquals(4, config.compensatoryDays);
        assertEquals(15, config.vacations.get(0).days);
        assertEquals("Vacaciones", config.titleVacations);
        assertEquals("55", sent("getconfiguracionlaboral").get("IDSocio"));
        assertEquals("2024-03-12", end.date);
        assertEquals("Incluye festivo", end.message);
        assertEquals(1, end.minDaysMoney);
        assertEquals(7, end.maxDaysMoney);
        Map<String, String> sentEnd = sent("getlaboralcalculafechafin");
        assertEquals("55", sentEnd.get("IDSocio"));
        assertEquals("2024-03-01", sentEnd.get("startDate"));
        assertEquals("10", sentEnd.get("days"));
        assertEquals("8", sentEnd.get("reduction"));
        assertEquals("2", sentEnd.get("company"));
        // TokenID is expected in the form even though no token is passed to getLaborEndDate.
        assertEquals("tk1", sentEnd.get("TokenID"));
        assertEquals(2, requests.size());
        assertEquals("55", sent("getsolicitudeslaboralesporaprobar").get("IDSocio"));
        // The status filter "P" is sent as filterStatus alongside the member.
        assertEquals("P", sent("getsolicitudeslaboralesporaprobar").get("filterStatus"));

        // Refusing after a successful answer for the same action shows the later stub takes over.
        // The message here has no leading space.
        refuse("getlaboralcalculafechafin", "Fecha no habil");
        try {
            client.getLaborEndDate("55", "2024-03-02", "10", "8", "2");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Fecha no habil", e.getMessage());
        }
    }
}
