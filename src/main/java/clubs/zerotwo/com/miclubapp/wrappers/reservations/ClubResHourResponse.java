/*
 * Wraps a reply's "Respuesta" array as a list of ClubResHour and ignores every other key.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResHourResponse {

    @JsonProperty("Respuesta")
    public List<ClubResHour> response;
}
