/*
 * Holds one element of the labor configuration's "Vacaciones" list: "Dias" as days (0 when absent)
 * and "Periodo" as period.
 */
package clubs.zerotwo.com.miclubapp.wrappers.labor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubLaborVacations {

    @JsonProperty("Dias")
    public int days;

    @JsonProperty("Periodo")
    public String period;
}
