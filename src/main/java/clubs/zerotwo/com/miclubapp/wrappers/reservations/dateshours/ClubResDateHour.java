/*
 * Reads the "Horas" array into hours, one ClubResDateHours per element, and ignores every other
 * key.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResDateHour {

    @JsonProperty("Horas")
    public List<ClubResDateHours> hours;
}
