/*
 * Binds the IDTalega, Nombre and Estado keys to id, name and state; state stays raw text and other
 * keys are dropped.
 */
package clubs.zerotwo.com.miclubapp.wrappers.bags;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BagUser {

    @JsonProperty("IDTalega")
    public String id;

    @JsonProperty("Nombre")
    public String name;

    @JsonProperty("Estado")
    public String state;
}
