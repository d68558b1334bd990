/*
 * Reads a JSON object's "Tipo" value into type and drops every other key.
 */
package clubs.zerotwo.com.miclubapp.wrappers.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHotelResType {

    @JsonProperty("Tipo")
    public String type;
}
