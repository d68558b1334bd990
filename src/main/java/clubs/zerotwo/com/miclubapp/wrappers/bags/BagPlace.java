/*
 * Binds a place entry's IDLugarTalega and Nombre keys to id and name, and drops every other key.
 */
package clubs.zerotwo.com.miclubapp.wrappers.bags;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BagPlace {

    @JsonProperty("IDLugarTalega")
    public String id;

    @JsonProperty("Nombre")
    public String name;
}
