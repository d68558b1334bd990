/*
 * Field-less Jackson target; any JSON object becomes an empty instance.
 */
package clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFedegolfField {
}
