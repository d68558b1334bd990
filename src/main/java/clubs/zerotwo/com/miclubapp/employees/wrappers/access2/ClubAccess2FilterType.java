/*
 * JSON model that keeps only the uppercase ID property, read into id; every other property is
 * ignored.
 */
package clubs.zerotwo.com.miclubapp.employees.wrappers.access2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccess2FilterType {

    @JsonProperty("ID")
    public String id;
}
