/*
 * Reads the "ID" and "TipoBusqueda" strings into id and typeSearch; either stays null when its key
 * is absent.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResFilterElementDate {

    @JsonProperty("ID")
    public String id;

    @JsonProperty("TipoBusqueda")
    public String typeSearch;
}
